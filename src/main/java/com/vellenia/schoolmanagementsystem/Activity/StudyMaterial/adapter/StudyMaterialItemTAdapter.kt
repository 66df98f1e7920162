/*
 * Shows study material entries as RecyclerView rows, each with a type icon, id, name, creation
 * date and thumbnail, and turns taps on a row into actions. Tapping the row card opens a viewer
 * chosen by the entry's file type. The download icon hands the entry to the hosting
 * StudyMaterialTActivity, and the delete icon asks that activity to delete it by id. The edit icon
 * opens ActivityStudyTMaterial with the folder context the adapter was built with. The user_type
 * and purchase_status strings given at construction decide which icons show and whether a tap
 * opens anything, and every listener reads the list at the position passed to its bind.
 */
package com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.ActivityStudyTMaterial
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.MaterialShowActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.PlayerActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.StudyMaterialTActivity
import com.vellenia.schoolmanagementsystem.Activity.URLMediaPlayerActivity
import com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial.StudyMaterialList
import com.vellenia.schoolmanagementsystem.R

/**
 * The folder ids and type are only forwarded, as strings, in the edit intent, and purchase_status
 * is read only when user_type is "4". The download and delete actions need context to be a
 * StudyMaterialTActivity.
 */
class  StudyMaterialItemTAdapter(var type: String,
                                 var batch_id: String,
                                 var chapter_id: String,
                                 var folder_id: String,
                                 var sub_folder_id: String,
                                 var sub_sub_folder_id: String,
                                 var folder_path:String,
                                 var purchase_status: String,
                                 var user_type: String,
                                 private var arrayList: List<StudyMaterialList>, private val context: Context) : RecyclerView.Adapter<StudyMaterialItemTAdapter.ViewHolder>()     {


    /**
     * Holds no view references, so onBindViewHolder calls findViewById on itemView for each view
     * every time a row is bound.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with parent gives the row layout params from the RecyclerView, and
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.study_material_item_t_layout, parent, false)

        return ViewHolder(view)
    }

    /**
     * One row per list entry, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {

        return arrayList.size
    }

    /**
     * Every view property and listener is set again on each bind, because a recycled row still
     * carries what its previous entry set. The listeners capture position as it was at this bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Students ("4") and parents ("3") cannot edit or delete material
        if (user_type.equals("4")) {
            holder.itemView.findViewById<ImageView>(R.id.delete_icon).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.edit_icon).visibility = View.GONE

        } else if (user_type.equals("3")) {
            holder.itemView.findViewById<ImageView>(R.id.delete_icon).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.edit_icon).visibility = View.GONE

        } else {
            // Any other user_type, including an empty string, shows both icons. All three branches
            // set visibility explicitly, so the result never depends on the row's earlier state.
            holder.itemView.findViewById<ImageView>(R.id.delete_icon).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.edit_icon).visibility = View.VISIBLE

        }

        // The icon is chosen by exact, case-sensitive match on the file type, and only the photo
        // type is accepted in two spellings, "photo" and "Photo". For example "Audio" matches none
        // of these tests and falls to the last branch.
        if (arrayList.get(position).studyMaterialFileType.equals("photo") || arrayList.get(position).studyMaterialFileType.equals("Photo")) {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_gallery)).into(holder.itemView.findViewById<ImageView>(R.id.img_icon))
        } else if (arrayList.get(position).studyMaterialFileType.equals("file")) {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_pdf_file)).into(holder.itemView.findViewById<ImageView>(R.id.img_icon))
        } else if (arrayList.get(position).studyMaterialFileType.equals("audio")) {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_headphones)).into(holder.itemView.findViewById<ImageView>(R.id.img_icon))
        } else if (arrayList.get(position).studyMaterialFileType.equals("video link")) {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_youtube)).into(holder.itemView.findViewById<ImageView>(R.id.img_icon))

        } else {
            // Any type not matched above, "video" included, gets the same icon as "video link".
            Glide.with(context).load(context.resources.getDrawable(R.drawable.ic_youtube)).into(holder.itemView.findViewById<ImageView>(R.id.img_icon))
        }

        // Prefixing with "" turns each value into a String for the TextView, so a null value would
        // display as the text "null".
        holder.itemView.findViewById<TextView>(R.id.material_id).text = "" + arrayList.get(position).studyMaterialId
        holder.itemView.findViewById<TextView>(R.id.folder_name).text = "" + arrayList.get(position).studyMaterialName
        holder.itemView.findViewById<TextView>(R.id.date_name).text = "" + arrayList.get(position).getmStudyMaterialCreatedDate()
        // Glide shows the gradient drawable as a placeholder while this entry's thumbnail is
        // loading.
        Glide.with(context).load(arrayList.get(position).getmStudyMaterialFileThumbnail()).placeholder(context.resources.getDrawable(R.drawable.grdient_primary_color)).into(holder.itemView.findViewById<ImageView>(R.id.thumbnail_img))

        holder.itemView.findViewById<ImageView>(R.id.download_img).setOnClickListener {

            // The adapter must be built with a StudyMaterialTActivity as context for download to
            // work, because this cast is unchecked and throws ClassCastException for any other
            // context.
            var c = context as StudyMaterialTActivity

            // Passes the file reference, its type and its name, in that order, to the activity's
            // download method.
            c.download(arrayList.get(position).studyMaterialFile, arrayList.get(position).studyMaterialFileType, arrayList.get(position).studyMaterialName)

        }



        // Routing by file type is the same in all three branches below. "video link" and "video"
        // go to PlayerActivity, "file" goes to OpenPDFFileActivity, "audio" goes to
        // URLMediaPlayerActivity, and anything else, photos included, goes to
        // MaterialShowActivity. Each intent carries the file as Url_link, its type as File_Type
        // and its name as Header.
        holder.itemView.findViewById<RelativeLayout>(R.id.batch_class_cv).setOnClickListener {

            // For user_type "4" a tap opens material only when purchase_status is exactly "true"
            // or the empty string. Any other value, such as "false", makes the tap do nothing.
            if (user_type.equals("4")) {
                if (purchase_status.equals("true")) {
                    if (arrayList.get(position).studyMaterialFileType.equals("video link")) {
                        val intent = Intent(context, PlayerActivity::class.java)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is
                        // not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        intent.putExtra("Header", arrayList.get(position).studyMaterialName)
                        context.startActivity(intent)
                    } else if (arrayList.get(position).studyMaterialFileType.equals("video")) {
                        // "video" opens the same PlayerActivity as "video link", and the receiver
                        // can tell them apart only by File_Type.
                        val intent = Intent(context, PlayerActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        intent.putExtra("Header", arrayList.get(position).studyMaterialName)
                        context.startActivity(intent)
                    } else if (arrayList.get(position).studyMaterialFileType.equals("file")) {
                        val intent = Intent(context, OpenPDFFileActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        // Header is built as a string here with "" +, while the two video branches
                        // pass the name value as it is.
                        intent.putExtra("Header", "" + arrayList.get(position).studyMaterialName)
                        // Page_type "server" is sent only to the PDF and audio screens, never to
                        // PlayerActivity or MaterialShowActivity.
                        intent.putExtra("Page_type", "server")
                        context.startActivity(intent)
                    } else if (arrayList.get(position).studyMaterialFileType.equals("audio")) {
                        val intent = Intent(context, URLMediaPlayerActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        intent.putExtra("Header", "" + arrayList.get(position).studyMaterialName)
                        intent.putExtra("Page_type", "server")
                        context.startActivity(intent)
                    } else {
                        // Reached for both photo spellings and for any file type not tested above.
                        val intent = Intent(context, MaterialShowActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        intent.putExtra("Header", "" + arrayList.get(position).studyMaterialName)
                        context.startActivity(intent)
                    }
                } else if (purchase_status.equals("")) {

                    // The empty purchase_status branch repeats the purchased branch's routing
                    // exactly, so a change to one must be copied to the other to keep them
                    // matching.
                    if (arrayList.get(position).studyMaterialFileType.equals("video link")) {
                        val intent = Intent(context, PlayerActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        intent.putExtra("Header", arrayList.get(position).studyMaterialName)
                        context.startActivity(intent)
                    } else if (arrayList.get(position).studyMaterialFileType.equals("video")) {
                        val intent = Intent(context, PlayerActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        intent.putExtra("Header", arrayList.get(position).studyMaterialName)
                        context.startActivity(intent)
                    } else if (arrayList.get(position).studyMaterialFileType.equals("file")) {
                        val intent = Intent(context, OpenPDFFileActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        intent.putExtra("Header", "" + arrayList.get(position).studyMaterialName)
                        intent.putExtra("Page_type", "server")
                        context.startActivity(intent)
                    } else if (arrayList.get(position).studyMaterialFileType.equals("audio")) {
                        val intent = Intent(context, URLMediaPlayerActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        intent.putExtra("Header", "" + arrayList.get(position).studyMaterialName)
                        intent.putExtra("Page_type", "server")
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, MaterialShowActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                        intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                        intent.putExtra("Header", "" + arrayList.get(position).studyMaterialName)
                        context.startActivity(intent)
                    }
                }
            } else {
                // Every user_type other than "4", "3" included, opens material here without any
                // purchase_status check.
                if (arrayList.get(position).studyMaterialFileType.equals("video link")) {
                    val intent = Intent(context, PlayerActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                    intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                    intent.putExtra("Header", arrayList.get(position).studyMaterialName)
                    context.startActivity(intent)
                } else if (arrayList.get(position).studyMaterialFileType.equals("video")) {
                    val intent = Intent(context, PlayerActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                    intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                    intent.putExtra("Header", arrayList.get(position).studyMaterialName)
                    context.startActivity(intent)
                } else if (arrayList.get(position).studyMaterialFileType.equals("file")) {
                    val intent = Intent(context, OpenPDFFileActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                    intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                    intent.putExtra("Header", "" + arrayList.get(position).studyMaterialName)
                    intent.putExtra("Page_type", "server")
                    context.startActivity(intent)
                } else if (arrayList.get(position).studyMaterialFileType.equals("audio")) {
                    val intent = Intent(context, URLMediaPlayerActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                    intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                    intent.putExtra("Header", "" + arrayList.get(position).studyMaterialName)
                    intent.putExtra("Page_type", "server")
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, MaterialShowActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Url_link", arrayList.get(position).studyMaterialFile)
                    intent.putExtra("File_Type", arrayList.get(position).studyMaterialFileType)
                    intent.putExtra("Header", "" + arrayList.get(position).studyMaterialName)
                    context.startActivity(intent)
                }
            }

        }


        holder.itemView.findViewById<ImageView>(R.id.delete_icon).setOnClickListener {
            // The type check makes delete do nothing under any other context, unlike the download
            // handler's unchecked cast.
            if (context is StudyMaterialTActivity) {
                var c=context as StudyMaterialTActivity
                // Only the material id is sent. This handler does not change arrayList or notify
                // the adapter, so the row stays until the adapter is given new data.
                c.api_calling_for_delete_study_materil(arrayList.get(position).studyMaterialId)
            }

        }


        holder.itemView.findViewById<ImageView>(R.id.edit_icon).setOnClickListener {

            // Opens ActivityStudyTMaterial in edit mode for this entry, inside the same batch,
            // chapter and folder path the adapter was built with.
            val intent = Intent(context, ActivityStudyTMaterial::class.java)
            // Each id is turned into a string with "" +, so a null id arrives as the text "null".
            intent.putExtra("Batch_id", "" + batch_id)
            intent.putExtra("Chapter_id", "" + chapter_id)
            intent.putExtra("Folder_id", "" + folder_id)
            intent.putExtra("Subfolder_id", "" + sub_folder_id)
            intent.putExtra("SubSubfolder_id", "" + sub_sub_folder_id)
            intent.putExtra("material_id", "" + arrayList.get(position).studyMaterialId)
            // position and is_edit are sent as strings, not as an Int and a Boolean, so the
            // receiver must read them with getStringExtra. For example, the third row sends "2"
            // and "true".
            intent.putExtra("position", "" + position)
            intent.putExtra("is_edit", "true")
            intent.putExtra("type", "" + type)
            context.startActivity(intent)
        }
    }

}
