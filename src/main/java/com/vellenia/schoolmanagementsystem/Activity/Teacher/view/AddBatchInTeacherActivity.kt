/*
 * Shows a teacher's batches in a vertical list and records which of them are allowed. onCreate
 * reads the teacher id from the launching intent and sets up the list. It then asks
 * TeacherViewModel for batch details, using credentials kept in shared preferences. The observer
 * replaces the batch list and the selected-id list in Links, then either binds a new adapter or
 * shows a no-data snackbar. The delete handler turns the batches whose isAllow is 1 into a
 * comma-separated id string in Links.selected_students and closes the screen.
 */
package com.vellenia.schoolmanagementsystem.Activity.Teacher.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.Teacher.adapter.BatchInTeacherItemAdapterJava
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.TeacherBatch.TeacherBaseReponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.TeacherViewModel

class AddBatchInTeacherActivity : AppCompatActivity() {
    var teacher_id = "0"
    lateinit var viewmodel:TeacherViewModel
    var batchInStudentItemAdapterJava: BatchInTeacherItemAdapterJava? = null

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // The view model is created before init and set_data, because the request and its observer
        // both use it.
        viewmodel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        setContentView(R.layout.activity_add_batch_in_teacher)
        // init must run before set_data so that teacher_id holds the intent extra when the request
        // is built.
        init()
        set_data()
    }
    private fun init() {
        val intent = intent
        // If the extra is absent, toString on null yields the text "null", not the "0" default.
        teacher_id = intent.getStringExtra("teacher_id").toString()
        val recyclerView = findViewById<RecyclerView>(R.id.batchin_teacher_rv_list)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
    }

    private fun set_data() {
        api_calling_for_teacher_batch_detail()
    }


    private fun api_calling_for_teacher_batch_detail() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Any missing preference becomes an empty string, so the request is still sent.
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.TeacherBatchDetail(auth_id,auth_token,user_type,ins_id,teacher_id)
        // A new observer is attached each time this method runs, after the request has been
        // started.
        viewmodel.teacherBaseResponse?.observe(this, Observer<TeacherBaseReponse?> { reponse ->
            Links.Inbatch_teacher_list.clear()
            Links.selected_student_ids_list.clear()
            val loading_layout = findViewById<RelativeLayout>(R.id.loading_layout)
            if (reponse != null) {
                if ( loading_layout != null)  loading_layout.setVisibility(View.GONE)
                // The shared list is replaced, not filled, so the adapter and the delete handler
                // both work on this same response list.
                Links.Inbatch_teacher_list = reponse.getBatchListData()
                batchInStudentItemAdapterJava = BatchInTeacherItemAdapterJava(
                    this,
                    Links.Inbatch_teacher_list
                )
                val recyclerView = findViewById<RecyclerView>(R.id.batchin_teacher_rv_list)
                recyclerView.adapter = batchInStudentItemAdapterJava

            }else{
                if ( loading_layout != null)  loading_layout.setVisibility(View.GONE)
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.tbatch_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    fun onBackPressed(view: View) {
        finish()
    }

    private fun api_calling_for_edit_teacher_profile() {
        val loading_layout = findViewById<RelativeLayout>(R.id.loading_layout)
        loading_layout.visibility = View.VISIBLE
        // Reset first so ids from an earlier call are not carried over.
        Links.selected_students = ""
        // Collect the ids of all allowed batches as a comma-separated list
        for (j in Links.Inbatch_teacher_list.indices) {
            if (Links.Inbatch_teacher_list[j].isAllow == 1) {
                // With allowed batch ids 3 and 7, the first pass sets "3" and the second sets
                // "3,7"; with none allowed the string stays empty.
                if (Links.selected_students.length == 0) {
                    Links.selected_students = Links.Inbatch_teacher_list[j].batchId
                } else {
                    Links.selected_students =
                        Links.selected_students + "," + Links.Inbatch_teacher_list[j].batchId
                }
            }
        }
        // No request is made here, so the loading layout is hidden right after it is shown, and
        // the screen then closes.
        loading_layout.visibility = View.GONE
        finish()
    }
    /**
     * Takes a View, matching the signature of a layout click handler.
     */
    fun onDeletePressed(view: View) {
        api_calling_for_edit_teacher_profile()
    }
}
