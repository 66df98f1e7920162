/*
 * Shows a three-tab screen of test lists, with one RecyclerView per tab and only the selected
 * tab's list visible, and fetches that tab's list through TestViewModel when the tab is selected.
 * Each fetch reads stored login values from the "School App" preferences and the batch id held in
 * Links, sends them with a type code, and observes the view model's single response LiveData. The
 * response's list is stored in a shared Links field for that tab and wrapped in a new adapter,
 * while a shared loading overlay and a shared no-data layout are toggled. tab_pos records the
 * selected tab, so a response changes the no-data layout only for the tab it belongs to.
 */
package com.vellenia.schoolmanagementsystem.Activity.Test.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cymevia.logisticbookingapp.Adpater.LastYearQPaperListItemAdapter
import com.cymevia.logisticbookingapp.Adpater.MockTestsListItemAdapter
import com.cymevia.logisticbookingapp.Adpater.QuizzesListItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Test.viewmodel.TestViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.TestList.GetTestListBaseResponse
import com.vellenia.schoolmanagementsystem.R

class TestListActivity : AppCompatActivity() {
    /**
     * One-based index of the selected tab (1 mock tests, 2 quizzes, 3 previous papers). It starts
     * at 1 because the first tab is shown at startup, and the response observers check it before
     * switching the no-data layout.
     */
    var tab_pos = 1

    /**
     * Assigned in init, and every later use forces it with !!, so init has to run before
     * setupViewPager and click_fun.
     */
    var test_tab_layout: TabLayout? = null

