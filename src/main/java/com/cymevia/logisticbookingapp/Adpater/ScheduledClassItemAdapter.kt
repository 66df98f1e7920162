/*
 * Shows a list of LiveClassListDatum items as scheduled-class rows and sends row button taps back
 * to a hosting GetLiveClassActivity or on to PlayerActivity. In onBindViewHolder, two inputs
 * decide which controls show and what the taps do. One is whether the item's go-live status string
 * equals "true". The other is whether user_type equals "4". The edit, go-live and end-stream
 * listeners treat the context as a GetLiveClassActivity and pass it either the row position or the
 * item's fields. The list is kept as passed in, and getItemCount and every bind read it directly.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Live.view.GetLiveClassActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity
import com.vellenia.schoolmanagementsystem.Network.model.LiveClass.LiveClassListDatum
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.scheduled_detail_item_layout.view.*

class ScheduledClassItemAdapter(private var arrayList: List<LiveClassListDatum>, var user_type :String, private val context: Context) :
    RecyclerView.Adapter<ScheduledClassItemAdapter.ViewHolder>() {

    // Holds no fields; each row's views are reached through itemView with the Kotlin synthetic
    // accessors for the row layout.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    // Inflates with attachToRoot false because RecyclerView attaches the row to parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.scheduled_detail_item_layout, parent, false))
        return viewHolder
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.class_name_txt.text = "" + arrayList[position].liveClassTitle
        // The button row has two rules: for user_type "4" it shows only while the class is live,
        // and for any other user_type it always shows.
        if (user_type.equals("4")){
            if (arrayList[position].getmGoLiveClassStatus().equals("true")) {
                holder.itemView.button_rel.visibility = View.VISIBLE
            }else{
                holder.itemView.button_rel.visibility = View.GONE
            }
        }else{
            holder.itemView.button_rel.visibility = View.VISIBLE
        }
        // Live rows hide the edit icon and the date text and show the live marker. Type "4" gets
        // the join label and no end button, while others get the view label plus the end-stream
        // button.
        if (arrayList[position].getmGoLiveClassStatus().equals("true")){
            holder.itemView.edit_img.visibility = View.GONE
            holder.itemView.date_time_txt.visibility = View.GONE
            holder.itemView.live_now_rel.visibility = View.VISIBLE
            if (user_type.equals("4")){
                holder.itemView.end_stream_img.visibility = View.GONE
                holder.itemView.go_live_img.text = ""+context.resources.getString(R.string.join)
            }else{
                holder.itemView.end_stream_img.visibility = View.VISIBLE
                holder.itemView.go_live_img.text = ""+context.resources.getString(R.string.view)
            }
        }else{
            holder.itemView.edit_img.visibility = View.VISIBLE
            holder.itemView.date_time_txt.visibility = View.VISIBLE
            holder.itemView.live_now_rel.visibility = View.GONE
            holder.itemView.end_stream_img.visibility = View.GONE
            // Start date and time are joined by one space, so a date D and time T show as "D T";
            // concatenating onto "" turns a null part into the text "null".
            holder.itemView.date_time_txt.text = ""+arrayList[position].liveClassStartDate+" "+arrayList[position].liveClassStartTime
        }
        holder.itemView.created_by_txt.text = ""+arrayList[position].getmLiveClassCreatedName()

        // Opens the activity's class dialog with true and the position captured when this row was
        // bound.
        holder.itemView.edit_img.setOnClickListener{
            if (context is GetLiveClassActivity){
                (context as GetLiveClassActivity).add_live_class_dialogbox(true,position)
            }
        }
        // There are four outcomes. Live with type "4" calls the join API with the item's id,
        // creator, URL, title, creator name and method plus false, and live with other types calls
        // move_chat_activity with the same arguments. Not live with type "4" plays the class URL
        // in PlayerActivity, and not live with other types opens the go-live dialog for this
        // position.
        holder.itemView.go_live_img.setOnClickListener{
            if (arrayList[position].getmGoLiveClassStatus().equals("true")){
                if (user_type.equals("4")) {
                    if (context is GetLiveClassActivity) {
                        (context as GetLiveClassActivity).api_calling_for_join_live_class(
                            arrayList[position].liveClassId,
                            arrayList[position].getmLiveClassCreatedBy(),
                            arrayList[position].getmLiveClassUrl(),
                            arrayList[position].liveClassTitle,
                            arrayList[position].getmLiveClassCreatedName(),
                            arrayList[position].getmLiveClassMethod(),
                            false
                        )
                    }
                }else{
                    (context as GetLiveClassActivity).move_chat_activity(
                        arrayList[position].liveClassId,
                        arrayList[position].getmLiveClassCreatedBy(),
                        arrayList[position].getmLiveClassUrl(),
                        arrayList[position].liveClassTitle,
                        arrayList[position].getmLiveClassCreatedName(),
                        arrayList[position].getmLiveClassMethod(),
                        false
                    )
                }


            }else{

                if (context is GetLiveClassActivity){
                    if (user_type.equals("4")){
                        val intent = Intent(context, PlayerActivity::class.java)
                        // Starts the player in a new task, passing the class URL under "Url_link"
                        // and the fixed "Video Links" type under "File_Type".
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Url_link",""+arrayList[position].getmLiveClassUrl())
                        intent.putExtra("File_Type","Video Links")
                        context.startActivity(intent)
                    }else {
                        (context as GetLiveClassActivity).go_live_class_dialogbox(position)
                    }
                }
            }
        }
        // Reads holder.adapterPosition when tapped rather than the bound position. Any exception
        // from that lookup or the API call is caught and dropped, so a failing tap leaves the row
        // unchanged.
        holder.itemView.end_stream_img.setOnClickListener{
            try {
                if (context is GetLiveClassActivity){
                    (context as GetLiveClassActivity).api_calling_for_complete_live_class(arrayList[holder.adapterPosition].liveClassId)
                }
            }catch (e:Exception){

            }
        }
    }

}
