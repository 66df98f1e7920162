/*
 * Shows one enquiry picked from a list held in Links, loads its details through EnquiryViewModel
 * into the form fields, and lets the user delete it or contact its phone number by call, SMS or
 * WhatsApp. onCreate sets up the window and view model before init reads the "selected_pos" and
 * "type" extras, which choose the list entry whose inquiryId is sent. The fetch and the delete
 * read the same four stored credentials from the "School App" preferences, show loading_layout,
 * call the view model and observe a LiveData that hides it again. Deleting first goes through a
 * confirmation dialog, and the screen closes once the server's message is dismissed.
 */
package com.vellenia.schoolmanagementsystem.Activity.Enquiry.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.GetInquiryDetail.InquiryDatum
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.EnquiryViewModel
import kotlinx.android.synthetic.main.activity_enquiry_detail.*
import java.net.URLEncoder

class EnquiryDetailActivity : AppCompatActivity() {
    /**
     * Index into Links.all_list or Links.today_list, parsed from the "selected_pos" string extra;
     * for example "3" picks the fourth entry.
     */
    var Selected_pos: Int = 0
    /**
     * "all" selects Links.all_list; any other value, including "null" when the extra is absent,
     * selects Links.today_list.
     */
    var Type: String = ""
    /**
     * Taken again from the selected list entry before each fetch and each delete, so both requests
     * target the same enquiry.
     */
    var inquiry_id: String = ""
    lateinit var viewmodel: EnquiryViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // The light status bar flag asks the system to draw dark status bar icons.
        val uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = uiOptions
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The view model must exist before init runs, because init immediately starts the fetch
        // that uses it.
        viewmodel = ViewModelProvider(this@EnquiryDetailActivity)[EnquiryViewModel::class.java]
        setContentView(R.layout.activity_enquiry_detail)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this@EnquiryDetailActivity)
        // The position arrives as a string extra and is converted to Int here.
        Selected_pos = intent.getStringExtra("selected_pos").toString().toInt()
        Type = intent.getStringExtra("type").toString()
        api_calling_for_get_inquiry_detail()
    }

    private fun api_calling_for_get_inquiry_detail() {
        if (Type.equals("all")) {
            inquiry_id = Links.all_list[Selected_pos].inquiryId
        } else {
            inquiry_id = Links.today_list[Selected_pos].inquiryId
        }
        loading_layout.visibility = View.VISIBLE

        // A key that is not stored yields the empty default, which is then sent as an empty
        // string.
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE);
        val auth_id = sharedPreferences.getString("Auth_ID", "")
        val auth_token = sharedPreferences.getString("Auth_Token", "")
        val user_type = sharedPreferences.getString("User_Type", "")
        val ins_id = sharedPreferences.getString("Ins_id", "")

        viewmodel.fetchGetInquiryDetailInfo(
            auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString(),
            inquiry_id
        )
        // Both branches hide the spinner; a null result shows the no-data message instead of
        // filling the fields.
        viewmodel.getInquiryDetail?.observe(this@EnquiryDetailActivity, Observer {
            if (it != null) {
                loading_layout?.visibility = View.GONE
                set_data(it.inquiryData)
            } else {
                loading_layout?.visibility = View.GONE
                val snackbar = Snackbar.make(
                    main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                )
                snackbar.show()
            }
        })
    }

    /**
     * Only the first element of the list is shown, and concatenating with "" turns each value into
     * text for setText.
     */
    private fun set_data(response: List<InquiryDatum>) {
        et_Name.setText("" + response[0].inquiryName)
        et_Mobile.setText("" + response[0].inquiryPhone)
        et_address.setText("" + response[0].inquiryAddress)
        et_your_quiry.setText("" + response[0].query)
    }

    private fun api_calling_for_delete_inquiry_detail() {
        if (Type.equals("all")) {
            inquiry_id = Links.all_list[Selected_pos].inquiryId
        } else {
            inquiry_id = Links.today_list[Selected_pos].inquiryId
        }
        loading_layout.visibility = View.VISIBLE

        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE);
        val auth_id = sharedPreferences.getString("Auth_ID", "")
        val auth_token = sharedPreferences.getString("Auth_Token", "")
        val user_type = sharedPreferences.getString("User_Type", "")
        val ins_id = sharedPreferences.getString("Ins_id", "")

        viewmodel.fetchDeleteInquiryInfo(
            auth_id.toString(),
            auth_token.toString(),
            user_type.toString(),
            ins_id.toString(),
            inquiry_id
        )
        // A non-null response means the delete went through, so the server message is shown and
        // the screen closes once it is dismissed.
        viewmodel.baseResponse?.observe(this@EnquiryDetailActivity, Observer {
            if (it != null) {
                loading_layout?.visibility = View.GONE
                val snackbar = Snackbar.make(
                    main_layout,
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                )
                // finish runs on any dismissal of this snackbar, whether it times out, is swiped
                // away or is replaced by another one.
                snackbar.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        finish()
                    }
                })
                snackbar.show()
            } else {
                loading_layout?.visibility = View.GONE
                val snackbar = Snackbar.make(
                    main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                )
                snackbar.show()
            }
        })
    }


    /**
     * Only the positive button starts the delete request; isCancellable(false) stops back presses
     * and outside taps from dismissing the dialog without a choice.
     */
    fun delete_app_dilogbox(error: String) {
        FancyAlertDialog.Builder(this@EnquiryDetailActivity)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.sad_face, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    api_calling_for_delete_inquiry_detail()
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {

                }
            })
            .build()
    }

    /**
     * These public handlers take a View, the signature Android needs for android:onClick methods
     * named in a layout.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    fun onDeletePressed(view: View) {
        delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
    }

    fun onPhonePressed(view: View) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission; without it
        // startActivity throws SecurityException, which this catch absorbs.
        try {
            if (et_Mobile.text.toString().isNotEmpty()) {
                val call_intent = Intent(Intent.ACTION_CALL)
                call_intent.data = Uri.parse("tel:" + et_Mobile.text)
                startActivity(call_intent)
            }
        } catch (e: Exception) {
        }
    }

    fun onWhatappPressed(view: View) {
        if (et_Mobile.text.toString().isNotEmpty()) {
            try {
                // For example "9876543210" becomes "+919876543210" in the send URL, with the
                // encoded text "Hello..." as the message.
                val whatsNumber = "+91" + et_Mobile.text
                val packageManager = packageManager
                val watsapp_text = "Hello..."
                val i = Intent(Intent.ACTION_VIEW)
                try {
                    val url =
                        "https://api.whatsapp.com/send?phone=" + whatsNumber + "&text=" + URLEncoder.encode(
                            watsapp_text,
                            "UTF-8"
                        )
                    // Limiting the intent to the com.whatsapp package means resolveActivity
                    // returns null when that app is not installed, and nothing is started.
                    i.setPackage("com.whatsapp")
                    i.data = Uri.parse(url)
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
            }
        }
    }

    fun onMESPressed(view: View) {
        if (et_Mobile.text.toString().isNotEmpty()) {
            try {
                val msg_number = et_Mobile.text.toString()
                // The sms: URI opens a messaging app with the shown number as recipient.
                val uri: Uri = Uri.parse("sms:" + msg_number)
                val it = Intent(Intent.ACTION_VIEW, uri)
                it.putExtra("sms_body", android.R.id.message)
                startActivity(it)
            } catch (e: Exception) {
            }
        }
    }
}
