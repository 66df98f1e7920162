/*
 * Binds each store student to a row with photo, name, number, email and a checkbox. It keeps two
 * references: arrayList, the rows shown now, and temp_all_data_List, the list given to the
 * constructor, which filtering never replaces. Both start as the same list, so until the first
 * filter the adapter shows the caller's list itself. filter builds its result from the same datum
 * objects, so a student's is_selected flag and id in the shared selection list survive any number
 * of searches.
 */
package com.vellenia.schoolmanagementsystem.Activity.Store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links;
import com.vellenia.schoolmanagementsystem.Network.model.StoreStudentList.StoreStudentDatum;
import com.vellenia.schoolmanagementsystem.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Students subscribed to a store course (StoreStudentListActivity, "In Store" tab), picked for
 * removal; that tab submits Links.selected_student_ids_list. A checked row adds the student's id
 * to Links.selected_student_ids_list, unchecking removes it; the check state lives in the datum's
 * is_selected flag. filter() narrows the rows by name, number or email and always searches the full
 * list.
 */
public class StoreInStudentItemAdapterJava extends RecyclerView.Adapter<StoreInStudentItemAdapterJava.ViewHolder> {

    private final Context context;
    private List<StoreStudentDatum> arrayList;
    private final List<StoreStudentDatum> temp_all_data_List;

    public StoreInStudentItemAdapterJava(Context context, List<StoreStudentDatum> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.temp_all_data_List = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.batchin_student_detail_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StoreStudentDatum datum = arrayList.get(position);

        // The placeholder shows while Glide loads the profile photo.
        Glide.with(context).load("" + datum.getStudentProfilePhoto())
                .placeholder(R.drawable.ic_engineer)
                .into(holder.stud_img);
        holder.name_txt.setText("" + datum.getStudentName());
        holder.mobile_no_txt.setText("" + datum.getStudentContactNumber());
        holder.email_txt.setText("" + datum.getStudentEmail());

        // Set on every bind, because a recycled checkbox keeps the state of its last row.
        holder.in_batch_check_box.setChecked(datum.isIs_selected());
        // The toggle reads the datum's flag, not the box, so flag and list stay paired. An
        // unchecked row gets flag true and its id added; a checked row gets flag false and its id
        // removed.
        holder.in_batch_check_box.setOnClickListener(view -> {
            if (datum.isIs_selected()) {
                datum.setIs_selected(false);
                Links.selected_student_ids_list.remove(datum.getStudentId());
            } else {
                datum.setIs_selected(true);
                Links.selected_student_ids_list.add(datum.getStudentId());
            }
            // Rebinds every row so each box follows its datum's flag.
            notifyDataSetChanged();
        });
    }

    /**
     * Empty text shows every student again.
     */
    public void filter(String text) {
        List<StoreStudentDatum> temp = new ArrayList<>();
        // text must not be null. Matching is case-insensitive under the default locale: "ANN"
        // finds both "Anna" and "Joanne".
        String search = text.toLowerCase(Locale.getDefault());
        for (StoreStudentDatum d : temp_all_data_List) {
            // A null field becomes the text "null", so such a row matches a search like "nul".
            if (("" + d.getStudentName()).toLowerCase(Locale.getDefault()).contains(search)
                    || ("" + d.getStudentContactNumber()).toLowerCase(Locale.getDefault()).contains(search)
                    || ("" + d.getStudentEmail()).toLowerCase(Locale.getDefault()).contains(search)) {
                temp.add(d);
            }
        }
        // Only the shown list is swapped; the full list stays as it was.
        arrayList = temp;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row views once per holder, for reuse on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView stud_img;
        TextView name_txt;
        TextView mobile_no_txt;
        TextView email_txt;
        CheckBox in_batch_check_box;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            stud_img = itemView.findViewById(R.id.stud_img);
            name_txt = itemView.findViewById(R.id.name_txt);
            mobile_no_txt = itemView.findViewById(R.id.mobile_no_txt);
            email_txt = itemView.findViewById(R.id.email_txt);
            in_batch_check_box = itemView.findViewById(R.id.in_batch_check_box);
        }
    }
}
