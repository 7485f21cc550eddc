/*
 * Preference screen listing third-party libraries, inflated from an XML resource. Each of the four
 * listed entries gets a listener that opens that library's web page through an ACTION_VIEW intent.
 */
package com.apps.ilya.allformulas.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.apps.ilya.allformulas.R;

public class LicensesFragment extends PreferenceFragment {

    /**
     * Each call captures its own url, so one factory serves every entry; true marks the click as
     * consumed.
     */
    private Preference.OnPreferenceClickListener createLinkListener(final String url) {
        return new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final Uri uri = Uri.parse(url);
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }
        };
    }

    /**
     * Each key must exist in about_licences, because findPreference returns the entry by key and
     * the listener is set directly on that result.
     */
    private void setupLinks() {
        findPreference("material_drawer").setOnPreferenceClickListener(createLinkListener("https://github.com/mikepenz/MaterialDrawer"));
        findPreference("font_awesome").setOnPreferenceClickListener(createLinkListener("https://github.com/mikepenz/Android-Iconics"));
        findPreference("math_view").setOnPreferenceClickListener(createLinkListener("https://github.com/kexanie/MathView"));
        findPreference("app_rate").setOnPreferenceClickListener(createLinkListener("https://github.com/hotchemi/Android-Rate"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.about_licences);
        // Must follow addPreferencesFromResource, because the lookups search the inflated
        // hierarchy.
        setupLinks();
    }
}
