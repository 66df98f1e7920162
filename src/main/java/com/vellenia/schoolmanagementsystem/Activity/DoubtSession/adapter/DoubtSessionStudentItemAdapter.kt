/*
 * Shows the batch's doubts from DoubtStudentDatum entries in doubt_student_detail_item_layout and
 * opens the doubt viewer on a tap. Unlike the binding-based doubt adapters, the holder keeps no
 * view references. Each onBindViewHolder call finds its views by id and fills them from arrayList
 * at the position. open_doubt is shared by the card and the "View" text and takes its ids from the
 * same list entry.
 */
package com.vellenia.schoolmanagementsystem.Activity.DoubtSession.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view.ViewDoubtSessionActivity
import com.vellenia.schoolmanagementsystem.Network.model.DoubtStudentList.DoubtStudentDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * The batch's doubts listed by student (DoubtStudentList): who asked, when, the question and its
 * picture. The card or "View" opens ViewDoubtSessionActivity for that doubt.
 */
class DoubtSessionStudentItemAdapter(
    private var arrayList: List<DoubtStudentDatum>,
    private val context: Context
) : RecyclerView.Adapter<DoubtSessionStudentItemAdapter.ViewHolder>() {

    /**
     * A bare holder, so every bind must call findViewById on itemView to reach the row's views.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The layout is inflated without attaching, because RecyclerView attaches the row itself.
         */
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.doubt_student_detail_item_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Concatenating with "" yields a String. A null student name is displayed as "null".
        holder.itemView.findViewById<TextView>(R.id.asked_name).text = "" + arrayList[position].getMStudentName()
        holder.itemView.findViewById<TextView>(R.id.date_time).text = "" + arrayList[position].addedDate
        holder.itemView.findViewById<TextView>(R.id.remarks).text = "" + arrayList[position].doubtRemarks
        // Reloading on every bind replaces whatever image the recycled row showed before.
        Glide.with(context).load("" + arrayList[position].doubtPic)
            .into(holder.itemView.findViewById<ImageView>(R.id.img_icon1))

        holder.itemView.findViewById<View>(R.id.doubt_cv).setOnClickListener { open_doubt(position) }
        // view_img is looked up as a TextView, so the layout must declare it as one for this cast
        // to hold.
        holder.itemView.findViewById<TextView>(R.id.view_img).setOnClickListener { open_doubt(position) }
    }

    private fun open_doubt(position: Int) {
        val intent = Intent(context, ViewDoubtSessionActivity::class.java)
        // NEW_TASK allows the launch from a context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Both ids are sent as String extras, so a numeric doubtsid 15 arrives as "15".
        intent.putExtra("student_id", "" + arrayList[position].studentId)
        intent.putExtra("doubt_id", "" + arrayList[position].doubtsid)
        context.startActivity(intent)
    }
}
