/*
 * Gives typed access to the views of the activity_about layout. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up the header and tvPrivacyPolicyText by id
 * and throws a NullPointerException naming the first one it cannot find. The header subtree is
 * wrapped in its own HeaderLayoutBinding, so views inside it are reached through the header field.
 * Instances come only from bind, and each field is fixed once the object is built.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final TextView tvPrivacyPolicyText;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull HeaderLayoutBinding header,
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
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only afterwards; parent still supplies layout
   * params during inflation, so it must be non-null whenever attachToParent is true, or addView
   * fails.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, after both lookups succeed.
      return new ActivityAboutBinding((RelativeLayout) rootView, binding_header,
          tvPrivacyPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
