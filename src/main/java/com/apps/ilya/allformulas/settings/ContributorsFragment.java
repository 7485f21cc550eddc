/*
 * Preference screen listing contributors, inflated from an XML resource in onCreate. setupLinks
 * then gives the "freepik" entry a click listener that opens a web address through an ACTION_VIEW
 * intent.
 */
package com.apps.ilya.allformulas.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.apps.ilya.allformulas.R;

public class ContributorsFragment extends PreferenceFragment {

    /**
     * Each call captures its own url, so one factory serves any number of entries; true marks the
     * click as consumed.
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

    private void setupLinks() {
        findPreference("first_contributor");
        findPreference("second_contributor");
        findPreference("freepik").setOnPreferenceClickListener(createLinkListener("http://www.flaticon.com/authors/freepik"));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.about_contributors);
        // Must follow addPreferencesFromResource, because findPreference only searches the already
        // inflated hierarchy.
        setupLinks();
    }
}
