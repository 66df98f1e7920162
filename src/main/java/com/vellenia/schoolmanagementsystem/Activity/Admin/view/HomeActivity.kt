/*
 * Runs the admin home screen: a side drawer, an auto-advancing banner pager, horizontal batch
 * lists, social and contact links, and tiles that open the other modules. onCreate only creates
 * the view model and sets the layout; onResume does all wiring, so views, listeners and the three
 * fetches are set up again each time the screen returns to the front. Each fetch reads credentials
 * from the "School App" preferences, asks HomeViewModel for data and observes a LiveData result.
 * The observer stores the result in Links' static lists, which the adapters then read. Module
 * tiles need Links.selected_batch_id to be set, and logout clears the stored credentials.
 */
package com.vellenia.schoolmanagementsystem.Activity.Admin.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cymevia.logisticbookingapp.Adpater.BatchDashboardItemAdapter
import com.cymevia.logisticbookingapp.Adpater.PDBatchItemAdapter
import com.razorpay.Checkout
import com.sanojpunchihewa.updatemanager.UpdateManager
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.Announcement.view.AnnouncemnetLsitActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AllBatchListActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchClassActivity
import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.StudentChatListActivity
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.DailyQuizActivity
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view.DoubtSessionActivity
import com.vellenia.schoolmanagementsystem.Activity.Download.view.DownloadVideoActivity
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
import com.vellenia.schoolmanagementsystem.Activity.Student.view.PaymentHitsoryActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.StudentListActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubjectActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.EditProfileTeacher
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.TeacherListActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsDatum
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.Settings
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.User.SignIn_Activity
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.HomeViewModel
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import de.hdodenhof.circleimageview.CircleImageView

class HomeActivity : AppCompatActivity() {
    /**
     * Index of the next banner page the auto-swipe runnable shows. It counts up to
     * banner_list.size and is then reset to 0. It is not reset when the loop restarts, so a
     * restarted loop continues from where it stopped.
     */
    var counter_banner = 0
    val TIME_INTERVAL = 9000

    /**
     * Delay in milliseconds between banner moves, and also the delay before the first move: 9000
     * means 9 s per page.
     */
    var speedScroll : Long = 9000
    /**
     * Created with the thread that builds the activity, so banner runnables run on the main thread
     * and may touch views. onDestroy clears every callback on it.
     */
    private val handler_banner = Handler()
    /**
     * The four social links stay empty until the about-us response fills them. Until then the
     * matching icon clicks do nothing, because each handler checks for emptiness first.
     */
    var youtube_link=""
    var fb_link=""
    var website_link=""
    var insta_link=""
    /**
     * Set and started in init, so a new instance replaces the old one on every onResume.
     */
    var mUpdateManager: UpdateManager? = null
    var mBackPressed: Long = 0
    /**
     * Assigned in onCreate before any fetch runs. The fetch methods need it, and reading a
     * lateinit property earlier would throw.
     */
    lateinit var viewmodel: HomeViewModel
    var batch_type_tab_layout : TabLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plain assignment rather than an OR, so this light-status-bar flag replaces any other
        // system UI flags on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The slide-in transition is applied as the activity starts, before its content is set.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        viewmodel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Only the layout is set here. Finding views and attaching listeners waits for onResume,
        // which runs after this.
        setContentView(R.layout.admin_drawer_layout)

    }
