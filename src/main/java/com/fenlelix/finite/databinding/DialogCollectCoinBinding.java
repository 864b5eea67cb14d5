/*
 * Binds the dialog_collect_coin layout: the root RelativeLayout plus a CardView, an inner
 * RelativeLayout, two LinearLayouts, a Space and a TextView. inflate turns the layout into a view
 * tree and hands it to bind, which resolves the six IDs one after another and constructs the
 * binding only when all are present. Callers reach children through the final public fields, and
 * getRoot returns the root typed as RelativeLayout.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class DialogCollectCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCollectCoin;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCoin;

  private DialogCollectCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCollectCoin, @NonNull RelativeLayout layoutCollect,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout nativeAdContainer,
      @NonNull Space space, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.cvCollectCoin = cvCollectCoin;
    this.layoutCollect = layoutCollect;
    this.mainLayout = mainLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.space = space;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never asks the inflater to attach. When attachToParent is true it calls
    // parent.addView itself before binding, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_collect_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its lookup, so breaking out leaves the one that failed.
    // With cvCollectCoin, layout_collect and main_layout found but native_ad_container missing,
    // the exception names native_ad_container, and the space and tvCoin lookups never run.
    missingId: {
      id = R.id.cvCollectCoin;
      CardView cvCollectCoin = rootView.findViewById(id);
      if (cvCollectCoin == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout layoutCollect = rootView.findViewById(id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      // This return is reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogCollectCoinBinding((RelativeLayout) rootView, cvCollectCoin, layoutCollect,
          mainLayout, nativeAdContainer, space, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
