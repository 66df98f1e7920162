/*
 * Shows a form that adds, edits or deletes a batch or class record and sends it through
 * BatchViewModel. onCreate loads the spinner lists into lists held on Links, wires the click
 * handlers and then fills the form. When the "Edit" extra is "yes", the form is filled from a
 * cached entry: Links.pendrive_Temp_batch_list when the "type" extra is "1", and
 * Links.Temp_batch_list otherwise. Spinner, radio, date-picker and image-picker callbacks fill
 * fields such as select_batch, select_validity, validity_type, selected_server_start_date and
 * batch_File. validation() reads those fields and starts the add or edit request only when every
 * check passes. Each request observes viewmodel.baseResponse, shows the message and closes the
 * screen when the response is non-null.
 */
package com.vellenia.schoolmanagementsystem.Activity.Batch.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.BatchViewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

class AddBatchClassActivity : AppCompatActivity() {
    /**
     * Holds the MediaStore content URI that getImageUri creates from a camera bitmap;
     * get_encoded_string decodes this URI again the same way as a gallery pick.
     */
    var selectedUri: Uri? = null
    /**
     * Built only when the camera option is tapped, so onActivityResult checks
     * ::camera.isInitialized before reading its bitmap; without that check, a result arriving
     * before any tap would throw UninitializedPropertyAccessException.
     */
    lateinit var camera: Camera

    lateinit var viewmodel: BatchViewModel

    /**
     * Request code given to startActivityForResult for the gallery pick and matched again in
     * onActivityResult; RESULT_CAMERA_IMAGE is the request code handed to the camera builder.
     */
    var RESULT_GALLERY_IMAGE:Int= 1
    var RESULT_CAMERA_IMAGE:Int= 2

    /**
     * get_encoded_string only compares this with "0"; while it is "0", a decoded image is shown in
     * batch_img and kept as batch_File.
     */
    var selected_photo_no = "0"
    /**
     * Empty while the type spinner sits on its placeholder, otherwise the chosen label ("Free" or
     * "Private"); validation treats empty as not chosen and compares against the literal "Private"
     * to decide whether the price and validity checks apply.
     */
    var select_batch=""
    /**
     * Holds a month label such as "3 Months", or empty for the placeholder; the request methods
     * overwrite it with "Date" when validity_type is "date".
     */
    var select_validity=""

    /**
     * Filled from intent extras with ""+ in front, so a missing extra becomes the text "null"
     * instead of Kotlin null; edit mode needs exactly "yes", and selected_pos must then parse as
     * an index into the cached list.
     */
    var is_edit=""
    var selected_pos="0"

    /**
     * Either "month" or "date", set by the radio listeners or by set_data; while it is still
     * empty, neither validity check in validation applies.
     */
    var validity_type=""

    /**
     * Starting date for the DatePickerDialog used below Android O, read once when the activity
     * object is created; mMonth is zero-based, as Calendar returns it.
     */
    var mYear = Calendar.getInstance().get(Calendar.YEAR)
    var mMonth = Calendar.getInstance().get(Calendar.MONTH)
    var mDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    /**
     * Display form (dd-MM-yyyy) and request form (yyyy-MM-dd) of the chosen date; for example, day
     * 5 of March is shown as 05-03-YYYY and sent as YYYY-03-05.
     */
    var selected_start_date = ""
    var selected_server_start_date= ""
    /**
     * A single Calendar reused by both date callbacks; they set its year, month and day, and the
     * zero-based monthOfYear 2 is formatted as "03".
     */
    var start_Date: Calendar? = Calendar.getInstance()
    var dateFormatter: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
    var server_dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")


