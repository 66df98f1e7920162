/*
 * Robolectric tests of the batch announcement list for an admin and a student, run against a
 * seeded store. The admin test walks the add sheet through its validation messages, then edits and
 * deletes through dialogs opened from list rows, waiting with idleUntil after each change. The
 * student test checks that another batch's announcement and all editing controls are absent.
 */
package com.vellenia.schoolmanagementsystem.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import com.vellenia.schoolmanagementsystem.Activity.Announcement.view.AnnouncemnetLsitActivity;
import com.vellenia.schoolmanagementsystem.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Batch announcements. */
public class AnnouncementTest extends NoticeSupport {
    @Test
    public void staffAddsEditsAndDeletesABatchAnnouncement() {
        // One announcement already exists, so after the add both rows must be on screen together.
        String b = batch("Class 8");
        insert("announcements", "instituteId", "137", "batchId", b, "title", "Old notice", "description", "Kept",
                "date", "2024-01-01 10:00:00");
        Activity list = open(signIn(ADMIN, ADMIN_PASSWORD), R.id.announcement_rel);
        assertTrue(list.getClass().getName(), list instanceof AnnouncemnetLsitActivity);
        assertTrue(shows(list, "Old notice"));

        click(list, R.id.announcement_detail_fab);
        Dialog sheet = dialog();
        // The checks run in order: title first, then description; each submit shows only the first
        // missing field's message.
        clickIn(sheet, R.id.btn_submit_announcement_rel);
        assertEquals("Please enter announcement title", textIn(sheet, R.id.et_announcement_title_error));
        typeIn(sheet, R.id.et_announcement_title, "Exam");
        clickIn(sheet, R.id.btn_submit_announcement_rel);
        assertEquals("Please enter announcement description", textIn(sheet, R.id.et_announcement_desc_error));
        typeIn(sheet, R.id.et_announcement_desc, "On Monday");
        clickIn(sheet, R.id.btn_submit_announcement_rel);
        // The reload after the add shows the first page, with the new announcement on top.
        assertTrue(shows(list, "Exam"));
        assertTrue(visibleTexts(list.getWindow().getDecorView()).contains("Old notice"));

        // Row 0 is the newest announcement, the one just added, so its edit sheet is prefilled
        // with "On Monday".
        clickRow(list, R.id.announcement_detail_rv_list, 0, 0);
        sheet = dialog();
        assertEquals("Edit Announcement", textIn(sheet, R.id.announcemnet_header_txt));
        assertEquals("On Monday", textIn(sheet, R.id.et_announcement_desc));
        typeIn(sheet, R.id.et_announcement_title, "Exam moved");
        clickIn(sheet, R.id.btn_submit_announcement_rel);
        assertTrue(shows(list, "Exam moved"));

        // Each pass deletes row 0 after confirming; the newer row is on top, so the titles are
        // removed in that order, and each title is the assertion message if it stays on screen.
        for (String title : new String[] {"Exam moved", "Old notice"}) {
            clickRow(list, R.id.announcement_detail_rv_list, 0, 0);
            clickIn(dialog(), R.id.delete_announcemnet_rel);
            confirm();
            assertTrue(title, idleUntil(() -> !visibleTexts(list.getWindow().getDecorView()).contains(title)));
        }
        // Both deletions must reach the store, not just the list.
        assertTrue(rows("announcements").isEmpty());
    }

    @Test
    public void studentReadsOnlyTheSelectedBatchsAnnouncements() {
        String b = batch("Class 8");
        String other = batch("Class 9");
        insert("announcements", "instituteId", "137", "batchId", b, "title", "Sports day", "description", "Friday", "date", "2024-01-02 09:00:00");
        insert("announcements", "instituteId", "137", "batchId", other, "title", "Other batch", "description", "-", "date", "2024-01-02 09:00:00");
        user("4", "Asha Student", "9000000044", "pass44");
        Activity list = open(studentHome("9000000044", "pass44"), R.id.announcement_rel);
        assertTrue(shows(list, "Sports day"));
        assertFalse(visibleTexts(list.getWindow().getDecorView()).contains("Other batch"));
        // The add button is hidden for students.
        assertEquals(View.GONE, list.findViewById(R.id.announcement_detail_fab).getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        clickRow(list, R.id.announcement_detail_rv_list, 0, 0);
        // Tapping a row opens no edit dialog, so the latest dialog is still the one seen before
        // the tap.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
