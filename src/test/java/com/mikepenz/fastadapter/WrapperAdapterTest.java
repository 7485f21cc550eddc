/*
 * Checks that a RecyclerView given only the wrapper sees the FastAdapter's items. An ItemAdapter
 * and an empty Wrapper both wrap one FastAdapter, and the list is bound to the wrapper. The test
 * expects the count and the bound texts to follow the ItemAdapter, including an item added after
 * the list was attached.
 */
package com.mikepenz.fastadapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** WrapperAdapter hands a RecyclerView's calls and observers on to the FastAdapter that it wraps. */
@RunWith(RobolectricTestRunner.class)
public class WrapperAdapterTest {

    static class TextItem extends AbstractItem<TextItem, RecyclerView.ViewHolder> {
        final String text;

        TextItem(String text) {
            this.text = text;
        }

        @Override
        public int getType() {
            // Every item shares one view type, so all rows use the same layout.
            return 1;
        }

        @Override
        public int getLayoutRes() {
            // This platform layout's root is a TextView, which is why bindView and shown cast the
            // row view straight to TextView.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View view) {
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, List<Object> payloads) {
            super.bindView(holder, payloads);
            ((TextView) holder.itemView).setText(text);
        }
    }

    /** A wrapper with no items of its own, as a caller of the abstract WrapperAdapter writes it. */
    static class Wrapper extends WrapperAdapter<TextItem> {
        public int getOrder() { return 1000; }
        public int getAdapterItemCount() { return 0; }
        public List<TextItem> getAdapterItems() { return Collections.emptyList(); }
        public TextItem getAdapterItem(int position) { return null; }
        public int getAdapterPosition(TextItem item) { return -1; }
        public int getAdapterPosition(long identifier) { return -1; }
        /**
         * With no items of its own, the wrapper maps positions one to one, so the count of 2 and
         * the order "ab" come from the FastAdapter alone.
         */
        public int getGlobalPosition(int position) { return position; }
    }

    /**
     * The list is never attached to a window, so this forced measure and layout at a fixed 480 by
     * 1600 is what makes it create and bind its rows. The rows' texts are joined in order, so
     * "abc" means three rows bound to a, b and c.
     */
    private static String shown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(((TextView) list.getChildAt(i)).getText());
        }
        return texts.toString();
    }

    @Test
    public void wrapperReportsAndBindsWhatItsFastAdapterHolds() {
        FastAdapter<TextItem> fastAdapter = new FastAdapter<>();
        ItemAdapter<TextItem> items = new ItemAdapter<>();
        // Wrapping before adding lets the added items reach this FastAdapter.
        items.wrap(fastAdapter);
        items.add(new TextItem("a"), new TextItem("b"));
        Wrapper wrapper = new Wrapper();
        wrapper.wrap(fastAdapter);

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(wrapper);
        assertEquals(2, wrapper.getItemCount());
        assertEquals("ab", shown(list));

        // This item is added after the list is attached, so the third row can appear only if the
        // change notice travels from the FastAdapter through the wrapper to the list.
        items.add(new TextItem("c"));
        assertEquals(3, wrapper.getItemCount());
        assertEquals("abc", shown(list));
    }
}
