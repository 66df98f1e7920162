/*
 * Runs the staff view of a live class. onCreate builds the LiveClassViewModel and the binding.
 * init reads the extras, starts the stream, attaches the chat and student adapters and loads the
 * chat; click_fun wires the panel buttons, sending and ending. Chat shows chatRel and refetches
 * the chat, Students shows onlineStudentRv and fetches who joined, and Hide hides both. Sending
 * and ending both observe the view model's baseResponse, so a value posted there reaches every
 * observer that either call has registered. Each call reads Auth_ID, Auth_Token, User_Type and
 * Ins_id from the "School App" preferences afresh.
 */
package com.vellenia.schoolmanagementsystem.Activity.Live.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.MaterialShowActivity
import com.vellenia.schoolmanagementsystem.Adapter.LiveMSGItemAdapter
import com.vellenia.schoolmanagementsystem.Adapter.LiveStudentItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.GetLiveClassChat.LiveClassChat
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.databinding.ActivityEndStreamNewBinding
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.LiveClassViewModel

import java.io.File

/**
 * Staff view of a running live class (GetLiveClassActivity "View"): the stream (player_type "1"
 * StyledPlayerView, "2" web player), the class chat (Chat), the students who joined (Students),
 * Hide for the stream alone, and end_stream_li, which completes the class and closes the screen.
 */
class EndStreamNewActivity : AppCompatActivity() {
    lateinit var binding: ActivityEndStreamNewBinding
    lateinit var viewmodel: LiveClassViewModel
    /**
     * Taken from the "Live_Class_id" extra. It becomes the text "null" if the extra is missing,
     * because of the "" prefix.
     */
    var live_class_id = ""
    /**
     * Passed to LiveMSGItemAdapter on each chat refresh.
     */
    var user_type = ""
    /**
     * Request code for the gallery pick, checked in onActivityResult.
     */
    var RESULT_GALLERY_IMAGE: Int = 1

