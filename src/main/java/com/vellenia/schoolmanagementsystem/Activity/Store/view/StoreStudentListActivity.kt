/*
 * Shows the students who are in one store and those who are not, and lets the user move selected
 * students between the two lists. onCreate reads the store id and amount from the intent, adds two
 * tabs and fetches both lists through StoreViewModel. The selected tab only toggles which
 * RecyclerView is visible, and the search box and the add/delete button check that visibility to
 * choose which list or request to use. The lists and the selected-id lists live in shared fields
 * of Links that are handed to the adapters, and each list reload clears its own selected ids.
 * After a subscription request succeeds, both lists are fetched again.
 */
package com.vellenia.schoolmanagementsystem.Activity.Store.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.vellenia.schoolmanagementsystem.Activity.Store.adapter.StoreInStudentItemAdapterJava
import com.vellenia.schoolmanagementsystem.Activity.Store.adapter.StoreOutStudentItemAdapterJava
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StoreViewModel

class StoreStudentListActivity : AppCompatActivity() {
    var batch_tab_layout: TabLayout? = null
    /**
     * Filled from the "store_id" intent extra in init and sent with every list and subscription
     * request.
     */
    var store_id = ""
    /**
     * Filled from the "store_amount" intent extra; only the subscription requests send it.
     */
    var store_amount = ""
    /**
     * Replaced with a new adapter each time an in-store list response arrives, so it stays null
     * until the first response.
     */
    var batchInStudentItemAdapterJava: StoreInStudentItemAdapterJava? = null
    var batchOutStudentItemAdapterJava: StoreOutStudentItemAdapterJava? = null
    /**
     * Assigned in onCreate before setupViewPager, which is the first caller of any fetch; touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewmodel: StoreViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plain assignment, so any other system UI flags on the decor view are replaced by this
        // single flag.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Called in onCreate, so the slide animation applies to this activity's entry.
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        viewmodel = ViewModelProvider(this).get(StoreViewModel::class.java)
        // Must precede init and the other setup calls, since they all look views up with
        // findViewById.
        setContentView(R.layout.activity_store_student_list)
        init()
        // Tabs are added before click_fun registers the tab listener, so the first tab's selection
        // during addTab does not reach the listener, and setupViewPager sets the initial
        // visibility itself.
        setupViewPager()
        click_fun()
        serach_method()
    }

    private fun init() {
        Links.set_screenshot_data(this@StoreStudentListActivity)
        // getStringExtra returns null for a missing extra, and Kotlin's toString on null yields
        // the text "null", which would then be sent as the store id.
        store_id = intent.getStringExtra("store_id").toString()
        store_amount = intent.getStringExtra("store_amount").toString()

        // Both lists get their own vertical layout manager here; their adapters are attached
        // later, when the fetches respond.
        findViewById<RecyclerView>(R.id.storein_student_rv_list).apply {
            layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        }

        findViewById<RecyclerView>(R.id.storeout_student_rv_list).apply {
            layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Only finishes the activity; the exit animation is not overridden here.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * The visible list picks the request: with the in-store list showing,
     * api_calling_for_add_studentlist_inbatch runs, which sends flag "0" (remove) with ids from
     * selected_student_ids_list. Otherwise flag "1" (add) goes out with ids from
     * selected_student_ids_list_unenrolled.
     */
    fun onAddDeletePressed(view: View) {
        if (findViewById<RecyclerView>(R.id.storein_student_rv_list).visibility == View.VISIBLE) {
            api_calling_for_add_studentlist_inbatch()
        } else {
            api_calling_for_add_studentlist_outbatch()
        }
    }


