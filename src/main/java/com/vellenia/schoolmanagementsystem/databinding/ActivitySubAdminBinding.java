/*
 * Binds the activity_sub_admin layout to typed fields for its back icon, list, toolbar and title.
 * inflate creates the tree and passes it to bind, which resolves each ID under the root and throws
 * if any is absent. The root also serves as mainLayout, so both refer to one RelativeLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivitySubAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView subAdminIvBack;

  @NonNull
  public final RecyclerView subAdminRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivitySubAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView subAdminIvBack,
      @NonNull RecyclerView subAdminRv, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.subAdminIvBack = subAdminIvBack;
    this.subAdminRv = subAdminRv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields LayoutParams for the root while still returning
    // the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_sub_admin, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root itself, so it needs no lookup and cannot fail the null check. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.sub_admin_ivBack;
      ImageView subAdminIvBack = rootView.findViewById(id);
      if (subAdminIvBack == null) {
        break missingId;
      }

      id = R.id.sub_admin_rv;
      RecyclerView subAdminRv = rootView.findViewById(id);
      if (subAdminRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Bound as the androidx Toolbar class, so a view with this ID of any other type fails the
      // cast on assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all four lookups have succeeded; the root is cast again because the
      // field is typed RelativeLayout.
      return new ActivitySubAdminBinding((RelativeLayout) rootView, mainLayout, subAdminIvBack,
          subAdminRv, toolbar, tvTitle);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
