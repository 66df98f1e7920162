/*
 * Holds typed references to the views of the activity_add_folder layout, so callers can reach them
 * without repeating lookups. The inflate overloads build the view tree from that layout resource
 * and hand it to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise passes everything to the private constructor. bind can also be called
 * directly on a tree that is already inflated. Every public field is final and set once, and the
 * root is reached through getRoot.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Instances come only from bind, so any existing binding holds a non-null view in every field. It
 * keeps no state beyond these references and never changes the views itself.
 */
public final class ActivityAddFolderBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; it is the same object as addFolderLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up by id, because bind assigns the root view itself here, so this field can never
     * raise the missing-view error.
     */
    @NonNull
    public final RelativeLayout addFolderLayout;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final RelativeLayout deleteStoreRel;

    @NonNull
    public final EditText etCourseDesc;

    /**
     * The error TextViews are views separate from the inputs beside them; this class only stores
     * them and never sets their text or visibility.
     */
    @NonNull
    public final TextView etCourseDescError;

    @NonNull
    public final TextView etImgFileError;

    @NonNull
    public final EditText etOfferPriceStore;

    @NonNull
    public final TextView etOfferPriceStoreError;

    @NonNull
    public final EditText etPriceStore;

    @NonNull
    public final TextView etPriceStoreError;

    @NonNull
    public final EditText etTitleStore;

    @NonNull
    public final TextView etTitleStoreError;

    @NonNull
    public final ImageView imgGallery1;

    @NonNull
    public final ImageView imgIconStore;

    @NonNull
    public final RelativeLayout imgRel;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout selectValidityLi;

    @NonNull
    public final RelativeLayout selectValidityRel;

    /**
     * This class sets no adapter or items on the spinner, so its choices must be supplied
     * elsewhere.
     */
    @NonNull
    public final Spinner selectValiditySp;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances are built only by bind, which has already checked that every
     * argument was found. The constructor itself stores the arguments without checking them.
     */
    private ActivityAddFolderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout addFolderLayout, @NonNull Button btnSubmit,
            @NonNull ImageView deleteIcon, @NonNull RelativeLayout deleteStoreRel,
            @NonNull EditText etCourseDesc, @NonNull TextView etCourseDescError,
            @NonNull TextView etImgFileError, @NonNull EditText etOfferPriceStore,
            @NonNull TextView etOfferPriceStoreError, @NonNull EditText etPriceStore,
            @NonNull TextView etPriceStoreError, @NonNull EditText etTitleStore,
            @NonNull TextView etTitleStoreError, @NonNull ImageView imgGallery1,
            @NonNull ImageView imgIconStore, @NonNull RelativeLayout imgRel,
            @NonNull ImageView ivBack, @NonNull LinearLayout selectValidityLi,
            @NonNull RelativeLayout selectValidityRel, @NonNull Spinner selectValiditySp,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addFolderLayout = addFolderLayout;
        this.btnSubmit = btnSubmit;
        this.deleteIcon = deleteIcon;
        this.deleteStoreRel = deleteStoreRel;
        this.etCourseDesc = etCourseDesc;
        this.etCourseDescError = etCourseDescError;
        this.etImgFileError = etImgFileError;
        this.etOfferPriceStore = etOfferPriceStore;
        this.etOfferPriceStoreError = etOfferPriceStoreError;
        this.etPriceStore = etPriceStore;
        this.etPriceStoreError = etPriceStoreError;
        this.etTitleStore = etTitleStore;
        this.etTitleStoreError = etTitleStoreError;
        this.imgGallery1 = imgGallery1;
        this.imgIconStore = imgIconStore;
        this.imgRel = imgRel;
        this.ivBack = ivBack;
        this.selectValidityLi = selectValidityLi;
        this.selectValidityRel = selectValidityRel;
        this.selectValiditySp = selectValiditySp;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Typed as RelativeLayout rather than View, which the ViewBinding interface allows through a
     * covariant return, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater, because attachToRoot is always false
     * there. Attaching happens afterwards through addView, so a true attachToParent requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityAddFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and
        // bind needs that root as its starting view.
        View root = inflater.inflate(R.layout.activity_add_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, and findViewById searches only this root and its
        // descendants, so attaching does not change what is found.
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the first cast throws ClassCastException before any
     * lookup runs. Each lookup stores its id in id before calling findViewById, so a break leaves
     * behind exactly the id that failed.
     */
    @NonNull
    public static ActivityAddFolderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Labeled block used as a forward jump: any break skips the return and lands on the error
        // code below. The block ends normally only through its return.
        missingId: {
            RelativeLayout addFolderLayout = (RelativeLayout) rootView;

            // Lookups run in field order. If both btn_submit and tv_title were absent, the first
            // break fires here with id still equal to R.id.btn_submit, so only that name is
            // reported.
            id = R.id.btn_submit;
            Button btnSubmit = (Button) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.delete_icon;
            ImageView deleteIcon = (ImageView) rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.delete_store_rel;
            RelativeLayout deleteStoreRel = (RelativeLayout) rootView.findViewById(id);
            if (deleteStoreRel == null) {
                break missingId;
            }

            id = R.id.et_course_desc;
            EditText etCourseDesc = (EditText) rootView.findViewById(id);
            if (etCourseDesc == null) {
                break missingId;
            }

            id = R.id.et_course_desc_error;
            TextView etCourseDescError = (TextView) rootView.findViewById(id);
            if (etCourseDescError == null) {
                break missingId;
            }

            id = R.id.et_img_file_error;
            TextView etImgFileError = (TextView) rootView.findViewById(id);
            if (etImgFileError == null) {
                break missingId;
            }

            id = R.id.et_offer_price_store;
            EditText etOfferPriceStore = (EditText) rootView.findViewById(id);
            if (etOfferPriceStore == null) {
                break missingId;
            }

            id = R.id.et_offer_price_store_error;
            TextView etOfferPriceStoreError = (TextView) rootView.findViewById(id);
            if (etOfferPriceStoreError == null) {
                break missingId;
            }

            id = R.id.et_price_store;
            EditText etPriceStore = (EditText) rootView.findViewById(id);
            if (etPriceStore == null) {
                break missingId;
            }

            id = R.id.et_price_store_error;
            TextView etPriceStoreError = (TextView) rootView.findViewById(id);
            if (etPriceStoreError == null) {
                break missingId;
            }

            id = R.id.et_title_store;
            EditText etTitleStore = (EditText) rootView.findViewById(id);
            if (etTitleStore == null) {
                break missingId;
            }

            id = R.id.et_title_store_error;
            TextView etTitleStoreError = (TextView) rootView.findViewById(id);
            if (etTitleStoreError == null) {
                break missingId;
            }

            id = R.id.img_gallery1;
            ImageView imgGallery1 = (ImageView) rootView.findViewById(id);
            if (imgGallery1 == null) {
                break missingId;
            }

            id = R.id.img_icon_store;
            ImageView imgIconStore = (ImageView) rootView.findViewById(id);
            if (imgIconStore == null) {
                break missingId;
            }

            id = R.id.img_rel;
            RelativeLayout imgRel = (RelativeLayout) rootView.findViewById(id);
            if (imgRel == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.select_validity_li;
            LinearLayout selectValidityLi = (LinearLayout) rootView.findViewById(id);
            if (selectValidityLi == null) {
                break missingId;
            }

            id = R.id.select_validity_rel;
            RelativeLayout selectValidityRel = (RelativeLayout) rootView.findViewById(id);
            if (selectValidityRel == null) {
                break missingId;
            }

            id = R.id.select_validity_sp;
            // Each cast throws ClassCastException if a view with that id exists but has another
            // type; that failure is separate from the missing-view message.
            Spinner selectValiditySp = (Spinner) rootView.findViewById(id);
            if (selectValiditySp == null) {
                break missingId;
            }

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

            // Reached only after all 21 lookups found a view, so every argument passed here is
            // non-null.
            return new ActivityAddFolderBinding((RelativeLayout) rootView, addFolderLayout, btnSubmit,
                    deleteIcon, deleteStoreRel, etCourseDesc, etCourseDescError, etImgFileError,
                    etOfferPriceStore, etOfferPriceStoreError, etPriceStore, etPriceStoreError,
                    etTitleStore, etTitleStoreError, imgGallery1, imgIconStore, imgRel, ivBack,
                    selectValidityLi, selectValidityRel, selectValiditySp, toolbar, tvTitle);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the message
        // shows which view is missing rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails at bind time rather than later, when a caller would touch a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
