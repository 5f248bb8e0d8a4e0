/*
 * Binds a list of FantasyModel items to rows built from the fantasy_item layout, showing each
 * item's title, its overview and a poster loaded with Glide. The list starts empty and is replaced
 * as a whole through setListFantasy, which does not notify the RecyclerView, so the caller must
 * call notifyDataSetChanged afterwards. Tapping a row starts DetailActivity with the item's film
 * id under the "idmovie" extra.
 */
package com.movie.candini.fantasy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.movie.candini.fantasy.R;
import com.movie.candini.fantasy.activity.DetailActivity;
import com.movie.candini.fantasy.model.FantasyModel;

import java.util.ArrayList;
import java.util.List;

public class FantasyAdapter extends RecyclerView.Adapter<FantasyAdapter.ViewHolder>{
    private List<FantasyModel> listFantasy = new ArrayList<>();
    private Context context;

    public FantasyAdapter(Context context) {
        this.context = context;
    }
    public List<FantasyModel> getListFantasy() {
        return listFantasy;
    }

    public void setListFantasy(List<FantasyModel> listFantasy) {
        // Stores the reference as given. A null list would make getItemCount throw when it calls
        // size.
        this.listFantasy = listFantasy;
    }


    @Override
    public FantasyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fantasy_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so the click listener below can capture it. Because the listener is
        // set again on every bind, a recycled row opens the item it now shows.
        final FantasyModel m = getListFantasy().get(position);
        holder.txt_judul.setText(m.getTitle());
        holder.txt_overview.setText(m.getOverview());
        // getImg holds only a path, which is appended to a fixed w500 image base address.
        Glide.with(context)
                .load("https://image.tmdb.org/t/p/w500"+m.getImg())
                .into(holder.img_film);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the context the constructor received, which
                // FantasyActivity supplies as itself.
                Intent i = new Intent(context, DetailActivity.class);
                i.putExtra("idmovie", m.getIdfilm());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getListFantasy().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mRootView;
        TextView txt_judul, txt_overview;
        ImageView img_film;
        public ViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            txt_judul= itemView.findViewById(R.id.txt_judul);
            txt_overview= itemView.findViewById(R.id.txt_overview);
            img_film = itemView.findViewById(R.id.img_film);
        }
    }
}
