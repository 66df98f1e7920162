/*
 * Drives the admin's batch screens against batches and students added with the batch and student
 * helpers. The first test covers the list's two tabs and its search, then the add form's checks in
 * order and an image pick and save. It goes on to a date-limited pen-drive batch, an edit and a
 * delete, reading the stored batch back by name after each save. The second test enrols and
 * removes students on the two tabs of a batch's student list and checks the subscription records,
 * then signs in as the enrolled student to see the batch as purchased.
 */
package com.vellenia.schoolmanagementsystem.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AddBatchClassActivity;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchClassActivity;
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchStudentListActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import stubserver.Store;

/** The admin's batch list, batch form and enrolment. */
public class AdminBatchTest extends BatchSupport {
    /**
     * Both tests start here: sign in as admin and open the batch list from the home.
     */
    private Activity batchList() {
        Activity home = signIn("9000000001", "admin123");
        click(home, R.id.batch_class_li);
        Activity list = next(home);
        assertTrue(list instanceof BatchClassActivity);
        return list;
    }

    /**
     * Returns the first stored batch with this name; after a delete nothing matches, which the
     * final assertNull relies on.
     */
    private JsonObject byName(String name) {
        return backend.store.t("batches").first("batchName", name);
    }

    private String error(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void adminCreatesSearchesEditsAndDeletesBatches() throws Exception {
        // Only the third batch has the "Pen Drive" last argument, so it shows on the second tab
        // alone while the other two stay on the Batch tab.
        batch("Algebra Basics", "Private", "800", "600", "6 Months", "");
        batch("Geometry", "Free", "0", "0", "", "");
        batch("Chemistry Pen Drive", "Private", "1500", "1200", "12 Months", "Pen Drive");
        Activity list = batchList();
        TabLayout tabs = list.findViewById(R.id.batchpendriver_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Batch|Pen Drive", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText());
        // A row's texts join the name, the type and the button label with " | ".
        assertTrue(idleUntil(() -> texts(list).contains("Algebra Basics | Private | Edit Batch")));
        tabs.getTabAt(1).select();
        assertTrue(texts(list).contains("Chemistry Pen Drive"));
        assertTrue(!texts(list).contains("Algebra Basics"));
        tabs.getTabAt(0).select();

        // A search keeps matching rows; Edit opens the row found, not the list's first one.
        type(list, R.id.serach_txt, "geo");
        // After the "geo" search only the matching batch remains, so row 0 must open it in the
        // edit form.
        assertTrue(!texts(list).contains("Algebra Basics"));
        clickRow(list, R.id.batch_class_rv, 0, R.id.btn_view_batch);
        Activity edit = next(list);
        assertEquals("Geometry", text(edit, R.id.et_batch_class_name));
        edit.finish();
        type(list, R.id.serach_txt, "");

        // The form's checks, in order.
        click(list, R.id.batch_class_detail_fab);
        Activity add = next(list);
        assertTrue(add instanceof AddBatchClassActivity);
        // Each step changes one field and submits, and shown[i] pairs an error view with its
        // expected string. In order: an empty form gives the name error, a name alone the type
        // error, type index 2 the price error, price 900 the offer error, and an offer of 950 over
        // 900 the offer-above-price error. The month radio step has 0 and is not checked, and an
        // offer of 700 then leaves only the validity error.
        String[][] steps = {{"", ""}, {"name", "Trigonometry"}, {"type", "2"}, {"price", "900"}, {"offer", "950"},
                {"month", ""}, {"offer", "700"}};
        int[][] shown = {{R.id.et_batch_class_name_error, R.string.batch_error}, {R.id.select_batch_type_error, R.string.select_batch_type_error},
                {R.id.et_price_error, R.string.price_error}, {R.id.et_offer_price_error, R.string.offer_price_error},
                {R.id.et_offer_price_error, R.string.offer_batch_price_error}, {R.id.et_offer_price_error, 0},
                {R.id.select_validity_error, R.string.validity_error}};
        for (int i = 0; i < steps.length; i++) {
            String[] s = steps[i];
            if (s[0].equals("name")) type(add, R.id.et_batch_class_name, s[1]);
            if (s[0].equals("type")) select(add, R.id.select_batch_type_sp, Integer.parseInt(s[1]));
            if (s[0].equals("price")) type(add, R.id.et_price, s[1]);
            if (s[0].equals("offer")) type(add, R.id.et_offer_price, s[1]);
            if (s[0].equals("month")) ((RadioButton) add.findViewById(R.id.batch_type_month)).setChecked(true);
            // A short idle lets the spinner selection and text changes settle before the submit
            // reads them.
            idle(50);
            click(add, R.id.btn_submit);
            if (shown[i][1] != 0) assertEquals(s[0], add.getString(shown[i][1]), error(add, shown[i][0]));
        }
        select(add, R.id.select_validity_sp, 3);
        type(add, R.id.et_batch_desc, "Angles and ratios");
        File img = File.createTempFile("banner", ".png");
        // Writes the decoded bytes to a temporary .png file so the gallery result points at a real
        // file.
        Files.write(img.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0));
        // The image control opens a choice, and the gallery entry starts a pick intent that is
        // answered here with the file's uri.
        click(add, R.id.batch_img);
        add.findViewById(R.id.galley_gallery_txt).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(img)));
        later(600);
        click(add, R.id.btn_submit);
        assertTrue(idleUntil(add::isFinishing));
        JsonObject made = byName("Trigonometry");
        assertEquals("Private|900|700|3 Months|Angles and ratios|", String.join("|", Store.s(made, "batchType"),
                Store.s(made, "batchPrice"), Store.s(made, "batchOfferPrice"), Store.s(made, "batchExpiredTime"),
                Store.s(made, "batchDescription"), Store.s(made, "batchSubType")));
        // Validity index 3 is stored as "3 Months" and an unset subtype as empty, hence the
        // trailing "|". The banner must be a URL on the local stub server, so the picked image was
        // uploaded before the save.
        assertTrue(Store.s(made, "bannerImage"), Store.s(made, "bannerImage").startsWith("http://127.0.0.1"));

