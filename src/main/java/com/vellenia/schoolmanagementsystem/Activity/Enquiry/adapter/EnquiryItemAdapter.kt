/*
 * Binds each InquiryListDatum's name, phone and added date into enquiry_list_row_layout, looking
 * views up by id on every bind. A tap sends only the row index and the list type to
 * EnquiryDetailActivity, not the record itself. The detail screen therefore depends on the Links
 * list still having the same order when it opens.
 */
package com.vellenia.schoolmanagementsystem.Activity.Enquiry.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Enquiry.view.EnquiryDetailActivity
import com.vellenia.schoolmanagementsystem.Network.model.Inquirylist.InquiryListDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * One row per enquiry. type is "all" for Links.all_list and "today" for Links.today_list; it is
 * passed on so EnquiryDetailActivity indexes the same list.
 */
class EnquiryItemAdapter(private var arrayList: List<InquiryListDatum>,
                         private val type: String,
                         private val context: Context): RecyclerView.Adapter<EnquiryItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.enquiry_list_row_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The "" prefix makes each field a String, so a null phone or date is shown as "null".
        holder.itemView.findViewById<TextView>(R.id.enquiry_name_txt).setText("" + arrayList[position].inquiryName)
        holder.itemView.findViewById<TextView>(R.id.enquiry_phone_txt).setText("" + arrayList[position].inquiryPhone)
        holder.itemView.findViewById<TextView>(R.id.enquiry_date_txt).setText("" + arrayList[position].inquiryAddedDate)
        holder.itemView.findViewById<LinearLayout>(R.id.enquiry_row_li).setOnClickListener {
            val intent = Intent(context, EnquiryDetailActivity::class.java)
            // The index goes out as a String. For example, tapping the third row sends "2".
            intent.putExtra("selected_pos", "" + position)
            intent.putExtra("type", type)
            // No NEW_TASK flag is set here, unlike the doubt and download adapters, so context is
            // expected to be an Activity.
            context.startActivity(intent)
        }
    }

    /**
     * Empty holder: the row's views are found by id in each onBindViewHolder call.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

    }
}
