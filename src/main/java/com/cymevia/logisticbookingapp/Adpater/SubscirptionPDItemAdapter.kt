/*
 * Shows subscription records in a scrolling list and narrows them by a search text. set_data must
 * run before any row is created, because it supplies the context used to inflate rows. It also
 * stores one list as both the shown list and the full source. filter builds a new list from the
 * source and swaps it in as the shown list. The source therefore stays whole, and a later empty
 * search brings back every record.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList.SubscriptionPenDriveLists
import com.vellenia.schoolmanagementsystem.R

class SubscirptionPDItemAdapter : RecyclerView.Adapter<SubscirptionPDItemAdapter.ViewHolder>() {
    /**
     * Rows currently displayed. getItemCount and onBindViewHolder read from it, and filter
     * replaces it.
     */
    var arrayList: ArrayList<SubscriptionPenDriveLists>? = ArrayList<SubscriptionPenDriveLists>()
    /**
     * Null until set_data runs; onCreateViewHolder inflates through it.
     */
    var context: Context? = null
    /**
     * Full unfiltered source that filter always searches, so successive searches never narrow an
     * already narrowed list.
     */
    var temp_all_data_List: ArrayList<SubscriptionPenDriveLists>? = ArrayList<SubscriptionPenDriveLists>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.subsription_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    fun set_data(
        app_arrayList: List<SubscriptionPenDriveLists>,
        app_context: Context
    ) {
        // The cast needs the caller to pass an ArrayList; any other List type throws here. After
        // these lines both list fields point to the same list object.
        arrayList = app_arrayList as ArrayList<SubscriptionPenDriveLists>
        temp_all_data_List = app_arrayList
        context = app_context
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.transaction_id_txt).text =
            "" + arrayList!!.get(position).subscriptionKey

        holder.itemView.findViewById<TextView>(R.id.amount_txt).text =
            "₹ " + arrayList!!.get(position).subscriptionAmount
        holder.itemView.findViewById<TextView>(R.id.batch_name_txt).text =
            "Batch Name : " + arrayList!!.get(position).batchName
        holder.itemView.findViewById<TextView>(R.id.date_txt).text =
            "" + arrayList!!.get(position).subscriptionDate
        holder.itemView.findViewById<TextView>(R.id.user_name_txt).text =
            "Student's Name : " + arrayList!!.get(position).studentName
        holder.itemView.findViewById<TextView>(R.id.mobile_txt).text =
            "" + arrayList!!.get(position).studentContactNumber
        // Joins address, city and state with " , ". A null part shows as the text "null", as with
        // every "" + field in this method.
        holder.itemView.findViewById<TextView>(R.id.address_txt).text =
            "" + arrayList!!.get(position).subscriptionAdddress + " , " +
                    "" + arrayList!!.get(position).subscriptionCity + " , " +
                    "" + arrayList!!.get(position).subscriptionState

        holder.itemView.findViewById<TextView>(R.id.subcription_name_txt).text =
            "" + arrayList!!.get(position).mSubscriptionName

        holder.itemView.findViewById<TextView>(R.id.subcription_no_txt).text =
            "" + arrayList!!.get(position).mSubscriptionContactNumber
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun filter(text: String) {
        val temp = ArrayList<SubscriptionPenDriveLists>()
        /**
         * An empty query copies all source records into a fresh list rather than showing the
         * source list itself.
         */
        if (text.isEmpty()) {
            temp.addAll(temp_all_data_List!!)
            update_list(temp)
            notifyDataSetChanged()
        } else {
            // Matching ignores case and checks student name, then contact number, then date. The
            // else-if chain adds a record at most once even when several fields match. For
            // example, "98" keeps a record whose contact number is "9876543210".
            for (model in temp_all_data_List!!) {
                if (model.studentName.toString().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(model)
                } else if (model.studentContactNumber.toString().toLowerCase()
                        .contains(text.toLowerCase())
                ) {
                    temp.add(model)
                } else if (model.subscriptionDate.toString().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(model)
                }

            }
            update_list(temp)
            notifyDataSetChanged()
        }
    }

    private fun update_list(temp: ArrayList<SubscriptionPenDriveLists>) {
        arrayList = temp
    }
}
