/*
 * Shows a geometry figure with an explanation and a formula, all supplied by the launching intent:
 * "title", "text", the drawable id "image" and the TeX "formula". onCreate fills the image, text,
 * title and toolbar (with an up arrow), then onResume renders the formula in the MathView. The up
 * arrow acts as back.
 */
package com.apps.ilya.allformulas.activity.basic_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.ilya.allformulas.R;

import io.github.kexanie.library.MathView;

public class BasicGeometryActivity extends AppCompatActivity {

    MathView formulaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_geometry_layout);

        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        String text = intent.getStringExtra("text");
        // getDrawable below uses this id directly, so the launcher is expected to put a drawable
        // resource id under "image".
        int image = intent.getIntExtra("image", -1);

        ImageView imageView = (ImageView) findViewById(R.id.figure);
        imageView.setImageDrawable(getResources().getDrawable(image));

        TextView explanationTextView = (TextView) findViewById(R.id.explanation_text);
        explanationTextView.setText(text);

        setTitle(title);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for the home (up) item, after going back; other items return false and
        // are left unhandled here.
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

        // The formula is re-read from the launching intent and re-rendered on every resume, not
        // only at creation.
        Intent intent = getIntent();
        String formula = intent.getStringExtra("formula");

        formulaView = (MathView) findViewById(R.id.formula);
        formulaView.setText(formula);
    }
}
