/*
 * Lets a signed-in sub-admin edit their profile (name, password, photo) and three security
 * switches (screenshot, single-device and PDF download) on a two-tab screen. onCreate gets both
 * view models, fills the fields from the "School App" shared preferences, wires the click handlers
 * and adds the tabs. A gallery or camera image comes back through onActivityResult and, after a
 * 500 ms delay, is shown and resolved to a file kept in profile_File. onSubmitPressed sends either
 * the profile request or the security request, depending on which panel is visible. A non-null
 * response is written back to the same preferences, and the activity then finishes.
 */
package com.vellenia.schoolmanagementsystem.Activity.Admin.view

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.mindorks.paracamera.Camera
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.EditSubadmin.EditSubadminBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.AdminViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.SecurityViewModel

import kotlinx.android.synthetic.main.activity_edit_sub_admin.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class EditSubAdminActivity : AppCompatActivity() {
    /**
     * Request code for the gallery picker; onActivityResult matches gallery results against it.
     */
    var RESULT_GALLERY_IMAGE : Int = 1
    /**
     * Given to the camera builder as its take-photo request code; onActivityResult matches camera
     * results against Camera.REQUEST_TAKE_PHOTO.
     */
    var RESULT_CAMERA_IMAGE : Int = 2
     /**
      * Only "0" is checked in get_encoded_string, and the shown code never reassigns it, so every
      * decoded image goes to the profile photo.
      */
     var selected_photo_no = "0"
   var profile_tab_layout : TabLayout   ?= null;
    var selectedUri: Uri?=null
    /**
     * Set by get_encoded_string and sent with the profile update; it stays null when no photo was
     * picked or its path could not be resolved.
     */
    var profile_File:File?=null
    lateinit var viewmodel:AdminViewModel
    lateinit var sviewmodel: SecurityViewModel
    /**
     * These three flags are 0 or 1, recomputed from the switches just before the security request
     * is built.
     */
    var screenshot_mode = 0;
    var single_device_check = 0;
    var pdf_download_check = 0;

    /**
     * Built only when the camera option is tapped; onActivityResult checks isInitialized before
     * reading the bitmap.
     */
    lateinit var camera: Camera

    /**
     * init must run before click_fun and setupViewPager because both dereference
     * profile_tab_layout with !!, and init is what assigns it.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            viewmodel = ViewModelProvider(this).get(AdminViewModel::class.java)
            sviewmodel = ViewModelProvider(this).get(SecurityViewModel::class.java)



        setContentView(R.layout.activity_edit_sub_admin)
        init()
        click_fun()
        setupViewPager()
    }

    /**
     * Switches are set from stored strings with different rules. Screenshot is on only for exactly
     * "true". Single-device and PDF are off only for exactly "0", so a missing key (read as "")
     * shows them on.
     */
    private fun init(){
        Links.set_screenshot_data(this)
        var sharedPreferences = getSharedPreferences("School App",
            AppCompatActivity.MODE_PRIVATE
        )
        et_Name.setText(""+sharedPreferences.getString("FullName",""))
        et_Mobile.setText(""+sharedPreferences.getString("ContactNumber",""))
        var screeshot_permission_check = ""+sharedPreferences.getString("screeshot_permission","")
        var singleDeviceCheck = ""+sharedPreferences.getString("singleDeviceCheck","")
        var pdfDownloadInDevice = ""+sharedPreferences.getString("pdfDownloadInDevice","")
        var Photo = ""+sharedPreferences.getString("Photo","")
        Log.e("checkdownload","1>>"+pdfDownloadInDevice)
        Glide.with(applicationContext)
            .load(""+Photo)
            .placeholder(resources.getDrawable(R.drawable.ic_engineer))
            .into(ivProfileImage)
        // The mobile number can't be edited, so validation always checks the stored value.
        et_Mobile.setEnabled(false)
        profile_tab_layout = findViewById<TabLayout>(R.id.profile_tab_layout);
        if(screeshot_permission_check.equals("true")){
            screenshot_mode_st.setChecked(true)
        }else{
            screenshot_mode_st.setChecked(false)
        }
        if(singleDeviceCheck.equals("0")){
            single_device_mode_st.setChecked(false)
        }else{
            single_device_mode_st.setChecked(true)
        }
        if(pdfDownloadInDevice.equals("0")){
            pdf_download_st.setChecked(false)
        }else{
            pdf_download_st.setChecked(true)
        }
    }
    /**
     * Tapping the photo shows the choice panel, and every option hides it again.
     */
    private fun click_fun(){
        ivProfileImage.setOnClickListener(View.OnClickListener {
            selection_cv.setVisibility(View.VISIBLE)
        })
        galley_gallery_txt.setOnClickListener(View.OnClickListener {
            selection_cv.setVisibility(View.GONE)
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, RESULT_GALLERY_IMAGE)
        })
        // A new Camera is built on each tap, with a file name made from the current time in
        // milliseconds. If takePicture throws, the error is only printed and the panel still
        // closes.
        camera_gallery_txt.setOnClickListener {
            camera =  Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(RESULT_CAMERA_IMAGE)
                .setDirectory("pics")
                .setName("ali_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(1000)
                .build(this);
            try {
                camera.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            selection_cv.setVisibility(View.GONE)
        }
        cancel_gallery_txt.setOnClickListener(View.OnClickListener {
            selection_cv.setVisibility(View.GONE)
        })
        // Position 0 shows the profile panel and any other tab shows security. onSubmitPressed
        // chooses its request from profile_li visibility, so this toggle decides what Submit
        // sends.
        profile_tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if(tab.position==0){
                    profile_li.setVisibility(View.VISIBLE)
                    security_li.setVisibility(View.GONE)
                }else{
                    profile_li.setVisibility(View.GONE)
                    security_li.setVisibility(View.VISIBLE)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
    /**
     * Despite the name, no pager is used: two tabs are added, and the profile panel starts visible
     * to match the first tab.
     */
    private fun setupViewPager(){
        profile_tab_layout!!.addTab(profile_tab_layout!!.newTab().setText("Profile"))
        profile_tab_layout!!.addTab(profile_tab_layout!!.newTab().setText("Security"))
        profile_tab_layout!!.setTabGravity(TabLayout.GRAVITY_FILL)
        profile_li.setVisibility(View.VISIBLE)
        security_li.setVisibility(View.GONE)
    }
    /**
     * Checks run in order and only the first failure is shown, after earlier errors are cleared.
     * For example, name "A" with mobile "12345" fails the length check (5 ≠ 10) and shows
     * mobile_lenght_error. The request goes out only while tab 0 is selected.
     */
    private fun validation(){
        if(et_Name.text.toString().length==0){
            clear_error()
            et_Name_error.setText(resources.getString(R.string.name_error))
        }
        else if(et_Mobile.text.toString().length==0){
            clear_error()
            et_Mobile_error.setText(resources.getString(R.string.mobile_error))
        }
        else if(et_Mobile.text.toString().length!=10){
            clear_error()
            et_Mobile_error.setText(resources.getString(R.string.mobile_lenght_error))
        }
        else{
            clear_error()
            if(profile_tab_layout!!.getSelectedTabPosition() == 0){
                api_calling_for_edit_subadmin_profile()
            }
        }
    }
    /**
     * Sends the session values from preferences with the edited name, mobile, password and
     * optional photo file, passing empty strings for three further arguments. The loading overlay
     * is hidden on both the success and the null branch.
     */
    private fun api_calling_for_edit_subadmin_profile(){
        loading_layout.setVisibility(View.VISIBLE)
        var sharedPreferences = getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE
        )
        var Auth__ID = sharedPreferences.getString("Auth_ID","").toString()
        var Auth_Token = sharedPreferences.getString("Auth_Token","").toString()
        var User_Type = sharedPreferences.getString("User_Type","").toString()
        var Ins_id = sharedPreferences.getString("Ins_id","").toString()
        viewmodel.fetchEditSubAdminInfo(
            Auth__ID,Auth_Token,User_Type,Ins_id,et_Name.text.toString(),et_Mobile.text.toString(),et_password.text.toString(),"","","",profile_File
        )
        viewmodel.editSubadminBaseResponse?.observe(this,Observer{
            response->
            if(response!=null){
                loading_layout.setVisibility(View.GONE)
                Snackbar.make(edit_subadmin_main_layout,""+response.message,Snackbar.LENGTH_LONG).show()
                store_data(response)
            }else {
                loading_layout.setVisibility(View.GONE)
                Snackbar.make(
                    edit_subadmin_main_layout, ""+resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG).show()
            }

        })
    }

    /**
     * Replaces the stored session keys with the values returned by the server. User_Type is forced
     * to "2" and Is_Login to "True". commit writes synchronously, so the values are saved before
     * finish closes the screen.
     */
    private fun store_data(response: EditSubadminBaseResponse) {
        var sharedPreferences = getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE
        )
        var editPrefs = sharedPreferences.edit()
        editPrefs.putString("FullName",response.userData?.userFullName)
        editPrefs.putString("ContactNumber",response.userData?.userContactNumber)
        editPrefs.putString("Photo",response.userData?.userPhoto)
        editPrefs.putString("Auth_ID",response.userData?.authId)
        editPrefs.putString("Auth_Token", response.userData?.authToken)
        editPrefs.putString("Ins_id",response.userData?.instituteId)
        editPrefs.putString("Email", ""+ response.userData?.userEmail)
        editPrefs.putString("User_Type", "2")
        editPrefs.putString("Is_Login", "True")
        editPrefs.commit()
        finish()

    }

    /**
     * Passing null empties each error label, so a stale message can't stay beside a field that now
     * passes.
     */
    private fun clear_error(){
        et_Name_error.setText(null)
        et_Mobile_error.setText(null)
        et_password_error.setText(null)
    }
    /**
     * insertImage adds the bitmap to the media store under the title "Title" and returns a content
     * URI string. A null result becomes Uri.EMPTY, which onActivityResult treats as a failed
     * capture.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
        val path = MediaStore.Images.Media.insertImage(
            inContext.getContentResolver(),
            inImage, "Title", null
        )
        if (path == null) return Uri.EMPTY
        return Uri.parse(path)
    }
    /**
     * Both branches wait 500 ms before decoding and show a toast when no usable URI is available.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val selected_uri = data!!.data
            Handler().postDelayed({
                if (selected_uri != null) {
                    get_encoded_string(selected_uri!!)
                } else {
                    Toast.makeText(
                        this, R.string.toast_cannot_retrieve_selected_image,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, 500)
        }
        // The camera bitmap is first saved to the media store, so it gets a content URI and takes
        // the same get_encoded_string path as a gallery pick.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && ::camera.isInitialized) {
            val bitmap = camera.cameraBitmap
            selectedUri = getImageUri(applicationContext, bitmap!!)
            Handler().postDelayed({
                if (selectedUri != null && selectedUri != Uri.EMPTY) {
                    get_encoded_string(selectedUri!!)
                } else {
                    Toast.makeText(
                        this, R.string.toast_cannot_retrieve_selected_image,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, 500)
        }
    }

    /**
     * Nothing is encoded here: the image is decoded to a bitmap for display, and its URI is
     * resolved to a file path for upload. Only an IOException is caught, and it ends in a toast.
     */
    private fun get_encoded_string(selected_uri: Uri) {
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selected_uri)
            if (selected_photo_no.equals("0")) {
                ivProfileImage.setImageBitmap(bitmap)
                // If getPathFromURI returns null, profile_File is set to null and the profile
                // request goes out without a photo.
                profile_File = getPathFromURI(this,selected_uri)?.let { File(it) }
                Log.e("Photo_Type", " Profile" +  getRealPathFromURI(selected_uri))
                }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(
                this, R.string.toast_cannot_retrieve_selected_image,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Used only in the log line above. It falls back to the URI's own path when there is no
     * cursor, no DATA column or no row.
     */
    private fun getRealPathFromURI(contentURI: Uri): String {
        val result: String
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path.toString()
        } else {
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = if (idx >= 0 && cursor.moveToFirst()) cursor.getString(idx) ?: contentURI.path.toString() else contentURI.path.toString()
            cursor.close()
        }
        return result
    }
    /**
     * For document URIs, the id has the form "type:rest", split on the colon.
     * "primary:Pictures/a.jpg" becomes the external storage directory plus "/Pictures/a.jpg". A
     * non-primary volume returns null. "image:42" queries the images table with _id = "42". Plain
     * content URIs are queried directly, file URIs return their path, and any other scheme returns
     * null.
     */
    fun getPathFromURI(context: Context, uri: Uri): String? {
        // DocumentProvider
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            && DocumentsContract.isDocumentUri(context, uri)
        ) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split =
                    docId.split((":").toRegex()).toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                // The downloads document id is parsed as a number and appended to the public
                // downloads content URI.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                )
                return getDataColumn(context, contentUri, null, null)
            }

            // MediaProvider
            else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split =
                    docId.split((":").toRegex()).toTypedArray()
                val type = split[0]

                // The media type picks the table, and split[1] is the row id used as the only
                // selection argument.
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(
                    context, contentUri, selection,
                    selectionArgs
                )
            }
        }

        // MediaStore (and general)
        else if ("content".equals(
                uri.scheme,
                ignoreCase = true
            )
        ) {
            return getDataColumn(context, uri, null, null)

        }

        // File
        else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }

        return null
    }
    /**
     * Queries only the "_data" column and returns it from the first row. It returns null when
     * there is no cursor or no row. The finally block closes the cursor on both the return and the
     * exception paths.
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            if (cursor != null)
                cursor.close()
        }
        return null
    }
    /**
     * These three checks compare only the URI authority against the fixed provider names used to
     * route document URIs in getPathFromURI.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }
    /**
     * Builds a comma-separated list of seven values whose positions match the field names sent at
     * the call below. Developer, emulator, single-device mode and test-minimize are always "0".
     * For example, screenshot on, single-device off and PDF on gives "0,1,0,0,0,0,1".
     */
    private fun api_calling_for_update_security(){
        loading_layout.setVisibility(View.VISIBLE)
        var sharedPreferences = getSharedPreferences(
            "School App",
            AppCompatActivity.MODE_PRIVATE
        )
        var Auth__ID = sharedPreferences.getString("Auth_ID","").toString()
        var Auth_Token = sharedPreferences.getString("Auth_Token","").toString()
        var User_Type = sharedPreferences.getString("User_Type","").toString()
        var Ins_id = sharedPreferences.getString("Ins_id","").toString()
        if(screenshot_mode_st.isChecked){
            screenshot_mode = 1;
        }else{
            screenshot_mode = 0;
        }
        if(single_device_mode_st.isChecked){
            single_device_check = 1;
        }else{
            single_device_check = 0;
        }
        if(pdf_download_st.isChecked){
            pdf_download_check = 1;
        }else{
            pdf_download_check = 0;
        }
        var app_security_data = "0"+","+ screenshot_mode+","+"0"+","+"0"+","+ single_device_check+","+"0"+","+pdf_download_check;
        // The PDF, screenshot and single-device flags are saved only when a non-null response
        // arrives.
        Log.e("checkdownload","1>22>"+pdf_download_check)
        // The names string and app_security_data must keep the same count and order, because the
        // values are matched to the names by position.
        sviewmodel.fetchUpdateSecurityInfo(
            Auth__ID,
            Auth_Token,User_Type,
            Ins_id,"DeveloperMode,ScreenshotMode,EmulatorMode,SingleDeviceMode,SingleDeviceCheck,TestMinimizeMode,PDFDownloadInDevice",app_security_data
        )
        sviewmodel.baseResponse?.observe(this, Observer{
                response->
            if(response!=null){
                Snackbar.make(edit_subadmin_main_layout,""+response.message,Snackbar.LENGTH_LONG).show()
                var sharedPreferences = getSharedPreferences("School App", AppCompatActivity.MODE_PRIVATE
                )
                var editPrefs = sharedPreferences.edit()
                // The screenshot flag is updated both in the in-memory Links field and in
                // preferences. The other two flags are stored as their "0" or "1" values.
                if(screenshot_mode_st.isChecked){
                    Links.screeshot_permission = true
                    editPrefs.putString("screeshot_permission", "true")
                }else{
                    Links.screeshot_permission = false
                    editPrefs.putString("screeshot_permission", "false")
                }
                editPrefs.putString("singleDeviceCheck", ""+single_device_check)
                editPrefs.putString("pdfDownloadInDevice",""+pdf_download_check)
                editPrefs.commit()
                // The loading overlay is not hidden on success. The snackbar stays on screen for
                // 1.5 seconds, and then the activity closes.
                withDelay(1500) {
                    finish()
                }
            }else {
                loading_layout.setVisibility(View.GONE)
                Snackbar.make(
                    edit_subadmin_main_layout, ""+resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG).show()
            }

        })

    }
    /**
     * Handler() with no argument binds to the calling thread's looper, here the main thread, so
     * the block runs on it after delay milliseconds (1000 by default).
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        android.os.Handler().postDelayed({ block.invoke() }, delay)
    }
    /**
     * This overload takes a View and only closes the screen; it does not override the system back
     * callback and saves nothing.
     */
    fun onBackPressed(view : View){
        finish()
    }
    /**
     * Profile edits are validated before they are sent, while the security settings go straight to
     * the server.
     */
    fun onSubmitPressed(view : View){
        if(profile_li.getVisibility() == View.VISIBLE){
            validation()
        }else {
            api_calling_for_update_security()
        }
    }
}
