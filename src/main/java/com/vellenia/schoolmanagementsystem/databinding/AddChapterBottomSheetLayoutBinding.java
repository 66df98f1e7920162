/*
 * Binds add_chapter_bottom_sheet_layout to seven typed views under a LinearLayout root. Callers
 * either use inflate, which builds the tree and delegates to bind, or call bind on a tree they
 * already have. bind finds every child once and refuses to build the object if any is missing.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class AddChapterBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmitChapterRel;

  @NonNull
  public final TextView chapterHeaderTxt;

  /**
   * Lookups search only this root, so the delete_rel ID can also appear in the folder sheet
   * without conflict.
   */
  @NonNull
  public final RelativeLayout deleteRel;

  @NonNull
  public final EditText etChapterNameBt;

  @NonNull
  public final TextView etChapterNameError;

  /**
   * Bound only as a view; nothing here sets an adapter or a selection.
   */
  @NonNull
  public final Spinner selectSubjectSp;

  @NonNull
  public final ImageView taskDeleteIcon;

  /**
   * Private. bind is the only caller and has already rejected any null child.
   */
  private AddChapterBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmitChapterRel, @NonNull TextView chapterHeaderTxt,
      @NonNull RelativeLayout deleteRel, @NonNull EditText etChapterNameBt,
      @NonNull TextView etChapterNameError, @NonNull Spinner selectSubjectSp,
      @NonNull ImageView taskDeleteIcon) {
    this.rootView = rootView;
    this.btnSubmitChapterRel = btnSubmitChapterRel;
    this.chapterHeaderTxt = chapterHeaderTxt;
    this.deleteRel = deleteRel;
    this.etChapterNameBt = etChapterNameBt;
    this.etChapterNameError = etChapterNameError;
    this.selectSubjectSp = selectSubjectSp;
    this.taskDeleteIcon = taskDeleteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static AddChapterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChapterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the sheet's own root; attaching is done below
    // only when requested.
    View root = inflater.inflate(R.layout.add_chapter_bottom_sheet_layout, parent, false);
    // A true flag with a null parent throws from addView, so pass a parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChapterBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The block's only normal exit is the return. A break falls through to the error path with id
    // set to the failed lookup.
    missingId: {
      id = R.id.btn_submit_chapter_rel;
      RelativeLayout btnSubmitChapterRel = rootView.findViewById(id);
      if (btnSubmitChapterRel == null) {
        break missingId;
      }

      id = R.id.chapter_header_txt;
      TextView chapterHeaderTxt = rootView.findViewById(id);
      if (chapterHeaderTxt == null) {
        break missingId;
      }

      id = R.id.delete_rel;
      RelativeLayout deleteRel = rootView.findViewById(id);
      if (deleteRel == null) {
        break missingId;
      }

      id = R.id.et_chapter_name_bt;
      EditText etChapterNameBt = rootView.findViewById(id);
      if (etChapterNameBt == null) {
        break missingId;
      }

      id = R.id.et_chapter_name_error;
      TextView etChapterNameError = rootView.findViewById(id);
      if (etChapterNameError == null) {
        break missingId;
      }

      id = R.id.select_subject_sp;
      Spinner selectSubjectSp = rootView.findViewById(id);
      if (selectSubjectSp == null) {
        break missingId;
      }

      id = R.id.task_delete_icon;
      ImageView taskDeleteIcon = rootView.findViewById(id);
      if (taskDeleteIcon == null) {
        break missingId;
      }

      // All seven lookups have passed here; only the cast to LinearLayout can still fail.
      return new AddChapterBottomSheetLayoutBinding((LinearLayout) rootView, btnSubmitChapterRel,
          chapterHeaderTxt, deleteRel, etChapterNameBt, etChapterNameError, selectSubjectSp,
          taskDeleteIcon);
    }
    // Turns the failing int ID into its resource name, for example ending in id/task_delete_icon
    // when that is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
