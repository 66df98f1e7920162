/*
 * Part of the backend stand-in (see BackendServer): the store endpoints (courses, course content,
 * course tests, course purchases, manual grants, subscribed students, store purchase history).
 *
 * Tables and fields this file writes (helpers: see AuthRoutes and BatchRoutes):
 * - courses: id, instituteId, courseTitle, courseDescription, courseValidity ("N Month(s)"),
 *   coursePrice, courseOfferPrice, courseThumbnail, createdDate.
 * - courseContents: id, courseId, contentTitle, contentDetail, contentFileType ("PDF" / "Video Link";
 *   GetCourseContent's status names it), contentAvailability ("0" = for buyers, "1" = free, as the
 *   app's content adapters read it), contentFile (the uploaded ContentFile, else the videoLink; an
 *   edit's new file comes as the "CourseThumbnail" part), thumbNail (ThumbNail), date.
 * - storeSubscriptions: id, instituteId, studentId, courseId, amount, key ("Manual" for an admin's
 *   grant), date, expiredDate ("" = no end). A student has a course while a row has not ended.
 * Reads the tests of TestRoutes (the institute's tests with batchId "*", or a courseId equal to
 * the course, are the course's tests).
 * Subscribed lists / StoreManualSubscription: ListType / subscriptionType "1" = has the course
 * (grant), "0" = has not (remove every store subscription of the student to it). A student sees
 * only its own store purchase history, the staff everyone's.
 */
package stubserver;

import static stubserver.AuthRoutes.admin;
import static stubserver.AuthRoutes.ids;
import static stubserver.AuthRoutes.listOrNone;
import static stubserver.AuthRoutes.newestFirst;
import static stubserver.AuthRoutes.now;
import static stubserver.AuthRoutes.pageOrNone;
import static stubserver.AuthRoutes.row;
import static stubserver.AuthRoutes.signedIn;
import static stubserver.AuthRoutes.staff;

