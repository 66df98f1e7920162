/*
 * Runs the doubt screens end to end against the backend store. Each test seeds users, a batch and
 * doubt rows with insert, signs in through openModule or signIn, then taps through the screens and
 * checks both the widgets and the rows left in the "doubts" table. A reply is a further doubt row
 * whose parentId holds the question's id. The tests expect a question with a reply to appear on
 * the solved tab, and a student to see only their own doubts.
 */
package com.vellenia.schoolmanagementsystem.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view.DoubtStudentList;
import com.vellenia.schoolmanagementsystem.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import stubserver.Store;

/** Doubts: ask with a photo, open and solved lists, reply, delete, doubts by student. */
public class DoubtTest extends SessionSupport {
    /** A question of the batch by the student ("open" or "solved"). */
    private String doubt(String batchId, String studentId, String remarks, String status) {
        // Questions get an empty parentId, while replies carry the question's id there. writerId
        // equals studentId because the student asked it. The returned id is what a reply's
        // parentId must hold.
        return insert("doubts", "instituteId", "137", "batchId", batchId, "studentId", studentId, "parentId", "",
                "writerId", studentId, "remarks", remarks, "doubtPic", "", "status", status, "addedDate", "2025-01-02 10:00:00");
    }

    /** Native graphics: the screen shows the picked photo through ImageView.setImageURI (ImageDecoder). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void studentAsksDoubtWithPhoto() {
        // student() gives the account the password "pass123", which is what the openModule call
        // below signs in with.
        String st = student("Asha Rao", "9000000011");
        String b = batch("Class 10");
        // inFiles puts a small PNG named question.png in the external files folder, where the
        // picker opened at the image icon lists it.
        inFiles("question.png");
        Activity doubts = openModule("9000000011", "pass123", R.id.doubt_session_rel);
        // No doubts are seeded, so the list screen starts on its empty-state layout.
        assertEquals(View.VISIBLE, doubts.findViewById(R.id.noDataLayout).getVisibility());
        click(doubts, R.id.doubtsession_detail_fab);
        Activity ask = next(doubts);
        // The first submit has neither photo nor text, and only the image error appears, so the
        // image is checked first.
        click(ask, R.id.btn_submit);
        assertEquals("Please select an image of your query", text(ask, R.id.et_doubts_error));
        click(ask, R.id.img_icon1);
        pickInPicker(ask, "question.png");
        click(ask, R.id.btn_submit);
        // After the pick, the image error clears and the text error takes over. The next assertion
        // confirms that nothing was sent while the form was invalid.
        assertEquals("", text(ask, R.id.et_doubts_error));
        assertEquals("Please enter your query", text(ask, R.id.et_remarks_error));
        assertTrue(backend.store.t("doubts").all().isEmpty());
        type(ask, R.id.et_remarks, "How do I factor x^2 - 9?");
        click(ask, R.id.btn_submit);
        // The upload runs in the background, so the test waits for the row to show up in the
        // store.
        assertTrue(idleUntil(() -> !backend.store.t("doubts").all().isEmpty()));
        JsonObject d = backend.store.t("doubts").all().get(0);
        // The fields are joined with "|" so one assertion shows every mismatch at once; a new
        // question is stored as open.
        assertEquals(b + "|" + st + "|How do I factor x^2 - 9?|open", Store.s(d, "batchId") + "|" + Store.s(d, "studentId") + "|"
                + Store.s(d, "remarks") + "|" + Store.s(d, "status"));
        assertTrue(Store.s(d, "doubtPic").endsWith("question.png"));
        // later(1600) advances the main looper by 1600 ms, then idles, so the screen's delayed
        // close has run.
        later(1600);
        assertTrue(ask.isFinishing());
    }

    @Test
    public void staffRepliesThenDoubtShowsAsSolvedAndIsDeleted() {
        String st = student("Asha Rao", "9000000011");
        String b = batch("Class 10");
        String q = doubt(b, st, "How do I factor x^2 - 9?", "open");
        Activity doubts = openModule("9000000001", "admin123", R.id.doubt_session_rel);
        // The add button is hidden for staff; only the student screen offers asking.
        assertEquals(View.GONE, doubts.findViewById(R.id.doubtsession_detail_fab).getVisibility());
        // The row shows the asker's name, looked up from the row's studentId.
        assertEquals("Asha Rao", rowText(doubts, R.id.doubtsession_rv_list, 0, R.id.asked_name));
        clickRow(doubts, R.id.doubtsession_rv_list, 0, R.id.view_img);
        Activity view = next(doubts);
        assertTrue(idleUntil(() -> text(view, R.id.remarks).equals("How do I factor x^2 - 9?")));
        click(view, R.id.btn_submit_doubt);
        assertEquals("Please enter your query", text(view, R.id.et_remarks_error));
        // The reply screen takes its photo through the gallery option and a plain result intent,
        // so pick() is used here instead of the file picker.
        click(view, R.id.replay_img_icon1);
        click(view, R.id.galley_gallery_txt);
        pick(view, png("answer.png"));
        type(view, R.id.et_remarks, "(x - 3)(x + 3)");
        click(view, R.id.btn_submit_doubt);
        // The reply is a new row pointing at the question through parentId, so exactly one such
        // row is expected.
        assertTrue(idleUntil(() -> backend.store.t("doubts").where("parentId", q).size() == 1));
        JsonObject reply = backend.store.t("doubts").where("parentId", q).get(0);
        // writerId "1" is the signed-in admin, matching the createdBy "1" used for live classes.
        assertEquals("(x - 3)(x + 3)|1", Store.s(reply, "remarks") + "|" + Store.s(reply, "writerId"));
        assertTrue(Store.s(reply, "doubtPic").endsWith("answer.png"));
        later(1600);
        assertTrue(view.isFinishing());

        // Tab index 1 is the solved list. The question was seeded as open, yet after the reply it
        // is listed there.
        tab(doubts, R.id.doubt_session_tab_layout, 1);
        assertTrue(idleUntil(() -> count(doubts, R.id.doubtsession_solved_rv_list) == 1));
        clickRow(doubts, R.id.doubtsession_solved_rv_list, 0, R.id.view_img);
        Activity solved = next(doubts);
        assertTrue(idleUntil(() -> text(solved, R.id.et_remarks).equals("(x - 3)(x + 3)")));
        // A solved doubt can't be answered again, so the submit button is gone.
        assertEquals(View.GONE, solved.findViewById(R.id.btn_submit_doubt).getVisibility());
        click(solved, R.id.delete_session_rel);
        clickInDialog("Okay");
        // An empty table afterwards means the question and its reply were both removed.
        assertTrue(idleUntil(() -> backend.store.t("doubts").all().isEmpty()));
    }

    @Test
    public void studentSeesOwnOpenAndSolvedDoubtsReadOnly() {
        String st = student("Asha Rao", "9000000011");
        String other = student("Ravi Kumar", "9000000012");
        String b = batch("Class 10");
        doubt(b, st, "What is a prime?", "open");
        // The other student's open question is seeded so that the count below proves the list
        // filters by student.
        doubt(b, other, "Ravi's question", "open");
        String solved = doubt(b, st, "What is pi?", "solved");
        // A staff reply to the solved question. It has no status field and points at that question
        // through parentId.
        insert("doubts", "instituteId", "137", "batchId", b, "studentId", st, "parentId", solved, "writerId", "1",
                "remarks", "About 3.14159", "doubtPic", "", "addedDate", "2025-01-03 10:00:00");
        Activity doubts = openModule("9000000011", "pass123", R.id.doubt_session_rel);
        // Only one row is shown: the other student's question is filtered out, and the solved
        // question belongs to the second tab.
        assertEquals(1, count(doubts, R.id.doubtsession_rv_list));
        assertEquals("What is a prime?", rowText(doubts, R.id.doubtsession_rv_list, 0, R.id.remarks));
        tab(doubts, R.id.doubt_session_tab_layout, 1);
        assertTrue(idleUntil(() -> count(doubts, R.id.doubtsession_solved_rv_list) == 1));
        // The tap goes to the whole card this time. clickRow clicks the row view itself when its
        // id matches.
        clickRow(doubts, R.id.doubtsession_solved_rv_list, 0, R.id.doubt_cv);
        Activity view = next(doubts);
        assertTrue(idleUntil(() -> text(view, R.id.et_remarks).equals("About 3.14159")));
        // For a student, a solved doubt opens read-only: the text is disabled, and neither submit
        // nor delete is shown.
        assertFalse(view.findViewById(R.id.et_remarks).isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit_doubt).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.delete_session_rel).getVisibility());
    }

    /** DoubtStudentList is registered but nothing starts it: the test starts it as the system would. */
    @Test
    public void doubtsByStudent() {
        String asha = student("Asha Rao", "9000000011");
        String ravi = student("Ravi Kumar", "9000000012");
        String b = batch("Class 10");
        doubt(b, ravi, "Ravi's question", "open");
        doubt(b, asha, "Asha's question", "solved");
        Activity home = signIn("9000000001", "admin123");
        // row() waits until the home's batch list has a first row. This gives the staff home time
        // to select the batch before the list screen reads it.
        row(home, R.id.batch_dashboard_rv, 0);
        // setup() runs create, start and resume on a screen built without an intent of its own.
        Activity list = Robolectric.buildActivity(DoubtStudentList.class).setup().get();
        // All questions of the batch are listed here, open and solved, one per student.
        assertTrue(idleUntil(() -> count(list, R.id.doubt_studentList_rv_list) == 2));
        // The second-inserted question comes first, so the asserted order is not insertion order.
        assertEquals("Asha Rao|Asha's question", rowText(list, R.id.doubt_studentList_rv_list, 0, R.id.asked_name) + "|"
                + rowText(list, R.id.doubt_studentList_rv_list, 0, R.id.remarks));
        assertEquals("Ravi Kumar", rowText(list, R.id.doubt_studentList_rv_list, 1, R.id.asked_name));
        // Opening the second row shows that student's question in the doubt view.
        clickRow(list, R.id.doubt_studentList_rv_list, 1, R.id.view_img);
        Activity view = next(list);
        assertTrue(idleUntil(() -> text(view, R.id.remarks).equals("Ravi's question")));
    }
}
