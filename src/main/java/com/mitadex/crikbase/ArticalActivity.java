/*
 * Lists article rows that stay in step with the Firestore "artical" collection while the screen
 * exists. onCreate builds the RecyclerView and its ArticalAdapter over one list, then hands that
 * same list and adapter to MainActivity.loadList, which refills the list in place and notifies the
 * adapter on each snapshot; onDestroy removes the registration that call returned.
 */
package com.mitadex.crikbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.mitadex.crikbase.adaptor.ArticalAdapter;
import com.mitadex.crikbase.model.ArticalData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the articles from the Firestore "artical" collection, live; a tap on a row opens the
 * article.
 */
public class ArticalActivity extends AppCompatActivity {

    FirebaseFirestore db;
    RecyclerView recyclerView;
    /**
     * The adapter keeps this very list, so it is only cleared and refilled by loadList, never
     * replaced.
     */
    private List<ArticalData> articalDatas = new ArrayList<>();
    private ArticalAdapter adapter;
    private ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artical);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticalAdapter(articalDatas, this);
        recyclerView.setAdapter(adapter);

        db = FirebaseFirestore.getInstance();
        registration = MainActivity.loadList(db.collection("artical"),
                ArticalData.class, articalDatas, adapter);
    }

    @Override
    protected void onDestroy() {
        registration.remove();
        super.onDestroy();
    }
}
