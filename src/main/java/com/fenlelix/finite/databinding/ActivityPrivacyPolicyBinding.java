/*
 * Gives typed access to the activity_privacy_policy layout: a header and the tvPrivacyPolicyText
 * view. inflate builds the tree and hands the root to bind, which resolves both by id in that
 * order and throws a NullPointerException naming the first absent one. The header is wrapped in a
 * HeaderLayoutBinding, so its own children are reached through that nested object.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final TextView tvPrivacyPolicyText;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutBinding header, @NonNull TextView tvPrivacyPolicyText) {
    this.rootView = rootView;
    this.header = header;
    this.tvPrivacyPolicyText = tvPrivacyPolicyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the view is added to it below, and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      // Example: in a layout without R.id.header, this returns null, id still holds R.id.header,
      // and tvPrivacyPolicyText is never looked up.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.tvPrivacyPolicyText;
      TextView tvPrivacyPolicyText = rootView.findViewById(id);
      if (tvPrivacyPolicyText == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, binding_header,
          tvPrivacyPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
