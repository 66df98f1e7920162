/*
 * Binds the views of the activity_edit_sub_admin layout to typed, final fields so callers can
 * reach them without looking each one up. Both inflate overloads inflate the layout and end in
 * bind, and callers can also pass an already inflated root to bind directly. bind looks up each
 * required id under the root in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws and names the first id it could not find. Instances hold only view
 * references, set once in the constructor.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditSubAdminBinding implements ViewBinding {
  /**
   * The view the layout was inflated or bound from; getRoot hands it back, and bind stores this
   * same object in editSubadminMainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Not looked up by id: bind casts the root itself to RelativeLayout, so this always refers to
   * the same view as rootView.
   */
  @NonNull
  public final RelativeLayout editSubadminMainLayout;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView etMobileError;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etNameError;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView etPasswordError;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout passwordLi;

  @NonNull
  public final Switch pdfDownloadSt;

  @NonNull
  public final LinearLayout profileLi;

  @NonNull
  public final TabLayout profileTabLayout;

  @NonNull
  public final Switch screenshotModeSt;

  @NonNull
  public final LinearLayout securityLi;

  @NonNull
  public final Switch singleDeviceModeSt;

  @NonNull
  public final TextView tvPdfDownloadMode;

  @NonNull
  public final TextView tvScreenshotMode;

  @NonNull
  public final TextView tvSingleDeviceMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed a
   * null check; the constructor only stores references.
   */
  private ActivityEditSubAdminBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull RelativeLayout editSubadminMainLayout, @NonNull EditText etMobile,
      @NonNull TextView etMobileError, @NonNull EditText etName,
      @NonNull TextView etNameError, @NonNull EditText etPassword,
      @NonNull TextView etPasswordError, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivProfileImage,
      @NonNull LinearLayout passwordLi, @NonNull Switch pdfDownloadSt,
      @NonNull LinearLayout profileLi, @NonNull TabLayout profileTabLayout,
      @NonNull Switch screenshotModeSt, @NonNull LinearLayout securityLi,
      @NonNull Switch singleDeviceModeSt, @NonNull TextView tvPdfDownloadMode,
      @NonNull TextView tvScreenshotMode, @NonNull TextView tvSingleDeviceMode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editSubadminMainLayout = editSubadminMainLayout;
    this.etMobile = etMobile;
    this.etMobileError = etMobileError;
    this.etName = etName;
    this.etNameError = etNameError;
    this.etPassword = etPassword;
    this.etPasswordError = etPasswordError;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivProfileImage = ivProfileImage;
    this.passwordLi = passwordLi;
    this.pdfDownloadSt = pdfDownloadSt;
    this.profileLi = profileLi;
    this.profileTabLayout = profileTabLayout;
    this.screenshotModeSt = screenshotModeSt;
    this.securityLi = securityLi;
    this.singleDeviceModeSt = singleDeviceModeSt;
    this.tvPdfDownloadMode = tvPdfDownloadMode;
    this.tvScreenshotMode = tvScreenshotMode;
    this.tvSingleDeviceMode = tvSingleDeviceMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSubAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSubAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here: with true it would return the parent instead of the
    // inflated root, and bind needs the root. The parent is still passed so the root gets layout
    // params that match it.
    View root = inflater.inflate(R.layout.activity_edit_sub_admin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSubAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes the id into id before its lookup, so at a break the variable holds exactly
    // the id that failed; because the block ends in a return, control only falls past it through a
    // break.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this layout. The unchecked cast
      // throws ClassCastException if the root is another type, and it runs only after btn_submit
      // has been found.
      RelativeLayout editSubadminMainLayout = (RelativeLayout) rootView;

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_mobile_error;
      TextView etMobileError = rootView.findViewById(id);
      if (etMobileError == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_name_error;
      TextView etNameError = rootView.findViewById(id);
      if (etNameError == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_error;
      TextView etPasswordError = rootView.findViewById(id);
      if (etPasswordError == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.password_li;
      LinearLayout passwordLi = rootView.findViewById(id);
      if (passwordLi == null) {
        break missingId;
      }

      id = R.id.pdf_download_st;
      Switch pdfDownloadSt = rootView.findViewById(id);
      if (pdfDownloadSt == null) {
        break missingId;
      }

      id = R.id.profile_li;
      LinearLayout profileLi = rootView.findViewById(id);
      if (profileLi == null) {
        break missingId;
      }

      id = R.id.profile_tab_layout;
      TabLayout profileTabLayout = rootView.findViewById(id);
      if (profileTabLayout == null) {
        break missingId;
      }

      id = R.id.screenshot_mode_st;
      Switch screenshotModeSt = rootView.findViewById(id);
      if (screenshotModeSt == null) {
        break missingId;
      }

      id = R.id.security_li;
      LinearLayout securityLi = rootView.findViewById(id);
      if (securityLi == null) {
        break missingId;
      }

      id = R.id.single_device_mode_st;
      Switch singleDeviceModeSt = rootView.findViewById(id);
      if (singleDeviceModeSt == null) {
        break missingId;
      }

      id = R.id.tv_pdf_download_mode;
      TextView tvPdfDownloadMode = rootView.findViewById(id);
      if (tvPdfDownloadMode == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_mode;
      TextView tvScreenshotMode = rootView.findViewById(id);
      if (tvScreenshotMode == null) {
        break missingId;
      }

      id = R.id.tv_single_device_mode;
      TextView tvSingleDeviceMode = rootView.findViewById(id);
      if (tvSingleDeviceMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as editSubadminMainLayout, so both fields refer to
      // one object.
      return new ActivityEditSubAdminBinding((RelativeLayout) rootView, btnSubmit,
          editSubadminMainLayout, etMobile, etMobileError, etName, etNameError, etPassword,
          etPasswordError, headerLayout, ivBack, ivProfileImage, passwordLi, pdfDownloadSt,
          profileLi, profileTabLayout, screenshotModeSt, securityLi, singleDeviceModeSt,
          tvPdfDownloadMode, tvScreenshotMode, tvSingleDeviceMode, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, so if et_mobile were the first
    // missing view the message would end in a name of the form package:id/et_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind never returns null, and a layout that
    // lacks any listed id fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
