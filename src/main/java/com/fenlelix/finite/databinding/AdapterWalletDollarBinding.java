/*
 * Binds the adapter_wallet_dollar layout. bind finds an ImageView, an inner RelativeLayout and a
 * TextView under the root RelativeLayout and stores them, with the root, in final fields. inflate
 * builds the view tree from the layout and passes it to bind, optionally adding it to a parent
 * first. Callers keep the returned object and reach the views through its fields and getRoot.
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

public final class AdapterWalletDollarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final RelativeLayout rlDollarView;

  @NonNull
  public final TextView tvWalletDollar;

  private AdapterWalletDollarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLock, @NonNull RelativeLayout rlDollarView,
      @NonNull TextView tvWalletDollar) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.rlDollarView = rlDollarView;
    this.tvWalletDollar = tvWalletDollar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletDollarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root from the XML, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_wallet_dollar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletDollarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to one shared error path.
    // The label and the later String share a name, which Java allows because labels live in their
    // own namespace.
    missingId: {
      id = R.id.image_lock;
      ImageView imageLock = rootView.findViewById(id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.rlDollarView;
      RelativeLayout rlDollarView = rootView.findViewById(id);
      if (rlDollarView == null) {
        break missingId;
      }

      id = R.id.tvWalletDollar;
      TextView tvWalletDollar = rootView.findViewById(id);
      if (tvWalletDollar == null) {
        break missingId;
      }

      return new AdapterWalletDollarBinding((RelativeLayout) rootView, imageLock, rlDollarView,
          tvWalletDollar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
