/*
 * Builds the batch form, which either creates a batch under module_id or edits or deletes an
 * existing entry of Links.batch_list. onCreate runs init, click_fun and then set_data. init fills
 * the shared spinner lists and attaches their listeners, and click_fun attaches the radio
 * listeners, so both sets of listeners exist before set_data changes selections and radio states
 * in edit mode. Listeners and pickers write the form state into fields: select_batch,
 * select_validity, validity_type, selected_server_start_date and batch_File. validation reads
 * those fields and hands off to the add or edit call. Each network call shows the loading layer,
 * then observes viewmodel.baseResponse, and finishes the screen once a non-null response arrives.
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

/**
 * Adds a batch to a module of the "T" catalogue ("Edit" "no"; "Module_id" goes to AddBatch2), or
 * edits/deletes the batch at "position" in Links.batch_list ("Edit" "yes"). The form is the one of
 * AddBatchClassActivity (layout activity_add_batch_class), without the pen-drive option.
 */
class AddBatchClassTActivity : AppCompatActivity() {
    /**
     * Media store Uri of the last camera photo, written in onActivityResult and read by the
     * delayed handler there.
     */
    var selectedUri: Uri? = null
    /**
     * Built anew on each tap of the camera option; onActivityResult checks isInitialized before
     * reading the photo, so a result arriving before any tap is ignored.
     */
    lateinit var camera: Camera

    lateinit var viewmodel: BatchViewModel

    /**
     * Request code for the gallery pick; onActivityResult matches it against the returned
     * requestCode.
     */
    var RESULT_GALLERY_IMAGE: Int = 1
    /**
     * Passed to the Camera builder as its take-photo request code.
     */
    var RESULT_CAMERA_IMAGE: Int = 2

    /**
     * Empty while no type is chosen, otherwise the spinner label "Free" or "Private"; validation
     * tests it both for emptiness and by literal comparison with "Private".
     */
    var select_batch = ""
    /**
     * Holds a label such as "3 Months" taken verbatim from Links.validity_select, or "" for the
     * placeholder row; the add and edit calls overwrite it with "Date" in date mode.
     */
    var select_validity = ""

    /**
     * Built as "" + extra, so a missing "Edit" extra becomes the text "null" and the screen falls
     * back to add mode.
     */
    var is_edit = ""
    /**
     * Kept as text and converted with toInt only in edit mode, where it must index
     * Links.batch_list.
     */
    var selected_pos = "0"
    /**
     * Sent only by the add call; edit and delete identify the batch by batch_id instead.
     */
    var module_id = ""

    /** "month" or "date": which validity input the Private batch uses. */
    var validity_type = ""

    /**
     * Date in dd-MM-yyyy form, shown in et_batch_date.
     */
    var selected_start_date = ""
    /**
     * Date in yyyy-MM-dd form for the server; in edit mode it is prefilled from
     * batch.batchExpiredDate and is replaced only when a new date is picked.
     */
    var selected_server_start_date = ""
    /**
     * Reused across picks, so the pre-API-26 dialog opens on the last chosen date, or on today
     * before any pick.
     */
    var start_Date: Calendar = Calendar.getInstance()
    var dateFormatter: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
    var server_dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Stays null until an image is decoded; the add and edit calls receive it as-is, so null means
     * no new image was chosen.
     */
    var batch_File: File? = null
    /**
     * Empty in add mode; in edit mode it is copied from the list entry and used by both the edit
     * and the delete calls.
     */
    var batch_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A light status bar makes the system draw dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(BatchViewModel::class.java)
        setContentView(R.layout.activity_add_batch_class)
        // The order matters: set_data's setSelection and isChecked changes fire the listeners that
        // init and click_fun register, so those two must run first.
        init()
        click_fun()
        set_data()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        // String concatenation turns a missing extra into "null"; only the exact text "yes"
        // selects edit mode.
        is_edit = "" + intent.getStringExtra("Edit")
        selected_pos = "" + intent.getStringExtra("position")
        module_id = "" + intent.getStringExtra("Module_id")

