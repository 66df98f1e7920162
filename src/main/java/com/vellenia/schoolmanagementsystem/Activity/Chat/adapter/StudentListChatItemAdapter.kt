/*
 * Shows students in a RecyclerView, with one extra loader row after the data rows while
 * show_loader is true. setData has to run before the list is laid out, because item count and
 * binding read arrayList and context with !!. arrayList holds the rows on screen and
 * temp_all_data_List holds the full list; filter rebuilds arrayList from the full list. When the
 * loader row is bound and no search is active, a StudentListActivity host is asked for the next
 * page. Tapping a row opens the chat screen when Type is "0", and the student detail screen
 * otherwise.
 */
package com.vellenia.schoolmanagementsystem.Activity.Chat.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.ChatActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.StudentDetailActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.StudentListActivity
import com.vellenia.schoolmanagementsystem.Network.model.StudentList.StudentListDatum
import com.vellenia.schoolmanagementsystem.R

import de.hdodenhof.circleimageview.CircleImageView

class StudentListChatItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Full list as given to setData; filter always searches this list, never the one on screen.
     */
    private var temp_all_data_List: ArrayList<StudentListDatum>?=null
    /**
     * Rows on screen: the same list object as temp_all_data_List after setData, and a new list
     * after each filter call.
     */
    private var arrayList: ArrayList<StudentListDatum>?=null
    private var context: Context?=null
    /**
     * "0" sends row taps to ChatActivity; any other value sends them to StudentDetailActivity.
     */
    private var Type: String = ""
    /**
     * While true, one loader row is added after the data rows.
     */
    private var show_loader: Boolean = true
    /**
     * While true, binding the loader row does not request another page.
     */
    private var serach_data: Boolean = false
    private val VIEW_ITEM = 0
    private val VIEW_LOADER = 1

    public fun getShow_loader(): Boolean {
        return show_loader
    }
    public fun setShow_loader(show_loader: Boolean) {
        this.show_loader = show_loader
    }

    public fun getSerach_data(): Boolean {
        return serach_data
    }
    public fun setSerach_data(serach_data: Boolean) {
        this.serach_data = serach_data
    }

    public fun getType(): String {
        return Type
    }
    public fun setType(type: String){
        this.Type = type
    }

    public fun getArrayList(): ArrayList<StudentListDatum>? {
        return arrayList
    }
    public fun setArrayList(arrayList: ArrayList<StudentListDatum>?) {
        this.arrayList = arrayList
    }

    public fun getTemp_all_data_List(): ArrayList<StudentListDatum>? {
        return temp_all_data_List
    }
    public fun setTemp_all_data_List(temp_all_data_List: ArrayList<StudentListDatum>?) {
        this.temp_all_data_List = temp_all_data_List
    }

    public fun getContext(): Context? {
        return context
    }
    public fun setContext(context: Context?) {
        this.context = context
    }


    override fun getItemCount(): Int {
        Log.e("array_size",""+this.arrayList!!.size)
        // For example, 10 students with the loader on gives 11 rows, and position 10 is the
        // loader.
        return if (show_loader) arrayList!!.size + 1 else arrayList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position equal to the list size, which is the last row, is the loader.
        return if (show_loader && position == arrayList!!.size) VIEW_LOADER else VIEW_ITEM
    }

    public fun setData(app_Type: String,
                       app_arrayList: List<StudentListDatum>,
                       app_context: Context
    ){
        this.Type = app_Type
        // The cast needs the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.arrayList = app_arrayList as ArrayList<StudentListDatum>?
        this.temp_all_data_List = this.arrayList
        this.context = app_context
        notifyDataSetChanged()
    }
    /**
     * Unlike setSerach_data, this also redraws the list.
     */
    public fun setSerachData(serachdata: Boolean){
        serach_data = serachdata
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_ITEM) {
            // Data rows use the same row layout as SubAdminItemAdapter.
            val adSubscriptionAnalysisView: View = LayoutInflater.from(context).inflate(R.layout.subadmin_detail_item_layout, parent, false)
            viewHolder = MyViewHolder(adSubscriptionAnalysisView)
        } else {
            val adSubscriptionAnalysisView: View = LayoutInflater.from(context).inflate(R.layout.item_loading_layout, parent, false)
            viewHolder = LoaderViewHolder(adSubscriptionAnalysisView)
        }
        return viewHolder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StudentListChatItemAdapter.MyViewHolder) {
            Glide.with(context!!).load(""+arrayList!![position].studentProfilePhoto)
                .placeholder(context!!.resources.getDrawable(R.drawable.ic_engineer))
                .into(holder.itemView.findViewById<CircleImageView>(R.id.person_img))
            holder.itemView.findViewById<TextView>(R.id.name_txt).setText(""+arrayList!![position].studentName)
            holder.itemView.findViewById<TextView>(R.id.contact_txt).setText(""+arrayList!![position].studentContactNumber)
            holder.itemView.findViewById<TextView>(R.id.created_date_txt).setText(""+arrayList!![position].mstudentCreatedDate)
             // Each bind gives the nested batch list a new 3-column grid and a new adapter.
             holder.itemView.findViewById<RecyclerView>(R.id.batch_name_list_rv).layoutManager = GridLayoutManager(context, 3)
             holder.itemView.findViewById<RecyclerView>(R.id.batch_name_list_rv).adapter = StudentBatchListItemAdapter(arrayList!![position].getmBatchList(), context!!)
            // The bind-time position indexes the current list, which after filtering is the
            // filtered one; the detail screen gets the student's index in the full list.
            holder.itemView.findViewById<RelativeLayout>(R.id.subadmin_detail_item_rel).setOnClickListener(View.OnClickListener {
                if (Type.equals("0")){
                    val i = Intent(context, ChatActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("user_id",""+arrayList!![position].studentId)
                    i.putExtra("user_name",""+arrayList!![position].studentName)
                    i.putExtra("user_no",""+arrayList!![position].studentContactNumber)
                    // Students are tagged "4" here, while SubAdminItemAdapter sends "2".
                    i.putExtra("user_type","4")
                    context!!.startActivity(i)
                }else{
                    val i = Intent(context, StudentDetailActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // indexOf matches by equals and the index is passed as a string. For example,
                    // with filtered [B] and full [A, B], "1" is sent.
                    i.putExtra("position",""+temp_all_data_List!!.indexOf(arrayList!![position]))
                    context!!.startActivity(i)
                }

            })
        }else{
            Log.e("DatA","IS LOADING")
            // Loader row reached: fetch the next page unless a search is active
                    if (!serach_data) {
                if (context is StudentListActivity) {
                    (context as StudentListActivity).api_calling_for_student_list()
                }
            }
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name_txt = itemView.findViewById<TextView>(R.id.name_txt)
    }
    class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }

    public fun filter(text: String) {
        val temp = ArrayList<StudentListDatum>()
        // Empty text leaves search mode and shows a copy of the full list again.
        if (text.length == 0) {
            this.serach_data = false
            temp.addAll(temp_all_data_List!!)
            update_list(temp)
            notifyDataSetChanged()
        } else {
            for (`object` in temp_all_data_List!!) {
                // Case-insensitive substring match on contact number first, then name. A student
                // matching both is added once; for example "98" matches a contact starting "9876".
                if (`object`.studentContactNumber.toString().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(`object`)
                } else if (`object`.studentName.toString().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(`object`)
                }
            }
            update_list(temp)
            // notify data changed
            notifyDataSetChanged()
        }
    }
    /**
     * Replaces only the list on screen; callers call notifyDataSetChanged themselves.
     */
    private fun update_list(temp: ArrayList<StudentListDatum>) {
        this.arrayList = temp
    }

}
