/*
 * Lets a user create, edit or delete one homework entry for the batch held in
 * Links.selected_batch_id. On start it loads that batch's subjects through SubjectViewModel, and
 * the subject list observer fills the subject spinner. In edit mode, that same step also fills the
 * form from a matching entry in Links.running_hw_list or Links.pervious_hw_list, so the form is
 * only filled once the subjects have arrived. An attachment can come from the gallery, the camera
 * or the document picker, and every route ends in onActivityResult setting home_work_File. Submit
 * checks the fields in a fixed order and then calls add or edit on HomeWorkViewModel, using
 * credentials read from the "School App" preferences. The observer shows the server message and
 * closes the screen.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeWork.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.mindorks.paracamera.Camera
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.GetSubject.GetSubjectBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.HomeWorkViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.SubjectViewModel

import droidninja.filepicker.FilePickerBuilder

import kotlinx.android.synthetic.main.activity_add_home_work.*

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * The public methods that take a single View match the signature used for onClick handlers
 * declared in a layout. The other methods are private helpers reached from onCreate, listeners or
 * those handlers.
 */
class AddHomeWorkActivity : AppCompatActivity() {

    /**
     * Both view models are fetched in onCreate before anything touches them, so reading either
     * lateinit field earlier would throw.
     */
    lateinit var viewmodel: HomeWorkViewModel
    lateinit var sviewmodel: SubjectViewModel
    /**
     * Built only when the camera option is tapped. onActivityResult checks ::camera.isInitialized
     * first, because gallery and document results can arrive while this field is still unset.
     */
    lateinit var camera: Camera
    /**
     * Null until an attachment is chosen. It is passed as it stands to the add and edit calls, so
     * a submit with no new attachment sends null.
     */
    var home_work_File: File?=null
    /**
     * Index chosen in the file type spinner. In onOpenFile, 0 opens the gallery/camera chooser
     * card and any other index opens the document picker.
     */
    var selected_pos = 0
    //date
    var mYear: Int = 0
    /**
     * Set to today in init and used only as the opening date of the pre-O DatePickerDialog. The
     * month follows Calendar's zero-based numbering.
     */
    var mMonth: Int = 0
    var mDay: Int = 0
    /**
     * The request codes tell results apart in onActivityResult, so they must stay distinct from
     * each other and from REQUEST_CODE_DOC.
     */
    var RESULT_GALLERY_IMAGE = 1
    var RESULT_CAMERA_IMAGE = 2
    /**
     * Caps the document picker at a single file.
     */
    var MAX_ATTACHMENT_COUNT = 1
    var REQUEST_CODE_DOC = 10
    /**
     * Extra key that onActivityResult reads the picked document paths from.
     */
    var KEY_SELECTED_DOCS = "SELECTED_DOCS"

    //------select subject id and  file id
    var select_subject_id = ""
    /**
     * Becomes "image" for spinner position 0, otherwise the list label, which is "file" at
     * position 1. It stays "" if the spinner never fires.
     */
    var file_type = ""

    //special Date
    var selected_start_date: String? = ""
    var selected_server_start_date: String? = ""
    var selected_end_date: String? = ""
    var selected_server_end_date: String? = ""

    // date format
    var start_Date = Calendar.getInstance()
    var end_Date = Calendar.getInstance()
    /**
     * Display pattern versus server pattern. For example, day 5 with Calendar month index 2
     * formats as "05-03-YYYY" for display and "YYYY-03-05" for the server.
     */
    var dateFormatter = SimpleDateFormat("dd-MM-yyyy")
    var server_dateFormatter = SimpleDateFormat("yyyy-MM-dd")

    // get data from intence
    var is_edit = ""
    var home_id = ""
    var home_type = ""

