/*
 * Shows a quiz's title, description, time and fixed instructions before the quiz begins, and leads
 * into QuizQuestionAnswerActivity. init reads the quiz id, edit flag, test type and list position
 * from the Intent. It then looks the quiz up by that position in one of two shared lists in Links.
 * The start button is shown for only one stored user type. onStartPressed passes the quiz id on
 * and closes this screen.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R

class StartQuizActivity : AppCompatActivity() {
    /**
     * Index into Links.quiz_main_daily_list or Links.quiz_main_past_list, chosen by Test_type.
     */
    var selected_pos = 0;
    var quiz_id = "";
    var is_edit = "";
    var Test_type: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        setContentView(R.layout.activity_start_quiz)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this);
        quiz_id = "${intent.getStringExtra("Quiz_id")}"
        is_edit = "${intent.getStringExtra("Edit")}";
        Test_type = "${intent.getStringExtra("test_type")}"
        // The "position" extra must hold a decimal integer string, since parseInt throws on
        // anything else.
        selected_pos = Integer.parseInt("${intent.getStringExtra("position")}");
        // Only the exact text "running" selects the daily list; every other value, including a
        // missing extra, reads the past list at the same index.
        if (Test_type == "running") {
            findViewById<TextView>(R.id.quiz_title_txt).setText(Links.quiz_main_daily_list.get(selected_pos).quizTitle)
            findViewById<TextView>(R.id.quiz_desc_txt).setText(Links.quiz_main_daily_list.get(selected_pos).quizDescription)
            findViewById<TextView>(R.id.time_txt).setText("Time : " + Links.quiz_main_daily_list.get(selected_pos).quizTime)
        } else {
            findViewById<TextView>(R.id.quiz_title_txt).setText(Links.quiz_main_past_list.get(selected_pos).quizTitle)
            findViewById<TextView>(R.id.quiz_desc_txt).setText(Links.quiz_main_past_list.get(selected_pos).quizDescription)
            findViewById<TextView>(R.id.time_txt).setText("Time : " + Links.quiz_main_past_list.get(selected_pos).quizTime)
        }
        // The bullet character and newline are joined into the text so each instruction shows as
        // its own bulleted line.
        val dot = "\u2022"
        var next_line = "\n"
        findViewById<TextView>(R.id.general_instruction_detail_txt).setText("" + dot + " This a multiple choice question format test." + next_line + dot + " You can click on a choice to select it. After selecting your choice click on \"Save and Next\" to save your answer." + next_line + dot + " You can use the sidebar on the right to navigate through the questions and sections" + next_line + dot + " The questions in the sidebar change color based on their status. The color legend is in the sidebar itself ." + next_line + dot + " The timer is on the top-left. Test will auto submit when time expires." + next_line + dot + " If you choose to close the test in between,you may not be able to enter again." + next_line + dot + " If you want to skip a question you can select none of the choice and click on \"Save and Next\"." + next_line + dot + " You can submit your test using the button named \"Submit\" in the top-right.")

        val prefs = getSharedPreferences("School App", MODE_PRIVATE)
        val authtype = "${prefs.getString("User_Type", "")}"

        // Only User_Type "4" shows the button; "5", "6" and every other stored value hide it.
        when (authtype) {
            "4" -> {
                findViewById<Button>(R.id.btn_submit)!!.visibility = View.VISIBLE;
            }
            "5", "6" -> {
                findViewById<Button>(R.id.btn_submit)!!.visibility = View.GONE;
            }
            else -> {
                findViewById<Button>(R.id.btn_submit)!!.visibility = View.GONE;
            }
        }
    }

    fun onBackPressed(view: View) {
        finish()
    }

    fun onStartPressed(view: View) {
        // The quiz id is the only extra passed on; the position and test type stay behind.
        val intent = Intent(this, QuizQuestionAnswerActivity::class.java);
        intent.putExtra("Quiz_id", "" + quiz_id);
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from the quiz does not
        // return to these instructions.
        finish();
    }


}
