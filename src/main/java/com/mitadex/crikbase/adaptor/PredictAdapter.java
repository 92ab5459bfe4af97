/*
 * Lists MatchesData rows with the same matches_item layout as the score list, but a tap opens
 * PredictDetailActivity. RecyclerView calls onCreateViewHolder to inflate a row, onBindViewHolder
 * to load its image with Picasso and show the match status, and getItemCount to size the list. The
 * click sends that row's match number and image string.
 */
package com.mitadex.crikbase.adaptor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitadex.crikbase.PredictDetailActivity;
import com.mitadex.crikbase.R;
import com.mitadex.crikbase.model.MatchesData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PredictAdapter extends RecyclerView.Adapter<PredictAdapter.ViewHolder> {
    private List<MatchesData> matchesDatas;
    private Context context;
    /**
     * These are the same key strings as the constants in MatchesAdapter, so a receiver may read
     * the extras under either name.
     */
    public static final String MatchNo = "matchNo";
    public static final String MatchStatus = "matchStatus";

    public PredictAdapter(List<MatchesData> matchesDatas, Context context) {
        this.matchesDatas = matchesDatas;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewImage;
        public TextView textViewMatchStatus;
        public LinearLayout linearLayout;

        public ViewHolder(View v) {
            super(v);
            imageViewImage = v.findViewById(R.id.imageViewImage);
            textViewMatchStatus = v.findViewById(R.id.textViewTitle);

            linearLayout = v.findViewById(R.id.linearLayout);
        }
    }

    @Override
    public PredictAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.matches_item, parent, false);
        return new PredictAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PredictAdapter.ViewHolder holder, final int position) {
        // Each bind replaces the click listener, so on a recycled holder a tap still opens the
        // item now bound at this position.
        final MatchesData matchesData = matchesDatas.get(position);
        Picasso.get().load(matchesData.getImage()).into(holder.imageViewImage);
        holder.textViewMatchStatus.setText(matchesData.getMatchStatus());

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context.getApplicationContext(), PredictDetailActivity.class);
                // matchNo goes as an int extra and image as a string, so the receiver must read
                // them with matching types and keys.
                intent.putExtra(MatchNo,matchesData.getMatchNo());
                intent.putExtra("image",matchesData.getImage());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the caller's list, which is used directly and not copied.
        return matchesDatas.size();
    }
}
