/*
 * Holds direct references to the doubt student-list layout: an action button, a list, a back icon,
 * a toolbar and a title. inflate builds the tree and passes its root to bind. bind looks up each
 * child by ID and checks it for null. When all children are present it calls the private
 * constructor, and otherwise it throws with the name of the first missing ID.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityDoubtStudentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton doubtStudentListDetailFab;

  /**
   * This field holds the layout root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout doubtStudentListMainLayout;

  @NonNull
  public final RecyclerView doubtStudentListRvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityDoubtStudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton doubtStudentListDetailFab,
      @NonNull RelativeLayout doubtStudentListMainLayout,
      @NonNull RecyclerView doubtStudentListRvList, @NonNull ImageView ivBack,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.doubtStudentListDetailFab = doubtStudentListDetailFab;
    this.doubtStudentListMainLayout = doubtStudentListMainLayout;
    this.doubtStudentListRvList = doubtStudentListRvList;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubtStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no LayoutParams from a container. The caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubtStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by hand so that bind receives
    // the layout root rather than the parent, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_doubt_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubtStudentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it names the view that was not found.
      id = R.id.doubt_studentList_detail_fab;
      FloatingActionButton doubtStudentListDetailFab = rootView.findViewById(id);
      if (doubtStudentListDetailFab == null) {
        break missingId;
      }

      // This is the root cast to RelativeLayout, not a lookup, so it can never be the missing
      // view. A root of another type throws a ClassCastException here.
      RelativeLayout doubtStudentListMainLayout = (RelativeLayout) rootView;

      id = R.id.doubt_studentList_rv_list;
      RecyclerView doubtStudentListRvList = rootView.findViewById(id);
      if (doubtStudentListRvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      return new ActivityDoubtStudentListBinding((RelativeLayout) rootView,
          doubtStudentListDetailFab, doubtStudentListMainLayout, doubtStudentListRvList, ivBack,
          toolbar, tvTitle);
    }
    // getResourceName turns the int into a readable resource name for the exception. Lookup order
    // decides which missing view is reported: if the button and the list are both absent, only the
    // button is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
