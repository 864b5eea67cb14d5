/*
 * Binds the activity_main layout to ten typed view fields, with no nested header binding. inflate
 * creates the tree and calls bind, which looks each view up by id in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that carries that id's resource name.
 * Only when all ten lookups succeed is the root cast to RelativeLayout and the object built.
 * Because the constructor is private, every instance has every field set.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvReviewNow;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llRate;

  /**
   * Found under the id native_ad_container; the field name is the camel-case form of that id, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout relativelayoutuserlayout;

  @NonNull
  public final RelativeLayout rlWalletView;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvUserDataList;

  /**
   * Found under the id text_review, another case where the field name and the id are spelled
   * differently.
   */
  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView tvCoin;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvReviewNow,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llRate,
      @NonNull LinearLayout nativeAdContainer, @NonNull RelativeLayout relativelayoutuserlayout,
      @NonNull RelativeLayout rlWalletView, @NonNull RecyclerView rvGameList,
      @NonNull RecyclerView rvUserDataList, @NonNull TextView textReview,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.cvReviewNow = cvReviewNow;
    this.ivSetting = ivSetting;
    this.llRate = llRate;
    this.nativeAdContainer = nativeAdContainer;
    this.relativelayoutuserlayout = relativelayoutuserlayout;
    this.rlWalletView = rlWalletView;
    this.rvGameList = rvGameList;
    this.rvUserDataList = rvUserDataList;
    this.textReview = textReview;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the result must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below, so addView runs at most
    // once; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run from cvReviewNow to tvCoin, and the first null ends the block. Example: if
    // llRate is absent, cvReviewNow and ivSetting have been found, id holds R.id.llRate, the
    // remaining seven views are never looked up, and the message names llRate.
    missingId: {
      id = R.id.cvReviewNow;
      CardView cvReviewNow = rootView.findViewById(id);
      if (cvReviewNow == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.relativelayoutuserlayout;
      RelativeLayout relativelayoutuserlayout = rootView.findViewById(id);
      if (relativelayoutuserlayout == null) {
        break missingId;
      }

      id = R.id.rlWalletView;
      RelativeLayout rlWalletView = rootView.findViewById(id);
      if (rlWalletView == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rvUserDataList;
      RecyclerView rvUserDataList = rootView.findViewById(id);
      if (rvUserDataList == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = rootView.findViewById(id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      // The cast makes a non-RelativeLayout root fail here with ClassCastException, even after all
      // ten views were found.
      return new ActivityMainBinding((RelativeLayout) rootView, cvReviewNow, ivSetting, llRate,
          nativeAdContainer, relativelayoutuserlayout, rlWalletView, rvGameList, rvUserDataList,
          textReview, tvCoin);
    }
    // Runs only after a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
