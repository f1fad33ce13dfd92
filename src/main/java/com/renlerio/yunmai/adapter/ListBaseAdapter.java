/*
 * Adapter for ListView-style widgets that keeps its rows in a List. Each mutator changes that list
 * and then calls notifyDataSetChanged so the widget redraws. getItemId returns the position, so
 * ids move whenever rows are inserted or removed ahead of them.
 */
package com.renlerio.yunmai.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {
    protected List<T> items;

    public ListBaseAdapter() {
        this(null);
    }

    /**
     * The field has no initializer, so it is null here: a null argument gets a fresh ArrayList,
     * and a non-null list is kept by reference, shared with the caller.
     */
    public ListBaseAdapter(List<T> items) {
        if (items == null) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
        } else {
            if (this.items == null) {
                this.items = items;
            } else {
                this.items.addAll(items);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Past the end this returns null instead of throwing; a negative position still throws.
        return position >= items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Null items are dropped silently, with no notification.
     */
    public void addItem(T item) {
        if (item == null) {
            return;
        }
        items.add(item);
        notifyDataSetChanged();
    }

    public void insertItem(int idx, T item) {
        if (item == null) {
            return;
        }
        items.add(idx, item);
        notifyDataSetChanged();
    }

    public void addItems(Collection<? extends T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(T... items) {
        Collections.addAll(this.items, items);
        notifyDataSetChanged();
    }

    public void insertItems(int idx, Collection<? extends T> items) {
        this.items.addAll(idx, items);
        notifyDataSetChanged();
    }

    public void insertItems(int idx, T... items) {
        // Each element goes to the next slot, which keeps the array's order. For example, idx 2
        // with [a, b] puts a at 2 and b at 3.
        for (int i = idx; i < idx + items.length; i++) {
            this.items.add(i, items[i - idx]);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItem(int idx, T item) {
        items.set(idx, item);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    public void removeItemAt(int idx) {
        items.remove(idx);
        notifyDataSetChanged();
    }

    public void removeItemsAt(Collection<Integer> idxs) {
        ArrayList<Integer> integers = new ArrayList<>(idxs);
        // Removing in descending order keeps the indices still pending valid. For {1, 3}, index 3
        // goes first; removing 1 first would shift the old index 3 down to 2. A repeated index
        // such as {2, 2} removes two different rows.
        Collections.sort(integers);
        Collections.reverse(integers);
        for (int idx : integers) {
            // The unboxed int selects List.remove(int), which removes by position, not by value.
            items.remove(idx);
        }
        notifyDataSetChanged();
    }

    public void removeItems(Collection<T> items) {
        this.items.removeAll(items);
        notifyDataSetChanged();
    }

    public void retainItems(Collection<T> items) {
        this.items.retainAll(items);
        notifyDataSetChanged();
    }

    public int indexOfItem(T item) {
        return items.indexOf(item);
    }

    public List<T> getItems() {
        // This is the live list: changes made through it are not notified.
        return items;
    }

    /**
     * With isClear false, newItems are appended to the current rows; with true, they replace them.
     * Either way the widget is notified more than once.
     */
    public void replaceItems(List<T> newItems, boolean isClear) {
        if (isClear) {
            clearItems();
        }
        addItems(newItems);
        notifyDataSetChanged();
    }
}