    /**
     * The banner file resolved from the picked image; it stays null when no image was picked and
     * is passed to the view model either way.
     */
    var batch_File: File? = null
    /**
     * Type "1" makes set_data read from the pen-drive list; batch_id is taken from the cached
     * entry in edit mode, stays empty when adding, and is sent with the edit and delete requests.
     */
    var Type=""
    var batch_id=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light-status-bar flag and the slide transition are applied before the layout is
        // inflated.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(BatchViewModel::class.java)
        // setContentView has to come before init, click_fun and set_data, because all three look
        // views up by id.
        setContentView(R.layout.activity_add_batch_class)
        init()
        // click_fun runs before set_data, so the radio listeners already exist when set_data
        // checks a radio button, and they run then too.
        click_fun()
        set_data()
    }


    /**
     * Rebuilds the two spinner lists and attaches their adapters and listeners; index 0 of each
     * list is a placeholder that maps to an empty selection.
     */
    private fun init() {
        // This Links call is made before any list or spinner setup.
        Links.set_screenshot_data(this)
        is_edit=""+intent.getStringExtra("Edit")
        selected_pos=""+intent.getStringExtra("position")
        Type=""+intent.getStringExtra("type")
        // The lists live on Links rather than on this activity, so they are cleared before
        // refilling; otherwise each opening of the screen would append a second copy of the
        // labels.
        Links.batch_type.clear()
        Links.batch_type.add("Select Batch / Class Type")
        Links.batch_type.add("Free")
        Links.batch_type.add("Private")

        Links.validity_select.clear()
        Links.validity_select.add("Select Validity")
        Links.validity_select.add("1 Month")
        Links.validity_select.add("2 Months")
        Links.validity_select.add("3 Months")
        Links.validity_select.add("4 Months")
        Links.validity_select.add("5 Months")
        Links.validity_select.add("6 Months")
        Links.validity_select.add("9 Months")
        Links.validity_select.add("12 Months")
        Links.validity_select.add("18 Months")
        Links.validity_select.add("24 Months")


        // The null check skips the spinner setup when this layout has no such spinner.
        if(findViewById<Spinner>(R.id.select_batch_type_sp)!=null) {
            val aa = ArrayAdapter(applicationContext, R.layout.spinnerlayout, R.id.txt_spinner, Links.batch_type)
            findViewById<Spinner>(R.id.select_batch_type_sp).adapter = aa
            findViewById<Spinner>(R.id.select_batch_type_sp)
                    .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Index 0 hides every pricing row and clears select_batch; index 1 ("Free") shows
                // only the description; index 2 ("Private") shows price, offer price, description
                // and the validity-type row. The month or date row itself is shown later through
                // the radio buttons.
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                    when (i) {
                        0 -> {
                            findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.offer_price_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.price_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.description_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.batch_validity_type_li).visibility = View.GONE
                            select_batch = ""
                        }
                        1 -> {
                            findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.offer_price_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.price_li).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.description_li).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.batch_validity_type_li).visibility = View.GONE
                            // select_batch takes the list text, so the "Private" label here and
                            // the literal compared in validation must stay identical.
                            select_batch = Links.batch_type[i]
                        }
                        2 -> {
                            findViewById<LinearLayout>(R.id.offer_price_li).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.price_li).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.description_li).visibility = View.VISIBLE
                            select_batch = Links.batch_type[i]
                            findViewById<LinearLayout>(R.id.batch_validity_type_li).visibility = View.VISIBLE
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }
        }

        if(findViewById<Spinner>(R.id.select_validity_sp)!=null) {
            val aa = ArrayAdapter(applicationContext, R.layout.spinnerlayout, R.id.txt_spinner, Links.validity_select)
            findViewById<Spinner>(R.id.select_validity_sp).adapter = aa
            findViewById<Spinner>(R.id.select_validity_sp)
                    .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Index 0 clears the selection; any other index stores its label, for example
                // index 3 gives "3 Months". set_data matches stored batchExpiredTime values
                // against these same labels.
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                    if (i == 0)
                        select_validity = ""
                    else
                        select_validity = Links.validity_select[i]
                    Log.e("Batch", " " + select_validity)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }
        }


    }

    /**
     * In edit mode, reads the entry at selected_pos, loads the banner with Glide and fills the
     * text fields. For "Private" entries it selects type index 2, fills both prices, restores the
     * validity spinner or the date, and sets month or date mode from whether batchExpiredTime
     * equals "Date". Other entries select index 1. User type "4" gets a read-only view with the
     * inputs disabled and the submit and delete buttons hidden.
     */
    private fun set_data() {
        if (is_edit.equals("yes")){
            findViewById<TextView>(R.id.tvTitle).text= resources.getString(R.string.lbl_edit_batch_class)
        } else {
            findViewById<TextView>(R.id.tvTitle).text= resources.getString(R.string.lbl_add_batch_class)
        }

        if(is_edit.equals("yes")){
            findViewById<RelativeLayout>(R.id.delete_batch_rel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.select_batch_li).visibility= View.VISIBLE
            if (Type.equals("1")){

                // selected_pos must be a decimal index inside the list; otherwise toInt or the
                // list lookup throws.
                batch_id =Links.pendrive_Temp_batch_list[selected_pos.toInt()].batchId
                Glide.with(applicationContext).load(""+Links.pendrive_Temp_batch_list[selected_pos.toInt()].bannerImage)
                        .into(findViewById<ImageView>(R.id.batch_img))
                findViewById<EditText>(R.id.et_batch_class_name).setText(Links.pendrive_Temp_batch_list[selected_pos.toInt()].batchName)
                findViewById<EditText>(R.id.et_batch_desc).setText(Links.pendrive_Temp_batch_list[selected_pos.toInt()]
                    .batchDescription)
               if (Links.pendrive_Temp_batch_list[selected_pos.toInt()].batchType.equals("Private")){

                    findViewById<LinearLayout>(R.id.batch_validity_type_li).visibility= View.VISIBLE
                    // The visibility lines around this call set the rows at once; select_batch
                    // itself is set only by the spinner listener that this selection triggers.
                    findViewById<Spinner>(R.id.select_batch_type_sp).setSelection(2)
                    findViewById<EditText>(R.id.et_price).setText(Links.pendrive_Temp_batch_list[selected_pos.toInt()].batchPrice)
                    findViewById<EditText>(R.id.et_offer_price).setText(Links.pendrive_Temp_batch_list[selected_pos.toInt()].batchOfferPrice)
                    findViewById<LinearLayout>(R.id.price_li).visibility= View.VISIBLE
                    findViewById<LinearLayout>(R.id.offer_price_li).visibility= View.VISIBLE
                    // The loop has no break, so the last matching index wins; when nothing
                    // matches, the spinner stays on the placeholder and select_validity stays
                    // empty.
                    for (i in Links.validity_select.indices){
                        if (Links.validity_select[i].equals(Links.pendrive_Temp_batch_list[selected_pos.toInt()].batchExpiredTime)){
                            findViewById<Spinner>(R.id.select_validity_sp).setSelection(i)
                        }
                    }
                    // "Date" in batchExpiredTime marks a date-based validity; the stored date is
                    // shown as is and, further down, also copied into selected_server_start_date.
                    if (Links.pendrive_Temp_batch_list[selected_pos.toInt()].batchExpiredTime.equals("Date")){
                        validity_type = "date"
                        // Checking batch_type_date also runs its listener from click_fun, which
                        // applies the same visibility and validity_type.
                        findViewById<RadioButton>(R.id.batch_type_month).isChecked = false
                        findViewById<RadioButton>(R.id.batch_type_date).isChecked = true
                        findViewById<EditText>(R.id.et_batch_date).setText(Links.pendrive_Temp_batch_list[selected_pos.toInt()].batchExpiredDate)

                        findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.batch_date_li).visibility = View.VISIBLE
                    }else{
                        validity_type = "month"
                        findViewById<RadioButton>(R.id.batch_type_month).isChecked = true
                        findViewById<RadioButton>(R.id.batch_type_date).isChecked = false

                        findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.batch_date_li).visibility = View.GONE

                    }
                    // Keeping the stored date here means an edit saved without picking a new date
                    // resends the existing value.
                    selected_server_start_date= Links.pendrive_Temp_batch_list[selected_pos.toInt()].batchExpiredDate
                }else{
                    findViewById<Spinner>(R.id.select_batch_type_sp).setSelection(1)
                }
                val typeObj = getSharedPreferences("School App", MODE_PRIVATE)
                // The "" default makes getString non-null here, so the !! holds even when no user
                // type is saved.
                val user_type = typeObj.getString("User_Type","")!!
                // User type "4" gets a read-only view: fields disabled, submit and delete hidden,
                // title switched to the plain batch label.
                if (user_type.equals("4")){
                    findViewById<EditText>(R.id.et_batch_class_name).isEnabled = false
                    findViewById<EditText>(R.id.et_price).isEnabled = false
                    findViewById<EditText>(R.id.et_offer_price).isEnabled = false
                    findViewById<EditText>(R.id.et_batch_desc).isEnabled = false
                    findViewById<LinearLayout>(R.id.select_batch_li).visibility= View.VISIBLE
                    findViewById<RelativeLayout>(R.id.select_validity_sp_rel).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_submit).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.delete_batch_rel).visibility = View.GONE

                    findViewById<TextView>(R.id.tvTitle).text= resources.getString(R.string.lbl_batch_class)
                }
                // Entries from the pen-drive list come back with this radio checked, so a
                // resubmitted edit sends "Pen Drive" again.
                findViewById<RadioButton>(R.id.is_batch_add_as_pendrive_rb).isChecked = true
 }else{
                // Same filling as the pen-drive branch, but reads Links.Temp_batch_list, and the
                // description comes from getmBatchDescription().
                batch_id =Links.Temp_batch_list[selected_pos.toInt()].batchId
                Glide.with(applicationContext).load(""+Links.Temp_batch_list[selected_pos.toInt()].bannerImage)
                        .into(findViewById<ImageView>(R.id.batch_img))
                findViewById<EditText>(R.id.et_batch_class_name).setText(Links.Temp_batch_list[selected_pos.toInt()].batchName)
                findViewById<EditText>(R.id.et_batch_desc).setText(Links.Temp_batch_list[selected_pos.toInt()].getmBatchDescription())
                if (Links.Temp_batch_list[selected_pos.toInt()].batchType.equals("Private")){

                    findViewById<LinearLayout>(R.id.batch_validity_type_li).visibility= View.VISIBLE
                    findViewById<Spinner>(R.id.select_batch_type_sp).setSelection(2)
                    findViewById<EditText>(R.id.et_price).setText(Links.Temp_batch_list[selected_pos.toInt()].batchPrice)
                    findViewById<EditText>(R.id.et_offer_price).setText(Links.Temp_batch_list[selected_pos.toInt()].batchOfferPrice)
                    findViewById<LinearLayout>(R.id.price_li).visibility= View.VISIBLE
                    findViewById<LinearLayout>(R.id.offer_price_li).visibility= View.VISIBLE
                    for (i in Links.validity_select.indices){
                        if(Links.validity_select[i].equals(Links.Temp_batch_list[selected_pos.toInt()].batchExpiredTime)){
                            findViewById<Spinner>(R.id.select_validity_sp).setSelection(i)
                        }
                    }
                    if (Links.Temp_batch_list[selected_pos.toInt()].batchExpiredTime.equals("Date")) {
                        validity_type = "date"
                        findViewById<RadioButton>(R.id.batch_type_month).isChecked = false
                        findViewById<RadioButton>(R.id.batch_type_date).isChecked = true
                        findViewById<EditText>(R.id.et_batch_date).setText(Links.Temp_batch_list[selected_pos.toInt()].batchExpiredDate)

                        findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.batch_date_li).visibility = View.VISIBLE
                    } else {
                        validity_type = "month"
                        findViewById<RadioButton>(R.id.batch_type_month).isChecked = true
                        findViewById<RadioButton>(R.id.batch_type_date).isChecked = false

                        findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.batch_date_li).visibility = View.GONE
                    }
                    selected_server_start_date= Links.Temp_batch_list[selected_pos.toInt()].batchExpiredDate
                }
                else{
                    findViewById<Spinner>(R.id.select_batch_type_sp).setSelection(1)
                }

                val typeObj = getSharedPreferences("School App", MODE_PRIVATE)
                val user_type = typeObj.getString("User_Type","")!!
                if (user_type.equals("4")){
                    findViewById<EditText>(R.id.et_batch_class_name).isEnabled = false
                    findViewById<EditText>(R.id.et_price).isEnabled = false
                    findViewById<EditText>(R.id.et_offer_price).isEnabled = false
                    findViewById<EditText>(R.id.et_batch_desc).isEnabled = false
                    findViewById<LinearLayout>(R.id.select_batch_li).visibility= View.VISIBLE
                    findViewById<RelativeLayout>(R.id.select_validity_sp_rel).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_submit).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.delete_batch_rel).visibility = View.GONE
                    findViewById<TextView>(R.id.tvTitle).text= resources.getString(R.string.lbl_batch_class)
                }
            }
        }
        else{
            // Add mode only reveals the type selector; every other row stays as the layout and the
            // spinner listener leave it.
            findViewById<LinearLayout>(R.id.select_batch_li).visibility= View.VISIBLE
        }
    }

    /**
     * Switches the hint and title texts to course wording and shows the pen-drive radio; the title
     * still follows is_edit.
     */
    private fun only_for_78(){
        findViewById<TextView>(R.id.hint_batch_txt).text= ""+resources.getString(R.string.hint_course_name)
        findViewById<TextView>(R.id.hint_select_batch_class_txt).text=""+resources.getString(R.string.hint_select_course_type)

        findViewById<RadioButton>(R.id.is_batch_add_as_pendrive_rb).visibility=View.VISIBLE
        if (is_edit.equals("yes")){
            findViewById<TextView>(R.id.tvTitle).text= resources.getString(R.string.lbl_edit_courses)
        } else {
            findViewById<TextView>(R.id.tvTitle).text= resources.getString(R.string.lbl_add_courses)
        }
    }
    private fun click_fun() {

        // The two validity radios keep each other exclusive by hand: each listener unchecks the
        // other. That second change fires the other listener with isChecked false, which does
        // nothing, so the calls don't loop.
        findViewById<RadioButton>(R.id.batch_type_month).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                validity_type = "month"
                findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.batch_date_li).visibility = View.GONE
                findViewById<RadioButton>(R.id.batch_type_month).isChecked = true
                findViewById<RadioButton>(R.id.batch_type_date).isChecked = false

            }
        }
        findViewById<RadioButton>(R.id.batch_type_date).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                validity_type = "date"
                findViewById<LinearLayout>(R.id.select_validity_li).visibility= View.GONE
                findViewById<LinearLayout>(R.id.batch_date_li).visibility= View.VISIBLE
                findViewById<RadioButton>(R.id.batch_type_date).isChecked = true
                findViewById<RadioButton>(R.id.batch_type_month).isChecked = false
            }
        }
        // Hides the chooser and opens the system picker on external images; the result comes back
        // in onActivityResult under RESULT_GALLERY_IMAGE.
        findViewById<TextView>(R.id.galley_gallery_txt).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility= View.GONE
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_GALLERY_IMAGE)
        }
        findViewById<TextView>(R.id.camera_gallery_txt).setOnClickListener {
            // A new Camera is built on every tap with a timestamped file name, JPEG at compression
            // 75 and height 1000; exceptions from takePicture are only printed, and the chooser
            // closes either way.
            camera = Camera.Builder()
                    .resetToCorrectOrientation(true)
                    .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                    .setDirectory("pics")
                    .setName("img_" + System.currentTimeMillis())
                    .setImageFormat("jpeg")
                    .setCompression(75)
                    .setImageHeight(1000)
                    .build(this)
            try {
                camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<LinearLayout>(R.id.selection_cv).visibility= View.GONE
        }
        findViewById<TextView>(R.id.cancel_gallery_txt).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility= View.GONE
        }

        // Both buttons only hide the inline picker panel; the date itself is taken by the
        // DatePicker change listener set in onSelectDate.
        findViewById<Button>(R.id.cancel_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.date_picker_rel).visibility= View.GONE
        }

        findViewById<Button>(R.id.okay_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.date_picker_rel).visibility= View.GONE
        }
    }
    /**
     * Checks run in a fixed order: name, type, price, offer price, offer not above price, month
     * validity, date. The first failure clears every error and shows only its own message, so one
     * error is visible at a time. Only a fully valid form starts the add or edit request.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_batch_class_name).text.toString().isEmpty()) {
            clear_error()
            findViewById<TextView>(R.id.et_batch_class_name_error).text= resources.getString(R.string.batch_error)
        } else if (select_batch.isEmpty()) {
            clear_error()
            findViewById<TextView>(R.id.select_batch_type_error).text= resources.getString(R.string.select_batch_type_error)
        } else if (select_batch.equals("Private") && findViewById<EditText>(R.id.et_price).text.toString().isEmpty()) {
            clear_error()
            findViewById<TextView>(R.id.et_price_error).text= resources.getString(R.string.price_error)
        } else if (select_batch.equals("Private") && findViewById<EditText>(R.id.et_offer_price).text.toString().isEmpty()) {
            clear_error()
            findViewById<TextView>(R.id.et_offer_price_error).text= resources.getString(R.string.offer_price_error)
        } else if (select_batch.equals("Private") && findViewById<EditText>(R.id.et_offer_price).text.toString().toInt() >
                findViewById<EditText>(R.id.et_price).text.toString().toInt()) {
            clear_error()
            findViewById<TextView>(R.id.et_offer_price_error).text= resources.getString(R.string.offer_batch_price_error)
        } else if (select_batch.equals("Private") && validity_type.equals("month") && select_validity.isEmpty()) {
            clear_error()
            findViewById<TextView>(R.id.select_validity_error).text= resources.getString(R.string.validity_error)
        } else if (select_batch.equals("Private") && validity_type.equals("date")
                && findViewById<EditText>(R.id.et_batch_date).text.toString().isEmpty()) {
            clear_error()
            findViewById<TextView>(R.id.tl_batch_date_error).text= resources.getString(R.string.validity_error)
        } else {
            clear_error()
            if (is_edit.equals("yes")){
                api_calling_for_edit_batch()
            }else{
                api_calling_for_add_batch()
            }
        }
    }
    /**
     * Each validation branch calls this, so errors from an earlier submit disappear before the new
     * one is shown.
     */
    private fun clear_error() {
        findViewById<TextView>(R.id.et_batch_class_name_error).text= null
        findViewById<TextView>(R.id.select_batch_type_error).text= null
        findViewById<TextView>(R.id.et_offer_price_error).text= null
        findViewById<TextView>(R.id.et_price_error).text= null
        findViewById<TextView>(R.id.select_validity_error).text= null
        findViewById<TextView>(R.id.tl_batch_date_error).text= null
    }


    /**
     * Shows the loader, reads the session values from the "School App" preferences and sends the
     * form. A missing preference becomes the text "null" because of the ""+ prefix. A non-null
     * response shows the server message and closes the screen; a null response hides the loader,
     * shows the no-data message and keeps the form open.
     */
    private fun api_calling_for_add_batch() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility= View.VISIBLE
        val typeObj = getSharedPreferences("School App", MODE_PRIVATE)
        val user_id = ""+typeObj.getString("Auth_ID","")
        val token = ""+typeObj.getString("Auth_Token","")
        val user_type = ""+typeObj.getString("User_Type","")
        val insId = ""+typeObj.getString("Ins_id","")
        var is_pendrive =""
        // The pen-drive radio maps to the literal "Pen Drive"; when it is unchecked, an empty
        // string is sent.
        if (findViewById<RadioButton>(R.id.is_batch_add_as_pendrive_rb).isChecked){
            is_pendrive ="Pen Drive"
        }
        else{
            is_pendrive =""
        }
        // In date mode the validity sent is the literal "Date", and the chosen day travels
        // separately as selected_server_start_date.
        if (validity_type.equals("date")){
            select_validity = "Date"
        }
        viewmodel.fetchAddBatchInfo(
                user_id,
                token,
                user_type,
                insId,
                findViewById<EditText>(R.id.et_batch_class_name).text.toString(),
                select_batch,
                findViewById<EditText>(R.id.et_price).text.toString(),
                findViewById<EditText>(R.id.et_offer_price).text.toString(),
                select_validity,
                batch_File,
                findViewById<EditText>(R.id.et_batch_desc).text.toString(),
                is_pendrive,
                selected_server_start_date
        )
        // The observer is tied to this activity's lifecycle and is attached right after the fetch
        // call.
        viewmodel.baseResponse?.observe(this, Observer<BaseResponse?> {response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility= View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+response.message, Snackbar.LENGTH_LONG).show()
                finish()
                } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility= View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
                }
        })
    }
    /**
     * Same flow as the add request, but it also sends batch_id so the existing record is the one
     * changed.
     */
    private fun api_calling_for_edit_batch() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility= View.VISIBLE
        val typeObj = getSharedPreferences("School App", MODE_PRIVATE)
        val user_id = ""+typeObj.getString("Auth_ID","")
        val token = ""+typeObj.getString("Auth_Token","")
        val user_type = ""+typeObj.getString("User_Type","")
        val insId = ""+typeObj.getString("Ins_id","")

        var is_pendrive =""
        if (findViewById<RadioButton>(R.id.is_batch_add_as_pendrive_rb).isChecked)
            is_pendrive ="Pen Drive"
        else
            is_pendrive =""
        // The same "Date" substitution as in the add request, so an edited date-based record keeps
        // its date mode.
        if (validity_type.equals("date"))
            select_validity = "Date"

        viewmodel.fetchEditBatchInfo(
                user_id,
                token,
                user_type,
                insId,
                findViewById<EditText>(R.id.et_batch_class_name).text.toString(),
                select_batch,
                findViewById<EditText>(R.id.et_price).text.toString(),
                findViewById<EditText>(R.id.et_offer_price).text.toString(),
                select_validity,
                batch_id,
                batch_File,
                findViewById<EditText>(R.id.et_batch_desc).text.toString(),
                is_pendrive,
                selected_server_start_date
        )

        viewmodel.baseResponse?.observe(this, Observer<BaseResponse?> {response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility= View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+response.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility= View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()

            }
        })
    }
    /**
     * Reached only from the positive button of the delete dialog; it sends the session values plus
     * batch_id, then closes the screen once a non-null response arrives.
     */
    private fun api_calling_for_delete_batch() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility= View.VISIBLE
        val typeObj = getSharedPreferences("School App", MODE_PRIVATE)
        val user_id = ""+typeObj.getString("Auth_ID","")
        val token = ""+typeObj.getString("Auth_Token","")
        val insId = ""+typeObj.getString("Ins_id","")
        val user_type = ""+typeObj.getString("User_Type","")
        viewmodel.fetchDeleteBatchInfo(
                user_id,
                token,
                user_type,
                insId,
                batch_id
        )
        viewmodel.baseResponse?.observe(this, Observer<BaseResponse?> {response ->
            if (response != null) {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility= View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+response.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                findViewById<RelativeLayout>(R.id.loading_layout)?.visibility= View.GONE
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),""+resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }


    /**
     * Stores the bitmap in the shared media store through insertImage and parses the returned path
     * string into a URI, so a camera photo can go through the same URI decoding as a gallery pick.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }
    /**
     * Both branches hand the URI to get_encoded_string through a 500 ms Handler delay on the main
     * thread; a null URI shows a Snackbar instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            // The !! assumes a successful gallery result always carries an Intent.
            val selected_uri = data!!.data
            Handler().postDelayed({
                if (selected_uri!=null)
                    get_encoded_string(selected_uri)
                else
                    Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),"2131821250",Snackbar.LENGTH_LONG).show()
            }, 500)
        }
        // The isInitialized guard is needed because camera is lateinit and is only built by the
        // camera option.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && ::camera.isInitialized) {
            val bitmap = camera.cameraBitmap
            selectedUri = getImageUri(applicationContext, bitmap)
            Handler().postDelayed({
                if (selectedUri!=null)
                    get_encoded_string(selectedUri!!)
                else
                    Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),"2131821250",Snackbar.LENGTH_LONG).show()
            }, 500)
        }
    }
    /**
     * Decodes the full image from the URI, shows it and resolves it to a file for upload. An
     * IOException is only printed, so batch_File keeps its previous value.
     */
    private fun get_encoded_string(selected_uri: Uri) {
        var bitmap: Bitmap? = null
        try {
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selected_uri)
            if (selected_photo_no.equals("0")){
                findViewById<ImageView>(R.id.batch_img).setImageBitmap(bitmap)
                batch_File = File(getRealPathFromURI(selected_uri))
                Log.e("Photo_Type", " Profile")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    /**
     * Reads the DATA column from the first row of the content query. It falls back to the URI's
     * own path when the query returns no cursor, the column is missing (index -1), there are no
     * rows or the value is null. The cursor is closed in finally, so it is also closed when a read
     * throws.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            result = try {
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) ?: contentURI.path.toString()
                else contentURI.path.toString()
            } finally {
                cursor.close()
            }
        }
        return result
    }



    /**
     * The dialog cannot be cancelled from outside; the positive button starts the delete request,
     * and the negative button does nothing beyond its own dialog handling.
     */
    fun delete_app_dilogbox(error:String?) {
        FancyAlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.app_name))
                .setMessage(error)
                .setPositiveBtnText(resources.getString(R.string.okay))
                .setNegativeBtnText(resources.getString(R.string.cancel))
                .setAnimation(Animation.POP)
                .isCancellable(false)
                .setIcon(R.drawable.sad_face, Icon.Visible)
                .OnPositiveClicked(object : FancyAlertDialogListener {
                    override fun OnClick() {
                        api_calling_for_delete_batch()
                    }
                })
                .OnNegativeClicked(object : FancyAlertDialogListener {
                    override fun OnClick() {
                    }
                }).build()
    }

    /**
     * Takes a View argument, so it is a separate method from Activity.onBackPressed() and leaves
     * the system back key unchanged.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * Delete always goes through the confirmation dialog before any request is sent.
     */
    fun onDeletePressed(view: View) {
        delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
    }

    /**
     * On Android O and above, the inline DatePicker panel is shown, because
     * setOnDateChangedListener needs API 26. Its listener fills both date forms and hides the
     * panel on the first change. Older versions open a DatePickerDialog that starts at mYear,
     * mMonth and mDay.
     */
    fun onSelectDate(view: View) {
        var dpd: DatePickerDialog? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            findViewById<RelativeLayout>(R.id.date_picker_rel).visibility= View.VISIBLE
            findViewById<DatePicker>(R.id.date_picker).setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                start_Date?.set(year, monthOfYear, dayOfMonth)
                // start_Date is created non-null, so the safe calls here always reach a real
                // Calendar.
                selected_start_date = dateFormatter.format(start_Date?.time)
                selected_server_start_date = server_dateFormatter.format(start_Date?.time)
                findViewById<EditText>(R.id.et_batch_date).setText(selected_start_date)
                findViewById<RelativeLayout>(R.id.date_picker_rel).visibility= View.GONE

            }
        }
        else {
            dpd = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                start_Date?.set(year, monthOfYear, dayOfMonth)
                selected_start_date = dateFormatter.format(start_Date?.time)
                selected_server_start_date = server_dateFormatter.format(start_Date?.time)
                findViewById<EditText>(R.id.et_batch_date).setText(selected_start_date)

            },mYear,mMonth,mDay
            )
            dpd .show()
        }
    }

    /**
     * Shows the chooser panel; its gallery, camera and cancel options are wired in click_fun.
     */
    fun onSelectImage(view: View) {
        findViewById<LinearLayout>(R.id.selection_cv).visibility= View.VISIBLE
    }

    /**
     * Submit always goes through validation, which decides between the add and edit requests from
     * is_edit.
     */
    fun onSubmitPressed(view: View) {
        validation()
    }
}
