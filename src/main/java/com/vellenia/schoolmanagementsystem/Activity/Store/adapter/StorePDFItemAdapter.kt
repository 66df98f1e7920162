/*
 * Binds store content entries into the same row layout as StoreContentItemAdapter, but a tap on a
 * row opens the file in OpenPDFFileActivity rather than a player. Each bind fills the thumbnail,
 * detail, date and title, shows the edit icon unless user_type is "4", and picks the file-type
 * icon from contentFileType. For user type "4", content with availability "1" starts payment
 * through StoreDetailActivity while purchase is "0". Every other tap builds the same viewer
 * intent. The title area opens AddStoreActivity in edit mode with Type "1" for other user types.
 */
package com.vellenia.schoolmanagementsystem.Activity.Store.adapter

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

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Store.view.AddStoreActivity
import com.vellenia.schoolmanagementsystem.Activity.Store.view.StoreDetailActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity
import com.vellenia.schoolmanagementsystem.Network.model.StoreContent.CourseContentDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * The constructor takes the same parameters as StoreContentItemAdapter's, so a host can build
 * either adapter from the same values. purchase and Amount are read when a row is tapped, not when
 * it is bound.
 */
class StorePDFItemAdapter(
    var purchase: String,
    var Amount: String,
    var course_id: String,
    var user_type: String,
    private var arrayList: List<CourseContentDatum>,
    private val context: Context
) : RecyclerView.Adapter<StorePDFItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * This inflates store_contentitem_layout, which StoreContentItemAdapter also uses. Every view
     * ID looked up in onBindViewHolder must exist in that one layout for both adapters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val adapterLayout =
            LayoutInflater.from(context).inflate(R.layout.store_contentitem_layout, parent, false)

        return ViewHolder(adapterLayout)
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {



        // The model is always a String ("" + mThumbNail), and the gradient placeholder is shown
        // until the image arrives.
        Glide.with(context)
            .load("" + arrayList[position].mThumbNail)
            .placeholder(context.resources.getDrawable(R.drawable.grdient_primary_color))
            .into(holder.itemView.findViewById<ImageView>(R.id.store_thumbanil_img))

        // This logs the thumbnail value at error level on every bind, so once each time a row is
        // bound while scrolling.
        Log.e("Thumnil", " " + arrayList[position].mThumbNail)


        holder.itemView.findViewById<TextView>(R.id.store_detail_txt).text =
            "" + arrayList[position].contentDetail



        holder.itemView.findViewById<TextView>(R.id.store_date_txt).text =
            "" + arrayList[position].contentAddedDate


        // Both branches set visibility explicitly, because holders are reused across rows with
        // different user settings.
        if (user_type.equals("4")) {
            holder.itemView.findViewById<ImageView>(R.id.content_edit_img).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.content_edit_img).visibility = View.VISIBLE
        }


        holder.itemView.findViewById<TextView>(R.id.store_title_txt).text =
            "" + arrayList[position].contentTitle


        // The check is exact and case-sensitive. A row typed "pdf" in lower case, or with a null
        // type, gets the video icon; only "PDF" gets the PDF icon.
        if (arrayList[position].contentFileType.equals("Video")) {
            Glide.with(context).load(R.drawable.ic_youtube)
                .into(holder.itemView.findViewById<ImageView>(R.id.file_type_img))
        } else if (arrayList[position].contentFileType.equals("PDF")) {
            Glide.with(context).load(R.drawable.ic_pdf_file)
                .into(holder.itemView.findViewById<ImageView>(R.id.file_type_img))
        } else {
            Glide.with(context).load(R.drawable.ic_youtube)
                .into(holder.itemView.findViewById<ImageView>(R.id.file_type_img))
        }




        // Only the payment path depends on the context being a StoreDetailActivity. The viewer
        // paths call context.startActivity directly and so run from any context.
        holder.itemView.findViewById<LinearLayout>(R.id.store_item_list)
            .setOnClickListener { view ->


                if (user_type.equals("4")) {

                    // For user type "4", availability "1" (not free in AddStoreActivity) means the
                    // content is gated. If purchase is "0", payment starts instead of opening the
                    // file. Free content ("0"), and every other user type, opens the file directly.
                    if (arrayList[position].contentAvailability.equals("1")) {

                        if (purchase.equals("0")) {

                            if (context is StoreDetailActivity) {
                                // Amount must parse as an integer. "250" becomes 250, while
                                // "250.5" or "" makes toInt throw NumberFormatException when the
                                // row is tapped.
                                context.startPayment(Amount.toInt(), course_id)
                            }

                        } else {

                            // The viewer intent carries the file URL, the fixed values "file" for
                            // File_Type and "server" for Page_type, and the title as Header. It is
                            // built the same way in three branches, so any change must be repeated
                            // in each.
                            val i: Intent = Intent(
                                context,
                                OpenPDFFileActivity::class.java
                            )
                            // Without FLAG_ACTIVITY_NEW_TASK, startActivity from a non-Activity
                            // context throws, so each launch here sets the flag.
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            i.putExtra("Url_link", arrayList[position].contentFile)
                            i.putExtra("File_Type", "file")
                            i.putExtra("Page_type", "server")
                            i.putExtra("Header", arrayList[position].contentTitle)
                            context.startActivity(i)

                        }

                    } else {

                        val i: Intent = Intent(
                            context,
                            OpenPDFFileActivity::class.java
                        )
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        i.putExtra("Url_link", arrayList[position].contentFile)
                        i.putExtra("File_Type", "file")
                        i.putExtra("Page_type", "server")
                        i.putExtra("Header", arrayList[position].contentTitle)
                        context.startActivity(i)

                    }
                } else {

                    val i: Intent = Intent(
                        context,
                        OpenPDFFileActivity::class.java
                    )
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("Url_link", arrayList[position].contentFile)
                    i.putExtra("File_Type", "file")
                    i.putExtra("Page_type", "server")
                    i.putExtra("Header", arrayList[position].contentTitle)
                    context.startActivity(i)

                }


            }

        holder.itemView.findViewById<RelativeLayout>(R.id.store_title_rel)
            .setOnClickListener { view ->


                if (!user_type.equals("4")) {

                    val i: Intent = Intent(context, AddStoreActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("course_id", "" + course_id)
                    i.putExtra("Edit", "yes")
                    i.putExtra("Position", "" + position)
                    // This adapter sends Type "1" and StoreContentItemAdapter sends "0" for the
                    // same edit route. That value is the only extra that differs between the two.
                    i.putExtra("Type", "1")
                    context.startActivity(i)

                }


            }

    }
}
