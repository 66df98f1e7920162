/*
 * Shows two lists, notifications and student permission requests, and switches between them with
 * two buttons. A tab switch goes through set_btn_background, which resets paging, restyles the
 * buttons, shows the matching views and starts that tab's fetch. Each fetch reads credentials from
 * the "School App" preferences, calls NotificationViewModel, observes the view model's LiveData
 * and passes the result to an adapter through lists held in Links. Text typed in the search box
 * filters the request adapter. Accept and Decline send the ids in Links.no_request_student with
 * status "1" or "0", then close the screen once a non-null reply arrives.
 */
package com.vellenia.schoolmanagementsystem.Activity.Notification.view

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.Notification.adapter.NotificationItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Notification.adapter.RequestStudtemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Notification.viewmodel.NotificationViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R

/**
 * Paging counters shared by both lists: each tab switch starts its list again at limit 10, offset
 * 0, and a later fetch of the same list moves offset on by 10.
 */
class NotificationActivity : AppCompatActivity() {
    var limit = 0
    var offset = 0
    /**
     * Set by onOtherPressed and onRequestPressed just before set_btn_background reads it.
     */
    var click = 0
    /**
     * Assigned in onCreate before init runs, because init's first tab fetch already uses it.
     */
    lateinit var viewmodel: NotificationViewModel

    /**
     * Holds "1" after Accept or "0" after Decline, and is sent as the last argument of the grant
     * call.
     */
    var permission_status : String = "0"

    /**
     * Both adapters are created once with the activity, and each response is handed to the same
     * instance.
     */
    var notificationItemAdapter : NotificationItemAdapter = NotificationItemAdapter()
    var requestStudtemAdapter : RequestStudtemAdapter = RequestStudtemAdapter()

    public override fun onCreate(Instance: Bundle?) {
        super.onCreate(Instance)

        // The light status bar flag draws dark icons on the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // ViewModelProvider(this) returns the same view model for this activity across
        // configuration changes.
        viewmodel=
            ViewModelProvider(this).get(NotificationViewModel::class.java)
        setContentView(R.layout.activity_notification)
        // init must run after setContentView, because it looks up views in that layout.
        init();
    }

    private fun init(){

        Links.set_screenshot_data(this)
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val usertype = pref.getString("User_Type", "")

        // A missing User_Type key gives null, and null compares unequal to "4", so the button row
        // stays visible.
        if(usertype.equals("4")){
            findViewById<LinearLayout>(R.id.button_li).visibility=View.GONE
        }

        var notification_rv_list = findViewById<RecyclerView>(R.id.notification_rv_list)
        // Only layout managers are set here; adapters are attached later, when a fetch returns
        // data.
        notification_rv_list.layoutManager = LinearLayoutManager(
            applicationContext,
            LinearLayoutManager.VERTICAL,
            false
        )

        var request_rv_list = findViewById<RecyclerView>(R.id.request_rv_list)
        request_rv_list.layoutManager = LinearLayoutManager(
            applicationContext,
            LinearLayoutManager.VERTICAL,
            false
        )

        // The screen opens on the notification tab, and set_btn_background also starts its first
        // fetch.
        click = 0
        set_btn_background()

        serach_method()
    }

