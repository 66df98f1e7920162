/*
 * Shows enquiries in two RecyclerViews behind an All/Today tab bar, with only the active tab's
 * list visible. type records the selected tab. api_calling_for_enquiry_list copies it into status,
 * requests that status through EnquiryViewModel, and rebuilds the matching Links list and adapter
 * when the LiveData delivers. The load happens in onResume and on every tab change, so the first
 * display and every return from another screen fetch fresh data. The FAB opens AddEnquiryActivity.
 */
package com.vellenia.schoolmanagementsystem.Activity.Enquiry.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.vellenia.schoolmanagementsystem.Activity.Enquiry.adapter.EnquiryItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.ActivityListEnquiryBinding
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.EnquiryViewModel

/**
 * Admin list of enquiries with two tabs: All (status "all" into Links.all_list) and Today (status
 * "today" into Links.today_list). A row opens EnquiryDetailActivity; the list reloads on return.
 */
class EnquiryListActivity : AppCompatActivity() {
    /**
     * Set in onCreate before init and click_fun use it.
     */
    lateinit var binding: ActivityListEnquiryBinding
    /**
     * Obtained in onCreate from ViewModelProvider. Both the request and the observed
     * getInquiryList come from it.
     */
    lateinit var viewmodel: EnquiryViewModel

    /**
     * "all" while the All tab is selected, "today" for the Today tab.
     */
    var type = "all"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this)[EnquiryViewModel::class.java]
        binding = ActivityListEnquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init adds the tabs before click_fun attaches the listener, so the first tab's automatic
        // selection triggers no load. onResume makes that first request with type "all".
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this@EnquiryListActivity)
        binding.allRvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.todayRvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Tab order sets the index test in onTabSelected: index 0 is All.
        binding.enquiryTabLayout.addTab(binding.enquiryTabLayout.newTab().setText("All"))
        binding.enquiryTabLayout.addTab(binding.enquiryTabLayout.newTab().setText("Today"))
        // GRAVITY_FILL spreads the two tabs across the full width.
        binding.enquiryTabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }

    private fun click_fun() {
        binding.ivBack.setOnClickListener { finish() }
        binding.enquiryDetailFab.setOnClickListener {
            startActivity(Intent(this@EnquiryListActivity, AddEnquiryActivity::class.java))
        }
        binding.enquiryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Index 0 selects "all", and any other index selects "today".
                if (tab.position == 0) {
                    type = "all"
                } else {
                    type = "today"
                }
                // Every switch refetches from the server instead of reusing the list loaded
                // earlier.
                api_calling_for_enquiry_list()
            }

            // Leaving a tab needs no work, because the next selection sets type and reloads.
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tapping the current tab again does not reload.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate as well, so this call performs the initial load. It also refreshes
        // the current tab after returning from AddEnquiryActivity or EnquiryDetailActivity.
        api_calling_for_enquiry_list()
    }

    private fun api_calling_for_enquiry_list() {
        // Visibility switches before the request, so the chosen tab's list shows at once with its
        // previous contents until the response arrives.
        if (type == "all") {
            binding.allRvList.visibility = View.VISIBLE
            binding.todayRvList.visibility = View.GONE
        } else {
            binding.allRvList.visibility = View.GONE
            binding.todayRvList.visibility = View.VISIBLE
        }
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        // status freezes the tab at request time, so a response is stored in the list it was
        // requested for even if the user switches tabs before it arrives.
        val status = type

        // The fetch starts before the observer is attached. The observer then receives whatever
        // getInquiryList delivers.
        viewmodel.fetchGetInquiryInfo(Auth_ID, Auth_Token, User_Type, Ins_id, status)
        viewmodel.getInquiryList?.observe(this@EnquiryListActivity, Observer {
            if (status == "all") {
                // The target list is emptied before the result is applied. A null response, or one
                // without inquiryData, then leaves that tab empty rather than showing old rows.
                Links.all_list.clear()
            } else {
                Links.today_list.clear()
            }
            if (it != null) {
                // A response whose inquiryData is null keeps the list empty and shows no Snackbar.
                // Only a null response shows the no-data message.
                if (it.inquiryData != null) {
                    if (status == "all") {
                        // The list is replaced by the response's list, and EnquiryDetailActivity
                        // later indexes that list by row position.
                        Links.all_list = it.inquiryData
                    } else {
                        Links.today_list = it.inquiryData
                    }
                }
            } else {
                Snackbar.make(binding.mainLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
            // A new adapter is set in every case, so an emptied list clears the screen. For
            // example, a null "today" response gives todayRvList an adapter over zero rows.
            if (status == "all") {
                binding.allRvList.adapter = EnquiryItemAdapter(Links.all_list, "all", this@EnquiryListActivity)
            } else {
                binding.todayRvList.adapter = EnquiryItemAdapter(Links.today_list, "today", this@EnquiryListActivity)
            }
        })
    }
}