private fun only_for_78(){
    batch_type_tab_layout=findViewById<View>(R.id.batch_type_tab_layout) as TabLayout
    findViewById<LinearLayout>(R.id.pendrive_li).visibility=View.GONE
    findViewById<RelativeLayout>(R.id.store_rel).visibility=View.GONE
    findViewById<LinearLayout>(R.id.rate_us_li).visibility=View.GONE
    findViewById<LinearLayout>(R.id.share_app_li).visibility=View.GONE
    findViewById<ImageView>(R.id.btn_share).visibility=View.VISIBLE
    findViewById<ImageView>(R.id.background_img).visibility=View.VISIBLE
    findViewById<RelativeLayout>(R.id.view_all_rel).visibility=View.GONE
    findViewById<TextView>(R.id.batch_clas).text=""+this.resources.getString(R.string.courses)
    findViewById<TextView>(R.id.study_material_tb_txt).text=""+ this.resources.getString(R.string.video_lecture)
    findViewById<TextView>(R.id.doubt_session_tb_txt).text=""+this.resources.getString(R.string.ask_doubt)
    findViewById<TextView>(R.id.book_tb_txt).text=""+this.resources.getString(R.string.ebooks)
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

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    findViewById<TextView>(R.id.view_all).visibility=View.GONE
    findViewById<LinearLayout>(R.id.first_li).visibility=View.VISIBLE
    findViewById<LinearLayout>(R.id.second_li).visibility=View.VISIBLE
    findViewById<LinearLayout>(R.id.third_li).visibility=View.VISIBLE
    findViewById<LinearLayout>(R.id.batch_li).visibility=View.GONE
    findViewById<LinearLayout>(R.id.batch_pendrive_folder_li).visibility=View.VISIBLE
}
    /**
     * Wires the dashboard tiles and toolbar buttons. It runs on every onResume, and each call
     * replaces the earlier listener on the same view.
     */
    private fun tab_click_fun(){
        findViewById<RelativeLayout>(R.id.my_course_rel).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.download_rel).setOnClickListener {
            startActivity(Intent(this@HomeActivity,DownloadVideoActivity::class.java)) }

        findViewById<RelativeLayout>(R.id.enquiry_rel).setOnClickListener {
            startActivity(Intent(this@HomeActivity,EnquiryListActivity::class.java)) }
        // The pen-drive tile and the batches tile open the same screen. They differ only in the
        // "type" extra: "1" for this tile, "0" for the batches tile.
        findViewById<RelativeLayout>(R.id.pendrive_rel).setOnClickListener {
        var intent= Intent(this@HomeActivity,BatchPenDriverActivity::class.java)
            intent.putExtra("type","1")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.batches_rel).setOnClickListener {
            var intent= Intent(this@HomeActivity,BatchPenDriverActivity::class.java)
            intent.putExtra("type","0")
            startActivity(intent)
        }

        findViewById<ImageButton>(R.id.btn_notification).setOnClickListener {
            startActivity(Intent(this@HomeActivity,NotificationActivity::class.java)) }

        // The chat tile and the admin chat text both open the chat list with type "0", so they
        // behave the same.
        findViewById<RelativeLayout>(R.id.chat_rel).setOnClickListener {
            var intent = Intent(this@HomeActivity,StudentChatListActivity::class.java)
            intent.putExtra("type","0")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.admin_chat_txt).setOnClickListener {
            var intent = Intent(this@HomeActivity,StudentChatListActivity::class.java)
            intent.putExtra("type","0")
            startActivity(intent)
         }
        findViewById<RelativeLayout>(R.id.store_rel).setOnClickListener {
            startActivity(Intent(this@HomeActivity,StoreListActivity::class.java))
        }
        findViewById<TextView>(R.id.view_all).setOnClickListener {
            startActivity(Intent(this@HomeActivity,AllBatchListActivity::class.java)) }

        // The toolbar share button reuses share_app, as the drawer share entry does.
        findViewById<ImageView>(R.id.btn_share).setOnClickListener { share_app() }
    }

    /**
     * Refreshes the dashboard: layout managers, the update manager, tile visibility, the version
     * check, and then the banner, batch and about-us fetches. onResume calls it, and so does a tap
     * on the home row, so each call sends all three requests again.
     */
    private fun init(){
        findViewById<RecyclerView>(R.id.PD_batch_rv).layoutManager=LinearLayoutManager(this@HomeActivity.applicationContext,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.banner_dashboard_rv).layoutManager=LinearLayoutManager(this@HomeActivity.applicationContext,LinearLayoutManager.VERTICAL,false)
        // The builder result goes straight into the nullable field, and the update check starts
        // right away.
        mUpdateManager=UpdateManager.Builder(this@HomeActivity)
            .mode(0)

        mUpdateManager?.start()
        // When the update library reports an available version code, the code is logged and the
        // check is started again with the same mode.
        mUpdateManager!!.addUpdateInfoListener( object :UpdateManager.UpdateInfoListener {
            override fun onReceiveVersionCode (code: Int) {
                Log.e("cjeckupdate","0>>"+code)
                mUpdateManager!!.mode (0).start()
            }

            override fun onReceiveStalenessDays (days: Int) {
                Log.e("cjeckupdate","1>>"+days)
            }
        })
        mUpdateManager!!.addFlexibleUpdateDownloadListener { _, _ -> }
         findViewById<RecyclerView>(R.id.batch_dashboard_rv).layoutManager=GridLayoutManager(this@HomeActivity.applicationContext,2)
        findViewById<RecyclerView>(R.id.batch_dashboard_rv).layoutManager=LinearLayoutManager(this@HomeActivity.applicationContext,LinearLayoutManager.HORIZONTAL,false)
    findViewById<RecyclerView>(R.id.PD_batch_rv).layoutManager=LinearLayoutManager(this@HomeActivity.applicationContext,LinearLayoutManager.HORIZONTAL,false)

        // These visibilities are set again on each call, so they undo any earlier changes to the
        // three tile rows and the folder row.
        findViewById<LinearLayout>(R.id.first_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.second_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.third_li).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.batch_pendrive_folder_li).visibility=View.GONE


        findViewById<TextView>(R.id.view_all).visibility=View.VISIBLE
        findViewById<RelativeLayout>(R.id.download_rel).visibility=View.GONE
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        findViewById<ImageView>(R.id.btn_new).visibility=View.GONE
        // The version check runs before the three fetches are requested, so a mismatch dialog can
        // appear before any dashboard data arrives.
        check_version_code()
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
    findViewById<TextView>(R.id.store_tab_txt).text=""+this.resources.getString(R.string.courses)
    findViewById<TextView>(R.id.batch_class_txt).text=""+this.resources.getString(R.string.courses)
}
    /**
     * Compares the version string from Links.VersionChecker with the installed versionName using
     * plain string inequality. Any difference shows the update dialog, for example "2.0" against
     * "2.0.1", even when the installed copy is the newer one. A null result skips the check.
     * isFinishing stops the dialog from being shown on an activity that is closing.
     */
    private fun check_version_code(){
        val vc = Links.VersionChecker()
        val latestVersion: String? = vc.execute().get()
        val curVersion: String? = packageManager.getPackageInfo(packageName, 0).versionName
        Log.e("Version", " $latestVersion $curVersion")
        if (latestVersion != null) {
            if (curVersion != latestVersion) {
                if (!isFinishing)
                {
                    update_app_dilogbox("Oops! Your application is in old version, Please update from play store")
                }
            }
        }
    }

    /**
     * Fills the drawer header and the greeting from the cached profile. A missing key reads as "".
     * The ""+ prefix turns a null into the text "null", and Glide is then given that as its
     * source. The engineer drawable shows while the image loads.
     */
    private fun profile_detail(){
    var sharedPreferences=this@HomeActivity.getSharedPreferences("School App",0)
    var FullName = sharedPreferences.getString("FullName", "")
    var Mobile = sharedPreferences.getString("ContactNumber", "")
    var Image = sharedPreferences.getString("Photo", "")
    Glide.with(applicationContext).load(""+Image).placeholder(
        this@HomeActivity.resources.getDrawable(R.drawable.ic_engineer)).into(findViewById<CircleImageView>(R.id.profile_img))
    findViewById<TextView>(R.id.tv_user_name).setText(""+FullName)
    findViewById<TextView>(R.id.tv_user_mobile).setText(""+Mobile)
    findViewById<TextView>(R.id.tv_name_user).setText(""+FullName)
}
    /**
     * Wires the drawer entries, module tiles and social icons. Drawer entries close the drawer
     * before starting the next screen, so the drawer is shut when the user comes back.
     */
    private fun click_fun(){
        findViewById<RelativeLayout>(R.id.rl_home).setOnClickListener {
            init()
        }
        // Opens the drawer from the start edge. The toggle in set_drawer switches this button's
        // icon to match the drawer state.
        findViewById<ImageButton>(R.id.btnMenu).setOnClickListener { findViewById<DrawerLayout>(R.id.drawerlayout).openDrawer(Gravity.START) }
        findViewById<TextView>(R.id.MSG_to_all_txt).setOnClickListener { findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this@HomeActivity,MSGListActivity::class.java)) }

        findViewById<LinearLayout>(R.id.batch_class_li).setOnClickListener { findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this@HomeActivity, BatchClassActivity::class.java)) }


        // All nine module tiles go through move_next_page_from_modeule, which checks that a batch
        // is selected. The numbers 1 to 9 must match the branches there.
        findViewById<RelativeLayout>(R.id.test_rel).setOnClickListener { move_next_page_from_modeule(1) }
        findViewById<RelativeLayout>(R.id.study_material_rel).setOnClickListener{ move_next_page_from_modeule(2) }
        findViewById<RelativeLayout>(R.id.live_class_rel).setOnClickListener{ move_next_page_from_modeule(3) }
        findViewById<RelativeLayout>(R.id.daily_quiz_rel).setOnClickListener{ move_next_page_from_modeule(4) }
        findViewById<RelativeLayout>(R.id.home_work_rel).setOnClickListener{ move_next_page_from_modeule(5) }
        findViewById<RelativeLayout>(R.id.doubt_session_rel).setOnClickListener{ move_next_page_from_modeule(6) }
        findViewById<RelativeLayout>(R.id.announcement_rel).setOnClickListener{ move_next_page_from_modeule(7) }
        findViewById<RelativeLayout>(R.id.book_rel).setOnClickListener{ move_next_page_from_modeule(8) }
        findViewById<RelativeLayout>(R.id.gallery_rel).setOnClickListener{ move_next_page_from_modeule(9) }
        findViewById<LinearLayout>(R.id.silder_img_video_li).setOnClickListener { findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this@HomeActivity, SilderActivity::class.java)) }


        findViewById<LinearLayout>(R.id.your_students_li).setOnClickListener {  findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            var intent=Intent(this@HomeActivity,StudentListActivity::class.java)
            intent.putExtra("type","1")
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.your_faculty_li).setOnClickListener {  findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this@HomeActivity,TeacherListActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.live_class_li).setOnClickListener {  findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this@HomeActivity,GetLiveClassActivity::class.java)) }
        findViewById<LinearLayout>(R.id.transaction_history_li).setOnClickListener {  findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this@HomeActivity,PaymentHitsoryActivity::class.java))
        }
        findViewById<RelativeLayout>(R.id.share_app_rel).setOnClickListener { share_app() }
        findViewById<RelativeLayout>(R.id.rate_us_rel).setOnClickListener { rate_app() }
        findViewById<LinearLayout>(R.id.settings_li).setOnClickListener {  findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            startActivity(Intent(this@HomeActivity,SettingsActivity::class.java))
        }
        // Picks the profile editor from the stored User_Type: "2" opens the sub-admin editor and
        // "3" the teacher editor. Anything else, including an empty value after logout, opens the
        // student editor.
        findViewById<TextView>(R.id.profile_txt).setOnClickListener {
            var sharedPreferences=this@HomeActivity.getSharedPreferences("School App",0)
            var user_type = sharedPreferences.getString("User_Type", "")
            if(user_type=="2"){
                startActivity(Intent(this@HomeActivity,EditSubAdminActivity::class.java))
            }else if(user_type=="3"){
                startActivity(Intent(this@HomeActivity,EditProfileTeacher::class.java))
            }else{
                startActivity(Intent(this@HomeActivity,EditStudentActivity::class.java))
            }
        }
        findViewById<TextView>(R.id.notification_txt).setOnClickListener {

            startActivity(Intent(this@HomeActivity,NotificationActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.logout_li).setOnClickListener {  findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
            logout()
        }
        // Empty links are ignored. Any exception from parsing or from startActivity, such as no
        // app being able to open the URI, is swallowed, so the tap simply does nothing.
        findViewById<ImageView>(R.id.youtube_img).setOnClickListener {
            if(!youtube_link.isEmpty()){
                try {
                    val uri = Uri.parse(youtube_link)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }catch (e:Exception){

                }
            }
        }
        findViewById<ImageView>(R.id.facebook_img).setOnClickListener {
            if(!fb_link.isEmpty()){
                try {
                    val uri = Uri.parse(fb_link)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }catch (e:Exception){

                }
            }
        }
        findViewById<ImageView>(R.id.website_img).setOnClickListener {
            if(!website_link.isEmpty()){
                try {
                    val uri = Uri.parse(website_link)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }catch (e:Exception){

                }
            }
        }
        findViewById<ImageView>(R.id.insta_img).setOnClickListener {
            if(!insta_link.isEmpty()){
                try {
                    val uri = Uri.parse(insta_link)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }catch (e:Exception){

                }
            }
        }
    }
    /**
     * Guards every module tile. With no selected batch it shows the select-batch Snackbar on
     * main_layout and opens nothing. With a batch selected, id 4 for example closes the drawer and
     * opens the daily quiz screen. The default 0, or any id outside 1 to 9, falls into the empty
     * else and does nothing.
     */
    private fun move_next_page_from_modeule(module_id:Int=0){
        var selected_batch_id=Links.selected_batch_id
        if(selected_batch_id.isEmpty()){
            Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+this@HomeActivity.resources.getString(R.string.select_batch),Snackbar.LENGTH_LONG).show()
        }else{
            when(module_id) {
                1->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this@HomeActivity, TestListActivity::class.java)) }

                2->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this@HomeActivity, SubjectActivity::class.java))
                }
                3->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this@HomeActivity, GetLiveClassActivity::class.java))
                }
                4-> {findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this@HomeActivity, DailyQuizActivity::class.java)) }

                5->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this@HomeActivity, HomeWorkListActivity::class.java))
                }

                6-> {findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this@HomeActivity, DoubtSessionActivity::class.java))
                }

                7->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this@HomeActivity, AnnouncemnetLsitActivity::class.java))
                }

                8->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this@HomeActivity, BookListActivity::class.java))
                }

                9->{
                    findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(Gravity.START)
                    startActivity(Intent(this@HomeActivity, GalleryActivity::class.java))
                }

                else ->{

                }
            }
        }

    }
    /**
     * Blanks every credential and profile key and sets Is_Login to "False". commit writes
     * synchronously, so the stored values are already cleared when the sign-in screen starts.
     * finish removes this screen from the back stack. The drawer logout entry calls this, and so
     * does the banner observer when the response code is 2.
     */
    internal fun logout() {

        var sharedPreferences=getSharedPreferences("School App",0)
        val editor = sharedPreferences.edit()
        editor.putString("FullName","")
        editor.putString("ContactNumber","")
        editor.putString("Photo","")
        editor.putString("Auth_ID","")
        editor.putString("Auth_Token","")
        editor.putString("Ins_id", "")
        editor.putString("User_Type", "")
        editor.putString("Is_Login","False")
        editor.commit()
        finish()
        startActivity(Intent(this@HomeActivity,SignIn_Activity::class.java))

    }
    /**
     * Attaches a drawer listener that moves the main content along with the drawer instead of
     * covering it. The toggle's open and close strings are the accessibility labels it is built
     * with.
     */
    private fun set_drawer(){
        val actionBarDrawerToggle =
            object : ActionBarDrawerToggle(
                this@HomeActivity,
                findViewById(R.id.drawerlayout),
                R.string.open,
                R.string.close
            ) {
                private val scaleFactor = 10f
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    super.onDrawerSlide(drawerView, slideOffset)
                    // The content moves by the visible part of the drawer and shrinks slightly.
                    // With a 300 px drawer at offset 0.5, it shifts 150 px and scales to 1 -
                    // 0.5/10 = 0.95. Fully open it reaches 0.9.
                    val slideX: Float = drawerView.getWidth() * slideOffset
                    findViewById<LinearLayout>(R.id.content).setTranslationX(slideX)
                    findViewById<LinearLayout>(R.id.content).setScaleX(1 - slideOffset / scaleFactor)
                    findViewById<LinearLayout>(R.id.content).setScaleY(1 - slideOffset / scaleFactor)
                }

                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                    findViewById<ImageButton>(R.id.btnMenu).setImageResource(R.drawable.ic_drawer);
                }

                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                    findViewById<ImageButton>(R.id.btnMenu).setImageResource(R.drawable.ic_back_arrow);
                }
            }


        // A transparent scrim and zero elevation keep the content visible and undimmed while it
        // slides beside the drawer.
        findViewById<DrawerLayout>(R.id.drawerlayout).setScrimColor(Color.TRANSPARENT)
        findViewById<DrawerLayout>(R.id.drawerlayout).setDrawerElevation(0F)
        findViewById<DrawerLayout>(R.id.drawerlayout).addDrawerListener(actionBarDrawerToggle)
    }

    /**
     * Shows the loading overlay, sends the stored credentials to the view model, and observes the
     * banner result. fetchBannerListInfo is called before observe, so the observer receives
     * whatever value the LiveData holds or gets next.
     */
    private fun api_calling_for_banner_list(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.VISIBLE
        var sharedPreferences=this@HomeActivity.getSharedPreferences("School App",0)
        var Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        var Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        var User_Type = sharedPreferences.getString("User_Type", "").toString()
        var Ins_id=sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchBannerListInfo(Auth_ID,Auth_Token,User_Type,Ins_id)

        viewmodel.bannerBaseResponse?.observe(this@HomeActivity )
        {
            // The old banners are cleared on every emission. On a null response the list stays
            // empty, and the pager adapter then reports zero pages.
            Links.banner_list.clear()
            if(it!=null){
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                // The list is replaced from the response whenever the data is non-null, before the
                // success code is checked. So a failed response that still carries banner data
                // leaves that data in Links.banner_list.
                if(it.bannerListData!=null) Links.banner_list=it.bannerListData
                    // A success string that cannot be read as an integer, or a null success, fails
                    // this check. A null success goes to the message branch, because null is
                    // neither 1 nor 2.
                    if(it.success?.toInt() == 1){
                        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.GONE
                        if(it.bannerListData!=null) {
                            Links.banner_list=it.bannerListData
                        }
                        // A new adapter and dots binding are created on each success, so the pager
                        // re-reads banner_list from page 0. store_data runs before the swipe loop
                        // starts.
                        val adapter = WalkAdapter()
                        findViewById<ViewPager>(R.id.viewpager).adapter = adapter
                        findViewById<DotsIndicator>(R.id.dots).setViewPager(findViewById<ViewPager>(R.id.viewpager))
                         store_data(it.getmPermissionData())
                        auto_swipe_banner()
                    }else{
                        if(it.success?.toInt() == 2) {
                            // Code 2 logs the user out after 1.5 s. The loading overlay is not
                            // hidden in this branch.
                            withDelay(1500, { logout() })
                        }else{
                            findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.GONE
                            Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+it.message,Snackbar.LENGTH_LONG).show()
                        }
                    }

            }else{
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+this@HomeActivity.resources.getString(R.string.no_data_found),Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Saves the permission settings from the banner response. When screenshotMode is non-null,
     * singleDeviceCheck is stored as text and screenshotMode "0" stores and sets false, while any
     * other value, such as "1", stores and sets true. A null screenshotMode leaves both keys
     * unchanged.
     */
    private fun store_data(mPermissionData: Settings?){
        var sharedPreferences=this.getSharedPreferences("School App",0)
        val editor = sharedPreferences.edit()
        if(mPermissionData!!.screenshotMode!=null){

            editor.putString("singleDeviceCheck",""+mPermissionData.singleDeviceCheck)
            if(mPermissionData.screenshotMode=="0"){
                editor.putString("screeshot_permission","false")
                Links.screeshot_permission=false
            }else{
                editor.putString("screeshot_permission","true")
                Links.screeshot_permission=true
            }

        }
        // Commits even when nothing was put. Links.set_screenshot_data is called after the commit,
        // so Links.screeshot_permission and the stored preference already hold the new value.
        editor.commit()
        Links.set_screenshot_data(this@HomeActivity)
    }

    /**
     * Shows the loading overlay and fetches the batch lists with the same stored credentials as
     * the banner call. The observer rebuilds both horizontal lists from Links.
     */
    private fun api_calling_for_batch_list(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.VISIBLE
        var sharedPreferences=this@HomeActivity.getSharedPreferences("School App",0)
        var Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        var Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        var User_Type = sharedPreferences.getString("User_Type", "").toString()
        var Ins_id=sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchBatchListInfo(Auth_ID,Auth_Token,User_Type,Ins_id)

        viewmodel.batchListBaseResponse?.observe(this@HomeActivity )
        {
            // All three lists are cleared first, so a null response or null fields leave empty
            // lists behind.
            Links.batch_list.clear()
            Links.pendrive_batch_list.clear()
            Links.dashboard_batch_list.clear()
            if(it!=null){
                if(it.batchListData!=null) {
                    // batch_list and dashboard_batch_list now point to the same list object, so
                    // the selection flags set below also change the items the dashboard adapter
                    // receives.
                    Links.batch_list=it.batchListData
                    Links.dashboard_batch_list=Links.batch_list

                    // Every batch is deselected and then the first one is selected, so a non-empty
                    // list always starts with exactly one selected item, index 0.
                    for(i in 0 until  Links.dashboard_batch_list.size){
                        Links.dashboard_batch_list.get(i).setIs_selected(false)               }


                    if(Links.dashboard_batch_list.isNotEmpty()) {
                        Links.dashboard_batch_list.get(0).setIs_selected(true)
                    }

                }

                if(it.getmPenDriveBatchListData()!=null){
                    Links.pendrive_batch_list=it.getmPenDriveBatchListData()
                    Log.e("Size"," "+Links.pendrive_batch_list.size)
                    // Pen-drive batches all start unselected. Unlike the dashboard list, none is
                    // preselected.
                    for(i in 0 until  Links.pendrive_batch_list.size){
                        Links.pendrive_batch_list.get(i).setIs_selected(false)
                    }
                }



                // Adapters are attached in both branches. On a null response they are built from
                // the just-cleared, empty lists.
                findViewById<RecyclerView>(R.id.batch_dashboard_rv).adapter=BatchDashboardItemAdapter(Links.batch_list, this@HomeActivity)
                findViewById<RecyclerView>(R.id.PD_batch_rv).adapter=PDBatchItemAdapter(Links.pendrive_batch_list, this@HomeActivity)
                   }else{
                findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+this@HomeActivity.resources.getString(R.string.no_data_found),Snackbar.LENGTH_LONG).show()
                findViewById<RecyclerView>(R.id.batch_dashboard_rv).adapter=BatchDashboardItemAdapter(Links.batch_list, this@HomeActivity)
                findViewById<RecyclerView>(R.id.PD_batch_rv).adapter=PDBatchItemAdapter(Links.pendrive_batch_list, this@HomeActivity)
        }
        }
    }
    /**
     * Opens the comments screen for one batch, passing the id and position as string extras under
     * "batch_id" and "Position".
     */
    fun move_from_comment(id:String,position:String){
        var intent=   Intent(this@HomeActivity,BatchCommentActivity::class.java)
        intent.putExtra("batch_id",""+id)
        intent.putExtra("Position",""+position)
        startActivity(intent)
    }

    /**
     * Inner class so it can use the activity's resources. It reads Links.banner_list each time it
     * is asked, so the list must not change while the pager is showing it unless
     * notifyDataSetChanged is called.
     */
    inner class WalkAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Inflates one banner page, loads its image with Glide into img_banner, adds it to the
         * container, and returns the view itself as the page key. isViewFromObject relies on that
         * key being the view.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                LayoutInflater.from(container.context).inflate(R.layout.layout_viewpager, container, false)
            Glide.with(applicationContext).load(""+Links.banner_list.get(position).bannerImage).placeholder(
                this@HomeActivity.resources.getDrawable(R.drawable.ic_engineer)).into(view.findViewById<View>(R.id.img_banner) as ImageView)
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return Links.banner_list.size
        }

        /**
         * Identity comparison works because instantiateItem returns the same view object it added.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Sends a plain-text recommendation with the store link through a chooser. Any failure is only
     * logged.
     */
    fun share_app() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT,""+ this@HomeActivity.resources.getString(R.string.app_name))
            var sAux = "\nLet me recommend you this application\n\n"
            sAux = sAux + "https://play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem\n\n"
            i.putExtra(Intent.EXTRA_TEXT, sAux)
            startActivity(Intent.createChooser(i, "choose one"))
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }
    }

    /**
     * Tries the store app's market URI first. If no app handles it, ActivityNotFoundException
     * leads to the web store page instead. NO_HISTORY keeps the store out of the back stack, and
     * NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
     */
    private fun rate_app() {
        val uri: Uri = Uri.parse("market://details?id=" + this@HomeActivity.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // The fallback startActivity is not wrapped, so it can still throw if no browser is
            // available.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this@HomeActivity.packageName)
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Screenshot settings are applied again before anything else each time the screen comes
        // back, using whatever store_data last saved.
        Links.set_screenshot_data(this@HomeActivity)
        init()
        profile_detail()
        // Preloads the Razorpay checkout with the application context so a later payment screen
        // opens faster.
        Checkout.preload(applicationContext)
        profile_detail()
        set_drawer()
        click_fun()
        tab_click_fun()
    }

    /**
     * Removes pending banner runnables so none calls findViewById on a destroyed activity.
     */
    override fun onDestroy() {
        handler_banner.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    /**
     * Asks for confirmation before leaving. The dialog cannot be dismissed by tapping outside it.
     * Only "Yes" calls the default back behaviour, and "No" just closes the dialog.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this@HomeActivity)
            .setMessage("Are you sure you want to exit?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, which -> super.onBackPressed() }
            .setNegativeButton("No", null)
            .show()
    }

    /**
     * Re-arms itself every speedScroll ms, with the first move after one full interval. The
     * counter runs from 0 up to banner_list.size - 1 and then resets to 0. With 3 banners, pages
     * 0, 1 and 2 each show for 9 s before the pager returns to page 0.
     */
    private fun auto_swipe_banner(){
        val runnable: Runnable =object : Runnable
        {
            override fun run() {

                // The counter is checked against the current list size on each run, so a list that
                // shrinks below the counter is handled by the reset branch. An empty list keeps
                // hitting the reset branch and re-posting every interval.
                if (counter_banner < Links.banner_list.size) {
                    findViewById<ViewPager>(R.id.viewpager).setCurrentItem(
                        counter_banner
                    )
                    ++counter_banner
                    handler_banner.postDelayed(this, speedScroll)
                    Log.e("counter_banner",""+counter_banner)
                } else {
                    counter_banner = 0
                    findViewById<ViewPager>(R.id.viewpager).setCurrentItem(
                        counter_banner
                    )
                    handler_banner.postDelayed(this, speedScroll)
                    Log.e("counter_banner",""+counter_banner)
                }
            }


        }


            // Clears earlier callbacks first, so a repeated banner success restarts one loop
            // instead of stacking several loops on the same handler.
            handler_banner.removeCallbacksAndMessages(null)
            handler_banner.postDelayed(runnable, speedScroll)

    }


    /**
     * Shows a dialog that cannot be cancelled, so the user must pick one of its two buttons. The
     * positive button opens the app's store page and shows a Toast if that fails. The negative
     * button ends the whole process with System.exit(0), not only this activity.
     */
    fun update_app_dilogbox(
        error:String

    ) {
        FancyAlertDialog.Builder(this@HomeActivity)
            .setTitle(this@HomeActivity.resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(this@HomeActivity.resources.getString(R.string.okay))
            .setNegativeBtnText(this@HomeActivity.resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.ic_error, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    try{
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem"))
                        startActivity(intent)
                    }catch (e: Exception){
                        Toast.makeText(this@HomeActivity.applicationContext,
                            "Unable to Connect Try Again...",
                            Toast.LENGTH_LONG).show()
                        e.printStackTrace()
                    }
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    System.exit(0)
                }
            })   .build()
    }

    /**
     * Fetches the contact and social details with the stored credentials. The observer hides the
     * loading overlay for both null and non-null responses, and passes the data on only when the
     * list has at least one entry.
     */
    private fun api_calling_for_list_about_us(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility=View.VISIBLE
        var sharedPreferences=this.getSharedPreferences("School App",0)
        var Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        var Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        var User_Type = sharedPreferences.getString("User_Type", "").toString()
        var Ins_id=sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchAboutusInfo(Auth_ID,Auth_Token,User_Type,Ins_id)

        viewmodel.aboutUsBaseResponse?.observe(this@HomeActivity )
        {
            if(it!=null){
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                if(!it.aboutUsData.isNullOrEmpty()) set_data_aboutus(it.aboutUsData)
            }else{
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
            }
        }

    }

    /**
     * Reads only the first entry. Its precondition is a non-empty list, which the about-us
     * observer checks before calling. The phone number is shown through ""+, so a null phone
     * appears as "null".
     */
    private fun set_data_aboutus(DATA:List<AboutUsDatum>){
        youtube_link=DATA.get(0).youtubeLink
        fb_link=DATA.get(0).facebookLink
        website_link=DATA.get(0).websiteLink
        insta_link=DATA.get(0).instagramLink
        findViewById<TextView>(R.id.contactus_no).text=""+DATA.get(0).phone
    }

    /**
     * Posts the block on a new Handler bound to the calling thread's looper after the delay, which
     * defaults to 1000 ms. The banner observer passes 1500.
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed({ block() }, delay)
    }
    private fun setupViewPager() {
        batch_type_tab_layout!!.addTab(batch_type_tab_layout!!.newTab().setText("Batch"))
        batch_type_tab_layout!!.addTab(batch_type_tab_layout!!.newTab().setText("Pen Drive"))
        batch_type_tab_layout!!.tabGravity = TabLayout.GRAVITY_FILL
        findViewById<RecyclerView>(R.id.batch_dashboard_rv).visibility=View.VISIBLE
        findViewById<RecyclerView>(R.id.PD_batch_rv).visibility=View.GONE
    }
}
