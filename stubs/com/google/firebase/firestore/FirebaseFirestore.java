/*
 * Stand-in for Cloud Firestore, a server that can't be had here: an in-memory store for this
 * process. Tests and runs put documents in with CollectionReference.add, doing the server's part.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    /** Each collection's documents, in the order they were added. */
    final Map<String, List<Map<String, Object>>> collections = new HashMap<>();
    /** Each snapshot listener, told of every document added. */
    final List<Consumer<Map<String, Object>>> listeners = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(this, name);
    }

    /** Empties the store and drops its listeners. */
    public void clear() {
        collections.clear();
        listeners.clear();
    }
}
