/*
 * Gives callers typed, final references to the views of the activity_edit_teacher layout. The
 * inflate overloads inflate that layout and pass the root to bind, and callers can also call bind
 * directly on a root they already have. bind checks each required id in turn under the root. It
 * stops at the first one that is absent and throws with that id's resource name, and it builds the
 * object only when all of them are present. The private constructor sets the references once and
 * they never change.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditTeacherBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind stores the same object in mainLayout as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bankDetailLi;

  @NonNull
  public final LinearLayout bankNoLi;

  @NonNull
  public final LinearLayout batchLi;

  /**
   * Only the RecyclerView reference is held; this class attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView batchNameListRv;

  @NonNull
  public final Button btnSelectBatch;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout deleteTeacherRel;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final TextView etBankNameError;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final TextView etBankNoError;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final TextView etIfscCodeError;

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
  public final LinearLayout ifscCodeLi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfileImage;

  /**
   * Holds the root itself rather than a child found by id; see the cast in bind.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout passwordLi;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after every lookup has returned non-null; it stores the
   * arguments as given, in field order, and checks nothing itself.
   */
  private ActivityEditTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bankDetailLi, @NonNull LinearLayout bankNoLi,
      @NonNull LinearLayout batchLi, @NonNull RecyclerView batchNameListRv,
      @NonNull Button btnSelectBatch, @NonNull Button btnSubmit,
      @NonNull RelativeLayout deleteTeacherRel, @NonNull EditText etBankName,
      @NonNull TextView etBankNameError, @NonNull EditText etBankNo,
      @NonNull TextView etBankNoError, @NonNull EditText etIfscCode,
      @NonNull TextView etIfscCodeError, @NonNull EditText etMobile,
      @NonNull TextView etMobileError, @NonNull EditText etName,
      @NonNull TextView etNameError, @NonNull EditText etPassword,
      @NonNull TextView etPasswordError, @NonNull LinearLayout ifscCodeLi,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivProfileImage,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout passwordLi,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bankDetailLi = bankDetailLi;
    this.bankNoLi = bankNoLi;
    this.batchLi = batchLi;
    this.batchNameListRv = batchNameListRv;
    this.btnSelectBatch = btnSelectBatch;
    this.btnSubmit = btnSubmit;
    this.deleteTeacherRel = deleteTeacherRel;
    this.etBankName = etBankName;
    this.etBankNameError = etBankNameError;
    this.etBankNo = etBankNo;
    this.etBankNoError = etBankNoError;
    this.etIfscCode = etIfscCode;
    this.etIfscCodeError = etIfscCodeError;
    this.etMobile = etMobile;
    this.etMobileError = etMobileError;
    this.etName = etName;
    this.etNameError = etNameError;
    this.etPassword = etPassword;
    this.etPasswordError = etPasswordError;
    this.ifscCodeLi = ifscCodeLi;
    this.ivBack = ivBack;
    this.ivProfileImage = ivProfileImage;
    this.mainLayout = mainLayout;
    this.passwordLi = passwordLi;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent: the root gets no container layout params
    // and stays unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with true it would return the
    // parent while bind needs the inflated root; the parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_edit_teacher, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is overwritten before every lookup, so on a break it still holds the id that
    // came back null.
    missingId: {
      id = R.id.bank_detail_li;
      // Returns null when neither rootView nor any descendant has this id; a view of another class
      // under the id would instead fail with ClassCastException on assignment.
      LinearLayout bankDetailLi = rootView.findViewById(id);
      if (bankDetailLi == null) {
        break missingId;
      }

      id = R.id.bank_no_li;
      LinearLayout bankNoLi = rootView.findViewById(id);
      if (bankNoLi == null) {
        break missingId;
      }

      id = R.id.batch_li;
      LinearLayout batchLi = rootView.findViewById(id);
      if (batchLi == null) {
        break missingId;
      }

      id = R.id.batch_name_list_rv;
      RecyclerView batchNameListRv = rootView.findViewById(id);
      if (batchNameListRv == null) {
        break missingId;
      }

      id = R.id.btn_select_batch;
      Button btnSelectBatch = rootView.findViewById(id);
      if (btnSelectBatch == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.delete_teacher_rel;
      RelativeLayout deleteTeacherRel = rootView.findViewById(id);
      if (deleteTeacherRel == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_name_error;
      TextView etBankNameError = rootView.findViewById(id);
      if (etBankNameError == null) {
        break missingId;
      }

      id = R.id.et_bank_no;
      EditText etBankNo = rootView.findViewById(id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.et_bank_no_error;
      TextView etBankNoError = rootView.findViewById(id);
      if (etBankNoError == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      EditText etIfscCode = rootView.findViewById(id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code_error;
      TextView etIfscCodeError = rootView.findViewById(id);
      if (etIfscCodeError == null) {
        break missingId;
      }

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

      id = R.id.ifsc_code_li;
      LinearLayout ifscCodeLi = rootView.findViewById(id);
      if (ifscCodeLi == null) {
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

      // No lookup is needed because the root is this layout. The cast is unchecked and comes after
      // twenty-two lookups. A root of another type that holds all of those ids therefore passes
      // those checks and then fails here with ClassCastException instead of the missing-view
      // message.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.password_li;
      LinearLayout passwordLi = rootView.findViewById(id);
      if (passwordLi == null) {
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

      // The root is passed both as rootView and as mainLayout; the remaining arguments follow
      // field order.
      return new ActivityEditTeacherBinding((RelativeLayout) rootView, bankDetailLi, bankNoLi,
          batchLi, batchNameListRv, btnSelectBatch, btnSubmit, deleteTeacherRel, etBankName,
          etBankNameError, etBankNo, etBankNoError, etIfscCode, etIfscCodeError, etMobile,
          etMobileError, etName, etNameError, etPassword, etPasswordError, ifscCodeLi, ivBack,
          ivProfileImage, mainLayout, passwordLi, toolbar, tvTitle);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // expands it to its full name, so a missing tv_title would be reported with a name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null upholds the @NonNull return, so a caller never receives
    // an object with a field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
