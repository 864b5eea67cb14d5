/*
 * Binds the dialog_game_over layout: a RelativeLayout root and one CardView with ID cvExit.
 * inflate creates the tree and calls bind, which looks up cvExit and either returns the binding or
 * throws a NullPointerException naming the missing ID.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class DialogGameOverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvExit;

  private DialogGameOverBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvExit) {
    this.rootView = rootView;
    this.cvExit = cvExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached, and its layout params are not built from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameOverBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block behaves like a plain if: the break goes straight to
    // the message built from R.id.cvExit.
    missingId: {
      id = R.id.cvExit;
      CardView cvExit = rootView.findViewById(id);
      if (cvExit == null) {
        break missingId;
      }

      return new DialogGameOverBinding((RelativeLayout) rootView, cvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
