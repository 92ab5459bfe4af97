/*
 * Stand-in for Cloud Firestore's event listener: called with each new result, or with an error.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
