/*
 * Shows one row per SectionalSummary with that section's attempted, correct, incorrect and skipped
 * counts. The adapter only reads the list given to its constructor. onCreateViewHolder inflates
 * each row without attaching it, and onBindViewHolder fills the row's four text views from the
 * item at that position.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.AdminSideTestResultPreview.SectionalSummary
import com.vellenia.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.sectional_summary_item_layout.view.*

class SectionalSummaryItemAdapter(private var arrayList: List<SectionalSummary>, private val context: Context) :
    RecyclerView.Adapter<SectionalSummaryItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.sectional_summary_item_layout, parent, false))
        return viewHolder
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    // Each value is concatenated onto "" so it becomes text whatever its type; for example, a
    // sectionCorrect of 7 shows "7" and a null field shows "null".
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.section_value_txt.text = ""+arrayList[position].sectionAttempted
        holder.itemView.correct_value_txt.text = ""+arrayList[position].sectionCorrect
        holder.itemView.incorrect_value_txt.text = ""+arrayList[position].sectionIncorrect
        holder.itemView.skipped_value_txt2.text =""+arrayList[position].sectionSkipped
    }

}
