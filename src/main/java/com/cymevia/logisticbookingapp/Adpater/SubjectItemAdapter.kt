/*
 * Shows subjects as a list of rows in which one selected row is highlighted and drives loading of
 * chapters. Selection lives in each datum's isIs_selected flag. A click sets the flag on one row,
 * clears it on the rest, stores that subject's id in Links.selected_subject_id and rebinds every
 * row. Binding the selected row then calls the hosting SubjectActivity's
 * api_calling_for_chapter_list with batch_id and that subject. The menu icon asks the same host to
 * open subject editing, and is hidden when user_type is "4".
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubjectActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.GetSubject.SubjectListDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * batch_id is only forwarded to the chapter-list request.
 */
class SubjectItemAdapter(private var arrayList: List<SubjectListDatum>, var batch_id:String,private val context: Context,private var user_type:String)  : RecyclerView.Adapter<SubjectItemAdapter.ViewHolder>(){

    /**
     * Holds no view references, so each bind looks views up by id again.
     */
    class  ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.subject_detail_item_layout, parent, false)
        return  ViewHolder(view)
    }

    override fun getItemCount() = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if(user_type.equals("4")){
            holder.itemView.findViewById<ImageView>(R.id.menu_img).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.btn_subject).setText(""+arrayList.get(position).subjectName)

        // Both branches set the background, text colour and icon tint, so a recycled row always
        // takes on the styling of its current state.
        if(arrayList.get(position).isIs_selected)
        {
            Log.e("position"," "+position)
            holder.itemView.findViewById<RelativeLayout>(R.id.subject_rel).background = context.resources.getDrawable(R.drawable.btn_fill_border_subject_shape)
            holder.itemView.findViewById<TextView>(R.id.btn_subject).setTextColor(context.resources.getColor(R.color.white))
            // SRC_IN paints the icon's visible pixels in the given colour and keeps their
            // transparency.
            holder.itemView.findViewById<ImageView>(R.id.menu_img).setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)

            // The selected subject loads its chapter list in the hosting activity
            if(context is SubjectActivity){
                (context as SubjectActivity).api_calling_for_chapter_list(batch_id,arrayList.get(position).subjectName,arrayList.get(position).subjectId)

            }
        }
        else
        {
            holder.itemView.findViewById<RelativeLayout>(R.id.subject_rel).background = context.resources.getDrawable(R.drawable.btn_border_subject_shape)
            holder.itemView.findViewById<TextView>(R.id.btn_subject).setTextColor(context.resources.getColor(R.color.colorPrimary))
            holder.itemView.findViewById<ImageView>(R.id.menu_img).setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN)

        }

        holder.itemView.findViewById<TextView>(R.id.btn_subject).setOnClickListener {
            // Exactly one flag ends up true. For example, with three subjects and position 1
            // tapped, the flags become false, true, false and subject 1's id is stored in
            // Links.selected_subject_id.
            for(i in 0 until arrayList.size)
            {
                if(i==position)
                {
                    arrayList[i].isIs_selected = true
                    Links.selected_subject_id = arrayList[i].subjectId
                    Log.e("state_Selection_id", arrayList[position].subjectId+" "+arrayList[position].subjectName)
                }
                else
                {
                    arrayList[i].isIs_selected = false
                }
            }
            // Rebinding every row restyles both the old and new selection. It also makes the
            // selected row's bind issue the chapter request, which runs again whenever that row is
            // bound later.
            notifyDataSetChanged()
        }

        holder.itemView.findViewById<ImageView>(R.id.menu_img).setOnClickListener {
            // Editing only opens when the context is a SubjectActivity; otherwise the tap is
            // ignored.
            if(context is SubjectActivity){
                (context as SubjectActivity).open_edit_subject(arrayList.get(position).subjectId,arrayList.get(position).subjectName)
            }
        }

    }
}
