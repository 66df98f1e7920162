/*
 * Shows the store course list in a vertical RecyclerView, fetched through StoreViewModel with
 * credentials read from the "School App" shared preferences. onCreate creates the view model and
 * sets the layout and layout manager, and the fetch then runs from onResume, so the list reloads
 * each time the screen returns to the foreground. Each response is stored in Links.Store_list and
 * handed to StoreItemAdapter. The loading, list and no-data layouts switch depending on whether
 * the response is null.
 */
package com.vellenia.schoolmanagementsystem.Activity.Store.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.vellenia.schoolmanagementsystem.Activity.Store.adapter.StoreItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.StoreList.StoreListBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StoreViewModel

class StoreListActivity : AppCompatActivity() {
    lateinit var viewmodel : StoreViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // ViewModelProvider(this) returns the same StoreViewModel instance across configuration
        // changes of this activity.
        viewmodel =
            ViewModelProvider(this).get(StoreViewModel::class.java)
        setContentView(R.layout.activity_store_list)
        init()
    }
    private fun init(){
        Links.set_screenshot_data(this)
        findViewById<RecyclerView>(R.id.store_rv_list).layoutManager = LinearLayoutManager(applicationContext,
            LinearLayoutManager.VERTICAL,false)
        // Only user type "4" hides the add button; any other value, including a missing
        // preference, leaves it visible.
        if (getSharedPreferences("School App", Context.MODE_PRIVATE).getString("User_Type","") =="4"){
            findViewById<FloatingActionButton>(R.id.store_detail_fab).visibility = View.GONE
        }
    }

    private fun api_calling_for_store_list(){
        // The loading overlay stays up until the observer below receives a value.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val preferences = this.getSharedPreferences("School App", Context.MODE_PRIVATE)
        // getString has a non-null default here, and toString gives a plain String for the view
        // model call.
        val auth_id = preferences.getString("Auth_ID","").toString()
        val auth_tok = preferences.getString("Auth_Token","").toString()
        val user_type = preferences.getString("User_Type","").toString()
        val insID = preferences.getString("Ins_id","").toString()

        viewmodel.fetchStoreListInfo(auth_id,auth_tok,user_type,insID)
        // If storeListBaseResponse is null, let skips observing, and the loading overlay from
        // above stays visible.
        val storebaseResponse = viewmodel.storeListBaseResponse
        storebaseResponse?.let { it ->
            it.observe(this, Observer<StoreListBaseResponse?> {
                // Clearing first means the null branch passes an empty list to the adapter, so no
                // old rows remain.
                Links.Store_list.clear()
                if (it != null) {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    findViewById<RecyclerView>(R.id.store_rv_list)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.noDataLayout)?.visibility = View.GONE
                    // The adapter receives the same list object stored in Links.Store_list.
                    Links.Store_list = it.courseData
                    findViewById<RecyclerView>(R.id.store_rv_list).adapter =StoreItemAdapter(user_type.toString(),Links.Store_list,this)

                }else{
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                    findViewById<RecyclerView>(R.id.store_rv_list)?.visibility = View.GONE
                    findViewById<View>(R.id.noDataLayout)?.visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.store_rv_list).adapter =StoreItemAdapter(user_type.toString(),Links.Store_list,this)
                }

            })
        }

    }

    override fun onResume() {
        super.onResume()
        api_calling_for_store_list()
    }
    /**
     * Takes a View so its signature fits an android:onClick handler in the layout.
     */
    fun onBackPressed(view: View) {
        finish()
    }
    fun onAddStoreDetail(view: View){
        // Opens AddFolderActivity with Edit "no" and position "0", both passed as strings.
        startActivity(Intent(this,AddFolderActivity::class.java).putExtra("Edit","no").putExtra("position","0"))
    }
}
