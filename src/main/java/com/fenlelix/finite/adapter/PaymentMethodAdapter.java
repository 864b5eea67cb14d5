/*
 * Lists payment method names as plain text rows. A tap reports the row's index back to the hosting
 * PaymentMethodSelectActivity through dismissPopupMenu. The adapter only displays the strings it
 * is given, and the activity decides what the chosen index means.
 */
package com.fenlelix.finite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.dashboard.PaymentMethodSelectActivity;
import com.fenlelix.finite.databinding.AdapterSelectPaymentMethodBinding;

import java.util.ArrayList;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.MyViewHolder> {
    Context context;
    /**
     * Kept by reference, so changes made to this list by the caller show up after the adapter is
     * notified.
     */
    ArrayList<String> paymentMethod;

    public PaymentMethodAdapter(Context context, ArrayList<String> paymentMethod) {
        this.context = context;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSelectPaymentMethodBinding adapterSelectPaymentMethodBinding = AdapterSelectPaymentMethodBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(adapterSelectPaymentMethodBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.textPayment.setText(paymentMethod.get(position));
        // Tapping a row sends its bind-time position to dismissPopupMenu. The context must be a
        // PaymentMethodSelectActivity, or the cast throws ClassCastException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PaymentMethodSelectActivity) context).dismissPopupMenu(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentMethod.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterSelectPaymentMethodBinding binding;

        public MyViewHolder(@NonNull AdapterSelectPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
