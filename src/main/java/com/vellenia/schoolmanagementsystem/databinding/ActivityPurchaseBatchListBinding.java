/*
 * Gives typed access to the views of the activity_purchase_batch_list layout. Callers either use
 * one of the inflate overloads, both of which end in bind, or call bind on a view tree they
 * already have. bind resolves each required child once and stores it in a final field. The no-data
 * area is kept as a nested NoDataLayoutBinding instead of a plain view.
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

public final class ActivityPurchaseBatchListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView batchClassRv;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * Holds the result of NoDataLayoutBinding.bind applied to the no_data_layout child, not the
     * raw view.
     */
    @NonNull
    public final NoDataLayoutBinding noDataLayout;

    @NonNull
    public final TextView tvTitle;

    private ActivityPurchaseBatchListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView batchClassRv,
            @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
            @NonNull NoDataLayoutBinding noDataLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.batchClassRv = batchClassRv;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.mainLayout = mainLayout;
        this.noDataLayout = noDataLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseBatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseBatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so its layout parameters apply to the root
        // while adding stays a separate step. When attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_purchase_batch_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseBatchListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so breaking out of this labeled
        // block leaves id naming the first missing view. For example, if both iv_back and tvTitle
        // are absent, only iv_back is reported because it is checked first.
        missingId: {
            id = R.id.batch_class_rv;
            RecyclerView batchClassRv = rootView.findViewById(id);
            if (batchClassRv == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // mainLayout is the root itself, cast rather than looked up, so it and getRoot return
            // the same object. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.no_data_layout;
            View noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }
            NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityPurchaseBatchListBinding((RelativeLayout) rootView, batchClassRv, headerLayout, ivBack,
                    mainLayout, binding_noDataLayout, tvTitle);
        }
        // Reached only through a break; the failing id's resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
