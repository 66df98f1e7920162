/*
 * Shows a batch's live classes in two lists, Upcoming and Past, and lets the user create, edit,
 * delete, start, join and complete a class through LiveClassViewModel. Each server action reads
 * the auth values from the "School App" preferences, shows the loading layout and calls a
 * viewmodel fetch method. It then observes a LiveData (baseResponse, or getLiveClassBaseResponse
 * for lists) to hide the loading layout, show a snackbar and reload the list for the current tab.
 * Loaded lists are kept in the shared lists on Links, and the edit and go-live sheets index the
 * scheduled list by position. tab_pos, set by the tab listener, decides which list type each
 * reload asks for.
 */
package com.vellenia.schoolmanagementsystem.Activity.Live.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cymevia.logisticbookingapp.Adpater.PastClassItemAdapter
import com.cymevia.logisticbookingapp.Adpater.ScheduledClassItemAdapter
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.LiveClassViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class GetLiveClassActivity : AppCompatActivity() {
    /**
     * Created in onCreate before any fetch runs; every server call goes through it, and its
     * LiveData is observed with this activity as lifecycle owner.
     */
    lateinit var viewmodel : LiveClassViewModel
    /**
     * Server id of the class the edit sheet was last opened for. Only the edit branch of
     * add_live_class_dialogbox sets it, and it keeps that value across later sheets; the sheet's
     * delete icon sends it.
     */
    var live_class_edit_id = ""
    /**
     * Method name sent with edits. It is taken from the selected class when the edit sheet opens,
     * or from the spinner in the go-live sheet.
     */
    var live_class_method = ""
    /**
     * Reset to empty whenever the edit sheet opens, so a title, date or time edit sends an empty
     * link, which gives class_opt "true".
     */
    var live_class_link = ""
    /**
     * 1 while the Upcoming tab (position 0) is selected and 2 for Past (position 1); every reload
     * after a change branches on it.
     */
    var tab_pos = 1
    var mYear : Int = 0
    var mMonth : Int = 0
    var mDay : Int = 0
    /**
     * One Calendar shared by both date pickers. It starts at the current date and time and then
     * holds the last picked day, so the fallback DatePickerDialog opens on that day.
     */
    var eastimated_Date: Calendar? = Calendar.getInstance()
    /**
     * Display pattern for the start date field: two-digit day, two-digit month, four-digit year,
     * separated by dashes.
     */
    var dateFormatter: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
    /**
     * Last picked date in display form; it is only written back into the start date field.
     */
    var selected_date: String? = null
    /**
     * Date string sent to the server. The edit sheet seeds it with the class's stored start date
     * exactly as received, so an edit without a new pick resends that value.
     */
    var selected_server_date: String? = null
    /**
     * Server pattern: four-digit year, then two-digit month and day, separated by dashes.
     */
    var server_dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**Formats for converting a picked 24-hour time into 12-hour display text*/
    var _24HourSDF = SimpleDateFormat("HH:mm")
    /**
     * Worked example: the pickers write "14:5", which HH:mm parses as 14:05 and this pattern
     * prints as "02:05 PM"; the AM/PM marker follows the default locale.
     */
    var _12HourSDF = SimpleDateFormat("hh:mm aa")

    /**
     * Order matters. setContentView must run before init(), which looks up views. init() adds the
     * tabs before click_fun() attaches the listener, so the automatic selection of the first tab
     * does not trigger a second "scheduled" load on top of the one init() makes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag draws the status bar icons dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Sets the enter transition: the new screen slides in from the right.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel= ViewModelProvider(this).get(LiveClassViewModel::class.java)
        setContentView(R.layout.activity_get_live_class)
        init()
        SetupViewPager()
        click_fun()
    }

    /**
     * Fills the method choices and sets up both lists and tabs. It hides the add button for user
     * type "4" and starts the first load of scheduled classes, which matches tab_pos's starting
     * value of 1.
     */
    private fun init() {
        Links.set_screenshot_data(this)
        // Cleared first so the three entries are not appended again each time the activity is
        // created. Spinner positions 0 to 2 map straight to these strings, and move_chat_activity
        // compares methods against "Google Meet" and "Zoom".
        Links.Live_class_method_list.clear()
        Links.Live_class_method_list.add("Youtube")
        Links.Live_class_method_list.add("Google Meet")
        Links.Live_class_method_list.add("Zoom")
        // Both lists stack vertically. Only one is visible at a time, switched by tab.
        findViewById<RecyclerView>(R.id.live_class_rv).layoutManager = LinearLayoutManager(applicationContext,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.pass_class_rv).layoutManager = LinearLayoutManager(applicationContext,LinearLayoutManager.VERTICAL,false)
        findViewById<TabLayout>(R.id.live_tab_layout).addTab(findViewById<TabLayout>(R.id.live_tab_layout).newTab().setText("Upcoming"))
        findViewById<TabLayout>(R.id.live_tab_layout).addTab(findViewById<TabLayout>(R.id.live_tab_layout).newTab().setText("Past"))
        // GRAVITY_FILL stretches the two tabs across the full width.
        findViewById<TabLayout>(R.id.live_tab_layout).tabGravity = TabLayout.GRAVITY_FILL
        val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_type = sharedPreferences.getString("User_Type","")
        // User type "4" cannot add classes. The same value sends joins to ChatActivity in
        // move_chat_activity.
        if(user_type == "4"){
            findViewById<FloatingActionButton>(R.id.edit_add_live_class_fab).visibility=View.GONE
        }
        api_calling_for_get_live_class("scheduled")
        only_for_78()
    }

    private fun only_for_78() {
    }
    /**
     * Attaches the tab listener. A new selection updates tab_pos, requests that tab's list and
     * swaps which RecyclerView is visible. Reselecting the current tab does nothing, so it does
     * not reload.
     */
    private fun click_fun() {
        findViewById<TabLayout>(R.id.live_tab_layout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position 0 maps to tab_pos 1 ("scheduled"); any other position maps to 2
                // ("past").
                if(tab.position == 0) {
                    tab_pos = 1
                    api_calling_for_get_live_class("scheduled")
                    findViewById<RecyclerView>(R.id.live_class_rv).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.pass_class_rv).visibility = View.GONE

                } else {
                    tab_pos = 2
                    api_calling_for_get_live_class("past")
                    findViewById<RecyclerView>(R.id.live_class_rv).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.pass_class_rv).visibility = View.VISIBLE
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }
    override fun onResume() {
        super.onResume()
    }
    /**
     * Despite its name, this only resets visibility to the scheduled list. It runs at start and
     * after an edit succeeds; the reload that follows re-applies visibility from tab_pos.
     */
    private fun SetupViewPager() {
        findViewById<RecyclerView>(R.id.live_class_rv).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.pass_class_rv).visibility = View.GONE
    }
    /**
     * Opens the add/edit sheet. With edit false it starts empty and submits a create. With edit
     * true it prefills from Links.Live_schudle_class_list[selected_pos], which must be a valid
     * index into the scheduled list loaded last, and submits an edit.
     */
    fun add_live_class_dialogbox(edit: Boolean = false,selected_pos :Int = 0){
        val dialog = BottomSheetDialog(this,R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_live_class_bottom_sheet_layout)
        if(edit){
            // The edit id and method are captured here, so they are sent with the edit even though
            // the sheet has no field for them.
            live_class_edit_id = Links.Live_schudle_class_list.get(selected_pos).liveClassId
            live_class_method = Links.Live_schudle_class_list.get(selected_pos).getmLiveClassMethod()
            live_class_link = ""
            dialog.findViewById<TextView>(R.id.edit_live_class_txt)!!.setText(""+resources.getString(R.string.edit_live_class))
            dialog.findViewById<ImageView>(R.id.delete_class_icon)!!.visibility=View.VISIBLE
            // The stored date string goes both into selected_server_date and, on the next lines,
            // into the date field, so the field shows the server form until a new date is picked.
            selected_server_date = Links.Live_schudle_class_list.get(selected_pos).liveClassStartDate
            dialog.findViewById<EditText>(R.id.et_class_title)!!.setText(""+Links.Live_schudle_class_list.get(selected_pos).liveClassTitle)
            dialog.findViewById<EditText>(R.id.et_start_date)!!.setText(""+Links.Live_schudle_class_list.get(selected_pos).liveClassStartDate)
            dialog.findViewById<EditText>(R.id.et_start_time)!!.setText(""+Links.Live_schudle_class_list.get(selected_pos).liveClassStartTime)
        }
        // Closes the sheet before deleting live_class_edit_id. The result arrives later through
        // baseResponse.
        dialog.findViewById<ImageView>(R.id.delete_class_icon)!!.setOnClickListener {
            dialog.dismiss()
            api_calling_for_delete_live_class(live_class_edit_id)
        }
        // On API 26 and above an inline DatePicker panel inside the sheet is used; older versions
        // get a DatePickerDialog. Each tap sets the listener again, replacing the previous one.
        dialog.findViewById<EditText>(R.id.et_start_date)!!.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dialog.findViewById<RelativeLayout>(R.id.date_picker_rel)!!.visibility=View.VISIBLE
                    dialog.findViewById<DatePicker>(R.id.date_picker)!!
                        .setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                            eastimated_Date?.set(year, monthOfYear, dayOfMonth)
                            // monthOfYear is zero-based, as Calendar.set expects, so no +1 is
                            // needed. Any change commits at once, updating both date strings and
                            // the field, and hides the panel.
                            selected_date = dateFormatter.format(eastimated_Date?.time)
                            selected_server_date = server_dateFormatter.format(eastimated_Date?.time)
                            dialog.findViewById<EditText>(R.id.et_start_date)!!.setText(selected_date)
                            dialog.findViewById<RelativeLayout>(R.id.date_picker_rel)!!.visibility=View.GONE
                        }
            }else{
                // The fallback dialog opens on eastimated_Date's current value and commits the
                // same way, without a panel to hide.
                val datePickerDialog =  DatePickerDialog(
                    dialog.context, { view, year, monthOfYear, dayOfMonth ->
                        eastimated_Date?.set(year, monthOfYear, dayOfMonth)
                        selected_date = dateFormatter.format(eastimated_Date?.time)
                        selected_server_date = server_dateFormatter.format(eastimated_Date?.time)
                        dialog.findViewById<EditText>(R.id.et_start_date)!!.setText(selected_date)
                    }, eastimated_Date!!.get(Calendar.YEAR), eastimated_Date!!.get(Calendar.MONTH), eastimated_Date!!.get(Calendar.DAY_OF_MONTH))
                datePickerDialog.show()
            }
        }
        // On API 26 and above an inline TimePicker panel is shown. Older versions get a
        // TimePickerDialog in 12-hour mode that opens at the current time.
        dialog.findViewById<EditText>(R.id.et_start_time)!!.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                dialog.findViewById<RelativeLayout>(R.id.time_picker_rel)!!.visibility=View.VISIBLE
                dialog.findViewById<TimePicker>(R.id.time_picker)!!.setOnTimeChangedListener { timePicker, hourOfDay, minute ->
                    dialog.findViewById<EditText>(R.id.et_start_time)!!.setText("$hourOfDay:$minute")
                    // The raw text has no zero padding (9 and 5 become "9:5"), which parses as
                    // 09:05 and is rewritten as "09:05 AM". If parsing fails, the unpadded 24-hour
                    // text stays in the field.
                    try {
                        val sdf = _24HourSDF.parse(dialog.findViewById<EditText>(R.id.et_start_time)!!.text.toString())
                        dialog.findViewById<EditText>(R.id.et_start_time)!!.setText(_12HourSDF.format(sdf))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }else {
                val mcurrentTime = Calendar.getInstance()
                val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
                val minute = mcurrentTime.get(Calendar.MINUTE)
                // The final false argument asks for the 12-hour picker. Its result is converted
                // the same way as the inline picker's.
                val mTimePicker = TimePickerDialog(this, {timePicker, hourOfDay, minute ->
                    dialog.findViewById<EditText>(R.id.et_start_time)!!.setText("$hourOfDay:$minute")
                    try {
                        val sdf = _24HourSDF.parse(dialog.findViewById<EditText>(R.id.et_start_time)!!.text.toString())
                        dialog.findViewById<EditText>(R.id.et_start_time)!!.setText(_12HourSDF.format(sdf))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }, hour, minute, false)
                mTimePicker.show()
            }
        }

        // The date okay button also takes the date the picker shows; the other buttons only hide
        // the panels. A value picked on change is already in the field, so cancel does not undo it.
        dialog.findViewById<Button>(R.id.cancel_txt)!!.setOnClickListener {
            dialog.findViewById<RelativeLayout>(R.id.date_picker_rel)!!.visibility=View.GONE
        }
        dialog.findViewById<Button>(R.id.okay_txt)!!.setOnClickListener {
            val picker = dialog.findViewById<DatePicker>(R.id.date_picker)!!
            // DatePicker.month is zero-based like Calendar's month, so the values pass through
            // unchanged.
            eastimated_Date?.set(picker.year, picker.month, picker.dayOfMonth)
            selected_date = dateFormatter.format(eastimated_Date?.time)
            selected_server_date = server_dateFormatter.format(eastimated_Date?.time)
            dialog.findViewById<EditText>(R.id.et_start_date)!!.setText(selected_date)
            dialog.findViewById<RelativeLayout>(R.id.date_picker_rel)!!.visibility=View.GONE
        }
        dialog.findViewById<TextView>(R.id.time_cancel_txt)!!.setOnClickListener {
            dialog.findViewById<RelativeLayout>(R.id.time_picker_rel)!!.visibility=View.GONE
        }
        dialog.findViewById<TextView>(R.id.time_okay_txt)!!.setOnClickListener {
            dialog.findViewById<RelativeLayout>(R.id.time_picker_rel)!!.visibility=View.GONE
        }
        // Checks title, then date, then time, and reports only the first empty field in its tl_
        // label; the sheet stays open until all three have text. The edit path sends the captured
        // method and an empty link, while create sends neither. Both dismiss before the server
        // replies.
        dialog.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)!!.setOnClickListener {
            when {
                dialog.findViewById<EditText>(R.id.et_class_title)!!.text.toString().length == 0 -> {
                    dialog.findViewById<TextView>(R.id.tl_class_title)!!.text = resources.getString(R.string.title_error)
                }
                dialog.findViewById<EditText>(R.id.et_start_date)!!.text.toString().length == 0 -> {
                    dialog.findViewById<TextView>(R.id.tl_start_date)!!.text = resources.getString(R.string.date_error)
                }
                dialog.findViewById<EditText>(R.id.et_start_time)!!.text.toString().length == 0 -> {
                    dialog.findViewById<TextView>(R.id.tl_start_time)!!.text = resources.getString(R.string.time_error)
                }
                else -> {
                    if(edit){
                        api_calling_for_edit_live_class(live_class_edit_id,
                            dialog.findViewById<EditText>(R.id.et_class_title)!!.text.toString(),
                            selected_server_date.toString(),
                            dialog.findViewById<EditText>(R.id.et_start_time)!!.text.toString(),
                            live_class_method,
                            live_class_link)
                        dialog.dismiss()
                    }else{
                        api_calling_for_create_live_class(
                            dialog.findViewById<EditText>(R.id.et_class_title)!!.text.toString(),
                            selected_server_date.toString(),
                            dialog.findViewById<EditText>(R.id.et_start_time)!!.text.toString()
                        )
                        dialog.dismiss()
                    }

                }
            }
        }
        dialog.show()
    }
    /**
     * Opens the go-live sheet for the scheduled class at selected_pos. The link field is prefilled
     * with the stored URL and the spinner picks the method. On submit the class's existing title,
     * date and time are resent with the new method and link.
     */
    fun go_live_class_dialogbox(selected_pos :Int = 0){
        val dialog = BottomSheetDialog(this,R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.go_live_bottom_sheet_layout)
        val live_class_id = Links.Live_schudle_class_list.get(selected_pos).liveClassId
        val class_title = Links.Live_schudle_class_list.get(selected_pos).liveClassTitle
        val class_date = Links.Live_schudle_class_list.get(selected_pos).liveClassStartDate
        val class_time = Links.Live_schudle_class_list.get(selected_pos).liveClassStartTime
        val class_link = Links.Live_schudle_class_list.get(selected_pos).getmLiveClassUrl()
        dialog.findViewById<EditText>(R.id.et_youtube_link)!!.setText(""+class_link)
        // The spinner lookup is null-checked, so a layout without it still works and the
        // previously held live_class_method is sent.
        if(dialog.findViewById<Spinner>(R.id.select_live_class_method_sp) != null){
            val spinnerArrayAdapter = ArrayAdapter<String>(applicationContext, R.layout.spinnerlayout,R.id.txt_spinner, Links.Live_class_method_list)
            dialog.findViewById<Spinner>(R.id.select_live_class_method_sp)!!.adapter = spinnerArrayAdapter
            dialog.findViewById<Spinner>(R.id.select_live_class_method_sp)!!.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                // A Spinner also reports its initial selection once laid out, so live_class_method
                // normally becomes "Youtube" even if the user never opens the spinner.
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    live_class_method = Links.Live_class_method_list.get(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }
        dialog.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)!!.setOnClickListener {
            when {
                // A link is required here. Because it is non-empty, the edit call computes
                // class_opt as "false".
                dialog.findViewById<EditText>(R.id.et_youtube_link)!!.text.toString().length == 0 -> {
                    dialog.findViewById<TextView>(R.id.tl_youtube_link)!!.text = resources.getString(R.string.live_link_error)
                }
                else -> {
                    api_calling_for_edit_live_class(live_class_id,
                        class_title,
                        class_date,
                        class_time,
                        live_class_method,
                        dialog.findViewById<EditText>(R.id.et_youtube_link)!!.text.toString())
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Creates a class for Links.selected_batch_id with title, server-form date and display-form
     * time. On a response it shows the server message and reloads the list for the current tab.
     */
    private fun api_calling_for_create_live_class(
        class_title: String,
        start_date: String,
        start_time: String,
    ){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID","").toString()
        val auth_token = sharedPreferences.getString("Auth_Token","").toString()
        val user_type = sharedPreferences.getString("User_Type","").toString()
        val ins_id = sharedPreferences.getString("Ins_id","").toString()
        val selected_batch_id = Links.selected_batch_id
        viewmodel.fetchAddLiveClassInfo(auth_id,
            auth_token,
            user_type,
            ins_id,
            selected_batch_id,
            class_title,
            start_date,
            start_time
        )
        // A null value counts as no response: loading is hidden and no_data_found is shown, with
        // no reload.
        viewmodel.baseResponse?.observe(this, Observer {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + it.message, Snackbar.LENGTH_LONG).show()
                if(tab_pos == 1){
                    api_calling_for_get_live_class("scheduled")
                }else {
                    api_calling_for_get_live_class("past")
                }
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),"" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Sends every editable field of a class plus class_opt, then reloads the current tab's list on
     * a response. Both the edit sheet and the go-live sheet use it.
     */
    private fun api_calling_for_edit_live_class(
        edit_id : String,
        class_title: String,
        start_date: String,
        start_time: String,
        class_method: String,
        class_url: String,
    ){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID","").toString()
        val auth_token = sharedPreferences.getString("Auth_Token","").toString()
        val user_type = sharedPreferences.getString("User_Type","").toString()
        val ins_id = sharedPreferences.getString("Ins_id","").toString()
        // Example: an edit from the add sheet passes "" as the URL, so class_opt is "true"; a
        // go-live submit with a link gives "false".
        val class_opt = if(class_url.length == 0){
            "true"
        }else{
            "false"
        }
        viewmodel.fetchEditLiveClassInfo(auth_id,
            auth_token,
            user_type,
            ins_id,
            edit_id,
            class_title,
            start_date,
            start_time,
            class_method,
            class_url,
            class_opt
        )
        viewmodel.baseResponse?.observe(this, Observer {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + it.message, Snackbar.LENGTH_LONG).show()
                SetupViewPager()
                if(tab_pos == 1){
                    api_calling_for_get_live_class("scheduled")
                }else {
                    api_calling_for_get_live_class("past")
                }
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Public, so the sheet's delete icon and delete_app_dilogbox can both call it. With the
     * default empty id the request is still sent.
     */
    fun api_calling_for_delete_live_class(delete_id : String = ""){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID","").toString()
        val auth_token = sharedPreferences.getString("Auth_Token","").toString()
        val user_type = sharedPreferences.getString("User_Type","").toString()
        val ins_id = sharedPreferences.getString("Ins_id","").toString()
        viewmodel.fetchDeleteLiveClassInfo(auth_id,
            auth_token,
            user_type,
            ins_id,
            delete_id
        )
        viewmodel.baseResponse?.observe(this, Observer {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + it.message, Snackbar.LENGTH_LONG).show()
                if(tab_pos == 1){
                    api_calling_for_get_live_class("scheduled")
                }else {
                    api_calling_for_get_live_class("past")
                }
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Loads one list type ("scheduled" or "past") for the selected batch. On a response with
     * success 1 it stores that list on Links and builds the matching adapter. A null response
     * instead shows noDataLayout for the current tab.
     */
    private fun api_calling_for_get_live_class(list_type: String = ""){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID","").toString()
        val auth_token = sharedPreferences.getString("Auth_Token","").toString()
        val user_type = sharedPreferences.getString("User_Type","").toString()
        val ins_id = sharedPreferences.getString("Ins_id","").toString()
        val selected_batch_id = Links.selected_batch_id
        viewmodel.fetchGetLiveClassListInfo(auth_id,
            auth_token,
            user_type,
            ins_id,
            selected_batch_id,
            list_type
        )
        viewmodel.getLiveClassBaseResponse?.observe(this, Observer {
            // Both shared lists are emptied whatever list_type is, and only the requested one is
            // refilled below. After a failed or null load the sheets therefore index an empty
            // scheduled list.
            Links.Live_schudle_class_list.clear()
            Links.Live_past_class_list.clear()
            if (it != null) {
                if(tab_pos == 1){
                    findViewById<RecyclerView>(R.id.live_class_rv).visibility = View.VISIBLE
                    findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                }
                if(tab_pos == 2){
                    findViewById<RecyclerView>(R.id.pass_class_rv).visibility = View.VISIBLE
                    findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                }
                // Re-applied after the tab-specific block, so the scheduled list is shown only
                // while tab_pos is 1.
                findViewById<RecyclerView>(R.id.live_class_rv).visibility = if(tab_pos == 1) View.VISIBLE else View.GONE
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                // Only a success value of 1 counts. Any other value falls to the else branch,
                // which rebuilds the adapter over the list just emptied and so shows an empty
                // list.
                if (it.success != null && it.success!!.toInt() == 1) {
                    if(list_type == "scheduled"){
                        // The list object from the response becomes the shared list, and the same
                        // object is handed to the adapter.
                        Links.Live_schudle_class_list = it.liveClassListData
                        findViewById<RecyclerView>(R.id.live_class_rv).adapter = ScheduledClassItemAdapter(Links.Live_schudle_class_list,
                            user_type.toString(),
                            this)
                    }else{
                        Links.Live_past_class_list = it.liveClassListData
                        findViewById<RecyclerView>(R.id.pass_class_rv).adapter = PastClassItemAdapter(user_type.toString(),
                            Links.Live_past_class_list,
                            this)
                    }
                } else {
                    if(list_type == "scheduled"){
                        findViewById<RecyclerView>(R.id.live_class_rv).adapter = ScheduledClassItemAdapter(Links.Live_schudle_class_list,
                            user_type.toString(),
                            this)
                    }else{
                        findViewById<RecyclerView>(R.id.pass_class_rv).adapter = PastClassItemAdapter(user_type.toString(),
                            Links.Live_past_class_list,
                            this)
                    }
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                }
            } else {
                if(tab_pos == 1){
                    findViewById<RecyclerView>(R.id.live_class_rv).visibility = View.GONE
                    findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                }
                if(tab_pos == 2){
                    findViewById<RecyclerView>(R.id.pass_class_rv).visibility = View.GONE
                    findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                }
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // Whatever the tab, the scheduled list is hidden here.
                findViewById<RecyclerView>(R.id.live_class_rv).visibility = View.GONE
            }
        })
    }

    /**
     * Reports the join to the server for class_id. Only when a response arrives does it open the
     * meeting through move_chat_activity with the same arguments; a null response just hides the
     * loading layout.
     */
    fun api_calling_for_join_live_class(
            class_id: String,
            create_id: String,
            live_url: String,
            Class_name: String,
            Created_name: String,
            live_class_method: String,
            is_past : Boolean
    ){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID","").toString()
        val auth_token = sharedPreferences.getString("Auth_Token","").toString()
        val user_type = sharedPreferences.getString("User_Type","").toString()
        val ins_id = sharedPreferences.getString("Ins_id","").toString()
        viewmodel.fetchJoinLiveClassInfo(auth_id,
            auth_token,
            user_type,
            ins_id,
            class_id
        )
        viewmodel.baseResponse?.observe(this, Observer {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + it.message, Snackbar.LENGTH_LONG).show()
                move_chat_activity(class_id,create_id,live_url,Class_name,Created_name,live_class_method,is_past)
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
            }
        })
    }
    fun move_chat_activity(class_id: String,
                           create_id: String,
                           live_url: String,
                           Class_name: String,
                           Created_name: String,
                           live_class_method: String,
                           is_past : Boolean){
        var on_going_meeting_url = live_url
        Log.e("live_url",""+live_url)
        if(live_class_method == "Google Meet" || live_class_method == "Google meet") {
            if (!on_going_meeting_url.startsWith("http://") && !on_going_meeting_url.startsWith("https://"))
                on_going_meeting_url = "http://" + on_going_meeting_url
            try {
                val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(on_going_meeting_url))

                startActivity(viewIntent)
            } catch (e: Exception) {
                val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(on_going_meeting_url))
                startActivity(viewIntent)
            }
        }else if(live_class_method == "Zoom") {
            if (!on_going_meeting_url.startsWith("http://") && !on_going_meeting_url.startsWith("https://"))
                on_going_meeting_url = "http://" + on_going_meeting_url
            try {
                val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(on_going_meeting_url))
                startActivity(viewIntent)
            } catch (e: Exception) {
                val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(on_going_meeting_url))
                startActivity(viewIntent)
            }
        }else{
            // The popup's buttons are wired below on every call, so they always use this call's
            // arguments.
            findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.VISIBLE
        }
        // Branch order matters: is_past is checked first, so past classes always go to
        // PlayerActivity as "Video Links", whatever the user type.
        findViewById<TextView>(R.id.player1_txt).setOnClickListener {
            val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
            val user_type = sharedPreferences.getString("User_Type","")
            if(is_past){
                findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
                startActivity(
                    Intent(this,PlayerActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("Live_Class_id",""+class_id)
                        .putExtra("class_name",""+Class_name)
                        .putExtra("created_name",""+Created_name)
                        .putExtra("Url_link",""+live_url)
                        .putExtra("player_type","1")
                        .putExtra("File_Type","Video Links"))
            }else if(user_type!! == "4"){
                // User type "4" goes to ChatActivity and also receives the creator's id as
                // teacher_id.
                findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
                startActivity(
                    Intent(this,ChatActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("Live_Class_id",""+class_id)
                        .putExtra("teacher_id",""+create_id)
                        .putExtra("Url_link",""+live_url)
                        .putExtra("class_name",""+Class_name)
                        .putExtra("created_name",""+Created_name)
                        .putExtra("player_type","1"))
            }else{
                // Every other user type goes to EndStreamNewActivity with the same extras, minus
                // teacher_id.
                findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
                startActivity(
                    Intent(this,EndStreamNewActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("Live_Class_id",""+class_id)
                        .putExtra("class_name",""+Class_name)
                        .putExtra("created_name",""+Created_name)
                        .putExtra("Url_link",""+live_url)
                        .putExtra("player_type","1"))
            }
        }
        // Mirrors player1_txt, with player_type "2".
        findViewById<TextView>(R.id.player2_txt).setOnClickListener {
            val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
            val user_type = sharedPreferences.getString("User_Type","")
            if(is_past){
                findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
                startActivity(
                    Intent(this, PlayerActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("Live_Class_id",""+class_id)
                        .putExtra("class_name",""+Class_name)
                        .putExtra("created_name",""+Created_name)
                        .putExtra("Url_link",""+live_url)
                        .putExtra("player_type","2")
                        .putExtra("File_Type","Video Links"))
            }else if(user_type == "4"){
                findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
                startActivity(
                    Intent(this, ChatActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("Live_Class_id",""+class_id)
                            .putExtra("teacher_id",""+create_id)
                            .putExtra("Url_link",""+live_url)
                            .putExtra("class_name",""+Class_name)
                            .putExtra("created_name",""+Created_name)
                            .putExtra("player_type","2"))
            }else{
                findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
                startActivity(
                    Intent(this, EndStreamNewActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).putExtra("Live_Class_id",""+class_id)
                            .putExtra("class_name",""+Class_name)
                            .putExtra("created_name",""+Created_name)
                            .putExtra("Url_link",""+live_url)
                            .putExtra("player_type","2"))
            }
        }
    }
    /**
     * Passes straight to Links.download_youtubevideo with this activity as context.
     */
    fun download(img_str : String, file_name: String){
        Links.download_youtubevideo(this,img_str,file_name)
    }
    /**
     * Marks the class complete on the server. On a response it shows the message and finishes the
     * activity instead of reloading; a null response leaves the screen open with no_data_found.
     */
    fun api_calling_for_complete_live_class(live_class_id : String){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID","").toString()
        val auth_token = sharedPreferences.getString("Auth_Token","").toString()
        val user_type = sharedPreferences.getString("User_Type","").toString()
        val ins_id = sharedPreferences.getString("Ins_id","").toString()
        viewmodel.fetchCompleteLiveClassInfo(auth_id,
                auth_token,
                user_type,
                ins_id,
                live_class_id
        )
        viewmodel.baseResponse?.observe(this, Observer {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + it.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Builds a non-cancellable confirm dialog showing the given message. Only the positive button
     * acts, by deleting delete_id; the negative button does nothing.
     */
    fun delete_app_dilogbox(error : String?, delete_id : String) {
        FancyAlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.app_name))
                .setMessage(error)
                .setPositiveBtnText(resources.getString(R.string.okay))
                .setNegativeBtnText(resources.getString(R.string.cancel))
                .setAnimation(Animation.POP)
                .isCancellable(false)
                .setIcon(R.drawable.sad_face, Icon.Visible)
                .OnPositiveClicked(object : FancyAlertDialogListener {
                    override fun OnClick() {
                        api_calling_for_delete_live_class(delete_id)
                    }
                })
                .OnNegativeClicked(object : FancyAlertDialogListener {
                    override fun OnClick() {
                    }
                })
                .build()
    }
    /**
     * Takes a View, so it is a separate overload from Activity.onBackPressed() that fits a layout
     * onClick attribute; it only finishes the activity.
     */
    fun onBackPressed(view : View){
        finish()
    }
    /**
     * Always opens the sheet in create mode, using the default arguments.
     */
    fun onAddEditPressed(view : View){
        add_live_class_dialogbox()
    }

}
