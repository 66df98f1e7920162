/*
 * Lets the admin user view and submit bank details (IFSC, bank name, account number) for their
 * profile. On start, init fills the three fields from the "School App" shared preferences.
 * Submitting shows the loading layout and sends the stored session and profile values plus the
 * typed bank fields through AdminViewModel.fetchEditSubAdminInfo. It then observes
 * editSubadminBaseResponse, and a non-null response is written back to preferences by store_data,
 * which closes the screen.
 */
package com.vellenia.schoolmanagementsystem.Activity.Admin.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.EditSubadmin.EditSubadminBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.AdminViewModel

import java.io.File

class AddBankDetailActivity : AppCompatActivity() {

    var profile_File: File? = null

    /**
     * Obtained from ViewModelProvider scoped to this activity, so the instance and its LiveData
     * outlive configuration changes; it must be set before init or any submit runs.
     */
    lateinit var viewmodel: AdminViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(AdminViewModel::class.java)
        setContentView(R.layout.activity_add_bank_detail)
        init()
    }

    private fun init(){
        Links.set_screenshot_data(this)
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        // Each key is read with an empty default, so a missing value leaves the field blank and,
        // by the checks below, still editable.
        findViewById<EditText>(R.id.et_ifsc_code).setText("" + pref.getString("Ifsc", ""))
        findViewById<EditText>(R.id.et_bank_name).setText("" + pref.getString("Bank_Name", ""))
        findViewById<EditText>(R.id.et_bank_no).setText("" + pref.getString("Bank_no", ""))

        // Fields that already hold saved bank details are locked
        if(findViewById<EditText>(R.id.et_ifsc_code).text.toString().isNotEmpty()){
            findViewById<EditText>(R.id.et_ifsc_code).isEnabled = false
        }
        if(findViewById<EditText>(R.id.et_bank_name).text.toString().isNotEmpty()){
            findViewById<EditText>(R.id.et_bank_name).isEnabled = false
        }
        if(findViewById<EditText>(R.id.et_bank_no).text.toString().isNotEmpty()){
            findViewById<EditText>(R.id.et_bank_no).isEnabled = false
        }
    }

    /**
     * Takes a View so it can act as a click handler; it closes the screen without sending or
     * saving anything.
     */
    fun onBackPressed(view: View){
        finish()
    }

    fun onSubmitPressed(view: View){
        api_calling_for_edit_subadmin_profile()
    }

    /**
     * The request mixes values already stored at login (auth id, token, user type, institute id,
     * name, contact number) with the current text of the bank fields; an empty string goes in the
     * slot just before the bank name.
     */
    private fun api_calling_for_edit_subadmin_profile(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID: String = "" + pref.getString("Auth_ID", "")
        val Auth_Token: String = "" + pref.getString("Auth_Token", "")
        val User_type: String = "" + pref.getString("User_Type", "")
        val Ins_id: String = "" + pref.getString("Ins_id", "")

        val fullname = "" + pref.getString("FullName", "")
        val contact_no = "" + pref.getString("ContactNumber", "")

        viewmodel.fetchEditSubAdminInfo(
            Auth_ID,
            Auth_Token,
            User_type,
            Ins_id,
            fullname,
            contact_no,
            "",
            findViewById<EditText>(R.id.et_bank_name).text.toString(),
            findViewById<EditText>(R.id.et_bank_no).text.toString(),
            findViewById<EditText>(R.id.et_ifsc_code).text.toString(),
            profile_File
        )

        // LiveData hands its latest value to a newly attached observer, so a response set by the
        // fetch is still delivered; the safe call skips observing if the LiveData is null.
        viewmodel.editSubadminBaseResponse?.observe(this, Observer<EditSubadminBaseResponse> { response ->
            if (response != null) {
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout), "" + response.message, Snackbar.LENGTH_LONG
                ).show()
                // The field text is read again when the response arrives, so the saved bank
                // details are those shown in the form at that moment.
                store_data(response,findViewById<EditText>(R.id.et_ifsc_code).text.toString(),findViewById<EditText>(R.id.et_bank_name).text.toString(),findViewById<EditText>(R.id.et_bank_no).text.toString())
            } else {
                // Only this branch hides the loading layout; on success it stays up because
                // store_data finishes the activity.
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.edit_subadmin_main_layout),
                    "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG
                ).show()
            }
        })

    }
    /**
     * Overwrites the session keys from response.userData; if userData is null those keys are
     * stored as null, while Email becomes the text "null" through the string concatenation.
     * User_Type is always "2" and Is_Login "True", which SplaceScreen reads to route the next
     * launch to HomeActivity.
     */
    private fun store_data(response: EditSubadminBaseResponse,ifsc:String = "",bank_name:String = "",bank_no:String = "") {

        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val editor = pref.edit()

        editor.putString("FullName", response.userData?.userFullName)
        editor.putString("ContactNumber", response.userData?.userContactNumber)
        editor.putString("Photo", response.userData?.userPhoto)
        editor.putString("Auth_ID", response.userData?.authId)
        editor.putString("Auth_Token", response.userData?.authToken)
        editor.putString("Ins_id", response.userData?.instituteId)

        editor.putString("Ifsc", ifsc)
        editor.putString("Bank_Name", bank_name)
        editor.putString("Bank_no", bank_no)
        editor.putString("Email", "" + response.userData?.userEmail)
        editor.putString("User_Type", "2")
        editor.putString("Is_Login", "True")
        // commit writes synchronously, so the values are on disk before finish returns to the
        // previous screen.
        editor.commit()
        finish()
    }
}
