/*
 * Shows one course batch, takes payment for it, and lists its free study material. onCreate
 * fetches two view models and inflates the layout, then calls init, set_data and click_fun in that
 * order. init finds the batch's index in a shared list in Links, picked by the "type" extra.
 * set_data fills the header, prices and purchase state from that entry. Shared state lives in
 * static Links fields: selected_batch_id, selected_batch_is_purchase, payment_amount and the
 * material lists. Buying runs from onSubmitPressed or add_shipping_dialogbox through startPayment
 * to Checkout, and then onPaymentSuccess records the subscription through BatchViewModel.
 */
package com.vellenia.schoolmanagementsystem.Activity.Batch.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cymevia.logisticbookingapp.Adpater.DemoMaterialItemAdapter
import com.cymevia.logisticbookingapp.Adpater.DemoPDFMaterialItemAdapter
import com.cymevia.logisticbookingapp.Adpater.DemoVideoMaterialItemAdapter
import com.cymevia.logisticbookingapp.Adpater.ModuleItemAdapter
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.Announcement.view.AnnouncemnetLsitActivity
import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity
import com.vellenia.schoolmanagementsystem.Activity.DailyQuiz.view.DailyQuizActivity
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view.DoubtSessionActivity
import com.vellenia.schoolmanagementsystem.Activity.Gallery.view.GalleryActivity
import com.vellenia.schoolmanagementsystem.Activity.HomeWork.view.HomeWorkListActivity
import com.vellenia.schoolmanagementsystem.Activity.Live.view.GetLiveClassActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubjectActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity
import com.vellenia.schoolmanagementsystem.Model.Modules
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.DemoStudyMaterialViewModel
import kotlinx.android.synthetic.main.activity_view_batch.*
import org.json.JSONObject

/**
 * Implements PaymentResultListener so that the Checkout opened in startPayment reports its result
 * back to onPaymentSuccess or onPaymentError on this instance.
 */
class ViewBatchActivity : AppCompatActivity(), PaymentResultListener {

    /**
     * Both view models are assigned in onCreate before init runs, so every later fetch can use
     * them.
     */
    lateinit var viewmodel: BatchViewModel
    lateinit var dsmviewmodel: DemoStudyMaterialViewModel

    /**
     * Set by startPayment and add_shipping_dialogbox and sent with the subscription request. It
     * can differ from selected_batch_id, which comes from the launching intent.
     */
    var Batch_id = ""
    /**
     * Equals the selected material tab index plus one (1 All, 2 Videos, 3 Notes). The list
     * observers compare it to decide whether they may change noDataLayout.
     */
    var tab_pos = 1
    /**
     * Index into whichever batch list Type selects. It stays 0 when no entry matches the requested
     * id.
     */
    var selected_pos = 0
    var selected_batch_id = ""
    /**
     * "0" selects Links.batch_list. init and set_data send every other value to
     * Links.pendrive_batch_list.
     */
    var Type = ""
    /**
     * These six fields are filled from the shipping form. Of them, only shipping_addres is passed
     * on, to the subscription request.
     */
    var name = ""
    var mobile_no = ""
    var shipping_addres = ""
    var city = ""
    var state = ""
    var pincode = ""

    var video_data = false
    var pdf_data = false
    var all_data = false

    /**
     * Which section set_tab_data shows: 0 overview, 1 free material, and any other value the batch
     * content.
     */
    var click = 0

