/*
 * Shows withdrawal history, one row per request, with its request date, type and request status
 * copied straight into three text views. No formatting or parsing is applied, so the rows show the
 * response strings exactly as received.
 */
package com.fenlelix.finite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.Model.WithdrawHistoryResponse;
import com.fenlelix.finite.databinding.AdapterWalletStatusBinding;

import java.util.List;

public class WalletStatusAdapter extends RecyclerView.Adapter<WalletStatusAdapter.MyViewHolder> {
    Context context;
    /**
     * Read on every bind and on getItemCount; a null list makes getItemCount throw.
     */
    List<WithdrawHistoryResponse.Data> withdrawHistory;

    public WalletStatusAdapter(Context context, List<WithdrawHistoryResponse.Data> withdrawHistory) {
        this.context = context;
        this.withdrawHistory = withdrawHistory;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterWalletStatusBinding adapterWalletStatusBinding = AdapterWalletStatusBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(adapterWalletStatusBinding);
    }

    @Override
    public void onBindViewHolder(WalletStatusAdapter.MyViewHolder holder, int position) {
        // Date, type and status are shown as-is, and a null value simply leaves that text view
        // empty.
        holder.binding.tvDate.setText(withdrawHistory.get(position).getReqdate());
        holder.binding.tvDescription.setText(withdrawHistory.get(position).getType());
        holder.binding.tvStatus.setText(withdrawHistory.get(position).getReqstatus());

    }

    @Override
    public int getItemCount() {
        return withdrawHistory.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterWalletStatusBinding binding;

        public MyViewHolder(@NonNull AdapterWalletStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
