package com.mitadex.crikbase;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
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
    private List<ArticalData> articalDatas = new ArrayList<>();
    private ArticalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artical);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticalAdapter(articalDatas, this);
        recyclerView.setAdapter(adapter);

        db = FirebaseFirestore.getInstance();
        loadArticals();
    }

    private void loadArticals() {
        db.collection("artical")
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value,
                                        @Nullable FirebaseFirestoreException e) {
                        if (e != null) {
                            Log.w("Latest", "Listen failed.", e);
                            return;
                        }
                        articalDatas.clear();
                        for (QueryDocumentSnapshot doc : value) {
                            articalDatas.add(doc.toObject(ArticalData.class));
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
