package com.vellenia.schoolmanagementsystem.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.StudentDetailActivity;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.StudentListActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.util.List;
import org.junit.Test;

/** Students (issue 10, job 5): the admin pages through and searches the students and opens one. */
public class StudentListTest extends PeopleSupport {
    static final String[] NAMES = {"Aarav", "Bhavna", "Chirag", "Divya", "Esha", "Farhan", "Gauri", "Harsh", "Isha", "Jatin 19",
        "Kavya", "Lakshay"};

    @Test
    public void adminPagesSearchesAndOpensStudents() {
        for (int i = 0; i < NAMES.length; i++) {
            user("4", NAMES[i] + " Shah", "92000000" + (10 + i), "pw" + i).addProperty("fatherName", "Father of " + NAMES[i]);
        }
        Activity list = open(signInAdmin(), R.id.your_students_li);
        assertTrue(list.getClass().getName(), list instanceof StudentListActivity);
        assertTrue(list(list, R.id.student_detail_rv_list).containsAll(List.of("Lakshay Shah", "9200000021")));
        assertEquals("12", text(list, R.id.total_student_count));
        RecyclerView rv = list.findViewById(R.id.student_detail_rv_list);
        assertEquals("first page and the loader row", 11, rv.getAdapter().getItemCount());
        rv.scrollToPosition(10);
        idleUntil(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals("both pages and the loader row", 13, rv.getAdapter().getItemCount());

        type(list, R.id.serach_txt, "esha");
        idle(100);
        assertEquals(List.of("Esha Shah", "9200000014"), rowTexts(rv));
        Activity detail = openRow(list, R.id.student_detail_rv_list, 0, R.id.subadmin_detail_item_rel);
        assertTrue(detail instanceof StudentDetailActivity);
        assertEquals("Esha Shah", text(detail, R.id.et_Name));
        assertEquals("Father of Esha", text(detail, R.id.et_father_name));

        type(list, R.id.serach_txt, "19");
        assertEquals("name and number both match: one row", List.of("Jatin 19 Shah", "9200000019"), rowTexts(rv));
    }
}
