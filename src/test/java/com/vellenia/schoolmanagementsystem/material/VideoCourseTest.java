/*
 * Robolectric tests that drive the course screens for a staff user and a student against a stub
 * backend store. Each test seeds rows with put, signs in with signInT, opens the course list and
 * taps its first row, then checks screen text and the rows the app wrote back. The inherited
 * batchId and the courses field are set by course() and openCourse, so course() must run first,
 * otherwise the list has no row 0 to tap.
 */
package com.vellenia.schoolmanagementsystem.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.ActivityStudyMaterial;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.ActivityStudyTMaterial;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialTActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import stubserver.Store;

/** The video-course screens of the "T" flow. */
public class VideoCourseTest extends MaterialSupport {
    /**
     * Seeds one batch and keeps its id in the inherited batchId, so later put calls can link
     * materials to it; the offer price 400 is the figure the student test expects in the "Buy Now
     * for ₹ 400/-" label.
     */
    private String course() {
        batchId = put("batches", "instituteId", "137", "batchName", "Maths course", "batchType", "Private", "batchPrice", "500",
                "batchOfferPrice", "400", "batchExpiredTime", "12 Months", "batchSubType", "", "moduleId", "1");
        return batchId;
    }

    /**
     * The course list opened by openCourse; the student test leaves the course screen back to this
     * list to reopen the same row after paying.
     */
    private Activity courses;

    /**
     * Opens the list from the home screen and taps video_course_rel in row 0; the assertion
     * message carries the actual class name when the wrong screen starts.
     */
    private Activity openCourse(Activity home) {
        courses = open(home, R.id.video_courses_rel);
        Activity c = tapRow(courses, R.id.batch_class_rv, 0, R.id.video_course_rel);
        assertTrue(c.getClass().getName(), c instanceof StudyMaterialTActivity);
        return c;
    }

