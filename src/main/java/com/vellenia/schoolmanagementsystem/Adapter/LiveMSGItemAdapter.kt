/*
 * Renders live-class chat messages and always shows the sender's name. Each message is either a
 * media item, with an image and an optional caption, or a plain text message. Callers must hand
 * over the list and context through set_data first, because the context starts as null and is used
 * both to inflate rows and to load images with Glide. Tapping the image passes the row position to
 * open_image on the host, but only when the host is a ChatActivity or EndStreamNewActivity.
 */
package com.vellenia.schoolmanagementsystem.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Live.view.ChatActivity
import com.vellenia.schoolmanagementsystem.Activity.Live.view.EndStreamNewActivity
import com.vellenia.schoolmanagementsystem.Network.model.GetLiveClassChat.LiveClassChat
import com.vellenia.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.live_detail_item_layout.view.*

import java.util.ArrayList

class LiveMSGItemAdapter : RecyclerView.Adapter<LiveMSGItemAdapter.ViewHolder>() {
    var arrayList: List<LiveClassChat> = ArrayList()
    var context: Context? = null
    var user_type: String = ""
    /**
     * Not reached before set_data runs, because the initial empty list gives zero items and so the
     * null context never reaches the inflater.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.live_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Replaces the whole list and redraws every row. usertype defaults to an empty string when
     * left out.
     */
    fun set_data(
        app_arrayList: List<LiveClassChat>,
        app_context: Context,
        usertype: String = ""
    ) {
        arrayList = app_arrayList
        context = app_context
        user_type = usertype
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each branch sets both card visibilities because rows are recycled. For example, a media
        // message with an empty caption leaves only the image card shown, so a later text row
        // bound to the same view has to turn mes_cv back on.
        if (arrayList[position].liveClassMessageType == "media") {
            holder.itemView.image_cv.visibility = View.VISIBLE
            holder.itemView.mes_cv.visibility = View.GONE
            holder.itemView.user_name_txt.text = "" + arrayList[position].liveClassStudentName
            context?.let {
                Glide.with(it).load("" + arrayList[position].liveClassMedia)
                    .into(holder.itemView.send_mes)
            }
            val liveClassMessage = arrayList[position].liveClassMessage
            if (liveClassMessage.isNotEmpty()) {
                holder.itemView.mes_cv.visibility = View.VISIBLE
                holder.itemView.sms_txt.text = "" + arrayList[position].liveClassMessage
            }
        } else {
            holder.itemView.image_cv.visibility = View.GONE
            holder.itemView.mes_cv.visibility = View.VISIBLE
            holder.itemView.sms_txt.text = "" + arrayList[position].liveClassMessage
            holder.itemView.user_name_txt.text = "" + arrayList[position].liveClassStudentName

        }

        if (user_type == "4") {
            holder.itemView.user_name_txt.visibility = View.VISIBLE
        } else {
            holder.itemView.user_name_txt.visibility = View.VISIBLE
        }

        holder.itemView.send_mes.setOnClickListener {
            if (context is ChatActivity) {
                (context as ChatActivity).open_image(position)
            } else if (context is EndStreamNewActivity) {
                (context as EndStreamNewActivity).open_image(position)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
