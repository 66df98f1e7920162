/*
 * Shows one student's result for a daily quiz: the per-question list and the attempt and mark
 * totals. onCreate builds the view model and layout. init then reads the ids from the launching
 * Intent, prepares the RecyclerView and starts the fetch. The fetch reads credentials from the
 * "School App" preferences, asks DailyQuizViewModel for the result named by Quiz_result_id, and
 * observes its LiveData. Each emission replaces the shared Links.Daily_Quiz_Result list, binds the
 * adapter and fills the totals.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter.AllSubmitedQuestionListItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.DailyQuizResult.DailyQuizResultBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DailyQuizViewModel

class QuizResultActivity : AppCompatActivity() {

    /**
     * Filled in init from Intent extras; a missing extra becomes the text "null" because of the
     * string template.
     */
    var Student_id = ""
    var quiz_id = ""
    var Quiz_result_id = ""
    lateinit var viewmodel: DailyQuizViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        viewmodel = ViewModelProvider(this)[DailyQuizViewModel::class.java]
        setContentView(R.layout.activity_quiz_result)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this);
        Student_id = "${intent.getStringExtra("student_id")}"
        quiz_id = "${intent.getStringExtra("quiz_id")}"
        Quiz_result_id = "${intent.getStringExtra("quiz_result_id")}"
        val rv = findViewById<RecyclerView>(R.id.your_result_rv_list)
        // The vertical layout is set up front; the adapter is attached only once the result
        // arrives.
        rv!!.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        api_calling_for_get_particular_quiz_result()
    }

    private fun api_calling_for_get_particular_quiz_result() {
        val prefs = getSharedPreferences("School App", MODE_PRIVATE)
        val userid = "${prefs.getString("Auth_ID", "")}"
        val authtoken = "${prefs.getString("Auth_Token", "")}"
        val authtype = "${prefs.getString("User_Type", "")}"
        val ins_id = "${prefs.getString("Ins_id", "")}"
        findViewById<RelativeLayout>(R.id.loading_layout)!!.visibility = View.VISIBLE;
        val batch_id = Links.selected_batch_id
        // This call only starts the request; the outcome reaches the observer registered below.
        viewmodel.fetchCompareQuizResultInfo(
            userid,
            authtoken,
            authtype,
            ins_id,
            batch_id,
            Quiz_result_id
        )
        // Because of the safe call, no observer is registered when the view model holds no
        // LiveData, and the loading overlay then stays visible.
        viewmodel.dailyQuizResultBaseResponse?.observe(this) { data ->
            Links.Daily_Quiz_Result.clear();
            if (data != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE;
                findViewById<View>(R.id.noDataLayout)?.visibility = View.GONE;
                Links.Daily_Quiz_Result = data.quizListData;
                val rv = findViewById<RecyclerView>(R.id.your_result_rv_list)
                rv!!.adapter = AllSubmitedQuestionListItemAdapter(Links.Daily_Quiz_Result, this);
                set_data(data)
            } else {
                // A null result hides the spinner and shows the empty-state layout in place of a
                // list.
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE;
                findViewById<View>(R.id.noDataLayout)?.visibility = View.VISIBLE;
            }
        }
    }

    private fun set_data(data: DailyQuizResultBaseResponse) {
        // Concatenating with "" turns each field into text for setText, whatever its type.
        findViewById<TextView>(R.id.your_attempts_value_q_txt).setText("" + data.resultData.yourAttempt)
        findViewById<TextView>(R.id.your_your_marks_value_txt).setText("" + data.resultData.yourMaarks)
        findViewById<TextView>(R.id.your_total_marks_value_txt).setText("" + data.resultData.totalMarks)
    }

    fun onBackPressed(view: View) {
        finish()
    }
}
