/*
 * Stand-in for Cloud Firestore's query: equality filters over one collection of the in-memory
 * store, with live snapshot listeners.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

public class Query {
    final FirebaseFirestore db;
    final String collection;
    private final Map<String, Object> filters;

    Query(FirebaseFirestore db, String collection, Map<String, Object> filters) {
        this.db = db;
        this.collection = collection;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new HashMap<>(filters);
        more.put(field, value);
        return new Query(db, collection, more);
    }

    /**
     * The listener gets the current result at once, and a new one each time a document that this
     * query matches is added.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Consumer<Map<String, Object>> watcher = document -> {
            if (matches(document)) {
                listener.onEvent(snapshot(), null);
            }
        };
        db.listeners.add(watcher);
        listener.onEvent(snapshot(), null);
        return () -> db.listeners.remove(watcher);
    }

    private QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map<String, Object> document
                : db.collections.getOrDefault(collection, Collections.emptyList())) {
            if (matches(document)) {
                documents.add(new QueryDocumentSnapshot(document));
            }
        }
        return new QuerySnapshot(documents);
    }

    private boolean matches(Map<String, Object> document) {
        for (Map.Entry<String, Object> filter : filters.entrySet()) {
            Object stored = document.get(filter.getKey());
            Object wanted = filter.getValue();
            // Numbers compare by value, as on the server: an int 5 finds a stored 5L.
            boolean equal = stored instanceof Number && wanted instanceof Number
                    ? ((Number) stored).doubleValue() == ((Number) wanted).doubleValue()
                    : Objects.equals(stored, wanted);
            if (!equal) {
                return false;
            }
        }
        return true;
    }
}
