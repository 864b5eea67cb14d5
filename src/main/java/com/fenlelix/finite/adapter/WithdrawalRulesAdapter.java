/*
 * Shows withdrawal rules as a numbered list, building each row's label from its position and the
 * rule text. The list given to the constructor is kept by reference and is not changed by the
 * adapter.
 */
package com.fenlelix.finite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.databinding.AdapterWithdrawalRulesBinding;

import java.util.ArrayList;

public class WithdrawalRulesAdapter extends RecyclerView.Adapter<WithdrawalRulesAdapter.MyViewHolder> {
    Context context;
    ArrayList<String> rulesArrayList;

    public WithdrawalRulesAdapter(Context context, ArrayList<String> rulesArrayList) {
        this.context = context;
        this.rulesArrayList = rulesArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterWithdrawalRulesBinding adapterWithdrawalRulesBinding = AdapterWithdrawalRulesBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(adapterWithdrawalRulesBinding);
    }

    @Override
    public void onBindViewHolder(WithdrawalRulesAdapter.MyViewHolder holder, int position) {
        // Numbering is one-based and follows list order: position 0 with rule "Minimum withdrawal"
        // shows "1. Minimum withdrawal". Reordering the list renumbers the rows on the next bind.
        holder.binding.tvRules.setText((position + 1) + ". " + rulesArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return rulesArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterWithdrawalRulesBinding binding;

        public MyViewHolder(@NonNull AdapterWithdrawalRulesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
