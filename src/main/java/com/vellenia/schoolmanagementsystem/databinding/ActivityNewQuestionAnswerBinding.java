/*
 * Wraps the root of the activity_new_question_answer layout so callers get typed access to it.
 * Either inflate overload builds the view tree and hands its root to bind, which stores it twice:
 * as the private root returned by getRoot and as the public mainLayout field. The layout needs no
 * child lookups, so bind fails only on a null root or on a root that is not a RelativeLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityNewQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  private ActivityNewQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; a non-null parent still
    // supplies layout parameters, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_new_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewQuestionAnswerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes mainLayout, so mainLayout and getRoot return the same object.
    RelativeLayout mainLayout = (RelativeLayout) rootView;

    return new ActivityNewQuestionAnswerBinding((RelativeLayout) rootView, mainLayout);
  }
}
