/*
 * Binds the add_announcement_bottom_sheet_layout view tree, whose root must be a LinearLayout, to
 * eight typed view fields. Inflating and binding are separate steps, so a caller that already
 * holds the root view can call bind alone. Every inflate call ends in bind. bind checks each child
 * in a fixed order and throws on the first one absent, so a returned object has every field
 * non-null.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class AddAnnouncementBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast fixes its type, so a different root element throws
   * ClassCastException during bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind uses R.id.announcemnet_delete_icon, so the layout ID must keep this exact
   * spelling.
   */
  @NonNull
  public final ImageView announcemnetDeleteIcon;

  @NonNull
  public final TextView announcemnetHeaderTxt;

  @NonNull
  public final RelativeLayout btnSubmitAnnouncementRel;

  @NonNull
  public final RelativeLayout deleteAnnouncemnetRel;

  @NonNull
  public final EditText etAnnouncementDesc;

  @NonNull
  public final TextView etAnnouncementDescError;

  @NonNull
  public final EditText etAnnouncementTitle;

  @NonNull
  public final TextView etAnnouncementTitleError;

  /**
   * Private; reached only from bind, after every argument has been checked for null.
   */
  private AddAnnouncementBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView announcemnetDeleteIcon, @NonNull TextView announcemnetHeaderTxt,
      @NonNull RelativeLayout btnSubmitAnnouncementRel,
      @NonNull RelativeLayout deleteAnnouncemnetRel, @NonNull EditText etAnnouncementDesc,
      @NonNull TextView etAnnouncementDescError, @NonNull EditText etAnnouncementTitle,
      @NonNull TextView etAnnouncementTitleError) {
    this.rootView = rootView;
    this.announcemnetDeleteIcon = announcemnetDeleteIcon;
    this.announcemnetHeaderTxt = announcemnetHeaderTxt;
    this.btnSubmitAnnouncementRel = btnSubmitAnnouncementRel;
    this.deleteAnnouncemnetRel = deleteAnnouncemnetRel;
    this.etAnnouncementDesc = etAnnouncementDesc;
    this.etAnnouncementDescError = etAnnouncementDescError;
    this.etAnnouncementTitle = etAnnouncementTitle;
    this.etAnnouncementTitleError = etAnnouncementTitleError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against any container at
   * inflation time.
   */
  @NonNull
  public static AddAnnouncementBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAnnouncementBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated LinearLayout itself.
    // Attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.add_announcement_bottom_sheet_layout, parent, false);
    // attachToParent true with a null parent fails on this addView call, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAnnouncementBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block is the only way to reach the throw below, and id then holds the
    // last ID tried.
    missingId: {
      id = R.id.announcemnet_delete_icon;
      ImageView announcemnetDeleteIcon = rootView.findViewById(id);
      if (announcemnetDeleteIcon == null) {
        break missingId;
      }

      id = R.id.announcemnet_header_txt;
      TextView announcemnetHeaderTxt = rootView.findViewById(id);
      if (announcemnetHeaderTxt == null) {
        break missingId;
      }

      id = R.id.btn_submit_announcement_rel;
      RelativeLayout btnSubmitAnnouncementRel = rootView.findViewById(id);
      if (btnSubmitAnnouncementRel == null) {
        break missingId;
      }

      id = R.id.delete_announcemnet_rel;
      RelativeLayout deleteAnnouncemnetRel = rootView.findViewById(id);
      if (deleteAnnouncemnetRel == null) {
        break missingId;
      }

      id = R.id.et_announcement_desc;
      EditText etAnnouncementDesc = rootView.findViewById(id);
      if (etAnnouncementDesc == null) {
        break missingId;
      }

      id = R.id.et_announcement_desc_error;
      TextView etAnnouncementDescError = rootView.findViewById(id);
      if (etAnnouncementDescError == null) {
        break missingId;
      }

      id = R.id.et_announcement_title;
      EditText etAnnouncementTitle = rootView.findViewById(id);
      if (etAnnouncementTitle == null) {
        break missingId;
      }

      // Last lookup. If only this view is missing, all seven earlier lookups succeeded and the
      // message names et_announcement_title_error.
      id = R.id.et_announcement_title_error;
      TextView etAnnouncementTitleError = rootView.findViewById(id);
      if (etAnnouncementTitleError == null) {
        break missingId;
      }

      // All eight children exist at this point, so the cast of rootView is the only step that can
      // still fail.
      return new AddAnnouncementBottomSheetLayoutBinding((LinearLayout) rootView,
          announcemnetDeleteIcon, announcemnetHeaderTxt, btnSubmitAnnouncementRel,
          deleteAnnouncemnetRel, etAnnouncementDesc, etAnnouncementDescError, etAnnouncementTitle,
          etAnnouncementTitleError);
    }
    // Resolves the failed ID to its resource name so the message reads as a layout ID rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
