/*
 * Binds the activity_buy_coin layout to typed fields for its header and the rvCoinBuyList
 * RecyclerView. Both inflate overloads create the tree and hand its root to bind. bind checks the
 * header before the list, so if both are absent only the header is reported. The object keeps no
 * state beyond the views found, and getRoot returns the same root that was bound.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class ActivityBuyCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final RecyclerView rvCoinBuyList;

  private ActivityBuyCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutBinding header, @NonNull RecyclerView rvCoinBuyList) {
    this.rootView = rootView;
    this.header = header;
    this.rvCoinBuyList = rvCoinBuyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Only the header's own id is checked in this method; the views inside it are resolved by
      // HeaderLayoutBinding from the view found here.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.rvCoinBuyList;
      RecyclerView rvCoinBuyList = rootView.findViewById(id);
      if (rvCoinBuyList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here
      // rather than at a lookup.
      return new ActivityBuyCoinBinding((RelativeLayout) rootView, binding_header, rvCoinBuyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
