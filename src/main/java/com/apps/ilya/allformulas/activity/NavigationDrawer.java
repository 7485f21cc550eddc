/*
 * Main screen: a side drawer lists formula categories, and each choice swaps a fragment into the
 * container view. onCreate sets the layout, starts rate-prompt tracking, makes the toolbar the
 * action bar and reads the animation preference. It then builds the drawer, whose click listener
 * maps item identifiers 1 to 8 to fragments or outside actions, and shows the algebra fragment on
 * a fresh start. On API 25 and later it also publishes three launcher shortcuts into
 * BasicFormulaActivity. The drawer field and the back-press flag are shared by the listener and
 * onBackPressed, which closes an open drawer first and otherwise asks for a second press within
 * two seconds.
 */
package com.apps.ilya.allformulas.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.apps.ilya.allformulas.R;
import com.apps.ilya.allformulas.activity.basic_activity.BasicFormulaActivity;
import com.apps.ilya.allformulas.device.DeviceInfo;
import com.apps.ilya.allformulas.fragment.AlgebraPropertiesFragment;
import com.apps.ilya.allformulas.fragment.GeometryListFragment;
import com.apps.ilya.allformulas.fragment.GraphicsListFragment;
import com.apps.ilya.allformulas.fragment.StereometryFragment;
import com.apps.ilya.allformulas.fragment.TrigonometryFragment;
import com.apps.ilya.allformulas.settings.SettingsActivity;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import hotchemi.android.rate.AppRate;

import java.util.Arrays;

/**
 * Activity whose layout must contain views with the ids toolbar and container; onCreate,
 * setToolbarTitle and the drawer listener all look them up or target them by those ids.
 */
public class NavigationDrawer extends AppCompatActivity {

    /**
     * Built once in onCreate and kept so onBackPressed and the Settings branch of the listener can
     * call closeDrawer on it.
     */
    private Drawer drawer = null;
    /**
     * Set by a first back press and cleared by a timer two seconds later; while it is true, the
     * next back press goes on to the superclass.
     */
    boolean backPressedOnce = false;

    /**
     * Static, so the value read in onCreate belongs to the class rather than one instance and can
     * be read as NavigationDrawer.animationEnabled; it stays true until onCreate reads the stored
     * preference.
     */
    public static boolean animationEnabled = true;

    /**
     * Writes the same text to the toolbar and to the activity so the two stay in step.
     */
    public void setToolbarTitle(String title) {

        // Only works after onCreate's setContentView: before that findViewById finds no toolbar
        // and the next line would throw on null.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // Also the activity's title, which onPostCreate puts back on the toolbar after a restore.
        setTitle(title);
    }

