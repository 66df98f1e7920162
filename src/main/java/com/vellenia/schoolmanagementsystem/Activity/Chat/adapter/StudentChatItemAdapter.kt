/*
 * Shows students in a RecyclerView with an optional trailing loader row, and opens either a chat
 * screen or a student detail screen when a row is tapped. setData must run before the adapter is
 * attached, because getItemCount dereferences arrayList. setData stores the list and context and
 * points temp_all_data_List at that same list. filter then builds new lists from
 * temp_all_data_List into arrayList, so row positions index the filtered list. When the loader row
 * binds and no search is active, the hosting StudentChatListActivity is asked to load more
 * students.
 */
package com.vellenia.schoolmanagementsystem.Activity.Chat.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.ChatActivity
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.StudentChatListActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.StudentDetailActivity
import com.vellenia.schoolmanagementsystem.Network.model.StudentList.StudentListDatum
import com.vellenia.schoolmanagementsystem.R

import de.hdodenhof.circleimageview.CircleImageView

class StudentChatItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While true, binding the loader row does not request another page. Only setSerachData sets it
     * to true, and filter clears it when given empty text.
     */
    var serach_data = false
    var context: Context? = null
    var arrayList: ArrayList<StudentListDatum>? = null
    var Type = ""
    /**
     * After setData this is the same list object as arrayList, not a copy. filter reads from it
     * and never changes it, so it keeps the full unfiltered set.
     */
    var temp_all_data_List: ArrayList<StudentListDatum>? = ArrayList<StudentListDatum>()
    /**
     * When true, one extra row past the end of arrayList is counted and drawn as the loader.
     */
    var show_loader = true
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val view: View
        // View type 0 is a student row; any other value, which getItemViewType gives as 1, becomes
        // the loader row.
        if (viewType == 0) {
            view =
                LayoutInflater.from(context).inflate(R.layout.subadmin_detail_item_layout, parent,false)
            viewHolder = MyViewHolder(view)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_loading_layout, parent,false)
            viewHolder = LoaderViewHolder(view)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        Log.e("array_size",""+arrayList!!.size)
        // For example, 10 students with show_loader true gives 11 rows, and position 10 is the
        // loader.
        return if (show_loader) arrayList!!.size + 1 else arrayList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // This must agree with getItemCount: only the single extra last position is the loader,
        // and with show_loader false every position is a student.
        return if (show_loader && position == arrayList!!.size) 1 else 0
    }
    fun setSerachData(serachdata: Boolean) {
        serach_data =serachdata
        notifyDataSetChanged()
    }
    fun setData(
        app_Type: String,
        app_arrayList: List<StudentListDatum>,
        app_context: Context
    ) {
        Type = app_Type
        // The caller must pass an ArrayList, because this cast throws for any other List
        // implementation.
        arrayList = app_arrayList as ArrayList<StudentListDatum>
        temp_all_data_List = arrayList as ArrayList<StudentListDatum>
        Log.e("checkafter", "22>>" + temp_all_data_List!!.size)
        context = app_context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            Glide.with(context!!).load("" + arrayList!![position].studentProfilePhoto)
                .placeholder(context!!.resources.getDrawable(R.drawable.ic_engineer))
                .into(holder.itemView.findViewById<View>(R.id.person_img) as CircleImageView)
            (holder.itemView.findViewById<View>(R.id.name_txt) as TextView).text =
                "" + arrayList!![position].studentName
            (holder.itemView.findViewById<View>(R.id.contact_txt) as TextView).text = "" + arrayList!![position].studentContactNumber
            (holder.itemView.findViewById<View>(R.id.created_date_txt) as TextView).text = "" + arrayList!![position].mstudentCreatedDate
            (holder.itemView.findViewById<View>(R.id.batch_name_list_rv) as RecyclerView).layoutManager =
                GridLayoutManager(context, 3)
            (holder.itemView.findViewById<View>(R.id.batch_name_list_rv) as RecyclerView).adapter =
                StudentBatchListItemAdapter(arrayList!![position].getmBatchList(), context!!)
            (holder.itemView.findViewById<View>(R.id.subadmin_detail_item_rel) as RelativeLayout).setOnClickListener {
                // Type "0" opens a chat with the student, sent as user_type "4"; any other Type
                // opens the student detail screen.
                if (Type.equals("0")) {
                    val intent = Intent(context, ChatActivity::class.java)
                    // The context may not be an Activity, so this flag lets startActivity start
                    // the screen in a new task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("user_id", "" + arrayList!![position].studentId)
                    intent.putExtra("user_name", "" + arrayList!![position].studentName)
                    intent.putExtra("user_no", "" + arrayList!![position].studentContactNumber)
                    intent.putExtra("user_type", "4")
                    context!!.startActivity(intent)
                } else {
                        val intent =
                            Intent(context, StudentDetailActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Sends the student's index in the full list, not the row position. For
                        // example, if a filter shows the student at full index 5 as row 0, the
                        // extra is "5". indexOf compares with equals and gives -1 if no match is
                        // found.
                        intent.putExtra("position", "" + temp_all_data_List!!.indexOf(arrayList!![position]))
                        context!!.startActivity(intent)
                }
            }
        } else {
            // The loader row became visible: fetch the next page unless a search is active
            if(!serach_data) {
                // Paging only happens when the adapter was given a StudentChatListActivity as its
                // context.
                if (context is StudentChatListActivity) {
                    (context as StudentChatListActivity).api_calling_for_student_list()
                }
            }
        }
    }

    /**
     * Empty text restores the full list and ends search mode. Non-empty text keeps students whose
     * contact number or name contains the text, ignoring case.
     */
    fun filter(text: String) {
        val temp = ArrayList<StudentListDatum>()
        if (text.length == 0) {
            temp.addAll(temp_all_data_List!!)
            serach_data =false
            update_list(temp)
            notifyDataSetChanged()
        } else {
            Log.e("checkafter", "11>>" + text)
            // The else-if adds each student at most once, even when both fields match. This branch
            // does not set serach_data; callers use setSerachData for that.
            for (d in temp_all_data_List!!) {
                if (d.studentContactNumber.toString().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d)
                } else if (d.studentName.toString().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d)
                }
            }
            update_list(temp)

            notifyDataSetChanged()
        }
    }

    /**
     * Only the displayed list is replaced; temp_all_data_List stays as the source for later
     * filters.
     */
    private fun update_list(temp: ArrayList<StudentListDatum>) {
        arrayList = temp
    }

    /**
     * Holds the loader row's progress bar.
     */
    class LoaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var progressBar: ProgressBar?

        init {
            progressBar = view.findViewById(R.id.progressBar)
        }
    }


    /**
     * Looks up the views of a student row once, when the holder is created.
     */
    class MyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var person_img:ImageView?
        var name_txt:TextView?
        var contact_txt: TextView?
        var created_date_txt:TextView?
        var batch_name_list_rv:RecyclerView?
        var subadmin_detail_item_rel:RelativeLayout?

        init {
            person_img = view.findViewById(R.id.person_img)
            name_txt = view.findViewById(R.id.name_txt)
            contact_txt = view.findViewById(R.id.contact_txt)
            created_date_txt = view.findViewById(R.id.created_date_txt)
            batch_name_list_rv= view.findViewById(R.id.batch_name_list_rv)
            subadmin_detail_item_rel= view.findViewById(R.id.subadmin_detail_item_rel)
        }
    }
}
