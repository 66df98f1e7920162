/*
 * Holds typed references to the banner_detail_item_layout resource, whose RelativeLayout root
 * contains two ImageViews. The inflate methods inflate the layout and delegate to bind. Bind
 * throws if either image is absent and otherwise wraps both images with the root.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Only bind creates instances.
 */
public final class BannerDetailItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bannerImg;

    /**
     * Found under the id edit, and it is an ImageView, not a button.
     */
    @NonNull
    public final ImageView edit;

    private BannerDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bannerImg, @NonNull ImageView edit) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
        this.edit = edit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflated root, not the parent, is what bind receives. A true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.banner_detail_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerDetailItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a failed lookup control breaks here, and id names the view that was not found.
        missingId: {
            id = R.id.banner_img;
            ImageView bannerImg = rootView.findViewById(id);
            if (bannerImg == null) {
                break missingId;
            }

            id = R.id.edit;
            ImageView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
            return new BannerDetailItemLayoutBinding((RelativeLayout) rootView, bannerImg, edit);
        }
        // For example, if only edit is absent, the message ends with
        // com.vellenia.schoolmanagementsystem:id/edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
