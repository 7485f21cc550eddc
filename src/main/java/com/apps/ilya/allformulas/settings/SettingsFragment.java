/*
 * Settings screen inflated from an XML resource. It loads the animation checkbox state from the
 * private "settings" store, writes each change back there and into
 * NavigationDrawer.animationEnabled, and opens the contributors and licences screens on click.
 */
package com.apps.ilya.allformulas.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.apps.ilya.allformulas.R;
import com.apps.ilya.allformulas.activity.NavigationDrawer;

public class SettingsFragment extends PreferenceFragment {

    CheckBoxPreference animationPreference;
    /**
     * Static handle to the "settings" store, reassigned on each onCreate and reachable from other
     * classes.
     */
    public static SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences);

        animationPreference = (CheckBoxPreference) findPreference("animation");

        preferences = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Falls back to true when "switch_status" has never been saved.
        animationPreference.setChecked(preferences.getBoolean("switch_status", true));

        animationPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                SharedPreferences.Editor preferencesEditor = getActivity().
                        getSharedPreferences("settings", Context.MODE_PRIVATE).
                        edit();
                // Preference.performClick toggles the checkbox before calling this listener, so
                // isChecked already returns the new state.
                NavigationDrawer.animationEnabled = animationPreference.isChecked();

                preferencesEditor.putBoolean("switch_status", animationPreference.isChecked());
                // The same value goes under two keys, "switch_status" and "animation_status", so
                // readers of either key see the change.
                preferencesEditor.putBoolean("animation_status", NavigationDrawer.animationEnabled);
                // apply stages the edit in memory at once and writes it to disk in the background.
                preferencesEditor.apply();
                return true;
            }
        });

        // Opens the contributors screen as a separate activity.
        findPreference("about_contributors").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                    final Intent intent = new Intent(getActivity(), ContributorsActivity.class);
                    startActivity(intent);
                    return true;
            }
        });

        // Opens the licences screen as a separate activity.
        findPreference("about_licenses").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final Intent intent = new Intent(getActivity(), LicensesActivity.class);
                startActivity(intent);
                return true;
            }
        });
    }
}
