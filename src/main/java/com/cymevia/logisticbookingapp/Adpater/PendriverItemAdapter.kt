/*
 * Shows batches as RecyclerView cards and narrows them by search text. Each card has a banner, a
 * name, a type and buttons that open the student list or the edit screen. set_Data must run before
 * the list is measured, because it supplies the context used for inflating and the list that
 * getItemCount reads with a non-null assertion. Two references are kept: arrayList is what is
 * displayed and temp_all_data_List is the full set that filter searches. After set_Data both point
 * at one list object, and filter only ever replaces arrayList with a new list.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AddBatchClassActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchClassActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.BatchStudentListActivity
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.PenDriveBatchListData
import com.vellenia.schoolmanagementsystem.R

class PendriverItemAdapter :
    RecyclerView.Adapter<PendriverItemAdapter.ViewHolder>() {
    /**
     * The rows currently displayed; it stays null until set_Data runs, so getItemCount would throw
     * before then.
     */
    var arrayList: ArrayList<PenDriveBatchListData>? = null
    var context: Context? = null
    /**
     * The unfiltered source for filter, also used to turn a displayed row into its index within
     * the full set.
     */
    var temp_all_data_List: ArrayList<PenDriveBatchListData>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.batch_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    fun set_Data(app_arrayList: List<PenDriveBatchListData>, app_context: Context) {
        // The cast requires the caller to pass a real ArrayList; any other List implementation
        // throws ClassCastException here.
        arrayList = app_arrayList as ArrayList<PenDriveBatchListData>
        // Both fields refer to the same object, so filter can point arrayList at a new list while
        // this one keeps every batch.
        temp_all_data_List = arrayList
        this.context = app_context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Prefixing with "" makes the load argument a String; a null bannerImage becomes the text
        // "null".
        Glide.with(context!!)
            .load("" + arrayList!!.get(position).bannerImage)
            .placeholder(context!!.resources.getDrawable(R.drawable.defaul_bg))
            .into(holder.itemView.findViewById<ImageView>(R.id.batch_class_img))

        holder.itemView.findViewById<TextView>(R.id.batch_class_txt).setText("" + arrayList!!.get(position).batchName)
        holder.itemView.findViewById<TextView>(R.id.free_paid_txt).setText("" + arrayList!!.get(position).batchType)
        // On every bind the second button's label is set to "Edit Batch", whatever the layout
        // defines.
        holder.itemView.findViewById<Button>(R.id.btn_view_batch).setText("Edit Batch")
        holder.itemView.findViewById<Button>(R.id.btn_show_student).setOnClickListener(View.OnClickListener {
            val i = Intent(context, BatchStudentListActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is not
            // an Activity.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("Batch_id", "" + arrayList!!.get(position).batchId)
            i.putExtra("Batch_Amount", "" + arrayList!!.get(position).batchOfferPrice)
            i.putExtra("Edit", "yes")
            context!!.startActivity(i)
        })
        holder.itemView.findViewById<Button>(R.id.btn_view_batch).setOnClickListener(View.OnClickListener {
            val i = Intent(context, AddBatchClassActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // This sends the row's index in the full list, not in the filtered view: if a search
            // leaves only the third batch, position is 0 but the extra is "2". indexOf matches by
            // equals and returns the first hit.
            i.putExtra("position", "" + temp_all_data_List!!.indexOf(arrayList!!.get(position)))
            i.putExtra("Edit", "yes")
            i.putExtra("type", "1")
            context!!.startActivity(i)
        })
        holder.itemView.findViewById<ImageView>(R.id.batch_class_img).setOnClickListener(View.OnClickListener {
            // A tap on the banner opens the full image only when the adapter's context is a
            // BatchClassActivity; with any other context the tap does nothing.
            if (context is BatchClassActivity) {
                (context as BatchClassActivity).open_full_img(arrayList!!.get(position).bannerImage)
            }
        })

    }

    // Keeps the batches whose name or type contains the text, ignoring case
    fun filter(text: String) {
        val temp: ArrayList<PenDriveBatchListData> = ArrayList<PenDriveBatchListData>()
        // Empty text rebuilds the full set in a new list, so arrayList never becomes the same
        // object as temp_all_data_List again.
        if (text.length == 0) {
            temp.addAll(temp_all_data_List!!)
            update_list(temp)
            notifyDataSetChanged()
        } else {
            for (dataFile in temp_all_data_List!!) {
                // The else-if adds a batch only once even when both its name and its type match;
                // for example, "free" matches a batch whose type contains "Free".
                if (dataFile.batchName.toString().lowercase().contains(text.lowercase())) {
                    temp.add(dataFile)
                } else if (dataFile.batchType.toString().lowercase().contains(text.lowercase())) {
                    temp.add(dataFile)
                }
            }
            update_list(temp)
            notifyDataSetChanged()
        }
    }

    /**
     * This only swaps the displayed list, so the caller must notify the adapter afterwards, as
     * filter does.
     */
    private fun update_list(temp: ArrayList<PenDriveBatchListData>) {
        arrayList = temp
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
