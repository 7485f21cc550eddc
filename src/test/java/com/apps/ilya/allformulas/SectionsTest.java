/*
 * Walks through each drawer section of the main activity. The click must put a new fragment of the
 * expected class into the container, set the toolbar title and lay out the expected card texts in
 * order. Taps on chosen cards are then checked by the intent they start, and most of those intents
 * are replayed into the target screen to read its formulas, images, title and Up button. Other
 * tests cover recreation, touches that must start nothing, and the layout animation flag.
 */
package com.apps.ilya.allformulas;

import static com.apps.ilya.allformulas.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.apps.ilya.allformulas.activity.NavigationDrawer;
import com.apps.ilya.allformulas.activity.basic_activity.BasicFormulaActivity;
import com.apps.ilya.allformulas.activity.basic_activity.BasicGeometryActivity;
import com.apps.ilya.allformulas.activity.basic_activity.FirstGraphicsActivity;
import com.apps.ilya.allformulas.activity.basic_activity.SecondGraphicsActivity;
import com.apps.ilya.allformulas.activity.others.QuadraticEquations;
import com.apps.ilya.allformulas.activity.others.ReductionFormulas;
import com.apps.ilya.allformulas.activity.others.Triangle;
import com.apps.ilya.allformulas.activity.others.TrigonometricSigns;
import com.apps.ilya.allformulas.activity.others.TrigonometricTable;
import com.apps.ilya.allformulas.fragment.AlgebraPropertiesFragment;
import com.apps.ilya.allformulas.fragment.GeometryListFragment;
import com.apps.ilya.allformulas.fragment.GraphicsListFragment;
import com.apps.ilya.allformulas.fragment.StereometryFragment;
import com.apps.ilya.allformulas.fragment.TrigonometryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each section from the drawer, a tap on its cards, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly started main
     * activity.
     */
    private final NavigationDrawer main = start();

    /** Clicks the drawer item and checks the fragment that it puts in, its title and its cards. */
    private void openSection(long item, Class<? extends Fragment> fragment, int title, String cards) {
        // The fragment shown before the click is kept so the test can prove that the click
        // replaced it.
        Fragment before = main.getFragmentManager().findFragmentById(R.id.container);
        clickDrawer(main, item);
        Fragment shown = main.getFragmentManager().findFragmentById(R.id.container);
        // A different instance is required even when the section was already showing, as algebra
        // is at start.
        assertNotSame(before, shown);
        assertSame(fragment, shown.getClass());
        assertEquals(main.getString(title), ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        // Only laid-out cards are compared, so each expected list is what the list lays out, in
        // order.
        assertEquals(cards, cardTitles(main));
    }

    private static void assertStarts(Class<? extends Activity> screen, Intent intent) {
        // Only the component class name is compared, so extras and flags are not checked here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void algebraCardsOpenFormulaScreens() throws Exception {
        openSection(1, AlgebraPropertiesFragment.class, R.string.drawer_item_algebra_properties_and_formulas,
                strings(main, R.string.properties_roots, R.string.properties_logarithms, R.string.properties_powers,
                        R.string.properties_quadratic_equations, R.string.properties_multiplication,
                        R.string.properties_derivatives, R.string.properties_complex_derivatives,
                        R.string.properties_differentiation, R.string.properties_indefinite_integral,
                        R.string.properties_definite_integral));

        // The list is not scrolled after the section opens, so child index 0 is the first card.
        Intent roots = tap(main, 0);
        assertStarts(BasicFormulaActivity.class, roots);
        Activity screen = open(roots);
        // math reads the markup loaded into the web view, so the formula source must appear in it
        // verbatim, backslashes included.
        assertTrue(math(screen, R.id.formula).contains("\\sqrt a \\cdot \\sqrt b = \\sqrt {a \\cdot b}"));
        assertTitleAndUp(screen, main.getString(R.string.properties_roots));

        // This card opens a dedicated screen instead of the formula screen, and that screen has
        // four separate formula views.
        Intent quadratic = tap(main, 3);
        assertStarts(QuadraticEquations.class, quadratic);
        screen = open(quadratic);
        assertTrue(math(screen, R.id.formula_1).contains("ax^2 + bx + c = 0"));
        assertTrue(math(screen, R.id.formula_2).contains("D = b^2 - 4ac"));
        assertTrue(math(screen, R.id.formula_3).contains("x_{1,2}"));
        assertTrue(math(screen, R.id.formula_4).contains("x = \\LARGE-\\frac{b}{2a}"));
        assertTitleAndUp(screen, main.getString(R.string.properties_quadratic_equations));

        // Only the intent extra is checked here, because the integrals screen itself is opened by
        // the shortcut test.
        Intent integrals = tap(main, 8);
        assertTrue(integrals.getStringExtra("formula").contains("\\sqrt{a^2 + x^2}}\\normalsize = \\ln |x + \\sqrt{a^2 + x^2}|"));
    }

    @Test
    public void chosenSectionStaysWhenTheScreenIsRecreated() {
        // This test builds its own controller, which the shared field does not provide, because
        // recreate needs it.
        ActivityController<NavigationDrawer> controller = Robolectric.buildActivity(NavigationDrawer.class).setup();
        clickDrawer(controller.get(), 2);
        // Recreation goes through saved state, so the graphics fragment and title must come back
        // rather than the start section.
        NavigationDrawer recreated = controller.recreate().get();
        idle();
        assertSame(GraphicsListFragment.class, recreated.getFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals(recreated.getString(R.string.drawer_item_algebra_graphics), ((Toolbar) recreated.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void graphicsCardsOpenOneAndTwoGraphScreens() throws Exception {
        // The fourth card's text is a literal in the expected list rather than a string resource.
        openSection(2, GraphicsListFragment.class, R.string.drawer_item_algebra_graphics,
                strings(main, R.string.graphics_line, R.string.graphics_parabola, R.string.graphics_cubic_parabola)
                        + "y = √x\n" + strings(main, R.string.graphics_hyperbola, R.string.graphics_exponential,
                        R.string.graphics_logarithmic, R.string.graphics_sine_wave, R.string.graphics_cosine_wave,
                        R.string.graphics_tangent_wave, R.string.graphics_cotangent_wave));

        // The line card opens the two-graph screen, which has two images and two formulas. The
        // parabola card opens the one-graph screen.
        Intent line = tap(main, 0);
        assertStarts(SecondGraphicsActivity.class, line);
        Activity screen = open(line);
        assertEquals(R.drawable.line_graph_1, image(screen, R.id.graph_1));
        assertEquals(R.drawable.line_graph_2, image(screen, R.id.graph_2));
        // Including the closing $$ keeps the first check from matching the second formula, which
        // also begins with y = kx.
        assertTrue(math(screen, R.id.formula_1).contains("y = kx$$"));
        assertTrue(math(screen, R.id.formula_2).contains("y = kx + b$$"));
        assertTitleAndUp(screen, main.getString(R.string.graphics_line));

        Intent parabola = tap(main, 1);
        assertStarts(FirstGraphicsActivity.class, parabola);
        screen = open(parabola);
        assertEquals(R.drawable.parabola_graph, image(screen, R.id.graph));
        assertTrue(math(screen, R.id.formula).contains("y = x^2"));
        assertTitleAndUp(screen, main.getString(R.string.graphics_parabola));
    }

    @Test
    public void trigonometryCardsOpenTheirScreens() throws Exception {
        openSection(3, TrigonometryFragment.class, R.string.drawer_item_algebra_trigonometry,
                strings(main, R.string.trigonometry_geometric_interpretation, R.string.trigonometry_signs,
                        R.string.trigonometry_table, R.string.trigonometry_formulas,
                        R.string.trigonometry_reduction_formulas));

        Intent interpretation = tap(main, 0);
        assertStarts(FirstGraphicsActivity.class, interpretation);
        Activity screen = open(interpretation);
        assertEquals(R.drawable.trigonometric_triangle, image(screen, R.id.graph));
        assertTrue(math(screen, R.id.formula).contains("\\sin\\alpha = \\LARGE\\frac{BC}{AB}"));
        assertTitleAndUp(screen, main.getString(R.string.trigonometry_geometric_interpretation));

        Intent signs = tap(main, 1);
        assertStarts(TrigonometricSigns.class, signs);
        screen = open(signs);
        assertTrue(math(screen, R.id.formula_1).contains("\\sin \\alpha"));
        assertTrue(math(screen, R.id.formula_4).contains("\\cot \\alpha"));
        assertTitleAndUp(screen, main.getString(R.string.trigonometry_signs));

        // The three table views each hold part of the value table. The first two are checked by
        // their header rows and the third by a radian line.
        Intent table = tap(main, 2);
        assertStarts(TrigonometricTable.class, table);
        screen = open(table);
        assertTrue(math(screen, R.id.table_1).contains("\\alpha & 0 & 30 & 45 & 60 & 90"));
        assertTrue(math(screen, R.id.table_2).contains("\\alpha & 120 & 135 & 150 & 180"));
        assertTrue(math(screen, R.id.table_3).contains("\\alpha 30 = \\frac{\\pi}{6}"));
        assertTitleAndUp(screen, main.getString(R.string.trigonometry_table));

        Intent formulas = tap(main, 3);
        assertStarts(BasicFormulaActivity.class, formulas);
        // Only the extras are checked for this card, since its screen is the same formula activity
        // that is opened elsewhere.
        assertEquals(main.getString(R.string.trigonometry_formulas), formulas.getStringExtra("title"));
        assertTrue(formulas.getStringExtra("formula").contains("\\sin^2\\alpha + \\cos^2\\alpha = 1"));

        Intent reduction = tap(main, 4);
        assertStarts(ReductionFormulas.class, reduction);
        screen = open(reduction);
        assertTrue(math(screen, R.id.sin).contains("\\sin(-\\alpha) = -\\sin\\alpha"));
        assertTrue(math(screen, R.id.cos).contains("\\cos(-\\alpha) = \\cos\\alpha"));
        assertTrue(math(screen, R.id.tan).contains("\\tan(-\\alpha) = -\\tan\\alpha"));
        assertTrue(math(screen, R.id.cot).contains("\\cot(-\\alpha) = -\\cot\\alpha"));
        // The cot view holds more than one identity, so both the negative angle and the 2π case
        // are searched for.
        assertTrue(math(screen, R.id.cot).contains("\\cot(2\\pi - \\alpha) = -\\cot\\alpha"));
        assertTitleAndUp(screen, main.getString(R.string.trigonometry_reduction_formulas));
    }

    @Test
    public void planimetryCardsOpenFigureScreens() throws Exception {
        openSection(4, GeometryListFragment.class, R.string.planimetry,
                strings(main, R.string.planimetry_square, R.string.planimetry_circle, R.string.planimetry_parallelogram,
                        R.string.planimetry_rectangle, R.string.planimetry_rhombus, R.string.planimetry_trapeze,
                        R.string.planimetry_triangle));

        Intent square = tap(main, 0);
        assertStarts(BasicGeometryActivity.class, square);
        Activity screen = open(square);
        assertEquals(R.drawable.square, image(screen, R.id.figure));
        assertEquals(main.getString(R.string.explanation_square), ((TextView) screen.findViewById(R.id.explanation_text)).getText().toString());
        assertTrue(math(screen, R.id.formula).contains("S = a^2 = \\frac{d^2}{2}"));
        assertTitleAndUp(screen, main.getString(R.string.planimetry_square));

        Intent triangle = tap(main, 6);
        assertStarts(Triangle.class, triangle);
        screen = open(triangle);
        // The triangle screen has numbered formula views, and the first and fourth are sampled.
        assertTrue(math(screen, R.id.triangle1_formula).contains("S = \\frac{1}{2}ah"));
        assertTrue(math(screen, R.id.triangle4_formula).contains("R = \\frac{a\\sqrt3}{3}"));
        assertTitleAndUp(screen, main.getString(R.string.planimetry_triangle));
    }

    @Test
    public void stereometryCardsOpenFigureScreens() {
        openSection(5, StereometryFragment.class, R.string.stereometry,
                strings(main, R.string.stereometry_cone, R.string.stereometry_cube, R.string.stereometry_parallelepiped,
                        R.string.stereometry_pyramid, R.string.stereometry_prism, R.string.stereometry_sphere,
                        R.string.stereometry_cylinder));

        // Index 6 is the seventh card, the cylinder, which must be laid out for the tap to find
        // it.
        Intent cylinder = tap(main, 6);
        assertStarts(BasicGeometryActivity.class, cylinder);
        assertEquals(main.getString(R.string.stereometry_cylinder), cylinder.getStringExtra("title"));
        assertEquals(main.getString(R.string.explanation_cylinder), cylinder.getStringExtra("text"));
        // The default of -1 can never equal a resource id, so a missing extra fails the
        // comparison.
        assertEquals(R.drawable.cylinder, cylinder.getIntExtra("image", -1));
        assertTrue(cylinder.getStringExtra("formula").contains("V = \\pi R^2h"));
    }

    @Test
    public void touchOffTheCardsOrDragStartsNothing() {
        clickDrawer(main, 3);
        // Section 3 has five cards, so child 4 is the last one. The first touch lands 20 px below
        // it, off every card. The second drags from 10 to 300, which is not a tap.
        android.view.View last = cards(main).getChildAt(4);
        touch(cards(main), 10, last.getBottom() + 20, last.getBottom() + 20);
        touch(cards(main), 10, 10, 300);
        // Both gestures must leave the started-intent queue empty.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listsAnimateOnlyWhileAnimationIsEnabled() {
        assertNotNull(cards(main).getLayoutAnimation());
        // The list already shown keeps its animation, and the next section's list must come
        // without one.
        NavigationDrawer.animationEnabled = false;
        clickDrawer(main, 2);
        assertNull(cards(main).getLayoutAnimation());
    }
}
