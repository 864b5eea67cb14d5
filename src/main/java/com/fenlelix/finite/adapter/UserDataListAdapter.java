/*
 * Shows a scrolling strip of recent winners from the game list response. Each row shows a profile
 * picture loaded with Glide, a username, and the won coin amount converted to dollars through
 * Const.coinsToUsd. The adapter keeps the list passed to its constructor and reads from it on
 * every bind.
 */
package com.fenlelix.finite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlelix.finite.Model.GameListResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.databinding.AdapterUserDataListBinding;
import com.fenlelix.finite.utils.Const;

import java.util.List;

public class UserDataListAdapter extends RecyclerView.Adapter<UserDataListAdapter.MyViewHolder> {
    Context context;
    List<GameListResponse.Marqueeview> marqueeviewArrayList;

    public UserDataListAdapter(Context context, List<GameListResponse.Marqueeview> marqueeviewArrayList) {
        this.context = context;
        this.marqueeviewArrayList = marqueeviewArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterUserDataListBinding adapterUserDataListBinding = AdapterUserDataListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(adapterUserDataListBinding);
    }

    @Override
    public void onBindViewHolder(UserDataListAdapter.MyViewHolder holder, int position) {
        // Glide loads the profile image asynchronously into imageUser and shows
        // ic_static_user_image until the load finishes. Binding Glide to the context ties the
        // request to that context's lifecycle.
        Glide.with(context)
                .load(marqueeviewArrayList.get(position).getProfile())
                .placeholder(R.drawable.ic_static_user_image)
                .into(holder.binding.imageUser);
        holder.binding.textName.setText(marqueeviewArrayList.get(position).getUsername());
        // getCoin() must be numeric text; null or non-numeric values make Double.parseDouble
        // throw. The parsed number goes through Const.coinsToUsd before it is shown after "Won :
        // $".
        holder.binding.textcoin.setText("Won : $" + Const.coinsToUsd(Double.parseDouble(marqueeviewArrayList.get(position).getCoin())));
    }

    @Override
    public int getItemCount() {
        return marqueeviewArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterUserDataListBinding binding;

        public MyViewHolder(@NonNull AdapterUserDataListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
