/*
 * Wraps the adapter_select_payment_method layout, whose LinearLayout root holds one text view
 * found by id. inflate builds the view and passes it to bind, which throws, naming the id, if the
 * text view is absent.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class AdapterSelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPayment;

  private AdapterSelectPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPayment) {
    this.rootView = rootView;
    this.textPayment = textPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. addView attaches the view when asked and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.text_payment;
      TextView textPayment = rootView.findViewById(id);
      if (textPayment == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and another root type throws ClassCastException.
      return new AdapterSelectPaymentMethodBinding((LinearLayout) rootView, textPayment);
    }
    // Reached only when text_payment is absent, since id then holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