    private fun serach_method() {
        try {
            (findViewById<EditText>(R.id.serach_txt)).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Filters whichever list is currently shown
                override fun afterTextChanged(s: Editable) {
                    if (findViewById<RecyclerView>(R.id.storein_student_rv_list).visibility == View.VISIBLE) {
                        // Both adapters are assigned only when a list response arrives, so typing
                        // before then filters nothing. The try around the registration does
                        // not cover this callback.
                        batchInStudentItemAdapterJava?.filter(s.toString())
                    } else {
                        batchOutStudentItemAdapterJava?.filter(s.toString())
                    }
                }
            })
        } catch (exception: Exception) {

        }

    }

    private fun click_fun() {
        // The !! throws at startup if the layout has no store_tab_layout.
        findViewById<TabLayout>(R.id.store_tab_layout)!!
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val position_selected = tab.position
                    // Position 0 is the "In Store" tab, added first in setupViewPager; any other
                    // position shows the not-in-store list.
                    if (position_selected == 0) {
                        findViewById<RecyclerView>(R.id.storein_student_rv_list).visibility =
                            View.VISIBLE
                        findViewById<RecyclerView>(R.id.storeout_student_rv_list).visibility =
                            View.GONE
                    } else {
                        findViewById<RecyclerView>(R.id.storein_student_rv_list).visibility =
                            View.GONE
                        findViewById<RecyclerView>(R.id.storeout_student_rv_list).visibility =
                            View.VISIBLE
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
    }


    /**
     * Loads the students already in the store (flag "1") into Links.Store_in_student_list and
     * rebuilds the in-store adapter around it.
     */
    private fun api_calling_for_BatchEntrolled_StudentList() {

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        // Credentials come from the "School App" preferences; a missing key becomes an empty
        // string through the default and is sent as is.
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchGetStoreSubscribedStudentListInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            store_id,
            "1"
        )

        // Registered with this activity as lifecycle owner, so the callback runs only while the
        // activity is started and is removed on destroy. Each call of this method adds another
        // observer to storeStudentListBaseResponse, the same LiveData the not-in-store fetch
        // observes.
        viewmodel?.storeStudentListBaseResponse?.observe(
            this
        ) { response ->

            Links.Store_in_student_list.clear()
            // Clearing the selected ids here keeps them in step with the is_selected flags, which
            // are all reset below.
            Links.selected_student_ids_list.clear()

            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE


                // The !! throws if a non-null response carries no studentListData.
                Links.Store_in_student_list = response?.studentListData!!
                // Every row starts unselected, so a reload drops any checks made before it.
                for (i in Links.Store_in_student_list.indices) {
                    Links.Store_in_student_list[i].setIs_selected(false)
                }

                batchInStudentItemAdapterJava =
                    StoreInStudentItemAdapterJava(this, Links.Store_in_student_list)

                findViewById<RecyclerView>(R.id.storein_student_rv_list).adapter =
                    batchInStudentItemAdapterJava
            } else {
                // On a null response the cleared list is still wrapped in a new adapter, so the
                // in-store list shows empty rather than keeping old rows.
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.store_student_list_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_SHORT
                ).show()

                batchInStudentItemAdapterJava =
                    StoreInStudentItemAdapterJava(this, Links.Store_in_student_list)

                findViewById<RecyclerView>(R.id.storein_student_rv_list).adapter =
                    batchInStudentItemAdapterJava

            }
        }


    }


    /**
     * Same flow as the in-store fetch, but with flag "0", filling Links.Store_out_student_list and
     * clearing selected_student_ids_list_unenrolled.
     */
    private fun api_calling_for_UnBatchEntrolled_StudentList() {

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchGetStoreSubscribedStudentListInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            store_id,
            "0"
        )

        viewmodel?.storeStudentListBaseResponse?.observe(
            this
        ) { response ->

            Links.Store_out_student_list.clear()
            // Clears only the not-in-store selections; the in-store selections are cleared by the
            // other observer.
            Links.selected_student_ids_list_unenrolled.clear()

            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE


                // Same !! as the in-store observer: a non-null response without studentListData
                // throws.
                Links.Store_out_student_list = response?.studentListData!!
                for (i in Links.Store_out_student_list.indices) {
                    Links.Store_out_student_list[i].setIs_selected(false)
                }

                batchOutStudentItemAdapterJava =
                    StoreOutStudentItemAdapterJava(this, Links.Store_out_student_list)

                findViewById<RecyclerView>(R.id.storeout_student_rv_list).adapter =
                    batchOutStudentItemAdapterJava
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.store_student_list_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_SHORT
                ).show()

                // As in the in-store case, a null response leaves this list empty under a fresh
                // adapter.
                batchOutStudentItemAdapterJava =
                    StoreOutStudentItemAdapterJava(this, Links.Store_out_student_list)

                findViewById<RecyclerView>(R.id.storeout_student_rv_list).adapter =
                    batchOutStudentItemAdapterJava

            }
        }

    }


    /**
     * Sends the in-store selections with flag "0" and reloads both lists when a response arrives.
     */
    private fun api_calling_for_add_studentlist_inbatch() {
        Links.selected_students = ""
        // Joins the ids with commas and no trailing separator: ["a", "b", "c"] gives "a,b,c", and
        // an empty selection gives an empty string, which is still sent.
        for (i in Links.selected_student_ids_list.indices) {
            if (Links.selected_students.length == 0) {
                Links.selected_students = Links.selected_student_ids_list[i]
            } else {
                Links.selected_students += "," + Links.selected_student_ids_list[i]
            }
        }
        // The loader is hidden again only by the baseResponse observer below or by the list
        // observers.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchStoreManualSubscriptionInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            store_id,
            store_amount,
            Links.selected_students,
            "0"
        )

        // As with the list fetches, each press adds one more observer to baseResponse for the
        // activity's lifetime.
        viewmodel?.baseResponse?.observe(
            this
        ) { response ->

            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                // Both lists are refetched because a change moves students from one list to the
                // other; each reload also clears its selected ids.
                api_calling_for_BatchEntrolled_StudentList()
                api_calling_for_UnBatchEntrolled_StudentList()

                Snackbar.make(
                    findViewById(R.id.store_student_list_main_layout),
                    "" + response.message,
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                // A null response leaves both lists and their selections untouched, so the same
                // selection can be sent again.
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.store_student_list_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }


    }

    /**
     * Mirror of the in-store request: joins selected_student_ids_list_unenrolled the same way and
     * sends flag "1".
     */
    private fun api_calling_for_add_studentlist_outbatch() {
        Links.selected_students = ""
        for (i in Links.selected_student_ids_list_unenrolled.indices) {
            if (Links.selected_students.length == 0) {
                Links.selected_students = Links.selected_student_ids_list_unenrolled[i]
            } else {
                Links.selected_students += "," + Links.selected_student_ids_list_unenrolled[i]
            }
        }
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchStoreManualSubscriptionInfo(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            store_id,
            store_amount,
            Links.selected_students,
            "1"
        )

        viewmodel?.baseResponse?.observe(
            this
        ) { response ->

            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                // Here the message is shown before the reloads start, while the in-store request
                // shows it after them; in both cases the reloads only begin asynchronous fetches.
                Snackbar.make(
                    findViewById(R.id.store_student_list_main_layout),
                    "" + response.message,
                    Snackbar.LENGTH_SHORT
                ).show()

                api_calling_for_BatchEntrolled_StudentList()
                api_calling_for_UnBatchEntrolled_StudentList()

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

                Snackbar.make(
                    findViewById(R.id.store_student_list_main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Builds the two tabs in the order that onTabSelected relies on (0 is in store) and starts
     * both list fetches.
     */
    private fun setupViewPager() {
        findViewById<TabLayout>(R.id.store_tab_layout)!!.addTab(findViewById<TabLayout>(R.id.store_tab_layout)!!.newTab().setText("In Store"))
        findViewById<TabLayout>(R.id.store_tab_layout)!!.addTab(findViewById<TabLayout>(R.id.store_tab_layout)!!.newTab().setText("Not In Store"))
        // GRAVITY_FILL spreads the two tabs across the full width of the tab bar.
        findViewById<TabLayout>(R.id.store_tab_layout)!!.tabGravity = TabLayout.GRAVITY_FILL

        // Sets the initial visibility to match the first tab, since the tab listener was not
        // registered when the tabs were added.
        findViewById<RecyclerView>(R.id.storein_student_rv_list).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.storeout_student_rv_list).visibility = View.GONE

        // Both fetches start together and both observe the same storeStudentListBaseResponse, so
        // the order in which they answer decides what each observer receives.
        api_calling_for_BatchEntrolled_StudentList()
        api_calling_for_UnBatchEntrolled_StudentList()
    }
}
