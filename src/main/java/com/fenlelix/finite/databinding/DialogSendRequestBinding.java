package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class DialogSendRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHome;

  private DialogSendRequestBinding(@NonNull LinearLayout rootView, @NonNull CardView cvHome) {
    this.rootView = rootView;
    this.cvHome = cvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without being attached; adding it to parent happens only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_send_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // With a single lookup, any failure always reports cvHome's resource name.
      id = R.id.cvHome;
      CardView cvHome = rootView.findViewById(id);
      if (cvHome == null) {
        break missingId;
      }

      return new DialogSendRequestBinding((LinearLayout) rootView, cvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
