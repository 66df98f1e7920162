/*
 * Shows one store course as an overview pane (thumbnail, prices, validity) and a content pane
 * whose videos, notes and tests each sit in their own list, switched by a tab bar, and lets the
 * user buy the course through Razorpay Checkout. onCreate runs init, which reads the course from
 * intent extras, sets visibility by user type and starts four view-model fetches. Their LiveData
 * observers fill shared lists on Links and build the list adapters, and setupViewPager then adds
 * the three tabs. Buying runs from onSubmitPressed to startPayment to onPaymentSuccess, which
 * posts the subscription using the amount kept in Links.payment_amount.
 */
package com.vellenia.schoolmanagementsystem.Activity.Store.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.vellenia.schoolmanagementsystem.Activity.Store.adapter.StoreContentItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Store.adapter.StorePDFItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Store.adapter.StoreTestsItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StoreViewModel

import org.json.JSONObject

/**
 * Implementing PaymentResultListener lets Razorpay Checkout report its outcome back to
 * onPaymentSuccess or onPaymentError on this activity.
 */
class StoreDetailActivity : AppCompatActivity(),PaymentResultListener {
    /**
     * Assigned in onCreate before init runs; every fetch method below calls into it and then
     * observes one of its LiveData fields.
     */
    lateinit var viewmodel: StoreViewModel
    var store_tab_layout: TabLayout? = null
    /**
     * course_id, Is_purchase and Amount come from intent extras in init; a missing extra becomes
     * the text "null" because the nullable string is converted with toString.
     */
    var course_id = ""
    var Is_purchase = ""
    var Amount = ""
    /**
     * Index into Links.Store_list, parsed from the "position" extra, so a missing or non-numeric
     * extra makes toInt throw NumberFormatException in init.
     */
    var Position=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A light status bar makes the system draw dark status bar icons over this screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // The ViewModel is scoped to this activity, so the same instance is returned across
        // configuration changes.
        viewmodel = ViewModelProvider(this).get(StoreViewModel::class.java)
        setContentView(R.layout.activity_store_detail)
        // init must run before setupViewPager, because it assigns store_tab_layout, which
        // setupViewPager dereferences with !!, and it registers the tab listener before any tab
        // exists.
        init()
        setupViewPager()

    }
    private fun init() {
        Links.set_screenshot_data(this)
        course_id = intent.getStringExtra("course_id").toString()
        Is_purchase = intent.getStringExtra("is_purchase").toString()
        Amount = intent.getStringExtra("amount").toString()
        Position=intent.getStringExtra("position").toString().toInt()
        // Position must lie within Links.Store_list's bounds; the ""+ prefix turns a null title
        // into the text "null".
        findViewById<TextView>(R.id.tvTitle_Store).setText(""+ Links.Store_list.get(Position).courseTitle)

        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        // For user type "4" the edit FAB is hidden and the buy button shows only for an unbought
        // course, so is_purchase "1" hides it and "0" shows it; every other user type always sees
        // the buy button.
        if (sharedPreferences.getString("User_Type", "") == "4"){
            findViewById<FloatingActionButton>(R.id.content_detail_fab).visibility= View.GONE
            if(Is_purchase=="1"){
                findViewById<Button>(R.id.btn_submit).visibility= View.GONE
            }else{
                findViewById<Button>(R.id.btn_submit).visibility= View.VISIBLE
            }
        }else{
            findViewById<Button>(R.id.btn_submit).visibility= View.VISIBLE
        }

        // The screen starts on the overview pane with the content pane and the FAB hidden,
        // whatever the branch above decided for the FAB.
        findViewById<LinearLayout>(R.id.overview_li).visibility=View.VISIBLE
        findViewById<View>(R.id.overview_view).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.content_li).visibility=View.GONE
        findViewById<View>(R.id.content_view).visibility=View.GONE
        findViewById<FloatingActionButton>(R.id.content_detail_fab).visibility= View.GONE

        // Each tab shows its own list: videos, notes or tests
        store_tab_layout = findViewById(R.id.store_detail_tabs)
        // Because this listener is registered before setupViewPager adds the tabs, the automatic
        // selection of the first added tab runs it with position 0 and shows the video list. Any
        // position other than 0 or 1 shows the tests.
        store_tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position==0){
                    findViewById<RecyclerView>(R.id.video_rv).visibility=View.VISIBLE
                    findViewById<RecyclerView>(R.id.pdf_rv).visibility=View.GONE
                    findViewById<RecyclerView>(R.id.test_rv).visibility=View.GONE
                }else if(tab.position==1){
                    findViewById<RecyclerView>(R.id.video_rv).visibility=View.GONE
                    findViewById<RecyclerView>(R.id.pdf_rv).visibility=View.VISIBLE
                    findViewById<RecyclerView>(R.id.test_rv).visibility=View.GONE
                }else{
                    findViewById<RecyclerView>(R.id.test_rv).visibility=View.VISIBLE
                    findViewById<RecyclerView>(R.id.video_rv).visibility=View.GONE
                    findViewById<RecyclerView>(R.id.pdf_rv).visibility=View.GONE
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Each list gets a vertical layout manager here; its adapter is attached later, when the
        // matching response arrives.
        findViewById<RecyclerView>(R.id.video_rv).setLayoutManager(LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false))
        findViewById<RecyclerView>(R.id.pdf_rv).setLayoutManager(LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false))
        findViewById<RecyclerView>(R.id.test_rv).setLayoutManager(LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false))
        // All four requests start together, and each shows the shared loading overlay. Whichever
        // response arrives first hides it, so the overlay can disappear before the other lists are
        // filled.
        api_calling_for_store_detail()
        api_calling_for_get_store_detail()
        api_calling_for_get_store_detail_pdf()
        api_calling_for_get_store_test()
    }
    /**
     * The order of addTab calls fixes the positions the tab listener checks: Videos 0, Notes 1,
     * Tests 2.
     */
    private fun setupViewPager() {
        store_tab_layout!!.addTab(store_tab_layout!!.newTab().setText("Videos"))
        store_tab_layout!!.addTab(store_tab_layout!!.newTab().setText("Notes"))
        store_tab_layout!!.addTab(store_tab_layout!!.newTab().setText("Tests"))
        // GRAVITY_FILL spreads the three tabs across the full width of the tab bar.
        store_tab_layout!!.setTabGravity(TabLayout.GRAVITY_FILL)
    }
    /**
     * Fetches the course header for course_id and renders it through set_data once the response
     * arrives.
     */
    private fun api_calling_for_store_detail() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        // Credentials come from the "School App" preferences; a missing key yields an empty
        // string.
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchStoreDetailInfo(
            auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString(),
            course_id.toString()
        )
        // If storeDetailBaseResponse is null, the safe call skips registering the observer and the
        // header is never filled. A null emission shows the no-data message instead.
        viewmodel.storeDetailBaseResponse?.observe(this){
            // The clear runs before the null check, so a null response leaves the shared detail
            // list empty.
            Links.Store_Detail_list.clear()
            if (it!=null){
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(findViewById(R.id.store_detail_layout),""+it.message, Snackbar.LENGTH_LONG).show()
                // This replaces the shared list reference with the response's list, which set_data
                // then reads.
                Links.Store_Detail_list = it.courseData
                set_data()
            }else{
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(findViewById(R.id.store_detail_layout),""+resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Reads only the first entry of Links.Store_Detail_list, so it expects at least one element.
     */
    private fun set_data() {
        Glide.with(applicationContext)
            .load(""+ Links.Store_Detail_list[0].courseThumbnail)
            .placeholder(this.resources.getDrawable(R.drawable.defaul_bg))
            .into(findViewById<ImageView>(R.id.img_icon1))
        findViewById<TextView>(R.id.course_title).text=""+ Links.Store_Detail_list[0].courseTitle
        findViewById<TextView>(R.id.course_description).text=""+ Links.Store_Detail_list[0].courseDescription
        findViewById<TextView>(R.id.duration_txt).text="Duration " +Links.Store_Detail_list[0].courseValidity

        findViewById<TextView>(R.id.course_price).text="\u20B9 "+ Links.Store_Detail_list[0].coursePrice+" /-"
        findViewById<TextView>(R.id.offer_price).text="\u20B9 "+ Links.Store_Detail_list[0].courseOfferPrice+" /-"
        findViewById<Button>(R.id.btn_submit).text="Buy Now for \u20B9 "+ Links.Store_Detail_list[0].courseOfferPrice+" /-"
        // The offer price stored here is what onSubmitPressed later charges; an offer price of
        // "499" makes a later tap on Buy call startPayment(499, ...).
        Links.payment_amount= Links.Store_Detail_list[0].courseOfferPrice
    }

    /**
     * Loads the "Video Link" content of the course into the Videos tab's list.
     */
    private fun api_calling_for_get_store_detail() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchGetCourseContentInfo(
            auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString(),
            "Video Link",
            course_id.toString()
        )
        // The PDF loader registers on this same storeContentBaseResponse, so each emission runs
        // both observers, and each one writes its own shared list and adapter from it.
        viewmodel.storeContentBaseResponse?.observe(this){
            Links.Store_Content_list.clear()
            if (it!=null){
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(findViewById(R.id.store_detail_layout),""+it.message, Snackbar.LENGTH_LONG).show()
                Links.Store_Content_list = it.courseContentData
                findViewById<RecyclerView>(R.id.video_rv).adapter=
                    StoreContentItemAdapter(Is_purchase,Amount,course_id,user_type, Links.Store_Content_list,this)
            }else{
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(findViewById(R.id.store_detail_layout),""+resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG).show()
                // The null branch still attaches an adapter, built over the list just cleared, so
                // the Videos tab shows no rows.
                findViewById<RecyclerView>(R.id.video_rv).adapter=
                    StoreContentItemAdapter(Is_purchase,Amount,course_id,user_type, Links.Store_Content_list,this)

            }
        }
    }
    /**
     * Requests the "PDF" content of the course for the Notes tab, through the same view-model call
     * and LiveData as the video loader.
     */
    private fun api_calling_for_get_store_detail_pdf() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchGetCourseContentInfo(
            auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString(),
            "PDF",
            course_id.toString()
        )
        viewmodel.storeContentBaseResponse?.observe(this){
            Links.Store_pdf_Content_list.clear()
            if (it!=null){
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(findViewById(R.id.store_detail_layout),""+it.message, Snackbar.LENGTH_LONG).show()
                Links.Store_pdf_Content_list = it.courseContentData
                findViewById<RecyclerView>(R.id.pdf_rv).adapter=
                    StorePDFItemAdapter(Is_purchase,Amount,course_id,user_type, Links.Store_pdf_Content_list,this)
            }else{
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(findViewById(R.id.store_detail_layout),""+resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG).show()
                // As for videos, a null response leaves the Notes tab with an adapter over an
                // emptied list.
                findViewById<RecyclerView>(R.id.pdf_rv).adapter=
                    StorePDFItemAdapter(Is_purchase,Amount,course_id,user_type, Links.Store_pdf_Content_list,this)

            }
        }
    }
    /**
     * Loads the course's tests; unlike the other two adapters, the tests adapter also receives
     * auth_id.
     */
    private fun api_calling_for_get_store_test() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchGetStoreTestListInfo(
            auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString(),
            course_id.toString()
        )
        viewmodel.storeTestBaseResponse?.observe(this){
            // The list is cleared before the null check, so a null response leaves the Tests tab
            // empty.
            Links.Store_Test_list.clear()
            if (it!=null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(
                    findViewById(R.id.store_detail_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                ).show()
                Links.Store_Test_list = it.testListData
                findViewById<RecyclerView>(R.id.test_rv).adapter =
                    StoreTestsItemAdapter(
                        Is_purchase,
                        Amount,
                        course_id,
                        auth_id.toString(),
                        user_type.toString(),
                        Links.Store_Test_list,
                        this
                    )
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(
                    findViewById(R.id.store_detail_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
                findViewById<RecyclerView>(R.id.test_rv).adapter =
                    StoreTestsItemAdapter(
                        Is_purchase,
                        Amount,
                        course_id,
                        auth_id.toString(),
                        user_type.toString(),
                        Links.Store_Test_list,
                        this
                    )
            }
        }
    }
    /**
     * Starts Razorpay Checkout for a whole-rupee amount. The outcome arrives later through
     * onPaymentSuccess or onPaymentError rather than as a return value.
     */
    fun startPayment(
        plan_amount: Int,
        course_id: String
    ) {
        // The amount is recorded before checkout so that the subscription call made after a
        // successful payment reports the same figure.
        Links.payment_amount=plan_amount.toString()
        // Razorpay expects the amount in paise
        var amount=plan_amount*100
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")

        // Sets the logo that Checkout displays in its payment screen.
        co.setImage(R.drawable.app_logo)

        /*
       * Reference to current activity
       */

        val activity: Activity = this

        /*
       * Pass payment details to razorpay
       */try {
        // The contact and email prefill values come from the same preferences file; missing keys
        // give empty strings.
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val user_contact = sharedPreferences.getString(
            "ContactNumber",
            ""
        )
        val user_email = sharedPreferences.getString("Email", "")
        val ins_user_id = sharedPreferences.getString("Ins_id", "")
        val options = JSONObject()
        options.put(
            "name",
            "" + resources.getString(R.string.app_name)
        )
        options.put(
            "description",
            "Instituted ID : " + ins_user_id
        )
        options.put("image", "2131230810")
        options.put("order_id", "")
        // Dotted names such as "theme.color" and "prefill.email" are stored as flat keys in the
        // JSONObject.
        options.put("theme.color", "#3399cc")
        options.put("currency", "INR")
        options.put("amount", amount)
        options.put("prefill.email", "$user_email")
        options.put("prefill.contact", "$user_contact")
        // Opens the Razorpay payment UI over this activity; the result returns through the
        // PaymentResultListener callbacks.
        co.open(activity, options)
    } catch (e: Exception) {
        // Any exception from building the options or opening Checkout is only logged; the user
        // sees no message.
        Log.e("StorePayment", "Error in starting Razorpay Checkout", e)
    }
    }

    /**
     * A null payment ID becomes the text "null" through toString and is still sent to the
     * subscription call.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        api_calling_for_add_store_subscription(razorpayPaymentID.toString())

    }
    /**
     * Records the purchase with course_id, Links.payment_amount and the Razorpay transaction ID,
     * then reports the server's message in a snackbar.
     */
    private fun api_calling_for_add_store_subscription(trnsaction:String) {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val auth_id = sharedPreferences.getString("Auth_ID", "").toString()
        val auth_token = sharedPreferences.getString("Auth_Token", "").toString()
        val user_type = sharedPreferences.getString("User_Type", "").toString()
        val ins_id = sharedPreferences.getString("Ins_id", "").toString()

        viewmodel.fetchAddStoreSubscriptionInfo(
            auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString(),
            course_id.toString(),
            Links.payment_amount.toString(),
            trnsaction.toString(),
        )

        // The observer only shows the server's message; it does not reload the course or change
        // Is_purchase.
        viewmodel.baseResponse?.observe(this){
            Links.Store_Test_list.clear()
            if (it!=null){
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(findViewById(R.id.store_detail_layout),""+it.message, Snackbar.LENGTH_LONG).show()
            }else{
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility=View.GONE
                Snackbar.make(findViewById(R.id.store_detail_layout),""+resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG).show()
            }
        }
    }
    override fun onPaymentError(code: Int, response: String?) {

    }

    /**
     * onResume also runs right after onCreate, so on first launch the three content requests are
     * issued from both init and here, and each call registers another observer.
     */
    override fun onResume() {
        super.onResume()
        api_calling_for_get_store_detail()
        api_calling_for_get_store_detail_pdf()
        api_calling_for_get_store_test()
    }
    /**
     * Shows a popup with two player choices. Each call replaces both click listeners so they use
     * the latest url and header, and the two choices differ only in the player_type extra, "1" or
     * "2".
     */
    fun open_player(url:String,file_type:String,header_name:String,video_type:String){
        findViewById<RelativeLayout>(R.id.layout_popup_player).visibility=View.VISIBLE
        findViewById<TextView>(R.id.player1_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
            val i = Intent(this, PlayerActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK starts PlayerActivity as a new task rather than on top of
            // this activity's back stack.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.putExtra("Url_link", url)
            i.putExtra("File_Type", file_type)
            i.putExtra("Header", "" + header_name)
            i.putExtra("player_type", "1")
            startActivity(i)
        }
        findViewById<TextView>(R.id.player2_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
            val i = Intent(this, PlayerActivity::class.java)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.putExtra("Url_link", url)
            i.putExtra("File_Type", file_type)
            i.putExtra("Header", "" + header_name)
            i.putExtra("player_type", "2")
            startActivity(i)
        }

    }
    /**
     * The View parameter matches the signature needed for a click handler declared in a layout's
     * onClick attribute.
     */
    fun onBackPressed(view: View) {
        finish()
    }
    /**
     * Charges Links.payment_amount, which set_data fills with the offer price. It must be a
     * whole-number string, because a value such as "499.50" makes toInt throw.
     */
    fun onSubmitPressed(view: View) {
        var amount=Links.payment_amount
        startPayment(amount.toInt(),course_id)
    }
    /**
     * Switches to the overview pane and shows the buy button, whatever the user type or purchase
     * state, while hiding the tab bar.
     */
    fun onOverviewPress(view: View) {
        findViewById<LinearLayout>(R.id.overview_li).visibility=View.VISIBLE
        findViewById<View>(R.id.overview_view).visibility=View.VISIBLE
        findViewById<Button>(R.id.btn_submit).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.content_li).visibility=View.GONE
        findViewById<View>(R.id.content_view).visibility=View.GONE
        findViewById<FloatingActionButton>(R.id.content_detail_fab).visibility= View.GONE

        store_tab_layout!!.visibility=View.GONE
    }

    /**
     * Switches to the content pane and its tab bar and hides the buy button.
     */
    fun onContentPress(view: View) {
        findViewById<LinearLayout>(R.id.overview_li).visibility=View.GONE
        findViewById<View>(R.id.overview_view).visibility=View.GONE
        findViewById<Button>(R.id.btn_submit).visibility=View.GONE
        findViewById<LinearLayout>(R.id.content_li).visibility=View.VISIBLE
        findViewById<View>(R.id.content_view).visibility=View.VISIBLE

        store_tab_layout!!.visibility=View.VISIBLE

        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        // As in init, user type "4" never sees the FAB; every other user type gets it on the
        // content pane.
        if (sharedPreferences.getString("User_Type", "") == "4"){
            findViewById<FloatingActionButton>(R.id.content_detail_fab).visibility= View.GONE
        }else{
            findViewById<FloatingActionButton>(R.id.content_detail_fab).visibility= View.VISIBLE
        }

    }
    /**
     * Opens AddStoreActivity for this course with the fixed extras Edit "no", Position "0" and
     * Type "0".
     */
    fun onContentDetail(view: View) {
        var i = Intent(this, AddStoreActivity::class.java)
        i.putExtra("course_id", ""+course_id)
        i.putExtra("Edit", "no")
        i.putExtra("Position", "0")
        i.putExtra("Type","0")
        startActivity(i)
    }
}
