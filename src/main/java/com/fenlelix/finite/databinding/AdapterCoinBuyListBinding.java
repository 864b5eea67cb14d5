/*
 * Gives the adapter_coin_buy_list layout typed references to four coin images and two text views
 * under a RelativeLayout root. inflate creates the view and passes it to bind, which finds each
 * view by id and throws, naming the id, when one is absent.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class AdapterCoinBuyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCoin1;

  @NonNull
  public final ImageView imageCoin2;

  @NonNull
  public final ImageView imageCoin3;

  @NonNull
  public final ImageView imageCoin4;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textType;

  /**
   * Private so that instances exist only through bind, which ensures every argument is non-null.
   */
  private AdapterCoinBuyListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCoin1, @NonNull ImageView imageCoin2, @NonNull ImageView imageCoin3,
      @NonNull ImageView imageCoin4, @NonNull TextView textName, @NonNull TextView textType) {
    this.rootView = rootView;
    this.imageCoin1 = imageCoin1;
    this.imageCoin2 = imageCoin2;
    this.imageCoin3 = imageCoin3;
    this.imageCoin4 = imageCoin4;
    this.textName = textName;
    this.textType = textType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoinBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params. The three-argument form takes a
    // parent to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoinBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent only decides layout params. addView
    // runs only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_coin_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoinBuyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves it on the first missing view. The four
      // images are checked before the texts.
      id = R.id.image_coin1;
      ImageView imageCoin1 = rootView.findViewById(id);
      if (imageCoin1 == null) {
        break missingId;
      }

      id = R.id.image_coin2;
      ImageView imageCoin2 = rootView.findViewById(id);
      if (imageCoin2 == null) {
        break missingId;
      }

      id = R.id.image_coin3;
      ImageView imageCoin3 = rootView.findViewById(id);
      if (imageCoin3 == null) {
        break missingId;
      }

      id = R.id.image_coin4;
      ImageView imageCoin4 = rootView.findViewById(id);
      if (imageCoin4 == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that root type. Any other type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterCoinBuyListBinding((RelativeLayout) rootView, imageCoin1, imageCoin2,
          imageCoin3, imageCoin4, textName, textType);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
