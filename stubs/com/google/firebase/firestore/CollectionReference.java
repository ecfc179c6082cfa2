// Stand-in for Firestore's CollectionReference: get() reads the collection's documents, a JSON
// array of objects, from <firestore.dir>/<collection>.json; a missing or broken file fails the task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        File file = new File(System.getProperty("firestore.dir", "stubs/firestore"), path + ".json");
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            for (int i = 0; i < array.length(); i++)
                documents.add(new QueryDocumentSnapshot(array.getJSONObject(i)));
            // The task returned here is already complete, unlike Firestore's, which completes
            // later after a server or cache read.
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
