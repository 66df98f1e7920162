/*
 * Shows a one-to-one conversation with the user whose id, name, number and type arrive as intent
 * extras, and sends new messages to them. onCreate builds the view model and layout. init then
 * reads the extras and loads the conversation through the view model. Sending goes through
 * validation and then the add call, and a successful send triggers a fresh load. Login values are
 * read from the "School App" shared preferences on every request, and the loaded messages are held
 * in the shared Links.Chat_list that the adapter displays.
 */
package com.vellenia.schoolmanagementsystem.Activity.Chat.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.Chat.adapter.ChatItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.ChatViewModel

class ChatActivity : AppCompatActivity() {
    /**
     * Filled once in init from the "user_id" extra and sent with every load and send call to pick
     * the other side of the conversation.
     */
    var receiver_id: String=""
    var receiver_name: String=""
    var receiver_no: String=""
    var receiver_user_type: String=""
    lateinit var viewmodel: ChatViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The assignment replaces any other system UI flags and asks for dark status-bar icons
        // over a light bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Scoped to this activity, so the same view model outlives configuration changes such as
        // rotation.
        viewmodel = ViewModelProvider(this).get(ChatViewModel::class.java)
        setContentView(R.layout.activity_chat2)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this@ChatActivity)
        // A missing extra makes getStringExtra return null, and Kotlin's toString on null yields
        // the text "null", so these fields are never null but can hold that string.
        receiver_id=intent.getStringExtra("user_id").toString()
        receiver_name=intent.getStringExtra("user_name").toString()
        receiver_no=intent.getStringExtra("user_no").toString()
        receiver_user_type=intent.getStringExtra("user_type").toString()
        findViewById<TextView>(R.id.reciever_name_txt).setText(""+receiver_name)
        findViewById<TextView>(R.id.receiver_no_txt).setText(""+receiver_no)
        val linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.chat_rv_list).setLayoutManager(linearLayoutManager)
        api_calling_for_get_one_to_one_chat()
    }

    private fun validation() {
        // Only a non-empty box sends; a message of only spaces still has a length above zero and
        // goes out.
        if (findViewById<EditText>(R.id.editTextMessage).text.toString().length != 0) {
           api_calling_for_add_chat()
        }
    }

    private fun api_calling_for_add_chat() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        // Missing preference keys fall back to "", so the request still goes out, with empty
        // credentials.
        val Auth_ID = getSharedPreferences("School App", MODE_PRIVATE).getString("Auth_ID", "").toString()
        val Auth_Token = getSharedPreferences("School App", MODE_PRIVATE).getString("Auth_Token", "").toString()
        val User_Type = getSharedPreferences("School App", MODE_PRIVATE).getString("User_Type", "").toString()
        val Ins_id = getSharedPreferences("School App", MODE_PRIVATE).getString("Ins_id", "").toString()
        viewmodel.fetchAddOneToOneChatInfo(Auth_ID, Auth_Token,User_Type,Ins_id,findViewById<EditText>(R.id.editTextMessage).text.toString(),receiver_id,receiver_user_type)
        // baseResponse is nullable; if it is null, nothing is observed and the loading overlay
        // shown above stays visible.
        viewmodel.baseResponse?.observe(this) { response ->
            if (response!=null){
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                // The box is cleared only after a non-null reply, so the typed text survives a
                // failed send and can be sent again.
                findViewById<EditText>(R.id.editTextMessage).setText(null)
                // Reloading after each send makes the list show the new message from the server's
                // copy rather than a locally added row.
                api_calling_for_get_one_to_one_chat()
            }else{
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.chat_main_layout),""+ resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()            }
        }
        // end observer
    }

    private fun api_calling_for_get_one_to_one_chat() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val Auth_ID = getSharedPreferences("School App", MODE_PRIVATE).getString("Auth_ID", "").toString()
        val Auth_Token = getSharedPreferences("School App", MODE_PRIVATE).getString("Auth_Token", "").toString()
        val User_Type = getSharedPreferences("School App", MODE_PRIVATE).getString("User_Type", "").toString()
        val Ins_id = getSharedPreferences("School App", MODE_PRIVATE).getString("Ins_id", "").toString()
        viewmodel.fetchOneToOneChatListInfo(Auth_ID, Auth_Token,User_Type,Ins_id,receiver_id,receiver_user_type)
        viewmodel.getOneToOneChatBaseResponse?.observe(this) { response ->
            Links.Chat_list.clear()
            if (response!=null){
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                if (response.chatData!=null){
                    // The list reference is replaced rather than filled, and a new adapter is
                    // built each time, with User_Type passed along with the messages.
                    Links.Chat_list=response.chatData
                    findViewById<RecyclerView>(R.id.chat_rv_list).adapter=ChatItemAdapter(User_Type,Links.Chat_list,this)
                }
            }else{
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.chat_main_layout),""+ resources.getString(R.string.no_data_found),
                    Snackbar.LENGTH_LONG
                ).show()            }
        }
        // end observer
    }

    /**
     * Takes a View, so this is an overload that leaves the system back handling untouched and only
     * closes this screen.
     */
    fun onBackPressed(view: View) {
        finish()
    }

    fun onSendMsg(view: View) {
        validation()
    }
}
