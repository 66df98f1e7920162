/*
 * Binds the activity_mobile_verification layout, whose root must be a RelativeLayout, to eight
 * typed fields. inflate always hands the new tree to bind, and bind resolves seven children by id
 * in order, stopping with a NullPointerException that names the first id it cannot find.
 * verifyMainLayout and getRoot both give back the root.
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

public final class ActivityMobileVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView etMobileError;

  @NonNull
  public final RelativeLayout headerr;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as Button, so bind's cast fails with ClassCastException if the view under this id is of
   * another class.
   */
  @NonNull
  public final Button llVerify;

  /**
   * A RelativeLayout here, not a Toolbar widget; bind casts to that type.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout verifyMainLayout;

  private ActivityMobileVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMobile, @NonNull TextView etMobileError, @NonNull RelativeLayout headerr,
      @NonNull ImageView ivBack, @NonNull Button llVerify, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle, @NonNull RelativeLayout verifyMainLayout) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etMobileError = etMobileError;
    this.headerr = headerr;
    this.ivBack = ivBack;
    this.llVerify = llVerify;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.verifyMainLayout = verifyMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, which bind needs, instead of the parent; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_mobile_verification, parent, false);
    // Requires a non-null parent when the flag is true, else addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Each null result breaks to the throw after the block; the return inside is reached only when
    // all seven are found.
    missingId: {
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

      id = R.id.headerr;
      RelativeLayout headerr = rootView.findViewById(id);
      if (headerr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llVerify;
      Button llVerify = rootView.findViewById(id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken after every lookup, from the root itself, so it never sets id or breaks out; a
      // failure report always names one of the seven ids above.
      RelativeLayout verifyMainLayout = (RelativeLayout) rootView;

      return new ActivityMobileVerificationBinding((RelativeLayout) rootView, etMobile,
          etMobileError, headerr, ivBack, llVerify, toolbar, tvTitle, verifyMainLayout);
    }
    // Example: with etMobile, etMobileError and headerr found but iv_back missing, id is
    // R.id.iv_back, getResourceName expands it to the full name, and llVerify, toolbar and
    // tv_title are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
