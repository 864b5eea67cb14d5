/*
 * Binds the custom_toast layout: a root LinearLayout holding one AppCompatTextView with ID
 * custom_toast_text. inflate creates the tree from the layout and calls bind, which throws a
 * NullPointerException naming that ID if the text view is missing.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView customToastText;

  private CustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView customToastText) {
    this.rootView = rootView;
    this.customToastText = customToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    int id = R.id.custom_toast_text;
    AppCompatTextView customToastText = rootView.findViewById(id);
    if (customToastText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout. Otherwise ClassCastException is
    // thrown here, after the child lookup has already passed.
    return new CustomToastBinding((LinearLayout) rootView, customToastText);
  }
}
