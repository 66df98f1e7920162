/*
 * Lists the students of a live class, with each row showing a student's name and contact number.
 * The data and the context come only from setData, which replaces the list and redraws all rows.
 */
package com.vellenia.schoolmanagementsystem.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.LiveClassStudent.LiveClassStudentList
import com.vellenia.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.live_student_detail_item_layout.view.*

import java.util.ArrayList

class LiveStudentItemAdapter : RecyclerView.Adapter<LiveStudentItemAdapter.ViewHolder>() {
    var arrayList: List<LiveClassStudentList> = ArrayList()
    var context: Context? = null
    /**
     * Depends on setData having run first; until then the list is empty, so no row is created
     * while context is still null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.live_student_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The string templates turn each value into its text form for the TextViews.
        holder.itemView.name_txt.text="${arrayList[position].liveClassStudentName}"
        holder.itemView.mobile_no_txt.text="${arrayList[position].liveClassStudentContactNumber}"

    }
    fun setData(app_arrayList: List<LiveClassStudentList>, app_context: Context){
        arrayList = app_arrayList
        context = app_context
        notifyDataSetChanged()
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
