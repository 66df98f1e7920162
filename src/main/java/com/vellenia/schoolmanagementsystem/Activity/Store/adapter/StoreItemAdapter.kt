/*
 * Binds course entries (CourseDatum) into RecyclerView rows and launches the screens tied to each
 * course. Each bind writes the title, description, offer price and thumbnail, then attaches three
 * tap handlers. The row opens StoreDetailActivity, the edit control opens AddFolderActivity in
 * edit mode, and the user control opens StoreStudentListActivity. The edit_stud_li group is hidden
 * when user_type is "4". Every extra is sent as a String built by prefixing "".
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
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Store.view.AddFolderActivity
import com.vellenia.schoolmanagementsystem.Activity.Store.view.StoreDetailActivity
import com.vellenia.schoolmanagementsystem.Activity.Store.view.StoreStudentListActivity
import com.vellenia.schoolmanagementsystem.Network.model.StoreList.CourseDatum
import com.vellenia.schoolmanagementsystem.R

class StoreItemAdapter(
    var user_type: String,
    private var arrayList: List<CourseDatum>,
    private val context: Context
) : RecyclerView.Adapter<StoreItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val adapterLayout =
            LayoutInflater.from(context).inflate(R.layout.store_item_layout, parent, false)

        return ViewHolder(adapterLayout)
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Visibility of edit_stud_li is set at the end of every bind, in both branches. This way a
     * reused holder never keeps the state of the course it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {


        holder.itemView.findViewById<TextView>(R.id.store_title_txt).text =
            "" + arrayList[position].courseTitle

        holder.itemView.findViewById<TextView>(R.id.store_desc_txt).text =
            "" + arrayList[position].courseDescription



        holder.itemView.findViewById<TextView>(R.id.price_txt).text =
            "" + arrayList[position].courseOfferPrice



        // Prefixing "" hands Glide a String even when courseThumbnail is null; a null field
        // becomes the text "null". defaul_bg is shown while the request is pending.
        Glide.with(context).load("" + arrayList[position].courseThumbnail)
            .placeholder(context.resources.getDrawable(R.drawable.defaul_bg))
            .into(holder.itemView.findViewById<ImageView>(R.id.store_img))

        holder.itemView.findViewById<LinearLayout>(R.id.store_item_list)
            .setOnClickListener { view ->


                val i: Intent = Intent(context, StoreDetailActivity::class.java)
                // The detail screen receives the course id, mIs_subscribed under is_purchase, the
                // offer price under amount, and the row position. Extras are looked up by exact
                // key, so these names must match what the receiving activity reads.
                i.putExtra("course_id", "" + arrayList[position].courseId)
                i.putExtra("is_purchase", "" + arrayList[position].mIs_subscribed)
                i.putExtra("amount", "" + arrayList[position].courseOfferPrice)
                i.putExtra("position", "" + position)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)


            }

        holder.itemView.findViewById<TextView>(R.id.store_edit_img)
            .setOnClickListener { view ->

                val i: Intent = Intent(context, AddFolderActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("Edit", "yes")
                // AddFolderActivity receives only Edit and position. No course id travels with
                // this intent.
                i.putExtra("position", "" + position)
                context.startActivity(i)

            }

        holder.itemView.findViewById<TextView>(R.id.store_user_img)
            .setOnClickListener { view ->

                val i: Intent = Intent(context, StoreStudentListActivity::class.java)

                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("store_id", "" + arrayList[position].courseId)
                // The student list receives coursePrice, whereas the detail screen above receives
                // courseOfferPrice.
                i.putExtra("store_amount", "" + arrayList[position].coursePrice)
                context.startActivity(i)

            }

        if (user_type.equals("4")) {
            holder.itemView.findViewById<LinearLayout>(R.id.edit_stud_li).visibility = View.GONE
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.edit_stud_li).visibility = View.VISIBLE
        }

    }
}
