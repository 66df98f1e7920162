/*
 * Shows one folder's contents: a horizontal row of sub folders and a vertical list of study
 * material, both fetched through view models with credentials read from the "School App"
 * preferences. The batch, chapter and folder ids and the three names come from intent extras in
 * init, and every request and every opened screen reuses them. Each request method shows
 * loading_layout, calls a fetch on a view model and observes a LiveData from it. The observer
 * hides the loader and then either redraws a list or shows a Snackbar and fetches the sub folders
 * again. The lists are stored in the shared Links fields, and both adapters are given this
 * activity.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.StudyMaterialItemAdapter
import com.cymevia.logisticbookingapp.Adpater.SubFolderItemAdapter
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.vellenia.schoolmanagementsystem.Activity.URLMediaPlayerActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.FolderViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.StudyMaterialViewModel
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.SubFolderViewModel
import com.vellenia.schoolmanagementsystem.util.MainViewModel
import com.vellenia.schoolmanagementsystem.util.StyledPlayerControlView

import java.util.ArrayList

class SubFolderActivity : AppCompatActivity() {

    /**
     * Set once in init from intent extras. A missing extra becomes the text "null", because
     * toString is called on a null String?.
     */
    var batch_id: String = ""
    var chapter_id: String = ""
    var folder_id: String = ""
    var subject_name: String = ""
    var chapter_Name: String = ""
    var folder_Name: String = ""
    /**
     * Used only to delete a sub folder. sfviewmodel handles listing, creating and editing sub
     * folders, and smviewmodel handles listing, deleting and opening study material.
     */
    lateinit var viewmodel: FolderViewModel
    lateinit var sfviewmodel: SubFolderViewModel
    lateinit var smviewmodel: StudyMaterialViewModel
    /**
     * Nullable but set in onCreate. The openDownloadurl path reads it with !!, so that path relies
     * on onCreate having run first.
     */
    var mainViewModel: MainViewModel? = null


    var manager: DownloadManager? = null
    /**
     * One instance is kept for the whole screen. Each study material response refills it through
     * setData instead of building a new adapter.
     */
    var studyMaterialItemAdapter: StudyMaterialItemAdapter = StudyMaterialItemAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A light status bar makes the status bar icons draw dark, to suit a light background.
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        // ViewModelProvider(this) scopes all four view models to this activity, so the same
        // instances come back while the activity lives.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        viewmodel = ViewModelProvider(this).get(FolderViewModel::class.java)
        sfviewmodel = ViewModelProvider(this).get(SubFolderViewModel::class.java)
        smviewmodel = ViewModelProvider(this).get(StudyMaterialViewModel::class.java)
        // Must come before init, because init and click_fun look up views with findViewById.
        setContentView(R.layout.activity_sub_folder)

        Log.e("checkactivity", "SubFolderActivity" + ">>")


        // init reads the extras and starts both fetches. click_fun only attaches listeners.
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        batch_id = intent.getStringExtra("Batch_id").toString()
        chapter_id = intent.getStringExtra("Chapter_id").toString()
        folder_id = intent.getStringExtra("Folder_id").toString()
        subject_name = intent.getStringExtra("Subject_name").toString()
        chapter_Name = intent.getStringExtra("Chapter_name").toString()
        folder_Name = intent.getStringExtra("Folder_name").toString()
        // Joins the three names with slashes. For example, "Math", "Algebra" and "Notes" give
        // "Math/Algebra/Notes".
        findViewById<TextView>(R.id.tvTitle).setText(subject_name+"/"+chapter_Name+"/"+folder_Name)


        // A one-span grid with horizontal orientation lays the sub folders out as a single
        // sideways-scrolling row.
        findViewById<RecyclerView>(R.id.sub_folder_material_rv).layoutManager = GridLayoutManager(
            applicationContext, 1, RecyclerView.HORIZONTAL, false
        )
        findViewById<RecyclerView>(R.id.study_material_rv).layoutManager = LinearLayoutManager(
            applicationContext, RecyclerView.VERTICAL, false
        )


        /**hide the add menu for user type 4*/
        val prefs: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        // The default "" does not equal "4", so the menu stays visible when no user type is
        // stored.
        val userType = prefs.getString("User_Type", "")
        if (userType.equals("4")) {
            findViewById<FloatingActionMenu>(R.id.sub_menu).visibility = View.GONE
        }
        // Both fetches start together and share one loading_layout, so whichever response comes
        // first hides the loader for both.
        api_calling_for_get_sub_folder()
        // onResume also calls this, so study material is requested twice when the screen first
        // opens.
        api_calling_for_study_material()
    }

    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }



        /**create folder*/
        findViewById<FloatingActionButton>(R.id.folder_detail_fab).setOnClickListener {
            add_folder_type_dialogbox()
        }


        /**Add study material*/
        findViewById<FloatingActionButton>(R.id.study_sub_material_fab).setOnClickListener {
            // Opens the material editor in add mode. Sub folder and sub-sub folder ids are "0",
            // position is "0" and is_edit is "false". Compare edit_study_material, which sends the
            // real position and "true".
            val intent = Intent(this, ActivityStudyMaterial::class.java)
            intent.putExtra("Batch_id", "" + batch_id)
            intent.putExtra("Chapter_id", "" + chapter_id)
            intent.putExtra("Folder_id", "" + folder_id)
            intent.putExtra("Subfolder_id", "0")
            intent.putExtra("SubSubfolder_id", "0")
            intent.putExtra("position", "0")
            intent.putExtra("is_edit", "false")
            intent.putExtra("type", "")
            startActivity(intent)
        }

    }


    /**
     * If the name is empty, the error is set on tl_folder_name and the sheet stays open. Otherwise
     * the sheet is dismissed and the name is sent to api_calling_for_create_folder. Only length is
     * checked, so a name of spaces is sent as it is.
     */
    fun add_folder_type_dialogbox() {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_folder_name_bottom_sheet)


        dialog.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)
            ?.setOnClickListener {

                if (dialog.findViewById<EditText>(R.id.et_folder_name)?.text.toString().length == 0) {
                    dialog.findViewById<TextView>(R.id.tl_folder_name)
                        ?.error = resources.getString(R.string.folder_error)

                } else {
                    dialog.findViewById<TextView>(R.id.tl_folder_name)?.error = null
                    dialog.dismiss()
                    api_calling_for_create_folder(dialog.findViewById<EditText>(R.id.et_folder_name)?.text.toString())

                }
            }

        dialog.show()
    }


    /**
     * Reuses the add layout. It relabels the title, fills in the current name and reveals
     * delete_folder_rel, which the add sheet keeps hidden. The submit button follows the same
     * empty-name rule as the add sheet.
     */
    fun edit_folder_type_dialogbox(sub_folder_id: String = "", sub_folder_name: String = "") {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_folder_name_bottom_sheet)


        dialog.findViewById<TextView>(R.id.edit_folder_name_txt)
            ?.text = "" + resources.getString(R.string.edit_folder)
        dialog.findViewById<EditText>(R.id.et_folder_name)
            ?.setText("" + sub_folder_name)

        dialog.findViewById<RelativeLayout>(R.id.delete_folder_rel)?.visibility = View.VISIBLE


        dialog.findViewById<RelativeLayout>(R.id.btn_submit_folder_rel)
            ?.setOnClickListener {

                if (dialog.findViewById<EditText>(R.id.et_folder_name)?.text.toString().length == 0) {
                    dialog.findViewById<TextView>(R.id.tl_folder_name)
                        ?.error = resources.getString(R.string.folder_error)

                } else {
                    dialog.findViewById<TextView>(R.id.tl_folder_name)?.error = null
                    dialog.dismiss()
                    api_calling_for_edit_sub_folder(
                        sub_folder_id,
                        dialog.findViewById<EditText>(R.id.et_folder_name)?.text.toString()
                    )

                }
            }


        // Deletes as soon as it is tapped, with no confirmation step. It passes this screen's
        // batch and chapter ids together with the sub folder's id.
        dialog.findViewById<RelativeLayout>(R.id.delete_folder_rel)
            ?.setOnClickListener {

                dialog.dismiss()
                api_calling_for_delete_folder(
                    batch_id,
                    chapter_id,
                    sub_folder_id
                )


            }

        dialog.show()
    }


    /**
     * Called when the screen opens and after a create, edit or delete of a sub folder returns a
     * response, to redraw the horizontal row.
     */
    private fun api_calling_for_get_sub_folder() {
        // The loader stays visible until the observer below hides it.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        // Credentials are read again on every call. A missing key becomes "" and is sent as that.
        val userId = prefs.getString("Auth_ID", "").toString()
        val usertoken = prefs.getString("Auth_Token", "").toString()
        val userType = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        sfviewmodel.fetchGetSubFolderListInfo(
            userId,
            usertoken,
            userType,
            Ins_id,
            batch_id,
            chapter_id,
            folder_id
        )
        // With ?., nothing is observed if the LiveData is null, and the loader then stays on
        // screen.
        sfviewmodel.getSubFolderListBaseResponse?.observe(this) {


            // The list is cleared before the null check. A null response therefore leaves the
            // shared list empty and shows noDataLayout instead of a redraw.
            Links.Sub_Folder_list.clear()
            if (it != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                // If the response has no list, the cleared list stays and the adapter below is
                // built over zero items.
                if (it.subFolderListData != null) {
                    // Replaces the shared Links reference with the response's own list rather than
                    // copying items into it.
                    Links.Sub_Folder_list = it.subFolderListData!!
                }
                // A new adapter is built for every response. It gets the ids, names and user type
                // this screen holds, plus the activity.
                findViewById<RecyclerView>(R.id.sub_folder_material_rv).setAdapter(
                    SubFolderItemAdapter(
                        Links.Sub_Folder_list,
                        batch_id,
                        chapter_id,
                        folder_id,
                        subject_name,
                        chapter_Name,
                        folder_Name,
                        this,
                        userType.toString()
                    )
                )


            } else {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        }
    }

    private fun api_calling_for_study_material() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val userId = prefs.getString("Auth_ID", "").toString()
        val usertoken = prefs.getString("Auth_Token", "").toString()
        val userType = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        // The last two arguments are "0", the same sub folder and sub-sub folder ids sent to
        // ActivityStudyMaterial, so only material placed directly in this folder is listed.
        smviewmodel.fetchGetStudyMaterialListInfo(
            userId,
            usertoken,
            userType,
            Ins_id,
            batch_id,
            chapter_id,
            folder_id,
            "0",
            "0"
        )
        smviewmodel.getsStudyMaterilBaseResponse?.observe(this) {


            Links.Study_Material_list.clear()
            // The branch depends on the success field rather than on null. "1" redraws the list,
            // and any other number shows noDataLayout.
            if (it.success!!.toInt() == 1) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                if (it.studyMaterialList != null) {
                    Links.Study_Material_list = it.studyMaterialList!!
                }


                // Refills the single kept adapter and attaches it again, so a refresh from
                // onResume reuses the same instance.
                studyMaterialItemAdapter.setData(
                    userType.toString(),
                    Links.Study_Material_list,
                    this
                )
                findViewById<RecyclerView>(R.id.study_material_rv).setAdapter(
                    studyMaterialItemAdapter
                )



            } else {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        }
    }

    private fun api_calling_for_create_folder(folder_name: String) {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val userId = prefs.getString("Auth_ID", "").toString()
        val usertoken = prefs.getString("Auth_Token", "").toString()
        val userType = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        // The trailing comma is allowed in Kotlin argument lists. The new name goes under this
        // screen's folder_id.
        sfviewmodel.fetchAddSubFolderDetailInfo(
            userId,
            usertoken,
            userType,
            Ins_id,
            batch_id,
            chapter_id,
            folder_id,
            folder_name,
        )
        // This LiveData is also observed by api_calling_for_edit_sub_folder. On a non-null
        // response, the server message is shown and the sub folder row is fetched again.
        sfviewmodel.baseResponse?.observe(this) {


            if (it != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE


                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                )
                    .show()
                api_calling_for_get_sub_folder()


            } else {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        }
    }

    private fun api_calling_for_edit_sub_folder(sub_folder_id: String, sub_folder_name: String) {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val userId = prefs.getString("Auth_ID", "").toString()
        val usertoken = prefs.getString("Auth_Token", "").toString()
        val userType = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        // Sends both the parent folder_id and the edited sub folder's id, along with the new name.
        sfviewmodel.fetchEditSubFolderDetailInfo(
            userId,
            usertoken,
            userType,
            Ins_id,
            batch_id,
            chapter_id,
            folder_id,
            sub_folder_id,
            sub_folder_name
        )
        sfviewmodel.baseResponse?.observe(this) {


            if (it != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE


                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                )
                    .show()
                // Refreshes the horizontal row so the renamed sub folder appears.
                api_calling_for_get_sub_folder()


            } else {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Refetches the material each time the screen comes back to the front, for example after
     * ActivityStudyMaterial has added or edited an item.
     */
    override fun onResume() {
        super.onResume()
        api_calling_for_study_material()
    }

    /**
     * Shows error as the dialog body. Okay deletes material_id, and Cancel does nothing.
     * isCancellable(false) keeps the dialog from closing any other way.
     */
    fun delete_app_dilogbox(error: String, material_id: String) {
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
     * Shares smviewmodel.baseResponse with api_calling_for_view_study_material.
     */
    fun api_calling_for_delete_study_materil(material_id: String) {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val userId = prefs.getString("Auth_ID", "").toString()
        val usertoken = prefs.getString("Auth_Token", "").toString()
        val userType = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        smviewmodel.fetchDeleteStudyMaterialInfo(
            userId,
            usertoken,
            userType,
            Ins_id,
            material_id
        )
        smviewmodel.baseResponse?.observe(this) {


            if (it != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE
                // The list is fetched again before the Snackbar shows the server message, and that
                // fetch shows the loader again.
                api_calling_for_study_material()


                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                )
                    .show()

            } else {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the you_are_not_allow_to_more_attempt text in a Snackbar on main_layout.
     */
    fun mes() {

        Snackbar.make(
            findViewById<RelativeLayout>(R.id.main_layout),
            "" + resources.getString(R.string.you_are_not_allow_to_more_attempt),
            Snackbar.LENGTH_LONG
        )
            .show()
    }

    /**
     * Opens the editor in edit mode. The position is sent as text, so 3 becomes "3", and is_edit
     * is "true".
     */
    fun edit_study_material(position: Int) {
        val intent = Intent(this, ActivityStudyMaterial::class.java)
        intent.putExtra("Batch_id", "" + batch_id)
        intent.putExtra("Chapter_id", "" + chapter_id)
        intent.putExtra("Folder_id", "" + folder_id)
        intent.putExtra("Subfolder_id", "0")
        intent.putExtra("SubSubfolder_id", "0")
        intent.putExtra("position", "" + position)
        intent.putExtra("is_edit", "true")
        intent.putExtra("type", "")
        startActivity(intent)
    }

    /**
     * Records an attempt on material_id before opening it. Only a non-null response goes on to
     * move_next_page. A null response just hides the loader, and nothing opens.
     */
    fun api_calling_for_view_study_material(
        material_id: String,
        url: String,
        file_type: String,
        header_name: String
    ) {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        val prefs: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val userId = prefs.getString("Auth_ID", "").toString()
        val usertoken = prefs.getString("Auth_Token", "").toString()
        val userType = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        smviewmodel.fetchStudyMaterialAttemptInfo(
            userId,
            usertoken,
            userType,
            Ins_id,
            material_id
        )
        smviewmodel.baseResponse?.observe(this) {

            if (it != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                move_next_page(url, file_type, header_name)


            } else {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE


            }
        }
    }

    /**
     * Picks the screen by an exact, case-sensitive match on file_type. "video link" shows the
     * in-page player chooser, "video" opens PlayerActivity, "file" opens OpenPDFFileActivity,
     * "audio" opens URLMediaPlayerActivity, and any other value, "Video" included, goes to
     * MaterialShowActivity.
     */
    fun move_next_page(url: String, file_type: String, header_name: String) {


        if (file_type.equals("video link")) {
            findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.VISIBLE

        } else if (file_type.equals("video")) {
            val intent = Intent(this, PlayerActivity::class.java)
            // Each started activity gets FLAG_ACTIVITY_NEW_TASK. Only the "file" and "audio"
            // branches add Page_type "server".
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Url_link", url)
            intent.putExtra("File_Type", file_type)
            intent.putExtra("Header", "" + header_name)
            startActivity(intent)

        } else if (file_type.equals("file")) {
            val intent = Intent(this, OpenPDFFileActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Url_link", url)
            intent.putExtra("File_Type", file_type)
            intent.putExtra("Header", "" + header_name)
            intent.putExtra("Page_type", "server")
            startActivity(intent)


        } else if (file_type.equals("audio")) {
            val intent = Intent(this, URLMediaPlayerActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Url_link", url)
            intent.putExtra("File_Type", file_type)
            intent.putExtra("Header", "" + header_name)
            intent.putExtra("Page_type", "server")
            startActivity(intent)

        } else {
            val intent = Intent(this, MaterialShowActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Url_link", url)
            intent.putExtra("File_Type", file_type)
            intent.putExtra("Header", "" + header_name)
            startActivity(intent)


        }

        // Both player listeners are attached on every call, whatever the type. Each call replaces
        // the last pair, so the chooser always opens the most recently requested url.
        findViewById<TextView>(R.id.player1_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
            val intent = Intent(this, PlayerActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Url_link", url)
            intent.putExtra("File_Type", file_type)
            intent.putExtra("Header", "" + header_name)
            // player_type "1" here and "2" below tell PlayerActivity which of the two players was
            // chosen.
            intent.putExtra("player_type", "1")
            startActivity(intent)
        }

        findViewById<TextView>(R.id.player2_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.layout_popup_player).visibility = View.GONE
            val intent = Intent(this, PlayerActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Url_link", url)
            intent.putExtra("File_Type", file_type)
            intent.putExtra("Header", "" + header_name)
            intent.putExtra("player_type", "2")
            startActivity(intent)
        }
    }

    /**
     * Dispatches on file_type. "file" is saved as a PDF, "video link" goes through
     * openDownloadurl, and "audio" and any other type go to helpers in Links.
     */
    fun download(img_str: String, file_type: String, file_name: String) {
        val prefs: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val pdfDownloadInDevice = "" + prefs.getString("pdfDownloadInDevice", "")


        if (file_type.equals("file")) {
            // Only the stored value "0" uses Links.download_pdf. Any other stored value, or none,
            // takes the DownloadManager branch.
            if (pdfDownloadInDevice.equals("0")) {
                Links.download_pdf(this, img_str!!, file_name!!)

            } else {
                manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = Uri.parse(img_str)
                val request = DownloadManager.Request(uri)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    request.allowScanningByMediaScanner()
                    // On these versions the notification mode is replaced, so it stays visible
                    // after the download completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                // Saves into the public Downloads folder with ".pdf" appended. For example,
                // file_name "Unit1" becomes Downloads/Unit1.pdf.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    file_name + ".pdf"
                )
                val manager: DownloadManager =
                    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                request.setMimeType("application/pdf")
                request.allowScanningByMediaScanner()
                // Allows the download over Wi-Fi or a mobile network. enqueue returns at once
                // while the system does the transfer.
                request!!.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                manager.enqueue(request)
            }

        } else if (file_type.equals("video link")) {
            // The loader is hidden again by the block in openDownloadurl once loading finishes.
            findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
            openDownloadurl(img_str, file_name)

        } else if (file_type.equals("audio")) {
            Links.download_audiofile(this, img_str!!, file_name!!)
        } else {

            Links.download_images(this, img_str, file_name!!)
        }

    }

    /**
     * The folder_id parameter shadows the field, so the sub folder's id, not this screen's folder,
     * fills that slot. The two "0" arguments fill the other slots.
     */
    private fun api_calling_for_delete_folder(
        batchId: String, chapterId: String, folder_id: String
    ) {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val prefs: SharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val userId = prefs.getString("Auth_ID", "").toString()
        val usertoken = prefs.getString("Auth_Token", "").toString()
        val userType = prefs.getString("User_Type", "").toString()
        val Ins_id = prefs.getString("Ins_id", "").toString()
        viewmodel.fetchDeleteFolderDetailInfo(
            userId,
            usertoken,
            userType,
            Ins_id,
            batchId,
            chapterId,
            "0",
            folder_id,
            "0"
        )
        // On a non-null response, the server message is shown and the sub folder row is fetched
        // again, so the deleted entry disappears.
        viewmodel.baseResponse?.observe(this) {


            if (it != null) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.GONE


                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    "" + it.message,
                    Snackbar.LENGTH_LONG
                )
                    .show()
                api_calling_for_get_sub_folder()


            } else {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
            }
        }

    }

    fun openDownloadurl(url_str: String="",file_name: String="") {
        // loadVideoInfos runs off the main thread and leaves its results in
        // mainViewModel.videoInfos, which the block below reads.
        AsyncTask.execute {
            // Runs on a background thread and blocks until loading has finished.
            mainViewModel!!.loadVideoInfos(url_str)

            // The list is read on the main thread once loadVideoInfos has finished.
            Handler(Looper.getMainLooper()).post {
                onVideoInfosReceived(
                    mainViewModel!!.videoInfos
                )
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Log.e("Download", "" + mainViewModel!!.videoInfos.size)
                // The quality chooser appears only when at least one entry was loaded. With zero
                // entries, only the loader is hidden.
                if (mainViewModel!!.videoInfos.size > 0) {
                    findViewById<RelativeLayout>(R.id.choose_qulity_layout).visibility = View.VISIBLE

                }
            }
        }


        // Reads entry 0. The chooser is shown only when the loaded list is non-empty.
        findViewById<TextView>(R.id.lowq_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.choose_qulity_layout).visibility = View.GONE
            Log.e("Download", "" + mainViewModel!!.videoInfos.get(0).toString())
            Log.e("Download", "" + mainViewModel!!.videoInfos.get(0).url)
            Log.e("Download", "" + mainViewModel!!.videoInfos.get(0)!!.url)

            // Downloads the first entry's url under the file_name given to openDownloadurl.
            Links.download_youtubevideo(this, mainViewModel!!.videoInfos.get(0).url.toString(), file_name)


        }

        // Reads entry 1, or entry 0 when videoInfos holds only one entry.
        findViewById<TextView>(R.id.highq_txt).setOnClickListener {
            findViewById<RelativeLayout>(R.id.choose_qulity_layout).visibility = View.GONE
            val videoInfos = mainViewModel!!.videoInfos
            // With three entries, minOf(1, 2) picks index 1. With one entry, minOf(1, 0) picks
            // index 0.
            val info = videoInfos.get(minOf(1, videoInfos.size - 1))
            Log.e("Download", "" + info.toString())
            Log.e("Download", "" + info.url)
            Links.download_youtubevideo(this, info.url.toString(), file_name)


        }

    }

    private fun onVideoInfosReceived(videoInfos: ArrayList<StyledPlayerControlView.VideoInfo>) {
        if (mainViewModel!!.streamInfo == null) {

        }


    }


}
