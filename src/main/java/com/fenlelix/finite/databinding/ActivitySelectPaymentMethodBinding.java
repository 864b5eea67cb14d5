/*
 * Gives typed access to the views of R.layout.activity_select_payment_method: an amount field, a
 * RecyclerView, three LinearLayout groups with their input fields, a withdrawal container and two
 * text labels. bind resolves eighteen ids under the root, wraps the header in a
 * HeaderLayoutBinding, and throws a NullPointerException that names the first id it cannot find.
 * All eighteen must exist in the tree at once, because bind checks every one of them no matter
 * which group a caller shows later.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class ActivitySelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding holds only the EditText; reading its text and turning it into an amount is left to
   * callers.
   */
  @NonNull
  public final EditText etamount;

  @NonNull
  public final HeaderLayoutBinding header;

  /**
   * layoutBank, layoutPaypal and layoutPaytm are separate LinearLayouts; findViewById finds views
   * whatever their visibility, so a hidden group still satisfies bind.
   */
  @NonNull
  public final LinearLayout layoutBank;

  @NonNull
  public final RelativeLayout layoutEt;

  @NonNull
  public final LinearLayout layoutPaypal;

  @NonNull
  public final LinearLayout layoutPaytm;

  @NonNull
  public final LinearLayout llSpinnerView;

  @NonNull
  public final LinearLayout llWithdrawalView;

  @NonNull
  public final RelativeLayout rlWithdrawalButton;

  /**
   * Bound exactly as found; this class sets no adapter or layout manager on it, so callers must
   * set both before any items can show.
   */
  @NonNull
  public final RecyclerView rvPaymentMethodList;

  @NonNull
  public final EditText textAccountNumber;

  @NonNull
  public final EditText textBankName;

  @NonNull
  public final EditText textIfscCode;

  /**
   * Of the text_ fields, textMethodSelect and textTotalDollor are plain TextViews, while the other
   * six are EditTexts, so only those six, plus etamount, take typed input.
   */
  @NonNull
  public final TextView textMethodSelect;

  @NonNull
  public final EditText textName;

  @NonNull
  public final EditText textPaypalid;

  @NonNull
  public final EditText textPaytmNo;

  @NonNull
  public final TextView textTotalDollor;

  /**
   * Takes nineteen views, root included; bind must pass them in this exact order, and many
   * neighbours share a type, so a misordered call would still compile.
   */
  private ActivitySelectPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etamount, @NonNull HeaderLayoutBinding header,
      @NonNull LinearLayout layoutBank, @NonNull RelativeLayout layoutEt,
      @NonNull LinearLayout layoutPaypal, @NonNull LinearLayout layoutPaytm,
      @NonNull LinearLayout llSpinnerView, @NonNull LinearLayout llWithdrawalView,
      @NonNull RelativeLayout rlWithdrawalButton, @NonNull RecyclerView rvPaymentMethodList,
      @NonNull EditText textAccountNumber, @NonNull EditText textBankName,
      @NonNull EditText textIfscCode, @NonNull TextView textMethodSelect,
      @NonNull EditText textName, @NonNull EditText textPaypalid, @NonNull EditText textPaytmNo,
      @NonNull TextView textTotalDollor) {
    this.rootView = rootView;
    this.etamount = etamount;
    this.header = header;
    this.layoutBank = layoutBank;
    this.layoutEt = layoutEt;
    this.layoutPaypal = layoutPaypal;
    this.layoutPaytm = layoutPaytm;
    this.llSpinnerView = llSpinnerView;
    this.llWithdrawalView = llWithdrawalView;
    this.rlWithdrawalButton = rlWithdrawalButton;
    this.rvPaymentMethodList = rvPaymentMethodList;
    this.textAccountNumber = textAccountNumber;
    this.textBankName = textBankName;
    this.textIfscCode = textIfscCode;
    this.textMethodSelect = textMethodSelect;
    this.textName = textName;
    this.textPaypalid = textPaypalid;
    this.textPaytmNo = textPaytmNo;
    this.textTotalDollor = textTotalDollor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the returned root
    // is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.activity_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With eighteen checks in a row, a layout missing several views is reported one name at a
    // time: add text_name, run again, and the next missing id, say text_paypalid, is the one
    // reported.
    missingId: {
      id = R.id.etamount;
      EditText etamount = rootView.findViewById(id);
      if (etamount == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View, unlike the others, because HeaderLayoutBinding.bind gives the
      // header its type.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.layout_bank;
      LinearLayout layoutBank = rootView.findViewById(id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layout_et;
      RelativeLayout layoutEt = rootView.findViewById(id);
      if (layoutEt == null) {
        break missingId;
      }

      id = R.id.layout_paypal;
      LinearLayout layoutPaypal = rootView.findViewById(id);
      if (layoutPaypal == null) {
        break missingId;
      }

      id = R.id.layout_paytm;
      LinearLayout layoutPaytm = rootView.findViewById(id);
      if (layoutPaytm == null) {
        break missingId;
      }

      id = R.id.llSpinnerView;
      LinearLayout llSpinnerView = rootView.findViewById(id);
      if (llSpinnerView == null) {
        break missingId;
      }

      id = R.id.llWithdrawalView;
      LinearLayout llWithdrawalView = rootView.findViewById(id);
      if (llWithdrawalView == null) {
        break missingId;
      }

      id = R.id.rlWithdrawalButton;
      RelativeLayout rlWithdrawalButton = rootView.findViewById(id);
      if (rlWithdrawalButton == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethodList;
      // The assignment to RecyclerView casts implicitly, so a view of another class under this id
      // throws a ClassCastException here instead of taking the missing-id path.
      RecyclerView rvPaymentMethodList = rootView.findViewById(id);
      if (rvPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.text_account_number;
      EditText textAccountNumber = rootView.findViewById(id);
      if (textAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      EditText textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.text_ifsc_code;
      EditText textIfscCode = rootView.findViewById(id);
      if (textIfscCode == null) {
        break missingId;
      }

      id = R.id.text_method_select;
      TextView textMethodSelect = rootView.findViewById(id);
      if (textMethodSelect == null) {
        break missingId;
      }

      id = R.id.text_name;
      EditText textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_paypalid;
      EditText textPaypalid = rootView.findViewById(id);
      if (textPaypalid == null) {
        break missingId;
      }

      id = R.id.text_paytm_no;
      EditText textPaytmNo = rootView.findViewById(id);
      if (textPaytmNo == null) {
        break missingId;
      }

      id = R.id.text_total_dollor;
      TextView textTotalDollor = rootView.findViewById(id);
      if (textTotalDollor == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; the cast fails for any other root type.
      return new ActivitySelectPaymentMethodBinding((RelativeLayout) rootView, etamount,
          binding_header, layoutBank, layoutEt, layoutPaypal, layoutPaytm, llSpinnerView,
          llWithdrawalView, rlWithdrawalButton, rvPaymentMethodList, textAccountNumber,
          textBankName, textIfscCode, textMethodSelect, textName, textPaypalid, textPaytmNo,
          textTotalDollor);
    }
    // id here is always one of the eighteen looked-up ids, since the only way into this code is a
    // break right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
