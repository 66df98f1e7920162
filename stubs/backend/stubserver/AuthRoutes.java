/*
 * Part of the backend stand-in (see BackendServer): the sign-in, one-time code, password, security
 * policy, device access, notification, about-us and admin profile endpoints.
 *
 * Tables and fields this file writes (others read them):
 * - users (owned here, see also PeopleRoutes): id, instituteId, userType ("2" admin, "3" teacher,
 *   "4" student), userFullName, userContactNumber, userPassword, userEmail, userPhoto, authToken,
 *   deviceId (the student's registered device), regId, createdDate; teacher and admin: bankName,
 *   ifscCode, accountNumber; teacher: batchIds (comma list, "" or "0" = none); student: fatherName,
 *   motherName, birthDate, address, pincode, college, stream, school, marks10, marks12.
 * - institutes: the policy fields that UpdateSecurity names, first letter(s) lower-cased
 *   (developerMode, screenshotMode, emulatorMode, singleDeviceMode, singleDeviceCheck,
 *   testMinimizeMode, pdfDownloadInDevice). singleDeviceCheck "1" locks each student to one device.
 * - deviceRequests: id, instituteId, studentId, deviceId, status ("pending", "granted",
 *   "declined"), seen ("1" once a decline was told to the student), date.
 * - notifications: id, instituteId, toUserId (one user) or "" with toRole ("" = everyone,
 *   "staff" = admins and teachers), notiType, notiMessage, date.
 *
 * Popup codes of SignInDetail / RequestDevicePermission for a student: "0" = this device may be
 * used, "1" = another device is registered and no request is waiting (request access), "2" = a
 * request for this device waits for the staff.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.data.api.AboutUsApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.AdminApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.ChangePWDApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.LoginApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.MobileVerificationApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.NotificationApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.RequestNotificationApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.SecurityApiInterface;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

final class AuthRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A route that needs the signed-in caller. */
    interface UserRoute {
        JsonObject handle(Req r, JsonObject me) throws Exception;
    }

    static void register(BackendServer s) {
        s.route(LoginApiInterface.class, "CheckUser", r -> {
            JsonObject u = byContact(r, r.get("instituteId"), r.get("userContactNumber"));
            JsonObject o = u == null ? Store.fail("This mobile number is not registered yet") : Store.ok("User found");
            o.addProperty("isUserExists", u == null ? "0" : "1");
            o.addProperty("userType", Store.s(u, "userType"));
            o.addProperty("otp", u == null ? otp() : "");
            return o;
        });
        s.route(LoginApiInterface.class, "SignInDetail", r -> {
            JsonObject u = byContact(r, r.get("instituteId"), r.get("userContactNumber"));
            if (u == null) return Store.fail("This mobile number is not registered");
            if (!Store.s(u, "userPassword").equals(r.get("userPassword"))) return Store.fail("Incorrect password");
            u.addProperty("regId", r.get("regId"));
            JsonObject inst = institute(r, u);
            String popup = "0";
            String message = "Signed in successfully";
            String device = r.get("device_id");
            if (Store.s(u, "userType").equals("4")) {
                if (Store.s(u, "deviceId").isEmpty()) u.addProperty("deviceId", device);
                if (Store.s(inst, "singleDeviceCheck").equals("1") && !Store.s(u, "deviceId").equals(device)) {
                    JsonObject req = lastRequest(r, u, device);
                    if (req != null && Store.s(req, "status").equals("pending")) {
                        popup = "2";
                        message = "Your request for this device is waiting for approval";
                    } else {
                        popup = "1";
                        message = "This account is registered on another device";
                        if (req != null && Store.s(req, "status").equals("declined") && !Store.s(req, "seen").equals("1")) {
                            req.addProperty("seen", "1");
                            message = "Your request for this device was declined";
                        }
                    }
                }
            }
            JsonObject o = Store.ok(message);
            o.add("userData", signInData(u));
            o.addProperty("popup_code", popup);
            o.add("permissionData", permissionData(inst));
            return o;
        });
        s.route(MobileVerificationApiInterface.class, "MobileVerificationDetail", r -> {
            if (r.store.t("users").first("userContactNumber", r.get("contactNumber")) == null)
                return Store.fail("This mobile number is not registered");
            JsonObject o = Store.ok("OTP sent to " + r.get("contactNumber"));
            o.addProperty("otp", otp());
            return o;
        });
        s.route(ChangePWDApiInterface.class, "ChangePWDDetail", r -> {
            List<JsonObject> l = r.store.t("users").where(u -> Store.s(u, "userContactNumber").equals(r.get("contactNumber"))
                    && Store.s(u, "userType").equals(r.get("userType")));
            if (l.isEmpty()) return Store.fail("This mobile number is not registered");
            l.get(0).addProperty("userPassword", r.get("newPassword"));
            return Store.ok("Password changed successfully");
        });
        s.route(ChangePWDApiInterface.class, "ResetPWDDetail", signedIn((r, me) -> {
            me.addProperty("userPassword", r.get("newPassword"));
            return Store.ok("Password changed successfully");
        }));

        s.route(SecurityApiInterface.class, "GetSecurityList", signedIn((r, me) -> {
            JsonObject p = permissionData(institute(r, me));
            return Store.ok("Screenshots " + onOff(p, "screenshotMode") + ", single device " + onOff(p, "singleDeviceCheck")
                    + ", PDF download " + onOff(p, "pdfDownloadInDevice"));
        }));
        s.route(SecurityApiInterface.class, "UpdateSecurity", admin((r, me) -> {
            JsonObject inst = institute(r, me);
            String[] keys = r.get("securityKey").split(",");
            String[] values = r.get("securityValue").split(",");
            for (int i = 0; i < keys.length && i < values.length; i++) inst.addProperty(policyField(keys[i].trim()), values[i].trim());
            return Store.ok("Security settings updated");
        }));
        s.route(SecurityApiInterface.class, "RequestDevicePermission", signedIn((r, me) -> {
            String device = r.get("device_id");
            JsonObject o;
            JsonObject req = lastRequest(r, me, device);
            if (Store.s(me, "deviceId").equals(device)) {
                o = Store.ok("Access granted for this device");
                o.addProperty("popup_code", "0");
            } else if (req != null && Store.s(req, "status").equals("pending")) {
                o = Store.ok("Your request is waiting for approval");
                o.addProperty("popup_code", "2");
            } else if (req != null && Store.s(req, "status").equals("declined") && !Store.s(req, "seen").equals("1")) {
                req.addProperty("seen", "1");
                o = Store.ok("Your request was declined, you may request again");
                o.addProperty("popup_code", "1");
            } else {
                r.store.t("deviceRequests").insert(row("instituteId", Store.s(me, "instituteId"), "studentId", Store.s(me, "id"),
                        "deviceId", device, "status", "pending", "seen", "", "date", now()));
                notify(r, Store.s(me, "instituteId"), "", "staff", "Device access request",
                        Store.s(me, "userFullName") + " asks to use a new device");
                o = Store.ok("Request sent");
                o.addProperty("popup_code", "2");
            }
            return o;
        }));
        s.route(RequestNotificationApiInterface.class, "RequestNotificationList", staff((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : newestFirst(r.store.t("deviceRequests").where(q -> Store.s(q, "status").equals("pending")
                    && Store.s(q, "instituteId").equals(Store.s(me, "instituteId"))))) {
                JsonObject st = r.store.t("users").get(Store.s(q, "studentId"));
                if (st == null) continue;
                rows.add(row("studentId", Store.s(st, "id"), "studentName", Store.s(st, "userFullName"), "studentPhoto", Store.s(st, "userPhoto"),
                        "studentNumber", Store.s(st, "userContactNumber"), "studentEmail", Store.s(st, "userEmail")));
            }
            return pageOrNone("Requests", "aboutUsData", rows, r);
        }));
        s.route(RequestNotificationApiInterface.class, "GrantPermission", staff((r, me) -> {
            boolean accept = r.get("permissionData").equals("1");
            int n = 0;
            for (String id : ids(r.get("studentIds"))) {
                for (JsonObject q : r.store.t("deviceRequests").where(q -> Store.s(q, "studentId").equals(id) && Store.s(q, "status").equals("pending"))) {
                    q.addProperty("status", accept ? "granted" : "declined");
                    JsonObject st = r.store.t("users").get(id);
                    if (accept && st != null) st.addProperty("deviceId", Store.s(q, "deviceId"));
                    notify(r, Store.s(q, "instituteId"), id, "", "Device access",
                            accept ? "Your new device was approved" : "Your new device was declined");
                    n++;
                }
            }
            if (n == 0) return Store.fail("No waiting request for the selected students");
            return Store.ok(accept ? "Request accepted" : "Request declined");
        }));
        s.route(NotificationApiInterface.class, "NotificationList", signedIn((r, me) -> {
            boolean isStaff = !Store.s(me, "userType").equals("4");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : newestFirst(r.store.t("notifications").where(n -> Store.s(n, "instituteId").equals(Store.s(me, "instituteId"))
                    && (Store.s(n, "toUserId").isEmpty()
                    ? Store.s(n, "toRole").isEmpty() || (isStaff && Store.s(n, "toRole").equals("staff"))
                    : Store.s(n, "toUserId").equals(Store.s(me, "id"))))))
                rows.add(row("notiType", Store.s(n, "notiType"), "notiMessage", Store.s(n, "notiMessage")));
            return pageOrNone("Notifications", "notification", rows, r);
        }));
        s.route(AboutUsApiInterface.class, "AboutUsDetail", signedIn((r, me) -> {
            JsonObject i = institute(r, me);
            return Store.list("About us", "aboutUsData", Collections.singletonList(row("address", Store.s(i, "address"),
                    "phone", Store.s(i, "contactNumber"), "email", Store.s(i, "email"), "youtubeLink", Store.s(i, "youtube"),
                    "facebookLink", Store.s(i, "facebook"), "websiteLink", Store.s(i, "website"), "instagramLink", Store.s(i, "instagram"))));
        }));

        s.route(AdminApiInterface.class, "SubadminListDetail", signedIn((r, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : r.store.t("users").where(u -> Store.s(u, "userType").equals("2") && Store.s(u, "instituteId").equals(Store.s(me, "instituteId"))))
                rows.add(row("subAdminId", Store.s(a, "id"), "subAdminFullName", Store.s(a, "userFullName"),
                        "subAdminContactNumber", Store.s(a, "userContactNumber"), "subAdminProfilePhoto", Store.s(a, "userPhoto")));
            return listOrNone("Admins", "subadminData", rows);
        }));
        s.route(AdminApiInterface.class, "EditSubAdmin", signedIn((r, me) -> {
            setIfSent(me, "userFullName", r.get("subAdminName"));
            setIfSent(me, "userContactNumber", r.get("subAdminContactNumber"));
            setIfSent(me, "userPassword", r.get("subAdminPassword"));
            setIfSent(me, "bankName", r.get("bankName"));
            setIfSent(me, "accountNumber", r.get("accountNumber"));
            setIfSent(me, "ifscCode", r.get("ifscCode"));
            setIfSent(me, "userPhoto", r.file("subAdminProfilePhoto"));
            JsonObject o = Store.ok("Profile updated");
            o.add("userData", row("userFullName", Store.s(me, "userFullName"), "userContactNumber", Store.s(me, "userContactNumber"),
                    "userPhoto", Store.s(me, "userPhoto"), "authId", Store.s(me, "id"), "authToken", Store.s(me, "authToken"),
                    "instituteId", Store.s(me, "instituteId"), "userEmail", Store.s(me, "userEmail")));
            return o;
        }));
    }

    // ---- helpers shared by AuthRoutes, PeopleRoutes and NoticeRoutes ----

    static BackendServer.Route signedIn(UserRoute h) {
        return r -> {
            JsonObject me = r.user();
            return me == null ? Store.fail("Your session has ended, please sign in again") : h.handle(r, me);
        };
    }

    /** Admins and teachers. */
    static BackendServer.Route staff(UserRoute h) {
        return signedIn((r, me) -> Store.s(me, "userType").equals("4") ? Store.fail("Not allowed for students") : h.handle(r, me));
    }

    static BackendServer.Route admin(UserRoute h) {
        return signedIn((r, me) -> Store.s(me, "userType").equals("2") ? h.handle(r, me) : Store.fail("Only an admin may do this"));
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A record from key/value pairs. */
    static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Sets the field when the app sent a non-empty value (an empty one keeps what is stored). */
    static void setIfSent(JsonObject o, String field, String value) {
        if (!value.isEmpty()) o.addProperty(field, value);
    }

    /** The list answer, or success "0" when nothing matches. */
    static JsonObject listOrNone(String what, String key, List<JsonObject> rows) {
        return rows.isEmpty() ? Store.fail("No data found") : Store.list(what, key, rows);
    }

    /** The requested page of a list: none only when the list is empty; a page past its end is an empty list. */
    static JsonObject pageOrNone(String what, String key, List<JsonObject> rows, Req r) {
        return rows.isEmpty() ? Store.fail("No data found") : Store.list(what, key, Store.page(rows, r));
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    /** Ids of a comma list ("" and "0" name none). */
    static List<String> ids(String list) {
        List<String> l = new ArrayList<>();
        for (String id : list.split(",")) if (!id.trim().isEmpty() && !id.trim().equals("0")) l.add(id.trim());
        return l;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static JsonObject institute(Req r, JsonObject user) {
        return r.store.t("institutes").get(Store.s(user, "instituteId"));
    }

    /** Records a notification for one user (toUserId) or for everyone / the staff (toRole "" / "staff"). */
    static void notify(Req r, String instituteId, String toUserId, String toRole, String type, String message) {
        r.store.t("notifications").insert(row("instituteId", instituteId, "toUserId", toUserId, "toRole", toRole,
                "notiType", type, "notiMessage", message, "date", now()));
    }

    static JsonObject byContact(Req r, String instituteId, String contact) {
        return contact.isEmpty() ? null : r.store.t("users").all().stream().filter(u -> Store.s(u, "userContactNumber").equals(contact)
                && Store.s(u, "instituteId").equals(instituteId)).findFirst().orElse(null);
    }

    private static String otp() {
        return String.valueOf(1000 + RANDOM.nextInt(9000));
    }

    private static JsonObject lastRequest(Req r, JsonObject student, String device) {
        List<JsonObject> l = r.store.t("deviceRequests").where(q -> Store.s(q, "studentId").equals(Store.s(student, "id"))
                && Store.s(q, "deviceId").equals(device));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** "PDFDownloadInDevice" -> "pdfDownloadInDevice", "SingleDeviceCheck" -> "singleDeviceCheck". */
    private static String policyField(String key) {
        int n = 0;
        while (n < key.length() && Character.isUpperCase(key.charAt(n))) n++;
        int lower = Math.min(n > 1 && n < key.length() ? n - 1 : 1, key.length());
        return key.substring(0, lower).toLowerCase() + key.substring(lower);
    }

    static JsonObject permissionData(JsonObject inst) {
        JsonObject p = new JsonObject();
        for (String k : Arrays.asList("screenshotMode", "singleDeviceCheck", "pdfDownloadInDevice")) p.addProperty(k, Store.s(inst, k));
        return p;
    }

    private static String onOff(JsonObject p, String k) {
        return Store.s(p, k).equals("1") ? "on" : "off";
    }

    private static JsonObject signInData(JsonObject u) {
        return row("userFullName", Store.s(u, "userFullName"), "usercontactnumber", Store.s(u, "userContactNumber"),
                "useremail", Store.s(u, "userEmail"), "userPhoto", Store.s(u, "userPhoto"), "authId", Store.s(u, "id"),
                "authToken", Store.s(u, "authToken"), "instituteId", Store.s(u, "instituteId"), "userType", Store.s(u, "userType"),
                "ifscCode", Store.s(u, "ifscCode"), "bankName", Store.s(u, "bankName"), "accountNumber", Store.s(u, "accountNumber"),
                "userFatherName", Store.s(u, "fatherName"), "userMotherName", Store.s(u, "motherName"),
                "userBirthDate", Store.s(u, "birthDate"), "userPincode", Store.s(u, "pincode"), "userAddress", Store.s(u, "address"),
                "userCollege", Store.s(u, "college"), "userStream", Store.s(u, "stream"), "userSchool", Store.s(u, "school"),
                "user10Marks", Store.s(u, "marks10"), "user12Marks", Store.s(u, "marks12"));
    }
}
