/*
 * Part of the backend stand-in (see BackendServer): the teacher, student, one-to-one chat and
 * enquiry endpoints.
 *
 * Tables and fields this file writes (helpers and the users fields: see AuthRoutes):
 * - users: teachers (userType "3", batchIds = comma list of batch ids, "" = none) and students
 *   (userType "4"), created here.
 * - teacherModules: id, teacherId, batchId, moduleIds (comma list of module ids 1..9; a teacher's
 *   batch without a row means "0" = every module).
 * - chats: id, instituteId, fromUserId, fromUserType, toUserId, toUserType, message, addedTime.
 * - inquiries: id, instituteId, studentId, batchId, name, phone, address, query, date.
 * Reads batches (id, batchName) and subscriptions (studentId, batchId) of BatchRoutes.
 */
package stubserver;

import static stubserver.AuthRoutes.admin;
import static stubserver.AuthRoutes.ids;
import static stubserver.AuthRoutes.listOrNone;
import static stubserver.AuthRoutes.newestFirst;
import static stubserver.AuthRoutes.now;
import static stubserver.AuthRoutes.row;
import static stubserver.AuthRoutes.setIfSent;
import static stubserver.AuthRoutes.signedIn;
import static stubserver.AuthRoutes.staff;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.data.api.ChatApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.EnquiryApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.StudentApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.TeacherApiInterface;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class PeopleRoutes {
    static void register(BackendServer s) {
        s.route(TeacherApiInterface.class, "TeacherList", admin((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : users(r, me, "3")) {
                JsonArray batches = new JsonArray();
                for (String b : ids(Store.s(t, "batchIds"))) {
                    JsonObject batch = r.store.t("batches").get(b);
                    if (batch != null) batches.add(row("batchId", b, "batchName", Store.s(batch, "batchName"), "moduleIds", modules(r, Store.s(t, "id"), b)));
                }
                JsonObject o = row("teacherId", Store.s(t, "id"), "teacherName", Store.s(t, "userFullName"),
                        "teacherContactNumber", Store.s(t, "userContactNumber"), "teacherProfilePhoto", Store.s(t, "userPhoto"));
                o.add("batchList", batches);
                rows.add(o);
            }
            return listOrNone("Teachers", "teacherListData", rows);
        }));
        s.route(TeacherApiInterface.class, "AddTeacher", admin((r, me) -> {
            if (AuthRoutes.byContact(r, Store.s(me, "instituteId"), r.get("teacherContactNumber")) != null)
                return Store.fail("This mobile number is already registered");
            r.store.t("users").insert(row("instituteId", Store.s(me, "instituteId"), "userType", "3", "userFullName", r.get("teacherName"),
                    "userContactNumber", r.get("teacherContactNumber"), "userPassword", r.get("teacherPassword"), "userEmail", "",
                    "userPhoto", r.file("teacherProfilePhoto"), "authToken", AuthRoutes.newToken(), "deviceId", "",
                    "batchIds", String.join(",", ids(r.get("batchIds"))), "createdDate", now()));
            return Store.ok("Teacher added");
        }));
        s.route(TeacherApiInterface.class, "EditTeacher", signedIn((r, me) -> {
            JsonObject t = r.store.t("users").get(r.get("teacherId"));
            if (t == null || !Store.s(t, "userType").equals("3")) return Store.fail("No such teacher");
            if (!Store.s(me, "userType").equals("2") && !Store.s(me, "id").equals(Store.s(t, "id"))) return Store.fail("Not allowed");
            setIfSent(t, "userFullName", r.get("teacherName"));
            setIfSent(t, "userContactNumber", r.get("teacherContactNumber"));
            setIfSent(t, "userPassword", r.get("teacherPassword"));
            setIfSent(t, "bankName", r.get("bankName"));
            setIfSent(t, "accountNumber", r.get("accountName"));
            setIfSent(t, "ifscCode", r.get("ifscCode"));
            setIfSent(t, "batchIds", String.join(",", ids(r.get("batchIds"))));
            setIfSent(t, "userPhoto", r.file("teacherProfilePhoto"));
            JsonObject o = Store.ok("Teacher updated");
            o.add("userData", row("userFullName", Store.s(t, "userFullName"), "userContactNumber", Store.s(t, "userContactNumber"),
                    "userPhoto", Store.s(t, "userPhoto"), "authId", Store.s(t, "id"), "authToken", Store.s(t, "authToken"),
                    "instituteId", Store.s(t, "instituteId"), "userEmail", Store.s(t, "userEmail"), "ifscCode", Store.s(t, "ifscCode"),
                    "bankName", Store.s(t, "bankName"), "accountName", Store.s(t, "accountNumber")));
            return o;
        }));
        s.route(TeacherApiInterface.class, "DeleteTeacher", admin((r, me) -> {
            JsonObject t = r.store.t("users").get(r.get("deleteTeacherId"));
            if (t == null || !Store.s(t, "userType").equals("3")) return Store.fail("No such teacher");
            r.store.t("users").remove(Store.s(t, "id"));
            for (JsonObject m : r.store.t("teacherModules").where("teacherId", Store.s(t, "id"))) r.store.t("teacherModules").remove(Store.s(m, "id"));
            return Store.ok("Teacher deleted");
        }));
        s.route(TeacherApiInterface.class, "TeacherBtachDetail", admin((r, me) -> {
            JsonObject t = r.store.t("users").get(r.get("teacherId"));
            if (t == null) return Store.fail("No such teacher");
            List<String> mine = ids(Store.s(t, "batchIds"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : r.store.t("batches").all()) {
                JsonObject o = row("batchId", Store.s(b, "id"), "batchName", Store.s(b, "batchName"));
                o.addProperty("isAllow", mine.contains(Store.s(b, "id")) ? 1 : 0);
                rows.add(o);
            }
            return listOrNone("Batches", "batchListData", rows);
        }));
        s.route(TeacherApiInterface.class, "AssignTeacherModule", admin((r, me) -> {
            JsonObject m = r.store.t("teacherModules").where(x -> Store.s(x, "teacherId").equals(r.get("teacherId"))
                    && Store.s(x, "batchId").equals(r.get("batchId"))).stream().findFirst()
                    .orElseGet(() -> r.store.t("teacherModules").insert(row("teacherId", r.get("teacherId"), "batchId", r.get("batchId"))));
            m.addProperty("moduleIds", r.get("moduleIds"));
            return Store.ok("Modules assigned");
        }));

        s.route(StudentApiInterface.class, "StudentListDetail", staff((r, me) -> {
            List<JsonObject> all = newestFirst(users(r, me, "4"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : Store.page(all, r)) {
                Set<String> names = new LinkedHashSet<>();
                for (JsonObject sub : r.store.t("subscriptions").where("studentId", Store.s(st, "id"))) {
                    JsonObject b = r.store.t("batches").get(Store.s(sub, "batchId"));
                    if (b != null) names.add(Store.s(b, "batchName"));
                }
                JsonArray batches = new JsonArray();
                for (String n : names) batches.add(row("batchName", n));
                JsonObject o = row("studentId", Store.s(st, "id"), "studentName", Store.s(st, "userFullName"),
                        "studentContactNumber", Store.s(st, "userContactNumber"), "studentProfilePhoto", Store.s(st, "userPhoto"),
                        "studentEmail", Store.s(st, "userEmail"), "studentCreatedDate", Store.s(st, "createdDate"));
                o.add("batchList", batches);
                for (String[] f : STUDENT_FIELDS) o.addProperty(f[0], Store.s(st, f[1]));
                rows.add(o);
            }
            JsonObject o = all.isEmpty() ? Store.fail("No data found") : Store.list("Students", "studentListData", rows);
            o.addProperty("totalStudent", String.valueOf(all.size()));
            return o;
        }));
        s.route(StudentApiInterface.class, "AddStudent", r -> {
            if (AuthRoutes.byContact(r, r.get("instituteId"), r.get("studentContactNumber")) != null)
                return Store.fail("This mobile number is already registered");
            r.store.t("users").insert(row("instituteId", r.get("instituteId"), "userType", "4", "userFullName", r.get("studentName"),
                    "userContactNumber", r.get("studentContactNumber"), "userPassword", r.get("studentPassword"),
                    "userEmail", r.get("studentEmail"), "userPhoto", r.file("studentProfilePhoto"), "authToken", AuthRoutes.newToken(),
                    "deviceId", "", "createdDate", now()));
            return Store.ok("Registered successfully, please sign in");
        });
        s.route(StudentApiInterface.class, "EditStudent", signedIn((r, me) -> {
            if (!Store.s(me, "userType").equals("4")) return Store.fail("Only a student has a student profile");
            me.addProperty("userFullName", r.get("studentName"));
            me.addProperty("userEmail", r.get("studentEmail"));
            setIfSent(me, "userContactNumber", r.get("studentContactNumber"));
            setIfSent(me, "userPassword", r.get("studentPassword"));
            setIfSent(me, "userPhoto", r.file("studentProfilePhoto"));
            for (String[] f : STUDENT_FIELDS) me.addProperty(f[1], r.get(f[0]));
            JsonObject d = row("userFullName", Store.s(me, "userFullName"), "userContactNumber", Store.s(me, "userContactNumber"),
                    "userEmail", Store.s(me, "userEmail"), "userPhoto", Store.s(me, "userPhoto"), "authId", Store.s(me, "id"),
                    "authToken", Store.s(me, "authToken"), "instituteId", Store.s(me, "instituteId"));
            for (String[] f : STUDENT_FIELDS) d.addProperty(f[0], Store.s(me, f[1]));
            JsonObject o = Store.ok("Profile updated");
            o.add("userData", d);
            return o;
        }));

        s.route(ChatApiInterface.class, "GetOneToOneChatDetail", signedIn((r, me) -> {
            String a = Store.s(me, "id"), b = r.get("chatForUserId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.store.t("chats").where(c -> Store.s(c, "fromUserId").equals(a) && Store.s(c, "toUserId").equals(b)
                    || Store.s(c, "fromUserId").equals(b) && Store.s(c, "toUserId").equals(a)))
                rows.add(row("senderUserType", Store.s(c, "fromUserType"), "chatMessage", Store.s(c, "message"), "addedTime", Store.s(c, "addedTime")));
            return listOrNone("Messages", "chatData", rows);
        }));
        s.route(ChatApiInterface.class, "AddOneToOneChat", signedIn((r, me) -> {
            if (r.store.t("users").get(r.get("chatForUserId")) == null) return Store.fail("No such user");
            r.store.t("chats").insert(row("instituteId", Store.s(me, "instituteId"), "fromUserId", Store.s(me, "id"),
                    "fromUserType", Store.s(me, "userType"), "toUserId", r.get("chatForUserId"), "toUserType", r.get("chatForUserType"),
                    "message", r.get("message"), "addedTime", now()));
            return Store.ok("Message sent");
        }));

        s.route(EnquiryApiInterface.class, "GetInquiryList", staff((r, me) -> {
            String today = now().substring(0, 10);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : newestFirst(r.store.t("inquiries").where(q -> Store.s(q, "instituteId").equals(Store.s(me, "instituteId"))
                    && (!r.get("status").equals("today") || Store.s(q, "date").startsWith(today)))))
                rows.add(row("inquiryId", Store.s(q, "id"), "inquiryName", Store.s(q, "name"), "inquiryPhone", Store.s(q, "phone"),
                        "inquiryAddedDate", Store.s(q, "date")));
            return listOrNone("Enquiries", "inquiryData", rows);
        }));
        s.route(EnquiryApiInterface.class, "GetInquiryDetail", staff((r, me) -> {
            JsonObject q = r.store.t("inquiries").get(r.get("inquiryId"));
            if (q == null) return Store.fail("No such enquiry");
            List<JsonObject> one = new ArrayList<>();
            one.add(row("inquiryName", Store.s(q, "name"), "inquiryPhone", Store.s(q, "phone"), "inquiryAddress", Store.s(q, "address"),
                    "query", Store.s(q, "query")));
            return Store.list("Enquiry", "inquiryData", one);
        }));
        s.route(EnquiryApiInterface.class, "DeleteInquiry", staff((r, me) ->
                r.store.t("inquiries").remove(r.get("deleteinquiryId")) == null ? Store.fail("No such enquiry") : Store.ok("Enquiry deleted")));
        s.route(EnquiryApiInterface.class, "AddInquiry", signedIn((r, me) -> {
            r.store.t("inquiries").insert(row("instituteId", Store.s(me, "instituteId"), "studentId", Store.s(me, "id"),
                    "batchId", r.get("batchId"), "name", r.get("name"), "phone", r.get("phone"), "address", r.get("address"),
                    "query", r.get("queiry"), "date", now()));
            return Store.ok("Enquiry sent");
        }));
    }

    /** Student profile fields: request/answer key, users field. */
    private static final String[][] STUDENT_FIELDS = {
        {"studentFatherName", "fatherName"}, {"studentMotherName", "motherName"}, {"studentBirthDate", "birthDate"},
        {"studentAddress", "address"}, {"studentPincode", "pincode"}, {"studentCollege", "college"}, {"studentStream", "stream"},
        {"studentSchool", "school"}, {"student12Marks", "marks12"}, {"student10Marks", "marks10"}};

    private static List<JsonObject> users(Req r, JsonObject me, String type) {
        return r.store.t("users").where(u -> Store.s(u, "userType").equals(type) && Store.s(u, "instituteId").equals(Store.s(me, "instituteId")));
    }

    /** The modules a teacher has in a batch ("0" = all). */
    static String modules(Req r, String teacherId, String batchId) {
        return r.store.t("teacherModules").where(m -> Store.s(m, "teacherId").equals(teacherId) && Store.s(m, "batchId").equals(batchId))
                .stream().map(m -> Store.s(m, "moduleIds")).findFirst().orElse("0");
    }
}
