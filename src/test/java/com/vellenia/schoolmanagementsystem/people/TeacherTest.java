/*
 * Tests the admin's teacher screens: listing with assigned batches and search by name or number,
 * adding a teacher who can then sign in, field errors and a number that is already taken, editing
 * with batch selection and deletion, and module assignment shown on the teacher's own home.
 * teacherList signs the admin in and stores the home screen, which signOut later needs, so each
 * test calls it before signing out.
 */
package com.vellenia.schoolmanagementsystem.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.AddTeacherActivity;
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity;
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.TeacherListActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.util.List;
import org.junit.Test;

/** Teachers: the admin lists, searches, adds, edits and deletes teachers and assigns modules. */
public class TeacherTest extends PeopleSupport {

    /**
     * Set by teacherList; signOut(home) relies on it.
     */
    private Activity home;

    private Activity teacherList() {
        home = signInAdmin();
        Activity list = open(home, R.id.your_faculty_li);
        assertTrue(list.getClass().getName(), list instanceof TeacherListActivity);
        return list;
    }

    @Test
    public void adminListsAndSearchesTeachers() {
        String b = id(batch("Class 10 A"));
        // batchIds holds a batch id; the list must show the batch name for it.
        user("3", "Ravi Kumar", "9100000001", "pass1").addProperty("batchIds", b);
        user("3", "Sita Rao", "9100000002", "pass2");
        Activity list = teacherList();
        List<String> rows = list(list, R.id.teacher_detail_rv_list);
        assertTrue(rows.toString(), rows.containsAll(List.of("Ravi Kumar", "9100000001", "Class 10 A", "Sita Rao")));
        assertEquals("2", text(list, R.id.total_teacher_count));

        type(list, R.id.serach_txt, "sita");
        idle(100);
        rows = visibleTexts(list.findViewById(R.id.teacher_detail_rv_list));
        assertTrue(rows.toString(), rows.contains("Sita Rao") && !rows.contains("Ravi Kumar"));
        // The same search box also matches a teacher's mobile number.
        type(list, R.id.serach_txt, "9100000001");
        idle(100);
        rows = visibleTexts(list.findViewById(R.id.teacher_detail_rv_list));
        assertTrue(rows.toString(), rows.contains("Ravi Kumar") && !rows.contains("Sita Rao"));
    }

    @Test
    public void adminAddsTeacherWhoThenSignsIn() {
        Activity list = teacherList();
        Activity add = open(list, R.id.teacher_detail_fab);
        assertTrue(add.getClass().getName(), add instanceof AddTeacherActivity);
        type(add, R.id.et_Name, "Asha Nair");
        type(add, R.id.et_Mobile, "9100000003");
        type(add, R.id.et_password, "tea4");
        click(add, R.id.btn_submit);
        idleUntil(add::isFinishing);
        assertTrue(add.isFinishing());
        // The add screen finishes on success; running the list's onResume is what brings the new
        // teacher into it.
        backTo(list);
        assertTrue(list(list, R.id.teacher_detail_rv_list).contains("Asha Nair"));

        click(list, R.id.ivBack);
        signOut(home);
        Activity teacherHome = signIn("9100000003", "tea4");
        assertTrue(teacherHome.getClass().getName(), teacherHome instanceof HomeTeacherActivity);
    }

    @Test
    public void emptyListFieldErrorsAndATakenNumber() {
        Activity list = teacherList();
        // With no teachers stored, the list reports "No data found" in a snackbar and a count of
        // "0".
        idleUntil(() -> snackbar(list).length() > 0);
        assertEquals("No data found", snackbar(list));
        assertEquals("0", text(list, R.id.total_teacher_count));
        Activity add = open(list, R.id.teacher_detail_fab);
        // Each case holds name, mobile and password, the expected message and the name of the
        // error view; each case fills the fields so that only the next check fails, e.g. the
        // five-digit "98765" triggers the ten-digit message.
        String[][] cases = {
            {"", "", "", "Please enter name", "et_Name_error"},
            {"Asha", "", "", "Please enter mobile number", "et_Mobile_error"},
            {"Asha", "98765", "", "Mobile number must be 10 digits", "et_Mobile_error"},
            {"Asha", "9100000003", "", "Please enter password", "et_password_error"},
            {"Asha", "9100000003", "abc", "Password must be at least 4 characters", "et_password_error"},
        };
        for (String[] c : cases) {
            type(add, R.id.et_Name, c[0]);
            type(add, R.id.et_Mobile, c[1]);
            type(add, R.id.et_password, c[2]);
            click(add, R.id.btn_submit);
            // The error view is looked up by its resource name at run time.
            int err = add.getResources().getIdentifier(c[4], "id", add.getPackageName());
            assertEquals(c[3], text(add, err));
        }
        assertFalse(add.isFinishing());
        // The admin's number is already in "users", so saving is refused and the table keeps its
        // single row.
        type(add, R.id.et_Mobile, ADMIN);
        type(add, R.id.et_password, "abcd");
        click(add, R.id.btn_submit);
        idleUntil(() -> snackbar(add).length() > 0);
        assertEquals("a number already registered is refused", "No data found", snackbar(add));
        assertFalse(add.isFinishing());
        assertEquals(1, backend.store.t("users").all().size());
    }

