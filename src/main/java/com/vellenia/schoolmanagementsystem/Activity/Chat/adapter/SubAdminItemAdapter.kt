/*
 * Shows sub-admins from the fixed list passed to the constructor. Each row shows a photo and a
 * name, and the contact field is hidden. Tapping a row opens ChatActivity with the sub-admin's id
 * and name, an empty number and user_type "2".
 */
package com.vellenia.schoolmanagementsystem.Activity.Chat.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Chat.view.ChatActivity
import com.vellenia.schoolmanagementsystem.Network.model.SubAdmin.SubadminDatum
import com.vellenia.schoolmanagementsystem.R

import de.hdodenhof.circleimageview.CircleImageView

class SubAdminItemAdapter(private var arrayList: List<SubadminDatum>,
                          private val context: Context): RecyclerView.Adapter<SubAdminItemAdapter.ViewHolder>() {
    /**
     * Uses the same row layout as the student chat list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adSubscriptionAnalysisView: View = LayoutInflater.from(context).inflate(R.layout.subadmin_detail_item_layout, parent, false)
        return ViewHolder(adSubscriptionAnalysisView)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The contact text is still set further down but stays hidden.
        holder.itemView.findViewById<TextView>(R.id.contact_txt).setVisibility(View.GONE)
        // The listener reads the bind-time position, so it indexes arrayList as it was passed in.
        holder.itemView.findViewById<RelativeLayout>(R.id.subadmin_detail_item_rel).setOnClickListener(View.OnClickListener {
            val i = Intent(context, ChatActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("user_id",""+arrayList[position].subAdminId)
            i.putExtra("user_name",""+arrayList[position].subAdminFullName)
            // No number is sent for sub-admins; the extra is an empty string.
            i.putExtra("user_no","")
            i.putExtra("user_type","2")
            context.startActivity(i)
        })
        // Glide shows the placeholder drawable while the photo loads.
        Glide.with(context).load(""+arrayList[position].subAdminProfilePhoto)
            .placeholder(context.resources.getDrawable(R.drawable.ic_engineer))
            .into(holder.itemView.findViewById<CircleImageView>(R.id.person_img))
        holder.itemView.findViewById<TextView>(R.id.name_txt).setText(""+arrayList[position].subAdminFullName)
        holder.itemView.findViewById<TextView>(R.id.contact_txt).setText(""+arrayList[position].subAdminContactNumber)

    }

    /**
     * The holder keeps no view references; each bind looks its views up by id.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

    }
}
