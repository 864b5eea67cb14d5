package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class DialogInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvEnable;

  @NonNull
  public final RelativeLayout layoutEnable;

  private DialogInternetBinding(@NonNull LinearLayout rootView, @NonNull CardView cvEnable,
      @NonNull RelativeLayout layoutEnable) {
    this.rootView = rootView;
    this.cvEnable = cvEnable;
    this.layoutEnable = layoutEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both views are absent only
      // cvEnable is named.
      id = R.id.cvEnable;
      CardView cvEnable = rootView.findViewById(id);
      if (cvEnable == null) {
        break missingId;
      }

      id = R.id.layout_enable;
      RelativeLayout layoutEnable = rootView.findViewById(id);
      if (layoutEnable == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, not the NullPointerException below.
      return new DialogInternetBinding((LinearLayout) rootView, cvEnable, layoutEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
