/*
 * Shows each student's submitted homework as a zoomable image with a checkbox. Checkbox state
 * lives in Links.checked_status_list, indexed by the same position as arrayList, so that list
 * needs at least as many entries. Binding copies the stored flag into the checkbox. A tap writes
 * the checkbox's new state back, and other code can later read the marks from the shared list.
 */
package com.vellenia.schoolmanagementsystem.Activity.HomeWork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jsibbold.zoomage.ZoomageView
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.SubmittedDatum
import com.vellenia.schoolmanagementsystem.R

class StundentHWItemAdapter(
    private var arrayList: List<SubmittedDatum>,
    private val context: Context
) : RecyclerView.Adapter<StundentHWItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StundentHWItemAdapter.ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.student_hw_item_layout, parent, false)

        return StundentHWItemAdapter.ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: StundentHWItemAdapter.ViewHolder, position: Int) {

        // Glide loads the submission value as an image source. A null becomes the string "null",
        // and that load fails.
        Glide.with(context)
            .load("" + arrayList.get(position).khcHomeworkSubmissionData)
            .into(holder.itemView.findViewById<ZoomageView>(R.id.student_hw_img))


        // The stored flag is applied on every bind, so recycled checkboxes never keep another
        // row's state.
        if (Links.checked_status_list.get(position).isIs_checked) {
            holder.itemView.findViewById<CheckBox>(R.id.checked_home_work).isChecked = true
        } else {
            holder.itemView.findViewById<CheckBox>(R.id.checked_home_work).isChecked = false

        }


        // A click listener is used rather than a checked-change listener, so setting isChecked
        // during binding writes nothing back. By the time this runs, the tap has already toggled
        // the box.
        holder.itemView.findViewById<CheckBox>(R.id.checked_home_work).setOnClickListener{

            // Only the entry at index position changes. For example, a tap on row 2 sets entry 2
            // to the box's state, and every other entry stays as it was.
            for (i in 0 until Links.checked_status_list.size) {
                if (i == position) {
                    if (holder.itemView.findViewById<CheckBox>(R.id.checked_home_work).isChecked
                    ) {
                        Links.checked_status_list.get(i)
                            .setIs_checked(true)
                    } else {
                        Links.checked_status_list.get(i)
                            .setIs_checked(false)
                    }
                }
            }
        }

    }

    class ViewHolder(hiew: View) : RecyclerView.ViewHolder(hiew)
}
