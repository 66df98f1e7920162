/*
 * Binds each book to a card with a thumbnail, a name, an edit action and a view action. When
 * user_type is "4" the edit action is hidden and does nothing. Otherwise it opens AddBookActivity
 * with Edit "yes" and the row position as a string. The view action opens OpenPDFFileActivity with
 * the book's file URL and name. Both launches add FLAG_ACTIVITY_NEW_TASK, which lets startActivity
 * work even when the context is not an Activity.
 */
package com.vellenia.schoolmanagementsystem.Activity.Book.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jsibbold.zoomage.ZoomageView
import com.vellenia.schoolmanagementsystem.Activity.Book.view.AddBookActivity
import com.vellenia.schoolmanagementsystem.Activity.StudyMaterial.view.OpenPDFFileActivity
import com.vellenia.schoolmanagementsystem.Network.model.BookList.AnnouncementDatum
import com.vellenia.schoolmanagementsystem.R

/**
 * arrayList is read by index at bind and click time; BookListActivity passes Links.book_list here.
 */
class BookItemAdapter(var user_type: String,private var arrayList: List<AnnouncementDatum>,private val context: Context): androidx.recyclerview.widget.RecyclerView.Adapter<BookItemAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.book_detail_item_layout,parent,false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context)
            .load("" + arrayList.get(position).bookThumbnail)
            .placeholder(context.resources.getDrawable(R.drawable.defaul_bg))
            .into(holder.itemView.findViewById<ZoomageView>(R.id.book_img))

        holder.itemView.findViewById<TextView>(R.id.book_name_txt).setText(""+arrayList.get(position).bookName)
        // Visibility is set in both branches because recycled holders keep whatever state the
        // previous row left.
        if(user_type=="4"){
            holder.itemView.findViewById<TextView>(R.id.edit_img).visibility= View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.edit_img).visibility= View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.edit_img).setOnClickListener(View.OnClickListener {

            // The click handler checks user_type again, so a user of type "4" gets no navigation
            // even if the button were shown.
            if(user_type=="4"){

            }else{
                val intent = Intent(context, AddBookActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("Edit","yes")
                // The position indexes the list this adapter was built from; it is sent as a
                // string, matching the "0" that BookListActivity.onAddBook sends.
                intent.putExtra("position","" + position)
                context.startActivity(intent)
            }
        })

        holder.itemView.findViewById<TextView>(R.id.view_img).setOnClickListener(View.OnClickListener {

            val intent = Intent(context, OpenPDFFileActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("Url_link",arrayList.get(position).bookFile)
            intent.putExtra("File_Type","file")
            intent.putExtra("Header",""+arrayList.get(position).bookName)
            intent.putExtra("Page_type","server")
            context.startActivity(intent)
        })
    }

    class ViewHolder(itemView: View): androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

    }
}
