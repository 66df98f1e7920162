/*
 * Gives typed access to the views of the activity_add_gallery layout. inflate builds the tree from
 * that layout and passes it to bind. bind looks up each required child by id, stops at the first
 * one that is absent, and otherwise builds an instance through the private constructor. All fields
 * are final and set only there, and getRoot returns the top RelativeLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Only bind creates instances, so an existing binding never holds a null view.
 */
public final class ActivityAddGalleryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView etNameError;

    @NonNull
    public final TextView etUploadImageError;

    @NonNull
    public final ImageView galleryDeleteIcon;

    @NonNull
    public final RelativeLayout galleryDeleteRel;

    @NonNull
    public final ImageView galleryImg;

    @NonNull
    public final RelativeLayout imgLayout;

    @NonNull
    public final ImageView ivBack;

    /**
     * The root view itself rather than a child found by id, the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so callers obtain a binding through inflate or bind, and bind checks every view
     * first.
     */
    private ActivityAddGalleryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etName, @NonNull TextView etNameError,
            @NonNull TextView etUploadImageError, @NonNull ImageView galleryDeleteIcon,
            @NonNull RelativeLayout galleryDeleteRel, @NonNull ImageView galleryImg,
            @NonNull RelativeLayout imgLayout, @NonNull ImageView ivBack,
            @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout toolbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etName = etName;
        this.etNameError = etNameError;
        this.etUploadImageError = etUploadImageError;
        this.galleryDeleteIcon = galleryDeleteIcon;
        this.galleryDeleteRel = galleryDeleteRel;
        this.galleryImg = galleryImg;
        this.imgLayout = imgLayout;
        this.ivBack = ivBack;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params, since the inflater is told not to attach. When
     * attachToParent is true the root is added with addView, so parent must then be non-null.
     */
    @NonNull
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.activity_add_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the casts for mainLayout and the constructor argument
     * throw ClassCastException. Lookups run in field order, and the first missing id ends the
     * search.
     */
    @NonNull
    public static ActivityAddGalleryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every break jumps past the return to the code after the block, carrying the id that was
        // last assigned.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = (Button) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_name_error;
            TextView etNameError = (TextView) rootView.findViewById(id);
            if (etNameError == null) {
                break missingId;
            }

            id = R.id.et_upload_image_error;
            TextView etUploadImageError = (TextView) rootView.findViewById(id);
            if (etUploadImageError == null) {
                break missingId;
            }

            id = R.id.gallery_delete_icon;
            ImageView galleryDeleteIcon = (ImageView) rootView.findViewById(id);
            if (galleryDeleteIcon == null) {
                break missingId;
            }

            id = R.id.gallery_delete_rel;
            RelativeLayout galleryDeleteRel = (RelativeLayout) rootView.findViewById(id);
            if (galleryDeleteRel == null) {
                break missingId;
            }

            id = R.id.gallery_img;
            ImageView galleryImg = (ImageView) rootView.findViewById(id);
            if (galleryImg == null) {
                break missingId;
            }

            id = R.id.img_layout;
            RelativeLayout imgLayout = (RelativeLayout) rootView.findViewById(id);
            if (imgLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // This cast sits between lookups. A root of the wrong type is therefore reported only
            // once btn_submit through iv_back have all been found, and a view missing among those
            // is reported first as a missing view.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when all eleven id lookups have succeeded.
            return new ActivityAddGalleryBinding((RelativeLayout) rootView, btnSubmit, etName,
                    etNameError, etUploadImageError, galleryDeleteIcon, galleryDeleteRel, galleryImg,
                    imgLayout, ivBack, mainLayout, toolbar, tvTitle);
        }
        // Example: if gallery_img is absent, id still equals R.id.gallery_img here, and its full
        // resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
