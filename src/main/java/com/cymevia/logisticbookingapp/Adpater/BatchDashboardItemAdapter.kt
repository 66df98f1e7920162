/*
 * Binds each batch record into a card whose layout holds three variant sections (unsuffixed, _78
 * and _109), fills images, names, prices and validity text in all of them, and shows only the
 * unsuffixed one. Selection lives in each record's isIs_selected flag. Tapping the select text
 * makes the tapped batch the only selected one and rebinds the whole list. Binding a selected row
 * then writes its id, offer price and purchase state into the shared Links fields and, when the
 * context is a HomeTeacherActivity, passes its modules to set_module_data. Taps on the buy text,
 * the card or the _78 section open ViewBatchActivity, and the _109 view-all text opens
 * BatchCommentActivity.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.ViewBatchActivity
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.BatchCommentActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * Records are mutated in place by the select listener, so the caller's objects carry the
 * selection. The context inflates rows and starts activities; FLAG_ACTIVITY_NEW_TASK on each
 * intent lets startActivity work even when the context is not an Activity.
 */
class BatchDashboardItemAdapter(
    var arrayList: List<BatchListDatum>,
    var context: Context
) : RecyclerView.Adapter<BatchDashboardItemAdapter.ViewHolder>() {

    /**
     * The holder keeps no view references, so every child view is looked up with findViewById on
     * each bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.batch_dashboard_detail_item_layout, parent, false)
        return ViewHolder(itemView)

    }

    override fun getItemCount(): Int {
        // Logs the list size every time RecyclerView asks for the count, which happens often
        // during layout.
        Log.e("Batch",""+arrayList.size)
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the unsuffixed section is shown; the _78 and _109 variants are still filled in
        // below but stay hidden.
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel_78).visibility=View.GONE
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel).visibility=View.VISIBLE
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel_109).visibility=View.GONE

        if (context!=null)
        {
            // The same banner URL is loaded into all three image views, with defaul_bg shown until
            // each load finishes.
            Glide.with(context).load("${arrayList!!.get(position!!).bannerImage}")
                .placeholder(context!!.resources.getDrawable(R.drawable.defaul_bg)).into(holder.itemView.findViewById<ImageView>(
                R.id.batch_class_img))
        }

        if (context!=null)
        {
            Glide.with(context).load("${arrayList!!.get(position!!).bannerImage}")
                .placeholder(context!!.resources.getDrawable(R.drawable.defaul_bg)).into(holder.itemView.findViewById<ImageView>(
                R.id.batch_class_img_78))
        }

        if (context!=null)
        {
            Glide.with(context).load("${arrayList!!.get(position!!).bannerImage}")
                .placeholder(context!!.resources.getDrawable(R.drawable.defaul_bg)).into(holder.itemView.findViewById<ImageView>(
                R.id.batch_class_img_109))
        }

        holder.itemView.findViewById<TextView>(R.id.batch_txt).text = "${arrayList!!.get(position!!).batchName}"
        holder.itemView.findViewById<TextView>(R.id.batch_txt_78).text = "${arrayList!!.get(position!!).batchName}"
        holder.itemView.findViewById<TextView>(R.id.batch_txt_109).text = "${arrayList!!.get(position!!).batchName}"
        holder.itemView.findViewById<TextView>(R.id.batch_desc_txt_78).text = "${arrayList!!.get(position!!).getmBatchDescription()}"
        holder.itemView.findViewById<TextView>(R.id.batch_desc_txt_109).text = "${arrayList!!.get(position!!).getmBatchDescription()}"

        // An empty description hides the _109 description view so it takes no space; the _78 one
        // keeps its visibility.
        if (arrayList!!.get(position!!).getmBatchDescription().isEmpty())
        {
            holder.itemView.findViewById<TextView>(R.id.batch_desc_txt_109).visibility=View.GONE
        }else
        {
            holder.itemView.findViewById<TextView>(R.id.batch_desc_txt_109).visibility=View.VISIBLE
        }

        holder.itemView.findViewById<TextView>(R.id.price_txt).text = "₹${arrayList!!.get(position!!).batchPrice}"
        holder.itemView.findViewById<TextView>(R.id.price_txt_78).text = "₹${arrayList!!.get(position!!).batchPrice}"

        if(arrayList!!.get(position!!).getmSubscriptionExpiredDate().isEmpty())
        {
            holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).text = ""
        }else
        {
            holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).text = "Valid Till : "+"${arrayList!!.get(position!!).getmSubscriptionExpiredDate()}"
        }


        // A selected row publishes its state into Links each time it is bound, so the globals
        // follow whichever selected row was bound most recently.
        if (arrayList!!.get(position!!).isIs_selected) {

            Log.e("position", " ${position}")
            holder.itemView.findViewById<TextView>(R.id.select_text)
                .setText(context!!.resources.getString(R.string.selected))

            Links.selected_batch_id = arrayList!!.get(position!!).batchId
            Links.payment_amount = arrayList!!.get(position!!).batchOfferPrice
            if (context is HomeTeacherActivity){
                (context as HomeTeacherActivity).set_module_data(arrayList!!.get(position!!).teacherBatchModule)
            }

            // The purchase flag is true when the batch is purchased or its batchType is exactly
            // "Free" (case-sensitive), and false otherwise.
            if (arrayList!!.get(position!!).getmIsPurchased()){
                Links.selected_batch_is_purchase = true
            }else {
                if (arrayList!!.get(position!!).batchType.equals("Free")){
                    Links.selected_batch_is_purchase = true
                }else {
                    Links.selected_batch_is_purchase = false
                }
            }

        } else {
            holder.itemView.findViewById<TextView>(R.id.select_text)
                .setText(context!!.resources.getString(R.string.select))
        }
        // Free batches keep this view label; for paid batches it is replaced below with
        // "Purchased" or "Buy".
        holder.itemView.findViewById<TextView>(R.id.buy_text)
            .setText(context!!.resources.getString(R.string.view))


        // Free batches show "₹ 0", clear both offer prices, hide price_view and the _78 amount
        // row, and blank the expiry text.
        if (arrayList!!.get(position!!).batchType.equals("Free")) {
            holder.itemView.findViewById<TextView>(R.id.price_txt).text = "₹ 0"

            holder.itemView.findViewById<TextView>(R.id.offer_price_txt).text = ""
            holder.itemView.findViewById<TextView>(R.id.offer_price_txt_78).text = ""

            holder.itemView.findViewById<View>(R.id.price_view).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.amount_li_78).visibility = View.GONE


            holder.itemView.findViewById<TextView>(R.id.buy_text).visibility = View.VISIBLE

            holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).text = ""

        } else {
            holder.itemView.findViewById<View>(R.id.price_view).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.offer_price_txt).text =
                "${Links.batch_list[position].batchOfferPrice}"
            holder.itemView.findViewById<TextView>(R.id.offer_price_txt_78).text = "₹${Links.batch_list[position].batchOfferPrice}"

            holder.itemView.findViewById<TextView>(R.id.buy_text).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.amount_li_78).visibility = View.VISIBLE
            // Purchased batches show the subscription expiry. Otherwise a batchExpiredTime of
            // "Date" shows batchExpiredDate, and any other value is shown as the validity text
            // itself.
            if (arrayList!!.get(position!!).getmIsPurchased()) {
                holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).text =
                    "Validity : " + "${Links.batch_list[position].getmSubscriptionExpiredDate()}"
                holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.buy_text).text = "Purchased"
            } else {
                holder.itemView.findViewById<TextView>(R.id.buy_text).text = "Buy"
                if (arrayList!!.get(position!!).batchExpiredTime.equals("Date")) {
                    holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).text = "Validity : " + "${
                        arrayList!!.get(position!!).batchExpiredDate}"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).text =
                        "Validity : " + "${Links.batch_list[position].batchExpiredTime}"
                }
                holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).visibility = View.VISIBLE
            }
        }

        // Runs after the branches above, so an offer price of exactly "0" hides the buy text for
        // both free and paid batches; a value such as "0.00" does not match and keeps it visible.
        if (arrayList!!.get(position!!).batchOfferPrice.equals("0")) {
            holder.itemView.findViewById<TextView>(R.id.buy_text).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.buy_text).visibility = View.VISIBLE
        }


        // The listener captures the position of this bind. Every other row is cleared and the
        // tapped row is toggled. Example: with row 0 selected, tapping row 2 sets row 0 false and
        // row 2 true. Deselecting clears selected_batch_id; selecting sets the purchase flag here,
        // while the id and amount are written by the rebind that follows.
        holder.itemView.findViewById<TextView>(R.id.select_text).setOnClickListener {
            for (i in 0 until arrayList!!.size) {
                if (i == position) {
                    if (arrayList!!.get(i).isIs_selected) {
                        arrayList!!.get(i).isIs_selected = false
                        Links.selected_batch_id = ""
                    } else {
                        arrayList!!.get(i).isIs_selected = true
                        if (arrayList!!.get(position).batchType.equals("Free")){
                            Links.selected_batch_is_purchase = true
                        }else {
                            if (arrayList!!.get(position).getmIsPurchased()){
                                Links.selected_batch_is_purchase = true
                            }else {
                                Links.selected_batch_is_purchase = false
                            }
                        }
                    }
                } else {
                    arrayList!!.get(i).isIs_selected = false
                }
            }
            // A full rebind is needed because other rows' select labels and the Links globals
            // change as well.
            notifyDataSetChanged()
        }

        // Unlike the card tap, the buy text opens the batch screen without updating
        // selected_batch_id or payment_amount in Links.
        holder.itemView.findViewById<TextView>(R.id.buy_text).setOnClickListener {
            val intent = Intent(context, ViewBatchActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("batch_id", "${arrayList!!.get(position!!).batchId}")
            intent.putExtra("type", "0")
            context!!.startActivity(intent)
        }

        // A card tap stores the batch id and offer price in Links before opening the batch screen
        // with type "0".
        holder.itemView.findViewById<CardView>(R.id.batch_class_cv).setOnClickListener {
            Links.selected_batch_id = arrayList!!.get(position!!).batchId
            Links.payment_amount = arrayList!!.get(position!!).batchOfferPrice
            val intent = Intent(context, ViewBatchActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("batch_id", "${arrayList!!.get(position!!).batchId}")
            intent.putExtra("type", "0")
            context!!.startActivity(intent)
        }

        // This section is set GONE on every bind, so this listener only fires if that visibility
        // is changed elsewhere.
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel_78).setOnClickListener {
            Links.selected_batch_id = arrayList!!.get(position!!).batchId
            Links.payment_amount = arrayList!!.get(position!!).batchOfferPrice
            val intent = Intent(context, ViewBatchActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("batch_id", "${arrayList!!.get(position!!).batchId}")
            intent.putExtra("type", "0")
            context!!.startActivity(intent)
        }


        // Opens the comment screen and passes the list position as a string extra under
        // "Position", alongside the batch id.
        holder.itemView.findViewById<TextView>(R.id.batch_viewall_txt_109).setOnClickListener {
            Links.selected_batch_id = arrayList!!.get(position!!).batchId
            Links.payment_amount = arrayList!!.get(position!!).batchOfferPrice
            val intent = Intent(context, BatchCommentActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("batch_id", "${arrayList!!.get(position!!).batchId}")
            intent.putExtra("Position", "${position}")
            context!!.startActivity(intent)
        }


    }

}
