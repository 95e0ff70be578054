// Stand-in for Firebase Realtime Database's DataSnapshot: the data at a path when the listener ran.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object value;
    private final List<DataSnapshot> children;

    DataSnapshot(Object value, List<DataSnapshot> children) {
        this.value = value;
        this.children = children;
    }

    public Iterable<DataSnapshot> getChildren() {
        if (children != null) {
            return children;
        }
        List<DataSnapshot> list = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                list.add(new DataSnapshot(entry.getValue(), null));
            }
        }
        return list;
    }

    /** A leaf's String, Boolean, Long or Double; a node as a Map of its children; null when there is nothing. */
    public Object getValue() {
        // A node is always a Map here; the real client returns a List when its keys look like
        // array indices.
        return copy(value);
    }

    /** The data mapped onto the class's fields, as JSON. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        // Gson fills fields directly, private ones too; the real client maps only public fields
        // and setters, and it needs a no-argument constructor.
        return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(value), valueType);
    }

    Object childValue(String child) {
        return value instanceof Map ? ((Map<?, ?>) value).get(child) : null;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }
}
