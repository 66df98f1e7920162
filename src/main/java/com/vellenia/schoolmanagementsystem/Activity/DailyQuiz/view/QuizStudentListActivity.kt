/*
 * Lists the students who attempted a given daily quiz. init takes the quiz id from the "Quiz_id"
 * extra, readies the RecyclerView and calls the fetch. The fetch reads stored credentials, asks
 * DailyQuizViewModel to check attempts for that quiz in Links.selected_batch_id, and observes the
 * reply. A reply whose success is 1 fills the shared Links.daily_quiz_student_list and binds
 * DailyQuizStudentItemAdapter. Any other reply binds the adapter to the emptied list and shows the
 * server message in a Snackbar, and a null reply shows a no-data Snackbar.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter.DailyQuizStudentItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DailyQuizViewModel

class QuizStudentListActivity : AppCompatActivity() {
    lateinit var viewmodel: DailyQuizViewModel
    /**
     * Passed to every adapter built here so each row refers back to the same quiz.
     */
    var quiz_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        viewmodel = ViewModelProvider(this)[DailyQuizViewModel::class.java]
        setContentView(R.layout.activity_quiz_student_list)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this);
        // The key here is "Quiz_id", while the result screen reads "quiz_id"; callers must match
        // each spelling exactly.
        quiz_id = "${intent.getStringExtra("Quiz_id")}"
        val rv = findViewById<RecyclerView>(R.id.studentList_rv_list)
        rv!!.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        api_calling_for_student_list_quiz_attempts()
    }

    private fun api_calling_for_student_list_quiz_attempts() {
        // The overlay is shown before the request and hidden in every branch of the observer.
        findViewById<RelativeLayout>(R.id.loading_layout)!!.visibility = View.VISIBLE;
        val prefs = getSharedPreferences("School App", MODE_PRIVATE)
        val userid = "${prefs.getString("Auth_ID", "")}"
        val authtoken = "${prefs.getString("Auth_Token", "")}"
        val authtype = "${prefs.getString("User_Type", "")}"
        val ins_id = "${prefs.getString("Ins_id", "")}"
        findViewById<RelativeLayout>(R.id.loading_layout)!!.visibility = View.VISIBLE;
        val batch_id = Links.selected_batch_id
        // The request starts here; its reply comes through the LiveData observed below.
        viewmodel.fetchCheckStudentAttemptForQuizInfo(
            userid,
            authtoken,
            authtype,
            ins_id,
            batch_id,
            quiz_id
        )
        viewmodel.dailyQuizStudentListBaseResponse?.observe(this) { data ->
            Links.daily_quiz_student_list.clear()
            if (data != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE;
                val mysucesstype = data.success
                // Only the value 1 counts as success; null or any other number falls to the
                // message branch.
                if (mysucesstype != null && mysucesstype.toInt() == 1) {
                    // On success with no testListData, the list stays empty and no adapter is
                    // attached.
                    if (data.testListData!= null) {
                        Links.daily_quiz_student_list = data.testListData
                        val rv = findViewById<RecyclerView>(R.id.studentList_rv_list)
                        rv!!.adapter = DailyQuizStudentItemAdapter(
                            quiz_id,
                            Links.daily_quiz_student_list,
                            this!!
                        );
                    }
                } else {
                    // Binding the just-cleared list makes the RecyclerView show no rows rather
                    // than stale ones.
                    val rv = findViewById<RecyclerView>(R.id.studentList_rv_list)
                    rv!!.adapter = DailyQuizStudentItemAdapter(
                        quiz_id,
                        Links.daily_quiz_student_list,
                        this
                    );
                    Snackbar.make(
                        findViewById(R.id.quiz_student_list_main_layout),
                        "" + data.message, Snackbar.LENGTH_LONG
                    ).show()
                }

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE;
                // A null reply carries no server message, so the localized no-data string is shown
                // instead.
                Snackbar.make(
                    findViewById(R.id.quiz_student_list_main_layout),
                    "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    fun onBackPressed(view: View) {
        finish()
    }
}
