/*
 * Shows, in a two-column grid, only the batches the server marks as purchased. Every time the
 * screen resumes, api_calling_for_batch_list reads the auth id, token, user type and institute id
 * from the "School App" preferences, asks BatchViewModel to fetch the batch list, and observes
 * batchListBaseResponse. A non-null response rebuilds the shared Links.purchase_batch_list from
 * the purchased entries and gives it to a new AllBatchItemAdapter. A null response hides the
 * spinner and shows the no-data view.
 */
package com.vellenia.schoolmanagementsystem.Activity.Batch.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cymevia.logisticbookingapp.Adpater.AllBatchItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel

class PurchaseBatchListActivity : AppCompatActivity() {
    lateinit var viewmodel: BatchViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Assigned before init and onResume run, because api_calling_for_batch_list uses this
        // lateinit field and would throw if it were unset.
        viewmodel= ViewModelProvider(this).get(BatchViewModel::class.java)
        setContentView(R.layout.activity_purchase_batch_list)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        val batch_class_rv=findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.batch_class_rv)
        // Only the grid layout is set here; the adapter is attached later, once a response
        // arrives.
        batch_class_rv.layoutManager=androidx.recyclerview.widget.GridLayoutManager(
            applicationContext,2
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than onCreate refreshes the grid each time the user comes
        // back to this screen.
        api_calling_for_batch_list()
    }

    fun api_calling_for_batch_list(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility= View.VISIBLE
        val School_App_Shared_Preferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // A missing key falls back to an empty string, so the request is still made, just with
        // empty values.
        val auth_id=School_App_Shared_Preferences.getString("Auth_ID","").toString()
        val auth_token=School_App_Shared_Preferences.getString("Auth_Token","").toString()
        var user_type=School_App_Shared_Preferences.getString("User_Type","").toString()
        val ins_id=School_App_Shared_Preferences.getString("Ins_id","").toString()
        viewmodel.fetchBatchListInfo(auth_id,auth_token,user_type,ins_id)
        // The safe call skips observing when the LiveData is null, and the observer is bound to
        // this activity's lifecycle.
        viewmodel.batchListBaseResponse?.observe(this, Observer {response->
            if(response!=null){
                findViewById<RelativeLayout?>(R.id.loading_layout)?.visibility= View.GONE
                findViewById<View?>(R.id.noDataLayout)?.visibility= View.GONE
                // Clearing first keeps repeated responses from piling duplicates into the shared
                // list.
                Links.purchase_batch_list.clear()
                for (i in response.batchListData.indices){
                    val mIsPurchased=response.batchListData.get(i).getmIsPurchased()
                    // For example, if three batches come back and only the second has mIsPurchased
                    // true, the grid shows one card.
                    if(mIsPurchased){
                        Links.purchase_batch_list.add(response.batchListData.get(i))
                    }
                }
                findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.batch_class_rv).adapter=AllBatchItemAdapter(
                    Links.purchase_batch_list,this)
            }else{
                findViewById<RelativeLayout?>(R.id.loading_layout)?.visibility= View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Because this takes a View, it is a separate overload, not an override of the framework's
     * no-argument onBackPressed.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