        // A pen drive valid till a date.
        click(list, R.id.batch_class_detail_fab);
        Activity pd = next(list);
        type(pd, R.id.et_batch_class_name, "Biology Pen Drive");
        select(pd, R.id.select_batch_type_sp, 2);
        type(pd, R.id.et_price, "2000");
        type(pd, R.id.et_offer_price, "1800");
        ((RadioButton) pd.findViewById(R.id.batch_type_date)).setChecked(true);
        click(pd, R.id.btn_submit);
        // Choosing a date validity without a date shows the validity error under the date field.
        assertEquals(pd.getString(R.string.validity_error), error(pd, R.id.tl_batch_date_error));
        click(pd, R.id.et_batch_date);
        ((DatePicker) pd.findViewById(R.id.date_picker)).updateDate(2030, 5, 30);
        assertEquals("30-06-2030", text(pd, R.id.et_batch_date));
        ((RadioButton) pd.findViewById(R.id.is_batch_add_as_pendrive_rb)).setChecked(true);
        click(pd, R.id.btn_submit);
        assertTrue(idleUntil(pd::isFinishing));
        JsonObject drive = byName("Biology Pen Drive");
        assertEquals("Date|2030-06-30|Pen Drive", Store.s(drive, "batchExpiredTime") + "|" + Store.s(drive, "batchExpiredDate")
                + "|" + Store.s(drive, "batchSubType"));

        // Edit, then delete, from the list (reloaded on return).
        resume(list);
        assertTrue(idleUntil(() -> texts(list).contains("Trigonometry")));
        tabs.getTabAt(1).select();
        type(list, R.id.serach_txt, "bio");
        clickRow(list, R.id.pendrive_class_rv, 0, R.id.btn_view_batch);
        Activity pdEdit = next(list);
        assertEquals("Biology Pen Drive", text(pdEdit, R.id.et_batch_class_name));
        pdEdit.finish();
        type(list, R.id.serach_txt, "");
        tabs.getTabAt(0).select();
        // With the search cleared, the Batch tab holds the two seeded non-pen-drive batches and
        // Trigonometry, which is row 2.
        clickRow(list, R.id.batch_class_rv, 2, R.id.btn_view_batch);
        Activity change = next(list);
        assertEquals("Trigonometry", text(change, R.id.et_batch_class_name));
        // The form opened from an existing batch offers delete, which the last step uses.
        assertEquals(View.VISIBLE, change.findViewById(R.id.delete_batch_rel).getVisibility());
        type(change, R.id.et_offer_price, "650");
        click(change, R.id.btn_submit);
        assertTrue(idleUntil(change::isFinishing));
        assertEquals("650", Store.s(byName("Trigonometry"), "batchOfferPrice"));

