/*
 * Shows Modules as tiles, each with an icon, a background resource and a name, and passes tile
 * taps on to the hosting screen. onBindViewHolder fills the tile from the row at that position and
 * sets a listener that sends the row's moduleId to clicks() on ViewBatchActivity or
 * HomeTeacherActivity, whichever the context is.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Batch.view.ViewBatchActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity
import com.vellenia.schoolmanagementsystem.Model.Modules
import com.vellenia.schoolmanagementsystem.R

class ModuleItemAdapter(
    private var arrayList: List<Modules>, private val
    context: Context
) : RecyclerView.Adapter<ModuleItemAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(context).inflate(R.layout.module_detail_item_layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The icon comes from the model's image, given to Glide as the placeholder and not as the
        // source to load.
        Glide.with(context).load("").placeholder(arrayList.get(position).image).into(holder.itemView.findViewById<ImageView>(R.id.img))
        // BGImage is used as a resource id; a value of 0 clears the background.
        holder.itemView.findViewById<RelativeLayout>(R.id.module_rel).setBackgroundResource(arrayList.get(position).BGImage)
        holder.itemView.findViewById<TextView>(R.id.module_txt).text = "" + arrayList.get(position).moduleName

        holder.itemView.findViewById<RelativeLayout>(R.id.module_rel).setOnClickListener {

            // A tap is reported to the host that built the grid: ViewBatchActivity or the teacher
            // home.
            if (context is ViewBatchActivity) {
                context.clicks(arrayList.get(position).moduleId)
            } else if (context is HomeTeacherActivity) {
                context.clicks(arrayList.get(position).moduleId)
            }
        }

    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }


}
