/*
 * Maps doubt_open_detail_item_layout, a layout with a RelativeLayout root, to eight typed child
 * views so callers avoid repeated findViewById. Callers either use inflate, which creates the tree
 * and passes it to bind, or call bind directly on a view that is already inflated. bind looks the
 * children up in a fixed order and stops at the first absent one, throwing NullPointerException
 * with that id's resource name. Only when all eight are found does the private constructor run, so
 * every public field is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class DoubtOpenDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askedName;

  @NonNull
  public final RelativeLayout buttonRel;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final CardView doubtCv;

  @NonNull
  public final ImageView imgGallery1;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView viewImg;

  private DoubtOpenDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askedName, @NonNull RelativeLayout buttonRel, @NonNull TextView dateTime,
      @NonNull CardView doubtCv, @NonNull ImageView imgGallery1, @NonNull ImageView imgIcon1,
      @NonNull TextView remarks, @NonNull TextView viewImg) {
    this.rootView = rootView;
    this.askedName = askedName;
    this.buttonRel = buttonRel;
    this.dateTime = dateTime;
    this.doubtCv = doubtCv;
    this.imgGallery1 = imgGallery1;
    this.imgIcon1 = imgIcon1;
    this.remarks = remarks;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubtOpenDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build params from. Use the
    // three-argument form when the item will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtOpenDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doubt_open_detail_item_layout, parent, false);
    // Attaching is done by hand after a detached inflate. When attachToParent is true, parent must
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtOpenDetailItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.asked_name;
      // findViewById searches the whole subtree under rootView. The lookup order only decides
      // which id gets named when several are missing.
      TextView askedName = rootView.findViewById(id);
      if (askedName == null) {
        break missingId;
      }

      id = R.id.button_rel;
      RelativeLayout buttonRel = rootView.findViewById(id);
      if (buttonRel == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.doubt_cv;
      // The result is cast to CardView on assignment. A view under this id of another class throws
      // ClassCastException here rather than taking the missing-view path.
      CardView doubtCv = rootView.findViewById(id);
      if (doubtCv == null) {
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

      id = R.id.view_img;
      TextView viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      // The root cast is deferred to this point. A root that is not a RelativeLayout throws
      // ClassCastException even when all eight children were found.
      return new DoubtOpenDetailItemLayoutBinding((RelativeLayout) rootView, askedName, buttonRel,
          dateTime, doubtCv, imgGallery1, imgIcon1, remarks, viewImg);
    }
    // Each step assigns id before searching, so id here is exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
