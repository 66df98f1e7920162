/*
 * Runs the signed-in user's home screen: a drawer layout wrapping the home content, with a banner
 * pager, a horizontal batch row, module tiles and social links. onCreate inflates the drawer
 * binding, binds the included home layout, wires the click handlers, then starts three
 * HomeViewModel requests. Their LiveData observers fill the shared Links lists and this activity's
 * link fields. Each request reads the same four session values from the "School App" preferences,
 * which logout blanks. The banner observer also stores the screenshot policy and starts a Handler
 * loop that moves the pager until onDestroy clears it.
 */
package com.vellenia.schoolmanagementsystem.Activity.Admin.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.BatchDashboardItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchClassActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchClassTActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.PurchaseBatchListActivity
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.StudentChatListActivity
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.SubadminListActivity
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view.DoubtSessionActivity
import com.vellenia.schoolmanagementsystem.Activity.Download.view.DownloadVideoActivity
import com.vellenia.schoolmanagementsystem.Activity.Notification.view.NotificationActivity
import com.vellenia.schoolmanagementsystem.Activity.Settings.view.PrivancyPoliceActivity
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.SilderActivity
import com.vellenia.schoolmanagementsystem.Activity.Store.view.StoreListActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.EditStudentActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.StudentListActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.EditProfileTeacher
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.TeacherListActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.Settings
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.User.Total.ChangePwdTActivity
import com.vellenia.schoolmanagementsystem.User.Total.SignInT_Activity
import com.vellenia.schoolmanagementsystem.databinding.ActivityHomeTotalBinding
import com.vellenia.schoolmanagementsystem.databinding.AdminDrawerTotalLayoutBinding
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.HomeViewModel

/**
 * Home of the "T" screens (opened by SignInT_Activity for every user type). Banners, batches and
 * the about-us links load as on the admin home; the module tiles open BatchClassTActivity with
 * module_id 1 live, 2 video courses, 3 tests, 4 ebook, 5 free study material, 7 daily quiz. The
 * drawer's settings row opens ChangePwdTActivity, the "T" screens' own password change.
 */
class HomeTotalActivity : AppCompatActivity() {
    /**
     * The drawer binding is the content view; the home layout inside it is reached through
     * binding.
     */
    lateinit var drawerBinding: AdminDrawerTotalLayoutBinding
    lateinit var binding: ActivityHomeTotalBinding
    lateinit var viewmodel: HomeViewModel

