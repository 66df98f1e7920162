/*
 * Robolectric tests of the "message to all" list, which reads and writes announcements with
 * batchId "0". The admin test posts through the same sheet the batch announcements use, edits the
 * newest row and deletes the older one. The student test signs in directly and checks that the add
 * button is hidden.
 */
package com.vellenia.schoolmanagementsystem.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import com.vellenia.schoolmanagementsystem.Activity.MSG.MSGListActivity;
import com.vellenia.schoolmanagementsystem.R;
import org.junit.Test;

/** Message to all: institute-wide notices, batchId "0". */
public class MessageToAllTest extends NoticeSupport {
    @Test
    public void adminPostsEditsAndDeletesAMessageToAll() {
        batch("Class 8");
        // The seeded notice has batchId "0", so it belongs to no batch.
        insert("announcements", "instituteId", "137", "batchId", "0", "title", "Holiday", "description", "Monday off",
                "date", "2024-01-01 10:00:00");
        Activity list = open(signIn(ADMIN, ADMIN_PASSWORD), R.id.MSG_to_all_txt);
        assertTrue(list.getClass().getName(), list instanceof MSGListActivity);
        assertTrue(shows(list, "Holiday"));

        click(list, R.id.msg_detail_fab);
        Dialog sheet = dialog();
        typeIn(sheet, R.id.et_announcement_title, "Fees due");
        // With a title but no description the sheet stays open with the description error.
        clickIn(sheet, R.id.btn_submit_announcement_rel);
        assertEquals("Please enter announcement description", textIn(sheet, R.id.et_announcement_desc_error));
        typeIn(sheet, R.id.et_announcement_desc, "By the 10th");
        clickIn(sheet, R.id.btn_submit_announcement_rel);
        assertTrue(shows(list, "Fees due"));
        assertTrue(visibleTexts(list.getWindow().getDecorView()).contains("Holiday"));
        // A new message is stored with batchId "0", not with the Class 8 batch's id.
        assertEquals("0", backend.store.t("announcements").first("title", "Fees due").get("batchId").getAsString());

        // Row 0 is the newest message, "Fees due"; only its description is changed and saved.
        clickRow(list, R.id.msg_detail_rv_list, 0, 0);
        typeIn(dialog(), R.id.et_announcement_desc, "By the 15th");
        clickIn(dialog(), R.id.btn_submit_announcement_rel);
        assertTrue(shows(list, "By the 15th"));

        // Row 1 is the older "Holiday", so deleting it leaves exactly the edited message in the
        // store.
        clickRow(list, R.id.msg_detail_rv_list, 1, 0);
        clickIn(dialog(), R.id.delete_announcemnet_rel);
        confirm();
        assertTrue(idleUntil(() -> !visibleTexts(list.getWindow().getDecorView()).contains("Holiday")));
        assertEquals(1, rows("announcements").size());
    }

    @Test
    public void studentReadsMessagesToAllWithoutTheAddButton() {
        batch("Class 8");
        insert("announcements", "instituteId", "137", "batchId", "0", "title", "Holiday", "description", "Monday off",
                "date", "2024-01-01 10:00:00");
        user("4", "Asha Student", "9000000044", "pass44");
        // The student opens the list from stud_MSG_to_all_txt, not from the admin's
        // MSG_to_all_txt.
        Activity list = open(signIn("9000000044", "pass44"), R.id.stud_MSG_to_all_txt);
        assertTrue(shows(list, "Monday off"));
        assertEquals(View.GONE, list.findViewById(R.id.msg_detail_fab).getVisibility());
    }
}
