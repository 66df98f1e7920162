/*
 * Binds the activity_sub_signup layout, whose root is a LinearLayout, to typed fields for its
 * button, back icon, round profile image, spinner, toolbar container and title. inflate builds the
 * tree and hands the root to bind. bind resolves each ID in turn and either builds the binding or
 * throws for the first ID it cannot find.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySubSignupBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match this layout's root, unlike the RelativeLayout roots of the other
   * bindings here; getRoot returns the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnsignupcont;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfileImageSub;

  @NonNull
  public final Spinner mySpinner;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivitySubSignupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnsignupcont, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivProfileImageSub, @NonNull Spinner mySpinner,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnsignupcont = btnsignupcont;
    this.ivBack = ivBack;
    this.ivProfileImageSub = ivProfileImageSub;
    this.mySpinner = mySpinner;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false gets LayoutParams for the root and keeps the return
    // value the root itself.
    View root = inflater.inflate(R.layout.activity_sub_signup, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it on the first ID not found, and that
    // one ID is reported.
    missingId: {
      id = R.id.btnsignupcont;
      Button btnsignupcont = rootView.findViewById(id);
      if (btnsignupcont == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_profile_image_sub;
      // Bound as the CircleImageView class from de.hdodenhof; a plain ImageView with this ID would
      // fail the cast on assignment.
      CircleImageView ivProfileImageSub = rootView.findViewById(id);
      if (ivProfileImageSub == null) {
        break missingId;
      }

      id = R.id.mySpinner;
      Spinner mySpinner = rootView.findViewById(id);
      if (mySpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // In this layout the toolbar ID is a RelativeLayout, not a Toolbar widget, and the field
      // type follows that.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // though all lookups succeeded.
      return new ActivitySubSignupBinding((LinearLayout) rootView, btnsignupcont, ivBack,
          ivProfileImageSub, mySpinner, toolbar, tvTitle);
    }
    // getResourceName maps the failing int ID to its full resource name, so the message can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
