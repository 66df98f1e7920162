/*
 * Part of the backend stand-in (see BackendServer): the live class and doubt session endpoints.
 *
 * Tables and fields this file writes (helpers and users: see AuthRoutes):
 * - liveClasses: id, instituteId, batchId, title, startDate (as sent, yyyy-MM-dd), startTime (as
 *   sent), createdBy (user id), method ("Youtube", "Google Meet", "Zoom"), url, live ("1" from going
 *   live until completed), completed ("1" after CompleteLiveClass), completedDate, createdDate.
 * - liveClassAttendees: id, liveClassId, studentId, joinedDate (one row per student and class).
 * - liveClassChats: id, liveClassId, senderId, type ("text" or "media"), message, media (URL of the
 *   "mediaFile" upload, or ""), addedDate.
 * - doubts: id, instituteId, batchId, studentId (who asked), parentId ("" = a question, else the id
 *   of the question it answers), writerId, remarks, doubtPic (URL of "DoubtImg", or ""), status
 *   ("open" / "solved", on questions), addedDate.
 *
 * Meanings decided here:
 * - EditLiveClass: goLiveClassStatus "false" with a link (the go-live dialog) takes the class live
 *   with that method and link; otherwise (the edit dialog sends "true" and no link) only title,
 *   date and time change. Answers carry goLiveClassStatus "true" while a class is live, which is
 *   what the list adapters read.
 * - GetLiveClass listType "scheduled" = not completed (upcoming and live, by start date); "past" =
 *   completed, newest first.
 * - JoinLiveClass needs a live class; a student who joins is an attendee (GetLiveClassStudent).
 * - GetLiveClassChat pages back from the newest message (offset 0 = the latest `limit` messages)
 *   and answers them oldest first; an empty chat is success "1" with an empty list.
 * - ReplayDoubts (staff) adds a reply and marks the question solved. DoubtsConversation = the
 *   question, then its replies. DoubtsStudentList = the batch's questions ordered by student.
 *   Students see only their own doubts.
 */
package stubserver;

import static stubserver.AuthRoutes.listOrNone;
import static stubserver.AuthRoutes.newestFirst;
import static stubserver.AuthRoutes.now;
import static stubserver.AuthRoutes.row;
import static stubserver.AuthRoutes.setIfSent;
import static stubserver.AuthRoutes.signedIn;
import static stubserver.AuthRoutes.staff;