    @Test
    public void staffManageSubjectsAndVideosOfACourse() {
        course();
        Activity c = openCourse(signInT("9000000001", "admin123"));
        assertEquals("Maths course", text(c, R.id.tvTitle_sub_sub));

        click(c, R.id.btn_add_chapter);
        // Submitting the sheet while the name is empty must show the validation message in
        // tl_folder_name rather than create a folder.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_folder_rel).performClick();
        assertEquals("Please enter subject name", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tl_folder_name)).getText().toString());
        submitSheet(R.id.et_folder_name, "Algebra", R.id.btn_submit_folder_rel);
        settle(c);
        assertEquals("[Algebra]", rows(c, R.id.folder_rv).toString());
        // The app creates the subject itself, so its id is read back from the store to seed a
        // "file" material under that subject.
        String subject = backend.store.t("folders").first("folderName", "Algebra").get("id").getAsString();
        put("studyMaterials", "batchId", batchId, "chapterId", "0", "folderId", subject, "subFolderId", "0", "subSubFolderId", "0",
                "studyMaterialName", "Formulae", "studyMaterialFileType", "file", "studyMaterialAttempts", "0", "studyMaterialFile", "f.pdf");
        // Tapping the subject's row selects it; the check on folderId further down shows the new
        // video is filed under this subject.
        tapRow(c, R.id.folder_rv, 0, R.id.btn_folder);

        Activity m = open(c, R.id.study_material_fab);
        assertTrue(m instanceof ActivityStudyMaterial);
        type(m, R.id.et_material_name, "Lesson 1");
        choose(m, R.id.select_file_type_sp, 2);
        type(m, R.id.et_video_link, "https://v.example/l1");
        click(m, R.id.btnsignup);
        // idleUntil runs the main looper until the screen finishes; the test fails if saving never
        // closes it.
        assertTrue(idleUntil(m::isFinishing));
        // back returns the course screen, which may be a new instance, so c is reassigned before
        // reading its lists.
        c = back(m, c);
        assertEquals("[Lesson 1]", names(c, R.id.video_study_material_rv));
        ((TabLayout) c.findViewById(R.id.study_material_tab_layout2)).getTabAt(1).select();
        // Tab 1 holds the notes list, where the "file" typed Formulae row appears; tab 0 is
        // reselected afterwards so the edit below taps the video list.
        assertEquals("[Formulae]", names(c, R.id.notes_study_material_rv));
        ((TabLayout) c.findViewById(R.id.study_material_tab_layout2)).getTabAt(0).select();
        assertEquals(subject, Store.s(backend.store.t("studyMaterials").first("studyMaterialName", "Lesson 1"), "folderId"));

        // The editor of the "T" screens checks the link of a video link.
        Activity e = tapRow(c, R.id.video_study_material_rv, 0, R.id.edit_icon);
        // Editing from this screen opens ActivityStudyTMaterial, not the ActivityStudyMaterial
        // used for adding.
        assertTrue(e instanceof ActivityStudyTMaterial);
        assertEquals("Lesson 1", text(e, R.id.et_material_name));
        // An empty link followed by Submit must leave the screen open with the message in
        // et_video_link_error.
        type(e, R.id.et_video_link, "");
        clickText(e.getWindow().getDecorView(), "Submit");
        assertEquals("Please enter video link", text(e, R.id.et_video_link_error));
        type(e, R.id.et_material_name, "Lesson one");
        type(e, R.id.et_video_link, "https://v.example/l1b");
        clickText(e.getWindow().getDecorView(), "Submit");
        assertTrue(idleUntil(e::isFinishing));
        c = back(e, c);
        // Looking the row up by its new name shows that the rename and the new link were saved to
        // the same row.
        assertEquals("https://v.example/l1b", Store.s(backend.store.t("studyMaterials").first("studyMaterialName", "Lesson one"), "studyMaterialFile"));
        // Unlimited attempts ("0") stay unlimited through an edit that leaves the attempts as they were.
        assertEquals("0", Store.s(backend.store.t("studyMaterials").first("studyMaterialName", "Lesson one"), "studyMaterialAttempts"));

        // Deleting the only video leaves the video list empty, formatted by names as "[]".
        tapRow(c, R.id.video_study_material_rv, 0, R.id.delete_icon);
        assertEquals("[]", names(c, R.id.video_study_material_rv));
        // The subject's menu icon opens the same name sheet, here used to rename; the second visit
        // uses its delete entry.
        tapRow(c, R.id.folder_rv, 0, R.id.menu_img);
        submitSheet(R.id.et_folder_name, "Algebra I", R.id.btn_submit_folder_rel);
        settle(c);
        assertEquals("[Algebra I]", rows(c, R.id.folder_rv).toString());
        tapRow(c, R.id.folder_rv, 0, R.id.menu_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_folder_rel).performClick();
        settle(c);
        assertTrue(backend.store.t("folders").all().isEmpty());
    }

    /**
     * A student without a subscription sees the subject but hits the buy gate; a payment callback
     * then unlocks the player.
     */
    @Test
    public void studentOpensABoughtCourseAndAnUnboughtOneStaysBehindTheGate() {
        course();
        put("folders", "batchId", batchId, "chapterId", "0", "folderName", "Algebra");
        put("studyMaterials", "batchId", batchId, "chapterId", "0", "folderId", "0", "subFolderId", "0", "subSubFolderId", "0",
                "studyMaterialName", "Intro", "studyMaterialFileType", "video link", "studyMaterialAttempts", "0", "studyMaterialFile", "https://v.example/i");
        // Creates the student account; its returned id must match the studentId on the
        // subscription written after payment.
        String student = student("9100000001");
        Activity c = openCourse(signInT("9100000001", "pass123"));
        assertEquals("[Algebra]", rows(c, R.id.folder_rv).toString());
        // Students get no add button and do see the buy button with the offer price, not the base
        // price 500.
        assertEquals(View.GONE, c.findViewById(R.id.study_material_fab).getVisibility());
        assertEquals("Buy Now for ₹ 400/-", text(c, R.id.btnContinue));
        assertEquals(View.VISIBLE, c.findViewById(R.id.btnContinue).getVisibility());
        // While the course is unbought, tapping a material row starts nothing, so tapRow returns
        // the same course screen.
        assertTrue(tapRow(c, R.id.video_study_material_rv, 0, R.id.batch_class_cv) == c);

        ((StudyMaterialTActivity) c).onPaymentSuccess("pay_T1");
        // onPaymentSuccess is called directly with the key "pay_T1"; settle lets the request
        // finish, and the subscription row found by that key must name this student.
        settle(c);
        assertEquals(student, Store.s(backend.store.t("subscriptions").first("key", "pay_T1"), "studentId"));
        // Going back to the stored list and reopening row 0 reloads the course with the
        // subscription, so the buy button is gone.
        c = tapRow(leave(c, courses), R.id.batch_class_rv, 0, R.id.video_course_rel);
        assertEquals(View.GONE, c.findViewById(R.id.btnContinue).getVisibility());
        Activity player = tapRow(c, R.id.video_study_material_rv, 0, R.id.batch_class_cv);
        assertTrue(player instanceof PlayerActivity);
        // The player receives the material's stored link in the "Url_link" extra.
        assertEquals("https://v.example/i", player.getIntent().getStringExtra("Url_link"));
    }

    /** The names shown in a material list of the "T" screens. */
    private String names(Activity c, int listId) {
        // frame() runs first so the recycler has laid out its latest data; only attached children
        // are read, so the result lists the visible rows, e.g. "[Lesson 1]", or "[]" when empty.
        frame();
        java.util.List<String> out = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView rv = c.findViewById(listId);
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(R.id.folder_name)).getText().toString());
        return out.toString();
    }
}
