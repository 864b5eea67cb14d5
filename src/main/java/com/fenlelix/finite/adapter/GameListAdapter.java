/*
 * Shows the game tiles on the dashboard grid, one per game entry from GameListResponse. The
 * entry's id string picks the icon, the background colour and the button text. Ids "1" to "4" use
 * a single centred title. Ids "5" to "8" use a title plus a subtitle in HTML that includes the
 * entry's descr, and a price on the button. Tapping a tile passes its id to
 * MainActivity.openNextScreen, so the adapter has to be given a MainActivity as its context.
 */
package com.fenlelix.finite.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.Model.GameListResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.databinding.AdapterGamelistBinding;

import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.MyViewHolder> {
    Context context;
    /**
     * The list supplied by the caller is kept by reference and read on every bind.
     */
    List<GameListResponse.Datum> data;

    public GameListAdapter(Context context, List<GameListResponse.Datum> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterGamelistBinding adapterGamelistBinding = AdapterGamelistBinding.inflate(LayoutInflater.from(context), parent, false);
        // each item takes half of the parent's width
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) adapterGamelistBinding.getRoot().getLayoutParams();
        // Sizes each tile to half the RecyclerView's measured width, so two fit per row. For
        // example, a 1080 px wide list gives 540 px tiles. The cast works only when the
        // RecyclerView's layout manager produces GridLayoutManager.LayoutParams for its children.
        lp.width = parent.getMeasuredWidth() / 2;
        adapterGamelistBinding.getRoot().setLayoutParams(lp);
        return new MyViewHolder(adapterGamelistBinding);
    }

    @Override
    public void onBindViewHolder(GameListAdapter.MyViewHolder holder, int position) {
        // The switch is on a String, so a null id throws NullPointerException. An id outside "1"
        // to "8" matches no case, and the recycled views keep whatever icon, texts and visibility
        // they showed for their previous item.
        switch (data.get(position).getId()) {
            // Cases "1" to "4" show textMainTitle and hide the title and subtitle pair. They
            // differ only in icon, background colour and button label.
            case "1":
                holder.binding.imageGameIcon.setImageResource(R.drawable.ic_spin_wheel1);
                holder.binding.textMainTitle.setVisibility(View.VISIBLE);
                holder.binding.textTitle.setVisibility(View.GONE);
                holder.binding.textSubTitle.setVisibility(View.GONE);
                holder.binding.textMainTitle.setText(data.get(position).getName());
                holder.binding.rlGameColorViewDiamondSpin.setBackgroundResource(R.color.color_sky_blue_white);
                holder.binding.textPlayNow.setText("Spin Now");

                break;
            case "2":
                holder.binding.imageGameIcon.setImageResource(R.drawable.ic_tic_tac_icon);
                holder.binding.textMainTitle.setVisibility(View.VISIBLE);
                holder.binding.textTitle.setVisibility(View.GONE);
                holder.binding.textSubTitle.setVisibility(View.GONE);
                holder.binding.textMainTitle.setText(data.get(position).getName());
                holder.binding.rlGameColorViewDiamondSpin.setBackgroundResource(R.color.g2);
                holder.binding.textPlayNow.setText("Play Game");

                break;
            case "3":
                holder.binding.imageGameIcon.setImageResource(R.drawable.ic_scratch_card);
                holder.binding.textMainTitle.setVisibility(View.VISIBLE);
                holder.binding.textTitle.setVisibility(View.GONE);
                holder.binding.textSubTitle.setVisibility(View.GONE);
                holder.binding.textMainTitle.setText(data.get(position).getName());
                holder.binding.rlGameColorViewDiamondSpin.setBackgroundResource(R.color.g3);
                holder.binding.textPlayNow.setText("Scratch Now");
                break;
            case "4":
                holder.binding.imageGameIcon.setImageResource(R.drawable.ic_smart_puzzle);
                holder.binding.textMainTitle.setVisibility(View.VISIBLE);
                holder.binding.textTitle.setVisibility(View.GONE);
                holder.binding.textSubTitle.setVisibility(View.GONE);
                holder.binding.textMainTitle.setText(data.get(position).getName());
                holder.binding.rlGameColorViewDiamondSpin.setBackgroundResource(R.color.g4);
                holder.binding.textPlayNow.setText("Play Game");

                break;
            // Cases "5" to "8" switch to the two-line layout: the name goes in textTitle, and
            // textSubTitle gets a white and gold line built from descr.
            case "5":
                holder.binding.imageGameIcon.setImageResource(R.drawable.ic_spin_wheel1);
                holder.binding.textMainTitle.setVisibility(View.GONE);
                holder.binding.textTitle.setVisibility(View.VISIBLE);
                holder.binding.textSubTitle.setVisibility(View.VISIBLE);
                holder.binding.textTitle.setText(data.get(position).getName());

                // The descr value is placed inside the gold font tag between two white segments,
                // then rendered with Html.fromHtml. For descr "500" the subtitle reads "Win upto
                // 500 MI COINS" with 500 in gold.
                String htmlString = "<font color=#FFFFFF>Win upto </font> <font color=#FBCE1A>" + data.get(position).getDescr() + "</font><font color=#FFFFFF> MI COINS</font>";
                holder.binding.textSubTitle.setText(Html.fromHtml(htmlString));
                // Price is appended as-is with a trailing dollar sign: a price of "0.99" shows
                // "Spin For 0.99$".
                holder.binding.textPlayNow.setText("Spin For " + data.get(position).getPrice() + "$");
                holder.binding.rlGameColorViewDiamondSpin.setBackgroundResource(R.color.g1);
                break;
            case "6":
                holder.binding.imageGameIcon.setImageResource(R.drawable._ic_spin_wheel2);
                holder.binding.textMainTitle.setVisibility(View.GONE);
                holder.binding.textTitle.setVisibility(View.VISIBLE);
                holder.binding.textSubTitle.setVisibility(View.VISIBLE);
                holder.binding.textTitle.setText(data.get(position).getName());

                String htmlString2 = "<font color=#FFFFFF>Win upto </font> <font color=#FBCE1A>" + data.get(position).getDescr() + "</font><font color=#FFFFFF> MI COINS</font>";
                holder.binding.textSubTitle.setText(Html.fromHtml(htmlString2));
                holder.binding.textPlayNow.setText("Spin For " + data.get(position).getPrice() + "$");
                holder.binding.rlGameColorViewDiamondSpin.setBackgroundResource(R.color.colorpink);
                break;
            case "7":
                holder.binding.imageGameIcon.setImageResource(R.drawable.ic_spin_wheel3);
                holder.binding.textMainTitle.setVisibility(View.GONE);
                holder.binding.textTitle.setVisibility(View.VISIBLE);
                holder.binding.textSubTitle.setVisibility(View.VISIBLE);
                holder.binding.textTitle.setText(data.get(position).getName());


                String htmlString3 = "<font color=#FFFFFF>Win upto </font> <font color=#FBCE1A>" + data.get(position).getDescr() + "</font><font color=#FFFFFF> MI COINS</font>";
                holder.binding.textSubTitle.setText(Html.fromHtml(htmlString3));
                holder.binding.textPlayNow.setText("Spin For " + data.get(position).getPrice() + "$");
                holder.binding.rlGameColorViewDiamondSpin.setBackgroundResource(R.color.colorskypink);
                break;
            case "8":
                holder.binding.imageGameIcon.setImageResource(R.drawable.ic_spin_wheel4);
                holder.binding.textMainTitle.setVisibility(View.GONE);
                holder.binding.textTitle.setVisibility(View.VISIBLE);
                holder.binding.textSubTitle.setVisibility(View.VISIBLE);
                holder.binding.textTitle.setText(data.get(position).getName());

                String htmlString4 = "<font color=#FFFFFF>Win upto </font> <font color=#FBCE1A>" + data.get(position).getDescr() + "</font><font color=#FFFFFF> MI COINS</font>";
                holder.binding.textSubTitle.setText(Html.fromHtml(htmlString4));
                holder.binding.textPlayNow.setText("Spin For " + data.get(position).getPrice() + "$");
                holder.binding.rlGameColorViewDiamondSpin.setBackgroundResource(R.color.color_orage);
                break;
        }
        // The listener captures the position from this bind, and on tap it reads the id at that
        // index of data. It casts context to MainActivity, which throws ClassCastException for any
        // other context.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) context).openNextScreen(data.get(position).getId());
            }
        });

    }

    /**
     * Static nested holder that keeps only the binding for its row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterGamelistBinding binding;

        public MyViewHolder(@NonNull AdapterGamelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
