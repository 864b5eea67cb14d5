/*
 * Binds the scratch-card collection layout. It either inflates that layout or takes an existing
 * root, looks up the one required TextView, tvRandomCoin, by its ID, and passes both to a private
 * constructor. If the view is absent it fails at once with a descriptive exception.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class LayoutScratchCardCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRandomCoin;

  private LayoutScratchCardCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRandomCoin) {
    this.rootView = rootView;
    this.tvRandomCoin = tvRandomCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScratchCardCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScratchCardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params.
    // Attaching is done by hand below, which means attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_scratch_card_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScratchCardCollectionBinding bind(@NonNull View rootView) {
    // Leaving the block means the required view was not found.
    int id;
    missingId: {
      id = R.id.tvRandomCoin;
      TextView tvRandomCoin = rootView.findViewById(id);
      if (tvRandomCoin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // the TextView was found.
      return new LayoutScratchCardCollectionBinding((RelativeLayout) rootView, tvRandomCoin);
    }
    // The numeric ID is turned into its full resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
