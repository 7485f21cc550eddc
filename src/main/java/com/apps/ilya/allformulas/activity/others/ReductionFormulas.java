/*
 * Shows the reduction identities for sin, cos, tan and cot, one long TeX-in-HTML string per
 * function, each rendered into its own MathView in onResume. Every string holds nine numbered
 * identities over the same arguments in the same order: -α, π/2-α, π/2+α, π-α, π+α, 3π/2-α,
 * 3π/2+α, 2π-α and 2π+α. An item number therefore means the same shift in all four lists. The
 * title comes from a string resource, and the toolbar's up arrow acts as back.
 */
package com.apps.ilya.allformulas.activity.others;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.apps.ilya.allformulas.R;

import io.github.kexanie.library.MathView;

public class ReductionFormulas extends AppCompatActivity {

    MathView sinView;
    MathView cosView;
    MathView tanView;
    MathView cotView;

    /**
     * Entries are separated by <br><br>. \LARGE enlarges each π fraction and the following \large
     * restores the normal size for the rest of the line, while \bold sets the item label. Example
     * for item 4: with α = π/6, sin(π - π/6) = sin(5π/6) = 1/2 = sin(π/6).
     */
    String sinFormulas = "<br>\\( \\large \\bold1) \\sin(-\\alpha) = -\\sin\\alpha\\)" +
            "<br><br> \\( \\large \\bold2) \\sin(\\LARGE\\frac{\\pi}{2}\\large - \\alpha) = " +
            "\\cos\\alpha\\)<br> <br>\\( \\large \\bold3) \\sin(\\LARGE\\frac{\\pi}{2}\\large + " +
            "\\alpha) = \\cos\\alpha\\)<br><br> \\( \\large \\bold4) \\sin(\\pi - \\alpha) = " +
            "\\sin\\alpha\\)<br><br> \\( \\large \\bold5) \\sin(\\pi + \\alpha) = -\\sin\\alpha\\)" +
            "<br><br> \\( \\large \\bold6) \\sin(\\LARGE\\frac{3\\pi}{2}\\large - \\alpha) = " +
            "-\\cos\\alpha\\)<br> <br>\\( \\large \\bold7) \\sin(\\LARGE\\frac{3\\pi}{2}" +
            "\\large + \\alpha) = -\\cos\\alpha\\)<br> <br>\\( \\large \\bold8) \\sin(2\\pi - " +
            "\\alpha) = -\\sin\\alpha\\)<br> <br>\\( \\large \\bold9) \\sin(2\\pi + \\alpha) " +
            "= \\sin\\alpha\\)<br><br>";

    /**
     * Example for item 3: with α = π/6, cos(π/2 + π/6) = cos(2π/3) = -1/2 = -sin(π/6).
     */
    String cosFormulas = "<br>\\( \\large \\bold1) \\cos(-\\alpha) = \\cos\\alpha\\)" +
            "<br><br> \\( \\large \\bold2) \\cos(\\LARGE\\frac{\\pi}{2}\\large - \\alpha) = " +
            "\\sin\\alpha\\)<br> <br>\\( \\large \\bold3) \\cos(\\LARGE\\frac{\\pi}{2}\\large + " +
            "\\alpha) = -\\sin\\alpha\\)<br><br> \\( \\large \\bold4) \\cos(\\pi - \\alpha) = " +
            "-\\cos\\alpha\\)<br><br> \\( \\large \\bold5) \\cos(\\pi + \\alpha) = -\\cos\\alpha\\)" +
            "<br><br> \\( \\large \\bold6) \\cos(\\LARGE\\frac{3\\pi}{2}\\large - \\alpha) = " +
            "-\\sin\\alpha\\)<br> <br>\\( \\large \\bold7) \\cos(\\LARGE\\frac{3\\pi}{2}\\large + " +
            "\\alpha) = \\sin\\alpha\\)<br> <br>\\( \\large \\bold8) \\cos(2\\pi - \\alpha) = " +
            "\\cos\\alpha\\)<br> <br>\\( \\large \\bold9) \\cos(2\\pi + \\alpha) = \\cos\\alpha\\)<br><br>";

