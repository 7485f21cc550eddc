/*
 * Shows trig values as three TeX array tables in three MathViews. The first covers 0, 30, 45, 60
 * and 90 degrees, the second 120, 135, 150 and 180 degrees, and the third gives the radian
 * equivalents of those angles. The strings are fixed fields, and onResume puts them into table_1,
 * table_2 and table_3.
 */
package com.apps.ilya.allformulas.activity.others;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.apps.ilya.allformulas.R;

import io.github.kexanie.library.MathView;

public class TrigonometricTable extends AppCompatActivity {

    MathView table1View;
    MathView table2View;
    MathView table3View;

    /**
     * Java "\\\\\n" yields the TeX row break \\ followed by a newline, and & separates columns.
     * Rows made only of & are empty spacer rows between function rows. The first row lists the
     * angles in degrees, and each later row gives one function's value in the same column, for
     * example sin 30 = 1/2 in the third column. A "-" marks an angle where the function has no
     * value, such as tan 90 and cot 0.
     */
    String firstTable = "$$\n" +
            "\\begin{array}{clcr}\n" +
            "\\alpha & 0 & 30 & 45 & 60 & 90 \\\\\n" +
            "  &   &   &   &   &   \\\\\n" +
            "\\sin\\alpha & 0 & \\frac{1}{2} & \\frac{\\sqrt 2}{2} & \\frac{\\sqrt 3}{2} & 1 \\\\\n" +
            "  &   &   &   &   &   \\\\\n" +
            "\\cos\\alpha & 1 & \\frac{\\sqrt 3}{2} & \\frac{\\sqrt 2}{2} & \\frac{1}{2} & 0 \\\\\n" +
            "  &   &   &   &   &   \\\\\n" +
            "\\tan\\alpha & 0 & \\frac{\\sqrt 3}{3} & 1 & \\sqrt 3 & - \\\\\n" +
            "  &   &   &   &   &   \\\\\n" +
            "\\cot\\alpha & - & \\sqrt 3 & 1 & \\frac{\\sqrt 3}{3} & 0 \n" +
            "\\end{array}\n" +
            "$$";

    /**
     * Same layout for the obtuse angles. Here cos, tan and cot are negative, for example cos 120 =
     * -1/2, and cot 180 is shown as "-".
     */
    String secondTable = "$$\n" +
            "\\begin{array}{clcr}\n" +
            "\\alpha & 120 & 135 & 150 & 180 \\\\\n" +
            "  &   &   &   &   \\\\\n" +
            "\\sin\\alpha & \\frac{\\sqrt 3}{2} & \\frac{\\sqrt 2}{2} & \\frac{1}{2} & 0 \\\\\n" +
            "  &   &   &   &   \\\\\n" +
            "\\cos\\alpha & -\\frac{1}{2} & -\\frac{\\sqrt 2}{2} & -\\frac{\\sqrt 3}{2} & -1 \\\\\n" +
            "  &   &   &   &   \\\\\n" +
            "\\tan\\alpha & -\\sqrt 3 & -1 & -\\frac{\\sqrt 3}{3} & 0 \\\\\n" +
            "  &   &   &   &   \\\\\n" +
            "\\cot\\alpha & -\\frac{\\sqrt 3}{3} & -1 & -\\sqrt 3 & - \n" +
            "\\end{array}\n" +
            "$$";

    /**
     * Two filled columns with two empty ones between them pair each degree value with its radian
     * measure, for example 30 = π/6 beside 120 = 2π/3. Each radian value is degrees × π/180.
     */
    String radianTable = "$$\n" +
            "\\begin{array}{clcr}\n" +
            "\\alpha 30 = \\frac{\\pi}{6} & & & \\alpha 120 = \\frac{2\\pi}{3} \\\\\n" +
            "  &   &   &   \\\\\n" +
            "\\alpha 45 = \\frac{\\pi}{4} & & & \\alpha 135 = \\frac{3\\pi}{4} \\\\\n" +
            "  &   &   &   \\\\\n" +
            "\\alpha 60 = \\frac{\\pi}{3} & & & \\alpha 150 = \\frac{5\\pi}{6} \\\\\n" +
            "  &   &   &   \\\\\n" +
            "\\alpha 90 = \\frac{\\pi}{2} & & & \\alpha 180 = \\pi \n" +
            "\\end{array}\n" +
            "$$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.trigonometric_table_layout);

        setTitle(R.string.trigonometry_table);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is consumed, by going back; other items return false.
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

        // The three tables are rendered again on every resume.
        table1View = (MathView) findViewById(R.id.table_1);
        table1View.setText(firstTable);

        table2View = (MathView) findViewById(R.id.table_2);
        table2View.setText(secondTable);

        table3View = (MathView) findViewById(R.id.table_3);
        table3View.setText(radianTable);
    }
}