    /**
     * setContentView must run before init, because init and set_data touch synthetic view
     * properties that resolve against the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assignment replaces all other system UI flags with the light status bar flag, which
        // draws dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(BatchViewModel::class.java)
        dsmviewmodel = ViewModelProvider(this).get(DemoStudyMaterialViewModel::class.java)
        setContentView(R.layout.activity_view_batch)
        Log.e("checkactivity","ViewBatchActivity>>")
        init()
        set_data()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // The string template turns a missing extra into the text "null" instead of a null
        // reference. No batch id then matches, and selected_pos stays 0.
        selected_batch_id = "${intent.getStringExtra("batch_id")}"
        Type = "${intent.getStringExtra("type")}"
        if(Type.equals("0")){
            // The loop scans the whole list without breaking, so with duplicate ids the last match
            // wins. For example, id "7" at indexes 2 and 5 gives selected_pos 5.
            for (i in 0 until Links.batch_list.size) {
                if (Links.batch_list[i].getBatchId() == selected_batch_id) {
                    selected_pos = i
                }
            }
        }else{
            for (i in 0 until Links.pendrive_batch_list.size) {
                if (Links.pendrive_batch_list[i].getBatchId() == selected_batch_id) {
                    selected_pos = i
                }
            }
        }

        // Starts on the overview section. The "cancel" check below may switch this to the content
        // section.
        click = 0
        set_tab_data()
        all_material_rv.setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false))
        video_material_rv.setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false))
        pdf_material_rv.setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false))
        // Module tiles are laid out three per row.
        batch_module_rv.setLayoutManager(GridLayoutManager(applicationContext, 3))
        // Tabs are added before click_fun attaches its listener, so adding them here starts no
        // material fetch.
        setupViewPager()
        // purchaseDialog's cancel button relaunches this activity with this extra, and the
        // relaunch lands directly on the batch content section.
        if (intent.hasExtra("cancel")) {
            Log.e("checkactivity","ViewBatchActivity>cancel>")
            click = 2
            set_tab_data()
        }
    }

    /**
     * Fills the header from the selected batch entry and decides whether the buy button shows and
     * whether content counts as purchased. Both depend on the stored user type and on whether the
     * batch is "Free".
     */
    private fun set_data() {
        Log.e("checktitleCh",">>")
        if(Type.equals("0")){
            // Leaves the screen when there is no batch list. Every line below indexes
            // batch_list[selected_pos] and would throw on an empty list.
            if (Links.batch_list.isEmpty()) {
                finish()
                return
            }
            if (!Links.batch_list.isEmpty()) {
                try {
                    // If reading the name fails, the title is blanked instead of crashing.
                    tvTitle.setText(""+Links.batch_list[selected_pos].getBatchName())
                } catch (e: Exception) {
                    tvTitle.setText("")
                }
            }
            // Free batches show their type as the title and hide the free material entry. Paid
            // batches show their name and expose it.
            if (Links.batch_list[selected_pos].getBatchType().equals("Free")) {
                batch_title.setText("" + Links.batch_list[selected_pos].getBatchType())
                batch_content_txt.setText("" + resources.getString(R.string.lbl_contents))
                free_material_rel.setVisibility(View.GONE)
            } else {
                batch_title.setText("" + Links.batch_list[selected_pos].getBatchName())
                batch_content_txt.setText("" + resources.getString(R.string.lbl_paid_contents))
                free_material_rel.setVisibility(View.VISIBLE)
            }
            try {
                // A description of length 0 leaves batch_description in its layout default
                // visibility. The try block swallows any failure from reading the description.
                if (!Links.batch_list.isEmpty() && Links.batch_list[selected_pos].getmBatchDescription().length != 0) {
                    batch_description.setVisibility(View.VISIBLE)
                    batch_description.setText("" + Links.batch_list[selected_pos].getmBatchDescription())
                }
            } catch (e: Exception) {
            }
            // Prices are shown as "₹ <value> /-". For example, an offer price of 499 gives the
            // button text "Buy Now for ₹ 499 /-".
            batch_price.setText("₹ " + Links.batch_list[selected_pos].getBatchPrice() + " /-")
            batch_offer_price.setText("₹ " + Links.batch_list[selected_pos].getBatchOfferPrice() + " /-")
            btn_batch_submit.setText("Buy Now for ₹ " + Links.batch_list[selected_pos].getBatchOfferPrice() + " /-")
            Glide.with(applicationContext)
                    .load("" + Links.batch_list[selected_pos].getBannerImage())
                    .placeholder(resources.getDrawable(R.drawable.defaul_bg))
                    .into(batch_img_icon)
            // Published globally. onSubmitPressed and purchaseDialog read the batch id back from
            // here.
            Links.selected_batch_id = Links.batch_list[selected_pos].getBatchId()
            val pref = getSharedPreferences("School App", 0)
            val User_Type = pref.getString("User_Type", "")
            // For user type "4", the purchase flag comes from the batch entry. A free batch forces
            // it to true. A paid batch shows "Valid Till" with the subscription date once bought,
            // and otherwise shows the buy button and validity. Every other user type is treated as
            // purchased, sees the add-detail button and never sees the buy button.
            if (User_Type == "4") {
                add_detail_fab.setVisibility(View.GONE)
                // The !! throws a NullPointerException if the entry has no purchase flag.
                Links.selected_batch_is_purchase = Links.batch_list[selected_pos].getmIsPurchased()!!
                if (Links.batch_list[selected_pos].getBatchType().equals("Free")) {
                    btn_batch_submit.setVisibility(View.GONE)
                    batch_duration_txt.setVisibility(View.GONE)
                    // Forcing true lets the open* handlers navigate straight away instead of
                    // showing purchaseDialog.
                    Links.selected_batch_is_purchase = true
                    // Validity text is set even though the label was just hidden, so it only shows
                    // if something makes the label visible later.
                    batch_duration_txt.setText("Validity : " + Links.batch_list[selected_pos].getBatchExpiredTime())
                } else {
                    if (Links.selected_batch_is_purchase) {
                        btn_batch_submit.setVisibility(View.GONE)
                        batch_duration_txt.setVisibility(View.VISIBLE)
                        batch_duration_txt.setText("Valid Till : " + Links.batch_list[selected_pos].getmSubscriptionExpiredDate())
                    } else {
                        btn_batch_submit.setVisibility(View.VISIBLE)
                        batch_duration_txt.setVisibility(View.VISIBLE)
                        batch_duration_txt.setText("Validity : " + Links.batch_list[selected_pos].getBatchExpiredTime())
                    }
                }
            } else {
                add_detail_fab.setVisibility(View.VISIBLE)
                Links.selected_batch_is_purchase = true
                btn_batch_submit.setVisibility(View.GONE)
                batch_duration_txt.setText("Validity : " + Links.batch_list[selected_pos].getBatchExpiredTime())
            }
            // User type "3" hides the three fixed rows of shortcuts and fills the module grid from
            // the batch's comma-separated module ids. The !! throws if that id string is null.
            if (User_Type == "3") {
                batch_first_li.setVisibility(View.GONE)
                batch_second_li.setVisibility(View.GONE)
                batch_third_li.setVisibility(View.GONE)
                set_module_data(Links.batch_list[selected_pos].getTeacherBatchModule()!!)
            } else {
                batch_first_li.setVisibility(View.VISIBLE)
                batch_second_li.setVisibility(View.VISIBLE)
                batch_third_li.setVisibility(View.VISIBLE)
            }
        }else{
            // This branch has no emptiness check, so an empty pendrive_batch_list makes this index
            // throw.
            tvTitle.setText(""+Links.pendrive_batch_list[selected_pos].getBatchName())
            if (Links.pendrive_batch_list[selected_pos].getBatchType().equals("Free")) {
                batch_title.setText("" + Links.pendrive_batch_list[selected_pos].getBatchType())
                batch_content_txt.setText("" + resources.getString(R.string.lbl_contents))
                free_material_rel.setVisibility(View.GONE)
            } else {
                batch_title.setText("" + Links.pendrive_batch_list[selected_pos].getBatchName())
                batch_content_txt.setText("" + resources.getString(R.string.lbl_paid_contents))
                free_material_rel.setVisibility(View.VISIBLE)
            }
            // Only a non-empty description is shown. Here there is no try block, so a failure in
            // the getter propagates.
            if (Links.pendrive_batch_list[selected_pos].getBatchDescription().length != 0) {
                batch_description.setVisibility(View.VISIBLE)
                batch_description.setText("" + Links.pendrive_batch_list[selected_pos].getBatchDescription())
            }
            batch_price.setText("₹ " + Links.pendrive_batch_list[selected_pos].getBatchPrice() + " /-")
            batch_offer_price.setText("₹ " + Links.pendrive_batch_list[selected_pos].getBatchOfferPrice() + " /-")
            btn_batch_submit.setText("Buy Now for ₹ " + Links.pendrive_batch_list[selected_pos].getBatchOfferPrice() + " /-")
            Glide.with(applicationContext)
                    .load("" + Links.pendrive_batch_list[selected_pos].getBannerImage())
                    .placeholder(resources.getDrawable(R.drawable.defaul_bg))
                    .into(batch_img_icon)
            Links.selected_batch_id = Links.pendrive_batch_list[selected_pos].getBatchId()
            // Same purchase rules as the batch_list branch, read through the pendrive entry's own
            // getters.
            val pref = getSharedPreferences("School App", 0)
            val User_Type = pref.getString("User_Type", "")
            if (User_Type == "4") {
                add_detail_fab.setVisibility(View.GONE)
                Links.selected_batch_is_purchase = Links.pendrive_batch_list[selected_pos].getIsPurchased()!!
                if (Links.pendrive_batch_list[selected_pos].getBatchType().equals("Free")) {
                    btn_batch_submit.setVisibility(View.GONE)
                    batch_duration_txt.setVisibility(View.GONE)
                    Links.selected_batch_is_purchase = true
                    batch_duration_txt.setText("Validity : " + Links.pendrive_batch_list[selected_pos].getBatchExpiredTime())
                } else {
                    if (Links.selected_batch_is_purchase) {
                        btn_batch_submit.setVisibility(View.GONE)
                        batch_duration_txt.setVisibility(View.VISIBLE)
                        batch_duration_txt.setText("Valid Till : " + Links.pendrive_batch_list[selected_pos].getSubscriptionExpiredDate())
                    } else {
                        btn_batch_submit.setVisibility(View.VISIBLE)
                        batch_duration_txt.setVisibility(View.VISIBLE)
                        batch_duration_txt.setText("Validity : " + Links.pendrive_batch_list[selected_pos].getBatchExpiredTime())
                    }
                }
            } else {
                add_detail_fab.setVisibility(View.VISIBLE)
                Links.selected_batch_is_purchase = true
                btn_batch_submit.setVisibility(View.GONE)
                batch_duration_txt.setText("Validity : " + Links.pendrive_batch_list[selected_pos].getBatchExpiredTime())
            }
            // For pendrive batches the first two rows are always shown and the third hidden,
            // whatever the user type, and the module grid is never filled.
            batch_first_li.setVisibility(View.VISIBLE)
            batch_second_li.setVisibility(View.VISIBLE)
            batch_third_li.setVisibility(View.GONE)
        }
    }