import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.data.api.StoreApiInterface;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class StoreRoutes {
    static final String[] COURSE_KEYS = {"courseTitle", "courseDescription", "courseValidity", "coursePrice", "courseOfferPrice"};

    static void register(BackendServer s) {
        s.route(StoreApiInterface.class, "StoreList", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.store.t("courses").where("instituteId", Store.s(me, "instituteId"))) {
                JsonObject o = course(c);
                o.addProperty("courseId", Store.s(c, "id"));
                o.addProperty("is_subscribed", active(r, Store.s(me, "id"), Store.s(c, "id")) != null ? "1" : "0");
                rows.add(o);
            }
            return listOrNone("Courses", "courseData", rows);
        }));
        s.route(StoreApiInterface.class, "StoreDetail", signedIn((r, me) -> {
            JsonObject c = r.store.t("courses").get(r.get("courseId"));
            return c == null ? Store.fail("No such course") : Store.list("Course detail", "courseData", List.of(course(c)));
        }));
        s.route(StoreApiInterface.class, "AddCourse", admin((r, me) -> {
            JsonObject c = row("instituteId", Store.s(me, "instituteId"), "courseThumbnail", r.file("CourseThumbnail"), "createdDate", now());
            for (String k : COURSE_KEYS) c.addProperty(k, r.get(k));
            r.store.t("courses").insert(c);
            return Store.ok("Course added");
        }));
        s.route(StoreApiInterface.class, "EditCourse", admin((r, me) -> {
            JsonObject c = r.store.t("courses").get(r.get("editCourseId"));
            if (c == null) return Store.fail("No such course");
            for (String k : COURSE_KEYS) c.addProperty(k, r.get(k));
            if (!r.file("CourseThumbnail").isEmpty()) c.addProperty("courseThumbnail", r.file("CourseThumbnail"));
            return Store.ok("Course updated");
        }));
        s.route(StoreApiInterface.class, "DeleteCourse", admin((r, me) ->
                r.store.t("courses").remove(r.get("deleteCourseId")) == null ? Store.fail("No such course") : Store.ok("Course deleted")));

        s.route(StoreApiInterface.class, "GetCourseContent", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.store.t("courseContents").where("courseId", r.get("courseId"))) {
                if (!r.get("status").isEmpty() && !Store.s(c, "contentFileType").equalsIgnoreCase(r.get("status"))) continue;
                rows.add(row("courseContentId", Store.s(c, "id"), "contentTitle", Store.s(c, "contentTitle"),
                        "contentDetail", Store.s(c, "contentDetail"), "contentFile", Store.s(c, "contentFile"),
                        "contentFileType", Store.s(c, "contentFileType"), "contentAvailability", Store.s(c, "contentAvailability"),
                        "contentAddedDate", Store.s(c, "date"), "thumbNail", Store.s(c, "thumbNail")));
            }
            return listOrNone("Course content", "courseContentData", rows);
        }));
        s.route(StoreApiInterface.class, "AddCourseContent", staff((r, me) -> {
            if (r.store.t("courses").get(r.get("courseId")) == null) return Store.fail("No such course");
            r.store.t("courseContents").insert(row("courseId", r.get("courseId"), "contentTitle", r.get("contentTitle"),
                    "contentDetail", r.get("contentDetail"), "contentFileType", r.get("contentFileType"),
                    "contentAvailability", r.get("contentAvailability"),
                    "contentFile", r.file("ContentFile").isEmpty() ? r.get("videoLink") : r.file("ContentFile"),
                    "thumbNail", r.file("ThumbNail"), "date", now()));
            return Store.ok("Content added");
        }));
        s.route(StoreApiInterface.class, "EditCourseContent", staff((r, me) -> {
            JsonObject c = r.store.t("courseContents").get(r.get("editContentId"));
            if (c == null) return Store.fail("No such content");
            for (String k : new String[] {"contentTitle", "contentDetail", "contentFileType", "contentAvailability"}) c.addProperty(k, r.get(k));
            if (!r.file("CourseThumbnail").isEmpty()) c.addProperty("contentFile", r.file("CourseThumbnail"));
            else if (!r.get("videoLink").isEmpty()) c.addProperty("contentFile", r.get("videoLink"));
            if (!r.file("ThumbNail").isEmpty()) c.addProperty("thumbNail", r.file("ThumbNail"));
            return Store.ok("Content updated");
        }));
        s.route(StoreApiInterface.class, "DeleteCourseContent", staff((r, me) ->
                r.store.t("courseContents").remove(r.get("deleteContentId")) == null ? Store.fail("No such content") : Store.ok("Content deleted")));

        s.route(StoreApiInterface.class, "GetStoreTestList", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : r.store.t("tests").where(t -> Store.s(t, "instituteId").equals(Store.s(me, "instituteId"))
                    && (Store.s(t, "courseId").equals(r.get("courseId")) || Store.s(t, "batchId").equals("*"))))
                rows.add(row("testId", Store.s(t, "id"), "testTitle", Store.s(t, "testTitle"), "khcType", Store.s(t, "khcType"),
                        "khcUnPublishAt", Store.s(t, "khcUnPublishAt"), "khcAttempts", Store.s(t, "khcAttempts")));
            return listOrNone("Tests", "testListData", rows);
        }));

        s.route(StoreApiInterface.class, "AddStoreSubscription", signedIn((r, me) -> {
            if (!Store.s(me, "userType").equals("4")) return Store.fail("Only a student can buy a course");
            JsonObject c = r.store.t("courses").get(r.get("courseId"));
            if (c == null) return Store.fail("No such course");
            subscribe(r, c, Store.s(me, "id"), r.get("subscriptionAmount"), r.get("subscriptionKey"));
            return Store.ok("Course purchased successfully");
        }));
        s.route(StoreApiInterface.class, "StoreManualSubscription", admin((r, me) -> {
            JsonObject c = r.store.t("courses").get(r.get("courseId"));
            if (c == null) return Store.fail("No such course");
            List<String> sts = ids(r.get("studentIds"));
            if (sts.isEmpty()) return Store.fail("Select at least one student");
            for (String id : sts) {
                JsonObject st = r.store.t("users").get(id);
                if (st == null || !Store.s(st, "userType").equals("4")) return Store.fail("No such student: " + id);
            }
            for (String id : sts) {
                if (r.get("subscriptionType").equals("1")) {
                    if (active(r, id, Store.s(c, "id")) == null) subscribe(r, c, id, r.get("subscriptionAmount"), "Manual");
                } else {
                    for (JsonObject sub : r.store.t("storeSubscriptions").where(x -> Store.s(x, "studentId").equals(id)
                            && Store.s(x, "courseId").equals(Store.s(c, "id")))) r.store.t("storeSubscriptions").remove(Store.s(sub, "id"));
                }
            }
            return Store.ok(r.get("subscriptionType").equals("1") ? "Students added to the course" : "Students removed from the course");
        }));
        s.route(StoreApiInterface.class, "GetStoreSubscribedStudentList", staff((r, me) -> {
            if (r.store.t("courses").get(r.get("courseId")) == null) return Store.fail("No such course");
            boolean in = r.get("ListType").equals("1");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : BatchRoutes.students(r, me))
                if ((active(r, Store.s(st, "id"), r.get("courseId")) != null) == in) rows.add(BatchRoutes.student(st));
            return listOrNone("Students", "studentListData", rows);
        }));
        s.route(StoreApiInterface.class, "GetStoreSubscriptionList", signedIn((r, me) -> {
            boolean student = Store.s(me, "userType").equals("4");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sub : newestFirst(r.store.t("storeSubscriptions").where("instituteId", Store.s(me, "instituteId")))) {
                if (student && !Store.s(sub, "studentId").equals(Store.s(me, "id"))) continue;
                if (!r.get("courseId").isEmpty() && !Store.s(sub, "courseId").equals(r.get("courseId"))) continue;
                JsonObject st = r.store.t("users").get(Store.s(sub, "studentId"));
                rows.add(row("subscriptionKey", Store.s(sub, "key"), "subscriptionAmount", Store.s(sub, "amount"),
                        "courseTitle", Store.s(r.store.t("courses").get(Store.s(sub, "courseId")), "courseTitle"),
                        "subscriptionDate", Store.s(sub, "date"), "studentName", Store.s(st, "userFullName"),
                        "studentContactNumber", Store.s(st, "userContactNumber")));
            }
            return pageOrNone("Store purchase history", "subscriptionListData", rows, r);
        }));
    }

    private static JsonObject course(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : COURSE_KEYS) o.addProperty(k, Store.s(c, k));
        o.addProperty("courseThumbnail", Store.s(c, "courseThumbnail"));
        return o;
    }

    private static void subscribe(Req r, JsonObject c, String studentId, String amount, String key) {
        r.store.t("storeSubscriptions").insert(row("instituteId", Store.s(c, "instituteId"), "studentId", studentId,
                "courseId", Store.s(c, "id"), "amount", amount, "key", key, "date", now(),
                "expiredDate", BatchRoutes.expiry(Store.s(c, "courseValidity"), "")));
    }

    /** The student's store subscription to the course that has not ended, or null. */
    static JsonObject active(Req r, String studentId, String courseId) {
        String today = LocalDate.now().toString();
        return r.store.t("storeSubscriptions").where(x -> Store.s(x, "studentId").equals(studentId) && Store.s(x, "courseId").equals(courseId)
                && (Store.s(x, "expiredDate").isEmpty() || Store.s(x, "expiredDate").compareTo(today) >= 0)).stream().findFirst().orElse(null);
    }
}
