/*
 * Stand-in for Cloud Firestore's collection reference: a query over a whole collection of the
 * in-memory store, and the way in for new documents.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore db, String collection) {
        super(db, collection, new HashMap<>());
    }

    /** Stores a document, as the server would, and tells the listeners whose query it matches. */
    public void add(Map<String, Object> data) {
        Map<String, Object> document = new HashMap<>(data);
        db.collections.computeIfAbsent(collection, name -> new ArrayList<>()).add(document);
        for (Consumer<Map<String, Object>> listener : new ArrayList<>(db.listeners)) {
            listener.accept(document);
        }
    }
}
