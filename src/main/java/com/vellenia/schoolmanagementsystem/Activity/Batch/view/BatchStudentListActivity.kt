/*
 * Shows the students of one batch in two tabbed lists: those in the batch and those not in it. The
 * lists can be searched, and the selected students can be submitted in one request. Both lists,
 * the selected-ID lists and the joined ID string all live in the shared Links object, not in this
 * activity. The view models' LiveData carry the responses back. onCreate must call init before
 * setupViewPager and click_fun, because those two dereference batch_tab_layout with !!. Which
 * RecyclerView is visible decides which list the search, the count label and the submit button act
 * on.
 */
package com.vellenia.schoolmanagementsystem.Activity.Batch.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.vellenia.schoolmanagementsystem.Adapter.Batch.BatchInStudentItemAdapterJava
import com.vellenia.schoolmanagementsystem.Adapter.Batch.BatchOutStudentItemAdapterJava
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel

/**
 * Activity for viewing and changing the membership of the batch whose ID arrives in the launching
 * intent.
 */
class BatchStudentListActivity : AppCompatActivity(){

    /**
     * Created in onCreate and used for every list fetch and subscription request; all responses
     * come back through its LiveData fields.
     */
    lateinit var viewmodel: BatchViewModel

    /**
     * Stays null until init looks it up, so nothing may touch it before init runs.
     */
    var batch_tab_layout : TabLayout ?= null

    /**
     * Sent with every list fetch and every subscription request for this screen.
     */
    var batch_id = ""

    /**
     * Null until the first in-batch response arrives, so the search's safe call does nothing while
     * the list is still loading.
     */
    var batchInStudentItemAdapterJava: BatchInStudentItemAdapterJava? = null

    var batchOutStudentItemAdapterJava: BatchOutStudentItemAdapterJava? = null

    /**
     * Used only as the amount argument of the subscription request.
     */
    var batch_amount = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning rather than OR-ing replaces any other system UI flags with the
        // light-status-bar flag alone.
        window.decorView.systemUiVisibility = ( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        viewmodel = ViewModelProvider(this)[BatchViewModel::class.java]
        setContentView(R.layout.activity_batch_student_list)

        // init must come first: it looks up the tab layout and sets the layout managers that the
        // next calls rely on.
        init()
        setupViewPager()
        click_fun()

        serach_method()

    }

    private fun init(){
        Links.set_screenshot_data(this)

        // If the extra is missing, Kotlin's toString on null yields the text "null", and that text
        // is then sent as the batch ID.
        batch_id = intent.getStringExtra("Batch_id").toString()

        batch_amount = intent.getStringExtra("Batch_Amount").toString()

        batch_tab_layout = findViewById<View>(R.id.batch_tab_layout) as TabLayout

        // Both lists get their vertical layout managers here, before any adapter is attached by a
        // response.
        findViewById<RecyclerView>(R.id.batchin_student_rv_list).layoutManager =
            LinearLayoutManager(applicationContext,LinearLayoutManager.VERTICAL,false)

        findViewById<RecyclerView>(R.id.batchout_student_rv_list).layoutManager =
            LinearLayoutManager(applicationContext,LinearLayoutManager.VERTICAL,false)

        only_for_78()
    }

    private fun only_for_78(){
    }

