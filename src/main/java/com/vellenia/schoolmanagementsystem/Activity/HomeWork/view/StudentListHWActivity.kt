/*
 * Shows one homework's title and date range, and the list of students who submitted it. init reads
 * the homework id and type from the intent and finds the matching entry in either the running or
 * the previous homework list held in Links. It then sets up the RecyclerView and asks the view
 * model for the submitted-student list. The live data observer replaces
 * Links.submited_hw_student_list and binds a new adapter each time a response arrives. init must
 * run after setContentView because it touches the synthetic views.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeWork.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.adapter.StundentListHWListItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.HomeWorkViewModel
import kotlinx.android.synthetic.main.activity_student_list_hw.*

class StudentListHWActivity : AppCompatActivity() {
    lateinit var viewmodel: HomeWorkViewModel
    // Both values come from intent extras; a missing extra becomes the text "null" through
    // toString(), so no list entry matches it.
    var home_id: String = ""
    var home_type: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Scoped to this activity by ViewModelProvider, so the same view model is returned after a
        // configuration change.
        viewmodel = ViewModelProvider(this).get(HomeWorkViewModel::class.java)
        setContentView(R.layout.activity_student_list_hw)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this@StudentListHWActivity)
        home_id = intent.getStringExtra("Home_id").toString()
        home_type = intent.getStringExtra("Home_type").toString()
        // Any type other than "running" reads the previous list. The loops do not break, so if
        // several entries share the id, the last match sets the texts.
        if (home_type == "running") {
            for (i in 0 until Links.running_hw_list.size) {
                if (home_id.equals(Links.running_hw_list.get(i).getKhcHomewWorkId())) {
                    date_time_txt.setText(
                        "From " + Links.running_hw_list.get(i).getKhcStartdate() + " To "+ Links.running_hw_list.get(i).getKhcEnddate()
                    )
                    tvTitle.setText("" +Links.running_hw_list.get(i).getKhcHomeworkTitle())
                }
            }
        } else {
            for (i in 0 until Links.pervious_hw_list.size) {
                if (home_id.equals(Links.pervious_hw_list.get(i).getKhcHomewWorkId())) {
                    date_time_txt.setText(
                        "From " + Links.pervious_hw_list.get(i).getKhcStartdate() + " To "  + Links.pervious_hw_list.get(i).getKhcEnddate()
                    )

                    tvTitle.setText("" +Links.pervious_hw_list.get(i).getKhcHomeworkTitle())
                }
            }
        }
        // Only the layout manager is set here; the adapter is attached in the observer once data
        // arrives.
        student_submitted_rv.layoutManager = LinearLayoutManager(this@StudentListHWActivity.applicationContext, RecyclerView.VERTICAL, false)
        api_calling_for_get_home_work()
    }

    private fun api_calling_for_get_home_work() {
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Missing preferences yield empty strings, which are still sent with the request.
        val auth_id: String = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token: String = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type: String = sharedPreferences.getString("User_Type", "").toString()
        val ins_id: String = sharedPreferences.getString("Ins_id", "").toString()
        val batchId = Links.selected_batch_id

        // The request starts before the live data is read, and the observer is only attached when
        // that live data is non-null.
        viewmodel.StudentSubmitedHWList(auth_id, auth_token, user_type, ins_id, batchId,home_id)
        val hwStudLiveData = viewmodel.hwSubmitStudListBaseResponse

        hwStudLiveData?.observe(this@StudentListHWActivity, Observer { response ->
            Links.submited_hw_student_list.clear()
            if (response != null) {
                loading_layout?.visibility = View.GONE

                // Replaces the shared list reference instead of copying the items into it.
                Links.submited_hw_student_list = response.getTestListData()

                student_submitted_rv.adapter = StundentListHWListItemAdapter(
                    home_type ,
                    Links.submited_hw_student_list,
                    this@StudentListHWActivity
                )
            } else {
                loading_layout?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.homework_student_list_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()

                student_submitted_rv.adapter = StundentListHWListItemAdapter(
                    home_type ,
                    Links.submited_hw_student_list,
                    this@StudentListHWActivity
                )
            }
        })

    }

    // Overload taking a View, in the shape of an XML onClick handler; it closes the screen with
    // finish().
    fun onBackPressed(view: View) {
            finish()
    }
}
