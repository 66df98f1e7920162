/*
 * Binds the activity_verification_tactivity layout, whose RelativeLayout root holds a verify
 * button, five EditText fields, a back icon and two text views. inflate creates the tree from that
 * layout. bind resolves each child by id, keeps the root as mainLayout, then builds the binding.
 * If an id is missing, bind throws a NullPointerException with that id's resource name.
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

public final class ActivityVerificationTactivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnllVerify;

    /**
     * edDigit1 to edDigit4 are four separate EditText views, one per id, held alongside
     * edDigitOtp; the binding sets no text or listeners on any of them.
     */
    @NonNull
    public final EditText edDigit1;

    @NonNull
    public final EditText edDigit2;

    @NonNull
    public final EditText edDigit3;

    @NonNull
    public final EditText edDigit4;

    /**
     * Declared as EditText here, so in this layout the view with id ed_digitOtp must be an
     * EditText or a subclass, or the lookup throws ClassCastException.
     */
    @NonNull
    public final EditText edDigitOtp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView tvResendv;

    @NonNull
    public final TextView tvTimerMain;

    /**
     * Five EditText parameters come in a row, so argument order in bind is the only thing that
     * keeps edDigit1 to edDigit4 and edDigitOtp on their own fields.
     */
    private ActivityVerificationTactivityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnllVerify, @NonNull EditText edDigit1, @NonNull EditText edDigit2,
            @NonNull EditText edDigit3, @NonNull EditText edDigit4, @NonNull EditText edDigitOtp,
            @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
            @NonNull TextView tvResendv, @NonNull TextView tvTimerMain) {
        this.rootView = rootView;
        this.btnllVerify = btnllVerify;
        this.edDigit1 = edDigit1;
        this.edDigit2 = edDigit2;
        this.edDigit3 = edDigit3;
        this.edDigit4 = edDigit4;
        this.edDigitOtp = edDigitOtp;
        this.ivBack = ivBack;
        this.mainLayout = mainLayout;
        this.tvResendv = tvResendv;
        this.tvTimerMain = tvTimerMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerificationTactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true makes this call addView on parent after inflating, so parent must then
     * be non-null; the inflater itself never attaches.
     */
    @NonNull
    public static ActivityVerificationTactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_verification_tactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run btnllVerify, edDigit1 to edDigit4, ed_digitOtp, iv_back, tv_resendv,
     * tv_timerMain. Example: if edDigit3 is missing, edDigit1 and edDigit2 are found, the third
     * EditText check breaks out, and the message names edDigit3.
     */
    @NonNull
    public static ActivityVerificationTactivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.btnllVerify;
            Button btnllVerify = rootView.findViewById(id);
            if (btnllVerify == null) {
                break missingId;
            }

            id = R.id.edDigit1;
            EditText edDigit1 = rootView.findViewById(id);
            if (edDigit1 == null) {
                break missingId;
            }

            id = R.id.edDigit2;
            EditText edDigit2 = rootView.findViewById(id);
            if (edDigit2 == null) {
                break missingId;
            }

            id = R.id.edDigit3;
            EditText edDigit3 = rootView.findViewById(id);
            if (edDigit3 == null) {
                break missingId;
            }

            id = R.id.edDigit4;
            EditText edDigit4 = rootView.findViewById(id);
            if (edDigit4 == null) {
                break missingId;
            }

            id = R.id.ed_digitOtp;
            EditText edDigitOtp = rootView.findViewById(id);
            if (edDigitOtp == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, before the two
            // text views are looked up.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.tv_resendv;
            TextView tvResendv = rootView.findViewById(id);
            if (tvResendv == null) {
                break missingId;
            }

            id = R.id.tv_timerMain;
            TextView tvTimerMain = rootView.findViewById(id);
            if (tvTimerMain == null) {
                break missingId;
            }

            return new ActivityVerificationTactivityBinding((RelativeLayout) rootView, btnllVerify,
                    edDigit1, edDigit2, edDigit3, edDigit4, edDigitOtp, ivBack, mainLayout,
                    tvResendv, tvTimerMain);
        }
        // id is the last value assigned before the break, which is the id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
