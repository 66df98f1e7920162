/*
 * Binds a list of subscription records into rows showing the key, amount, batch, date and student
 * contact, and turns a tap on a row's batch area into a launch of one of three screens. The
 * constructor's module_id picks the target: "1" opens study material, "3" opens tests, and any
 * other value opens books. Before every launch, the tapped batch id is written to
 * Links.selected_batch_id, a shared static field set alongside the intent extras.
 */
package com.vellenia.schoolmanagementsystem.Activity.Student.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Book.view.BookListActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialTActivity
import com.vellenia.schoolmanagementsystem.Activity.Test.view.TestListActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.Subscirption.SubscriptionListDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * module_id is read on every tap rather than at bind time, so changing it also affects rows that
 * are already bound.
 */
class SubscirptionItemTAdapter(
    var module_id: String,
    private var arrayList: List<SubscriptionListDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<SubscirptionItemTAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view_obj =
            LayoutInflater.from(context).inflate(R.layout.subsription_detail_item_t_layout, parent, false)
        return ViewHolder(view_obj)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Each view is looked up by id on every bind because ViewHolder keeps no references. The "" +
     * value pattern turns each getter result into text, so a null shows as the word null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.transaction_id_txt)
            .setText("" + arrayList.get(position).getmSubscriptionKey())
        // The amount gets a rupee sign prefix and no other formatting.
        holder.itemView.findViewById<TextView>(R.id.amount_txt)
            .setText("₹ " + arrayList.get(position).getSubscriptionAmount())
        holder.itemView.findViewById<TextView>(R.id.video_course_name_txt)
            .setText("" + arrayList.get(position).getBatchName())
        holder.itemView.findViewById<TextView>(R.id.date_txt)
            .setText("" + arrayList.get(position).getmSubscriptionDate())

        holder.itemView.findViewById<TextView>(R.id.user_name_txt)
            .setText("" + arrayList.get(position).getmStudentName())
        holder.itemView.findViewById<TextView>(R.id.mobile_txt)
            .setText("" + arrayList.get(position).getmStudentContactNumber())




        // The listener captures this bind's position and reads the list entry only when the tap
        // happens.
        holder.itemView.findViewById<LinearLayout>(R.id.video_course_li).setOnClickListener {
            Links.selected_batch_id = (arrayList.get(position).getBatchId())
            if (module_id.equals("1")) {
                val i = Intent(context, StudyMaterialTActivity::class.java)
                // The new-task flag lets startActivity work even when context is not an Activity.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // This branch sends Module_id "2" rather than module_id, and it is the only branch
                // that sends price and purchase status.
                i.putExtra("Module_id", "2")

                i.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                i.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                i.putExtra("Batch_price", "" + arrayList.get(position).getSubscriptionAmount())
                i.putExtra("Purchase_status", "true")
                context.startActivity(i)
            } else if (module_id.equals("3")) {
                val i = Intent(context, TestListActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("Module_id", "" + module_id)
                i.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                i.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                context.startActivity(i)

            } else {
                val i = Intent(context, BookListActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("Module_id", "" + module_id)
                i.putExtra("Batch_id", "" + arrayList.get(position).getBatchId())
                i.putExtra("Batch_name", "" + arrayList.get(position).getBatchName())
                context.startActivity(i)
            }

        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
