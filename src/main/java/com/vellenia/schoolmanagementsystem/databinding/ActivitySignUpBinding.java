/*
 * Wraps the sign-up screen's layout, activity_sign_up, in one object whose public final fields
 * point straight at its views, so callers need no repeated findViewById calls. Control enters
 * through either inflate overload or directly through bind. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by ID, stops at
 * the first one it cannot find, and otherwise passes every reference to the private constructor.
 * getRoot returns the top RelativeLayout, which is the same object held in mainSignupLayout.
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
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every field below is non-null once construction succeeds, because bind builds no
 * instance when any lookup fails.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and reached only through getRoot, while mainSignupLayout
   * holds the same reference publicly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreeRel;

  @NonNull
  public final TextView basicInfoTxt;

  @NonNull
  public final Button btnsignup;

  @NonNull
  public final LinearLayout confirmPasswordLi;

  @NonNull
  public final LinearLayout educationInfoLi;

  @NonNull
  public final TextView educationInfoTxt;

  /**
   * Most inputs come in pairs: an EditText and a TextView of the same name plus Error, for example
   * etAddress and etAddressError. This class only holds both references and sets no text or
   * visibility on either.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView etAddressError;

  @NonNull
  public final EditText etCollegeName;

  @NonNull
  public final TextView etCollegeNameError;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView etConfirmPasswordError;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final TextView etDateOfBirthError;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView etEmailError;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final TextView etFatherNameError;

  @NonNull
  public final EditText etMarksInX;

  @NonNull
  public final TextView etMarksInXError;

  @NonNull
  public final EditText etMarksInXii;

  @NonNull
  public final TextView etMarksInXiiError;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView etMobileError;

  @NonNull
  public final EditText etMotherName;

  @NonNull
  public final TextView etMotherNameError;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etNameError;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView etPasswordError;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final TextView etPincodeError;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final TextView etSchoolNameError;

  @NonNull
  public final EditText etStreamInCollege;

  @NonNull
  public final TextView etStreamInCollegeError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final RelativeLayout loginInRel;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout mainSignupLayout;

  @NonNull
  public final LinearLayout passwordLi;

  @NonNull
  public final TextView personalInfoTxt;

  @NonNull
  public final LinearLayout personlaInfoLi;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a CheckBox, not a TextView, so callers can read and change its checked state.
   */
  @NonNull
  public final CheckBox txtAgree;

  @NonNull
  public final TextView txtAlready;

  @NonNull
  public final TextView txtLogin;

  /**
   * Private, so bind is the only way to create an instance, and bind guarantees every argument was
   * found. The constructor only stores each reference in the field of the same name and does no
   * checks of its own.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreeRel, @NonNull TextView basicInfoTxt, @NonNull Button btnsignup,
      @NonNull LinearLayout confirmPasswordLi, @NonNull LinearLayout educationInfoLi,
      @NonNull TextView educationInfoTxt, @NonNull EditText etAddress,
      @NonNull TextView etAddressError, @NonNull EditText etCollegeName,
      @NonNull TextView etCollegeNameError, @NonNull EditText etConfirmPassword,
      @NonNull TextView etConfirmPasswordError, @NonNull EditText etDateOfBirth,
      @NonNull TextView etDateOfBirthError, @NonNull EditText etEmail,
      @NonNull TextView etEmailError, @NonNull EditText etFatherName,
      @NonNull TextView etFatherNameError, @NonNull EditText etMarksInX,
      @NonNull TextView etMarksInXError, @NonNull EditText etMarksInXii,
      @NonNull TextView etMarksInXiiError, @NonNull EditText etMobile,
      @NonNull TextView etMobileError, @NonNull EditText etMotherName,
      @NonNull TextView etMotherNameError, @NonNull EditText etName, @NonNull TextView etNameError,
      @NonNull EditText etPassword, @NonNull TextView etPasswordError,
      @NonNull EditText etPincode, @NonNull TextView etPincodeError,
      @NonNull EditText etSchoolName, @NonNull TextView etSchoolNameError,
      @NonNull EditText etStreamInCollege, @NonNull TextView etStreamInCollegeError,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivProfileImage,
      @NonNull RelativeLayout loginInRel, @NonNull RelativeLayout mainSignupLayout,
      @NonNull LinearLayout passwordLi, @NonNull TextView personalInfoTxt,
      @NonNull LinearLayout personlaInfoLi, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle, @NonNull CheckBox txtAgree, @NonNull TextView txtAlready,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.agreeRel = agreeRel;
    this.basicInfoTxt = basicInfoTxt;
    this.btnsignup = btnsignup;
    this.confirmPasswordLi = confirmPasswordLi;
    this.educationInfoLi = educationInfoLi;
    this.educationInfoTxt = educationInfoTxt;
    this.etAddress = etAddress;
    this.etAddressError = etAddressError;
    this.etCollegeName = etCollegeName;
    this.etCollegeNameError = etCollegeNameError;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPasswordError = etConfirmPasswordError;
    this.etDateOfBirth = etDateOfBirth;
    this.etDateOfBirthError = etDateOfBirthError;
    this.etEmail = etEmail;
    this.etEmailError = etEmailError;
    this.etFatherName = etFatherName;
    this.etFatherNameError = etFatherNameError;
    this.etMarksInX = etMarksInX;
    this.etMarksInXError = etMarksInXError;
    this.etMarksInXii = etMarksInXii;
    this.etMarksInXiiError = etMarksInXiiError;
    this.etMobile = etMobile;
    this.etMobileError = etMobileError;
    this.etMotherName = etMotherName;
    this.etMotherNameError = etMotherNameError;
    this.etName = etName;
    this.etNameError = etNameError;
    this.etPassword = etPassword;
    this.etPasswordError = etPasswordError;
    this.etPincode = etPincode;
    this.etPincodeError = etPincodeError;
    this.etSchoolName = etSchoolName;
    this.etSchoolNameError = etSchoolNameError;
    this.etStreamInCollege = etStreamInCollege;
    this.etStreamInCollegeError = etStreamInCollegeError;
    this.ivBack = ivBack;
    this.ivProfileImage = ivProfileImage;
    this.loginInRel = loginInRel;
    this.mainSignupLayout = mainSignupLayout;
    this.passwordLi = passwordLi;
    this.personalInfoTxt = personalInfoTxt;
    this.personlaInfoLi = personlaInfoLi;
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

  /**
   * Same as inflate(inflater, null, false). With no parent, the root is inflated without parent
   * layout params and left unattached, so the caller must place it, for example by passing getRoot
   * to setContentView.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false to the inflater. Parent then only supplies layout params, and the
    // inflater returns the layout's own root rather than the parent. bind needs that root, since
    // it casts it to RelativeLayout. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout missing a required ID fails here with
    // the same NullPointerException as a direct bind call.
    return bind(root);
  }

  /**
   * Works on an already-inflated tree. rootView must be a RelativeLayout, because it is cast to
   * one for both rootView and mainSignupLayout.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still holds the ID that failed,
    // which the error message after the block reports.
    int id;
    // The labeled block gives every failure a single exit. Each null check breaks out past the
    // return, so control reaches the throw only when a view is missing. Reaching the end of the
    // block means every lookup succeeded.
    missingId: {
      id = R.id.agreeRel;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with this ID but a different class fails with a
      // ClassCastException here, not with the missing-view error.
      RelativeLayout agreeRel = rootView.findViewById(id);
      if (agreeRel == null) {
        break missingId;
      }

      id = R.id.basicInfoTxt;
      TextView basicInfoTxt = rootView.findViewById(id);
      if (basicInfoTxt == null) {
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

      id = R.id.educationInfoLi;
      LinearLayout educationInfoLi = rootView.findViewById(id);
      if (educationInfoLi == null) {
        break missingId;
      }

      id = R.id.educationInfoTxt;
      TextView educationInfoTxt = rootView.findViewById(id);
      if (educationInfoTxt == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_address_error;
      TextView etAddressError = rootView.findViewById(id);
      if (etAddressError == null) {
        break missingId;
      }

      id = R.id.et_college_name;
      EditText etCollegeName = rootView.findViewById(id);
      if (etCollegeName == null) {
        break missingId;
      }

      id = R.id.et_college_name_error;
      TextView etCollegeNameError = rootView.findViewById(id);
      if (etCollegeNameError == null) {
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

      id = R.id.et_date_of_birth;
      EditText etDateOfBirth = rootView.findViewById(id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.et_date_of_birth_error;
      TextView etDateOfBirthError = rootView.findViewById(id);
      if (etDateOfBirthError == null) {
        break missingId;
      }

      // Lookups run in the fixed order written here, and only the first missing one is reported.
      // For example, if both et_email and et_pincode are absent, the message names only et_email.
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

      id = R.id.et_father_name;
      EditText etFatherName = rootView.findViewById(id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.et_father_name_error;
      TextView etFatherNameError = rootView.findViewById(id);
      if (etFatherNameError == null) {
        break missingId;
      }

      id = R.id.et_marks_in_x;
      EditText etMarksInX = rootView.findViewById(id);
      if (etMarksInX == null) {
        break missingId;
      }

      id = R.id.et_marks_in_x_error;
      TextView etMarksInXError = rootView.findViewById(id);
      if (etMarksInXError == null) {
        break missingId;
      }

      id = R.id.et_marks_in_xii;
      EditText etMarksInXii = rootView.findViewById(id);
      if (etMarksInXii == null) {
        break missingId;
      }

      id = R.id.et_marks_in_xii_error;
      TextView etMarksInXiiError = rootView.findViewById(id);
      if (etMarksInXiiError == null) {
        break missingId;
      }

      // Field names do not always follow the ID's spelling. et_Mobile backs etMobile while
      // et_mobile_error backs etMobileError. The exact ID, not the field name, is what must exist
      // in the layout.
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

      id = R.id.et_mother_name;
      EditText etMotherName = rootView.findViewById(id);
      if (etMotherName == null) {
        break missingId;
      }

      id = R.id.et_mother_name_error;
      TextView etMotherNameError = rootView.findViewById(id);
      if (etMotherNameError == null) {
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

      id = R.id.et_pincode;
      EditText etPincode = rootView.findViewById(id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_pincode_error;
      TextView etPincodeError = rootView.findViewById(id);
      if (etPincodeError == null) {
        break missingId;
      }

      id = R.id.et_school_name;
      EditText etSchoolName = rootView.findViewById(id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.et_school_name_error;
      TextView etSchoolNameError = rootView.findViewById(id);
      if (etSchoolNameError == null) {
        break missingId;
      }

      id = R.id.et_stream_in_college;
      EditText etStreamInCollege = rootView.findViewById(id);
      if (etStreamInCollege == null) {
        break missingId;
      }

      id = R.id.et_stream_in_college_error;
      TextView etStreamInCollegeError = rootView.findViewById(id);
      if (etStreamInCollegeError == null) {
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

      // No lookup here: the root itself is the main layout, so this step cannot hit the
      // missing-view path. Only the cast can fail, with a ClassCastException if the root is
      // another ViewGroup type.
      RelativeLayout mainSignupLayout = (RelativeLayout) rootView;

      id = R.id.passwordLi;
      LinearLayout passwordLi = rootView.findViewById(id);
      if (passwordLi == null) {
        break missingId;
      }

      id = R.id.personalInfoTxt;
      TextView personalInfoTxt = rootView.findViewById(id);
      if (personalInfoTxt == null) {
        break missingId;
      }

      id = R.id.personlaInfoLi;
      LinearLayout personlaInfoLi = rootView.findViewById(id);
      if (personlaInfoLi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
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

      // Reached only after every lookup returned non-null. rootView and mainSignupLayout receive
      // the same object.
      return new ActivitySignUpBinding((RelativeLayout) rootView, agreeRel, basicInfoTxt, btnsignup,
          confirmPasswordLi, educationInfoLi, educationInfoTxt, etAddress, etAddressError,
          etCollegeName, etCollegeNameError, etConfirmPassword, etConfirmPasswordError, etDateOfBirth,
          etDateOfBirthError, etEmail, etEmailError, etFatherName, etFatherNameError, etMarksInX,
          etMarksInXError, etMarksInXii, etMarksInXiiError, etMobile, etMobileError, etMotherName,
          etMotherNameError, etName, etNameError, etPassword, etPasswordError, etPincode,
          etPincodeError, etSchoolName, etSchoolNameError, etStreamInCollege, etStreamInCollegeError,
          ivBack, ivProfileImage, loginInRel, mainSignupLayout, passwordLi, personalInfoTxt,
          personlaInfoLi, toolbar, tvTitle, txtAgree, txtAlready, txtLogin);
    }
    // getResourceName turns the numeric ID into its full name of the form package:type/entry, for
    // example one ending in id/et_email when etEmail was missing. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
