/*
 * Starts the app the way a launcher would. It resolves this package's MAIN/LAUNCHER activity
 * through the package manager, builds and resumes it, then prints the toolbar title and the texts
 * showing in the drawer and in the card list.
 */
package com.apps.ilya.allformulas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the app's launcher activity, as the manifest names it, and
 * prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, and it throws if the manifest declares no launcher
        // activity for this package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // The class is loaded by its manifest name, so the test needs no compile-time reference to
        // it; setup() carries the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Runs work posted to the main thread during startup, so the views are filled before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + info.activityInfo.name);
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView drawer = (RecyclerView) activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        ((FastAdapter) drawer.getAdapter()).expand();
        shadowOf(Looper.getMainLooper()).idle();
        print("Drawer:", drawer, com.mikepenz.materialdrawer.R.id.material_drawer_name);
        print("Cards:", (RecyclerView) activity.findViewById(R.id.recyclerview), R.id.text);
    }

    /**
     * Prints only the children the list has laid out, and skips any row that has no view with
     * textId.
     */
    private static void print(String heading, RecyclerView list, int textId) {
        System.out.println(heading);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(textId);
            if (text != null) {
                System.out.println("  " + text.getText());
            }
        }
    }
}
