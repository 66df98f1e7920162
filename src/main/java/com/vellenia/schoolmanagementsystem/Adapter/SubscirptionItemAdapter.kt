/*
 * Shows subscription payment records in a RecyclerView and can add one loading row at the end that
 * asks the host activity for more data. set_data stores the list and the context. The item count
 * and view types depend on show_loader. filter builds a sub-list from the full list and swaps it
 * in as the shown list. set_data must run before any views are created, because the context it
 * stores is used for inflating rows.
 */
package com.vellenia.schoolmanagementsystem.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.Student.view.PaymentHitsoryActivity
import com.vellenia.schoolmanagementsystem.Network.model.Subscirption.SubscriptionListDatum
import com.vellenia.schoolmanagementsystem.R

class SubscirptionItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>  (){
    var context: Context? = null
    var serach_data = false
    /**
     * arrayList is the list on screen, while temp_all_data_List keeps the list from set_data so
     * filter can search it again later.
     */
    var arrayList: ArrayList<SubscriptionListDatum>? = ArrayList()
    var temp_all_data_List: ArrayList<SubscriptionListDatum>? = ArrayList()
    /**
     * When true, 10 records give 11 rows, and position 10 is the loader row.
     */
    var show_loader : Boolean = true

    override fun getItemCount(): Int {
        Log.e("array_size","" + arrayList!!.size)
        // One extra row for the loader at the end of the list
        return if (show_loader) {
            arrayList!!.size+1
        } else {
            arrayList!!.size
        }
    }
    /**
     * The flag only decides whether binding the loader row asks for more data, and all rows are
     * rebound afterwards.
     */
    fun setSerachData(serachdata : Boolean) {
        this.serach_data = serachdata
        notifyDataSetChanged()
    }
    /**
     * Type 1 (loader) occurs only when show_loader is set and position equals the list size, which
     * is the last row. Every other row is type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (show_loader) {
            if (position==arrayList!!.size)  1  else  0
        } else {
            0
        }
    }

    /**
     * Inflation uses the context stored by set_data rather than parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder  : RecyclerView.ViewHolder
        if (viewType == 0) {
            val view =  LayoutInflater.from(context).inflate(R.layout.subsription_detail_item_layout,parent,false)
            holder = MyViewHolder(view)
        } else  {
            val view = LayoutInflater.from(context).inflate(R.layout.item_loading_layout,parent,false)
            holder =LoaderViewHolder(view)
        }
        return holder
    }



    /**
     * The same list object becomes both the shown list and the full list that filter reads from.
     */
    fun set_data(app_arrayList: List<SubscriptionListDatum>, app_context: Context) {
        this.arrayList = app_arrayList as ArrayList<SubscriptionListDatum>

        temp_all_data_List = arrayList
        this.context = app_context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // Each bind looks the views up again by id instead of using the holder's fields, and
            // reads the record at position.
            holder.itemView.findViewById<TextView>(R.id.transaction_id_txt).text = ""+arrayList!!.get(position).getmSubscriptionKey()
            holder.itemView.findViewById<TextView>(R.id.amount_txt).text = "₹ "+arrayList!!.get(position).getSubscriptionAmount()
            holder.itemView.findViewById<TextView>(R.id.batch_name_txt).text = "Batch Name : "+arrayList!!.get(position).getBatchName()
            holder.itemView.findViewById<TextView>(R.id.date_txt).text = ""+arrayList!!.get(position).getmSubscriptionDate()
            holder.itemView.findViewById<TextView>(R.id.user_name_txt).text = ""+arrayList!!.get(position).getmStudentName()
            holder.itemView.findViewById<TextView>(R.id.mobile_txt).text = ""+arrayList!!.get(position).getmStudentContactNumber()

            // Every record row hides the address and subscription name views.
            holder.itemView.findViewById<TextView>(R.id.address_txt).visibility = View.GONE
            holder.itemView.findViewById<RelativeLayout>(R.id.subcription_name).visibility = View.GONE
        } else {
            Log.e("DatA","IS LOADING")
            // Reaching the loader row requests the next page, unless a search is active
            if (!serach_data) {
                    // Only a PaymentHitsoryActivity context receives the load request. Any other
                    // context just shows the spinner row.
                    if (context is PaymentHitsoryActivity) {
                        (context as PaymentHitsoryActivity).api_calling_for_transaction_history_list()
                    }
            }
        }
    }



    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var transaction_id_txt = view.findViewById<TextView>(R.id.transaction_id_txt)
        var amount_txt = view.findViewById<TextView>(R.id.amount_txt)
        var batch_name_txt = view.findViewById<TextView>(R.id.batch_name_txt)
        var date_txt = view.findViewById<TextView>(R.id.date_txt)
        var user_name_txt = view.findViewById<TextView>(R.id.user_name_txt)
        var mobile_txt = view.findViewById<TextView>(R.id.mobile_txt)
        var address_txt = view.findViewById<TextView>(R.id.address_txt)
        var subcription_name = view.findViewById<RelativeLayout>(R.id.subcription_name)




    }
    class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
    }

    /**
     * Empty text restores a copy of the full list and clears serach_data. Other text keeps records
     * whose name, contact number or date contains it, ignoring case, so "98" keeps a record with
     * number 9812. Non-empty text leaves serach_data unchanged.
     */
    fun filter(text: String) {
        var temp = java.util.ArrayList<SubscriptionListDatum>()
        if (text.length == 0) {
            temp.addAll(temp_all_data_List!!)
            serach_data =false
            update_list(temp)
            notifyDataSetChanged()
        } else {
            // The else-if chain adds each record at most once, even if several fields match.
            for (d in temp_all_data_List!!) {
                if (d.getmStudentName().toString().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d)
                } else if (d.getmStudentContactNumber().toString().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d)
                } else if (d.getmSubscriptionDate().toString().toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d)
                }
            }
            update_list(temp)
            this.notifyDataSetChanged()


        }
    }
    /**
     * Only the shown list is replaced, so the next filter still searches the full list.
     */
    private fun update_list(temp: java.util.ArrayList<SubscriptionListDatum>) {
        this.arrayList = temp
    }

}
