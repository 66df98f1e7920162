/*
 * Lists the students who attempted one test. The test id is read in init, but the request runs
 * from onResume, so the list is fetched again every time the screen comes back to the foreground,
 * including the first time. The request sends the stored session values and
 * Links.selected_batch_id to TestViewModel. Each emission empties Links.test_student_list and then
 * binds a TestStudentItemAdapter. That adapter holds the response's students when the response is
 * non-null. Otherwise it holds the emptied shared list, and a no-data Snackbar is shown.
 */
package com.vellenia.schoolmanagementsystem.Activity.Test.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.TestStudentItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Test.viewmodel.TestViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.TestAttemptsStudentList.TestAttemptStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.R

class TestStudentListActivity : AppCompatActivity() {
    lateinit var viewmodel: TestViewModel
    var test_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(TestViewModel::class.java)
        setContentView(R.layout.activity_test_student_list)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // The extra key here is "Test_id", with a capital T. An absent extra becomes the text
        // "null".
        test_id = intent.getStringExtra("Test_id").toString()
        findViewById<RecyclerView>(R.id.studentList_rv_list).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
    }

    private fun api_calling_for_student_list_test_attempts() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val pref: SharedPreferences =
            getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = pref.getString("Auth_ID", "").toString()
        val Auth_Token = pref.getString("Auth_Token", "").toString()
        val User_Type = pref.getString("User_Type", "").toString()
        val ins_id = pref.getString("Ins_id", "").toString()
        viewmodel.fetchStudentListTestAttemptsInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            ins_id,
            Links.selected_batch_id,
            test_id
        )
        // The observer is tied to this activity's lifecycle, so it only delivers while the
        // activity is started and is removed when it is destroyed.
        viewmodel.testAttemptStudentListBaseResponse?.observe(
            this,
            androidx.lifecycle.Observer { response: TestAttemptStudentListBaseResponse? ->
                Links.test_student_list.clear()
                if (response != null) {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    // The reference is swapped for the response's list, so the adapter and Links
                    // share one list object.
                    Links.test_student_list = response.testStudentsData
                    findViewById<RecyclerView>(R.id.studentList_rv_list).adapter =
                        TestStudentItemAdapter(
                            test_id,
                            Links.test_student_list,
                            this
                        )
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                    // An adapter is still attached on failure, so rows from an earlier load are
                    // replaced by the empty list instead of lingering.
                    findViewById<RecyclerView>(R.id.studentList_rv_list).adapter =
                        TestStudentItemAdapter(
                            test_id,
                            Links.test_student_list,
                            this
                        )
                }
            })

    }

    override fun onResume() {
        super.onResume()
        // onResume follows onCreate, so this call also covers the first load.
        api_calling_for_student_list_test_attempts()
    }

    fun onBackPressed(view: View) {
        finish()
    }
}
