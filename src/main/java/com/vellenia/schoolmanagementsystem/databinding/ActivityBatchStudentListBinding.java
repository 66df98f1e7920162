/*
 * Holds typed references to the views of the activity_batch_student_list layout, so callers can
 * reach them without looking them up again. Either inflate overload builds the layout and hands
 * its root to bind. bind can also be called on a view already inflated from that layout. It looks
 * up every required id under that root in a fixed order, then either builds the immutable holder
 * or throws with the name of the first id it could not find.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityBatchStudentListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same object as mainLayout, because bind casts
   * the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout batchTabLayout;

  @NonNull
  public final RecyclerView batchinStudentRvList;

  @NonNull
  public final RecyclerView batchoutStudentRvList;

  @NonNull
  public final FloatingActionButton deleteAddStudentDetailFab;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView noStud;

  @NonNull
  public final RelativeLayout searchviewRel;

  @NonNull
  public final EditText serachTxt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found. The constructor
   * only stores the references and checks nothing.
   */
  private ActivityBatchStudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout batchTabLayout, @NonNull RecyclerView batchinStudentRvList,
      @NonNull RecyclerView batchoutStudentRvList,
      @NonNull FloatingActionButton deleteAddStudentDetailFab, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mainLayout, @NonNull TextView noStud,
      @NonNull RelativeLayout searchviewRel, @NonNull EditText serachTxt,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batchTabLayout = batchTabLayout;
    this.batchinStudentRvList = batchinStudentRvList;
    this.batchoutStudentRvList = batchoutStudentRvList;
    this.deleteAddStudentDetailFab = deleteAddStudentDetailFab;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.noStud = noStud;
    this.searchviewRel = searchviewRel;
    this.serachTxt = serachTxt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent, which is what bind needs. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_batch_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchStudentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found.
    // Reaching the return means all ten lookups succeeded. Later views are not checked once one is
    // absent.
    missingId: {
      id = R.id.batch_tab_layout;
      TabLayout batchTabLayout = rootView.findViewById(id);
      if (batchTabLayout == null) {
        break missingId;
      }

      id = R.id.batchin_student_rv_list;
      RecyclerView batchinStudentRvList = rootView.findViewById(id);
      if (batchinStudentRvList == null) {
        break missingId;
      }

      id = R.id.batchout_student_rv_list;
      RecyclerView batchoutStudentRvList = rootView.findViewById(id);
      if (batchoutStudentRvList == null) {
        break missingId;
      }

      id = R.id.delete_add_student_detail_fab;
      FloatingActionButton deleteAddStudentDetailFab = rootView.findViewById(id);
      if (deleteAddStudentDetailFab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is reused here rather than searched for. If the layout root is not a
      // RelativeLayout, this cast throws ClassCastException instead of reaching the
      // NullPointerException below.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.no_stud;
      TextView noStud = rootView.findViewById(id);
      if (noStud == null) {
        break missingId;
      }

      id = R.id.searchview_rel;
      RelativeLayout searchviewRel = rootView.findViewById(id);
      if (searchviewRel == null) {
        break missingId;
      }

      id = R.id.serach_txt;
      EditText serachTxt = rootView.findViewById(id);
      if (serachTxt == null) {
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

      return new ActivityBatchStudentListBinding((RelativeLayout) rootView, batchTabLayout,
          batchinStudentRvList, batchoutStudentRvList, deleteAddStudentDetailFab, ivBack,
          mainLayout, noStud, searchviewRel, serachTxt, toolbar, tvTitle);
    }
    // Turns the int id into its full resource name. For example, if iv_back is absent, the message
    // ends in a name of the form package:id/iv_back rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
