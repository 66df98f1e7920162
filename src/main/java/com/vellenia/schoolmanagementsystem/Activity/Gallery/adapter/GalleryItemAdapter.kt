/*
 * Binds gallery entries to row tiles. Each bind loads the entry's image with Glide, with the
 * gallery icon as placeholder, and sets its name. Every view is looked up again through
 * findViewById, since the ViewHolder keeps no references. The list comes in through the
 * constructor and is read only by position.
 */
package com.vellenia.schoolmanagementsystem.Activity.Gallery.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Gallery.view.AddGalleryActivity
import com.vellenia.schoolmanagementsystem.Network.model.GalleryListBaseResponse.GalleryDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * Gallery tiles (image and name). Staff (any user type but "4") get an edit icon that opens
 * AddGalleryActivity with Edit "yes" and the row position into Links.gallery_list.
 */
class GalleryItemAdapter(private val user_type: String,
                         private var arrayList: List<GalleryDatum>,
                         private val context: Context): RecyclerView.Adapter<GalleryItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.gallery_row_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Prefixing "" makes the URL a String, so a null galleryImage becomes the text "null".
        Glide.with(context).load("" + arrayList[position].galleryImage)
            .placeholder(context.resources.getDrawable(R.drawable.ic_gallery))
            .into(holder.itemView.findViewById<ImageView>(R.id.gallery_row_img))
        holder.itemView.findViewById<TextView>(R.id.gallery_row_name_txt).setText("" + arrayList[position].galleryName)
        if (user_type == "4") {
            holder.itemView.findViewById<ImageView>(R.id.gallery_row_edit_img).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.gallery_row_edit_img).visibility = View.VISIBLE
        }
        // The listener is attached even when the icon is hidden. It captures the bind-time
        // position, which is sent as a string: row 3 goes out as "3".
        holder.itemView.findViewById<ImageView>(R.id.gallery_row_edit_img).setOnClickListener {
            val intent = Intent(context, AddGalleryActivity::class.java)
            intent.putExtra("Edit", "yes")
            intent.putExtra("position", "" + position)
            context.startActivity(intent)
        }
    }

    /**
     * The holder is empty, so onBindViewHolder finds each view on the item view on every bind.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

    }
}