        resume(list);
        assertTrue(idleUntil(() -> texts(list).contains("Trigonometry")));
        clickRow(list, R.id.batch_class_rv, 2, R.id.btn_view_batch);
        Activity del = next(list);
        click(del, R.id.delete_batch_rel);
        // The delete takes effect only after the confirmation dialog's okay.
        clickInDialog(del.getString(R.string.okay));
        assertTrue(idleUntil(del::isFinishing));
        assertNull(byName("Trigonometry"));
    }

    /** Enrol two students by hand, remove one; the enrolled one then has the batch as bought. */
    @Test
    public void adminEnrolsAndRemovesStudents() {
        String b = batch("Algebra Basics", "Private", "800", "600", "6 Months", "");
        String asha = student("Asha Rao", "9000000011");
        String ravi = student("Ravi Kumar", "9000000012");
        Activity list = batchList();
        clickRow(list, R.id.batch_class_rv, 0, R.id.btn_show_student);
        Activity people = next(list);
        assertTrue(people instanceof BatchStudentListActivity);
        TabLayout tabs = people.findViewById(R.id.batch_tab_layout);
        assertTrue(idleUntil(() -> !texts(people).isEmpty()));
        // The in-batch tab starts empty, and the second tab lists both students as outside the
        // batch.
        assertEquals("0", text(people, R.id.no_stud));
        tabs.getTabAt(1).select();
        assertTrue(idleUntil(() -> text(people, R.id.no_stud).equals("2")));
        // Ticking both rows and pressing the fab enrols both. Each gets a subscription with key
        // "Manual", the offer price 600 as amount, and the batch id.
        clickRow(people, R.id.batchout_student_rv_list, 0, R.id.in_batch_check_box);
        clickRow(people, R.id.batchout_student_rv_list, 1, R.id.in_batch_check_box);
        click(people, R.id.delete_add_student_detail_fab);
        assertTrue(idleUntil(() -> subscriptions(asha).size() == 1 && subscriptions(ravi).size() == 1));
        assertEquals("Manual|600|" + b, Store.s(subscriptions(asha).get(0), "key") + "|" + Store.s(subscriptions(asha).get(0), "amount")
                + "|" + Store.s(subscriptions(asha).get(0), "batchId"));

        tabs.getTabAt(0).select();
        assertTrue(idleUntil(() -> text(people, R.id.no_stud).equals("2")));
        // On the in-batch tab, row 1 is the second student; the fab now removes the checked
        // student, deleting only that subscription.
        clickRow(people, R.id.batchin_student_rv_list, 1, R.id.in_batch_check_box);
        click(people, R.id.delete_add_student_detail_fab);
        assertTrue(idleUntil(() -> subscriptions(ravi).isEmpty()));
        assertEquals(1, subscriptions(asha).size());
        assertTrue(idleUntil(() -> text(people, R.id.no_stud).equals("1")));

        // Pending starts from the admin screens are cleared first; the splash, still holding the
        // admin session, opens the admin home so it can log out.
        drainStarts();
        Activity admin = launch(com.vellenia.schoolmanagementsystem.SplaceScreen.class);
        click(admin, R.id.logout_li);
        drainStarts();
        Activity student = signIn("9000000011", "pass123");
        // The enrolled student's list of all batches marks the batch as "Purchased".
        click(student, R.id.view_all);
        Activity all = next(student);
        assertTrue(idleUntil(() -> texts(all).contains("Purchased")));
    }
}
