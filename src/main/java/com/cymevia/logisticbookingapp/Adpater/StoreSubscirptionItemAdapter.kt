/*
 * Shows a paged list of store subscription records, each row filling text views with the key,
 * amount, course title, date, student name and contact number. set_data installs the list and the
 * context. While show_loader is true, an extra loader row follows the data, and binding it asks
 * PaymentHitsoryActivity for the next page unless serach_data is set. filter narrows arrayList
 * from temp_all_data_List, which keeps the full set so that an empty query can restore it.
 */
package com.cymevia.logisticbookingapp.Adpater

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
import com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList.StoreSubscriptionList
import com.vellenia.schoolmanagementsystem.R

import java.util.Locale

class StoreSubscirptionItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows are drawn from this list. filter replaces it with a new list, while temp_all_data_List
     * keeps the full set.
     */
    var arrayList: ArrayList<StoreSubscriptionList>? = ArrayList()
    var temp_all_data_List: ArrayList<StoreSubscriptionList>? = ArrayList()
    var context: Context? = null
    /**
     * Defaults to true, so even before set_data the adapter reports one row, the loader.
     */
    var show_loader = true
    var serach_data = false

    override fun getItemCount(): Int {
        Log.e("array_size", "" + arrayList!!.size)
        // Example: 10 records with show_loader true give 11 rows, with positions 0 to 9 for data
        // and 10 for the loader.
        return if (show_loader) arrayList!!.size + 1
        else
            arrayList!!.size
    }

    // The extra last row (type 1) is the loader while show_loader is set
    override fun getItemViewType(position: Int): Int {
        return if (show_loader) if (position == arrayList!!.size) 1 else 0 else 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            var view1 = LayoutInflater.from(context)
                .inflate(R.layout.subsription_detail_item_layout, parent, false)
            viewHolder = MyViewHolder(view1)
        } else {
            var view2 =
                LayoutInflater.from(context).inflate(R.layout.item_loading_layout, parent, false)
            viewHolder = LoaderViewHolder(view2)
        }
        return viewHolder
    }

    /**
     * The argument must be an ArrayList at runtime, or the cast throws. After this call, arrayList
     * and temp_all_data_List are the same instance, so the shown list starts out as the full set.
     * The context set here is also used to inflate rows and to reach the paging callback.
     */
    fun set_data(app_arrayList: List<StoreSubscriptionList>, app_context: Context) {
        arrayList = app_arrayList as ArrayList<StoreSubscriptionList>
        temp_all_data_List = arrayList
        Log.e("data", " " + temp_all_data_List!!.size)
        context = app_context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoreSubscirptionItemAdapter.MyViewHolder) {
            // Each view is looked up by id again on every bind. The amount gets a rupee sign and
            // the course title a label.
            holder.itemView.findViewById<TextView>(R.id.transaction_id_txt).text =
                "" + arrayList!!.get(position).subscriptionKey
            holder.itemView.findViewById<TextView>(R.id.amount_txt).text =
                "₹ " + arrayList!!.get(position).subscriptionAmount
            holder.itemView.findViewById<TextView>(R.id.batch_name_txt).text =
                "Course Name : " + arrayList!!.get(position).courseTitle
            holder.itemView.findViewById<TextView>(R.id.date_txt).text =
                "" + arrayList!!.get(position).subscriptionDate
            holder.itemView.findViewById<TextView>(R.id.user_name_txt).text =
                "" + arrayList!!.get(position).studentName
            holder.itemView.findViewById<TextView>(R.id.mobile_txt).text =
                "" + arrayList!!.get(position).studentContactNumber
            // The address and subscription-name parts of the shared layout are hidden on every
            // data row.
            holder.itemView.findViewById<TextView>(R.id.address_txt).visibility = View.GONE
            holder.itemView.findViewById<RelativeLayout>(R.id.subcription_name).visibility = View.GONE

        } else {
            Log.e("DatA", "IS LOADING")
            // Loader row reached: request the next page unless a search is active
            if (!serach_data) {
                // Paging only works when the adapter's context is that activity. With any other
                // context, the loader row binds without loading anything.
                if (context is PaymentHitsoryActivity) {
                    val obj = context as PaymentHitsoryActivity
                    obj.api_calling_for_store_transaction_history_list()
                }
            }
        }
    }


    class LoaderViewHolder : RecyclerView.ViewHolder {
        var progressBar: ProgressBar?

        constructor(view: View) : super(view) {
            progressBar = view.findViewById(R.id.progressBar)
        }
    }

    /**
     * An empty query copies the full set back and clears serach_data. Any other text keeps the
     * rows whose student name, contact number or date contains it, ignoring case under the default
     * locale. The else-if chain adds a record at most once even when several fields match; for
     * example, the query "98" keeps a row with contact "9876543210". Filtering leaves show_loader
     * unchanged, so the loader row stays at the end.
     */
    fun filter(text: String) {
        Log.e("data", " " + text)
        val temp: ArrayList<StoreSubscriptionList> = ArrayList()
        if (text.length == 0) {
            temp.addAll(temp_all_data_List!!)
            serach_data = false
            update_list(temp)
            notifyDataSetChanged()
        } else {
            for (data in temp_all_data_List!!) {
                Log.e("data", " " + data.studentName)
                if (data.studentName.toString().lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                ) {
                    temp.add(data)
                } else if (data.studentContactNumber.toString().lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                ) {
                    temp.add(data)
                } else if (data.subscriptionDate.toString().lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                ) {
                    temp.add(data)
                }
            }
            update_list(temp)
        }
    }

    private fun update_list(temp: ArrayList<StoreSubscriptionList>) {
        arrayList = temp
        notifyDataSetChanged()
    }

    /**
     * The full rebind re-runs onBindViewHolder for a visible loader row, so turning search off
     * while that row is on screen requests the next page at once.
     */
    fun setSerachData(serachdata: Boolean) {
        serach_data = serachdata
        notifyDataSetChanged()
    }


    /**
     * Holds the data row's views, found once when the holder is created.
     */
    class MyViewHolder : RecyclerView.ViewHolder {
        var transaction_id_txt: TextView?
        var amount_txt: TextView?
        var batch_name_txt: TextView?
        var date_txt: TextView?
        var user_name_txt: TextView?
        var mobile_txt: TextView?
        var address_txt: TextView?
        var subcription_name: RelativeLayout?

        constructor(view: View) : super(view) {
            transaction_id_txt = view.findViewById(R.id.transaction_id_txt)
            amount_txt = view.findViewById(R.id.amount_txt)
            batch_name_txt = view.findViewById(R.id.batch_name_txt)
            date_txt = view.findViewById(R.id.date_txt)
            user_name_txt = view.findViewById(R.id.user_name_txt)
            mobile_txt = view.findViewById(R.id.mobile_txt)
            address_txt = view.findViewById(R.id.address_txt)
            subcription_name = view.findViewById(R.id.subcription_name)
        }
    }


}
