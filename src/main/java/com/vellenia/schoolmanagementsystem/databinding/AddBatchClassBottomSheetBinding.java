/*
 * Binds add_batch_class_bottom_sheet, a LinearLayout-rooted tree with Material text inputs, two
 * Spinners and a submit row, to thirteen typed fields. inflate always funnels into bind, which
 * looks each child up once in declaration order. It throws a NullPointerException naming the first
 * ID it cannot find. Text inputs appear both as TextInputLayout fields with the tl prefix and as
 * TextInputEditText fields with the et prefix, and each is looked up by its own ID.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellenia.schoolmanagementsystem.R;

public final class AddBatchClassBottomSheetBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot hands back this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmitBatchClassRel;

  /**
   * Typed as TextView, so any subclass such as Button with this ID binds. A view with this ID that
   * is not a TextView throws ClassCastException in bind rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final TextView btnSubmitPhase;

  @NonNull
  public final TextInputEditText etBatchClassName;

  @NonNull
  public final TextInputEditText etOfferPrice;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final TextInputEditText etUploadImage;

  /**
   * Bound only as a view; nothing in this class sets an adapter or a selection.
   */
  @NonNull
  public final Spinner selectBatchTypeSp;

  @NonNull
  public final RelativeLayout selectValidityRel;

  @NonNull
  public final Spinner selectValiditySp;

  /**
   * The tl fields are looked up separately from the et fields, so a layout that keeps an input but
   * drops its TextInputLayout ID still fails in bind.
   */
  @NonNull
  public final TextInputLayout tlBatchClassName;

  @NonNull
  public final TextInputLayout tlOfferPrice;

  @NonNull
  public final TextInputLayout tlPrice;

  @NonNull
  public final TextInputLayout tlUploadImage;

  /**
   * Private and reached only from bind, after all thirteen lookups succeed.
   */
  private AddBatchClassBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSubmitBatchClassRel, @NonNull TextView btnSubmitPhase,
      @NonNull TextInputEditText etBatchClassName, @NonNull TextInputEditText etOfferPrice,
      @NonNull TextInputEditText etPrice, @NonNull TextInputEditText etUploadImage,
      @NonNull Spinner selectBatchTypeSp, @NonNull RelativeLayout selectValidityRel,
      @NonNull Spinner selectValiditySp, @NonNull TextInputLayout tlBatchClassName,
      @NonNull TextInputLayout tlOfferPrice, @NonNull TextInputLayout tlPrice,
      @NonNull TextInputLayout tlUploadImage) {
    this.rootView = rootView;
    this.btnSubmitBatchClassRel = btnSubmitBatchClassRel;
    this.btnSubmitPhase = btnSubmitPhase;
    this.etBatchClassName = etBatchClassName;
    this.etOfferPrice = etOfferPrice;
    this.etPrice = etPrice;
    this.etUploadImage = etUploadImage;
    this.selectBatchTypeSp = selectBatchTypeSp;
    this.selectValidityRel = selectValidityRel;
    this.selectValiditySp = selectValiditySp;
    this.tlBatchClassName = tlBatchClassName;
    this.tlOfferPrice = tlOfferPrice;
    this.tlPrice = tlPrice;
    this.tlUploadImage = tlUploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the root's layout attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static AddBatchClassBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBatchClassBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated LinearLayout, not parent.
    View root = inflater.inflate(R.layout.add_batch_class_bottom_sheet, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBatchClassBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any break skips the return and lands on the throw, with id naming the lookup that failed.
    missingId: {
      // Order matters for the report. If both btn_submit_phase and tl_price are absent, the
      // message names btn_submit_phase because it is checked first.
      id = R.id.btn_submit_batch_class_rel;
      RelativeLayout btnSubmitBatchClassRel = rootView.findViewById(id);
      if (btnSubmitBatchClassRel == null) {
        break missingId;
      }

      id = R.id.btn_submit_phase;
      TextView btnSubmitPhase = rootView.findViewById(id);
      if (btnSubmitPhase == null) {
        break missingId;
      }

      id = R.id.et_batch_class_name;
      TextInputEditText etBatchClassName = rootView.findViewById(id);
      if (etBatchClassName == null) {
        break missingId;
      }

      id = R.id.et_offer_price;
      TextInputEditText etOfferPrice = rootView.findViewById(id);
      if (etOfferPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      TextInputEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_upload_image;
      TextInputEditText etUploadImage = rootView.findViewById(id);
      if (etUploadImage == null) {
        break missingId;
      }

      id = R.id.select_batch_type_sp;
      Spinner selectBatchTypeSp = rootView.findViewById(id);
      if (selectBatchTypeSp == null) {
        break missingId;
      }

      id = R.id.select_validity_rel;
      RelativeLayout selectValidityRel = rootView.findViewById(id);
      if (selectValidityRel == null) {
        break missingId;
      }

      id = R.id.select_validity_sp;
      Spinner selectValiditySp = rootView.findViewById(id);
      if (selectValiditySp == null) {
        break missingId;
      }

      id = R.id.tl_batch_class_name;
      TextInputLayout tlBatchClassName = rootView.findViewById(id);
      if (tlBatchClassName == null) {
        break missingId;
      }

      id = R.id.tl_offer_price;
      TextInputLayout tlOfferPrice = rootView.findViewById(id);
      if (tlOfferPrice == null) {
        break missingId;
      }

      id = R.id.tl_price;
      TextInputLayout tlPrice = rootView.findViewById(id);
      if (tlPrice == null) {
        break missingId;
      }

      id = R.id.tl_upload_image;
      TextInputLayout tlUploadImage = rootView.findViewById(id);
      if (tlUploadImage == null) {
        break missingId;
      }

      // Reaching this return means all thirteen lookups succeeded. The root cast can still throw
      // if the layout root is not a LinearLayout.
      return new AddBatchClassBottomSheetBinding((LinearLayout) rootView, btnSubmitBatchClassRel,
          btnSubmitPhase, etBatchClassName, etOfferPrice, etPrice, etUploadImage, selectBatchTypeSp,
          selectValidityRel, selectValiditySp, tlBatchClassName, tlOfferPrice, tlPrice,
          tlUploadImage);
    }
    // Converts the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
