/*
 * Two-graph version of the formula screen: each image and formula comes from a suffixed extra, so
 * graph_1 pairs with "image_1" and formula_1 with "formula_1", and likewise for the _2 keys.
 * onCreate binds both pictures, the title and the toolbar with an up arrow. onResume renders both
 * formulas.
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

public class SecondGraphicsActivity extends AppCompatActivity {

    MathView formula1View;
    MathView formula2View;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_graphics_layout);

        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        // Both ids are passed directly to getDrawable, so the launcher must put a drawable
        // resource id under each key.
        int image1 = intent.getIntExtra("image_1", -1);
        int image2 = intent.getIntExtra("image_2", -1);

        ImageView imageView1 = (ImageView) findViewById(R.id.graph_1);
        imageView1.setImageDrawable(getResources().getDrawable(image1));

        ImageView imageView2 = (ImageView) findViewById(R.id.graph_2);
        imageView2.setImageDrawable(getResources().getDrawable(image2));

        setTitle(title);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for the home (up) item after going back; other items return false.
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

        // Both formulas are read together and rendered again on every resume, each into its own
        // numbered view.
        Intent intent = getIntent();
        String formula1 = intent.getStringExtra("formula_1");
        String formula2 = intent.getStringExtra("formula_2");

        formula1View = (MathView) findViewById(R.id.formula_1);
        formula1View.setText(formula1);

        formula2View = (MathView) findViewById(R.id.formula_2);
        formula2View.setText(formula2);
    }
}
