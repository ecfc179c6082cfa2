// Stand-in for Firestore's SDK and server, neither of which can be had here: a collection is
// read from the JSON file <firestore.dir>/<collection>.json on this machine.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    /**
     * Any path is accepted here; Firestore rejects invalid ones.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
