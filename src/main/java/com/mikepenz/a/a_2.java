package com.mikepenz.a;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Forwards every RecyclerView call to the delegate. A delegate must be set through one of the
 * a(...) setters first, since only the observer methods check it for null.
 */
public abstract class a_2<Item extends g> extends RecyclerView.a_2 implements c<Item> {

    private b_2<Item> a;

    public a_2 a(b_2 delegate) {
        this.a = delegate;

        this.a.a(this);
        return this;
    }

    /**
     * Takes the other adapter's delegate, so both adapters share one delegate.
     */
    public a_2 a(c wrappedAdapter) {
        this.a = wrappedAdapter.e();

        this.a.a(this);
        return this;
    }

    @Override
    public void a(RecyclerView.c observer) {
        super.a(observer);
        if (a != null) {
            a.a(observer);
        }
    }

    @Override
    public void b(RecyclerView.c observer) {
        super.b(observer);
        if (a != null) {
            a.b(observer);
        }
    }

    public void a(Item items) {
        a.a(items);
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
    public b_2<Item> e() {
        return a;
    }


    @Override
    public int a() {
        return a.a();
    }

    @Override
    public void a(RecyclerView.w viewHolder, int position) {
        a.a(viewHolder, position);
    }

    @Override
    public void a(RecyclerView.w viewHolder, int position, List payloads) {
        a.a(viewHolder, position, payloads);
    }

    @Override
    public RecyclerView.w a(ViewGroup parent, int viewType) {
        return a.a(parent, viewType);
    }

    @Override
    public long b(int position) {
        return a.b(position);
    }

    @Override
    public void a(boolean hasStableIds) {
        a.a(hasStableIds);
    }

    @Override
    public int a(int position) {
        return a.a(position);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        a.a(recyclerView);
    }

    @Override
    public void b(RecyclerView recyclerView) {
        a.b(recyclerView);
    }

    @Override
    public void a(RecyclerView.w holder) {
        a.a(holder);
    }

    @Override
    public void c(RecyclerView.w holder) {
        a.c(holder);
    }

    @Override
    public void d(RecyclerView.w holder) {
        a.d(holder);
    }

    @Override
    public boolean b(RecyclerView.w holder) {
        return a.b(holder);
    }
}
