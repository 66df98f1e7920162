/*
 * Shows each PenDriveBatchListData entry as a batch card in a RecyclerView and routes taps on that
 * card to the batch detail screen or to a purchase dialog. onBindViewHolder fills the card in a
 * fixed order: banner, name, price, expiry, offer price, then free or paid overrides, then
 * selection state and click listeners. Later steps overwrite text and visibility set by earlier
 * ones, so their order decides what the card shows. Selected rows also write the batch id and
 * price into the static fields of Links, which other code can read.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.annotation.SuppressLint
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
import com.vellenia.schoolmanagementsystem.Activity.Student.view.HomeStudentActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.PenDriveBatchListData
import com.vellenia.schoolmanagementsystem.R

/**
 * The list and context are given at construction. The context inflates rows, feeds Glide and
 * starts activities, and the purchase flow runs only when it is a HomeStudentActivity.
 */
class PDBatchItemAdapter(
    var arrayList: List<PenDriveBatchListData>,
    var context: Context
) :
    RecyclerView.Adapter<PDBatchItemAdapter.ViewHolder>() {

    /**
     * The holder caches no views, so every bind looks each view up again with findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(context).inflate(R.layout.batch_dashboard_detail_item_layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Logs the list size at error level each time RecyclerView asks for the count.
        Log.e("Batch", "" + arrayList.size)
        return arrayList.size
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "ResourceAsColor")
    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // The row layout holds two variants. Only batch_rel is shown, while the _78 block and
        // amount_li_78 are hidden, although their views are still filled below.
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel_78).visibility =
            View.GONE;
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel).visibility = View.VISIBLE;
        holder.itemView.findViewById<LinearLayout>(R.id.amount_li_78).visibility = View.GONE

        context.let {
            // Prefixing "" passes Glide the text "null" instead of a null model when the banner is
            // missing. The default background shows until the image loads.
            Glide.with(it!!).load("" + arrayList.get(position).getBannerImage())
                .placeholder(
                    context!!.resources.getDrawable(R.drawable.defaul_bg)
                ).into(
                    holder.itemView.findViewById<ImageView>(R.id.batch_class_img)
                )
        }
        // The same banner also goes into the hidden _78 image view.
        context.let {
            Glide.with(it!!).load("" + arrayList.get(position).getBannerImage())
                .placeholder(
                    context!!.resources.getDrawable(R.drawable.defaul_bg)
                ).into(
                    holder.itemView.findViewById<ImageView>(R.id.batch_class_img_78)
                )
        }
        holder.itemView.findViewById<TextView>(R.id.batch_txt).text =
            "" + arrayList.get(position).getBatchName()
        holder.itemView.findViewById<TextView>(R.id.batch_txt_78).text =
            "" + arrayList.get(position).getBatchName()
        // A currency symbol is put before the list price. The Free branch below replaces this text
        // with a zero price.
        holder.itemView.findViewById<TextView>(R.id.price_txt).text =
            "\u20B9" + arrayList.get(position).getBatchPrice()
        holder.itemView.findViewById<TextView>(R.id.batch_desc_txt_78).text =
            "" + arrayList.get(position).getBatchDescription()
        // An empty expiry clears the text. The paid branch below rewrites it and the Free branch
        // clears it again.
        if (arrayList.get(position).getSubscriptionExpiredDate().length == 0) {
            holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).text = ""
        } else {
            holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).text =
                "Valid Till : " + arrayList.get(position).getSubscriptionExpiredDate()
        }
        // Views are recycled, so the border background is set again on every bind.
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel)
            .setBackgroundResource(R.drawable.bg_btn_border_shape);
        // There are three cases. An empty offer only hides price_view and leaves the old offer
        // text in place. An offer of "0" clears the offer text and hides price_view. A value such
        // as "150" shows the symbol plus 150 and makes price_view visible.
        if (arrayList.get(position).getBatchOfferPrice().length == 0) {
            holder.itemView.findViewById<View>(R.id.price_view).visibility =
                View.GONE
        } else {
            if (arrayList.get(position).getBatchOfferPrice().equals("0")) {
                holder.itemView.findViewById<TextView>(R.id.offer_price_txt).text = ""
                holder.itemView.findViewById<View>(R.id.price_view).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.offer_price_txt).text =
                    "\u20B9" + arrayList.get(position).getBatchOfferPrice()
                holder.itemView.findViewById<View>(R.id.price_view).visibility = View.VISIBLE
            }
        }
        // A "Free" batch overrides the steps above: the price becomes zero, and the offer text,
        // price_view, the buy button and the expiry text are all cleared or hidden.
        if (arrayList.get(position).getBatchType().equals("Free")) {
            holder.itemView.findViewById<TextView>(R.id.price_txt).text = "\u20B9 0";
            holder.itemView.findViewById<TextView>(R.id.offer_price_txt).text = "";
            holder.itemView.findViewById<View>(R.id.price_view).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.buy_text).visibility = View.GONE;
            holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).text = "";
        } else {
            // buy_text must be made visible again here, because a recycled holder may still be
            // hidden from a Free row.
            holder.itemView.findViewById<TextView>(R.id.buy_text).visibility = View.VISIBLE;
            // This replaces the "Valid Till" text set above with the row's own dates. If that
            // read throws, the exception is ignored and the earlier text stays.
            try {
                // A purchased batch shows its subscription expiry and "Purchased". Any other batch
                // shows its batch expiry time and "Buy".
                if (arrayList.get(position).isPurchased) {
                    holder.itemView.findViewById<TextView>(R.id.expriy_date_txt)
                        .text = "Validity : " +
                            arrayList.get(position).getSubscriptionExpiredDate()
                    holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.buy_text)
                        .text = "Purchased";
                } else {
                    holder.itemView.findViewById<TextView>(R.id.buy_text)
                        .text = "Buy";
                    holder.itemView.findViewById<TextView>(R.id.expriy_date_txt)
                        .text = "Validity : " +
                            arrayList.get(position).getBatchExpiredTime()
                    holder.itemView.findViewById<TextView>(R.id.expriy_date_txt).visibility =
                        View.VISIBLE
                }
            } catch (e: Exception) {

            }
        }
        // select_text gets the same string in both branches. Only the side effect on Links tells a
        // selected row apart.
        if (arrayList.get(position).getIs_selected()) {
            Log.e("position", " " + position);
            holder.itemView.findViewById<TextView>(R.id.select_text).text =
                "" + context!!.resources.getString(R.string.view)
            // These are shared static fields. Each selected row that is bound overwrites them, so
            // with several selected rows the last one bound wins. payment_amount takes the list
            // price, not the offer price.
            Links.selected_batch_id = arrayList.get(position).getBatchId()
            Links.payment_amount = arrayList.get(position).getBatchPrice()
            if (arrayList.get(position).isPurchased) {

            } else {
                if (arrayList.get(position).getBatchType().equals("Free")) {

                } else {

                }
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.select_text).text =
                "" + context!!.resources.getString(R.string.view)
        }
        // Tapping select_text, the card or batch_rel_78 opens ViewBatchActivity with the same
        // extras. FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an Activity.
        // Each listener is replaced on every bind and keeps the position from that bind.
        holder.itemView.findViewById<TextView>(R.id.select_text)
            .setOnClickListener { view ->
                val i = Intent(
                    context,
                    ViewBatchActivity::class.java
                )
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("batch_id", "" + arrayList.get(position).getBatchId())
                i.putExtra("type", "1")
                context!!.startActivity(i)
            }
        // A purchased batch opens its detail screen. Otherwise the offer price and batch id go to
        // the host's shipping dialog, and a tap in any other context does nothing.
        holder.itemView.findViewById<TextView>(R.id.buy_text)
            .setOnClickListener { view ->

                if (arrayList.get(position).isPurchased) {
                    val i = Intent(
                        context,
                        ViewBatchActivity::class.java
                    )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("batch_id", "" + arrayList.get(position).getBatchId())
                    i.putExtra("type", "1")
                    context!!.startActivity(i)

                } else {

                    // Here the offer price must be a whole-number string. An empty or decimal
                    // value makes parseInt throw a NumberFormatException.
                    if (context is HomeStudentActivity) {
                        (context as HomeStudentActivity).add_shipping_dialogbox(
                            Integer.parseInt(arrayList.get(position).getBatchOfferPrice()),
                            arrayList.get(position).getBatchId()
                        )
                    }

                }
            }

        holder.itemView.findViewById<CardView>(R.id.batch_class_cv)
            .setOnClickListener { view ->
                val i = Intent(
                    context,
                    ViewBatchActivity::class.java
                )
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("batch_id", "" + arrayList.get(position).getBatchId())
                i.putExtra("type", "1")
                context!!.startActivity(i)
            }
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel_78)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val i = Intent(
                        context,
                        ViewBatchActivity::class.java
                    )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("batch_id", "" + arrayList.get(position).getBatchId())
                    i.putExtra("type", "1")
                    context!!.startActivity(i)
                }
            })
    }
}
