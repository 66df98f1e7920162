/*
 * Shows a list of study-material entries as RecyclerView rows and sends taps on those rows to the
 * host screen. The host calls setData with a user type, the entries and its own Context.
 * onBindViewHolder then picks the icon, thumbnail and attempt text for each entry and wires four
 * click targets. Download, edit, delete and, for user type "4", open actions go to whichever of
 * four host activity classes the stored context is. Other open actions start a viewer activity
 * directly, passing the file URL, type and name as extras. filter narrows the shown list by file
 * type, while temp_all_data_List keeps the full set.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.FolderNameActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.MaterialShowActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubFolderActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.SubSubFolderActivity
import com.vellenia.schoolmanagementsystem.Activity.URLMediaPlayerActivity
import com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial.StudyMaterialList
import com.vellenia.schoolmanagementsystem.R

import java.util.Locale

/**
 * Keeps two lists: arrayList drives what is shown and counted, and temp_all_data_List is the
 * unfiltered source that filter reads and edit positions are mapped against.
 */
class StudyMaterialItemAdapter : RecyclerView.Adapter<StudyMaterialItemAdapter.ViewHolder>() {

    /**
     * The entries currently shown; getItemCount and every bind read from it, and filter replaces
     * it with a new list.
     */
    var arrayList: List<StudyMaterialList> = ArrayList()
    /**
     * The full set from the last setData call; filter reads it but never changes it, so clearing
     * the search text brings back every entry.
     */
    var temp_all_data_List: List<StudyMaterialList>? = ArrayList()
    /**
     * The host screen from setData. It is used for inflation and also decides, by its runtime
     * type, which activity's methods receive clicks, so forwards only happen when it is one of the
     * four host activities.
     */
    var context: Context? = null
    /**
     * Compared with "4" on every bind to choose between the download-only controls and the
     * edit/delete controls, and on tap to choose the open path.
     */
    var user_type = ""

