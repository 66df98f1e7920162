/*
 * Gives code typed access to the views of activity_sign_up_tactivity, a shorter sign-up form than
 * activity_sign_up. Its inputs are name, email, mobile, password and confirm password, each with
 * an error TextView, plus the agree CheckBox and the sign-up button. inflate builds the tree and
 * passes its root to bind. bind looks up every required view by ID in a fixed order, throws on the
 * first one missing, and otherwise hands all references to the private constructor. The root must
 * be a RelativeLayout; it is held privately for getRoot and publicly as mainSignupLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and non-null once the binding is built. The instance holds only references
 * and never changes which views they point to.
 */
public final class ActivitySignUpTactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreeRel;

  @NonNull
  public final Button btnsignup;

  @NonNull
  public final LinearLayout confirmPasswordLi;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView etConfirmPasswordError;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView etEmailError;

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
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final RelativeLayout loginInRel;

  @NonNull
  public final RelativeLayout mainSignupLayout;

  @NonNull
  public final LinearLayout passwordLi;

  /**
   * Unlike the field of the same name in ActivitySignUpBinding, the view at R.id.toolbar here must
   * be an androidx Toolbar. With another view class at that ID, bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox txtAgree;

  @NonNull
  public final TextView txtAlready;

  @NonNull
  public final TextView txtLogin;

  /**
   * Only bind calls this, after all lookups have succeeded, so no argument is checked here.
   */
  private ActivitySignUpTactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreeRel, @NonNull Button btnsignup,
      @NonNull LinearLayout confirmPasswordLi, @NonNull EditText etConfirmPassword,
      @NonNull TextView etConfirmPasswordError, @NonNull EditText etEmail,
      @NonNull TextView etEmailError, @NonNull EditText etMobile, @NonNull TextView etMobileError,
      @NonNull EditText etName, @NonNull TextView etNameError, @NonNull EditText etPassword,
      @NonNull TextView etPasswordError, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivProfileImage, @NonNull RelativeLayout loginInRel,
      @NonNull RelativeLayout mainSignupLayout, @NonNull LinearLayout passwordLi,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull CheckBox txtAgree,
      @NonNull TextView txtAlready, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.agreeRel = agreeRel;
    this.btnsignup = btnsignup;
    this.confirmPasswordLi = confirmPasswordLi;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPasswordError = etConfirmPasswordError;
    this.etEmail = etEmail;
    this.etEmailError = etEmailError;
    this.etMobile = etMobile;
    this.etMobileError = etMobileError;
    this.etName = etName;
    this.etNameError = etNameError;
    this.etPassword = etPassword;
    this.etPasswordError = etPasswordError;
    this.ivBack = ivBack;
    this.ivProfileImage = ivProfileImage;
    this.loginInRel = loginInRel;
    this.mainSignupLayout = mainSignupLayout;
    this.passwordLi = passwordLi;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtAgree = txtAgree;
    this.txtAlready = txtAlready;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpTactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpTactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind casts to
    // RelativeLayout. Attaching is done by addView below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up_tactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpTactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup's ID.
    // That skips the return and lands on the throw below. Finishing the block means every view was
    // found.
    missingId: {
      id = R.id.agreeRel;
      RelativeLayout agreeRel = rootView.findViewById(id);
      if (agreeRel == null) {
        break missingId;
      }

      id = R.id.btnsignup;
      Button btnsignup = rootView.findViewById(id);
      if (btnsignup == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLi;
      LinearLayout confirmPasswordLi = rootView.findViewById(id);
      if (confirmPasswordLi == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password_error;
      TextView etConfirmPasswordError = rootView.findViewById(id);
      if (etConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_email_error;
      TextView etEmailError = rootView.findViewById(id);
      if (etEmailError == null) {
        break missingId;
      }

      // The ID spellings differ in case: et_Mobile and et_Name sit beside et_mobile_error and
      // et_name_error. Each lookup must use the exact spelling that exists in the layout.
      id = R.id.et_Mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_mobile_error;
      TextView etMobileError = rootView.findViewById(id);
      if (etMobileError == null) {
        break missingId;
      }

      id = R.id.et_Name;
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

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.login_in_rel;
      RelativeLayout loginInRel = rootView.findViewById(id);
      if (loginInRel == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. Only the cast can
      // fail.
      RelativeLayout mainSignupLayout = (RelativeLayout) rootView;

      id = R.id.passwordLi;
      LinearLayout passwordLi = rootView.findViewById(id);
      if (passwordLi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAgree;
      CheckBox txtAgree = rootView.findViewById(id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txt_already;
      TextView txtAlready = rootView.findViewById(id);
      if (txtAlready == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      // rootView and mainSignupLayout receive the same RelativeLayout.
      return new ActivitySignUpTactivityBinding((RelativeLayout) rootView, agreeRel, btnsignup,
          confirmPasswordLi, etConfirmPassword, etConfirmPasswordError, etEmail, etEmailError,
          etMobile, etMobileError, etName, etNameError, etPassword, etPasswordError, ivBack,
          ivProfileImage, loginInRel, mainSignupLayout, passwordLi, toolbar, tvTitle, txtAgree,
          txtAlready, txtLogin);
    }
    // Converts the failed numeric ID to its package:type/entry name so the message names the view,
    // for example one ending in id/toolbar when no view had that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
