/*
 * Shows students as rows with a photo, name, contact number, email, and a checkbox that mirrors
 * each entry's is_selected flag. Tapping a checkbox flips the flag on every entry with the same
 * student id. It also adds or removes that id once in the shared
 * Links.selected_student_ids_list_unenrolled, then redraws all rows so duplicate entries show the
 * same state.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BatchStudent.StudentListDatum
import com.vellenia.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.batchout_student_detail_item_layout.view.*

public class BatchOutStudentItemAdapter(
    private var arrayList: List<StudentListDatum>,
    private val context: Context
) : RecyclerView.Adapter<BatchOutStudentItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.batchout_student_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null photo value becomes the text "null". The ic_engineer drawable shows while Glide
        // loads.
        Glide.with(context).load("" + arrayList[position].getStudentProfilePhoto())
            .placeholder(context.resources.getDrawable(R.drawable.ic_engineer))
            .into(holder.itemView.stud_img)


        holder.itemView.name_txt.text = "" + arrayList[position].getStudentName()
        holder.itemView.mobile_no_txt.text = "" + arrayList[position].getStudentContactNumber()
        holder.itemView.email_txt.text = "" + arrayList[position].getStudentEmail()

        // The checkbox is set in both directions because a recycled holder may still show the
        // previous row's checked state.
        if(arrayList[position].isIs_selected()){
            holder.itemView.in_batch_check_box.isChecked = true
        }else{
            holder.itemView.in_batch_check_box.isChecked = false
        }

        // Toggles selection for every entry with this student's id and tracks it in the unenrolled id list
        holder.itemView.in_batch_check_box.setOnClickListener { view ->

            val wasSelected = arrayList[position].isIs_selected()
            // wasSelected is read before the loop, so every matching entry flips the same way,
            // even after the tapped entry has changed.
            for (i in 0..arrayList.size - 1) {
                if (arrayList[position].getStudentId() == arrayList[i].getStudentId()) {

                    if(wasSelected){
                        holder.itemView.in_batch_check_box.isChecked = false
                        arrayList[i].setIs_selected(false)

                        // Only the tapped index edits the shared list. For example, a student at
                        // rows 1 and 4, tapped at row 1, flips both entries but adds the id once.
                        if (i == position) {
                            Links.selected_student_ids_list_unenrolled.remove(arrayList[position].getStudentId())
                        }
                        Log.e("Seletced_id", " " +arrayList[position].getStudentId())
                    }else{
                        holder.itemView.in_batch_check_box.isChecked = true
                        arrayList[i].setIs_selected(true)

                        if (i == position) {
                            Links.selected_student_ids_list_unenrolled.add(arrayList[position].getStudentId())
                        }
                        Log.e("Seletced_id", " " +arrayList[position].getStudentId())
                    }
                }
            }

            // Only the tapped holder's checkbox is set directly, so the other matching rows pick
            // up their new state when they are rebound.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
