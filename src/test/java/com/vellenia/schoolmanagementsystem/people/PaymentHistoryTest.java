/*
 * Tests the payment-history screens against purchases written straight into the backend tables. A
 * student sees only their own batch purchases and, on the second tab, their own store purchases,
 * and reopening does not repeat rows. A student with no purchases sees the no-data layout. The
 * admin sees everyone's purchases, pages through twelve of them and filters by name. A student
 * signed in through the SignInT_Activity flow sees purchases grouped by module, and each row opens
 * the screen for that module. people() must run before bought or boughtCourse, which read the ids
 * it sets.
 */
package com.vellenia.schoolmanagementsystem.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeTotalActivity;
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.PaymentHitsoryTActivity;
import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity;
import com.vellenia.schoolmanagementsystem.Activity.Student.view.PaymentHitsoryActivity;
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialTActivity;
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity;
import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.User.Total.SignInT_Activity;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Payment history: batch and store purchases, and purchases by module. */
public class PaymentHistoryTest extends PeopleSupport {
    /**
     * Backend ids of the two students, null until people() runs.
     */
    private String esha, farhan;

    private void people() {
        esha = id(user("4", "Esha Shah", "9200000014", "pw14"));
        farhan = id(user("4", "Farhan Ali", "9200000015", "pw15"));
    }

    /**
     * A batch purchase of 400 whose key is the payment id the history rows show; expiredDate and
     * moduleId are stored blank.
     */
    private void bought(String student, String batchId, String key) {
        row("subscriptions", "instituteId", "137", "studentId", student, "batchId", batchId, "amount", "400", "key", key,
                "date", "2026-02-01 10:00:00", "expiredDate", "", "moduleId", "");
    }

    /**
     * Each call inserts a new course row, even for a title already used, and a store purchase of
     * 250 pointing at it.
     */
    private void boughtCourse(String student, String title, String key) {
        String course = id(row("courses", "instituteId", "137", "courseTitle", title));
        row("storeSubscriptions", "instituteId", "137", "studentId", student, "courseId", course, "amount", "250", "key", key,
                "date", "2026-02-02 10:00:00");
    }

    /**
     * Counts exact matches, so a repeated row shows up as a count above one.
     */
    private static int count(List<String> texts, String text) {
        return Collections.frequency(texts, text);
    }

    @Test
    public void studentSeesOwnBatchAndStorePurchases() {
        people();
        bought(esha, id(batch("Class 10 A")), "pay_A1");
        // Farhan's purchases are seeded too, so the assertFalse checks below prove Esha's screen
        // filters by the signed-in student.
        bought(farhan, id(batch("Class 9 B")), "pay_B2");
        boughtCourse(esha, "Algebra Basics", "pay_C1");
        boughtCourse(farhan, "Physics Crash", "pay_C2");
        Activity home = signIn("9200000014", "pw14");
        Activity history = open(home, R.id.transaction_history_li);
        assertTrue(history.getClass().getName(), history instanceof PaymentHitsoryActivity);
        List<String> batchRows = list(history, R.id.transaction_history_rv_list);
        assertTrue(batchRows.toString(), batchRows.containsAll(List.of("pay_A1", "Batch Name : Class 10 A", "Esha Shah")));
        assertFalse(batchRows.toString(), batchRows.contains("Batch Name : Class 9 B"));

        ((TabLayout) history.findViewById(R.id.transaction_tab_layout)).getTabAt(1).select();
        // Tab 1 is the store tab; its rows live in a list of their own.
        List<String> storeRows = list(history, R.id.store_transaction_history_rv_list);
        assertTrue(storeRows.toString(), storeRows.containsAll(List.of("pay_C1", "Course Name : Algebra Basics")));
        assertFalse(storeRows.toString(), storeRows.contains("Course Name : Physics Crash"));

        click(history, R.id.ivBack);
        // Opening again from the same home checks that a second load does not append to rows kept
        // from the first.
        Activity again = open(home, R.id.transaction_history_li);
        assertEquals("rows of the first visit do not repeat", 1,
                count(list(again, R.id.transaction_history_rv_list), "Batch Name : Class 10 A"));
    }

    @Test
    public void studentWithoutPurchasesSeesNoData() {
        people();
        // Only Farhan has a purchase, so Esha's history is empty.
        bought(farhan, id(batch("Class 9 B")), "pay_B2");
        Activity history = open(signIn("9200000014", "pw14"), R.id.transaction_history_li);
        idleUntil(() -> history.findViewById(R.id.noDataLayout).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, history.findViewById(R.id.noDataLayout).getVisibility());
        assertTrue(visibleTexts(history.findViewById(R.id.transaction_history_rv_list)).isEmpty());
    }