    /**
     * Shifts by π/2 or 3π/2 turn tan into cot, while shifts by π or 2π keep tan. Example for item
     * 5: tan(π + π/4) = tan(5π/4) = 1 = tan(π/4).
     */
    String tanFormulas = "<br>\\( \\large \\bold1) \\tan(-\\alpha) = -\\tan\\alpha\\)<br><br> " +
            "\\( \\large \\bold2) \\tan(\\LARGE\\frac{\\pi}{2}\\large - \\alpha) = " +
            "\\cot\\alpha\\)<br> <br>\\( \\large \\bold3) \\tan(\\LARGE\\frac{\\pi}{2}\\large + " +
            "\\alpha) = -\\cot\\alpha\\)<br><br> \\( \\large \\bold4) \\tan(\\pi - \\alpha) = " +
            "-\\tan\\alpha\\)<br><br> \\( \\large \\bold5) \\tan(\\pi + \\alpha) = \\tan\\alpha" +
            "\\)<br><br> \\( \\large \\bold6) \\tan(\\LARGE\\frac{3\\pi}{2}\\large - \\alpha) = " +
            "\\cot\\alpha\\)<br> <br>\\( \\large \\bold7) \\tan(\\LARGE\\frac{3\\pi}{2}\\large + " +
            "\\alpha) = -\\cot\\alpha\\)<br> <br>\\( \\large \\bold8) \\tan(2\\pi - \\alpha) = " +
            "-\\tan\\alpha\\)<br> <br>\\( \\large \\bold9) \\tan(2\\pi + \\alpha) = \\tan\\alpha\\)" +
            "<br><br>";

    /**
     * Uses the same nine shifts with cot and tan swapped relative to the tangent list, and ends
     * without trailing <br> tags. Example for item 2: cot(π/2 - π/3) = cot(π/6) = √3 = tan(π/3).
     */
    String cotFormulas = "<br>\\( \\large \\bold1) \\cot(-\\alpha) = -\\cot\\alpha\\)<br><br> " +
            "\\( \\large \\bold2) \\cot(\\LARGE\\frac{\\pi}{2}\\large - \\alpha) = " +
            "\\tan\\alpha\\)<br> <br>\\( \\large \\bold3) \\cot(\\LARGE\\frac{\\pi}{2}\\large + " +
            "\\alpha) = -\\tan\\alpha\\)<br><br> \\( \\large \\bold4) \\cot(\\pi - \\alpha) = " +
            "-\\cot\\alpha\\)<br><br> \\( \\large \\bold5) \\cot(\\pi + \\alpha) = \\cot\\alpha" +
            "\\)<br><br> \\( \\large \\bold6) \\cot(\\LARGE\\frac{3\\pi}{2}\\large - \\alpha) = " +
            "\\tan\\alpha\\)<br> <br>\\( \\large \\bold7) \\cot(\\LARGE\\frac{3\\pi}{2}\\large + " +
            "\\alpha) = -\\tan\\alpha\\)<br> <br>\\( \\large \\bold8) \\cot(2\\pi - \\alpha) = " +
            "-\\cot\\alpha\\)<br> <br>\\( \\large \\bold9) \\cot(2\\pi + \\alpha) = \\cot\\alpha\\)";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.reduction_formulas_layout);

        setTitle(R.string.trigonometry_reduction_formulas);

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
        // Each view is looked up by id and filled with its matching string on every resume.
        super.onResume();

        sinView = (MathView) findViewById(R.id.sin);
        sinView.setText(sinFormulas);

        cosView = (MathView) findViewById(R.id.cos);
        cosView.setText(cosFormulas);

        tanView = (MathView) findViewById(R.id.tan);
        tanView.setText(tanFormulas);

        cotView = (MathView) findViewById(R.id.cot);
        cotView.setText(cotFormulas);
    }
}
