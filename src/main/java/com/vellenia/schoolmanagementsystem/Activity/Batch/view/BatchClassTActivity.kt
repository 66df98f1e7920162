/*
 * Lists the batches of one module in a two-column grid and takes payment for a batch through
 * Razorpay Checkout. The module_id extra read in init picks the title, the module value sent with
 * the batch-list request and the adapter that draws the rows. The list is fetched again in
 * onResume and stored in the shared Links.batch_list before an adapter is built from it.
 * startPayment keeps the batch id and amount in Batch_id and Links.payment_amount, which the
 * success callback then sends with the subscription request, so it has to run before that
 * callback.
 */
package com.vellenia.schoolmanagementsystem.Activity.Batch.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.BatchItemTAdapter
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.vellenia.schoolmanagementsystem.Adapter.Batch.total.BatchVideoCourseItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel

import org.json.JSONObject

/**
 * Acts as its own Razorpay PaymentResultListener, so the checkout result comes back to
 * onPaymentSuccess or onPaymentError on this activity.
 */
class BatchClassTActivity : AppCompatActivity(), PaymentResultListener {
    lateinit var viewmodel: BatchViewModel
    /**
     * Filled from the starting intent in init. If the extra is absent it becomes the text "null",
     * which matches none of the module branches below.
     */
    var module_id = ""
    /**
     * Set by startPayment and read by api_calling_for_student_subscription. It stays empty until a
     * payment has been started.
     */
    var Batch_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
//        Dark status bar icons on a light background
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
//        To apply activity animation
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
//        Prevent screenshots and screen recording
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The view model is obtained before init and the first fetch, so it exists when
        // api_calling_for_batch_list observes its LiveData.
        viewmodel = ViewModelProvider(this).get(BatchViewModel::class.java)
        setContentView(R.layout.activity_batch_class_t)
        // init has to run before click_fun and the fetch, because both read the module_id it sets.
        init()
        click_fun()
        api_calling_for_batch_list()

    }

    private fun init() {

        module_id = "" + intent.getStringExtra("module_id").toString()

        // Two columns per row, whichever adapter set_live_class_data installs later.
        findViewById<RecyclerView>(R.id.batch_class_rv).layoutManager = GridLayoutManager(applicationContext, 2)
        val preferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val mUser_Type = preferences.getString("User_Type", "")

        // User types "4" and "3" both hide the add button. Any other stored value, including the
        // empty default, leaves the button as the layout has it.
        if (mUser_Type.equals("4")) {
            findViewById<FloatingActionButton>(R.id.batch_class_detail_fab).visibility = View.GONE
        } else if (mUser_Type.equals("3")) {
            findViewById<FloatingActionButton>(R.id.batch_class_detail_fab).visibility = View.GONE
        }
        // The title is chosen per module number. Values outside these six, such as "6" or "null",
        // leave tvTitle as the layout sets it.
        if (module_id.equals("1")) {
            findViewById<TextView>(R.id.tvTitle).setText("" + resources.getString(R.string.live_classes))
        } else if (module_id.equals("2")) {
            findViewById<TextView>(R.id.tvTitle).setText("" + resources.getString(R.string.video_courses))
        } else if (module_id.equals("3")) {
            findViewById<TextView>(R.id.tvTitle).setText("" + resources.getString(R.string.tests_series))
        } else if (module_id.equals("4")) {
            findViewById<TextView>(R.id.tvTitle).setText("" + resources.getString(R.string.ebook))
        } else if (module_id.equals("5")) {
            findViewById<TextView>(R.id.tvTitle).setText("" + resources.getString(R.string.free_study_material))
        } else if (module_id.equals("7")) {
            findViewById<TextView>(R.id.tvTitle).setText("" + resources.getString(R.string.daily_quiz))
        }
    }


    private fun click_fun() {
        //Back Button
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<FloatingActionButton>(R.id.batch_class_detail_fab).setOnClickListener {
            // Module "2" opens the add screen with Module_id "1", the same mapping
            // api_calling_for_batch_list uses for its request. Every other module is passed
            // through unchanged.
            if (module_id.equals("2")) {
                val intent = Intent(this, AddBatchClassTActivity::class.java)
                intent.putExtra("position", "0")
                intent.putExtra("Edit", "no")
                intent.putExtra("Module_id", "1")
                startActivity(intent)
            } else {
                val intent = Intent(this, AddBatchClassTActivity::class.java)
                intent.putExtra("position", "0")
                intent.putExtra("Edit", "no")
                intent.putExtra("Module_id", "" + module_id)
                startActivity(intent)
            }
        }
    }

    /**
     * Fetches again each time the activity comes back to the front, so the grid reflects changes
     * made while another screen was on top. On first start this runs right after the call in
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        api_calling_for_batch_list()

    }

    //  Api Calling
    fun api_calling_for_batch_list() {
        // The overlay stays up until the observer below receives a value.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val preferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val mAuth_Id = preferences.getString("Auth_ID", "").toString()
        val mAuth_Token = preferences.getString("Auth_Token", "").toString()
        val mUser_Type = preferences.getString("User_Type", "").toString()
        val mIns_ID = preferences.getString("Ins_id", "").toString()
        // Example: module_id "2" sends "1", and module_id "3" sends "3".
        var module_ids = ""
        if (module_id.equals("2")) {
            module_ids = "1"
        } else {
            module_ids = module_id
        }

        viewmodel.fetchBatchList2Info(
            mAuth_Id,
            mAuth_Token,
            mUser_Type,
            mIns_ID,
            module_ids
        )
        // Because of the safe call, nothing is observed if batchListBaseResponse is null. Each
        // response clears the shared list first, so a response without batchListData renders an
        // empty grid.
        viewmodel.batchListBaseResponse?.observe(this, Observer {
            Links.batch_list.clear()
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                if (it.batchListData != null) {
                    Links.batch_list = it.batchListData
                }
                set_live_class_data()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                // A null response is shown as the no-data message and not as a separate error.
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()

            }
        })
    }

    //    For Set Live Class Adapter
    private fun set_live_class_data() {
        val preferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val mUser_Type = preferences.getString("User_Type", "")
        // Modules "1" and "2" use BatchVideoCourseItemAdapter and every other module uses
        // BatchItemTAdapter. All of them receive the user type, the module and the current
        // Links.batch_list.
        if (module_id.equals("1")) {
            // For user type "4" on module "1", only batches whose status is exactly "Upcoming" are
            // kept. Example: with statuses Live, Upcoming and Completed, one batch reaches the
            // adapter.
            if (mUser_Type.equals("4")) {
                // Cleared first so that batches from an earlier response are not carried over into
                // this filter pass.
                Links.temp_batch_list.clear()
                for (i in 0 until Links.batch_list.size) {
                    Log.e("Batch_status", " " + Links.batch_list.get(i).getmBatchStatus())
                    if (Links.batch_list.get(i).getmBatchStatus().equals("Upcoming")) {
                        Links.temp_batch_list.add(Links.batch_list.get(i))

                    }
                }
                Links.batch_list.clear()
                Links.batch_list = Links.temp_batch_list
            }
            findViewById<RecyclerView>(R.id.batch_class_rv).adapter =
                BatchVideoCourseItemAdapter(mUser_Type.toString(), module_id, Links.batch_list, this)
        } else if (module_id.equals("2")) {
            findViewById<RecyclerView>(R.id.batch_class_rv).adapter =
                BatchVideoCourseItemAdapter(mUser_Type.toString(), module_id, Links.batch_list, this)
        } else {
            findViewById<RecyclerView>(R.id.batch_class_rv).adapter =
                BatchItemTAdapter(mUser_Type.toString(), module_id, Links.batch_list, this)
        }
    }

    //    For Razor Pay Code
    fun startPayment(plan_amount: Int, batch_id: String) {
        // Stored for the subscription request after a successful payment, as the value before
        // conversion to subunits.
        Links.payment_amount = "" + plan_amount
        Batch_id = "" + batch_id
        /*
          You need to pass current activity in order to let Razorpay create CheckoutActivity
         */
        val activity: Activity = this
        // Checkout takes the amount in currency subunits. For example, a plan_amount of 499
        // becomes 49900, which is paise for INR.
        var Finalamount = 100 * plan_amount
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        co.setImage(R.drawable.app_logo)
        // Any exception while reading preferences, building the options or opening checkout is
        // only logged, and the screen stays as it was.
        try {
            val preferences: SharedPreferences =
                getSharedPreferences("School App", Context.MODE_PRIVATE)
            val mContactNumber = preferences.getString("ContactNumber", "")
            val mEmail = preferences.getString("Email", "")
            val mIns_ID = preferences.getString("Ins_id", "")
            val options = JSONObject()
            options.put("name", "" + resources.getString(R.string.app_name))
            options.put("description", "Instituted ID : " + mIns_ID)
            options.put("image", R.drawable.ic_launcher.toString())
            options.put("order_id", "")
            options.put("theme.color", "#3399cc")
            options.put("currency", "INR")
            options.put("amount", Finalamount)//pass amount in currency subunits
            options.put("prefill.email", "" + mEmail)
            options.put("prefill.contact", "" + mContactNumber)
            co.open(activity, options)
        } catch (e: Exception) {
            Log.e("PaymentLog", "Error in starting Razorpay Checkout", e)
        }
    }

    /**
     * The name of the function has to be
     * onPaymentSuccess
     */

    override fun onPaymentSuccess(razorpayPaymentID: String?) {

        Log.e("PaymentLog", "Sucess " + razorpayPaymentID)
        // The payment id is forwarded to the subscription request. A null id arrives there as the
        // text "null".
        api_calling_for_student_subscription(razorpayPaymentID.toString())
    }

    /**
     * The name of the function has to be
     * onPaymentError
     */
    override fun onPaymentError(code: Int, response: String?) {

        // A failed payment is only logged. No subscription request is made and nothing is shown to
        // the user.
        Log.e("PaymentLog", "Error  " + response + " " + code)
    }

    //For Calling Api For Student Subscription
    fun api_calling_for_student_subscription(payment_id: String) {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val preferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val mAuth_Id = preferences.getString("Auth_ID", "").toString()
        val mAuth_Token = preferences.getString("Auth_Token", "").toString()
        val mUser_Type = preferences.getString("User_Type", "").toString()
        val mIns_ID = preferences.getString("Ins_id", "").toString()
        val mFullName = preferences.getString("FullName", "").toString()
        val mContactNumber = preferences.getString("ContactNumber", "").toString()


        // Sends the batch id and amount saved by startPayment together with the payment id. The
        // last four arguments are always passed empty here.
        viewmodel.fetchStudentSubscriptionInfo(
            mAuth_Id,
            mAuth_Token,
            mUser_Type,
            mIns_ID,
            Batch_id,
            mFullName,
            mContactNumber,
            Links.payment_amount,
            payment_id,
            "",
            "",
            "",
            ""
        )
        // A non-null reply shows the server's message whatever it says, so success and rejection
        // look the same on screen. A null reply shows the no-data message.
        viewmodel.baseResponse?.observe(this, Observer {
            if (it != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + it.message, Snackbar.LENGTH_LONG).show()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()

            }
        })
    }
}