    /**
     * The order matters: view models first, then the layout, then init, which builds the spinners
     * and starts the subject load, then click_fun, which attaches the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for dark status bar icons over a light status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // ViewModelProvider scoped to this activity returns the same instances across
        // configuration changes.
        viewmodel = ViewModelProvider(this).get(HomeWorkViewModel::class.java)
        sviewmodel = ViewModelProvider(this).get(SubjectViewModel::class.java)
        setContentView(R.layout.activity_add_home_work)
        init()
        click_fun()
    }

    /**
     * init fun
     */
    private fun init() {
        // Today's date seeds the fallback date picker dialog.
        Links.set_screenshot_data(this)
        val today = Calendar.getInstance()
        mYear = today.get(Calendar.YEAR)
        mMonth = today.get(Calendar.MONTH)
        mDay = today.get(Calendar.DAY_OF_MONTH)
        // Templating turns an absent extra into "null". Because validation only treats "no" as a
        // new entry, any other value, "null" included, takes the edit path.
        is_edit = "${intent.getStringExtra("Is_Edit")}"
        home_id = "${intent.getStringExtra("Home_id")}"
        home_type = "${intent.getStringExtra("Home_type")}"
        // Links.File_Type_list is shared, so it is cleared before refilling to keep exactly two
        // entries: "photo" at index 0 and "file" at index 1. The prefill in set_spniner_data
        // relies on these positions.
        Links.File_Type_list.clear()
        Links.File_Type_list.add("photo")
        Links.File_Type_list.add("file")
        // The synthetic view can be null if the layout lacks this id, so the adapter is only
        // attached when it exists.
        if (select_file_type_sp != null) {
            val adapter = ArrayAdapter<String>(
                applicationContext,
                R.layout.spinnerlayout,
                R.id.txt_spinner,
                Links.File_Type_list
            )
            select_file_type_sp.adapter = adapter
            select_file_type_sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    selected_pos = position
                    // The "photo" label is sent as "image". The edit prefill checks for the same
                    // "image" value when it selects position 0.
                    if (position == 0) {
                        file_type = "image"
                    } else {
                        file_type = Links.File_Type_list.get(position)
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }
        // Subjects are fetched for the batch chosen elsewhere. Their observer calls
        // set_spniner_data, which also performs the edit prefill.
        var selected_batch_id: String = Links.selected_batch_id
        api_calling_for_subject_list(selected_batch_id)
    }

    /**
     * click function
     */
    private fun click_fun() {
        //all dailogbox name click
        galley_gallery_txt.setOnClickListener {
            // The chooser card is hidden before the gallery opens, and the result comes back under
            // RESULT_GALLERY_IMAGE.
            selection_cv.visibility = View.GONE

            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                RESULT_GALLERY_IMAGE
            )
        }
        camera_gallery_txt.setOnClickListener {
            // A new Camera is built on every tap, with a name stamped with the current time so
            // each photo gets its own file. The image is JPEG, compressed to 75 and scaled toward
            // a height of 1000 while keeping the aspect ratio.
            camera = Camera.Builder()
                .resetToCorrectOrientation(true)// it will rotate the camera bitmap to the correct orientation from meta data
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("ali_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)// it will try to achieve this height as close as possible maintaining the aspect ratio;
                .build(this)

            // An exception from takePicture is only printed. The chooser card is hidden in either
            // case and no result arrives.
            try {
                camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            selection_cv.visibility = View.GONE
        }

        cancel_gallery_txt.setOnClickListener {
            selection_cv.visibility = View.GONE
        }

        et_start_date.setOnClickListener {
            // On API 26 and above the inline DatePicker panel is used, and on older versions a
            // dialog. The change listener is replaced on every tap, so the one panel writes to
            // whichever field was tapped last.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                date_picker_rel.visibility = View.VISIBLE
                date_picker.setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                    start_Date?.set(year, monthOfYear, dayOfMonth)
                    // The listener fires on the first date change, commits both formats and hides
                    // the panel at once.
                    selected_start_date = dateFormatter.format(start_Date?.time)
                    selected_server_start_date = server_dateFormatter.format(start_Date?.time)
                    et_start_date.setText(selected_start_date)
                    date_picker_rel.visibility = View.GONE
                }
            } else {
                // The dialog always opens at today's date rather than at the date picked before.
                val datePickerDialog = DatePickerDialog(
                    this@AddHomeWorkActivity,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        start_Date?.set(year, monthOfYear, dayOfMonth)
                        selected_start_date = dateFormatter.format(start_Date?.time)
                        selected_server_start_date = server_dateFormatter.format(start_Date?.time)
                        et_start_date.setText(selected_start_date)
                    }, mYear, mMonth, mDay
                )
                datePickerDialog.show()
            }
        }
        // Mirrors the start date handling but writes end_Date and the end date fields.
        et_end_date.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                date_picker_rel.visibility = View.VISIBLE
                date_picker.setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                    end_Date?.set(year, monthOfYear, dayOfMonth)
                    selected_end_date = dateFormatter.format(end_Date?.time)
                    selected_server_end_date = server_dateFormatter.format(end_Date?.time)
                    et_end_date.setText(selected_end_date)
                    date_picker_rel.visibility = View.GONE
                }
            } else {
                val datePickerDialog = DatePickerDialog(
                    this@AddHomeWorkActivity,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        end_Date?.set(year, monthOfYear, dayOfMonth)
                        selected_end_date = dateFormatter.format(end_Date?.time)
                        selected_server_end_date = server_dateFormatter.format(end_Date?.time)
                        et_end_date.setText(selected_end_date)
                    }, mYear, mMonth, mDay
                )
                datePickerDialog.show()
            }
        }
        // Cancel and okay only hide the panel, because a date is already committed by the change
        // listener as soon as it changes.
        cancel_txt.setOnClickListener {

            date_picker_rel.visibility = View.GONE
        }
        okay_txt.setOnClickListener {

            date_picker_rel.visibility = View.GONE
        }
    }

    /**
     *  function of file select
     */
    private fun onPickFile() {

        // The shared selection is emptied before the picker opens, so the picker starts with
        // nothing preselected.
        Links.selected_image_array_list.clear()
        try {
            if (Links.selected_image_array_list.size == MAX_ATTACHMENT_COUNT) {
                Toast.makeText(this, "Cannot select more than $MAX_ATTACHMENT_COUNT items", Toast.LENGTH_SHORT).show()
            } else {
                // Opens the document picker for one file under REQUEST_CODE_DOC. Its result is
                // read in onActivityResult from KEY_SELECTED_DOCS. Any exception here is swallowed
                // and nothing opens.
                FilePickerBuilder.instance.setMaxCount(MAX_ATTACHMENT_COUNT)
                    .setSelectedFiles(Links.selected_image_array_list)
                    .setActivityTheme(R.style.FilePickerTheme)
                    .setActivityTitle("Material Files")
                    .showGifs(false).setMaxCount(1)
                    .showFolderView(true).enableSelectAll(true)
                    .setCameraPlaceholder(R.drawable.ic_camera)
                    .withOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .pickFile(this@AddHomeWorkActivity, REQUEST_CODE_DOC)
            }
        } catch (e: Exception) {
        }

    }

    /**
     *  function of information validation
     */
    private fun validation() {

        // The checks run in a fixed order and only the first failing field gets a message.
        // clear_error runs before each message so that earlier messages disappear. The dates are
        // checked through their displayed text.
        if (et_home_work_title.text.toString().isEmpty()) {
            clear_error()
            et_home_work_title_error.text = resources.getString(R.string.home_work_name_error)
        } else if (et_description.text.toString().isEmpty()) {
            clear_error()
            et_description_error.text = resources.getString(R.string.description_error)
        } else if (select_subject_id.isEmpty()) {
            clear_error()
            et_subject_error.text = resources.getString(R.string.et_subject_error_error)
        } else if (et_start_date.text.toString().isEmpty()) {
            clear_error()
            tl_start_date_error.text = resources.getString(R.string.start_date_error)
        } else if (et_end_date.text.toString().isEmpty()) {
            clear_error()
            tl_end_date_error.text = resources.getString(R.string.start_date_error)
        } else {
            clear_error()
            // Only the exact value "no" creates an entry, and every other value updates the entry
            // named by home_id.
            if (is_edit.equals("no")) {
                api_calling_for_add_home_work()
            } else {
                //update code
                api_calling_for_edit_home_work()
            }
        }
    }

    /**
     *  function of information error validation
     */
    private fun clear_error() {
        // Setting null empties every error label, so at most one message is visible after each
        // validation pass.
        et_home_work_title_error.text = null
        et_description_error.text = null
        et_subject_error.text = null
        tl_start_date_error.text = null
        tl_end_date_error.text = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_GALLERY_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // Throws if the result is OK but the intent is null.
                val selectedImage = data!!.data

                // The path lookup runs after 500 ms through a Handler on the main thread's looper.
                // A null URI only shows a toast.
                Handler().postDelayed({
                    if (selectedImage != null) {
                        get_encoded_string(selectedImage)
                    } else {
                        Toast.makeText(
                            this,
                            R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT
                        ).show()
                    }

                }, 500)

            }
        }
        //camera: the photo is written to its file (scaled and compressed), which is attached
        if (requestCode == RESULT_CAMERA_IMAGE && resultCode == Activity.RESULT_OK && ::camera.isInitialized && camera.cameraBitmap != null) {
            // The camera's saved file becomes the attachment. The field shows a fixed hint rather
            // than the file name.
            home_work_File = File(camera.cameraBitmapPath)
            et_file_name.setText(resources.getString(R.string.hint_selected_file))
        }
        //dcoument
        if (requestCode == REQUEST_CODE_DOC) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The shared list is replaced with a fresh one holding the returned paths. The !!
                // throws if the extra is absent.
                Links.selected_image_array_list = ArrayList()
                Links.selected_image_array_list.addAll(data.getStringArrayListExtra(KEY_SELECTED_DOCS)!!)
                addThemToView(Links.selected_image_array_list)
            }
        }
    }

    private fun addThemToView(imagePaths: java.util.ArrayList<String>) {
        Log.e("selectedImagePath", "" + imagePaths.size)
        // Each path overwrites home_work_File, so the last path wins. With the one-file cap, there
        // is a single path.
        for (s in imagePaths.toTypedArray()) {
            Log.e("selectedImagePath", "" + s)
            home_work_File = File(s)
            if (home_work_File != null) {
                Log.e("selectedImagePath", "not null")
                et_file_name.setText(resources.getString(R.string.hint_selected_file))

            } else {
                Log.e("selectedImagePath", "null")
            }
        }
    }

    /* Get absolute path from selected image */
    private fun get_encoded_string(selectedImage: Uri) {

        // Resolves the URI to a file path and stores it as the attachment. Only IOException is
        // caught.
        try {
            home_work_File = File(
                getRealPathFromURI(selectedImage)
            )
            et_file_name.setText(resources.getString(R.string.hint_selected_file))
            Log.e("Photo_Type", " Profile")
        } catch (e: IOException) {

            e.printStackTrace()
        }

    }

    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        // With no cursor from the resolver, the URI's own path is used. Otherwise the first row's
        // DATA column is read when present (else the URI's path) and the cursor is always closed.
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            result = try {
                // getColumnIndex returns -1 when the DATA column is missing, and that value
                // selects the URI path fallback.
                val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else contentURI.path.toString()
            } finally {
                cursor.close()
            }
        }
        return result
    }

    /**
     * calling api  to add home work
     */
    private fun api_calling_for_add_home_work() {
        // The loading overlay stays visible until the observer runs. Credentials that are missing
        // from preferences are sent as "".
        loading_layout.visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = prefs.getString("Auth_ID", "").toString()
        val Auth_Token = prefs.getString("Auth_Token", "").toString()
        val User_Type = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        viewmodel.fetchAddHomeWorkInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            Links.selected_batch_id,
            et_home_work_title.text.toString(),
            et_description.text.toString(),
            select_subject_id,
            selected_server_start_date!!,
            selected_server_end_date!!,
            file_type,
            home_work_File


        )
        // baseResponse is observed after the request starts. Any non-null response shows its
        // message and closes the screen without its success field being inspected, while a null
        // response keeps the form open.
        viewmodel.baseResponse?.observe(this, Observer { response ->


            if (response != null) {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    add_home_work_main_layout,
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                ).show()
                finish()


            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    add_home_work_main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })


    }

    /**
     * calling api  to edit home work
     */
    private fun api_calling_for_edit_home_work() {
        // Same flow as adding, except that home_id identifies the entry being changed.
        loading_layout.visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = prefs.getString("Auth_ID", "").toString()
        val Auth_Token = prefs.getString("Auth_Token", "").toString()
        val User_Type = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        viewmodel.fetchEditHomeWorkInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            Links.selected_batch_id,
            home_id,
            et_home_work_title.text.toString(),
            et_description.text.toString(),
            select_subject_id,
            selected_server_start_date!!,
            selected_server_end_date!!,
            file_type,
            home_work_File


        )
        // Shares baseResponse with add and delete, so this observer reacts to whatever that
        // LiveData next holds.
        viewmodel.baseResponse?.observe(this, Observer { response ->


            if (response != null) {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    add_home_work_main_layout,
                    "" + response.message,
                    Snackbar.LENGTH_LONG
                ).show()
                finish()


            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(
                    add_home_work_main_layout,
                    "" + resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })


    }

    /**
     * calling api  to  get subject List
     */
    private fun api_calling_for_subject_list(batch_id: String = "") {
        // The overlay stays up until this observer runs. The batch id defaults to "" when no
        // argument is given.
        loading_layout.visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = prefs.getString("Auth_ID", "").toString()
        val Auth_Token = prefs.getString("Auth_Token", "").toString()
        val User_Type = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        sviewmodel.fetchGetSubjectListInfo(
            Auth_ID,
            Auth_Token,
            User_Type,
            Ins_id,
            batch_id

        )
        // Both shared subject lists are rebuilt from each response, so the spinner always mirrors
        // the latest server reply.
        sviewmodel.getSubjectBaseResponse?.observe(this,
            Observer<GetSubjectBaseResponse> { response ->
                Links.subject_list.clear()
                Links.subject_sp_list.clear()
                if (response != null) {
                    loading_layout.visibility = View.GONE
                    // Only success equal to 1 fills the spinner. Any other value shows the server
                    // message, and the lists stay cleared.
                    if (response.success?.toInt() == 1) {
                        loading_layout.visibility = View.GONE
                        if (response.subjectListData != null) {
                            // A null subject list keeps the cleared list, which gives an empty
                            // spinner.
                            Links.subject_list = response.subjectListData
                        }
                        // All flags are reset and then only the first subject is marked, which
                        // matches the spinner's default first position.
                        for(i in 0 until Links.subject_list.size){
                            Links.subject_list.get(i).is_selected = false

                        }
                        if (Links.subject_list.isNotEmpty()) {
                            Links.subject_list.get(0).is_selected = true
                        }
                        // Names are added in the same order as subject_list, so spinner position p
                        // maps to subject_list[p]. The selection listener and the edit prefill
                        // both depend on this.
                        for(i in 0 until Links.subject_list.size){
                            Links.subject_sp_list.add("${Links.subject_list.get(i).subjectName}")
                        }

                        set_spniner_data()

                    } else {
                        loading_layout.visibility = View.GONE
                        Snackbar.make(
                            add_home_work_main_layout,
                            "" + response.message,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    loading_layout?.visibility = View.GONE
                    Snackbar.make(
                        add_home_work_main_layout,
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * set  subject list to  spinner
     */
    private fun set_spniner_data() {
        // Setting an adapter makes the spinner report its first position, so the first subject's
        // id is usually set without the user doing anything.
        if (select_subject_sp != null) {
            val adapter = ArrayAdapter<String>(
                applicationContext,
                R.layout.spinnerlayout,
                R.id.txt_spinner,
                Links.subject_sp_list
            )
            select_subject_sp.adapter = adapter
            select_subject_sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Reads the id by spinner position, which relies on the two Links lists
                    // sharing their order.
                    select_subject_id = Links.subject_list.get(position).subjectId

                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }

        /**
         * if user want to edit the information
         */
        if (is_edit.equals("yes")) {
            tvTitle.text = "" + resources.getString(R.string.lbl_edit_home_work)
            delete_rel.visibility = View.VISIBLE
            // Entries marked "running" show the delete area, and all other types hide it and are
            // looked up in the previous list.
            if (home_type.equals("running")) {
                for(i in 0 until Links.running_hw_list.size){
                    if(home_id.equals(Links.running_hw_list.get(i).khcHomewWorkId)){
                        et_home_work_title.setText("${Links.running_hw_list.get(i).khcHomeworkTitle}")
                        et_description.setText("${Links.running_hw_list.get(i).khcDescription}")
                        // The server date string is shown as it is and also kept as the value to
                        // send. Without a new pick, the stored date is resent unchanged.
                        et_start_date.setText("${Links.running_hw_list.get(i).khcStartdate}")
                        selected_server_start_date = "${Links.running_hw_list.get(i).khcStartdate}"

                        et_end_date.setText("${Links.running_hw_list.get(i).khcEnddate}")
                        selected_server_end_date = "${Links.running_hw_list.get(i).khcEnddate}"
                        // "image" selects position 0, and anything else selects position 1, which
                        // matches the mapping set up in init.
                        if(Links.running_hw_list.get(i).khcFileType.equals("image")){
                            select_file_type_sp.setSelection(0)
                        }
                        else{
                            select_file_type_sp.setSelection(1)
                        }
                        // The subject is found by id. With no match, the spinner keeps its current
                        // selection.
                        for(p in 0 until  Links.subject_list.size){
                            if(Links.running_hw_list.get(i).khcSubjectId.equals(Links.subject_list.get(p).subjectId)){

                                select_subject_sp.setSelection(p)

                            }
                        }
                        // The hint is shown, but home_work_File stays null unless the user picks a
                        // new attachment.
                        et_file_name.setText(resources.getString(R.string.hint_selected_file))


                    }

                }

            }
            else{
                delete_rel.visibility = View.GONE
                for(i in 0 until Links.pervious_hw_list.size){
                    // The matching fields of the previous entry are copied into the form in the
                    // same way as for a running entry.
                    if(home_id.equals(Links.pervious_hw_list.get(i).khcHomewWorkId)){
                        for(p in 0 until Links.pervious_hw_list.size ){
                            if(home_id.equals(Links.pervious_hw_list.get(p).khcHomewWorkId)){
                                et_home_work_title.setText("${Links.pervious_hw_list.get(p).khcHomeworkTitle}")
                                et_description.setText("${Links.pervious_hw_list.get(p).khcDescription}")
                                et_start_date.setText("${Links.pervious_hw_list.get(p).khcStartdate}")
                                selected_server_start_date = "${Links.pervious_hw_list.get(p).khcStartdate}"

                                et_end_date.setText("${Links.pervious_hw_list.get(p).khcEnddate}")
                                selected_server_end_date = "${Links.pervious_hw_list.get(p).khcEnddate}"
                                if(Links.pervious_hw_list.get(p).khcFileType.equals("image")){
                                    select_file_type_sp.setSelection(0)

                                }
                                else{
                                    select_file_type_sp.setSelection(1)
                                }
                                for(k in 0 until  Links.subject_list.size){

                                    if(Links.pervious_hw_list.get(p).khcSubjectId.equals(Links.subject_list.get(k).subjectId)){

                                        select_subject_sp.setSelection(k)

                                    }
                                }
                                et_file_name.setText(resources.getString(R.string.hint_selected_file))
                            }
                        }
                    }

                }
            }

        }

    }

    /**
     * calling Api for delete the home work.
     */
    private fun api_calling_for_delete_home_work() {
        loading_layout.visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_ID = prefs.getString("Auth_ID", "").toString()
        val Auth_Token = prefs.getString("Auth_Token", "").toString()
        val User_Type = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()


        // Deletes the entry identified by home_id within the selected batch.
        viewmodel.fetchDeleteHomeWorkInfo(Auth_ID, Auth_Token, User_Type, Ins_id, Links.selected_batch_id,home_id)
        viewmodel.baseResponse?.observe(this, Observer { response ->


            if (response != null) {
                loading_layout?.visibility = View.GONE
                Snackbar.make(add_home_work_main_layout, "" + response.message, Snackbar.LENGTH_LONG).show()
                // The close is delayed by 1500 ms so the message is visible before the screen goes
                // away.
                withDelay(1500){finish()}

            } else {
                loading_layout?.visibility = View.GONE
                Snackbar.make(add_home_work_main_layout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * call fun when user want to delay for any chnage.
     */
    fun withDelay(delay:Long = 1000,block:()-> Unit){
        // Runs the block on the current thread's looper after the delay, which defaults to 1000
        // ms.
        Handler().postDelayed({
            block()
        },delay)
    }

    /**
     *  delete dialog box
     */
    fun delete_app_dilogbox(error:String) {
        // The message comes from the error parameter, and the dialog cannot be dismissed by
        // touching outside it. Only the positive button starts the delete, and the negative button
        // does nothing further.
        FancyAlertDialog.Builder(this)
            .setTitle("" + resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText("" + resources.getString(R.string.okay))
            .setNegativeBtnText("" + resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.sad_face, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {

                   api_calling_for_delete_home_work()
                }
            }).OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {

                }
            })
            .build()

    }

    //view listener
    fun onBackPressed(view: View){
        // Closes the screen without saving anything.
        finish()
    }
    fun onDeletePressed(view: View){
        // Asks for confirmation before any delete request is sent.
        delete_app_dilogbox(getResources().getString(R.string.lbl_delete_mes))
    }
    fun onSubmitPressed(view: View){
        // Nothing is sent unless every check in validation passes.
        validation()
    }
    fun onOpenFile(view: View){
        // Position 0 (photo) shows the gallery/camera chooser, and any other position opens the
        // document picker.
        if (selected_pos == 0) {
            selection_cv.visibility = View.VISIBLE
        } else {
            onPickFile()
        }
    }
}
