/*
 * Screen that shows the licences list. onCreate inflates the shared settings layout, installs its
 * toolbar as the action bar with an up arrow, and places a LicensesFragment in the content frame.
 */
package com.apps.ilya.allformulas.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.apps.ilya.allformulas.R;

public class LicensesActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_layout);

        setTitle(getString(R.string.licences));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // replace swaps out whatever fragment already sits in content_frame, so the frame holds
        // one list.
        getFragmentManager().
                beginTransaction().
                replace(R.id.content_frame, new LicensesFragment()).
                commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is handled, by ordinary back navigation.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        // False lets other menu items fall through to default handling.
        return false;
    }
}
