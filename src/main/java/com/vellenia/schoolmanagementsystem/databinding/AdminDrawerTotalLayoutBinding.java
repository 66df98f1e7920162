/*
 * Gives typed, non-null access to the views of the admin_drawer_total_layout resource, whose
 * DrawerLayout root holds menu rows, labels, a circular profile image and user name and mobile
 * text. Compared with AdminDrawerLayoutBinding it has no MSG_to_all row and adds download and
 * privacy policy rows, and its download and notification rows use the ids download_t_li and
 * notification_t_li. Both inflate methods inflate the layout and hand the root to bind. bind
 * checks each listed id in order and either builds an immutable binding or throws, naming the
 * first id it could not find.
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
 * Only bind creates instances, so each public field refers to a view that was present when the
 * tree was bound.
 */
public final class AdminDrawerTotalLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView adminChatTxt;

  @NonNull
  public final LinearLayout batchClassLi;

  @NonNull
  public final TextView batchClassTxt;

  @NonNull
  public final LinearLayout chatLi;

  /**
   * Looked up under download_t_li; the paired label uses download_txt, without the t segment.
   */
  @NonNull
  public final LinearLayout downloadTLi;

  @NonNull
  public final TextView downloadTxt;

  /**
   * Always the same object as rootView, because bind casts the root instead of searching for an
   * id.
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

  /**
   * Looked up under notification_t_li while its label keeps notification_txt, so renaming either
   * id in the layout breaks bind.
   */
  @NonNull
  public final LinearLayout notificationTLi;

  @NonNull
  public final TextView notificationTxt;

  /**
   * Privacy policy row and label; these ids must exist in admin_drawer_total_layout or every bind
   * call throws.
   */
  @NonNull
  public final LinearLayout privacyPolicyLi;

  @NonNull
  public final TextView privacyPolicyTxt;

  /**
   * Circular image view from the hdodenhof CircleImageView library, found under profile_img.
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
   * Private so that construction goes through bind, which has already rejected any null lookup.
   */
  private AdminDrawerTotalLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView adminChatTxt, @NonNull LinearLayout batchClassLi,
      @NonNull TextView batchClassTxt, @NonNull LinearLayout chatLi,
      @NonNull LinearLayout downloadTLi, @NonNull TextView downloadTxt,
      @NonNull DrawerLayout drawerlayout, @NonNull LinearLayout liveClassLi,
      @NonNull TextView liveClassTxt, @NonNull LinearLayout logoutLi,
      @NonNull TextView logoutTxt, @NonNull LinearLayout navigationViewDrawer,
      @NonNull LinearLayout notificationTLi, @NonNull TextView notificationTxt,
      @NonNull LinearLayout privacyPolicyLi, @NonNull TextView privacyPolicyTxt,
      @NonNull CircleImageView profileImg, @NonNull LinearLayout profileLi,
      @NonNull LinearLayout profileRel, @NonNull TextView profileTxt,
      @NonNull LinearLayout settingsLi, @NonNull TextView settingsTxt,
      @NonNull LinearLayout silderImgVideoLi, @NonNull TextView silderImgVideoTxt,
      @NonNull LinearLayout transactionHistoryLi, @NonNull TextView transactionHistoryTxt,
      @NonNull TextView tvUserMobile, @NonNull TextView tvUserName,
      @NonNull LinearLayout yourFacultyLi, @NonNull TextView yourFacultyTxt,
      @NonNull LinearLayout yourStudentsLi, @NonNull TextView yourStudentsTxt) {
    this.rootView = rootView;
    this.adminChatTxt = adminChatTxt;
    this.batchClassLi = batchClassLi;
    this.batchClassTxt = batchClassTxt;
    this.chatLi = chatLi;
    this.downloadTLi = downloadTLi;
    this.downloadTxt = downloadTxt;
    this.drawerlayout = drawerlayout;
    this.liveClassLi = liveClassLi;
    this.liveClassTxt = liveClassTxt;
    this.logoutLi = logoutLi;
    this.logoutTxt = logoutTxt;
    this.navigationViewDrawer = navigationViewDrawer;
    this.notificationTLi = notificationTLi;
    this.notificationTxt = notificationTxt;
    this.privacyPolicyLi = privacyPolicyLi;
    this.privacyPolicyTxt = privacyPolicyTxt;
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
   * Returns the DrawerLayout that bind received, as ViewBinding requires.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller gets a detached root with no container
   * layout params applied.
   */
  @NonNull
  public static AdminDrawerTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminDrawerTotalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: passing true would make LayoutInflater return the
    // parent, so bind would search from the parent and its DrawerLayout cast would fail.
    View root = inflater.inflate(R.layout.admin_drawer_total_layout, parent, false);
    // The parent only supplies layout params unless this flag is set; the addView call on this
    // branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional attach; either way the lookups search the newly inflated tree.
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout or the cast throws ClassCastException. Lookups run in the
   * order written and stop at the first miss; for example, if privacy_policy_li is absent, id is
   * left as R.id.privacy_policy_li, the block is exited, and profile_img and the later ids are
   * never looked up.
   */
  @NonNull
  public static AdminDrawerTotalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break leaves this labelled block and skips the return, so the lines after it run only
    // when some lookup returned null.
    missingId: {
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

      // findViewById checks the root and all its descendants, returning null when the id is
      // absent; a match of another view type throws ClassCastException when it is assigned.
      id = R.id.download_t_li;
      LinearLayout downloadTLi = rootView.findViewById(R.id.download_t_li);
      if (downloadTLi == null) {
        break missingId;
      }

      id = R.id.download_txt;
      TextView downloadTxt = rootView.findViewById(R.id.download_txt);
      if (downloadTxt == null) {
        break missingId;
      }

      // The drawer is the root itself, so this step assigns no id and cannot be reported through
      // the missing-view message.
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

      id = R.id.notification_t_li;
      LinearLayout notificationTLi = rootView.findViewById(R.id.notification_t_li);
      if (notificationTLi == null) {
        break missingId;
      }

      id = R.id.notification_txt;
      TextView notificationTxt = rootView.findViewById(R.id.notification_txt);
      if (notificationTxt == null) {
        break missingId;
      }

      // These two lookups are the ones specific to this layout; with them removed from the XML,
      // bind fails at privacy_policy_li.
      id = R.id.privacy_policy_li;
      LinearLayout privacyPolicyLi = rootView.findViewById(R.id.privacy_policy_li);
      if (privacyPolicyLi == null) {
        break missingId;
      }

      id = R.id.privacy_policy_txt;
      TextView privacyPolicyTxt = rootView.findViewById(R.id.privacy_policy_txt);
      if (privacyPolicyTxt == null) {
        break missingId;
      }

      id = R.id.profile_img;
      // The generic findViewById also yields the library view type, without any explicit cast in
      // the code.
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

      // Runs only when all lookups succeeded; the root is cast again and passed both as rootView
      // and as drawerlayout, so the two fields refer to one view.
      return new AdminDrawerTotalLayoutBinding((DrawerLayout) rootView, adminChatTxt, batchClassLi,
          batchClassTxt, chatLi, downloadTLi, downloadTxt, drawerlayout, liveClassLi, liveClassTxt,
          logoutLi, logoutTxt, navigationViewDrawer, notificationTLi, notificationTxt,
          privacyPolicyLi, privacyPolicyTxt, profileImg, profileLi, profileRel, profileTxt,
          settingsLi, settingsTxt, silderImgVideoLi, silderImgVideoTxt, transactionHistoryLi,
          transactionHistoryTxt, tvUserMobile, tvUserName, yourFacultyLi, yourFacultyTxt,
          yourStudentsLi, yourStudentsTxt);
    }
    // id holds the id of the failed lookup; getResourceName gives its package:id/entry name, so
    // the trace above yields a message ending in id/privacy_policy_li.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a required view as soon as bind is called, rather
    // than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
