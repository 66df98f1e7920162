/*
 * Lists students a page at a time and filters them from a search box. onCreate gets the
 * activity-scoped StudentViewModel, then calls init, set_data and click_fun in turn. init clears
 * the shared Links.student_list and sets up the RecyclerView. set_data requests the first page and
 * attaches the search watcher, and click_fun wires the back icon. Each call to
 * api_calling_for_student_list advances limit and offset, requests that page with credentials from
 * shared preferences, and observes the resulting LiveData. Each page that arrives is appended to
 * the shared list and shown through one reused adapter, while a null response empties the list and
 * reports that nothing was found.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.Chat.adapter.StudentListChatItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudentViewModel

class StudentListActivity : AppCompatActivity() {
    /**
     * A limit of 0 means no page has been requested yet. After the first request it stays at 10.
     */
    var  limit = 0
    var  offset = 0
    lateinit var viewmodel: StudentViewModel
    /**
     * Type holds the "type" extra and is passed on to the adapter. If the extra is absent it
     * becomes the string "null".
     */
    var Type: String = ""

    /**
     * A single adapter instance is kept so that the identity check when a page arrives can tell
     * first attachment from a later refresh.
     */
    var studentChatItemAdapter = StudentListChatItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes such as rotation.
        viewmodel = ViewModelProvider(this).get(StudentViewModel::class.java)
        setContentView(R.layout.activity_student_list)
        init()
        set_data()
        click_fun()
    }

    private fun init() {

        Type=  intent.getStringExtra("type").toString()
        Links.set_screenshot_data(this@StudentListActivity)

        // The shared list is emptied so pages left over from an earlier visit are not mixed in,
        // since each response appends to it.
        Links.student_list.clear()
        val total_student: TextView = findViewById(R.id.total_student_count)
        total_student.text = "0"
        val student_rv_list: RecyclerView = findViewById(R.id.student_detail_rv_list)
        student_rv_list.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

    }

    private fun set_data() {
        api_calling_for_student_list()
        serach_method()
    }

    private fun click_fun() {
        val back: ImageView = findViewById(R.id.ivBack)
        back.setOnClickListener {
            finish()
        }

    }

    private fun serach_method() {
        try {

            val search_txt: EditText = findViewById(R.id.serach_txt)
            search_txt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {

                    // After every edit, the full current text goes to the adapter's filter once
                    // search mode has been flagged. An empty box passes "".
                    studentChatItemAdapter.setSerachData(true)
                    studentChatItemAdapter.filter(editable.toString())


                }
            })
        } catch (e: Exception) {

        }
    }

    fun api_calling_for_student_list() {
        // Mode 0 is the private mode. Each key falls back to "" if it was never stored.
        val sharedPreferences = getSharedPreferences("School App", 0)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val in_id = sharedPreferences.getString("Ins_id", "").toString()

        // Page through the list ten students at a time
        if (limit == 0) {
            limit = 10
            offset = 0
        } else {
            offset += 10
            limit = 10
        }

        viewmodel.fetchStudentListInfo(
            auth_id, auth_token, user_type, in_id, limit.toString(), offset.toString()
        )
        val response = viewmodel.getStudentListBaseResponse
        // The view model may expose no LiveData, in which case nothing is observed and the list
        // stays as it was.
        if (response != null) {
            response.observe(this) { data ->
                if (data != null) {
                    // The new page is appended to the shared list, not substituted. The displayed
                    // total comes from the server's count rather than the list size.
                    if (data.studentListData!=null) {
                        for (i in data.studentListData.indices) {
                            Links.student_list.add(data.studentListData[i])
                        }
                        val total_student: TextView = findViewById(R.id.total_student_count)
                        total_student.text = "" + data.getmTotalStudent()
                    }


                    Log.e(
                        "Size_of_array",
                        " " + data.studentListData?.size + " " + Links.student_list.size+" "+limit+" "+offset
                    )
                    val student_rv_list: RecyclerView = findViewById(R.id.student_detail_rv_list)
                    // A short page is the last: only after a full one does the loader row ask for more.
                    studentChatItemAdapter.setShow_loader(data.studentListData?.size == limit)
                    studentChatItemAdapter.setData(Type, Links.student_list, this)
                    // The adapter is attached on the first page. Later pages only notify it,
                    // because the same list instance has grown.
                    if (student_rv_list.adapter != studentChatItemAdapter) {
                        student_rv_list.adapter = studentChatItemAdapter
                    } else {
                        studentChatItemAdapter.notifyDataSetChanged()
                    }
                } else {
                    // A null response discards everything loaded so far, sets the count to 0 and
                    // shows a no-data Snackbar anchored on the main layout.
                    Links.student_list.clear()
                    val total_student: TextView = findViewById(R.id.total_student_count)
                    total_student.text = "0"

                    val rellayout: RelativeLayout = findViewById(R.id.main_st_layout)
                    Snackbar.make(
                        rellayout,
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()

                    val total_student_text: TextView = findViewById(R.id.total_student_count)
                    total_student_text.text = "0"
                }
            }
        }

    }

    /**
     * This is a View-taking overload, separate from the system back callback. It closes the screen
     * just like the back icon does.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