    /**
     * Shows exactly one of three sections, each made of a header view and its layout. The free
     * material branch leaves noDataLayout untouched because the fetch it starts decides that view
     * once the response arrives.
     */
    private fun set_tab_data(){
        if(click==0){
            overview_view.setVisibility(View.VISIBLE)
            overview_layout.setVisibility(View.VISIBLE)
            free_material_view.setVisibility(View.GONE)
            material_layout.setVisibility(View.GONE)
            batch_content_view.setVisibility(View.GONE)
            content_layout.setVisibility(View.GONE)
            noDataLayout.setVisibility(View.GONE)
        }else if(click==1){
            overview_view.setVisibility(View.GONE)
            overview_layout.setVisibility(View.GONE)
            free_material_view.setVisibility(View.VISIBLE)
            material_layout.setVisibility(View.VISIBLE)
            batch_content_view.setVisibility(View.GONE)
            content_layout.setVisibility(View.GONE)
            // Entering the free material section reloads the "all" list each time, whatever tab
            // was last selected.
            api_calling_for_study_material_list()
        }else{
            overview_view.setVisibility(View.GONE)
            overview_layout.setVisibility(View.GONE)
            free_material_view.setVisibility(View.GONE)
            material_layout.setVisibility(View.GONE)
            batch_content_view.setVisibility(View.VISIBLE)
            content_layout.setVisibility(View.VISIBLE)
            noDataLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Maps tab indexes 0, 1 and 2 to tab_pos 1, 2 and 3 and to fetch filters "all", "video link"
     * and "file", then shows only the matching RecyclerView. Reselecting the current tab does
     * nothing, so it never fetches again.
     */
    private fun click_fun() {
        material_tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    tab_pos = 1
                    api_calling_for_study_material_list()
                    all_material_rv.setVisibility(View.VISIBLE)
                    video_material_rv.setVisibility(View.GONE)
                    pdf_material_rv.setVisibility(View.GONE)
                }else if (tab.position == 1) {
                    tab_pos = 2
                    api_calling_for_study_video_list()
                    all_material_rv.setVisibility(View.GONE)
                    video_material_rv.setVisibility(View.VISIBLE)
                    pdf_material_rv.setVisibility(View.GONE)
                } else{
                    tab_pos = 3
                    api_calling_for_study_pdf_list()
                    all_material_rv.setVisibility(View.GONE)
                    video_material_rv.setVisibility(View.GONE)
                    pdf_material_rv.setVisibility(View.VISIBLE)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Sends a plain-text recommendation with the store link through the system chooser. Any
     * exception is only logged.
     */
    private fun share_app() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + resources.getString(R.string.app_name))
            var shareMessage = "\nLet me recommend you this application\n\n"
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.vellenia.schoolmanagementsystem" + "\n\n"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
            Log.e("error", "" + e.toString())
        }
    }

