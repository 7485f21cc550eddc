/*
 * Gives the tests one-line actions on a Robolectric-hosted app: starting the main activity,
 * expanding and clicking drawer rows, tapping cards with synthetic touches, and launching the
 * screen named by a started intent. Every action that posts work ends by running the main looper
 * until it is idle, so callers can read views, toasts and started intents right away. Card lookups
 * use the list's child indices, so they address laid-out cards rather than adapter positions.
 */
package com.apps.ilya.allformulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.ilya.allformulas.activity.NavigationDrawer;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Drives the app as a user does: starts it, clicks the drawer, taps cards, opens screens. */
final class AppDriver {

    static NavigationDrawer start() {
        NavigationDrawer activity = Robolectric.buildActivity(NavigationDrawer.class).setup().get();
        // Setup can leave posted work queued, so draining it here means callers see the state
        // after that work has run.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DrawerLayout drawerLayout(Activity activity) {
        return (DrawerLayout) activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_layout);
    }

    /** Lets the drawer's slide finish: the host draws no frames, so computeScroll is called here. */
    static void settleDrawer(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawerLayout(activity).computeScroll();
        idle();
    }

    /** Clicks the drawer row with this identifier, first expanding the groups until it shows. */
    static void clickDrawer(Activity activity, long identifier) {
        RecyclerView rows = (RecyclerView) activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        FastAdapter<IDrawerItem> items = (FastAdapter<IDrawerItem>) rows.getAdapter();
        // The condition is re-checked on each pass, so the loop stops as soon as the row exists.
        // Expanding a group inserts its children after p, and because the item count grows, the
        // loop goes on into them.
        for (int p = 0; items.getPosition(identifier) < 0 && p < items.getItemCount(); p++) {
            if (items.getItem(p) instanceof ExpandableDrawerItem && !items.getItem(p).isExpanded()) {
                clickRow(rows, p);
            }
        }
        clickRow(rows, items.getPosition(identifier));
    }

    private static void clickRow(RecyclerView rows, int position) {
        // Scrolling first and then idling lets the list lay out the row, since a view holder is
        // only found for laid-out positions.
        rows.scrollToPosition(position);
        idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static RecyclerView cards(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerview);
    }

    /** The texts of the cards that the list has laid out, in order. */
    static String cardTitles(Activity activity) {
        RecyclerView list = cards(activity);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each title is followed by a newline, the same form that strings builds, so the two
            // can be compared as whole strings. Cards outside the laid-out area are absent.
            titles.append(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText()).append('\n');
        }
        return titles.toString();
    }

    static String strings(Activity activity, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(activity.getString(id)).append('\n');
        }
        return texts.toString();
    }

    /** A finger down and up at (x, y) on the list, with a move to (x, upY) in between. */
    static void touch(RecyclerView list, float x, float y, float upY) {
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // When the finger does not move, no move event is sent, so the gesture is a plain tap. The
        // down, move and up events are 10 ms apart and share one down time.
        if (upY != y) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x, upY, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x, upY, 0));
        idle();
    }

    /** Taps the card at this position and returns the intent that the tap started. */
    static Intent tap(Activity activity, int position) {
        // A child index matches the adapter position only while the first laid-out card is
        // position 0.
        View card = cards(activity).getChildAt(position);
        float y = (card.getTop() + card.getBottom()) / 2f;
        touch(cards(activity), card.getWidth() / 2f, y, y);
        // Taking the intent removes it from the recorded queue, and null comes back when the tap
        // started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    static String math(Activity activity, int id) {
        // The returned text is the markup last loaded into the web view, which the tests search
        // for formula source.
        return shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The toolbar shows the title, and its Up arrow finishes the screen. */
    static void assertTitleAndUp(Activity activity, String title) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals(title, toolbar.getTitle());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Every image button on the toolbar is clicked, and these include its navigation button.
        // Finishing must follow from one of those clicks.
        assertTrue(activity.isFinishing());
    }

    private AppDriver() {
    }
}
