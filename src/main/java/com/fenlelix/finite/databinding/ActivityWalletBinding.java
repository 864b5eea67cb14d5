/*
 * Maps the activity_wallet layout onto typed, final fields under a RelativeLayout root. inflate
 * produces the tree and forwards it to bind, which either fills every field or throws, naming the
 * first id it could not find.
 */
package com.fenlelix.finite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTransactionHistory;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final RecyclerView rvWalletStatus;

  @NonNull
  public final TextView rvWithdrawal;

  @NonNull
  public final TextView tvTotalCoins;

  @NonNull
  public final LinearLayout view2;

  /**
   * Reached only from bind, after each of the six lookups has returned a view.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvTransactionHistory, @NonNull HeaderLayoutBinding header,
      @NonNull RecyclerView rvWalletStatus, @NonNull TextView rvWithdrawal,
      @NonNull TextView tvTotalCoins, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.cvTransactionHistory = cvTransactionHistory;
    this.header = header;
    this.rvWalletStatus = rvWalletStatus;
    this.rvWithdrawal = rvWithdrawal;
    this.tvTotalCoins = tvTotalCoins;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent, when given, only shapes layout
    // params, and attachToParent true relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow field order, with id updated before each one, so the exception always names
      // the earliest missing view.
      id = R.id.cvTransactionHistory;
      CardView cvTransactionHistory = rootView.findViewById(id);
      if (cvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is first checked as a plain View so its absence is reported by id. Only then
      // is it handed to HeaderLayoutBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.rvWalletStatus;
      RecyclerView rvWalletStatus = rootView.findViewById(id);
      if (rvWalletStatus == null) {
        break missingId;
      }

      id = R.id.rvWithdrawal;
      TextView rvWithdrawal = rootView.findViewById(id);
      if (rvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvTotalCoins;
      TextView tvTotalCoins = rootView.findViewById(id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      id = R.id.view2;
      // findViewById's generic result is cast to LinearLayout here, so a view of another type
      // under this id throws ClassCastException.
      LinearLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout, and a different root type fails with
      // ClassCastException.
      return new ActivityWalletBinding((RelativeLayout) rootView, cvTransactionHistory,
          binding_header, rvWalletStatus, rvWithdrawal, tvTotalCoins, view2);
    }
    // Thrown as NullPointerException with the id's resource name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
