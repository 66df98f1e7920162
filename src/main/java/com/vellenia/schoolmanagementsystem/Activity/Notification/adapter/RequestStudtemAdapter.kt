/*
 * Lists students with name, photo, mobile number, email and a checkbox, followed by a loader row
 * while show_loader is true. Clicking a checkbox flips is_selected on every entry sharing that
 * student id, adds or removes the id in the shared Links.no_request_student collection, then
 * rebinds all rows. filter narrows the shown arrayList by a case-insensitive substring match on
 * name, number or email, and always searches temp_all_data_List, the full list set by set_data.
 * set_data must run before binding, because the context is used with !! for inflation and Glide.
 */
package com.vellenia.schoolmanagementsystem.Activity.Notification.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.RequestPermisionList.RequestStudList
import com.vellenia.schoolmanagementsystem.R
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class RequestStudtemAdapter(
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    var serach_data: Boolean = false
    var show_loader: Boolean = true
    var user_type:String = ""
    /**
     * arrayList starts empty rather than null, so before set_data the adapter shows only the
     * loader row.
     */
    var arrayList: ArrayList<RequestStudList>? = ArrayList<RequestStudList>()
    /**
     * Holds the full unfiltered list. filter reads from it, while arrayList holds only the rows
     * currently shown.
     */
    var temp_all_data_List: ArrayList<RequestStudList>? = ArrayList<RequestStudList>()

    override fun getItemCount(): Int {
        return if (show_loader) arrayList!!.size + 1 else arrayList!!.size
    }

    // View type 1 is the trailing loader row
    override fun getItemViewType(position: Int): Int {
        return if (show_loader && position == arrayList!!.size) 1 else 0
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name_txt: TextView?
        var mobile_no_txt: TextView?
        var email_txt: TextView?
        var in_batch_check_box: CheckBox?
        var stud_img: CircleImageView?
        init {
            name_txt = itemView.findViewById(R.id.name_txt)
            mobile_no_txt = itemView.findViewById(R.id.mobile_no_txt)
            email_txt = itemView.findViewById(R.id.email_txt)
            in_batch_check_box = itemView.findViewById(R.id.in_batch_check_box)
            stud_img = itemView.findViewById(R.id.stud_img)
        }
    }

    class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressBar: ProgressBar?

        init {
            progressBar = itemView.findViewById(R.id.progressBar)
        }
    }

    fun set_data(
        app_arrayList: List<RequestStudList>,
        app_context: Context
    ) {
        // The cast requires an actual ArrayList. Both fields refer to the same object until filter
        // replaces arrayList.
        arrayList = app_arrayList as ArrayList<RequestStudList>
        temp_all_data_List = arrayList
        context = app_context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0)
            return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.batchin_student_detail_item_layout, parent, false))
        else
            return LoaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_loading_layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is MyViewHolder) {

            holder.itemView.findViewById<TextView>(R.id.name_txt).setText("${arrayList!![position].studentName}")

            // Glide shows the ic_engineer drawable while the student photo loads, then puts the
            // image into the row's CircleImageView.
            Glide.with(context!!).load("${arrayList!![position].getmStudentPhoto()}").placeholder(context!!.resources.getDrawable(R.drawable.ic_engineer)).into(holder.itemView.findViewById<CircleImageView>(R.id.stud_img))

            holder.itemView.findViewById<TextView>(R.id.mobile_no_txt).setText("${arrayList!![position].getmStudentNumber()}")

            holder.itemView.findViewById<TextView>(R.id.email_txt).setText("${arrayList!![position].getmStudentEmail()}")
            // The checkbox is set from the model on every bind. This is needed because recycled
            // rows would otherwise keep the previous student's checked state.
            if (arrayList!![position].isIs_selected){
                holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = true
            }else{
                holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = false
            }
            // The listener captures the position from bind time and uses it to index arrayList.
            holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).setOnClickListener{
                var i = 0
                // wasSelected is read once before the loop, so every matching entry gets the same
                // new state. Example: two entries with studentId 7, clicked while selected, both
                // become unselected.
                val wasSelected = arrayList!![position].isIs_selected
                while (i <= arrayList!!.size - 1) {
                    if (arrayList!![position].studentId == arrayList!![i].studentId) {
                        if(wasSelected){
                            holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = false
                            arrayList!![i].setIs_selected(false)
                            // Runs once for each entry whose id matches, not once per click.
                            Links.no_request_student.remove(arrayList!![position].studentId)
                            Log.e("Seletced_id"," ${arrayList!![position].studentId}")
                        }else{
                            holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = true
                            arrayList!![i].setIs_selected(true)
                            // Runs once for each entry whose id matches, not once per click.
                            Links.no_request_student.add(arrayList!![position].studentId)
                            Log.e("Seletced_id"," ${arrayList!![position].studentId}")
                        }
                    }
                    i++
                }

                // Rebinds every row, so other rows with the same student id show the new checked
                // state.
                notifyDataSetChanged()
            }

        }
    }
    fun filter(text: String) {
        var text = text
        val temp = ArrayList<RequestStudList>()
        // Empty text restores a new list holding all entries from temp_all_data_List.
        if (text.length == 0) {
            temp.addAll(temp_all_data_List!!)
            update_list(temp)
            notifyDataSetChanged()
        } else {
            // Lowercasing both the query and the fields makes the match case-insensitive, e.g.
            // "ann" matches "Anna".
            text = text.lowercase(Locale.getDefault())
            for (item in temp_all_data_List!!) {
                // An item matching in more than one of name, number and email is added once.
                if (item != null) {
                    if (item.studentName != null) {
                        if (item.studentName.toString().lowercase(Locale.getDefault()).contains(text)) {
                            temp.add(item)
                        }
                    }
                    if (item.getmStudentNumber() != null) {
                        // The number is compared through toString, so typing "98" matches
                        // "9876543210". The contains check stops a second add when the name
                        // already matched.
                        if (item.getmStudentNumber().toString().lowercase(Locale.getDefault()).contains(text) && !temp.contains(item)) {
                            temp.add(item)
                        }
                    }
                    if (item.getmStudentEmail() != null) {
                        if (item.getmStudentEmail().toString().lowercase(Locale.getDefault()).contains(text) && !temp.contains(item)) {
                            temp.add(item)
                        }
                    }
                }
            }
            // The filtered list holds the same item objects as temp_all_data_List, so checkbox
            // changes made while filtered are kept after the filter is cleared.
            update_list(temp)
            notifyDataSetChanged()
        }
    }
    /**
     * Only the displayed list is replaced; temp_all_data_List is not changed, so later filters
     * still search every entry.
     */
    private fun update_list(temp: ArrayList<RequestStudList>) {
        arrayList = temp
    }
}
