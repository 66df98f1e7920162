/*
 * Gives typed, non-null access to the views of the R.layout.activity_home layout, so callers can
 * use them without looking each one up by id. Callers start at one of the two inflate methods,
 * which inflate the layout and hand the new root to bind, or call bind directly on a root view
 * that was already inflated. bind looks up every required view under that root and passes them all
 * to the private constructor, which stores each in a final field. If any lookup returns null, no
 * instance is built; bind throws a NullPointerException that names the missing id. The root must
 * be a RelativeLayout because bind casts it to one.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vellenia.schoolmanagementsystem.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Instances exist only through inflate or bind, since the constructor is private, and every field
 * is final, so the set of views an instance refers to is fixed once it has been bound.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The view bind was called on, cast to RelativeLayout, and returned by getRoot; it is the same
   * object as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.PD_batch_rv; the field keeps the capitalised prefix of that id as it stands.
   */
  @NonNull
  public final RecyclerView PDBatchRv;

  @NonNull
  public final RelativeLayout announcementRel;

  @NonNull
  public final RelativeLayout attendanceRel;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final RecyclerView bannerDashboardRv;

  @NonNull
  public final TextView batchClas;

  @NonNull
  public final RecyclerView batchDashboardRv;

  @NonNull
  public final LinearLayout batchLi;

  @NonNull
  public final LinearLayout batchPendriveFolderLi;

  /**
   * The Material TabLayout in the layout; not to be confused with the tabLayout field, which is a
   * plain LinearLayout.
   */
  @NonNull
  public final TabLayout batchTypeTabLayout;

  @NonNull
  public final RelativeLayout batchesRel;

  @NonNull
  public final TextView batchesTxt;

  @NonNull
  public final RelativeLayout bookRel;

  @NonNull
  public final TextView bookTbTxt;

  /**
   * Declared as ImageButton, while btnNew and btnShare are ImageView; if the element type for this
   * id changes in the layout XML, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageView btnNew;

  @NonNull
  public final ImageButton btnNotification;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final RelativeLayout chatRel;

  @NonNull
  public final RelativeLayout contactRel;

  @NonNull
  public final LinearLayout contactUsLiner;

  @NonNull
  public final TextView contactusNo;

  @NonNull
  public final LinearLayout content;

  /**
   * Looked up under R.id.content_109, a different id from the one behind the content field.
   */
  @NonNull
  public final RelativeLayout content109;

  @NonNull
  public final RelativeLayout dailyQuizRel;

  /**
   * A DotsIndicator from the dots-indicator library, found under R.id.dots.
   */
  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final RelativeLayout doubtSessionRel;

  @NonNull
  public final TextView doubtSessionTbTxt;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final RelativeLayout downloadRel;

  @NonNull
  public final ImageView enquiryImg;

  @NonNull
  public final RelativeLayout enquiryRel;

  @NonNull
  public final ImageView facebookImg;

  @NonNull
  public final LinearLayout firstLi;

  @NonNull
  public final RelativeLayout galleryRel;

  @NonNull
  public final RelativeLayout groupChatRel;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RelativeLayout homeWorkRel;

  /**
   * The eleven img fields are declared and passed in string order, so img10 and img11 follow img1
   * and come before img2; new fields must keep the constructor argument order in step with this.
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
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgBatches;

  @NonNull
  public final ImageView imgContactsApp;

  @NonNull
  public final ImageView imgPendrive;

  @NonNull
  public final ImageView imgRateus;

  @NonNull
  public final ImageView imgShareApp;

  @NonNull
  public final ImageView instaImg;

  @NonNull
  public final LinearLayout liShareOption1;

  @NonNull
  public final RelativeLayout liveClassRel;

  /**
   * Not found by id: bind assigns the root view itself here, so this field, rootView and getRoot()
   * all refer to one object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView moduleRv;

  @NonNull
  public final ImageView myCourseImg;

  @NonNull
  public final RelativeLayout myCourseRel;

  @NonNull
  public final LinearLayout pendriveLi;

  @NonNull
  public final RelativeLayout pendriveRel;

  @NonNull
  public final RelativeLayout rateUsLayout;

  @NonNull
  public final LinearLayout rateUsLi;

  @NonNull
  public final RelativeLayout rateUsRel;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final LinearLayout secondLi;

  @NonNull
  public final RelativeLayout shareAppLayout;

  @NonNull
  public final LinearLayout shareAppLi;

  @NonNull
  public final RelativeLayout shareAppRel;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final RelativeLayout storeRel;

  @NonNull
  public final TextView storeTabTxt;

  @NonNull
  public final RelativeLayout studyMaterialRel;

  @NonNull
  public final TextView studyMaterialTbTxt;

  /**
   * A LinearLayout found under R.id.tab_layout, unrelated in type to the TabLayout in
   * batchTypeTabLayout.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout testRel;

  @NonNull
  public final LinearLayout thirdLi;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final RelativeLayout viewAllRel;

  /**
   * An androidx ViewPager (the first version, not ViewPager2), found under R.id.viewpager.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final RelativeLayout viewpagerRl;

  @NonNull
  public final ImageView websiteImg;

  @NonNull
  public final ImageView youtubeImg;

  /**
   * Arguments are positional and many share a type, for example dozens of RelativeLayout and
   * ImageView parameters, so two same-typed arguments swapped in bind would still compile and
   * silently bind the wrong views; bind is the only caller and already guarantees each argument is
   * non-null.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView PDBatchRv,
      @NonNull RelativeLayout announcementRel, @NonNull RelativeLayout attendanceRel,
      @NonNull ImageView backgroundImg, @NonNull RecyclerView bannerDashboardRv,
      @NonNull TextView batchClas, @NonNull RecyclerView batchDashboardRv,
      @NonNull LinearLayout batchLi, @NonNull LinearLayout batchPendriveFolderLi,
      @NonNull TabLayout batchTypeTabLayout, @NonNull RelativeLayout batchesRel,
      @NonNull TextView batchesTxt, @NonNull RelativeLayout bookRel, @NonNull TextView bookTbTxt,
      @NonNull ImageButton btnMenu, @NonNull ImageView btnNew,
      @NonNull ImageButton btnNotification, @NonNull ImageView btnShare,
      @NonNull ImageView chatImg, @NonNull RelativeLayout chatRel,
      @NonNull RelativeLayout contactRel, @NonNull LinearLayout contactUsLiner,
      @NonNull TextView contactusNo, @NonNull LinearLayout content,
      @NonNull RelativeLayout content109, @NonNull RelativeLayout dailyQuizRel,
      @NonNull DotsIndicator dots, @NonNull RelativeLayout doubtSessionRel,
      @NonNull TextView doubtSessionTbTxt, @NonNull ImageView downloadImg,
      @NonNull RelativeLayout downloadRel, @NonNull ImageView enquiryImg,
      @NonNull RelativeLayout enquiryRel, @NonNull ImageView facebookImg,
      @NonNull LinearLayout firstLi, @NonNull RelativeLayout galleryRel,
      @NonNull RelativeLayout groupChatRel, @NonNull RelativeLayout headerLayout,
      @NonNull TextView headerTxt, @NonNull ImageView homeIcon,
      @NonNull RelativeLayout homeWorkRel, @NonNull ImageView img1, @NonNull ImageView img10,
      @NonNull ImageView img11, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull ImageView imgBatches, @NonNull ImageView imgContactsApp,
      @NonNull ImageView imgPendrive, @NonNull ImageView imgRateus,
      @NonNull ImageView imgShareApp, @NonNull ImageView instaImg,
      @NonNull LinearLayout liShareOption1, @NonNull RelativeLayout liveClassRel,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView moduleRv,
      @NonNull ImageView myCourseImg, @NonNull RelativeLayout myCourseRel,
      @NonNull LinearLayout pendriveLi, @NonNull RelativeLayout pendriveRel,
      @NonNull RelativeLayout rateUsLayout, @NonNull LinearLayout rateUsLi,
      @NonNull RelativeLayout rateUsRel, @NonNull RelativeLayout rlHome,
      @NonNull LinearLayout secondLi, @NonNull RelativeLayout shareAppLayout,
      @NonNull LinearLayout shareAppLi, @NonNull RelativeLayout shareAppRel,
      @NonNull ImageView storeImg, @NonNull RelativeLayout storeRel, @NonNull TextView storeTabTxt,
      @NonNull RelativeLayout studyMaterialRel, @NonNull TextView studyMaterialTbTxt,
      @NonNull LinearLayout tabLayout, @NonNull RelativeLayout testRel,
      @NonNull LinearLayout thirdLi, @NonNull TextView tvNameUser, @NonNull TextView tvWelcome,
      @NonNull TextView viewAll, @NonNull RelativeLayout viewAllRel, @NonNull ViewPager viewpager,
      @NonNull RelativeLayout viewpagerRl, @NonNull ImageView websiteImg,
      @NonNull ImageView youtubeImg) {
    // Plain assignments in declaration order; no argument is checked here, since bind returns
    // before this point if any view is missing.
    this.rootView = rootView;
    this.PDBatchRv = PDBatchRv;
    this.announcementRel = announcementRel;
    this.attendanceRel = attendanceRel;
    this.backgroundImg = backgroundImg;
    this.bannerDashboardRv = bannerDashboardRv;
    this.batchClas = batchClas;
    this.batchDashboardRv = batchDashboardRv;
    this.batchLi = batchLi;
    this.batchPendriveFolderLi = batchPendriveFolderLi;
    this.batchTypeTabLayout = batchTypeTabLayout;
    this.batchesRel = batchesRel;
    this.batchesTxt = batchesTxt;
    this.bookRel = bookRel;
    this.bookTbTxt = bookTbTxt;
    this.btnMenu = btnMenu;
    this.btnNew = btnNew;
    this.btnNotification = btnNotification;
    this.btnShare = btnShare;
    this.chatImg = chatImg;
    this.chatRel = chatRel;
    this.contactRel = contactRel;
    this.contactUsLiner = contactUsLiner;
    this.contactusNo = contactusNo;
    this.content = content;
    this.content109 = content109;
    this.dailyQuizRel = dailyQuizRel;
    this.dots = dots;
    this.doubtSessionRel = doubtSessionRel;
    this.doubtSessionTbTxt = doubtSessionTbTxt;
    this.downloadImg = downloadImg;
    this.downloadRel = downloadRel;
    this.enquiryImg = enquiryImg;
    this.enquiryRel = enquiryRel;
    this.facebookImg = facebookImg;
    this.firstLi = firstLi;
    this.galleryRel = galleryRel;
    this.groupChatRel = groupChatRel;
    this.headerLayout = headerLayout;
    this.headerTxt = headerTxt;
    this.homeIcon = homeIcon;
    this.homeWorkRel = homeWorkRel;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgBatches = imgBatches;
    this.imgContactsApp = imgContactsApp;
    this.imgPendrive = imgPendrive;
    this.imgRateus = imgRateus;
    this.imgShareApp = imgShareApp;
    this.instaImg = instaImg;
    this.liShareOption1 = liShareOption1;
    this.liveClassRel = liveClassRel;
    this.mainLayout = mainLayout;
    this.moduleRv = moduleRv;
    this.myCourseImg = myCourseImg;
    this.myCourseRel = myCourseRel;
    this.pendriveLi = pendriveLi;
    this.pendriveRel = pendriveRel;
    this.rateUsLayout = rateUsLayout;
    this.rateUsLi = rateUsLi;
    this.rateUsRel = rateUsRel;
    this.rlHome = rlHome;
    this.secondLi = secondLi;
    this.shareAppLayout = shareAppLayout;
    this.shareAppLi = shareAppLi;
    this.shareAppRel = shareAppRel;
    this.storeImg = storeImg;
    this.storeRel = storeRel;
    this.storeTabTxt = storeTabTxt;
    this.studyMaterialRel = studyMaterialRel;
    this.studyMaterialTbTxt = studyMaterialTbTxt;
    this.tabLayout = tabLayout;
    this.testRel = testRel;
    this.thirdLi = thirdLi;
    this.tvNameUser = tvNameUser;
    this.tvWelcome = tvWelcome;
    this.viewAll = viewAll;
    this.viewAllRel = viewAllRel;
    this.viewpager = viewpager;
    this.viewpagerRl = viewpagerRl;
    this.websiteImg = websiteImg;
    this.youtubeImg = youtubeImg;
  }

  /**
   * Satisfies ViewBinding; the result is typed as RelativeLayout rather than View because bind has
   * already cast the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, as is usual for a root passed to setContentView;
   * with a null parent the layout_ attributes on the XML root produce no LayoutParams.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced at the
   * addView call; when it is false, parent may be null.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach, so the
    // returned view is the layout's own root and not the parent; a non-null parent still lets the
    // inflater build LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching is done by hand after inflation so the root to bind stays the inflated view;
    // passing true to the inflater would instead return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated layout's tree, so views elsewhere in parent are never picked
    // up, even when they share an id.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and contains every required id;
   * findViewById searches the root and its descendants and returns the first view it meets with
   * that id.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block used as a single exit: any failed lookup breaks out to the error path after
    // the block, and a normal run never leaves it except by the return at its end.
    missingId: {
      // The id is stored in the shared variable before the lookup so that, after a break, it still
      // holds the id that failed.
      id = R.id.PD_batch_rv;
      // The assignment casts the found view to RecyclerView; a view with this id but another type
      // throws ClassCastException here rather than the missing-view error.
      RecyclerView PDBatchRv = rootView.findViewById(id);
      // Lookups run in the declared field order and stop at the first miss, so only the first
      // missing id is reported even when several are absent.
      if (PDBatchRv == null) {
        break missingId;
      }

      id = R.id.announcement_rel;
      RelativeLayout announcementRel = rootView.findViewById(id);
      if (announcementRel == null) {
        break missingId;
      }

      id = R.id.attendance_rel;
      RelativeLayout attendanceRel = rootView.findViewById(id);
      if (attendanceRel == null) {
        break missingId;
      }

      id = R.id.background_img;
      ImageView backgroundImg = rootView.findViewById(id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.banner_dashboard_rv;
      RecyclerView bannerDashboardRv = rootView.findViewById(id);
      if (bannerDashboardRv == null) {
        break missingId;
      }

      id = R.id.batch_clas;
      TextView batchClas = rootView.findViewById(id);
      if (batchClas == null) {
        break missingId;
      }

      id = R.id.batch_dashboard_rv;
      RecyclerView batchDashboardRv = rootView.findViewById(id);
      if (batchDashboardRv == null) {
        break missingId;
      }

      id = R.id.batch_li;
      LinearLayout batchLi = rootView.findViewById(id);
      if (batchLi == null) {
        break missingId;
      }

      id = R.id.batch_pendrive_folder_li;
      LinearLayout batchPendriveFolderLi = rootView.findViewById(id);
      if (batchPendriveFolderLi == null) {
        break missingId;
      }

      id = R.id.batch_type_tab_layout;
      TabLayout batchTypeTabLayout = rootView.findViewById(id);
      if (batchTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.batches_rel;
      RelativeLayout batchesRel = rootView.findViewById(id);
      if (batchesRel == null) {
        break missingId;
      }

      id = R.id.batches_txt;
      TextView batchesTxt = rootView.findViewById(id);
      if (batchesTxt == null) {
        break missingId;
      }

      id = R.id.book_rel;
      RelativeLayout bookRel = rootView.findViewById(id);
      if (bookRel == null) {
        break missingId;
      }

      id = R.id.book_tb_txt;
      TextView bookTbTxt = rootView.findViewById(id);
      if (bookTbTxt == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_new;
      ImageView btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      // This id is written in camel case while most ids in this method use underscores, so the
      // field name cannot be mapped to its id by one fixed rule; headerTxt, tvNameUser, viewAll
      // and viewAllRel are the same.
      id = R.id.btnNotification;
      ImageButton btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = rootView.findViewById(id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.chat_rel;
      RelativeLayout chatRel = rootView.findViewById(id);
      if (chatRel == null) {
        break missingId;
      }

      id = R.id.contact_rel;
      RelativeLayout contactRel = rootView.findViewById(id);
      if (contactRel == null) {
        break missingId;
      }

      // The id R.id.contactUs_liner mixes both styles; the field built from it is contactUsLiner.
      id = R.id.contactUs_liner;
      LinearLayout contactUsLiner = rootView.findViewById(id);
      if (contactUsLiner == null) {
        break missingId;
      }

      id = R.id.contactus_no;
      TextView contactusNo = rootView.findViewById(id);
      if (contactusNo == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_109;
      RelativeLayout content109 = rootView.findViewById(id);
      if (content109 == null) {
        break missingId;
      }

      id = R.id.daily_quiz_rel;
      RelativeLayout dailyQuizRel = rootView.findViewById(id);
      if (dailyQuizRel == null) {
        break missingId;
      }

      // Typed as the library's DotsIndicator; a layout that puts another indicator class under
      // this id fails with a ClassCastException here.
      id = R.id.dots;
      DotsIndicator dots = rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.doubt_session_rel;
      RelativeLayout doubtSessionRel = rootView.findViewById(id);
      if (doubtSessionRel == null) {
        break missingId;
      }

      id = R.id.doubt_session_tb_txt;
      TextView doubtSessionTbTxt = rootView.findViewById(id);
      if (doubtSessionTbTxt == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = rootView.findViewById(id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.download_rel;
      RelativeLayout downloadRel = rootView.findViewById(id);
      if (downloadRel == null) {
        break missingId;
      }

      id = R.id.enquiry_img;
      ImageView enquiryImg = rootView.findViewById(id);
      if (enquiryImg == null) {
        break missingId;
      }

      id = R.id.enquiry_rel;
      RelativeLayout enquiryRel = rootView.findViewById(id);
      if (enquiryRel == null) {
        break missingId;
      }

      id = R.id.facebook_img;
      ImageView facebookImg = rootView.findViewById(id);
      if (facebookImg == null) {
        break missingId;
      }

      id = R.id.first_li;
      LinearLayout firstLi = rootView.findViewById(id);
      if (firstLi == null) {
        break missingId;
      }

      id = R.id.gallery_rel;
      RelativeLayout galleryRel = rootView.findViewById(id);
      if (galleryRel == null) {
        break missingId;
      }

      id = R.id.group_chat_rel;
      RelativeLayout groupChatRel = rootView.findViewById(id);
      if (groupChatRel == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeWork_rel;
      RelativeLayout homeWorkRel = rootView.findViewById(id);
      if (homeWorkRel == null) {
        break missingId;
      }

      // The img ids are looked up in string order (img1, img10, img11, img2 and so on), which
      // matches the field and constructor order.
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

      id = R.id.img7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = rootView.findViewById(id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = rootView.findViewById(id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.img_batches;
      ImageView imgBatches = rootView.findViewById(id);
      if (imgBatches == null) {
        break missingId;
      }

      id = R.id.img_contacts_app;
      ImageView imgContactsApp = rootView.findViewById(id);
      if (imgContactsApp == null) {
        break missingId;
      }

      id = R.id.img_pendrive;
      ImageView imgPendrive = rootView.findViewById(id);
      if (imgPendrive == null) {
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

      id = R.id.insta_img;
      ImageView instaImg = rootView.findViewById(id);
      if (instaImg == null) {
        break missingId;
      }

      id = R.id.li_share_option_1;
      LinearLayout liShareOption1 = rootView.findViewById(id);
      if (liShareOption1 == null) {
        break missingId;
      }

      id = R.id.live_class_rel;
      RelativeLayout liveClassRel = rootView.findViewById(id);
      if (liveClassRel == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, and the cast throws
      // ClassCastException if the layout root is not a RelativeLayout; with that root, every
      // earlier lookup has already run by the time this line is reached.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // Lookups continue after the root cast; a missing module_rv is still reported through the
      // same error path.
      id = R.id.module_rv;
      RecyclerView moduleRv = rootView.findViewById(id);
      if (moduleRv == null) {
        break missingId;
      }

      id = R.id.my_course_img;
      ImageView myCourseImg = rootView.findViewById(id);
      if (myCourseImg == null) {
        break missingId;
      }

      id = R.id.my_course_rel;
      RelativeLayout myCourseRel = rootView.findViewById(id);
      if (myCourseRel == null) {
        break missingId;
      }

      id = R.id.pendrive_li;
      LinearLayout pendriveLi = rootView.findViewById(id);
      if (pendriveLi == null) {
        break missingId;
      }

      id = R.id.pendrive_rel;
      RelativeLayout pendriveRel = rootView.findViewById(id);
      if (pendriveRel == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      RelativeLayout rateUsLayout = rootView.findViewById(id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.rate_us_li;
      LinearLayout rateUsLi = rootView.findViewById(id);
      if (rateUsLi == null) {
        break missingId;
      }

      id = R.id.rate_us_rel;
      RelativeLayout rateUsRel = rootView.findViewById(id);
      if (rateUsRel == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.second_li;
      LinearLayout secondLi = rootView.findViewById(id);
      if (secondLi == null) {
        break missingId;
      }

      id = R.id.share_app_layout;
      RelativeLayout shareAppLayout = rootView.findViewById(id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.share_app_li;
      LinearLayout shareAppLi = rootView.findViewById(id);
      if (shareAppLi == null) {
        break missingId;
      }

      id = R.id.share_app_rel;
      RelativeLayout shareAppRel = rootView.findViewById(id);
      if (shareAppRel == null) {
        break missingId;
      }

      id = R.id.store_img;
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_rel;
      RelativeLayout storeRel = rootView.findViewById(id);
      if (storeRel == null) {
        break missingId;
      }

      id = R.id.store_tab_txt;
      TextView storeTabTxt = rootView.findViewById(id);
      if (storeTabTxt == null) {
        break missingId;
      }

      id = R.id.study_material_rel;
      RelativeLayout studyMaterialRel = rootView.findViewById(id);
      if (studyMaterialRel == null) {
        break missingId;
      }

      id = R.id.study_material_tb_txt;
      TextView studyMaterialTbTxt = rootView.findViewById(id);
      if (studyMaterialTbTxt == null) {
        break missingId;
      }

      // Assigned to a LinearLayout; a Material TabLayout placed under this id would also pass the
      // cast here, since TabLayout extends a FrameLayout, not a LinearLayout, so it would fail
      // with a ClassCastException instead.
      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.test_rel;
      RelativeLayout testRel = rootView.findViewById(id);
      if (testRel == null) {
        break missingId;
      }

      id = R.id.third_li;
      LinearLayout thirdLi = rootView.findViewById(id);
      if (thirdLi == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      TextView tvNameUser = rootView.findViewById(id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewAllRel;
      RelativeLayout viewAllRel = rootView.findViewById(id);
      if (viewAllRel == null) {
        break missingId;
      }

      // Assigned to the androidx ViewPager type, so a ViewPager2 under this id would fail with a
      // ClassCastException rather than being reported missing.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpager_rl;
      RelativeLayout viewpagerRl = rootView.findViewById(id);
      if (viewpagerRl == null) {
        break missingId;
      }

      id = R.id.website_img;
      ImageView websiteImg = rootView.findViewById(id);
      if (websiteImg == null) {
        break missingId;
      }

      // The last check; once it passes, all required views have been found and the block returns
      // before the error path.
      id = R.id.youtube_img;
      ImageView youtubeImg = rootView.findViewById(id);
      if (youtubeImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, and the same object also goes in as mainLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, PDBatchRv, announcementRel,
          attendanceRel, backgroundImg, bannerDashboardRv, batchClas, batchDashboardRv, batchLi,
          batchPendriveFolderLi, batchTypeTabLayout, batchesRel, batchesTxt, bookRel, bookTbTxt,
          btnMenu, btnNew, btnNotification, btnShare, chatImg, chatRel, contactRel, contactUsLiner,
          contactusNo, content, content109, dailyQuizRel, dots, doubtSessionRel, doubtSessionTbTxt,
          downloadImg, downloadRel, enquiryImg, enquiryRel, facebookImg, firstLi, galleryRel,
          groupChatRel, headerLayout, headerTxt, homeIcon, homeWorkRel, img1, img10, img11, img2,
          img3, img4, img5, img6, img7, img8, img9, imgBatches, imgContactsApp, imgPendrive,
          imgRateus, imgShareApp, instaImg, liShareOption1, liveClassRel, mainLayout, moduleRv,
          myCourseImg, myCourseRel, pendriveLi, pendriveRel, rateUsLayout, rateUsLi, rateUsRel,
          rlHome, secondLi, shareAppLayout, shareAppLi, shareAppRel, storeImg, storeRel,
          storeTabTxt, studyMaterialRel, studyMaterialTbTxt, tabLayout, testRel, thirdLi,
          tvNameUser, tvWelcome, viewAll, viewAllRel, viewpager, viewpagerRl, websiteImg,
          youtubeImg);
    }
    // Reached only through a break, with id holding the first lookup that failed; getResourceName
    // gives the full name in package:type/entry form, so a missing dots view is reported as the
    // app's package followed by :id/dots.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException at bind time instead of receiving a binding with a null
    // field, which keeps the @NonNull contract on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
