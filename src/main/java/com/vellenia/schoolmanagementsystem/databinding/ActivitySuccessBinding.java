/*
 * Binds the activity_success layout to an object exposing its back icon, continue button, toolbar,
 * a timer text and a title. inflate builds the views and calls bind; bind looks up each child by
 * ID and either returns a fully filled binding or throws naming the first ID it could not find.
 * The root must be a RelativeLayout and is exposed both through getRoot and as mainLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite its prefix, this must be a Button; the lookup in bind casts to that type.
   */
  @NonNull
  public final Button llContinue;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTimerOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind's null checks always run before any instance exists.
   */
  private ActivitySuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull Button llContinue, @NonNull RelativeLayout mainLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTimerOne, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContinue = llContinue;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.tvTimerOne = tvTimerOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, and attached by addView only if
    // asked; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and jumps to the throw, with id set to the
    // lookup that came back null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContinue;
      Button llContinue = rootView.findViewById(id);
      if (llContinue == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so there is no null check; a non-RelativeLayout root
      // throws ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Like every other lookup, a null result here aborts the whole bind; none of these views is
      // optional.
      id = R.id.tv_timerOne;
      TextView tvTimerOne = rootView.findViewById(id);
      if (tvTimerOne == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySuccessBinding((RelativeLayout) rootView, ivBack, llContinue, mainLayout,
          toolbar, tvTimerOne, tvTitle);
    }
    // Converts the failed ID to its full resource name, e.g. package:id/tv_timerOne, to name the
    // view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
