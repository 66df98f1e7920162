/*
 * Binds the replay_detail_item_layout tree, a LinearLayout root holding two TextViews and two
 * ImageViews, to final fields. inflate creates the tree detached and, if asked, adds it to parent.
 * Both paths then go through bind, which looks the four ids up in order and throws on the first
 * one absent.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ReplayDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView imgGallery1;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final TextView remarks;

  /**
   * Only bind calls this, and only once all four lookups have returned views.
   */
  private ReplayDetailItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull ImageView imgGallery1, @NonNull ImageView imgIcon1, @NonNull TextView remarks) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.imgGallery1 = imgGallery1;
    this.imgIcon1 = imgIcon1;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching happens
    // in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.replay_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayDetailItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The return at the end of the block is the only normal exit, and a break leaves id on the
    // failing lookup. For example, with img_icon1 absent, id is img_icon1 and remarks is never
    // looked up.
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.img_gallery1;
      ImageView imgGallery1 = rootView.findViewById(id);
      if (imgGallery1 == null) {
        break missingId;
      }

      id = R.id.img_icon1;
      ImageView imgIcon1 = rootView.findViewById(id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a root of another class
      // throws ClassCastException at this point.
      return new ReplayDetailItemLayoutBinding((LinearLayout) rootView, dateTime, imgGallery1,
          imgIcon1, remarks);
    }
    // Resolves the failing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
