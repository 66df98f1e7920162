/*
 * Shows announcements as rows of title, description and added date. On a tap, it lets a
 * non-student user open the hosting screen's announcement dialog for that row. setData stores the
 * user type, list and context and redraws, and it has to run before the RecyclerView asks for
 * items, because getItemCount and onCreateViewHolder rely on what it sets. The tap handler calls
 * back into AnnouncemnetLsitActivity or MSGListActivity, so the edit action works only inside
 * those two hosts.
 */
package com.vellenia.schoolmanagementsystem.Activity.Announcement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellenia.schoolmanagementsystem.Activity.Announcement.view.AnnouncemnetLsitActivity
import com.vellenia.schoolmanagementsystem.Activity.MSG.MSGListActivity
import com.vellenia.schoolmanagementsystem.Network.model.AnnouncementList.AnnouncementDatum
import com.vellenia.schoolmanagementsystem.R

class AnnoucementListItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context :Context? = null
    var user_type = ""

    var arrayList: ArrayList<AnnouncementDatum>? = null
    var show_loader: Boolean = true
    var serach_data: Boolean = false
    var temp_all_data_List: ArrayList<AnnouncementDatum>? = null
    /**
     * Throws until setData has supplied a list.
     */
    override fun getItemCount(): Int = arrayList!!.size
    fun setData(app_user_type: String,  app_arrayList: List<AnnouncementDatum>, app_context: Context) {
        this.user_type = app_user_type
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // here.
        arrayList = app_arrayList as ArrayList<AnnouncementDatum>

        // Refers to the same list object as arrayList, not a copy.
        temp_all_data_List = arrayList
        context = app_context

        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the context from setData; every row is created as a MyViewHolder.
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.annoucement_list_item_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // Each bind looks the views up from itemView again rather than using the holder's
            // fields.
            holder.itemView.findViewById<TextView>(R.id.annoucement_title_txt).text="" + arrayList!![position].announcementTitle
            holder.itemView.findViewById<TextView>(R.id.annoucement_desc_txt).text="" + arrayList!![position].announcementDescription
            holder.itemView.findViewById<TextView>(R.id.annoucement_date_time_txt).text="" + arrayList!![position].announcementAddedDate
            // The listener captures position at bind time and reads that row from arrayList when
            // tapped.
            holder.itemView.findViewById<RelativeLayout>(R.id.annoucement_rel).setOnClickListener {
                // Announcements can only be edited by non-student users
                if (user_type != "4"){
                    // If the context is neither of these two activities, a tap has no effect.
                    if (context is AnnouncemnetLsitActivity){
                            var activity = (context as  AnnouncemnetLsitActivity)
                            var annoucement_id = arrayList!![position].khcAnnouncementId
                            var announcement_title = arrayList!![position].announcementTitle
                            var announcement_description = arrayList!![position].announcementDescription

                        // Passes true together with the row's id, title and description to the
                        // host's dialog method.
                        activity.add_announcement_dialogbox(true ,annoucement_id ,announcement_title ,announcement_description )
                    } else  if (context is MSGListActivity){
                        var activity = (context as  MSGListActivity)
                        var annoucement_id = arrayList!![position].khcAnnouncementId
                        var announcement_title = arrayList!![position].announcementTitle
                        var announcement_description = arrayList!![position].announcementDescription

                        activity.add_announcement_dialogbox(true ,annoucement_id ,announcement_title ,announcement_description )
                    }

                }
            }
        }
    }

    /**
     * Keeps references to the row's three text views, looked up once when the holder is created.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var annoucement_title_txt: TextView? = view.findViewById(R.id.annoucement_title_txt)
        var annoucement_desc_txt: TextView? = view.findViewById(R.id.annoucement_desc_txt)
        var annoucement_date_time_txt: TextView? = view.findViewById(R.id.annoucement_date_time_txt)
    }

    class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressBar: ProgressBar? = view.findViewById(R.id.progressBar)
    }
}
