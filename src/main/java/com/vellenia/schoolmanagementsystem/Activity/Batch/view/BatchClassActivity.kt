/*
 * Shows two lists, batches and pen-drive batches, in two-column grids. A tab bar chooses which
 * grid is visible, and a search box filters whichever grid is showing. onCreate sets the status
 * bar style, the slide transition and the view model. It then runs init, set_data and click_fun in
 * that order. Each onResume fetches both lists using credentials from the "School App"
 * preferences, stores them in Links' shared lists and hands them to the adapters. open_full_img
 * shows an image in a full-screen overlay, and onAddBatchPressed opens AddBatchClassActivity.
 */
package com.vellenia.schoolmanagementsystem.Activity.Batch.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cymevia.logisticbookingapp.Adpater.BatchItemAdapter
import com.cymevia.logisticbookingapp.Adpater.PendriverItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel

class BatchClassActivity : AppCompatActivity() {
    /**
     * Nullable, but setupViewPager and click_fun both dereference it with !!, so init must assign
     * it before either of them runs.
     */
    var batch_tab_layout: TabLayout? = null
    lateinit var viewmodel: BatchViewModel
    /**
     * Each adapter is created once per activity and reused on every refresh; set_Data gives it new
     * contents.
     */
    var batchItemAdapter = BatchItemAdapter()
    var pendriverItemAdapter = PendriverItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decorView = window.decorView
        // Assigning this flag makes status bar icons dark and replaces any other system UI flags
        // set on the decor view.
        val uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = uiOptions

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        // Scoped to this activity, so the same BatchViewModel survives configuration changes.
        viewmodel = ViewModelProvider(this).get(BatchViewModel::class.java)
        setContentView(R.layout.activity_batch_class)

        // init must run before click_fun, which adds a listener to the tab layout that init
        // creates.
        init()
        set_data()
        click_fun()

    }

    private fun init() {
        Links.set_screenshot_data(this)
        batch_tab_layout = findViewById<View>(R.id.batchpendriver_tab_layout) as TabLayout
        setupViewPager()
        // Both grids get their layout managers here, but adapters are attached only when data
        // arrives in api_calling_for_batch_list.
        findViewById<RecyclerView>(R.id.batch_class_rv).layoutManager= GridLayoutManager(applicationContext,2)
        findViewById<RecyclerView>(R.id.pendrive_class_rv).layoutManager= GridLayoutManager(applicationContext,2)

        val sharedPreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)


        // A missing key yields "", which is not "4", so the add button stays visible in that case.
        val User_type: String = sharedPreferences.getString("User_Type", "").toString()

        if(User_type=="4"){
            findViewById<FloatingActionButton>(R.id.batch_class_detail_fab).visibility=View.GONE
        }

        only_for_78()

    }

    private fun set_data() {
        serach_method()

    }

    private fun serach_method(){
        try {
            // The filter is applied only as text changes, so switching tabs does not re-filter the
            // newly shown list.
            findViewById<EditText>(R.id.serach_txt).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Filter whichever list is currently shown
                    if(findViewById<RecyclerView>(R.id.batch_class_rv).visibility==View.VISIBLE){
                        batchItemAdapter.filter(s.toString());
                    }else{
                        pendriverItemAdapter.filter(s.toString());
                    }


                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
        }catch (e:Exception){

        }
    }

    private fun click_fun() {
        // Position 0 is the "Batch" tab, the first one added in setupViewPager; any other position
        // shows the Pen Drive grid.
        batch_tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                when (tab.position) {
                    0 -> {
                        findViewById<RecyclerView>(R.id.batch_class_rv).visibility=View.VISIBLE
                        findViewById<RecyclerView>(R.id.pendrive_class_rv).visibility=View.GONE
                    }

                    else -> {
                        findViewById<RecyclerView>(R.id.batch_class_rv).visibility=View.GONE
                        findViewById<RecyclerView>(R.id.pendrive_class_rv).visibility=View.VISIBLE
                    }

                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }




    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the lists reload after returning from another screen such as
        // AddBatchClassActivity.
        api_calling_for_batch_list()
    }

    fun api_calling_for_batch_list(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.VISIBLE

        val sharedPreferences: SharedPreferences =
            this.getSharedPreferences("School App", Context.MODE_PRIVATE)


        val Auth_ID:String=sharedPreferences.getString("Auth_ID","").toString()
        val Auth_Token:String=sharedPreferences.getString("Auth_Token","").toString()
        val User_Type:String=sharedPreferences.getString("User_Type","").toString()
        val Ins_id:String=sharedPreferences.getString("Ins_id","").toString()

        viewmodel.fetchBatchListInfo(Auth_ID,Auth_Token,User_Type,Ins_id);
        // If batchListBaseResponse is null, nothing is observed and the loading layout stays
        // visible; the observer is tied to this activity's lifecycle.
        viewmodel.batchListBaseResponse?.observe(
            this){ response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // Both shared lists are emptied first, so a section missing from the response
                // leaves its Links list empty.
                Links.Temp_batch_list.clear()
                Links.pendrive_Temp_batch_list.clear()
                if (response.batchListData != null) {

                    // The response's list object replaces the shared reference rather than being
                    // copied into it.
                    Links.Temp_batch_list = response.batchListData!!
                    batchItemAdapter.set_Data(Links.Temp_batch_list, this)
                    // The adapter is attached only after set_Data, so the grid first appears with
                    // loaded data.
                    findViewById<RecyclerView>(R.id.batch_class_rv).adapter = batchItemAdapter
                }

                if (response.getmPenDriveBatchListData() != null) {

                    Links.pendrive_Temp_batch_list = response.getmPenDriveBatchListData()!!
                    pendriverItemAdapter.set_Data(Links.pendrive_Temp_batch_list, this)
                    findViewById<RecyclerView>(R.id.pendrive_class_rv).adapter = pendriverItemAdapter

                }

            }else{
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), 0).show();
            }
        }
    }

    private fun setupViewPager() {
        batch_tab_layout!!.addTab(batch_tab_layout!!.newTab().setText("Batch"))
        batch_tab_layout!!.addTab(batch_tab_layout!!.newTab().setText("Pen Drive"))
        // GRAVITY_FILL makes the two tabs share the full width.
        batch_tab_layout!!.tabGravity = TabLayout.GRAVITY_FILL


        // The grid visibility matches tab 0, which TabLayout selects when it is the first tab
        // added.
        findViewById<RecyclerView>(R.id.batch_class_rv).visibility=View.VISIBLE
        findViewById<RecyclerView>(R.id.pendrive_class_rv).visibility=View.GONE


    }

    /**
     * Glide loads the image asynchronously, and the close listener is set again on each call.
     */
    fun open_full_img(img_url: String) {
        (findViewById<RelativeLayout>(R.id.full_screen_img_layout))!!.visibility = View.VISIBLE
        Glide.with(this).load(img_url).into((findViewById<ImageView>(R.id.full_screen_img))!!)
        (findViewById<ImageView>(R.id.iv_close))!!.setOnClickListener {
            (findViewById<RelativeLayout>(R.id.full_screen_img_layout))!!.visibility =
                View.GONE
        }
    }

    private fun only_for_78() {

    }

    /**
     * The View parameter gives it a click-handler signature; it only finishes the activity.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    fun onAddBatchPressed(view: View) {
        val i = Intent(this@BatchClassActivity, AddBatchClassActivity::class.java)
        // All extras are strings, so a reader must fetch "0" and "no" with getStringExtra.
        i.putExtra("Batch_id", "0")
        i.putExtra("Batch_Amount","0")
        i.putExtra("Edit", "no")
        startActivity(i)
    }
}
