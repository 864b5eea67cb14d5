package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvUpdate;

  @NonNull
  public final LinearLayout layoutLater;

  @NonNull
  public final TextView tvVersionText;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull CardView cvUpdate,
      @NonNull LinearLayout layoutLater, @NonNull TextView tvVersionText) {
    this.rootView = rootView;
    this.cvUpdate = cvUpdate;
    this.layoutLater = layoutLater;
    this.tvVersionText = tvVersionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params sized for parent without
    // attaching it; the attach happens below only on request.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvUpdate;
      CardView cvUpdate = rootView.findViewById(id);
      if (cvUpdate == null) {
        break missingId;
      }

      id = R.id.layout_later;
      // The declared type is LinearLayout; a view of a different class under this id would fail on
      // assignment with ClassCastException.
      LinearLayout layoutLater = rootView.findViewById(id);
      if (layoutLater == null) {
        break missingId;
      }

      id = R.id.tvVersionText;
      TextView tvVersionText = rootView.findViewById(id);
      if (tvVersionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new DialogUpdateBinding((LinearLayout) rootView, cvUpdate, layoutLater, tvVersionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
