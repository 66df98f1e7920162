/*
 * Shows one homework's submitted items and, for users who are not students, sends back a checked
 * flag for each item. onCreate sets up the view model and layout, then init fills the header from
 * the shared homework lists in Links and starts the fetch; onResume fetches again. The fetch
 * observer passes results to set_data, which finds the matching submission and stores its items in
 * Links.mSubmittedData_list plus a parallel Links.checked_status_list. onAddPressed joins those
 * flags into a comma string, posts it with submited_id, and closes the screen shortly after a
 * success message.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeWork.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.adapter.StundentHWItemAdapter
import com.vellenia.schoolmanagementsystem.Model.Checked
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.TestListDatum
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.HomeWorkViewModel
import kotlinx.android.synthetic.main.activity_student_upload_hw.*

class StudentUploadHWActivity : AppCompatActivity() {

    var home_id = ""
    var home_type = ""
    // Filled by set_data from the matched submission; stays "" when nothing matches, and that
    // value is what the checked call then sends.
    var submited_id = ""
    // Student whose submission is shown to non-student users; students are matched by their own
    // Auth_ID instead.
    var stud_id = ""
    lateinit var viewmodel: HomeWorkViewModel
    var submited_hw_student_list: List<TestListDatum> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val vis: View = window.decorView
        // This call sets the flag word to only the light-status-bar flag, so any other system UI
        // flags are cleared.
        vis.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(HomeWorkViewModel::class.java)
        // Must come before init, which reads views from this layout.
        setContentView(R.layout.activity_student_upload_hw)

        init()

        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        home_id = intent.getStringExtra("Home_id").toString()
        home_type = intent.getStringExtra("Home_type").toString()
        stud_id = "" + intent.getStringExtra("Stud_id")

        //--------------Set Data-------------------------
        if (home_type == "running") {
            // There is no break, so if several entries share the id the last one wins; with no
            // match the header keeps its layout text.
            for (i in Links.running_hw_list.indices) {
                if (home_id == Links.running_hw_list[i].khcHomewWorkId) {
                    date_time_txt.text =
                        "From " + Links.running_hw_list[i].khcStartdate + " To " + Links.running_hw_list[i].khcEnddate
                    tvTitle_header.text = "" + Links.running_hw_list[i].khcHomeworkTitle
                }
            }
        } else {
            // Any type other than "running", including "null", reads the previous-homework list.
            for (i in Links.pervious_hw_list.indices) {
                if (home_id == Links.pervious_hw_list[i].khcHomewWorkId) {
                    date_time_txt.text =
                        "From " + Links.pervious_hw_list[i].khcStartdate + " To " + Links.pervious_hw_list[i].khcEnddate
                    tvTitle_header.text = "" + Links.pervious_hw_list[i].khcHomeworkTitle
                }
            }
        }

        // Set before the fetch so set_data can attach an adapter straight away.
        student_hw_rv.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        /*--------------Api Calling-------------------------*/
        api_calling_for_get_home_work()
    }

    private fun click_fun() {
        //-------------User Type wise--------------------------------
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        //User_Type--4 = Student
        val user_type = sharedPreferences.getString("User_Type", "")
        // Type "4" (student) may add a submission; every other type gets the check button instead.
        if (user_type == "4") {
            add_home_work_student_fab.visibility = View.VISIBLE
            check_home_work_student_fab.visibility = View.GONE
        } else {
            add_home_work_student_fab.visibility = View.GONE
            check_home_work_student_fab.visibility = View.VISIBLE
        }


        ivBack.setOnClickListener {
            finish()
        }

        // On return from the add screen, onResume fetches again, so a new upload appears.
        add_home_work_student_fab!!.setOnClickListener {
            val intent = Intent(this, AddStudentUploadHWActivity::class.java)
            intent.putExtra("Home_id", "" + home_id)
            intent.putExtra("Home_type", "" + home_type)
            startActivity(intent)
        }
    }


    /*----------------------Get Home Work Data--------------------------*/
    private fun api_calling_for_get_home_work() {
        loading_layout.visibility = View.VISIBLE
        //-----------LOgin Auth_ID set Data---------------------------------
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        // Runs from both init and onResume, so on first launch the list is requested twice.
        viewmodel.StudentSubmitedHWList(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            Links.selected_batch_id,
            home_id
        )
        // A null response hides the list and shows the no-data layout; a non-null one always shows
        // the list, even if it is empty.
        viewmodel.hwSubmitStudListBaseResponse?.observe(this) {
            if (it != null) {
                if (loading_layout != null) {
                    loading_layout.visibility = View.GONE
                }
                if (noDataLayout != null) {
                    noDataLayout.visibility = View.GONE
                }
                if (student_hw_rv != null) {
                    student_hw_rv.visibility = View.VISIBLE
                }
                // A null testListData keeps the list from the previous fetch.
                if (it.testListData != null) {
                    submited_hw_student_list = it.testListData
                }
                set_data()
            } else {
                if (loading_layout != null) {
                    loading_layout.visibility = View.GONE
                }
                if (noDataLayout != null) {
                    noDataLayout.visibility = View.VISIBLE
                }
                if (student_hw_rv != null) {
                    student_hw_rv.visibility = View.GONE
                }
            }
        }
    }

    private fun set_data() {
        //-----------LOgin Auth_ID set Data---------------------------------
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "")
        val User_Type = sharedPreferences.getString("User_Type", "")

        // Empties the list first, so when no submission matches, the adapter below gets no items.
        Links.mSubmittedData_list.clear()
        for (i in submited_hw_student_list.indices) {
            if (home_id == submited_hw_student_list[i].homeworkId) {
                // Students match on their login Auth_ID; teachers and other users match on the
                // Stud_id extra.
                if (User_Type == "4") {
                    if (Auth_ID == submited_hw_student_list[i].studentId) {
                        Links.mSubmittedData_list = submited_hw_student_list[i].submittedData
                        submited_id = submited_hw_student_list[i].submissionId
                        if (Links.mSubmittedData_list.size > 0) {
                            // "0" means not checked; any other value is shown as checked, and the
                            // status line only appears when the submission has items.
                            if (submited_hw_student_list[i].homeWorkChecked.equals("0")) {
                                home_work_status_txt.text = "Home Work Not Checked"
                            } else {
                                home_work_status_txt.text = "Home Work Checked"
                            }
                            //--------------visibile-------------------------------
                            home_work_status_txt.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (stud_id == submited_hw_student_list[i].studentId) {
                        Links.mSubmittedData_list = submited_hw_student_list[i].submittedData
                        submited_id = submited_hw_student_list[i].submissionId
                        if (Links.mSubmittedData_list.size > 0) {
                            if (submited_hw_student_list[i].homeWorkChecked.equals("0")) {
                                home_work_status_txt.text = "Home Work Not Checked"
                            } else {
                                home_work_status_txt.text = "Home Work Checked"
                            }
                            //--------------visibile-------------------------------
                            home_work_status_txt.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        //------------SetData--------------------------
        Links.checked_status_list.clear()
        // Builds one Checked per submitted item, at the same index, true only when checkedStatus
        // is "1"; e.g. statuses "1","0" give true,false.
        for (i in Links.mSubmittedData_list.indices) {
            if (Links.mSubmittedData_list[i].checkedStatus.equals("1")) {
                Links.checked_status_list.add(Checked(true))
            } else {
                Links.checked_status_list.add(Checked(false))
            }
        }

        // A new adapter is created on every fetch result.
        student_hw_rv!!.adapter = StundentHWItemAdapter(Links.mSubmittedData_list, applicationContext)
    }

    private fun api_calling_for_home_work_checked() {
        loading_layout.visibility = View.VISIBLE
        //-----------LOgin Auth_ID set Data---------------------------------
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()

        // Comma-separated checked flags, one per submitted item
        var single_string = ""
        // For flags true, false, true this produces "1,0,1"; an empty flag list sends an empty
        // string.
        for (i in Links.checked_status_list.indices) {
            if (single_string.isEmpty()) {
                single_string = if (Links.checked_status_list[i].isIs_checked) {
                    "1"
                } else {
                    "0"
                }
            } else {
                single_string = if (Links.checked_status_list[i].isIs_checked) {
                    "$single_string,1"
                } else {
                    "$single_string,0"
                }
            }
        }
        // Sends the joined flags for submited_id, so set_data must have run first to set both.
        viewmodel.HomeWorkChecked(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            Links.selected_batch_id,
            submited_id,
            single_string
        )
        // On a response, shows its message, then closes after 1.5 seconds; a null response shows
        // the no-data text and keeps the screen open.
        viewmodel.baseResponse?.observe(this) {
            if (loading_layout != null) {
                loading_layout.visibility = View.GONE
            }
            if (it != null) {
                homework_upload_student_main_layout.let { it1 ->
                    Snackbar.make(
                        it1,
                        "" + it.message,
                        Snackbar.LENGTH_LONG
                    )
                }?.show()
                withDelay(1500) {
                    finish()
                }
            } else {

                homework_upload_student_main_layout.let { it1 ->
                    Snackbar.make(
                        it1,
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    )
                }?.show()
            }
        }
    }

    // The no-argument Handler uses the calling thread's Looper, here the main thread, so the block
    // runs there after delay milliseconds (default 1000).
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed(block, delay)
    }

    // Refreshes the submissions each time the screen comes back, such as after the add screen
    // closes.
    override fun onResume() {
        super.onResume()
        /*----------------------Get Home Work Data--------------------------*/
        api_calling_for_get_home_work()
    }


    // Takes a View so it can serve as a click handler; it does not override the Activity's own
    // onBackPressed.
    fun onBackPressed(view: View) {
        finish()
    }

    // Sends the current per-item flags in Links.checked_status_list as the approval for this
    // submission.
    fun onAddPressed(view: View) {
        /*--------------Homework Approve------------------------------------------------*/
        api_calling_for_home_work_checked()
    }
}
