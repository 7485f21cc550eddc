package com.mikepenz.a;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

/**
 * Forwards every RecyclerView call to the delegate. A delegate must be set through one of the
 * a(...) setters first, since only the observer methods check it for null.
 */
public abstract class a_2<Item extends IItem> extends AbstractAdapter<Item> implements IAdapter<Item> {

    private FastAdapter<Item> a;

    public a_2 a(FastAdapter delegate) {
        this.a = delegate;

        this.a.registerAdapter(this);
        return this;
    }

    /**
     * Takes the other adapter's delegate, so both adapters share one delegate.
     */
    public a_2 a(IAdapter wrappedAdapter) {
        this.a = wrappedAdapter.getFastAdapter();

        this.a.registerAdapter(this);
        return this;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        if (a != null) {
            a.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        if (a != null) {
            a.unregisterAdapterDataObserver(observer);
        }
    }

    public void a(Item items) {
        a.registerTypeInstance(items);
    }

    /**
     * A null iterable is ignored. Items are added one at a time in iteration order.
     */
    public void a(Iterable<Item> items) {
        if (items != null) {
            for (Item item : items) {
                a(item);
            }
        }
    }

    @Override
    public FastAdapter<Item> getFastAdapter() {
        return a;
    }


    @Override
    public int getItemCount() {
        return a.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        a.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        a.onBindViewHolder(viewHolder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return a.onCreateViewHolder(parent, viewType);
    }

    @Override
    public long getItemId(int position) {
        return a.getItemId(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        a.setHasStableIds(hasStableIds);
    }

    @Override
    public int getItemViewType(int position) {
        return a.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        a.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        a.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        a.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        a.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        a.onViewDetachedFromWindow(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return a.onFailedToRecycleView(holder);
    }
}
