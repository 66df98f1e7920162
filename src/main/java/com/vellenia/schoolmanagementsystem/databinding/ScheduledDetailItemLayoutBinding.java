/*
 * Binds the scheduled_detail_item_layout tree to final fields. The tree has a RelativeLayout root
 * holding thirteen looked-up views: eight TextViews, three RelativeLayouts, a LinearLayout and a
 * CardView. Both inflate overloads inflate the layout detached, optionally add it to parent, and
 * pass it to bind. bind looks each id up in a fixed order, throws a NullPointerException naming
 * the first one absent, and otherwise calls the private constructor with the root and all thirteen
 * views.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ScheduledDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout here, while RunningHwItemLayoutBinding holds its buttonRel as a
   * RelativeLayout, so code handling both item types cannot share this field's type.
   */
  @NonNull
  public final LinearLayout buttonRel;

  @NonNull
  public final CardView classCv;

  @NonNull
  public final TextView classNameTxt;

  @NonNull
  public final RelativeLayout classRel;

  @NonNull
  public final TextView createdByTxt;

  @NonNull
  public final RelativeLayout dateTimeRel;

  @NonNull
  public final TextView dateTimeTxt;

  /**
   * editImg, endStreamImg and goLiveImg are all TextViews, so only TextView methods apply to them.
   */
  @NonNull
  public final TextView editImg;

  @NonNull
  public final TextView endStreamImg;

  @NonNull
  public final TextView goLiveImg;

  @NonNull
  public final RelativeLayout liveNowRel;

  @NonNull
  public final TextView liveTxt;

  @NonNull
  public final TextView nowTxt;

  /**
   * Only bind calls this, after every lookup returned a view, so all fourteen fields are non-null.
   */
  private ScheduledDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonRel, @NonNull CardView classCv, @NonNull TextView classNameTxt,
      @NonNull RelativeLayout classRel, @NonNull TextView createdByTxt,
      @NonNull RelativeLayout dateTimeRel, @NonNull TextView dateTimeTxt, @NonNull TextView editImg,
      @NonNull TextView endStreamImg, @NonNull TextView goLiveImg,
      @NonNull RelativeLayout liveNowRel, @NonNull TextView liveTxt, @NonNull TextView nowTxt) {
    this.rootView = rootView;
    this.buttonRel = buttonRel;
    this.classCv = classCv;
    this.classNameTxt = classNameTxt;
    this.classRel = classRel;
    this.createdByTxt = createdByTxt;
    this.dateTimeRel = dateTimeRel;
    this.dateTimeTxt = dateTimeTxt;
    this.editImg = editImg;
    this.endStreamImg = endStreamImg;
    this.goLiveImg = goLiveImg;
    this.liveNowRel = liveNowRel;
    this.liveTxt = liveTxt;
    this.nowTxt = nowTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned binding's root is detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent. parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.scheduled_detail_item_layout, parent, false);
    // Attaching calls addView on parent directly, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledDetailItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A break leaves id on the first lookup that failed, and the remaining ids are never checked.
    // For example, if live_txt is absent, the first eleven lookups succeed, id is live_txt, and
    // now_txt is not looked up.
    missingId: {
      id = R.id.buttonRel;
      LinearLayout buttonRel = rootView.findViewById(id);
      if (buttonRel == null) {
        break missingId;
      }

      id = R.id.classCv;
      CardView classCv = rootView.findViewById(id);
      if (classCv == null) {
        break missingId;
      }

      id = R.id.classNameTxt;
      TextView classNameTxt = rootView.findViewById(id);
      if (classNameTxt == null) {
        break missingId;
      }

      id = R.id.class_rel;
      RelativeLayout classRel = rootView.findViewById(id);
      if (classRel == null) {
        break missingId;
      }

      id = R.id.createdByTxt;
      TextView createdByTxt = rootView.findViewById(id);
      if (createdByTxt == null) {
        break missingId;
      }

      id = R.id.date_time_rel;
      RelativeLayout dateTimeRel = rootView.findViewById(id);
      if (dateTimeRel == null) {
        break missingId;
      }

      id = R.id.dateTimeTxt;
      TextView dateTimeTxt = rootView.findViewById(id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      id = R.id.editImg;
      TextView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.endStreamImg;
      TextView endStreamImg = rootView.findViewById(id);
      if (endStreamImg == null) {
        break missingId;
      }

      id = R.id.goLiveImg;
      TextView goLiveImg = rootView.findViewById(id);
      if (goLiveImg == null) {
        break missingId;
      }

      id = R.id.liveNowRel;
      RelativeLayout liveNowRel = rootView.findViewById(id);
      if (liveNowRel == null) {
        break missingId;
      }

      id = R.id.live_txt;
      TextView liveTxt = rootView.findViewById(id);
      if (liveTxt == null) {
        break missingId;
      }

      id = R.id.now_txt;
      TextView nowTxt = rootView.findViewById(id);
      if (nowTxt == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all thirteen lookups, so a root of
      // another class throws ClassCastException at this point.
      return new ScheduledDetailItemLayoutBinding((RelativeLayout) rootView, buttonRel, classCv,
          classNameTxt, classRel, createdByTxt, dateTimeRel, dateTimeTxt, editImg, endStreamImg,
          goLiveImg, liveNowRel, liveTxt, nowTxt);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
