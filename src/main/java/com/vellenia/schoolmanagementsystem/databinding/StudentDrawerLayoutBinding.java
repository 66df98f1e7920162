/*
 * Holds direct references to the views of an inflated drawer layout: its menu rows, their labels,
 * the profile picture and the user name and mobile text views. Callers reach each view through a
 * field instead of a lookup. The inflate methods build the view tree and hand its root to bind,
 * which looks up every required id once and passes the results to the private constructor. If any
 * id is absent, bind stops at the first missing one and throws with that id's resource name, so an
 * instance exists only when every field is non-null.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder: every field is fixed at construction and points into the single view tree that
 * getRoot returns.
 */
public final class StudentDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout MSGToAllLi;

  @NonNull
  public final LinearLayout chatLi;

  @NonNull
  public final TextView chatTxt;

  @NonNull
  public final LinearLayout downloadLi;

  @NonNull
  public final TextView downloadTxt;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout logoutLi;

  @NonNull
  public final TextView logoutTxt;

  @NonNull
  public final LinearLayout mycourseLi;

  @NonNull
  public final TextView mycourseTxt;

  @NonNull
  public final LinearLayout navigationViewDrawer;

  @NonNull
  public final LinearLayout notificationLi;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final LinearLayout profileLi;

  @NonNull
  public final LinearLayout profileRel;

  @NonNull
  public final LinearLayout settingsLi;

  @NonNull
  public final TextView settingsTxt;

  @NonNull
  public final TextView studMSGToAllTxt;

  @NonNull
  public final TextView studNotificationTxt;

  @NonNull
  public final TextView studProfileTxt;

  @NonNull
  public final LinearLayout transactionHistoryLi;

  @NonNull
  public final TextView transactionHistoryTxt;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private StudentDrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout MSGToAllLi, @NonNull LinearLayout chatLi, @NonNull TextView chatTxt,
      @NonNull LinearLayout downloadLi, @NonNull TextView downloadTxt,
      @NonNull DrawerLayout drawerlayout, @NonNull LinearLayout logoutLi,
      @NonNull TextView logoutTxt, @NonNull LinearLayout mycourseLi, @NonNull TextView mycourseTxt,
      @NonNull LinearLayout navigationViewDrawer, @NonNull LinearLayout notificationLi,
      @NonNull CircleImageView profileImg, @NonNull LinearLayout profileLi,
      @NonNull LinearLayout profileRel, @NonNull LinearLayout settingsLi,
      @NonNull TextView settingsTxt, @NonNull TextView studMSGToAllTxt,
      @NonNull TextView studNotificationTxt, @NonNull TextView studProfileTxt,
      @NonNull LinearLayout transactionHistoryLi, @NonNull TextView transactionHistoryTxt,
      @NonNull TextView tvUserMobile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.MSGToAllLi = MSGToAllLi;
    this.chatLi = chatLi;
    this.chatTxt = chatTxt;
    this.downloadLi = downloadLi;
    this.downloadTxt = downloadTxt;
    this.drawerlayout = drawerlayout;
    this.logoutLi = logoutLi;
    this.logoutTxt = logoutTxt;
    this.mycourseLi = mycourseLi;
    this.mycourseTxt = mycourseTxt;
    this.navigationViewDrawer = navigationViewDrawer;
    this.notificationLi = notificationLi;
    this.profileImg = profileImg;
    this.profileLi = profileLi;
    this.profileRel = profileRel;
    this.settingsLi = settingsLi;
    this.settingsTxt = settingsTxt;
    this.studMSGToAllTxt = studMSGToAllTxt;
    this.studNotificationTxt = studNotificationTxt;
    this.studProfileTxt = studProfileTxt;
    this.transactionHistoryLi = transactionHistoryLi;
    this.transactionHistoryTxt = transactionHistoryTxt;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment fixed at false, so the returned View is the layout's own root
    // rather than parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.student_drawer_layout, parent, false);
    // Attaching happens here, after inflation, so bind below always receives the layout root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDrawerLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on any break it still holds the id of the view that was not
    // found, which the code after the block reports.
    int id;
    // Labeled block used as an early exit: each null lookup breaks out to the error path, and only
    // a full pass reaches the return inside it.
    missingId: {
      id = R.id.MSG_to_all_li;
      LinearLayout MSGToAllLi = rootView.findViewById(id);
      if (MSGToAllLi == null) {
        break missingId;
      }

      id = R.id.chat_li;
      LinearLayout chatLi = rootView.findViewById(id);
      if (chatLi == null) {
        break missingId;
      }

      id = R.id.chat_txt;
      TextView chatTxt = rootView.findViewById(id);
      if (chatTxt == null) {
        break missingId;
      }

      id = R.id.download_li;
      LinearLayout downloadLi = rootView.findViewById(id);
      if (downloadLi == null) {
        break missingId;
      }

      id = R.id.download_txt;
      TextView downloadTxt = rootView.findViewById(id);
      if (downloadTxt == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, which throws ClassCastException if the layout's
      // root is not a DrawerLayout, before the remaining ids are checked.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.logout_li;
      LinearLayout logoutLi = rootView.findViewById(id);
      if (logoutLi == null) {
        break missingId;
      }

      id = R.id.logout_txt;
      TextView logoutTxt = rootView.findViewById(id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.mycourse_li;
      LinearLayout mycourseLi = rootView.findViewById(id);
      if (mycourseLi == null) {
        break missingId;
      }

      id = R.id.mycourse_txt;
      TextView mycourseTxt = rootView.findViewById(id);
      if (mycourseTxt == null) {
        break missingId;
      }

      id = R.id.navigation_view_drawer;
      LinearLayout navigationViewDrawer = rootView.findViewById(id);
      if (navigationViewDrawer == null) {
        break missingId;
      }

      id = R.id.notification_li;
      LinearLayout notificationLi = rootView.findViewById(id);
      if (notificationLi == null) {
        break missingId;
      }

      id = R.id.profile_img;
      // The lookup's return type is inferred from this declaration, so a view of another class
      // under profile_img fails with ClassCastException rather than a null.
      CircleImageView profileImg = rootView.findViewById(id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_li;
      LinearLayout profileLi = rootView.findViewById(id);
      if (profileLi == null) {
        break missingId;
      }

      id = R.id.profile_rel;
      LinearLayout profileRel = rootView.findViewById(id);
      if (profileRel == null) {
        break missingId;
      }

      id = R.id.settings_li;
      LinearLayout settingsLi = rootView.findViewById(id);
      if (settingsLi == null) {
        break missingId;
      }

      id = R.id.settings_txt;
      TextView settingsTxt = rootView.findViewById(id);
      if (settingsTxt == null) {
        break missingId;
      }

      id = R.id.stud_MSG_to_all_txt;
      TextView studMSGToAllTxt = rootView.findViewById(id);
      if (studMSGToAllTxt == null) {
        break missingId;
      }

      id = R.id.stud_notification_txt;
      TextView studNotificationTxt = rootView.findViewById(id);
      if (studNotificationTxt == null) {
        break missingId;
      }

      id = R.id.stud_profile_txt;
      TextView studProfileTxt = rootView.findViewById(id);
      if (studProfileTxt == null) {
        break missingId;
      }

      id = R.id.transaction_history_li;
      LinearLayout transactionHistoryLi = rootView.findViewById(id);
      if (transactionHistoryLi == null) {
        break missingId;
      }

      id = R.id.transaction_history_txt;
      TextView transactionHistoryTxt = rootView.findViewById(id);
      if (transactionHistoryTxt == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root goes in twice, once cast here as
      // rootView and once as the drawerlayout local from the earlier cast.
      return new StudentDrawerLayoutBinding((DrawerLayout) rootView, MSGToAllLi, chatLi, chatTxt,
          downloadLi, downloadTxt, drawerlayout, logoutLi, logoutTxt, mycourseLi, mycourseTxt,
          navigationViewDrawer, notificationLi, profileImg, profileLi, profileRel, settingsLi,
          settingsTxt, studMSGToAllTxt, studNotificationTxt, studProfileTxt, transactionHistoryLi,
          transactionHistoryTxt, tvUserMobile, tvUserName);
    }
    // Turns the failing int id into a readable resource name of the form package:id/entry; if the
    // chat row were missing, the name would end in id/chat_li.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the block exits on the first null and later ids
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
