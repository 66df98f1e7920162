/*
 * Shows the folders and study materials of one chapter of a batch, and lets the user manage
 * folders, open or delete materials and download them. Each server call reads the same credentials
 * from the "School App" preferences, starts a fetch on a view model and then observes that model's
 * LiveData. onResume calls api_calling_for_get_folder, and its observer fills Links.Folder_list
 * and the horizontal folder row before it chains into api_calling_for_study_material, which fills
 * Links.Study_Material_list and the vertical list. Folder create, edit and delete reload through
 * get_folder, while deleting a material reloads only the materials. A video link is downloaded in
 * three steps: MainViewModel looks up video infos on a background thread, the user picks a
 * quality, and DownloadManager fetches the file.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.downloader.Status
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.StudyMaterialItemAdapter
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.URLMediaPlayerActivity
import com.vellenia.schoolmanagementsystem.Adapter.FolderItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.FolderList.GetFolderListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial.GetStudyMaterilBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.FolderViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudyMaterialViewModel
import com.vellenia.schoolmanagementsystem.util.MainViewModel
import com.vellenia.schoolmanagementsystem.util.StyledPlayerControlView

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_folder.*

class FolderNameActivity : AppCompatActivity() {

    // Study-material view model, set in onCreate. Its baseResponse LiveData is observed by both
    // the material-delete call and the view-attempt call.
    lateinit var smviewmodel: StudyMaterialViewModel
    // Folder view model. One baseResponse LiveData serves the create, edit and delete folder
    // calls.
    lateinit var viewmodel : FolderViewModel
    // Assigned only in the PDF branch of download, and that branch enqueues through a separate
    // local lookup.
    var manager: DownloadManager? = null
    // batch_id and the three fields below are read from intent extras in init. Calling toString on
    // a missing extra gives the text "null", not an empty string.
    var batch_id: String = ""
    var chapter_id: String = ""
    var subject_name: String = ""
    var chapter_Name: String = ""
    // Created once and reused. Each material reload calls setData on it and attaches it again.
    var studyMaterialItemAdapter: StudyMaterialItemAdapter = StudyMaterialItemAdapter()
    // The manager and builder are rebuilt on every progress callback of the PRDownloader download.
    private var mNotifyManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null
    private var dirPath: String? = null
    // url_link, file_types and Headers hold the material chosen for the "video link" popup, so
    // that the popup's player buttons in click_fun can forward them.
    var url_link: String = ""
    var file_types: String = ""
    var Headers: String = ""
    // Fixed notification id, so each progress update replaces the same notification instead of
    // adding a new one.
    var id : Int = 1

    // Id of the most recent PRDownloader download. The cancel listener sets it back to 0.
    var downloadIdFifteen = 0
    // Holds the videoInfos list and streamInfo that the video-link download flow reads.
    var mainViewModel: MainViewModel? = null
    // The low-quality option sets this to the original link given to openDownloadurl.
    var youTubeURL: String? = null


    // View models are obtained before setContentView. init must come after setContentView, because
    // it looks up views from the inflated layout. Data is loaded in onResume, not here.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light-status-bar flag switches the status bar icons to a dark color.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // ViewModelProvider(this) scopes all three models to this activity, so they survive
        // configuration changes.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        viewmodel = ViewModelProvider(this).get(FolderViewModel::class.java)
        smviewmodel = ViewModelProvider(this).get(StudyMaterialViewModel::class.java)
        setContentView(R.layout.activity_folder)
        Log.e("checkactivity","FolderNameActivity>>")
        init()
        click_fun()
    }

    // Reads the identifying extras, sets the title, configures both lists and hides the add menu
    // for one user type.
    private fun init(){
        Links.set_screenshot_data(this)
        batch_id = intent.getStringExtra("Batch_id").toString()
        chapter_id = intent.getStringExtra("Chapter_id").toString()
        subject_name = intent.getStringExtra("Subject_Name").toString()
        chapter_Name = intent.getStringExtra("Chapter_Name").toString()

        // The title joins the subject and chapter names, for example "Physics/Optics".
        findViewById<TextView>(R.id.tvTitle).text = subject_name+"/"+chapter_Name
        // A GridLayoutManager with a span count of 1 and horizontal orientation gives a single row
        // of folders that scrolls sideways.
        folder_rv.layoutManager = GridLayoutManager(applicationContext, 1, GridLayoutManager.HORIZONTAL, false)
        study_material_rv.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        // Users whose stored User_Type is "4" get no floating add menu. A missing preference gives
        // "" and keeps the menu visible.
        if (pref.getString("User_Type", "")=="4"){
            findViewById<FloatingActionMenu>(R.id.menu).visibility = View.GONE

        }

    }

    // Both popup options hide the popup and open PlayerActivity with the fields saved by
    // move_next_page. They differ only in the player_type extra, "1" or "2".
    private fun click_fun(){
        findViewById<TextView>(R.id.player1_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE

            val i = Intent(this, PlayerActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK matches the other launches in this class.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("Url_link", url_link)
            i.putExtra("File_Type", file_types)
            i.putExtra("Header", "" + Headers)
            i.putExtra("player_type", "1")
            startActivity(i)
        }
        findViewById<TextView>(R.id.player2_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE

            val i = Intent(this, PlayerActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("Url_link", url_link)
            i.putExtra("File_Type", file_types)
            i.putExtra("Header", "" + Headers)
            i.putExtra("player_type", "2")
            startActivity(i)
        }

    }

    // Uses the same bottom-sheet layout as edit_folder_type_dialogbox, with the delete row hidden.
    // An empty name shows an error and leaves the sheet open. Any other text, even spaces only,
    // dismisses the sheet and creates the folder.
    fun add_folder_type_dialogbox(){
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_folder_name_bottom_sheet)

        // The layout contains a delete row that applies only when editing.
        dialog.findViewById<RelativeLayout>(R.id.delete_folder_rel)!!.visibility = View.GONE

        dialog.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)!!.setOnClickListener(View.OnClickListener {
                    if (dialog.findViewById<EditText>(R.id.et_folder_name)!!.text.toString().length==0) {
                        dialog.findViewById<TextView>(R.id.tl_folder_name)!!.setError(resources.getString(R.string.folder_error))
                    }
                    else {
                        // Clears any earlier error before dismissing, so the sheet does not carry
                        // it.
                        dialog.findViewById<TextView>(R.id.tl_folder_name)!!.setError(null)
                        dialog.dismiss()
                        api_calling_for_create_folder(batch_id,chapter_id,dialog.findViewById<EditText>(R.id.et_folder_name)!!.text.toString())
                    }
        })
        dialog.show()
    }

    // Shows the spinner, requests the folder list, then binds folders and always goes on to load
    // materials. Both branches of the observer call api_calling_for_study_material, so materials
    // load even when the folder response is null.
    private fun api_calling_for_get_folder(){
        loading_layout!!.visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = pref.getString("Auth_ID", "").toString()
        val Auth_Token = pref.getString("Auth_Token", "").toString()
        val User_Type = pref.getString("User_Type", "").toString()
        val Institute_id = pref.getString("Ins_id", "").toString()
        viewmodel.fetchGetFolderListDetailInfo(Auth_ID,Auth_Token,User_Type,Institute_id,batch_id,chapter_id)
        viewmodel.getFolderListBaseResponse?.observe(this, Observer<GetFolderListBaseResponse?> { getFolderListBaseResponse ->
            Links.Folder_list.clear()
            if (getFolderListBaseResponse!= null) {
                loading_layout!!.visibility = View.GONE
                if (getFolderListBaseResponse.folderListData != null)
                    // This replaces the shared reference with the response's list. Other code that
                    // reads Links.Folder_list sees the new list.
                    Links.Folder_list = getFolderListBaseResponse.folderListData
                // The adapter receives this activity, the ids, the names and the user type.
                folder_rv.adapter= FolderItemAdapter(Links.Folder_list,batch_id,chapter_id,subject_name,chapter_Name,this,User_Type)
                api_calling_for_study_material()
            }
            else
            {
                loading_layout!!.visibility = View.GONE
                // The material list is hidden here. The chained material load makes it visible
                // again when its response has data.
                study_material_rv.visibility=View.GONE
                api_calling_for_study_material()
            }
        })
    }

    // Sends the new folder name. On a non-null response it shows the server message and reloads
    // folders, which then reload materials. A null response shows the no-data layout.
    private fun api_calling_for_create_folder(batch_id: String, chapter_id: String, folder_name: String) {
        loading_layout!!.visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = pref.getString("Auth_ID", "").toString()
        val Auth_Token = pref.getString("Auth_Token", "").toString()
        val User_Type = pref.getString("User_Type", "").toString()
        val Institute_id = pref.getString("Ins_id", "").toString()
        viewmodel.fetchAddFolderDetailInfo(Auth_ID, Auth_Token, User_Type, Institute_id, batch_id, chapter_id, folder_name)
        // This baseResponse is the same LiveData that the edit and delete calls observe.
        viewmodel.baseResponse?.observe(this, Observer<BaseResponse?> { baseResponse ->
            if (baseResponse!= null) {
                loading_layout!!.visibility = View.GONE
                noDataLayout!!.visibility = View.GONE
                study_material_rv.visibility=View.VISIBLE
                Snackbar.make(folder_main_layout, "" + baseResponse.message, Snackbar.LENGTH_LONG).show()
                api_calling_for_get_folder()
            }
            else
            {
                loading_layout!!.visibility = View.GONE
                noDataLayout!!.visibility = View.VISIBLE
            }

        })
    }

    // Same flow as folder creation, but sends the folder id for removal.
    private fun api_calling_for_delete_folder(batch_id: String, chapter_id: String, folder_id: String) {
        loading_layout!!.visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = pref.getString("Auth_ID", "").toString()
        val Auth_Token = pref.getString("Auth_Token", "").toString()
        val User_Type = pref.getString("User_Type", "").toString()
        val Institute_id = pref.getString("Ins_id", "").toString()
        viewmodel.fetchDeleteFolderDetailInfo(Auth_ID, Auth_Token, User_Type, Institute_id, batch_id, chapter_id, folder_id,"0","0")
        viewmodel.baseResponse?.observe(this, Observer<BaseResponse?> { baseResponse ->
            if (baseResponse!= null) {
                loading_layout!!.visibility = View.GONE
                study_material_rv.visibility=View.VISIBLE
                noDataLayout!!.visibility = View.GONE
                Snackbar.make(folder_main_layout, "" + baseResponse.message, Snackbar.LENGTH_LONG).show()
                api_calling_for_get_folder()
            }
            else
            {
                loading_layout!!.visibility = View.GONE
                noDataLayout!!.visibility = View.VISIBLE
            }

        })
    }
    // Same flow as folder creation, but sends the folder id and the new name.
    private fun api_calling_for_edit_folder(batch_id: String, chapter_id: String, folder_id: String,folder_name: String) {
        loading_layout!!.visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = pref.getString("Auth_ID", "").toString()
        val Auth_Token = pref.getString("Auth_Token", "").toString()
        val User_Type = pref.getString("User_Type", "").toString()
        val Institute_id = pref.getString("Ins_id", "").toString()
        viewmodel.fetchEditFolderDetailInfo(Auth_ID, Auth_Token, User_Type, Institute_id, batch_id, chapter_id, folder_id,folder_name)
        viewmodel.baseResponse?.observe(this, Observer<BaseResponse?> { baseResponse ->
            if (baseResponse!= null) {
                loading_layout!!.visibility = View.GONE
                noDataLayout!!.visibility = View.GONE
                study_material_rv.visibility=View.VISIBLE
                Snackbar.make(folder_main_layout, "" + baseResponse.message, Snackbar.LENGTH_LONG).show()
                api_calling_for_get_folder()
            }
            else
            {
                loading_layout!!.visibility = View.GONE
                noDataLayout!!.visibility = View.VISIBLE
            }

        })
    }



    // Loads the chapter-level materials and binds them to the reused adapter. The three trailing
    // "0" arguments are sent unchanged on every call.
    private fun api_calling_for_study_material() {
        loading_layout!!.visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = pref.getString("Auth_ID", "").toString()
        val Auth_Token = pref.getString("Auth_Token", "").toString()
        val User_Type = pref.getString("User_Type", "").toString()
        val Institute_id = pref.getString("Ins_id", "").toString()

        smviewmodel.fetchGetStudyMaterialListInfo(Auth_ID, Auth_Token, User_Type, Institute_id, batch_id, chapter_id, "0", "0", "0")
        smviewmodel.getsStudyMaterilBaseResponse?.observe(this, Observer<GetStudyMaterilBaseResponse?> { getStudyMaterilBaseResponse ->
            Links.Study_Material_list.clear()
            if (getStudyMaterilBaseResponse != null) {
                // Only this exact message string selects the no-data layout. Any other message
                // counts as data present.
                if(getStudyMaterilBaseResponse.message.equals("Study Material List Not ound")){
                    loading_layout!!.visibility = View.GONE
                    noDataLayout!!.visibility = View.VISIBLE
                }
                else{
                    noDataLayout!!.visibility = View.GONE
                    study_material_rv.visibility=View.VISIBLE
                }
                loading_layout!!.visibility = View.GONE
                if (getStudyMaterilBaseResponse.studyMaterialList != null)
                    Links.Study_Material_list = getStudyMaterilBaseResponse.studyMaterialList
                // Rebinding goes through setData with the user type and this activity, then the
                // same adapter is attached again.
                studyMaterialItemAdapter.setData(User_Type,Links.Study_Material_list,this)
                study_material_rv.adapter=studyMaterialItemAdapter
            }
        })
    }
    // Both parameters default to "". The sheet is prefilled with folder_name, titled as an edit
    // and shows the delete row.
    fun edit_folder_type_dialogbox(folder_id : String="",folder_name : String=""){
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_folder_name_bottom_sheet)

        dialog.findViewById<TextView>(R.id.edit_folder_name_txt)!!.text =""+ resources.getString(R.string.edit_folder)

        dialog.findViewById<EditText>(R.id.et_folder_name)!!.setText(""+folder_name)

        dialog.findViewById<RelativeLayout>(R.id.delete_folder_rel)!!.visibility = View.VISIBLE


        // Same empty-name check as the add sheet, but a valid name goes to the edit call with this
        // folder_id.
        dialog.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)!!.setOnClickListener(View.OnClickListener {
            if (dialog.findViewById<EditText>(R.id.et_folder_name)!!.text.toString().length==0) {
                dialog.findViewById<TextView>(R.id.tl_folder_name)!!.setError(resources.getString(R.string.folder_error))
            }
            else {
                dialog.findViewById<TextView>(R.id.tl_folder_name)!!.setError(null)
                dialog.dismiss()
                api_calling_for_edit_folder(batch_id,chapter_id,folder_id,dialog.findViewById<EditText>(R.id.et_folder_name)!!.text.toString())
            }
        })

        // Delete dismisses the sheet and calls the server right away, with no confirmation step.
        dialog.findViewById<RelativeLayout>(R.id.delete_folder_rel)!!.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            api_calling_for_delete_folder(batch_id,chapter_id,folder_id)
        })

        dialog.show()
    }

    // Runs on the first start and on every return to this screen, for example after
    // ActivityStudyMaterial closes, so new or edited materials appear.
    override fun onResume() {
        super.onResume()
        api_calling_for_get_folder()
    }

    // Closes the document, video and image overlays in that order of priority, one per press. The
    // activity's normal back behaviour runs only when none of them is visible.
    override fun onBackPressed() {
        if (document_layout!!.visibility == View.VISIBLE) {
            document_layout!!.visibility = View.GONE
        } else if (video_layout!!.visibility == View.VISIBLE) {
            video_layout!!.visibility = View.GONE
        } else if (image_layout!!.visibility == View.VISIBLE) {
            image_layout!!.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }


    // Confirmation dialog for deleting a material. It cannot be dismissed by tapping outside, so
    // the user must pick a button. Only the positive button calls the delete API, and the negative
    // button does nothing.
    fun delete_app_dilogbox(error: String?,material_id : String) {
        FancyAlertDialog.Builder(this)
            .setTitle(getResources().getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(getResources().getString(R.string.okay))
            .setNegativeBtnText(getResources().getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.sad_face, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    api_calling_for_delete_study_materil(material_id)
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {

                }
            })
            .build()
    }

    // Deletes one material by id. On success it reloads only the materials, not the folders, and
    // shows the server message. A null response shows the no-data layout.
    fun api_calling_for_delete_study_materil(material_id: String) {
        loading_layout!!.visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = pref.getString("Auth_ID", "").toString()
        val Auth_Token = pref.getString("Auth_Token", "").toString()
        val User_Type = pref.getString("User_Type", "").toString()
        val Institute_id = pref.getString("Ins_id", "").toString()
        smviewmodel.fetchDeleteStudyMaterialInfo(Auth_ID, Auth_Token, User_Type, Institute_id, material_id)
        smviewmodel.baseResponse?.observe(this, Observer<BaseResponse?> { baseResponse ->
            if (baseResponse != null) {
                loading_layout!!.visibility = View.GONE
                noDataLayout!!.visibility = View.GONE
                study_material_rv.visibility=View.VISIBLE
                api_calling_for_study_material()
                Snackbar.make(folder_main_layout, "" + baseResponse.message, Snackbar.LENGTH_LONG).show()
            } else {
                loading_layout!!.visibility = View.GONE
                noDataLayout!!.visibility = View.VISIBLE
            }

        })
    }

    // Records an attempt on the server before opening the material. The material opens through
    // move_next_page only when the response is non-null, so a null response opens nothing.
    fun api_calling_for_view_study_material(material_id: String,url : String,file_type : String,header : String) {
        loading_layout!!.visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = pref.getString("Auth_ID", "").toString()
        val Auth_Token = pref.getString("Auth_Token", "").toString()
        val User_Type = pref.getString("User_Type", "").toString()
        val Institute_id = pref.getString("Ins_id", "").toString()
        smviewmodel.fetchStudyMaterialAttemptInfo(Auth_ID, Auth_Token, User_Type, Institute_id, material_id)
        // This is the same LiveData that api_calling_for_delete_study_materil observes.
        smviewmodel.baseResponse?.observe(this, Observer<BaseResponse?> { baseResponse ->
            if (baseResponse != null) {
                loading_layout!!.visibility = View.GONE
                move_next_page(url,file_type,header)

            } else {
                loading_layout!!.visibility = View.GONE
            }

        })
    }
    // Routes by exact file_type. "video link" saves the values and shows the player-choice popup.
    // "video" opens PlayerActivity without a player_type. "file" opens OpenPDFFileActivity and
    // "audio" opens URLMediaPlayerActivity, both with Page_type "server". Any other value, for
    // example "image", opens MaterialShowActivity.
    fun move_next_page(url : String,file_type : String,header_name : String){
        Log.e("url"," "+url)
        if(file_type.equals("video link")){
            // No activity starts in this branch. The popup buttons in click_fun read these three
            // fields later.
            url_link=url
            file_types=file_type
            Headers=header_name
            findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.VISIBLE
        }
        else if(file_type.equals("video")){
            val i = Intent(this, PlayerActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("Url_link", url)
            i.putExtra("File_Type", file_type)
            i.putExtra("Header", "" + header_name)
            startActivity(i)
        }else  if(file_type.equals("file")){
            val i = Intent(this, OpenPDFFileActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("Url_link", url)
            i.putExtra("File_Type", file_type)
            i.putExtra("Header", "" + header_name)
            i.putExtra("Page_type", "server")
            startActivity(i)
        }
        else  if(file_type.equals("audio")){

            val i = Intent(this, URLMediaPlayerActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("Url_link", url)
            i.putExtra("File_Type", file_type)
            i.putExtra("Header", "" + header_name)
            i.putExtra("Page_type", "server")
            startActivity(i)
        }
        else{
            val i = Intent(this, MaterialShowActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("Url_link", url)
            i.putExtra("File_Type", file_type)
            i.putExtra("Header", "" + header_name)
            startActivity(i)
        }
    }

    // Shows the string resource for a user who may not make more attempts.
    fun mes(){
        Snackbar.make(folder_main_layout, ""+resources.getString(R.string.you_are_not_allow_to_more_attempt), Snackbar.LENGTH_LONG).show()
    }

    // Chooses a download path by file_type. A PDF uses Links.download_pdf only when the stored
    // pdfDownloadInDevice is exactly "0". A missing value gives "", which takes the
    // DownloadManager path. Video links go through the quality chooser, and audio and all other
    // types go through Links helpers.
    fun download(img_str: String,file_type : String,file_name : String) {
        val pref = getSharedPreferences("School App", MODE_PRIVATE)
        val pdfDownloadInDevice = "" + pref.getString("pdfDownloadInDevice", "")
        if (file_type.equals("file")) {
            if(pdfDownloadInDevice.equals("0")){
                Links.download_pdf(this, img_str,file_name)
            }else{
                manager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                val uri = Uri.parse(img_str)
                val request = DownloadManager.Request(uri)
                // The HONEYCOMB check is true on every device this code can run on, so this
                // setting is replaced by VISIBLE_NOTIFY_COMPLETED and the notification stays after
                // completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                // The file is saved in the public Downloads folder as the given name plus ".pdf",
                // so "Notes" becomes Downloads/Notes.pdf.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file_name + ".pdf")
                val downloadManager1 = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                request.setMimeType("application/pdf")
                request.allowScanningByMediaScanner()
                // Both Wi-Fi and mobile networks are allowed for the download.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                downloadManager1.enqueue(request)
            }
        } else if (file_type.equals("video link")){
            // Stays visible until openDownloadurl hides it once the video infos are loaded.
            loading_layout!!.visibility = View.VISIBLE
            Log.e("checklinks","1>>"+img_str+">>"+file_name)
           // The spinner made visible just above stays up until the background lookup finishes.
           openDownloadurl(img_str,file_name)
        }else if (file_type.equals("audio")){
            Links.download_audiofile(this, img_str,file_name)
        }        else {
            Links.download_images(this, img_str,file_name)
        }
    }

    // Starts the video-info lookup and attaches both quality listeners. Each call replaces the
    // previous listeners, so the buttons always act on the most recent url_str and file_name.
    fun openDownloadurl(url_str: String="", file_name: String="") {
        Log.e("checklinks","2>>"+url_str+">>"+file_name)
        // loadVideoInfos runs off the main thread, and the video infos are read on the main thread
        // once it returns.
        AsyncTask.execute {
            mainViewModel!!.loadVideoInfos(url_str)
            runOnUiThread {
                onVideoInfosReceived(mainViewModel!!.videoInfos)

                loading_layout!!.visibility = View.GONE
                Log.e("Download",""+mainViewModel!!.videoInfos.size)
                // The quality chooser appears only if the lookup produced at least one entry.
                // Otherwise only the spinner is hidden.
                if (mainViewModel!!.videoInfos.size>0){
                    findViewById<RelativeLayout>(R.id.choose_qulity_layout).visibility = View.VISIBLE
                }
            }
        }

        // Low quality only hides the chooser, logs the first entry and stores the original link.
        // It does not start a download.
        findViewById<TextView>(R.id.lowq_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.choose_qulity_layout).visibility = View.GONE
            Log.e("Download",""+mainViewModel!!.videoInfos.get(0).toString())
            Log.e("Download",""+mainViewModel!!.videoInfos.get(0).url)
            Log.e("Download",""+mainViewModel!!.videoInfos.get(0).url)
            youTubeURL= url_str
            Log.e("checklinks","3>>"+url_str+">>"+file_name)
        }
        // Downloads the second video info's url, or the only one when just one is returned.
        findViewById<TextView>(R.id.highq_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.choose_qulity_layout).visibility = View.GONE
            val videoInfos = mainViewModel!!.videoInfos
            // The index is min(1, size - 1). With three entries this is min(1, 2) = 1, and with
            // one entry it is min(1, 0) = 0.
            val info = videoInfos.get(minOf(1, videoInfos.size - 1))
            Log.e("Download",""+info.url)
            // A null url becomes the text "null". DownloadManager.Request rejects non-http(s) URIs
            // with IllegalArgumentException, which downloadFromUrl catches and reports in a toast.
            downloadFromUrl(info.url.toString())
        }
    }

    // Returns the first app-specific external files directory when external storage is mounted,
    // otherwise the internal files directory. PRDownloader saves files there.
    fun getRootDirPath(context: Context): String {
        return if ("mounted" == Environment.getExternalStorageState()) {
            val file: File = ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0]
            file.getAbsolutePath()
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    // Enqueues downloadURL into public Downloads as videoTitle plus extentiondwn, for example
    // "Lecture" + ".mp4". It then registers a receiver for ACTION_DOWNLOAD_COMPLETE. A null URL
    // does nothing.
    fun DownloadManagingF(downloadURL: String?, videoTitle: String, extentiondwn: String) {
        if (downloadURL != null) {
            val downloadManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(downloadURL))
            request.setTitle(videoTitle)
            request.setDestinationInExternalPublicDir(
                (Environment.DIRECTORY_DOWNLOADS), videoTitle + extentiondwn
            )
            Toast.makeText(applicationContext, "Downloading...", Toast.LENGTH_SHORT).show()
            downloadManager.enqueue(request)
            val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
                // Runs on the first completion broadcast it receives. It shows a toast, tries to
                // open a folder view, unregisters itself so it runs only once, and finishes this
                // activity.
                override fun onReceive(ctxt: Context, intent: Intent) {
                    Toast.makeText(
                        applicationContext, "Download Completed", Toast.LENGTH_SHORT).show()
                    var uri: Uri? = null
                    uri = Uri.parse(
                        Environment.getExternalStorageDirectory()
                            .toString() + "/Download/YouTube-Downloader/"
                    )
                    val intent1 = Intent(Intent.ACTION_VIEW)
                    intent1.setDataAndType(uri, "resource/folder")
                    // resolveActivityInfo returns null when no installed app handles the
                    // "resource/folder" type. In that case the save location is shown in a toast
                    // instead.
                    if (intent1.resolveActivityInfo(this@FolderNameActivity.packageManager, 0) != null) {
                        startActivity(intent1)
                    } else {
                        Toast.makeText(
                            applicationContext, "Saved on: Download/YouTube-Downloader", Toast.LENGTH_LONG
                        ).show()
                    }
                    unregisterReceiver(this)
                    finish()
                }
            }
            registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    // Returns the DownloadManager id, or 0 when the request is rejected with
    // IllegalArgumentException, for example for a non-http URI. The private "Video" directory is
    // created, but the file itself goes to public Downloads.
    private fun downloadFile(uri: Uri, fileStorageDestinationUri: String, fileName: String): Long {
        var downloadId: Long = 0
        val downloadManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val destinationDirectory = getDir("Video", MODE_PRIVATE)
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdirs()
        }
        try {
            val request = DownloadManager.Request(uri)
            request.setTitle(fileName)
            request.setDescription("Your file is downloading")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            //Save the downloaded file into the public Downloads directory
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            request.allowScanningByMediaScanner()
            downloadId = downloadManager.enqueue(request)
        } catch (e: IllegalArgumentException) {
            Toast.makeText(
                applicationContext ,"Download link is broken or not availale for download", Toast.LENGTH_SHORT).show()
        }
        return downloadId
    }

    // Saves to public Downloads under the current time in milliseconds plus ".mp4", so repeated
    // downloads get different names. The catch block turns any exception into the broken-link
    // toast.
    private fun downloadFromUrl(url: String) {
        try {
            val destinationDirectory = getDir("Video", MODE_PRIVATE)
            if (!destinationDirectory.exists()) {
                destinationDirectory.mkdirs()
            }
            Log.e("checknewlink",">>"+url)
            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle("Download")
            request.setDescription("Downloading Your File")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                System.currentTimeMillis().toString() + ".mp4"
            )
            val manager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)

        } catch (e: Exception) {
            // Download failures are reported to the user
            Toast.makeText(
                applicationContext ,"Download link is broken or not availale for download", Toast.LENGTH_SHORT).show()
        }
    }
    // Downloads url with PRDownloader into getRootDirPath as fileName plus ".mp4", and stores the
    // new id in downloadIdFifteen. The id of the previous download is checked first: a running one
    // is paused, and a paused one is resumed.
    private fun downloadFile(fileName: String, desc: String, url: String) {


        dirPath = getRootDirPath(applicationContext)
        if (Status.RUNNING == PRDownloader.getStatus(downloadIdFifteen)) {
            PRDownloader.pause(downloadIdFifteen)
        }

        if (Status.PAUSED == PRDownloader.getStatus(downloadIdFifteen)) {
            PRDownloader.resume(downloadIdFifteen)
        }
        Log.e("checkdown","1>>"+dirPath)


        // The value returned by start is the new download id. It replaces the previous id, so
        // later status checks refer to this download.
        downloadIdFifteen = PRDownloader.download(
            url,
            dirPath,
            "$fileName.mp4"
        )
            .build()
            .setOnStartOrResumeListener {
                Log.e("checkdown","2>>"+dirPath)

            }
            .setOnPauseListener {
                Log.e("checkdown","3>>"+dirPath)

            }
            .setOnCancelListener(object : OnCancelListener{
                override fun onCancel ()  {
                    downloadIdFifteen = 0
                    Log.e("checkdown","4>>"+dirPath)
                }
            })
            .setOnProgressListener { progress: Progress ->
                val progressPercent =
                    progress.currentBytes * 100 / progress.totalBytes

                // progressPercent uses Long integer math, so 250 of 1000 bytes gives 25 and
                // fractions are dropped.
                Log.e("checkdown","5>>"+progressPercent)
                mNotifyManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                mBuilder = NotificationCompat.Builder(this)
                mBuilder!!.setContentTitle("File Download")
                    .setContentText("Download in progress")
                    .setSmallIcon(R.drawable.ic_download_new)
                // Each progress callback starts its own thread. The thread posts the progress,
                // waits one second and posts the same builder again.
                Thread {
                    mBuilder!!.setProgress(100, progressPercent.toInt(), false)

                    // Posting under the fixed id updates the single download notification in
                    // place.
                    mNotifyManager!!.notify(id, mBuilder!!.build())
                    try {
                        Thread.sleep(1000)
                    } catch (e: InterruptedException) {
                        Log.d("TAG", "sleep failure")
                    }
                    mNotifyManager!!.notify(id, mBuilder!!.build())
                }.start()

            }
            .start(object: OnDownloadListener {
                override fun onDownloadComplete()  {
                    Log.e("checkdown","6>>")

                }

                // On failure the user sees the "ebook" string resource followed by " 15".
                override fun onError(error: com.downloader.Error)  {
                    Log.e("checkdown","7>>"+error)
                    Toast.makeText(
                        applicationContext ,resources.getString(R.string.ebook)+ " 15", Toast.LENGTH_SHORT).show()
                } })
    }

    private fun onVideoInfosReceived(videoInfos: ArrayList<StyledPlayerControlView.VideoInfo>) {
        if (mainViewModel!!.streamInfo == null) {
        }
    }

    // Opens ActivityStudyMaterial in edit mode for the material at position. Position and the edit
    // flag are sent as strings, for example "3" and "true", and the three folder-level ids are
    // "0".
    fun edit_study_material(position : Int){
        val i = Intent(this, ActivityStudyMaterial::class.java)
        i.putExtra("Batch_id", "" + batch_id)
        i.putExtra("Chapter_id", "" + chapter_id)
        i.putExtra("Folder_id", "0")
        i.putExtra("Subfolder_id", "0")
        i.putExtra("SubSubfolder_id", "0")
        i.putExtra("position", "" + position)
        i.putExtra("is_edit", "true")
        i.putExtra("type", "")
        startActivity(i)
    }

    // This overload takes a View, the shape an XML onClick handler needs. It finishes directly and
    // skips the overlay-closing logic of onBackPressed().
    open fun onBackPressed(view: View) {
        finish()
    }

    // Opens the add-folder sheet. The floating menu that holds this action is hidden for user type
    // "4".
    open fun onFolderAddPressed(view: View) {
        add_folder_type_dialogbox()
    }
    // Sends the same extras as edit_study_material, but with position "0" and is_edit "false", so
    // ActivityStudyMaterial opens in add mode.
    open fun onStudyMaterialAddPressed(view: View) {
        val i = Intent(this, ActivityStudyMaterial::class.java)
        i.putExtra("Batch_id", "" + batch_id)
        i.putExtra("Chapter_id", "" + chapter_id)
        i.putExtra("Folder_id", "0")
        i.putExtra("Subfolder_id", "0")
        i.putExtra("SubSubfolder_id", "0")
        i.putExtra("position", "0")
        i.putExtra("is_edit", "false")
        i.putExtra("type", "")
        startActivity(i)
    }
    open fun onMenuPressed(view: View) {

    }


}
