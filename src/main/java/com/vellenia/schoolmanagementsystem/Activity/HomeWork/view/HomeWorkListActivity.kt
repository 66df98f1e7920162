/*
 * Shows a school's homework in two tabs, Running and Previous, each with its own RecyclerView, and
 * lets the user delete an entry or open the add screen. Both list loaders read credentials from
 * the "School App" preferences plus Links.selected_batch_id and ask HomeWorkViewModel for a list
 * filtered by "running" or "previous". They then observe the same getHomeWorkListBaseResponse
 * LiveData, copy the result into a shared list on Links, and build a fresh adapter over it.
 * tab_pos records the active tab, so a response changes the empty-state layout only for the
 * visible list. Deletion goes from a confirmation dialog to fetchDeleteHomeWorkInfo and then
 * reloads the Previous list.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeWork.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.adapter.PerviousHWListItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.adapter.RunningHWListItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.HomeWorkViewModel
import kotlinx.android.synthetic.main.activity_home_work_list.*

class HomeWorkListActivity : AppCompatActivity() {
    lateinit var viewmodel: HomeWorkViewModel
    // 1 means the Running tab (position 0) and 2 means the Previous tab (position 1). Response
    // handlers compare against it before showing or hiding noDataLayout.
    var tab_pos = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces all system UI flags with the light-status-bar flag, which draws dark status bar
        // icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(HomeWorkViewModel::class.java)
        setContentView(R.layout.activity_home_work_list)
        // Tabs are added in setupViewPager before click_fun registers the listener. The automatic
        // selection of the first added tab therefore triggers no load; onResume loads the Running
        // list instead.
        init()
        setupViewPager()
        click_fun()

    }
    private fun init(){
        Links.set_screenshot_data(this)
        runing_hw_rv_list.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        past_hw_rv_list.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        val my_shared_preferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_type = my_shared_preferences.getString("User_Type", "")
        // A missing preference yields "", so the add button stays visible for every user type
        // except "4".
        if (user_type.equals("4")){
            add_home_work_detail_fab.visibility = View.GONE
        }
    }
    private fun click_fun(){
        homework_tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switching tabs always refetches, even if that list was loaded before. Visibility
                // is set right away, before the response arrives.
                if (tab.position == 0) {
                    tab_pos = 1
                    api_calling_for_get_home_work_running()
                    runing_hw_rv_list.visibility = View.VISIBLE
                    past_hw_rv_list.visibility = View.GONE
                } else {
                    tab_pos = 2
                    api_calling_for_get_home_work()
                    runing_hw_rv_list.visibility = View.GONE
                    past_hw_rv_list.visibility = View.VISIBLE
                }

            }

            // Reselecting the current tab does nothing, so it gives no way to refresh.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    private fun setupViewPager(){
        homework_tab_layout.addTab(homework_tab_layout.newTab().setText("Running"))
        homework_tab_layout.addTab(homework_tab_layout.newTab().setText("Previous"))
        homework_tab_layout.tabGravity = TabLayout.GRAVITY_FILL
        runing_hw_rv_list.visibility = View.VISIBLE
        past_hw_rv_list.visibility = View.GONE
    }



    // Loads the Previous list. The matching Running loader is
    // api_calling_for_get_home_work_running.
    private fun api_calling_for_get_home_work(){
        loading_layout.visibility = View.VISIBLE
        val my_shared_preferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val id = my_shared_preferences.getString("Auth_ID", "")
        val token = my_shared_preferences.getString("Auth_Token", "")
        val user_type = my_shared_preferences.getString("User_Type", "")
        val ins_id = my_shared_preferences.getString("Ins_id", "")
        val batch_id = Links.selected_batch_id
        viewmodel.fetchGetHomeWorkListInfo(id.toString(), token.toString(), user_type.toString(), ins_id.toString(), batch_id, "previous")
        viewmodel.getHomeWorkListBaseResponse?.observe(this, Observer { response ->
            run {
                // The shared list is emptied before each response is handled. On a null response
                // the adapter below is built over this empty list, so stale rows disappear.
                Links.pervious_hw_list.clear()
                if (response != null) {
                    loading_layout?.let {
                        loading_layout?.visibility = View.GONE
                    }
                    // Only the Previous tab's views are touched, and only while that tab is
                    // active. A response arriving after the user switched to Running leaves the
                    // Running views alone.
                    if (tab_pos == 2){
                        past_hw_rv_list.visibility = View.VISIBLE
                        noDataLayout.visibility = View.GONE
                    }
                    // The shared list is replaced by the response's list object rather than
                    // filled, so the cleared list from the previous step is discarded.
                    Links.pervious_hw_list = response.homeworkData
                    past_hw_rv_list.adapter =  PerviousHWListItemAdapter(user_type.toString(), Links.pervious_hw_list, this)
                }
                else{
                    loading_layout?.let {
                        loading_layout?.visibility = View.GONE
                    }
                    if (tab_pos == 2){
                        past_hw_rv_list.visibility = View.GONE
                        noDataLayout.visibility = View.VISIBLE
                    }
                    past_hw_rv_list.adapter =  PerviousHWListItemAdapter(user_type.toString(), Links.pervious_hw_list, this)
                }
            }

        })

    }
    // Running-tab twin of api_calling_for_get_home_work. It differs only in the "running" filter,
    // Links.running_hw_list, RunningHWListItemAdapter and the check for tab_pos 1.
    private fun api_calling_for_get_home_work_running(){
        loading_layout.visibility = View.VISIBLE
        val my_shared_preferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val id = my_shared_preferences.getString("Auth_ID", "")
        val token = my_shared_preferences.getString("Auth_Token", "")
        val user_type = my_shared_preferences.getString("User_Type", "")
        val ins_id = my_shared_preferences.getString("Ins_id", "")
        val batch_id = Links.selected_batch_id
        viewmodel.fetchGetHomeWorkListInfo(id.toString(), token.toString(), user_type.toString(), ins_id.toString(), batch_id, "running")
        viewmodel.getHomeWorkListBaseResponse?.observe(this, Observer { response ->
            run {
                // Same clear-then-replace pattern as the Previous loader; a null response leaves
                // the Running list empty.
                Links.running_hw_list.clear()
                if (response != null) {
                    loading_layout?.let {
                        loading_layout?.visibility = View.GONE
                    }
                    if (tab_pos == 1){
                        runing_hw_rv_list.visibility = View.VISIBLE
                        noDataLayout.visibility = View.GONE
                    }
                    Links.running_hw_list = response.homeworkData
                    runing_hw_rv_list.adapter =  RunningHWListItemAdapter(user_type.toString(), Links.running_hw_list, this)
                }
                else{
                    loading_layout?.let {
                        loading_layout?.visibility = View.GONE
                    }
                    if (tab_pos == 1){
                        runing_hw_rv_list.visibility = View.GONE
                        noDataLayout.visibility = View.VISIBLE
                    }
                    runing_hw_rv_list.adapter =  RunningHWListItemAdapter(user_type.toString(), Links.running_hw_list, this)
                }
            }

        })

    }

    // Runs before super.onResume and on every return to this screen, including first launch. The
    // Running list is refreshed after coming back from AddHomeWorkActivity, whichever tab is
    // selected.
    override fun onResume() {
        api_calling_for_get_home_work_running()
        super.onResume()
    }



    // home_id defaults to "" when the caller gives none. Auth values come from the same
    // preferences as the list loaders.
    fun api_calling_for_delete_home_work(home_id:String=""){
        loading_layout.visibility = View.VISIBLE
        val my_shared_preferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val id = my_shared_preferences.getString("Auth_ID", "")
        val token = my_shared_preferences.getString("Auth_Token", "")
        val user_type = my_shared_preferences.getString("User_Type", "")
        val ins_id = my_shared_preferences.getString("Ins_id", "")
        val batch_id = Links.selected_batch_id
        viewmodel.fetchDeleteHomeWorkInfo(id.toString(), token.toString(), user_type.toString(), ins_id.toString(), batch_id, home_id)
        // Observes baseResponse; a non-null value shows the server message, a null one shows the
        // no-data string.
        viewmodel.baseResponse?.observe(this, Observer { response ->
            run {
                if (response != null){
                    loading_layout?.visibility = View.GONE
                    val snackbar = Snackbar.make(home_work_list_main_layout, "" + response.message, Snackbar.LENGTH_LONG)
                    snackbar.show()
                    // After a delete only the Previous list is reloaded; the Running list
                    // refreshes on the next onResume or tab switch.
                    api_calling_for_get_home_work()
                }
                else{
                    loading_layout?.visibility = View.GONE
                    val snackbar = Snackbar.make(home_work_list_main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG)
                    snackbar.show()
                }
            }

        })

    }

    // Shows a non-cancellable dialog with the given message. Only the positive button passes
    // home_id on to api_calling_for_delete_home_work; the negative handler is empty, so cancelling
    // just closes the dialog.
    fun delete_app_dilogbox(error:String?,home_id:String=""){
        FancyAlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.app_name))
                .setMessage(error)
                .setPositiveBtnText(resources.getString(R.string.okay))
                .setNegativeBtnText(resources.getString(R.string.cancel))
                .setAnimation(Animation.POP)
                .isCancellable(false)
                .setIcon(R.drawable.sad_face, Icon.Visible)
                .OnPositiveClicked(object : FancyAlertDialogListener {
                    override fun OnClick() {
                        api_calling_for_delete_home_work(home_id)
                    }
                })
                .OnNegativeClicked(object : FancyAlertDialogListener {
                    override fun OnClick() {
                    }
                })
                .build()
    }

    // Opens AddHomeWorkActivity in create mode: empty Home_id and Home_type, and Is_Edit set to
    // "no".
    fun onAddPressed(view: View) {
        val home_work = Intent(this, AddHomeWorkActivity::class.java)
        home_work.putExtra("Home_id", "")
        home_work.putExtra("Home_type", "")
        home_work.putExtra("Is_Edit", "no")
        startActivity(home_work)
    }

    // Takes a View, so this overloads rather than overrides Activity.onBackPressed(); the system
    // back key does not reach it. Calling finish() plays the default close transition, not the
    // slide used on entry.
    fun onBackPressed(view: View) {
        finish()
    }

}
