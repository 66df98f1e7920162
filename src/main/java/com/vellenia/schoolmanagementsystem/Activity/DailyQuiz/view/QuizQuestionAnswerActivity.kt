/*
 * Runs one daily quiz. It loads the quiz's questions, shows them one at a time, and records the
 * student's chosen option for each question. It then submits all answers and opens the result
 * screen. The question list and the answer list live in static fields on Links and are indexed in
 * parallel by selected_pos. The first load goes onCreate, init, fetch; the observer then calls
 * set_data, which seeds one "0" answer per question. Option clicks write a letter into the answer
 * slot and redraw through set_selected_ans. Navigation goes through set_question_no, then
 * set_cout, then set_question and set_choice_ans. The done button joins the answers, submits them
 * and, two seconds after a non-null response, moves to QuizResultActivity.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter.NoofQuestionQuizListItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DailyQuizViewModel

class QuizQuestionAnswerActivity : AppCompatActivity() {
    /**
     * Each flag is set to true only when its option is highlighted in set_selected_ans, and
     * set_question resets all four when the question changes.
     */
    var option_a = false
    var option_b = false
    var option_c = false
    var option_d = false
    /**
     * Zero-based index of the shown question, used for both Links.quiz_particular_list and
     * Links.Correct_quiz_student_ans.
     */
    var selected_pos = 0
    lateinit var viewmodel: DailyQuizViewModel
    var quiz_id = ""
    /**
     * Values 0 to 3 stand for options A to D. Any other value, such as the 5 used on navigation,
     * leaves all four options unhighlighted.
     */
    var ans_click = 5
    /**
     * Comma-joined quiz ids of every question, built in set_data. For example, ids 7 and 9 give
     * "7,9".
     */
    var Correct_student_q_id = ""
    /**
     * Comma-joined answer letters, rebuilt on each submit so that they pair by position with
     * Correct_student_q_id.
     */
    var Correct_ans_q_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag draws the status bar icons dark over a light background.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // The view model must exist before init runs, because init starts the fetch that uses it.
        viewmodel = ViewModelProvider(this).get(DailyQuizViewModel::class.java)
        setContentView(R.layout.activity_quiz_question_answer)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)

        quiz_id = "" + intent.getStringExtra("Quiz_id")
        // Links is shared static state, so answers left by an earlier quiz are cleared here before
        // set_data appends a fresh "0" for each question.
        Links.Correct_quiz_student_ans.clear()
        // Question numbers are laid out six per row.
        findViewById<RecyclerView>(R.id.no_of_question_quiz).layoutManager =
            GridLayoutManager(this, 6)
        api_calling_for_get_particular_quiz_list()

    }

    private fun click_fun() {
        // Stores "A" in the answer slot of the shown question, then redraws the highlight. The
        // loop writes nothing if the answer list has not been seeded yet. The B, C and D handlers
        // below work the same way.
        findViewById<TextView>(R.id.answer_a_quiz_txt).setOnClickListener {
            ans_click = 0
            for (i in 0 until Links.Correct_quiz_student_ans.size) {
                if (selected_pos == i) {
                    Links.Correct_quiz_student_ans[i] = "A"
                }
            }
            set_selected_ans()
        }
        findViewById<TextView>(R.id.answer_b_quiz_txt).setOnClickListener {
            ans_click = 1
            for (i in 0 until Links.Correct_quiz_student_ans.size) {
                if (selected_pos == i) {
                    Links.Correct_quiz_student_ans[i] = "B"
                }
            }
            set_selected_ans()
        }
        findViewById<TextView>(R.id.answer_c_quiz_txt).setOnClickListener {
            ans_click = 2
            for (i in 0 until Links.Correct_quiz_student_ans.size) {
                if (selected_pos == i) {
                    Links.Correct_quiz_student_ans[i] = "C"
                }
            }
            set_selected_ans()
        }
        findViewById<TextView>(R.id.answer_d_quiz_txt).setOnClickListener {
            ans_click = 3
            for (i in 0 until Links.Correct_quiz_student_ans.size) {
                if (selected_pos == i) {
                    Links.Correct_quiz_student_ans[i] = "D"
                }
            }
            set_selected_ans()
        }
        findViewById<TextView>(R.id.previous_quiz_txt).setOnClickListener {
            // Previous is hidden at index 0, so the index stays at or above 0. set_question_no
            // ends in set_cout, which already calls set_question, so the question is drawn twice.
            selected_pos -= 1
            ans_click = 5
            set_question_no(selected_pos)
            set_question()

        }
        findViewById<TextView>(R.id.next_quiz_txt).setOnClickListener {
            // Next is hidden on the last question, so the index never passes size - 1.
            selected_pos += 1
            ans_click = 5
            set_question_no(selected_pos)
            set_question()
        }

        // Flags only the shown question for review. set_selected_ans clears the flag once an
        // option is chosen for it.
        findViewById<TextView>(R.id.marks_for_review_quiz_txt).setOnClickListener {
            for (i in 0 until Links.quiz_particular_list.size) {
                if (i == selected_pos) {
                    Links.quiz_particular_list[i].setIs_review(true)
                }
            }
        }
        findViewById<TextView>(R.id.done_button_txt).setOnClickListener {
            api_calling_for_student_add_result()
        }
    }

    private fun api_calling_for_get_particular_quiz_list() {
        // Credentials come from the "School App" preferences, and a missing key becomes an empty
        // string.
        var pref: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var Auth_ID = "" + pref.getString("Auth_ID", "")
        var Auth_Token = "" + pref.getString("Auth_Token", "")
        var User_Type = "" + pref.getString("User_Type", "")
        var Insid = "" + pref.getString("Ins_id", "")

        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        // Starts the request, then observes the response LiveData. The view model exposes that
        // LiveData as nullable, so if it is null no observer is attached.
        viewmodel.fetchGetDailyQuizListInfo(
            Auth_ID, Auth_Token,
            User_Type, Insid, Links.selected_batch_id, quiz_id
        )
        viewmodel.quizListBaseResponse?.observe(this) {
            // The list is cleared before the null check, so a null response leaves no questions
            // and only the snackbar is shown.
            Links.quiz_particular_list.clear()
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                // Replaces the shared list with the response. Question 0 becomes the only selected
                // one, and every other question is also reset to unanswered.
                Links.quiz_particular_list = it.getQuizData()
                for (i in 0 until Links.quiz_particular_list.size) {
                    if (i == 0) {
                        Links.quiz_particular_list[i].setIs_selected(true)
                    } else {
                        Links.quiz_particular_list[i].setIs_selected(false)
                        Links.quiz_particular_list[i].setIs_answed(false)
                    }
                }
                set_data()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                Snackbar.make(
                    findViewById(R.id.quiz_ques_answer_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun set_data() {
        // set_data does nothing when the list is empty, so the screen keeps its layout defaults.
        if (Links.quiz_particular_list.size > 0) {
            findViewById<TextView>(R.id.question_no_txt).text =
                "" + (selected_pos + 1) + "/" + Links.quiz_particular_list.size
            findViewById<TextView>(R.id.quiz_question_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getQuestion()
            findViewById<TextView>(R.id.quiz_ans_a_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getOption1()
            findViewById<TextView>(R.id.quiz_ans_b_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getOption2()
            findViewById<TextView>(R.id.quiz_ans_c_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getOption3()
            findViewById<TextView>(R.id.quiz_ans_d_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getOption4()

            // The adapter receives the shared list itself, so selection and answered flags changed
            // on its items show up when the adapter is rebuilt.
            findViewById<RecyclerView>(R.id.no_of_question_quiz).adapter =
                NoofQuestionQuizListItemAdapter(Links.quiz_particular_list, this)

            findViewById<TextView>(R.id.marks_quiz_txt).text =
                Links.quiz_particular_list.get(selected_pos).getPositiveMarks()
            findViewById<TextView>(R.id.negative_marks_quiz_txt).text =
                Links.quiz_particular_list.get(selected_pos).getNegativeMarks()
            // The nav buttons depend on list size and position. With one question both are hidden.
            // With five questions, index 0 shows only next, index 4 shows only previous, and
            // indices 1 to 3 show both.
            if (Links.quiz_particular_list.size == 1) {
                findViewById<TextView>(R.id.previous_quiz_txt).visibility = View.GONE
                findViewById<TextView>(R.id.next_quiz_txt).visibility = View.GONE
            } else if (selected_pos == 0) {
                findViewById<TextView>(R.id.previous_quiz_txt).visibility = View.GONE
                findViewById<TextView>(R.id.next_quiz_txt).visibility = View.VISIBLE
            } else if (selected_pos == (Links.quiz_particular_list.size - 1)) {
                findViewById<TextView>(R.id.previous_quiz_txt).visibility = View.VISIBLE
                findViewById<TextView>(R.id.next_quiz_txt).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.previous_quiz_txt).visibility = View.VISIBLE
                findViewById<TextView>(R.id.next_quiz_txt).visibility = View.VISIBLE
            }
            // Appends every question's quiz id with a comma between ids. The string is not reset
            // first, so it keeps growing if set_data runs again.
            for (i in 0 until Links.quiz_particular_list.size) {
                if (Correct_student_q_id.length == 0) {
                    Correct_student_q_id = Links.quiz_particular_list[i].getQuizId()
                } else {
                    Correct_student_q_id = Correct_student_q_id + "," +
                            Links.quiz_particular_list[i].getQuizId()
                }
            }
            // Seeds "0" for every question. A question the student never answers is submitted as
            // "0", and the list size then matches the question count.
            for (i in 0 until Links.quiz_particular_list.size) {
                Links.Correct_quiz_student_ans.add("0")
            }
        }
    }

    /**
     * Jumps to pos, clears ans_click so no option is highlighted, then redraws. set_choice_ans
     * restores the saved answer.
     */
    fun set_cout(pos: Int = 0) {
        selected_pos = pos
        ans_click = 5
        set_question()
    }

    /**
     * Redraws the shown question the way set_data does, but it does not rebuild the adapter,
     * rebuild the id string or handle the one-question nav case.
     */
    private fun set_question() {
        if (Links.quiz_particular_list.size > 0) {
            findViewById<TextView>(R.id.question_no_txt).text =
                "" + (selected_pos + 1) + "/" + Links.quiz_particular_list.size
            findViewById<TextView>(R.id.quiz_question_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getQuestion()
            findViewById<TextView>(R.id.quiz_ans_a_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getOption1()
            findViewById<TextView>(R.id.quiz_ans_b_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getOption2()
            findViewById<TextView>(R.id.quiz_ans_c_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getOption3()
            findViewById<TextView>(R.id.quiz_ans_d_txt).text =
                "" + Links.quiz_particular_list.get(selected_pos).getOption4()

            if (selected_pos == 0) {
                findViewById<TextView>(R.id.previous_quiz_txt).visibility = View.GONE
                findViewById<TextView>(R.id.next_quiz_txt).visibility = View.VISIBLE

            } else if (selected_pos == (Links.quiz_particular_list.size - 1)) {
                findViewById<TextView>(R.id.previous_quiz_txt).visibility = View.VISIBLE
                findViewById<TextView>(R.id.next_quiz_txt).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.previous_quiz_txt).visibility = View.VISIBLE
                findViewById<TextView>(R.id.next_quiz_txt).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.marks_quiz_txt).text =
                Links.quiz_particular_list.get(selected_pos).getPositiveMarks()
            findViewById<TextView>(R.id.negative_marks_quiz_txt).text =
                Links.quiz_particular_list.get(selected_pos).getNegativeMarks()
            // Clears the option flags of the question that was shown before, so that only the
            // restored answer below sets one again.
            option_a = false
            option_b = false
            option_c = false
            option_d = false
            set_choice_ans()
        }
    }

    /**
     * Turns the saved letter for the shown question back into ans_click. A "0" slot matches no
     * letter, so ans_click keeps the 5 set by the caller and nothing is highlighted.
     */
    private fun set_choice_ans() {
        for (i in 0 until Links.Correct_quiz_student_ans.size) {

            if (selected_pos == i) {
                if (Links.Correct_quiz_student_ans[i].equals("A")) {
                    ans_click = 0
                } else if (Links.Correct_quiz_student_ans[i].equals("B")) {
                    ans_click = 1
                } else if (Links.Correct_quiz_student_ans[i].equals("C")) {
                    ans_click = 2
                } else if (Links.Correct_quiz_student_ans[i].equals("D")) {
                    ans_click = 3
                }
            }
        }
        set_selected_ans()
    }

    /**
     * First resets all four options to the default border and header text color, so that at most
     * one option appears highlighted.
     */
    private fun set_selected_ans() {
        findViewById<TextView>(R.id.answer_a_quiz_txt).background =
            resources.getDrawable(R.drawable.answer_border)
        findViewById<TextView>(R.id.answer_a_quiz_txt).setTextColor(resources.getColor(R.color.textHeader))
        findViewById<TextView>(R.id.answer_b_quiz_txt).background =
            resources.getDrawable(R.drawable.answer_border)
        findViewById<TextView>(R.id.answer_b_quiz_txt).setTextColor(resources.getColor(R.color.textHeader))
        findViewById<TextView>(R.id.answer_c_quiz_txt).background =
            resources.getDrawable(R.drawable.answer_border)
        findViewById<TextView>(R.id.answer_c_quiz_txt).setTextColor(resources.getColor(R.color.textHeader))
        findViewById<TextView>(R.id.answer_d_quiz_txt).background =
            resources.getDrawable(R.drawable.answer_border)
        findViewById<TextView>(R.id.answer_d_quiz_txt).setTextColor(resources.getColor(R.color.textHeader))
        // Highlights A and marks the shown question as answered and no longer under review. The
        // blocks for 1, 2 and 3 repeat this for B, C and D.
        if (ans_click == 0) {
            option_a = true
            findViewById<TextView>(R.id.answer_a_quiz_txt).background =
                resources.getDrawable(R.drawable.correct_answer_border)
            findViewById<TextView>(R.id.answer_a_quiz_txt).setTextColor(resources.getColor(R.color.white))
            for (i in 0 until Links.quiz_particular_list.size) {
                if (i == selected_pos) {
                    if (option_a) {
                        Links.quiz_particular_list[i].setIs_answed(true)
                        Links.quiz_particular_list[i].setIs_review(false)
                    }
                }
            }

        }

        if (ans_click == 1) {
            option_b = true
            findViewById<TextView>(R.id.answer_b_quiz_txt).background =
                resources.getDrawable(R.drawable.correct_answer_border)
            findViewById<TextView>(R.id.answer_b_quiz_txt).setTextColor(resources.getColor(R.color.white))
            for (i in 0 until Links.quiz_particular_list.size) {
                if (i == selected_pos) {
                    if (option_b) {
                        Links.quiz_particular_list[i].setIs_answed(true)
                        Links.quiz_particular_list[i].setIs_review(false)
                    }
                }
            }
        }
        if (ans_click == 2) {
            option_c = true
            findViewById<TextView>(R.id.answer_c_quiz_txt).background =
                resources.getDrawable(R.drawable.correct_answer_border)
            findViewById<TextView>(R.id.answer_c_quiz_txt).setTextColor(resources.getColor(R.color.white))
            for (i in 0 until Links.quiz_particular_list.size) {
                if (i == selected_pos) {
                    if (option_c) {
                        Links.quiz_particular_list[i].setIs_answed(true)
                        Links.quiz_particular_list[i].setIs_review(false)
                    }
                }
            }

        }
        if (ans_click == 3) {
            option_d = true
            findViewById<TextView>(R.id.answer_d_quiz_txt).background =
                resources.getDrawable(R.drawable.correct_answer_border)
            findViewById<TextView>(R.id.answer_d_quiz_txt).setTextColor(resources.getColor(R.color.white))
            for (i in 0 until Links.quiz_particular_list.size) {
                if (i == selected_pos) {
                    if (option_d) {
                        Links.quiz_particular_list[i].setIs_answed(true)
                        Links.quiz_particular_list[i].setIs_review(false)
                    }
                }
            }
        }
    }

    /**
     * Joins the answer slots in order. For example, three questions answered A, skipped and C give
     * "A,0,C", which lines up by position with the ids in Correct_student_q_id.
     */
    private fun api_calling_for_student_add_result() {
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        var pref: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var Auth_ID = "" + pref.getString("Auth_ID", "")
        var Auth_Token = "" + pref.getString("Auth_Token", "")
        var User_Type = "" + pref.getString("User_Type", "")
        var Insid = "" + pref.getString("Ins_id", "")
        Correct_ans_q_id = ""
        // An empty answer list leaves the string empty.
        for (i in 0 until Links.Correct_quiz_student_ans.size) {
            if (Correct_ans_q_id.length == 0) {
                Correct_ans_q_id = Links.Correct_quiz_student_ans[i]
            } else {
                Correct_ans_q_id = Correct_ans_q_id + "," +
                        Links.Correct_quiz_student_ans[i]
            }
        }
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        viewmodel.fetchAddStudentResultInfo(
            Auth_ID, Auth_Token, User_Type, Insid, Links.selected_batch_id, Correct_student_q_id,
            Correct_ans_q_id, quiz_id
        )
        // An observer is added each time done is pressed, so repeated presses add more observers
        // to the same LiveData.
        viewmodel.dailyQuizSubmitedBaseResponse?.observe(this) {
            if (it != null) {
                // On success the server message is shown, and after 2000 ms the result id from the
                // response is passed on.
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                Snackbar.make(
                    findViewById(R.id.quiz_ques_answer_main_layout),
                    "" + it.getMessage(),
                    Snackbar.LENGTH_LONG
                ).show()
                withDelay(2000) {
                    // The prepended "" turns a null result id into the text "null".
                    move_next_page("" + it.getDailyquizResultData().getQuizResultId())
                }
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                Snackbar.make(
                    findViewById(R.id.quiz_ques_answer_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Opens the result screen with the student's Auth_ID, this quiz id and the result id, then
     * finishes this activity so that going back does not reopen the answered quiz.
     */
    fun move_next_page(quizresult_id: String = "") {
        var pref: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var Auth_ID = pref.getString("Auth_ID", "")
        val i = Intent(applicationContext, QuizResultActivity::class.java)
        // The intent is built on the application context, and it carries the new-task flag.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        i.putExtra("student_id", "" + Auth_ID)
        i.putExtra("quiz_id", "" + quiz_id)
        i.putExtra("quiz_result_id", "" + quizresult_id)
        startActivity(i)
        finish()
    }

    /**
     * Handler() binds to the calling thread's looper. Here the caller is a LiveData observer on
     * the main thread, so block runs there after delay milliseconds.
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed(block, delay)
    }

    /**
     * Marks only question q_int as selected and rebuilds the number grid so the highlight moves,
     * then shows that question through set_cout.
     */
    fun set_question_no(q_int: Int = 0) {
        for (i in 0 until Links.quiz_particular_list.size) {
            if (i == q_int) {
                Links.quiz_particular_list[i].setIs_selected(true)

            } else {
                Links.quiz_particular_list[i].setIs_selected(false)
            }
        }
        findViewById<RecyclerView>(R.id.no_of_question_quiz).adapter =
            NoofQuestionQuizListItemAdapter(Links.quiz_particular_list, this)
        set_cout(q_int)
    }

    /**
     * Takes a View, so it matches the signature of a layout onClick handler. It is an overload and
     * does not replace the framework's no-argument back handling.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
