/*
 * Shows banner images, each with a comments link and a share icon. Both taps go to whichever home
 * screen holds the list: the admin, teacher or student screen. Each tap runs three separate type
 * checks, so a context that matches none of them makes the tap do nothing. The adapter handles no
 * data itself beyond the banner image, id and row position.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.HomeStudentActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity
import com.vellenia.schoolmanagementsystem.Network.model.Banner.BannerListDatum
import com.vellenia.schoolmanagementsystem.R

class BannerListItemAdapter(
    private var arrayList: List<BannerListDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<BannerListItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater =
            LayoutInflater.from(context).inflate(R.layout.banner_list_detail_item_layout, parent, false)
        return ViewHolder(layoutInflater)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // While the image loads, ic_engineer fills banner_img.
        Glide.with(context)
            .load("" + arrayList[position].bannerImage)
            .placeholder(context.resources.getDrawable(R.drawable.ic_engineer))
            .into(holder.itemView.findViewById<ImageView>(R.id.banner_img))



        // The smart cast after each is-check allows a direct call to move_from_comment. It
        // receives the banner id and the row index as a string, so the third row sends "2".
        holder.itemView.findViewById<TextView>(R.id.batch_viewall_txt_109).setOnClickListener {
            if (context is HomeActivity){
                context.move_from_comment(arrayList[position].bannerId,position.toString())
            }
            if (context is HomeTeacherActivity){
                context.move_from_comment(arrayList[position].bannerId,position.toString())
            }
            if (context is HomeStudentActivity){
                context.move_from_comment(arrayList[position].bannerId,position.toString())
            }
        }
        // share_app gets no banner data, so the share call is the same whichever row is tapped.
        holder.itemView.findViewById<ImageView>(R.id.share_img).setOnClickListener {
            if (context is HomeActivity){
               context.share_app()
            }
            if (context is HomeTeacherActivity){
                context.share_app()
            }
            if (context is HomeStudentActivity){
                context.share_app()
            }
        }

    }

    /**
     * Every bind finds views through itemView because the holder keeps no references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
