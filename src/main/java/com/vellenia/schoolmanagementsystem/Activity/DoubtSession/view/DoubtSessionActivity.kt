/*
 * Shows doubts in two tabs, Open and Solved, each with its own RecyclerView, and only one list is
 * visible at a time. onCreate gets the view model, then init sets up both lists and requests the
 * open list, setupViewPager adds the tabs, and click_fun attaches the tab listener. Each tab
 * selection asks DoubtSessionViewModel for doubts of one status and observes
 * doubtListBaseResponse. Results are stored in the shared Links lists and wrapped in a fresh
 * adapter. Session values are read from the "School App" preferences on every request, and tab_pos
 * decides whether a reply may change which list or empty layout is shown.
 */
package com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view

import android.annotation.SuppressLint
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
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.adapter.DoubtSessionOpenItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.adapter.DoubtSessionSolvedItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.DoubtList.DoubtListBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DoubtSessionViewModel

@Suppress(
    "MissingPermission",
    "DEPRECATION",
    "HardCodedText",
    "HardCodedText",
    "UNCHECKED_CAST",
    "HardCodedText"
)
class DoubtSessionActivity : AppCompatActivity() {

    /**
     * Value 1 means the Open tab and 2 means Solved, mapped from tab positions 0 and 1. Response
     * handlers check it so a reply only changes visibility for the tab on screen.
     */
    var tab_pos = 1
    /**
     * Sent as the "position" extra by onAddPressed. Nothing in this class changes it, so from here
     * it is always sent as "0".
     */
    var selected_pos = 0
    var student_id: Int = 0

    //view model
    lateinit var viewmodel: DoubtSessionViewModel

    @SuppressLint("NewApi", "WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag draws dark status bar icons. The deprecated API is covered by
        // the DEPRECATION suppression on the class.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        // The view model is scoped to this activity, and it must exist before init runs because
        // init immediately starts the open-list request.
        viewmodel = ViewModelProvider(this).get(DoubtSessionViewModel::class.java)
        setContentView(R.layout.activity_doubt_session)

        // click_fun runs last, so when setupViewPager adds the first tab (which TabLayout selects
        // on its own) no listener is attached yet. The open list is therefore requested only once
        // at start, by init.
        init()
        setupViewPager()
        click_fun()
    }

    private fun init() {

        Links.set_screenshot_data(this)
        only_for_78()

        val sp = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_type = sp.getString("User_Type", "")!!
        val student_id = sp.getString("Auth_ID", "")

        // Only User_Type "4" keeps the add button visible. Every other value, including the empty
        // default when nothing is stored, hides it.
        if (user_type != "4") {
            findViewById<FloatingActionButton>(R.id.doubtsession_detail_fab).visibility = View.GONE
        }

        // Both lists get vertical layout managers up front so that adapters attached later by the
        // response handlers can render.
        val recyclerView = findViewById<View>(R.id.doubtsession_rv_list) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

        val recyclerView_solved = findViewById<View>(R.id.doubtsession_solved_rv_list) as RecyclerView
        recyclerView_solved.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

        api_calling_for_doubt_open_list()
    }


