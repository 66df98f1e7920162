package com.vellenia.schoolmanagementsystem.Activity.Chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.StudentList.BatchList
import com.vellenia.schoolmanagementsystem.R

/**
 * Lists student batches, with each row from stud_batch_item_layout showing only the batch name.
 * The list is fixed when the adapter is built, since nothing here replaces it or notifies a
 * change.
 */
class StudentBatchListItemAdapter (private var arrayList: List<BatchList>, private val context: Context) :
  RecyclerView.Adapter<StudentBatchListItemAdapter.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(context).inflate(R.layout.stud_batch_item_layout, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return arrayList.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The string concatenation shows a null batch name as "null". The lookup by id runs on every
    // bind, since ViewHolder caches no views.
    holder.itemView.findViewById<TextView>(R.id.batch_name_txt).setText(""+arrayList.get(position).getBatchName())

  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
