/*
 * Gives typed access to the views of the activity_batch_pen_driver layout: two RecyclerViews, a
 * contact area with a number and an icon, a row of image views, and a toolbar with a back icon and
 * title. Both inflate methods funnel into bind, which checks fourteen IDs in a fixed order and
 * builds the binding only when all of them resolve under the root. The first ID that is missing is
 * reported in a NullPointerException by its resource name. The root must be a RelativeLayout,
 * since it is cast and stored both as the root and as mainLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * bind is the only path to an instance, because the constructor is private.
 */
public final class ActivityBatchPenDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name begins with a capital letter because it follows the PD_batch_rv_78 ID,
   * converted to camel case.
   */
  @NonNull
  public final RecyclerView PDBatchRv78;

  @NonNull
  public final RecyclerView batchDashboardRv78;

  @NonNull
  public final RelativeLayout contactRel;

  @NonNull
  public final LinearLayout contactUsLi;

  @NonNull
  public final TextView contactusNo;

  @NonNull
  public final ImageView facebookImg78;

  @NonNull
  public final ImageView imgContactsApp;

  @NonNull
  public final ImageView instaImg78;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout liShareOption1;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView websiteImg78;

  @NonNull
  public final ImageView youtubeImg78;

  /**
   * Several parameters share a type, including seven ImageViews and two RecyclerViews, so the
   * argument order in bind must match this order exactly; a swap compiles but binds the wrong
   * views.
   */
  private ActivityBatchPenDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView PDBatchRv78, @NonNull RecyclerView batchDashboardRv78,
      @NonNull RelativeLayout contactRel, @NonNull LinearLayout contactUsLi,
      @NonNull TextView contactusNo, @NonNull ImageView facebookImg78,
      @NonNull ImageView imgContactsApp, @NonNull ImageView instaImg78, @NonNull ImageView ivBack,
      @NonNull LinearLayout liShareOption1, @NonNull RelativeLayout mainLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ImageView websiteImg78,
      @NonNull ImageView youtubeImg78) {
    this.rootView = rootView;
    this.PDBatchRv78 = PDBatchRv78;
    this.batchDashboardRv78 = batchDashboardRv78;
    this.contactRel = contactRel;
    this.contactUsLi = contactUsLi;
    this.contactusNo = contactusNo;
    this.facebookImg78 = facebookImg78;
    this.imgContactsApp = imgContactsApp;
    this.instaImg78 = instaImg78;
    this.ivBack = ivBack;
    this.liShareOption1 = liShareOption1;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.websiteImg78 = websiteImg78;
    this.youtubeImg78 = youtubeImg78;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared to return RelativeLayout rather than View, so callers get the narrower type; it is
    // the same object as mainLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBatchPenDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no parent supplies its layout parameters and it is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchPenDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root that bind casts; the
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_batch_pen_driver, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchPenDriverBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so it decides which ID is reported when more than one is
      // missing; for example, if contact_rel and youtube_img_78 are both absent, the message names
      // contact_rel.
      id = R.id.PD_batch_rv_78;
      RecyclerView PDBatchRv78 = rootView.findViewById(id);
      if (PDBatchRv78 == null) {
        break missingId;
      }

      id = R.id.batch_dashboard_rv_78;
      RecyclerView batchDashboardRv78 = rootView.findViewById(id);
      if (batchDashboardRv78 == null) {
        break missingId;
      }

      id = R.id.contact_rel;
      RelativeLayout contactRel = rootView.findViewById(id);
      if (contactRel == null) {
        break missingId;
      }

      id = R.id.contact_us_li;
      // A view under this ID that is not a LinearLayout makes the assignment throw a
      // ClassCastException before the null check.
      LinearLayout contactUsLi = rootView.findViewById(id);
      if (contactUsLi == null) {
        break missingId;
      }

      id = R.id.contactus_no;
      TextView contactusNo = rootView.findViewById(id);
      if (contactusNo == null) {
        break missingId;
      }

      id = R.id.facebook_img_78;
      ImageView facebookImg78 = rootView.findViewById(id);
      if (facebookImg78 == null) {
        break missingId;
      }

      id = R.id.img_contacts_app;
      ImageView imgContactsApp = rootView.findViewById(id);
      if (imgContactsApp == null) {
        break missingId;
      }

      id = R.id.insta_img_78;
      ImageView instaImg78 = rootView.findViewById(id);
      if (instaImg78 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.li_share_option_1;
      LinearLayout liShareOption1 = rootView.findViewById(id);
      if (liShareOption1 == null) {
        break missingId;
      }

      // The root doubles as mainLayout, so there is no lookup and it can never be the reported ID.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // In this layout the toolbar ID must be an androidx Toolbar; any other class fails the
      // assignment with a ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.website_img_78;
      ImageView websiteImg78 = rootView.findViewById(id);
      if (websiteImg78 == null) {
        break missingId;
      }

      id = R.id.youtube_img_78;
      ImageView youtubeImg78 = rootView.findViewById(id);
      if (youtubeImg78 == null) {
        break missingId;
      }

      return new ActivityBatchPenDriverBinding((RelativeLayout) rootView, PDBatchRv78,
          batchDashboardRv78, contactRel, contactUsLi, contactusNo, facebookImg78, imgContactsApp,
          instaImg78, ivBack, liShareOption1, mainLayout, toolbar, tvTitle, websiteImg78,
          youtubeImg78);
    }
    // Reached only by a break from the block above; getResourceName turns the failed ID into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
