/*
 * Collects the views of the activity_tic_tac_toy layout, among them nine image views and a
 * KonfettiView, into one immutable object under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind. bind checks each id in a fixed order and either returns the filled
 * object or throws, naming the first id it could not find. The header include is kept as its own
 * HeaderLayoutBinding rather than as a view.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityTicTacToyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Tv1;

  @NonNull
  public final ImageView Tv2;

  @NonNull
  public final ImageView Tv3;

  @NonNull
  public final ImageView Tv4;

  @NonNull
  public final ImageView Tv5;

  @NonNull
  public final ImageView Tv6;

  @NonNull
  public final ImageView Tv7;

  @NonNull
  public final ImageView Tv8;

  @NonNull
  public final ImageView Tv9;

  /**
   * Holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final AppCompatTextView p1score;

  @NonNull
  public final AppCompatTextView p2score;

  @NonNull
  public final RelativeLayout relas;

  @NonNull
  public final LinearLayout scene;

  /**
   * view, view2 and view3 are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private, so objects come only from bind, which passes non-null arguments after every lookup
   * has succeeded.
   */
  private ActivityTicTacToyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Tv1,
      @NonNull ImageView Tv2, @NonNull ImageView Tv3, @NonNull ImageView Tv4,
      @NonNull ImageView Tv5, @NonNull ImageView Tv6, @NonNull ImageView Tv7,
      @NonNull ImageView Tv8, @NonNull ImageView Tv9, @NonNull HeaderLayoutBinding header,
      @NonNull LinearLayout nativeAdContainer, @NonNull AppCompatTextView p1score,
      @NonNull AppCompatTextView p2score, @NonNull RelativeLayout relas,
      @NonNull LinearLayout scene, @NonNull View view, @NonNull View view2, @NonNull View view3,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.Tv1 = Tv1;
    this.Tv2 = Tv2;
    this.Tv3 = Tv3;
    this.Tv4 = Tv4;
    this.Tv5 = Tv5;
    this.Tv6 = Tv6;
    this.Tv7 = Tv7;
    this.Tv8 = Tv8;
    this.Tv9 = Tv9;
    this.header = header;
    this.nativeAdContainer = nativeAdContainer;
    this.p1score = p1score;
    this.p2score = p2score;
    this.relas = relas;
    this.scene = scene;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicTacToyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the root gets no layout
    // params from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicTacToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only contributes layout params.
    // addView below does the attach, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_tic_tac_toy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicTacToyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Because id is updated before each lookup and the lookups follow field order, the exception
      // names the earliest missing view.
      id = R.id.Tv1;
      ImageView Tv1 = rootView.findViewById(id);
      if (Tv1 == null) {
        break missingId;
      }

      id = R.id.Tv2;
      ImageView Tv2 = rootView.findViewById(id);
      if (Tv2 == null) {
        break missingId;
      }

      id = R.id.Tv3;
      ImageView Tv3 = rootView.findViewById(id);
      if (Tv3 == null) {
        break missingId;
      }

      id = R.id.Tv4;
      ImageView Tv4 = rootView.findViewById(id);
      if (Tv4 == null) {
        break missingId;
      }

      id = R.id.Tv5;
      ImageView Tv5 = rootView.findViewById(id);
      if (Tv5 == null) {
        break missingId;
      }

      id = R.id.Tv6;
      ImageView Tv6 = rootView.findViewById(id);
      if (Tv6 == null) {
        break missingId;
      }

      id = R.id.Tv7;
      ImageView Tv7 = rootView.findViewById(id);
      if (Tv7 == null) {
        break missingId;
      }

      id = R.id.Tv8;
      ImageView Tv8 = rootView.findViewById(id);
      if (Tv8 == null) {
        break missingId;
      }

      id = R.id.Tv9;
      ImageView Tv9 = rootView.findViewById(id);
      if (Tv9 == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is looked up as a plain View first, so a missing include is reported by id
      // like any other view.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included view is handed to HeaderLayoutBinding.bind here, before the lookups that
      // follow, and the result is what the header field keeps.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.p1score;
      AppCompatTextView p1score = rootView.findViewById(id);
      if (p1score == null) {
        break missingId;
      }

      id = R.id.p2score;
      AppCompatTextView p2score = rootView.findViewById(id);
      if (p2score == null) {
        break missingId;
      }

      id = R.id.relas;
      RelativeLayout relas = rootView.findViewById(id);
      if (relas == null) {
        break missingId;
      }

      id = R.id.scene;
      LinearLayout scene = rootView.findViewById(id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      // findViewById is generic, so its result is cast to KonfettiView at assignment. A view of
      // another type under this id throws ClassCastException.
      KonfettiView viewKonfetti = rootView.findViewById(id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type fails here instead of
      // reporting a missing id.
      return new ActivityTicTacToyBinding((RelativeLayout) rootView, Tv1, Tv2, Tv3, Tv4, Tv5, Tv6,
          Tv7, Tv8, Tv9, binding_header, nativeAdContainer, p1score, p2score, relas, scene, view,
          view2, view3, viewKonfetti);
    }
    // getResourceName gives the full package:type/name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
