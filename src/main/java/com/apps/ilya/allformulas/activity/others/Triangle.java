/*
 * Shows four pairs of triangle formulas as fixed display-math strings. onResume renders them into
 * triangle1_formula to triangle4_formula. The title is a string resource and the toolbar's up
 * arrow acts as back.
 */
package com.apps.ilya.allformulas.activity.others;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.apps.ilya.allformulas.R;

import io.github.kexanie.library.MathView;

public class Triangle extends AppCompatActivity {

    MathView triangle1View;
    MathView triangle2View;
    MathView triangle3View;
    MathView triangle4View;

    /**
     * Each field joins two $$ display blocks, so every view shows two stacked formulas: an area S
     * and a second line, here the perimeter. Example: base a=4 and height h=3 give S = 6.
     */
    String triangle1Formula = "$$ \\LARGE S = \\frac{1}{2}ah$$" + "$$ \\LARGE P = a + b + c$$";
    /**
     * Half the product of two sides a and b; for a=3, b=4 this gives S=6 and, with c=5, P=12.
     */
    String triangle2Formula = "$$ \\LARGE S = \\frac{1}{2}ab$$" + "$$ \\LARGE P = a + b + c$$";
    /**
     * Example: a = 2 gives S = 4√3/4 = √3 and P = 6.
     */
    String triangle3Formula = "$$ \\LARGE S = \\frac{a^2\\sqrt3}{4}$$" + "$$ \\LARGE P = 3a $$";
    /**
     * This pair is given in terms of R = a√3/3. For a = 2, R = 2√3/3 and R² = 4/3, so S =
     * 3√3·(4/3)/4 = √3, matching the side-based area above.
     */
    String triangle4Formula = "$$ \\LARGE S = \\frac{3\\sqrt3 \\cdot R^2}{4}$$" + "$$ \\LARGE R = \\frac{a\\sqrt3}{3} $$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.triangle_layout);

        setTitle(getString(R.string.planimetry_triangle));

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is consumed, by going back; any other item returns false.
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

        // All four views are refilled from the fields on every resume.
        triangle1View = (MathView) findViewById(R.id.triangle1_formula);
        triangle1View.setText(triangle1Formula);

        triangle2View = (MathView) findViewById(R.id.triangle2_formula);
        triangle2View.setText(triangle2Formula);

        triangle3View = (MathView) findViewById(R.id.triangle3_formula);
        triangle3View.setText(triangle3Formula);

        triangle4View = (MathView) findViewById(R.id.triangle4_formula);
        triangle4View.setText(triangle4Formula);
    }
}
