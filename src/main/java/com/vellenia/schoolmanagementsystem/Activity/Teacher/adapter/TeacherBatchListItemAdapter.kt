/*
 * Shows one text row per BatchList entry, filled with its batchName; each row inflates
 * teacher_batch_row_layout, and the adapter keeps the list it was built with and never changes it.
 */
package com.vellenia.schoolmanagementsystem.Activity.Teacher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.TeacherList.BatchList
import com.vellenia.schoolmanagementsystem.R

/**
 * Read-only list of the batch names a teacher is assigned to (AddTeacherActivity in edit mode).
 * A null list shows no rows.
 */
class TeacherBatchListItemAdapter(private var arrayList: List<BatchList>?,
                                  private val context: Context): RecyclerView.Adapter<TeacherBatchListItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.teacher_batch_row_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder and its non-null assertion are
        // reached only when the list is present.
        return arrayList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null batchName shows as the text "null", because the string concatenation turns null
        // into that word.
        holder.itemView.findViewById<TextView>(R.id.teacher_batch_row_name_txt).setText("" + arrayList!![position].batchName)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

    }
}
