/*
 * Lists the signed-in user's subscription payments for one module at a time, with three tabs
 * choosing the module. onCreate builds the tabs, wires the back button and the tab listener, then
 * loads module "1". Each tab change sets module_id and calls
 * api_calling_for_transaction_history_list again. That method reads credentials from shared
 * preferences, asks BatchViewModel to fetch, and observes getSubscriptionBaseResponse. It stores
 * the result in the shared Links.Subscription_list and hands it to a fresh
 * SubscirptionItemTAdapter, and a loading overlay stays visible from the request until a response
 * arrives.
 */
package com.vellenia.schoolmanagementsystem.Activity.Admin.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.vellenia.schoolmanagementsystem.Activity.Student.adapter.SubscirptionItemTAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel

class PaymentHitsoryTActivity : AppCompatActivity() {
    lateinit var viewmodel: BatchViewModel
    var payment_tab_layout: TabLayout? = null
    /**
     * Module sent with each fetch; it starts at "1" to match the first tab, which onCreate loads
     * directly.
     */
    var module_id = "1"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Marks the window secure, so its content is kept out of screenshots and non-secure
        // displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        viewmodel = ViewModelProvider(this)[BatchViewModel::class.java]
        setContentView(R.layout.activity_payment_hitsory_tactivity)
        // init must run before click_fun, which dereferences payment_tab_layout and the tabs that
        // setupViewPager adds to it.
        init()
        click_fun()

        api_calling_for_transaction_history_list()

    }

    private fun init() {
        payment_tab_layout = findViewById(R.id.payment_tab_layout)
        setupViewPager()
        findViewById<RecyclerView>(R.id.transaction_history_rv_list).layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

    }

    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // The tab listener is only added below, so this selection fires no fetch; the first load
        // comes from the call in onCreate.
        val firstTab = payment_tab_layout!!.getTabAt(0)
        firstTab!!.select()

        payment_tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Tab position selects the module: course 1, test series 3, ebook 4
                if (tab.position == 0) {
                    module_id ="1"
                } else if (tab.position == 1) {
                    module_id = "3"
                } else {
                    module_id = "4"
                }
                // Refetches for the new module; tapping the current tab again does nothing, since
                // onTabReselected is empty.
                api_calling_for_transaction_history_list()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


    }
    private fun api_calling_for_transaction_history_list() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

       // Missing keys default to empty strings, which are sent to the fetch as they are.
       val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token =sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id =sharedPreferences.getString("Ins_id", "").toString()

        var studentID = "0"
        // Only user type "4" sends its own Auth_ID as the student ID; every other type sends "0".
        if (User_Type == "4") {
            studentID = Auth_ID.toString()
        }
        viewmodel.fetchGetStudentSubscriptionList2Info(Auth_ID, Auth_Token, User_Type, Ins_id, studentID,module_id)
        viewmodel.getSubscriptionBaseResponse?.observe(this) { storesListResponse ->
            Links.Subscription_list.clear()
            if (storesListResponse != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // A null success value, or any value other than 1, falls to the else branch.
                when (storesListResponse.success?.toInt()) {
                    1 -> {
                        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                        if (storesListResponse.subscriptionListData != null) {
                            Links.Subscription_list = storesListResponse.subscriptionListData
                        }
                        // A new adapter is built on each response, with whatever module_id is
                        // current when the response arrives.
                        findViewById<RecyclerView>(R.id.transaction_history_rv_list).adapter =
                            SubscirptionItemTAdapter(module_id,Links.Subscription_list, applicationContext)
                    }
                    else -> {
                        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.transaction_history_rv_list).adapter =
                            SubscirptionItemTAdapter(module_id,Links.Subscription_list, applicationContext)
                        Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + storesListResponse.message, Snackbar.LENGTH_LONG).show()
                    }
                }
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // A null response shows the no_data_found text and does not replace the adapter.
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }

    }

    /**
     * Tab order must stay in step with the position checks in onTabSelected, where any position
     * past 1 maps to module "4".
     */
    private fun setupViewPager() {
        payment_tab_layout!!.addTab(payment_tab_layout!!.newTab().setText("Course"))
        payment_tab_layout!!.addTab(payment_tab_layout!!.newTab().setText("Test Series"))
        payment_tab_layout!!.addTab(payment_tab_layout!!.newTab().setText("Ebook"))
        payment_tab_layout!!.tabGravity = TabLayout.GRAVITY_FILL
    }
}
