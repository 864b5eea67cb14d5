/*
 * Wraps the dialog_hint_image layout in typed fields: a LinearLayout root holding the hintImage
 * and imageClose ImageViews. Both inflate overloads end in bind, which can also be given a view
 * inflated elsewhere. The private constructor sets every field once, so a binding either holds all
 * its views or is never built.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class DialogHintImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final ImageView imageClose;

  private DialogHintImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView hintImage,
      @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.hintImage = hintImage;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The add happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_hint_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hint_image;
      ImageView hintImage = rootView.findViewById(id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      return new DialogHintImageBinding((LinearLayout) rootView, hintImage, imageClose);
    }
    // Control reaches here only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