    /**
     * Holds no view references; onBindViewHolder looks up each child with findViewById on every
     * bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }

    /**
     * Inflation uses the stored context, not parent.context. With the initial empty list no rows
     * are created, so this first runs only after setData has set context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.study_material_new_item_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Follows the filtered list, so the row count shrinks while a search is active.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Must be called before any rows appear. Both fields point to the passed list, and
     * notifyDataSetChanged rebinds every row with the new user type.
     */
    fun setData(
        app_user_type: String,
        app_arrayList: List<StudyMaterialList>,
        app_context: Context,
    ) {
        user_type = app_user_type
        arrayList = app_arrayList
        temp_all_data_List = app_arrayList
        this.context = app_context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both branches set all three icons because rows are recycled; setting them in only one
        // branch would leave icons from a row bound earlier.
        if (user_type == "4") {
            holder.itemView.findViewById<ImageView>(R.id.delete_icon).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.edit_icon).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.download_img).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.delete_icon).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.edit_icon).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.download_img).visibility = View.GONE
        }

        // Only the photo check accepts two spellings; the others must match exactly, so "Audio",
        // for example, falls to the final branch.
        if (arrayList[position].studyMaterialFileType.equals("photo") || arrayList[position].studyMaterialFileType.equals(
                "Photo"
            )
        ) {
            // The row icon is a local drawable chosen by file type, while the thumbnail below
            // comes from the entry's remote URL.
            Glide.with(context!!)
                .load(context!!.resources.getDrawable(R.drawable.ic_gallery))
                .into(holder.itemView.findViewById(R.id.img_icon))

        } else if (arrayList[position].studyMaterialFileType.equals("file")) {

            Glide.with(context!!)
                .load(context!!.resources.getDrawable(R.drawable.ic_pdf_file))
                .into(holder.itemView.findViewById(R.id.img_icon))


        } else if (arrayList[position].studyMaterialFileType.equals("audio")) {
            Glide.with(context!!)
                .load(context!!.resources.getDrawable(R.drawable.ic_headphones))
                .into(holder.itemView.findViewById(R.id.img_icon))
        } else if (arrayList[position].studyMaterialFileType.equals("video link")) {
            Glide.with(context!!)
                .load(context!!.resources.getDrawable(R.drawable.ic_youtube))
                .into(holder.itemView.findViewById(R.id.img_icon))

        } else {
            // Any type not matched above, including "video", gets the same icon as "video link".
            Glide.with(context!!)
                .load(context!!.resources.getDrawable(R.drawable.ic_youtube))
                .into(holder.itemView.findViewById(R.id.img_icon))

            // This runs after the user-type block, so for these types the download button stays
            // hidden even for user type "4".
            holder.itemView.findViewById<ImageView>(R.id.download_img).visibility=View.GONE

        }


        holder.itemView.findViewById<TextView>(R.id.folder_name).text =
            "" + arrayList[position].studyMaterialName
        // The gradient drawable shows while the thumbnail URL loads.
        Glide.with(context!!).load(arrayList[position].mStudyMaterialFileThumbnail)
            .placeholder(context!!.resources.getDrawable(R.drawable.grdient_primary_color))
            .into(holder.itemView.findViewById(R.id.thumbnail_img))

        // an attempts value of "0" means the material can be opened without limit
        if (arrayList[position].studyMaterialAttempts.equals("0")) {

            holder.itemView.findViewById<TextView>(R.id.created_date_txt).text="Attempt Left : Unlimited"
        } else {
            // Example: an entry with attempts "3" and remaining attempts "1" shows "Attempt Left :
            // 1".
            holder.itemView.findViewById<TextView>(R.id.created_date_txt).text="Attempt Left : "+arrayList[position].mRemainingAttempts
        }
        // The id is written into a row view as text; nothing in this adapter reads it back.
        holder.itemView.findViewById<TextView>(R.id.material_id).text =
            "" + arrayList[position].studyMaterialId

        // position is captured at this bind. Every data change goes through notifyDataSetChanged,
        // so rows are rebound with fresh indexes.
        holder.itemView.findViewById<ImageView>(R.id.download_img).setOnClickListener {

            // This else-if chain forwards to at most one host, passing the file URL, its type and
            // its display name. A context of any other type makes the tap do nothing.
            if (context is FolderNameActivity) {

                Log.e("material"," "+arrayList[position].studyMaterialFile)
                (context as FolderNameActivity).download(arrayList[position].studyMaterialFile,arrayList[position].studyMaterialFileType,arrayList[position].studyMaterialName)

            }else  if (context is SubFolderActivity) {

                Log.e("material"," "+arrayList[position].studyMaterialFile)
                (context as SubFolderActivity).download(arrayList[position].studyMaterialFile,arrayList[position].studyMaterialFileType,arrayList[position].studyMaterialName)

            }else  if (context is SubSubFolderActivity) {

                Log.e("material"," "+arrayList[position].studyMaterialFile)
                (context as SubSubFolderActivity).download(arrayList[position].studyMaterialFile,arrayList[position].studyMaterialFileType,arrayList[position].studyMaterialName)

            }else if (context is StudyMaterialActivity) {

                Log.e("material"," "+arrayList[position].studyMaterialFile)

                (context as StudyMaterialActivity).download(arrayList[position].studyMaterialFile,arrayList[position].studyMaterialFileType,arrayList[position].studyMaterialName)

            }



        }
        // Tapping the row opens the material. User type "4" goes through the host's attempt-aware
        // path; every other user type opens it by file type.
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_class_cv).setOnClickListener {


            if (user_type=="4") {


                // toInt needs a non-null, numeric attempts string: a null throws through !!, and
                // non-digits throw NumberFormatException. Zero means unlimited, so the host is
                // asked to show the material without checking remaining attempts.
                if (arrayList[position].studyMaterialAttempts!!.toInt()==0)
                {

                    // Each matching host receives the material id along with the URL, type and
                    // name.
                    if (context is StudyMaterialActivity) {
                        (context as StudyMaterialActivity).api_calling_for_view_study_material(
                            arrayList[position].studyMaterialId,
                            arrayList[position].studyMaterialFile,
                            arrayList[position].studyMaterialFileType,
                            arrayList[position].studyMaterialName
                        )
                    }
                    if (context is FolderNameActivity) {
                        (context as FolderNameActivity).api_calling_for_view_study_material(
                            arrayList[position].studyMaterialId,
                            arrayList[position].studyMaterialFile,
                            arrayList[position].studyMaterialFileType,
                            arrayList[position].studyMaterialName
                        )
                    }
                    if (context is SubFolderActivity) {
                        (context as SubFolderActivity).api_calling_for_view_study_material(
                            arrayList[position].studyMaterialId,
                            arrayList[position].studyMaterialFile,
                            arrayList[position].studyMaterialFileType,
                            arrayList[position].studyMaterialName
                        )
                    }
                    if (context is SubSubFolderActivity) {
                        (context as SubSubFolderActivity).api_calling_for_view_study_material(
                            arrayList[position].studyMaterialId,
                            arrayList[position].studyMaterialFile,
                            arrayList[position].studyMaterialFileType,
                            arrayList[position].studyMaterialName
                        )
                    }
                }else {

                    // Example: attempts "3" with remaining "0" makes the host show its mes()
                    // message, while remaining "2" takes the same view call used for unlimited
                    // entries. mRemainingAttempts must also parse as an integer.
                    if (arrayList[position].mRemainingAttempts.toInt() == 0) {


                        if (context is StudyMaterialActivity){

                            (context as StudyMaterialActivity).mes()
                        }
                        if (context is FolderNameActivity){

                            (context as FolderNameActivity).mes()
                        }
                        if (context is SubFolderActivity){

                            (context as SubFolderActivity).mes()
                        }
                        if (context is SubSubFolderActivity){

                            (context as SubSubFolderActivity).mes()
                        }

                    } else {

                        if (context is StudyMaterialActivity) {
                            (context as StudyMaterialActivity).api_calling_for_view_study_material(
                                arrayList[position].studyMaterialId,
                                arrayList[position].studyMaterialFile,
                                arrayList[position].studyMaterialFileType,
                                arrayList[position].studyMaterialName
                            )
                        }
                        if (context is FolderNameActivity) {
                            (context as FolderNameActivity).api_calling_for_view_study_material(
                                arrayList[position].studyMaterialId,
                                arrayList[position].studyMaterialFile,
                                arrayList[position].studyMaterialFileType,
                                arrayList[position].studyMaterialName
                            )
                        }
                        if (context is SubFolderActivity) {
                            (context as SubFolderActivity).api_calling_for_view_study_material(
                                arrayList[position].studyMaterialId,
                                arrayList[position].studyMaterialFile,
                                arrayList[position].studyMaterialFileType,
                                arrayList[position].studyMaterialName
                            )
                        }
                        if (context is SubSubFolderActivity) {
                            (context as SubSubFolderActivity).api_calling_for_view_study_material(
                                arrayList[position].studyMaterialId,
                                arrayList[position].studyMaterialFile,
                                arrayList[position].studyMaterialFileType,
                                arrayList[position].studyMaterialName
                            )
                        }
                    }
                }

            } else if (arrayList[position].studyMaterialFileType.equals("video link")) {

                // Video links are not opened here; the host's move_next_page decides where they
                // go.
                if (context is StudyMaterialActivity) {
                    (context as StudyMaterialActivity).move_next_page(
                        arrayList[position].studyMaterialFile,
                        arrayList[position].studyMaterialFileType,
                        arrayList[position].studyMaterialName
                    )
                }
                if (context is FolderNameActivity) {
                    (context as FolderNameActivity).move_next_page(
                        arrayList[position].studyMaterialFile,
                        arrayList[position].studyMaterialFileType,
                        arrayList[position].studyMaterialName
                    )
                }
                if (context is SubFolderActivity) {
                    (context as SubFolderActivity).move_next_page(
                        arrayList[position].studyMaterialFile,
                        arrayList[position].studyMaterialFileType,
                        arrayList[position].studyMaterialName
                    )
                }
                if (context is SubSubFolderActivity) {
                    (context as SubSubFolderActivity).move_next_page(
                        arrayList[position].studyMaterialFile,
                        arrayList[position].studyMaterialFileType,
                        arrayList[position].studyMaterialName
                    )
                }

            } else if (arrayList[position].studyMaterialFileType.equals("video")) {

                // Hosted videos open PlayerActivity. FLAG_ACTIVITY_NEW_TASK lets startActivity
                // work even if the stored context is not an Activity.
                val i = Intent(this.context, PlayerActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Each viewer started here gets the same three extras: "Url_link" for the
                // location, "File_Type", and "Header" for the title.
                i.putExtra("Url_link", arrayList[position].studyMaterialFile)
                i.putExtra("File_Type", arrayList[position].studyMaterialFileType)
                i.putExtra("Header", "" + arrayList[position].studyMaterialName)
                context!!.startActivity(i)
            } else if (arrayList[position].studyMaterialFileType.equals("file")) {


                val i = Intent(this.context, OpenPDFFileActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("Url_link", arrayList[position].studyMaterialFile)
                i.putExtra("File_Type", arrayList[position].studyMaterialFileType)
                i.putExtra("Header", "" + arrayList[position].studyMaterialName)
                // "Page_type" is set to "server" only for the file and audio viewers.
                i.putExtra("Page_type", "server")
                context!!.startActivity(i)


            } else if (arrayList[position].studyMaterialFileType.equals("audio")) {


                val i = Intent(this.context, URLMediaPlayerActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("Url_link", arrayList[position].studyMaterialFile)
                i.putExtra("File_Type", arrayList[position].studyMaterialFileType)
                i.putExtra("Header", "" + arrayList[position].studyMaterialName)
                i.putExtra("Page_type", "server")
                context!!.startActivity(i)


            } else {

                // Every remaining type, including "photo" and "Photo", opens MaterialShowActivity
                // without a "Page_type" extra.
                val i = Intent(this.context, MaterialShowActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("Url_link", arrayList[position].studyMaterialFile)
                i.putExtra("File_Type", arrayList[position].studyMaterialFileType)
                i.putExtra("Header", "" + arrayList[position].studyMaterialName)
                context!!.startActivity(i)

            }


        }
        // The delete icon is visible only for user types other than "4". The host receives the
        // localized text from lbl_delete_mes and the material id.
        holder.itemView.findViewById<ImageView>(R.id.delete_icon).setOnClickListener {

            if (context is StudyMaterialActivity) {
                (context as StudyMaterialActivity).delete_app_dilogbox(
                    context!!.getResources().getString(R.string.lbl_delete_mes),
                    arrayList[position].studyMaterialId
                );

            }
            if (context is FolderNameActivity) {
                (context as FolderNameActivity).delete_app_dilogbox(
                    context!!.getResources().getString(R.string.lbl_delete_mes),
                    arrayList[position].studyMaterialId
                );

            }
            if (context is SubFolderActivity) {
                (context as SubFolderActivity).delete_app_dilogbox(
                    context!!.getResources().getString(R.string.lbl_delete_mes),
                    arrayList[position].studyMaterialId
                );

            }
            if (context is SubSubFolderActivity) {
                (context as SubSubFolderActivity).delete_app_dilogbox(
                    context!!.getResources().getString(R.string.lbl_delete_mes),
                    arrayList[position].studyMaterialId
                );

            }
        }




        // Like delete, the edit icon is visible only for user types other than "4".
        holder.itemView.findViewById<ImageView>(R.id.edit_icon).setOnClickListener {


            // The editor indexes the full list, so the shown item's index in temp_all_data_List is passed.
            val position = temp_all_data_List!!.indexOf(arrayList[position])
            // This position shadows the bind position. Each shown entry comes from
            // temp_all_data_List, so indexOf finds it there.
            if (context is StudyMaterialActivity) {
                (context as StudyMaterialActivity).edit_study_material(position);

            }
            if (context is FolderNameActivity) {
                (context as FolderNameActivity).edit_study_material(position);

            }
            if (context is SubFolderActivity) {
                (context as SubFolderActivity).edit_study_material(position);

            }
            if (context is SubSubFolderActivity) {
                (context as SubSubFolderActivity).edit_study_material(position);

            }

        }

    }

    /**
     * Matches the search text against the file type, not the name, as a case-insensitive
     * substring. For example, "vid" keeps both "video" and "video link" entries.
     */
    fun filter(text: String) {
        var temp = ArrayList<StudyMaterialList>()
        // Empty text copies the full set into a fresh list, so arrayList and temp_all_data_List no
        // longer share one list object.
        if (text.length == 0) {
            temp.addAll(temp_all_data_List!!)
            update_list(temp)
            this.notifyDataSetChanged()
        } else {
            for (d in temp_all_data_List!!) {
                // Both sides are lowercased with the device's default locale, so casing on either
                // side does not affect the match.
                if (d.studyMaterialFileType.toString().lowercase(Locale.getDefault())
                        .contains(text.lowercase(Locale.getDefault()))
                ) {
                    temp.add(d)

                }
            }

            // update_list only swaps arrayList; temp_all_data_List stays the source for later
            // searches.
            update_list(temp)
            this.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the shown list without notifying RecyclerView, so callers must call
     * notifyDataSetChanged afterwards, as filter does.
     */
    private fun update_list(temp: ArrayList<StudyMaterialList>) {

        arrayList = temp


    }
}
