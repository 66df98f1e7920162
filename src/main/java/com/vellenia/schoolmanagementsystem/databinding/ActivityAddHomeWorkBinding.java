/*
 * Binds the activity_add_home_work layout to typed fields, covering the title, description,
 * subject, date, file type and file name inputs with their error labels. inflate builds the tree
 * from that layout and forwards it to bind. bind resolves each required child by id and throws on
 * the first one that is absent. When every child is found, bind passes them all to the private
 * constructor, which stores them in final fields. getRoot exposes the top RelativeLayout.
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
 * Instances exist only through bind, so every field of a binding refers to a view that was
 * actually found.
 */
public final class ActivityAddHomeWorkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set from the root view itself, not from an id lookup, so it is never the subject of the
     * missing-view error.
     */
    @NonNull
    public final RelativeLayout addHomeWorkMainLayout;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final RelativeLayout deleteRel;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final TextView etDescriptionError;

    /**
     * The date inputs are plain EditText views, and this class applies no input type, listener or
     * picker to them.
     */
    @NonNull
    public final EditText etEndDate;

    @NonNull
    public final EditText etFileName;

    @NonNull
    public final TextView etFileNameError;

    @NonNull
    public final EditText etHomeWorkTitle;

    @NonNull
    public final TextView etHomeWorkTitleError;

    @NonNull
    public final EditText etStartDate;

    @NonNull
    public final TextView etSubjectError;

    @NonNull
    public final LinearLayout fileNameLi;

    @NonNull
    public final ImageView ivBack;

    /**
     * Neither spinner gets an adapter here, so their entries must be provided outside this class.
     */
    @NonNull
    public final Spinner selectFileTypeSp;

    @NonNull
    public final TextView selectFileTypeTxt;

    @NonNull
    public final Spinner selectSubjectSp;

    @NonNull
    public final TextView tlEndDateError;

    @NonNull
    public final TextView tlSelectFileType;

    @NonNull
    public final TextView tlStartDateError;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way in is bind, which has verified each argument. The constructor
     * stores the arguments without its own checks.
     */
    private ActivityAddHomeWorkBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout addHomeWorkMainLayout, @NonNull Button btnSubmit,
            @NonNull ImageView deleteIcon, @NonNull RelativeLayout deleteRel,
            @NonNull EditText etDescription, @NonNull TextView etDescriptionError,
            @NonNull EditText etEndDate, @NonNull EditText etFileName,
            @NonNull TextView etFileNameError, @NonNull EditText etHomeWorkTitle,
            @NonNull TextView etHomeWorkTitleError, @NonNull EditText etStartDate,
            @NonNull TextView etSubjectError, @NonNull LinearLayout fileNameLi,
            @NonNull ImageView ivBack, @NonNull Spinner selectFileTypeSp,
            @NonNull TextView selectFileTypeTxt, @NonNull Spinner selectSubjectSp,
            @NonNull TextView tlEndDateError, @NonNull TextView tlSelectFileType,
            @NonNull TextView tlStartDateError, @NonNull RelativeLayout toolbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.addHomeWorkMainLayout = addHomeWorkMainLayout;
        this.btnSubmit = btnSubmit;
        this.deleteIcon = deleteIcon;
        this.deleteRel = deleteRel;
        this.etDescription = etDescription;
        this.etDescriptionError = etDescriptionError;
        this.etEndDate = etEndDate;
        this.etFileName = etFileName;
        this.etFileNameError = etFileNameError;
        this.etHomeWorkTitle = etHomeWorkTitle;
        this.etHomeWorkTitleError = etHomeWorkTitleError;
        this.etStartDate = etStartDate;
        this.etSubjectError = etSubjectError;
        this.fileNameLi = fileNameLi;
        this.ivBack = ivBack;
        this.selectFileTypeSp = selectFileTypeSp;
        this.selectFileTypeTxt = selectFileTypeTxt;
        this.selectSubjectSp = selectSubjectSp;
        this.tlEndDateError = tlEndDateError;
        this.tlSelectFileType = tlSelectFileType;
        this.tlStartDateError = tlStartDateError;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the stored root, typed as RelativeLayout through a covariant override of the
     * ViewBinding method.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach, so the root gets no container layout
     * params.
     */
    @NonNull
    public static ActivityAddHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only to build layout params, because attachToRoot is
     * false. A true attachToParent adds the root afterwards, so parent must then be non-null.
     */
    @NonNull
    public static ActivityAddHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root and not parent, which is the
        // view bind must start from.
        View root = inflater.inflate(R.layout.activity_add_home_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the optional attach does not affect the result, since findViewById looks
        // only within this root and its descendants.
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the first cast throws ClassCastException before any
     * lookup. Each step records its id before searching, so the reported id is the first absent
     * view in field order.
     */
    @NonNull
    public static ActivityAddHomeWorkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Forward-jump block: any break skips the return below and falls through to the code that
        // builds the error message.
        missingId: {
            // The root is reused as this field, so no lookup or null check applies to it.
            RelativeLayout addHomeWorkMainLayout = (RelativeLayout) rootView;

            // Example: if both btn_submit and et_start_date are missing, the break here fires
            // first with id equal to R.id.btn_submit, and et_start_date is never searched.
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

            id = R.id.delete_rel;
            RelativeLayout deleteRel = (RelativeLayout) rootView.findViewById(id);
            if (deleteRel == null) {
                break missingId;
            }

            id = R.id.et_description;
            EditText etDescription = (EditText) rootView.findViewById(id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.et_description_error;
            TextView etDescriptionError = (TextView) rootView.findViewById(id);
            if (etDescriptionError == null) {
                break missingId;
            }

            id = R.id.et_end_date;
            EditText etEndDate = (EditText) rootView.findViewById(id);
            if (etEndDate == null) {
                break missingId;
            }

            id = R.id.et_file_name;
            EditText etFileName = (EditText) rootView.findViewById(id);
            if (etFileName == null) {
                break missingId;
            }

            id = R.id.et_file_name_error;
            TextView etFileNameError = (TextView) rootView.findViewById(id);
            if (etFileNameError == null) {
                break missingId;
            }

            id = R.id.et_home_work_title;
            EditText etHomeWorkTitle = (EditText) rootView.findViewById(id);
            if (etHomeWorkTitle == null) {
                break missingId;
            }

            id = R.id.et_home_work_title_error;
            TextView etHomeWorkTitleError = (TextView) rootView.findViewById(id);
            if (etHomeWorkTitleError == null) {
                break missingId;
            }

            id = R.id.et_start_date;
            EditText etStartDate = (EditText) rootView.findViewById(id);
            if (etStartDate == null) {
                break missingId;
            }

            id = R.id.et_subject_error;
            TextView etSubjectError = (TextView) rootView.findViewById(id);
            if (etSubjectError == null) {
                break missingId;
            }

            id = R.id.file_name_li;
            LinearLayout fileNameLi = (LinearLayout) rootView.findViewById(id);
            if (fileNameLi == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.select_file_type_sp;
            Spinner selectFileTypeSp = (Spinner) rootView.findViewById(id);
            if (selectFileTypeSp == null) {
                break missingId;
            }

            id = R.id.select_file_type_txt;
            TextView selectFileTypeTxt = (TextView) rootView.findViewById(id);
            if (selectFileTypeTxt == null) {
                break missingId;
            }

            id = R.id.select_subject_sp;
            Spinner selectSubjectSp = (Spinner) rootView.findViewById(id);
            if (selectSubjectSp == null) {
                break missingId;
            }

            id = R.id.tl_end_date_error;
            TextView tlEndDateError = (TextView) rootView.findViewById(id);
            if (tlEndDateError == null) {
                break missingId;
            }

            // Cast to TextView, so the layout must give this id to a TextView or a subclass, or
            // the cast throws ClassCastException.
            id = R.id.tl_select_file_type;
            TextView tlSelectFileType = (TextView) rootView.findViewById(id);
            if (tlSelectFileType == null) {
                break missingId;
            }

            id = R.id.tl_start_date_error;
            TextView tlStartDateError = (TextView) rootView.findViewById(id);
            if (tlStartDateError == null) {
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

            // Reached only when all 22 lookups above returned a view, so each argument is
            // non-null.
            return new ActivityAddHomeWorkBinding((RelativeLayout) rootView, addHomeWorkMainLayout,
                    btnSubmit, deleteIcon, deleteRel, etDescription, etDescriptionError, etEndDate,
                    etFileName, etFileNameError, etHomeWorkTitle, etHomeWorkTitleError, etStartDate,
                    etSubjectError, fileNameLi, ivBack, selectFileTypeSp, selectFileTypeTxt,
                    selectSubjectSp, tlEndDateError, tlSelectFileType, tlStartDateError, toolbar,
                    tvTitle);
        }
        // Converts the failing id into its package:type/entry resource name, so the message names
        // the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException raised here stops binding at once, so no partially filled binding
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
