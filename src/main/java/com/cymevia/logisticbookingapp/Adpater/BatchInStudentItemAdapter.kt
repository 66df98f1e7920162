/*
 * Lists the students of a batch with photo, name, contact number and email, plus a check box that
 * mirrors each record's isIs_selected flag. Tapping the box flips the flag on records that share
 * the tapped student's id and updates the shared Links.selected_student_ids_list with that id. It
 * then rebinds the list so every box matches its flag.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BatchStudent.StudentListDatum
import com.vellenia.schoolmanagementsystem.R

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The check box listener mutates the record objects in place, so the caller's list sees the new
 * selection flags.
 */
class BatchInStudentItemAdapter(
    private var arrayList: List<StudentListDatum>,
    private val context: Context
) : RecyclerView.Adapter<BatchInStudentItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.batchin_student_detail_item_layout, parent, false)
        return ViewHolder(itemView)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The profile photo URL loads into a circular image, with ic_engineer shown until it
        // arrives.
        Glide.with(context).load("${arrayList!!.get(position!!).studentProfilePhoto}")
            .placeholder(context!!.resources.getDrawable(R.drawable.ic_engineer)).into(holder.itemView.findViewById<CircleImageView>(
            R.id.stud_img))


        holder.itemView.findViewById<TextView>(R.id.name_txt).text = "${arrayList!!.get(position!!).studentName}"
        holder.itemView.findViewById<TextView>(R.id.mobile_no_txt).text = "${arrayList!!.get(position!!).studentContactNumber}"
        holder.itemView.findViewById<TextView>(R.id.email_txt).text = "${arrayList!!.get(position!!).studentEmail}"

        // The check state is set in both branches because a recycled row would otherwise keep the
        // previous student's checked state.
        if (arrayList!!.get(position!!).isIs_selected) {
            holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = true
        }else
        {
            holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = false
        }

        // onClick fires after the CheckBox has already toggled itself; the handler then sets
        // isChecked from the record's flag instead of relying on that toggle.
        holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).setOnClickListener {

            for (i in 0 until arrayList!!.size) { // toggle the tapped student's check state and update the id list
                // Records are matched by studentId with equals rather than by index, so other rows
                // holding the same id are updated too.
                if (arrayList!!.get(position).studentId.equals(arrayList!!.get(i).studentId)){
                    if (arrayList!!.get(position).isIs_selected) {
                        holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = false
                        arrayList!!.get(i).isIs_selected = false
                        Links.selected_student_ids_list.add(arrayList!!.get(position).studentId)
                        Log.e("Seletced_id"," ${arrayList!!.get(position).studentId}")
                    } else {
                        holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = true
                        arrayList!!.get(i).isIs_selected = true
                        Links.selected_student_ids_list.remove(arrayList!!.get(position).studentId)
                        Log.e("Seletced_id"," ${arrayList!!.get(position).studentId}")
                    }
                }
            }
            // Rebinding the whole list makes every check box reflect the updated flags.
            notifyDataSetChanged()
        }

    }

}
