/*
 * Shows chat messages in a RecyclerView and puts each one in either the receiver or the sender
 * views of the same row layout. The choice depends on whether the message's sender user type
 * equals the adapter's user_type. Each row holds both pairs of text views, and binding shows one
 * pair and hides the other.
 */
package com.vellenia.schoolmanagementsystem.Activity.Chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.Chat.ChatDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * Changing user_type after rows are bound has no effect until the adapter is notified, because
 * only onBindViewHolder reads it.
 */
class ChatItemAdapter (
  var user_type: String,
  private var arrayList: List<ChatDatum>,
  private val context: Context
) : RecyclerView.Adapter<ChatItemAdapter.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(context).inflate(R.layout.chat_detail_item_layout, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return arrayList.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    // For example, with user_type "student" and a message whose sender type is "student", the
    // receiver pair is shown. Any other sender type shows the sender pair.
    if (user_type == arrayList.get(position).getSenderUserType()) {
      // Both pairs are set on every bind because rows are recycled, so a reused row could
      // otherwise keep the previous message's visibility.
      holder.itemView.findViewById<TextView>(R.id.sender_txt).visibility = View.GONE
      holder.itemView.findViewById<TextView>(R.id.sender_time_txt).visibility = View.GONE
      holder.itemView.findViewById<TextView>(R.id.receiver_txt).visibility = View.VISIBLE
      holder.itemView.findViewById<TextView>(R.id.receiver_time_txt).visibility = View.VISIBLE
      // Prefixing with an empty string turns a null message or time into the text "null".
      holder.itemView.findViewById<TextView>(R.id.receiver_txt).setText("" + arrayList.get(position).getChatMessage())
      holder.itemView.findViewById<TextView>(R.id.receiver_time_txt).setText("" + arrayList.get(position).getmAddedTime())
    } else {
      holder.itemView.findViewById<TextView>(R.id.sender_txt).visibility = View.VISIBLE
      holder.itemView.findViewById<TextView>(R.id.sender_time_txt).visibility = View.VISIBLE
      holder.itemView.findViewById<TextView>(R.id.receiver_txt).visibility = View.GONE
      holder.itemView.findViewById<TextView>(R.id.receiver_time_txt).visibility = View.GONE
      holder.itemView.findViewById<TextView>(R.id.sender_txt).setText("" + arrayList.get(position).getChatMessage())
      holder.itemView.findViewById<TextView>(R.id.sender_time_txt).setText("" + arrayList.get(position).getmAddedTime())
    }
  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
