/*
 * Holds a typed reference to each view with an ID in the activity_view_batch layout, so the
 * activity can reach them without repeated lookups. inflate builds the view tree from the layout
 * resource, attaches it to a parent only on request, and passes the root to bind. bind looks up
 * every required ID in a fixed order and stops at the first one it cannot find. If all are found
 * it builds the immutable holder; otherwise it throws an exception naming the missing ID. The
 * included no-data section is wrapped in its own NoDataLayoutBinding rather than stored as a raw
 * view.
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

/**
 * Implements ViewBinding so that shared code can ask any binding for its root through getRoot. All
 * public fields are final and set once by the private constructor, so an instance always describes
 * the one view tree it was bound to. Rebinding a new tree means calling bind or inflate again.
 */
public final class ActivityViewBatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root view to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final FloatingActionButton addDetailFab;

  @NonNull
  public final RecyclerView allMaterialRv;

  @NonNull
  public final RelativeLayout batchAnnouncementRel;

  @NonNull
  public final RelativeLayout batchBookRel;

  @NonNull
  public final RelativeLayout batchContentRel;

  @NonNull
  public final TextView batchContentTxt;

  /**
   * Declared as plain View, so only the base View API is available through this field without a
   * cast.
   */
  @NonNull
  public final View batchContentView;

  @NonNull
  public final RelativeLayout batchDailyQuizRel;

  @NonNull
  public final TextView batchDescription;

  @NonNull
  public final RelativeLayout batchDoubtSessionRel;

  @NonNull
  public final TextView batchDurationTxt;

  @NonNull
  public final LinearLayout batchFirstLi;

  @NonNull
  public final RelativeLayout batchGalleryRel;

  @NonNull
  public final RelativeLayout batchHomeWorkRel;

  @NonNull
  public final ImageView batchImgIcon;

  @NonNull
  public final RelativeLayout batchLiveClassRel;

  @NonNull
  public final RecyclerView batchModuleRv;

  @NonNull
  public final TextView batchOfferPrice;

  @NonNull
  public final RelativeLayout batchOverviewRel;

  @NonNull
  public final TextView batchPrice;

  @NonNull
  public final TextView batchPricetxt;

  @NonNull
  public final LinearLayout batchRateUsLi;

  @NonNull
  public final RelativeLayout batchRateUsRel;

  @NonNull
  public final LinearLayout batchSecondLi;

  @NonNull
  public final LinearLayout batchShareAppLi;

  @NonNull
  public final RelativeLayout batchShareAppRel;

  @NonNull
  public final RelativeLayout batchStudyMaterialRel;

  @NonNull
  public final LinearLayout batchThirdLi;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final TextView bookTbBatchTxt;

  @NonNull
  public final Button btnBatchSubmit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout courseLi;

  @NonNull
  public final TextView doubtSessionBatchTbTxt;

  @NonNull
  public final RelativeLayout freeMaterialRel;

  @NonNull
  public final TextView freeMaterialTxt;

  @NonNull
  public final View freeMaterialView;

  /**
   * The numbered image fields match the layout IDs exactly as named. There are no fields for
   * numbers the layout does not define.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgGallery1;

  @NonNull
  public final ImageView imgRateus;

  @NonNull
  public final ImageView imgShareApp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView liveClassTxt;

  @NonNull
  public final RelativeLayout materialLayout;

  @NonNull
  public final TabLayout materialTabLayout;

  /**
   * This is a nested binding, not a View. The included views are reached through its own fields,
   * and its root through its getRoot.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RelativeLayout overviewLayout;

  @NonNull
  public final LinearLayout overviewLi;

  @NonNull
  public final TextView overviewTxt;

  @NonNull
  public final View overviewView;

  @NonNull
  public final RecyclerView pdfMaterialRv;

  @NonNull
  public final RelativeLayout rateUsLayout;

  @NonNull
  public final RelativeLayout shareAppLayout;

  @NonNull
  public final TextView studyMaterialBatchTbTxt;

  @NonNull
  public final RelativeLayout testRel;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoMaterialRv;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   * Changes made through either reference affect the same layout.
   */
  @NonNull
  public final RelativeLayout viewBatchMainLayout;

  /**
   * Private, so instances come only from bind, which has already checked each reference for null.
   * The constructor itself performs no checks and only stores what it is given.
   */
  private ActivityViewBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addDetailFab, @NonNull RecyclerView allMaterialRv,
      @NonNull RelativeLayout batchAnnouncementRel, @NonNull RelativeLayout batchBookRel,
      @NonNull RelativeLayout batchContentRel, @NonNull TextView batchContentTxt,
      @NonNull View batchContentView, @NonNull RelativeLayout batchDailyQuizRel,
      @NonNull TextView batchDescription, @NonNull RelativeLayout batchDoubtSessionRel,
      @NonNull TextView batchDurationTxt, @NonNull LinearLayout batchFirstLi,
      @NonNull RelativeLayout batchGalleryRel, @NonNull RelativeLayout batchHomeWorkRel,
      @NonNull ImageView batchImgIcon, @NonNull RelativeLayout batchLiveClassRel,
      @NonNull RecyclerView batchModuleRv, @NonNull TextView batchOfferPrice,
      @NonNull RelativeLayout batchOverviewRel, @NonNull TextView batchPrice,
      @NonNull TextView batchPricetxt, @NonNull LinearLayout batchRateUsLi,
      @NonNull RelativeLayout batchRateUsRel, @NonNull LinearLayout batchSecondLi,
      @NonNull LinearLayout batchShareAppLi, @NonNull RelativeLayout batchShareAppRel,
      @NonNull RelativeLayout batchStudyMaterialRel, @NonNull LinearLayout batchThirdLi,
      @NonNull TextView batchTitle, @NonNull TextView bookTbBatchTxt,
      @NonNull Button btnBatchSubmit, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout courseLi, @NonNull TextView doubtSessionBatchTbTxt,
      @NonNull RelativeLayout freeMaterialRel, @NonNull TextView freeMaterialTxt,
      @NonNull View freeMaterialView, @NonNull ImageView img1, @NonNull ImageView img10,
      @NonNull ImageView img11, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img9, @NonNull ImageView imgGallery1, @NonNull ImageView imgRateus,
      @NonNull ImageView imgShareApp, @NonNull ImageView ivBack, @NonNull TextView liveClassTxt,
      @NonNull RelativeLayout materialLayout, @NonNull TabLayout materialTabLayout,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RelativeLayout overviewLayout,
      @NonNull LinearLayout overviewLi, @NonNull TextView overviewTxt, @NonNull View overviewView,
      @NonNull RecyclerView pdfMaterialRv, @NonNull RelativeLayout rateUsLayout,
      @NonNull RelativeLayout shareAppLayout, @NonNull TextView studyMaterialBatchTbTxt,
      @NonNull RelativeLayout testRel, @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle,
      @NonNull RecyclerView videoMaterialRv, @NonNull RelativeLayout viewBatchMainLayout) {
    // Plain field assignments with no dependencies between them, so their order has no effect.
    this.rootView = rootView;
    this.addDetailFab = addDetailFab;
    this.allMaterialRv = allMaterialRv;
    this.batchAnnouncementRel = batchAnnouncementRel;
    this.batchBookRel = batchBookRel;
    this.batchContentRel = batchContentRel;
    this.batchContentTxt = batchContentTxt;
    this.batchContentView = batchContentView;
    this.batchDailyQuizRel = batchDailyQuizRel;
    this.batchDescription = batchDescription;
    this.batchDoubtSessionRel = batchDoubtSessionRel;
    this.batchDurationTxt = batchDurationTxt;
    this.batchFirstLi = batchFirstLi;
    this.batchGalleryRel = batchGalleryRel;
    this.batchHomeWorkRel = batchHomeWorkRel;
    this.batchImgIcon = batchImgIcon;
    this.batchLiveClassRel = batchLiveClassRel;
    this.batchModuleRv = batchModuleRv;
    this.batchOfferPrice = batchOfferPrice;
    this.batchOverviewRel = batchOverviewRel;
    this.batchPrice = batchPrice;
    this.batchPricetxt = batchPricetxt;
    this.batchRateUsLi = batchRateUsLi;
    this.batchRateUsRel = batchRateUsRel;
    this.batchSecondLi = batchSecondLi;
    this.batchShareAppLi = batchShareAppLi;
    this.batchShareAppRel = batchShareAppRel;
    this.batchStudyMaterialRel = batchStudyMaterialRel;
    this.batchThirdLi = batchThirdLi;
    this.batchTitle = batchTitle;
    this.bookTbBatchTxt = bookTbBatchTxt;
    this.btnBatchSubmit = btnBatchSubmit;
    this.contentLayout = contentLayout;
    this.courseLi = courseLi;
    this.doubtSessionBatchTbTxt = doubtSessionBatchTbTxt;
    this.freeMaterialRel = freeMaterialRel;
    this.freeMaterialTxt = freeMaterialTxt;
    this.freeMaterialView = freeMaterialView;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img9 = img9;
    this.imgGallery1 = imgGallery1;
    this.imgRateus = imgRateus;
    this.imgShareApp = imgShareApp;
    this.ivBack = ivBack;
    this.liveClassTxt = liveClassTxt;
    this.materialLayout = materialLayout;
    this.materialTabLayout = materialTabLayout;
    // Stores the wrapper that bind created around the included no-data view, not the view itself.
    this.noDataLayout = noDataLayout;
    this.overviewLayout = overviewLayout;
    this.overviewLi = overviewLi;
    this.overviewTxt = overviewTxt;
    this.overviewView = overviewView;
    this.pdfMaterialRv = pdfMaterialRv;
    this.rateUsLayout = rateUsLayout;
    this.shareAppLayout = shareAppLayout;
    this.studyMaterialBatchTbTxt = studyMaterialBatchTbTxt;
    this.testRel = testRel;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoMaterialRv = videoMaterialRv;
    // Same instance as rootView, stored again under the layout's own ID name.
    this.viewBatchMainLayout = viewBatchMainLayout;
  }

  /**
   * Returns the top-level RelativeLayout of the bound tree, which is the view to hand to whatever
   * displays this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned tree is detached. With
   * a null parent, LayoutInflater cannot resolve the root's layout_* attributes against a
   * container.
   */
  @NonNull
  public static ActivityViewBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. A null parent in that case throws a NullPointerException.
   */
  @NonNull
  public static ActivityViewBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout's own root rather than
    // the parent. A non-null parent still lets the inflater build matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_view_batch, parent, false);
    // Attaching is done by hand after inflation, which keeps the variable root pointing at the
    // layout root whether or not a parent is used.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so inflate fails with the same missing-ID exception that bind
    // would throw.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all required IDs, because findViewById searches the
   * view and its descendants. rootView itself must be a RelativeLayout, or the casts near the end
   * throw a ClassCastException.
   */
  @NonNull
  public static ActivityViewBatchBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup most recently attempted. After a break, it names the view
    // that was not found, and the error path reads it.
    int id;
    // Labeled block. Any failed lookup breaks out of it, skipping the return, and falls through to
    // the throw below. On success the method returns from inside the block, so the throw is
    // reached only on a miss.
    missingId: {
      // Lookups run in the same order as the fields. If several IDs are missing, only the first
      // one in this order is reported.
      id = R.id.addDetailFab;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with this ID but of another class would throw a ClassCastException rather than a
      // null-check failure.
      FloatingActionButton addDetailFab = rootView.findViewById(id);
      if (addDetailFab == null) {
        break missingId;
      }

      id = R.id.allMaterialRv;
      RecyclerView allMaterialRv = rootView.findViewById(id);
      if (allMaterialRv == null) {
        break missingId;
      }

      id = R.id.batch_announcement_rel;
      RelativeLayout batchAnnouncementRel = rootView.findViewById(id);
      if (batchAnnouncementRel == null) {
        break missingId;
      }

      id = R.id.batch_book_rel;
      RelativeLayout batchBookRel = rootView.findViewById(id);
      if (batchBookRel == null) {
        break missingId;
      }

      id = R.id.batch_content_rel;
      RelativeLayout batchContentRel = rootView.findViewById(id);
      if (batchContentRel == null) {
        break missingId;
      }

      id = R.id.batch_content_txt;
      TextView batchContentTxt = rootView.findViewById(id);
      if (batchContentTxt == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class carrying this ID passes.
      id = R.id.batch_content_view;
      View batchContentView = rootView.findViewById(id);
      if (batchContentView == null) {
        break missingId;
      }

      id = R.id.batch_daily_quiz_rel;
      RelativeLayout batchDailyQuizRel = rootView.findViewById(id);
      if (batchDailyQuizRel == null) {
        break missingId;
      }

      id = R.id.batch_description;
      TextView batchDescription = rootView.findViewById(id);
      if (batchDescription == null) {
        break missingId;
      }

      id = R.id.batch_doubt_session_rel;
      RelativeLayout batchDoubtSessionRel = rootView.findViewById(id);
      if (batchDoubtSessionRel == null) {
        break missingId;
      }

      id = R.id.batch_duration_txt;
      TextView batchDurationTxt = rootView.findViewById(id);
      if (batchDurationTxt == null) {
        break missingId;
      }

      // One of three numbered LinearLayout rows checked in sequence: first, second, then third. A
      // missing first row is reported before the others are tried.
      id = R.id.batch_first_li;
      LinearLayout batchFirstLi = rootView.findViewById(id);
      if (batchFirstLi == null) {
        break missingId;
      }

      id = R.id.batch_gallery_rel;
      RelativeLayout batchGalleryRel = rootView.findViewById(id);
      if (batchGalleryRel == null) {
        break missingId;
      }

      id = R.id.batch_home_work_rel;
      RelativeLayout batchHomeWorkRel = rootView.findViewById(id);
      if (batchHomeWorkRel == null) {
        break missingId;
      }

      id = R.id.batch_img_icon;
      ImageView batchImgIcon = rootView.findViewById(id);
      if (batchImgIcon == null) {
        break missingId;
      }

      id = R.id.batch_live_class_rel;
      RelativeLayout batchLiveClassRel = rootView.findViewById(id);
      if (batchLiveClassRel == null) {
        break missingId;
      }

      id = R.id.batch_module_rv;
      RecyclerView batchModuleRv = rootView.findViewById(id);
      if (batchModuleRv == null) {
        break missingId;
      }

      id = R.id.batch_offer_price;
      TextView batchOfferPrice = rootView.findViewById(id);
      if (batchOfferPrice == null) {
        break missingId;
      }

      id = R.id.batch_overview_rel;
      RelativeLayout batchOverviewRel = rootView.findViewById(id);
      if (batchOverviewRel == null) {
        break missingId;
      }

      id = R.id.batch_price;
      TextView batchPrice = rootView.findViewById(id);
      if (batchPrice == null) {
        break missingId;
      }

      id = R.id.batch_pricetxt;
      TextView batchPricetxt = rootView.findViewById(id);
      if (batchPricetxt == null) {
        break missingId;
      }

      id = R.id.batch_rate_us_li;
      LinearLayout batchRateUsLi = rootView.findViewById(id);
      if (batchRateUsLi == null) {
        break missingId;
      }

      id = R.id.batch_rate_us_rel;
      RelativeLayout batchRateUsRel = rootView.findViewById(id);
      if (batchRateUsRel == null) {
        break missingId;
      }

      id = R.id.batch_second_li;
      LinearLayout batchSecondLi = rootView.findViewById(id);
      if (batchSecondLi == null) {
        break missingId;
      }

      id = R.id.batch_share_app_li;
      LinearLayout batchShareAppLi = rootView.findViewById(id);
      if (batchShareAppLi == null) {
        break missingId;
      }

      id = R.id.batch_share_app_rel;
      RelativeLayout batchShareAppRel = rootView.findViewById(id);
      if (batchShareAppRel == null) {
        break missingId;
      }

      id = R.id.batch_study_material_rel;
      RelativeLayout batchStudyMaterialRel = rootView.findViewById(id);
      if (batchStudyMaterialRel == null) {
        break missingId;
      }

      id = R.id.batch_third_li;
      LinearLayout batchThirdLi = rootView.findViewById(id);
      if (batchThirdLi == null) {
        break missingId;
      }

      id = R.id.batch_title;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.book_tb_batch_txt;
      TextView bookTbBatchTxt = rootView.findViewById(id);
      if (bookTbBatchTxt == null) {
        break missingId;
      }

      id = R.id.btn_batch_submit;
      Button btnBatchSubmit = rootView.findViewById(id);
      if (btnBatchSubmit == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.course_li;
      LinearLayout courseLi = rootView.findViewById(id);
      if (courseLi == null) {
        break missingId;
      }

      id = R.id.doubt_session_batch_tb_txt;
      TextView doubtSessionBatchTbTxt = rootView.findViewById(id);
      if (doubtSessionBatchTbTxt == null) {
        break missingId;
      }

      id = R.id.free_material_rel;
      RelativeLayout freeMaterialRel = rootView.findViewById(id);
      if (freeMaterialRel == null) {
        break missingId;
      }

      id = R.id.free_material_txt;
      TextView freeMaterialTxt = rootView.findViewById(id);
      if (freeMaterialTxt == null) {
        break missingId;
      }

      // Typed as a plain View like the other divider-style IDs, so only its presence is checked,
      // not its class.
      id = R.id.free_material_view;
      View freeMaterialView = rootView.findViewById(id);
      if (freeMaterialView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = rootView.findViewById(id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = rootView.findViewById(id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.img_gallery1;
      ImageView imgGallery1 = rootView.findViewById(id);
      if (imgGallery1 == null) {
        break missingId;
      }

      id = R.id.img_rateus;
      ImageView imgRateus = rootView.findViewById(id);
      if (imgRateus == null) {
        break missingId;
      }

      id = R.id.img_share_app;
      ImageView imgShareApp = rootView.findViewById(id);
      if (imgShareApp == null) {
        break missingId;
      }

      // Names in this stretch mix camelCase IDs such as ivBack and liveClassTxt with snake_case
      // ones. The R.id constant must match the layout's ID exactly, whichever style it uses.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.liveClassTxt;
      TextView liveClassTxt = rootView.findViewById(id);
      if (liveClassTxt == null) {
        break missingId;
      }

      id = R.id.material_layout;
      RelativeLayout materialLayout = rootView.findViewById(id);
      if (materialLayout == null) {
        break missingId;
      }

      id = R.id.material_tab_layout;
      TabLayout materialTabLayout = rootView.findViewById(id);
      if (materialTabLayout == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout. Its type is not
      // checked here beyond being non-null.
      id = R.id.noDataLayout;
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Wraps the included root so its child views are exposed through a typed binding. This runs
      // only after the null check above, so bind here never receives null.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.overview_layout;
      RelativeLayout overviewLayout = rootView.findViewById(id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.overview_li;
      LinearLayout overviewLi = rootView.findViewById(id);
      if (overviewLi == null) {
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

      id = R.id.pdfMaterialRv;
      RecyclerView pdfMaterialRv = rootView.findViewById(id);
      if (pdfMaterialRv == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      RelativeLayout rateUsLayout = rootView.findViewById(id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      RelativeLayout shareAppLayout = rootView.findViewById(id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.study_material_batch_tb_txt;
      TextView studyMaterialBatchTbTxt = rootView.findViewById(id);
      if (studyMaterialBatchTbTxt == null) {
        break missingId;
      }

      id = R.id.test_rel;
      RelativeLayout testRel = rootView.findViewById(id);
      if (testRel == null) {
        break missingId;
      }

      // Bound as a RelativeLayout even though its ID is toolbar. The cast at this assignment fails
      // if the layout uses a different widget class for it.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last ID lookup. Reaching the next statement means every required view was found.
      id = R.id.videoMaterialRv;
      RecyclerView videoMaterialRv = rootView.findViewById(id);
      if (videoMaterialRv == null) {
        break missingId;
      }

      // Needs no lookup or null check, because it is the root itself. The cast is the same one
      // applied for the rootView argument below.
      RelativeLayout viewBatchMainLayout = (RelativeLayout) rootView;

      // Every argument is non-null at this point, which is what lets the constructor skip
      // validation and the fields carry @NonNull.
      return new ActivityViewBatchBinding((RelativeLayout) rootView, addDetailFab, allMaterialRv,
          batchAnnouncementRel, batchBookRel, batchContentRel, batchContentTxt, batchContentView,
          batchDailyQuizRel, batchDescription, batchDoubtSessionRel, batchDurationTxt, batchFirstLi,
          batchGalleryRel, batchHomeWorkRel, batchImgIcon, batchLiveClassRel, batchModuleRv,
          batchOfferPrice, batchOverviewRel, batchPrice, batchPricetxt, batchRateUsLi, batchRateUsRel,
          batchSecondLi, batchShareAppLi, batchShareAppRel, batchStudyMaterialRel, batchThirdLi,
          batchTitle, bookTbBatchTxt, btnBatchSubmit, contentLayout, courseLi,
          doubtSessionBatchTbTxt, freeMaterialRel, freeMaterialTxt, freeMaterialView, img1, img10,
          img11, img2, img3, img4, img5, img6, img9, imgGallery1, imgRateus, imgShareApp, ivBack,
          liveClassTxt, materialLayout, materialTabLayout, binding_noDataLayout, overviewLayout,
          overviewLi, overviewTxt, overviewView, pdfMaterialRv, rateUsLayout, shareAppLayout,
          studyMaterialBatchTbTxt, testRel, toolbar, tvTitle, videoMaterialRv, viewBatchMainLayout);
    }
    // Converts the numeric ID kept in id into its resource name, in the form
    // package:id/entry_name. For example, if batch_title was the first ID missing, the message
    // ends with the batch_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partly
    // bound object. The message names exactly one ID, the first one that failed in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
