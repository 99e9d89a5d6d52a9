/*
 * Iterates over items fetched in pages from the subclass's loadItems, keeping only the current
 * page as a chain of linked nodes. The constructor fetches the first page. next fetches the
 * following page as soon as it hands out the last node of the current one, so hasNext never loads
 * anything. Offsets come from a running count of accepted items, and an optional cap stops loading
 * once that many have arrived.
 */
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class PagedIterator<T> implements Iterator<T> {

    /**
     * Marks that the total number of items is not limited.
     */
    @VisibleForTesting
    static final int NO_LIMIT = -1;

    private final int maxItems;
    private final int perPage;

    /**
     * Counts the items accepted so far; it serves both as the offset of the next request and as
     * the count compared against maxItems.
     */
    private int numLoaded;
    @Nullable
    private Node<T> head;

    public PagedIterator(int perPage) {
        this(perPage, NO_LIMIT);
    }

    public PagedIterator(int perPage, int maxItems) {
        this.maxItems = maxItems;
        this.perPage = perPage;

        // loadItems runs here, inside this constructor, before a subclass constructor body has
        // assigned its own fields.
        considerLoadingNextPage();
    }

    @VisibleForTesting
    public static int computeActualLimit(int perPage, int alreadyLoaded, int maxItems) {
        if (maxItems == NO_LIMIT) {
            return perPage;
        } else {
            // Example: perPage 10, 25 already loaded and maxItems 30 give min(5, 10) = 5; with 30
            // loaded the result is 0, which ends loading.
            int remaining = maxItems - alreadyLoaded;
            return Math.min(remaining, perPage);
        }
    }

    private void considerLoadingNextPage() {
        if (this.head == null) {
            if (maxItems == NO_LIMIT || numLoaded < maxItems) {
                loadMore();
            }
        }
    }

    private void loadMore() {
        List<T> items = loadPageWithOffset();
        // An empty page leaves head null, so hasNext turns false and iteration ends; a short but
        // non-empty page does not end it.
        if (items.isEmpty()) {
            return;
        }
        numLoaded += items.size();

        int size = items.size();

        Node<T> head = null;
        Node<T> tail = null;
        for (int i = 0; i < size; ++i) {
            T item = items.get(i);
            // A null item throws AssertionError, because nodes require non-null values.
            AssertionUtils.assertNotNull("PagedIterator doesn't allow null values.", item);
            Node<T> n = new Node<>(item);
            if (head == null) {
                head = n;
            } else {
                tail.next = n;
            }
            tail = n;
        }

        this.head = head;
    }

    @NonNull
    private List<T> loadPageWithOffset() {
        int nextLimit = computeActualLimit(perPage, numLoaded, maxItems);
        if (nextLimit <= 0) {
            //No more items to load.
            return Collections.emptyList();
        }

        // The offset is numLoaded. A null or empty result is treated as no more items, and a
        // result longer than limit is cut to its first limit entries.
        List<T> items = loadItems(nextLimit, numLoaded);
        if (items == null || items.isEmpty()) {
            return Collections.emptyList();
        } else if (items.size() > nextLimit) {
            // Trim a page that is larger than requested.
            return items.subList(0, nextLimit);
        } else {
            return items;
        }
    }

    @Nullable
    public abstract List<T> loadItems(int limit, int offset);

    @Override
    public boolean hasNext() {
        return head != null;
    }

    @Override
    @NonNull
    public T next() {
        Node<T> n = head;
        if (n != null) {
            T ret = n.value;
            head = n.next;
            // Loads the next page only when this call has consumed the last node of the current
            // page.
            considerLoadingNextPage();
            return ret;
        } else {
            throw new NoSuchElementException("This iterator doesn't have any more items.");
        }
    }

    public static class Node<T> {
        @Nullable
        Node<T> next;

        @NonNull
        final T value;

        public Node(@NonNull T value) {
            this.value = value;
            this.next = null;
        }
    }
}
