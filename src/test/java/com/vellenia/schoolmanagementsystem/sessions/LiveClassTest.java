/*
 * Exercises the live class module. Each seeded liveClasses row has live and completed flags, and
 * these decide whether the class sits in the upcoming list or on the past tab, and what the row's
 * button does. Staff tests drive the add, edit and go-live dialogs through
 * ShadowDialog.getLatestDialog, then check the stored fields. Student tests check read-only rows
 * and joining: a meeting link leaves the app through a view intent, and a stream opens the in-app
 * chat. Another staff test ends a stream and replays it from the past tab. Attendees and chat
 * messages live in their own tables, keyed by liveClassId.
 */
package com.vellenia.schoolmanagementsystem.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Live.view.ChatActivity;
import com.vellenia.schoolmanagementsystem.Activity.Live.view.EndStreamNewActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity;
import com.vellenia.schoolmanagementsystem.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import stubserver.Store;

/** Live classes: list, schedule and edit, go live, join, watch and end, recordings. */
public class LiveClassTest extends SessionSupport {
    /**
     * One stream URL is shared by the seeded rows and the extras checked on the chat and player
     * screens.
     */
    private static final String STREAM = "https://video.example/live/abc";

    /** A class of the batch by the admin (user 1): live "1" with method and URL, or upcoming/past. */
    private String liveClass(String batchId, String title, String live, String completed, String method, String url) {
        // completedDate is filled only when completed is "1". createdBy "1" is what the rows show
        // as the admin's name.
        return insert("liveClasses", "instituteId", "137", "batchId", batchId, "title", title, "startDate", "2030-01-10",
                "startTime", "10:00 AM", "createdBy", "1", "method", method, "url", url, "live", live, "completed", completed,
                "completedDate", completed.equals("1") ? "2025-01-05 11:00:00" : "", "createdDate", "2025-01-01 10:00:00");
    }

    @Test
    public void studentListsUpcomingAndPastClasses() {
        student("Asha Rao", "9000000011");
        String b = batch("Class 10");
        // A class that is neither live nor completed goes to the upcoming list; the completed one
        // goes to the past tab.
        liveClass(b, "Algebra revision", "0", "0", "", "");
        liveClass(b, "Trigonometry", "0", "1", "Youtube", STREAM);
        Activity live = openModule("9000000011", "pass123", R.id.live_class_rel);
        // Students can't add classes, so the add button is hidden.
        assertEquals(View.GONE, live.findViewById(R.id.edit_add_live_class_fab).getVisibility());
        View up = row(live, R.id.live_class_rv, 0);
        assertEquals("Algebra revision", ((TextView) up.findViewById(R.id.class_name_txt)).getText().toString());
        // The row joins startDate and startTime with a space.
        assertEquals("2030-01-10 10:00 AM", ((TextView) up.findViewById(R.id.date_time_txt)).getText().toString());
        assertEquals("School Admin", ((TextView) up.findViewById(R.id.created_by_txt)).getText().toString());
        // A student gets no buttons on a class that isn't live.
        assertEquals(View.GONE, up.findViewById(R.id.button_rel).getVisibility());

        // Switching to tab 1 shows the past list and hides the upcoming one, as the check two
        // lines down confirms.
        tab(live, R.id.live_tab_layout, 1);
        assertEquals(View.VISIBLE, live.findViewById(R.id.pass_class_rv).getVisibility());
        View past = row(live, R.id.pass_class_rv, 0);
        assertEquals("Trigonometry", ((TextView) past.findViewById(R.id.class_name_txt)).getText().toString());
        assertEquals(View.GONE, live.findViewById(R.id.live_class_rv).getVisibility());
        // A student can't delete past classes either.
        assertEquals(View.GONE, past.findViewById(R.id.delete_img).getVisibility());
    }

