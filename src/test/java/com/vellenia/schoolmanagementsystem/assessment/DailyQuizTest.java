/*
 * Checks the daily quiz screens end to end: quiz and question rows go straight into the backend
 * store, the inherited helpers open screens and tap or type into them, and each step is checked
 * against the shown texts and the stored rows. seedQuizzes fills the shared running id, which the
 * later steps rely on. The staff test changes the store through the app's screens, so its steps
 * must run in the order written: create, then edit, then delete. The scores in the student and
 * staff tests follow from the fixed marks that question() sets.
 */
package com.vellenia.schoolmanagementsystem.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.AddQuestionActivity;
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.AddQuizQuestionActivity;
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.AllQuizQuestionActivity;
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.QuizQuestionAnswerActivity;
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.QuizResultActivity;
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.QuizStudentListActivity;
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.StartQuizActivity;
import com.vellenia.schoolmanagementsystem.R;
import java.time.LocalDate;
import java.util.List;
import org.junit.Test;

/** Daily quizzes, made by the staff in the app and taken by students. */
public class DailyQuizTest extends AssessmentSupport {
    /**
     * Id of today's quiz, set by seedQuizzes; staffSeeWhoTookAQuiz adds a result row under it.
     */
    String running;

    /** A quiz of today (running) with three questions, and one of an earlier day (past). */
    private void seedQuizzes() {
        // Runs first because the quiz rows take the batchId it provides.
        seedBatchAndStudent();
        // Dated today, so this quiz lands in the running tab and stays out of the past tab.
        running = quiz("Fractions Drill", LocalDate.now().toString());
        // Three questions at 2 marks each give this quiz a maximum of 6.
        question(running, "1/2 + 1/2 = ?", "1", "2", "0", "4", "A");
        question(running, "1/3 of 9 = ?", "6", "2", "3", "1", "C");
        question(running, "2/4 is the same as", "1/4", "1/2", "2", "4", "B");
        // A fixed earlier date puts this quiz in the past tab.
        String past = quiz("Decimals Warm-up", "2024-01-10");
        question(past, "0.5 + 0.25 = ?", "0.75", "0.7", "1", "0.3", "A");
    }

    /**
     * Returns the id the store gives the new row, as a string, so questions can point at it
     * through mainQuizId.
     */
    private String quiz(String title, String date) {
        return backend.store.t("dailyQuizzes").insert(row("instituteId", "137", "batchId", batchId, "quizTitle", title,
                "quizDescription", "Ten minutes", "createdBy", "1", "quizDate", date, "createdDate", date + " 09:00:00"))
                .get("id").getAsString();
    }

    /**
     * The answer letter A to D names option1 to option4; every question gets +2 for right and -1
     * for wrong.
     */
    private void question(String quiz, String q, String a, String b, String c, String d, String answer) {
        backend.store.t("dailyQuizQuestions").insert(row("mainQuizId", quiz, "question", q, "option1", a, "option2", b,
                "option3", c, "option4", d, "answer", answer, "positiveMarks", "2", "negativeMarks", "1"));
    }

    /**
     * Tab 0 shows the running list and tab 1 shows the past list (past_detail_rv).
     */
    private void tab(Activity list, int i) {
        ((TabLayout) list.findViewById(R.id.daily_quiz_tab_layout)).getTabAt(i).select();
    }

