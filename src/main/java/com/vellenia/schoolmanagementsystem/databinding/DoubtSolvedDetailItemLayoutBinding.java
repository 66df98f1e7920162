/*
 * Binds doubt_solved_detail_item_layout to typed fields. It has the same eight child ids, types
 * and lookup order as DoubtOpenDetailItemLayoutBinding, and only the layout resource differs.
 * inflate creates the tree and hands it to bind, while bind alone can wrap a tree inflated
 * elsewhere. bind either returns a binding with every field set or throws NullPointerException
 * naming the first id it failed to find, so code holding an instance never sees a null child.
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

public final class DoubtSolvedDetailItemLayoutBinding implements ViewBinding {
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

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private DoubtSolvedDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DoubtSolvedDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root has no params from a container until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtSolvedDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doubt_solved_detail_item_layout, parent, false);
    if (attachToParent) {
      // bind still runs after addView. A missing child therefore throws with the view already
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtSolvedDetailItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.asked_name;
      // Children are searched anywhere below rootView, not only among its direct children. The
      // order only affects which id is reported first.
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
      CardView doubtCv = rootView.findViewById(id);
      if (doubtCv == null) {
        break missingId;
      }

      id = R.id.img_gallery1;
      // The two image fields and the two text fields after them each need their own id. A layout
      // that reuses an id would bind the same view to both fields.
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

      // rootView is cast only after every lookup. Another root type throws ClassCastException here
      // instead of the missing-view error.
      return new DoubtSolvedDetailItemLayoutBinding((RelativeLayout) rootView, askedName, buttonRel,
          dateTime, doubtCv, imgGallery1, imgIcon1, remarks, viewImg);
    }
    // Reached only by a break. id names the failed lookup, and getResourceName turns it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
