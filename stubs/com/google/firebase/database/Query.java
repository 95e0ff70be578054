// Stand-in for Firebase Realtime Database's Query: a path with an optional child ordering and last-N limit.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    final String orderByChild;
    final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToLast = limitToLast;
    }

    public Query limitToLast(int limit) {
        // A limit of zero or less means no limit here; the real client throws
        // IllegalArgumentException.
        return new Query(database, path, orderByChild, limit);
    }

    /** Hears the current data now and again on every change under this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new Registration(this, listener));
        database.dispatch(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.dispatch(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        // Removes the listener from every query, not only from this one as the real client does.
        database.unregister(listener);
    }

    DataSnapshot snapshot() {
        Object value = database.get(path);
        List<DataSnapshot> children = new ArrayList<>();
        // Keys sort as plain strings ("10" before "9"); the real client puts integer keys first,
        // in numeric order.
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(entry.getValue(), null));
            }
            if (orderByChild != null) {
                children.sort(Comparator.comparing((DataSnapshot child) -> child.childValue(orderByChild), Query::compareValues));
            }
            if (limitToLast > 0 && children.size() > limitToLast) {
                children = new ArrayList<>(children.subList(children.size() - limitToLast, children.size()));
            }
        }
        return new DataSnapshot(value, children);
    }

    /** Missing values first, then false, true, numbers, strings, and nodes last. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }

    static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
