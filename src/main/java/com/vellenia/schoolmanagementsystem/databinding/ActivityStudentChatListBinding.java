/*
 * Gives the student chat list screen one object with typed, non-null fields for its back icon,
 * search box, list, toolbar and title. inflate creates R.layout.activity_student_chat_list and
 * delegates to bind, which finds each child under the root by ID. bind returns an instance only
 * when every child is present and throws on the first one missing. The root RelativeLayout is kept
 * both as the value of getRoot and as studentChatListMainLayout.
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

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityStudentChatListBinding implements ViewBinding {
  /**
   * This is the same view as studentChatListMainLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout searchviewRel;

  @NonNull
  public final EditText serachTxt;

  @NonNull
  public final RelativeLayout studentChatListMainLayout;

  @NonNull
  public final RecyclerView studentDetailRvList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is reached only through bind, after every lookup has returned a non-null view.
   */
  private ActivityStudentChatListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout searchviewRel, @NonNull EditText serachTxt,
      @NonNull RelativeLayout studentChatListMainLayout,
      @NonNull RecyclerView studentDetailRvList, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchviewRel = searchviewRel;
    this.serachTxt = serachTxt;
    this.studentChatListMainLayout = studentChatListMainLayout;
    this.studentDetailRvList = studentDetailRvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which is what bind
    // expects. Adding it to parent is done separately below.
    View root = inflater.inflate(R.layout.activity_student_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentChatListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.searchview_rel;
      RelativeLayout searchviewRel = rootView.findViewById(id);
      if (searchviewRel == null) {
        break missingId;
      }

      id = R.id.serachTxt;
      EditText serachTxt = rootView.findViewById(id);
      if (serachTxt == null) {
        break missingId;
      }

      // This is the root itself rather than a child lookup. A root of another type throws
      // ClassCastException here, after the first three lookups.
      RelativeLayout studentChatListMainLayout = (RelativeLayout) rootView;

      id = R.id.studentDetailRvList;
      RecyclerView studentDetailRvList = rootView.findViewById(id);
      if (studentDetailRvList == null) {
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

      return new ActivityStudentChatListBinding((RelativeLayout) rootView, ivBack, searchviewRel,
          serachTxt, studentChatListMainLayout, studentDetailRvList, toolbar, tvTitle);
    }
    // For example, if studentDetailRvList were absent, id would equal R.id.studentDetailRvList,
    // and the message would end with its resource name, ":id/studentDetailRvList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
