/*
 * Stand-in for FirebaseUI's FirestoreRecyclerAdapter (not served here whole): a RecyclerView
 * adapter whose rows follow the options' query between startListening() and stopListening().
 */
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    private final FirestoreRecyclerOptions<T> options;
    private final List<T> items = new ArrayList<>();
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration != null) {
            return;
        }
        registration = options.query.addSnapshotListener((value, error) -> {
            if (error != null) {
                // Errors are dropped here, while FirebaseUI's adapter passes them to its onError
                // method.
                return;
            }
            items.clear();
            for (QueryDocumentSnapshot document : value) {
                items.add(document.toObject(options.modelClass));
            }
            // Redraws all rows on each snapshot, where FirebaseUI notifies each inserted, changed,
            // moved or removed row.
            notifyDataSetChanged();
        });
    }

    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, items.get(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
