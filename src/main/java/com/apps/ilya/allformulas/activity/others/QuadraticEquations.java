/*
 * Displays four fixed quadratic-equation formulas: general form, discriminant, roots and axis of
 * symmetry. They are kept as TeX strings in fields and pushed into four MathViews in onResume.
 * Nothing is read from the intent, and the title is a string resource.
 */
package com.apps.ilya.allformulas.activity.others;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.apps.ilya.allformulas.R;

import io.github.kexanie.library.MathView;

public class QuadraticEquations extends AppCompatActivity {

    MathView formula1View;
    MathView formula2View;
    MathView formula3View;
    MathView formula4View;

    /**
     * Each string starts with an HTML <br> for spacing above the inline \( \) math; \large and
     * \LARGE set the rendered size.
     */
    String generalFormula = "<br> \\( \\large \\space ax^2 + bx + c = 0 \\)";
    String discriminantFormula = "<br> \\( \\large \\space D = b^2 - 4ac\\)";
    /**
     * \space_-^+ stacks a minus below a plus to draw ±. Example: a=1, b=-3, c=2 gives D=9-8=1 and
     * roots (3±1)/2, that is 2 and 1.
     */
    String rootsFormula = "<br> \\( \\large \\space x_{1,2} = \\LARGE\\frac{-b \\space_-^+ \\sqrt D}{2a}\\)";
    /**
     * With the same a=1, b=-3 the axis is x=3/2, midway between the roots 1 and 2.
     */
    String axisFormula = "<br> \\( \\large \\space x = \\LARGE-\\frac{b}{2a}\\)";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.quadratic_equations_layout);

        setTitle(R.string.properties_quadratic_equations);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is consumed, by going back; anything else returns false.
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

        // formula_1 to formula_4 receive the strings in the order general, discriminant, roots,
        // axis, refilled on every resume.
        formula1View = (MathView) findViewById(R.id.formula_1);
        formula1View.setText(generalFormula);

        formula2View = (MathView) findViewById(R.id.formula_2);
        formula2View.setText(discriminantFormula);

        formula3View = (MathView) findViewById(R.id.formula_3);
        formula3View.setText(rootsFormula);

        formula4View = (MathView) findViewById(R.id.formula_4);
        formula4View.setText(axisFormula);
    }
}
