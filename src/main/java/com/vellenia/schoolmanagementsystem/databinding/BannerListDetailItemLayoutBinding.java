/*
 * Holds typed references to the banner_list_detail_item_layout resource, whose root must be a
 * RelativeLayout holding two images and two texts. Both inflate methods inflate the layout and
 * pass the result to bind. Bind checks four ids in turn and throws on the first missing one, or
 * otherwise returns a binding wrapping all four views and the root.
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
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Created only through bind.
 */
public final class BannerListDetailItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Uses the same banner_img id as BannerDetailItemLayoutBinding. Lookups are scoped to each
     * rootView's own tree, so the two layouts do not clash.
     */
    @NonNull
    public final ImageView bannerImg;

    /**
     * Looked up under batch_viewall_txt_109, so that exact id must exist in this layout.
     */
    @NonNull
    public final TextView batchViewallTxt109;

    @NonNull
    public final ImageView shareImg;

    @NonNull
    public final TextView titleTxt;

    private BannerListDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bannerImg, @NonNull TextView batchViewallTxt109,
            @NonNull ImageView shareImg, @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
        this.batchViewallTxt109 = batchViewallTxt109;
        this.shareImg = shareImg;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerListDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root keeps no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerListDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that LayoutInflater returns the inflated root rather than the
        // parent. When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.banner_list_detail_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerListDetailItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup exits this block with id set to the id just tried.
        missingId: {
            id = R.id.banner_img;
            ImageView bannerImg = rootView.findViewById(id);
            if (bannerImg == null) {
                break missingId;
            }

            id = R.id.batch_viewall_txt_109;
            // The generic findViewById casts to TextView here, so a view of another type under
            // this id throws ClassCastException instead.
            TextView batchViewallTxt109 = rootView.findViewById(id);
            if (batchViewallTxt109 == null) {
                break missingId;
            }

            id = R.id.share_img;
            ImageView shareImg = rootView.findViewById(id);
            if (shareImg == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = rootView.findViewById(id);
            if (titleTxt == null) {
                break missingId;
            }

            // Runs only when all four lookups succeed, and it also requires the root to be a
            // RelativeLayout.
            return new BannerListDetailItemLayoutBinding((RelativeLayout) rootView, bannerImg,
                    batchViewallTxt109, shareImg, titleTxt);
        }
        // If share_img is missing, for example, the message ends with
        // com.vellenia.schoolmanagementsystem:id/share_img.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps every returned binding complete.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
