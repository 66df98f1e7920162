/*
 * Binds batch records into cards that show a banner, name, price, offer price and validity, and
 * sends taps either to the batch detail screen or to the host list screen's payment start. All
 * work happens in onBindViewHolder. Because holders are recycled, every bind sets the visibility
 * and text for price, the buy button and validity. The select button sets the shared static
 * Links.selected_batch_is_purchase flag before it opens the detail screen with the batch id and
 * type "0". Payment starts only when the adapter's context is AllBatchListActivity.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.AllBatchListActivity
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.ViewBatchActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListDatum
import com.vellenia.schoolmanagementsystem.R

class AllBatchItemAdapter(
    private var arrayList: List<BatchListDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<AllBatchItemAdapter.ViewHolder>() {

    /**
     * Every row uses the same layout, and viewType is ignored, so there is only one kind of row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater =
            LayoutInflater.from(context).inflate(R.layout.all_batch_detail_item_layout, parent, false)
        return ViewHolder(layoutInflater)
    }

    override fun getItemCount(): Int {
        Log.e("Batch",""+arrayList.size)
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // batch_rel_109 is set to GONE on every bind, so it never shows or takes taps in any row.
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel_109).visibility= View.GONE
        // Glide shows defaul_bg while the banner loads; the "" + prefix passes a String built from
        // bannerImage.
        Glide.with(context)
            .load("" + arrayList[position].bannerImage)
            .placeholder(context.resources.getDrawable(R.drawable.defaul_bg))
            .into(holder.itemView.findViewById<ImageView>(R.id.batch_class_img))
        holder.itemView.findViewById<TextView>(R.id.batch_txt).setText("" + arrayList[position].batchName)
        holder.itemView.findViewById<TextView>(R.id.price_txt).setText("\u20b9" + arrayList[position].batchPrice)
        // A non-empty offer price of "0" clears the offer text and hides price_view. Any other
        // value, such as "499", shows "₹499" and makes price_view visible. An empty value only
        // hides price_view.
        if (arrayList[position].batchOfferPrice.isNotEmpty()){
            if (arrayList[position].batchOfferPrice == "0"){
                holder.itemView.findViewById<TextView>(R.id.offer_price_txt).setText("")
                holder.itemView.findViewById<View>(R.id.price_view).visibility= View.GONE
            }else{
                holder.itemView.findViewById<TextView>(R.id.offer_price_txt).setText("\u20b9" + arrayList[position].batchOfferPrice)
                holder.itemView.findViewById<View>(R.id.price_view).visibility= View.VISIBLE
            }
        }
        else{
            holder.itemView.findViewById<View>(R.id.price_view).visibility= View.GONE
        }

        // The match on "Free" is exact and case-sensitive. A free batch overrides the price block
        // above: it shows "₹ 0", clears the offer text, hides price_view, hides the buy button and
        // blanks the validity line.
        if(arrayList[position].batchType == "Free"){
            holder.itemView.findViewById<TextView>(R.id.price_txt).setText("\u20b9 0")
            holder.itemView.findViewById<TextView>(R.id.offer_price_txt).setText("")
            holder.itemView.findViewById<View>(R.id.price_view).visibility= View.GONE
            holder.itemView.findViewById<Button>(R.id.buy_text).visibility= View.GONE
            holder.itemView.findViewById<TextView>(R.id.batch_duration_txt).setText("")
        }
        else{
            holder.itemView.findViewById<Button>(R.id.buy_text).visibility= View.VISIBLE
            // A paid batch that is purchased shows "Purchased" with its subscription expiry date.
            // An unpurchased paid batch shows "Buy" with its batchExpiredTime.
            if (arrayList[position].getmIsPurchased()) {
                holder.itemView.findViewById<Button>(R.id.buy_text).setText("Purchased")
                Log.e("exprice_date"," "+arrayList[position].getmSubscriptionExpiredDate())
                holder.itemView.findViewById<TextView>(R.id.batch_duration_txt).setText("Valid Till : "+arrayList[position].getmSubscriptionExpiredDate())
            }else{
                holder.itemView.findViewById<Button>(R.id.buy_text).setText("Buy")
                holder.itemView.findViewById<TextView>(R.id.batch_duration_txt).setText("Validity : "+arrayList[position].batchExpiredTime)
            }
        }




        // The flag becomes true for free or purchased batches and false only for unpurchased paid
        // ones, and it is set before the detail screen starts. FLAG_ACTIVITY_NEW_TASK lets
        // startActivity work when the context is not an Activity. The listener captures the
        // position at bind time.
        holder.itemView.findViewById<Button>(R.id.select_text).setOnClickListener {
            if (arrayList[position].batchType == "Free"){
                Links.selected_batch_is_purchase = true
            }
            else{
                if (!arrayList[position].getmIsPurchased()){
                    Links.selected_batch_is_purchase = false
                }
                else{
                    Links.selected_batch_is_purchase = true
                }
            }
            val intent = Intent(context, ViewBatchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("batch_id",""+arrayList[position].batchId)
            intent.putExtra("type","0")
            context.startActivity(intent)
        }
        // Nothing happens for purchased batches or outside AllBatchListActivity.
        // batchOfferPrice.toInt() throws NumberFormatException for "" or for values like "499.00".
        holder.itemView.findViewById<Button>(R.id.buy_text).setOnClickListener {
            if (!arrayList[position].getmIsPurchased()){
                if (context is AllBatchListActivity){
                    ( context as AllBatchListActivity).startPayment(arrayList[position].batchOfferPrice.toInt(),arrayList[position].batchId)
                }
            }
        }

        // The card tap opens the same detail screen with the same extras as the select button, but
        // it leaves the purchase flag unchanged.
        holder.itemView.findViewById<CardView>(R.id.batch_class_cv).setOnClickListener {
            val intent = Intent(context, ViewBatchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("batch_id",""+arrayList[position].batchId)
            intent.putExtra("type","0")
            context.startActivity(intent)
        }
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_rel_109).setOnClickListener {
            val intent = Intent(context, ViewBatchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("batch_id",""+arrayList[position].batchId)
            intent.putExtra("type","0")
            context.startActivity(intent)
        }

    }

    /**
     * The holder caches no views, so every bind looks each child up again with findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
