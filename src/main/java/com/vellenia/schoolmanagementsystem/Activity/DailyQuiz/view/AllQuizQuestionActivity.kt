/*
 * Shows every question of one quiz in a vertical list. The quiz id and name arrive as intent
 * extras. The id is sent to DailyQuizViewModel together with the stored login values and the
 * chosen batch, and the screen then listens on the view model's quiz list LiveData. Each response
 * replaces the shared Links.quiz_particular_list and gets a fresh AllQuestionListItemAdapter built
 * over it, while a null response shows the no-data view instead. init must run after
 * setContentView because it looks up views from the layout.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter.AllQuestionListItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DailyQuizViewModel

class AllQuizQuestionActivity : AppCompatActivity() {
    /**
     * Created in onCreate before setContentView and init, so the fetch started from init can use
     * it.
     */
    lateinit var viewmodel:DailyQuizViewModel
    var quiz_id:String=""
    var quiz_name:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility=View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        viewmodel= ViewModelProvider(this).get(DailyQuizViewModel::class.java)
        setContentView(R.layout.activity_all_quiz_question)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null", so quiz_id and quiz_name are never Kotlin null.
        quiz_id=intent.getStringExtra("Quiz_id").toString()
        quiz_name=intent.getStringExtra("Quiz_name").toString()
        findViewById<TextView>(R.id.header_txt).setText(""+quiz_name)
        findViewById<RecyclerView>(R.id.all_question_rv_list)
            .setLayoutManager(
                LinearLayoutManager(
                    applicationContext, LinearLayoutManager.VERTICAL,
                false))

        api_calling_for_get_particular_quiz_list()
    }

    private fun api_calling_for_get_particular_quiz_list() {
        val sharedPreferences=getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Missing preference values fall back to the empty string, so the fetch is still called,
        // with blank values.
        val auth_id=sharedPreferences.getString("Auth_ID","").toString()
        val auth_token=sharedPreferences.getString("Auth_Token","").toString()
        val user_type=sharedPreferences.getString("User_Type","").toString()
        val ins_id=sharedPreferences.getString("Ins_id","").toString()

        findViewById<RelativeLayout>(R.id.loading_layout).visibility= View.VISIBLE

        val selected_batch_id = Links.selected_batch_id
        viewmodel.fetchGetDailyQuizListInfo(auth_id,auth_token,user_type,ins_id,selected_batch_id,quiz_id)
        // The observer is registered right after the fetch starts. It hides the loading overlay on
        // both outcomes, and it empties the old shared list before the response's quizData
        // replaces it.
        viewmodel.quizListBaseResponse?.observe(this) {
            Links.quiz_particular_list.clear()
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                findViewById<View>(R.id.noDataLayout)?.visibility=View.GONE
                Links.quiz_particular_list = it.quizData
                findViewById<RecyclerView>(R.id.all_question_rv_list).adapter =
                    AllQuestionListItemAdapter(Links.quiz_particular_list,this)
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                findViewById<View>(R.id.noDataLayout)?.visibility=View.VISIBLE
            }
        }

    }

    fun onBackPressed(view: View) {
        finish()
    }
}
