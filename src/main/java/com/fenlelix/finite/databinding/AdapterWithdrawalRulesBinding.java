/*
 * Binds the adapter_withdrawal_rules layout: a root LinearLayout, a TextView with ID tvRules and
 * an inner LinearLayout with ID view2. The inflate overloads create the view tree and delegate to
 * bind, which checks both children before building the object, so every field of a returned
 * instance is non-null.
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

public final class AdapterWithdrawalRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final LinearLayout view2;

  private AdapterWithdrawalRulesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRules,
      @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.tvRules = tvRules;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawalRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawalRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_withdrawal_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawalRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvRules is checked before view2, so when both are missing only tvRules is named in the
      // exception.
      id = R.id.tvRules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reaching this return means both lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new AdapterWithdrawalRulesBinding((LinearLayout) rootView, tvRules, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
