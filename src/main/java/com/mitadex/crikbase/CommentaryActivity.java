/*
 * Shows one match's commentary rows through a FirestoreRecyclerAdapter built on a query filtered
 * by the "matchNo" extra. onCreate only wires the query, options, adapter and RecyclerView; no
 * data flows until onStart calls startListening, and onStop ends it, so the rows track the store
 * only while the screen is started.
 */
package com.mitadex.crikbase;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.mitadex.crikbase.adaptor.CommentaryAdapter;
import com.mitadex.crikbase.model.CommentaryData;

/**
 * The commentary of one match, from the Firestore "commentary" documents whose matchNo equals the
 * "matchNo" extra; the rows follow the query while the screen is started.
 */
public class CommentaryActivity extends AppCompatActivity {

    FirebaseFirestore db;
    RecyclerView recyclerView;
    private CommentaryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commentary);

        db = FirebaseFirestore.getInstance();
        Intent intent = getIntent();
        // Without the extra this is 0, so the query looks for documents whose matchNo is 0.
        int i = intent.getIntExtra("matchNo", 0);
        Query query = db.collection("commentary").whereEqualTo("matchNo", i);
        FirestoreRecyclerOptions<CommentaryData> options =
                new FirestoreRecyclerOptions.Builder<CommentaryData>()
                        .setQuery(query, CommentaryData.class)
                        .build();
        adapter = new CommentaryAdapter(options);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startListening in onStart, so a stopped screen keeps no live query.
        adapter.stopListening();
    }
}
