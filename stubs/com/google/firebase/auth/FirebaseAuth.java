/*
 * Plain stand-in for Firebase Authentication, a sign-in service: the screens only take the
 * instance and sign no one in.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }
}
