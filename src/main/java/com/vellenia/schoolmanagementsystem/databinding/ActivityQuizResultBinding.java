/*
 * Gives typed access to the views of the activity_quiz_result layout, including a nested
 * NoDataLayoutBinding for its no-data area. An instance is created only through bind, reached
 * either from an inflate overload or from a view tree the caller already holds. bind resolves 13
 * ids in a fixed order, wraps one of the found views in a nested binding, and treats the root as
 * quizResultMainLayout. A missing id stops the process with a NullPointerException naming it, so a
 * finished instance never holds a null field.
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

public final class ActivityQuizResultBinding implements ViewBinding {
    /**
     * The root of the tree, returned by getRoot; quizResultMainLayout refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * A nested binding over the no_data_layout child; its own views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final NoDataLayoutBinding noDataLayout;

    @NonNull
    public final RelativeLayout quizResultMainLayout;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView totalMarksTxt;

    @NonNull
    public final TextView tvOverview;

    @NonNull
    public final TextView tvTitleHeader;

    @NonNull
    public final TextView tvYourResult;

    @NonNull
    public final TextView yourAttemptsTxt;

    @NonNull
    public final TextView yourAttemptsValueQTxt;

    @NonNull
    public final TextView yourMarksAnsTxt;

    /**
     * The only RecyclerView here; bind leaves its adapter and layout manager unset.
     */
    @NonNull
    public final RecyclerView yourResultRvList;

    @NonNull
    public final TextView yourTotalMarksValueTxt;

    @NonNull
    public final TextView yourYourMarksValueTxt;

    /**
     * Private, so each instance comes from bind; the parameters follow the field order.
     */
    private ActivityQuizResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull NoDataLayoutBinding noDataLayout, @NonNull RelativeLayout quizResultMainLayout,
            @NonNull RelativeLayout toolbar, @NonNull TextView totalMarksTxt, @NonNull TextView tvOverview,
            @NonNull TextView tvTitleHeader, @NonNull TextView tvYourResult, @NonNull TextView yourAttemptsTxt,
            @NonNull TextView yourAttemptsValueQTxt, @NonNull TextView yourMarksAnsTxt,
            @NonNull RecyclerView yourResultRvList, @NonNull TextView yourTotalMarksValueTxt,
            @NonNull TextView yourYourMarksValueTxt) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.noDataLayout = noDataLayout;
        this.quizResultMainLayout = quizResultMainLayout;
        this.toolbar = toolbar;
        this.totalMarksTxt = totalMarksTxt;
        this.tvOverview = tvOverview;
        this.tvTitleHeader = tvTitleHeader;
        this.tvYourResult = tvYourResult;
        this.yourAttemptsTxt = yourAttemptsTxt;
        this.yourAttemptsValueQTxt = yourAttemptsValueQTxt;
        this.yourMarksAnsTxt = yourMarksAnsTxt;
        this.yourResultRvList = yourResultRvList;
        this.yourTotalMarksValueTxt = yourTotalMarksValueTxt;
        this.yourYourMarksValueTxt = yourYourMarksValueTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters, but attaching is done only by the addView below.
        // That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuizResultBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves the failing id in id for the
        // error message after the block.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // The no_data_layout view is first checked as a plain View and then handed to
            // NoDataLayoutBinding.bind. Any failure inside that call comes from the nested
            // binding, not from this method's missing-id message.
            id = R.id.no_data_layout;
            View noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

            // The cast comes after the iv_back and no_data_layout checks. For example, if iv_back
            // is missing and the root is also not a RelativeLayout, the caller sees the
            // missing-view NullPointerException, not a ClassCastException.
            RelativeLayout quizResultMainLayout = (RelativeLayout) rootView;

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.total_marks_txt;
            TextView totalMarksTxt = rootView.findViewById(id);
            if (totalMarksTxt == null) {
                break missingId;
            }

            id = R.id.tv_overview;
            TextView tvOverview = rootView.findViewById(id);
            if (tvOverview == null) {
                break missingId;
            }

            id = R.id.tvTitleHeader;
            TextView tvTitleHeader = rootView.findViewById(id);
            if (tvTitleHeader == null) {
                break missingId;
            }

            id = R.id.tv_your_result;
            TextView tvYourResult = rootView.findViewById(id);
            if (tvYourResult == null) {
                break missingId;
            }

            id = R.id.your_attempts_txt;
            TextView yourAttemptsTxt = rootView.findViewById(id);
            if (yourAttemptsTxt == null) {
                break missingId;
            }

            // This id contains an uppercase Q, and lookup uses the exact id constant.
            id = R.id.your_attempts_value_Q_txt;
            TextView yourAttemptsValueQTxt = rootView.findViewById(id);
            if (yourAttemptsValueQTxt == null) {
                break missingId;
            }

            id = R.id.your_marks_ans_txt;
            TextView yourMarksAnsTxt = rootView.findViewById(id);
            if (yourMarksAnsTxt == null) {
                break missingId;
            }

            id = R.id.your_result_rv_list;
            RecyclerView yourResultRvList = rootView.findViewById(id);
            if (yourResultRvList == null) {
                break missingId;
            }

            id = R.id.your_total_marks_value_txt;
            TextView yourTotalMarksValueTxt = rootView.findViewById(id);
            if (yourTotalMarksValueTxt == null) {
                break missingId;
            }

            // Final lookup; only after it succeeds is the binding built.
            id = R.id.your_your_marks_value_txt;
            TextView yourYourMarksValueTxt = rootView.findViewById(id);
            if (yourYourMarksValueTxt == null) {
                break missingId;
            }

            // The arguments must follow the constructor order. Since most of them are TextViews, a
            // swapped pair would compile but bind the wrong views.
            return new ActivityQuizResultBinding((RelativeLayout) rootView, ivBack, binding_noDataLayout,
                    quizResultMainLayout, toolbar, totalMarksTxt, tvOverview, tvTitleHeader, tvYourResult,
                    yourAttemptsTxt, yourAttemptsValueQTxt, yourMarksAnsTxt, yourResultRvList, yourTotalMarksValueTxt,
                    yourYourMarksValueTxt);
        }
        // Only reached after a break; the name from getResourceName, in package:type/entry form,
        // identifies the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
