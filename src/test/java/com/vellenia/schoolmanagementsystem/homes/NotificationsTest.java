/*
 * Covers the notification list and the staff's answer to a student's request to use a new device.
 * A test inserts a pending deviceRequests row, sets the app's reported device id to TABLET, and
 * signs in. The staff then acts on the request tab, and the test checks the users and
 * deviceRequests rows and the student's next sign-in. Accepting or declining acts only on the rows
 * whose checkbox is ticked.
 */
package com.vellenia.schoolmanagementsystem.homes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Notification.view.NotificationActivity;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.HomeStudentActivity;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.User.SecurityScreenActivity;
import org.junit.Test;

/** Notifications, and the staff's answer to a student's request for a new device. */
public class NotificationsTest extends HomesSupport {
    /**
     * Differs from the DEVICE id stored for student 31. When the app reports this id, that student
     * is stopped at SecurityScreenActivity.
     */
    private static final String TABLET = "tablet0000000042";

    /**
     * Returns the inserted row object itself; the decline test reads its status after the staff
     * acts, and sees the change.
     */
    private JsonObject request(String studentId) {
        return backend.store.t("deviceRequests").insert(row("instituteId", "137", "studentId", studentId, "deviceId", TABLET,
                "status", "pending", "seen", "", "date", "2024-05-01 10:00:00"));
    }

    @Test
    public void staffAcceptsADeviceRequestAndTheStudentSignsInOnTheNewDevice() {
        seedSchool();
        // Ria keeps her own pending request, so the staff's request tab lists two students.
        user("32", "4", "Ria Student", "9000000005", "stud123", "userEmail", "ria@mail.example", "deviceId", DEVICE);
        request("32");
        setDeviceId(TABLET);
        // Sam's stored device is DEVICE, but the app now reports TABLET, so sign-in lands on the
        // security gate.
        Activity gate = signIn("9000000004", "stud123");
        assertTrue(gate instanceof SecurityScreenActivity);
        assertEquals(gate.getString(R.string.lbl_request_for_access), text(gate, R.id.btn_request_for_access));
        click(gate, R.id.btn_request_for_access);
        assertTrue(idleUntil(() -> snackbar(gate).equals("Request sent")));
        // The gate closes itself about 1500 ms after the request is sent.
        later(1500);
        assertTrue(gate.isFinishing());

        Activity home = signIn("9000000001", "admin123");
        Activity list = open(home, R.id.btn_notification);
        assertTrue(list instanceof NotificationActivity);
        rowOf(list, R.id.notification_rv_list, 0);
        assertTrue(texts(list), texts(list).contains("Device access request|Sam Student asks to use a new device"));
        click(list, R.id.btn_Request);
        // Waiting for row index 1 ensures that both requests are listed.
        rowOf(list, R.id.request_rv_list, 1);
        assertTrue(texts(list), texts(list).contains("Sam Student|9000000004|sam@mail.example|Ria Student"));

        type(list, R.id.serach_txt, "sam"); // name and email both match
        RecyclerView rows = list.findViewById(R.id.request_rv_list);
        assertEquals(1, rows.getAdapter().getItemCount()); // one student; the screen loads one page, no loader row
        // Only Sam's row is ticked, so Ria's request stays pending.
        rowOf(list, R.id.request_rv_list, 0).findViewById(R.id.in_batch_check_box).performClick();
        click(list, R.id.accept_fab);
        assertTrue(idleUntil(() -> snackbar(list).equals("Request accepted")));
        // Accepting writes the requested device id onto the student's user row.
        assertEquals(TABLET, backend.store.t("users").get("31").get("deviceId").getAsString());
        assertEquals("pending", backend.store.t("deviceRequests").all().get(0).get("status").getAsString());
        later(2000);
        assertTrue(list.isFinishing());
        logout(home);

        Activity student = signIn("9000000004", "stud123");
        assertTrue(student instanceof HomeStudentActivity);
        Activity mine = open(student, R.id.btn_notification);
        rowOf(mine, R.id.notification_rv_list, 0);
        assertTrue(texts(mine), texts(mine).contains("Device access|Your new device was approved"));
    }

    @Test
    public void declineNeedsASelectionAndKeepsTheStudentOut() {
        seedSchool();
        JsonObject waiting = request("31");
        Activity home = signIn("9000000001", "admin123");
        Activity list = open(home, R.id.btn_notification);
        click(list, R.id.btn_Request);
        rowOf(list, R.id.request_rv_list, 0);
        click(list, R.id.decline_fab);
        // Declining with nothing ticked only shows no_data_found and leaves the request pending.
        assertTrue(idleUntil(() -> snackbar(list).equals(list.getString(R.string.no_data_found))));
        assertEquals("pending", waiting.get("status").getAsString());

        rowOf(list, R.id.request_rv_list, 0).findViewById(R.id.in_batch_check_box).performClick();
        click(list, R.id.decline_fab);
        assertTrue(idleUntil(() -> snackbar(list).equals("Request declined")));
        assertEquals("declined", waiting.get("status").getAsString());
        // A decline leaves the stored device unchanged, so the TABLET sign-in below is still
        // gated.
        assertEquals(DEVICE, backend.store.t("users").get("31").get("deviceId").getAsString());
        logout(home);
        setDeviceId(TABLET);
        assertTrue(signIn("9000000004", "stud123") instanceof SecurityScreenActivity);
    }
}
