/*
 * Shows a list of Notification items in a RecyclerView, each row with its notiType as header and
 * notiMessage as detail, plus one extra loader row at the end while show_loader is true. setData
 * must run before the RecyclerView asks for a count, because arrayList starts null and
 * getItemCount and getItemViewType dereference it with !!. setData also supplies the context that
 * onCreateViewHolder uses to inflate both row layouts.
 */
package com.vellenia.schoolmanagementsystem.Activity.Notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellenia.schoolmanagementsystem.Network.model.Notification.Notification
import com.vellenia.schoolmanagementsystem.R

class NotificationItemAdapter(
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    var arrayList: ArrayList<Notification>? = null
    var temp_all_data_List: ArrayList<Notification>? = null
    var serach_data: Boolean = false
    var show_loader: Boolean = true
    var user_type:String = ""

    override fun getItemCount(): Int {
        // The loader adds one row past the data, e.g. 5 notifications give 6 rows, and position 5
        // becomes the loader.
        return if (show_loader) arrayList!!.size + 1 else arrayList!!.size
    }

    // View type 1 is the trailing loader row
    override fun getItemViewType(position: Int): Int {
        return if (show_loader && position == arrayList!!.size) 1 else 0
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var notification_header_txt: TextView?
        var notification_detail_txt: TextView?
        init {
            notification_header_txt = itemView.findViewById(R.id.notification_header_txt)
            notification_detail_txt = itemView.findViewById(R.id.notification_detail_txt)
        }
    }

    class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressBar: ProgressBar?

        init {
            progressBar = itemView.findViewById(R.id.progressBar)
        }
    }

    fun setData(
        app_user_type:String,
        app_arrayList: List<Notification>,
        app_context: Context
    ) {
        user_type = app_user_type
        // The cast only succeeds if the caller passes an actual ArrayList. The list is kept by
        // reference, and temp_all_data_List points at the same object.
        arrayList = app_arrayList as ArrayList<Notification>?
        temp_all_data_List = arrayList
        context = app_context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0)
            return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_detail_item_layout, parent, false))
        else
            return LoaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_loading_layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is MyViewHolder) {

            // The text is read through findViewById on itemView, not from the holder's fields. The
            // string template turns a null notiType or notiMessage into the text "null".
            holder.itemView.findViewById<TextView>(R.id.notification_header_txt).setText("${arrayList!!.get(position).notiType}")
            holder.itemView.findViewById<TextView>(R.id.notification_detail_txt).setText("${arrayList!!.get(position).notiMessage}")
        }
    }
}