    @Test
    public void adminPagesAndSearchesEveryonesPurchases() {
        people();
        // Twelve purchases of batches "Batch B" to "Batch M"; i % 3 == 0 picks Farhan for i = 3,
        // 6, 9 and 12, giving him four and Esha eight.
        for (int i = 1; i <= 12; i++) bought(i % 3 == 0 ? farhan : esha, id(batch("Batch " + (char) ('A' + i))), "pay_" + i);
        boughtCourse(esha, "Algebra Basics", "pay_C1");
        boughtCourse(farhan, "Physics Crash", "pay_C2");
        Activity history = open(signInAdmin(), R.id.transaction_history_li);
        RecyclerView rv = history.findViewById(R.id.transaction_history_rv_list);
        List<String> first = list(history, R.id.transaction_history_rv_list);
        assertTrue(first.toString(), first.contains("Esha Shah") && first.contains("Farhan Ali"));
        // Scrolling to the last item asks for the next page; the wait ends once both pages are in,
        // 12 items.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idleUntil(() -> rv.getAdapter().getItemCount() == 12);
        // Scrolling to the end again gives the list a chance to ask for a third page; the count
        // must stay at 12.
        rv.scrollToPosition(11);
        idle(300);
        assertEquals("both pages, and no loader row after the short one", 12, rv.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, history.findViewById(R.id.noDataLayout).getVisibility());

        // Lowercase "farhan" must still match, and the four rows found match the four purchases
        // the loop gave him.
        type(history, R.id.serach_txt, "farhan");
        idle(100);
        List<String> found = visibleTexts(rv);
        assertEquals(found.toString(), 4, count(found, "Farhan Ali"));
        assertEquals(found.toString(), 0, count(found, "Esha Shah"));
        // The search is cleared before the tab switch so the store list is not filtered.
        type(history, R.id.serach_txt, "");

        ((TabLayout) history.findViewById(R.id.transaction_tab_layout)).getTabAt(1).select();
        List<String> storeRows = list(history, R.id.store_transaction_history_rv_list);
        assertTrue(storeRows.toString(), storeRows.containsAll(List.of("Course Name : Algebra Basics", "Course Name : Physics Crash")));
    }

    @Test
    public void purchasesByModuleOpenWhatWasBought() {
        people();
        // Each pair is a module id and a batch name; tab 0 expects module 1, tab 1 module 3 and
        // tab 2 module 4.
        String[][] bought = {{"1", "Video Course X"}, {"3", "Test Series Y"}, {"4", "Ebook Z"}};
        for (String[] b : bought) {
            com.google.gson.JsonObject batch = batch(b[1]);
            // moduleId is added on the object insert returned, after the batch has been stored.
            batch.addProperty("moduleId", b[0]);
            row("subscriptions", "instituteId", "137", "studentId", esha, "batchId", id(batch), "amount", "99", "key", "pay_m" + b[0],
                    "date", "2026-02-01 10:00:00", "expiredDate", "", "moduleId", b[0]);
            // Only the ebook batch gets a book, which the book list opened at the end must show.
            if (b[0].equals("4")) row("books", "instituteId", "137", "batchId", id(batch), "bookName", "Ebook Z Part 1");
        }
        // Signs in through SignInT_Activity by hand: the mobile number goes first, the password
        // field appears only after the first Submit, and the second Submit starts the home.
        Activity signIn = launch(SignInT_Activity.class);
        type(signIn, R.id.et_Mobile, "9200000014");
        clickText(signIn.getWindow().getDecorView(), "Submit");
        idleUntil(() -> signIn.findViewById(R.id.password_li).getVisibility() == android.view.View.VISIBLE);
        type(signIn, R.id.et_password, "pw14");
        clickText(signIn.getWindow().getDecorView(), "Submit");
        // Waits for the home to be started, so follow has a screen to return.
        idleUntil(() -> org.robolectric.Shadows.shadowOf(signIn).peekNextStartedActivity() != null);
        Activity home = follow(signIn);
        assertTrue(home.getClass().getName(), home instanceof HomeTotalActivity);

        Activity history = open(home, R.id.transaction_history_li);
        assertTrue(history.getClass().getName(), history instanceof PaymentHitsoryTActivity);
        TabLayout tabs = history.findViewById(R.id.payment_tab_layout);
        List<String> rows = list(history, R.id.transaction_history_rv_list);
        // The first tab holds only the video-course purchase.
        assertTrue(rows.toString(), rows.contains("Video Course X") && !rows.contains("Ebook Z"));
        // Row 0 opens the study material of the bought batch, titled with its name.
        Activity material = openRow(history, R.id.transaction_history_rv_list, 0, R.id.video_course_li);
        assertTrue(material.getClass().getName(), material instanceof StudyMaterialTActivity);
        assertEquals("Video Course X", text(material, R.id.tvTitle_sub_sub));

        tabs.getTabAt(1).select();
        idleUntil(() -> visibleTexts(history.findViewById(R.id.transaction_history_rv_list)).contains("Test Series Y"));
        Activity tests = openRow(history, R.id.transaction_history_rv_list, 0, R.id.video_course_li);
        assertTrue(tests.getClass().getName(), tests instanceof TestListActivity);

        tabs.getTabAt(2).select();
        idleUntil(() -> visibleTexts(history.findViewById(R.id.transaction_history_rv_list)).contains("Ebook Z"));
        Activity books = openRow(history, R.id.transaction_history_rv_list, 0, R.id.video_course_li);
        assertTrue(books.getClass().getName(), books instanceof BookListActivity);
        // The message is evaluated before idleUntil runs, so on failure it shows the texts from
        // before the wait.
        assertTrue(visibleTexts(books.getWindow().getDecorView()).toString(),
                idleUntil(() -> visibleTexts(books.getWindow().getDecorView()).contains("Ebook Z Part 1")));
    }
}
