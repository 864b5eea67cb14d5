/*
 * Holds typed references to the views of R.layout.activity_puzzle, so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from bind on a view tree the caller already has. bind finds every required view
 * under the root in a fixed order and wraps the header in its own HeaderLayoutBinding. The first
 * view it cannot find ends the call with a NullPointerException that names that view's id.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityPuzzleBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached only through getRoot; every public field below is a descendant
   * of it found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout all;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final FrameLayout game;

  /**
   * Nested binding for the header, so the header's own children are reached through this object
   * rather than by more lookups on the root.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView hintImage;

  /**
   * Not the same view as hintImage above: the two ImageViews are found under different ids,
   * image_hint and hint_image.
   */
  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout photos;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private, so bind is the only way to build one, and every field is non-null once a caller holds
   * the object.
   */
  private ActivityPuzzleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout all,
      @NonNull LinearLayout bannerContainer, @NonNull FrameLayout game,
      @NonNull HeaderLayoutBinding header, @NonNull ImageView hintImage,
      @NonNull ImageView imageHint, @NonNull LinearLayout main, @NonNull FrameLayout photos,
      @NonNull TextView textView2, @NonNull TextView tvTime, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.all = all;
    this.bannerContainer = bannerContainer;
    this.game = game;
    this.header = header;
    this.hintImage = hintImage;
    this.imageHint = imageHint;
    this.main = main;
    this.photos = photos;
    this.textView2 = textView2;
    this.tvTime = tvTime;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so it can supply layout params, but never attaches here, so the returned
    // view is the layout's own root and not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all;
      FrameLayout all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.game;
      FrameLayout game = rootView.findViewById(id);
      if (game == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header is found and before the remaining lookups, so that work is
      // already done even when a later view is missing and the call throws.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.hint_image;
      ImageView hintImage = rootView.findViewById(id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.image_hint;
      ImageView imageHint = rootView.findViewById(id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.photos;
      FrameLayout photos = rootView.findViewById(id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = rootView.findViewById(id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root fails here with a
      // ClassCastException.
      return new ActivityPuzzleBinding((RelativeLayout) rootView, all, bannerContainer, game,
          binding_header, hintImage, imageHint, main, photos, textView2, tvTime, viewKonfetti);
    }
    // Turns the integer id into its package:type/entry name, so a missing tvTime is reported as a
    // name ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