    /**
     * Handles three states: drawer open, one press already counted, or no recent press. Example: a
     * press at 0 ms shows the toast and sets backPressedOnce; a second press at 1500 ms reaches
     * super.onBackPressed, while one at 2500 ms finds the flag cleared and starts a new window.
     * Because the drawer swaps fragments without a back stack, Back never steps through earlier
     * screens here.
     */
    @Override
    public void onBackPressed() {
        // drawer stays null until onCreate builds it, so the null check keeps an early back press
        // from throwing. When isDrawerOpen() returns true, the press goes to drawer.closeDrawer() and the exit
        // countdown is left alone.
        if(drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else if (backPressedOnce) {
            // Second press inside the two-second window: the default Back handling runs.
            super.onBackPressed();
        } else {
            // The flag is set before the toast and the timer, so a quick second press sees it at
            // once.
            backPressedOnce = true;
            Toast.makeText(this, R.string.toast_back_press, Toast.LENGTH_SHORT).show();

            // The no-argument Handler uses the current thread's looper, here the main thread, so
            // run() writes backPressedOnce on the same thread that reads it in onBackPressed; the
            // delay is 2000 ms.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Ends the window; the next press counts as a first press again and shows the
                    // toast.
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so AppCompat sets up its delegate before setContentView and
        // setSupportActionBar use it.
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below and before the drawer builder attaches to this
        // activity.
        setContentView(R.layout.navigation_drawer_layout);

        // The rating library keeps install time and launch count across runs; with these settings
        // the prompt becomes due once the app is at least 7 days installed and launched at least
        // 10 times, and after a later answer it waits 5 days. monitor() records this launch, so it
        // must run before the check below.
        AppRate.with(this)
                .setInstallDays(7)
                .setRemindInterval(5)
                .setLaunchTimes(10)
                .monitor();

        // Shows the rating dialog only when the counted conditions hold; otherwise this call does
        // nothing.
        AppRate.showRateDialogIfMeetsConditions(this);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // After this call getSupportActionBar() returns the toolbar's action bar, so the next two
        // calls do not get null.
        setSupportActionBar(toolbar);

        // Turns on the home button at the toolbar's start; the drawer below is built with this
        // toolbar and an animated toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));

        /**  INITIALIZE THE NAV DRAWER AND PUT SOME ITEMS TO IT */

        SharedPreferences settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Reads key animation_status from the private preferences file named settings, giving true
        // when the key is absent, as on a first launch. It is read only here, before the drawer is
        // built.
        animationEnabled = settings.getBoolean("animation_status", true);

        // Each child item's trailing long, 1L to 8L, lines up with the branch of the listener
        // below that compares drawerItem.getIdentifier() to the same number. Renumbering one side without the
        // other sends clicks to the wrong screen or to none.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withHeader(R.layout.drawer_header)
                .withTranslucentStatusBar(false)
                .addDrawerItems(
                        // ALGEBRA
                        new SectionDrawerItem().withName(R.string.drawer_item_formulas).withDivider(false),

                        new ExpandableDrawerItem().withName(R.string.drawer_item_algebra)
                                .withIcon(FontAwesome.Icon.faw_superscript)
                                .withSelectable(false)
                                .withSubItems(
                                        new SecondaryDrawerItem().withName(R.string.drawer_item_algebra_properties_and_formulas).withIcon(FontAwesome.Icon.faw_paperclip).withLevel(2).withIdentifier(1L),
                                        new SecondaryDrawerItem().withName(R.string.drawer_item_algebra_graphics).withIcon(FontAwesome.Icon.faw_paperclip).withLevel(2).withIdentifier(2L),
                                        new SecondaryDrawerItem().withName(R.string.drawer_item_algebra_trigonometry).withIcon(FontAwesome.Icon.faw_paperclip).withLevel(2).withIdentifier(3L)
                                ),
                        // GEOMETRY
                        new ExpandableDrawerItem().withName(R.string.drawer_item_geometry).withIcon(FontAwesome.Icon.faw_circle_o).withSelectable(false).withSubItems(
                                new SecondaryDrawerItem().withName(R.string.drawer_item_geometry_planimetry).withIcon(FontAwesome.Icon.faw_paperclip).withLevel(2).withIdentifier(4L),
                                new SecondaryDrawerItem().withName(R.string.drawer_item_geometry_stereometry).withIcon(FontAwesome.Icon.faw_paperclip).withLevel(2).withIdentifier(5L)
                        ),
                        // ADDITIONALLY
                        new SectionDrawerItem().withName(R.string.additionally_title),
                        new PrimaryDrawerItem().withName(R.string.about_rate_app).withIcon(GoogleMaterial.Icon.gmd_star).withIdentifier(6L).withSelectable(false),
                        new PrimaryDrawerItem().withName(R.string.about_feedback).withIcon(GoogleMaterial.Icon.gmd_feedback).withIdentifier(7L).withSelectable(false),
                        new PrimaryDrawerItem().withName(R.string.settings).withIcon(GoogleMaterial.Icon.gmd_settings).withIdentifier(8L).withSelectable(false)
                ).withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            // Called by the drawer for each clicked item; a chain of identifier checks picks the
            // action. The expandable parents get no identifier from the builder and have no branch
            // here; they and items 6 to 8 are built with withSelectable(false), so clicking them
            // leaves the highlighted screen item unchanged.
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                // A null item skips every branch and the method returns false.
                if (drawerItem != null) {
                    // getIdentifier() returns a long, so the int literal is widened before
                    // comparing; 1 here matches the 1L given to the first algebra sub-item.
                    if (drawerItem.getIdentifier() == 1) {

                        AlgebraPropertiesFragment algebraFrgm  = new AlgebraPropertiesFragment();
                        // replace removes whatever fragment the container holds and adds the new
                        // one, so one screen shows at a time; commit() schedules the change
                        // instead of applying it at once, and no addToBackStack is called.
                        getFragmentManager().beginTransaction().replace(R.id.container, algebraFrgm).commit();

                    } else if (drawerItem.getIdentifier() == 2) {

                        GraphicsListFragment graphicsListFragment = new GraphicsListFragment();
                        // Same replace pattern as branch 1; every click creates a new fragment
                        // instance, even when the current item is clicked again.
                        getFragmentManager().beginTransaction().replace(R.id.container, graphicsListFragment).commit();

                    } else if (drawerItem.getIdentifier() == 3) {

                        TrigonometryFragment trigonometryFragment = new TrigonometryFragment();
                        getFragmentManager().beginTransaction().replace(R.id.container, trigonometryFragment).commit();

                    } else if (drawerItem.getIdentifier() == 4) {

                        GeometryListFragment  geometryListFragment  = new GeometryListFragment ();
                        getFragmentManager().beginTransaction().replace(R.id.container, geometryListFragment ).commit();

                    } else if (drawerItem.getIdentifier() == 5) {

                        StereometryFragment  stereometryFragment   = new StereometryFragment ();
                        // Last fragment branch; items 6 to 8 leave the container as it is.
                        getFragmentManager().beginTransaction().replace(R.id.container, stereometryFragment).commit();

                    } else if (drawerItem.getIdentifier() == 6) {

                        // rate the application
                        String appPackageName = getPackageName();
                        // The market: URI is handled by an installed store app; when none is
                        // installed, startActivity throws ActivityNotFoundException.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            // Fallback: the same package name on the store's https page, which a
                            // browser can open.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }

                    } else if (drawerItem.getIdentifier() == 7) {

                        // send feedback
                        String myDeviceInfo = DeviceInfo.getDeviceInfo();

                        // ACTION_SENDTO with a bare mailto: URI limits the matching apps to email
                        // clients; the recipient goes in EXTRA_EMAIL instead of the URI.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        Uri uri = new Uri.Builder().scheme("mailto").build();
                        emailIntent.setData(uri);
                        // EXTRA_EMAIL expects a String array, even for one recipient.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[]{ "feedback@mail.example"});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "All Formulas - Feedback");
                        // The body is prefilled with the text from DeviceInfo.getDeviceInfo(), a
                        // fixed app version line and an empty Feedback heading for the user to
                        // type under.
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "My device info: \n" + myDeviceInfo + "\nApp version: 1.2\nFeedback:\n");

                        try {
                            // The chooser asks the user to pick an email app; returning true marks
                            // the click as consumed, unlike the final return false.
                            startActivity(Intent.createChooser(emailIntent, "Send feedback"));
                            return true;
                        } catch (ActivityNotFoundException ex) {
                            // Shown when starting the chooser fails with
                            // ActivityNotFoundException; the click still counts as consumed.
                            Toast.makeText(NavigationDrawer.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                            return true;
                        }


                    } else if (drawerItem.getIdentifier() == 8) {

                        // drawer.closeDrawer(), the same call onBackPressed makes, runs before Settings
                        // starts; no other branch calls it.
                        drawer.closeDrawer();

                        // open the Settings activity
                        Intent intent = new Intent(NavigationDrawer.this, SettingsActivity.class);
                        // Settings opens on top of this activity, which resumes on return without
                        // rerunning onCreate, so animationEnabled is not reread from preferences
                        // then.
                        startActivity(intent);

                    }
                }
                // Reached by every branch except feedback; false tells the library the click was
                // not consumed, so its default click handling goes on.
                return false;
            }
        }).withActionBarDrawerToggleAnimated(true).build();

