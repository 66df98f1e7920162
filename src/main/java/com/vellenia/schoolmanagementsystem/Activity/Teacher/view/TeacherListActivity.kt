/*
 * Shows a searchable list of teachers and lets the user assign a set of numbered modules to one
 * teacher for one batch. onResume fetches the list through TeacherViewModel, using credentials
 * read from the "School App" shared preferences, stores it in Links.teacher_list and hands it to
 * TeacherItemAdapter. Calling open_module_layout ticks checkboxes from a comma-separated id
 * string, remembers the teacher and batch, and opens an overlay. The floating button then rebuilds
 * the id string from the ticked boxes, hides the overlay and posts the assignment, and a reply
 * triggers a fresh list fetch. While the overlay is open, back closes it instead of leaving the
 * screen.
 */
package com.vellenia.schoolmanagementsystem.Activity.Teacher.view

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.Teacher.adapter.TeacherItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.TeacherViewModel
import kotlinx.android.synthetic.main.activity_teacher_list.*

class TeacherListActivity : AppCompatActivity() {
    // Assigned in onCreate; because it is lateinit, any use before that assignment throws.
    lateinit var viewmodel: TeacherViewModel
    // Comma-separated module ids from 1 to 9, rebuilt from the checkboxes on every button click
    // and sent with the assignment.
    var module_ids = ""
    // Set only by open_module_layout and sent with the assignment, so it stays empty until the
    // overlay has been opened once.
    var teacher_id = ""
    var batch_id = ""
    // One adapter instance serves the search filter and both outcomes of the list fetch. It is
    // created with the activity, so the search listener has an object to filter even before any
    // data arrives.
    var teacherItemAdapter = TeacherItemAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this)[TeacherViewModel::class.java]
        setContentView(R.layout.activity_teacher_list)
        init()
        // Only wires up search here; the list itself is loaded in onResume, which runs after
        // onCreate.
        set_data()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        teacher_detail_rv_list.layoutManager = LinearLayoutManager(
            applicationContext, LinearLayoutManager.VERTICAL, false
        )
    }

    private fun set_data() {
        serach_method()
    }

    private fun serach_method() {
        try {
            // Every edit passes the whole current text to the adapter filter, so clearing the
            // field sends "". Any exception while attaching the listener is swallowed, leaving
            // search inactive.
            serach_txt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence, i: Int, i2: Int, i3: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence, i: Int, i2: Int, i3: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {
                    val text: String = editable.toString()
                    teacherItemAdapter.filter(text)
                }
            })
        } catch (e: Exception) {
        }
    }

    private fun click_fun() {
        teacher_module_detail_fab.setOnClickListener {
            // Reset first so the string holds only the boxes ticked now. The boxes are checked in
            // a fixed order, so ids come out ascending: with tests, live class and gallery ticked
            // the result is "1,3,9", and with nothing ticked "" is sent.
            module_ids = ""
            if (tests_txt.isChecked) {
                if (module_ids.length == 0) {
                    module_ids = "1"
                } else {
                    module_ids += ",1"
                }
            }

            if (study_material_txt.isChecked) {
                if (module_ids.length == 0) {
                    module_ids = "2"
                } else {
                    module_ids += ",2"
                }
            }

            if (live_class_txt.isChecked) {
                if (module_ids.length == 0) {
                    module_ids = "3"
                } else {
                    module_ids += ",3"
                }
            }

            if (daily_quiz_txt.isChecked) {
                if (module_ids.length == 0) {
                    module_ids = "4"
                } else {
                    module_ids += ",4"
                }
            }

            if (home_work_txt.isChecked) {
                if (module_ids.length == 0) {
                    module_ids = "5"
                } else {
                    module_ids += ",5"
                }
            }

            if (doubt_session_txt.isChecked) {
                if (module_ids.length == 0) {
                    module_ids = "6"
                } else {
                    module_ids += ",6"
                }
            }

            if (annoucement_txt.isChecked) {
                if (module_ids.length == 0) {
                    module_ids = "7"
                } else {
                    module_ids += ",7"
                }
            }

            if (book_txt.isChecked) {
                if (module_ids.length == 0) {
                    module_ids = "8"
                } else {
                    module_ids += ",8"
                }
            }

            if (gallery_txt.isChecked) {
                if (module_ids.length == 0) {
                    module_ids = "9"
                } else {
                    module_ids += ",9"
                }
            }

            // The overlay is hidden before the request starts, whatever the request's outcome.
            module_list_item_layout_li.visibility = View.GONE
            api_calling_for_add_teacher_module()
        }
    }

    private fun api_calling_for_teacher_list() {
        loading_layout.visibility = View.VISIBLE
        val sharedPref: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        // A missing key yields "" because that is the default passed to getString.
        val id = sharedPref.getString("Auth_ID", "").toString()
        val token = sharedPref.getString("Auth_Token", "").toString()
        val use_type = sharedPref.getString("User_Type", "").toString()
        val ins_id = sharedPref.getString("Ins_id", "").toString()

        viewmodel.fetchTeacherListInfo(id, token, use_type, ins_id)
        // The activity is the lifecycle owner, so responses are delivered only while it is
        // started. If the LiveData reference is null, no observer is attached and the loading
        // layout stays visible.
        viewmodel.teacherListBaseResponse?.observe(this@TeacherListActivity, Observer { response ->
            if (response != null) {
                loading_layout?.visibility = View.GONE
                // The list object held in Links is emptied, then its reference is replaced by the
                // response's list.
                Links.teacher_list.clear()
                Links.teacher_list = response.teacherListData
                teacherItemAdapter.set_data(Links.teacher_list, this@TeacherListActivity)
                teacher_detail_rv_list.adapter = teacherItemAdapter
                // The count shows the size of the list, for example "12" for twelve teachers.
                total_teacher_count.text = "" + Links.teacher_list.size
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG
                ).show()
                // A null response is shown as an empty list with the count set to "0", plus a
                // no-data message.
                Links.teacher_list.clear()
                teacherItemAdapter.set_data(Links.teacher_list, this@TeacherListActivity)
                teacher_detail_rv_list.adapter = teacherItemAdapter
                total_teacher_count.text = "0"
            }
        })
    }

    private fun api_calling_for_add_teacher_module() {
        loading_layout.visibility = View.VISIBLE
        val sharedPref: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val id = sharedPref.getString("Auth_ID", "").toString()
        val token = sharedPref.getString("Auth_Token", "").toString()
        val use_type = sharedPref.getString("User_Type", "").toString()
        val ins_id = sharedPref.getString("Ins_id", "").toString()

        // Sends the module string together with the teacher and batch saved by the last
        // open_module_layout call.
        viewmodel.AssignTeacherModule(
            id, token, use_type, ins_id, teacher_id, batch_id, module_ids
        )
        viewmodel.baseResponse?.observe(this@TeacherListActivity, Observer { response ->
            if (response != null) {
                loading_layout?.visibility = View.GONE
                Snackbar.make(main_layout, "" + response.message, Snackbar.LENGTH_LONG).show()
                // After a non-null reply, the list is fetched again so the rows reflect the new
                // assignment.
                api_calling_for_teacher_list()
            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start and again on every return to this screen, for example back from
        // AddTeacherActivity, so the list is reloaded each time.
        api_calling_for_teacher_list()
    }


    fun open_module_layout(
        Teacher_id: String = "", Batch_id: String = "", modules_id: String = ""
    ) {
        Log.e("modules_id", " " + modules_id)
        // Every box is cleared first, so any id missing from the string stays unchecked.
        tests_txt.isChecked = false
        study_material_txt.isChecked = false
        live_class_txt.isChecked = false
        daily_quiz_txt.isChecked = false
        home_work_txt.isChecked = false
        doubt_session_txt.isChecked = false
        annoucement_txt.isChecked = false
        book_txt.isChecked = false
        gallery_txt.isChecked = false
        // "0" stands for every module
        if (modules_id == "0") {
            tests_txt.isChecked = true
            study_material_txt.isChecked = true
            live_class_txt.isChecked = true
            daily_quiz_txt.isChecked = true
            home_work_txt.isChecked = true
            doubt_session_txt.isChecked = true
            annoucement_txt.isChecked = true
            book_txt.isChecked = true
            gallery_txt.isChecked = true
        } else if (modules_id == "") {
            tests_txt.isChecked = false
            study_material_txt.isChecked = false
            live_class_txt.isChecked = false
            daily_quiz_txt.isChecked = false
            home_work_txt.isChecked = false
            doubt_session_txt.isChecked = false
            annoucement_txt.isChecked = false
            book_txt.isChecked = false
            gallery_txt.isChecked = false
        } else {
            // Each comma-separated piece is compared exactly, and pieces other than "1" to "9" are
            // ignored. For example, "2,5" ticks study material and homework, while " 5" with a
            // space ticks nothing.
            val modules = modules_id.split(",")
            for (i in modules.indices) {
                if (modules[i] == "1") {
                    tests_txt.isChecked = true
                } else if (modules[i] == "2") {
                    study_material_txt.isChecked = true
                } else if (modules[i] == "3") {
                    live_class_txt.isChecked = true
                } else if (modules[i] == "4") {
                    daily_quiz_txt.isChecked = true
                } else if (modules[i] == "5") {
                    home_work_txt.isChecked = true
                } else if (modules[i] == "6") {
                    doubt_session_txt.isChecked = true
                } else if (modules[i] == "7") {
                    annoucement_txt.isChecked = true
                } else if (modules[i] == "8") {
                    book_txt.isChecked = true
                } else if (modules[i] == "9") {
                    gallery_txt.isChecked = true
                }
            }
        }

        // Saved for the button handler, which sends these values with the module string.
        teacher_id = Teacher_id
        batch_id = Batch_id
        module_list_item_layout_li.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // While the module overlay is visible, back only hides it; otherwise the normal back
        // behaviour applies.
        if (module_list_item_layout_li.visibility == View.VISIBLE) {
            module_list_item_layout_li.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    // Takes a View, so it can serve as a layout click handler. It starts AddTeacherActivity with
    // the string extras "is_edit" = "no" and "position" = "0".
    fun addTeacherPressed(view: View) {
        val intent = Intent(this, AddTeacherActivity::class.java)
        intent.putExtra("is_edit", "no")
        intent.putExtra("position", "0")
        startActivity(intent)
    }

    // This View-taking overload closes the activity directly and does not check whether the
    // overlay is open.
    fun onBackPressed(view: android.view.View) {
        finish()
    }
}
