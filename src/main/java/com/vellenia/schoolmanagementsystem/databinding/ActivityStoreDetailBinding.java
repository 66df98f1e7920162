/*
 * Exposes typed references to the views of the activity_store_detail layout: text fields, images,
 * a tab bar, three lists, a floating button and several containers. inflate creates the tree from
 * that layout and forwards the root to bind. bind performs twenty-five ID lookups in a fixed order
 * and takes the root itself as storeDetailLayout. It then hands all twenty-six views, plus the
 * root, to the private constructor. The first lookup that returns null ends the search, and its ID
 * is reported by resource name through a NullPointerException. A constructed binding therefore
 * always has every field non-null.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;

public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; storeDetailLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FloatingActionButton contentDetailFab;

  @NonNull
  public final LinearLayout contentLi;

  @NonNull
  public final RelativeLayout contentRel;

  @NonNull
  public final TextView contentTxt;

  /**
   * Declared as plain View, so whatever view carries the ID content_view is accepted without a
   * type constraint; overviewView below is handled the same way.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final LinearLayout courseLi;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final ImageView imgGallery1;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final LinearLayout overviewLi;

  @NonNull
  public final RelativeLayout overviewRel;

  @NonNull
  public final TextView overviewTxt;

  @NonNull
  public final View overviewView;

  /**
   * pdfRv, testRv and videoRv are all RecyclerView, so the compiler cannot catch them being
   * swapped in the constructor call; their order must match the parameter list.
   */
  @NonNull
  public final RecyclerView pdfRv;

  /**
   * Assigned from the root itself rather than found by ID, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout storeDetailLayout;

  /**
   * Material TabLayout; the view with ID store_tab_layout must be that type, or bind fails with
   * ClassCastException at the assignment instead of the missing-view error.
   */
  @NonNull
  public final TabLayout storeTabLayout;

  @NonNull
  public final RecyclerView testRv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitleStore;

  @NonNull
  public final RecyclerView videoRv;

  /**
   * Takes twenty-seven arguments in the same order as the fields. Several runs share a type: five
   * RelativeLayouts, three RecyclerViews, three ImageViews and nine TextViews. A reordered call
   * still compiles, so any change must keep this list and the call in bind aligned.
   */
  private ActivityStoreDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull FloatingActionButton contentDetailFab, @NonNull LinearLayout contentLi,
      @NonNull RelativeLayout contentRel, @NonNull TextView contentTxt, @NonNull View contentView,
      @NonNull TextView courseDescription, @NonNull LinearLayout courseLi,
      @NonNull TextView coursePrice, @NonNull TextView courseTitle, @NonNull TextView durationTxt,
      @NonNull ImageView imgGallery1, @NonNull ImageView imgIcon1, @NonNull ImageView ivBack,
      @NonNull TextView offerPrice, @NonNull LinearLayout overviewLi,
      @NonNull RelativeLayout overviewRel, @NonNull TextView overviewTxt,
      @NonNull View overviewView, @NonNull RecyclerView pdfRv,
      @NonNull RelativeLayout storeDetailLayout, @NonNull TabLayout storeTabLayout,
      @NonNull RecyclerView testRv, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitleStore, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentDetailFab = contentDetailFab;
    this.contentLi = contentLi;
    this.contentRel = contentRel;
    this.contentTxt = contentTxt;
    this.contentView = contentView;
    this.courseDescription = courseDescription;
    this.courseLi = courseLi;
    this.coursePrice = coursePrice;
    this.courseTitle = courseTitle;
    this.durationTxt = durationTxt;
    this.imgGallery1 = imgGallery1;
    this.imgIcon1 = imgIcon1;
    this.ivBack = ivBack;
    this.offerPrice = offerPrice;
    this.overviewLi = overviewLi;
    this.overviewRel = overviewRel;
    this.overviewTxt = overviewTxt;
    this.overviewView = overviewView;
    this.pdfRv = pdfRv;
    this.storeDetailLayout = storeDetailLayout;
    this.storeTabLayout = storeTabLayout;
    this.testRv = testRv;
    this.toolbar = toolbar;
    this.tvTitleStore = tvTitleStore;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root receives no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so parent only shapes layout params here; with
    // attachToParent true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if both btn_submit and video_rv are missing,
      // id is left as R.id.btn_submit, and the message names only that view.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_detail_fab;
      FloatingActionButton contentDetailFab = rootView.findViewById(id);
      if (contentDetailFab == null) {
        break missingId;
      }

      id = R.id.content_li;
      LinearLayout contentLi = rootView.findViewById(id);
      if (contentLi == null) {
        break missingId;
      }

      id = R.id.content_rel;
      RelativeLayout contentRel = rootView.findViewById(id);
      if (contentRel == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.content_view;
      // No cast constraint applies here because the target type is View, so this lookup fails only
      // when the ID is absent from the tree.
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.course_description;
      TextView courseDescription = rootView.findViewById(id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.course_li;
      LinearLayout courseLi = rootView.findViewById(id);
      if (courseLi == null) {
        break missingId;
      }

      id = R.id.course_price;
      TextView coursePrice = rootView.findViewById(id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.duration_txt;
      TextView durationTxt = rootView.findViewById(id);
      if (durationTxt == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = rootView.findViewById(id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.overview_li;
      LinearLayout overviewLi = rootView.findViewById(id);
      if (overviewLi == null) {
        break missingId;
      }

      id = R.id.overview_rel;
      RelativeLayout overviewRel = rootView.findViewById(id);
      if (overviewRel == null) {
        break missingId;
      }

      id = R.id.overview_txt;
      TextView overviewTxt = rootView.findViewById(id);
      if (overviewTxt == null) {
        break missingId;
      }

      id = R.id.overview_view;
      View overviewView = rootView.findViewById(id);
      if (overviewView == null) {
        break missingId;
      }

      id = R.id.pdf_rv;
      RecyclerView pdfRv = rootView.findViewById(id);
      if (pdfRv == null) {
        break missingId;
      }

      // The root cast runs after twenty lookups have succeeded; a root that is not a
      // RelativeLayout throws ClassCastException here, and the last five views are never searched.
      RelativeLayout storeDetailLayout = (RelativeLayout) rootView;

      id = R.id.store_tab_layout;
      TabLayout storeTabLayout = rootView.findViewById(id);
      if (storeTabLayout == null) {
        break missingId;
      }

      id = R.id.test_rv;
      RecyclerView testRv = rootView.findViewById(id);
      if (testRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_store;
      TextView tvTitleStore = rootView.findViewById(id);
      if (tvTitleStore == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = rootView.findViewById(id);
      if (videoRv == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; the cast on the line above already
      // guarantees this succeeds, so both arguments are the same object.
      return new ActivityStoreDetailBinding((RelativeLayout) rootView, btnSubmit, contentDetailFab,
          contentLi, contentRel, contentTxt, contentView, courseDescription, courseLi, coursePrice,
          courseTitle, durationTxt, imgGallery1, imgIcon1, ivBack, offerPrice, overviewLi,
          overviewRel, overviewTxt, overviewView, pdfRv, storeDetailLayout, storeTabLayout, testRv,
          toolbar, tvTitleStore, videoRv);
    }
    // Reached only by a break, so id is the ID whose lookup returned null; its resource name is
    // put in the message and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
