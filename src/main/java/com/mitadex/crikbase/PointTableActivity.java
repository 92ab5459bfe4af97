/*
 * Keeps one image view showing the points table from the "pointTable" collection. onCreate finds
 * the view and the Firestore instance before loadPointTable attaches the listener, since each
 * snapshot uses both; every snapshot starts a Picasso load for each document, and onDestroy
 * removes the stored registration.
 */
package com.mitadex.crikbase;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.mitadex.crikbase.model.PointTableData;
import com.squareup.picasso.Picasso;

/**
 * Shows the points-table image from the Firestore "pointTable" collection, live.
 */
public class PointTableActivity extends AppCompatActivity {

    FirebaseFirestore db;
    ImageView imageViewImage;
    private ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_table);

        imageViewImage = findViewById(R.id.imageViewImage);
        db = FirebaseFirestore.getInstance();
        loadPointTable();
    }

    private void loadPointTable() {
        registration = db.collection("pointTable")
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value,
                                        @Nullable FirebaseFirestoreException e) {
                        // A failed listen is logged and leaves the last image in place.
                        if (e != null) {
                            Log.w("Latest", "Listen failed.", e);
                            return;
                        }
                        // With several documents, the last one in query order is what stays.
                        for (QueryDocumentSnapshot doc : value) {
                            // toObject fills a PointTableData from the document's fields; only its
                            // image is read.
                            PointTableData pointTableData = doc.toObject(PointTableData.class);
                            // Picasso cancels a view's earlier pending request when a new one
                            // targets the same view, which is why the last load wins; an empty
                            // collection starts no load, and the view keeps what the layout gave
                            // it.
                            Picasso.get().load(pointTableData.getImage()).into(imageViewImage);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        registration.remove();
        super.onDestroy();
    }
}
