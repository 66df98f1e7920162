/*
 * Binds the activity_verification layout, which holds a PinView, a button, a progress bar, an
 * AppCompat Toolbar and several text views under a RelativeLayout root. inflate builds the tree
 * from the layout. bind looks up the ten children by id in field order and takes the root itself
 * as mainLayout. The private constructor receives the views only when all ten are found; the first
 * missing one ends bind with a NullPointerException carrying its resource name, so callers can
 * rely on every public field being non-null.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityVerificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * PinView from the com.chaos.view library. The view with id ed_digitOtp is cast to this class
     * on lookup, so in this layout it must be a PinView or a subclass.
     */
    @NonNull
    public final PinView edDigitOtp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llResend;

    /**
     * Typed as Button: the view with id ll_verify must be a Button or a subclass, or the lookup
     * throws ClassCastException.
     */
    @NonNull
    public final Button llVerify;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * AppCompat Toolbar rather than a RelativeLayout, so in this layout the id toolbar must
     * resolve to that class.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvResendOne;

    @NonNull
    public final TextView tvTimerOne;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind. Four TextView parameters and two RelativeLayout parameters share
     * types, so argument order in bind is what ties each view to its field.
     */
    private ActivityVerificationBinding(@NonNull RelativeLayout rootView,
            @NonNull PinView edDigitOtp, @NonNull ImageView ivBack,
            @NonNull LinearLayout llResend, @NonNull Button llVerify,
            @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressbar,
            @NonNull Toolbar toolbar, @NonNull TextView tvNumber, @NonNull TextView tvResendOne,
            @NonNull TextView tvTimerOne, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edDigitOtp = edDigitOtp;
        this.ivBack = ivBack;
        this.llResend = llResend;
        this.llVerify = llVerify;
        this.mainLayout = mainLayout;
        this.progressbar = progressbar;
        this.toolbar = toolbar;
        this.tvNumber = tvNumber;
        this.tvResendOne = tvResendOne;
        this.tvTimerOne = tvTimerOne;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. If attachToParent is true, addView is called on
     * parent afterwards, so parent must be non-null in that case.
     */
    @NonNull
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with every view present except tv_timer_one, the lookups succeed through
     * tv_resend_one, the check on tv_timer_one breaks out, tv_title is never looked up, and the
     * message names tv_timer_one.
     */
    @NonNull
    public static ActivityVerificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ed_digitOtp;
            PinView edDigitOtp = rootView.findViewById(id);
            if (edDigitOtp == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_resend;
            LinearLayout llResend = rootView.findViewById(id);
            if (llResend == null) {
                break missingId;
            }

            id = R.id.ll_verify;
            Button llVerify = rootView.findViewById(id);
            if (llVerify == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, before the
            // progress bar and later views are looked up.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_resend_one;
            TextView tvResendOne = rootView.findViewById(id);
            if (tvResendOne == null) {
                break missingId;
            }

            id = R.id.tv_timer_one;
            TextView tvTimerOne = rootView.findViewById(id);
            if (tvTimerOne == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityVerificationBinding((RelativeLayout) rootView, edDigitOtp, ivBack,
                    llResend, llVerify, mainLayout, progressbar, toolbar, tvNumber, tvResendOne,
                    tvTimerOne, tvTitle);
        }
        // Reached only through a break, so id is the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
