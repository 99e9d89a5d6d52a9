package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A synchronized list whose iterator works on a copy of the current contents.
 *
 * @param <T> Type of the values in the list.
 */
public class SafeList<T> implements Iterable<T> {

    @NonNull
    private final List<T> objects;

    public SafeList() {
        objects = new LinkedList<>();
    }

    public boolean add(@NonNull T t) {
        synchronized (objects) {
            return objects.add(t);
        }
    }

    public boolean remove(@NonNull T t) {
        synchronized (objects) {
            // Removes only the first matching entry, since duplicates may be added.
            return objects.remove(t);
        }
    }

    public boolean contains(@NonNull T t) {
        synchronized (objects) {
            return objects.contains(t);
        }
    }

    public int size() {
        synchronized (objects) {
            return objects.size();
        }
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        // Iteration runs over a snapshot. It never sees later adds or removes, and changing the
        // list while iterating never disturbs it.
        List<T> copy = new LinkedList<>();

        synchronized (objects) {
            copy.addAll(objects);
        }
        return copy.iterator();
    }
}
