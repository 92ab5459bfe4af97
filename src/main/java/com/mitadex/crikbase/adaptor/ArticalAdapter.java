/*
 * Shows a list of ArticalData rows in a RecyclerView and opens ArticalDetailActivity when a row is
 * tapped. Each row has an image loaded by Picasso and a title. RecyclerView drives the calls:
 * onCreateViewHolder inflates artical_item, onBindViewHolder fills a row for a position, and
 * getItemCount sizes the list. A tap passes that row's image, title and discription as string
 * extras.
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

import com.mitadex.crikbase.ArticalDetailActivity;
import com.mitadex.crikbase.R;
import com.mitadex.crikbase.model.ArticalData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ArticalAdapter extends RecyclerView.Adapter<ArticalAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so after changing it the caller must call a notify method for
     * the RecyclerView to redraw.
     */
    private List<ArticalData> articalDatas;
    private Context context;

    public ArticalAdapter(List<ArticalData> articalDatas, Context context) {
        this.articalDatas = articalDatas;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewImage;
        public TextView textViewTitle;
        public LinearLayout linearLayout;

        public ViewHolder(View v) {
            super(v);
            imageViewImage = v.findViewById(R.id.imageViewImage);
            textViewTitle = v.findViewById(R.id.textViewTitle);

            linearLayout = v.findViewById(R.id.linearLayout);
        }
    }

    @Override
    public ArticalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.artical_item, parent, false);
        return new ArticalAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArticalAdapter.ViewHolder holder, final int position) {
        // Holders are reused, so every bind overwrites the image, the title and the click
        // listener, and the listener captures the item at this position.
        final ArticalData articalData = articalDatas.get(position);
        // Picasso loads in the background and drops any earlier request on the same ImageView, so
        // a recycled row does not end up showing an old image.
        Picasso.get().load(articalData.getImage()).into(holder.imageViewImage);
        holder.textViewTitle.setText(articalData.getTitle());

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiver reads these extras by the keys image, title and discription, so the
                // keys must match there.
                Intent intent = new Intent(context.getApplicationContext(), ArticalDetailActivity.class);
                intent.putExtra("image",articalData.getImage());
                intent.putExtra("title", articalData.getTitle());
                intent.putExtra("discription", articalData.getDiscription());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return articalDatas.size();
    }
}
