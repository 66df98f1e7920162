/*
 * Part of the backend stand-in (see BackendServer): the batch endpoints (batches and pen drives, the
 * module catalogue's lists by moduleId, purchases, purchase history, manual enrolment).
 *
 * Tables and fields this file writes (helpers: see AuthRoutes):
 * - batches: id, instituteId, batchName, batchDescription, bannerImage, batchType ("Free"/"Private"),
 *   batchPrice, batchOfferPrice, batchExpiredTime ("N Month(s)", or "Date" with batchExpiredDate
 *   yyyy-MM-dd), batchExpiredDate, batchSubType ("Pen Drive" or ""), moduleId ("" = main catalogue,
 *   else the module AddBatch2 named), createdDate. batchStatus is computed (see status()).
 * - subscriptions: id, instituteId, studentId, batchId, amount, key ("Manual" for an admin's
 *   enrolment), name, contact, address, city, state, pincode (a pen-drive order's shipping data),
 *   date, expiredDate (yyyy-MM-dd from the batch's validity at purchase, "" = no end), moduleId
 *   (the batch's). A student has a batch while a subscription row has no end or ends today or later.
 * Reads users (students "4", a teacher's batchIds), teacherModules and ClassRoutes' liveClasses.
 *
 * Meanings decided here: BatchList shows a teacher only the batches of its batchIds, a student all
 * batches with isPurchased / subscriptionExpiredDate from its subscriptions; moduleId, when sent,
 * keeps the batches made with that moduleId. batchStatus: "Upcoming" while the batch has a live
 * class not completed, "Completed" when all its live classes are, "New" when it has none (the
 * live-class catalogue shows students the "Upcoming" ones). isLiveClass: a class of it is live now.
 * teacherBatchModule: the teacher's teacherModules moduleIds for the batch, "0" (all) otherwise.
 * Enrolment lists and StudentManualSubscription: listType / subscriptionType "1" = in the batch
 * (add), "0" = not in it (remove every subscription of the student to the batch).
 * DeleteBatch removes a batch only of the institute that the request names (instituteId).
 * SaveBatchComment / DeleteBatchComment share their paths with BannerApiInterface: NoticeRoutes
 * serves them.
 */
package stubserver;