    /** The chat rows; LiveMSGItemAdapter shows this same list, so open_image indexes it. */
    var chat_list: ArrayList<LiveClassChat> = ArrayList()
    var liveMSGItemAdapter: LiveMSGItemAdapter = LiveMSGItemAdapter()
    /**
     * Shows the joined students; it is filled only when the Students button is pressed.
     */
    var liveStudentItemAdapter: LiveStudentItemAdapter = LiveStudentItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status bar flag draws the status bar icons dark.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Slide-in transition as the screen opens.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // The view model must exist before init(), which starts the chat load.
        viewmodel = ViewModelProvider(this)[LiveClassViewModel::class.java]
        binding = ActivityEndStreamNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        click_fun()
    }

    private fun init() {
        Links.set_screenshot_data(this@EndStreamNewActivity)
        user_type = getSharedPreferences("School App", MODE_PRIVATE).getString("User_Type", "").toString()
        live_class_id = "" + intent.getStringExtra("Live_Class_id")
        // class_name feeds both the title bar and the class label.
        binding.tvTitle.text = "" + intent.getStringExtra("class_name")
        binding.classNameTxt.text = "" + intent.getStringExtra("class_name")
        binding.createdByTxt.text = "" + intent.getStringExtra("created_name")
        play_stream("" + intent.getStringExtra("Url_link"), "" + intent.getStringExtra("player_type"))
        // Both lists are vertical. After Chat or Students is pressed, only one of chatRel and
        // onlineStudentRv is visible.
        binding.chatRv.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        binding.chatRv.adapter = liveMSGItemAdapter
        binding.onlineStudentRv.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        binding.onlineStudentRv.adapter = liveStudentItemAdapter
        // The chat panel is filled at start; the student list waits for a Students press.
        api_calling_for_get_live_class_chat()
    }

    private fun click_fun() {
        // Back makes no call, so the class is not completed; only end_stream_li completes it.
        binding.ivBack.setOnClickListener { finish() }
        binding.btnChat.setOnClickListener {
            binding.onlineStudentRv.visibility = View.GONE
            binding.chatRel.visibility = View.VISIBLE
            // Each press refetches, so the panel shows the latest messages.
            api_calling_for_get_live_class_chat()
        }
        binding.btnStudent.setOnClickListener {
            binding.chatRel.visibility = View.GONE
            binding.onlineStudentRv.visibility = View.VISIBLE
            api_calling_for_get_live_class_student()
        }
        // Hide leaves only the stream in view and fetches nothing.
        binding.btnHide.setOnClickListener {
            binding.chatRel.visibility = View.GONE
            binding.onlineStudentRv.visibility = View.GONE
        }
        binding.endStreamLi.setOnClickListener {
            // There is no confirmation step: one tap sends the complete call.
            api_calling_for_complete_live_class()
        }
        // An empty box sends nothing.
        binding.imageSendMes.setOnClickListener {
            // Only emptiness is checked, so spaces alone still send.
            if (binding.editTextMessage.text.toString().length != 0) {
                api_calling_for_add_live_class_chat("text", null)
            }
        }
        binding.imageViewCamera.setOnClickListener {
            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(i, RESULT_GALLERY_IMAGE)
        }
    }

    private fun play_stream(url_link: String, player_type: String) {
        // Only "2" picks the web player. Any other value, "null" included, uses playerView.
        if (player_type == "2") {
            binding.playerView.visibility = View.GONE
            binding.webPlayerRel.visibility = View.VISIBLE
            binding.webPlayer.play(url_link)
        } else {
            binding.webPlayerRel.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            binding.playerView.play(url_link)
        }
    }

    /** Shows the photo of chat row pos (LiveMSGItemAdapter calls it on a tap). */
    fun open_image(pos: Int) {
        val intent = Intent(this, MaterialShowActivity::class.java)
        // pos must be a valid index into the current chat_list.
        intent.putExtra("Url_link", "" + chat_list[pos].liveClassMedia)
        intent.putExtra("File_Type", "photo")
        startActivity(intent)
    }

    /** A picked photo goes out at once as a "media" message, with the typed text as caption. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (requestCode == RESULT_GALLERY_IMAGE && resultCode == Activity.RESULT_OK) {
            val selected_uri = data?.data
            if (selected_uri != null) {
                // The File comes from the path that Links.get_real_path_of_video gives for the
                // picked URI.
                api_calling_for_add_live_class_chat("media", File(Links.get_real_path_of_video(this, selected_uri)))
            } else {
                // The Snackbar anchors on mainLayout, as every message on this screen does.
                Snackbar.make(binding.mainLayout, "" + resources.getString(R.string.toast_cannot_retrieve_selected_image), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /** Staff write as the class's teacher: teacherId is the signed-in user's own id. */
    private fun api_calling_for_add_live_class_chat(message_type: String, media_file: File?) {
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchAddLiveClassChatInfo(Auth_ID, Auth_Token, User_Type, Ins_id, live_class_id, Auth_ID,
            message_type, binding.editTextMessage.text.toString(), media_file)
        // A sent message clears the box and reloads the chat so that it shows.
        viewmodel.baseResponse?.observe(this) { response ->
            if (response != null) {
                // Clearing the box before the reload keeps the sent text from going out again.
                binding.editTextMessage.setText(null)
                api_calling_for_get_live_class_chat()
            } else {
                Snackbar.make(binding.mainLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Used at start, on each Chat press and after each sent message. Each refresh passes chat_list
     * and user_type to the message adapter.
     */
    private fun api_calling_for_get_live_class_chat() {
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        // Uses the fixed arguments "0" and "100"; results arrive through
        // getLiveClassChatBaseResponse.
        viewmodel.fetchGetLiveClassChatInfo(Auth_ID, Auth_Token, User_Type, Ins_id, live_class_id, "0", "100")
        viewmodel.getLiveClassChatBaseResponse?.observe(this) { response ->
            if (response != null) {
                // Refilled in place, so the adapter and open_image share one list. Null data
                // leaves it empty.
                chat_list.clear()
                if (response.liveClassChatData != null) {
                    chat_list.addAll(response.liveClassChatData)
                }
                liveMSGItemAdapter.set_data(chat_list, this, user_type)
                // Jumps to the last row: 8 messages give position 7. The scroll is skipped on an
                // empty chat to avoid -1.
                if (chat_list.size > 0) {
                    binding.chatRv.scrollToPosition(chat_list.size - 1)
                }
            } else {
                Snackbar.make(binding.mainLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Fetches the joined students for live_class_id and hands them to liveStudentItemAdapter when
     * they arrive.
     */
    private fun api_calling_for_get_live_class_student() {
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchGetLiveClassStudentInfo(Auth_ID, Auth_Token, User_Type, Ins_id, live_class_id)
        viewmodel.getLiveClassStudent?.observe(this) { response ->
            if (response != null && response.liveClassStudentData != null) {
                liveStudentItemAdapter.setData(response.liveClassStudentData, this)
            } else {
                // Shown when the response or its student list is null; the rows from an earlier
                // fetch stay.
                Snackbar.make(binding.mainLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /** As in GetLiveClassActivity: on success the class is completed and the screen closes. */
    private fun api_calling_for_complete_live_class() {
        // Completion sends only the class id with the stored credentials.
        val sharedPreferences = getSharedPreferences("School App", MODE_PRIVATE)
        val Auth_ID = sharedPreferences.getString("Auth_ID", "").toString()
        val Auth_Token = sharedPreferences.getString("Auth_Token", "").toString()
        val User_Type = sharedPreferences.getString("User_Type", "").toString()
        val Ins_id = sharedPreferences.getString("Ins_id", "").toString()
        viewmodel.fetchCompleteLiveClassInfo(Auth_ID, Auth_Token, User_Type, Ins_id, live_class_id)
        // Observes the same baseResponse as the send path. Any non-null value shows its message
        // and closes the screen.
        viewmodel.baseResponse?.observe(this) { response ->
            if (response != null) {
                Snackbar.make(binding.mainLayout, "" + response.message, Snackbar.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(binding.mainLayout, "" + resources.getString(R.string.no_data_found), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroy() {
        // Both players are released before super.onDestroy, including the hidden one.
        binding.playerView.release()
        binding.webPlayer.release()
        super.onDestroy()
    }
}