    private fun serach_method(){
        try{
            findViewById<EditText>(R.id.serach_txt).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                // Each edit filters only the adapter of the visible list, so a search typed on one
                // tab is not applied to the other tab's list.
                override fun afterTextChanged(editable: Editable) {
                    //after the change calling the method and passing the search input
                    if(findViewById<RecyclerView>(R.id.batchin_student_rv_list).visibility == View.VISIBLE){
                        batchInStudentItemAdapterJava?.filter(editable.toString())
                    }else{
                        batchOutStudentItemAdapterJava?.filter(editable.toString())
                    }
                }
            })
        }catch (e:Exception){

        }
    }

    private fun click_fun(){

        // Tab 0 shows the in-batch list and any other position shows the other list; the no_stud
        // label is reset to the size of the list now shown.
        batch_tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                if(tab.position == 0){

                    findViewById<RecyclerView>(R.id.batchin_student_rv_list).visibility = View.VISIBLE

                    findViewById<RecyclerView>(R.id.batchout_student_rv_list).visibility = View.GONE

                    findViewById<TextView>(R.id.no_stud).text = "" + Links.BatchEntrolled_StudentList.size

                }else{

                    findViewById<RecyclerView>(R.id.batchin_student_rv_list).visibility = View.GONE

                    findViewById<RecyclerView>(R.id.batchout_student_rv_list).visibility = View.VISIBLE

                    findViewById<TextView>(R.id.no_stud).text = "" + Links.UnBatchEntrolled_StudentList.size

                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Shows the loading overlay, requests the students already in the batch, and rebuilds the
     * in-batch adapter when the response arrives.
     */
    private fun api_calling_for_BatchEntrolled_StudentList()
    {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        // Every request reads the same four credential values from the "School App" preferences,
        // defaulting to empty strings when a key is missing.
        val sharedPref: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_Id = sharedPref.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPref.getString("Auth_Token", "").toString()
        val User_Type = sharedPref.getString("User_Type", "").toString()
        val Ins_id = sharedPref.getString("Ins_id", "").toString()

        // The last argument "1" picks the enrolled list; the other loader passes "0" to the same
        // view-model call.
        viewmodel.fetchBatchEnrolledStudentListInfo(Auth_Id,Auth_Token,User_Type,Ins_id,batch_id,"1")

        // An observer is added to batchStudentListBaseResponse on each call to this method.
        viewmodel.batchStudentListBaseResponse?.observe(this) {
            // The old list and its selections are cleared before anything is shown, so the count
            // briefly reads "0" when this tab is visible.
            Links.BatchEntrolled_StudentList.clear()
            Links.selected_student_ids_list.clear()
            if(findViewById<RecyclerView>(R.id.batchin_student_rv_list).visibility == View.VISIBLE){
                findViewById<TextView>(R.id.no_stud).text = "0"
            }
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Links.BatchEntrolled_StudentList = it.studentListData

                if(findViewById<RecyclerView>(R.id.batchin_student_rv_list).visibility == View.VISIBLE){
                    findViewById<TextView>(R.id.no_stud).text = "" + Links.BatchEntrolled_StudentList.size
                }

                // Every row starts unselected, which keeps the rows in step with the selected-ID
                // list that was just cleared.
                for(innercounter in 0 until Links.BatchEntrolled_StudentList.size){
                    Links.BatchEntrolled_StudentList[innercounter].setIs_selected(false)
                }
                // A new adapter is made on each response, so any filter typed earlier is not kept.
                batchInStudentItemAdapterJava = BatchInStudentItemAdapterJava(this, Links.BatchEntrolled_StudentList)

                findViewById<RecyclerView>(R.id.batchin_student_rv_list)!!.adapter = batchInStudentItemAdapterJava
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Mirrors the enrolled loader for students outside the batch, filling
     * UnBatchEntrolled_StudentList and the batchout adapter.
     */
    private fun api_calling_for_UnBatchEntrolled_StudentList()
    {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        val sharedPref: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_Id = sharedPref.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPref.getString("Auth_Token", "").toString()
        val User_Type = sharedPref.getString("User_Type", "").toString()
        val Ins_id = sharedPref.getString("Ins_id", "").toString()

        viewmodel.fetchBatchEnrolledStudentListInfo(Auth_Id,Auth_Token,User_Type,Ins_id,batch_id,"0")

        viewmodel.batchStudentListBaseResponse?.observe(this) {
            Links.UnBatchEntrolled_StudentList.clear()
            Links.selected_student_ids_list_unenrolled.clear()
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                // When the response has no list, the list cleared just above is kept, so the label
                // shows 0 and the adapter is empty.
                if(it.studentListData != null){
                    Links.UnBatchEntrolled_StudentList = it.studentListData
                }

                if(findViewById<RecyclerView>(R.id.batchout_student_rv_list).visibility == View.VISIBLE){
                    findViewById<TextView>(R.id.no_stud).text = "" + Links.UnBatchEntrolled_StudentList.size
                }

                for(innercounter in 0 until Links.UnBatchEntrolled_StudentList.size){
                    Links.UnBatchEntrolled_StudentList[innercounter].setIs_selected(false)
                }

                batchOutStudentItemAdapterJava = BatchOutStudentItemAdapterJava(this, Links.UnBatchEntrolled_StudentList)

                findViewById<RecyclerView>(R.id.batchout_student_rv_list)!!.adapter = batchOutStudentItemAdapterJava
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Joins the selected in-batch student IDs into one comma-separated string, sends it to the
     * subscription call, then reloads both lists.
     */
    private fun api_calling_for_add_studentlist_inbatch()
    {
        Links.selected_students = ""

        // The first ID is taken as-is and each later one is prefixed with a comma:
        // ["12","15","20"] gives "12,15,20". With no selections the string stays empty.
        for(innercounter in 0 until Links.selected_student_ids_list.size){
            if(Links.selected_students.length == 0){
                Links.selected_students = Links.selected_student_ids_list[innercounter]
            }else{
                Links.selected_students += "," + Links.selected_student_ids_list[innercounter]
            }
        }

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        val sharedPref: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_Id = sharedPref.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPref.getString("Auth_Token", "").toString()
        val User_Type = sharedPref.getString("User_Type", "").toString()
        val Ins_id = sharedPref.getString("Ins_id", "").toString()

        // The flag "0" is passed with the in-batch selection; the other tab's submit passes "1".
        // The batch amount goes with both.
        viewmodel.fetchAddManualSubscriptionInfo(Auth_Id,Auth_Token,User_Type,Ins_id,batch_id,Links.selected_students,"0",batch_amount)

        viewmodel.baseResponse?.observe(this) {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                ).show()

                // Both lists are reloaded, because the changed students move from one list to the
                // other, and each reload clears its selected-ID list.
                api_calling_for_BatchEntrolled_StudentList()
                api_calling_for_UnBatchEntrolled_StudentList()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }


    /**
     * Same as the in-batch submit, but it joins selected_student_ids_list_unenrolled and sends the
     * flag "1".
     */
    private fun api_calling_for_add_studentlist_outbatch()
    {
        Links.selected_students = ""

        for(innercounter in 0 until Links.selected_student_ids_list_unenrolled.size){
            if(Links.selected_students.length == 0){
                Links.selected_students = Links.selected_student_ids_list_unenrolled[innercounter]
            }else{
                Links.selected_students += "," + Links.selected_student_ids_list_unenrolled[innercounter]
            }
        }

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        val sharedPref: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_Id = sharedPref.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPref.getString("Auth_Token", "").toString()
        val User_Type = sharedPref.getString("User_Type", "").toString()
        val Ins_id = sharedPref.getString("Ins_id", "").toString()

        viewmodel.fetchAddManualSubscriptionInfo(Auth_Id,Auth_Token,User_Type,Ins_id,batch_id,Links.selected_students,"1",batch_amount)

        viewmodel.baseResponse?.observe(this) {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                ).show()

                api_calling_for_BatchEntrolled_StudentList()
                api_calling_for_UnBatchEntrolled_StudentList()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Adds the two tabs, sets the initial list visibility and starts both list loads.
     */
    private fun setupViewPager(){
        batch_tab_layout!!.addTab(batch_tab_layout!!.newTab().setText("In Batch"))
        batch_tab_layout!!.addTab(batch_tab_layout!!.newTab().setText("Not In Batch"))

        batch_tab_layout!!.tabGravity = TabLayout.GRAVITY_FILL

        // The first added tab becomes selected before click_fun attaches its listener, so the
        // matching visibility has to be set here by hand.
        findViewById<RecyclerView>(R.id.batchin_student_rv_list).visibility = View.VISIBLE

        findViewById<RecyclerView>(R.id.batchout_student_rv_list).visibility = View.GONE


        // Both loads start at once, so the "Not In Batch" tab already has data when the user
        // switches to it.
        api_calling_for_BatchEntrolled_StudentList()
        api_calling_for_UnBatchEntrolled_StudentList()
    }

    fun onBackPressed(view: View){
        finish()
    }

    /**
     * Sends whichever list is visible: the in-batch selection when its list is shown, otherwise
     * the out-of-batch selection.
     */
    fun onStudentPressed(view: View){
        if(findViewById<RecyclerView>(R.id.batchin_student_rv_list).visibility == View.VISIBLE){
            api_calling_for_add_studentlist_inbatch()
        }else{
            api_calling_for_add_studentlist_outbatch()
        }
    }

}
