/*
 * Binds the add-teacher screen layout. inflate builds the view tree from its resource and passes
 * the root to bind. bind resolves each child by id, checks it for null, and feeds them all to the
 * private constructor. The fields refer to the views of the layout itself, so reading or changing
 * them acts on the live screen. The root serves twice, as rootView and as mainLayout. If any id is
 * absent, binding stops and throws with that id's resource name, and no partial instance is
 * returned.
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

public final class ActivityAddTeacherBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind; it must be a RelativeLayout, because bind casts it.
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
   * Only located by bind; this class attaches no adapter or layout manager, so the caller has to
   * supply them before the list shows items.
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

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout element with id
   * iv_profile_image must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivProfileImage;

  /**
   * Not a separate child: bind assigns the root view itself, so this and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout passwordLi;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bankDetailLi, @NonNull LinearLayout bankNoLi,
      @NonNull LinearLayout batchLi, @NonNull RecyclerView batchNameListRv,
      @NonNull Button btnSelectBatch, @NonNull Button btnSubmit,
      @NonNull RelativeLayout deleteTeacherRel, @NonNull EditText etBankName,
      @NonNull TextView etBankNameError, @NonNull EditText etBankNo,
      @NonNull TextView etBankNoError, @NonNull EditText etIfscCode,
      @NonNull TextView etIfscCodeError, @NonNull EditText etMobile,
      @NonNull TextView etMobileError, @NonNull EditText etName, @NonNull TextView etNameError,
      @NonNull EditText etPassword, @NonNull TextView etPasswordError,
      @NonNull LinearLayout ifscCodeLi, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivProfileImage, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout passwordLi, @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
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
    // Returns the root given to bind, which is also mainLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout attributes get no container to
    // build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to size the root's layout parameters, never to attach, so the root cannot
    // be added twice. Attaching happens just below.
    View root = inflater.inflate(R.layout.activity_add_teacher, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeacherBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the error path after the block can report it.
    int id;
    missingId: {
      // Lookups run in field-name order. When several ids are absent, only the first is reported.
      // For example, if both et_name and toolbar are missing, the break happens at et_name, and
      // the message names et_name alone.
      id = R.id.bank_detail_li;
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

      // Taken from the root with a cast rather than by id, so no null check is needed. A root of
      // another type throws ClassCastException here instead.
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

      // rootView appears twice in the arguments: once as the root and once, through mainLayout, as
      // the same RelativeLayout.
      return new ActivityAddTeacherBinding((RelativeLayout) rootView, bankDetailLi, bankNoLi,
          batchLi, batchNameListRv, btnSelectBatch, btnSubmit, deleteTeacherRel, etBankName,
          etBankNameError, etBankNo, etBankNoError, etIfscCode, etIfscCodeError, etMobile,
          etMobileError, etName, etNameError, etPassword, etPasswordError, ifscCodeLi, ivBack,
          ivProfileImage, mainLayout, passwordLi, toolbar, tvTitle);
    }
    // Reached only by a break. id still holds the failed lookup's id, which getResourceName turns
    // into a readable "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
