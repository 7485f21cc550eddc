/*
 * Opens the settings, contributors and licences screens directly by class and drives their
 * preference rows the way a finger does, through the list's item clicks. Each click returns the
 * intent it started, so the tests can follow a row into the next screen or check the link it
 * opens. The animation test also ties the checkbox to the stored preferences and to the main
 * activity's static animation flag.
 */
package com.apps.ilya.allformulas;

import static com.apps.ilya.allformulas.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import com.apps.ilya.allformulas.activity.NavigationDrawer;
import com.apps.ilya.allformulas.settings.ContributorsActivity;
import com.apps.ilya.allformulas.settings.LicensesActivity;
import com.apps.ilya.allformulas.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings, contributors and licences screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Activity openSettingsScreen(Class<? extends Activity> screen) throws Exception {
        // A plain explicit intent is enough, because these screens are opened by class here and
        // need no extras.
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen));
    }

    private static PreferenceFragment preferences(Activity screen) {
        return (PreferenceFragment) screen.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Clicks the preference's row in the list, as a finger on it does. */
    private static Intent click(Activity screen, String key) {
        Preference preference = preferences(screen).findPreference(key);
        ListView list = (ListView) preferences(screen).getView().findViewById(android.R.id.list);
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            // Rows are matched to the preference by identity, so only its own row is clicked. A
            // key that is absent matches nothing, and the click does nothing.
            if (list.getAdapter().getItem(row) == preference) {
                // performItemClick goes through the list's item click listener, the path a real
                // tap takes, rather than calling the preference directly.
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            }
        }
        // Returns null when the row started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void animationCheckboxStoresItsStateForTheNextStart() throws Exception {
        Activity settings = openSettingsScreen(SettingsActivity.class);
        CheckBoxPreference animation = (CheckBoxPreference) preferences(settings).findPreference("animation");
        assertTrue(animation.isChecked());

        click(settings, "animation");
        SharedPreferences stored = settings.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Unchecking writes two keys in the settings file, both expected false, and also clears
        // the static flag at once.
        assertFalse(stored.getBoolean("switch_status", true));
        assertFalse(stored.getBoolean("animation_status", true));
        assertFalse(NavigationDrawer.animationEnabled);
        assertTitleAndUp(settings, settings.getString(R.string.settings));

        // Setting the flag back to true before start shows that start reads the stored value and
        // turns the flag off again.
        NavigationDrawer.animationEnabled = true;
        start();
        assertFalse(NavigationDrawer.animationEnabled);
        Activity again = openSettingsScreen(SettingsActivity.class);
        assertFalse(((CheckBoxPreference) preferences(again).findPreference("animation")).isChecked());
    }

    @Test
    public void aboutEntriesOpenContributorsAndLicences() throws Exception {
        Activity settings = openSettingsScreen(SettingsActivity.class);
        Activity contributors = open(click(settings, "about_contributors"));
        assertSame(ContributorsActivity.class, contributors.getClass());
        assertEquals(Uri.parse("http://www.flaticon.com/authors/freepik"), click(contributors, "freepik").getData());
        assertTitleAndUp(contributors, settings.getString(R.string.contributors));

        Activity licences = open(click(settings, "about_licenses"));
        assertSame(LicensesActivity.class, licences.getClass());
        // Each pair holds a preference key and the page its row must open.
        String[][] links = {
                {"material_drawer", "https://github.com/mikepenz/MaterialDrawer"},
                {"font_awesome", "https://github.com/mikepenz/Android-Iconics"},
                {"math_view", "https://github.com/kexanie/MathView"},
                {"app_rate", "https://github.com/hotchemi/Android-Rate"}};
        for (String[] link : links) {
            Intent started = click(licences, link[0]);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(link[1]), started.getData());
        }
        assertTitleAndUp(licences, settings.getString(R.string.licences));
    }
}
