/*
 * Holds the views of one inflated add_receive_bottom_sheet_layout: the LinearLayout root, which is
 * also exposed as addReceiveBottomSheetLayout, plus fourteen child views. Five of the children are
 * EditText fields, and each has a matching TextView field whose name ends in Error. Both inflate
 * overloads inflate the layout and hand the root to bind. bind casts the root, looks up the
 * fourteen children in a fixed order, and either builds the binding or throws for the first
 * missing ID. Since all fields are final, the binding keeps the views found at bind time.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class AddReceiveBottomSheetLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as addReceiveBottomSheetLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and rootView always
   * hold the same object.
   */
  @NonNull
  public final LinearLayout addReceiveBottomSheetLayout;

  @NonNull
  public final TextView announcemnetHeaderTxt;

  @NonNull
  public final RelativeLayout btnSubmitRel;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final TextView etCityError;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final TextView etMobileNoError;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etNameError;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final TextView etPincodeError;

  @NonNull
  public final EditText etShippingAddress;

  @NonNull
  public final TextView etShippingAddressError;

  @NonNull
  public final EditText etState;

  @NonNull
  public final TextView etStateError;

  private AddReceiveBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addReceiveBottomSheetLayout, @NonNull TextView announcemnetHeaderTxt,
      @NonNull RelativeLayout btnSubmitRel, @NonNull EditText etCity,
      @NonNull TextView etCityError, @NonNull EditText etMobileNo,
      @NonNull TextView etMobileNoError, @NonNull EditText etName, @NonNull TextView etNameError,
      @NonNull EditText etPincode, @NonNull TextView etPincodeError,
      @NonNull EditText etShippingAddress, @NonNull TextView etShippingAddressError,
      @NonNull EditText etState, @NonNull TextView etStateError) {
    this.rootView = rootView;
    this.addReceiveBottomSheetLayout = addReceiveBottomSheetLayout;
    this.announcemnetHeaderTxt = announcemnetHeaderTxt;
    this.btnSubmitRel = btnSubmitRel;
    this.etCity = etCity;
    this.etCityError = etCityError;
    this.etMobileNo = etMobileNo;
    this.etMobileNoError = etMobileNoError;
    this.etName = etName;
    this.etNameError = etNameError;
    this.etPincode = etPincode;
    this.etPincodeError = etPincodeError;
    this.etShippingAddress = etShippingAddress;
    this.etShippingAddressError = etShippingAddressError;
    this.etState = etState;
    this.etStateError = etStateError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReceiveBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated without parent-derived layout parameters and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReceiveBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; parent only shapes the root's layout parameters, and
    // addView below attaches it when asked. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.add_receive_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReceiveBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each ID is stored in id before its search so a break leaves id pointing at the missing view.
    // For example, with et_pincode absent, the eight lookups before it succeed and the exception
    // names et_pincode.
    missingId: {
      // The root is cast first, before any lookup, so a non-LinearLayout root throws
      // ClassCastException even when children are missing. This step needs no null check because
      // rootView is non-null.
      LinearLayout addReceiveBottomSheetLayout = (LinearLayout) rootView;

      id = R.id.announcemnet_header_txt;
      TextView announcemnetHeaderTxt = rootView.findViewById(id);
      if (announcemnetHeaderTxt == null) {
        break missingId;
      }

      id = R.id.btn_submit_rel;
      RelativeLayout btnSubmitRel = rootView.findViewById(id);
      if (btnSubmitRel == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_city_error;
      TextView etCityError = rootView.findViewById(id);
      if (etCityError == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      EditText etMobileNo = rootView.findViewById(id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_mobile_no_error;
      TextView etMobileNoError = rootView.findViewById(id);
      if (etMobileNoError == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_name_error;
      TextView etNameError = rootView.findViewById(id);
      if (etNameError == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = rootView.findViewById(id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_pincode_error;
      TextView etPincodeError = rootView.findViewById(id);
      if (etPincodeError == null) {
        break missingId;
      }

      id = R.id.et_shipping_address;
      EditText etShippingAddress = rootView.findViewById(id);
      if (etShippingAddress == null) {
        break missingId;
      }

      id = R.id.et_shipping_address_error;
      TextView etShippingAddressError = rootView.findViewById(id);
      if (etShippingAddressError == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_state_error;
      TextView etStateError = rootView.findViewById(id);
      if (etStateError == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is passed twice, once as rootView
      // and once as addReceiveBottomSheetLayout.
      return new AddReceiveBottomSheetLayoutBinding((LinearLayout) rootView,
          addReceiveBottomSheetLayout, announcemnetHeaderTxt, btnSubmitRel, etCity, etCityError,
          etMobileNo, etMobileNoError, etName, etNameError, etPincode, etPincodeError,
          etShippingAddress, etShippingAddressError, etState, etStateError);
    }
    // getResourceName turns the failed integer ID into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
