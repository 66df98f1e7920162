/*
 * Shows each batch comment in the receiver half of a chat row layout. The comment text goes in
 * receiver_txt and the commenter's student name goes in receiver_time_txt. The sender views are
 * hidden on every bind.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.BatchCommentActivity
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchComments
import com.vellenia.schoolmanagementsystem.R

class BatchCommentItemAdapter(
    private var arrayList: List<BatchComments>,
    private val context: Context
) : RecyclerView.Adapter<BatchCommentItemAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater =
            LayoutInflater.from(context).inflate(R.layout.chat_detail_item_layout, parent, false)
        return ViewHolder(layoutInflater)
    }


    override fun getItemCount(): Int {
        return arrayList.size


    }

    /**
     * All four visibilities are set on every bind so a recycled row never keeps sender views from
     * an earlier use.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.sender_txt).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.sender_time_txt).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.receiver_txt).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.receiver_time_txt).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.receiver_txt)
            .setText("" + arrayList[position].comment)
        // This field is named for a time, but it is filled with the student name.
        holder.itemView.findViewById<TextView>(R.id.receiver_time_txt)
            .setText("" + arrayList[position].studentName)


        val intent_opt = Intent(context, BatchCommentActivity::class.java)
        intent_opt.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent_opt.putExtra("Comment_id","" + arrayList[0].getmCommentId())



    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
}
