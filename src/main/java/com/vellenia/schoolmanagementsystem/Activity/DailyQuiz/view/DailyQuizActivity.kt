/*
 * Lists daily quizzes in two tabs, running and past, each with its own RecyclerView, and shows
 * only one list at a time. Choosing a tab sets tab_pos and asks DailyQuizViewModel for quizzes
 * with the filter "running" or "past". Both requests answer through the same
 * mainQuizListBaseResponse LiveData. Each answer is copied into a shared list on Links and wrapped
 * in a new adapter that also receives the stored auth id and user type. onCreate first fetches
 * running quizzes, then registers the tab listener, then adds the tabs, so the listener is in
 * place before any tab exists.
 */
package com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter.DailyQuizListItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.adapter.PastQuizListItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DailyQuizViewModel

class DailyQuizActivity : AppCompatActivity() {
    /**
     * 1 means the Running tab is chosen and 2 the Past tab. The response handlers check it so they
     * only change visibility for the tab being shown.
     */
    var tab_pos=1
    lateinit var viewmodel: DailyQuizViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility=View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        viewmodel= ViewModelProvider(this).get(DailyQuizViewModel::class.java)
        setContentView(R.layout.activity_daily_quiz)
        init()
        click_fun()
        setupViewPager()

    }
    private fun init() {
        Links.set_screenshot_data(this)
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_type=sharedPreferences.getString("User_Type","")!!
        // Users whose stored type is "4" do not see the add-quiz button.
        if(user_type=="4")
        {
          findViewById<FloatingActionButton>(R.id.add_quiz_detail_fab).apply { visibility=View.GONE }
        }
        findViewById<RecyclerView>(R.id.runing_detail_rv)
            .setLayoutManager(
                LinearLayoutManager(
                    applicationContext, LinearLayoutManager.VERTICAL,
                    false))
        findViewById<RecyclerView>(R.id.past_detail_rv)
            .setLayoutManager(
                LinearLayoutManager(
                    applicationContext, LinearLayoutManager.VERTICAL,
                    false))

        // The running list loads at start because tab_pos begins at 1 and setupViewPager shows the
        // running list first.
        api_calling_for_get_running_quiz()

    }

    private fun click_fun() {
        findViewById<TabLayout>(R.id.daily_quiz_tab_layout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab index 0 maps to running (tab_pos 1) and every other index maps to past
                // (tab_pos 2), so the order in which setupViewPager adds tabs decides which list
                // each tab shows.
                if(tab.position==0)
                {
                    tab_pos=1
                    // A new request is made on each selection, so switching tabs reloads that
                    // tab's data rather than reusing the last answer.
                    api_calling_for_get_running_quiz()
                    findViewById<RecyclerView>(R.id.runing_detail_rv).visibility=View.VISIBLE
                    findViewById<RecyclerView>(R.id.past_detail_rv).visibility=View.GONE
                }
                else
                {
                    tab_pos=2
                    api_calling_for_get_past_quiz()
                    findViewById<RecyclerView>(R.id.runing_detail_rv).visibility=View.GONE
                    findViewById<RecyclerView>(R.id.past_detail_rv).visibility=View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun setupViewPager() {
        // Running is added at index 0 and Past at index 1, matching the mapping in onTabSelected,
        // and the visibility set below matches tab_pos's starting value of 1.
        findViewById<TabLayout>(R.id.daily_quiz_tab_layout).addTab(
            findViewById<TabLayout>(R.id.daily_quiz_tab_layout).newTab().setText("Running"))
        findViewById<TabLayout>(R.id.daily_quiz_tab_layout).addTab(
            findViewById<TabLayout>(R.id.daily_quiz_tab_layout).newTab().setText("Past"))
        findViewById<TabLayout>(R.id.daily_quiz_tab_layout).tabGravity = TabLayout.GRAVITY_FILL
        findViewById<RecyclerView>(R.id.runing_detail_rv).visibility=View.VISIBLE
        findViewById<RecyclerView>(R.id.past_detail_rv).visibility=View.GONE
    }

    private fun api_calling_for_get_past_quiz() {
        val sharedPreferences=getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id=sharedPreferences.getString("Auth_ID","").toString()
        val auth_token=sharedPreferences.getString("Auth_Token","").toString()
        val user_type=sharedPreferences.getString("User_Type","").toString()
        val ins_id=sharedPreferences.getString("Ins_id","").toString()

        findViewById<RelativeLayout>(R.id.loading_layout).visibility= View.VISIBLE

        val selected_batch_id = Links.selected_batch_id
        // The past filter shares mainQuizListBaseResponse with the running request, and the
        // handler below tells them apart only through tab_pos when changing visibility.
        viewmodel.fetchGetMainQuizListInfo(auth_id,auth_token,user_type,ins_id,selected_batch_id,"past")
        viewmodel.mainQuizListBaseResponse?.observe(this) {
            Links.quiz_main_past_list.clear()

            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                // Visibility is touched only while the Past tab is chosen, so a late answer does
                // not show the past list over the running one. The past adapter is still replaced
                // either way.
                if(tab_pos==2){
                    findViewById<RecyclerView>(R.id.past_detail_rv).visibility=View.VISIBLE
                    findViewById<View>(R.id.noDataLayout).visibility=View.GONE
                }
                Links.quiz_main_past_list = it.quizData

                findViewById<RecyclerView>(R.id.past_detail_rv).adapter =
                    PastQuizListItemAdapter(auth_id,user_type,Links.quiz_main_past_list,this)
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                // On a null response the loading overlay hides whichever tab is chosen, but the
                // no-data view appears only if Past is the chosen tab.
                if(tab_pos==2)
                {
                    findViewById<RecyclerView>(R.id.past_detail_rv).visibility=View.GONE
                    findViewById<View>(R.id.noDataLayout).visibility=View.VISIBLE
                }
            }
        }

    }

    private fun api_calling_for_get_running_quiz() {
        val sharedPreferences=getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id=sharedPreferences.getString("Auth_ID","").toString()
        val auth_token=sharedPreferences.getString("Auth_Token","").toString()
        val user_type=sharedPreferences.getString("User_Type","").toString()
        val ins_id=sharedPreferences.getString("Ins_id","").toString()

        findViewById<RelativeLayout>(R.id.loading_layout).visibility= View.VISIBLE

        val selected_batch_id = Links.selected_batch_id
        viewmodel.fetchGetMainQuizListInfo(auth_id,auth_token,user_type,ins_id,selected_batch_id,"running")
        viewmodel.mainQuizListBaseResponse?.observe(this) {
            Links.quiz_main_daily_list.clear()
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                // This is the same guard as in the past handler: with tab_pos 2 the running
                // adapter is still replaced, but the running list stays hidden.
                if(tab_pos==1)
                {
                    findViewById<RecyclerView>(R.id.runing_detail_rv).visibility=View.VISIBLE
                    findViewById<View>(R.id.noDataLayout).visibility=View.GONE
                }
                Links.quiz_main_daily_list = it.quizData
                findViewById<RecyclerView>(R.id.runing_detail_rv).adapter =
                    DailyQuizListItemAdapter(auth_id,user_type,Links.quiz_main_daily_list,this)
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                if(tab_pos==1)
                {
                    findViewById<RecyclerView>(R.id.runing_detail_rv).visibility=View.GONE
                    findViewById<View>(R.id.noDataLayout).visibility=View.VISIBLE
                    }

                }

        }
    }

    override fun onResume() {
        super.onResume()
       }

    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * Both extras are passed as strings, not as a boolean or a number, so the receiving screen has
     * to read them as strings.
     */
    fun onAddPressed(view: View) {
        val intent = Intent(this, AddQuizQuestionActivity::class.java)
        intent.putExtra("Edit","no")
        intent.putExtra("position", "0")
        startActivity(intent)

    }


}
