/*
 * Lists teachers using two lists: allList, the full set from set_data, and arrayList, the rows
 * shown, which filter narrows and an empty search restores. Each bound row loads the photo with
 * Glide, shows the name and number, and rebuilds a strip of tappable batch labels that call back
 * into the activity given to set_data. Until set_data runs, arrayList is empty and activity is
 * null, so batch taps have nothing to reach.
 */
package com.vellenia.schoolmanagementsystem.Activity.Teacher.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.AddTeacherActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.TeacherListActivity
import com.vellenia.schoolmanagementsystem.Network.model.TeacherList.TeacherListDatum
import com.vellenia.schoolmanagementsystem.R

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Teacher rows (photo, name, number, the teacher's batches). Tapping a batch opens the module
 * panel of TeacherListActivity for that teacher and batch; the edit icon opens AddTeacherActivity
 * in edit mode. filter(text) narrows the rows by name or number.
 */
class TeacherItemAdapter : RecyclerView.Adapter<TeacherItemAdapter.ViewHolder>() {
    /**
     * Both lists start as the same empty list, and after set_data they point at the same list
     * object; filter replaces only arrayList.
     */
    private var allList: List<TeacherListDatum> = ArrayList()
    private var arrayList: List<TeacherListDatum> = ArrayList()
    private var activity: TeacherListActivity? = null

    /**
     * list is the full list (Links.teacher_list); edit positions are indexes into it.
     */
    fun set_data(list: List<TeacherListDatum>, activity: TeacherListActivity) {
        this.allList = list
        this.arrayList = list
        this.activity = activity
        notifyDataSetChanged()
    }

    fun filter(text: String) {
        // lowercase() with no argument uses the invariant locale, so matching does not shift with
        // the device language; an empty search shows every teacher again.
        val search = text.lowercase()
        if (search.isEmpty()) {
            arrayList = allList
        } else {
            val filtered = ArrayList<TeacherListDatum>()
            for (item in allList) {
                // A null name or number takes part as the text "null". Example: the search "98"
                // keeps a teacher whose number is "9876543210" even when the name does not match.
                if (("" + item.teacherName).lowercase().contains(search) ||
                    ("" + item.teacherContactNumber).lowercase().contains(search)) {
                    filtered.add(item)
                }
            }
            arrayList = filtered
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.teacher_row_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val teacher = arrayList[position]
        val context = holder.itemView.context
        Glide.with(context).load("" + teacher.teacherProfilePhoto)
            .placeholder(context.resources.getDrawable(R.drawable.ic_engineer))
            .into(holder.itemView.findViewById<CircleImageView>(R.id.teacher_row_img))
        holder.itemView.findViewById<TextView>(R.id.teacher_row_name_txt).setText("" + teacher.teacherName)
        holder.itemView.findViewById<TextView>(R.id.teacher_row_mobile_txt).setText("" + teacher.teacherContactNumber)

        val batch_li = holder.itemView.findViewById<LinearLayout>(R.id.teacher_row_batch_li)
        // A recycled holder still carries the labels of its previous teacher; without clearing
        // them, the strip would grow on every rebind.
        batch_li.removeAllViews()
        val batches = teacher.getmBatchList()
        if (batches != null) {
            for (batch in batches) {
                val batch_txt = LayoutInflater.from(context).inflate(R.layout.teacher_batch_row_layout, batch_li, false) as TextView
                batch_txt.setText("" + batch.batchName)
                batch_txt.setOnClickListener {
                    // Both ids are passed as strings; a batch with no moduleIds sends an empty
                    // string.
                    activity?.open_module_layout("" + teacher.teacherId, "" + batch.batchId, batch.moduleIds ?: "")
                }
                batch_li.addView(batch_txt)
            }
        }

        holder.itemView.findViewById<ImageView>(R.id.teacher_row_edit_img).setOnClickListener {
            // Filtered rows are the same objects as those in allList, so indexOf finds each shown
            // teacher there; if equal entries repeat, the first one's index is sent.
            val intent = Intent(context, AddTeacherActivity::class.java)
            intent.putExtra("is_edit", "yes")
            // The index into the full list, also while the rows are filtered.
            intent.putExtra("position", "" + allList.indexOf(teacher))
            context.startActivity(intent)
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

    }
}
