/*
 * Collects a name, mobile number, optional address and query, then submits them through
 * EnquiryViewModel. onSubmitPressed runs validation. When every check passes,
 * api_calling_for_add_enquiry reads the stored credentials from the "School App" preferences,
 * calls fetchAddInquiryInfo with Links.selected_batch_id, and observes baseResponse. A non-null
 * response shows its message and closes the screen. A null response shows a no-data message and
 * leaves the form open.
 */
package com.vellenia.schoolmanagementsystem.Activity.Enquiry.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.EnquiryViewModel

/**
 * A student sends an enquiry (name, mobile, address, query) for the selected batch.
 */
class AddEnquiryActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, before any submit can reach it.
     */
    lateinit var viewmodel: EnquiryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LIGHT_STATUS_BAR asks for dark status-bar icons over a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this)[EnquiryViewModel::class.java]
        setContentView(R.layout.activity_add_enquiry)
        Links.set_screenshot_data(this@AddEnquiryActivity)
    }

    /**
     * The checks run in a fixed order (name, mobile present, mobile length, query) and stop at the
     * first failure, so only one message shows at a time. The address is never checked. For
     * example, a filled name with the mobile "98765" fails the length test (5 is not 10), and the
     * query is not checked.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_Name).text.toString().length == 0) {
            // Each branch clears every error first, so a message from an earlier attempt does not
            // stay next to a field that is now valid.
            clear_error()
            findViewById<TextView>(R.id.et_name_error).setText(resources.getString(R.string.name_error))
        } else if (findViewById<EditText>(R.id.et_Mobile).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_mobile_error).setText(resources.getString(R.string.mobile_error))
        } else if (findViewById<EditText>(R.id.et_Mobile).text.toString().length != 10) {
            clear_error()
            findViewById<TextView>(R.id.et_mobile_error).setText(resources.getString(R.string.mobile_lenght_error))
        } else if (findViewById<EditText>(R.id.et_your_quiry).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_your_quiry_error).setText(resources.getString(R.string.enter_your_query_error))
        } else {
            // Errors are cleared before sending, so the form shows no messages while the request
            // runs.
            clear_error()
            api_calling_for_add_enquiry()
        }
    }

    private fun clear_error() {
        findViewById<TextView>(R.id.et_name_error).setText(null)
        findViewById<TextView>(R.id.et_mobile_error).setText(null)
        findViewById<TextView>(R.id.et_your_quiry_error).setText(null)
    }

    private fun api_calling_for_add_enquiry() {
        // The loading overlay stays up until the observer receives a result.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val sharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // getString returns a nullable String in Kotlin, and toString() turns it into a non-null
        // value. Missing keys give the default "".
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()

        // The enquiry is tied to whatever batch Links.selected_batch_id holds when submit is
        // pressed.
        viewmodel.fetchAddInquiryInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            Links.selected_batch_id,
            findViewById<EditText>(R.id.et_Name).text.toString(),
            findViewById<EditText>(R.id.et_Mobile).text.toString(),
            findViewById<EditText>(R.id.et_address).text.toString(),
            findViewById<EditText>(R.id.et_your_quiry).text.toString()
        )
        // The safe call skips observing when baseResponse is null. The observer is bound to this
        // activity's lifecycle.
        viewmodel.baseResponse?.observe(this@AddEnquiryActivity, Observer {
            findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
            if (it != null) {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + it.message, Snackbar.LENGTH_LONG).show()
                // Closes after the message has been visible for a moment.
                Handler().postDelayed({ finish() }, 1500)
            } else {
                // On a null result the screen stays open, so the user can submit again.
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * The View parameter is unused. It only gives the method a click-handler signature.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * Submitting always goes through validation first, so no request starts with an empty name,
     * mobile or query.
     */
    fun onSubmitPressed(view: View) {
        validation()
    }
}