    /**
     * Created in onCreate before init, because init already starts the first fetch through it.
     */
    lateinit var viewmodel: TestViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this)[TestViewModel::class.java]
        setContentView(R.layout.activity_test_list)


        // Order matters: init finds the tab layout and starts the mock-test fetch, setupViewPager
        // then adds the tabs, and click_fun registers the listener last. Because of this, the
        // first tab's selection while it is being added does not start a second fetch.
        init()
        setupViewPager()
        click_fun()

    }

    private fun init() {
        Links.set_screenshot_data(this)

        test_tab_layout = findViewById<View>(R.id.test_tab_layout) as TabLayout

        // All three lists use the same vertical layout; only their adapters differ.
        findViewById<RecyclerView>(R.id.mock_test_rv_list).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        findViewById<RecyclerView>(R.id.quizzes_rv_list).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        findViewById<RecyclerView>(R.id.paper_rv_list).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)



        // Loads the first tab's list up front, because the tab listener is not registered yet and
        // never sees the first tab's selection at startup.
        api_calling_for_get_test_list_type_0()
    }


    /**
     * Single-list variant: hides the tab bar entirely, shows only the mock-test list and fetches
     * it with type code "1".
     */
    private fun only_for_78() {
        test_tab_layout!!.visibility = View.GONE
        findViewById<RecyclerView>(R.id.mock_test_rv_list).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.quizzes_rv_list).visibility = View.GONE
        findViewById<RecyclerView>(R.id.paper_rv_list).visibility = View.GONE
       api_calling_for_get_test_list_type_0()
    }

    private fun click_fun() {
        test_tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions 0, 1, 2 map to tab_pos 1, 2, 3. For example, selecting the quizzes
                // tab (position 1) sets tab_pos to 2, shows quizzes_rv_list and fetches with type
                // code "0".
                if (tab.position == 0) {
                    tab_pos = 1

                    findViewById<RecyclerView>(R.id.mock_test_rv_list).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.quizzes_rv_list).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.paper_rv_list).visibility = View.GONE

                    api_calling_for_get_test_list_type_0()
                } else if (tab.position == 1) {
                    tab_pos = 2

                    findViewById<RecyclerView>(R.id.mock_test_rv_list).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.quizzes_rv_list).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.paper_rv_list).visibility = View.GONE

                    api_calling_for_get_test_list_type_1()
                } else {
                    tab_pos = 3

                    findViewById<RecyclerView>(R.id.mock_test_rv_list).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.quizzes_rv_list).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.paper_rv_list).visibility = View.VISIBLE

                    api_calling_for_get_test_list_type_2()
                }
            }

            // Reselecting the current tab does nothing, so it does not refresh the list.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupViewPager() {
        test_tab_layout!!.addTab(test_tab_layout!!.newTab().setText(resources.getString(R.string.hint_mock_tests)));
        test_tab_layout!!.addTab(test_tab_layout!!.newTab().setText(resources.getString(R.string.hint_quizzes)));
        test_tab_layout!!.addTab(test_tab_layout!!.newTab().setText(resources.getString(R.string.hint_previous_year_papers)));
        // GRAVITY_FILL spreads the three tabs across the available width.
        test_tab_layout!!.tabGravity = TabLayout.GRAVITY_FILL

        // The starting visibility matches tab_pos = 1, so only the mock-test list shows before any
        // tab event.
        findViewById<RecyclerView>(R.id.mock_test_rv_list).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.quizzes_rv_list).visibility = View.GONE
        findViewById<RecyclerView>(R.id.paper_rv_list).visibility = View.GONE
    }

    private fun api_calling_for_get_test_list_type_0() {
        // The overlay is hidden again in both branches of the observer, so it stays up until the
        // view model emits a value.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        // A missing key falls back to an empty string, which is passed to the view model as it is.
        val Auth_ID = java.lang.String.valueOf(pref.getString("Auth_ID", ""))
        val Auth_Token = java.lang.String.valueOf(pref.getString("Auth_Token", ""))
        val User_Type = java.lang.String.valueOf(pref.getString("User_Type", ""))
        val Ins_id = java.lang.String.valueOf(pref.getString("Ins_id", ""))
        // The mock-test tab sends type code "1", the quizzes tab sends "0" and the papers tab
        // sends "2".
        viewmodel.fetchGetTestsListInfo(
            Auth_ID, Auth_Token, User_Type,
            Ins_id,
            Links.selected_batch_id,
            "1"
        )
        // The safe call skips observing when the view model has no LiveData. The observer is tied
        // to this activity's lifecycle, so it receives values only while the activity is started.
        viewmodel.getTestListBaseResponse?.observe(this) { baseResponse: GetTestListBaseResponse? ->

            Links.Test_Tyep_0.clear()
            // The clear() just above empties whatever list Links currently holds before either
            // branch runs, so a null response leaves this tab with an empty list.
            if (baseResponse != null) {
                Log.e("checktest", ">1>if")
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // Only the current tab's views are switched. A response that arrives after the
                // user has moved to another tab still replaces this list's data, but leaves the
                // shared noDataLayout alone.
                if (tab_pos == 1) {
                    findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                    findViewById<View>(R.id.mock_test_rv_list).visibility = View.VISIBLE
                }
                // Replaces the reference with the response's list rather than filling the list
                // that was just cleared.
                Links.Test_Tyep_0 = baseResponse.testListData

                // A new adapter is built for each response instead of updating the old one.
                findViewById<RecyclerView>(R.id.mock_test_rv_list)
                    .adapter = MockTestsListItemAdapter(Auth_ID, User_Type, Links.Test_Tyep_0, this)

            } else {
                Log.e("checktest", ">1>else")
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                if (tab_pos == 1) {
                    findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                    findViewById<View>(R.id.mock_test_rv_list).visibility = View.GONE
                }
                // Even without a response the adapter is rebuilt, over the list cleared above, so
                // stale items disappear.
                findViewById<RecyclerView>(R.id.mock_test_rv_list)
                    .adapter = MockTestsListItemAdapter(Auth_ID, User_Type, Links.Test_Tyep_0, this)
            }
        }
    }

    /**
     * Same flow as the mock-test fetch, but for the quizzes tab: type code "0", the list kept in
     * Links.Test_Tyep_1, and no-data switching only while tab_pos is 2.
     */
    private fun api_calling_for_get_test_list_type_1() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = java.lang.String.valueOf(pref.getString("Auth_ID", ""))
        val Auth_Token = java.lang.String.valueOf(pref.getString("Auth_Token", ""))
        val User_Type = java.lang.String.valueOf(pref.getString("User_Type", ""))
        val Ins_id = java.lang.String.valueOf(pref.getString("Ins_id", ""))

        viewmodel.fetchGetTestsListInfo(
            Auth_ID, Auth_Token, User_Type,
            Ins_id,
            Links.selected_batch_id,
            "0"
        )
        viewmodel.getTestListBaseResponse?.observe(this) { baseResponse: GetTestListBaseResponse? ->

            Links.Test_Tyep_1.clear()

            // As with the mock tests, Test_Tyep_1 was cleared just before this check, so the null
            // branch shows an empty quizzes list.
            if (baseResponse != null) {
                Log.e("checktest", ">2>if")
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                if (tab_pos == 2) {
                    findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                    findViewById<View>(R.id.quizzes_rv_list).visibility = View.VISIBLE
                }
                Links.Test_Tyep_1 = baseResponse.testListData

                findViewById<RecyclerView>(R.id.quizzes_rv_list)
                    .adapter = QuizzesListItemAdapter(Auth_ID, User_Type, Links.Test_Tyep_1, this)

            } else {
                Log.e("checktest", ">2>else")
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                if (tab_pos == 2) {
                    findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                    findViewById<View>(R.id.quizzes_rv_list).visibility = View.GONE
                }
                findViewById<RecyclerView>(R.id.quizzes_rv_list)
                    .adapter = QuizzesListItemAdapter(Auth_ID, User_Type, Links.Test_Tyep_1, this)
            }
        }
    }

    /**
     * Same flow for the previous-papers tab: type code "2", the list kept in Links.Test_Tyep_2,
     * and no-data switching only while tab_pos is 3.
     */
    private fun api_calling_for_get_test_list_type_2() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = java.lang.String.valueOf(pref.getString("Auth_ID", ""))
        val Auth_Token = java.lang.String.valueOf(pref.getString("Auth_Token", ""))
        val User_Type = java.lang.String.valueOf(pref.getString("User_Type", ""))
        val Ins_id = java.lang.String.valueOf(pref.getString("Ins_id", ""))
        viewmodel.fetchGetTestsListInfo(
            Auth_ID, Auth_Token, User_Type,
            Ins_id,
            Links.selected_batch_id,
            "2"
        )
        viewmodel.getTestListBaseResponse?.observe(this) { baseResponse: GetTestListBaseResponse? ->
            Links.Test_Tyep_2.clear()

            if (baseResponse != null) {
                Log.e("checktest", ">3>if")
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // Gated on tab_pos 3 so that a late papers response cannot hide the no-data layout
                // while another tab is showing.
                if (tab_pos == 3) {
                    findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                    findViewById<View>(R.id.paper_rv_list).visibility = View.VISIBLE
                }
                Links.Test_Tyep_2 = baseResponse.testListData

                findViewById<RecyclerView>(R.id.paper_rv_list)
                    .adapter =
                    LastYearQPaperListItemAdapter(Auth_ID, User_Type, Links.Test_Tyep_2, this)

            } else {
                Log.e("checktest", ">3>else")
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                if (tab_pos == 3) {
                    findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                    findViewById<View>(R.id.paper_rv_list).visibility = View.GONE
                }
                // Rebuilt over the cleared Test_Tyep_2, so a failed papers fetch leaves an empty
                // list instead of the previous items.
                findViewById<RecyclerView>(R.id.paper_rv_list)
                    .adapter =
                    LastYearQPaperListItemAdapter(Auth_ID, User_Type, Links.Test_Tyep_2, this)
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows, for a long duration, the message that no more attempts are allowed, anchored to
     * main_layout. It is public so that code holding a reference to this activity can call it.
     */
    public fun mes() {
        Snackbar.make(
            findViewById<RelativeLayout>(R.id.main_layout),
            "" + resources.getString(R.string.you_are_not_allow_to_more_attempt),
            Snackbar.LENGTH_LONG
        ).show()

    }


    /**
     * Its View parameter matches the signature a layout onClick attribute needs, so this is a
     * separate overload and not the system back callback. It only finishes the activity.
     */
    fun onBackPressed(view: View) {
        finish()

    }


}