        // The first screen matches drawer item 1. After a configuration change the fragment
        // restored from savedInstanceState stays, so only a fresh start puts the algebra one in.
        if (savedInstanceState == null) {
            // Matches the label of drawer item 1, whose fragment is added next.
            setTitle(getString(R.string.drawer_item_algebra_properties_and_formulas));

            AlgebraPropertiesFragment algebraFrgm  = new AlgebraPropertiesFragment();
            // Same transaction as branch 1 of the listener.
            getFragmentManager().beginTransaction().replace(R.id.container, algebraFrgm).commit();
        }


        // ShortcutManager and ShortcutInfo exist only from API 25 (N_MR1); on older devices this
        // block is skipped and no shortcuts are published.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

            // System service for this app's launcher shortcuts.
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);

            //create an intent for first shortcut
            ShortcutInfo shortcut1 = new ShortcutInfo.Builder(this, "id_1")
                    .setShortLabel(getString(R.string.shortcut_integrals_label))
                    .setLongLabel(getString(R.string.shortcut_integrals_label))
                    .setIcon(Icon.createWithResource(this, R.mipmap.ic_shortcut_integrals))
                    .setIntent(new Intent(getApplicationContext(), BasicFormulaActivity.class)
                            .setAction(Intent.ACTION_VIEW)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .putExtra("formula", "<br>\\( \\normalsize \\bold1) \\int x^ndx = \\large\\frac{x^{n + 1}}{n + 1} + C \\)<br>" +
                                    "<br>" +
                                    " \\( \\normalsize \\bold2) \\int dx = x + C\\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold3) \\int  \\large\\frac{dx}{x}\\normalsize  = \\ln |x| + C\\)<br>" +
                                    "<br>" +
                                    " \\( \\normalsize \\bold4) \\int a^xdx = \\large\\frac{a^x}{\\ln a}\\normalsize + C\\)<br>" +
                                    "<br>" +
                                    " \\( \\normalsize \\bold5) \\int e^xdx = e^x + C\\)<br>" +
                                    "<br>" +
                                    " \\( \\normalsize \\bold6) \\int \\sin xdx = -\\cos x + C\\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold7) \\int \\cos xdx = \\sin x + C\\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold8) \\int \\large\\frac{dx}{\\cos^2 x}\\normalsize = \\tan x + C\\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold9) \\int \\large\\frac{dx}{\\sin^2 x}\\normalsize = -\\cot x + C\\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold1\\bold0) \\int \\large\\frac{dx}{\\sqrt {a^2 - x^2}}\\normalsize = \\arcsin \\frac{x}{a} + C \\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold1\\bold1) \\int \\large\\frac{dx}{x^2 + a^2}\\normalsize = \\large\\frac{1}{a}\\normalsize \\arctan \\large\\frac{x}{a}\\normalsize + C \\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold1\\bold2) \\int \\large\\frac{dx}{x^2 - a^2}\\normalsize = \\large\\frac{1}{2a}\\normalsize \\ln\\large \\frac {|x - a|}{|x + a|} + C \\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold1\\bold3) \\int \\large\\frac{dx}{\\sqrt{a^2 + x^2}}\\normalsize = \\ln |x + \\sqrt{a^2 + x^2}| + C \\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold1\\bold4) \\int \\large\\frac{dx}{a^2 - x^2}\\normalsize = \\large\\frac {1}{2a}\\normalsize \\ln\\large \\frac{|a + x|}{|a - x|} + C \\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold1\\bold5) \\int \\large\\frac{dx}{\\sqrt{x^2 - a^2}}\\normalsize = \\ln |x + \\sqrt{x^2 - a ^2}| + C \\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold1\\bold6) \\int \\tan xdx = -\\ln |\\cos x| + C \\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold1\\bold7) \\int \\cot xdx = \\ln |\\sin x| + C \\)<br>" +
                                    " <br>" +
                                    "\\( \\normalsize \\bold1\\bold8) \\int \\frac{dx}{\\sqrt{x^2 + a}} = \\ln |x + \\sqrt{x^2 + a}| + C \\)")
                            .putExtra("title", getString(R.string.properties_indefinite_integral))
                    )
                    .build();

            // Built like the first shortcut: a fixed id, one string for short and long labels, a
            // mipmap icon and an intent to BasicFormulaActivity. The intent needs an action, hence
            // ACTION_VIEW, as ShortcutInfo.Builder rejects one without it. Extras formula and
            // title carry all the text to show, each entry a numbered LaTeX expression between \(
            // and \) with <br> breaks between entries.
            ShortcutInfo shortcut2 = new ShortcutInfo.Builder(this, "id_2")
                    .setShortLabel(getString(R.string.shortcut_derivatives_label))
                    .setLongLabel(getString(R.string.shortcut_derivatives_label))
                    .setIcon(Icon.createWithResource(this, R.mipmap.ic_shortcut_derivatives))
                    .setIntent(new Intent(getApplicationContext(), BasicFormulaActivity.class)
                            .setAction(Intent.ACTION_VIEW)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .putExtra("formula", "<br>\\( \\large \\bold1) C' = 0 \\)<br>" +
                                    "<br>" +
                                    " \\( \\large \\bold2) x' = 1\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold3)(x^n)' = nx^{n-1}\\)<br>" +
                                    "<br>" +
                                    " \\( \\large \\bold4) (\\sqrt x)' = \\LARGE\\frac{1}{2\\sqrt x}\\)<br>" +
                                    "<br>" +
                                    " \\( \\large \\bold5)\\LARGE(\\frac{1}{x})\\large' = \\LARGE-\\frac{1}{x^2}\\)<br>" +
                                    "<br>" +
                                    " \\( \\large \\bold6) (log_a x)' = \\LARGE\\frac{1}{x\\ln a}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold7) (\\ln x)' = \\LARGE\\frac{1}{x}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold8) (a^x)' = a^x\\ln a\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold9) (e^x)' = e^x\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold0) (\\sin x)' = \\cos x \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold1) (\\cos x)' = -\\sin x \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold2) (\\tan x)' = \\LARGE\\frac{1}{\\cos^2 x} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold3) (\\cot x)' = \\LARGE -\\frac{1}{\\sin^2 x} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold4) (\\arcsin x)' = \\LARGE \\frac{1}{\\sqrt{1 - x^2}} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold5) (\\arccos x)' = \\LARGE -\\frac{1}{\\sqrt{1 - x^2}} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold6) (\\arctan x)' = \\LARGE \\frac{1}{x^2 + 1} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold7) (\\text{arccot}x)' = \\LARGE -\\frac{1}{x^2 + 1} \\)")
                            .putExtra("title", getString(R.string.properties_derivatives))
                    )
                    .build();

            // Third shortcut, id_3. setDynamicShortcuts replaces the app's whole set of dynamic
            // shortcuts, so calling it on every onCreate swaps in these three again instead of
            // adding copies; the list is passed as shortcut3, shortcut2, shortcut1.
            ShortcutInfo shortcut3 = new ShortcutInfo.Builder(this, "id_3")
                    .setShortLabel(getString(R.string.shortcut_trigonometry_label))
                    .setLongLabel(getString(R.string.shortcut_trigonometry_label))
                    .setIcon(Icon.createWithResource(this, R.mipmap.ic_shortcut_trigonometry))
                    .setIntent(new Intent(getApplicationContext(), BasicFormulaActivity.class)
                            .setAction(Intent.ACTION_VIEW)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .putExtra("formula", "<br>\\( \\large \\bold1) \\sin^2\\alpha + \\cos^2\\alpha = 1 \\)<br>" +
                                    "<br>" +
                                    " \\( \\large \\bold2) \\tan\\alpha \\cdot \\cot\\alpha = 1 \\)<br>" +
                                    "<br>" +
                                    " \\( \\large \\bold3) \\tan\\alpha = \\LARGE\\frac{\\sin\\alpha}{\\cos\\alpha}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold4) \\cot\\alpha = \\LARGE\\frac{\\cos\\alpha}{\\sin\\alpha}\\)<br>" +
                                    "<br>" +
                                    " \\( \\large \\bold5) \\sin\\alpha = \\normalsize_-^+\\large\\sqrt{1 - \\cos^2\\alpha}\\)<br>" +
                                    "<br>" +
                                    " \\( \\large \\bold6) \\cos\\alpha = \\normalsize_-^+\\large\\sqrt{1 - \\sin^2\\alpha}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold7) \\tan^2\\alpha + 1 = \\LARGE \\frac{1}{\\cos^2\\alpha} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold8) \\cot^2\\alpha + 1 = \\LARGE \\frac{1}{\\sin^2\\alpha} \\)<br>" +
                                    "<br>" +
                                    " \\( \\large \\bold9) \\sin^2\\alpha = 1 - \\cos^2\\alpha\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold0) \\sin^2\\alpha = \\LARGE \\frac{1 - \\cos2\\alpha}{2}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold1) \\cos^2\\alpha = 1 - \\sin^2\\alpha\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold2) \\cos^2\\alpha = \\LARGE \\frac{1 + \\cos2\\alpha}{2}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold3) \\tan^2\\alpha = \\LARGE \\frac{1 - \\cos2\\alpha}{1 + \\cos2\\alpha}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold4) \\cot^2\\alpha = \\LARGE \\frac{1 + \\cos2\\alpha}{1 - \\cos2\\alpha}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold5) \\sin2\\alpha = 2\\sin\\alpha\\cos\\alpha\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold6) \\cos2\\alpha = \\cos^2\\alpha - \\sin^2\\alpha\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold7) \\cos2\\alpha = 1 - 2\\sin^2\\alpha\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold8) \\cos2\\alpha = 2\\cos^2\\alpha - 1\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold1\\bold9) \\tan2\\alpha = \\LARGE \\frac{2\\tan\\alpha}{1 - \\tan^2\\alpha}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold0) \\cot2\\alpha = \\LARGE \\frac{\\cot^2\\alpha - 1}{2\\cot\\alpha}\\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold1) \\cot2\\alpha = \\LARGE \\frac{\\cot\\alpha - \\tan\\alpha}{2} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold2) \\sin^3\\alpha = \\LARGE \\frac{3\\sin\\alpha - \\sin3\\alpha}{4} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold3) \\cos^3\\alpha = \\LARGE \\frac{3\\cos\\alpha + \\cos3\\alpha}{4} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold4) \\tan^3\\alpha = \\LARGE \\frac{3\\sin\\alpha - \\sin3\\alpha}{3\\cos\\alpha + \\cos3\\alpha} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold5) \\cot^3\\alpha = \\LARGE \\frac{3\\cos\\alpha + \\cos3\\alpha}{3\\sin\\alpha - \\sin3\\alpha} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold6) \\sin3\\alpha = 3\\sin\\alpha - 4\\sin^3\\alpha \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold7) \\cos3\\alpha = 4\\cos^3\\alpha - 3\\cos\\alpha \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold8) \\tan3\\alpha = \\LARGE \\frac{3\\tan\\alpha - \\tan^3\\alpha}{1 - 3\\tan^2\\alpha} \\)<br>" +
                                    " <br>" +
                                    "\\( \\large \\bold2\\bold9) \\cot3\\alpha = \\LARGE \\frac{\\cot^3\\alpha - 3\\cot\\alpha}{3\\cot^2\\alpha - 1} \\)")
                            .putExtra("title", getString(R.string.trigonometry_formulas))
                    )
                    .build();

            //add it in the shortcut list using arrays
            shortcutManager.setDynamicShortcuts(Arrays.asList(shortcut3, shortcut2, shortcut1));
        }

    }

}
