/*
 * Runs a home dashboard that shows banners, batches and a grid of modules, and opens the other
 * screens of the app. Each fetch reads the credentials stored in the "School App" shared
 * preferences and hands them to TeacherHomeViewModel. Each fetch then observes that view model's
 * response LiveData and copies the results into shared lists on Links. The banner pager adapter
 * reads those lists directly, and the batch adapters are built from them, so views fill only after
 * a response arrives. Module screens open from the tiles only once Links.selected_batch_id is
 * non-empty, and logout blanks the stored credentials before opening SignIn_Activity.
 */
package com.vellenia.schoolmanagementsystem.Activity.Teacher.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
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
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cymevia.logisticbookingapp.Adpater.BatchDashboardItemAdapter
import com.cymevia.logisticbookingapp.Adpater.ModuleItemAdapter
import com.cymevia.logisticbookingapp.Adpater.PDBatchItemAdapter
import com.sanojpunchihewa.updatemanager.UpdateManager
import com.sanojpunchihewa.updatemanager.UpdateManagerConstant
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.BatchPenDriverActivity
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.EditSubAdminActivity
import com.vellenia.schoolmanagementsystem.Activity.Announcement.view.AnnouncemnetLsitActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AllBatchListActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchClassActivity
import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.StudentChatListActivity
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.DailyQuizActivity
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view.DoubtSessionActivity
import com.vellenia.schoolmanagementsystem.Activity.Enquiry.view.EnquiryListActivity
import com.vellenia.schoolmanagementsystem.Activity.Gallery.view.GalleryActivity
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.HomeWorkListActivity
import com.vellenia.schoolmanagementsystem.Activity.Live.view.GetLiveClassActivity
import com.vellenia.schoolmanagementsystem.Activity.MSG.MSGListActivity
import com.vellenia.schoolmanagementsystem.Activity.Notification.view.NotificationActivity
import com.vellenia.schoolmanagementsystem.Activity.Settings.view.SettingsActivity
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.BatchCommentActivity
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.SilderActivity
import com.vellenia.schoolmanagementsystem.Activity.Store.view.StoreListActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.EditStudentActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.StudentListActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubjectActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity
import com.vellenia.schoolmanagementsystem.Model.Modules
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsDatum
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.Settings
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.TeacherHomeViewModel
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Screen state lives partly in this activity's fields and partly in Links. onResume refreshes the
 * profile header and asks for banners again, and onDestroy stops the banner timer so it cannot
 * post after the activity is gone.
 */
class HomeTeacherActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before init() runs, because every api_calling method calls into it;
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewmodel: TeacherHomeViewModel

    var mBackPressed: Long = 0
    val TIME_INTERVAL = 3000
    /**
     * Index of the next banner page to show; auto_swipe_banner advances it once per tick and
     * resets it to 0 after the last page.
     */
    var counter_banner: Int = 0
    /**
     * Delay in milliseconds between banner moves, so 9000 means one page change every 9 seconds,
     * including the wait before the first move.
     */
    var speedScroll: Long = 9000
    /**
     * Carries the pending banner runnable. auto_swipe_banner clears it before posting, so repeated
     * banner responses keep a single timer chain instead of stacking several.
     */
    private val handlerBanner = Handler()

    /**
     * Built and started in init(); stays null until then, so its !! uses are only valid after init
     * has run.
     */
    var mUpdateManager: UpdateManager?=null

    /**
     * Social and website links start empty and are filled from the first about-us entry; the icon
     * click handlers do nothing while a link is empty.
     */
    var youtube_link:String=""
    var fb_link:String=""
    var insta_link:String=""
    var website_link:String=""
    var batch_type_tab_layout: TabLayout? = null


    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status bar makes the system draw dark status icons; setSystemUiVisibility replaces
        // the whole flag set with this single flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Plays the slide-in-from-right enter animation for this screen.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        // The view model must exist before init(), because init starts the banner, batch and
        // about-us requests through it.
        viewmodel = ViewModelProvider(this).get(TeacherHomeViewModel::class.java)
        setContentView(R.layout.teacher_drawer_layout)
        // init, profile_detail, set_drawer and click_fun all look views up by id, so they must run
        // after setContentView; before it, findViewById finds nothing and the casts or property
        // sets would throw.
        init()
        profile_detail()
        set_drawer()
        click_fun()

    }

    private fun init() {


        // These lookups only set layout managers; later code finds the same RecyclerViews again by
        // id when it attaches adapters.
        var batch_dashboard_rv=findViewById(R.id.batch_dashboard_rv) as RecyclerView
        var PD_batch_rv=findViewById(R.id.PD_batch_rv) as RecyclerView
        PD_batch_rv.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL,false)
        // Builds an in-app update check in flexible mode and starts it. The listener below
        // restarts it in the same mode whenever a version code is reported.
        mUpdateManager = UpdateManager.Builder(this).mode(UpdateManagerConstant.FLEXIBLE)
        mUpdateManager?.start()
        mUpdateManager!!.addUpdateInfoListener(object :UpdateManager.UpdateInfoListener {
            override fun onReceiveVersionCode(appVersionCode:Int) {
                Log.e("cjeckupdate","0>>"+appVersionCode)
                mUpdateManager!!.mode(UpdateManagerConstant.FLEXIBLE).start();
            }

            override fun onReceiveStalenessDays(staleDays:Int) {
                Log.e("cjeckupdate","1>>"+staleDays)
            }
        })

        // download progress is not shown
        mUpdateManager!!.addFlexibleUpdateDownloadListener { bytesDownloaded, totalBytes ->
        }

        // Both batch lists scroll sideways, one row of batch cards each.
        batch_dashboard_rv.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL,false)
        PD_batch_rv.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL,false)
        var module_rv=findViewById(R.id.module_rv) as RecyclerView
        // Module tiles are laid out three per row, so the full set of nine modules fills three
        // rows.
        module_rv.layoutManager = GridLayoutManager(
            applicationContext,
            3
        )
        // Default visibility: shows the three content rows and the view-all link, and hides the
        // pen drive folder row, chat, enquiry, the student list and chat drawer items and the
        // download entry.
        findViewById<LinearLayout>(R.id.first_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.second_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.third_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.batch_pendrive_folder_li).visibility=View.GONE
        findViewById<TextView>(R.id.view_all).visibility=View.VISIBLE
        findViewById<RelativeLayout>(R.id.chat_rel).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.enquiry_rel).visibility=View.GONE
        findViewById<LinearLayout>(R.id.your_students_li).visibility=View.GONE
        findViewById<LinearLayout>(R.id.chat_li).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.download_rel).visibility=View.GONE



        findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).addOnPageChangeListener(object :androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }


        })