        // Index 0 of each list is the "nothing chosen" entry.
        Links.batch_type.clear()
        // The lists live in the shared Links object and are cleared before filling, so reopening
        // the screen does not duplicate entries; any other screen reading them sees these values.
        Links.batch_type.add("Select Batch / Class Type")
        Links.batch_type.add("Free")
        Links.batch_type.add("Private")

        // These labels must match the server's batchExpiredTime text exactly, because set_data
        // finds the spinner row by string equality.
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

        // The adapter wraps the shared list itself, so it shows whatever Links.batch_type holds.
        findViewById<Spinner>(R.id.select_batch_type_sp).adapter =
            ArrayAdapter(applicationContext, R.layout.spinnerlayout, R.id.txt_spinner, Links.batch_type)
        findViewById<Spinner>(R.id.select_batch_type_sp).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                    // Row 0 hides every optional section and clears the type. Row 1 (Free) shows
                    // only the description. Row 2 (Private) shows price, offer price, description
                    // and the validity-type radios; it leaves the month list and the date row to
                    // the radio listeners.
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
                            // Stores the label text, so validation's comparison with "Private"
                            // depends on the list entry being spelled exactly that way.
                            select_batch = Links.batch_type[i]
                        }
                        2 -> {
                            findViewById<LinearLayout>(R.id.offer_price_li).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.price_li).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.description_li).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.batch_validity_type_li).visibility = View.VISIBLE
                            select_batch = Links.batch_type[i]
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }

        findViewById<Spinner>(R.id.select_validity_sp).adapter =
            ArrayAdapter(applicationContext, R.layout.spinnerlayout, R.id.txt_spinner, Links.validity_select)
        findViewById<Spinner>(R.id.select_validity_sp).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                    // The placeholder row maps to an empty string, which validation reports as a
                    // missing validity in month mode.
                    if (i == 0)
                        select_validity = ""
                    else
                        select_validity = Links.validity_select[i]
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }
    }

    private fun set_data() {
        // The type selector is shown in both modes.
        findViewById<LinearLayout>(R.id.select_batch_li).visibility = View.VISIBLE
        if (is_edit.equals("yes")) {
            findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.lbl_edit_batch_class)
            findViewById<RelativeLayout>(R.id.delete_batch_rel).visibility = View.VISIBLE

            // Throws if position is not numeric or lies outside Links.batch_list.
            val batch = Links.batch_list[selected_pos.toInt()]
            batch_id = batch.batchId
            Glide.with(applicationContext).load("" + batch.bannerImage)
                .into(findViewById<ImageView>(R.id.batch_img))
            findViewById<EditText>(R.id.et_batch_class_name).setText(batch.batchName)
            findViewById<EditText>(R.id.et_batch_desc).setText(batch.getmBatchDescription())
            if (batch.batchType == "Private") {
                // Selecting row 2 also drives the type listener, which sets select_batch to
                // "Private"; the lines below show the Private sections directly as well.
                findViewById<Spinner>(R.id.select_batch_type_sp).setSelection(2)
                findViewById<EditText>(R.id.et_price).setText(batch.batchPrice)
                findViewById<EditText>(R.id.et_offer_price).setText(batch.batchOfferPrice)
                findViewById<LinearLayout>(R.id.batch_validity_type_li).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.price_li).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.offer_price_li).visibility = View.VISIBLE
                // The loop looks for the row whose label equals the stored expiry. For example, "6
                // Months" selects row 6 and "12 Months" selects row 8. A value with no match, such
                // as "Date", leaves the spinner on row 0.
                for (i in Links.validity_select.indices) {
                    if (Links.validity_select[i] == batch.batchExpiredTime) {
                        findViewById<Spinner>(R.id.select_validity_sp).setSelection(i)
                    }
                }
                // "Date" marks an expiry given as a fixed date instead of a month count.
                if (batch.batchExpiredTime == "Date") {
                    // Setting isChecked here fires click_fun's radio listeners, which repeat these
                    // visibility changes and uncheck the other button.
                    validity_type = "date"
                    findViewById<RadioButton>(R.id.batch_type_month).isChecked = false
                    findViewById<RadioButton>(R.id.batch_type_date).isChecked = true
                    findViewById<EditText>(R.id.et_batch_date).setText(batch.batchExpiredDate)
                    findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.batch_date_li).visibility = View.VISIBLE
                } else {
                    validity_type = "month"
                    findViewById<RadioButton>(R.id.batch_type_month).isChecked = true
                    findViewById<RadioButton>(R.id.batch_type_date).isChecked = false
                    findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.batch_date_li).visibility = View.GONE
                }
                // Copied in both validity modes, so saving an edit resends the stored date unless
                // the picker replaced it.
                selected_server_start_date = "" + batch.batchExpiredDate
            } else {
                // Any stored type other than "Private" is shown as Free.
                findViewById<Spinner>(R.id.select_batch_type_sp).setSelection(1)
            }
        } else {
            // In add mode only the title changes; every field starts empty.
            findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.lbl_add_batch_class)
        }
    }

    private fun click_fun() {
        // The two radio buttons are kept exclusive by hand: each listener unchecks the other. Only
        // the isChecked == true branch acts, so the uncheck it causes does nothing further.
        findViewById<RadioButton>(R.id.batch_type_month).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                validity_type = "month"
                findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.batch_date_li).visibility = View.GONE
                findViewById<RadioButton>(R.id.batch_type_date).isChecked = false
            }
        }
        findViewById<RadioButton>(R.id.batch_type_date).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                validity_type = "date"
                findViewById<LinearLayout>(R.id.select_validity_li).visibility = View.GONE
                findViewById<LinearLayout>(R.id.batch_date_li).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.batch_type_month).isChecked = false
            }
        }
        // Hides the source chooser and opens the system image picker; the result comes back to
        // onActivityResult under RESULT_GALLERY_IMAGE.
        findViewById<TextView>(R.id.galley_gallery_txt).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                RESULT_GALLERY_IMAGE
            )
        }
        findViewById<TextView>(R.id.camera_gallery_txt).setOnClickListener {
            // Each tap builds a new Camera that saves a timestamp-named JPEG under "pics" at
            // compression 75 and height 1000.
            camera = Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("img_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)
                .build(this)
            // A failure to start the camera is only logged; the chooser panel is hidden in either
            // case.
            try {
                camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE
        }
        findViewById<TextView>(R.id.cancel_gallery_txt).setOnClickListener {
            findViewById<LinearLayout>(R.id.selection_cv).visibility = View.GONE
        }
        // The inline picker's change listener already stores the date, so both Cancel and Okay
        // only hide the panel.
        findViewById<Button>(R.id.cancel_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.date_picker_rel).visibility = View.GONE
        }
        findViewById<Button>(R.id.okay_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.date_picker_rel).visibility = View.GONE
        }
    }

    /**
     * Checks stop at the first failure; price, offer price and validity only for "Private".
     */
    private fun validation() {
        // Old messages are cleared first, so only the first failing field shows an error.
        clear_error()
        if (findViewById<EditText>(R.id.et_batch_class_name).text.toString().isEmpty()) {
            findViewById<TextView>(R.id.et_batch_class_name_error).text = resources.getString(R.string.batch_error)
        } else if (select_batch.isEmpty()) {
            findViewById<TextView>(R.id.select_batch_type_error).text = resources.getString(R.string.select_batch_type_error)
        } else if (select_batch == "Private" && findViewById<EditText>(R.id.et_price).text.toString().toDoubleOrNull() == null) {
            findViewById<TextView>(R.id.et_price_error).text = resources.getString(R.string.price_error)
        } else if (select_batch == "Private" && findViewById<EditText>(R.id.et_offer_price).text.toString().toDoubleOrNull() == null) {
            findViewById<TextView>(R.id.et_offer_price_error).text = resources.getString(R.string.offer_price_error)
        } else if (select_batch == "Private" && findViewById<EditText>(R.id.et_offer_price).text.toString().toDouble() >
            findViewById<EditText>(R.id.et_price).text.toString().toDouble()) {
            // This comparison is reached only after both prices parsed above. An equal offer
            // passes: price 500 with offer 500 is accepted, while offer 600 is rejected.
            findViewById<TextView>(R.id.et_offer_price_error).text = resources.getString(R.string.offer_batch_price_error)
        } else if (select_batch == "Private" && validity_type != "date" && select_validity.isEmpty()) {
            findViewById<TextView>(R.id.select_validity_error).text = resources.getString(R.string.validity_error)
        } else if (select_batch == "Private" && validity_type == "date"
            && findViewById<EditText>(R.id.et_batch_date).text.toString().isEmpty()) {
            findViewById<TextView>(R.id.tl_batch_date_error).text = resources.getString(R.string.validity_error)
        } else {
            // The edit call goes only to the exact text "yes"; everything else adds.
            if (is_edit.equals("yes")) {
                api_calling_for_edit_batch()
            } else {
                api_calling_for_add_batch()
            }
        }
    }

    private fun clear_error() {
        findViewById<TextView>(R.id.et_batch_class_name_error).text = null
        findViewById<TextView>(R.id.select_batch_type_error).text = null
        findViewById<TextView>(R.id.et_offer_price_error).text = null
        findViewById<TextView>(R.id.et_price_error).text = null
        findViewById<TextView>(R.id.select_validity_error).text = null
        findViewById<TextView>(R.id.tl_batch_date_error).text = null
    }

    /**
     * Session values come from the "School App" preferences, and a missing key is sent as an empty
     * string.
     */
    private fun api_calling_for_add_batch() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val typeObj = getSharedPreferences("School App", MODE_PRIVATE)
        val user_id = "" + typeObj.getString("Auth_ID", "")
        val token = "" + typeObj.getString("Auth_Token", "")
        val user_type = "" + typeObj.getString("User_Type", "")
        val insId = "" + typeObj.getString("Ins_id", "")
        // In date mode the literal "Date" goes as the validity and the date itself separately.
        if (validity_type == "date") {
            select_validity = "Date"
        }
        // Arguments are positional. An empty string fills the slot between the description and the
        // date, and module_id goes last.
        viewmodel.fetchAddBatch2Info(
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
            "",
            selected_server_start_date,
            module_id
        )
        // Each submit registers another observer on baseResponse with this activity's lifecycle.
        // When baseResponse is null, no observer is added and the loading layer stays visible.
        viewmodel.baseResponse?.observe(this, Observer<BaseResponse?> { response ->
            findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
            if (response != null) {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + response.message, Snackbar.LENGTH_LONG).show()
                // On success the screen closes immediately after showing the server message; a
                // null response keeps the form open for another try.
                finish()
            } else {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Sends the same fields as the add call, plus batch_id and without module_id.
     */
    private fun api_calling_for_edit_batch() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val typeObj = getSharedPreferences("School App", MODE_PRIVATE)
        val user_id = "" + typeObj.getString("Auth_ID", "")
        val token = "" + typeObj.getString("Auth_Token", "")
        val user_type = "" + typeObj.getString("User_Type", "")
        val insId = "" + typeObj.getString("Ins_id", "")
        if (validity_type == "date") {
            select_validity = "Date"
        }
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
            "",
            selected_server_start_date
        )
        viewmodel.baseResponse?.observe(this, Observer<BaseResponse?> { response ->
            findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
            if (response != null) {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + response.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Triggered only from the confirmation dialog; the batch is identified by batch_id alone.
     */
    private fun api_calling_for_delete_batch() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val typeObj = getSharedPreferences("School App", MODE_PRIVATE)
        val user_id = "" + typeObj.getString("Auth_ID", "")
        val token = "" + typeObj.getString("Auth_Token", "")
        val user_type = "" + typeObj.getString("User_Type", "")
        val insId = "" + typeObj.getString("Ins_id", "")
        viewmodel.fetchDeleteBatchInfo(user_id, token, user_type, insId, batch_id)
        viewmodel.baseResponse?.observe(this, Observer<BaseResponse?> { response ->
            findViewById<RelativeLayout>(R.id.loading_layout)?.visibility = View.GONE
            if (response != null) {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + response.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Saves the bitmap to the media store, so a camera photo takes the same Uri path as a gallery pick.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    /**
     * Both branches wait 500 ms on the main thread before decoding the chosen image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val selected_uri = data?.data
            Handler().postDelayed({
                if (selected_uri != null)
                    get_encoded_string(selected_uri)
                else
                    Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), resources.getString(R.string.toast_cannot_retrieve_selected_image), Snackbar.LENGTH_LONG).show()
            }, 500)
        }
        // After the activity is recreated, camera is uninitialized, so a photo result is skipped
        // rather than read.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && ::camera.isInitialized) {
            val bitmap = camera.cameraBitmap
            if (bitmap != null) {
                selectedUri = getImageUri(applicationContext, bitmap)
                Handler().postDelayed({ get_encoded_string(selectedUri!!) }, 500)
            } else {
                Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout), resources.getString(R.string.toast_cannot_retrieve_selected_image), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Shows the picked image and keeps its file for the add and edit calls.
     */
    private fun get_encoded_string(selected_uri: Uri) {
        try {
            // On IOException only a stack trace is logged, and batch_File keeps any earlier image.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selected_uri)
            findViewById<ImageView>(R.id.batch_img).setImageBitmap(bitmap)
            batch_File = File(getRealPathFromURI(selected_uri))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The path comes from the media store DATA column. It falls back to the Uri's own path
     * component when there is no cursor, no first row, no DATA column or a null value.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = (if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else null)
                ?: contentURI.path.toString()
            cursor.close()
        }
        return result
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose: the positive
     * button starts the delete call, and the negative one only closes the dialog.
     */
    fun delete_app_dilogbox(error: String?) {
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
     * Takes a View, so this is a layout click handler and a separate overload; it does not replace
     * the system back behaviour.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    /**
     * The button that calls this sits in delete_batch_rel, which set_data shows only in edit mode.
     */
    fun onDeletePressed(view: View) {
        delete_app_dilogbox(resources.getString(R.string.lbl_delete_mes))
    }

    /**
     * API 26+ uses the inline DatePicker panel, older versions a DatePickerDialog; the date is kept
     * as dd-MM-yyyy for the field and yyyy-MM-dd for the server.
     */
    fun onSelectDate(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            findViewById<RelativeLayout>(R.id.date_picker_rel).visibility = View.VISIBLE
            // The listener is set on each tap. The first date change stores both formats and
            // closes the panel; DatePicker months are zero-based, like Calendar.set, so month
            // index 2 formats as "03".
            findViewById<DatePicker>(R.id.date_picker).setOnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
                start_Date.set(year, monthOfYear, dayOfMonth)
                selected_start_date = dateFormatter.format(start_Date.time)
                selected_server_start_date = server_dateFormatter.format(start_Date.time)
                findViewById<EditText>(R.id.et_batch_date).setText(selected_start_date)
                findViewById<RelativeLayout>(R.id.date_picker_rel).visibility = View.GONE
            }
        } else {
            // Before API 26 the dialog's callback stores the same two formats but does not touch
            // the inline panel.
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                start_Date.set(year, monthOfYear, dayOfMonth)
                selected_start_date = dateFormatter.format(start_Date.time)
                selected_server_start_date = server_dateFormatter.format(start_Date.time)
                findViewById<EditText>(R.id.et_batch_date).setText(selected_start_date)
            }, start_Date.get(Calendar.YEAR), start_Date.get(Calendar.MONTH), start_Date.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    /**
     * Shows the gallery / camera / cancel chooser; each of its options hides it again.
     */
    fun onSelectImage(view: View) {
        findViewById<LinearLayout>(R.id.selection_cv).visibility = View.VISIBLE
    }

    /**
     * All submission goes through validation, which alone decides between add and edit.
     */
    fun onSubmitPressed(view: View) {
        validation()
    }
}
