/*
 * Lists students page by page so the user can pick one to chat with, and offers a search box that
 * filters the shown list. onCreate reads the "type" extra and empties the shared
 * Links.student_list. set_data then requests the first page and attaches the search listener. Each
 * call of api_calling_for_student_list moves the offset on by ten, appends the returned rows to
 * Links.student_list and swaps in a fresh adapter over the whole list. That adapter is also kept
 * in studentChatItemAdapter, so the search filters what is on screen.
 */
package com.vellenia.schoolmanagementsystem.Activity.Chat.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.vellenia.schoolmanagementsystem.Activity.Chat.adapter.StudentChatItemAdapter
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.ChatViewModel

class StudentChatListActivity : AppCompatActivity() {
    /**
     * Starts as an empty adapter that is not attached to the list, so text typed before the first
     * page arrives is filtered against it rather than against the shown rows.
     */
    var studentChatItemAdapter: StudentChatItemAdapter = StudentChatItemAdapter()
    var Type: String=""
    lateinit var viewmodel: ChatViewModel
    /**
     * offset and limit drive paging; a limit of 0 marks that no page has been requested yet.
     */
    var offset = 0
    var limit = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        viewmodel = ViewModelProvider(this).get(ChatViewModel::class.java)
        setContentView(R.layout.activity_student_chat_list)
        init()
        set_data()
    }

    private fun init() {
        // Passed to every adapter through setData; a missing extra becomes the string "null".
        Type = intent.getStringExtra("type").toString()
        Links.set_screenshot_data(this@StudentChatListActivity)
        // Pages are appended onto an empty list, as in StudentListActivity.
        Links.student_list.clear()
        val linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.student_detail_rv_list).setLayoutManager(linearLayoutManager)
    }

    private fun set_data() {
        api_calling_for_student_list()
        serach_method()
    }
    private fun serach_method() {
        try {
            findViewById<EditText>(R.id.serach_txt).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Logs each edit of the search text at error level under the tag "checkafter".
                    Log.e("checkafter", ">>$s")
                    // Search mode is switched on before filtering, and nothing in this listener
                    // switches it off when the box is cleared.
                    studentChatItemAdapter!!.setSerachData(true)
                    studentChatItemAdapter!!.filter(s.toString())
                }
            })
        } catch (e: Exception) {
        }
    }
     /**
      * Public, unlike the other helpers, so code outside this class can ask for the next page.
      */
     fun api_calling_for_student_list() {
         val Auth_ID = getSharedPreferences("School App", MODE_PRIVATE).getString("Auth_ID", "").toString()
         val Auth_Token = getSharedPreferences("School App", MODE_PRIVATE).getString("Auth_Token", "").toString()
         val User_Type = getSharedPreferences("School App", MODE_PRIVATE).getString("User_Type", "").toString()
         val Ins_id = getSharedPreferences("School App", MODE_PRIVATE).getString("Ins_id", "").toString()
         // Worked example: the first call sets limit 10 and offset 0, the second sends offset 10
         // and the third offset 20, each still asking for 10 rows.
         if (limit == 0) {
             limit = 10
             offset = 0
         } else {
             offset += 10
             limit = 10
         }
         viewmodel.fetchStudentListInfo(Auth_ID, Auth_Token,User_Type,Ins_id,limit.toString(), offset.toString())
         // Each response builds a new adapter over the full accumulated list, so earlier pages are
         // shown again together with the new one.
         viewmodel.getStudentListBaseResponse?.observe(this) { response ->
             if (response!=null){
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                    if (response.studentListData!=null){
                        // Rows are appended to the shared Links.student_list (cleared in init()),
                        // so each page adds to what earlier pages loaded.
                        for (i in response.studentListData.indices) {
                            Links.student_list.add(response.studentListData.get(i))
                        }
                     }
                var studentListAdapter = StudentChatItemAdapter()
                // A short page is the last: only after a full one does the loader row ask for more.
                studentListAdapter.show_loader = response.studentListData?.size == limit
                studentListAdapter!!.setData(Type,Links.student_list,this)
                findViewById<RecyclerView>(R.id.student_detail_rv_list).adapter = studentListAdapter
                // the search box filters this adapter, so keep it as the shown one
                studentChatItemAdapter = studentListAdapter
             }else{
                        // On a null response, the list and the current adapter are left as they
                        // were and only the snackbar appears.
                        Snackbar.make(
                            findViewById<RelativeLayout>(R.id.student_chat_list_main_layout),
                            ""+resources.getString(R.string.no_data_found),
                            Snackbar.LENGTH_LONG
                        ).show()
             }
             // end observer
         }
     }


    fun onBackPressed(view: View) {
        finish()
    }


}
