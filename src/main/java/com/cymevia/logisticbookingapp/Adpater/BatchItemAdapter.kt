/*
 * Shows a list of batches in a RecyclerView, where each row loads a banner image, a name and a
 * type, and has buttons that open a student list or an edit screen for that batch. set_Data must
 * be called before the adapter is used, because inflating, counting and binding all dereference
 * the context and lists with !!. temp_all_data_List keeps the full set, while arrayList holds the
 * rows on screen. filter rebuilds arrayList from the full set and refreshes the view.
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
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListDatum
import com.vellenia.schoolmanagementsystem.R

import java.util.Locale

class BatchItemAdapter : RecyclerView.Adapter<BatchItemAdapter.ViewHolder>() {
    var context: Context? = null
    var arrayList: ArrayList<BatchListDatum>? = null
    /**
     * Full, unfiltered list that set_Data stores and filter reads from.
     */
    var temp_all_data_List: ArrayList<BatchListDatum>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchItemAdapter.ViewHolder {
        var view: View? = null

        view =
            LayoutInflater.from(context!!).inflate(R.layout.batch_detail_item_layout, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        // Counts only the shown list, which filter may make shorter than the full set.
        return arrayList!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    }

    fun set_Data(app_arrayList: List<BatchListDatum>, app_context: Context) {
        temp_all_data_List= app_arrayList as ArrayList<BatchListDatum>
        arrayList = app_arrayList as java.util.ArrayList<BatchListDatum>
        context = app_context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The URL is built by string concatenation, so a null banner value is passed to Glide as
        // the text "null".
        Glide.with(context!!).load("" + arrayList!![position].getBannerImage())
            .placeholder(context!!.getResources().getDrawable(R.drawable.defaul_bg))
            .into(holder.itemView.findViewById<ImageView>(R.id.batch_class_img))
        holder.itemView.findViewById<TextView>(R.id.batch_class_txt!!).setText(""+arrayList!![position].getBatchName())
        holder.itemView.findViewById<TextView>(R.id.free_paid_txt).setText(""+arrayList!![position].getBatchType())
        holder.itemView.findViewById<Button>(R.id.btn_view_batch!!).setText("Edit Batch")
        holder.itemView.findViewById<Button>(R.id.btn_show_student!!).setOnClickListener { view ->
            val intent = Intent(context!!, BatchStudentListActivity::class.java)
            intent.setFlags(268435456)
            intent.putExtra("Batch_id", "" + arrayList!![position].getBatchId())
            intent.putExtra("Batch_Amount", "" + arrayList!![position].getBatchOfferPrice())
            intent.putExtra("Edit", "yes")
            context!!.startActivity(intent)

        }
        holder.itemView.findViewById<Button>(R.id.btn_view_batch!!).setOnClickListener { view ->
            val intent = Intent(context!!, AddBatchClassActivity::class.java)
            intent.setFlags(268435456)
            // Sends the item's index in the full list, not its screen position. For example, if
            // filtering leaves only the third full-list item on screen at position 0, indexOf
            // returns 2 and "2" is sent.
            intent.putExtra("position", "" + temp_all_data_List!!.indexOf(arrayList!![position]))
            intent.putExtra("Edit", "yes")
            context!!.startActivity(intent)

        }
        // The banner opens full size only when the context is a BatchClassActivity, and any other
        // context ignores the tap.
        holder.itemView.findViewById<ImageView>(R.id.batch_class_img!!).setOnClickListener { view ->
            if (context is BatchClassActivity) {
                (context as BatchClassActivity).open_full_img(arrayList!![position].getBannerImage())
            }
        }

    }


    /**
     * Empty text restores a copy of the whole list. Otherwise an item is kept when its lowercased
     * name or type contains the lowercased text, so "free" matches the type "Free". Each item is
     * added at most once, because the type is checked only when the name does not match.
     */
    fun filter(text: String) {
        var temp: MutableList<BatchListDatum> = ArrayList()
        if (text.length == 0) {
            temp.addAll(temp_all_data_List!!)
            update_list(temp as ArrayList<BatchListDatum>)
            notifyDataSetChanged()
        } else {

            for (d in temp_all_data_List!!) {
                if (d.getBatchName().toString().lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                    temp.add(d)
                } else if (d.getBatchType().toString().lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                    temp.add(d)
                }

            }
            //update recyclerview
            update_list(temp as ArrayList<BatchListDatum>)
            notifyDataSetChanged()


        }
    }

    /**
     * Replaces only the shown list reference, so callers must call notifyDataSetChanged
     * afterwards, as filter does.
     */
    private fun update_list(temp: ArrayList<BatchListDatum>) {
        arrayList = temp
    }


}
