/*
 * Stand-in for Cloud Firestore's listener registration: removes a snapshot listener.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
