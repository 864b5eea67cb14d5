/*
 * Shows the withdrawal levels as a selectable grid of dollar amounts. Each level's amount string
 * is converted from coins and formatted. Its status decides whether the tile looks locked
 * ("Disable") or available ("Enable"). A tap hands the whole level list and the tapped index to
 * WalletBalanceActivity.check, which owns the selection logic. A separate list of selection flags
 * can be swapped in through replaceDataList.
 */
package com.fenlelix.finite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.Model.WithdrawLevelResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.dashboard.WalletBalanceActivity;
import com.fenlelix.finite.databinding.AdapterWalletDollarBinding;
import com.fenlelix.finite.utils.Const;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WalletDollarAdapter extends RecyclerView.Adapter<WalletDollarAdapter.MyViewHolder> {

    /**
     * Public and mutable, so replaceDataList or outside code can replace or edit the flags
     * directly.
     */
    public ArrayList<Boolean> isSelectedList = new ArrayList<>();
    Context context;
    List<WithdrawLevelResponse.Level> levelList;

    public WalletDollarAdapter(Context context, List<WithdrawLevelResponse.Level> levelList) {
        this.context = context;
        this.levelList = levelList;

    }

    /**
     * Swaps the list reference only. Nothing is rebound until the adapter is notified.
     */
    public void replaceDataList(ArrayList<Boolean> booleanArrayList) {
        this.isSelectedList = booleanArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterWalletDollarBinding adapterWalletDollarBinding = AdapterWalletDollarBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(adapterWalletDollarBinding);
    }

    @Override
    public void onBindViewHolder(WalletDollarAdapter.MyViewHolder holder, int position) {
        // The amount is parsed and passed through Const.coinsToUsd. The "#.###" pattern keeps at
        // most three decimals and drops trailing zeros: 1.23456 shows "$1.235" and 2.0 shows "$2".
        // A null or non-numeric amount makes parseDouble throw.
        double dollars = Const.coinsToUsd(Double.parseDouble(levelList.get(position).getAmount()));
        DecimalFormat fd = new DecimalFormat("#.###");
        String value = fd.format(dollars);
        holder.binding.tvWalletDollar.setText("$" + value);

        // A null status throws NullPointerException from the String switch. A status other than
        // "Disable" or "Enable", or a collect value other than "Yes" or "No", sets nothing, so a
        // recycled tile keeps the lock, background and text colour of its previous level.
        switch (levelList.get(position).getStatus()) {
            case "Disable":

                // Both collect values give the same locked look: lock icon shown, unselected
                // background and white text.
                switch (levelList.get(position).getCollect()) {
                    case "Yes":
                        holder.binding.imageLock.setVisibility(View.VISIBLE);
                        holder.binding.rlDollarView.setBackground(context.getResources().getDrawable(R.drawable.shape_wallet_dollar_unselect));
                        holder.binding.tvWalletDollar.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    case "No":
                        holder.binding.imageLock.setVisibility(View.VISIBLE);
                        holder.binding.rlDollarView.setBackground(context.getResources().getDrawable(R.drawable.shape_wallet_dollar_unselect));
                        holder.binding.tvWalletDollar.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                }
                break;
            case "Enable":
                // Both collect values give the same available look: lock hidden, selected
                // background and colorTheme text.
                switch (levelList.get(position).getCollect()) {
                    case "Yes":
                        holder.binding.imageLock.setVisibility(View.GONE);
                        holder.binding.rlDollarView.setBackground(context.getResources().getDrawable(R.drawable.shape_wallet_dollar_select));
                        holder.binding.tvWalletDollar.setTextColor(context.getResources().getColor(R.color.colorTheme));
                        break;
                    case "No":
                        holder.binding.imageLock.setVisibility(View.GONE);
                        holder.binding.rlDollarView.setBackground(context.getResources().getDrawable(R.drawable.shape_wallet_dollar_select));
                        holder.binding.tvWalletDollar.setTextColor(context.getResources().getColor(R.color.colorTheme));
                        break;
                }
                break;


        }

        // Passes the full list plus the position captured at bind time. The context must be a
        // WalletBalanceActivity, or the cast throws ClassCastException.
        holder.itemView.setOnClickListener(view -> {
            ((WalletBalanceActivity) context).check(levelList, position);
        });
    }

    @Override
    public int getItemCount() {
        return levelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterWalletDollarBinding binding;

        public MyViewHolder(@NonNull AdapterWalletDollarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
