/*
 * Lists the books for the batch held in Links.selected_batch_id, in a vertical list. init sets up
 * the list, hides the add button for user type "4" and starts a fetch. onResume fetches again.
 * Each fetch reads credentials from the "School App" preferences, calls
 * BookViewModel.fetchBookListInfo and observes bookListBaseResponse. A non-null response replaces
 * Links.book_list with response.announcementData and attaches a BookItemAdapter. A null response
 * swaps the list for noDataLayoutBooks. onAddBook opens AddBookActivity in "no"-edit mode, while
 * the adapter's edit button opens it with "yes".
 */
package com.vellenia.schoolmanagementsystem.Activity.Book.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.vellenia.schoolmanagementsystem.Activity.Book.adapter.BookItemAdapter
import com.vellenia.schoolmanagementsystem.Activity.Book.viewmodel.BookViewModel
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.R

class BookListActivity : AppCompatActivity() {

    lateinit var viewmodel: BookViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Set before init, which starts a fetch straight away through this lateinit field.
        viewmodel=ViewModelProvider(this).get(BookViewModel::class.java)
        setContentView(R.layout.activity_book_list)
        init()
    }

    private fun init() {
        Links.set_screenshot_data(this)
        only_for_78()
        val book_rv_list=findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.book_rv_list)
        book_rv_list.layoutManager=androidx.recyclerview.widget.LinearLayoutManager(applicationContext,LinearLayoutManager.VERTICAL,false)
        val School_App_Shared_Preferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // A missing key yields "" here, so the add button stays visible unless the stored type is
        // exactly "4".
        val user_type=School_App_Shared_Preferences.getString("User_Type","")
        if(user_type=="4"){
            findViewById<FloatingActionButton>(R.id.book_detail_fab).visibility= View.GONE
        }
        api_calling_for_list_book()
    }

    private fun only_for_78() {}

    private fun api_calling_for_list_book() {
        findViewById<RelativeLayout>(R.id.loading_layout).visibility= View.VISIBLE
        val School_App_Shared_Preferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id=School_App_Shared_Preferences.getString("Auth_ID","").toString()
        val auth_token=School_App_Shared_Preferences.getString("Auth_Token","").toString()
        var user_type=School_App_Shared_Preferences.getString("User_Type","").toString()
        val ins_id=School_App_Shared_Preferences.getString("Ins_id","").toString()
        // The request is limited to whichever batch was last stored in this shared field.
        val selected_batch_id=Links.selected_batch_id
        viewmodel.fetchBookListInfo(auth_id,auth_token,user_type,ins_id,selected_batch_id)
        viewmodel.bookListBaseResponse?.observe(this, Observer {response->
            if(response!=null){
                findViewById<RelativeLayout?>(R.id.loading_layout)?.visibility= View.GONE
                // Clearing empties the list object a previous adapter still holds; the next line
                // then points Links.book_list at the response's own list.
                Links.book_list.clear()
                Links.book_list=response.announcementData
                // Both views are toggled in each branch, so a later success after an empty result
                // restores the list.
                findViewById<View?>(R.id.noDataLayoutBooks)?.visibility=View.GONE
                findViewById<RecyclerView?>(R.id.book_rv_list)?.visibility=View.VISIBLE
                findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.book_rv_list).adapter=
                BookItemAdapter(user_type,Links.book_list,this)
            }else{
                findViewById<RelativeLayout?>(R.id.loading_layout)?.visibility= View.GONE
                findViewById<View?>(R.id.noDataLayoutBooks)?.visibility=View.VISIBLE
                findViewById<RecyclerView?>(R.id.book_rv_list)?.visibility=View.GONE
            }
        })
    }
    override fun onResume() {
        super.onResume()
        api_calling_for_list_book()
    }

    fun onAddBook(view: View) {
        val intent = Intent(this, AddBookActivity::class.java)
        intent.putExtra("Edit","no")
        // Edit "no" with position "0" marks a new book, as opposed to the adapter's Edit "yes"
        // launch that carries the row position.
        intent.putExtra("position","0")
        startActivity(intent)
    }

    /**
     * Because this takes a View, it is a separate overload that just finishes the screen, not an
     * override of the framework's no-argument onBackPressed.
     */
    fun onBackPressed(view: View) {
        finish()
    }

}
