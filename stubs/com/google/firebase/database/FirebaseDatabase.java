// Stand-in for Firebase Realtime Database: one in-memory JSON tree in this process, with value listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    static final Gson GSON = new Gson();

    /** Nodes are TreeMaps; leaves are String, Boolean, Long or Double. */
    private final TreeMap<String, Object> root = new TreeMap<>();
    private final List<Query.Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        // The real getInstance throws IllegalStateException when no default FirebaseApp has been
        // initialized; this one needs none.
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // The path is not checked; the real client throws DatabaseException when it contains . # $
        // [ or ].
        return new DatabaseReference(this, split(path));
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void set(List<String> path, Object value) {
        Object normalized = normalize(value);
        synchronized (this) {
            if (path.isEmpty()) {
                root.clear();
                if (normalized instanceof Map) {
                    root.putAll((Map<String, Object>) normalized);
                }
            } else {
                List<TreeMap<String, Object>> parents = new ArrayList<>();
                TreeMap<String, Object> node = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    parents.add(node);
                    Object child = node.get(key);
                    if (!(child instanceof TreeMap)) {
                        child = new TreeMap<String, Object>();
                        node.put(key, child);
                    }
                    node = (TreeMap<String, Object>) child;
                }
                String last = path.get(path.size() - 1);
                if (normalized == null) {
                    node.remove(last);
                    // a node left with no children no longer exists
                    for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                        parents.get(i).remove(path.get(i));
                        node = parents.get(i);
                    }
                } else {
                    node.put(last, normalized);
                }
            }
        }
        for (Query.Registration registration : registrationsAt(path)) {
            dispatch(registration.query, registration.listener);
        }
    }

    synchronized void register(Query.Registration registration) {
        registrations.add(registration);
    }

    synchronized void unregister(ValueEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    private synchronized List<Query.Registration> registrationsAt(List<String> changed) {
        List<Query.Registration> hit = new ArrayList<>();
        for (Query.Registration registration : registrations) {
            List<String> path = registration.query.path;
            int n = Math.min(path.size(), changed.size());
            if (path.subList(0, n).equals(changed.subList(0, n))) {
                hit.add(registration);
            }
        }
        return hit;
    }

    /** Like the real client, listeners hear from the main thread, with the data as it is when they run. */
    void dispatch(Query query, ValueEventListener listener) {
        mainHandler.post(() -> listener.onDataChange(query.snapshot()));
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0e18 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    // Any key is accepted; the real client throws DatabaseException for keys
                    // containing . # $ [ ] or /.
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Collection || value instanceof Object[]) {
            Collection<?> items = value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value);
            TreeMap<String, Object> node = new TreeMap<>();
            int i = 0;
            for (Object item : items) {
                Object child = normalize(item);
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
                i++;
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof JsonElement) {
            return normalize(fromJson((JsonElement) value));
        }
        // any other object is stored by its fields, as JSON would carry it
        return normalize(fromJson(GSON.toJsonTree(value)));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json instanceof JsonObject) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (json instanceof JsonArray) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) json) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive primitive = (JsonPrimitive) json;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return primitive.getAsDouble();
        }
        return primitive.getAsString();
    }
}
