/*
 * Base RecyclerView adapter that holds rows in an ArrayList plus a context for subclasses. The
 * subclasses supply the view holders and the binding, and this class supplies the count and
 * mutators that send matching change notifications.
 */
package com.renlerio.yunmai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecyclerListAdapter<T> extends RecyclerView.Adapter {
    protected Context context;
    protected ArrayList<T> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creates no holder itself; each subclass in use overrides this and onBindViewHolder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(Collection<T> items) {
        // Copies into the existing list, so the caller's collection is not kept.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(Collection<T> items){
        // The old size is captured before adding, so the range starts there. For example, 5 rows
        // plus 3 new ones notifies positions 5 to 7. An empty collection makes addAll return
        // false, and then nothing is sent.
        int endPosition = this.items.size();
        if(this.items.addAll(items)){
            notifyItemRangeInserted(endPosition,items.size());
        }
    }

    public void removeItemAt(int position) {
        this.items.remove(position);
        // An item-level notification lets the RecyclerView animate just that row out.
        notifyItemRemoved(position);
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }
}
