/*
 * Shows a single graph picture with its formula, taking "title", the drawable id "image" and the
 * TeX "formula" from the launching intent. onCreate sets the picture, the title and the toolbar
 * with an up arrow, and onResume renders the formula into the MathView.
 */
package com.apps.ilya.allformulas.activity.basic_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;

import com.apps.ilya.allformulas.R;

import io.github.kexanie.library.MathView;

public class FirstGraphicsActivity extends AppCompatActivity {

    MathView formulaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_graphics_layout);

        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        // The id goes straight to getDrawable, so the launcher is expected to supply a drawable
        // resource id under "image".
        int image = intent.getIntExtra("image", -1);

        ImageView imageView = (ImageView) findViewById(R.id.graph);
        imageView.setImageDrawable(getResources().getDrawable(image));

        setTitle(title);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is consumed (true) after going back; every other item yields
        // false.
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

        // Re-renders the formula from the same intent each time the screen resumes.
        Intent intent = getIntent();
        String formula = intent.getStringExtra("formula");

        formulaView = (MathView) findViewById(R.id.formula);
        formulaView.setText(formula);
    }
}
