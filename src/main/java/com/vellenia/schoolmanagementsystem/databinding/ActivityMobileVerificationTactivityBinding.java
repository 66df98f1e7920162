/*
 * Binds the activity_mobile_verification_tactivity layout to seven typed fields plus its
 * RelativeLayout root. inflate builds the tree and routes it through bind, which looks up six
 * children by id in order and fails fast on the first one absent, so callers never receive a
 * half-filled binding. mainLayout is the root itself and equals what getRoot returns.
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

public final class ActivityMobileVerificationTactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnllVerify;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView etMobileError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimere;

  private ActivityMobileVerificationTactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnllVerify, @NonNull EditText etMobile, @NonNull TextView etMobileError,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout, @NonNull TextView tvResend,
      @NonNull TextView tvTimere) {
    this.rootView = rootView;
    this.btnllVerify = btnllVerify;
    this.etMobile = etMobile;
    this.etMobileError = etMobileError;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.tvResend = tvResend;
    this.tvTimere = tvTimere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileVerificationTactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerificationTactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind expects; a given
    // parent only supplies layout params before the manual addView below.
    View root = inflater.inflate(R.layout.activity_mobile_verification_tactivity, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerificationTactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // A break leaves the block for the throw below, skipping the constructor.
    missingId: {
      id = R.id.btnllVerify;
      Button btnllVerify = rootView.findViewById(id);
      if (btnllVerify == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etMobileError;
      TextView etMobileError = rootView.findViewById(id);
      if (etMobileError == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Root reuse, not a lookup: id keeps R.id.iv_back and this step has no null check to break
      // on.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tvResend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTimere;
      TextView tvTimere = rootView.findViewById(id);
      if (tvTimere == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, as rootView and
      // mainLayout.
      return new ActivityMobileVerificationTactivityBinding((RelativeLayout) rootView, btnllVerify,
          etMobile, etMobileError, ivBack, mainLayout, tvResend, tvTimere);
    }
    // If everything up to tvResend is found but tvTimere is not, id is R.id.tvTimere and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
