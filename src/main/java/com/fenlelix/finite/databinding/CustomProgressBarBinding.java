/*
 * Binds the custom_progress_bar layout, whose root RelativeLayout doubles as the custProgressBar
 * field, to its ProgressBar child. inflate creates the tree and calls bind. bind performs a single
 * lookup and throws a NullPointerException with the resource name if progressBar1 is absent.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class CustomProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout custProgressBar;

  @NonNull
  public final ProgressBar progressBar1;

  private CustomProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout custProgressBar, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.custProgressBar = custProgressBar;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. Attachment happens only through the addView
    // call below, when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBarBinding bind(@NonNull View rootView) {
    // The root layout itself is the custProgressBar view.
    RelativeLayout custProgressBar = (RelativeLayout) rootView;

    // Only one child needs finding, so a plain if replaces the labeled block that the multi-view
    // bindings use.
    int id = R.id.progressBar1;
    ProgressBar progressBar1 = rootView.findViewById(id);
    if (progressBar1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and custProgressBar refer to the same object, so getRoot and the custProgressBar
    // field return one view.
    return new CustomProgressBarBinding((RelativeLayout) rootView, custProgressBar, progressBar1);
  }
}
