/*
 * Shows one student's result for a test: score figures, a sectional summary and the answer given
 * to each question. init reads the test id and a list position from the intent. The position picks
 * an entry of Links.no_test_student_attempt, and that entry's resultId goes with the stored
 * session values to two requests. The requests run in a fixed order: the preview response fills
 * the score views through set_data, which then starts the result-detail request, and that response
 * fills the answer list. Both lists live in shared Links fields that back their adapters.
 */
package com.vellenia.schoolmanagementsystem.Activity.Test.view

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.QuestionListStudentItemAdapter
import com.cymevia.logisticbookingapp.Adpater.SectionalSummaryItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Test.viewmodel.TestViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.AdminSideTestResultPreview.AdminSideTestResultPreviewBaseResponse
import com.vellenia.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.activity_result_answer.*

class ResultAnswerActivity : AppCompatActivity() {
    lateinit var viewmodel: TestViewModel
    var test_id: String = ""
    // Index into Links.no_test_student_attempt, taken from the "position" extra.
    var selected_pos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        viewmodel = ViewModelProvider(this)[TestViewModel::class.java]

        setContentView(R.layout.activity_result_answer)

        init()
    }

    private fun init() {
        Links.set_screenshot_data(this@ResultAnswerActivity)
        test_id = intent.getStringExtra("test_id").toString()
        // The position arrives as a string. For example, "2" selects the third attempt, while a
        // missing extra ("null") or non-numeric text makes toInt throw NumberFormatException.
        selected_pos = intent.getStringExtra("position").toString().toInt()
        sectional_summary_rv.layoutManager = LinearLayoutManager(this@ResultAnswerActivity, LinearLayoutManager.VERTICAL, false)
        display_question_rv.layoutManager = LinearLayoutManager(this@ResultAnswerActivity, LinearLayoutManager.VERTICAL, false)

        api_calling_for_admin_sideTest_Result_preview()
    }

    private fun api_calling_for_admin_sideTest_Result_preview() {
        loading_layout.visibility = View.VISIBLE
        val prefs = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id: String = prefs.getString("Auth_ID", "").toString()
        val auth_token: String = prefs.getString("Auth_Token", "").toString()
        val uer_type: String = prefs.getString("User_Type", "").toString()
        val ins_id: String = prefs.getString("Ins_id", "").toString()
        // This call and the detail call send the resultId of the same selected attempt, so both
        // halves of the screen describe one attempt.
        viewmodel.fetchAdminSideTestResultPreviewInfo(auth_id, auth_token, uer_type, ins_id,Links.selected_batch_id,test_id,Links.no_test_student_attempt[selected_pos].resultId)
        viewmodel.adminSideTestResultPreviewBaseResponse?.observe(this@ResultAnswerActivity) { response ->
            if (response != null) {
                loading_layout?.visibility = View.GONE
                set_data(response)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun set_data(response: AdminSideTestResultPreviewBaseResponse) {
        // Shown as scored over total; for example, totalScored 45 and totalMarks 60 give "45/60".
        marks_value_txt.text = "${response.testResultData.totalScored}/${response.testResultData.totalMarks}"
        // Joining with "" turns the value into its text form; the count fields below use the same
        // conversion.
        rank_value_txt.text = ""+response.testResultData.rank
        // A percentage of 72 is shown as "72%"; accuracy is formatted the same way.
        percentage_value_txt.text = "${response.testResultData.percentage}%"
        accuracy_value_txt.text ="${response.testResultData.accuracy}%"
        skipped_value_txt.text = ""+response.testResultData.skipped
        attempt_value_txt.text =""+response.testResultData.attempted
        top_marks_count.text = ""+response.testResultData.topMarks
        avg_marks_count.text =""+response.testResultData.averageMarks
        // The shared summary list is cleared and replaced only when the response carries a
        // summary, so a missing summary shows an empty list instead of stale rows.
        Links.sectional_summary_student.clear()
        if (response.sectionalSummary != null){
            Links.sectional_summary_student = response.sectionalSummary
        }
        sectional_summary_rv.adapter  = SectionalSummaryItemAdapter(Links.sectional_summary_student,this@ResultAnswerActivity)
        // Started here so the detail request always follows a non-null preview response.
        api_calling_for_Check_Result_Detail()
    }

    private fun api_calling_for_Check_Result_Detail() {
        // The loader is shown again because the preview response hid it before this second
        // request.
        loading_layout.visibility = View.VISIBLE
        val prefs = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id: String = prefs.getString("Auth_ID", "").toString()
        val auth_token: String = prefs.getString("Auth_Token", "").toString()
        val uer_type: String = prefs.getString("User_Type", "").toString()
        val ins_id: String = prefs.getString("Ins_id", "").toString()
        viewmodel.fetchCheckResultDetailInfo(auth_id, auth_token, uer_type, ins_id,Links.selected_batch_id,test_id,Links.no_test_student_attempt[selected_pos].resultId)
        viewmodel.checkResultDetailBaseResponse?.observe(this@ResultAnswerActivity) { response ->
            Links.student_answer_list.clear()
            if (response != null) {
                loading_layout?.visibility = View.GONE
                Links.student_answer_list = response.testQuestionListData
                display_question_rv.adapter = QuestionListStudentItemAdapter(Links.student_answer_list,this@ResultAnswerActivity)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
                display_question_rv.adapter = QuestionListStudentItemAdapter(Links.student_answer_list,this@ResultAnswerActivity)
            }
        }
    }


    // Closes the screen; the View parameter is not used.
    fun onBackPressed(view: View) {
        finish()
    }

}