// Hides the btn_new button and the batch_class_li drawer entry on this screen.
findViewById<ImageView>(R.id.btn_new).visibility=View.GONE

     findViewById<LinearLayout>(R.id.batch_class_li).visibility=View.GONE

        // The three requests are started one after another. Their results arrive later through the
        // observers each method registers, not in the order written here.
        api_calling_for_banner_list()

        api_calling_for_batch_list()
      api_calling_for_list_about_us()

    }

    private fun only_for_109(){
        findViewById<LinearLayout>(R.id.first_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.second_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.third_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.rate_us_li).visibility=View.GONE
        findViewById<LinearLayout>(R.id.share_app_li).visibility=View.GONE
        findViewById<LinearLayout>(R.id.contact_us_liner).visibility=View.GONE
        findViewById<LinearLayout>(R.id.batch_li).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.viewpager_rl).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.content_109).visibility=View.VISIBLE
        findViewById<RelativeLayout>(R.id.chat_rel).visibility=View.GONE
        findViewById<TextView>(R.id.store_tab_txt).text=""+resources.getString(R.string.courses)
        findViewById<TextView>(R.id.batch_classs_txt).text=""+resources.getString(R.string.courses)

    }

    private fun only_for_78(){
        batch_type_tab_layout = findViewById(R.id.batch_type_tab_layout) as TabLayout
        findViewById<LinearLayout>(R.id.pendrive_li).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.store_rel).visibility=View.GONE
        findViewById<LinearLayout>(R.id.rate_us_li).visibility=View.GONE
        findViewById<LinearLayout>(R.id.share_app_li).visibility=View.GONE
        findViewById<ImageView>(R.id.btn_share).visibility=View.VISIBLE
        findViewById<RelativeLayout>(R.id.view_all_rel).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.background_img).visibility=View.VISIBLE
        findViewById<TextView>(R.id.batch_clas).text=""+resources.getString(R.string.courses)
        findViewById<TextView>(R.id.study_material_tb_txt).text=""+resources.getString(R.string.video_lecture)
        findViewById<TextView>(R.id.doubt_session_tb_txt).text=""+resources.getString(R.string.ask_doubt)
        findViewById<TextView>(R.id.book_tb_txt).text=""+resources.getString(R.string.ebooks)
        setupViewPager()
        batch_type_tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {

                if(tab.position==0){
                    findViewById<RecyclerView>(R.id.batch_dashboard_rv).visibility=View.VISIBLE
                    findViewById<RecyclerView>(R.id.PD_batch_rv).visibility=View.GONE
                }else{
                    findViewById<RecyclerView>(R.id.batch_dashboard_rv).visibility=View.GONE
                    findViewById<RecyclerView>(R.id.PD_batch_rv).visibility=View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        findViewById<TextView>(R.id.view_all).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.first_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.second_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.third_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.batch_li).visibility=View.GONE
        findViewById<LinearLayout>(R.id.batch_pendrive_folder_li).visibility=View.VISIBLE
    }

    /**
     * Fills the drawer header from preferences. Each missing key falls back to an empty string,
     * and Glide shows ic_engineer as a placeholder while the photo URL loads.
     */
    private fun profile_detail(){
        var sharedPreferences =getSharedPreferences("School App", Context.MODE_PRIVATE)

        var full_name:String?=sharedPreferences.getString("FullName","")
        var mobile_number:String?=sharedPreferences.getString("ContactNumber","")
        var profile_image:String?=sharedPreferences.getString("Photo","")

        findViewById<TextView>(R.id.tv_user_name).text=""+full_name
        findViewById<TextView>(R.id.tv_user_mobile).text=""+mobile_number
        Glide.with(applicationContext).load(""+profile_image).placeholder(resources.getDrawable(R.drawable.ic_engineer)).into(findViewById<CircleImageView>(R.id.profile_img))

    }

    /**
     * Registers every click handler; it runs once from onCreate after set_drawer, so all drawer
     * and tile views already exist.
     */
    private fun click_fun(){

        // Hides the my_course_rel entry before any handler is attached to it.
        findViewById<RelativeLayout>(R.id.my_course_rel).visibility=View.GONE
        findViewById<ImageButton>(R.id.btnMenu).setOnClickListener {

            findViewById<DrawerLayout>(R.id.drawerlayout).openDrawer(Gravity.START)

        }

        findViewById<ImageView>(R.id.btn_share).setOnClickListener {
            share_app()
        }
        // Pen drive and batches open the same screen and differ only by the "type" extra, "1" for
        // pen drive and "0" for batches.
        findViewById<RelativeLayout>(R.id.pendrive_rel).setOnClickListener {
        var intent=Intent(this,BatchPenDriverActivity::class.java)
            intent.putExtra("type","1")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.batches_rel).setOnClickListener {
            var intent=Intent(this,BatchPenDriverActivity::class.java)
            intent.putExtra("type","0")
            startActivity(intent)
        }
        findViewById<ImageButton>(R.id.btn_notification).setOnClickListener {
            startActivity(Intent(this,NotificationActivity::class.java))
        }
        findViewById<RelativeLayout>(R.id.store_rel).setOnClickListener {
            startActivity(Intent(this,StoreListActivity::class.java))
        }
        findViewById<TextView>(R.id.tea_MSG_to_all_txt).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this,MSGListActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.settings_li).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this,SettingsActivity::class.java))
        }
        // Chooses the profile editor from the stored User_Type: "2" opens EditSubAdminActivity and
        // "3" opens EditProfileTeacher. Every other value, including an empty or missing one,
        // opens EditStudentActivity.
        findViewById<TextView>(R.id.tea_profile_txt).setOnClickListener {

            var sharedPreferences =getSharedPreferences("School App", Context.MODE_PRIVATE)
            var user_type:String?=sharedPreferences.getString("User_Type","")
            if(user_type.equals("2")){
                startActivity(Intent(this,EditSubAdminActivity::class.java))
            }else if(user_type.equals("3")) {
                startActivity(Intent(this,EditProfileTeacher::class.java))
            }else{
                startActivity(Intent(this,EditStudentActivity::class.java))
            }
        }
        findViewById<TextView>(R.id.tea_notification_txt).setOnClickListener {
            startActivity(Intent(this,NotificationActivity::class.java))
        }

        findViewById<TextView>(R.id.view_all).setOnClickListener {
            startActivity(Intent(this, AllBatchListActivity::class.java))
        }
        findViewById<RelativeLayout>(R.id.enquiry_rel).setOnClickListener {
            startActivity(Intent(this, EnquiryListActivity::class.java))
        }
          // The chat tile and the chat drawer text open the same list with "type" set to "0".
          findViewById<RelativeLayout>(R.id.chat_rel).setOnClickListener {
            var intent=Intent(this, StudentChatListActivity::class.java)
            intent.putExtra("type","0")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tea_chat_txt).setOnClickListener {
            var intent=Intent(this, StudentChatListActivity::class.java)
            intent.putExtra("type","0")
            startActivity(intent)
        }
        // The drawer is closed first so it is already shut when the user comes back from the
        // student list, which opens with "type" set to "1".
        findViewById<LinearLayout>(R.id.your_students_li).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            var intent=Intent(this, StudentListActivity::class.java)
            intent.putExtra("type","1")
            startActivity(intent)        }
        findViewById<LinearLayout>(R.id.batch_class_li).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this, BatchClassActivity::class.java))        }
        findViewById<LinearLayout>(R.id.silder_img_video_li).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this, SilderActivity::class.java))        }
        // Tiles pass fixed module ids 1 to 9, matching the numbering used by set_module_data and
        // clicks; for example, 3 leads to GetLiveClassActivity.
        findViewById<RelativeLayout>(R.id.test_rel).setOnClickListener {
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
        // The drawer is closed before logout() finishes this activity and opens the sign-in
        // screen.
        findViewById<LinearLayout>(R.id.logout_li).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            logout()
        }
        findViewById<RelativeLayout>(R.id.share_app_rel).setOnClickListener {
            share_app()
        }
        findViewById<RelativeLayout>(R.id.rate_us_rel).setOnClickListener {
            rate_app()
        }
        // An empty link does nothing. Any exception from parsing or starting the view intent is
        // caught and dropped, for example when no installed app can handle the link, so the tap
        // then has no visible effect.
        findViewById<ImageView>(R.id.youtube_img).setOnClickListener {
            try {
          if(!youtube_link.isEmpty()){
              startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtube_link)))
          }
            } catch (e: Exception) {
            }
        }
        findViewById<ImageView>(R.id.facebook_img).setOnClickListener {
            try {
                if(!fb_link.isEmpty()){
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fb_link)))
                }
            } catch (e: Exception) {
            }
        }
        findViewById<ImageView>(R.id.website_img).setOnClickListener {
            try {
                if(!website_link.isEmpty()){
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website_link)))
                }
            } catch (e: Exception) {
            }
        }
        findViewById<ImageView>(R.id.insta_img).setOnClickListener {
            try {
                if(!insta_link.isEmpty()){
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(insta_link)))

                }
            } catch (e: Exception) {
            }
        }



    }

    /**
     * Opens the app's store page through the market scheme, using this package name as the id.
     */
    private fun rate_app(){
        val uri = Uri.parse("market://details?id=" + this.packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task, and NO_HISTORY keeps it
        // off the back stack once the user leaves it.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)))
        }
    }


    /**
     * Animates the main content while the drawer moves and swaps the menu icon between its open
     * and closed states.
     */
    private fun set_drawer(){
        var action_bar_toggle=object:ActionBarDrawerToggle(this,findViewById<DrawerLayout>(R.id.drawerlayout),R.string.open,R.string.close) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // The content is pushed right by the share of the drawer width already revealed;
                // for example, a 300 px drawer at offset 0.5 shifts the content 150 px.
                val slideX = drawerView.width * slideOffset

                 findViewById<LinearLayout>(R.id.content).translationX = slideX
                 // Scale falls linearly with the offset: 1 - 0.5 / 10 = 0.95 half open, and 1 - 1
                 // / 10 = 0.9 when fully open.
                 findViewById<LinearLayout>(R.id.content).scaleX = 1 - slideOffset / scaleFactor
                 findViewById<LinearLayout>(R.id.content).scaleY = 1 - slideOffset / scaleFactor


            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // The closed drawer shows the menu icon and the open drawer shows a back arrow on
                // the same button.
                findViewById<ImageButton>(R.id.btnMenu).setImageResource(R.drawable.ic_drawer)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                findViewById<ImageButton>(R.id.btnMenu).setImageResource(R.drawable.ic_back_arrow)

            }

            // Divisor for the content shrink. With 10f the content never drops below 90% of its
            // size.
            private val scaleFactor = 10f

        }
        // A transparent scrim and zero elevation keep the shifted, scaled content fully visible
        // beside the drawer instead of dimmed under it.
        findViewById<DrawerLayout>(R.id.drawerlayout).setScrimColor(Color.TRANSPARENT);
        findViewById<DrawerLayout>(R.id.drawerlayout).setDrawerElevation(0f);
        // The toggle is attached only as a drawer listener, which is what makes the slide, open
        // and close callbacks above run.
        findViewById<DrawerLayout>(R.id.drawerlayout).addDrawerListener(action_bar_toggle)
    }

    /**
     * Blanks every stored credential and profile field and marks the user as logged out, then
     * swaps this screen for sign-in.
     */
    private fun logout(){

        var sharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var editor = sharedPreferences.edit()
        editor.putString("FullName", "")
        editor.putString("ContactNumber", "")
        editor.putString("Photo", "")
        editor.putString("Auth_ID", "")
        editor.putString("Auth_Token", "")
        editor.putString("Ins_id", "")
        editor.putString("User_Type","")
        // The login flag is stored as the string "False", not as a boolean.
        editor.putString("Is_Login","False")
        // commit writes synchronously, so the blanked values are in place before the sign-in
        // screen starts and reads them.
        editor.commit()
        // finish removes this screen, so pressing back on the sign-in screen does not return here.
        finish()
startActivity(Intent(this,SignIn_Activity::class.java))
    }

    /**
     * Requests banner data and settings. The observer fills the pager, stores the screenshot
     * setting and restarts the auto swipe.
     */
    private fun api_calling_for_banner_list(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.VISIBLE
        var sharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Credentials default to empty strings when absent and are passed unchecked to the view
        // model.
        var auth_id: String = sharedPreferences.getString("Auth_ID", "").toString()
        var token_id: String = sharedPreferences.getString("Auth_Token", "").toString()
        var user_type: String = sharedPreferences.getString("User_Type", "").toString()
        var ins_id: String = sharedPreferences.getString("Ins_id", "").toString()

        // Starts the request first and then observes bannerBaseResponse; if that LiveData is null,
        // the safe call skips observing and no result is handled.
        viewmodel.fetchBannerListInfo(auth_id,token_id,user_type,ins_id)
        // The banner list is emptied on every emission, so a failed or null response leaves the
        // pager with no pages to show.
        viewmodel.bannerBaseResponse?.observe(this as LifecycleOwner, Observer { response ->
            Links.banner_list.clear()
            if (response != null) {
                try {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.GONE
                } catch (e: Exception) {
                }
                Links.banner_list.clear()
                response?.let {
                    // Only a success value of 1 counts as success; any other value shows the
                    // server message in a Snackbar.
                    if (it.success?.toInt() == 1) {
                        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.GONE
                        // The list is replaced only when the response carries banner data;
                        // otherwise it stays empty from the clear above.
                        it.bannerListData?.let { it1 ->
                            Links.banner_list = it1

                        }
                        // A fresh adapter is set on each success. Its page count reads
                        // Links.banner_list directly, so the list must be set before this line.
                        var adapter=WalkAdapter()
                        findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).adapter=adapter
                        var indicator=findViewById(R.id.dots) as DotsIndicator
                        var   pager=findViewById(R.id.viewpager) as androidx.viewpager.widget.ViewPager
                        // Binds the dots indicator to the pager after the adapter is set, so the
                        // number of dots matches the pages.
                        indicator.setViewPager(pager)
                        // The permission settings arrive with the banner response and are saved
                        // before the banner timer restarts.
                        store_data(it.getmPermissionData())
                        // Restarts the automatic page cycle; a running chain is cleared inside
                        // auto_swipe_banner first.
                        auto_swipe_banner()


                    } else {
                        // Unsuccessful response: hides loading and shows the server's message text
                        // in a Snackbar.
                        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.GONE
                        Snackbar.make(
                            findViewById<RelativeLayout>(R.id.main_layout),
                            "" + it.message,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                // A null response shows the generic no-data message instead of a server message.
                findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }

        })
    }

    /******************************Screenshot permission*******************************/
    private fun store_data(response: Settings) {

        // Saves the screenshot and single-device settings to preferences, mirrors the screenshot
        // flag into Links, then passes this activity to Links.set_screenshot_data.
        val sharedPref = getSharedPreferences(
            "School App",
            Context.MODE_PRIVATE
        )
        var editor: SharedPreferences.Editor = sharedPref.edit()
        // Nothing is written when screenshotMode is null, and that includes singleDeviceCheck.
        if(response.screenshotMode != null){

                    editor.putString(
                        "singleDeviceCheck",
                        "" + response.singleDeviceCheck
                    )
                    // "0" turns screenshots off; any other non-null value, such as "1" or "2",
                    // turns them on.
                    if (response.screenshotMode == "0") {
                        editor.putString("screeshot_permission", "false")
                        Links.screeshot_permission = false
                    } else {
                        editor.putString("screeshot_permission", "true")
                        Links.screeshot_permission = true
                    }
        }


        // Committed before Links.set_screenshot_data runs, so the stored flag and
        // Links.screeshot_permission agree at that call.
        editor.commit()
        Links.set_screenshot_data(this as Activity)
    }

    // api calling for batch list
    private fun api_calling_for_batch_list(){
        // Requests the batch lists and fills both horizontal RecyclerViews from the observer.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.VISIBLE
        var sharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_id: String = sharedPreferences.getString("Auth_ID", "").toString()
        var token_id: String = sharedPreferences.getString("Auth_Token", "").toString()
        var user_type: String = sharedPreferences.getString("User_Type", "").toString()
        var ins_id: String = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchBatchListInfo(auth_id,token_id,user_type,ins_id)
        // All three shared batch lists are emptied on every emission, before the null check.
        viewmodel.batchListBaseResponse?.observe(this as LifecycleOwner, Observer { response ->
            Links.batch_list.clear()
            Links.pendrive_batch_list.clear()
            Links.dashboard_batch_list.clear()
            if (response != null) {
                response?.let {

                    // batch_list is replaced only when the response carries batch data.
                    it.batchListData?.let { it1 ->

                        Links.batch_list = it1
                    }
                    // The dashboard list is taken from batch_list, and its selection flags are
                    // then reset.
                    Links.dashboard_batch_list=Links.batch_list
                    var num= Links.dashboard_batch_list.size
                    // Every batch is unselected and then the first one is selected. With 4
                    // batches, indices 0 to 3 are cleared and index 0 is set; with 0 batches, the
                    // range 0..-1 is empty and nothing gets selected.
                    for (i in 0..(num-1)){
                        Links.dashboard_batch_list.get(i).setIs_selected(false)
                    }
                    if (Links.dashboard_batch_list.size > 0) {
                        Links.dashboard_batch_list.get(0).setIs_selected(true)
                    }
                    // Pen drive batches are all marked unselected and, unlike the dashboard list,
                    // none is preselected.
                    it.getmPenDriveBatchListData()?.let { it1 ->
                        Links.pendrive_batch_list = it1
                        Log.e("Size"," "+Links.pendrive_batch_list.size)
                        var num= Links.pendrive_batch_list.size
                        for (i in 0..(num-1)){
                            Links.pendrive_batch_list.get(i).setIs_selected(false)
                        }
                    }
                }

                // Adapters are rebuilt on each result with this activity passed in, so they always
                // show the lists as filled above.
                findViewById<RecyclerView>(R.id.PD_batch_rv).adapter= PDBatchItemAdapter(Links.pendrive_batch_list,this)
                findViewById<RecyclerView>(R.id.batch_dashboard_rv).adapter=BatchDashboardItemAdapter(Links.dashboard_batch_list,this)

            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()

                // After a null response the lists were cleared earlier in this observer, so both
                // RecyclerViews show no items.
                findViewById<RecyclerView>(R.id.PD_batch_rv).adapter= PDBatchItemAdapter(Links.pendrive_batch_list,this)
                findViewById<RecyclerView>(R.id.batch_dashboard_rv).adapter=BatchDashboardItemAdapter(Links.dashboard_batch_list,this)
            }

        })
    }


    /**
     * Opens the batch comment screen; both values are sent as strings under the "batch_id" and
     * "Position" extras.
     */
    fun move_from_comment(id:String, position:String){
        var intent=Intent(this,BatchCommentActivity::class.java)
        intent.putExtra("batch_id",""+id)
        intent.putExtra("Position",""+position)
        startActivity(intent)
    }

      /**
       * Shares a plain-text recommendation with a store link, with the app name as subject. Any
       * failure is only logged.
       */
      fun share_app() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "" + resources.getString(R.string.app_name)
            )
            var shareMessage = "\nLet me recommend you this application\n\n"
            shareMessage =
                shareMessage + "https://play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem\n\n"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // The chooser lets the user pick the sharing app each time, even if a default exists.
            startActivity(Intent.createChooser(shareIntent, "choose one"))

        } catch (e: Exception) {
            Log.e("error", "" + e)

        }
    }

    /**
     * Runs after onCreate and after each return to this screen.
     */
    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()

        // Re-reads the header values, so values saved to preferences while another screen was on
        // top appear on return.
        profile_detail()

        // Asks for banners and settings again on every resume, which also restarts the auto swipe
        // when the response is successful.
        api_calling_for_banner_list()
    }

    override fun onDestroy() {
        // Drops the pending banner runnable before teardown, so it cannot run findViewById on a
        // destroyed activity.
        handlerBanner.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {

        // Back asks for confirmation first. The dialog cannot be dismissed by tapping outside it,
        // and only "Yes" performs the normal back action.
        AlertDialog.Builder(this)
            .setMessage("Are you sure you want to exit?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, which ->
                super.onBackPressed()
            }
            .setNegativeButton("No", null)
            .show()
    }

    /**
     * Cycles the banner pager on a fixed timer. Each run reposts itself, so the chain continues
     * until the handler is cleared.
     */
    private fun auto_swipe_banner(){

        // Clears any earlier chain so only one timer moves the pager.
        handlerBanner.removeCallbacksAndMessages(null)
        var  runnable= object :Runnable{
            override fun run() {
                // With 3 banners, ticks show pages 0, 1 and 2. On the fourth tick the counter
                // equals the size, so it resets to 0 and shows page 0.
                if (counter_banner < Links.banner_list.size) {
                    findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem = counter_banner
                    counter_banner++
                    handlerBanner?.postDelayed(this, speedScroll)
                    Log.e("counter_banner", "" + counter_banner)
                } else {
                    // Reset path: the counter goes back to 0 and the first page is shown without
                    // the counter advancing.
                    counter_banner = 0
                    findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).setCurrentItem(counter_banner)
                    handlerBanner?.postDelayed(this, speedScroll)
                    Log.e("counter_banner", "" + counter_banner)
                }


            }

        }
        // The first move happens one full interval after the banners load, not immediately.
        handlerBanner?.postDelayed(runnable, speedScroll)
    }

    private fun check_version_code(){
        var latest_version =
            Links.VersionChecker().execute().get()

        val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        val currentVersion: String = packageInfo.versionName
        Log.e("Version", " " + latest_version + " " + currentVersion)
        if (latest_version != null) {
            if (!currentVersion.equals(latest_version)) {
                if (!isFinishing){
                    update_app_dilogbox("Oops! Your application is in old version, Please update from play store")
                }

            }
        }
    }

    /**
     * Shows a non-cancellable update prompt. Okay opens the store page and shows a toast if that
     * fails; Cancel ends the process through System.exit(0).
     */
    fun update_app_dilogbox(error: String) {
         FancyAlertDialog.Builder(
             this as Activity
          )
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.ic_error, Icon.Visible)
            .OnPositiveClicked {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        applicationContext,
                        "Unable to Connect Try Again...",
                        Toast.LENGTH_LONG
                    ).show()
                    e.printStackTrace()
                }
            }
            .OnNegativeClicked {
                System.exit(0)
            }
            .build()
    }

    // about us
    private fun api_calling_for_list_about_us() {
        // Fetches about-us data to fill the social links and the contact number.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        var sharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        var auth_id: String = sharedPreferences.getString("Auth_ID", "").toString()
        var token_id: String = sharedPreferences.getString("Auth_Token", "").toString()
        var user_type: String = sharedPreferences.getString("User_Type", "").toString()
        var ins_id: String = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchAboutusInfo(auth_id, token_id, user_type, ins_id)
        // Loading is hidden on both a null and a non-null response; only a non-null one updates
        // the links.
        viewmodel.aboutUsBaseResponse?.observe(this as LifecycleOwner, Observer { response ->
            if (response != null) {
                try {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                } catch (e: Exception) {
                }
                response?.let {

                    // aboutUsData is handed over as it is; set_data_aboutus returns early when the
                    // list is empty.
                    set_data_aboutus(it.aboutUsData)

                }
            } else {
                try {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                } catch (e: Exception) {
                }
            }

        })
    }

    //set data aboutus
    private fun set_data_aboutus(response: List<AboutUsDatum>){
        // An empty list leaves the links as they were, so the icons keep doing nothing until a
        // later response fills them.
        if (response.isEmpty()) return
        // Only the first entry is used; any further entries are ignored.
        youtube_link=response.get(0).youtubeLink
        fb_link=response.get(0).facebookLink
        website_link=response.get(0).websiteLink
        insta_link=response.get(0).instagramLink
        // The phone number is shown as text in the contact section.
        findViewById<TextView>(R.id.contactus_no).text =""+response.get(0).phone
    }

    // set modules
    fun set_module_data(module_id:String){
        // Rebuilds the module grid from a module id string. The list is cleared first, so each
        // call replaces the grid.
        Links.modules_list.clear()
        // "0" means all nine modules in fixed order, 1 through 9.
        if(module_id.equals("0")){
            Links.modules_list.add(Modules(1,""+resources.getString(R.string.tests),R.drawable.ic_test,R.drawable.shape1))
            Links.modules_list.add(Modules(2,""+resources.getString(R.string.study_material),R.drawable.ic_reading,R.drawable.shape3))
            Links.modules_list.add(Modules(3,""+resources.getString(R.string.live_classes),R.drawable.ic_live_video,R.drawable.shape4))
            Links.modules_list.add(Modules(4,""+resources.getString(R.string.daily_quiz),R.drawable.ic_quiz,R.drawable.shape2))
            Links.modules_list.add(Modules(5,""+resources.getString(R.string.home_work),R.drawable.ic_homework,R.drawable.shape6))
            Links.modules_list.add(Modules(6,""+resources.getString(R.string.doubt_session),R.drawable.ic_question,R.drawable.shape9))
            Links.modules_list.add(Modules(7,""+resources.getString(R.string.announcement),R.drawable.ic_megaphone,R.drawable.shape5))
            Links.modules_list.add(Modules(8,""+resources.getString(R.string.book),R.drawable.ic_books,R.drawable.shape1))
            Links.modules_list.add(Modules(9,""+resources.getString(R.string.gallery),R.drawable.ic_colorfull_gallery,R.drawable.shape2))
        }else if(!module_id.equals("")){
            // A comma list keeps the given order. For example, "3,1,9" gives live classes, tests
            // and gallery; unknown ids are skipped, a repeated id adds a repeated tile, and an
            // empty string leaves the grid empty.
            var array =module_id.split(",")
            for (i in array.indices){
                if(array.get(i).equals("1")){
                    Links.modules_list.add(Modules(1,""+resources.getString(R.string.tests),R.drawable.ic_test,R.drawable.shape1))
                }else  if(array.get(i).equals("2")){
                    Links.modules_list.add(Modules(2,""+resources.getString(R.string.study_material),R.drawable.ic_reading,R.drawable.shape3))
                }else  if(array.get(i).equals("3")){
                    Links.modules_list.add(Modules(3,""+resources.getString(R.string.live_classes),R.drawable.ic_live_video,R.drawable.shape4))
                }else  if(array.get(i).equals("4")){
                    Links.modules_list.add(Modules(4,""+resources.getString(R.string.daily_quiz),R.drawable.ic_quiz,R.drawable.shape2))
                }else  if(array.get(i).equals("5")){
                    Links.modules_list.add(Modules(5,""+resources.getString(R.string.home_work),R.drawable.ic_homework,R.drawable.shape6))
                }else  if(array.get(i).equals("6")){
                    Links.modules_list.add(Modules(6,""+resources.getString(R.string.doubt_session),R.drawable.ic_question,R.drawable.shape9))
                }else  if(array.get(i).equals("7")){
                    Links.modules_list.add(Modules(7,""+resources.getString(R.string.announcement),R.drawable.ic_megaphone,R.drawable.shape5))
                }else  if(array.get(i).equals("8")){
                    Links.modules_list.add(Modules(8,""+resources.getString(R.string.book),R.drawable.ic_books,R.drawable.shape1))
                }else  if(array.get(i).equals("9")){
                    Links.modules_list.add(Modules(9,""+resources.getString(R.string.gallery),R.drawable.ic_colorfull_gallery,R.drawable.shape2))
                }
            }

        }

       // A new adapter over the rebuilt list is set on module_rv, with this activity passed in.
       findViewById<RecyclerView>(R.id.module_rv).adapter=ModuleItemAdapter(Links.modules_list,this)
    }

    // module click event
    fun clicks(clickevent:Int=0){
        // Opens a module screen by id with no batch check and without closing the drawer; ids
        // outside 1 to 9, including the default 0, do nothing.
        when(clickevent){
            1->startActivity(Intent(this,TestListActivity::class.java))
            2->startActivity(Intent(this,SubjectActivity::class.java))
            3->startActivity(Intent(this,GetLiveClassActivity::class.java))
            4->startActivity(Intent(this,DailyQuizActivity::class.java))
            5->startActivity(Intent(this,HomeWorkListActivity::class.java))
            6->startActivity(Intent(this,DoubtSessionActivity::class.java))
            7->startActivity(Intent(this,AnnouncemnetLsitActivity::class.java))
            8->startActivity(Intent(this,BookListActivity::class.java))
            9->startActivity(Intent(this,GalleryActivity::class.java))
        }
    }

    private fun setupViewPager() {
        batch_type_tab_layout!!.addTab(batch_type_tab_layout!!.newTab().setText("Batch"))
        batch_type_tab_layout!!.addTab(batch_type_tab_layout!!.newTab().setText("Pen Drive"))
        batch_type_tab_layout!!.tabGravity = TabLayout.GRAVITY_FILL
        findViewById<RecyclerView>(R.id.batch_dashboard_rv).visibility=View.VISIBLE
        findViewById<RecyclerView>(R.id.PD_batch_rv).visibility=View.GONE

    }

    /**
     * Shared by the module tiles. It requires a selected batch and closes the drawer before
     * opening the module screen.
     */
    private fun move_next_page_from_modeule(module_id:Int=0){
        // With no batch selected, only a Snackbar asking for a batch is shown and no screen opens.
        if(Links.selected_batch_id.isEmpty()){
            Snackbar.make(
                findViewById<RelativeLayout>(R.id.main_layout),"" + resources.getString(R.string.select_batch),
                Snackbar.LENGTH_LONG
            ).show()
        }else{
            // Same id-to-screen mapping as clicks; an id outside 1 to 9 closes nothing and opens
            // nothing.
            when(module_id){
                1->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this, TestListActivity::class.java))
                }
                2->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this, SubjectActivity::class.java))
                }
                3->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this, GetLiveClassActivity::class.java))
                }
                4->{

                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this, DailyQuizActivity::class.java))
                }
                5->{

                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this, HomeWorkListActivity::class.java))
                }
                6->{

                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this, DoubtSessionActivity::class.java))
                }
                7->{

                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this, AnnouncemnetLsitActivity::class.java))
                }
                8->{

                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this, BookListActivity::class.java))
                }
                9->{

                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this, GalleryActivity::class.java))
                }
            }
        }

    }

    /**
     * Pager adapter over Links.banner_list; each page is one inflated image view.
     */
    inner class WalkAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            // Reads the shared list on every call, so the count follows whatever the last banner
            // response stored.
            return Links.banner_list.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflates without attaching, loads the banner image with ic_engineer as a
            // placeholder, then adds the view to the container by hand.
            val view: View = LayoutInflater.from(container.context)
                .inflate(R.layout.layout_viewpager, container, false)
            Glide.with(applicationContext).load("" + Links.banner_list.get(position).bannerImage).
            placeholder(resources.getDrawable(R.drawable.ic_engineer)).into(view.findViewById<ImageView>(R.id.img_banner))
            // The added view is returned as the page key, which isViewFromObject and destroyItem
            // both rely on.
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The page key is the view itself, so an identity check is enough.
            return view === `object`
        }
    }
    }