    @Test
    public void everyoneListsRunningAndPastQuizzes() {
        seedQuizzes();
        Activity list = open(studentHome(), R.id.daily_quiz_rel);
        View row = row(list, R.id.runing_detail_rv, "Fractions Drill");
        assertTrue(visibleTexts(row).contains("Ten minutes"));
        // A student sees no edit icon on a row and no add button.
        assertEquals(View.GONE, row.findViewById(R.id.edit_img).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.add_quiz_detail_fab).getVisibility());
        tab(list, 1);
        row(list, R.id.past_detail_rv, "Decimals Warm-up");
        // The past list must not repeat today's quiz.
        assertFalse(visibleTexts(list.findViewById(R.id.past_detail_rv)).contains("Fractions Drill"));
    }

    @Test
    public void staffCreateEditAndDeleteAQuiz() {
        seedBatchAndStudent();
        Activity home = adminHome();
        Activity list = open(home, R.id.daily_quiz_rel);
        Activity quiz = open(list, R.id.add_quiz_detail_fab);
        assertTrue(quiz instanceof AddQuizQuestionActivity);
        // Each submit shows only the first missing field, so the fields are filled one at a time
        // in this order.
        click(quiz, R.id.add_quiz_txt);
        assertEquals("Please enter title", text(quiz, R.id.et_quiz_title_error));
        type(quiz, R.id.et_quiz_title, "Shapes");
        click(quiz, R.id.add_quiz_txt);
        // Filling the title clears its error while the next error appears.
        assertEquals("", text(quiz, R.id.et_quiz_title_error));
        assertEquals("Please enter description", text(quiz, R.id.et_quiz_desc_error));
        type(quiz, R.id.et_quiz_desc, "Angles and sides");
        click(quiz, R.id.add_quiz_txt);
        // A quiz cannot be saved until it has at least one question.
        assertEquals("Please add a question", snackbar(quiz));

        Activity q = open(quiz, R.id.add_question_detail_fab);
        assertTrue(q instanceof AddQuestionActivity);
        click(q, R.id.btn_submit);
        assertEquals("Please enter question", text(q, R.id.et_question_error));
        type(q, R.id.et_question, "A triangle has how many sides?");
        type(q, R.id.et_option_a, "2");
        type(q, R.id.et_option_b, "3");
        type(q, R.id.et_option_c, "4");
        type(q, R.id.et_option_d, "5");
        click(q, R.id.btn_submit);
        // The options alone are not enough; a correct answer must be tapped.
        assertEquals("Please select the correct answer", snackbar(q));
        click(q, R.id.answer_b_txt);
        type(q, R.id.et_postive_marks, "2");
        click(q, R.id.btn_submit);
        // Positive marks are filled, so negative marks are now the missing field; "0" is accepted
        // below.
        assertEquals("Please enter negative marks", text(q, R.id.et_negative_marks_error));
        type(q, R.id.et_negative_marks, "0");
        click(q, R.id.btn_submit);
        // A valid question closes its screen.
        assertTrue(q.isFinishing());
        // The quiz screen resumes and lists the question with the answer picked above.
        back(quiz);
        assertTrue(visibleTexts(row(quiz, R.id.add_quiz_rv_list, "A triangle has how many sides?")).contains("Correct Answer : B"));
        click(quiz, R.id.add_quiz_txt);
        // Saving closes the screen, so the store is read only after that.
        idleUntil(quiz::isFinishing);
        JsonObject made = backend.store.t("dailyQuizzes").first("quizTitle", "Shapes");
        assertEquals("Angles and sides", made.get("quizDescription").getAsString());
        String id = made.get("id").getAsString();
        assertEquals("B", backend.store.t("dailyQuizQuestions").first("mainQuizId", id).get("answer").getAsString());

        // The list is opened again so it shows the new quiz among the running ones.
        list = open(home, R.id.daily_quiz_rel);
        Activity edit = openRow(list, R.id.runing_detail_rv, "Shapes", R.id.edit_img);
        assertEquals("Shapes", text(edit, R.id.et_quiz_title));
        Activity eq = openRow(edit, R.id.add_quiz_rv_list, "A triangle has how many sides?", R.id.question_edit_txt);
        assertEquals("3", text(eq, R.id.et_option_b));
        // Marks change from 2 to 4; the store check below shows the edit was saved with the quiz.
        type(eq, R.id.et_postive_marks, "4");
        click(eq, R.id.btn_submit);
        back(edit);
        type(edit, R.id.et_quiz_title, "Shapes and angles");
        click(edit, R.id.add_quiz_txt);
        idleUntil(edit::isFinishing);
        assertEquals("Shapes and angles", backend.store.t("dailyQuizzes").get(id).get("quizTitle").getAsString());
        JsonObject q1 = backend.store.t("dailyQuizQuestions").first("mainQuizId", id);
        assertEquals("4", q1.get("positiveMarks").getAsString());

        list = open(home, R.id.daily_quiz_rel);
        Activity del = openRow(list, R.id.runing_detail_rv, "Shapes and angles", R.id.edit_img);
        click(del, R.id.delete_quiz_txt);
        // Deleting asks for confirmation, and nothing is removed until "Okay" is tapped.
        assertTrue(clickInDialog("Okay"));
        idleUntil(del::isFinishing);
        assertNull(backend.store.t("dailyQuizzes").get(id));
    }

    @Test
    public void everyoneViewsAllQuestionsOfAQuiz() {
        seedQuizzes();
        Activity list = open(studentHome(), R.id.daily_quiz_rel);
        tab(list, 1);
        // On a past quiz, the view icon opens the question list instead of starting the quiz.
        Activity all = openRow(list, R.id.past_detail_rv, "Decimals Warm-up", R.id.view_img);
        assertTrue(all instanceof AllQuizQuestionActivity);
        assertEquals("Decimals Warm-up", text(all, R.id.header_txt));
        View q = row(all, R.id.all_question_rv_list, "0.5 + 0.25 = ?");
        // Passes the row texts as the message, so a failure shows what the row really held.
        assertTrue(visibleTexts(q).toString(), visibleTexts(q).containsAll(List.of("0.75", "Correct Answer : A", "Marks : 2")));
        assertEquals(View.GONE, q.findViewById(R.id.question_edit_txt).getVisibility());
    }

    @Test
    public void studentTakesARunningQuizAndSeesTheResult() {
        seedQuizzes();
        Activity home = studentHome();
        Activity list = open(home, R.id.daily_quiz_rel);
        Activity start = openRow(list, R.id.runing_detail_rv, "Fractions Drill", R.id.view_img);
        assertTrue(start instanceof StartQuizActivity);
        assertEquals("Fractions Drill", text(start, R.id.quiz_title_txt));
        Activity play = open(start, R.id.btn_submit);
        assertTrue(play instanceof QuizQuestionAnswerActivity);
        // Waits for the counter "1/3", which appears once the questions have loaded.
        await(play, "1/3");
        assertEquals("1/2 + 1/2 = ?", text(play, R.id.quiz_question_txt));
        assertEquals(View.GONE, play.findViewById(R.id.previous_quiz_txt).getVisibility());
        // Answers: question 1 right (+2), question 2 wrong since C is correct (-1), question 3
        // skipped. Score 2 - 1 = 1 of 3 × 2 = 6, with 2 attempts.
        click(play, R.id.answer_a_quiz_txt);                  // right: +2
        click(play, R.id.next_quiz_txt);
        assertEquals("2/3", text(play, R.id.question_no_txt));
        click(play, R.id.answer_a_quiz_txt);                  // wrong: -1
        click(play, R.id.marks_for_review_quiz_txt);
        click(play, R.id.next_quiz_txt);
        // On the last question the next button is hidden.
        assertEquals(View.GONE, play.findViewById(R.id.next_quiz_txt).getVisibility());
        click(play, R.id.previous_quiz_txt);
        assertEquals("1/3 of 9 = ?", text(play, R.id.quiz_question_txt));
        // Submits from question 2, so question 3 stays unanswered.
        click(play, R.id.done_button_txt);                    // the third is skipped
        assertTrue(await(play, "Quiz submitted: you scored 1 of 6").contains("Quiz submitted: you scored 1 of 6"));
        // The result screen opens after a delay, so the clock is run past it before following.
        later(2100);
        Activity result = follow(play);
        assertTrue(result instanceof QuizResultActivity);
        await(result, "6");
        assertEquals("2", text(result, R.id.your_attempts_value_q_txt));
        assertEquals("1", text(result, R.id.your_your_marks_value_txt));
        assertTrue(visibleTexts(row(result, R.id.your_result_rv_list, "2/4 is the same as"))
                .contains("Your Answer: Skipped    Correct Answer : B"));

        // Once a student has taken the quiz, opening it again goes straight to the result.
        list = open(home, R.id.daily_quiz_rel);
        Activity again = openRow(list, R.id.runing_detail_rv, "Fractions Drill", R.id.view_img);
        assertTrue(again instanceof QuizResultActivity);
    }

    @Test
    public void staffSeeWhoTookAQuiz() {
        seedQuizzes();
        Activity list = open(adminHome(), R.id.daily_quiz_rel);
        Activity none = openRow(list, R.id.runing_detail_rv, "Fractions Drill", R.id.students_quiz_img);
        assertTrue(none instanceof QuizStudentListActivity);
        // Waits until the snackbar has text, because the empty-list notice shows only after
        // loading.
        idleUntil(() -> !snackbar(none).isEmpty());
        assertEquals("No student has taken this quiz yet", snackbar(none));

        // Maps each question id to its correct letter, so the stored result scores 3 × 2 = 6 with
        // no deductions.
        JsonObject answers = new JsonObject();
        for (JsonObject q : backend.store.t("dailyQuizQuestions").where("mainQuizId", running))
            answers.addProperty(q.get("id").getAsString(), q.get("answer").getAsString());
        JsonObject res = backend.store.t("dailyQuizResults").insert(row("mainQuizId", running, "batchId", batchId,
                "studentId", studentId, "date", "2024-05-02 10:00:00"));
        res.add("answers", answers);
        Activity students = openRow(list, R.id.runing_detail_rv, "Fractions Drill", R.id.students_quiz_img);
        View row = row(students, R.id.studentList_rv_list, "Asha Rao");
        // The student's row also shows the STUDENT text next to the name.
        assertTrue(visibleTexts(row).contains(STUDENT));
        Activity result = openRow(students, R.id.studentList_rv_list, "Asha Rao", R.id.driver_detail_item_rel);
        assertTrue(result instanceof QuizResultActivity);
        await(result, "6");
        // Three right answers at 2 marks each give 6.
        assertEquals("6", text(result, R.id.your_your_marks_value_txt));
    }
}
