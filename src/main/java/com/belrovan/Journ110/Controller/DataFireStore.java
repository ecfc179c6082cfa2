/*
 * Keeps one shared loader object that reads the Firestore channels collection without blocking and
 * rebuilds the app-wide channel list from each document's fields. Callers start a read with
 * loadObject and then poll isObjLoaded. The completion listener sets that flag, so it can only
 * turn true after loadObject has returned.
 */
package com.belrovan.Journ110.Controller;

import android.util.Log;

import androidx.annotation.NonNull;

import com.belrovan.Journ110.Model.StaticData;
import com.belrovan.Journ110.Model.tvChannel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Loads the "channels" collection into StaticData.tvChannelList. isObjLoaded turns true only when
 * the read succeeded, so the splash keeps waiting after a failure.
 */
public class DataFireStore {
    private static DataFireStore instance;
    public boolean isObjLoaded = false;

    /**
     * The object is created on the first call and returned on every later one, so every caller
     * reads the same isObjLoaded flag.
     */
    public static DataFireStore getInstance() {
        if (instance == null)
            instance = new DataFireStore();
        return instance;
    }

    public void loadObject() {
        // The flag is reset before the read so that a second call reports not-loaded until its own
        // read succeeds, instead of showing the earlier result.
        isObjLoaded = false;
        FirebaseFirestore.getInstance().collection("channels").get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // The list is cleared only on success, so a failed read leaves the
                            // previous channels in place rather than an empty list.
                            StaticData.tvChannelList.clear();
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                // getLong returns a boxed value that is null when the field is
                                // absent. The ternary below maps that case to id 0 instead of
                                // unboxing null.
                                Long id = document.getLong("channel_id");
                                StaticData.tvChannelList.add(new tvChannel(document.getString("channel_url"),
                                        document.getString("channel_title"),
                                        document.getString("channel_logo"),
                                        document.getString("channel_group"),
                                        id == null ? 0 : id.intValue(),
                                        document.getString("channel_url1"),
                                        document.getString("channel_url2")));
                            }
                            isObjLoaded = true;
                        } else {
                            // The failure is only logged. The flag stays false and nothing here
                            // retries, so a caller that waits on the flag keeps waiting.
                            Log.d("TAG", "Error getting channels: ", task.getException());
                        }
                    }
                });
    }
}
