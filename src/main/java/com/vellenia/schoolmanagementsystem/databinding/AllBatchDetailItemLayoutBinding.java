/*
 * Holds typed references to the child views of the all_batch_detail_item_layout resource, whose
 * top view must be a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind, and both paths end in bind. Bind finds
 * every required child by id, throws if any is absent, and hands them all to the private
 * constructor. Apart from these final references the binding keeps no state, so one instance
 * belongs to exactly one inflated view tree.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * the full lookup check.
 */
public final class AllBatchDetailItemLayoutBinding implements ViewBinding {
    /**
     * The top view of the tree, kept private and exposed through getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here down is the child found under the matching snake_case id in
     * bind, for example amountLi under amount_li, and is never null once built. Every field with
     * the 109 suffix has its own id ending in _109, so the layout must contain those views as well
     * as the unsuffixed ones.
     */
    @NonNull
    public final LinearLayout amountLi;

    @NonNull
    public final LinearLayout amountLi109;

    @NonNull
    public final CardView batchClassCv;

    @NonNull
    public final CardView batchClassCv109;

    @NonNull
    public final ImageView batchClassImg;

    @NonNull
    public final ImageView batchClassImg109;

    @NonNull
    public final TextView batchDurationTxt;

    @NonNull
    public final TextView batchDurationTxt109;

    @NonNull
    public final RelativeLayout batchRel109;

    @NonNull
    public final TextView batchTxt;

    @NonNull
    public final TextView batchTxt109;

    @NonNull
    public final TextView batchTxtDesc109;

    @NonNull
    public final LinearLayout buttonLi;

    @NonNull
    public final Button buyText;

    @NonNull
    public final Button buyText109;

