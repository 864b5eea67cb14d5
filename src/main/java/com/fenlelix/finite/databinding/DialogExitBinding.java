/*
 * Binds the dialog_exit layout, a LinearLayout root with three DrawableTextView children: lblNo,
 * lblResult and lblYes. inflate creates the view tree and passes it to bind. bind looks up the
 * three IDs in that order and returns a binding only if all are found, otherwise throwing a
 * NullPointerException that names the first missing ID.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;
import com.fenlelix.finite.textview.DrawableTextView;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView lblNo;

  @NonNull
  public final DrawableTextView lblResult;

  @NonNull
  public final DrawableTextView lblYes;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull DrawableTextView lblNo,
      @NonNull DrawableTextView lblResult, @NonNull DrawableTextView lblYes) {
    this.rootView = rootView;
    this.lblNo = lblNo;
    this.lblResult = lblResult;
    this.lblYes = lblYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns parent rather
    // than the inflated layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblNo;
      DrawableTextView lblNo = rootView.findViewById(id);
      if (lblNo == null) {
        break missingId;
      }

      id = R.id.lblResult;
      DrawableTextView lblResult = rootView.findViewById(id);
      if (lblResult == null) {
        break missingId;
      }

      id = R.id.lblYes;
      DrawableTextView lblYes = rootView.findViewById(id);
      if (lblYes == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout's root, or ClassCastException is thrown
      // here.
      return new DialogExitBinding((LinearLayout) rootView, lblNo, lblResult, lblYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
