/*
 * Runs the student home screen. It is a drawer-based dashboard that loads banners, batch lists and
 * about-us contact links through StudentHomeViewModel, shows them in a ViewPager and two
 * RecyclerViews, and routes taps to the module screens. onCreate builds the ViewModel and the
 * layout, then init starts three fetches; each registers a LiveData observer that fills the shared
 * Links lists before the adapters read them. Every request takes its credentials from the "School
 * App" SharedPreferences, which logout blanks out. Purchases go through startPayment or
 * add_shipping_dialogbox into api_calling_for_student_subscription, which reads the Batch_id and
 * buyer fields those entry points set beforehand.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.view

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cymevia.logisticbookingapp.Adpater.BatchDashboardItemAdapter
import com.cymevia.logisticbookingapp.Adpater.PDBatchItemAdapter
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.sanojpunchihewa.updatemanager.UpdateManager
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.BatchPenDriverActivity
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.EditSubAdminActivity
import com.vellenia.schoolmanagementsystem.Activity.Announcement.view.AnnouncemnetLsitActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AllBatchListActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.PurchaseBatchListActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.ViewBatchActivity
import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.SubadminListActivity
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.DailyQuizActivity
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view.DoubtSessionActivity
import com.vellenia.schoolmanagementsystem.Activity.Download.view.DownloadVideoActivity
import com.vellenia.schoolmanagementsystem.Activity.Enquiry.view.AddEnquiryActivity
import com.vellenia.schoolmanagementsystem.Activity.Gallery.view.GalleryActivity
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.HomeWorkListActivity
import com.vellenia.schoolmanagementsystem.Activity.Live.view.GetLiveClassActivity
import com.vellenia.schoolmanagementsystem.Activity.MSG.MSGListActivity
import com.vellenia.schoolmanagementsystem.Activity.Notification.view.NotificationActivity
import com.vellenia.schoolmanagementsystem.Activity.Settings.view.SettingsActivity
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.BatchCommentActivity
import com.vellenia.schoolmanagementsystem.Activity.Store.view.StoreListActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubjectActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.EditProfileTeacher
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsDatum
import com.vellenia.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.Settings
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudentHomeViewModel
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONObject

/**
 * The activity is also the Razorpay result listener. Checkout reports back to onPaymentSuccess and
 * onPaymentError on this activity, so startPayment must run on this instance for the subscription
 * request to follow a payment.
 */
class HomeStudentActivity : AppCompatActivity(),PaymentResultListener {
    /**
     * Assigned in onCreate before init runs. Every api_calling_ method both starts a fetch on it
     * and observes the matching LiveData, so it must exist before any of them is called.
     */
    lateinit var viewmodel: StudentHomeViewModel
    /**
     * Built and started in init. The listener added there starts the same manager again when a
     * version code is reported.
     */
    var mUpdateManager: UpdateManager? = null
    val TIME_INTERVAL = 3000
    var mBackPressed: Long = 0
    /**
     * Index of the next banner page that auto_swipe_banner will select. It is not reset when the
     * banner list reloads, so a new list continues from the old index until the counter passes the
     * new size.
     */
    var counter_banner: Int = 0
    /**
     * Batch being paid for. startPayment and add_shipping_dialogbox write it, and
     * api_calling_for_student_subscription reads it, so it must be set before that request is
     * built.
     */
    var Batch_id: String = ""
    /**
     * Set to true when the purchase dialog's negative button is pressed.
     */
    var check_pur: Boolean = false
    /**
     * Delay in milliseconds before the first automatic banner move and between later moves. At
     * 9000, each page stays about nine seconds.
     */
    var speedScroll: Long = 9000
    /**
     * Posts the banner runnable on the thread that constructed the activity. onDestroy and every
     * auto_swipe_banner call drop all pending callbacks, so only one runnable chain stays alive.
     */
    private val handler_banner = Handler()

    // all social media link
    var youtube_link: String = ""
    /**
     * These links and youtube_link are filled from the first about-us record by set_data_aboutus.
     * While a link is empty, tapping its icon does nothing.
     */
    var fb_link: String = ""
    var website_link: String = ""
    var insta_link: String = ""

    /**
     * init gives it only a vertical layout manager; no adapter is attached to it here.
     */
    lateinit var banner_dashboard_rv: RecyclerView
    /**
     * Order matters here. The ViewModel exists before init starts its fetches, and setContentView
     * runs before any findViewById in init, profile_detail, set_drawer and the click setups. Every
     * observer uses this activity as lifecycle owner, so results are delivered only while it is at
     * least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for dark status-bar icons, drawn over a light status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        // Scoped to this activity, so the same ViewModel instance survives configuration changes
        // while the activity is recreated.
        viewmodel = ViewModelProvider(this).get(StudentHomeViewModel::class.java)
        setContentView(R.layout.student_drawer_layout)

        init()
        profile_detail()
        set_drawer()
        click_fun()
        tab_click_fun()
    }

    /**
     * Copies the cached name, phone and photo URL from preferences into the drawer header. It runs
     * in onCreate and again in every onResume, so changes saved by the profile editors show when
     * the user comes back. A missing key shows as empty text.
     */
    private fun profile_detail() {
        // retrieve data from memory
        val datafromMemory: SharedPreferences =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val fullname: String? = datafromMemory.getString("FullName", "")
        val phone = datafromMemory.getString("ContactNumber", "")
        val student_image = datafromMemory.getString("Photo", "")

        findViewById<TextView>(R.id.tv_user_name).setText("" + fullname)
        findViewById<TextView>(R.id.tv_user_mobile).setText("" + phone)

        //set profile Image
        Glide.with(applicationContext)
            .load("" + student_image)
            .placeholder(resources.getDrawable(R.drawable.ic_engineer))
            .into(findViewById<CircleImageView>(R.id.profile_img))
    }

