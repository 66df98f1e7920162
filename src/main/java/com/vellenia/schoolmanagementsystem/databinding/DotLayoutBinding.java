/*
 * Gives typed access to the single dot image in dot_layout, whose root must be a FrameLayout.
 * inflate creates the tree and optionally attaches it, then bind checks that the image exists
 * before wrapping it.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class DotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dot;

  private DotLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView dot) {
    this.rootView = rootView;
    this.dot = dot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds. A root of another type therefore surfaces as
      // ClassCastException, not as the missing-view error.
      return new DotLayoutBinding((FrameLayout) rootView, dot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
