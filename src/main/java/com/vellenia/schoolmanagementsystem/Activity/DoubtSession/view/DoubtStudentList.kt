/*
 * Lists students for the doubts of the currently selected batch. onCreate gets
 * DoubtSessionViewModel, and init prepares the RecyclerView and starts the request; onResume
 * starts it again, so it also runs each time the screen comes back into view. Each request reads
 * session values from the "School App" preferences, calls fetchDoubtsStudentListInfo and observes
 * doubtStudentListBaseResponse. Replies are stored in the shared Links.doubtStudentList_list and
 * then wrapped in a new adapter.
 */
package com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.adapter.DoubtSessionStudentItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.DoubtStudentList.DoubtStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DoubtSessionViewModel

@Suppress("DEPRECATION")
class DoubtStudentList : AppCompatActivity() {



    //view model
    lateinit var viewmodel: DoubtSessionViewModel

    @SuppressLint("NewApi", "WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(DoubtSessionViewModel::class.java)
        setContentView(R.layout.activity_doubt_student_list)

        init()

    }

    private fun init() {

        Links.set_screenshot_data(this)
        // A vertical layout manager is set before any reply arrives so that adapters attached
        // later can render.
        val recyclerView = findViewById<View>(R.id.doubt_studentList_rv_list) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)


        api_calling_for_doubt_studentList()
    }

    // ----------------------------------- view model part open --------------------------------------------

    private fun api_calling_for_doubt_studentList(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sp = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_id = "${sp.getString("Auth_ID", "")}"
        val token = "${sp.getString("Auth_Token", "")}"
        val user_type = "${sp.getString("User_Type", "")}"
        val ins_id = "${sp.getString("Ins_id", "")}"

        // Links.selected_batch_id limits the list to the batch chosen elsewhere, and the
        // preference values identify the session.
        viewmodel.fetchDoubtsStudentListInfo(user_id, token, user_type, ins_id, Links.selected_batch_id)
        viewmodel.doubtStudentListBaseResponse?.observe(this, Observer<DoubtStudentListBaseResponse> { response ->
            Links.doubtStudentList_list.clear()
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // The adapter is first bound to the just-cleared list, so the screen shows no rows
                // when doubtsData is null, and a second adapter replaces it once data exists.
                findViewById<RecyclerView>(R.id.doubt_studentList_rv_list).adapter =  DoubtSessionStudentItemAdapter(Links.doubtStudentList_list, this)
                if (response.doubtsData != null) {
                    Links.doubtStudentList_list = response.doubtsData!!
                    // Logs the list size at error level under the tag "array_size".
                    Log.e("array_size","" +Links.doubtStudentList_list.size)
                    findViewById<RecyclerView>(R.id.doubt_studentList_rv_list).adapter =  DoubtSessionStudentItemAdapter(Links.doubtStudentList_list, this)

                }
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // A null reply shows the generic no_data_found string rather than a server
                // message.
                Snackbar.make(findViewById<RelativeLayout>(R.id.doubt_student_list_main_layout),""+resources.getString(R.string.no_data_found),Snackbar.LENGTH_LONG).show()
            }
        })
    }
    // ----------------------------------- view model part close --------------------------------------------


    override fun onResume() {
        super.onResume()


        // Runs the request again each time the screen resumes, including right after onCreate.
        api_calling_for_doubt_studentList()
    }


    fun onBackPressed(view: View) {
        finish()
    }


    /**
     * Sends fixed extras, "Edit" as "no" and "position" as "0". DoubtSessionActivity sends an
     * empty "Edit" value instead.
     */
    fun onAddPressed(view: View) {
        val intent = Intent(this , AddDoubtSessionActivity::class.java)
        intent.putExtra("Edit","no")
        intent.putExtra("position" , "0")
        startActivity(intent)
    }


}
