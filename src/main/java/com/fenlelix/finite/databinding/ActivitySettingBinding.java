/*
 * Holds typed references to the views of the activity_setting layout, so callers can reach them
 * without looking them up again. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required view by id under that root and builds the holder only when every one is present.
 * The first absent view makes bind throw a NullPointerException that names its id. The root itself
 * must be a RelativeLayout, because bind casts it to that type.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

/**
 * Every field is final and set once by the private constructor, so an instance always refers to
 * the single view tree it was bound to; binding another tree needs a new instance from bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlFaqs;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlRateApp;

  @NonNull
  public final RelativeLayout rlShareApp;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; the
   * constructor only stores them.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull HeaderLayoutBinding header,
      @NonNull ImageView ivImage, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull ImageView ivImage4, @NonNull ImageView ivImage5,
      @NonNull ImageView ivImage6, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlContactUs, @NonNull RelativeLayout rlFaqs,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlProfile,
      @NonNull RelativeLayout rlRateApp, @NonNull RelativeLayout rlShareApp,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.header = header;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.rlAboutUs = rlAboutUs;
    this.rlContactUs = rlContactUs;
    this.rlFaqs = rlFaqs;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlProfile = rlProfile;
    this.rlRateApp = rlRateApp;
    this.rlShareApp = rlShareApp;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater build layout parameters for the root from parent
    // without adding it. Attaching is done separately below, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Only the header view itself is checked here; resolving its children is left to
      // HeaderLayoutBinding.bind, which runs before the remaining ids are checked.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      ImageView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image4;
      ImageView ivImage4 = rootView.findViewById(id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.iv_image5;
      ImageView ivImage5 = rootView.findViewById(id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.iv_image6;
      ImageView ivImage6 = rootView.findViewById(id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.rlAboutUs;
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rlContactUs;
      RelativeLayout rlContactUs = rootView.findViewById(id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rlFaqs;
      RelativeLayout rlFaqs = rootView.findViewById(id);
      if (rlFaqs == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = rootView.findViewById(id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = rootView.findViewById(id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rlRateApp;
      RelativeLayout rlRateApp = rootView.findViewById(id);
      if (rlRateApp == null) {
        break missingId;
      }

      id = R.id.rlShareApp;
      RelativeLayout rlShareApp = rootView.findViewById(id);
      if (rlShareApp == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, binding_header, ivImage,
          ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, rlAboutUs, rlContactUs,
          rlFaqs, rlPrivacyPolicy, rlProfile, rlRateApp, rlShareApp, tvVersionName);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
