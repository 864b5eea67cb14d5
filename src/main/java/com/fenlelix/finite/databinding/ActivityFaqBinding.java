/*
 * Gives typed access to the activity_faq layout, which holds a header and a tvPrivacyPolicyText
 * view. inflate builds the tree and calls bind, and bind finds both by id or throws a
 * NullPointerException that names the first missing one. The header subtree is bound separately
 * through HeaderLayoutBinding.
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

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final TextView tvPrivacyPolicyText;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull HeaderLayoutBinding header,
      @NonNull TextView tvPrivacyPolicyText) {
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
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back unattached and with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so the views may sit at any depth; if an
   * id occurs twice, the first match it reaches is the one bound.
   */
  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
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

      // The root must be a RelativeLayout; this cast is the only check of the root's type.
      return new ActivityFaqBinding((RelativeLayout) rootView, binding_header,
          tvPrivacyPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