    var counter_banner = 0
    /**
     * The delay in milliseconds between banner page changes, also used as the delay before the
     * first change.
     */
    var speedScroll: Long = 9000
    /**
     * Handler() with no argument uses the looper of the creating thread; this field is created
     * with the activity on the main thread.
     */
    private val handler_banner = Handler()
    /**
     * These three stay empty until the about-us answer arrives, and open_link ignores an empty
     * link.
     */
    var youtube_link = ""
    var fb_link = ""
    var insta_link = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Plays the slide-in animation as this screen opens.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this)[HomeViewModel::class.java]
        drawerBinding = AdminDrawerTotalLayoutBinding.inflate(layoutInflater)
        // The drawer root must be the content view before binding is bound, because binding wraps
        // a view found inside it.
        setContentView(drawerBinding.root)
        // activity_home_total is included in the drawer layout; its root keeps the id main_layout.
        binding = ActivityHomeTotalBinding.bind(drawerBinding.root.findViewById<View>(R.id.main_layout))
        // The views are set up and the listeners wired before any request starts, so the observers
        // find a ready layout.
        init()
        click_fun()
        drawer_click_fun()
        // Banner and batch requests both show the same loading_layout, and whichever answer comes
        // first hides it.
        api_calling_for_banner_list()
        api_calling_for_batch_list()
        api_calling_for_list_about_us()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screenshot setting is reapplied each time the user comes
        // back to this screen.
        Links.set_screenshot_data(this@HomeTotalActivity)
        // Reading the profile here instead of in onCreate refreshes the drawer header after
        // returning from a profile edit screen.
        profile_detail()
    }

    override fun onDestroy() {
        // Removing every pending callback stops the banner loop from reaching binding after the
        // activity is destroyed.
        handler_banner.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun init() {
        // The batch row scrolls sideways and is not reversed.
        binding.batchDashboardRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A missing User_Type reads as "", which keeps every drawer row visible.
        val user_type = getSharedPreferences("School App", Context.MODE_PRIVATE).getString("User_Type", "")
        // Students get no staff entries in the drawer.
        if (user_type == "4") {
            // Students also lose the batch class, slider and staff list rows.
            drawerBinding.batchClassLi.visibility = View.GONE
            drawerBinding.yourStudentsLi.visibility = View.GONE
            drawerBinding.yourFacultyLi.visibility = View.GONE
            drawerBinding.silderImgVideoLi.visibility = View.GONE
        }
    }

    private fun profile_detail() {
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val FullName = sharedPreferences.getString("FullName", "")
        val Mobile = sharedPreferences.getString("ContactNumber", "")
        val Image = sharedPreferences.getString("Photo", "")
        // Concatenating with "" turns a missing photo into a string for Glide; ic_engineer shows
        // while loading.
        Glide.with(applicationContext).load("" + Image)
            .placeholder(resources.getDrawable(R.drawable.ic_engineer))
            .into(drawerBinding.profileImg)
        // The name and mobile appear in the drawer header, and the name also appears on the home
        // greeting.
        drawerBinding.tvUserName.text = "" + FullName
        drawerBinding.tvUserMobile.text = "" + Mobile
        binding.tvName.text = "" + FullName
    }

    private fun click_fun() {
        // The menu button opens the drawer from the start edge, the same edge close_drawer and
        // onBackPressed use.
        binding.btnMenu.setOnClickListener { drawerBinding.drawerlayout.openDrawer(Gravity.START) }
        binding.btnNotification.setOnClickListener {
            startActivity(Intent(this@HomeTotalActivity, NotificationActivity::class.java))
        }
        // Each tile passes its module id to open_module; module id 6 has no tile here.
        binding.liveClassRel.setOnClickListener { open_module("1") }
        binding.videoCoursesRel.setOnClickListener { open_module("2") }
        binding.testRel.setOnClickListener { open_module("3") }
        binding.bookRel.setOnClickListener { open_module("4") }
        binding.studyMaterialRel.setOnClickListener { open_module("5") }
        binding.dailyQuizRel.setOnClickListener { open_module("7") }
        binding.doubtSessionRel.setOnClickListener {
            // A doubt session needs a selected batch, so an empty Links.selected_batch_id only
            // shows a snackbar.
            if (Links.selected_batch_id.isEmpty()) {
                Snackbar.make(binding.mainLayout, "" + resources.getString(R.string.select_batch), Snackbar.LENGTH_LONG).show()
            } else {
                startActivity(Intent(this@HomeTotalActivity, DoubtSessionActivity::class.java))
            }
        }
        binding.storeRel.setOnClickListener {
            startActivity(Intent(this@HomeTotalActivity, StoreListActivity::class.java))
        }
        binding.myCourseTRel.setOnClickListener {
            startActivity(Intent(this@HomeTotalActivity, PurchaseBatchListActivity::class.java))
        }
        // Share and rate are plain rows on the home layout, not drawer entries.
        binding.shareAppRel.setOnClickListener { share_app() }
        binding.rateUsRel.setOnClickListener { rate_app() }
        // Each icon opens its link only once the about-us answer has filled it in.
        binding.youtubeImg.setOnClickListener { open_link(youtube_link) }
        binding.facebookImg.setOnClickListener { open_link(fb_link) }
        binding.instagramImg.setOnClickListener { open_link(insta_link) }
    }

    private fun drawer_click_fun() {
        drawerBinding.profileLi.setOnClickListener {
            // Each drawer row closes the drawer before acting, so the drawer is shut when the user
            // comes back.
            close_drawer()
            val user_type = getSharedPreferences("School App", Context.MODE_PRIVATE).getString("User_Type", "")
            // Type "2" edits a sub-admin profile and "3" a teacher profile. Any other value,
            // including "4" or an empty type, opens the student editor.
            if (user_type == "2") {
                startActivity(Intent(this@HomeTotalActivity, EditSubAdminActivity::class.java))
            } else if (user_type == "3") {
                startActivity(Intent(this@HomeTotalActivity, EditProfileTeacher::class.java))
            } else {
                startActivity(Intent(this@HomeTotalActivity, EditStudentActivity::class.java))
            }
        }
        drawerBinding.notificationTLi.setOnClickListener {
            close_drawer()
            startActivity(Intent(this@HomeTotalActivity, NotificationActivity::class.java))
        }
        drawerBinding.chatLi.setOnClickListener {
            close_drawer()
            val user_type = getSharedPreferences("School App", Context.MODE_PRIVATE).getString("User_Type", "")
            // Students see the sub-admin list; every other user type gets the student chat list
            // with type "0".
            if (user_type == "4") {
                startActivity(Intent(this@HomeTotalActivity, SubadminListActivity::class.java))
            } else {
                val intent = Intent(this@HomeTotalActivity, StudentChatListActivity::class.java)
                intent.putExtra("type", "0")
                startActivity(intent)
            }
        }
        drawerBinding.batchClassLi.setOnClickListener {
            close_drawer()
            startActivity(Intent(this@HomeTotalActivity, BatchClassActivity::class.java))
        }
        drawerBinding.liveClassLi.setOnClickListener {
            close_drawer()
            open_module("1")
        }
        drawerBinding.downloadTLi.setOnClickListener {
            close_drawer()
            startActivity(Intent(this@HomeTotalActivity, DownloadVideoActivity::class.java))
        }
        drawerBinding.yourStudentsLi.setOnClickListener {
            close_drawer()
            val intent = Intent(this@HomeTotalActivity, StudentListActivity::class.java)
            // The student list is opened with type "1"; the chat row uses "0" for its list.
            intent.putExtra("type", "1")
            startActivity(intent)
        }
        drawerBinding.yourFacultyLi.setOnClickListener {
            close_drawer()
            startActivity(Intent(this@HomeTotalActivity, TeacherListActivity::class.java))
        }
        drawerBinding.silderImgVideoLi.setOnClickListener {
            close_drawer()
            startActivity(Intent(this@HomeTotalActivity, SilderActivity::class.java))
        }
        drawerBinding.transactionHistoryLi.setOnClickListener {
            close_drawer()
            startActivity(Intent(this@HomeTotalActivity, PaymentHitsoryTActivity::class.java))
        }
        drawerBinding.privacyPolicyLi.setOnClickListener {
            close_drawer()
            startActivity(Intent(this@HomeTotalActivity, PrivancyPoliceActivity::class.java))
        }
        drawerBinding.settingsLi.setOnClickListener {
            close_drawer()
            startActivity(Intent(this@HomeTotalActivity, ChangePwdTActivity::class.java))
        }
        drawerBinding.logoutLi.setOnClickListener {
            close_drawer()
            logout()
        }
    }

    /**
     * Only the start-edge drawer is closed.
     */
    private fun close_drawer() {
        drawerBinding.drawerlayout.closeDrawer(Gravity.START)
    }

    private fun open_module(module_id: String) {
        val intent = Intent(this@HomeTotalActivity, BatchClassTActivity::class.java)
        // BatchClassTActivity receives the tile's id as a string extra under module_id.
        intent.putExtra("module_id", module_id)
        startActivity(intent)
    }

    private fun open_link(link: String?) {
        // A null or empty link does nothing.
        if (!link.isNullOrEmpty()) {
            try {
                // Any failure to start the viewer, for example no app handling the URI, is
                // swallowed, so the tap does nothing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Blanks the session keys like the other homes, then returns to the "T" sign-in.
     */
    internal fun logout() {
        // Values are blanked rather than removed, so later reads get "" instead of their defaults.
        val editor = getSharedPreferences("School App", Context.MODE_PRIVATE).edit()
        editor.putString("FullName", "")
        editor.putString("ContactNumber", "")
        editor.putString("Photo", "")
        editor.putString("Auth_ID", "")
        editor.putString("Auth_Token", "")
        editor.putString("Ins_id", "")
        editor.putString("User_Type", "")
        // Is_Login is set to the text "False", not a boolean.
        editor.putString("Is_Login", "False")
        // commit writes synchronously, so the sign-in screen started below reads blanked values.
        editor.commit()
        // finish comes before startActivity, so this home does not stay on the back stack under
        // the sign-in screen.
        finish()
        startActivity(Intent(this@HomeTotalActivity, SignInT_Activity::class.java))
    }

    private fun api_calling_for_banner_list() {
        // The overlay comes from the layout by id and stays up until an answer arrives.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        // The request starts before the observer is attached. The answer reaches this screen
        // through bannerBaseResponse; if that LiveData is null, no observer is attached.
        viewmodel.fetchBannerListInfo(Auth_ID, Auth_Token, User_Type, Ins_id)
        viewmodel.bannerBaseResponse?.observe(this@HomeTotalActivity) {
            // The safe call allows for findViewById returning null.
            findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
            // The previous list object is cleared first. A null bannerListData then leaves
            // Links.banner_list empty and the pager with no pages.
            Links.banner_list.clear()
            if (it != null) {
                if (it.bannerListData != null) {
                    Links.banner_list = it.bannerListData
                }
                // A new adapter is set on every answer, and the dots indicator is attached to the
                // same pager.
                binding.viewpager.adapter = WalkAdapter()
                binding.dots.setViewPager(binding.viewpager)
                // The permission block rides on the banner answer, so the screenshot policy is
                // stored only when this request succeeds.
                store_data(it.getmPermissionData())
                // The swipe loop starts only once the banner answer has arrived.
                auto_swipe_banner()
            } else {
                // A null answer shows no_data_found and leaves the pager and swipe loop as they
                // were.
                Snackbar.make(binding.mainLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Keeps the screenshot policy the banner answer carries, as the other homes do.
     */
    private fun store_data(mPermissionData: Settings?) {
        // Nothing is stored unless the answer carries a screenshot mode.
        if (mPermissionData != null && mPermissionData.screenshotMode != null) {
            val editor = getSharedPreferences("School App", Context.MODE_PRIVATE).edit()
            // singleDeviceCheck is stored as text; "" + null gives "null" if that field is absent.
            editor.putString("singleDeviceCheck", "" + mPermissionData.singleDeviceCheck)
            // Only "0" turns screenshots off; any other mode turns them on.
            if (mPermissionData.screenshotMode == "0") {
                editor.putString("screeshot_permission", "false")
                Links.screeshot_permission = false
            } else {
                editor.putString("screeshot_permission", "true")
                Links.screeshot_permission = true
            }
            editor.commit()
        }
        // This call runs even when no policy came, using the screenshot flag already in Links.
        Links.set_screenshot_data(this@HomeTotalActivity)
    }

    private fun api_calling_for_batch_list() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchBatchListInfo(Auth_ID, Auth_Token, User_Type, Ins_id)
        // Like the banner request, the answer arrives through a LiveData that is observed only
        // when not null.
        viewmodel.batchListBaseResponse?.observe(this@HomeTotalActivity) {
            findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
            // Both shared lists are cleared before any new data is assigned.
            Links.batch_list.clear()
            Links.dashboard_batch_list.clear()
            if (it != null) {
                if (it.batchListData != null) {
                    Links.batch_list = it.batchListData
                    // dashboard_batch_list becomes the same list object as batch_list, so the loop
                    // below also resets is_selected on batch_list's entries.
                    Links.dashboard_batch_list = Links.batch_list
                    // Every batch starts unselected on each fresh answer.
                    for (i in 0 until Links.dashboard_batch_list.size) {
                        Links.dashboard_batch_list.get(i).setIs_selected(false)
                    }
                }
            } else {
                Snackbar.make(binding.mainLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
            // The adapter is set even for a null answer, showing the cleared, empty list.
            binding.batchDashboardRv.adapter = BatchDashboardItemAdapter(Links.batch_list, this@HomeTotalActivity)
        }
    }

    /**
     * This request shows no loading overlay.
     */
    private fun api_calling_for_list_about_us() {
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchAboutusInfo(Auth_ID, Auth_Token, User_Type, Ins_id)
        viewmodel.aboutUsBaseResponse?.observe(this@HomeTotalActivity) {
            // Only a non-empty list is used; otherwise the links stay empty.
            if (it != null && it.aboutUsData != null && it.aboutUsData.isNotEmpty()) {
                // Only the first about-us entry is read.
                val data = it.aboutUsData.get(0)
                // A null link becomes "", which open_link treats as no link.
                youtube_link = "" + (data.youtubeLink ?: "")
                fb_link = "" + (data.facebookLink ?: "")
                insta_link = "" + (data.instagramLink ?: "")
                // The phone is shown as text; a null phone would appear as "null".
                binding.whatappTextRel.text = "" + data.phone
            }
        }
    }

    /**
     * One page per Links.banner_list entry.
     */
    inner class WalkAdapter : PagerAdapter() {
        /**
         * Removes the page view that instantiateItem returned for this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Each page inflates layout_viewpager and loads the banner image at this position.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context).inflate(R.layout.layout_viewpager, container, false)
            // The image is loaded with the application context, with ic_engineer as the
            // placeholder.
            Glide.with(applicationContext).load("" + Links.banner_list.get(position).bannerImage)
                .placeholder(resources.getDrawable(R.drawable.ic_engineer))
                .into(view.findViewById<View>(R.id.img_banner) as ImageView)
            // The view is added to the container and returned as the page key.
            container.addView(view)
            return view
        }

        /**
         * The count is read live from the shared list, so it follows whatever Links.banner_list
         * holds at call time.
         */
        override fun getCount(): Int {
            return Links.banner_list.size
        }

        /**
         * instantiateItem returns the view itself as the key, so identity comparison is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    private fun auto_swipe_banner() {
        // Clearing first means each banner answer keeps a single loop running, not one per answer.
        handler_banner.removeCallbacksAndMessages(null)
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // counter_banner wraps to 0 at the list size. With 3 banners the loop shows pages
                // 0, 1, 2, 0 and so on. The counter is not reset between answers.
                if (counter_banner >= Links.banner_list.size) {
                    counter_banner = 0
                }
                // The first tick shows page 0, already on screen, so the first visible move comes
                // two delays (18 seconds) after start.
                binding.viewpager.setCurrentItem(counter_banner)
                ++counter_banner
                // The runnable posts itself again, so the loop runs until onDestroy removes it.
                handler_banner.postDelayed(this, speedScroll)
            }
        }
        // The first tick runs one speedScroll delay after the call.
        handler_banner.postDelayed(runnable, speedScroll)
    }

    /**
     * Sends a plain-text recommendation with the app's store page through the system chooser; any
     * exception is only logged.
     */
    fun share_app() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, "" + resources.getString(R.string.app_name))
            var sAux = "\nLet me recommend you this application\n\n"
            sAux = sAux + "https://play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem\n\n"
            i.putExtra(Intent.EXTRA_TEXT, sAux)
            startActivity(Intent.createChooser(i, "choose one"))
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }
    }

    private fun rate_app() {
        // The market: scheme targets an installed store app by this app's package name.
        val uri: Uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Without a store app, the same page opens as a web address in a browser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)))
        }
    }

    override fun onBackPressed() {
        // Back closes an open drawer first.
        if (drawerBinding.drawerlayout.isDrawerOpen(Gravity.START)) {
            close_drawer()
        } else {
            // Otherwise a non-cancelable dialog asks to exit; only "Yes" runs the default back
            // handling.
            AlertDialog.Builder(this@HomeTotalActivity)
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes") { dialog, which -> super.onBackPressed() }
                .setNegativeButton("No", null)
                .show()
        }
    }
}
