/*
 * Shows one banner image per row with an edit icon. Tapping the icon opens AddSilderActivity with
 * that banner's image link, its id and Edit set to "yes". The list comes in through the
 * constructor and the shown methods never replace it.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Slider.view.AddSilderActivity
import com.vellenia.schoolmanagementsystem.Network.model.Banner.BannerListDatum
import com.vellenia.schoolmanagementsystem.R

class BannerItemAdapter(
    private var arrayList: List<BannerListDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<BannerItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater =
            LayoutInflater.from(context).inflate(R.layout.banner_detail_item_layout, parent, false)
        return ViewHolder(layoutInflater)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // ic_engineer is shown in banner_img while Glide loads the image.
        Glide.with(context)
            .load("" + arrayList[position].bannerImage)
            .placeholder(context.resources.getDrawable(R.drawable.ic_engineer))
            .into(holder.itemView.findViewById<ImageView>(R.id.banner_img))



        // Every extra is a String because of the "" + prefix, so a numeric bannerId arrives as
        // text. FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context.
        holder.itemView.findViewById<ImageView>(R.id.edit).setOnClickListener {
            val intent = Intent(context, AddSilderActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Banner_link",""+arrayList[position].bannerImage)
            intent.putExtra("Banner_id",""+arrayList[position].bannerId)
            intent.putExtra("Edit","yes")
            context.startActivity(intent)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
