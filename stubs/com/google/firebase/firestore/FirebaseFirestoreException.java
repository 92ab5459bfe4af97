/*
 * Stand-in for Cloud Firestore's exception, handed to a listener whose query failed. The in-memory
 * store never fails.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