    @Test
    public void staffSchedulesEditsGoesLiveAndDeletes() {
        String b = batch("Class 10");
        Activity live = openModule("9000000001", "admin123", R.id.live_class_rel);
        click(live, R.id.edit_add_live_class_fab);
        // The add button opens a dialog rather than a screen, so the test takes the latest dialog
        // instead of calling next().
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_class_title)).setText("Algebra revision");
        // Tapping the date field shows the picker inside the sheet. DatePicker months count from
        // 0, so updateDate with month 0 picks January.
        sheet.findViewById(R.id.et_start_date).performClick();
        ((DatePicker) sheet.findViewById(R.id.date_picker)).updateDate(2030, 0, 10);
        sheet.findViewById(R.id.et_start_time).performClick();
        TimePicker time = sheet.findViewById(R.id.time_picker);
        // The picker takes 24-hour values, so hour 16 and minute 30 are stored as "04:30 PM", as
        // the assertion below shows.
        time.setHour(16);
        time.setMinute(30);
        // The field shows the date day first, while the store receives it year first.
        assertEquals("10-01-2030", ((EditText) sheet.findViewById(R.id.et_start_date)).getText().toString());
        sheet.findViewById(R.id.btn_submit_folder_rel).performClick();
        assertTrue(idleUntil(() -> backend.store.t("liveClasses").all().size() == 1));
        // The later checks read c again, so they expect edits to land in this same stored object.
        JsonObject c = backend.store.t("liveClasses").all().get(0);
        assertEquals(b + "|Algebra revision|2030-01-10|04:30 PM", Store.s(c, "batchId") + "|" + Store.s(c, "title") + "|"
                + Store.s(c, "startDate") + "|" + Store.s(c, "startTime"));
        assertTrue(idleUntil(() -> count(live, R.id.live_class_rv) == 1));

        clickRow(live, R.id.live_class_rv, 0, R.id.edit_img);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Algebra revision", ((EditText) edit.findViewById(R.id.et_class_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_class_title)).setText("Algebra revision 2");
        edit.findViewById(R.id.btn_submit_folder_rel).performClick();
        // The edit changes only the title. The date is kept, and the class stays not live.
        assertTrue(idleUntil(() -> Store.s(c, "title").equals("Algebra revision 2")));
        assertEquals("2030-01-10", Store.s(c, "startDate"));
        assertEquals("0", Store.s(c, "live"));

        // The pause gives the edit dialog time to close and the list time to refresh before the
        // next tap.
        idle(300);
        clickRow(live, R.id.live_class_rv, 0, R.id.go_live_img);
        Dialog go = ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) go.findViewById(R.id.select_live_class_method_sp)).setSelection(2);
        // With the spinner setting made in device(), the selection listener fires only after
        // layout. later(50) lets it run before the link is typed.
        later(50);
        ((EditText) go.findViewById(R.id.et_youtube_link)).setText("https://zoom.example/j/123");
        go.findViewById(R.id.btn_submit_folder_rel).performClick();
        assertTrue(idleUntil(() -> Store.s(c, "live").equals("1")));
        assertEquals("Zoom|https://zoom.example/j/123", Store.s(c, "method") + "|" + Store.s(c, "url"));
        // Once the class is live, the staff row's button reads "View".
        assertTrue(idleUntil(() -> texts(live).contains("View")));

        // The new row is inserted behind the app's back. Leaving the tab and coming back makes the
        // list reload and show two classes.
        liveClass(b, "Geometry", "0", "0", "", "");
        tab(live, R.id.live_tab_layout, 1);
        tab(live, R.id.live_tab_layout, 0);
        assertTrue(idleUntil(() -> count(live, R.id.live_class_rv) == 2));
        clickRow(live, R.id.live_class_rv, 1, R.id.edit_img);
        // The delete icon in the edit dialog removes the class at once, with no confirmation step.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_class_icon).performClick();
        assertTrue(idleUntil(() -> backend.store.t("liveClasses").all().size() == 1));
        // The remaining row is the edited class, so the delete hit the second row.
        assertEquals("Algebra revision 2", Store.s(backend.store.t("liveClasses").all().get(0), "title"));
    }

    @Test
    public void classFormsCheckFields() {
        String b = batch("Class 10");
        // One existing class is seeded so that a go-live dialog can be opened further down.
        liveClass(b, "Algebra revision", "0", "0", "", "");
        Activity live = openModule("9000000001", "admin123", R.id.live_class_rel);
        click(live, R.id.edit_add_live_class_fab);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each submit reports only the first missing field, in order: title, then date, then time.
        sheet.findViewById(R.id.btn_submit_folder_rel).performClick();
        assertEquals("Please enter title", ((TextView) sheet.findViewById(R.id.tl_class_title)).getText().toString());
        ((EditText) sheet.findViewById(R.id.et_class_title)).setText("Geometry");
        sheet.findViewById(R.id.btn_submit_folder_rel).performClick();
        assertEquals("Please select date", ((TextView) sheet.findViewById(R.id.tl_start_date)).getText().toString());
        sheet.findViewById(R.id.et_start_date).performClick();
        ((DatePicker) sheet.findViewById(R.id.date_picker)).updateDate(2030, 0, 10);
        sheet.findViewById(R.id.btn_submit_folder_rel).performClick();
        assertEquals("Please select time", ((TextView) sheet.findViewById(R.id.tl_start_time)).getText().toString());
        sheet.dismiss();

        clickRow(live, R.id.live_class_rv, 0, R.id.go_live_img);
        Dialog go = ShadowDialog.getLatestDialog();
        // With no method or link entered, submit asks for the link.
        go.findViewById(R.id.btn_submit_folder_rel).performClick();
        assertEquals("Please enter live class link", ((TextView) go.findViewById(R.id.tl_youtube_link)).getText().toString());
        // After the pause the table still holds one row, not live, so the invalid dialogs sent
        // nothing.
        idle(300);
        assertEquals(1, backend.store.t("liveClasses").all().size());
        assertEquals("0", Store.s(backend.store.t("liveClasses").all().get(0), "live"));
    }

    @Test
    public void studentJoinsRunningClasses() {
        String st = student("Asha Rao", "9000000011");
        String b = batch("Class 10");
        // Two running classes are seeded: one with a meeting link and one with a stream.
        String meet = liveClass(b, "Algebra revision", "1", "0", "Google Meet", "meet.example/abc-defg");
        String yt = liveClass(b, "Geometry", "1", "0", "Youtube", STREAM);
        insert("liveClassChats", "liveClassId", yt, "senderId", "1", "type", "text", "message", "Welcome all", "media", "",
                "addedDate", "2025-01-01 10:00:00");
        Activity live = openModule("9000000011", "pass123", R.id.live_class_rel);
        View meetRow = row(live, R.id.live_class_rv, 0);
        // A student sees "Join" on a running class.
        assertEquals("Join", ((TextView) meetRow.findViewById(R.id.go_live_img)).getText().toString());
        clickRow(live, R.id.live_class_rv, 0, R.id.go_live_img);
        // The start happens in the background. peekNextStartedActivity leaves the intent queued,
        // so started() still receives it.
        assertTrue(idleUntil(() -> org.robolectric.Shadows.shadowOf(live).peekNextStartedActivity() != null));
        Intent external = started(live);
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("http://meet.example/abc-defg", external.getDataString());
        // Joining records exactly one attendee row for that class.
        assertEquals(1, backend.store.t("liveClassAttendees").where("liveClassId", meet).size());

        // A stream class opens a popup chooser on the same screen instead of starting a new one.
        clickRow(live, R.id.live_class_rv, 1, R.id.go_live_img);
        assertTrue(idleUntil(() -> live.findViewById(R.id.layout_popup_player).getVisibility() == View.VISIBLE));
        click(live, R.id.player1_txt);
        Activity chat = next(live);
        assertTrue(chat instanceof ChatActivity);
        // The first option opens the chat screen and passes the stream URL in the "Url_link"
        // extra.
        assertEquals(STREAM, chat.getIntent().getStringExtra("Url_link"));
        assertTrue(idleUntil(() -> count(chat, R.id.chat_rv_list) == 1));
        assertEquals("Welcome all", rowText(chat, R.id.chat_rv_list, 0, R.id.sms_txt));
        type(chat, R.id.editTextMessage, "Is this on the test?");
        click(chat, R.id.imageSendMes);
        // Sending appends the message as the second row and clears the input.
        assertTrue(idleUntil(() -> count(chat, R.id.chat_rv_list) == 2));
        assertEquals("Is this on the test?", rowText(chat, R.id.chat_rv_list, 1, R.id.sms_txt));
        assertEquals("", text(chat, R.id.editTextMessage));
        // The stored message carries the student as sender, with type "text".
        JsonObject sent = backend.store.t("liveClassChats").where("senderId", st).get(0);
        assertEquals(yt + "|text|Is this on the test?", Store.s(sent, "liveClassId") + "|" + Store.s(sent, "type") + "|" + Store.s(sent, "message"));
    }

    @Test
    public void staffWatchesEndsAndReplaysClass() {
        String st = student("Asha Rao", "9000000011");
        String b = batch("Class 10");
        String yt = liveClass(b, "Geometry", "1", "0", "Youtube", STREAM);
        // One attendee and one chat message are seeded, so each list on the watch screen gets one
        // row.
        insert("liveClassAttendees", "liveClassId", yt, "studentId", st, "joinedDate", "2025-01-01 10:00:00");
        insert("liveClassChats", "liveClassId", yt, "senderId", st, "type", "text", "message", "Can you repeat that?", "media", "",
                "addedDate", "2025-01-01 10:00:00");
        Activity live = openModule("9000000001", "admin123", R.id.live_class_rel);
        View row = row(live, R.id.live_class_rv, 0);
        assertEquals("View", ((TextView) row.findViewById(R.id.go_live_img)).getText().toString());
        clickRow(live, R.id.live_class_rv, 0, R.id.go_live_img);
        // For staff, the second popup option opens the stream-ending screen.
        click(live, R.id.player2_txt);
        Activity watch = next(live);
        assertTrue(watch instanceof EndStreamNewActivity);
        assertEquals(View.VISIBLE, watch.findViewById(R.id.web_player_rel).getVisibility());
        assertTrue(idleUntil(() -> count(watch, R.id.chat_rv) == 1));
        assertEquals("Can you repeat that?", rowText(watch, R.id.chat_rv, 0, R.id.sms_txt));
        // The chat row shows the sender's name, looked up from senderId.
        assertEquals("Asha Rao", rowText(watch, R.id.chat_rv, 0, R.id.user_name_txt));
        click(watch, R.id.btn_student);
        // The students button lists who joined, taken from the attendee rows.
        assertTrue(idleUntil(() -> count(watch, R.id.online_student_rv) == 1));
        assertEquals("Asha Rao", rowText(watch, R.id.online_student_rv, 0, R.id.name_txt));
        click(watch, R.id.end_stream_li);
        // Ending the stream closes the screen and marks the class completed.
        assertTrue(idleUntil(watch::isFinishing));
        assertEquals("1", Store.s(backend.store.t("liveClasses").get(yt), "completed"));

        // back() pauses and resumes the list screen through the controller kept by next(), which
        // makes the list reload.
        back(live);
        tab(live, R.id.live_tab_layout, 1);
        clickRow(live, R.id.pass_class_rv, 0, R.id.class_cv);
        // A past class opens the same popup chooser.
        assertEquals(View.VISIBLE, live.findViewById(R.id.layout_popup_player).getVisibility());
        // For a past class, the first option starts the player with the recording URL and the
        // "Video Links" type. started() checks only that intent, without building the player.
        click(live, R.id.player1_txt);
        Intent play = started(live);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(STREAM + "|Video Links", play.getStringExtra("Url_link") + "|" + play.getStringExtra("File_Type"));
    }
}
