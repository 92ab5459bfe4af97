/*
 * Lists MatchesData rows in a RecyclerView and opens ScoreActivity when a row is tapped. Each row
 * has an image loaded by Picasso and the match status text. RecyclerView drives the calls:
 * onCreateViewHolder inflates matches_item, onBindViewHolder fills a row for a position, and
 * getItemCount sizes the list from the caller's list.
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

import com.mitadex.crikbase.R;
import com.mitadex.crikbase.ScoreActivity;
import com.mitadex.crikbase.model.MatchesData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.ViewHolder> {
    private List<MatchesData> matchesDatas;
    private Context context;
    /**
     * Public extra keys, so ScoreActivity can read the same names. matchNo is sent as an int, so
     * it must be read with getIntExtra.
     */
    public static final String MatchNo = "matchNo";
    public static final String MatchStatus = "matchStatus";

    public MatchesAdapter(List<MatchesData> matchesDatas, Context context) {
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
            // The status text goes into the view with id textViewTitle in matches_item.
            textViewMatchStatus = v.findViewById(R.id.textViewTitle);

            linearLayout = v.findViewById(R.id.linearLayout);
        }
    }

    @Override
    public MatchesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.matches_item, parent, false);
        return new MatchesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MatchesAdapter.ViewHolder holder, final int position) {
        // Holders are recycled, so each bind resets the image, the text and the listener. The
        // listener captures the item at this position, so a tap opens that match.
        final MatchesData matchesData = matchesDatas.get(position);
        Picasso.get().load(matchesData.getImage()).into(holder.imageViewImage);
        holder.textViewMatchStatus.setText(matchesData.getMatchStatus());

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context.getApplicationContext(), ScoreActivity.class);
                intent.putExtra(MatchNo,matchesData.getMatchNo());
                intent.putExtra(MatchStatus, matchesData.getMatchStatus());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so after changing it the caller must notify the
        // adapter.
        return matchesDatas.size();
    }
}
