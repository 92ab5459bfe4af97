/*
 * Lists the same "matches" documents as MainActivity, but through PredictAdapter, with its own
 * list and its own listener from MainActivity.loadList. The adapter is built over the list and set
 * on the RecyclerView before loadList runs, because each snapshot refills that list and notifies
 * that adapter; onDestroy removes the registration so no snapshot arrives once the screen is gone.
 */
package com.mitadex.crikbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.mitadex.crikbase.adaptor.PredictAdapter;
import com.mitadex.crikbase.model.MatchesData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the matches from the Firestore "matches" collection, live; a tap on a row opens that
 * match's prediction.
 */
public class PredictActivity extends AppCompatActivity {

    FirebaseFirestore db;
    RecyclerView recyclerView;
    /**
     * Shared with the adapter and refilled in place, never reassigned.
     */
    private List<MatchesData> matchesDatas = new ArrayList<>();
    private PredictAdapter adapter;
    private ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_predict);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PredictAdapter(matchesDatas, this);
        recyclerView.setAdapter(adapter);

        db = FirebaseFirestore.getInstance();
        registration = MainActivity.loadList(db.collection("matches"),
                MatchesData.class, matchesDatas, adapter);
    }

    @Override
    protected void onDestroy() {
        registration.remove();
        super.onDestroy();
    }
}
