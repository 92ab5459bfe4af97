/*
 * Binds comment text from Firestore documents to commentary_item rows through FirebaseUI's
 * FirestoreRecyclerAdapter. The query and the mapping to CommentaryData come in the options. The
 * base class tracks the list and item count. It only receives changes between startListening and
 * stopListening, unless the options carry a lifecycle owner.
 */
package com.mitadex.crikbase.adaptor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitadex.crikbase.R;
import com.mitadex.crikbase.model.CommentaryData;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;

public class CommentaryAdapter extends FirestoreRecyclerAdapter<CommentaryData, CommentaryAdapter.CommentaryHolder> {

    public CommentaryAdapter(@NonNull FirestoreRecyclerOptions<CommentaryData> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommentaryHolder holder, int position, @NonNull CommentaryData model) {
        // model is already the document at this position, mapped to CommentaryData, and only its
        // comment text is shown.
        holder.textViewCommentary.setText(model.getComment());

    }

    @NonNull
    @Override
    public CommentaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commentary_item, parent, false);
        return new CommentaryHolder(view);
    }

    class CommentaryHolder extends RecyclerView.ViewHolder {
        public TextView textViewCommentary;
        public LinearLayout linearLayout;

        public CommentaryHolder(View v) {
            super(v);
            textViewCommentary = v.findViewById(R.id.textViewCommentary);
            linearLayout = v.findViewById(R.id.linearLayout);
        }
    }
}
