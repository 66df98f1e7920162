/*
 * Fills one DoubtSolvedDetailItemLayoutBinding row per solved DoubtDatum and turns a tap into a
 * launch of the doubt viewer. RecyclerView inflates rows in onCreateViewHolder and fills them from
 * arrayList in onBindViewHolder, and getItemCount bounds the positions. Both the card and the
 * "View" control call open_doubt. That method builds the intent from the list entry at the tapped
 * position.
 */
package com.vellenia.schoolmanagementsystem.Activity.DoubtSession.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.DoubtSession.view.ViewDoubtSessionActivity
import com.vellenia.schoolmanagementsystem.Network.model.DoubtList.DoubtDatum
import com.vellenia.schoolmanagementsystem.databinding.DoubtSolvedDetailItemLayoutBinding

/**
 * Solved doubts of the batch: who asked, when, the question and its picture. The card or "View"
 * opens ViewDoubtSessionActivity for that doubt.
 */
class DoubtSessionSolvedItemAdapter(
    private var arrayList: List<DoubtDatum>,
    private val context: Context
) : RecyclerView.Adapter<DoubtSessionSolvedItemAdapter.ViewHolder>() {

    /**
     * Keeps the generated binding, so each bind reaches views through typed fields.
     */
    class ViewHolder(val binding: DoubtSolvedDetailItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent on its own.
         */
        return ViewHolder(DoubtSolvedDetailItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The "" prefix makes each value a String. A null field is shown as "null".
        holder.binding.askedName.text = "" + arrayList[position].getMStudentName()
        holder.binding.dateTime.text = "" + arrayList[position].addedDate
        holder.binding.remarks.text = "" + arrayList[position].doubtRemarks
        // Loading on every bind overwrites the picture left in a recycled row.
        Glide.with(context).load("" + arrayList[position].doubtPic).into(holder.binding.imgIcon1)

        holder.binding.doubtCv.setOnClickListener { open_doubt(position) }
        holder.binding.viewImg.setOnClickListener { open_doubt(position) }
    }

    private fun open_doubt(position: Int) {
        val intent = Intent(context, ViewDoubtSessionActivity::class.java)
        // NEW_TASK is needed for startActivity when context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The ids are sent as Strings under the keys student_id and doubt_id, so a numeric id 7
        // becomes "7".
        intent.putExtra("student_id", "" + arrayList[position].studentId)
        intent.putExtra("doubt_id", "" + arrayList[position].doubtsid)
        context.startActivity(intent)
    }
}