    /**
     * Tries the market: scheme first. If no app handles it, ActivityNotFoundException falls
     * through to the web store URL for the same package. A failure in that second startActivity is
     * not caught.
     */
    private fun rate_app() {
        val uri =
                Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page off the back stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it as its own task.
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
     * Records the rupee amount in Links.payment_amount as text, which later goes into the
     * subscription request and the purchase dialog, and records batch_id before opening Checkout.
     */
    fun startPayment(plan_amount: Int, batch_id: String) {
        Links.payment_amount = plan_amount.toString()
        Batch_id = batch_id
        val activity = this
        val co = Checkout()
        // Razorpay takes the amount in paise
        val amount = plan_amount * 100
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        co.setImage(R.drawable.app_logo);
        try {
            // Prefill values come from stored preferences. A missing key gives "", which the
            // concatenations below send as empty text.
            val pref = getSharedPreferences("School App", 0)
            val phone = pref.getString("ContactNumber", "")
            val email = pref.getString("Email", "")
            val Ins_id = pref.getString("Ins_id", "")
            val options = JSONObject()
            options.put("name", "" + resources.getString(R.string.app_name))
            // The description shown in checkout carries the stored institute id.
            options.put("description", "Instituted ID : " + Ins_id)
            options.put("image", "" + R.drawable.app_logo)
            options.put("order_id", "")
            options.put("theme.color", "#3399cc")
            options.put("currency", "INR")
            options.put("amount", amount)
            options.put("prefill.email", "" + email)
            options.put("prefill.contact", "" + phone)
            // Opens the checkout UI. The outcome arrives later through the PaymentResultListener
            // callbacks. Any exception while building the options or opening is only logged, and
            // the user gets no message.
            co.open(activity, options)
        } catch (e: Exception) {
            Log.e("PaymentCheckout", "Error in starting Razorpay Checkout", e)
        }
    }

    /**
     * A null payment id becomes the text "null" through concatenation. If the request call throws,
     * it is retried with payment id "0".
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        try {
            api_calling_for_student_subscription("" + razorpayPaymentID)
        } catch (e: Exception) {
            api_calling_for_student_subscription("0")
        }
    }

    /**
     * Shows the loader and sends the subscription using Batch_id, Links.payment_amount, the
     * payment id and shipping_addres. shipping_addres is empty for direct purchases because
     * onSubmitPressed clears it.
     */
    private fun api_calling_for_student_subscription(payment_id: String) {
        loading_layout.setVisibility(View.VISIBLE)
        val pref = getSharedPreferences("School App", 0)
        val Auth_ID = "${pref.getString("Auth_ID", "")}"
        val Auth_Token = "${pref.getString("Auth_Token", "")}"
        val User_Type = "${pref.getString("User_Type", "")}"
        val Ins_id = "${pref.getString("Ins_id", "")}"
        viewmodel.fetchStudentSubscriptionInfo(Auth_ID, Auth_Token, User_Type, Ins_id, Batch_id, "", "", Links.payment_amount, payment_id, shipping_addres, "", "", "")
        // The safe call skips observing when baseResponse is null. The observer is bound to this
        // activity's lifecycle.
        viewmodel.baseResponse?.observe(this) { response ->
            if (response != null) {
                loading_layout?.setVisibility(View.GONE)
                Snackbar.make(view_batch_main_layout, "" + response.getMessage(), Snackbar.LENGTH_LONG).show()
                // Waiting 2000 ms lets the Snackbar with the server message show before the screen
                // closes. A null response keeps the screen open and shows the not-found text.
                withDelay(2000) {
                    finish()
                }
            } else {
                loading_layout?.setVisibility(View.GONE)
                Snackbar.make(view_batch_main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Handler() with no Looper binds to the calling thread's Looper, here the main thread, so the
     * block runs on the UI thread after delay ms (default 1000).
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed(block, delay)
    }

    override fun onPaymentError(code: Int, response: String?) {
    }

    /**
     * Loads every material type for selected_batch_id, the id from the intent rather than
     * Links.selected_batch_id. The loader shows until the response arrives.
     */
    private fun api_calling_for_study_material_list() {
        loading_layout.setVisibility(View.VISIBLE)
        val pref = getSharedPreferences("School App", 0)
        val Auth_ID = "${pref.getString("Auth_ID", "")}"
        val Auth_Token = "${pref.getString("Auth_Token", "")}"
        val User_Type = "${pref.getString("User_Type", "")}"
        val Ins_id = "${pref.getString("Ins_id", "")}"
        dsmviewmodel.fetchGetDemoStudyMaterialListInfo(Auth_ID, Auth_Token, User_Type, Ins_id, selected_batch_id, "all")
        // The video and notes loaders observe the same materialListBaseResponse. The tab_pos check
        // keeps this observer from changing visibility while another tab is showing.
        dsmviewmodel.materialListBaseResponse?.observe(this) { response ->
            Links.Batch_Material_list.clear()
            // Clearing the shared list and binding an empty adapter first removes stale rows
            // before the new data is applied.
            all_material_rv.setAdapter(DemoMaterialItemAdapter(User_Type, Links.Batch_Material_list,this@ViewBatchActivity))
            if (response != null) {
                Log.e("checkTabs","1>>"+tab_pos)
                loading_layout.setVisibility(View.GONE)
                if(tab_pos == 1) {
                    // Only this exact message counts as empty. Any other message keeps the list
                    // visible, even if it carries no items.
                    if (response.getMessage().equals("Study Material List Not ound")) {
                        noDataLayout.setVisibility(View.VISIBLE)
                        all_material_rv.setVisibility(View.GONE)
                    } else {
                        noDataLayout.setVisibility(View.GONE)
                        all_material_rv.setVisibility(View.VISIBLE)
                    }
                }
                // Assigns a new list reference to Links.Batch_Material_list, so it has to be
                // rebound. The !! throws if the response has no list.
                Links.Batch_Material_list = response.getStudyMaterialList()!!
                all_material_rv.setAdapter(DemoMaterialItemAdapter(User_Type, Links.Batch_Material_list,this@ViewBatchActivity))
            } else {
                // A null response only hides the loader and leaves the list empty.
                loading_layout.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Same flow as the all-material loader, filtered by "video link" and gated on tab_pos 2.
     */
    private fun api_calling_for_study_video_list() {
        loading_layout.setVisibility(View.VISIBLE)
        val pref = getSharedPreferences("School App", 0)
        val Auth_ID = "${pref.getString("Auth_ID", "")}"
        val Auth_Token = "${pref.getString("Auth_Token", "")}"
        val User_Type = "${pref.getString("User_Type", "")}"
        val Ins_id = "${pref.getString("Ins_id", "")}"
        dsmviewmodel.fetchGetDemoStudyMaterialListInfo(Auth_ID, Auth_Token, User_Type, Ins_id, selected_batch_id, "video link")
        dsmviewmodel.materialListBaseResponse?.observe(this) { response ->
            Links.Batch_Video_Material_list.clear()
            video_material_rv.setAdapter(DemoVideoMaterialItemAdapter(User_Type, Links.Batch_Video_Material_list,this@ViewBatchActivity))
            if (response != null) {
                loading_layout.setVisibility(View.GONE)
                Log.e("checkTabs","2>>"+tab_pos)
                if(tab_pos==2){
                    if(response.getMessage().equals("Study Material List Not ound")){
                        video_material_rv.setVisibility(View.GONE)
                        noDataLayout.setVisibility(View.VISIBLE)
                    }else{
                        video_material_rv.setVisibility(View.VISIBLE)
                        noDataLayout.setVisibility(View.GONE)
                    }
                }
                // The video list is rebound from the new reference. A null list throws at !!.
                Links.Batch_Video_Material_list = response.getStudyMaterialList()!!
                video_material_rv.setAdapter(DemoVideoMaterialItemAdapter(User_Type, Links.Batch_Video_Material_list,this@ViewBatchActivity))
            } else {
                loading_layout.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Same flow, filtered by "file" and gated on tab_pos 3. Of the three loaders, only this one
     * also shows a Snackbar when the response is null.
     */
    private fun api_calling_for_study_pdf_list() {
        loading_layout.setVisibility(View.VISIBLE)
        val pref = getSharedPreferences("School App", 0)
        val Auth_ID = "${pref.getString("Auth_ID", "")}"
        val Auth_Token = "${pref.getString("Auth_Token", "")}"
        val User_Type = "${pref.getString("User_Type", "")}"
        val Ins_id = "${pref.getString("Ins_id", "")}"
        dsmviewmodel.fetchGetDemoStudyMaterialListInfo(Auth_ID, Auth_Token, User_Type, Ins_id, selected_batch_id, "file")
        dsmviewmodel.materialListBaseResponse?.observe(this) { response ->
            Links.Batch_Pdf_Material_list.clear()
            pdf_material_rv.setAdapter(DemoPDFMaterialItemAdapter(User_Type, Links.Batch_Pdf_Material_list,this@ViewBatchActivity))
            if (response != null) {
                loading_layout.setVisibility(View.GONE)
                Log.e("checkTabs","3>>"+tab_pos)
                if(tab_pos==3) {
                    if (response.getMessage().equals("Study Material List Not ound")) {
                        pdf_material_rv.setVisibility(View.GONE)
                        noDataLayout.setVisibility(View.VISIBLE)
                    } else {
                        pdf_material_rv.setVisibility(View.VISIBLE)
                        noDataLayout.setVisibility(View.GONE)
                    }
                }
                Links.Batch_Pdf_Material_list = response.getStudyMaterialList()!!
                pdf_material_rv.setAdapter(DemoPDFMaterialItemAdapter(User_Type, Links.Batch_Pdf_Material_list,this@ViewBatchActivity))
            } else {
                loading_layout.setVisibility(View.GONE)
                Snackbar.make(view_batch_main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Sends a delete for material_id within selected_batch_id and shows the server's message. No
     * material list is reloaded here, so removed rows stay until the next fetch.
     */
    fun api_calling_for_delete_study_material(material_id: String = "") {
        loading_layout.setVisibility(View.VISIBLE)
        val pref = getSharedPreferences("School App", 0)
        val Auth_ID = "${pref.getString("Auth_ID", "")}"
        val Auth_Token = "${pref.getString("Auth_Token", "")}"
        val User_Type = "${pref.getString("User_Type", "")}"
        val Ins_id = "${pref.getString("Ins_id", "")}"
        dsmviewmodel.fetchDeleteDemoStudyMaterialInfo(Auth_ID, Auth_Token, User_Type, Ins_id, selected_batch_id, material_id)
        // Observes dsmviewmodel.baseResponse, which is separate from the material list response
        // used by the loaders.
        dsmviewmodel.baseResponse?.observe(this) { response ->
            if (response != null) {
                loading_layout?.setVisibility(View.GONE)
                Snackbar.make(view_batch_main_layout, "" + response.getMessage(), Snackbar.LENGTH_LONG).show()
            } else {
                loading_layout?.setVisibility(View.GONE)
                Snackbar.make(view_batch_main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Tab order fixes the positions click_fun reads: 0 All, 1 Videos, 2 Notes, with Notes tied to
     * the "file" filter.
     */
    private fun setupViewPager() {
        material_tab_layout.addTab(material_tab_layout.newTab().setText("All"))
        material_tab_layout.addTab(material_tab_layout.newTab().setText("Videos"))
        material_tab_layout.addTab(material_tab_layout.newTab().setText("Notes"))
        material_tab_layout.setTabGravity(TabLayout.GRAVITY_FILL)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows the shipping sheet and stores the amount and batch. Each call replaces the submit
     * listener, so the values from the latest call are used.
     */
    fun add_shipping_dialogbox(offer_price: Int, batch_id: String) {
        add_receive_bottom_sheet_layout.setVisibility(View.VISIBLE)
        Links.payment_amount = offer_price.toString()
        Batch_id = batch_id
        btn_submit_rel.setOnClickListener {
            // Checks fields in order (name, mobile, address, city, state, pincode) and reports
            // only the first empty one. For example, a filled name with an empty mobile shows only
            // the mobile error. Any whitespace counts as filled.
            if (et_name.text.toString().length == 0) {
                et_name_error.setText("")
                et_mobile_no_error.setText("")
                et_shipping_address_error.setText("")
                et_city_error.setText("")
                et_state_error.setText("")
                et_pincode_error.setText("")
                et_name_error.setText(resources.getText(R.string.your_name))
            }else if(et_mobile_no.text.toString().length == 0) {
                et_name_error.setText("")
                et_mobile_no_error.setText("")
                et_shipping_address_error.setText("")
                et_city_error.setText("")
                et_state_error.setText("")
                et_pincode_error.setText("")
                et_mobile_no_error.setText(resources.getText(R.string.mobile_no))
            }else if(et_shipping_address.text.toString().length == 0) {
                et_name_error.setText("")
                et_mobile_no_error.setText("")
                et_shipping_address_error.setText("")
                et_city_error.setText("")
                et_state_error.setText("")
                et_pincode_error.setText("")
                et_shipping_address_error.setText(resources.getText(R.string.shipping_address))
            }else if(et_city.text.toString().length == 0) {
                et_name_error.setText("")
                et_mobile_no_error.setText("")
                et_shipping_address_error.setText("")
                et_city_error.setText("")
                et_state_error.setText("")
                et_pincode_error.setText("")
                et_city_error.setText(resources.getText(R.string.city_error))
            }else if(et_state.text.toString().length == 0) {
                et_name_error.setText("")
                et_mobile_no_error.setText("")
                et_shipping_address_error.setText("")
                et_city_error.setText("")
                et_state_error.setText("")
                et_pincode_error.setText("")
                et_state_error.setText(resources.getText(R.string.state_error))
            }else if(et_pincode.text.toString().length == 0) {
                et_name_error.setText("")
                et_mobile_no_error.setText("")
                et_shipping_address_error.setText("")
                et_city_error.setText("")
                et_state_error.setText("")
                et_pincode_error.setText("")
                et_pincode_error.setText(resources.getText(R.string.pincode_error))
            }else{
                et_name_error.setText("")
                et_mobile_no_error.setText("")
                et_shipping_address_error.setText("")
                et_city_error.setText("")
                et_state_error.setText("")
                et_pincode_error.setText("")
                name = et_name.text.toString()
                mobile_no = et_mobile_no.text.toString()
                shipping_addres = et_shipping_address.text.toString()
                city = et_city.text.toString()
                state = et_state.text.toString()
                pincode = et_pincode.text.toString()
                add_receive_bottom_sheet_layout.setVisibility(View.GONE)
                // The price given here goes to startPayment unchanged, so checkout charges this
                // offer price.
                startPayment(offer_price, batch_id)
            }
        }
    }

    /**
     * Rebuilds Links.modules_list and binds it to the grid. "0" adds all nine modules. "" adds
     * none. Otherwise the comma-separated ids 1 to 9 are added in the order given. For example,
     * "3,1,12" yields Live classes then Tests; 12 is ignored, and " 1" with a space would not
     * match.
     */
    fun set_module_data(module_id: String) {
        Links.modules_list.clear()
        if (module_id.equals("0")) {
            Links.modules_list.add(Modules(1, resources.getString(R.string.tests), R.drawable.ic_test, R.drawable.shape1))
            Links.modules_list.add(Modules(2, resources.getString(R.string.study_material), R.drawable.ic_reading, R.drawable.shape3))
            Links.modules_list.add(Modules(3, resources.getString(R.string.live_classes), R.drawable.ic_live_video, R.drawable.shape4))
            Links.modules_list.add(Modules(4, resources.getString(R.string.daily_quiz), R.drawable.ic_quiz, R.drawable.shape2))
            Links.modules_list.add(Modules(5, resources.getString(R.string.home_work), R.drawable.ic_homework, R.drawable.shape6))
            Links.modules_list.add(Modules(6, resources.getString(R.string.doubt_session), R.drawable.ic_question, R.drawable.shape9))
            Links.modules_list.add(Modules(7, resources.getString(R.string.announcement), R.drawable.ic_megaphone, R.drawable.shape5))
            Links.modules_list.add(Modules(8, resources.getString(R.string.book), R.drawable.ic_books, R.drawable.shape1))
            Links.modules_list.add(Modules(9, resources.getString(R.string.gallery), R.drawable.ic_colorfull_gallery, R.drawable.shape2))
        } else if (!module_id.equals("")) {
            val list = module_id.split(",")
            // Repeated ids are not merged, so "2,2" shows two study material tiles.
            for (i in 0..list.size - 1) {
                if (list[i].equals("1")) {
                    Links.modules_list.add(Modules(1, resources.getString(R.string.tests), R.drawable.ic_test, R.drawable.shape1))
                } else if (list[i].equals("2")) {
                    Links.modules_list.add(Modules(2, resources.getString(R.string.study_material), R.drawable.ic_reading, R.drawable.shape3))
                } else if (list[i].equals("3")) {
                    Links.modules_list.add(Modules(3, resources.getString(R.string.live_classes), R.drawable.ic_live_video, R.drawable.shape4))
                } else if (list[i].equals("4")) {
                    Links.modules_list.add(Modules(4, resources.getString(R.string.daily_quiz), R.drawable.ic_quiz, R.drawable.shape2))
                } else if (list[i].equals("5")) {
                    Links.modules_list.add(Modules(5, resources.getString(R.string.home_work), R.drawable.ic_homework, R.drawable.shape6))
                } else if (list[i].equals("6")) {
                    Links.modules_list.add(Modules(6, resources.getString(R.string.doubt_session), R.drawable.ic_question, R.drawable.shape9))
                } else if (list[i].equals("7")) {
                    Links.modules_list.add(Modules(7, resources.getString(R.string.announcement), R.drawable.ic_megaphone, R.drawable.shape5))
                } else if (list[i].equals("8")) {
                    Links.modules_list.add(Modules(8, resources.getString(R.string.book), R.drawable.ic_books, R.drawable.shape1))
                } else if (list[i].equals("9")) {
                    Links.modules_list.add(Modules(9, resources.getString(R.string.gallery), R.drawable.ic_colorfull_gallery, R.drawable.shape2))
                }
            }
        }
        // The adapter is set even when the list is empty, which clears the grid.
        batch_module_rv.setAdapter(ModuleItemAdapter(Links.modules_list, this))
    }

    /**
     * Opens the screen for module ids 1 to 9, the same numbering set_module_data uses. Any other
     * id does nothing. Unlike the open* handlers, this does not check purchase state.
     */
    fun clicks(module_id: Int = 0) {
        when (module_id) {
            1 -> {
                val intent = Intent(this@ViewBatchActivity, TestListActivity::class.java)
                startActivity(intent)
            }
            2 -> {
                val intent = Intent(this@ViewBatchActivity, SubjectActivity::class.java)
                startActivity(intent)
            }
            3 -> {
                val intent = Intent(this@ViewBatchActivity, GetLiveClassActivity::class.java)
                startActivity(intent)
            }
            4 -> {
                val intent = Intent(this@ViewBatchActivity, DailyQuizActivity::class.java)
                startActivity(intent)
            }
            5 -> {
                val intent = Intent(this@ViewBatchActivity, HomeWorkListActivity::class.java)
                startActivity(intent)
            }
            6 -> {
                val intent = Intent(this@ViewBatchActivity, DoubtSessionActivity::class.java)
                startActivity(intent)
            }
            7 -> {
                val intent = Intent(this@ViewBatchActivity, AnnouncemnetLsitActivity::class.java)
                startActivity(intent)
            }
            8 -> {
                val intent = Intent(this@ViewBatchActivity, BookListActivity::class.java)
                startActivity(intent)
            }
            9 -> {
                val intent = Intent(this@ViewBatchActivity, GalleryActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The back action first closes an open shipping sheet. Otherwise it finishes the activity
     * without calling the superclass.
     */
    override fun onBackPressed() {
        if (add_receive_bottom_sheet_layout.getVisibility() == View.VISIBLE) {
            add_receive_bottom_sheet_layout.setVisibility(View.GONE)
        } else {
            finish()
        }
    }

    /**
     * Shows a popup with two players. Either choice hides it and launches PlayerActivity with the
     * same extras, differing only in player_type "1" or "2". The listeners are replaced on each
     * call, so the latest url is used.
     */
    fun open_player(url: String, file_type: String, header_name: String, video_type: String) {
        layout_popup_player.setVisibility(View.VISIBLE)
        player1_txt.setOnClickListener {
            layout_popup_player?.setVisibility(View.GONE)
            val video_player_intent = Intent(this@ViewBatchActivity, PlayerActivity::class.java)
            video_player_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            video_player_intent.putExtra("Url_link", url)
            video_player_intent.putExtra("File_Type", file_type)
            video_player_intent.putExtra("Header", "" + header_name)
            video_player_intent.putExtra("player_type", "1")
            startActivity(video_player_intent)
        }
        player2_txt.setOnClickListener {
            layout_popup_player?.setVisibility(View.GONE)
            val video_player_intent = Intent(this@ViewBatchActivity, PlayerActivity::class.java)
            video_player_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            video_player_intent.putExtra("Url_link", url)
            video_player_intent.putExtra("File_Type", file_type)
            video_player_intent.putExtra("Header", "" + header_name)
            video_player_intent.putExtra("player_type", "2")
            startActivity(video_player_intent)
        }
    }

    /**
     * View-argument overload, so a layout onClick attribute can trigger the back behavior.
     */
    fun onBackPressed(v: View) {
        onBackPressed()
    }

    /**
     * Layout click handler that switches to the overview section.
     */
    fun onOpenBatchOverview(v: View) {
        click = 0
        set_tab_data()
    }

    /**
     * Layout click handler that switches to the free material section, which also reloads the
     * "all" list.
     */
    fun onOpenFreeMaterial(v: View) {
        click = 1
        set_tab_data()
    }

    /**
     * Layout click handler that switches to the batch content section.
     */
    fun onOpenBatchContent(v: View) {
        click = 2
        set_tab_data()
    }

    /**
     * Opens FreeStudyMaterialActivity with position "0", type "0" and is_edit "no".
     */
    fun onAddDetail(v: View) {
        val tm = Intent(this@ViewBatchActivity, FreeStudyMaterialActivity::class.java)
        tm.putExtra("position", "0")
        tm.putExtra("type", "0")
        tm.putExtra("is_edit", "no")
        startActivity(tm)
    }

    /**
     * Direct purchase without the shipping sheet. The address is cleared so the subscription sends
     * an empty one.
     */
    fun onSubmitPressed(v: View) {
        shipping_addres = ""
        // Here only Type "1" reads pendrive_batch_list. Every other value reads batch_list, while
        // init and set_data treat any non-"0" value as pendrive. The offer price must be integer
        // text: "499" gives 499, and "499.50" makes toInt throw NumberFormatException.
        val offer_price = (if (Type.equals("1")) Links.pendrive_batch_list.get(selected_pos).getBatchOfferPrice() else Links.batch_list.get(selected_pos).getBatchOfferPrice()).toString().toInt()
        val batch_id = Links.selected_batch_id
        startPayment(offer_price, batch_id)
    }

    /**
     * This and the other open* handlers navigate only when the batch counts as purchased, as
     * set_data decided. Otherwise they show purchaseDialog with Links.payment_amount, which in
     * this class is assigned only by startPayment and add_shipping_dialogbox.
     */
    fun openTestSeries(v: View) {
        if (Links.selected_batch_is_purchase) {
            val tm = Intent(this@ViewBatchActivity, TestListActivity::class.java)
            startActivity(tm)
        } else {
            purchaseDialog(Links.payment_amount)
        }
    }

    fun openStudyMaterial(v: View) {
        if (Links.selected_batch_is_purchase) {
            val tm = Intent(this@ViewBatchActivity, SubjectActivity::class.java)
            startActivity(tm)
        } else {
            purchaseDialog(Links.payment_amount)
        }
    }

    fun openLiveClass(v: View) {
        if (Links.selected_batch_is_purchase) {
            val tm = Intent(this@ViewBatchActivity, GetLiveClassActivity::class.java)
            startActivity(tm)
        } else {
            purchaseDialog(Links.payment_amount)
        }
    }

    fun openDailyQuiz(v: View) {
        if (Links.selected_batch_is_purchase) {
            val tm = Intent(this@ViewBatchActivity, DailyQuizActivity::class.java)
            startActivity(tm)
        } else {
            purchaseDialog(Links.payment_amount)
        }
    }
    fun openHomeWork(v: View) {
        if (Links.selected_batch_is_purchase) {
            val tm = Intent(this@ViewBatchActivity, HomeWorkListActivity::class.java)
            startActivity(tm)
        } else {
            purchaseDialog(Links.payment_amount)
        }
    }

    fun openDoubtSession(v: View) {
        if (Links.selected_batch_is_purchase) {
            val tm = Intent(this@ViewBatchActivity, DoubtSessionActivity::class.java)
            startActivity(tm)
        } else {
            purchaseDialog(Links.payment_amount)
        }
    }

    fun openAnnouncement(v: View) {
        if (Links.selected_batch_is_purchase) {
            val tm = Intent(this@ViewBatchActivity, AnnouncemnetLsitActivity::class.java)
            startActivity(tm)
        } else {
            purchaseDialog(Links.payment_amount)
        }
    }
    fun openBook(v: View) {
        if (Links.selected_batch_is_purchase) {
            val tm = Intent(this@ViewBatchActivity, BookListActivity::class.java)
            startActivity(tm)
        } else {
            purchaseDialog(Links.payment_amount)
        }
    }

    fun openGallery(v: View) {
        if (Links.selected_batch_is_purchase) {
            val tm = Intent(this@ViewBatchActivity, GalleryActivity::class.java)
            startActivity(tm)
        } else {
            purchaseDialog(Links.payment_amount)
        }
    }

    /**
     * Builds a two-button dialog showing amt. The positive button launches a fresh
     * ViewBatchActivity for Links.selected_batch_id with type "0", even when the current batch
     * came from pendrive_batch_list.
     */
    fun purchaseDialog(amt:String?){
        FancyAlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.app_name))
                .setMessage("To view contents of this course\nPay Now ₹"+amt)
                .setPositiveBtnText(resources.getString(R.string.okay))
                .setNegativeBtnText(resources.getString(R.string.cancel))
                .setAnimation(Animation.POP)
                .isCancellable(true)
                .setIcon(R.drawable.ic_error, Icon.Visible)
                .OnPositiveClicked(object : FancyAlertDialogListener {
                    override fun OnClick() {
                        try {
                            val view_batch_intent = Intent(this@ViewBatchActivity, ViewBatchActivity::class.java)
                            view_batch_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            view_batch_intent.putExtra("batch_id", "" + Links.selected_batch_id)
                            view_batch_intent.putExtra("type", "0")
                            startActivity(view_batch_intent)

                        } catch (e: Exception) {
                            Toast.makeText(applicationContext, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show()
                            e.printStackTrace()
                        }
                    }
                })
                .OnNegativeClicked(object : FancyAlertDialogListener {
                    override fun OnClick() {
                        // Reuses this activity's own Intent. The "cancel" extra is added after
                        // finish and read by init in the new instance, which opens on the content
                        // section.
                        val i = intent
                        finish()
                        i.putExtra("cancel", "1")
                        startActivity(i)
                    }
                })
                .build();
    }

    /**
     * Layout click handler that runs rate_app.
     */
    fun openRateus(view: View) {
        rate_app()
    }

    /**
     * Layout click handler that runs share_app.
     */
    fun openShareApp(view: View) {
        share_app()
    }
}
