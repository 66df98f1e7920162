/*
 * Runs the store screens end to end against the backend held in `backend.store`. Each test seeds
 * students, courses and content through the inherited helpers and signs in as a student or an
 * admin. It then drives activities by clicks and checks both the visible views and the rows in the
 * backend tables. Screens are chained: `next(...)` takes the activity the previous click opened,
 * and `back(...)` returns to an earlier one, so each step depends on the screen the last step
 * left. Saves are awaited with `idleUntil`, and `later(2100)` moves time on before the test checks
 * that a form has closed itself.
 */
package com.vellenia.schoolmanagementsystem.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Store.view.StoreDetailActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import stubserver.Store;

/** Store: browse, manage courses and content, buy, open content, grant and revoke. */
public class StoreTest extends StoreSupport {
    /**
     * Used both as seeded content and as the value the player screens and edit forms are expected
     * to carry, so one constant ties the seed to the assertions.
     */
    private static final String VIDEO = "https://video.example/watch?v=abc";

    @Test
    public void studentBrowsesCourseAndItsContent() {
        // Prices are not passed to `course`, yet the list and detail expect 999 full and 499
        // offer, so those figures come from the helper's defaults and every price assertion in
        // this class depends on them.
        student("Asha Rao", "9000000011");
        String c = course("Algebra Basics");
        content(c, "Linear equations", "Video Link", "1", VIDEO);
        content(c, "Formula sheet", "PDF", "1", "https://files.example/formula.pdf");
        Activity list = openStore("9000000011", "pass123");
        assertTrue(texts(list), texts(list).contains("Algebra Basics | Algebra Basics in depth | ₹ | 499"));

        // Students open a course by clicking the row's `store_item_list` view; admin tests click
        // other views of the same row (edit, users).
        clickRow(list, R.id.store_rv_list, 0, R.id.store_item_list);
        Activity detail = next(list);
        String overview = texts(detail);
        assertTrue(overview, overview.contains("₹ 999 /- | ₹ 499 /- | Duration 3 Months | Buy Now for ₹ 499 /-"));

        // The detail opens on its overview, so the content section must be chosen before any
        // content list can be read.
        click(detail, R.id.content_rel);
        assertEquals("Linear equations", rowText(detail, R.id.video_rv, 0, R.id.store_title_txt));
        // Tab index 1 shows the PDF list and index 2 the tests list; the PDF list is checked for
        // visibility before its row is read.
        tab(detail, R.id.store_detail_tabs, 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pdf_rv).getVisibility());
        assertEquals("Formula sheet", rowText(detail, R.id.pdf_rv, 0, R.id.store_title_txt));
        tab(detail, R.id.store_detail_tabs, 2);
        // This method adds no tests to the course, so the three rows and the quiz title come from
        // data set up outside it.
        assertEquals(3, count(detail, R.id.test_rv));
        assertEquals("Fractions Quick Quiz", rowText(detail, R.id.test_rv, 0, R.id.test_title_txt));
    }

    @Test
    public void emptyStoreShowsNoData() {
        student("Asha Rao", "9000000011");
        Activity list = openStore("9000000011", "pass123");
        // With no course rows the list view is hidden in favour of the no-data layout, and for a
        // student the add button stays hidden as well.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.store_rv_list).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.store_detail_fab).getVisibility());
    }

    @Test
    public void adminAddsEditsAndDeletesCourse() {
        // The admin's sign-in makes the add button usable; students never reach the course form in
        // these tests.
        Activity list = openStore("9000000001", "admin123");
        click(list, R.id.store_detail_fab);
        Activity add = next(list);
        fillCourse(add, "Geometry", "800", "600");
        // Index 2 of the validity spinner is saved as "2 Months" (see the assertion below);
        // leaving the spinner untouched gives "Please select validity" in
        // `courseFormChecksFields`.
        select(add, R.id.select_validity_sp, 2);
        // Choosing an image is required before submit: without it the form reports "Please select
        // thumbnail" and stays open.
        click(add, R.id.img_rel);
        pick(add, png("thumb.png"));
        click(add, R.id.btn_submit);
        // The form finishes itself once the save is answered, so waiting on `isFinishing` also
        // waits for the backend write read next.
        assertTrue(idleUntil(add::isFinishing));
        JsonObject saved = backend.store.t("courses").all().get(0);
        // "Shapes" comes from `fillCourse`, which always types that description.
        assertEquals("Geometry|Shapes|800|600|2 Months", Store.s(saved, "courseTitle") + "|" + Store.s(saved, "courseDescription")
                + "|" + Store.s(saved, "coursePrice") + "|" + Store.s(saved, "courseOfferPrice") + "|" + Store.s(saved, "courseValidity"));
        assertTrue(Store.s(saved, "courseThumbnail").endsWith("thumb.png"));

        // Returning to the list makes it show the saved course, which the edit step then opens
        // through the row's edit icon.
        back(list);
        clickRow(list, R.id.store_rv_list, 0, R.id.store_edit_img);
        Activity edit = next(list);
        // The edit form must preselect the stored validity, otherwise a resubmit would fail the
        // validity check or overwrite the value.
        assertEquals("2 Months", ((android.widget.Spinner) edit.findViewById(R.id.select_validity_sp)).getSelectedItem());
        type(edit, R.id.et_title_store, "Geometry II");
        click(edit, R.id.btn_submit);
        assertTrue(idleUntil(edit::isFinishing));
        assertEquals("Geometry II", Store.s(backend.store.t("courses").all().get(0), "courseTitle"));

        back(list);
        assertEquals("Geometry II", rowText(list, R.id.store_rv_list, 0, R.id.store_title_txt));
        clickRow(list, R.id.store_rv_list, 0, R.id.store_edit_img);
        Activity delete = next(list);
        // Deletion asks for confirmation; only "Okay" in the dialog sends the delete, after which
        // the form finishes.
        click(delete, R.id.delete_store_rel);
        clickInDialog("Okay");
        assertTrue(idleUntil(delete::isFinishing));
        assertTrue(backend.store.t("courses").all().isEmpty());
    }

    @Test
    public void courseFormChecksFields() {
        Activity list = openStore("9000000001", "admin123");
        click(list, R.id.store_detail_fab);
        Activity add = next(list);
        // Submitting an empty form checks fields in a fixed order: title, then offer against
        // price, then validity (as a snackbar), then thumbnail. Each step below fixes one field to
        // reach the next message.
        click(add, R.id.btn_submit);
        assertEquals("Please enter title", text(add, R.id.et_title_store_error));
        // Offer 900 above price 800 triggers the offer error; the title error text is cleared on
        // this submit because a title is now present.
        fillCourse(add, "Geometry", "800", "900");
        click(add, R.id.btn_submit);
        assertEquals("", text(add, R.id.et_title_store_error));
        assertEquals("Offer price cannot be more than the price", text(add, R.id.et_offer_price_store_error));
        type(add, R.id.et_offer_price_store, "600");
        click(add, R.id.btn_submit);
        assertEquals("Please select validity", snackbar(add));
        select(add, R.id.select_validity_sp, 1);
        click(add, R.id.btn_submit);
        assertEquals("Please select thumbnail", text(add, R.id.et_img_file_error));
        // Failed checks leave the form open and write nothing to the courses table.
        assertFalse(add.isFinishing());
        assertTrue(backend.store.t("courses").all().isEmpty());
    }

    @Test
    public void adminAddsEditsAndDeletesContent() {
        course("Algebra Basics");
        // Makes formula.pdf available to the in-app file picker used below.
        inFiles("formula.pdf");
        // Opens the course detail directly as the admin, skipping the list.
        Activity detail = openCourse("9000000001", "admin123");
        click(detail, R.id.content_rel);
        click(detail, R.id.content_detail_fab);
        Activity pdf = next(detail);
        type(pdf, R.id.et_title, "Formula sheet");
        type(pdf, R.id.et_detail, "All formulas");
        click(pdf, R.id.et_content_file_name);
        // The course content form opens on the PDF type, so a file is picked here while the video
        // form further down needs the spinner changed first.
        pickInPicker(pdf, "formula.pdf");
        ((View) pdf.findViewById(R.id.img_icon1).getParent()).performClick();
        click(pdf, R.id.galley_gallery_txt);
        pick(pdf, png("cover.png"));
        // Toggling the free switch stores availability "0"; seeded rows with "0" open without
        // purchase in `studentBuysCourse`, while "1" marks paid content.
        click(pdf, R.id.switch_for_free);
        click(pdf, R.id.btn_submit);
        // The row appears before the form closes, so the test waits for the row and only checks
        // `isFinishing` after `later(2100)`.
        assertTrue(idleUntil(() -> !backend.store.t("courseContents").all().isEmpty()));
        JsonObject file = backend.store.t("courseContents").all().get(0);
        assertEquals("Formula sheet|All formulas|PDF|0", Store.s(file, "contentTitle") + "|" + Store.s(file, "contentDetail")
                + "|" + Store.s(file, "contentFileType") + "|" + Store.s(file, "contentAvailability"));
        assertTrue(Store.s(file, "contentFile").endsWith("formula.pdf") && Store.s(file, "thumbNail").endsWith("cover.png"));
        later(2100);
        assertTrue(pdf.isFinishing());

        back(detail);
        click(detail, R.id.content_detail_fab);
        Activity add = next(detail);
        // Index 1 of the file type spinner is "Video Link", which shows the link field; the free
        // switch is left alone, so availability stays "1".
        select(add, R.id.select_file_type_sp, 1);
        type(add, R.id.et_title, "Triangles");
        type(add, R.id.et_detail, "Angles");
        type(add, R.id.et_video_link_name, VIDEO);
        click(add, R.id.btn_submit);
        // Rows keep insertion order, so index 1 is the video just added and index 0 stays the PDF.
        assertTrue(idleUntil(() -> backend.store.t("courseContents").all().size() == 2));
        JsonObject video = backend.store.t("courseContents").all().get(1);
        assertEquals("Triangles|Video Link|1|" + VIDEO, Store.s(video, "contentTitle") + "|" + Store.s(video, "contentFileType")
                + "|" + Store.s(video, "contentAvailability") + "|" + Store.s(video, "contentFile"));
        later(2100);

        back(detail);
        // Admins open a content row's edit form through `store_title_rel`, not `store_item_list`.
        clickRow(detail, R.id.video_rv, 0, R.id.store_title_rel);
        Activity edit = next(detail);
        assertEquals(VIDEO, text(edit, R.id.et_video_link_name));
        type(edit, R.id.et_title, "Triangles 2");
        type(edit, R.id.et_video_link_name, VIDEO + "2");
        ((View) edit.findViewById(R.id.img_icon1).getParent()).performClick();
        click(edit, R.id.galley_gallery_txt);
        pick(edit, png("cover2.png"));
        click(edit, R.id.btn_submit);
        // The wait polls the record object read before the edit, so it relies on the backend
        // changing that same object rather than replacing it.
        assertTrue(idleUntil(() -> Store.s(video, "contentTitle").equals("Triangles 2")));
        assertEquals(VIDEO + "2", Store.s(video, "contentFile"));
        assertTrue(Store.s(video, "thumbNail").endsWith("cover2.png"));
        later(2100);
        assertTrue(edit.isFinishing());

        back(detail);
        clickRow(detail, R.id.video_rv, 0, R.id.store_title_rel);
        Activity delete = next(detail);
        click(delete, R.id.delete_content_rel);
        // After confirmation one row remains, and it must be the PDF, showing that the delete
        // targeted the chosen video only.
        clickInDialog("Okay");
        assertTrue(idleUntil(() -> backend.store.t("courseContents").all().size() == 1));
        later(2100);
        assertTrue(delete.isFinishing());
        assertEquals("Formula sheet", Store.s(backend.store.t("courseContents").all().get(0), "contentTitle"));
    }

    /** Slip S17: a video's edit needs its link, a PDF's edit does not. */
    @Test
    public void contentFormChecksFields() {
        String c = course("Algebra Basics");
        content(c, "Linear equations", "Video Link", "1", VIDEO);
        content(c, "Formula sheet", "PDF", "1", "https://files.example/formula.pdf");
        Activity detail = openCourse("9000000001", "admin123");
        click(detail, R.id.content_rel);
        click(detail, R.id.content_detail_fab);
        Activity add = next(detail);
        click(add, R.id.btn_submit);
        // The content form checks the title first, then a file when the type is PDF (snackbar),
        // then the link once the type is switched to video.
        assertEquals("Please enter content title", text(add, R.id.et_title_error));
        type(add, R.id.et_title, "Triangles");
        click(add, R.id.btn_submit);
        assertEquals("Please ,select content File", snackbar(add));
        select(add, R.id.select_file_type_sp, 1);
        click(add, R.id.btn_submit);
        assertEquals("Please enter video link", text(add, R.id.et_video_error));
        // None of the failed submits added a row; the two seeded rows are still the only ones.
        assertEquals(2, backend.store.t("courseContents").all().size());

        clickRow(detail, R.id.video_rv, 0, R.id.store_title_rel);
        Activity video = next(detail);
        type(video, R.id.et_title, "Linear equations 2");
        // Clearing the link on a video edit must fail; the form then stays open even after
        // `later(2100)`.
        type(video, R.id.et_video_link_name, "");
        click(video, R.id.btn_submit);
        assertEquals("Please enter video link", text(video, R.id.et_video_error));
        later(2100);
        assertFalse(video.isFinishing());

        tab(detail, R.id.store_detail_tabs, 1);
        clickRow(detail, R.id.pdf_rv, 0, R.id.store_title_rel);
        Activity pdf = next(detail);
        // A PDF edit may keep its stored file, so changing only the title succeeds and the form
        // closes.
        type(pdf, R.id.et_title, "Formula sheet 2");
        click(pdf, R.id.btn_submit);
        // `idle(500)` lets the save answer arrive before time is advanced for the delayed close.
        idle(500);
        later(2100);
        assertTrue(pdf.isFinishing());
        List<JsonObject> rows = backend.store.t("courseContents").all();
        // Only the PDF's title changed; the failed video edit left "Linear equations" untouched.
        assertEquals("Linear equations|Formula sheet 2", Store.s(rows.get(0), "contentTitle") + "|" + Store.s(rows.get(1), "contentTitle"));
    }

    /** Razorpay pays nothing here: the test stands in for a paid checkout with onPaymentSuccess. */
    @Test
    public void studentBuysCourse() {
        String st = student("Asha Rao", "9000000011");
        String c = course("Algebra Basics");
        content(c, "Linear equations", "Video Link", "1", VIDEO);
        content(c, "Welcome", "Video Link", "0", "https://video.example/watch?v=hi");
        content(c, "Formula sheet", "PDF", "1", "https://files.example/formula.pdf");
        content(c, "Free notes", "PDF", "0", "https://files.example/notes.pdf");
        Activity list = openStore("9000000011", "pass123");
        clickRow(list, R.id.store_rv_list, 0, R.id.store_item_list);
        Activity detail = next(list);
        click(detail, R.id.content_rel);
        // Row 1 is the free video (availability "0"), which opens the popup player in place
        // instead of a checkout.
        clickRow(detail, R.id.video_rv, 1, R.id.store_item_list);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_popup_player).getVisibility());
        // The popup is hidden by hand so the next check can show that a paid row does not reopen
        // it.
        detail.findViewById(R.id.layout_popup_player).setVisibility(View.GONE);

        // Row 0 is paid ("1") and the course is not bought, so the click starts the checkout
        // activity instead.
        clickRow(detail, R.id.video_rv, 0, R.id.store_item_list);
        assertEquals(View.GONE, detail.findViewById(R.id.layout_popup_player).getVisibility());
        assertEquals("com.razorpay.CheckoutActivity", started(detail).getComponent().getClassName());
        tab(detail, R.id.store_detail_tabs, 1);
        // In the PDF tab row 1 is the free notes, which open the PDF viewer; row 0 is the paid
        // sheet and leads to checkout.
        clickRow(detail, R.id.pdf_rv, 1, R.id.store_item_list);
        assertEquals(OpenPDFFileActivity.class.getName(), started(detail).getComponent().getClassName());
        clickRow(detail, R.id.pdf_rv, 0, R.id.store_item_list);
        assertEquals("com.razorpay.CheckoutActivity", started(detail).getComponent().getClassName());
        click(detail, R.id.overview_rel);
        // The overview's buy button also starts checkout; none of these clicks writes a
        // subscription.
        click(detail, R.id.btn_submit);
        assertEquals("com.razorpay.CheckoutActivity", started(detail).getComponent().getClassName());
        assertTrue(backend.store.t("storeSubscriptions").all().isEmpty());

        ((StoreDetailActivity) detail).onPaymentSuccess("pay_T1");
        assertTrue(idleUntil(() -> !backend.store.t("storeSubscriptions").all().isEmpty()));
        JsonObject sub = backend.store.t("storeSubscriptions").all().get(0);
        // The recorded amount is the offer price 499, not the full 999, and the key is the payment
        // id passed above.
        assertEquals(st + "|" + c + "|499|pay_T1", Store.s(sub, "studentId") + "|" + Store.s(sub, "courseId") + "|"
                + Store.s(sub, "amount") + "|" + Store.s(sub, "key"));

        back(list);
        clickRow(list, R.id.store_rv_list, 0, R.id.store_item_list);
        // The detail is reopened so it reads the new subscription; once bought, the buy button is
        // gone.
        Activity bought = next(list);
        assertEquals(View.GONE, bought.findViewById(R.id.btn_submit).getVisibility());
        click(bought, R.id.content_rel);
        clickRow(bought, R.id.video_rv, 0, R.id.store_item_list);
        // For a bought paid video the row offers player choices; `player1_txt` starts
        // `PlayerActivity` with the link in "Url_link".
        click(bought, R.id.player1_txt);
        Intent play = started(bought);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(VIDEO, play.getStringExtra("Url_link"));
    }

    @Test
    public void studentOpensContentAndStaffPreviewsTest() throws Exception {
        String st = student("Asha Rao", "9000000011");
        String b = insert("batches", "instituteId", "137", "batchName", "Class 10", "batchType", "Free", "batchPrice", "0",
                "batchOfferPrice", "0", "batchExpiredTime", "", "batchExpiredDate", "", "batchSubType", "", "moduleId", "");
        String c = course("Algebra Basics");
        byte[] pdfBytes = "%PDF-1.4\n%%EOF\n".getBytes();
        content(c, "Linear equations", "Video Link", "1", VIDEO);
        // `served` returns the address where these bytes can be fetched, so the viewer below must
        // download exactly them.
        content(c, "Formula sheet", "PDF", "1", served("formula.pdf", pdfBytes));
        // The student owns the course, so the paid video and PDF open without checkout.
        subscribe(st, c);
        // Ties test 501 to the student and batch; the browser link and the staff views below look
        // for this result.
        insert("testResults", "testId", "501", "batchId", b, "studentId", st, "answers", "A,A", "date", "2025-01-03", "time", "10:00");

        Activity detail = openCourse("9000000011", "pass123");
        click(detail, R.id.content_rel);
        clickRow(detail, R.id.video_rv, 0, R.id.store_item_list);
        // The second player choice opens a screen that shows the web player and still carries the
        // link in "Url_link".
        click(detail, R.id.player2_txt);
        Activity player = next(detail);
        assertEquals(View.VISIBLE, player.findViewById(R.id.web_player_rel).getVisibility());
        assertEquals(VIDEO, player.getIntent().getStringExtra("Url_link"));

        tab(detail, R.id.store_detail_tabs, 1);
        clickRow(detail, R.id.pdf_rv, 0, R.id.store_item_list);
        Activity pdf = next(detail);
        assertEquals("Formula sheet", text(pdf, R.id.tv_title));
        File cached = new File(pdf.getCacheDir(), "open_pdf_file.pdf");
        // The viewer writes the download to `open_pdf_file.pdf` in its cache; the bytes must match
        // the served ones exactly.
        assertTrue(idleUntil(cached::exists));
        assertArrayEquals(pdfBytes, Files.readAllBytes(cached.toPath()));

        tab(detail, R.id.store_detail_tabs, 2);
        // Attempting a test opens an intermediate activity that itself starts a browser view; the
        // URL must name test 501 and the student's id.
        clickRow(detail, R.id.test_rv, 0, R.id.attempt_img);
        Activity web = next(detail);
        Intent browser = started(web);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().contains("id=501") && browser.getDataString().contains("&authId=" + st));

        // Signing out is needed before opening the course as the admin in the same test.
        signOut();
        Activity staff = openCourse("9000000001", "admin123");
        click(staff, R.id.content_rel);
        tab(staff, R.id.store_detail_tabs, 2);
        clickRow(staff, R.id.test_rv, 0, R.id.view_img);
        Activity questions = next(staff);
        assertTrue(idleUntil(() -> texts(questions).contains("What is 1/2 + 1/4?")));
        // The student appears in the attempt list; the only record tying them to the test is the
        // results row inserted above.
        clickRow(staff, R.id.test_rv, 0, R.id.students_img);
        Activity who = next(staff);
        assertTrue(idleUntil(() -> texts(who).contains("Asha Rao | 9000000011")));
    }

    /** Slip S15: the In Store tab revokes its checked students, the Not In Store tab grants. */
    @Test
    public void adminGrantsAndRevokesCourse() {
        String asha = student("Asha Rao", "9000000011");
        String ravi = student("Ravi Kumar", "9000000012");
        String c = course("Algebra Basics");
        // One student already owns the course, so the In Store tab starts with one row and the Not
        // In Store tab holds the other.
        subscribe(ravi, c);
        Activity list = openStore("9000000001", "admin123");
        clickRow(list, R.id.store_rv_list, 0, R.id.store_user_img);
        Activity people = next(list);
        assertEquals(1, count(people, R.id.storein_student_rv_list));
        tab(people, R.id.store_tab_layout, 1);
        assertEquals("Asha Rao", rowText(people, R.id.storeout_student_rv_list, 0, R.id.name_txt));
        // Checking a student on the Not In Store tab and pressing the shared button grants the
        // course.
        clickRow(people, R.id.storeout_student_rv_list, 0, R.id.in_batch_check_box);
        click(people, R.id.delete_add_student_detail_fab);
        assertTrue(idleUntil(() -> backend.store.t("storeSubscriptions").all().size() == 2));
        JsonObject grant = backend.store.t("storeSubscriptions").all().get(1);
        // A manual grant records the full price 999, not the offer price, and the key "Manual" in
        // place of a payment id.
        assertEquals(asha + "|999|Manual", Store.s(grant, "studentId") + "|" + Store.s(grant, "amount") + "|" + Store.s(grant, "key"));

        tab(people, R.id.store_tab_layout, 0);
        // After the grant both students are in store; their row order is not fixed, so the test
        // finds the paying student's row by name.
        assertTrue(idleUntil(() -> count(people, R.id.storein_student_rv_list) == 2));
        int raviRow = rowText(people, R.id.storein_student_rv_list, 0, R.id.name_txt).equals("Ravi Kumar") ? 0 : 1;
        clickRow(people, R.id.storein_student_rv_list, raviRow, R.id.in_batch_check_box);
        click(people, R.id.delete_add_student_detail_fab);
        // On the In Store tab the same button revokes, leaving only the granted student's
        // subscription.
        assertTrue(idleUntil(() -> backend.store.t("storeSubscriptions").all().size() == 1));
        assertEquals(asha, Store.s(backend.store.t("storeSubscriptions").all().get(0), "studentId"));

        signOut();
        Activity detail = openCourse("9000000011", "pass123");
        // A granted student sees the course as owned: no buy button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());
    }

    /**
     * Fills the four text fields the course form checks; the description is always "Shapes".
     */
    private void fillCourse(Activity a, String title, String price, String offer) {
        type(a, R.id.et_title_store, title);
        type(a, R.id.et_course_desc, "Shapes");
        type(a, R.id.et_price_store, price);
        type(a, R.id.et_offer_price_store, offer);
    }
}
