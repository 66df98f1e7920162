/*
 * Gives callers typed references to the views of the activity_home_total layout, so they need no
 * repeated lookups. The inflate overloads build the view tree from R.layout.activity_home_total
 * and pass its root to bind. bind finds the views by id in a fixed order and hands them all to the
 * private constructor. If any lookup returns null, bind throws instead of returning a partly
 * filled object. Every field is final and set once, and getRoot returns the top RelativeLayout,
 * which is also exposed as mainLayout.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vellenia.schoolmanagementsystem.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The only way to get an instance is bind, called directly or through an inflate overload, because
 * the constructor is private. bind fails before construction when a view is absent, so every field
 * of a returned binding is non-null.
 */
public final class ActivityHomeTotalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a layout whose root
   * has another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerRel;

  @NonNull
  public final RecyclerView batchDashboardRv;

  @NonNull
  public final RelativeLayout bookRel;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageView btnNotification;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout dailyQuizRel;

  /**
   * DotsIndicator comes from the viewpagerdotsindicator library, so the element under R.id.dots in
   * the layout must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final RelativeLayout doubtSessionRel;

  @NonNull
  public final ImageView facebookImg;

  @NonNull
  public final TextView followUsTxt;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final ImageView imgContactApp;

  @NonNull
  public final RelativeLayout imgContactRel;

  @NonNull
  public final ImageView imgMyCourse;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgRateus;

  @NonNull
  public final ImageView imgShareApp;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView instagramImg;

  @NonNull
  public final LinearLayout liShareOption1;

  @NonNull
  public final RelativeLayout liveClassRel;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself rather than from a
   * lookup, so it has no null check of its own.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout myCourseTRel;

  @NonNull
  public final RelativeLayout notificationRel;

  @NonNull
  public final RelativeLayout rateUsLayout;

  @NonNull
  public final RelativeLayout rateUsRel;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout shareAppLayout;

  @NonNull
  public final RelativeLayout shareAppRel;

  @NonNull
  public final RelativeLayout storeRel;

  @NonNull
  public final RelativeLayout studyMaterialRel;

  @NonNull
  public final TextView teachicalSupportTxt;

  @NonNull
  public final ImageView telegramImg;

  @NonNull
  public final RelativeLayout testRel;

  @NonNull
  public final ImageView tiwerImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final RelativeLayout videoCoursesRel;

  /**
   * This is the androidx.viewpager ViewPager, and bind casts the found view to exactly that type.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView whatappTextRel;

  @NonNull
  public final ImageView whatsppImg;

  @NonNull
  public final ImageView youtubeImg;

  /**
   * Only stores the references; all checking happens in bind. Many parameters share a type, so a
   * swapped argument still compiles and silently binds the wrong view. Adding a view therefore
   * means keeping the field, this parameter, the assignment below and the lookup and argument in
   * bind aligned.
   */
  private ActivityHomeTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerRel, @NonNull RecyclerView batchDashboardRv,
      @NonNull RelativeLayout bookRel, @NonNull ImageButton btnMenu,
      @NonNull ImageView btnNotification, @NonNull LinearLayout content,
      @NonNull RelativeLayout dailyQuizRel, @NonNull DotsIndicator dots,
      @NonNull RelativeLayout doubtSessionRel, @NonNull ImageView facebookImg,
      @NonNull TextView followUsTxt, @NonNull RelativeLayout headerLayout, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img21, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img9, @NonNull ImageView imgBook,
      @NonNull ImageView imgContactApp, @NonNull RelativeLayout imgContactRel,
      @NonNull ImageView imgMyCourse, @NonNull ImageView imgNotification,
      @NonNull ImageView imgRateus, @NonNull ImageView imgShareApp, @NonNull ImageView imgStore,
      @NonNull ImageView instagramImg, @NonNull LinearLayout liShareOption1,
      @NonNull RelativeLayout liveClassRel, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout myCourseTRel, @NonNull RelativeLayout notificationRel,
      @NonNull RelativeLayout rateUsLayout, @NonNull RelativeLayout rateUsRel,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout shareAppLayout,
      @NonNull RelativeLayout shareAppRel, @NonNull RelativeLayout storeRel,
      @NonNull RelativeLayout studyMaterialRel, @NonNull TextView teachicalSupportTxt,
      @NonNull ImageView telegramImg, @NonNull RelativeLayout testRel,
      @NonNull ImageView tiwerImg, @NonNull TextView tvName, @NonNull TextView tvWelcome,
      @NonNull RelativeLayout videoCoursesRel, @NonNull ViewPager viewpager,
      @NonNull TextView whatappTextRel, @NonNull ImageView whatsppImg,
      @NonNull ImageView youtubeImg) {
    this.rootView = rootView;
    this.bannerRel = bannerRel;
    this.batchDashboardRv = batchDashboardRv;
    this.bookRel = bookRel;
    this.btnMenu = btnMenu;
    this.btnNotification = btnNotification;
    this.content = content;
    this.dailyQuizRel = dailyQuizRel;
    this.dots = dots;
    this.doubtSessionRel = doubtSessionRel;
    this.facebookImg = facebookImg;
    this.followUsTxt = followUsTxt;
    this.headerLayout = headerLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img21 = img21;
    this.img3 = img3;
    this.img4 = img4;
    this.img9 = img9;
    this.imgBook = imgBook;
    this.imgContactApp = imgContactApp;
    this.imgContactRel = imgContactRel;
    this.imgMyCourse = imgMyCourse;
    this.imgNotification = imgNotification;
    this.imgRateus = imgRateus;
    this.imgShareApp = imgShareApp;
    this.imgStore = imgStore;
    this.instagramImg = instagramImg;
    this.liShareOption1 = liShareOption1;
    this.liveClassRel = liveClassRel;
    this.mainLayout = mainLayout;
    this.myCourseTRel = myCourseTRel;
    this.notificationRel = notificationRel;
    this.rateUsLayout = rateUsLayout;
    this.rateUsRel = rateUsRel;
    this.ratingBar = ratingBar;
    this.shareAppLayout = shareAppLayout;
    this.shareAppRel = shareAppRel;
    this.storeRel = storeRel;
    this.studyMaterialRel = studyMaterialRel;
    this.teachicalSupportTxt = teachicalSupportTxt;
    this.telegramImg = telegramImg;
    this.testRel = testRel;
    this.tiwerImg = tiwerImg;
    this.tvName = tvName;
    this.tvWelcome = tvWelcome;
    this.videoCoursesRel = videoCoursesRel;
    this.viewpager = viewpager;
    this.whatappTextRel = whatappTextRel;
    this.whatsppImg = whatsppImg;
    this.youtubeImg = youtubeImg;
  }

  /**
   * Returns the view that bind received, so attaching it anywhere attaches the whole bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached and without parent-derived layout params. The
   * caller then attaches getRoot() itself.
   */
  @NonNull
  public static ActivityHomeTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityHomeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets LayoutInflater build layout params from the
    // parent's type without attaching. The root is then attached at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_home_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided it has the same ids and view types.
   * findViewById searches the root and its descendants, and the first matching view it reaches is
   * the one used.
   */
  @NonNull
  public static ActivityHomeTotalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The success path returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.banner_rel;
      // The cast is unchecked. If the id exists but belongs to a view of another class, a
      // ClassCastException is thrown here instead of the missing-view error.
      RelativeLayout bannerRel = (RelativeLayout) rootView.findViewById(id);
      if (bannerRel == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the error names the earliest
      // one. For example, with both batch_dashboard_rv and book_rel absent, the message cites
      // batch_dashboard_rv.
      id = R.id.batch_dashboard_rv;
      RecyclerView batchDashboardRv = (RecyclerView) rootView.findViewById(id);
      if (batchDashboardRv == null) {
        break missingId;
      }

      id = R.id.book_rel;
      RelativeLayout bookRel = (RelativeLayout) rootView.findViewById(id);
      if (bookRel == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = (ImageButton) rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      ImageView btnNotification = (ImageView) rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.daily_quiz_rel;
      RelativeLayout dailyQuizRel = (RelativeLayout) rootView.findViewById(id);
      if (dailyQuizRel == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsIndicator dots = (DotsIndicator) rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.doubt_session_rel;
      RelativeLayout doubtSessionRel = (RelativeLayout) rootView.findViewById(id);
      if (doubtSessionRel == null) {
        break missingId;
      }

      id = R.id.facebook_img;
      ImageView facebookImg = (ImageView) rootView.findViewById(id);
      if (facebookImg == null) {
        break missingId;
      }

      id = R.id.follow_us_txt;
      TextView followUsTxt = (TextView) rootView.findViewById(id);
      if (followUsTxt == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = (ImageView) rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = (ImageView) rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = (ImageView) rootView.findViewById(id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.img_book;
      ImageView imgBook = (ImageView) rootView.findViewById(id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.img_contact_app;
      ImageView imgContactApp = (ImageView) rootView.findViewById(id);
      if (imgContactApp == null) {
        break missingId;
      }

      id = R.id.img_contact_rel;
      RelativeLayout imgContactRel = (RelativeLayout) rootView.findViewById(id);
      if (imgContactRel == null) {
        break missingId;
      }

      id = R.id.img_my_course;
      ImageView imgMyCourse = (ImageView) rootView.findViewById(id);
      if (imgMyCourse == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = (ImageView) rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_rateus;
      ImageView imgRateus = (ImageView) rootView.findViewById(id);
      if (imgRateus == null) {
        break missingId;
      }

      id = R.id.img_share_app;
      ImageView imgShareApp = (ImageView) rootView.findViewById(id);
      if (imgShareApp == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = (ImageView) rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.instagram_img;
      ImageView instagramImg = (ImageView) rootView.findViewById(id);
      if (instagramImg == null) {
        break missingId;
      }

      id = R.id.li_share_option_1;
      LinearLayout liShareOption1 = (LinearLayout) rootView.findViewById(id);
      if (liShareOption1 == null) {
        break missingId;
      }

      id = R.id.live_class_rel;
      RelativeLayout liveClassRel = (RelativeLayout) rootView.findViewById(id);
      if (liveClassRel == null) {
        break missingId;
      }

      // The layout root itself fills this field, so it needs no lookup and cannot be missing. id
      // is left unchanged here, which does not matter because it is reassigned before the next
      // findViewById.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.my_course_t_rel;
      RelativeLayout myCourseTRel = (RelativeLayout) rootView.findViewById(id);
      if (myCourseTRel == null) {
        break missingId;
      }

      id = R.id.notification_rel;
      RelativeLayout notificationRel = (RelativeLayout) rootView.findViewById(id);
      if (notificationRel == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      RelativeLayout rateUsLayout = (RelativeLayout) rootView.findViewById(id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.rate_us_rel;
      RelativeLayout rateUsRel = (RelativeLayout) rootView.findViewById(id);
      if (rateUsRel == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      RelativeLayout shareAppLayout = (RelativeLayout) rootView.findViewById(id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.share_app_rel;
      RelativeLayout shareAppRel = (RelativeLayout) rootView.findViewById(id);
      if (shareAppRel == null) {
        break missingId;
      }

      id = R.id.store_rel;
      RelativeLayout storeRel = (RelativeLayout) rootView.findViewById(id);
      if (storeRel == null) {
        break missingId;
      }

      id = R.id.study_material_rel;
      RelativeLayout studyMaterialRel = (RelativeLayout) rootView.findViewById(id);
      if (studyMaterialRel == null) {
        break missingId;
      }

      id = R.id.teachical_support_txt;
      TextView teachicalSupportTxt = (TextView) rootView.findViewById(id);
      if (teachicalSupportTxt == null) {
        break missingId;
      }

      id = R.id.telegram_img;
      ImageView telegramImg = (ImageView) rootView.findViewById(id);
      if (telegramImg == null) {
        break missingId;
      }

      id = R.id.test_rel;
      RelativeLayout testRel = (RelativeLayout) rootView.findViewById(id);
      if (testRel == null) {
        break missingId;
      }

      id = R.id.tiwer_img;
      ImageView tiwerImg = (ImageView) rootView.findViewById(id);
      if (tiwerImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = (TextView) rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.video_courses_rel;
      RelativeLayout videoCoursesRel = (RelativeLayout) rootView.findViewById(id);
      if (videoCoursesRel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.whatapp_text_rel;
      TextView whatappTextRel = (TextView) rootView.findViewById(id);
      if (whatappTextRel == null) {
        break missingId;
      }

      id = R.id.whatspp_img;
      ImageView whatsppImg = (ImageView) rootView.findViewById(id);
      if (whatsppImg == null) {
        break missingId;
      }

      id = R.id.youtube_img;
      ImageView youtubeImg = (ImageView) rootView.findViewById(id);
      if (youtubeImg == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each argument is non-null. The root
      // is passed twice, once as rootView and once as mainLayout.
      return new ActivityHomeTotalBinding((RelativeLayout) rootView, bannerRel, batchDashboardRv,
          bookRel, btnMenu, btnNotification, content, dailyQuizRel, dots, doubtSessionRel,
          facebookImg, followUsTxt, headerLayout, img1, img2, img21, img3, img4, img9, imgBook,
          imgContactApp, imgContactRel, imgMyCourse, imgNotification, imgRateus, imgShareApp,
          imgStore, instagramImg, liShareOption1, liveClassRel, mainLayout, myCourseTRel,
          notificationRel, rateUsLayout, rateUsRel, ratingBar, shareAppLayout, shareAppRel,
          storeRel, studyMaterialRel, teachicalSupportTxt, telegramImg, testRel, tiwerImg, tvName,
          tvWelcome, videoCoursesRel, viewpager, whatappTextRel, whatsppImg, youtubeImg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view. For example, a layout without banner_rel reports a name ending in id/banner_rel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