import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.data.api.DoubtSessionApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.LiveClassApiInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class ClassRoutes {
    static void register(BackendServer s) {
        s.route(LiveClassApiInterface.class, "AddLiveClass", staff((r, me) -> {
            r.store.t("liveClasses").insert(row("instituteId", Store.s(me, "instituteId"), "batchId", r.get("batchId"),
                    "title", r.get("liveClassTitle"), "startDate", r.get("liveClassStartDate"), "startTime", r.get("liveClassStartTime"),
                    "createdBy", Store.s(me, "id"), "method", "", "url", "", "live", "0", "completed", "0", "createdDate", now()));
            return Store.ok("Live class scheduled");
        }));
        s.route(LiveClassApiInterface.class, "GetLiveClass", signedIn((r, me) -> {
            boolean past = r.get("listType").equals("past");
            List<JsonObject> classes = r.store.t("liveClasses").where(c -> Store.s(c, "instituteId").equals(Store.s(me, "instituteId"))
                    && Store.s(c, "batchId").equals(r.get("batchId")) && Store.s(c, "completed").equals(past ? "1" : "0"));
            if (past) classes.sort(Comparator.comparing((JsonObject c) -> Store.s(c, "completedDate")).reversed());
            else classes.sort(Comparator.comparing((JsonObject c) -> Store.s(c, "startDate")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : classes) {
                JsonObject by = r.store.t("users").get(Store.s(c, "createdBy"));
                rows.add(row("liveClassId", Store.s(c, "id"), "liveClassTitle", Store.s(c, "title"),
                        "liveClassStartDate", Store.s(c, "startDate"), "liveClassStartTime", Store.s(c, "startTime"),
                        "liveClassCreatedBy", Store.s(c, "createdBy"), "liveClassCreatedName", Store.s(by, "userFullName"),
                        "liveClassMethod", Store.s(c, "method"), "liveClassUrl", Store.s(c, "url"),
                        "goLiveClassStatus", Store.s(c, "live").equals("1") ? "true" : "false"));
            }
            return listOrNone("Live classes", "liveClassListData", rows);
        }));
        s.route(LiveClassApiInterface.class, "DeleteLiveClass", staff((r, me) -> {
            JsonObject c = liveClass(r, me, r.get("deleteLiveClassId"));
            if (c == null) return Store.fail("No such live class");
            r.store.t("liveClasses").remove(Store.s(c, "id"));
            removeAll(r, "liveClassChats", "liveClassId", Store.s(c, "id"));
            removeAll(r, "liveClassAttendees", "liveClassId", Store.s(c, "id"));
            return Store.ok("Live class deleted");
        }));
        s.route(LiveClassApiInterface.class, "EditLiveClass", staff((r, me) -> {
            JsonObject c = liveClass(r, me, r.get("editLiveClassId"));
            if (c == null) return Store.fail("No such live class");
            setIfSent(c, "title", r.get("liveClassTitle"));
            setIfSent(c, "startDate", r.get("liveClassStartDate"));
            setIfSent(c, "startTime", r.get("liveClassStartTime"));
            if (r.get("goLiveClassStatus").equals("false") && !r.get("liveClassUrl").isEmpty()) {
                c.addProperty("method", r.get("liveClassMethod"));
                c.addProperty("url", r.get("liveClassUrl"));
                c.addProperty("live", "1");
                return Store.ok("The class is live now");
            }
            return Store.ok("Live class updated");
        }));
        s.route(LiveClassApiInterface.class, "JoinLiveClass", signedIn((r, me) -> {
            JsonObject c = liveClass(r, me, r.get("liveClassId"));
            if (c == null) return Store.fail("No such live class");
            if (!Store.s(c, "live").equals("1")) return Store.fail("This class is not live now");
            if (Store.s(me, "userType").equals("4") && r.store.t("liveClassAttendees").where(a -> Store.s(a, "liveClassId").equals(Store.s(c, "id"))
                    && Store.s(a, "studentId").equals(Store.s(me, "id"))).isEmpty())
                r.store.t("liveClassAttendees").insert(row("liveClassId", Store.s(c, "id"), "studentId", Store.s(me, "id"), "joinedDate", now()));
            return Store.ok("You joined " + Store.s(c, "title"));
        }));
        s.route(LiveClassApiInterface.class, "AddLiveClassChat", signedIn((r, me) -> {
            JsonObject c = liveClass(r, me, r.get("liveClassId"));
            if (c == null) return Store.fail("No such live class");
            r.store.t("liveClassChats").insert(row("liveClassId", Store.s(c, "id"), "senderId", Store.s(me, "id"),
                    "type", r.get("liveClassMessageType"), "message", r.get("liveClassMessage"), "media", r.file("mediaFile"), "addedDate", now()));
            return Store.ok("Message sent");
        }));
        s.route(LiveClassApiInterface.class, "GetLiveClassChat", signedIn((r, me) -> {
            JsonObject c = liveClass(r, me, r.get("liveClassId"));
            if (c == null) return Store.fail("No such live class");
            List<JsonObject> latest = Store.page(newestFirst(r.store.t("liveClassChats").where("liveClassId", Store.s(c, "id"))), r);
            Collections.reverse(latest);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : latest) {
                rows.add(row("liveClassMessageType", Store.s(m, "type"), "liveClassMessage", Store.s(m, "message"),
                        "liveClassMedia", Store.s(m, "media"), "liveClassStudentName", name(r, Store.s(m, "senderId"))));
            }
            return Store.list("Chat", "liveClassChatData", rows);
        }));
        s.route(LiveClassApiInterface.class, "CompleteLiveClass", staff((r, me) -> {
            JsonObject c = liveClass(r, me, r.get("liveClassId"));
            if (c == null) return Store.fail("No such live class");
            c.addProperty("live", "0");
            c.addProperty("completed", "1");
            c.addProperty("completedDate", now());
            return Store.ok("Live class completed");
        }));
        s.route(LiveClassApiInterface.class, "GetLiveClassStudent", staff((r, me) -> {
            JsonObject c = liveClass(r, me, r.get("liveClassId"));
            if (c == null) return Store.fail("No such live class");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : r.store.t("liveClassAttendees").where("liveClassId", Store.s(c, "id"))) {
                JsonObject st = r.store.t("users").get(Store.s(a, "studentId"));
                rows.add(row("liveClassStudentName", Store.s(st, "userFullName"), "liveClassStudentContactNumber", Store.s(st, "userContactNumber")));
            }
            return listOrNone("Students in the class", "liveClassStudentData", rows);
        }));

        s.route(DoubtSessionApiInterface.class, "AddDoubts", signedIn((r, me) -> {
            String student = isStudent(me) || r.get("studentId").isEmpty() ? Store.s(me, "id") : r.get("studentId");
            r.store.t("doubts").insert(row("instituteId", Store.s(me, "instituteId"), "batchId", r.get("batchId"), "studentId", student,
                    "parentId", "", "writerId", Store.s(me, "id"), "remarks", r.get("remarks"), "doubtPic", r.file("DoubtImg"),
                    "status", "open", "addedDate", now()));
            return Store.ok("Your doubt has been sent");
        }));
        s.route(DoubtSessionApiInterface.class, "EditDoubts", signedIn((r, me) -> {
            JsonObject d = doubt(r, me, r.get("editDoubtId"));
            if (d == null) return Store.fail("No such doubt");
            setIfSent(d, "remarks", r.get("remarks"));
            setIfSent(d, "doubtPic", r.file("DoubtImg"));
            return Store.ok("Doubt updated");
        }));
        s.route(DoubtSessionApiInterface.class, "ReplayDoubts", staff((r, me) -> {
            JsonObject d = doubt(r, me, r.get("doubtId"));
            if (d == null) return Store.fail("No such doubt");
            JsonObject q = question(r, d);
            r.store.t("doubts").insert(row("instituteId", Store.s(q, "instituteId"), "batchId", Store.s(q, "batchId"),
                    "studentId", Store.s(q, "studentId"), "parentId", Store.s(q, "id"), "writerId", Store.s(me, "id"),
                    "remarks", r.get("remarks"), "doubtPic", r.file("DoubtImg"), "addedDate", now()));
            q.addProperty("status", "solved");
            return Store.ok("Reply sent, the doubt is solved");
        }));
        s.route(DoubtSessionApiInterface.class, "DoubtsStudentList", signedIn((r, me) -> {
            List<JsonObject> qs = newestFirst(questions(r, me));
            qs.sort(Comparator.comparing((JsonObject q) -> name(r, Store.s(q, "studentId")).toLowerCase()));
            return listOrNone("Doubts by student", "doubtsData", datums(r, qs));
        }));
        s.route(DoubtSessionApiInterface.class, "DeleteDoubts", signedIn((r, me) -> {
            JsonObject d = doubt(r, me, r.get("doubtId"));
            if (d == null) return Store.fail("No such doubt");
            if (isStudent(me) && !Store.s(d, "writerId").equals(Store.s(me, "id"))) return Store.fail("Not allowed");
            r.store.t("doubts").remove(Store.s(d, "id"));
            removeAll(r, "doubts", "parentId", Store.s(d, "id"));
            return Store.ok("Doubt deleted");
        }));
        s.route(DoubtSessionApiInterface.class, "DoubtsConversation", signedIn((r, me) -> {
            JsonObject d = doubt(r, me, r.get("doubtId"));
            if (d == null) return Store.fail("No such doubt");
            JsonObject q = question(r, d);
            List<JsonObject> all = new ArrayList<>();
            all.add(q);
            all.addAll(r.store.t("doubts").where("parentId", Store.s(q, "id")));
            return Store.list("Conversation", "doubtsData", datums(r, all));
        }));
        s.route(DoubtSessionApiInterface.class, "CheckDoubtsStatusWise", signedIn((r, me) -> {
            List<JsonObject> qs = new ArrayList<>();
            for (JsonObject q : newestFirst(questions(r, me))) if (Store.s(q, "status").equals(r.get("doubtType"))) qs.add(q);
            return listOrNone("Doubts", "doubsData", datums(r, qs));
        }));
    }

    private static boolean isStudent(JsonObject me) {
        return Store.s(me, "userType").equals("4");
    }

    private static String name(Req r, String userId) {
        return Store.s(r.store.t("users").get(userId), "userFullName");
    }

    private static void removeAll(Req r, String table, String field, String value) {
        for (JsonObject x : r.store.t(table).where(field, value)) r.store.t(table).remove(Store.s(x, "id"));
    }

    /** The caller's institute's live class with this id, or null. */
    private static JsonObject liveClass(Req r, JsonObject me, String id) {
        JsonObject c = r.store.t("liveClasses").get(id);
        return c != null && Store.s(c, "instituteId").equals(Store.s(me, "instituteId")) ? c : null;
    }

    /** The doubt (question or reply) with this id that the caller may see, or null. */
    private static JsonObject doubt(Req r, JsonObject me, String id) {
        JsonObject d = r.store.t("doubts").get(id);
        if (d == null || !Store.s(d, "instituteId").equals(Store.s(me, "instituteId"))) return null;
        return isStudent(me) && !Store.s(d, "studentId").equals(Store.s(me, "id")) ? null : d;
    }

    private static JsonObject question(Req r, JsonObject d) {
        return Store.s(d, "parentId").isEmpty() ? d : r.store.t("doubts").get(Store.s(d, "parentId"));
    }

    /** The batch's questions that the caller may see (a student: own ones). */
    private static List<JsonObject> questions(Req r, JsonObject me) {
        return r.store.t("doubts").where(d -> Store.s(d, "parentId").isEmpty() && Store.s(d, "instituteId").equals(Store.s(me, "instituteId"))
                && Store.s(d, "batchId").equals(r.get("batchId")) && (!isStudent(me) || Store.s(d, "studentId").equals(Store.s(me, "id"))));
    }

    /** Doubt rows as the app reads them; studentName is the asker on a question, the writer on a reply. */
    private static List<JsonObject> datums(Req r, List<JsonObject> doubts) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : doubts) {
            rows.add(row("doubtsid", Store.s(d, "id"), "studentId", Store.s(d, "studentId"), "studentName",
                    name(r, Store.s(d, Store.s(d, "parentId").isEmpty() ? "studentId" : "writerId")),
                    "doubtRemarks", Store.s(d, "remarks"), "doubtPic", Store.s(d, "doubtPic"), "addedDate", Store.s(d, "addedDate")));
        }
        return rows;
    }
}
