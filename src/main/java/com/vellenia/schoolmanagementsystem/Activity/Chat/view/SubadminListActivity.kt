/*
 * Shows the sub-admins for the batch currently stored in Links.selected_batch_id. init sets up the
 * list and makes one request through the view model with the saved login values. The observer
 * replaces the shared Links.Subadmin_list with the reply and attaches a new adapter over it.
 */
package com.vellenia.schoolmanagementsystem.Activity.Chat.view

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.Chat.adapter.SubAdminItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.ChatViewModel

class SubadminListActivity : AppCompatActivity() {
    lateinit var viewmodel: ChatViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(ChatViewModel::class.java)
        setContentView(R.layout.activity_subadmin_list)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this@SubadminListActivity)
        val linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.admin_detail_rv_list).setLayoutManager(linearLayoutManager)
        api_calling_for_sub_admin_list()
    }

    private fun api_calling_for_sub_admin_list() {
        // Shown before the request and hidden by the observer on either a reply or a null.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val Auth_ID = getSharedPreferences("School App", MODE_PRIVATE).getString("Auth_ID", "").toString()
        val Auth_Token = getSharedPreferences("School App", MODE_PRIVATE).getString("Auth_Token", "").toString()
        val User_Type = getSharedPreferences("School App", MODE_PRIVATE).getString("User_Type", "").toString()
        val Ins_id = getSharedPreferences("School App", MODE_PRIVATE).getString("Ins_id", "").toString()
        // Read once per request, so a batch chosen elsewhere takes effect here only the next time
        // this method runs.
        val Batch_id = Links.selected_batch_id
        viewmodel.fetchAdminListInfo(Auth_ID, Auth_Token,User_Type,Ins_id,Batch_id)
        viewmodel.subAdminListBaseResponse?.observe(this) { response ->
            Links.Subadmin_list.clear()
            if (response!=null){
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                if (response.subadminData!=null){
                    // The list reference is swapped for the reply's list rather than copied into;
                    // a null subadminData leaves the emptied list and the previous adapter in
                    // place.
                    Links.Subadmin_list=response.subadminData
                    findViewById<RecyclerView>(R.id.admin_detail_rv_list).adapter=SubAdminItemAdapter(Links.Subadmin_list,this)

                }
            }else{
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                // Attaching an adapter over the just-cleared list makes a failed load show an
                // empty list instead of stale rows, with the snackbar shown on top.
                findViewById<RecyclerView>(R.id.admin_detail_rv_list).adapter=SubAdminItemAdapter(Links.Subadmin_list,this)
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.sub_admin_main_layout),""+ resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()            }
            // end observer
        }
    }

    /**
     * Takes a View, so this is an overload that leaves the system back handling untouched and only
     * closes the screen.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
