package com.vellenia.schoolmanagementsystem.Activity.Teacher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.TeacherBatch.TeacherBatchDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * Batch rows with a checkbox for AddBatchInTeacherActivity. Ticking a row sets the batch's isAllow
 * to 1, unticking to 0; the screen collects the isAllow == 1 ids when it closes.
 */
class BatchInTeacherItemAdapterJava(private val context: Context,
                                    private var arrayList: List<TeacherBatchDatum>?): RecyclerView.Adapter<BatchInTeacherItemAdapterJava.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.batch_in_teacher_row_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val batch = arrayList!![position]
        holder.itemView.findViewById<TextView>(R.id.batch_in_teacher_name_txt).setText("" + batch.batchName)
        val check_box = holder.itemView.findViewById<CheckBox>(R.id.batch_in_teacher_check_box)
        // Set from the model on every bind, so a recycled row never keeps another batch's state.
        check_box.isChecked = batch.isAllow == 1
        check_box.setOnClickListener {
            if (batch.isAllow == 1) {
                batch.isAllow = 0
            } else {
                batch.isAllow = 1
            }
            notifyItemChanged(position)
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

    }
}
