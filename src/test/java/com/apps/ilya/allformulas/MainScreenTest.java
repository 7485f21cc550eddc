/*
 * Checks the main activity's start-up state and the drawer items that do not change sections:
 * rate, feedback and settings. It also covers the rate prompt, the two-step back press, the device
 * info text and the dynamic shortcuts. Each test builds its own activity through the driver.
 * Robolectric's shadows take the place of the store, the email client and the shortcut manager:
 * started intents are read back instead of being delivered, and resolvers are registered only
 * where a test needs one.
 */
package com.apps.ilya.allformulas;

import static com.apps.ilya.allformulas.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.Toolbar;

import com.apps.ilya.allformulas.activity.NavigationDrawer;
import com.apps.ilya.allformulas.activity.basic_activity.BasicFormulaActivity;
import com.apps.ilya.allformulas.device.DeviceInfo;
import com.apps.ilya.allformulas.fragment.AlgebraPropertiesFragment;
import com.apps.ilya.allformulas.settings.SettingsActivity;
import com.mikepenz.fastadapter.FastAdapter;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The start, the rate prompt, the rate, feedback and settings items, back, and the shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final String PACKAGE = "com.apps.ilya.allformulas";

    @Test
    public void startShowsToolbarDrawerAndAlgebraList() {
        NavigationDrawer main = start();
        assertEquals(main.getString(R.string.drawer_item_algebra_properties_and_formulas),
                ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        FastAdapter<?> drawer = (FastAdapter<?>) ((android.support.v7.widget.RecyclerView)
                main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view)).getAdapter();
        // Expanding every group gives the rows inside groups an adapter position, so all
        // identifiers from 1 to 8 can be found.
        drawer.expand();
        for (long item = 1; item <= 8; item++) {
            assertTrue("drawer item " + item, drawer.getPosition(item) >= 0);
        }
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof AlgebraPropertiesFragment);
        // Ten counts only the cards laid out in the list, not every card the section has.
        assertEquals(10, cards(main).getChildCount());
    }

    @Test
    public void ratePromptShowsOnceInstallDaysAndLaunchesAreMet() throws Exception {
        // The library keeps one instance in a static field, and clearing it means no instance left
        // from an earlier test is reused.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        SharedPreferences rate = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        long eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8);
        // commit writes synchronously, so the values are in place before the activity starts and
        // reads them.
        rate.edit().putLong("android_rate_install_date", eightDaysAgo).putInt("android_rate_launch_times", 8).commit();
        start();
        // Neither of the first two starts may show the prompt. The second differs only in having
        // an install date of six days. The third restores eight days and must show the prompt.
        assertNull(ShadowDialog.getLatestDialog());
        rate.edit().putLong("android_rate_install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6)).commit();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        rate.edit().putLong("android_rate_install_date", eightDaysAgo).commit();
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateItemOpensTheStoreOrElseItsWebPage() {
        NavigationDrawer main = start();
        clickDrawer(main, 6);
        // With checking off, Robolectric records any started intent, so the first click yields the
        // market intent.
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), shadowOf(main).getNextStartedActivity().getData());

        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        // With checking on, starting an intent that nothing resolves throws. The market intent
        // therefore fails, and the item must start the web page intent, which the registered
        // browser resolves.
        shadowOf(main.getApplication()).checkActivities(true);
        clickDrawer(main, 6);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(page, started.getData());
    }

    @Test
    public void feedbackItemOffersAnEmailOrSaysThereIsNoClient() {
        NavigationDrawer main = start();
        clickDrawer(main, 7);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertArrayEquals(new String[] {"feedback@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("All Formulas - Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(DeviceInfo.getDeviceInfo()));
        assertTrue(text.contains("App version: 1.2"));

        // No email handler is registered, so with checking on the item must show the toast instead
        // of starting anything.
        shadowOf(main.getApplication()).checkActivities(true);
        clickDrawer(main, 7);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceInfoNamesTheModelOnceAndCapitalizesWords() {
        // A model that already begins with the manufacturer is expected with no repeat, with each
        // word capitalized, and with no API suffix. Any other model gets the capitalized
        // manufacturer in front and the API level and release after it.
        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("google pixel 3a");
        assertEquals("Google Pixel 3A", DeviceInfo.getDeviceInfo());
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G960F");
        assertEquals("Samsung SM-G960F / API level " + android.os.Build.VERSION.SDK_INT + ", version "
                + android.os.Build.VERSION.RELEASE, DeviceInfo.getDeviceInfo());
    }

    @Test
    public void settingsItemClosesTheDrawerAndOpensSettings() {
        NavigationDrawer main = start();
        // Opening without animation puts the drawer in its open state at once, so the later check
        // can only pass if the settings click closes it.
        drawerLayout(main).openDrawer(GravityCompat.START, false);
        clickDrawer(main, 8);
        settleDrawer(main);
        assertFalse(drawerLayout(main).isDrawerOpen(GravityCompat.START));
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheDrawerThenAsksForASecondPressWithinTwoSeconds() {
        NavigationDrawer main = start();
        drawerLayout(main).openDrawer(GravityCompat.START, false);
        // While the drawer is open, back only closes it and shows no toast.
        main.onBackPressed();
        settleDrawer(main);
        assertFalse(drawerLayout(main).isDrawerOpen(GravityCompat.START));
        assertNull(ShadowToast.getLatestToast());

        main.onBackPressed();
        assertEquals(main.getString(R.string.toast_back_press), ShadowToast.getTextOfLatestToast());
        // 2500 ms is past the two-second window, so the next press counts as a first press again,
        // giving a second toast and no finish. The later 1500 ms is inside the window, so the last
        // press finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shortcutsOpenTheirFormulas() throws Exception {
        NavigationDrawer main = start();
        List<ShortcutInfo> shortcuts = main.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // The host keeps dynamic shortcuts by id, not in the order that they were set.
        Map<String, String[]> expected = new HashMap<>();
        expected.put("id_3", new String[] {main.getString(R.string.shortcut_trigonometry_label), main.getString(R.string.trigonometry_formulas), "\\sin^2\\alpha + \\cos^2\\alpha = 1"});
        expected.put("id_2", new String[] {main.getString(R.string.shortcut_derivatives_label), main.getString(R.string.properties_derivatives), "C' = 0"});
        expected.put("id_1", new String[] {main.getString(R.string.shortcut_integrals_label), main.getString(R.string.properties_indefinite_integral), "\\ln |x + \\sqrt{a^2 + x^2}|"});
        assertEquals(3, shortcuts.size());
        for (ShortcutInfo shortcut : shortcuts) {
            // Removing each entry makes every id match only once. An unknown or repeated id gets
            // null and fails the test on the next line.
            String[] labelTitleFormula = expected.remove(shortcut.getId());
            assertEquals(labelTitleFormula[0], shortcut.getShortLabel().toString());
            assertEquals(BasicFormulaActivity.class.getName(), shortcut.getIntent().getComponent().getClassName());
            Activity screen = open(shortcut.getIntent());
            assertTrue(math(screen, R.id.formula).contains(labelTitleFormula[2]));
            assertTitleAndUp(screen, labelTitleFormula[1]);
        }
    }
}
