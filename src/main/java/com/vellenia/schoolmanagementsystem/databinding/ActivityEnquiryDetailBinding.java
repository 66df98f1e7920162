/*
 * Gives typed references to the views of R.layout.activity_enquiry_detail: four text inputs, three
 * Material floating action buttons, a delete area, a toolbar area and a back image. inflate builds
 * the hierarchy and passes its root to bind. bind checks each ID in a fixed order and throws for
 * the first one that is absent, so a returned binding always holds non-null views.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellenia.schoolmanagementsystem.R;

/**
 * Immutable after construction; the private constructor is reached only through bind.
 */
public final class ActivityEnquiryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout deleteEnquiryRel;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etYourQuiry;

  @NonNull
  public final ImageView ivBack;

  /**
   * The root cast to RelativeLayout rather than a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * All three fab fields use the Material FloatingActionButton type imported above.
   */
  @NonNull
  public final FloatingActionButton mesFab;

  @NonNull
  public final FloatingActionButton phoneFab;

  /**
   * A RelativeLayout here, not a Toolbar widget, so code using it gets only RelativeLayout
   * methods.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FloatingActionButton whatappFab;

  /**
   * Takes the root plus one argument per field, in the same order bind collects them.
   */
  private ActivityEnquiryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout deleteEnquiryRel,
      @NonNull EditText etAddress, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etYourQuiry, @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull FloatingActionButton mesFab, @NonNull FloatingActionButton phoneFab,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle,
      @NonNull FloatingActionButton whatappFab) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.deleteEnquiryRel = deleteEnquiryRel;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etYourQuiry = etYourQuiry;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.mesFab = mesFab;
    this.phoneFab = phoneFab;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.whatappFab = whatappFab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_enquiry_detail, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; every other view is searched in its subtree.
   */
  @NonNull
  public static ActivityEnquiryDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups run bottom_layout first and whatapp_fab last, so with et_address and et_name both
    // absent the error names et_address.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.delete_enquiry_rel;
      RelativeLayout deleteEnquiryRel = rootView.findViewById(id);
      if (deleteEnquiryRel == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_yourQuiry;
      EditText etYourQuiry = rootView.findViewById(id);
      if (etYourQuiry == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // A cast, not a lookup, reached after 7 successful lookups; a non-RelativeLayout root fails
      // here with ClassCastException, not the missing-view message.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.mes_fab;
      FloatingActionButton mesFab = rootView.findViewById(id);
      if (mesFab == null) {
        break missingId;
      }

      id = R.id.phone_fab;
      FloatingActionButton phoneFab = rootView.findViewById(id);
      if (phoneFab == null) {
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

      id = R.id.whatapp_fab;
      FloatingActionButton whatappFab = rootView.findViewById(id);
      if (whatappFab == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same object.
      return new ActivityEnquiryDetailBinding((RelativeLayout) rootView, bottomLayout,
          deleteEnquiryRel, etAddress, etMobile, etName, etYourQuiry, ivBack, mainLayout, mesFab,
          phoneFab, toolbar, tvTitle, whatappFab);
    }
    // For example, a missing et_name reports "Missing required view with ID:
    // com.vellenia.schoolmanagementsystem:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; one missing view aborts the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