    @Test
    public void adminEditsTeacherPicksBatchesAndDeletesTeacher() {
        String a = id(batch("Class 10 A")), b = id(batch("Class 9 B"));
        JsonObject ravi = user("3", "Ravi Kumar", "9100000001", "pass1");
        ravi.addProperty("batchIds", a);
        Activity list = teacherList();
        list(list, R.id.teacher_detail_rv_list);
        Activity edit = openRow(list, R.id.teacher_detail_rv_list, 0, R.id.teacher_row_edit_img);
        assertEquals("Edit Teacher", text(edit, R.id.tvTitle));
        assertEquals("Ravi Kumar", text(edit, R.id.et_Name));
        assertEquals(List.of("Class 10 A"), list(edit, R.id.batch_name_list_rv));

        Activity pick = open(edit, R.id.btn_select_batch);
        // The picker lists every batch; ticking row 1 adds "Class 9 B" to the one Ravi already
        // had.
        assertEquals(List.of("Class 10 A", "Class 9 B"), list(pick, R.id.batchin_teacher_rv_list));
        tapRow(pick, R.id.batchin_teacher_rv_list, 1, R.id.batch_in_teacher_check_box);
        clickText(pick.getWindow().getDecorView(), "Done");
        assertTrue(pick.isFinishing());
        backTo(edit);
        assertEquals(List.of("Class 10 A", "Class 9 B"), visibleTexts(edit.findViewById(R.id.batch_name_list_rv)));

        type(edit, R.id.et_Name, "Ravi K");
        click(edit, R.id.btn_submit);
        idleUntil(edit::isFinishing);
        assertEquals("Ravi K", ravi.get("userFullName").getAsString());
        // The saved batchIds are joined by commas in selection order, written onto the stored Ravi
        // row.
        assertEquals(a + "," + b, ravi.get("batchIds").getAsString());

        backTo(list);
        list(list, R.id.teacher_detail_rv_list);
        Activity again = openRow(list, R.id.teacher_detail_rv_list, 0, R.id.teacher_row_edit_img);
        // Delete asks for confirmation; after Okay the screen finishes and Ravi's row is gone.
        click(again, R.id.delete_teacher_rel);
        clickInDialog("Okay");
        idleUntil(again::isFinishing);
        assertTrue(again.isFinishing());
        assertNull(backend.store.t("users").get(id(ravi)));
    }

    @Test
    public void assignedModulesShowOnTheTeachersHome() {
        String a = id(batch("Class 10 A"));
        JsonObject ravi = user("3", "Ravi Kumar", "9100000001", "pass1");
        ravi.addProperty("batchIds", a);
        Activity list = teacherList();
        list(list, R.id.teacher_detail_rv_list);
        // Tapping a batch name in a teacher row opens the module panel for that batch.
        clickText(list.findViewById(R.id.teacher_detail_rv_list), "Class 10 A");
        assertEquals(View.VISIBLE, list.findViewById(R.id.module_list_item_layout_li).getVisibility());
        int[] boxes = {R.id.tests_txt, R.id.study_material_txt, R.id.live_class_txt, R.id.daily_quiz_txt, R.id.home_work_txt,
            R.id.doubt_session_txt, R.id.annoucement_txt, R.id.book_txt, R.id.gallery_txt};
        // Back with the panel open hides it and keeps the list screen.
        list.onBackPressed();
        assertEquals("Back closes the panel only", View.GONE, list.findViewById(R.id.module_list_item_layout_li).getVisibility());
        assertFalse(list.isFinishing());
        clickText(list.findViewById(R.id.teacher_detail_rv_list), "Class 10 A");
        for (int box : boxes) {
            CheckBox c = list.findViewById(box);
            assertTrue("a batch without a module row has every module", c.isChecked());
            // Every box except study material and home work is unticked; those two are second and
            // fifth in boxes, matching the stored "2,5".
            if (box != R.id.study_material_txt && box != R.id.home_work_txt) c.performClick();
        }
        click(list, R.id.teacher_module_detail_fab);
        idleUntil(() -> snackbar(list).length() > 0);
        assertEquals("2,5", backend.store.t("teacherModules").first("teacherId", id(ravi)).get("moduleIds").getAsString());

        signOut(home);
        Activity teacherHome = signIn("9100000001", "pass1");
        // The teacher's home shows only the two modules left ticked.
        assertEquals(List.of("Study Material", "Home Work"), list(teacherHome, R.id.module_rv));
    }
}