    /**
     * This field and the two priceView fields are typed as plain View, so callers must cast before
     * using any widget-specific method on them.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView offerPriceTxt;

    @NonNull
    public final TextView offerPriceTxt109;

    @NonNull
    public final TextView priceTxt;

    @NonNull
    public final TextView priceTxt109;

    @NonNull
    public final View priceView;

    @NonNull
    public final View priceView109;

    @NonNull
    public final Button selectText;

    @NonNull
    public final Button selectText109;

    /**
     * Only assigns. It does no lookups or null checks, so the non-null promise on each field rests
     * entirely on bind having checked every argument first.
     */
    private AllBatchDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout amountLi, @NonNull LinearLayout amountLi109,
            @NonNull CardView batchClassCv, @NonNull CardView batchClassCv109,
            @NonNull ImageView batchClassImg, @NonNull ImageView batchClassImg109,
            @NonNull TextView batchDurationTxt, @NonNull TextView batchDurationTxt109,
            @NonNull RelativeLayout batchRel109, @NonNull TextView batchTxt,
            @NonNull TextView batchTxt109, @NonNull TextView batchTxtDesc109,
            @NonNull LinearLayout buttonLi, @NonNull Button buyText, @NonNull Button buyText109,
            @NonNull View lineView, @NonNull TextView offerPriceTxt, @NonNull TextView offerPriceTxt109,
            @NonNull TextView priceTxt, @NonNull TextView priceTxt109, @NonNull View priceView,
            @NonNull View priceView109, @NonNull Button selectText, @NonNull Button selectText109) {
        this.rootView = rootView;
        this.amountLi = amountLi;
        this.amountLi109 = amountLi109;
        this.batchClassCv = batchClassCv;
        this.batchClassCv109 = batchClassCv109;
        this.batchClassImg = batchClassImg;
        this.batchClassImg109 = batchClassImg109;
        this.batchDurationTxt = batchDurationTxt;
        this.batchDurationTxt109 = batchDurationTxt109;
        this.batchRel109 = batchRel109;
        this.batchTxt = batchTxt;
        this.batchTxt109 = batchTxt109;
        this.batchTxtDesc109 = batchTxtDesc109;
        this.buttonLi = buttonLi;
        this.buyText = buyText;
        this.buyText109 = buyText109;
        this.lineView = lineView;
        this.offerPriceTxt = offerPriceTxt;
        this.offerPriceTxt109 = offerPriceTxt109;
        this.priceTxt = priceTxt;
        this.priceTxt109 = priceTxt109;
        this.priceView = priceView;
        this.priceView109 = priceView109;
        this.selectText = selectText;
        this.selectText109 = selectText109;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllBatchDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllBatchDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because LayoutInflater returns the parent rather than the
        // inflated view when it attaches, and bind needs the inflated view itself.
        View root = inflater.inflate(R.layout.all_batch_detail_item_layout, parent, false);
        // The root is added by hand after inflation, so attachToParent set to true requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllBatchDetailItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // landing on the shared error path below. Because id is updated before each lookup, it
        // then holds exactly the id that was not found.
        missingId: {
            id = R.id.amount_li;
            // findViewById is generic, so it casts its result to the local's type. A view that is
            // found under this id but has a different type fails here with ClassCastException, not
            // with the missing-view error.
            LinearLayout amountLi = rootView.findViewById(id);
            if (amountLi == null) {
                break missingId;
            }

            id = R.id.amount_li_109;
            LinearLayout amountLi109 = rootView.findViewById(id);
            if (amountLi109 == null) {
                break missingId;
            }

            id = R.id.batch_class_cv;
            CardView batchClassCv = rootView.findViewById(id);
            if (batchClassCv == null) {
                break missingId;
            }

            id = R.id.batch_class_cv_109;
            CardView batchClassCv109 = rootView.findViewById(id);
            if (batchClassCv109 == null) {
                break missingId;
            }

            id = R.id.batch_class_img;
            ImageView batchClassImg = rootView.findViewById(id);
            if (batchClassImg == null) {
                break missingId;
            }

            id = R.id.batch_class_img_109;
            ImageView batchClassImg109 = rootView.findViewById(id);
            if (batchClassImg109 == null) {
                break missingId;
            }

            id = R.id.batch_duration_txt;
            TextView batchDurationTxt = rootView.findViewById(id);
            if (batchDurationTxt == null) {
                break missingId;
            }

            id = R.id.batch_duration_txt_109;
            TextView batchDurationTxt109 = rootView.findViewById(id);
            if (batchDurationTxt109 == null) {
                break missingId;
            }

            id = R.id.batch_rel_109;
            RelativeLayout batchRel109 = rootView.findViewById(id);
            if (batchRel109 == null) {
                break missingId;
            }

            id = R.id.batch_txt;
            TextView batchTxt = rootView.findViewById(id);
            if (batchTxt == null) {
                break missingId;
            }

            id = R.id.batch_txt_109;
            TextView batchTxt109 = rootView.findViewById(id);
            if (batchTxt109 == null) {
                break missingId;
            }

            id = R.id.batch_txt_desc_109;
            TextView batchTxtDesc109 = rootView.findViewById(id);
            if (batchTxtDesc109 == null) {
                break missingId;
            }

            id = R.id.button_li;
            LinearLayout buttonLi = rootView.findViewById(id);
            if (buttonLi == null) {
                break missingId;
            }

            id = R.id.buy_text;
            Button buyText = rootView.findViewById(id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.buy_text_109;
            Button buyText109 = rootView.findViewById(id);
            if (buyText109 == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.offer_price_txt;
            TextView offerPriceTxt = rootView.findViewById(id);
            if (offerPriceTxt == null) {
                break missingId;
            }

            id = R.id.offer_price_txt_109;
            TextView offerPriceTxt109 = rootView.findViewById(id);
            if (offerPriceTxt109 == null) {
                break missingId;
            }

            id = R.id.price_txt;
            TextView priceTxt = rootView.findViewById(id);
            if (priceTxt == null) {
                break missingId;
            }

            id = R.id.price_txt_109;
            TextView priceTxt109 = rootView.findViewById(id);
            if (priceTxt109 == null) {
                break missingId;
            }

            id = R.id.price_view;
            View priceView = rootView.findViewById(id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.price_view_109;
            View priceView109 = rootView.findViewById(id);
            if (priceView109 == null) {
                break missingId;
            }

            id = R.id.select_text;
            Button selectText = rootView.findViewById(id);
            if (selectText == null) {
                break missingId;
            }

            id = R.id.select_text_109;
            Button selectText109 = rootView.findViewById(id);
            if (selectText109 == null) {
                break missingId;
            }

            // Reached only when all 24 lookups succeed. The cast assumes the layout's top view is
            // a RelativeLayout, and any other root type throws ClassCastException.
            return new AllBatchDetailItemLayoutBinding((RelativeLayout) rootView, amountLi,
                    amountLi109, batchClassCv, batchClassCv109, batchClassImg, batchClassImg109,
                    batchDurationTxt, batchDurationTxt109, batchRel109, batchTxt, batchTxt109,
                    batchTxtDesc109, buttonLi, buyText, buyText109, lineView, offerPriceTxt,
                    offerPriceTxt109, priceTxt, priceTxt109, priceView, priceView109, selectText,
                    selectText109);
        }
        // getResourceName turns the numeric id into its package:type/entry form. If the first
        // lookup fails, for instance, the result is
        // com.vellenia.schoolmanagementsystem:id/amount_li, so the message names the view the
        // layout lacks. The local may reuse the label's name because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means no caller can ever hold a binding with
        // an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
