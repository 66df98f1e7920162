/*
 * Binds the activity_test_student_list layout. inflate builds the tree and passes the root to
 * bind. bind fetches the back icon, the RecyclerView, the toolbar and the title by id, uses the
 * root itself as mainLayout, and creates the binding only if all four are found. Otherwise it
 * throws a NullPointerException that reports the first missing id.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityTestStudentListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Same object as rootView, taken by casting the root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RecyclerView studentListRvList;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind with non-null views. Three parameters share the RelativeLayout type,
     * so their order in the call must match the fields.
     */
    private ActivityTestStudentListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout mainLayout, @NonNull RecyclerView studentListRvList,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.mainLayout = mainLayout;
        this.studentListRvList = studentListRvList;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is attached afterwards
     * with addView rather than by the inflater.
     */
    @NonNull
    public static ActivityTestStudentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_student_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run iv_back, student_list_rv_list, toolbar, tv_title. If both toolbar and tv_title
     * are missing, only toolbar is reported, because the first break ends the search.
     */
    @NonNull
    public static ActivityTestStudentListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, before the
            // RecyclerView and later views are looked up.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.student_list_rv_list;
            RecyclerView studentListRvList = rootView.findViewById(id);
            if (studentListRvList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityTestStudentListBinding((RelativeLayout) rootView, ivBack, mainLayout,
                    studentListRvList, toolbar, tvTitle);
        }
        // id still holds the value assigned just before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
