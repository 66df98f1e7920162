/*
 * Shows one sub-folder of a study-material tree. It has a sideways strip of child folders and a
 * vertical list of material, and both are loaded through view models when the screen opens. Ids
 * and names from the launching intent fix the batch, chapter, folder and sub-folder. Every request
 * pairs them with credentials read from the "School App" shared preferences. Requests that add,
 * edit or delete reload the affected list once the server answers. Three overlays in this layout
 * (document, video, image) are closed by the back button before the activity itself.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.StudyMaterialItemAdapter
import com.cymevia.logisticbookingapp.Adpater.SubSubFolderItemAdapter
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.URLMediaPlayerActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial.GetStudyMaterilBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubSubFolder.GetSubSubSubListBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.FolderViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudyMaterialViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.SubSubFolderViewModel
import com.vellenia.schoolmanagementsystem.util.MainViewModel
import com.vellenia.schoolmanagementsystem.util.StyledPlayerControlView

import kotlinx.android.synthetic.main.activity_sub_sub_folder.*

import java.io.IOException

/**
 * The adapters are handed this activity as a parameter. Several public methods here are never
 * called inside the class, including edit_folder_type_dialogbox, delete_app_dilogbox,
 * api_calling_for_view_study_material, download, edit_study_material, mes and the open_/play_
 * helpers. Keep their signatures stable.
 */
class SubSubFolderActivity:AppCompatActivity() {

    /**
     * Serves the material list, material delete and the view-attempt call, and the last two
     * observe the same baseResponse LiveData.
     */
    lateinit var smviewmodel: StudyMaterialViewModel
    /**
     * Serves the child-folder list plus folder create and edit, and create and edit observe the
     * same baseResponse LiveData.
     */
    lateinit var ssfviewmodel: SubSubFolderViewModel
    /**
     * Used only to delete a child folder.
     */
    lateinit var viewmodel: FolderViewModel
    var manager: DownloadManager? = null
    /**
     * These eight fields start empty and are filled once in init from intent extras. A missing
     * extra arrives as null, and toString turns it into the four-letter text "null", not an empty
     * string.
     */
    var batch_id = ""
    var chapter_id = ""
    var folder_id = ""
    var sub_folder_id = ""
    var subject_name = ""
    var chapter_Name = ""
    var folder_Name = ""
    var sub_folder_Name = ""
    /**
     * A single adapter instance is kept for the screen's life, and each material response refills
     * it through setData instead of replacing it.
     */
    var studyMaterialItemAdapter= StudyMaterialItemAdapter()

