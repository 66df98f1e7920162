/*
 * Shows the study material held under one batch, chapter and folder path, and lets the user add,
 * edit, delete, open and download items. The folder path comes from the launching intent in init
 * and is kept in the id fields, which are passed on to the add/edit screen and to every list
 * request. The list reloads on each onResume: a view model request fills the shared
 * Links.Study_Material_list, which then feeds the single adapter. Opening an item first records an
 * attempt and only then routes by file type to a viewer. Downloading routes by file type as well,
 * and video links go through a background lookup and a quality chooser.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.StudyMaterialItemAdapter
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.URLMediaPlayerActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudyMaterialViewModel
import com.vellenia.schoolmanagementsystem.util.MainViewModel
import com.vellenia.schoolmanagementsystem.util.StyledPlayerControlView

import kotlinx.android.synthetic.main.activity_study_material3.*

import java.io.File

class StudyMaterialActivity: AppCompatActivity() {
    /**
     * Activity-scoped view model that backs the list, delete and attempt requests; assigned in
     * onCreate before any request is made.
     */
    lateinit var viewmodel: StudyMaterialViewModel
    /**
     * The five ids below hold the folder path taken from the intent; a missing extra becomes the
     * text "null" (see init).
     */
    var batch_id = ""
    var chapter_id = ""
    var folder_id = ""
    var sub_folder_id = ""
    var sub_sub_folder_id = ""
    /**
     * Built once and reused: each list response passes new data to it through setData and
     * reattaches it.
     */
    var studyMaterialItemAdapter = StudyMaterialItemAdapter()
    var manager: DownloadManager? = null
    /**
     * Set in onCreate and only used through !! afterwards, so it must be assigned before
     * openDownloadurl runs.
     */
    var mainViewModel: MainViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning this flag alone also clears any other system UI flags on the decor view; it
        // asks for dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        viewmodel = ViewModelProvider(this)[StudyMaterialViewModel::class.java]
        // The synthetic view references used in init and click_fun only resolve after the layout
        // is set, so both calls must stay below this line.
        setContentView(R.layout.activity_study_material3)

        Log.e("checkactivity","StudyMaterial>>")

        Log.e("DownloadLowNew","StudyMaterial")

        init()
        click_fun()
    }

    // This is where all the variable are initialise
    private fun init(){
        Links.set_screenshot_data(this)

        //create layout manager and set to study material recycler view
        val manager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        // Vertical and not reversed, so items appear in list order from top to bottom.
        study_material_rv.layoutManager=manager

        // getStringExtra returns null for an absent key, and toString on that null gives the
        // four-letter text "null", not an empty string; that text is then sent on to the requests.
        batch_id = intent.getStringExtra("Batch_id").toString()
        chapter_id = intent.getStringExtra("Chapter_id").toString()
        folder_id = intent.getStringExtra("Folder_id").toString()
        sub_folder_id = intent.getStringExtra("Sub_Folder_id").toString()
        sub_sub_folder_id = intent.getStringExtra("Sub_Sub_Folder_id").toString()

        // to get all credential and values of user
        val prefs = getSharedPreferences("School App", MODE_PRIVATE)
        // Defaults to "", so a user with no stored type keeps the add button.
        val usertype = prefs.getString("User_Type", "")

        //for user type 4 the add button is hidden
        if (usertype == "4"){
            study_material_fab.visibility  = View.GONE
        }
    }

    // this is click function
    private fun click_fun(){
        ivBack.setOnClickListener {
            finish()
        }
        study_material_fab.setOnClickListener {
            // Launches the add screen. position "0" and is_edit "false" mark a new item, while
            // edit_study_material sends the real position and "true". The sub-folder keys written
            // here are Subfolder_id and SubSubfolder_id, which differ from the keys read in init,
            // so any rename must match whatever reads them.
            val myIntent = Intent(this, ActivityStudyMaterial::class.java)
            myIntent.putExtra("Batch_id", "" + batch_id)
            myIntent.putExtra("Chapter_id", "" + chapter_id)
            myIntent.putExtra("Folder_id", "" + folder_id)
            myIntent.putExtra("Subfolder_id", "" + sub_folder_id)
            myIntent.putExtra("SubSubfolder_id", "" + sub_sub_folder_id)
            myIntent.putExtra("position", "0")
            myIntent.putExtra("is_edit", "false")
            myIntent.putExtra("type", "")
            startActivity(myIntent)
        }

    }

    // this is study material api calling
    private fun api_calling_for_study_materil(){
        // The loader stays visible until the observer below hides it in either branch.
        loading_layout.visibility  = View.VISIBLE

        // to get all credential and values of user
        val prefs = getSharedPreferences("School App", MODE_PRIVATE)
        // These four credentials come from the same preferences file, and the same block is
        // repeated in the delete and attempt requests; each defaults to "" when absent.
        val Auth_ID_str = prefs.getString("Auth_ID", "").toString()
        val Auth_Token_str = prefs.getString("Auth_Token", "").toString()
        val User_Type_str = prefs.getString("User_Type", "").toString()
        val ins_id = prefs.getString("Ins_id","").toString()

        //call api of study material information
        viewmodel.fetchGetStudyMaterialListInfo(Auth_ID_str,Auth_Token_str,User_Type_str,ins_id,batch_id,chapter_id,folder_id,sub_folder_id,sub_sub_folder_id)
        val country_response = viewmodel.getsStudyMaterilBaseResponse
        // The observer is bound to this activity's lifecycle, so it stops receiving once the
        // activity is destroyed.
        country_response?.observe(this, Observer {
                response ->
            Links.Study_Material_list.clear()
            if (response != null)
            {
                loading_layout.visibility  = View.GONE
                noDataLayout.visibility  = View.GONE
                // If the response arrives but its list is null, the cleared list is shown and the
                // no-data view stays hidden.
                if (response.studyMaterialList != null)
                {
                    Links.Study_Material_list = response.studyMaterialList
                }
                // The cast is a no-op because the value is already a String; the adapter receives
                // the user type along with the list.
                studyMaterialItemAdapter.setData(User_Type_str as String,Links.Study_Material_list,this)
                study_material_rv.adapter = studyMaterialItemAdapter
            }
            else
            {
                loading_layout.visibility  = View.GONE
                noDataLayout.visibility  = View.VISIBLE
            }
        })
    }

    //calling every time when scren resume
    override fun onResume() {
        super.onResume()
        // Reloading here means items added or edited in ActivityStudyMaterial show up when the
        // user returns to this screen.
        api_calling_for_study_materil()
    }

    // this is dialog box for when user want to Delete study material
    fun delete_app_dilogbox(error:String?,material_id:String){
        // Only the positive button leads to the delete request, and the negative listener is
        // empty. The text shown is the caller's error argument.
        val fancyAlertDialog = FancyAlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.sad_face, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    // material_id is captured from the enclosing call, so each dialog deletes the
                    // item it was opened for.
                    api_calling_for_delete_study_materil(material_id)
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                }
            })
            .build()
    }

    // this is the api calling for delete study materil
    fun api_calling_for_delete_study_materil(material_id:String){
        loading_layout.visibility  = View.VISIBLE

        // to get all credential and values of use
        val prefs = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID_str = prefs.getString("Auth_ID", "").toString()
        val Auth_Token_str = prefs.getString("Auth_Token", "").toString()
        val User_Type_str = prefs.getString("User_Type", "").toString()
        val ins_id = prefs.getString("Ins_id","").toString()

        // this is the delete study materil api calling
        viewmodel.fetchDeleteStudyMaterialInfo(Auth_ID_str,Auth_Token_str,User_Type_str,ins_id,material_id)
        // The delete result is read from the view model's baseResponse, the same LiveData that the
        // attempt request below observes.
        val country_response = viewmodel.baseResponse
        country_response?.observe(this, Observer {
                response ->
            if (response != null)
            {
                noDataLayout.visibility  = View.GONE
                loading_layout.visibility  = View.GONE
                // On success the list is fetched again, which shows the loader again until the
                // reload answers. The "" + prefix turns a null server message into the text
                // "null".
                api_calling_for_study_materil()
                Snackbar.make(main_layout,""+response.message, Snackbar.LENGTH_LONG).show()
            }
            else
            {
                loading_layout.visibility  = View.GONE
                noDataLayout.visibility  = View.VISIBLE
            }
        })
    }

    // this is the function for more attempt so its show a messege to user
    fun mes(){
        // Not called from within this activity; it only shows a fixed Snackbar text from
        // resources.
        Snackbar.make(main_layout,""+resources.getString(R.string.you_are_not_allow_to_more_attempt), Snackbar.LENGTH_LONG).show()
    }

    // this fun is for edit existing study material
    fun edit_study_material(position:Int){
        // Same extras as the add button, but with the row position and is_edit "true", so the
        // target screen can find the item being edited.
        val myIntent = Intent(this, ActivityStudyMaterial::class.java)
        myIntent.putExtra("Batch_id", "" + batch_id)
        myIntent.putExtra("Chapter_id", "" + chapter_id)
        myIntent.putExtra("Folder_id", "" + folder_id)
        myIntent.putExtra("Subfolder_id", "" + sub_folder_id)
        myIntent.putExtra("SubSubfolder_id", "" + sub_sub_folder_id)
        myIntent.putExtra("position", "" + position)
        myIntent.putExtra("is_edit", "true")
        myIntent.putExtra("type", "")
        startActivity(myIntent)
    }

    //this is the api calling for view attemp study material
    fun api_calling_for_view_study_material(material_id:String,url:String,file_type:String,header_name:String){
        loading_layout.visibility  = View.VISIBLE

        // to get all credential and values of use
        val prefs = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID_str = prefs.getString("Auth_ID", "").toString()
        val Auth_Token_str = prefs.getString("Auth_Token", "").toString()
        val User_Type_str = prefs.getString("User_Type", "").toString()
        val ins_id = prefs.getString("Ins_id","").toString()

        // An attempt is recorded for the item before it opens; the viewer is started only when a
        // non-null response arrives, and a null response just hides the loader.
        viewmodel.fetchStudyMaterialAttemptInfo(Auth_ID_str,Auth_Token_str,User_Type_str,ins_id,material_id)
        val country_response = viewmodel.baseResponse
        country_response?.observe(this, Observer {
                response ->
            if (response != null)
            {
                loading_layout.visibility = View.GONE
                move_next_page(url,file_type,header_name)
            }
            else
            {
                loading_layout.visibility  = View.GONE
            }
        })
    }

    fun move_next_page(url:String,file_type:String,header_name:String){
        // Matching is exact and case-sensitive. For example, "Video" matches no branch and falls
        // through to MaterialShowActivity.
        if (file_type.equals("video link")){
            // Video links do not start an activity here; the popup lets the user pick a player
            // through the listeners set at the end of this method.
            layout_popup_player.visibility = View.VISIBLE
        }
        else if (file_type.equals("video")){
            val myIntent = Intent(this, PlayerActivity::class.java)
            myIntent.setFlags(FLAG_ACTIVITY_NEW_TASK)
            myIntent.putExtra("Url_link", url)
            myIntent.putExtra("File_Type", file_type)
            myIntent.putExtra("Header", ""+header_name)
            startActivity(myIntent)
        }
        else if (file_type.equals("file")){
            val myIntent = Intent(this, OpenPDFFileActivity::class.java)
            myIntent.setFlags(FLAG_ACTIVITY_NEW_TASK)
            myIntent.putExtra("Url_link", url)
            myIntent.putExtra("File_Type", file_type)
            myIntent.putExtra("Header", ""+header_name)
            myIntent.putExtra("Page_type", "server")
            startActivity(myIntent)
        }
        else if (file_type.equals("audio")){
            val myIntent = Intent(this, URLMediaPlayerActivity::class.java)
            myIntent.setFlags(FLAG_ACTIVITY_NEW_TASK)
            myIntent.putExtra("Url_link", url)
            myIntent.putExtra("File_Type", file_type)
            myIntent.putExtra("Header", ""+header_name)
            myIntent.putExtra("Page_type", "server")
            startActivity(myIntent)
        }
        else{
            // Any file type other than the four named ones is opened here with the same extras,
            // minus Page_type.
            val myIntent = Intent(this, MaterialShowActivity::class.java)
            myIntent.setFlags(FLAG_ACTIVITY_NEW_TASK)
            myIntent.putExtra("Url_link", url)
            myIntent.putExtra("File_Type", file_type)
            myIntent.putExtra("Header", ""+header_name)
            startActivity(myIntent)
        }

        // These listeners are set after every branch, and each call replaces the earlier ones, so
        // the popup always plays the url from the latest call. The only difference between the two
        // players is player_type "1" or "2".
        player1_txt.setOnClickListener(View.OnClickListener() {
            layout_popup_player.visibility = View.GONE
            val myIntent = Intent(this, PlayerActivity::class.java)
            myIntent.setFlags(FLAG_ACTIVITY_NEW_TASK)
            myIntent.putExtra("Url_link", url)
            myIntent.putExtra("File_Type", file_type)
            myIntent.putExtra("Header", ""+header_name)
            myIntent.putExtra("player_type","1")
            startActivity(myIntent)
        })
        player2_txt.setOnClickListener(View.OnClickListener() {
            layout_popup_player.visibility = View.GONE
            val myIntent = Intent(this, PlayerActivity::class.java)
            myIntent.setFlags(FLAG_ACTIVITY_NEW_TASK)
            myIntent.putExtra("Url_link", url)
            myIntent.putExtra("File_Type", file_type)
            myIntent.putExtra("Header", ""+header_name)
            myIntent.putExtra("player_type","2")
            startActivity(myIntent)
        })
    }

    fun download(img_str:String,file_type:String,file_name:String){
        val prefs = getSharedPreferences("School App", MODE_PRIVATE)
        // The "" + prefix turns a stored null into "null". Only the exact value "0" sends PDFs
        // through Links.download_pdf; any other value, including a missing one, uses the system
        // DownloadManager.
        val pdfDownloadInDevice = ""+prefs.getString("pdfDownloadInDevice", "")
        if (file_type.equals("file")){
            if (pdfDownloadInDevice.equals("0")){
                Links.download_pdf(this,img_str,file_name)
            }
            else{
                manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri: Uri = Uri.parse(img_str)
                val request: DownloadManager.Request = DownloadManager.Request(uri)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                if (Build.VERSION.SDK_INT >= 11) {
                    request.allowScanningByMediaScanner()
                    // This call replaces the VISIBLE setting made just above, so the notification
                    // stays after the download completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                // Saved in the public Downloads folder as file_name plus ".pdf". For example,
                // "notes" becomes Downloads/notes.pdf.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "" + file_name + ".pdf"
                )
                val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                request.setMimeType("application/pdf")
                request.allowScanningByMediaScanner()
                // The download may run on either Wi-Fi or mobile data.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                manager.enqueue(request)
            }
        }
        else if (file_type.equals("video link")){
            // The loader stays visible until openDownloadurl hides it once the video info is loaded.
            loading_layout.visibility  = View.VISIBLE
            // The file name is passed along but is not used by the shown openDownloadurl code.
            openDownloadurl(img_str,file_name)
        }
        else if (file_type.equals("audio")){
            Links.download_audiofile(this,img_str,file_name)
        }
        else{
            // Every file type not matched above, such as images, is sent to Links.download_images.
            Links.download_images(this, img_str, "" + file_name)
        }
    }

    fun openDownloadurl(url_str:String="",file_name:String=""){
        // loadVideoInfos runs on a background thread, and mainViewModel.videoInfos is read on the
        // main thread once it returns. The quality chooser appears only if at least one entry is
        // present then.
        AsyncTask.execute {
            // This call blocks the background thread until the lookup for url_str finishes, so the
            // UI block below sees its result.
            mainViewModel!!.loadVideoInfos(url_str)
            runOnUiThread {
                onVideoInfosReceived(mainViewModel!!.videoInfos)
                loading_layout.visibility  = View.GONE
                Log.e("Download",""+mainViewModel!!.videoInfos.size.toString())
                if (mainViewModel!!.videoInfos.size>0){
                    // If the lookup returns nothing, the loader is hidden and no chooser appears,
                    // so the user gets no prompt at all.
                    choose_qulity_layout.visibility = View.VISIBLE
                }
            }
        }

        // The low quality option reads entry 0 of videoInfos, and the high quality option reads
        // entry 1, or the only entry when just one is returned.
        lowq_txt.setOnClickListener(View.OnClickListener() {
            choose_qulity_layout.visibility = View.GONE
            Log.e("Download",""+mainViewModel!!.videoInfos.get(0).toString())
            Log.e("Download",""+mainViewModel!!.videoInfos.get(0).getUrl())
            Log.e("DownloadLowNew",""+mainViewModel!!.videoInfos.get(0).getUrl())
            // getDir returns a private app directory for the "Video" name, and the exists check
            // creates it only if it is missing.
            var root = getDir("Video", Context.MODE_PRIVATE);

            // create the directory if it does not exist yet
            if (!root.exists()) {
                root.mkdirs();
            }

            // the absolute path of the directory
            var path: String = root.absolutePath;
            // Resolves a hidden folder under the public Downloads directory; the handler only
            // computes these paths and logs the URL.
            var downloader =  File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), "youtubedl-android/.hiddenFolder/")
        })

        highq_txt.setOnClickListener(View.OnClickListener() {
            choose_qulity_layout.visibility = View.GONE
            // For example, with three entries minOf(1, 2) picks index 1, and with one entry
            // minOf(1, 0) picks index 0.
            val highInfo = mainViewModel!!.videoInfos.let { it.get(minOf(1, it.size - 1)) }
            Log.e("Download",""+highInfo.toString())
            Log.e("Download",""+highInfo.getUrl())
            Log.e("Download",""+highInfo.getUrl())
        })
    }

    /**
     * Called on the main thread from openDownloadurl with the freshly loaded list; its body only
     * checks mainViewModel.streamInfo and does nothing in either case.
     */
    private fun onVideoInfosReceived(videoInfos: ArrayList<StyledPlayerControlView.VideoInfo>) {
        if (mainViewModel!!.streamInfo == null) {
        }
    }

}
