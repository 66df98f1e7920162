/*
 * Shows the institute's batches in a two-column grid, lets the user pay for a batch through
 * Razorpay Checkout, and then records the subscription. onCreate runs init and then set_data,
 * which loads the list using the credentials stored in the "School App" preferences. startPayment
 * saves the batch id in Batch_id and the rupee amount in Links.payment_amount before opening
 * checkout. When onPaymentSuccess fires, the subscription request reads those saved values, so it
 * depends on startPayment having run first. After a subscription succeeds, the batch list is
 * reloaded.
 */
package com.vellenia.schoolmanagementsystem.Activity.Batch.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.AllBatchItemAdapter
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListDatum
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel
import org.json.JSONObject

class AllBatchListActivity : AppCompatActivity(), PaymentResultListener {
    lateinit var viewmodel: BatchViewModel
    /**
     * Set by startPayment and read later by api_calling_for_student_subscription, so it holds the
     * batch of the most recent checkout.
     */
    var Batch_id = ""
    var batch_list: List<BatchListDatum> = ArrayList<BatchListDatum>()
    /**
     * Sent as the shipping argument of the subscription request, and cleared on every onResume.
     */
    var shipping_addres= ""
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Obtained before set_data runs, because set_data immediately uses viewmodel to fetch the
        // list.
        viewmodel = ViewModelProvider(this).get(BatchViewModel::class.java)
        setContentView(R.layout.activity_all_batch_list)
        init()
        set_data()
    }
    
    private fun only_for_78() {

    }
    
    
    private fun set_data() {
        findViewById<RecyclerView>(R.id.batch_class_rv).layoutManager = GridLayoutManager(applicationContext, 2)
        api_calling_for_batch_list()
    }
    
    private fun init() {
        Links.set_screenshot_data(this)
        only_for_78()
    }
    
    fun api_calling_for_batch_list() {
        // The loading overlay stays visible until the observer receives a value, whether that
        // value is null or not.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // A missing preference key yields the "" default, so the request is still sent, with empty
        // credentials.
        val user_id = "${pref.getString("Auth_ID", "")}"
        val Auth_Token = "${pref.getString("Auth_Token", "")}"
        val user_type = "${pref.getString("User_Type", "")}"
        val ins_id = "${pref.getString("Ins_id", "")}"
        // batchListBaseResponse is read only after fetchBatchListInfo has run.
        viewmodel.fetchBatchListInfo(user_id, Auth_Token, user_type, ins_id)
        viewmodel.batchListBaseResponse?.observe(this) {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                batch_list = it.batchListData
                // The list is also copied into the shared Links.batch_list, in addition to this
                // activity's own field.
                Links.batch_list = it.batchListData
                val adapter = AllBatchItemAdapter(batch_list, this)
                findViewById<RecyclerView>(R.id.batch_class_rv).adapter = adapter
            } else {
                // A null response clears the loader and shows the no-data message, and the
                // previous adapter is left in place.
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                val snackbar = Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG)
                snackbar.show()
            }
        }
        
    }
    
    fun startPayment(plan_amount: Int, batch_id: String) {
        // The rupee amount is kept as a string for the subscription request. For example, 499 is
        // stored as "499" here, while checkout receives 49900.
        Links.payment_amount = plan_amount.toString()
        Batch_id = batch_id
        var plan_amount = plan_amount
        // Razorpay expects the amount in the smallest currency unit, paise for INR, so rupees are
        // multiplied by 100.
        plan_amount = plan_amount * 100
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        co.setImage(R.drawable.app_logo)
        
        // Any exception while building the options or opening checkout is only logged, so no
        // payment screen appears and Batch_id keeps its new value.
        try {
            val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
            val user_mob = pref.getString("ContactNumber", "")
            val user_emailid = pref.getString("Email", "")
            val ins_id = pref.getString("Ins_id", "")
            val options = JSONObject()
            options.put("name", "" + resources.getString(R.string.app_name))
            // A missing Ins_id preference gives the "" default, so the description ends with an
            // empty id.
            options.put("description", "Instituted ID : " + ins_id)
            options.put("image", "2131230810")
            options.put("order_id", "")
            options.put("theme.color", "#3399cc")
            options.put("currency", "INR")
            options.put("amount", plan_amount)
            // Concatenating with "" turns a null preference value into the text "null" rather than
            // failing.
            options.put("prefill.email", "" + user_emailid)
            options.put("prefill.contact", "" + user_mob)
            co.open(this, options)
        } catch (e: Exception) {
            Log.e("AppDebug", "Error in starting Razorpay Checkout", e)
        }
        
    }
    
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        Log.e("AppDebug", "Sucess " + razorpayPaymentID)
        // toString on a null payment id produces the string "null", which is then sent as the
        // payment id.
        api_calling_for_student_subscription(razorpayPaymentID.toString())
        
    }
    
    /**
     * Failures are only logged, and no request or message follows.
     */
    override fun onPaymentError(code: Int, response: String?) {
        Log.e("AppDebug", "Error  " + response + " " + code)
        
    }
    
    private fun api_calling_for_student_subscription(razorpayPaymentID: String) {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_id = "${pref.getString("Auth_ID", "")}"
        val Auth_Token = "${pref.getString("Auth_Token", "")}"
        val user_type = "${pref.getString("User_Type", "")}"
        val ins_id = "${pref.getString("Ins_id", "")}"
        
        // The subscription request sends the values saved by startPayment, Batch_id and
        // Links.payment_amount (the rupee string), together with empty strings for the unused
        // fields.
        viewmodel.fetchStudentSubscriptionInfo(user_id, Auth_Token, user_type, ins_id,
                Batch_id, "", "", Links.payment_amount, razorpayPaymentID,shipping_addres,"","","")
        viewmodel.baseResponse?.observe(this) {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // Reloading the list after a successful subscription lets the grid reflect the
                // purchase.
                api_calling_for_batch_list()
                val snackbar = Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + it.message, Snackbar.LENGTH_LONG)
                snackbar.show()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                val snackbar = Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG)
                snackbar.show()
            }
        }
    }
    
     /**
      * Shows the "Please purchase this batch" snackbar on the main layout.
      */
     fun mes_batch_selected()
    {
        val snackbar = Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "Please purchase this batch", Snackbar.LENGTH_LONG)
        snackbar.show()
    }
    
    override fun onResume() {
        super.onResume()
        // Resets the shipping value whenever the activity returns to the foreground.
        shipping_addres = ""
    }
    
    /**
     * It takes a View, so it is a separate method rather than the Activity back-press override,
     * and it simply finishes the screen.
     */
    fun onBackPressed(view: View) {
        finish()
    }
}
