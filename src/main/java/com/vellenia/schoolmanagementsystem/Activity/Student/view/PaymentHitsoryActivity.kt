/*
 * Shows a student's payment history as two tabbed lists, batch subscriptions and store purchases,
 * plus a pendrive list filled from the batch response. Each tab's fetch reads credentials from the
 * "School App" shared preferences, asks its view model for one page of ten rows and moves its own
 * limit and offset pair on for the next call. The observers append each response into lists held
 * in Links, give the whole accumulated list to that tab's adapter and switch the loading and
 * no-data layouts. init() has to run after setContentView and after both view models exist,
 * because it looks up views and starts the first batch fetch at once. A search box filters the
 * adapter of whichever of the first two tabs is selected.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.cymevia.logisticbookingapp.Adpater.StoreSubscirptionItemAdapter
import com.cymevia.logisticbookingapp.Adpater.SubscirptionPDItemAdapter
import com.vellenia.schoolmanagementsystem.Adapter.SubscirptionItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StoreViewModel

class PaymentHitsoryActivity : AppCompatActivity() {
    /**
     * Serves the store tab, while bviewmodel serves the batch tab and also supplies the pendrive
     * rows.
     */
    lateinit var viewmodel: StoreViewModel
    lateinit var bviewmodel: BatchViewModel
    /**
     * limit stays 0 until the first fetch. Each history fetch reads its own pair to choose between
     * the first page and the next one.
     */
    var limit = 0
    /**
     * Offset of the batch tab's next page, kept in step with limit by
     * api_calling_for_transaction_history_list().
     */
    var offset = 0
    /**
     * Paging pair of the store tab, handled apart from limit and offset, so paging one tab leaves
     * the other's position unchanged.
     */
    var store_limit = 0
    var store_offset = 0
    /**
     * Each adapter is created once per activity and rebound on every response, so its state lasts
     * across pages.
     */
    var subscirptionItemAdapter: SubscirptionItemAdapter = SubscirptionItemAdapter()
    var subscirptionPDItemAdapter: SubscirptionPDItemAdapter = SubscirptionPDItemAdapter()
    var storeSubscirptionItemAdapter: StoreSubscirptionItemAdapter = StoreSubscirptionItemAdapter()
    var transaction_tab_layout: TabLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status bar flag, so the system draws dark status icons over a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Both view models must exist before init() runs, because init() starts a fetch that calls
        // bviewmodel straight away.
        viewmodel = ViewModelProvider(this).get(StoreViewModel::class.java)
        bviewmodel = ViewModelProvider(this).get(BatchViewModel::class.java)
        // The layout is set before init(), since every findViewById in init() and the fetches
        // depends on it.
        setContentView(R.layout.activity_payment_hitsory)

        init()
        click_fun()



    }

    private fun init() {

        Links.set_screenshot_data(this)
        // Pages are appended onto empty lists, so rows of an earlier visit do not repeat.
        Links.Subscription_list.clear()
        Links.Store_Subscription_list.clear()
        transaction_tab_layout=findViewById(R.id.transaction_tab_layout)
        var transactionHistoryRvList: RecyclerView =
            findViewById(R.id.transaction_history_rv_list)
        transactionHistoryRvList.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)


        var storeTransactionHistoryRvList: RecyclerView =
            findViewById(R.id.store_transaction_history_rv_list)
        storeTransactionHistoryRvList.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        var pendriveTransactionHistoryRvList: RecyclerView =
            findViewById(R.id.pendrive_transaction_history_rv_list)
        pendriveTransactionHistoryRvList.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        // The starting visibility matches tab 0, which is the tab selected when the screen opens.
        transactionHistoryRvList.visibility=View.VISIBLE
        storeTransactionHistoryRvList.visibility=View.GONE
        pendriveTransactionHistoryRvList.visibility=View.GONE
        setupViewPager()

        // With limit still 0, this first call requests offset 0 and limit 10.
        api_calling_for_transaction_history_list()


        // The listener is added only after this selection, so opening the screen does not start a
        // second batch fetch.
        transaction_tab_layout!!.getTabAt(0)!!.select()
        transaction_tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                if (tab.position==0)
                {
                    transactionHistoryRvList.visibility=View.VISIBLE
                    storeTransactionHistoryRvList.visibility=View.GONE
                    pendriveTransactionHistoryRvList.visibility=View.GONE
                    // Each time the tab is selected, another page is requested with the batch
                    // offset.
                    api_calling_for_transaction_history_list()
                }
                else if(tab.position==1)
                {
                    transactionHistoryRvList.visibility=View.GONE
                    storeTransactionHistoryRvList.visibility=View.VISIBLE
                    pendriveTransactionHistoryRvList.visibility=View.GONE

                    // The first selection of the store tab sends offset 0. Each later selection
                    // sends 10 more, so a second visit asks for offset 10.
                    api_calling_for_store_transaction_history_list()
                }
                else
                {
                    // Any other position shows the pendrive list with no fetch, because its rows
                    // come from the last batch response.
                    transactionHistoryRvList.visibility=View.GONE
                    storeTransactionHistoryRvList.visibility=View.GONE
                    pendriveTransactionHistoryRvList.visibility=View.VISIBLE
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        )


        serach_method()
    }
    /**
     * Attaches a watcher that filters by the full text after each edit. Any exception thrown while
     * attaching it is caught, and the screen then runs without search.
     */
    private fun serach_method() {
        try {
            findViewById<EditText>(R.id.serach_txt).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // Only the adapter of the tab selected at the moment of the edit is filtered.
                    // The other tab's adapter is left alone, and so is the pendrive list.
                    if (transaction_tab_layout!!.selectedTabPosition==0)
                    {
                        subscirptionItemAdapter.filter(editable.toString())
                        subscirptionItemAdapter.setSerachData(true)
                    }
                    else if (transaction_tab_layout!!.selectedTabPosition==1)
                    {
                        storeSubscirptionItemAdapter.filter(editable.toString())
                        storeSubscirptionItemAdapter.setSerachData(true)
                    }


                }
            })
        } catch (e: java.lang.Exception) {
        }
    }



    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }
    /**
     * Requests the next page of batch subscriptions and registers an observer that merges the
     * result into Links.Subscription_list and the pendrive list, then rebinds both adapters.
     */
    fun api_calling_for_transaction_history_list()
    {
        // A missing key gives its default, so a missing credential is sent as an empty string.
        var sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_id=sharedPreferences.getString("Auth_ID","").toString()
        var auth_token=sharedPreferences.getString("Auth_Token","").toString()
        var user_type=sharedPreferences.getString("User_Type","").toString()
        var Ins_id=sharedPreferences.getString("Ins_id","").toString()

        var acedemicyer_id=""
        // For user type "4" the auth id is sent in the acedemicyer_id slot, and every other type
        // sends "0".
        if (user_type.equals("4"))
        {
            acedemicyer_id=auth_id.toString()
        }
        else
        {
            acedemicyer_id="0"
        }
        var str_limit=""
        var str_offset=""
        // Paging state of the batch tab. The first call sends offset "0" and limit "10", and each
        // later call moves on by 10. So three calls send offsets 0, 10 and 20.
        if (limit==0)
        {
            limit=10
            offset=0
            str_limit = limit.toString()
            str_offset = offset.toString()
        }
        else
        {
            offset+=10
            limit=10
            str_limit = limit.toString()
            str_offset = offset.toString()
        }

        // The view model takes the offset before the limit, the opposite of the order in which the
        // two are worked out above.
        bviewmodel!!.fetchGetStudentSubscriptionListInfo(
            auth_id,
            auth_token,
            user_type,
            Ins_id,
            acedemicyer_id,str_offset,str_limit

        )

        // The observer is tied to this activity's lifecycle, so it is called only while the
        // activity is at least started.
        bviewmodel?.getSubscriptionBaseResponse?.let { postResponse ->
            postResponse.observe(this, Observer { response ->
                Links.Subscription_pendrivelist.clear()
                // A null response hides the loader and shows the no-data layout, and
                // Subscription_list and the adapters are left as they were.
                if (response != null)
                {

                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                    findViewById<View>(R.id.noDataLayout)?.visibility=View.GONE


                    if (response.subscriptionListData!=null)
                    {
                        for(i in 0 until response.subscriptionListData!!.size)
                        {

                            // Rows are appended to the shared list (cleared in init()), so each
                            // response adds to the rows already shown.
                            Links.Subscription_list.add(response.subscriptionListData!![i])
                        }
                    }
                    if (response.getmSubscriptionPenDriveLists()!=null)
                    {

                        Links.Subscription_pendrivelist= response.getmSubscriptionPenDriveLists()
                    }

                    // A short page is the last: only after a full one does the loader row ask for more.
                    subscirptionItemAdapter.show_loader = response.subscriptionListData?.size == limit
                    // The full accumulated list is handed over each time and the adapter is set on
                    // the RecyclerView again, so earlier pages stay on screen.
                    subscirptionItemAdapter!!.set_data(Links.Subscription_list,this)
                    findViewById<RecyclerView>(R.id.transaction_history_rv_list).adapter=subscirptionItemAdapter
                    subscirptionPDItemAdapter!!.set_data(Links.Subscription_pendrivelist,this)
                    findViewById<RecyclerView>(R.id.pendrive_transaction_history_rv_list).adapter=subscirptionPDItemAdapter
                }
                else
                {
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                    findViewById<View>(R.id.noDataLayout)?.visibility=View.VISIBLE
                }

            })
        }
    }
    /**
     * Requests the next page of store purchases and registers an observer that appends them to
     * Links.Store_Subscription_list and rebinds the store adapter.
     */
    fun api_calling_for_store_transaction_history_list()
    {
        var sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_id=sharedPreferences.getString("Auth_ID","").toString()
        var auth_token=sharedPreferences.getString("Auth_Token","").toString()
        var user_type=sharedPreferences.getString("User_Type","").toString()
        var Ins_id=sharedPreferences.getString("Ins_id","").toString()

        var str_limit=""
        var str_offset=""
        // The store tab pages with its own limit and offset, as the batch fetch does with its pair.
        if (store_limit==0)
        {
            store_limit=10
            store_offset=0
            str_limit = store_limit.toString()
            str_offset = store_offset.toString()
        }
        else
        {
            store_offset+=10
            store_limit=10
            str_limit = store_limit.toString()
            str_offset = store_offset.toString()
        }


        // The two empty strings fill the fifth and sixth parameters, and the offset again comes
        // before the limit.
        viewmodel!!.fetchGetStoreSubscriptionListInfo(
            auth_id,
            auth_token,
            user_type,
            Ins_id,
            "",
            "",
            str_offset,
            str_limit
        )

        viewmodel?.storeSubscriptionListBaseResponse?.let { postResponse ->
            postResponse.observe(this, Observer { response ->
                storeSubscirptionItemAdapter.show_loader = response?.subscriptionListData?.size == store_limit
                if (response != null)
                {

                    // When the response has no list, the loading and no-data layouts keep their
                    // state, and only the adapter is rebound.
                    if (response!!.subscriptionListData!=null)
                    {
                        findViewById<View>(R.id.noDataLayout)?.visibility=View.GONE
                        findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE

                        for(i in 0 until response!!.subscriptionListData!!.size)
                        {
                            Links.Store_Subscription_list.add(response!!.subscriptionListData!![i])
                        }
                    }



                    storeSubscirptionItemAdapter!!.set_data(Links.Store_Subscription_list,this)
                    findViewById<RecyclerView>(R.id.store_transaction_history_rv_list).adapter=storeSubscirptionItemAdapter
                }
                else
                {

                    // Even on a null response the adapter is rebound with the accumulated list, so
                    // store rows already loaded stay visible next to the no-data layout.
                    findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                    findViewById<View>(R.id.noDataLayout)?.visibility=View.VISIBLE


                    storeSubscirptionItemAdapter!!.set_data(Links.Store_Subscription_list,this)
                    findViewById<RecyclerView>(R.id.store_transaction_history_rv_list).adapter=storeSubscirptionItemAdapter
                }

            })
        }
    }
    /**
     * Adds the Batch and Store tabs at positions 0 and 1, the two positions the search watcher
     * filters on.
     */
    private fun setupViewPager() {

        transaction_tab_layout!!.addTab(transaction_tab_layout!!.newTab().setText("Batch"))
        transaction_tab_layout!!.addTab(transaction_tab_layout!!.newTab().setText("Store"))
        transaction_tab_layout!!.tabGravity = TabLayout.GRAVITY_FILL

        findViewById<RecyclerView>(R.id.transaction_history_rv_list).visibility=View.VISIBLE
        findViewById<RecyclerView>(R.id.store_transaction_history_rv_list).visibility=View.GONE


    }
    /**
     * Works like setupViewPager but adds a third PenDrive tab at position 2, which the tab
     * listener's last branch maps to the pendrive list.
     */
    private fun setupViewPager_78() {

        transaction_tab_layout!!.addTab(transaction_tab_layout!!.newTab().setText("Batch"))
        transaction_tab_layout!!.addTab(transaction_tab_layout!!.newTab().setText("Store"))
        transaction_tab_layout!!.addTab(transaction_tab_layout!!.newTab().setText("PenDrive"))
        transaction_tab_layout!!.tabGravity = TabLayout.GRAVITY_FILL

        findViewById<RecyclerView>(R.id.transaction_history_rv_list).visibility=View.VISIBLE
        findViewById<RecyclerView>(R.id.store_transaction_history_rv_list).visibility=View.GONE
        findViewById<RecyclerView>(R.id.pendrive_transaction_history_rv_list).visibility=View.GONE


    }

}
