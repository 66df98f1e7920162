/*
 * Binds store content entries (CourseContentDatum) into RecyclerView rows and routes taps on them.
 * Each bind fills the title, detail, date and thumbnail, picks a file-type icon, and shows the
 * edit icon unless user_type is "4". A tap on a row either starts payment or opens the player,
 * both through the hosting StoreDetailActivity, so these taps do something only when that activity
 * is the adapter's context. A tap on the title area opens AddStoreActivity in edit mode for any
 * user type other than "4". The purchase, Amount and course_id values passed to the constructor
 * are shared by every row.
 */
package com.vellenia.schoolmanagementsystem.Activity.Store.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.vellenia.schoolmanagementsystem.Network.model.StoreContent.CourseContentDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * purchase, Amount, course_id and user_type are public vars, and the click lambdas read them when
 * a row is tapped. Reassigning one therefore changes later taps on rows that are already bound,
 * without a rebind.
 */
class StoreContentItemAdapter(
    var purchase: String,
    var Amount: String,
    var course_id: String,
    var user_type: String,
    private var arrayList: List<CourseContentDatum>,
    private val context: Context
) : RecyclerView.Adapter<StoreContentItemAdapter.ViewHolder>() {

    /**
     * The holder caches no child views, so each bind looks its views up again with findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val adapterLayout =
            LayoutInflater.from(context).inflate(R.layout.store_contentitem_layout, parent, false)

        return ViewHolder(adapterLayout)
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Each view property is set on every call, in both branches of each choice, because
     * RecyclerView reuses holders. A value left over from the previous row would otherwise stay
     * visible.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {


        if (user_type.equals("4")) {
            holder.itemView.findViewById<ImageView>(R.id.content_edit_img).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.content_edit_img).visibility = View.VISIBLE
        }

        // Concatenating with "" turns the field into a String. In Kotlin a null field comes out as
        // the text "null".
        holder.itemView.findViewById<TextView>(R.id.store_title_txt).text =
            "" + arrayList[position].contentTitle


        // Glide shows the gradient placeholder until the thumbnail has loaded, and it ties the
        // request to the given context.
        Glide.with(context)
            .load(arrayList[position].mThumbNail)
            .placeholder(R.drawable.grdient_primary_color)
            .into(holder.itemView.findViewById<ImageView>(R.id.store_thumbanil_img))

        holder.itemView.findViewById<TextView>(R.id.store_detail_txt).text =
            "" + arrayList[position].contentDetail



        holder.itemView.findViewById<TextView>(R.id.store_date_txt).text =
            "" + arrayList[position].contentAddedDate


        // The match is exact and case-sensitive. Only "PDF" gets the PDF icon; "Video" and any
        // other or null type, e.g. "Audio", end up with the video icon.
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


        holder.itemView.findViewById<TextView>(R.id.store_date_txt).text =
            "" + arrayList[position].contentAddedDate

        // Each branch below checks the context type first. When the context is anything other than
        // StoreDetailActivity, the tap does nothing.
        holder.itemView.findViewById<LinearLayout>(R.id.store_item_list)
            .setOnClickListener { view ->

                if (user_type.equals("4")) {

                    // For user type "4", availability "1" (AddStoreActivity's switch_for_free off)
                    // means the content needs the course to be bought. If purchase is "0", payment
                    // starts instead of playback. Free content ("0"), and every other user type,
                    // opens the player.
                    if (arrayList[position].contentAvailability.equals("1")) {

                        if (purchase.equals("0")) {

                            if (context is StoreDetailActivity) {
                                // Amount must be a plain integer string. "499" gives 499, while
                                // "499.00" or an empty string makes toInt throw
                                // NumberFormatException inside the click handler.
                                context.startPayment(Amount.toInt(), course_id)
                            }

                        } else {
                            if (context is StoreDetailActivity) {
                                // All three player branches pass the same arguments, so a change
                                // to how content opens has to be made in each branch.
                                context.open_player(
                                    arrayList[position].contentFile,
                                    "" + "video link",
                                    "",
                                    "video link"
                                )
                            }
                        }

                    } else {
                        if (context is StoreDetailActivity) {
                            context.open_player(
                                arrayList[position].contentFile,
                                "" + "video link",
                                "",
                                "video link"
                            )
                        }
                    }
                } else {
                    if (context is StoreDetailActivity) {
                        context.open_player(
                            arrayList[position].contentFile,
                            "" + "video link",
                            "",
                            "video link"
                        )
                    }
                }


            }

        // This edit route sends course_id, the bound position as a string, and Type "0". The PDF
        // adapter sends "1" for its own rows.
        holder.itemView.findViewById<RelativeLayout>(R.id.store_title_rel)
            .setOnClickListener { view ->


                if (!user_type.equals("4")) {

                    val i: Intent = Intent(context, AddStoreActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an
                    // Activity, for example an application context.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("course_id", "" + course_id)
                    i.putExtra("Edit", "yes")
                    i.putExtra("Position", "" + position)
                    i.putExtra("Type", "0")
                    context.startActivity(i)

                }


            }

    }
}
