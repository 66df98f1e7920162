/*
 * Shows every question of one test in a vertical list. onCreate sets a light status bar and a
 * slide-in animation, gets TestViewModel and inflates the layout, then init reads the test id and
 * starts the request. Session values from the "School App" preferences, plus the batch id kept in
 * Links, go to the view model. The observed response replaces the shared Links.test_question_list,
 * which backs QuestionListItemAdapter.
 */
package com.vellenia.schoolmanagementsystem.Activity.Test.view

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.QuestionListItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Test.viewmodel.TestViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.activity_display_all_questions.*

class DisplayAllQuestionsActivity : AppCompatActivity() {

    lateinit var viewmodel: TestViewModel
    var test_id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        viewmodel = ViewModelProvider(this)[TestViewModel::class.java]

        // Inflated before init because init and the request write to the layout's synthetic views.
        setContentView(R.layout.activity_display_all_questions)

        init()
    }

    private fun init() {
        Links.set_screenshot_data(this@DisplayAllQuestionsActivity)
        // If the "Test_id" extra is missing, toString turns the null into the text "null", and
        // that text is sent as the test id.
        test_id = intent.getStringExtra("Test_id").toString()
        val linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        display_question_rv.layoutManager = linearLayoutManager

        api_calling_for_get_test_detail()

    }

    private fun api_calling_for_get_test_detail() {
        loading_layout.visibility = View.VISIBLE
        val prefs = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id: String = prefs.getString("Auth_ID", "").toString()
        val auth_token: String = prefs.getString("Auth_Token", "").toString()
        val uer_type: String = prefs.getString("User_Type", "").toString()
        val ins_id: String = prefs.getString("Ins_id", "").toString()
        // The request starts before the observer is attached, and the response LiveData is read
        // with ?. so nothing is observed when it is null.
        viewmodel.fetchGetTestQuestionInfo(auth_id, auth_token, uer_type, ins_id, test_id, Links.selected_batch_id)
        viewmodel.testQuestionBaseResponse?.observe(
            this@DisplayAllQuestionsActivity) { response ->
            Links.test_question_list.clear()
            if (response != null) {
                loading_layout?.visibility = View.GONE
                // The shared field now points at the response's own list object rather than
                // refilling the cleared one.
                Links.test_question_list = response.testQuestionListData
                display_question_rv.adapter = QuestionListItemAdapter(Links.test_question_list,this@DisplayAllQuestionsActivity)
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
                display_question_rv.adapter = QuestionListItemAdapter(Links.test_question_list,this@DisplayAllQuestionsActivity)
            }
        }
    }

    // Closes the screen; the View parameter is not used.
    fun onBackPressed(view: View) {
        finish()
    }

}
