/*
 * Gives typed access to the views of the activity_notification layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up twelve child views by ID, casts
 * each one to its declared widget type and passes them all to the private constructor. The root is
 * kept both as the value of getRoot and as mainLayout, so the two refer to the same
 * RelativeLayout. A binding is made only when every lookup succeeds; otherwise bind throws before
 * any instance exists.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton acceptFab;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final LinearLayout buttonLi;

  @NonNull
  public final FloatingActionButton declineFab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView notificationRvList;

  @NonNull
  public final LinearLayout permissionStatusLi;

  @NonNull
  public final RecyclerView requestRvList;

  @NonNull
  public final RelativeLayout searchviewRel;

  @NonNull
  public final EditText serachTxt;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The constructor is private and called only from bind, so a binding can be built only after
   * every view has been found.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton acceptFab, @NonNull Button btnOther, @NonNull Button btnRequest,
      @NonNull LinearLayout buttonLi, @NonNull FloatingActionButton declineFab,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView notificationRvList, @NonNull LinearLayout permissionStatusLi,
      @NonNull RecyclerView requestRvList, @NonNull RelativeLayout searchviewRel,
      @NonNull EditText serachTxt, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.acceptFab = acceptFab;
    this.btnOther = btnOther;
    this.btnRequest = btnRequest;
    this.buttonLi = buttonLi;
    this.declineFab = declineFab;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.notificationRvList = notificationRvList;
    this.permissionStatusLi = permissionStatusLi;
    this.requestRvList = requestRvList;
    this.searchviewRel = searchviewRel;
    this.serachTxt = serachTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so the root gets no parent-derived layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; a non-null parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID of the view that
      // was not found. The checks run in field-name order: if both btn_other and toolbar are
      // missing, btn_other is the one reported.
      id = R.id.accept_fab;
      // findViewById searches rootView and its descendants. A view of the wrong type under this ID
      // fails the cast with ClassCastException instead of taking the missing-view path.
      FloatingActionButton acceptFab = (FloatingActionButton) rootView.findViewById(id);
      if (acceptFab == null) {
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = (Button) rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = (Button) rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.button_li;
      LinearLayout buttonLi = (LinearLayout) rootView.findViewById(id);
      if (buttonLi == null) {
        break missingId;
      }

      id = R.id.decline_fab;
      FloatingActionButton declineFab = (FloatingActionButton) rootView.findViewById(id);
      if (declineFab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a lookup, so it cannot be missing. The cast fails if
      // the layout's root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.notification_rv_list;
      RecyclerView notificationRvList = (RecyclerView) rootView.findViewById(id);
      if (notificationRvList == null) {
        break missingId;
      }

      id = R.id.permission_status_li;
      LinearLayout permissionStatusLi = (LinearLayout) rootView.findViewById(id);
      if (permissionStatusLi == null) {
        break missingId;
      }

      id = R.id.request_rv_list;
      RecyclerView requestRvList = (RecyclerView) rootView.findViewById(id);
      if (requestRvList == null) {
        break missingId;
      }

      id = R.id.searchview_rel;
      RelativeLayout searchviewRel = (RelativeLayout) rootView.findViewById(id);
      if (searchviewRel == null) {
        break missingId;
      }

      id = R.id.serach_txt;
      EditText serachTxt = (EditText) rootView.findViewById(id);
      if (serachTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, acceptFab, btnOther,
          btnRequest, buttonLi, declineFab, ivBack, mainLayout, notificationRvList,
          permissionStatusLi, requestRvList, searchviewRel, serachTxt, toolbar);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its resource
    // name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
