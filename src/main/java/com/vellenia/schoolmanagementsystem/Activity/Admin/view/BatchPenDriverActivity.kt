/*
 * Shows an institute's batches in one of two lists and lets the user pay for a batch through
 * Razorpay Checkout. The "type" intent extra picks either the dashboard batch list or the
 * pen-drive batch list. onCreate configures the views, then set_data picks the visible list and
 * starts two Retrofit calls: one fills the shared Links batch lists and builds both adapters, the
 * other loads the social links that the four icon listeners open. startPayment records the batch
 * and amount and opens checkout, and the Razorpay result arrives in onPaymentSuccess, which posts
 * the subscription through BatchViewModel and then reloads the batch list. Every request reads its
 * credentials from the "School App" shared preferences.
 */
package com.vellenia.schoolmanagementsystem.Activity.Admin.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.BatchDashboardItemAdapter
import com.cymevia.logisticbookingapp.Adpater.PDBatchItemAdapter
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel
import kotlinx.android.synthetic.main.activity_batch_pen_driver.*
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BatchPenDriverActivity : AppCompatActivity() , PaymentResultListener {
    /**
     * Created in onCreate before any request runs; api_calling_for_student_subscription is the
     * only method that uses it.
     */
    lateinit var viewmodel : BatchViewModel
     /**
      * Set by startPayment and read later by api_calling_for_student_subscription, because the
      * payment callbacks only carry the payment id.
      */
     var Batch_id =""
     var name =""
     var mobile_no =""
     var  shipping_addres = ""
     var  city = ""
     var  state = ""
     var  pincode = ""
     /**
      * Holds the "type" extra as text: "0" shows the dashboard list, and any other value shows the
      * pen-drive list.
      */
     var Type =""
     /**
      * These four links are filled by set_data_aboutus; while a link is empty, clicking its icon
      * does nothing.
      */
     var youtube_link =""
     var fb_link =""
     var website_link =""
     var insta_link =""
    /**
     * init must run before set_data, because set_data branches on Type and its network callbacks
     * attach adapters to the RecyclerViews that init configures. The click listeners read the link
     * fields at click time, so they pick up values that arrive later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This assigns the flag rather than OR-ing it in, so any other system UI flags on the
        // decor view are cleared.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(BatchViewModel::class.java)
        setContentView(R.layout.activity_batch_pen_driver)
        init()
        set_data()
        click_fun()
    }

    private fun init() {
        // If the extra is missing, getStringExtra returns null and toString() turns it into
        // "null", which falls to the pen-drive branch in set_data.
        Type = intent.getStringExtra("type").toString()
        // Both lists get a layout manager even though only one is visible, since both adapters are
        // always attached.
        batch_dashboard_rv_78.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        PD_batch_rv_78.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

    }

    private fun set_data() {
        // For example, "0" gives the batch list and title, while "1" or a missing extra gives the
        // pen-drive list and title; contact_us_li is hidden either way.
        if(Type.equals("0")){
            batch_dashboard_rv_78.visibility = View.VISIBLE
            PD_batch_rv_78.visibility = View.GONE
            contact_us_li.visibility = View.GONE
            tvTitle.text = "" + resources.getString(R.string.batch_name)
        }else {
            batch_dashboard_rv_78.visibility = View.GONE
            PD_batch_rv_78.visibility = View.VISIBLE
            contact_us_li.visibility = View.GONE
            tvTitle.text = "" + resources.getString(R.string.Pen_drives_name)

        }
        // Both requests start together and each shows and hides loading_layout on its own, so the
        // first one to finish hides the spinner while the other may still be running.
        api_calling_for_batch_list()
        api_calling_for_list_about_us()
    }

    private fun click_fun() {
        ivBack.setOnClickListener {
            finish()
        }
        // Any exception from startActivity, such as no app being able to open the URI, is caught
        // and ignored, so a bad link does nothing; the other three icons behave the same way.
        youtube_img_78.setOnClickListener {
            if(youtube_link.isNotEmpty()){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtube_link)))
                }catch (e:Exception){

                }
            }
        }
        facebook_img_78.setOnClickListener {
            if(fb_link.isNotEmpty()){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fb_link)))
                }catch (e:Exception){

                }
            }
        }
        website_img_78.setOnClickListener {
            if(website_link.isNotEmpty()){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website_link)))
                }catch (e:Exception){

                }
            }
        }
        insta_img_78.setOnClickListener {
            if(insta_link.isNotEmpty()){
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(insta_link)))
                }catch (e:Exception){

                }
            }
        }
    }
    /**
     * Missing preference values default to "". The same request runs again after a successful
     * subscription so the lists reflect the new state.
     */
    private fun api_calling_for_batch_list() {
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences?.getString("Auth_ID","")
        val Auth_Token = sharedPreferences?.getString("Auth_Token","")
        val Ins_id = sharedPreferences.getString("Ins_id","")
        val user_type = sharedPreferences.getString("User_Type","")
        val callGetBatchList = ServiceCall.callGetBatchList(this,Auth_ID,Auth_Token,user_type ,Ins_id)
        callGetBatchList.enqueue(object : Callback<BatchListBaseResponse> {
            override fun onResponse(
                    call: Call<BatchListBaseResponse>,
                    response: Response<BatchListBaseResponse>
            ) {
                loading_layout.visibility = View.GONE
                if (response.isSuccessful) {
                    val sucess = response.body()?.success
                    // The three shared lists are cleared before the success flag is checked, so a
                    // failed response leaves them empty rather than stale.
                    Links.batch_list.clear()
                    Links.pendrive_batch_list.clear()
                    Links.dashboard_batch_list.clear()

                    // A null body gives a null success flag, which takes the else branch, and the
                    // snackbar then shows the text "null".
                    if (sucess!=null && sucess.toInt() == 1){
                        loading_layout.visibility = View.GONE
                        if (response.body()!!.batchListData!=null) {
                            Links.batch_list = response.body()!!.batchListData
                            // Both names now point to the same list object, so the is_selected
                            // changes below also apply to the list handed to
                            // BatchDashboardItemAdapter.
                            Links.dashboard_batch_list  = Links.batch_list
                            for (s in Links.dashboard_batch_list.indices) {
                                // With three batches, the flags end as [true, false, false] after
                                // the first entry is set below.
                                Links.dashboard_batch_list[s].is_selected = false
                            }
                            // The first batch starts out selected
                            if (Links.dashboard_batch_list.isNotEmpty()) {
                                Links.dashboard_batch_list.get(0).is_selected = true
                            }
                        }
                        if (response.body()!!.mPenDriveBatchListData!=null) {
                            Links.pendrive_batch_list = response.body()!!.mPenDriveBatchListData
                            Log.e("Size"," "+Links.pendrive_batch_list.size)
                            for (s in Links.pendrive_batch_list.indices) {
                                // Unlike the dashboard list, no pen-drive entry starts out
                                // selected.
                                Links.pendrive_batch_list[s].is_selected = false
                            }

                        }
                        // A fresh adapter is built on every load, including the reload after a
                        // subscription, so the selection returns to the first batch.
                        batch_dashboard_rv_78.adapter = BatchDashboardItemAdapter(Links.batch_list,this@BatchPenDriverActivity)
                        PD_batch_rv_78.adapter = PDBatchItemAdapter(Links.pendrive_batch_list,this@BatchPenDriverActivity)
                    }else{
                        loading_layout.visibility = View.GONE
                        Snackbar.make(main_layout, ""+response.body()?.message, Snackbar.LENGTH_LONG).show()
                    }
                }else{
                    loading_layout.visibility = View.GONE
                    Snackbar.make(main_layout, ""+response.message(), Snackbar.LENGTH_LONG).show()
                }
            }
            override fun onFailure(call: Call<BatchListBaseResponse>, t: Throwable) {
                loading_layout.visibility = View.GONE
                Snackbar.make(main_layout, "" + t.message, Snackbar.LENGTH_LONG).show()
            }
        })
    }



    /**
     * plan_amount is in whole rupees; for example, 499 is stored as "499" in Links.payment_amount
     * and sent to checkout as 49900. Keep the amount below 21,474,837 so the multiplied value
     * still fits in an Int.
     */
    fun startPayment(plan_amount:Int, batch_id: String) {
        Links.payment_amount = plan_amount.toString()
        Batch_id = batch_id
        // Razorpay expects the amount in currency subunits
        val amount = plan_amount * 100
        val checkout = Checkout()
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")
        checkout.setImage(R.drawable.app_logo)

        /**
         * Reference to current activity
         */
        val activity: Activity = this

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            // Contact details for the prefill come from preferences and default to "" when they
            // are missing.
            val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
            val contactNumber = sharedPreferences.getString("ContactNumber","")
            val email = sharedPreferences.getString("Email","")
            val Ins_id = sharedPreferences.getString("Ins_id","")
            val options = JSONObject()
            options.put("name", ""+resources.getString(R.string.app_name))
            options.put("description", "Instituted ID : ${Ins_id}")
            options.put("image", "${R.drawable.app_logo}")
            options.put("order_id", "")
            options.put("theme.color", "#3399cc")
            options.put("currency", "INR")
            options.put("amount", amount)
            options.put("prefill.email", "" + email)
            options.put("prefill.contact", "" + contactNumber)
            // open() shows the Razorpay UI, and the outcome comes back through onPaymentSuccess or
            // onPaymentError on this activity. Any exception raised while building the options or
            // opening checkout is only logged.
            checkout.open(activity, options)

        } catch (e: Exception) {
            Log.e("PaymentDebug", "Error in starting Razorpay Checkout" ,e)
        }

    }

    /**
     * A null payment id becomes the string "null" through toString() before it is sent with the
     * subscription.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {

        Log.e("PaymentDebug", "Sucess ${razorpayPaymentID}")
        api_calling_for_student_subscription(razorpayPaymentID.toString())
    }

    /**
     * A failed payment is only logged, and Batch_id and Links.payment_amount keep their values
     * until the next startPayment.
     */
    override fun onPaymentError(code: Int, response: String?) {
        Log.e("PaymentDebug", "Error  ${response} ${code}")

    }

    /**
     * This sends the batch and amount recorded by startPayment, together with the other fields as
     * they currently stand.
     */
    fun api_calling_for_student_subscription(payment_id:String) {
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences(
                "School App",
                Context.MODE_PRIVATE
        )
        val Auth_ID = sharedPreferences?.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences?.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchStudentSubscriptionInfo(Auth_ID, Auth_Token, User_Type, Ins_id,Batch_id,
                name,mobile_no,Links.payment_amount,payment_id,shipping_addres,city,state,pincode)
        // baseResponse is read after the fetch call and observed with this activity as lifecycle
        // owner, so updates arrive only while the activity is started. Each call to this method
        // registers one more observer.
        val baseResponse = viewmodel.baseResponse
        baseResponse?.observe(this, Observer { baseResponse ->
            if (baseResponse != null) {
                loading_layout?.visibility = View.GONE
                // Reloading the batch list rebuilds both adapters from the server's current data
                // after a subscription.
                api_calling_for_batch_list()
                Snackbar.make(main_layout, "" + baseResponse?.message, Snackbar.LENGTH_LONG).show()
            }else{
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                        main_layout,
                        ""+resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    private fun api_calling_for_list_about_us() {
        loading_layout.visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = sharedPreferences?.getString("Auth_ID", "")
        val Auth_Token = sharedPreferences?.getString("Auth_Token", "")
        val User_Type = sharedPreferences.getString("User_Type", "")
        val Ins_id = sharedPreferences.getString("Ins_id", "")
        val callAboutUs = ServiceCall.callAboutUsDetail(this, Auth_ID, Auth_Token, User_Type, Ins_id)
        callAboutUs.enqueue(object : Callback<AboutUsBaseResponse> {
            override fun onResponse(call: Call<AboutUsBaseResponse>, response: Response<AboutUsBaseResponse>) {
                loading_layout.visibility = View.GONE
                if (response.isSuccessful) {
                    // A null body or success flag compares as null == 1, which is false, so it
                    // takes the snackbar branch.
                    if (response.body()?.success?.toInt() == 1) {
                        set_data_aboutus(response)
                    } else {
                        Snackbar.make(main_layout, "" + response.body()?.message, Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    Snackbar.make(main_layout, "" + response.body()?.message, Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<AboutUsBaseResponse>, t: Throwable) {
                loading_layout.visibility = View.GONE
                Snackbar.make(main_layout, "" + t.message, Snackbar.LENGTH_LONG).show()
            }
        })
    }

    private fun set_data_aboutus(response: Response<AboutUsBaseResponse>) {
        // Only the first about-us entry is used; a null or empty list returns early and leaves the
        // link fields as they were.
        val data = response.body()?.aboutUsData?.firstOrNull() ?: return
        // A null link becomes "", which keeps that icon's click listener inactive.
        youtube_link = data.youtubeLink ?: ""
        fb_link = data.facebookLink ?: ""
        website_link = data.websiteLink ?: ""
        insta_link = data.instagramLink ?: ""
    }
}
