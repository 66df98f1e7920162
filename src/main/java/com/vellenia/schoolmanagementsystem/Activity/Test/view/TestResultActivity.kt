/*
 * Shows one student's results for one test. The student and test ids come from the launching
 * Intent, and the session values come from the "School App" preferences. Together with the batch
 * held in Links, they go to TestViewModel, whose LiveData feeds the screen once it emits. onCreate
 * must create the view model before init runs, because init starts the request and registers the
 * observer. A null response hides the loader and shows a no-data Snackbar. A non-null one goes to
 * set_data, which fills the header figures and replaces the shared Links.no_test_student_attempt
 * list that the adapter shows.
 */
package com.vellenia.schoolmanagementsystem.Activity.Test.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.TestStudentAttemptItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Test.viewmodel.TestViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.StudentAttemptTest.CheckStudentAttemptForTestBaseResponse
import com.vellenia.schoolmanagementsystem.R

class TestResultActivity : AppCompatActivity() {
    lateinit var viewmodel: TestViewModel
    var Student_id = ""
    var Test_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(TestViewModel::class.java)
        setContentView(R.layout.activity_test_result)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // getStringExtra gives null when the extra is absent, and toString() then turns it into
        // the text "null", which is sent as the id. The same happens for the test id below.
        Student_id = intent.getStringExtra("student_id").toString()
        Test_id = intent.getStringExtra("test_id").toString()
        findViewById<RecyclerView>(R.id.your_result_rv).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The layout manager is set first, so that set_data only has to attach an adapter.
        api_calling_for_check_student_attempt_for_test()
    }

    private fun api_calling_for_check_student_attempt_for_test() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val pref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        // Missing preference keys fall back to an empty string, so the request is still made, with
        // blank credentials.
        val Auth_ID = pref.getString("Auth_ID", "").toString()
        val Auth_Token = pref.getString("Auth_Token", "").toString()
        val User_Type = pref.getString("User_Type", "").toString()
        val ins_id = pref.getString("Ins_id", "").toString()
        viewmodel.fetchCheckStudentAttemptForTestInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            ins_id,
            Links.selected_batch_id,
            Test_id,
            Student_id
        )
        // The property is nullable. If the view model has not created it, no observer is
        // registered and the loader stays visible.
        viewmodel.checkStudentAttemptForTestBaseResponse?.observe(
            this,
            androidx.lifecycle.Observer { response: CheckStudentAttemptForTestBaseResponse? ->
                if (response != null) {
                    // The loader is hidden in both branches, so it never outlives the first
                    // emission.
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    set_data(response)
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })

    }

    private fun set_data(response: CheckStudentAttemptForTestBaseResponse) {
        // Prefixing "" turns numbers into text. A null field would show as "null".
        findViewById<TextView>(R.id.tvTitle_header).text =
            "" + response.overview.testName
        findViewById<TextView>(R.id.your_attempts_value_txt).text =
            "" + response.overview.totalAttempts
        findViewById<TextView>(R.id.attempts_remaining_value_txt).text =
            "" + response.overview.attemptsLeft
        findViewById<TextView>(R.id.your_highest_score_value_txt).text =
            "" + response.overview.mHighestScoreInPercentage
        findViewById<TextView>(R.id.your_highest_rank_value_txt).text =
            "" + response.overview.mHighestRank
        findViewById<TextView>(R.id.highest_score_test_value_txt).text =
            "" + response.overview.mHighestScore
        // With no studentsData, the RecyclerView keeps whatever adapter it had, which is none on
        // the first load.
        if(response.studentsData!=null) {
            // Clearing empties the previous list object for any adapter still holding it. After
            // that, the Links field points at the response's own list.
            Links.no_test_student_attempt.clear()
            Links.no_test_student_attempt = response.studentsData
            findViewById<RecyclerView>(R.id.your_result_rv).adapter =
                TestStudentAttemptItemAdapter(
                    Test_id,
                    Links.no_test_student_attempt,
                    this
                )
        }
    }

    /**
     * Takes a View, as a click handler does. It only closes this screen, so the slide-in animation
     * set in onCreate has no matching exit override here.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
