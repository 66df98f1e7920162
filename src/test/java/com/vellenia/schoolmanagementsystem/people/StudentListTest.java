/*
 * Tests the admin's student list. Two students first: the one added later is listed first, a list
 * shorter than a page has no loader row, and a row opens that student's detail. Ten more are then
 * added and the list reopened: the first page shows ten rows plus a loader row, and scrolling
 * loads the last two. Search matches names case-insensitively and also numbers.
 */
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

/** Students: the admin pages through and searches the students and opens one. */
public class StudentListTest extends PeopleSupport {
    /**
     * "Jatin 19" carries digits so the "19" search matches both his name and his number 9200000019
     * and must still give one row.
     */
    static final String[] NAMES = {"Aarav", "Bhavna", "Chirag", "Divya", "Esha", "Farhan", "Gauri", "Harsh", "Isha", "Jatin 19",
        "Kavya", "Lakshay"};

    @Test
    public void adminPagesSearchesAndOpensStudents() {
        addStudents(0, 2);
        Activity home = signInAdmin();
        Activity two = open(home, R.id.your_students_li);
        assertTrue(two.getClass().getName(), two instanceof StudentListActivity);
        RecyclerView shortList = two.findViewById(R.id.student_detail_rv_list);
        // Bhavna was added after Aarav and is listed first.
        assertEquals(List.of("Bhavna Shah", "9200000011", "Aarav Shah", "9200000010"), rowTexts(shortList));
        idle(300);
        assertEquals("a list shorter than a page has no loader row", 2, shortList.getAdapter().getItemCount());
        assertEquals("2", text(two, R.id.total_student_count));
        assertEquals("Aarav Shah", text(tapAt(two, shortList, 1), R.id.et_Name));

        addStudents(2, NAMES.length);
        Activity list = open(home, R.id.your_students_li);
        assertTrue(list(list, R.id.student_detail_rv_list).containsAll(List.of("Lakshay Shah", "9200000021")));
        assertEquals("12", text(list, R.id.total_student_count));
        RecyclerView rv = list.findViewById(R.id.student_detail_rv_list);
        // Eleven items are ten students and the loader row, so a page holds ten.
        assertEquals("first page and the loader row", 11, rv.getAdapter().getItemCount());
        rv.scrollToPosition(10);
        idleUntil(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(11);
        idle(300);
        assertEquals("both pages, and no loader row after the short one", 12, rv.getAdapter().getItemCount());
        assertEquals("12", text(list, R.id.total_student_count));
        // The first student added sits at the last position once both pages are in.
        assertEquals("Aarav Shah", text(tapAt(list, rv, 11), R.id.et_Name));

        type(list, R.id.serach_txt, "esha");
        idle(100);
        assertEquals(List.of("Esha Shah", "9200000014"), rowTexts(rv));
        Activity detail = openRow(list, R.id.student_detail_rv_list, 0, R.id.subadmin_detail_item_rel);
        assertTrue(detail instanceof StudentDetailActivity);
        assertEquals("Esha Shah", text(detail, R.id.et_Name));
        // fatherName is added after insertion, on the object user() returned, and the detail
        // screen must show it.
        assertEquals("Father of Esha", text(detail, R.id.et_father_name));

        type(list, R.id.serach_txt, "19");
        assertEquals("name and number both match: one row", List.of("Jatin 19 Shah", "9200000019"), rowTexts(rv));
    }

    private void addStudents(int from, int to) {
        for (int i = from; i < to; i++) {
            // i from 0 to 11 gives the ten-digit numbers 9200000010 to 9200000021.
            user("4", NAMES[i] + " Shah", "92000000" + (10 + i), "pw" + i).addProperty("fatherName", "Father of " + NAMES[i]);
        }
    }

    /** Taps the student row at an adapter position and returns the screen it opens. */
    private Activity tapAt(Activity list, RecyclerView rv, int position) {
        // Works by adapter position rather than child index, because after scrolling child 0 is
        // not position 0.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.subadmin_detail_item_rel).performClick();
        idle(50);
        return follow(list);
    }
}
