/*
 * Gives typed, non-null access to the views of the admin_drawer_layout resource: a DrawerLayout
 * root holding menu rows as LinearLayouts, their TextView labels, a circular profile image and
 * user name and mobile text. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first missing id. The instance is immutable
 * after construction, so callers simply read its public final fields and getRoot.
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
 * Instances exist only through bind, so a caller holding one can rely on every field being present
 * in the view tree that was bound.
 */
public final class AdminDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout MSGToAllLi;

  @NonNull
  public final TextView MSGToAllTxt;

  @NonNull
  public final TextView adminChatTxt;

  @NonNull
  public final LinearLayout batchClassLi;

  @NonNull
  public final TextView batchClassTxt;

  @NonNull
  public final LinearLayout chatLi;

  /**
   * Not found by id: bind takes it from the root itself, so it is always identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final LinearLayout liveClassLi;

  @NonNull
  public final TextView liveClassTxt;

  @NonNull
  public final LinearLayout logoutLi;

  @NonNull
  public final TextView logoutTxt;

  @NonNull
  public final LinearLayout navigationViewDrawer;

  @NonNull
  public final LinearLayout notificationLi;

  @NonNull
  public final TextView notificationTxt;

  /**
   * The circular image view from the hdodenhof CircleImageView library, found under the id
   * profile_img.
   */
  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final LinearLayout profileLi;

  @NonNull
  public final LinearLayout profileRel;

  @NonNull
  public final TextView profileTxt;

  @NonNull
  public final LinearLayout settingsLi;

  @NonNull
  public final TextView settingsTxt;

  @NonNull
  public final LinearLayout silderImgVideoLi;

  @NonNull
  public final TextView silderImgVideoTxt;

  @NonNull
  public final LinearLayout transactionHistoryLi;

  @NonNull
  public final TextView transactionHistoryTxt;

  /**
   * The name and mobile number text views use camelCase resource ids, unlike the snake_case ids of
   * the menu rows.
   */
  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout yourFacultyLi;

  @NonNull
  public final TextView yourFacultyTxt;

  @NonNull
  public final LinearLayout yourStudentsLi;

  @NonNull
  public final TextView yourStudentsTxt;

  /**
   * Private so that only bind, which has already checked every argument for null, can create a
   * binding.
   */
  private AdminDrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout MSGToAllLi, @NonNull TextView MSGToAllTxt,
      @NonNull TextView adminChatTxt, @NonNull LinearLayout batchClassLi,
      @NonNull TextView batchClassTxt, @NonNull LinearLayout chatLi,
      @NonNull DrawerLayout drawerlayout, @NonNull LinearLayout liveClassLi,
      @NonNull TextView liveClassTxt, @NonNull LinearLayout logoutLi, @NonNull TextView logoutTxt,
      @NonNull LinearLayout navigationViewDrawer, @NonNull LinearLayout notificationLi,
      @NonNull TextView notificationTxt, @NonNull CircleImageView profileImg,
      @NonNull LinearLayout profileLi, @NonNull LinearLayout profileRel,
      @NonNull TextView profileTxt, @NonNull LinearLayout settingsLi, @NonNull TextView settingsTxt,
      @NonNull LinearLayout silderImgVideoLi, @NonNull TextView silderImgVideoTxt,
      @NonNull LinearLayout transactionHistoryLi, @NonNull TextView transactionHistoryTxt,
      @NonNull TextView tvUserMobile, @NonNull TextView tvUserName,
      @NonNull LinearLayout yourFacultyLi, @NonNull TextView yourFacultyTxt,
      @NonNull LinearLayout yourStudentsLi, @NonNull TextView yourStudentsTxt) {
    this.rootView = rootView;
    this.MSGToAllLi = MSGToAllLi;
    this.MSGToAllTxt = MSGToAllTxt;
    this.adminChatTxt = adminChatTxt;
    this.batchClassLi = batchClassLi;
    this.batchClassTxt = batchClassTxt;
    this.chatLi = chatLi;
    this.drawerlayout = drawerlayout;
    this.liveClassLi = liveClassLi;
    this.liveClassTxt = liveClassTxt;
    this.logoutLi = logoutLi;
    this.logoutTxt = logoutTxt;
    this.navigationViewDrawer = navigationViewDrawer;
    this.notificationLi = notificationLi;
    this.notificationTxt = notificationTxt;
    this.profileImg = profileImg;
    this.profileLi = profileLi;
    this.profileRel = profileRel;
    this.profileTxt = profileTxt;
    this.settingsLi = settingsLi;
    this.settingsTxt = settingsTxt;
    this.silderImgVideoLi = silderImgVideoLi;
    this.silderImgVideoTxt = silderImgVideoTxt;
    this.transactionHistoryLi = transactionHistoryLi;
    this.transactionHistoryTxt = transactionHistoryTxt;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.yourFacultyLi = yourFacultyLi;
    this.yourFacultyTxt = yourFacultyTxt;
    this.yourStudentsLi = yourStudentsLi;
    this.yourStudentsTxt = yourStudentsTxt;
  }

  /**
   * Fulfils the ViewBinding contract by returning the DrawerLayout that bind received.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached and laid out
   * without any container's layout params until the caller adds it somewhere.
   */
  @NonNull
  public static AdminDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the layout's root, and bind would then search from the wrong view and fail the
    // DrawerLayout cast.
    View root = inflater.inflate(R.layout.admin_drawer_layout, parent, false);
    // A parent given with attachToParent false is used only to build the root's layout params;
    // attaching happens only on this branch, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups cover the freshly inflated tree in both cases.
    return bind(root);
  }

  /**
   * Requires rootView to be a DrawerLayout, otherwise the cast below throws ClassCastException.
   * Lookups run in the order written; for example, if chat_li is absent, the first five views are
   * found, id becomes R.id.chat_li, the check fails, and no later view is looked up.
   */
  @NonNull
  public static AdminDrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A labelled block instead of a loop: any break skips the return and falls through to the
    // throw, so the code after the block runs only when a lookup has failed.
    missingId: {
      id = R.id.MSG_to_all_li;
      // findViewById searches rootView and all its descendants, returning null if no view has the
      // id; a view found with the id but of another type fails the generic cast with
      // ClassCastException, not the missing-view exception.
      LinearLayout MSGToAllLi = rootView.findViewById(R.id.MSG_to_all_li);
      if (MSGToAllLi == null) {
        break missingId;
      }

      id = R.id.MSG_to_all_txt;
      TextView MSGToAllTxt = rootView.findViewById(R.id.MSG_to_all_txt);
      if (MSGToAllTxt == null) {
        break missingId;
      }

      id = R.id.admin_chat_txt;
      TextView adminChatTxt = rootView.findViewById(R.id.admin_chat_txt);
      if (adminChatTxt == null) {
        break missingId;
      }

      id = R.id.batch_class_li;
      LinearLayout batchClassLi = rootView.findViewById(R.id.batch_class_li);
      if (batchClassLi == null) {
        break missingId;
      }

      id = R.id.batch_class_txt;
      TextView batchClassTxt = rootView.findViewById(R.id.batch_class_txt);
      if (batchClassTxt == null) {
        break missingId;
      }

      id = R.id.chat_li;
      LinearLayout chatLi = rootView.findViewById(R.id.chat_li);
      if (chatLi == null) {
        break missingId;
      }

      // No lookup and no id update happen here, since the root itself is the drawer; a root of the
      // wrong type fails with ClassCastException rather than through the missing-view path.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.live_class_li;
      LinearLayout liveClassLi = rootView.findViewById(R.id.live_class_li);
      if (liveClassLi == null) {
        break missingId;
      }

      id = R.id.live_class_txt;
      TextView liveClassTxt = rootView.findViewById(R.id.live_class_txt);
      if (liveClassTxt == null) {
        break missingId;
      }

      id = R.id.logout_li;
      LinearLayout logoutLi = rootView.findViewById(R.id.logout_li);
      if (logoutLi == null) {
        break missingId;
      }

      id = R.id.logout_txt;
      TextView logoutTxt = rootView.findViewById(R.id.logout_txt);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.navigation_view_drawer;
      LinearLayout navigationViewDrawer = rootView.findViewById(R.id.navigation_view_drawer);
      if (navigationViewDrawer == null) {
        break missingId;
      }

      id = R.id.notification_li;
      LinearLayout notificationLi = rootView.findViewById(R.id.notification_li);
      if (notificationLi == null) {
        break missingId;
      }

      id = R.id.notification_txt;
      TextView notificationTxt = rootView.findViewById(R.id.notification_txt);
      if (notificationTxt == null) {
        break missingId;
      }

      id = R.id.profile_img;
      // The typed lookup works for the library view type as well, because findViewById is generic
      // over View subclasses.
      CircleImageView profileImg = rootView.findViewById(R.id.profile_img);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_li;
      LinearLayout profileLi = rootView.findViewById(R.id.profile_li);
      if (profileLi == null) {
        break missingId;
      }

      id = R.id.profile_rel;
      LinearLayout profileRel = rootView.findViewById(R.id.profile_rel);
      if (profileRel == null) {
        break missingId;
      }

      id = R.id.profile_txt;
      TextView profileTxt = rootView.findViewById(R.id.profile_txt);
      if (profileTxt == null) {
        break missingId;
      }

      id = R.id.settings_li;
      LinearLayout settingsLi = rootView.findViewById(R.id.settings_li);
      if (settingsLi == null) {
        break missingId;
      }

      id = R.id.settings_txt;
      TextView settingsTxt = rootView.findViewById(R.id.settings_txt);
      if (settingsTxt == null) {
        break missingId;
      }

      id = R.id.silder_img_video_li;
      LinearLayout silderImgVideoLi = rootView.findViewById(R.id.silder_img_video_li);
      if (silderImgVideoLi == null) {
        break missingId;
      }

      id = R.id.silder_img_video_txt;
      TextView silderImgVideoTxt = rootView.findViewById(R.id.silder_img_video_txt);
      if (silderImgVideoTxt == null) {
        break missingId;
      }

      id = R.id.transaction_history_li;
      LinearLayout transactionHistoryLi = rootView.findViewById(R.id.transaction_history_li);
      if (transactionHistoryLi == null) {
        break missingId;
      }

      id = R.id.transaction_history_txt;
      TextView transactionHistoryTxt = rootView.findViewById(R.id.transaction_history_txt);
      if (transactionHistoryTxt == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      TextView tvUserMobile = rootView.findViewById(R.id.tvUserMobile);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.your_faculty_li;
      LinearLayout yourFacultyLi = rootView.findViewById(R.id.your_faculty_li);
      if (yourFacultyLi == null) {
        break missingId;
      }

      id = R.id.your_faculty_txt;
      TextView yourFacultyTxt = rootView.findViewById(R.id.your_faculty_txt);
      if (yourFacultyTxt == null) {
        break missingId;
      }

      id = R.id.your_students_li;
      LinearLayout yourStudentsLi = rootView.findViewById(R.id.your_students_li);
      if (yourStudentsLi == null) {
        break missingId;
      }

      id = R.id.your_students_txt;
      TextView yourStudentsTxt = rootView.findViewById(R.id.your_students_txt);
      if (yourStudentsTxt == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so no partial binding is ever built;
      // the root is cast again and passed as both rootView and drawerlayout.
      return new AdminDrawerLayoutBinding((DrawerLayout) rootView, MSGToAllLi, MSGToAllTxt,
          adminChatTxt, batchClassLi, batchClassTxt, chatLi, drawerlayout, liveClassLi,
          liveClassTxt, logoutLi, logoutTxt, navigationViewDrawer, notificationLi, notificationTxt,
          profileImg, profileLi, profileRel, profileTxt, settingsLi, settingsTxt, silderImgVideoLi,
          silderImgVideoTxt, transactionHistoryLi, transactionHistoryTxt, tvUserMobile, tvUserName,
          yourFacultyLi, yourFacultyTxt, yourStudentsLi, yourStudentsTxt);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into the full package:id/entry name, for example ending in
    // id/chat_li in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout missing any listed view fails at bind
    // time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
