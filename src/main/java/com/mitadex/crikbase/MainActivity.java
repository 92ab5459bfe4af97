/*
 * Starts the app with a live list of matches and holds the snapshot helper that the other list
 * screens reuse. loadList attaches a Firestore listener that, on each snapshot, empties the
 * caller's list, refills it with one model object per document and redraws the adapter; the caller
 * keeps the returned registration and removes it in onDestroy. privacy opens PrivacyActivity.
 */
package com.mitadex.crikbase;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.mitadex.crikbase.adaptor.MatchesAdapter;
import com.mitadex.crikbase.model.MatchesData;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the matches from the Firestore "matches" collection, live; a tap on a row
 * opens that match's score.
 */
public class MainActivity extends AppCompatActivity {

    FirebaseFirestore db;
    RecyclerView recyclerView;
    private List<MatchesData> matchesDatas = new ArrayList<>();
    private MatchesAdapter adapter;
    private ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MatchesAdapter(matchesDatas, this);
        recyclerView.setAdapter(adapter);

        db = FirebaseFirestore.getInstance();
        registration = loadList(db.collection("matches"), MatchesData.class, matchesDatas, adapter);
    }

    /**
     * Keeps the list equal to the query's documents, live, and tells the adapter each time, until
     * the returned registration is removed; the list screens share it.
     */
    static <T> ListenerRegistration loadList(Query query, final Class<T> type,
                                             final List<T> items,
                                             final RecyclerView.Adapter<?> adapter) {
        // Returns the registration at once; snapshots, the first one included, arrive later
        // through onEvent on the main thread.
        return query.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value,
                                @Nullable FirebaseFirestoreException e) {
                // On error the list stays as the last good snapshot left it, and the adapter is
                // not told.
                if (e != null) {
                    Log.w("Latest", "Listen failed.", e);
                    return;
                }
                // Clearing and refilling in place, rather than assigning a new list, is what lets
                // the adapter see the change, because it holds this same object.
                items.clear();
                for (QueryDocumentSnapshot doc : value) {
                    items.add(doc.toObject(type));
                }
                // Redraws every row, since the code does not track which documents changed.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the listener first means no snapshot touches the list after the screen goes;
        // MainActivityTest checks that a later match does not appear.
        registration.remove();
        super.onDestroy();
    }

    public void privacy(View view) {
        Intent intent2 = new Intent(this, PrivacyActivity.class);
        startActivity(intent2);
    }
}
