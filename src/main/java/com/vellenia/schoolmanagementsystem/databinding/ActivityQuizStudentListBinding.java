/*
 * Gives typed access to the views of the activity_quiz_student_list layout: a back image, a
 * toolbar, a title text and a RecyclerView, with the root also exposed as
 * quizStudentListMainLayout. Both inflate overloads end in bind, which looks up each required id
 * in order and throws a NullPointerException naming the first missing one. bind can also be used
 * alone on an already inflated tree.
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

public final class ActivityQuizStudentListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The same object as rootView, filled by casting the root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout quizStudentListMainLayout;

    @NonNull
    public final RecyclerView studentListRvList;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    private ActivityQuizStudentListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout quizStudentListMainLayout, @NonNull RecyclerView studentListRvList,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.quizStudentListMainLayout = quizStudentListMainLayout;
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
    public static ActivityQuizStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuizStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView below is the only
        // step that attaches the root.
        View root = inflater.inflate(R.layout.activity_quiz_student_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuizStudentListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup skip the rest; the id of that lookup stays in
        // id for the message. If iv_back and tvTitle are both missing, iv_back is reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a RelativeLayout; this is checked
            // only after iv_back is found.
            RelativeLayout quizStudentListMainLayout = (RelativeLayout) rootView;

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

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityQuizStudentListBinding((RelativeLayout) rootView, ivBack, quizStudentListMainLayout,
                    studentListRvList, toolbar, tvTitle);
        }
        // The resource name of the failing id goes into the message, so the exception points at
        // the exact view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
