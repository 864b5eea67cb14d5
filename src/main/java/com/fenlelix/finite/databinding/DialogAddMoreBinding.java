/*
 * Binds the dialog_add_more layout, a LinearLayout root holding three DrawableTextView children
 * with IDs lblMsg, lblNo and lblYes. inflate creates the tree and delegates to bind, which
 * resolves the three IDs in that order and stops at the first that cannot be found. A returned
 * instance therefore always has all three fields set.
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

public final class DialogAddMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView lblMsg;

  @NonNull
  public final DrawableTextView lblNo;

  @NonNull
  public final DrawableTextView lblYes;

  private DialogAddMoreBinding(@NonNull LinearLayout rootView, @NonNull DrawableTextView lblMsg,
      @NonNull DrawableTextView lblNo, @NonNull DrawableTextView lblYes) {
    this.rootView = rootView;
    this.lblMsg = lblMsg;
    this.lblNo = lblNo;
    this.lblYes = lblYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build the root's layout params. The root is added to parent on
    // the next line only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblMsg;
      DrawableTextView lblMsg = rootView.findViewById(id);
      if (lblMsg == null) {
        break missingId;
      }

      id = R.id.lblNo;
      DrawableTextView lblNo = rootView.findViewById(id);
      if (lblNo == null) {
        break missingId;
      }

      id = R.id.lblYes;
      DrawableTextView lblYes = rootView.findViewById(id);
      if (lblYes == null) {
        break missingId;
      }

      return new DialogAddMoreBinding((LinearLayout) rootView, lblMsg, lblNo, lblYes);
    }
    // This line is reached only through a break, so id holds the ID of the lookup that failed. For
    // example, it holds lblNo when lblMsg was found and lblNo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
