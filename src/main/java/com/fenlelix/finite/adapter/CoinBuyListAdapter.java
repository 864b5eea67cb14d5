/*
 * Shows a list of coin purchase packages. Each row gets its type and name, and a set of one to
 * four coin images chosen by the package's coin amount. The list starts empty. setReplaceDataList
 * swaps in a new list, and RecyclerView reads that list through getItemCount and onBindViewHolder.
 */
package com.fenlelix.finite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.Model.PurchaseCoinResponse;
import com.fenlelix.finite.databinding.AdapterCoinBuyListBinding;

import java.util.ArrayList;
import java.util.List;

public class CoinBuyListAdapter extends RecyclerView.Adapter<CoinBuyListAdapter.MyViewHolder> {
    Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data is supplied.
     */
    List<PurchaseCoinResponse.Purchasecoinlist> purchaseCoinList = new ArrayList<>();

    public CoinBuyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must trigger a
     * refresh (for example notifyDataSetChanged) for the new rows to appear.
     */
    public void setReplaceDataList(List<PurchaseCoinResponse.Purchasecoinlist> purchaseCoinList) {
        this.purchaseCoinList = purchaseCoinList;
    }

    @Override
    public CoinBuyListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so the row gets layout params from the
        // RecyclerView while RecyclerView itself adds the view.
        AdapterCoinBuyListBinding adapterCoinBuyListBinding = AdapterCoinBuyListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(adapterCoinBuyListBinding);
    }

    @Override
    public void onBindViewHolder(CoinBuyListAdapter.MyViewHolder holder, int position) {
        holder.binding.textType.setText(purchaseCoinList.get(position).getType());
        holder.binding.textName.setText(purchaseCoinList.get(position).getName());

        // the coin amount decides which coin images are shown
        double coin = Double.parseDouble(purchaseCoinList.get(position).getCoin());
        // The branches are checked in order and the first match wins, so boundary values go to the
        // lower band: 200 shows one image and 400 shows coin images 1 and 4. Anything above 600,
        // and any negative amount, falls to the last branch. A null or non-numeric coin string
        // makes parseDouble throw before this point.
        if (coin >= 0.00 && coin <= 200) {
            holder.binding.imageCoin1.setVisibility(View.VISIBLE);
            holder.binding.imageCoin2.setVisibility(View.GONE);
            holder.binding.imageCoin3.setVisibility(View.GONE);
            holder.binding.imageCoin4.setVisibility(View.GONE);

        } else if (coin >= 200 && coin <= 400) {
            holder.binding.imageCoin1.setVisibility(View.VISIBLE);
            holder.binding.imageCoin2.setVisibility(View.GONE);
            holder.binding.imageCoin3.setVisibility(View.GONE);
            holder.binding.imageCoin4.setVisibility(View.VISIBLE);


        } else if (coin >= 400 && coin <= 600) {
            holder.binding.imageCoin1.setVisibility(View.VISIBLE);
            holder.binding.imageCoin2.setVisibility(View.VISIBLE);
            holder.binding.imageCoin3.setVisibility(View.VISIBLE);
            holder.binding.imageCoin4.setVisibility(View.GONE);

        } else {
            holder.binding.imageCoin1.setVisibility(View.VISIBLE);
            holder.binding.imageCoin2.setVisibility(View.VISIBLE);
            holder.binding.imageCoin3.setVisibility(View.VISIBLE);
            holder.binding.imageCoin4.setVisibility(View.VISIBLE);

        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return purchaseCoinList.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterCoinBuyListBinding binding;

        public MyViewHolder(@NonNull AdapterCoinBuyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
