/*
 * Holds typed references to the views of the annoucement_list_item_layout resource, whose top view
 * must be a RelativeLayout. The inflate methods inflate the layout and pass it to bind, which
 * checks three child ids and then builds the binding. The RelativeLayout field is the root itself,
 * not a separate child.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Constructed only by bind.
 */
public final class AnnoucementListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView annoucementDateTimeTxt;

    @NonNull
    public final TextView annoucementDescTxt;

    /**
     * Same object as the root that getRoot returns, because bind assigns it from rootView rather
     * than looking it up.
     */
    @NonNull
    public final RelativeLayout annoucementRel;

    @NonNull
    public final TextView annoucementTitleTxt;

    private AnnoucementListItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView annoucementDateTimeTxt, @NonNull TextView annoucementDescTxt,
            @NonNull RelativeLayout annoucementRel, @NonNull TextView annoucementTitleTxt) {
        this.rootView = rootView;
        this.annoucementDateTimeTxt = annoucementDateTimeTxt;
        this.annoucementDescTxt = annoucementDescTxt;
        this.annoucementRel = annoucementRel;
        this.annoucementTitleTxt = annoucementTitleTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnoucementListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnoucementListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the inflated root is returned instead of the parent. With
        // attachToParent set to true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.annoucement_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnoucementListItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this labeled block with id holding the id that was not
        // found.
        missingId: {
            id = R.id.annoucement_date_time_txt;
            TextView annoucementDateTimeTxt = rootView.findViewById(id);
            if (annoucementDateTimeTxt == null) {
                break missingId;
            }

            id = R.id.annoucement_desc_txt;
            TextView annoucementDescTxt = rootView.findViewById(id);
            if (annoucementDescTxt == null) {
                break missingId;
            }

            // No lookup is needed for this field, so it can never trigger the missing-view error.
            // A root that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout annoucementRel = (RelativeLayout) rootView;

            id = R.id.annoucement_title_txt;
            TextView annoucementTitleTxt = rootView.findViewById(id);
            if (annoucementTitleTxt == null) {
                break missingId;
            }

            return new AnnoucementListItemLayoutBinding((RelativeLayout) rootView,
                    annoucementDateTimeTxt, annoucementDescTxt, annoucementRel, annoucementTitleTxt);
        }
        // Builds a message such as com.vellenia.schoolmanagementsystem:id/annoucement_desc_txt
        // when that second lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
