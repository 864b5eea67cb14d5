/*
 * Binds R.layout.activity_scratch_card to typed fields, among them a ScratchCardLayout, a
 * KonfettiView and the native_ad_container LinearLayout. bind resolves eight ids under the root in
 * a fixed order. Two of them, header and scratchView, are wrapped in their own binding classes, so
 * their children are reached through nested objects. inflate builds the layout and delegates to
 * bind, and the first missing view ends the call with a NullPointerException that names its id.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityScratchCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The ScratchCardLayout widget itself; scratchView below is a nested binding over a different
   * layout, so these two similar names have different types.
   */
  @NonNull
  public final ScratchCardLayout scratchCard;

  @NonNull
  public final LayoutScratchCardCollectionBinding scratchView;

  @NonNull
  public final TextView tvRemainingCoin;

  @NonNull
  public final KonfettiView viewKonfetti;

  private ActivityScratchCardBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutBinding header, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout nativeAdContainer, @NonNull RelativeLayout relativeLayout,
      @NonNull ScratchCardLayout scratchCard,
      @NonNull LayoutScratchCardCollectionBinding scratchView, @NonNull TextView tvRemainingCoin,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.header = header;
    this.linearLayout = linearLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.relativeLayout = relativeLayout;
    this.scratchCard = scratchCard;
    this.scratchView = scratchView;
    this.tvRemainingCoin = tvRemainingCoin;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true, inflation never attaches; the explicit addView below does
    // that, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run header, linearLayout, native_ad_container, relativeLayout, scratchCard,
    // scratchView, tvRemainingCoin, viewKonfetti; whichever is missing first is the one reported.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scratchCard;
      ScratchCardLayout scratchCard = rootView.findViewById(id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.scratchView;
      View scratchView = rootView.findViewById(id);
      if (scratchView == null) {
        break missingId;
      }
      // Wrapped the same way as the header, so the view found under scratchView is exposed only
      // through LayoutScratchCardCollectionBinding and not as a bare View.
      LayoutScratchCardCollectionBinding binding_scratchView = LayoutScratchCardCollectionBinding.bind(scratchView);

      id = R.id.tvRemainingCoin;
      TextView tvRemainingCoin = rootView.findViewById(id);
      if (tvRemainingCoin == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = rootView.findViewById(id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type; a layout with another
      // root type fails here.
      return new ActivityScratchCardBinding((RelativeLayout) rootView, binding_header, linearLayout,
          nativeAdContainer, relativeLayout, scratchCard, binding_scratchView, tvRemainingCoin,
          viewKonfetti);
    }
    // getResourceName renders the id as a full resource name, for example one ending in
    // id/scratchView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
