// Stand-in for Firestore's QueryDocumentSnapshot: one document's fields; a missing field reads as null.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class QueryDocumentSnapshot {
    private final JSONObject data;

    QueryDocumentSnapshot(JSONObject data) {
        this.data = data;
    }

    public String getString(String field) {
        return data.isNull(field) ? null : data.optString(field);
    }

    public Long getLong(String field) {
        // A non-numeric value gives 0 here, where Firestore throws.
        return data.isNull(field) ? null : data.optLong(field);
    }
}
