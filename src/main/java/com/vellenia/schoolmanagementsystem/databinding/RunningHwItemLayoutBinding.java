/*
 * Binds the running_hw_item_layout tree to final fields. The tree has a RelativeLayout root
 * holding two RelativeLayouts, a CardView and five TextViews. inflate creates the tree detached
 * and optionally adds it to parent, then calls bind. bind resolves the eight ids in order and
 * either returns an instance holding all of them or throws for the first id it cannot find.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class RunningHwItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonRel;

  /**
   * Typed as TextView, so TextView methods apply here, not ImageView ones; fileViewImg and viewImg
   * are TextViews as well.
   */
  @NonNull
  public final TextView editImg;

  @NonNull
  public final TextView fileViewImg;

  @NonNull
  public final CardView mockTestCv;

  @NonNull
  public final RelativeLayout mockTestRel;

  @NonNull
  public final TextView topicDescTxt;

  @NonNull
  public final TextView topicNameTxt;

  @NonNull
  public final TextView viewImg;

  /**
   * Private and called only by bind once every lookup succeeded, which keeps all fields non-null.
   */
  private RunningHwItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonRel, @NonNull TextView editImg, @NonNull TextView fileViewImg,
      @NonNull CardView mockTestCv, @NonNull RelativeLayout mockTestRel,
      @NonNull TextView topicDescTxt, @NonNull TextView topicNameTxt, @NonNull TextView viewImg) {
    this.rootView = rootView;
    this.buttonRel = buttonRel;
    this.editImg = editImg;
    this.fileViewImg = fileViewImg;
    this.mockTestCv = mockTestCv;
    this.mockTestRel = mockTestRel;
    this.topicDescTxt = topicDescTxt;
    this.topicNameTxt = topicNameTxt;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHwItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the tree comes back detached and the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHwItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root rather than parent. parent, if
    // given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.running_hw_item_layout, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningHwItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The return at the end of the block is its only normal exit. After a break, id is the first
    // missing view. For example, if only viewImg is absent, the seven earlier lookups succeed and
    // id ends as viewImg.
    missingId: {
      id = R.id.buttonRel;
      RelativeLayout buttonRel = rootView.findViewById(id);
      if (buttonRel == null) {
        break missingId;
      }

      // R.id.buttonRel and R.id.editImg are also used by ScheduledDetailItemLayoutBinding, where
      // buttonRel is a LinearLayout. The type of each lookup comes from the variable here, not
      // from the id.
      id = R.id.editImg;
      TextView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.fileViewImg;
      TextView fileViewImg = rootView.findViewById(id);
      if (fileViewImg == null) {
        break missingId;
      }

      id = R.id.mock_test_cv;
      CardView mockTestCv = rootView.findViewById(id);
      if (mockTestCv == null) {
        break missingId;
      }

      id = R.id.mock_test_rel;
      RelativeLayout mockTestRel = rootView.findViewById(id);
      if (mockTestRel == null) {
        break missingId;
      }

      id = R.id.topicDescTxt;
      TextView topicDescTxt = rootView.findViewById(id);
      if (topicDescTxt == null) {
        break missingId;
      }

      id = R.id.topicNameTxt;
      TextView topicNameTxt = rootView.findViewById(id);
      if (topicNameTxt == null) {
        break missingId;
      }

      id = R.id.viewImg;
      TextView viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all eight lookups, so a root of another
      // class throws ClassCastException here.
      return new RunningHwItemLayoutBinding((RelativeLayout) rootView, buttonRel, editImg,
          fileViewImg, mockTestCv, mockTestRel, topicDescTxt, topicNameTxt, viewImg);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
