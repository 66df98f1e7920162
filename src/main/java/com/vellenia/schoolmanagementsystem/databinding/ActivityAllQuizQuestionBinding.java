/*
 * Binds the quiz-question list layout, which holds a list, a header text, a back icon, a toolbar
 * and an embedded no-data section. inflate creates the tree and passes its root to bind. bind
 * resolves each child by id, and for the embedded section it builds a nested NoDataLayoutBinding.
 * A missing id ends binding with an exception naming that id. A returned instance therefore
 * carries every view.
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

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityAllQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allQuestionRvList;

  /**
   * The root view itself, assigned in bind by a cast with no id lookup.
   */
  @NonNull
  public final RelativeLayout allQuizQuesMainLayout;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a binding of the included sub-layout rather than the raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityAllQuizQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allQuestionRvList, @NonNull RelativeLayout allQuizQuesMainLayout,
      @NonNull TextView headerTxt, @NonNull ImageView ivBack,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.allQuestionRvList = allQuestionRvList;
    this.allQuizQuesMainLayout = allQuizQuesMainLayout;
    this.headerTxt = headerTxt;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a standalone tree, for example to set as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only; attaching, if requested, happens
    // through addView just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllQuizQuestionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.all_question_rv_list;
      RecyclerView allQuestionRvList = rootView.findViewById(id);
      if (allQuestionRvList == null) {
        break missingId;
      }

      // No null check is needed, because the root is cast rather than searched for; a root of
      // another type throws ClassCastException instead.
      RelativeLayout allQuizQuesMainLayout = (RelativeLayout) rootView;

      id = R.id.header_txt;
      TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The included section is first found as a plain View, so the null check here can report
      // no_data_layout by name before any nested binding starts.
      id = R.id.no_data_layout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding; any failure inside NoDataLayoutBinding.bind
      // comes from that class, not from the checks in this method.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAllQuizQuestionBinding((RelativeLayout) rootView, allQuestionRvList,
          allQuizQuesMainLayout, headerTxt, ivBack, binding_noDataLayout, toolbar);
    }
    // Turns the failing id into its "package:id/name" form; for instance, a missing header_txt
    // produces a message naming header_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