    /**
     * Sets up the lists, the in-app update manager and the banner pager, then starts the banner,
     * batch and about-us fetches. Each fetch shows the shared loading_layout and each observer
     * hides it. The overlay therefore disappears when the first of the three responses arrives,
     * not the last.
     */
    private fun init() {
        findViewById<RecyclerView>(R.id.live_class_rv)

        // Further down, horizontal managers replace the vertical ones given to live_class_rv and
        // Course_rv, so both lists end up scrolling sideways.
        findViewById<RecyclerView>(R.id.Course_rv)
            .setLayoutManager(LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false))

        banner_dashboard_rv = findViewById<RecyclerView>(R.id.banner_dashboard_rv)
        banner_dashboard_rv
            .setLayoutManager(LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false))
        // update manager
        mUpdateManager =
            UpdateManager.Builder(this)
                .mode(0)
        mUpdateManager?.start()
        // When a version code arrives, the same manager is put in mode 0 and started again. The
        // staleness callback only logs the number of days.
        mUpdateManager!!.addUpdateInfoListener(object : UpdateManager.UpdateInfoListener {
            override fun onReceiveVersionCode(p0: Int) {
                Log.e("cjeckupdate", "0>>" + p0)
                mUpdateManager!!.mode(0)
                    .start()

            }

            override fun onReceiveStalenessDays(p0: Int) {
                Log.e("cjeckupdate", "1>>" + p0)

            }

        })
        // Download progress for a flexible update is received and ignored.
        mUpdateManager!!.addFlexibleUpdateDownloadListener { bytesDownloaded, totalBytes -> }

        findViewById<RecyclerView>(R.id.live_class_rv)
            .setLayoutManager(LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false))
        findViewById<RecyclerView>(R.id.Course_rv)
            .setLayoutManager(LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false))

        // Default dashboard: all three module rows are shown, the pen-drive folder row is hidden,
        // and the view-all link is visible. only_for_78 and only_for_109 overwrite some of these
        // choices.
        findViewById<LinearLayout>(R.id.first_li).visibility=VISIBLE
        findViewById<LinearLayout>(R.id.second_li).visibility=VISIBLE
        findViewById<LinearLayout>(R.id.third_li).visibility=VISIBLE
        findViewById<LinearLayout>(R.id.batch_pendrive_folder_li).visibility=GONE
        findViewById<TextView>(R.id.view_all).setVisibility(VISIBLE)

        // view Pager
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })

        // The three requests do not depend on each other. Each reads its own credentials from
        // preferences and fills its own part of the screen. The banner response also carries the
        // screenshot settings saved by store_data.
        api_calling_for_banner_list()
        api_calling_for_batch_list()
        api_calling_for_list_about_us()
    }


    /**
     * Assigned only at the start of only_for_78. setupViewPager and the tab listener dereference
     * it with !!, so they must run after that assignment.
     */
    var batch_type_tab_layout: TabLayout? = null
    /**
     * Turns the dashboard into a two-tab layout. The store, pen-drive, rate and share entries are
     * hidden and the labels switch to the course wording. The Batch and Pen Drive tabs then switch
     * between batch_dashboard_rv and PD_batch_rv, and the pen-drive folder row replaces the batch
     * row.
     */
    private fun only_for_78() {
        batch_type_tab_layout = findViewById(R.id.batch_type_tab_layout)

        findViewById<LinearLayout>(R.id.pendrive_li).visibility=GONE
        findViewById<LinearLayout>(R.id.rate_us_li).visibility=GONE
        findViewById<LinearLayout>(R.id.share_app_li).visibility=GONE
        findViewById<RelativeLayout>(R.id.store_rel).visibility=GONE

        // hide View
        findViewById<ImageView>(R.id.btn_share).setVisibility(VISIBLE)
        findViewById<RelativeLayout>(R.id.view_all_rel).setVisibility(GONE)
        findViewById<ImageView>(R.id.background_img).visibility=VISIBLE

        //top bar
        findViewById<TextView>(R.id.batch_clas).setText(""+resources.getString(R.string.courses))

        // tab bar change
        findViewById<TextView>(R.id.study_material_tb_txt).setText(""+resources.getString(R.string.video_lecture))
        findViewById<TextView>(R.id.doubt_session_tb_txt).setText(""+resources.getString(R.string.ask_doubt))
        findViewById<TextView>(R.id.book_tb_txt).setText(""+resources.getString(R.string.ebooks))


    // tab layout setup

        setupViewPager()

        batch_type_tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the Batch tab, added first in setupViewPager. Any other position
                // shows the pen-drive list; with the two tabs added there, that can only be Pen
                // Drive.
                if (tab.position==0){
                    findViewById<RecyclerView>(R.id.batch_dashboard_rv).visibility=VISIBLE
                    findViewById<RecyclerView>(R.id.PD_batch_rv).visibility=GONE

                }else{
                    findViewById<RecyclerView>(R.id.batch_dashboard_rv).visibility=GONE
                    findViewById<RecyclerView>(R.id.PD_batch_rv).visibility=VISIBLE
                }

            }
        })


        findViewById<TextView>(R.id.view_all).setVisibility(GONE)
        findViewById<LinearLayout>(R.id.first_li).visibility=VISIBLE
        findViewById<LinearLayout>(R.id.second_li).visibility=VISIBLE
        findViewById<LinearLayout>(R.id.third_li).visibility=VISIBLE
        findViewById<LinearLayout>(R.id.batch_li).visibility=GONE
        findViewById<LinearLayout>(R.id.batch_pendrive_folder_li).visibility=VISIBLE

    }

    /**
     * Alternative layout. It hides the banner pager, chat, contact, rate and share entries and the
     * batch row, shows content_109, and relabels the store tab with the courses string.
     */
    private fun only_for_109() {
        // set all
        findViewById<LinearLayout>(R.id.first_li).visibility=VISIBLE
        findViewById<LinearLayout>(R.id.second_li).visibility=VISIBLE
        findViewById<LinearLayout>(R.id.third_li).visibility=VISIBLE
        findViewById<LinearLayout>(R.id.rate_us_li).visibility=GONE
        findViewById<LinearLayout>(R.id.share_app_li).visibility=GONE
        findViewById<LinearLayout>(R.id.contact_us_liner).visibility=GONE
        findViewById<LinearLayout>(R.id.batch_li).visibility=GONE
        findViewById<RelativeLayout>(R.id.viewpager_rl).visibility=GONE
        findViewById<RelativeLayout>(R.id.content_109).visibility=VISIBLE
        findViewById<RelativeLayout>(R.id.chat_rel).visibility = GONE

        // for 109 set course tab
        findViewById<TextView>(R.id.store_tab_txt).setText(""+resources.getString(R.string.courses))
    }

    /**
     * Wires the dashboard tiles and header buttons. Download, chat and my course each have a
     * second tappable label that opens the same screen as the tile.
     */
    private fun tab_click_fun() {
        findViewById<ImageView>(R.id.btn_share).setOnClickListener {
            share_app()
        }

        // Both tiles open BatchPenDriverActivity and differ only in the "type" extra: "1" here and
        // "0" for batches_rel.
        findViewById<RelativeLayout>(R.id.pendrive_rel).setOnClickListener {
            val i = Intent(this,BatchPenDriverActivity::class.java)
            i.putExtra("type" , "1")
            startActivity(i)
        }
        findViewById<RelativeLayout>(R.id.batches_rel).setOnClickListener {
            val i = Intent(this,BatchPenDriverActivity::class.java)
            i.putExtra("type" , "0")
            startActivity(i)
        }

        findViewById<RelativeLayout>(R.id.download_rel).setOnClickListener {
            startActivity(Intent(this, DownloadVideoActivity::class.java))
        }
        findViewById<TextView>(R.id.download_txt).setOnClickListener {
            startActivity(Intent(this, DownloadVideoActivity::class.java))
        }

        findViewById<RelativeLayout>(R.id.enquiry_rel).setOnClickListener {
            startActivity(Intent(this, AddEnquiryActivity::class.java))
        }

        findViewById<ImageButton>(R.id.btn_notification).setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        findViewById<RelativeLayout>(R.id.chat_rel).setOnClickListener {
            startActivity(Intent(this, SubadminListActivity::class.java))
        }
        findViewById<TextView>(R.id.chat_txt).setOnClickListener {
            startActivity(Intent(this, SubadminListActivity::class.java))
        }


        findViewById<RelativeLayout>(R.id.store_rel).setOnClickListener {
            startActivity(Intent(this, StoreListActivity::class.java))
        }

        findViewById<RelativeLayout>(R.id.my_course_rel).setOnClickListener {
            startActivity(Intent(this, PurchaseBatchListActivity::class.java))
        }

        findViewById<TextView>(R.id.mycourse_txt).setOnClickListener {
            startActivity(Intent(this, PurchaseBatchListActivity::class.java))

        }
        findViewById<RelativeLayout>(R.id.share_app_rel).setOnClickListener {
            share_app()
        }
        findViewById<RelativeLayout>(R.id.rate_us_rel).setOnClickListener {
            rate_app()
        }
        findViewById<TextView>(R.id.view_all).setOnClickListener {
            startActivity(Intent(this, AllBatchListActivity::class.java))
        }


        // Each social icon opens its link with ACTION_VIEW. An empty link means about-us has not
        // loaded or had no value for it. Any failure to start the activity, such as no app
        // handling the URI, is swallowed without feedback.
        findViewById<ImageView>(R.id.youtube_img).setOnClickListener {
            if (!youtube_link.isEmpty()){
                try
                {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(youtube_link))
                    startActivity(i)
                }
                catch (e: Exception)
                {
                }
            }

        }
        findViewById<ImageView>(R.id.facebook_img).setOnClickListener {
            if (!fb_link.isEmpty()){
                try
                {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(fb_link))
                    startActivity(i)
                }
                catch (e: Exception)
                {
                }
            }
        }
        findViewById<ImageView>(R.id.website_img).setOnClickListener {
            if (!website_link.isEmpty()){
                try
                {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(website_link))
                    startActivity(i)
                }
                catch (e: Exception)
                {
                }
            }
        }
        findViewById<ImageView>(R.id.insta_img).setOnClickListener {
            if (!insta_link.isEmpty()){
                try
                {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(insta_link))
                    startActivity(i)
                }
                catch (e: Exception)
                {
                }
            }
        }

    }


    /**
     * Wires the drawer menu and the nine module tiles. Most drawer entries close the drawer before
     * starting their screen. Module tiles go through move_next_page_from_modeule, which first
     * checks for a selected, purchased batch.
     */
    private fun click_fun() {
        findViewById<ImageButton>(R.id.btnMenu).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).openDrawer(Gravity.START)
        }

        // Side Menu item Click

        findViewById<LinearLayout>(R.id.transaction_history_li).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            val intent = Intent(this, PaymentHitsoryActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.settings_li).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        }




        findViewById<TextView>(R.id.stud_MSG_to_all_txt).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            val intent = Intent(this, MSGListActivity::class.java)
            startActivity(intent)
        }

        // Which profile editor opens depends on the stored User_Type. "2" opens the sub-admin
        // editor, "3" opens the teacher editor, and any other value, including empty, opens the
        // student editor. Unlike the other menu entries, this one leaves the drawer open.
        findViewById<TextView>(R.id.stud_profile_txt).setOnClickListener {
            // retrieve user type from memory
            val datafromMemory = getSharedPreferences("School App", MODE_PRIVATE)
            val Usert_ype = datafromMemory.getString("User_Type", "")
            if (Usert_ype.equals("2")) {
                val intent = Intent(this, EditSubAdminActivity::class.java)
                startActivity(intent)
            } else if (Usert_ype.equals("3")) {
                val intent = Intent(this, EditProfileTeacher::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, EditStudentActivity::class.java)
                startActivity(intent)
            }

        }

        findViewById<TextView>(R.id.stud_notification_txt).setOnClickListener {
            val intent = Intent(this, NotificationActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.logout_li).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            logout()
        }

        // Side Menu item Click Complete


        findViewById<RelativeLayout>(R.id.test_rel).setOnClickListener {
            // Module numbers 1 to 9 match the when branches in move_next_page_from_modeule.
            // Renumbering a tile here means changing the matching branch there.
            move_next_page_from_modeule(1)
        }
        findViewById<RelativeLayout>(R.id.study_material_rel).setOnClickListener {
            move_next_page_from_modeule(2)
        }
        findViewById<RelativeLayout>(R.id.live_class_rel).setOnClickListener {
            move_next_page_from_modeule(3)
        }
        findViewById<RelativeLayout>(R.id.daily_quiz_rel).setOnClickListener {
            move_next_page_from_modeule(4)
        }
        findViewById<RelativeLayout>(R.id.home_work_rel).setOnClickListener {
            move_next_page_from_modeule(5)
        }
        findViewById<RelativeLayout>(R.id.doubt_session_rel).setOnClickListener {
            move_next_page_from_modeule(6)
        }
        findViewById<RelativeLayout>(R.id.announcement_rel).setOnClickListener {
            move_next_page_from_modeule(7)
        }
        findViewById<RelativeLayout>(R.id.book_rel).setOnClickListener {
            move_next_page_from_modeule(8)
        }
        findViewById<RelativeLayout>(R.id.gallery_rel).setOnClickListener {
            move_next_page_from_modeule(9)
        }

    }

    /**
     * Makes the drawer push the content aside instead of covering it: no scrim, no elevation, and
     * a listener that shifts main_layout by the open fraction of the drawer's width. For a 300 px
     * drawer half open (slideOffset 0.5), main_layout moves 150 px.
     */
    private fun set_drawer() {
        // set Drawer Layout
        val drawerView = findViewById<View>(R.id.drawerlayout)
        val toggle = object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawer: View, slideOffset: Float) {
                super.onDrawerSlide(drawer, slideOffset)
                // move the main content together with the opening drawer
                findViewById<View>(R.id.main_layout).translationX = drawer.width * slideOffset
                drawerView.requestLayout()
            }
        }
        findViewById<DrawerLayout>(R.id.drawerlayout).setScrimColor(Color.TRANSPARENT);
        findViewById<DrawerLayout>(R.id.drawerlayout).setDrawerElevation(0F)
        findViewById<DrawerLayout>(R.id.drawerlayout).addDrawerListener(toggle)
    }

    /**
     * Blanks the cached identity, credentials and user type, sets Is_Login to "False", then moves
     * to the sign-in screen. commit() writes synchronously, so the values are cleared before
     * SignIn_Activity can read them. Keys not listed here, such as Email and the screenshot
     * settings, keep their values.
     */
    private fun logout() {
        // delete data from memory
        val datafromMemory = getSharedPreferences("School App", MODE_PRIVATE)
        val editor = datafromMemory.edit()
        editor.putString("FullName", "")
        editor.putString("ContactNumber", "")
        editor.putString("Photo", "")
        editor.putString("Auth_ID", "")
        editor.putString("Auth_Token", "")
        editor.putString("Ins_id", "")
        editor.putString("User_Type", "")
        editor.putString("Is_Login", "False")
        editor.commit()

        //lines of code to logout user
        finish()
        // finish() only schedules the end of this activity, so this startActivity still runs from
        // the current instance.
        startActivity(Intent(this, SignIn_Activity::class.java))
    }

    // for api calling

    private fun api_calling_for_banner_list() {
        //show progressbar
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)

        // retrieve data from memory
        val datafromMemory = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = datafromMemory.getString("Auth_ID", "")
        val auth_token = datafromMemory.getString("Auth_Token", "")
        val user_type = datafromMemory.getString("User_Type", "")
        val ins_id = datafromMemory.getString("Ins_id", "")

        // Missing credential keys are sent as empty strings, because every getString above
        // defaults to "".
        viewmodel.fetchBannerListInfo(auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString()
        )
        // The observer clears the shared Links.banner_list first. A null response therefore leaves
        // the banner data empty and shows the no-data message. A non-null response replaces the
        // list, attaches a new adapter and dot indicator, saves the screenshot settings from the
        // same response, and restarts the carousel.
        viewmodel.bannerBaseResponse?.observe(this, Observer { response ->
            Links.banner_list.clear()
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                // The list must be in place before WalkAdapter is attached, because the adapter
                // reads Links.banner_list for its count and its images.
                Links.banner_list = response!!.getBannerListData()
                findViewById<ViewPager>(R.id.viewpager).adapter = WalkAdapter()
                findViewById<DotsIndicator>(R.id.dots).setViewPager(findViewById<ViewPager>(R.id.viewpager))

                //set ScreenShot data
                store_data(response!!.getmPermissionData())

                // auto swipe banner list
                auto_swipe_banner()

            } else {
                //hide progressbar
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                // display error message
                Snackbar
                    .make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }

        })
    }

    // walkthrough adaptor
    inner class WalkAdapter : PagerAdapter() {

        /**
         * The object being destroyed is the page view that instantiateItem returned, so it can be
         * removed from the container directly.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Inflates one banner page and uses Glide to load the image at the same position in
         * Links.banner_list, showing ic_engineer until it arrives. The page is added to the
         * container and returned as its own key, which is why isViewFromObject compares by
         * identity.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                LayoutInflater.from(container.getContext())
                    .inflate(R.layout.layout_viewpager,
                        container,
                        false
                    )

            Glide.with(applicationContext)
                .load("" + Links.banner_list.get(position).getBannerImage())
                .placeholder(resources.getDrawable(R.drawable.ic_engineer))
                .into(view.findViewById<View>(R.id.img_banner) as ImageView)
            container.addView(view)
            return view
        }

        /**
         * Reads the shared list on every call. The banner observer attaches a fresh adapter each
         * time it replaces the list, so count and content stay in step.
         */
        override fun getCount(): Int {
            return Links.banner_list.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    //    store data
    private fun store_data(mPermissionData: Settings?) {
        // retrieve data from memory
        val datafromMemory = getSharedPreferences("School App", MODE_PRIVATE)
        val editor = datafromMemory.edit()

        // Requires non-null settings, because the !! throws on null. The single-device flag and
        // the screenshot flag are written only when a screenshot mode is present. "0" stores
        // "false", any other value stores "true", and Links.screeshot_permission is set to match.
        if (mPermissionData!!.getScreenshotMode() != null){
            editor.putString("singleDeviceCheck", ""+mPermissionData.getSingleDeviceCheck())
            //set data
            if (mPermissionData.getScreenshotMode().equals("0")){
                editor.putString("screeshot_permission", ""+"false")
                Links.screeshot_permission = false
            }else{
                editor.putString("screeshot_permission", ""+"true")
                Links.screeshot_permission = true
            }
        }
        editor.commit()
        // Runs even when nothing was written above, in which case it uses whatever
        // Links.screeshot_permission already held.
        Links.set_screenshot_data(this@HomeStudentActivity)
    }

    private fun api_calling_for_batch_list() {
        //show progressbar
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        // retrieve data from memory
        val datafromMemory =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val auth_id = datafromMemory.getString("Auth_ID", "")
        val auth_token = datafromMemory.getString("Auth_Token", "")
        val user_type = datafromMemory.getString("User_Type", "")
        val ins_id = datafromMemory.getString("Ins_id", "")

        // Fetches the regular and pen-drive batch lists with the stored credentials. Empty strings
        // are sent for missing keys.
        viewmodel.fetchBatchListInfo(
            auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString()
        )
        // Both shared lists are cleared first, and each is replaced only when the response carries
        // it, so a missing part leaves that list empty. Both RecyclerViews get fresh adapters in
        // either branch; after a null response they show two empty lists along with the no-data
        // message.
        viewmodel.batchListBaseResponse?.observe(this, Observer { response ->
            Links.batch_list.clear()
            Links.pendrive_batch_list.clear()
            if (response != null) {
                //hide progressbar
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)

                if (response!!.getBatchListData() != null){
                    Links.batch_list = response!!.getBatchListData()
                }
                if (response.getmPenDriveBatchListData() != null){
                    Links.pendrive_batch_list = response!!.getmPenDriveBatchListData()
                    Log.e("Size" , " " + Links.pendrive_batch_list.size)

                    // Every pen-drive batch starts unselected, whatever the server sent. For
                    // example, a list of 3 has its items at indices 0, 1 and 2 reset.
                    for (i in 0 until Links.pendrive_batch_list.size){
                        Links.pendrive_batch_list.get(i).setIs_selected(false)
                    }
                }



                findViewById<RecyclerView>(R.id.PD_batch_rv)
                    .setAdapter(PDBatchItemAdapter(Links.pendrive_batch_list, this))

                findViewById<RecyclerView>(R.id.batch_dashboard_rv)
                    .setAdapter(BatchDashboardItemAdapter(Links.batch_list, this))
            } else {
                //hide progressbar
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                // display error message
                Snackbar
                    .make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    )
                    .show()

                findViewById<RecyclerView>(R.id.PD_batch_rv)
                    .setAdapter(PDBatchItemAdapter(Links.pendrive_batch_list, this))

                findViewById<RecyclerView>(R.id.batch_dashboard_rv)
                    .setAdapter(BatchDashboardItemAdapter(Links.batch_list, this))
            }

        })

    }


    /**
     * Opens the comment screen for one batch. The id and position are passed as the string extras
     * "batch_id" and "Position".
     */
    fun move_from_comment(id: String, position: String) {
        val intent = Intent(this, BatchCommentActivity::class.java)
        intent.putExtra("batch_id","" + id)
        intent.putExtra("Position","" + position)
        startActivity(intent)

    }


    ///// share App
    fun share_app() {
        try {
            // Builds a plain-text share with the app name as subject and a store link in the body,
            // offered through a chooser. Any failure is only logged.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareMessage =
                "\nLet me recommend you this application\n\n" +
                        "https://play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem" + "\n\n"

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, ""+resources.getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }
    }


    //for rating the app
    private fun rate_app() {
        // Tries the store app's market: URI first. If no app handles it, the
        // ActivityNotFoundException branch opens the web page for the same package instead.
        val uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store out of this app's back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        }
    }

    /**
     * Razorpay calls this after a completed payment, and the payment id goes straight into the
     * subscription request. That request also reads Batch_id and Links.payment_amount as set by
     * startPayment. A null id is sent as the text "null", because Kotlin string concatenation
     * prints null that way.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        Log.e("Payment", "Sucess " + razorpayPaymentID)

        api_calling_for_student_subscription(""+razorpayPaymentID)

    }

    /**
     * A failed payment is only logged: no message is shown and Batch_id and the amount stay as
     * they were.
     */
    override fun onPaymentError(code: Int, response: String?) {
        Log.e("Payment", "Error  " + response + " "+code)
    }

    // start payment
    fun startPayment(plan_amount : Int,batch_id : String) {
        // Stores the plan amount and the batch so the subscription request can read them once
        // Razorpay reports back.
        Links.payment_amount = plan_amount.toString()
        Batch_id = batch_id
        // Razorpay takes the amount in currency subunits, so a plan of 499 becomes 49900 paise.
        val amo = plan_amount * 100
        val activity: Activity = this
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID");
        // Image. Can be a url or a resource id
        co.setImage(R.drawable.app_logo)
        try {
            // retrieve data from memory
            val datafromMemory = getSharedPreferences("School App", MODE_PRIVATE)
            val contact_no = datafromMemory.getString("ContactNumber", "")
            val emalid = datafromMemory.getString("Email", "")
            val ins_id = datafromMemory.getString("Ins_id", "")
            // Checkout options: INR currency, an empty order id, and email and contact prefilled
            // from preferences, where missing values become empty strings.
            val options = JSONObject()
            options.put("name", ""+resources.getString(R.string.app_name))
            options.put("description", "Instituted ID : " + ins_id);
            options.put("image", "" + R.drawable.app_icon)
            options.put("order_id", "")
            options.put("theme.color", "#3399CC");
            options.put("currency", "INR");
            options.put("amount", amo) //pass amount in currency subunits

            options.put("prefill.email", "" + emalid)
            options.put("prefill.contact",""+ contact_no)
            // Opens the checkout screen. The result comes back later through onPaymentSuccess or
            // onPaymentError. A JSON or launch error is logged, and no checkout opens.
            co.open(activity, options)
        } catch (e: Exception) {
            Log.e("Payment", "Error in starting Razorpay Checkout", e)
        }
    }

    /**
     * Sends the purchase record. It contains the credentials from preferences, Batch_id and
     * Links.payment_amount as set by the caller, the payment id, and the buyer's name, phone and
     * shipping fields. Only add_shipping_dialogbox fills those buyer fields, so after a
     * Razorpay-only purchase they hold whatever that dialog last stored, or empty strings if it
     * never ran.
     */
    fun api_calling_for_student_subscription(payment_id : String) {
        //show progressbar
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        // retrieve data from memory
        val datafromMemory =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val auth_id = datafromMemory.getString("Auth_ID", "")
        val auth_token = datafromMemory.getString("Auth_Token", "")
        val user_type = datafromMemory.getString("User_Type", "")
        val ins_id = datafromMemory.getString("Ins_id", "")
        val batch_id = Batch_id
        val student_name = name
        val mobile_no = this.mobile_no
        val Payment_amount = Links.payment_amount

        viewmodel.fetchStudentSubscriptionInfo(
            auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString() ,
            batch_id.toString() ,
            student_name.toString(),
            mobile_no.toString() ,
            Payment_amount.toString(),
            payment_id.toString(),
            shipping_addres.toString() ,
            city.toString() ,
            state.toString(),
            pincode.toString()
        )
        // A non-null response fetches the batch lists again and shows the server's message. A null
        // response only hides the loader and shows the no-data message.
        viewmodel.baseResponse?.observe(this, Observer { response ->
            if (response != null) {
                // hide loader
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                // call api for batch list
                api_calling_for_batch_list()


                Snackbar
                    .make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "" + response.getMessage(),
                        Snackbar.LENGTH_LONG
                    )
                    .show()

            } else {
                //hide progressbar
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                // display error message
                Snackbar
                    .make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }
        })
    }

    /**
     * Refreshes the drawer header every time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        //profile detail set
        profile_detail()
    }

    /**
     * Drops the pending banner runnable so it cannot touch this activity's views after
     * destruction.
     */
    override fun onDestroy() {
        handler_banner.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // for back btn
    override fun onBackPressed() {
        // Back always asks first. Only Yes passes to the default back handling, which closes this
        // screen, and the dialog cannot be cancelled with the back key or an outside tap.
        val alertDialog: AlertDialog.Builder =
            AlertDialog.Builder(this)
        alertDialog.setMessage("Are you sure you want to exit?")
            .setCancelable(false).setPositiveButton("Yes",
                DialogInterface.OnClickListener { dialog, which -> super.onBackPressed() }
            ).setNegativeButton("No", null).show()
    }

    /**
     * Restarts the banner carousel: earlier callbacks are removed, then a runnable reposts itself
     * every speedScroll ms. With 3 banners and the counter at 0, the runs select pages 0, 1 and 2.
     * The next run finds the counter at 3, resets it and selects page 0, and the run after that
     * selects page 0 again before moving on. An empty list keeps taking the reset branch.
     */
    private fun auto_swipe_banner() {
        // auto swipe banner

        handler_banner.removeCallbacksAndMessages(null)
        val banner_Runnable: Runnable = object : Runnable {
            override fun run() {
                if (counter_banner < Links.banner_list.size) {
                    findViewById<ViewPager>(R.id.viewpager).setCurrentItem(counter_banner)
                    counter_banner++
                    handler_banner.postDelayed(this, speedScroll)
                    Log.e("counter_banner", "" + counter_banner)


                } else {
                    counter_banner = 0
                    findViewById<ViewPager>(R.id.viewpager).setCurrentItem(counter_banner)
                    handler_banner.postDelayed(this, speedScroll)
                    Log.e("counter_banner", "" + counter_banner)

                }
            }
        }
        handler_banner.postDelayed(banner_Runnable, speedScroll)
    }

    /**
     * Compares the installed versionName with the one returned by Links.VersionChecker. Any
     * difference, not only an older install, shows the update dialog unless the activity is
     * finishing. get() blocks the calling thread until the checker's task completes.
     */
    private fun check_version_code() {
        val newversion = Links.VersionChecker().execute().get()
        val currentVersion = packageManager.getPackageInfo(packageName, 0).versionName
        Log.e("Version", " " + newversion + " " + currentVersion)
        if (newversion != null) {

            if (!currentVersion.equals(newversion)) {
                if (!isFinishing) {
                    update_app_dilogbox("Oops! Your application is in old version, Please update from play store")
                }
            }

        }
    }

    //// for update
    fun update_app_dilogbox(error: String?) {
        // Non-cancellable dialog whose positive button opens the app's store page and shows a
        // toast if that intent cannot start. The negative button's listener does nothing.
        FancyAlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.ic_error, Icon.Visible)
            .OnPositiveClicked {
                try {
                    // open the app's page in google playstore
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem"))
                    startActivity(intent)
                } catch (ex: Exception) {
                    Toast.makeText(applicationContext, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show()
                    ex.printStackTrace()
                }
            }
            .OnNegativeClicked(
                object : FancyAlertDialogListener {
                    override fun OnClick() {
                    }
                })
            .build()
    }

    /**
     * Buyer details captured by add_shipping_dialogbox and sent by
     * api_calling_for_student_subscription. They stay empty until that dialog is submitted.
     */
    var name : String = ""
    var mobile_no  : String = ""
    var shipping_addres : String = ""
    var city : String = ""
    var state : String = ""
    var pincode : String = ""

    /**
     * Asks the user to buy the selected batch, showing amt after the rupee sign. Okay opens
     * ViewBatchActivity for Links.selected_batch_id with type "0" and the NEW_TASK flag. The
     * negative button first calls onBackPressed, which raises the exit confirmation, then sets
     * check_pur.
     */
    public fun purchaseDialog(amt : String?) {
        FancyAlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage("To view contents of this course\nPay Now ₹$amt")
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(true)
            .setIcon(R.drawable.ic_error, Icon.Visible)
            .OnPositiveClicked {

                try {
                    val intent = Intent(this@HomeStudentActivity, ViewBatchActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("batch_id", "" + Links.selected_batch_id)
                    intent.putExtra("type", "0")
                    startActivity(intent)
                } catch (ex: Exception) {
                    Toast.makeText(applicationContext, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show()
                    ex.printStackTrace()
                }
            }
            .OnNegativeClicked(
                object : FancyAlertDialogListener {
                    override fun OnClick() {
                    onBackPressed()
                        check_pur = true
                }
            })
            .build()
    }

    ///// for social media link

    private fun api_calling_for_list_about_us() {
        //show progressbar
        findViewById<RelativeLayout>(R.id.loading_layout).setVisibility(View.VISIBLE)
        // retrieve data from memory
        val datafromMemory =
            this.getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val auth_id = datafromMemory.getString("Auth_ID", "")
        val auth_token = datafromMemory.getString("Auth_Token", "")
        val user_type = datafromMemory.getString("User_Type", "")
        val ins_id = datafromMemory.getString("Ins_id", "")
        // Fetches the institute's about-us record. A null response only hides the loader, and the
        // social links keep the values they had.
        viewmodel.fetchAboutusInfo(auth_id.toString(),auth_token.toString(),user_type.toString(),ins_id.toString())
        viewmodel.aboutUsBaseResponse?.observe(this, Observer { response ->
            if (response != null) {
                //hide progressbar
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)
                val about_season_sessionList = response!!.getAboutUsData()
                set_data_aboutus(about_season_sessionList)

            } else {
                //hide progressbar
                findViewById<RelativeLayout>(R.id.loading_layout)?.setVisibility(View.GONE)

            }
        })
    }

    /**
     * Uses only the first record. An empty list returns early, so the links keep their earlier
     * values and the contact number text is not changed.
     */
    private fun set_data_aboutus(boutUsData: List<AboutUsDatum>) {
        // Set Data
        if (boutUsData.isEmpty()) return

        youtube_link = boutUsData.get(0).getYoutubeLink()
        fb_link = boutUsData.get(0).getFacebookLink()
        website_link = boutUsData.get(0).getWebsiteLink()
        insta_link = boutUsData.get(0).getInstagramLink()

        findViewById<TextView>(R.id.contactus_no).setText(""+boutUsData.get(0).getPhone())
    }


    /**
     * Collects the buyer's name, mobile, address, city, state and pincode in a bottom sheet. Once
     * all six are filled, it submits the subscription directly with the fixed id "T0001" rather
     * than opening Razorpay checkout.
     */
    fun add_shipping_dialogbox(offer_price : Int, batch_id : String) {
        val mybottomSheetDialog: BottomSheetDialog =
            BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        mybottomSheetDialog.setContentView(R.layout.add_receive_bottom_sheet_layout)

        // Fields are checked in form order, and only the first empty one gets a message: every
        // error label is cleared, then that field's label is set. For example, with the name
        // filled and everything else empty, only the mobile error shows. The check is emptiness
        // only, so a single space counts as filled.
        mybottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_submit_rel)!!.setOnClickListener {
            if (mybottomSheetDialog.findViewById<EditText>(R.id.et_name)!!.getText().toString().isEmpty()) {
                mybottomSheetDialog.findViewById<TextView>(R.id.et_name_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_mobile_no_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_shipping_address_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_city_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_state_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_pincode_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_name_error)!!.setText(resources.getText(R.string.your_name))
            } else if (mybottomSheetDialog.findViewById<EditText>(R.id.et_mobile_no)!!.getText().toString().isEmpty()) {
                mybottomSheetDialog.findViewById<TextView>(R.id.et_name_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_mobile_no_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_shipping_address_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_city_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_state_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_pincode_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_mobile_no_error)!!.setText(resources.getText(R.string.mobile_no))
            } else if (mybottomSheetDialog.findViewById<EditText>(R.id.et_shipping_address)!!.getText().toString().isEmpty()) {
                mybottomSheetDialog.findViewById<TextView>(R.id.et_name_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_mobile_no_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_shipping_address_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_city_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_state_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_pincode_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_shipping_address_error)!!.setText(resources.getText(R.string.shipping_address))
            } else if (mybottomSheetDialog.findViewById<EditText>(R.id.et_city)!!.getText().toString().isEmpty()) {
                mybottomSheetDialog.findViewById<TextView>(R.id.et_name_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_mobile_no_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_shipping_address_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_city_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_state_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_pincode_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_city_error)!!.setText(resources.getText(R.string.city_error))
            }else if (mybottomSheetDialog.findViewById<EditText>(R.id.et_state)!!.getText().toString().isEmpty()) {
                mybottomSheetDialog.findViewById<TextView>(R.id.et_name_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_mobile_no_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_shipping_address_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_city_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_state_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_pincode_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_state_error)!!.setText(resources.getText(R.string.state_error))
            }else if (mybottomSheetDialog.findViewById<EditText>(R.id.et_pincode)!!.getText().toString().isEmpty()) {
                mybottomSheetDialog.findViewById<TextView>(R.id.et_name_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_mobile_no_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_shipping_address_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_city_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_state_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_pincode_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_pincode_error)!!.setText(resources.getText(R.string.pincode_error))
            }
             else {
                mybottomSheetDialog.findViewById<TextView>(R.id.et_name_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_mobile_no_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_shipping_address_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_city_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_state_error)!!.setText("")
                mybottomSheetDialog.findViewById<TextView>(R.id.et_pincode_error)!!.setText("")

                // All six fields are non-empty at this point. They are copied into the activity
                // fields that api_calling_for_student_subscription reads.
                name = mybottomSheetDialog.findViewById<EditText>(R.id.et_name)!!.getText().toString()
                mobile_no = mybottomSheetDialog.findViewById<EditText>(R.id.et_mobile_no)!!.getText().toString()
                shipping_addres = mybottomSheetDialog.findViewById<EditText>(R.id.et_shipping_address)!!.getText().toString()
                city = mybottomSheetDialog.findViewById<EditText>(R.id.et_city)!!.getText().toString()
                state = mybottomSheetDialog.findViewById<EditText>(R.id.et_state)!!.getText().toString()
                pincode = mybottomSheetDialog.findViewById<EditText>(R.id.et_pincode)!!.getText().toString()

                mybottomSheetDialog.dismiss()
                // The amount and batch are stored before the call because the subscription request
                // reads them from Links.payment_amount and Batch_id, not from this method's
                // parameters.
                Links.payment_amount  = offer_price.toString()
                Batch_id = batch_id
                api_calling_for_student_subscription("T0001")

            }
        }

        // The sheet stays open after a failed check, since dismiss is called only in the branch
        // where all fields pass.
        mybottomSheetDialog.show()

    }

    // setup view pager
    private fun setupViewPager() {
        // Adds the two tabs in the order the tab listener expects, Batch at position 0 and Pen
        // Drive at position 1. The batch list is then made visible to match the first tab, which
        // starts selected.
        batch_type_tab_layout!!.addTab(batch_type_tab_layout!!.newTab().setText("Batch"))
        batch_type_tab_layout!!.addTab(batch_type_tab_layout!!.newTab().setText("Pen Drive"))
        batch_type_tab_layout!!.setTabGravity(TabLayout.GRAVITY_FILL)

        // default batch visibility
        findViewById<RecyclerView>(R.id.batch_dashboard_rv).setVisibility(VISIBLE)
        findViewById<RecyclerView>(R.id.PD_batch_rv).setVisibility(GONE)
    }


    /**
     * Gate for the module tiles. With no selected batch it shows the select-batch message. With a
     * selected but unpurchased batch it shows purchaseDialog. Only a purchased batch reaches the
     * screen for module_id, and ids outside 1 to 9, including the default 0, do nothing.
     */
    private fun move_next_page_from_modeule(module_id : Int = 0){
        if (!Links.selected_batch_id.isEmpty()){

            // Any value other than true takes the purchase branch below.
            if (Links.selected_batch_is_purchase == true){

                when(module_id){
                    1-> {
                        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                        val intent = Intent(this, TestListActivity::class.java)
                        startActivity(intent)
                    }
                    2-> {
                        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                        val intent = Intent(this, SubjectActivity::class.java)
                        startActivity(intent)
                    }
                    3-> {
                        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                        val intent = Intent(this, GetLiveClassActivity::class.java)
                        startActivity(intent)
                    }
                    4-> {
                        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                        val intent = Intent(this, DailyQuizActivity::class.java)
                        startActivity(intent)
                    }

                    5-> {
                        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                        val intent = Intent(this, HomeWorkListActivity::class.java)
                        startActivity(intent)
                    }

                    6-> {
                        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                        val intent = Intent(this, DoubtSessionActivity::class.java)
                        startActivity(intent)
                    }
                    7-> {
                        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                        val intent = Intent(this, AnnouncemnetLsitActivity::class.java)
                        startActivity(intent)
                    }
                    8-> {
                        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                        val intent = Intent(this, BookListActivity::class.java)
                        startActivity(intent)
                    }
                    9-> {
                        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                        val intent = Intent(this, GalleryActivity::class.java)
                        startActivity(intent)
                    }


                }

            }else{
                // The amount shown is whatever Links.payment_amount last held; nothing here looks
                // up the price of the selected batch.
                val plan_amount = Links.payment_amount
                purchaseDialog("" + plan_amount)

            }
        } else{
            Snackbar
                .make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    ""+resources.getString(R.string.select_batch),
                    Snackbar.LENGTH_LONG
                )
                .show()
        }
    }


    fun api_calling_for_send_comment(batch_id: String, comment: String, Editcommentid: String) {
        // retrieve data from memory
        val datafromMemory =
            getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE)
        val auth_id = datafromMemory.getString("Auth_ID", "")
        val auth_token = datafromMemory.getString("Auth_Token", "")
        val user_type = datafromMemory.getString("User_Type", "")
        val ins_id = datafromMemory.getString("Ins_id", "")
    }



}
