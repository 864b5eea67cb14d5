package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class DialogPurchaseCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCollectCoin;

  @NonNull
  public final TextView textDailySpin;

  @NonNull
  public final TextView textTotalSpin;

  @NonNull
  public final TextView textWinCoin;

  private DialogPurchaseCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCollectCoin, @NonNull TextView textDailySpin,
      @NonNull TextView textTotalSpin, @NonNull TextView textWinCoin) {
    this.rootView = rootView;
    this.cvCollectCoin = cvCollectCoin;
    this.textDailySpin = textDailySpin;
    this.textTotalSpin = textTotalSpin;
    this.textWinCoin = textWinCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; attaching happens in the next step, and
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_purchase_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The four lookups run in field order; if the first two views exist but text_total_spin does
      // not, the exception names text_total_spin and text_win_coin is never checked.
      id = R.id.cvCollectCoin;
      CardView cvCollectCoin = rootView.findViewById(id);
      if (cvCollectCoin == null) {
        break missingId;
      }

      id = R.id.text_daily_spin;
      TextView textDailySpin = rootView.findViewById(id);
      if (textDailySpin == null) {
        break missingId;
      }

      id = R.id.text_total_spin;
      TextView textTotalSpin = rootView.findViewById(id);
      if (textTotalSpin == null) {
        break missingId;
      }

      id = R.id.text_win_coin;
      TextView textWinCoin = rootView.findViewById(id);
      if (textWinCoin == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException even when all four
      // children were found.
      return new DialogPurchaseCoinBinding((RelativeLayout) rootView, cvCollectCoin, textDailySpin,
          textTotalSpin, textWinCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
