/*
 * Shows one formula screen whose title and TeX text both come from the launching intent's "title"
 * and "formula" extras. onCreate inflates the layout, sets the title and makes the toolbar the
 * action bar with an up arrow. onResume renders the formula, and the up arrow behaves like back.
 */
package com.apps.ilya.allformulas.activity.basic_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.apps.ilya.allformulas.R;

import io.github.kexanie.library.MathView;

public class BasicFormulaActivity extends AppCompatActivity {

    MathView formulaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_formula_layout);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        setTitle(title);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled, returning true to mark it consumed; any other item
        // returns false without reaching super.
        boolean isPressed = false;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            isPressed = true;
        }
        return isPressed;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the view is looked up again and refilled from the same
        // launching intent.
        Intent intent = getIntent();
        String formula = intent.getStringExtra("formula");

        formulaView = (MathView) findViewById(R.id.formula);
        formulaView.setText(formula);
    }
}