    /**
     * Nullable but dereferenced with !!, so it must be set in onCreate before openDownloadurl can
     * run.
     */
    var mainViewModel: MainViewModel? = null
    /**
     * Holds at most one player. play_audio swaps it and onDestroy releases it.
     */
    private var audioPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility  = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // ViewModelProvider(this) scopes the four view models to this activity, so they outlive
        // configuration changes such as rotation.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        viewmodel = ViewModelProvider(this).get(FolderViewModel::class.java)
        ssfviewmodel = ViewModelProvider(this).get(SubSubFolderViewModel::class.java)
        smviewmodel = ViewModelProvider(this).get(StudyMaterialViewModel::class.java)
        // The layout must be inflated before init, because init touches the synthetic view
        // references such as tvTitle_sub_sub and the recycler views.
        setContentView(R.layout.activity_sub_sub_folder)
        init()
        click_fun()
    }

    private fun init(){

        Links.set_screenshot_data(this)
        batch_id = intent.getStringExtra("Batch_id").toString()
        chapter_id = intent.getStringExtra("Chapter_id").toString()
        folder_id = intent.getStringExtra("Folder_id").toString()
        sub_folder_id = intent.getStringExtra("Sub_Folder_id").toString()
        subject_name = intent.getStringExtra("Subject_name").toString()
        chapter_Name = intent.getStringExtra("Chapter_name").toString()
        folder_Name = intent.getStringExtra("Folder_name").toString()
        sub_folder_Name = intent.getStringExtra("Sub_folder_name").toString()
        // The four names are joined into a breadcrumb. For example Math, Algebra, Notes and Week 1
        // give "Math/Algebra/Notes/Week 1".
        tvTitle_sub_sub.text = "$subject_name/$chapter_Name/$folder_Name/$sub_folder_Name"
        // A grid with span count 1 that scrolls horizontally puts all child folders in one row
        // that scrolls sideways.
        sub_sub_folder_rv.layoutManager = GridLayoutManager(applicationContext, 1, RecyclerView.HORIZONTAL, false)
        study_material_sub_rv.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_type = shared.getString("User_Type", "")
        // User type "4" hides sub_menu. A missing preference reads as "", so the menu stays
        // visible then.
        if (user_type.equals("4")) {
            sub_menu.setVisibility(View.GONE)
        }

        // Both loads start together, and each one hides loading_layout when its own answer
        // arrives, so the overlay goes away after the first response.
        api_calling_for_get_sub_folder()
        api_calling_for_study_material()
    }

    private fun click_fun(){
        ivBack_sub.setOnClickListener {
            finish()
        }
        folder_detail_fab1.setOnClickListener {
            add_folder_type_dialogbox()
        }
        // Tapping the breadcrumb title closes the screen, the same as the back arrow.
        tvTitle_sub_sub.setOnClickListener {
            finish()
        }
        // New material is marked by is_edit "false", position 0 and SubSubfolder_id 0.
        // edit_study_material sends the row position and "true" instead.
        study_sub_material_fab.setOnClickListener {
            val intent = Intent(this, ActivityStudyMaterial::class.java)
            intent.putExtra("Batch_id","" + batch_id)
            intent.putExtra("Chapter_id","" + chapter_id)
            intent.putExtra("Folder_id","" + folder_id)
            intent.putExtra("Subfolder_id","" + sub_folder_id)
            intent.putExtra("SubSubfolder_id","" + 0)
            intent.putExtra("position","" + 0)
            intent.putExtra("is_edit","false")
            intent.putExtra("type","")
            startActivity(intent)
        }
    }

    /**
     * Uses the bottom-sheet layout that the edit dialog also uses, with its default title. Only a
     * zero-length name is refused, and the sheet then stays open with the error. Any other text,
     * even spaces, dismisses the sheet and goes to api_calling_for_create_folder.
     */
    fun add_folder_type_dialogbox() {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_folder_name_bottom_sheet)
        dialog.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)!!.setOnClickListener {
            if (dialog.findViewById<EditText>(R.id.et_folder_name)!!.text.toString().length == 0) {
                dialog.findViewById<TextView>(R.id.tl_folder_name)!!.error = resources.getString(R.string.folder_error)
            } else {
                dialog.findViewById<TextView>(R.id.tl_folder_name)!!.error = null
                dialog.dismiss()
                api_calling_for_create_folder(dialog.findViewById<EditText>(R.id.et_folder_name)!!.text.toString())
            }
        }
        dialog.show()
    }

    /**
     * Reuses the create layout but retitles it, fills in the current name and shows the delete
     * row. The save button sends the edited name with the folder's id. The delete row sends the id
     * without any confirmation step.
     */
    fun edit_folder_type_dialogbox(sub_sub_folder_id:String = "",sub_sub_folder_name:String = "") {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_folder_name_bottom_sheet)
        dialog.findViewById<TextView>(R.id.edit_folder_name_txt)!!.text = "" + resources.getString(R.string.edit_folder)
        dialog.findViewById<EditText>(R.id.et_folder_name)!!.setText("" + sub_sub_folder_name)
        dialog.findViewById<RelativeLayout>(R.id.delete_folder_rel)!!.setVisibility(View.VISIBLE)
        dialog.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)!!.setOnClickListener {
            if (dialog.findViewById<EditText>(R.id.et_folder_name)!!.text.toString().length == 0) {
                dialog.findViewById<TextView>(R.id.tl_folder_name)!!.error = resources.getString(R.string.folder_error)
            } else {
                dialog.findViewById<TextView>(R.id.tl_folder_name)!!.error = null
                dialog.dismiss()
                api_calling_for_edit_folder(sub_sub_folder_id,dialog.findViewById<EditText>(R.id.et_folder_name)!!.text.toString())
            }
        }

        dialog.findViewById<RelativeLayout>(R.id.delete_folder_rel)!!.setOnClickListener {
            dialog.dismiss()
            // The activity's batch_id and chapter_id go along with the chosen folder's id. The
            // folder_id and sub_folder_id fields are not sent.
            api_calling_for_delete_folder(batch_id,chapter_id,sub_sub_folder_id)
        }
        dialog.show()
    }

    /**
     * Requests the child folders of this sub-folder with the credentials and all four ids, then
     * rebuilds the strip's adapter inside the observer.
     */
    private fun api_calling_for_get_sub_folder() {
        loading_layout.setVisibility(View.VISIBLE)
        val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = shared.getString("Auth_ID", "").toString()
        val auth_token = shared.getString("Auth_Token", "").toString()
        val user_type = shared.getString("User_Type", "").toString()
        val ins_id = shared.getString("Ins_id", "").toString()
        ssfviewmodel.fetchGetSubSubFolderListInfo(auth_id, auth_token, user_type,ins_id,batch_id!!,chapter_id!!,folder_id!!,
            sub_folder_id!!)
        // The observer first empties the shared Links.Sub_Sub_Folder_list. A response without
        // folder data therefore shows an empty strip with no message, while a null response shows
        // an empty strip plus the no-data snackbar.
        val liveDataSigin: LiveData<GetSubSubSubListBaseResponse> = ssfviewmodel.getSubSubSubListBaseResponse!!
        if (liveDataSigin != null) {
            liveDataSigin.observe(this, Observer { baseResponse ->
                Links.Sub_Sub_Folder_list.clear()
                if (baseResponse != null) {
                    loading_layout.setVisibility(View.GONE)
                    if (baseResponse.subSubFolderListData !=null){
                        Links.Sub_Sub_Folder_list = baseResponse.subSubFolderListData
                    }
                    // A fresh adapter is built on each answer and gets the folder list, every id
                    // and name, this activity and the user type.
                    findViewById<RecyclerView>(R.id.sub_sub_folder_rv)!!.adapter = SubSubFolderItemAdapter(Links.Sub_Sub_Folder_list,batch_id,chapter_id,folder_id,sub_folder_id,
                        subject_name,chapter_Name,folder_Name,sub_folder_Name,this,user_type)
                } else {
                    loading_layout.setVisibility(View.GONE)
                    findViewById<RecyclerView>(R.id.sub_sub_folder_rv)!!.adapter = SubSubFolderItemAdapter(Links.Sub_Sub_Folder_list,batch_id,chapter_id,folder_id,sub_folder_id,
                        subject_name,chapter_Name,folder_Name,sub_folder_Name,this,user_type)
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    /**
     * Loads the material stored directly in this sub-folder. It passes a fixed "0" as the last
     * argument, which is the same value the add and edit intents send as SubSubfolder_id.
     */
    private fun api_calling_for_study_material() {
        loading_layout.setVisibility(View.VISIBLE)
        val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = shared.getString("Auth_ID", "").toString()
        val auth_token = shared.getString("Auth_Token", "").toString()
        val user_type = shared.getString("User_Type", "").toString()
        val ins_id = shared.getString("Ins_id", "").toString()
        smviewmodel.fetchGetStudyMaterialListInfo(auth_id, auth_token, user_type,ins_id,batch_id,chapter_id,folder_id,sub_folder_id!!,"0")
        val liveDataSigin: LiveData<GetStudyMaterilBaseResponse> = smviewmodel.getsStudyMaterilBaseResponse!!
        if (liveDataSigin != null) {
            // Links.Study_Material_list is cleared first, so a response whose list is null leaves
            // the shared list empty when it is handed to the adapter.
            liveDataSigin.observe(this, Observer { baseResponse ->
                Links.Study_Material_list.clear()
                if (baseResponse != null) {
                    loading_layout.setVisibility(View.GONE)
                    if (baseResponse.studyMaterialList !=null){
                        Links.Study_Material_list = baseResponse.studyMaterialList
                    }
                    // The same adapter object is refilled and attached again, so the rows reflect
                    // the latest answer.
                    studyMaterialItemAdapter.setData(user_type,Links.Study_Material_list,this)
                    study_material_sub_rv.adapter = studyMaterialItemAdapter

                } else {
                    loading_layout.setVisibility(View.GONE)
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    /**
     * Creates a child folder under the current four ids. When the server answers it shows the
     * returned message and reloads the folder strip.
     */
    private fun api_calling_for_create_folder(folder_name:String) {
        loading_layout.setVisibility(View.VISIBLE)
        val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = shared.getString("Auth_ID", "").toString()
        val auth_token = shared.getString("Auth_Token", "").toString()
        val user_type = shared.getString("User_Type", "").toString()
        val ins_id = shared.getString("Ins_id", "").toString()
        ssfviewmodel.fetchAddSubSubFolderDetailInfo(auth_id, auth_token, user_type,ins_id,batch_id!!,chapter_id!!,folder_id!!,
            sub_folder_id!!,folder_name!!)
        // This LiveData object is also the one the edit request observes.
        val liveDataSigin: LiveData<BaseResponse> = ssfviewmodel.baseResponse!!
        if (liveDataSigin != null) {
            liveDataSigin.observe(this, Observer { baseResponse ->
                if (baseResponse != null) {
                    loading_layout.setVisibility(View.GONE)
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + baseResponse.message,
                        Snackbar.LENGTH_LONG
                    ).show()
                    api_calling_for_get_sub_folder()
                } else {
                    loading_layout.setVisibility(View.GONE)
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    /**
     * Renames the child folder sub_sub_id to sub_folder_name. Like create, it shows the server
     * message and reloads the folder strip on any non-null answer.
     */
    private fun api_calling_for_edit_folder(sub_sub_id:String = "",sub_folder_name:String = "") {
        loading_layout.setVisibility(View.VISIBLE)
        val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = shared.getString("Auth_ID", "").toString()
        val auth_token = shared.getString("Auth_Token", "").toString()
        val user_type = shared.getString("User_Type", "").toString()
        val ins_id = shared.getString("Ins_id", "").toString()
        ssfviewmodel.fetchEditSubSubFolderDetailInfo(auth_id, auth_token, user_type,ins_id,batch_id!!,chapter_id!!,folder_id!!,
            sub_folder_id!!,sub_sub_id!!,sub_folder_name!!)
        val liveDataSigin: LiveData<BaseResponse> = ssfviewmodel.baseResponse!!
        if (liveDataSigin != null) {
            liveDataSigin.observe(this, Observer { baseResponse ->
                if (baseResponse != null) {
                    loading_layout.setVisibility(View.GONE)
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + baseResponse.message,
                        Snackbar.LENGTH_LONG
                    ).show()
                    api_calling_for_get_sub_folder()
                } else {
                    loading_layout.setVisibility(View.GONE)
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    /**
     * The material list is reloaded every time the screen comes back to the front, so changes
     * saved in ActivityStudyMaterial show up on return.
     */
    override fun onResume() {
        super.onResume()
        api_calling_for_study_material()
    }

    /**
     * The player is released before super.onDestroy, and the field is cleared so no later call
     * touches a released player.
     */
    override fun onDestroy() {
        audioPlayer?.release()
        audioPlayer = null
        super.onDestroy()
    }

    /**
     * Shows the image overlay, with a placeholder while Glide loads the url. The close icon ends
     * the whole activity, while the back button only hides this overlay.
     */
    fun open_image(imag_url:String){
        image_layout.setVisibility(View.VISIBLE)
        Glide.with(this).load("" + imag_url)
            .placeholder(resources.getDrawable(R.drawable.defaul_bg))
            .into(findViewById<ImageView>(R.id.image_selected))

        findViewById<ImageView>(R.id.close_icon)!!.setOnClickListener {
            finish()
        }

    }

    /**
     * The parsed url is passed to the layout view named youtube_player_view, which then takes
     * focus and starts playing. The overlay is hidden by the back button.
     */
    fun open_video(imag_url:String){
        video_layout.setVisibility(View.VISIBLE)
        val uri: Uri = Uri.parse(imag_url)
        youtube_player_view.setVideoURI(uri)
        youtube_player_view.requestFocus();
        youtube_player_view.start();
    }

    /**
     * Shows the document overlay. A plain WebViewClient keeps link navigation inside webview_doc,
     * and JavaScript is turned on for the loaded page. The close icon ends the activity.
     */
    fun open_doc(imag_url:String){
        document_layout.setVisibility(View.VISIBLE)

        webview_doc.setWebViewClient(WebViewClient())
        webview_doc.loadUrl(imag_url)
        val webSettings = webview_doc.getSettings()
        webSettings.setJavaScriptEnabled(true)
        close_wb_icon.setOnClickListener {
            finish()
        }

    }

    /**
     * Each call replaces any earlier player, so only one audio stream plays at a time.
     */
    fun play_audio(imag_url:String){
        // The player from an earlier call is released first. prepareAsync() loads the stream
        // without blocking the calling thread, and playback starts once it is prepared.
        audioPlayer?.release()
        val player = MediaPlayer()
        audioPlayer = player
        try {
            player.setDataSource(imag_url)
            player.setOnPreparedListener { it.start() }
            // Returning false from the error listener tells MediaPlayer the error was not handled.
            // This class sets no completion listener to react to that.
            player.setOnErrorListener { _, _, _ ->
                Log.e("app_name", "prepare() failed")
                false
            }
            // setDataSource can throw IOException before the prepare call is reached, and the
            // catch below logs that case.
            player.prepareAsync()
        } catch (e: IOException) {
            Log.e("app_name", "prepare() failed")
        }
    }

    /**
     * Each back press closes only one overlay, checked in the order document, video, image. The
     * activity closes only when none of them is visible.
     */
    override fun onBackPressed() {
        if(document_layout.getVisibility() == View.VISIBLE){
            document_layout.setVisibility(View.GONE)
        } else if (video_layout.getVisibility() == View.VISIBLE){
            video_layout.setVisibility(View.GONE)
        } else if(image_layout.getVisibility() == View.VISIBLE){
            image_layout.setVisibility(View.GONE)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The caller supplies the message text. The dialog cannot be cancelled, so the user has to
     * choose: the positive button deletes material_id and the negative button only closes the
     * dialog.
     */
    fun delete_app_dilogbox(error:String?,material_id: String) {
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
                    api_calling_for_delete_study_materil(material_id)
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                }
            })
            .build()
    }

    /**
     * Deletes one material item. On a non-null answer it reloads the material list and shows the
     * server message, and a null answer shows the no-data snackbar.
     */
    fun api_calling_for_delete_study_materil(material_id:String) {
        loading_layout.setVisibility(View.VISIBLE)
        val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = shared.getString("Auth_ID", "").toString()
        val auth_token = shared.getString("Auth_Token", "").toString()
        val user_type = shared.getString("User_Type", "").toString()
        val ins_id = shared.getString("Ins_id", "").toString()
        smviewmodel.fetchDeleteStudyMaterialInfo(auth_id, auth_token, user_type,ins_id,material_id)
        val liveDataSigin: LiveData<BaseResponse> = smviewmodel.baseResponse!!
        if (liveDataSigin != null) {
            liveDataSigin.observe(this, Observer { baseResponse ->
                if (baseResponse != null) {
                    loading_layout.setVisibility(View.GONE)
                    api_calling_for_study_material()
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + baseResponse.message,
                        Snackbar.LENGTH_LONG
                    ).show()

                } else {
                    loading_layout.setVisibility(View.GONE)
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    /**
     * Shows the message saying no more attempts are allowed, and nothing else.
     */
    fun mes() {
        Snackbar.make(
            findViewById(R.id.main_layout),
            "" + resources.getString(R.string.you_are_not_allow_to_more_attempt),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Opens ActivityStudyMaterial in edit mode. The list position goes as a string, and the same
     * fixed SubSubfolder_id 0 is sent as for new material.
     */
    fun edit_study_material(position:Int) {
        val intent = Intent(this, ActivityStudyMaterial::class.java)
        intent.putExtra("Batch_id","" + batch_id)
        intent.putExtra("Chapter_id","" + chapter_id)
        intent.putExtra("Folder_id","" + folder_id)
        intent.putExtra("Subfolder_id","" + sub_folder_id)
        intent.putExtra("SubSubfolder_id","" + 0)
        intent.putExtra("position","" + position)
        intent.putExtra("is_edit","true")
        intent.putExtra("type","")
        startActivity(intent)
    }

    /**
     * Records a view attempt for material_id first. The material opens only after a non-null
     * answer; a null answer just hides the overlay without any message.
     */
    fun api_calling_for_view_study_material(
        material_id:String,
        url:String,
        file_type:String,
        header_name:String
    ) {
        loading_layout.setVisibility(View.VISIBLE)
        val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = shared.getString("Auth_ID", "").toString()
        val auth_token = shared.getString("Auth_Token", "").toString()
        val user_type = shared.getString("User_Type", "").toString()
        val ins_id = shared.getString("Ins_id", "").toString()
        smviewmodel.fetchStudyMaterialAttemptInfo(auth_id, auth_token, user_type,ins_id,material_id)
        val liveDataSigin: LiveData<BaseResponse> = smviewmodel.baseResponse!!
        if (liveDataSigin != null) {
            liveDataSigin.observe(this, Observer { baseResponse ->
                if (baseResponse != null) {
                    loading_layout.setVisibility(View.GONE)
                    move_next_page(url, file_type, header_name)
                } else {
                    loading_layout.setVisibility(View.GONE)
                }
            })
        }

    }

    /**
     * Chooses the screen from file_type by exact, case-sensitive match. "video link" shows the
     * two-player popup, "video" opens PlayerActivity, "file" opens OpenPDFFileActivity, "audio"
     * opens URLMediaPlayerActivity, and any other value, for example "image", opens
     * MaterialShowActivity.
     */
    fun move_next_page(
        url:String,
        file_type:String,
        header_name:String
    ){
        if(file_type.equals("video link")){
            layout_popup_player.setVisibility(View.VISIBLE)
        } else{
            if(file_type.equals("video")){
                val intent = Intent(this, PlayerActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is set on every launch here, the same as in the other
                // branches.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", "" + url)
                intent.putExtra("File_Type", "" + file_type)
                intent.putExtra("Header", "" + header_name)
                startActivity(intent)
            } else if(file_type.equals("file")){
                val intent = Intent(this, OpenPDFFileActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", "" + url)
                intent.putExtra("File_Type", "" + file_type)
                intent.putExtra("Header", "" + header_name)
                // Page_type "server" is sent only to the PDF and audio screens.
                intent.putExtra("Page_type", "server")
                startActivity(intent)
            } else if(file_type.equals("audio")){
                val intent = Intent(this, URLMediaPlayerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", "" + url)
                intent.putExtra("File_Type", "" + file_type)
                intent.putExtra("Header", "" + header_name)
                intent.putExtra("Page_type", "server")
                startActivity(intent)
            } else{
                val intent = Intent(this, MaterialShowActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("Url_link", "" + url)
                intent.putExtra("File_Type", "" + file_type)
                intent.putExtra("Header", "" + header_name)
                startActivity(intent)
            }
        }

        // Both popup buttons are bound again on every call whatever the file_type, so they always
        // hold the url and header of the latest call. They differ only in player_type, "1" or "2".
        findViewById<TextView>(R.id.player1_txt)!!.setOnClickListener {
            layout_popup_player.setVisibility(View.GONE)
            val intent = Intent(this, PlayerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Url_link", "" + url)
            intent.putExtra("File_Type", "" + file_type)
            intent.putExtra("Header", "" + header_name)
            intent.putExtra("player_type", "1")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.player2_txt)!!.setOnClickListener {
            layout_popup_player.setVisibility(View.GONE)
            val intent = Intent(this, PlayerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Url_link", "" + url)
            intent.putExtra("File_Type", "" + file_type)
            intent.putExtra("Header", "" + header_name)
            intent.putExtra("player_type", "2")
            startActivity(intent)
        }
    }

    /**
     * Saves material to the device according to file_type. "file" goes to the PDF path, "video
     * link" goes through the quality picker, "audio" goes to the audio helper, and every other
     * type goes to the image helper.
     */
    fun download(img_str: String, file_type: String, file_name: String) {
        val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val pdfDownloadInDevice = "" + shared.getString("pdfDownloadInDevice", "")
        if (file_type.equals("file")) {
            // Only the stored value "0" uses Links.download_pdf. Any other value, including a
            // missing preference (read as ""), queues the file with the system DownloadManager.
            if(pdfDownloadInDevice.equals("0")){
                Links.download_pdf(this, img_str, file_name)
            } else{
                manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                val uri = Uri.parse(img_str)
                val request: DownloadManager.Request = DownloadManager.Request(uri)
                    .setNotificationVisibility(View.VISIBLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    request.allowScanningByMediaScanner()
                    // This replaces the notification setting passed when the request was built, so
                    // the system notification stays after the download completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                // The file goes to the public Downloads folder with ".pdf" appended, so a
                // file_name of "notes" is saved as notes.pdf.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file_name + ".pdf")
                val downloadManager: DownloadManager =
                    getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                request.setMimeType("application/pdf")
                request.allowScanningByMediaScanner()
                // Either Wi-Fi or a mobile network may carry the download.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                // The download id returned by enqueue is not kept, so this class never checks on
                // the download's progress.
                downloadManager.enqueue(request)
            }
        } else if (file_type.equals("video link")) {
            // The overlay stays up until openDownloadurl hides it once the lookup has finished.
            loading_layout.setVisibility(View.VISIBLE)
            openDownloadurl(img_str, file_name)

        } else if (file_type.equals("audio")) {
            Links.download_audiofile(this, img_str, file_name)
        } else {
            Links.download_images(this, img_str, file_name)
        }

    }

    /**
     * Deletes a child folder through FolderViewModel. The third parameter receives the child
     * folder's id from the edit dialog, and fixed "0" values fill the two arguments between
     * chapter_id and that id. On a non-null answer the server message shows and the folder strip
     * reloads.
     */
    private fun api_calling_for_delete_folder(batch_id:String,chapter_id:String,sub_folder_id: String) {
        loading_layout.setVisibility(View.VISIBLE)
        val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id = shared.getString("Auth_ID", "").toString()
        val auth_token = shared.getString("Auth_Token", "").toString()
        val user_type = shared.getString("User_Type", "").toString()
        val ins_id = shared.getString("Ins_id", "").toString()
        viewmodel.fetchDeleteFolderDetailInfo(auth_id, auth_token, user_type,ins_id,batch_id!!,chapter_id!!,
            "0",
            "0",sub_folder_id!!)
        val liveDataSigin: LiveData<BaseResponse> = viewmodel.baseResponse!!
        if (liveDataSigin != null) {
            liveDataSigin.observe(this, Observer { baseResponse ->
                if (baseResponse != null) {
                    loading_layout.setVisibility(View.GONE)
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + baseResponse.message,
                        Snackbar.LENGTH_LONG
                    ).show()
                    api_calling_for_get_sub_folder()
                } else {
                    loading_layout.setVisibility(View.GONE)
                    Snackbar.make(
                        findViewById(R.id.main_layout),
                        "" + resources.getString(R.string.no_data_found),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    /**
     * The quality buttons below are bound at once, before the background lookup returns, and the
     * picker only appears once results exist.
     */
    fun openDownloadurl(url_str: String = "",file_name: String = "") {
        // The lookup runs on a background thread, and the list is read on the main thread after it.
        AsyncTask.execute {
            // loadVideoInfos runs on the AsyncTask thread, so any blocking work it does stays off
            // the main thread.
            mainViewModel!!.loadVideoInfos(url_str)
            // Offer quality choices once the background lookup has finished
            runOnUiThread {
                // If the list is empty, the picker stays hidden and only the loading overlay is cleared.
                onVideoInfosReceived(mainViewModel!!.getVideoInfos())
                // The overlay that download showed is hidden here whatever the lookup found.
                loading_layout.setVisibility(View.GONE)
                Log.e("Download", "" + mainViewModel!!.getVideoInfos().size)
                // With, for example, three results the picker opens. With none it stays hidden, so
                // neither quality button can be reached.
                if (mainViewModel!!.getVideoInfos().size > 0) {
                    findViewById<RelativeLayout>(R.id.choose_qulity_layout)!!.setVisibility(
                        View.VISIBLE
                    )
                }
            }
        }


        // Both buttons are bound again on each call, so a tap uses the file_name of the most
        // recent download request.
        findViewById<TextView>(R.id.lowq_txt)!!.setOnClickListener {
            findViewById<RelativeLayout>(R.id.choose_qulity_layout)!!.setVisibility(View.GONE)
            // Entry 0 has to exist, otherwise this throws. The download uses that entry's url.
            Log.e("Download", "" + mainViewModel!!.getVideoInfos()[0].toString())
            Log.e("Download", "" + mainViewModel!!.getVideoInfos()[0].url)
            Log.e("Download", "" + mainViewModel!!.getVideoInfos()[0].url)
            Links.download_youtubevideo(this, mainViewModel!!.getVideoInfos()[0].url.toString(), file_name)
        }
        findViewById<TextView>(R.id.highq_txt)!!.setOnClickListener {
            findViewById<RelativeLayout>(R.id.choose_qulity_layout)!!.setVisibility(View.GONE)
            // Entry 1 may be missing, and then null is logged and entry 0 is downloaded. Like the
            // low option, it downloads the chosen entry's url.
            Log.e("Download", "" + mainViewModel!!.getVideoInfos().getOrNull(1)?.toString())
            Log.e("Download", "" + mainViewModel!!.getVideoInfos().getOrNull(1)?.url)
            Log.e("Download", "" + mainViewModel!!.getVideoInfos().getOrNull(1)?.url)
            // The list is read once into a local, so the index check and the read use the same
            // list.
            val videoInfos = mainViewModel!!.getVideoInfos()
            // The index is capped at the last entry. With three entries minOf(1, 2) picks entry 1,
            // and with one entry minOf(1, 0) picks entry 0.
            Links.download_youtubevideo(this, videoInfos[minOf(1, videoInfos.size - 1)].url.toString(), file_name)
        }

    }

    private fun onVideoInfosReceived(videoInfos: java.util.ArrayList<StyledPlayerControlView.VideoInfo>) {
        if (mainViewModel!!.streamInfo == null) {
        }
    }


}
