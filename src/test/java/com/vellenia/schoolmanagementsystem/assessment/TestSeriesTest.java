/*
 * Tests the batch's test list for students and staff, with each test run seeding the batch and
 * student and sometimes results of earlier attempts. From the rows and URLs checked here, the
 * tests appear as a mock test (id 502) with three attempts, a quiz (501) with unlimited attempts
 * and a paper (503) with one attempt. Each tab-based check depends on how many result rows exist
 * for the student. Results screens show the score the app works out from the recorded answers.
 */
package com.vellenia.schoolmanagementsystem.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.Activity.Test.view.DisplayAllQuestionsActivity;
import com.vellenia.schoolmanagementsystem.Activity.Test.view.ResultAnswerActivity;
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestResultActivity;
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestStudentListActivity;
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestWebViewActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The batch's tests (made on the backend) as staff and students see them. */
public class TestSeriesTest extends AssessmentSupport {
    /** One recorded attempt of the mock test (502): B right, A wrong, skipped, B right = 4 - 1 + 0 + 4 of 16. */
    private void seedMockAttempt() {
        // Dated rows appear on the results screen as "2024-05-02 10:30", the key used to open the
        // score card.
        backend.store.t("testResults").insert(row("testId", "502", "batchId", batchId, "studentId", studentId,
                "answers", "B,A,0,B", "date", "2024-05-02", "time", "10:30"));
    }

    /**
     * Index 0 is the mock tests, 1 the quizzes and 2 the papers.
     */
    private void tab(Activity list, int i) {
        ((TabLayout) list.findViewById(R.id.test_tab_layout)).getTabAt(i).select();
    }

    @Test
    public void everyoneBrowsesTheTestsInThreeTabs() {
        seedBatchAndStudent();
        seedMockAttempt();
        Activity list = open(studentHome(), R.id.test_rel);
        View mock = row(list, R.id.mock_test_rv_list, "Science Mock Test 1");
        // One recorded attempt of three leaves 2; students get the results button but not the
        // staff students button.
        assertTrue(visibleTexts(mock).contains("Attempts Left: 2"));
        assertEquals(View.VISIBLE, mock.findViewById(R.id.view_results_img).getVisibility());
        assertEquals(View.GONE, mock.findViewById(R.id.students_img).getVisibility());
        tab(list, 1);
        View quiz = row(list, R.id.quizzes_rv_list, "Fractions Quick Quiz");
        // The quiz has no limit and no results button.
        assertTrue(visibleTexts(quiz).contains("Attempts Left: Unlimited"));
        assertEquals(View.GONE, quiz.findViewById(R.id.view_results_img).getVisibility());
        tab(list, 2);
        assertTrue(visibleTexts(row(list, R.id.paper_rv_list, "Board Exam Paper 2022: English")).contains("Attempts Left: 1"));
    }

    @Test
    public void studentAttemptsATestInTheBrowser() {
        seedBatchAndStudent();
        Activity list = open(studentHome(), R.id.test_rel);
        tab(list, 1);
        row(list, R.id.quizzes_rv_list, "Fractions Quick Quiz").findViewById(R.id.attempt_img).performClick();
        // Tapping attempt starts TestWebViewActivity, which the test builds from that started
        // intent.
        Activity web = Robolectric.buildActivity(TestWebViewActivity.class, started(list)).setup().get();
        assertEquals("Fractions Quick Quiz", text(web, R.id.tvTitle));
        Intent browser = started(web);   // the page opens in the browser
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The page opens in the browser with the test id, batch, the student as authId and
        // institute 137 in the query.
        assertEquals("https://web.school-site.example/attempt_test.php?id=501&batchId=" + batchId + "&authId=" + studentId
                + "&instituteId=137", browser.getDataString());
    }

    @Test
    public void noAttemptLeftKeepsTheStudentOut() {
        seedBatchAndStudent();
        backend.store.t("testResults").insert(row("testId", "503", "batchId", batchId, "studentId", studentId,
                "answers", "B,C", "date", "2024-05-01", "time", "09:00"));
        // Three mock attempts use up its limit, and the single paper result (503) uses up the
        // paper's one attempt.
        for (int i = 0; i < 3; i++) seedMockAttempt();
        Activity list = open(studentHome(), R.id.test_rel);
        // the mock test with none left is closed: no attempt button
        assertEquals(View.GONE, row(list, R.id.mock_test_rv_list, "Attempts Left: 0").findViewById(R.id.attempt_img).getVisibility());
        tab(list, 2);
        // The tap stays on the list, since openRow returns the same activity, and only a snackbar
        // explains why.
        Activity same = openRow(list, R.id.paper_rv_list, "Attempts Left: 0", R.id.attempt_img);
        assertEquals(list, same);
        assertEquals("You are not allowed to attempt more", snackbar(list));
    }

    @Test
    public void studentSeesOwnAttemptsAndOneScoreCard() {
        seedBatchAndStudent();
        seedMockAttempt();
        Activity list = open(studentHome(), R.id.test_rel);
        Activity results = openRow(list, R.id.mock_test_rv_list, "Science Mock Test 1", R.id.view_results_img);
        assertTrue(results instanceof TestResultActivity);
        // Waits for the score to load: 4 - 1 + 0 + 4 = 7 of 16 gives 43.75%.
        await(results, "43.75");
        assertEquals("Science Mock Test 1", text(results, R.id.tvTitle_header));
        assertEquals("1", text(results, R.id.your_attempts_value_txt));
        assertEquals("2", text(results, R.id.attempts_remaining_value_txt));
        assertEquals("7", text(results, R.id.highest_score_test_value_txt));
        Activity card = openRow(results, R.id.your_result_rv, "2024-05-02 10:30", R.id.driver_detail_item_rel);
        assertTrue(card instanceof ResultAnswerActivity);
        List<String> texts = await(card, "7/16");
        // 66.67% matches 2 right of the 3 questions answered.
        assertTrue(texts.toString(), texts.containsAll(List.of("43.75%", "66.67%")));
        // The unanswered third question, recorded as "0", shows as skipped.
        row(card, R.id.display_question_rv, "Your Answer: Skipped");
    }

    @Test
    public void staffPreviewQuestionsAndSeeWhoAttempted() {
        seedBatchAndStudent();
        seedMockAttempt();
        Activity list = open(adminHome(), R.id.test_rel);
        // Staff open the questions of the test, each with its explanation.
        Activity questions = openRow(list, R.id.mock_test_rv_list, "Science Mock Test 1", R.id.view_img);
        assertTrue(questions instanceof DisplayAllQuestionsActivity);
        List<String> texts = visibleTexts(row(questions, R.id.display_question_rv, "Explanation"));
        assertTrue(texts.toString(), texts.contains("1 N = 1 kg m/s2."));
        Activity students = openRow(list, R.id.mock_test_rv_list, "Science Mock Test 1", R.id.students_img);
        assertTrue(students instanceof TestStudentListActivity);
        // From the list of students who attempted, tapping one opens the same results screen for
        // her single attempt.
        Activity hers = openRow(students, R.id.studentList_rv_list, "Asha Rao", R.id.driver_detail_item_rel);
        assertTrue(hers instanceof TestResultActivity);
        await(hers, "43.75");
        assertEquals("1", text(hers, R.id.your_attempts_value_txt));
    }
}