import static stubserver.AuthRoutes.admin;
import static stubserver.AuthRoutes.ids;
import static stubserver.AuthRoutes.listOrNone;
import static stubserver.AuthRoutes.newestFirst;
import static stubserver.AuthRoutes.now;
import static stubserver.AuthRoutes.row;
import static stubserver.AuthRoutes.signedIn;
import static stubserver.AuthRoutes.staff;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.data.api.BatchApiInterface;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BatchRoutes {
    static final String[] BATCH_KEYS = {"batchName", "batchType", "batchPrice", "batchOfferPrice", "batchExpiredTime",
            "batchDescription", "batchSubType", "batchExpiredDate"};

    static void register(BackendServer s) {
        s.route(BatchApiInterface.class, "BatchList", signedIn((r, me) -> {
            String type = Store.s(me, "userType");
            List<String> mine = ids(Store.s(me, "batchIds"));
            List<JsonObject> batches = new ArrayList<>(), penDrives = new ArrayList<>();
            for (JsonObject b : r.store.t("batches").where("instituteId", Store.s(me, "instituteId"))) {
                if (r.has("moduleId") && !Store.s(b, "moduleId").equals(r.get("moduleId"))) continue;
                if (type.equals("3") && !mine.contains(Store.s(b, "id"))) continue;
                JsonObject sub = type.equals("4") ? active(r, Store.s(me, "id"), Store.s(b, "id")) : null;
                JsonObject o = row("batchId", Store.s(b, "id"));
                for (String k : new String[] {"batchName", "batchDescription", "bannerImage", "batchType", "batchPrice",
                        "batchOfferPrice", "batchExpiredTime", "batchExpiredDate"}) o.addProperty(k, Store.s(b, k));
                o.addProperty("isPurchased", sub != null);
                o.addProperty("subscriptionExpiredDate", Store.s(sub, "expiredDate"));
                if (Store.s(b, "batchSubType").equals("Pen Drive")) {
                    penDrives.add(o);
                    continue;
                }
                List<JsonObject> live = r.store.t("liveClasses").where("batchId", Store.s(b, "id"));
                o.addProperty("batchStatus", live.stream().anyMatch(c -> !Store.s(c, "completed").equals("1")) ? "Upcoming"
                        : live.isEmpty() ? "New" : "Completed");
                o.addProperty("isLiveClass", live.stream().anyMatch(c -> Store.s(c, "live").equals("1") && !Store.s(c, "completed").equals("1")));
                JsonObject m = type.equals("3") ? r.store.t("teacherModules").where(x -> Store.s(x, "teacherId").equals(Store.s(me, "id"))
                        && Store.s(x, "batchId").equals(Store.s(b, "id"))).stream().findFirst().orElse(null) : null;
                o.addProperty("teacherBatchModule", m == null || Store.s(m, "moduleIds").isEmpty() ? "0" : Store.s(m, "moduleIds"));
                batches.add(o);
            }
            if (batches.isEmpty() && penDrives.isEmpty()) return Store.fail("No batch found");
            JsonObject o = Store.list("Batch list", "batchListData", batches);
            o.add("penDriveBatchListData", array(penDrives));
            return o;
        }));
        s.route(BatchApiInterface.class, "AddBatch", admin((r, me) -> addBatch(r, me, "")));
        s.route(BatchApiInterface.class, "AddBatch2", admin((r, me) -> addBatch(r, me, r.get("moduleId"))));
        s.route(BatchApiInterface.class, "EditBatch", admin((r, me) -> {
            JsonObject b = r.store.t("batches").get(r.get("editBatchId"));
            if (b == null) return Store.fail("No such batch");
            for (String k : BATCH_KEYS) b.addProperty(k, r.get(k));
            if (!r.file("batchImage").isEmpty()) b.addProperty("bannerImage", r.file("batchImage"));
            return Store.ok("Batch updated");
        }));
        s.route(BatchApiInterface.class, "DeleteBatch", admin((r, me) -> {
            JsonObject b = r.store.t("batches").get(r.get("deleteBatchId"));
            if (b == null || !Store.s(b, "instituteId").equals(r.get("instituteId"))) return Store.fail("No such batch");
            r.store.t("batches").remove(Store.s(b, "id"));
            return Store.ok("Batch deleted");
        }));

        s.route(BatchApiInterface.class, "BatchEnrolledStudentList", staff((r, me) -> {
            if (r.store.t("batches").get(r.get("batchId")) == null) return Store.fail("No such batch");
            boolean in = r.get("listType").equals("1");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : students(r, me))
                if ((active(r, Store.s(st, "id"), r.get("batchId")) != null) == in) rows.add(student(st));
            return listOrNone("Students", "studentListData", rows);
        }));
        s.route(BatchApiInterface.class, "StudentManualSubscription", admin((r, me) -> {
            JsonObject b = r.store.t("batches").get(r.get("batchId"));
            if (b == null) return Store.fail("No such batch");
            List<String> sts = ids(r.get("studentIds"));
            if (sts.isEmpty()) return Store.fail("Select at least one student");
            for (String id : sts) {
                JsonObject st = r.store.t("users").get(id);
                if (st == null || !Store.s(st, "userType").equals("4")) return Store.fail("No such student: " + id);
            }
            for (String id : sts) {
                if (r.get("subscriptionType").equals("1")) {
                    if (active(r, id, Store.s(b, "id")) == null)
                        subscribe(r, b, id, r.get("subscriptionAmount"), "Manual", "", "", "", "", "", "");
                } else {
                    for (JsonObject sub : r.store.t("subscriptions").where(x -> Store.s(x, "studentId").equals(id)
                            && Store.s(x, "batchId").equals(Store.s(b, "id")))) r.store.t("subscriptions").remove(Store.s(sub, "id"));
                }
            }
            return Store.ok(r.get("subscriptionType").equals("1") ? "Students added to the batch" : "Students removed from the batch");
        }));
        s.route(BatchApiInterface.class, "StudentSubscription", signedIn((r, me) -> {
            if (!Store.s(me, "userType").equals("4")) return Store.fail("Only a student can buy a batch");
            JsonObject b = r.store.t("batches").get(r.get("batchId"));
            if (b == null) return Store.fail("No such batch");
            subscribe(r, b, Store.s(me, "id"), r.get("subscriptionAmount"), r.get("subscriptionKey"), r.get("subscriptionName"),
                    r.get("subscriptionContactNumber"), r.get("subscriptionAddress"), r.get("subscriptionCity"),
                    r.get("subscriptionState"), r.get("subscriptionPincode"));
            return Store.ok(Store.s(b, "batchSubType").equals("Pen Drive") ? "Your order is placed" : "Batch purchased successfully");
        }));
        s.route(BatchApiInterface.class, "GetStudentSubscription", signedIn((r, me) -> {
            String student = Store.s(me, "userType").equals("4") ? Store.s(me, "id") : r.get("studentId");
            List<JsonObject> batches = new ArrayList<>(), penDrives = new ArrayList<>();
            for (JsonObject sub : newestFirst(r.store.t("subscriptions").where("instituteId", Store.s(me, "instituteId")))) {
                if (!student.isEmpty() && !student.equals("0") && !Store.s(sub, "studentId").equals(student)) continue;
                if (r.has("moduleId") && !Store.s(sub, "moduleId").equals(r.get("moduleId"))) continue;
                JsonObject b = r.store.t("batches").get(Store.s(sub, "batchId"));
                JsonObject st = r.store.t("users").get(Store.s(sub, "studentId"));
                JsonObject o = row("batchName", Store.s(b, "batchName"), "subscriptionAmount", Store.s(sub, "amount"),
                        "subscriptionKey", Store.s(sub, "key"), "subscriptionDate", Store.s(sub, "date"),
                        "studentName", Store.s(st, "userFullName"), "studentContactNumber", Store.s(st, "userContactNumber"));
                if (Store.s(b, "batchSubType").equals("Pen Drive")) {
                    for (String[] f : new String[][] {{"subscriptionAdddress", "address"}, {"subscriptionCity", "city"},
                            {"subscriptionState", "state"}, {"subscriptionName", "name"}, {"subscriptionContactNumber", "contact"}})
                        o.addProperty(f[0], Store.s(sub, f[1]));
                    penDrives.add(o);
                } else {
                    o.addProperty("batchId", Store.s(sub, "batchId"));
                    batches.add(o);
                }
            }
            if (batches.isEmpty() && penDrives.isEmpty()) return Store.fail("No purchase found");
            batches = Store.page(batches, r);
            penDrives = Store.page(penDrives, r);
            JsonObject o = Store.list("Purchase history", "subscriptionListData", batches);
            o.add("subscriptionPenDriveLists", array(penDrives));
            return o;
        }));
    }

    private static JsonObject addBatch(Req r, JsonObject me, String moduleId) {
        JsonObject b = row("instituteId", Store.s(me, "instituteId"), "bannerImage", r.file("batchImage"), "moduleId", moduleId,
                "createdDate", now());
        for (String k : BATCH_KEYS) b.addProperty(k, r.get(k));
        r.store.t("batches").insert(b);
        return Store.ok("Batch added");
    }

    private static void subscribe(Req r, JsonObject b, String studentId, String amount, String key, String name, String contact,
            String address, String city, String state, String pincode) {
        r.store.t("subscriptions").insert(row("instituteId", Store.s(b, "instituteId"), "studentId", studentId,
                "batchId", Store.s(b, "id"), "amount", amount, "key", key, "name", name, "contact", contact, "address", address,
                "city", city, "state", state, "pincode", pincode, "date", now(),
                "expiredDate", expiry(Store.s(b, "batchExpiredTime"), Store.s(b, "batchExpiredDate")), "moduleId", Store.s(b, "moduleId")));
    }

    /** The student's subscription to the batch that has not ended (the latest), or null. */
    static JsonObject active(Req r, String studentId, String batchId) {
        String today = LocalDate.now().toString();
        JsonObject found = null;
        for (JsonObject sub : r.store.t("subscriptions").where(x -> Store.s(x, "studentId").equals(studentId)
                && Store.s(x, "batchId").equals(batchId)))
            if (Store.s(sub, "expiredDate").isEmpty() || Store.s(sub, "expiredDate").compareTo(today) >= 0) found = sub;
        return found;
    }

    /** End date (yyyy-MM-dd) of a validity bought today: "N Month(s)" from now, "Date" = the given date, else "" (no end). */
    static String expiry(String validity, String date) {
        if (validity.equals("Date")) return date;
        Matcher m = Pattern.compile("^\\s*(\\d+)").matcher(validity);
        return m.find() ? LocalDate.now().plusMonths(Integer.parseInt(m.group(1))).toString() : "";
    }

    /** The caller's institute's students, oldest first. */
    static List<JsonObject> students(Req r, JsonObject me) {
        return r.store.t("users").where(u -> Store.s(u, "userType").equals("4") && Store.s(u, "instituteId").equals(Store.s(me, "instituteId")));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A student row of the enrolled / subscribed lists. */
    static JsonObject student(JsonObject st) {
        return row("studentId", Store.s(st, "id"), "studentName", Store.s(st, "userFullName"), "studentContactNumber",
                Store.s(st, "userContactNumber"), "studentEmail", Store.s(st, "userEmail"), "studentProfilePhoto", Store.s(st, "userPhoto"));
    }
}