    private fun serach_method(){
        // Any exception during the lookup or listener setup is swallowed, and the search box then
        // does nothing.
        try{

            val searchEditText = findViewById<EditText>(R.id.serach_txt)
            searchEditText.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable) {

                    // afterTextChanged passes the whole current text, not just the change. Only
                    // the request list is filtered, and the search box is visible only on that
                    // tab.
                    requestStudtemAdapter.filter(s.toString())
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            })
        }
        catch (ex : Exception){

        }
    }

    private fun set_btn_background(){

        // click 0 is the notification tab and click 1 is the request tab, and each switch fetches
        // that tab's list again from its first page.
        limit = 0
        if(click == 0){

            // The selected tab's button gets bg_btn_border_shape with colorPrimary text, and the
            // other button gets bg_btn_shape with white text.
            findViewById<Button>(R.id.btn_other).setBackgroundResource(R.drawable.bg_btn_border_shape)
            findViewById<Button>(R.id.btn_other).setTextColor(resources.getColor(R.color.colorPrimary))
            findViewById<Button>(R.id.btn_Request).setBackgroundResource(R.drawable.bg_btn_shape)
            findViewById<Button>(R.id.btn_Request).setTextColor(resources.getColor(R.color.white))

            findViewById<RecyclerView>(R.id.notification_rv_list).visibility=View.VISIBLE
            findViewById<RecyclerView>(R.id.request_rv_list).visibility=View.GONE
            // The search box and the permission_status_li row are hidden on the notification tab
            // and shown only on the request tab.
            findViewById<LinearLayout>(R.id.permission_status_li).visibility=View.GONE
            findViewById<RelativeLayout>(R.id.searchview_rel).visibility=View.GONE

            api_calling_for_list_notification()

        }else{

            findViewById<Button>(R.id.btn_other).setBackgroundResource(R.drawable.bg_btn_shape)
            findViewById<Button>(R.id.btn_other).setTextColor(resources.getColor(R.color.white))
            findViewById<Button>(R.id.btn_Request).setBackgroundResource(R.drawable.bg_btn_border_shape)
            findViewById<Button>(R.id.btn_Request).setTextColor(resources.getColor(R.color.colorPrimary))

            findViewById<RecyclerView>(R.id.notification_rv_list).visibility=View.GONE
            findViewById<RecyclerView>(R.id.request_rv_list).visibility=View.VISIBLE
            findViewById<RelativeLayout>(R.id.searchview_rel).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.permission_status_li).visibility=View.VISIBLE

            api_calling_for_RequestDevice_PermissionList()
        }
    }

    private fun api_calling_for_list_notification() {
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        // Each missing key falls back to an empty string, so every argument passed to the view
        // model is non-null.
        val getqrcode = pref.getString("Auth_ID", "").toString()
        val auth_token = pref.getString("Auth_Token", "").toString()
        val usertype = pref.getString("User_Type", "").toString()
        val ins_id = pref.getString("Ins_id", "").toString()

        // Every call shown here comes from set_btn_background, which has just set limit to 0, so
        // this branch always gives limit 10 and offset 0 ("10", "0").
        if(limit == 0){
            limit=10
            offset = 0
        }
        else{
            offset = offset + 10
            limit = 10
        }
        // Empties the shared list before the request, so no earlier page stays in it while the
        // reply is pending.
        Links.Notification_list.clear()
        viewmodel.fetchNotificationListInfo(getqrcode, auth_token, usertype, ins_id, "$limit", "$offset")
        // If the view model exposes no LiveData, nothing is observed and the list stays empty.
        viewmodel.notificationBaseResponse?.observe(this,
            androidx.lifecycle.Observer {
                try {
                    // A success value that is not numeric throws in toInt, and the catch below
                    // ignores it.
                    if (it.success.toInt() == 1) {
                        // A null notification list throws on the non-null assertion, which is also
                        // caught. Only a non-empty list reaches the adapter, so an empty reply
                        // leaves the screen unchanged.
                        if (it.notification?.isNotEmpty()!!) {
                            if(it.notification != null) {

                                // Replaces the shared reference with the response's list instead
                                // of copying items into the old one.
                                Links.Notification_list = it.notification!!
                                // This screen loads one page; no loader row asks for more.
                                notificationItemAdapter.show_loader = false
                                notificationItemAdapter.setData(usertype, Links.Notification_list, this)
                                var notification_rv_list = findViewById<RecyclerView>(R.id.notification_rv_list)
                                // The adapter is attached again on every successful reply, so the
                                // RecyclerView rebinds with the new data.
                                notification_rv_list.setAdapter(notificationItemAdapter)
                            }
                            else{
                                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),
                                    "" + resources.getString(R.string.no_data_found),
                                    Snackbar.LENGTH_LONG
                                ).show()
                                Links.Notification_list.clear()
                            }
                        }
                    }
                } catch (ex: Exception) {

                }
            })
    }

    private fun api_calling_for_RequestDevice_PermissionList(){

        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val getqrcode = pref.getString("Auth_ID", "").toString()
        val auth_token = pref.getString("Auth_Token", "").toString()
        val usertype = pref.getString("User_Type", "").toString()
        val ins_id = pref.getString("Ins_id", "").toString()

        if(limit == 0){
            limit=10
            offset = 0
        }
        else{
            offset = offset + 10
            limit = 10
        }
        viewmodel.fetchRequestPermissionInfo(getqrcode, auth_token, usertype, ins_id, "${limit}", "${offset}")
        viewmodel.requestPermissionListBaseResponse?.observe(this,
            androidx.lifecycle.Observer {

                if (it != null) {

                    // Clearing no_request_student means each new request list starts with no ids
                    // waiting for Accept or Decline.
                    Links.Request_Stud_List.clear()
                    Links.no_request_student.clear()

                    // A null aboutUsData keeps the list that was just emptied.
                    Links.Request_Stud_List = it.aboutUsData ?: Links.Request_Stud_List

                    // Resets is_selected on every item, so no row starts out checked, even if the
                    // view model delivers the same objects again.
                    var Request_Stud_List_size = Links.Request_Stud_List.size
                    for(j in 0 until Request_Stud_List_size){
                        Links.Request_Stud_List.get(j).is_selected = false
                    }

                    requestStudtemAdapter.show_loader = false
                    // set_data receives the shared list itself together with this activity.
                    requestStudtemAdapter.set_data(Links.Request_Stud_List, this)
                    var request_rv_list = findViewById<RecyclerView>(R.id.request_rv_list)
                    request_rv_list.setAdapter(requestStudtemAdapter)

                }
                else{
                    // A null reply hides the loading overlay and shows the no-data message instead
                    // of changing the list.
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
    }

    private fun api_calling_for_GrantPermission(){

        // Builds a comma-separated id string from no_request_student. For example, ids [12, 7, 30]
        // become "12,7,30", and a single id has no comma.
        Links.selected_students = ""

        var no_size = Links.no_request_student.size
        for(j in 0 until no_size){
            if(Links.selected_students.isEmpty()){
                Links.selected_students = Links.no_request_student.get(j).toString()
            }
            else{
                Links.selected_students = Links.selected_students +","+ Links.no_request_student.get(j).toString()
            }
        }

        // The overlay stays visible until the reply arrives, and both branches below hide it.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val getqrcode = pref.getString("Auth_ID", "").toString()
        val auth_token = pref.getString("Auth_Token", "").toString()
        val usertype = pref.getString("User_Type", "").toString()
        val ins_id = pref.getString("Ins_id", "").toString()

        // permission_status must be set before this call, which is what onDeclinePressed and
        // onAcceptPressed do.
        viewmodel.fetchGrantPermissionInfo(getqrcode, auth_token, usertype, ins_id, Links.selected_students, permission_status)
        viewmodel.grantPermissionBaseResponse?.observe(this,
            androidx.lifecycle.Observer {
                if (it != null) {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "" + it.message,
                        Snackbar.LENGTH_LONG
                    ).show()

                    // The Snackbar shows the server's message, and the activity finishes 2000 ms
                    // later.
                    withDelay(2000) {
                       finish()
                    }
                }
                else{
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Handler() with no argument binds to the calling thread's Looper. Here that is the main
     * thread, because the observers above call this method, so the block also runs there. The
     * default delay is 1000 ms.
     */
    fun withDelay(delay: Long = 1000L, block: () -> Unit) {
        Handler().postDelayed({ block() }, delay);
    }

    /**
     * This overload takes a View and does not override the system back handling; it only finishes
     * the activity.
     */
    fun onBackPressed(view: View) {
       finish()
    }

    fun onOtherPressed(view: View) {
        // The list is fetched again even when this tab is already selected.
        click=0
        set_btn_background()
    }

    fun onRequestPressed(view: View) {
        click=1
        set_btn_background()
    }

    fun onDeclinePressed(view: View) {
        // Decline sends status "0" for every id gathered in Links.no_request_student.
        permission_status="0"
        api_calling_for_GrantPermission()
    }

    fun onAcceptPressed(view: View) {
        // Accept sends status "1" for the same joined ids that Decline would send.
        permission_status="1"
        api_calling_for_GrantPermission()
    }
}