    private fun click_fun() {
        findViewById<TabLayout>(R.id.doubt_session_tab_layout)!!.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every selection fetches again instead of reusing the Links lists, then swaps
                // which RecyclerView is visible.
                if (tab.position == 0) {
                    tab_pos = 1
                    api_calling_for_doubt_open_list()

                    findViewById<RecyclerView>(R.id.doubtsession_rv_list).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.doubtsession_solved_rv_list).visibility = View.GONE

                } else {
                    tab_pos = 2
                    api_calling_for_doubt_solved_list()

                    findViewById<RecyclerView>(R.id.doubtsession_rv_list).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.doubtsession_solved_rv_list).visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Reselecting the current tab does not refresh its list.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupViewPager() {
        findViewById<TabLayout>(R.id.doubt_session_tab_layout)!!.addTab(findViewById<TabLayout>(R.id.doubt_session_tab_layout)!!.newTab().setText("Open"))
        findViewById<TabLayout>(R.id.doubt_session_tab_layout)!!.addTab(findViewById<TabLayout>(R.id.doubt_session_tab_layout)!!.newTab().setText("Solved"))
        // GRAVITY_FILL spreads the two tabs across the full width.
        findViewById<TabLayout>(R.id.doubt_session_tab_layout)!!.tabGravity = TabLayout.GRAVITY_FILL

        findViewById<RecyclerView>(R.id.doubtsession_rv_list).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.doubtsession_solved_rv_list).visibility = View.GONE
    }

    // ----------------------------------- view model part open --------------------------------------------

    private fun api_calling_for_doubt_open_list(){
        // The loading layout stays up until the observer receives a reply, whether that reply is
        // null or not.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sp = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // The string template turns the nullable getString result into a non-null String, so a
        // stored null would be sent as the text "null".
        val user_id = "${sp.getString("Auth_ID", "")}"
        val token = "${sp.getString("Auth_Token", "")}"
        val user_type = "${sp.getString("User_Type", "")}"
        val ins_id = "${sp.getString("Ins_id", "")}"
        // The last argument selects the status ("open" here, "solved" in the sibling method), and
        // Links.selected_batch_id limits the results to the current batch.
        viewmodel.fetchCheckDoubtsStatusWiseInfo(user_id, token, user_type, ins_id, Links.selected_batch_id, "open")
        // The safe call means nothing is observed when the LiveData is null, and the loading
        // layout then stays visible.
        viewmodel.doubtListBaseResponse?.observe(this, Observer<DoubtListBaseResponse> { response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // Only a success value of 1 replaces the list. Any other value re-attaches the
                // existing Links.doubt_open_list and shows the server message.
                if (response.success!!.toInt() == 1) {
                    // The list is cleared on every successful reply, so a success with null
                    // doubsData leaves the shared open list empty.
                    Links.doubt_open_list.clear()
                    if (response.doubsData != null) {
                        Links.doubt_open_list = response.doubsData!!
                        if(tab_pos == 1){
                            findViewById<RecyclerView>(R.id.doubtsession_rv_list).visibility = View.VISIBLE
                            findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                        }
                        // A new adapter is built on every reply rather than notifying the old one
                        // of changes.
                        findViewById<RecyclerView>(R.id.doubtsession_rv_list).adapter =  DoubtSessionOpenItemAdapter(Links.doubt_open_list, this)

                    }
                } else {
                    findViewById<RecyclerView>(R.id.doubtsession_rv_list).adapter =  DoubtSessionOpenItemAdapter(Links.doubt_open_list, this)
                    // Prefixing with "" turns a null message into the text "null".
                    Snackbar.make(findViewById<RelativeLayout>(R.id.doubt_main_layout),""+response.message,Snackbar.LENGTH_LONG).show()
                }
            } else {
                // A null reply is treated as no data. The empty layout replaces the list only
                // while the Open tab is current.
                if (tab_pos == 1) {
                    findViewById<RecyclerView>(R.id.doubtsession_rv_list).visibility = View.GONE
                    findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                }
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE

            }
        })
    }
    // ----------------------------------- view model part close --------------------------------------------


    // ----------------------------------- view model part open --------------------------------------------

    private fun api_calling_for_doubt_solved_list(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sp = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_id = "${sp.getString("Auth_ID", "")}"
        val token = "${sp.getString("Auth_Token", "")}"
        val user_type = "${sp.getString("User_Type", "")}"
        val ins_id = "${sp.getString("Ins_id", "")}"
        viewmodel.fetchCheckDoubtsStatusWiseInfo(user_id, token, user_type, ins_id, Links.selected_batch_id, "solved")
        viewmodel.doubtListBaseResponse?.observe(this, Observer<DoubtListBaseResponse> { response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                if (response.success!!.toInt() == 1) {
                    // Unlike the open list, doubt_close_list is not cleared here, so a success
                    // with null doubsData keeps the previous solved items.
                    if (response.doubsData != null) {
                        Links.doubt_close_list = response.doubsData!!
                        // This check stops a late solved reply from revealing the solved list
                        // while the Open tab is showing.
                        if(tab_pos == 2){
                            findViewById<RecyclerView>(R.id.doubtsession_solved_rv_list).visibility = View.VISIBLE
                            findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                        }
                        findViewById<RecyclerView>(R.id.doubtsession_solved_rv_list).adapter =  DoubtSessionSolvedItemAdapter(Links.doubt_close_list, this)
                    }
                } else {
                    findViewById<RecyclerView>(R.id.doubtsession_solved_rv_list).adapter =  DoubtSessionSolvedItemAdapter(Links.doubt_close_list, this)
                    Snackbar.make(findViewById<RelativeLayout>(R.id.doubt_main_layout),""+response.message,Snackbar.LENGTH_LONG).show()
                }
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                if(tab_pos == 2){
                    findViewById<RecyclerView>(R.id.doubtsession_solved_rv_list).visibility = View.GONE
                    findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                }
            }
        })
    }
    // ----------------------------------- view model part close --------------------------------------------


    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens AddDoubtSessionActivity with an empty "Edit" extra and selected_pos sent as text.
     */
    fun onAddPressed(view: View) {
        val intent = Intent(this , AddDoubtSessionActivity::class.java)
        intent.putExtra("Edit","")
        intent.putExtra("position", "" + selected_pos)
        startActivity(intent)
    }


    /**
     * This overload takes a View, so it is separate from the framework's onBackPressed(). It
     * simply closes the screen.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    private fun only_for_78() {
    }

}
