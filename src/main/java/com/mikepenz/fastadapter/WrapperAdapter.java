/*
 * Presents itself as a RecyclerView adapter while handing every adapter callback to a FastAdapter
 * delegate, so the delegate does the counting, view creation and binding. The wrap setters store
 * the delegate and register this adapter with it. After that, item counts, view types, ids and
 * lifecycle calls all come from the delegate. Observers are kept both here and on the delegate, so
 * a change reported through either adapter reaches them. The type-mapping methods add item
 * instances to the delegate's type registry.
 */
package com.mikepenz.fastadapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Forwards every RecyclerView call to the delegate. A delegate must be set through one of the
 * wrap(...) setters first, since only the observer methods check it for null.
 */
public abstract class WrapperAdapter<Item extends IItem> extends AbstractAdapter<Item> implements IAdapter<Item> {

    /**
     * Set only by the wrap setters, and every forwarding method reads it without a null check.
     */
    private FastAdapter<Item> fastAdapter;

    /**
     * Registers this adapter with the new delegate and returns itself so calls can be chained.
     * Calling it again registers with the second delegate as well, although only the last delegate
     * is kept here.
     */
    public WrapperAdapter wrap(FastAdapter delegate) {
        this.fastAdapter = delegate;

        this.fastAdapter.registerAdapter(this);
        return this;
    }

    /**
     * Takes the other adapter's delegate, so both adapters share one delegate.
     */
    public WrapperAdapter wrap(IAdapter wrappedAdapter) {
        // The other adapter must already have a delegate, or the registration below fails on null.
        this.fastAdapter = wrappedAdapter.getFastAdapter();

        this.fastAdapter.registerAdapter(this);
        return this;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The observer goes on this adapter first and on the delegate only if one is set. An
        // observer added before wrapping is never passed on to the delegate later, because wrap
        // does not re-register observers.
        super.registerAdapterDataObserver(observer);
        if (fastAdapter != null) {
            fastAdapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        if (fastAdapter != null) {
            fastAdapter.unregisterAdapterDataObserver(observer);
        }
    }

    public void mapPossibleType(Item item) {
        fastAdapter.registerTypeInstance(item);
    }

    /**
     * A null iterable is ignored. Items are added one at a time in iteration order.
     */
    public void mapPossibleTypes(Iterable<Item> items) {
        if (items != null) {
            for (Item item : items) {
                mapPossibleType(item);
            }
        }
    }

    @Override
    public FastAdapter<Item> getFastAdapter() {
        return fastAdapter;
    }


    @Override
    public int getItemCount() {
        return fastAdapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        fastAdapter.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        fastAdapter.onBindViewHolder(viewHolder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return fastAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public long getItemId(int position) {
        return fastAdapter.getItemId(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Only the delegate's flag changes, because the call never reaches this adapter's own
        // superclass state.
        fastAdapter.setHasStableIds(hasStableIds);
    }

    @Override
    public int getItemViewType(int position) {
        return fastAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        fastAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        fastAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        fastAdapter.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        fastAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        fastAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return fastAdapter.onFailedToRecycleView(holder);
    }
}
