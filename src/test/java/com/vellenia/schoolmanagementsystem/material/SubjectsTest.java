/*
 * Covers the subject screen for an admin and for a student, and the chapter sheet that ties each
 * chapter to a subject. The first test adds, renames and deletes subjects. It then signs in again
 * as a student, who sees the same list without edit controls and gets a payment prompt for a batch
 * not bought. The second test checks that the subject spinner in the chapter sheet sets the
 * chapter's subjectId, that an edit keeps it, and that a chapter can be opened and deleted. Store
 * rows are checked alongside the visible lists.
 */
package com.vellenia.schoolmanagementsystem.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.FolderNameActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubjectActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Subjects of the working batch, and their chapters. */
public class SubjectsTest extends MaterialSupport {
    @Test
    public void staffManageSubjectsAndStudentOnlySeesThem() {
        batch("Class 10", "Free");
        // A Private batch gets price 500 and offer price 400 from batch(); the prompt at the end
        // quotes the 400.
        batch("Class 11", "Private");
        Activity s = openSubjects(signIn("9000000001", "admin123"));
        assertTrue(s.getClass().getName(), s instanceof SubjectActivity);

        click(s, R.id.add_subject_fab);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_submit_subject_rel).performClick();
        // Here the error is the text of a separate TextView, not the error of the input field as
        // in the folder sheet.
        assertEquals("Please enter subject name", ((TextView) d.findViewById(R.id.et_subject_name_error)).getText().toString());
        submitSheet(R.id.et_subject_name, "Physics", R.id.btn_submit_subject_rel);
        settle(s);
        assertEquals("[Physics]", rows(s, R.id.subject_rv).toString());

        // Row 0 is Physics; its menu image opens the same sheet for a rename.
        tapRow(s, R.id.subject_rv, 0, R.id.menu_img);
        submitSheet(R.id.et_subject_name, "Chemistry", R.id.btn_submit_subject_rel);
        settle(s);
        assertEquals("[Chemistry]", rows(s, R.id.subject_rv).toString());

        click(s, R.id.add_subject_fab);
        submitSheet(R.id.et_subject_name, "Biology", R.id.btn_submit_subject_rel);
        settle(s);
        // The list is now Chemistry then Biology, so row 0 is Chemistry; delete asks for a
        // confirmation answered with Okay, leaving only Biology.
        tapRow(s, R.id.subject_rv, 0, R.id.menu_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_subject_rel).performClick();
        assertTrue(clickInDialog("Okay"));
        settle(s);
        assertEquals("[Biology]", rows(s, R.id.subject_rv).toString());

        // signInAgain clears the stored sign-in first, so the admin's session does not carry over
        // to the student.
        student("9100000001");
        Activity home = signInAgain("9100000001", "pass123");
        selectBatch(home, "Class 10");
        Activity st = openSubjects(home);
        assertEquals("[Biology]", rows(st, R.id.subject_rv).toString());
        assertEquals(View.GONE, st.findViewById(R.id.menu).getVisibility());
        // Both the screen's menu and each row's menu image are hidden for a student.
        assertEquals(View.GONE, subjectRow(st, 0).findViewById(R.id.menu_img).getVisibility());

        // A batch the student has not bought keeps its material behind the purchase prompt.
        home = leave(st, home);
        // Class 11 is Private and the student has no purchase, so the tile starts no screen: open
        // returns home itself, and the latest dialog carries the prompt with the offer price.
        selectBatch(home, "Class 11");
        assertSame(home, open(home, R.id.study_material_rel));
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("To view contents of this course\nPay Now ₹400"));
    }

    @Test
    public void chaptersAddEditKeepTheirSubjectAndDelete() {
        String b = batch("Class 10", "Free");
        put("subjects", "batchId", b, "subjectName", "Physics");
        String chem = put("subjects", "batchId", b, "subjectName", "Chemistry");
        Activity s = openSubjects(signIn("9000000001", "admin123"));

        click(s, R.id.add_chapter_fab);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_submit_chapter_rel).performClick();
        assertEquals("Please enter subject name", ((TextView) d.findViewById(R.id.et_chapter_name_error)).getText().toString());
        ((Spinner) d.findViewById(R.id.select_subject_sp)).setSelection(1, false);
        // frame lets the spinner's selection reach its listener, with real spinner selection
        // switched on in MaterialSupport; position 1 is Chemistry, the second subject put in, as
        // the store check confirms.
        frame();
        submitSheet(R.id.et_chapter_name_bt, "Acids", R.id.btn_submit_chapter_rel);
        settle(s);
        assertEquals(chem, backend.store.t("chapters").first("chapterName", "Acids").get("subjectId").getAsString());

        // Editing a chapter of the second subject leaves it there.
        subjectRow(s, 1).findViewById(R.id.btn_subject).performClick();
        settle(s);
        // The second subject's button loads its chapters: Acids plus an Upload Material row.
        assertEquals("[Acids, Upload Material]", rows(s, R.id.chapter_rv).toString());
        tapRow(s, R.id.chapter_rv, 0, R.id.iv_edit);
        submitSheet(R.id.et_chapter_name_bt, "Acids and Bases", R.id.btn_submit_chapter_rel);
        settle(s);
        // The rename keeps the chapter under Chemistry instead of moving it to another subject.
        assertEquals(chem, backend.store.t("chapters").first("chapterName", "Acids and Bases").get("subjectId").getAsString());

        subjectRow(s, 1).findViewById(R.id.btn_subject).performClick();
        settle(s);
        // Opening the chapter and leaving resumes s, so the edit below taps a list that is shown
        // again.
        Activity f = tapRow(s, R.id.chapter_rv, 0, R.id.user_rel);
        assertTrue(f instanceof FolderNameActivity);
        s = leave(f, s);
        // The edit icon's sheet also carries delete; the Okay confirmation removes the only
        // chapter from the store.
        tapRow(s, R.id.chapter_rv, 0, R.id.iv_edit);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_rel).performClick();
        assertTrue(clickInDialog("Okay"));
        settle(s);
        assertTrue(backend.store.t("chapters").all().isEmpty());
    }

    /**
     * getChildAt counts only the row views the RecyclerView has attached, so i must be a row
     * already on screen.
     */
    private static View subjectRow(Activity s, int i) {
        return ((RecyclerView) s.findViewById(R.id.subject_rv)).getChildAt(i);
    }

}
