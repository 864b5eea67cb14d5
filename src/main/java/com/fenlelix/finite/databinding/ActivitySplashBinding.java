/*
 * Gives typed access to the views of the activity_splash layout. inflate builds the view tree and
 * hands it to bind, which finds one image view and three text views by id and stores them with the
 * root ConstraintLayout. A tree inflated elsewhere can go straight to bind.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle1, @NonNull TextView textTitle2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textSubTitle = textSubTitle;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is added by hand only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one, so a break leaves it on the
      // first view found missing.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = rootView.findViewById(id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title1;
      TextView textTitle1 = rootView.findViewById(id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      // The root is cast here, so a tree whose root is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView, textSubTitle,
          textTitle1, textTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
