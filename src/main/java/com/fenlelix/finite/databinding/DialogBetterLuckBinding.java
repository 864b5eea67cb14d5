/*
 * Binds the dialog_better_luck layout: a RelativeLayout root with two CardViews (cvExit,
 * cvPlayAgain) and four TextViews. inflate creates the view tree and passes it to bind, which
 * searches for the six IDs in declaration order and builds the object only once all six are found.
 * The first failing lookup decides which ID the NullPointerException reports, and no partially
 * bound instance is ever returned.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class DialogBetterLuckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvExit;

  @NonNull
  public final CardView cvPlayAgain;

  @NonNull
  public final TextView textPlayAgain;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * Its arguments follow the field order.
   */
  private DialogBetterLuckBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvExit,
      @NonNull CardView cvPlayAgain, @NonNull TextView textPlayAgain,
      @NonNull TextView textTitle, @NonNull TextView textTitle1, @NonNull TextView textTitle2) {
    this.rootView = rootView;
    this.cvExit = cvExit;
    this.cvPlayAgain = cvPlayAgain;
    this.textPlayAgain = textPlayAgain;
    this.textTitle = textTitle;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetterLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // In the short form with no parent, the root comes back detached and without parent-built
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetterLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_better_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetterLuckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cvExit, cvPlayAgain, text_play_again, text_title, text_title1,
      // text_title2. If cvExit and cvPlayAgain are found but text_play_again is not, id still
      // holds R.id.text_play_again at the break and the message names it.
      id = R.id.cvExit;
      CardView cvExit = rootView.findViewById(id);
      if (cvExit == null) {
        break missingId;
      }

      id = R.id.cvPlayAgain;
      CardView cvPlayAgain = rootView.findViewById(id);
      if (cvPlayAgain == null) {
        break missingId;
      }

      id = R.id.text_play_again;
      TextView textPlayAgain = rootView.findViewById(id);
      if (textPlayAgain == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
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

      return new DialogBetterLuckBinding((RelativeLayout) rootView, cvExit, cvPlayAgain,
          textPlayAgain, textTitle, textTitle1, textTitle2);
    }
    // getResourceName maps the stored integer ID back to its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
