// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, childPath);
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, limitToLast);
    }

    /** Integers are kept as Long, as the real database returns them; null removes the value. */
    public Task<Void> setValue(Object value) {
        // Any value is stored; the real client throws DatabaseException for types it cannot
        // serialize, such as arrays.
        database.set(path, value);
        return Tasks.forResult(null);
    }
}
