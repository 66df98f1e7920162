/*
 * Shows LiveClassListDatum entries as past-class cards and passes each card action to the hosting
 * GetLiveClassActivity. user_type decides whether the delete action is visible. Title, start date
 * and time, and creator name are filled from the entry. Delete and download call activity methods
 * only when the context is that activity. A card tap opens the chat screen for classes whose
 * method is neither Zoom nor Google Meet. Listeners are installed again on every bind and keep the
 * position from that bind.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Live.view.GetLiveClassActivity
import com.vellenia.schoolmanagementsystem.Network.model.LiveClass.LiveClassListDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * user_type defaults to "", which takes the non-"4" path and shows the delete action.
 */
class PastClassItemAdapter(
    var user_type: String = "",
    private var arrayList: List<LiveClassListDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<PastClassItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(context).inflate(R.layout.past_detail_item_layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    // binds the live class data to the view holder
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // User type "4" hides the delete action. download_img is hidden on every path, whatever
        // the class method.
        if (user_type.equals("4")) {

            holder.itemView.findViewById<TextView>(R.id.delete_img).visibility = View.GONE;
            if (arrayList!!.get(position).getmLiveClassMethod().equals("Zoom")) {
                holder.itemView.findViewById<TextView>(R.id.download_img).visibility = View.GONE;

            } else if (arrayList!!.get(position).getmLiveClassMethod().equals("Google Meet")) {
                holder.itemView.findViewById<TextView>(R.id.download_img).visibility = View.GONE;

            } else {
                holder.itemView.findViewById<TextView>(R.id.download_img).visibility = View.GONE;

            }

        } else {
            // Both visibilities are set again on each bind, because a recycled holder may carry
            // the other user type's state.
            holder.itemView.findViewById<TextView>(R.id.delete_img).visibility = View.VISIBLE;
            holder.itemView.findViewById<TextView>(R.id.download_img).visibility = View.GONE;
        }
        holder.itemView.findViewById<TextView>(R.id.class_name_txt).text =
            "" + arrayList!!.get(position).getLiveClassTitle()
        // The start date and start time are joined with a single space.
        holder.itemView.findViewById<TextView>(R.id.date_time_txt).text =
            arrayList!!.get(position).getLiveClassStartDate() + " " + arrayList!!.get(position).getLiveClassStartTime()
        holder.itemView.findViewById<TextView>(R.id.created_by_txt).text =
            "" + arrayList!!.get(position).getmLiveClassCreatedName()
        // The delete tap passes a confirmation message from resources and the class id to the
        // activity's dialog. In any other context the tap is ignored.
        holder.itemView.findViewById<TextView>(R.id.delete_img)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (context is GetLiveClassActivity) {
                        (context as GetLiveClassActivity).delete_app_dilogbox(
                            (context as GetLiveClassActivity).resources.getString(R.string.lbl_delete_mes),
                            arrayList!!.get(position).getLiveClassId()
                        )

                    }

                }
            })
        // The download tap passes the class URL and title to the activity's download method, again
        // only when hosted by GetLiveClassActivity.
        holder.itemView.findViewById<TextView>(R.id.download_img)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (context is GetLiveClassActivity) {
                        (context as GetLiveClassActivity).download(
                            arrayList!!.get(position).getmLiveClassUrl(),
                            arrayList!!.get(position).getLiveClassTitle()
                        )

                    }

                }
            })

        // Zoom and Google Meet classes do nothing on tap. Any other method casts the context to
        // GetLiveClassActivity without a check and opens chat, passing the class fields and a
        // trailing true flag.
        holder.itemView.findViewById<CardView>(R.id.class_cv)
            .setOnClickListener { view ->
                if (arrayList!!.get(position).getmLiveClassMethod().equals("Zoom")) {

                } else if (arrayList!!.get(position).getmLiveClassMethod()
                        .equals("Google Meet")
                ) {

                } else {
                    (context as GetLiveClassActivity).move_chat_activity(
                        arrayList!!.get(position).getLiveClassId(),
                        arrayList!!.get(position).getmLiveClassCreatedBy(),
                        arrayList!!.get(position).getmLiveClassUrl(),
                        arrayList!!.get(position).getLiveClassTitle(),
                        arrayList!!.get(position).getmLiveClassCreatedName(),
                        arrayList!!.get(position).getmLiveClassMethod(),
                        true
                    )
                }
            }
    }
}
