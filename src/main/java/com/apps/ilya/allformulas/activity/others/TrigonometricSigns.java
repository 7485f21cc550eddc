/*
 * Renders four one-term labels, sin α, cos α, tan α and cot α, each as a $$ display block in its
 * own MathView. The strings carry only the function name, with no sign information of their own.
 * The title is a string resource, and the toolbar gets an up arrow that acts as back.
 */
package com.apps.ilya.allformulas.activity.others;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.apps.ilya.allformulas.R;

import io.github.kexanie.library.MathView;

public class TrigonometricSigns extends AppCompatActivity {

    MathView formula1View;
    MathView formula2View;
    MathView formula3View;
    MathView formula4View;

    /**
     * Order matters: in onResume, formula_1 to formula_4 receive sin, cos, tan and cot in that
     * order.
     */
    String sinFormula = "$$\\LARGE \\sin \\alpha$$";
    String cosFormula = "$$\\LARGE \\cos \\alpha$$";
    String tanFormula = "$$\\LARGE \\tan \\alpha$$";
    String cotFormula = "$$\\LARGE \\cot \\alpha$$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.trigonometric_signs_layout);

        setTitle(R.string.trigonometry_signs);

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

        // Each view is looked up and refilled on every resume.
        formula1View = (MathView) findViewById(R.id.formula_1);
        formula1View.setText(sinFormula);

        formula2View = (MathView) findViewById(R.id.formula_2);
        formula2View.setText(cosFormula);

        formula3View = (MathView) findViewById(R.id.formula_3);
        formula3View.setText(tanFormula);

        formula4View = (MathView) findViewById(R.id.formula_4);
        formula4View.setText(cotFormula);
    }
}
