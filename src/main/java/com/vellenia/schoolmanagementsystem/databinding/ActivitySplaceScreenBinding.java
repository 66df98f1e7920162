/*
 * Binds the views of the activity_splace_screen layout. inflate builds the tree from that layout
 * and passes its root to bind. bind resolves three child views by ID and reuses the root itself as
 * rlSplash. It either returns a complete binding or throws, naming the first view it could not
 * find, so no field of a constructed binding is null.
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
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivitySplaceScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView logoCv;

  @NonNull
  public final ImageView ownerCv;

  @NonNull
  public final RelativeLayout rlSplash;

  private ActivitySplaceScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull ImageView logoCv, @NonNull ImageView ownerCv, @NonNull RelativeLayout rlSplash) {
    this.rootView = rootView;
    this.appName = appName;
    this.logoCv = logoCv;
    this.ownerCv = ownerCv;
    this.rlSplash = rlSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplaceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplaceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only supplies layout params; attaching is
    // done by the check below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splace_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplaceScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      // If app_name is absent, the lookup stops here with id set to R.id.app_name, and logo_cv and
      // owner_cv are never searched.
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.logo_cv;
      ImageView logoCv = rootView.findViewById(id);
      if (logoCv == null) {
        break missingId;
      }

      id = R.id.owner_cv;
      ImageView ownerCv = rootView.findViewById(id);
      if (ownerCv == null) {
        break missingId;
      }

      // The root is cast, not searched; a root of another type throws ClassCastException here,
      // after all three lookups have succeeded.
      RelativeLayout rlSplash = (RelativeLayout) rootView;

      return new ActivitySplaceScreenBinding((RelativeLayout) rootView, appName, logoCv, ownerCv,
          rlSplash);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
