/*
 * Binds the activity_wallet_balance layout to an object holding its root RelativeLayout, a nested
 * header binding, two RecyclerViews and several text and image views. inflate creates the tree and
 * passes it to bind. bind checks each id in turn and throws at the first one absent, naming that
 * id. Because header is looked up first, a layout missing both the header and a later view reports
 * the header.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlelix.finite.R;

public final class ActivityWalletBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included header rather than the raw View.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final RelativeLayout rlDollarView;

  @NonNull
  public final RecyclerView rvDollarList;

  @NonNull
  public final RecyclerView rvWithdrawalRulesList;

  @NonNull
  public final TextView textequalaztion;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvTotalCoins;

  @NonNull
  public final TextView tvWalletDollar;

  /**
   * Only bind calls this, and only once every lookup has returned a view.
   */
  private ActivityWalletBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutBinding header, @NonNull ImageView imageLock,
      @NonNull RelativeLayout rlDollarView, @NonNull RecyclerView rvDollarList,
      @NonNull RecyclerView rvWithdrawalRulesList, @NonNull TextView textequalaztion,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvTotalCoins,
      @NonNull TextView tvWalletDollar) {
    this.rootView = rootView;
    this.header = header;
    this.imageLock = imageLock;
    this.rlDollarView = rlDollarView;
    this.rvDollarList = rvDollarList;
    this.rvWithdrawalRulesList = rvWithdrawalRulesList;
    this.textequalaztion = textequalaztion;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvTotalCoins = tvTotalCoins;
    this.tvWalletDollar = tvWalletDollar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only supplies layout params, and addView
    // attaches the view when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included view goes to HeaderLayoutBinding.bind before the other lookups run.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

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

      id = R.id.rvDollarList;
      // The view at this id must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      RecyclerView rvDollarList = rootView.findViewById(id);
      if (rvDollarList == null) {
        break missingId;
      }

      id = R.id.rvWithdrawalRulesList;
      RecyclerView rvWithdrawalRulesList = rootView.findViewById(id);
      if (rvWithdrawalRulesList == null) {
        break missingId;
      }

      id = R.id.textequalaztion;
      TextView textequalaztion = rootView.findViewById(id);
      if (textequalaztion == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = rootView.findViewById(id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalCoins;
      TextView tvTotalCoins = rootView.findViewById(id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      id = R.id.tvWalletDollar;
      TextView tvWalletDollar = rootView.findViewById(id);
      if (tvWalletDollar == null) {
        break missingId;
      }

      // Casting rootView assumes a RelativeLayout root, so any other root type throws
      // ClassCastException here.
      return new ActivityWalletBalanceBinding((RelativeLayout) rootView, binding_header, imageLock,
          rlDollarView, rvDollarList, rvWithdrawalRulesList, textequalaztion, tvAvailableBalance,
          tvTotalCoins, tvWalletDollar);
    }
    // The numeric id becomes its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
