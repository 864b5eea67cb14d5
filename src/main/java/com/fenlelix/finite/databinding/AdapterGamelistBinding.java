/*
 * Binds the adapter_gamelist layout, whose root is a LinearLayout, to an image view, a
 * LinearLayout, a RelativeLayout and four text views. inflate turns the layout into views and
 * forwards the root to bind. bind searches by id in a fixed order and accepts a tree only when all
 * seven views are found.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class AdapterGamelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGameIcon;

  @NonNull
  public final LinearLayout layoutDiamondSpin;

  @NonNull
  public final RelativeLayout rlGameColorViewDiamondSpin;

  @NonNull
  public final TextView textMainTitle;

  @NonNull
  public final TextView textPlayNow;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private AdapterGamelistBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageGameIcon,
      @NonNull LinearLayout layoutDiamondSpin,
      @NonNull RelativeLayout rlGameColorViewDiamondSpin, @NonNull TextView textMainTitle,
      @NonNull TextView textPlayNow, @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageGameIcon = imageGameIcon;
    this.layoutDiamondSpin = layoutDiamondSpin;
    this.rlGameColorViewDiamondSpin = rlGameColorViewDiamondSpin;
    this.textMainTitle = textMainTitle;
    this.textPlayNow = textPlayNow;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGamelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no container layout params are made for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a supplied parent only builds layout params. Attaching
    // happens below via addView, so attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.adapter_gamelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGamelistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Setting id ahead of each lookup means a break exits with id still on the view that was not
      // found.
      id = R.id.image_game_icon;
      ImageView imageGameIcon = rootView.findViewById(id);
      if (imageGameIcon == null) {
        break missingId;
      }

      id = R.id.layout_diamond_spin;
      // findViewById searches rootView as well as its descendants, so an id on the root itself
      // would also match.
      LinearLayout layoutDiamondSpin = rootView.findViewById(id);
      if (layoutDiamondSpin == null) {
        break missingId;
      }

      id = R.id.rlGameColorView_diamond_spin;
      RelativeLayout rlGameColorViewDiamondSpin = rootView.findViewById(id);
      if (rlGameColorViewDiamondSpin == null) {
        break missingId;
      }

      id = R.id.text_main_title;
      TextView textMainTitle = rootView.findViewById(id);
      if (textMainTitle == null) {
        break missingId;
      }

      id = R.id.text_play_now;
      TextView textPlayNow = rootView.findViewById(id);
      if (textPlayNow == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = rootView.findViewById(id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and any other type throws
      // ClassCastException.
      return new AdapterGamelistBinding((LinearLayout) rootView, imageGameIcon, layoutDiamondSpin,
          rlGameColorViewDiamondSpin, textMainTitle, textPlayNow, textSubTitle, textTitle);
    }
    // The missing id is turned into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
