/*
 * Shows a scrolling list of ten formula topics, from roots and logarithms to definite integrals,
 * and opens a formula screen for whichever card the user taps. onCreateView builds the list, fills
 * the adapter from an ordered list of titles, and attaches a touch listener that turns a single
 * tap into a list position. A switch then maps that position to an Intent: most topics go to
 * BasicFormulaActivity with a title and an HTML/TeX formula string, while the quadratic-equations
 * entry opens its own activity. onStart optionally gives the list an entry animation. The title
 * order and the switch cases must stay in step, since the position alone picks the screen.
 */
package com.apps.ilya.allformulas.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.apps.ilya.allformulas.R;
import com.apps.ilya.allformulas.activity.NavigationDrawer;
import com.apps.ilya.allformulas.activity.basic_activity.BasicFormulaActivity;
import com.apps.ilya.allformulas.activity.others.QuadraticEquations;
import com.apps.ilya.allformulas.cards.FormulaCardAdapter;

import java.util.ArrayList;

/**
 * The host activity must be a NavigationDrawer, because onCreateView casts getActivity() to it to
 * set the toolbar title; any other host throws ClassCastException there.
 */
public class AlgebraPropertiesFragment extends Fragment {

    /**
     * Card titles in display order; index i here is the adapter position that the switch in the
     * touch listener handles as case i.
     */
    ArrayList<String> titles;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Scratch state written by the touch listener on every intercepted event; it holds the card
     * under the finger, or null when the touch lands between cards or outside them.
     */
    View touchedView;
    /**
     * Reused for each tap; every switch branch replaces it with a new Intent before starting it,
     * so nothing carries over from an earlier tap.
     */
    Intent intent;
    /**
     * Adapter position of the tapped card, or RecyclerView.NO_POSITION (-1) when the view has no
     * current adapter position, which falls through to the default branch.
     */
    int selectedPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the Fragment framework adds the returned view
        // to the container itself; attaching it here would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);

        ((NavigationDrawer)getActivity()).setToolbarTitle(getString(R.string.drawer_item_algebra_properties_and_formulas));

        // The list view is kept in a field because onStart, which runs after onCreateView, sets
        // its layout animation.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        // Built with the application context instead of the activity; a LinearLayoutManager uses
        // the context only for setup, so the list is vertical by default.
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // Ten entries, so valid tap positions run from 0 to 9. Inserting a title in the middle
        // shifts every later position and sends later cards to the wrong screen unless the switch
        // cases are renumbered to match.
        titles = new ArrayList<String>();
        titles.add(getString(R.string.properties_roots));
        titles.add(getString(R.string.properties_logarithms));
        titles.add(getString(R.string.properties_powers));
        titles.add(getString(R.string.properties_quadratic_equations));
        titles.add(getString(R.string.properties_multiplication));
        titles.add(getString(R.string.properties_derivatives));
        titles.add(getString(R.string.properties_complex_derivatives));
        titles.add(getString(R.string.properties_differentiation));
        titles.add(getString(R.string.properties_indefinite_integral));
        titles.add(getString(R.string.properties_definite_integral));

        // The adapter gets the title list and nothing else, so each card shows only text; what a
        // tap opens is decided entirely by the switch below.
        final FormulaCardAdapter formulaCardAdapter = new FormulaCardAdapter(titles);
        recyclerView.setAdapter(formulaCardAdapter);


        // A single tap on a list item opens the matching formula screen
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // Created once per listener, while onCreateView runs, and then fed every intercepted
            // event. onTouchEvent returns true only when the gesture counts as a single tap, so
            // drags and flings never open a screen.
            final GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                // Returning true here makes gestureDetector.onTouchEvent report true for the
                // ACTION_UP event that ends a simple tap. That one event is the only point at
                // which the switch runs.
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    return true;
                }
            });

            // RecyclerView passes every touch event here before scrolling or handing it to a
            // child. Because this method always returns false, the listener only watches the
            // gesture and never takes it over.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                // Runs on every event, including the down and move events, so touchedView always
                // refers to the card under the current finger position.
                touchedView = view.findChildViewUnder(event.getX(), event.getY());

                // Both conditions are needed. The null check skips taps on empty space, and the
                // detector result limits navigation to a finished single tap; without it, a press
                // that turns into a scroll would also open a screen.
                if (touchedView != null && gestureDetector.onTouchEvent(event)) {
                    // Uses the adapter position rather than the child index. Child indices count
                    // only the views on screen, so after scrolling the first visible card would
                    // not be position 0.
                    selectedPosition = view.getChildAdapterPosition(touchedView);

                    // Each case matches the title with the same index in titles. For example,
                    // tapping the third card gives position 2, which opens BasicFormulaActivity
                    // with the powers title and its list of eleven rules.
                    switch (selectedPosition) {
                        // Position 0 is the roots card, the first title added to the list.
                        case 0:
                            // Every BasicFormulaActivity branch sends the same two extras, "title"
                            // and "formula"; a new topic needs both keys spelled exactly this way.
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            // Reads the same string resource used for the card title, so the
                            // screen header matches the card the user tapped.
                            intent.putExtra("title", getResources().getString(R.string.properties_roots));
                            // The formula is one HTML string. Each rule sits inside \( \)
                            // inline-math delimiters and rules are separated by <br> breaks. Every
                            // backslash is doubled in Java source, so "\\frac" reaches the
                            // activity as \frac. The rule numbers use \bold, and two-digit numbers
                            // bold each digit on its own, as in \bold1\bold0.
                            intent.putExtra("formula", "<br>" +
                                    "\\( \\large \\bold1)\\sqrt a \\cdot \\sqrt b = \\sqrt {a \\cdot b}\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold2)(\\sqrt[n] a)^n = a\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold3)(\\sqrt[n] a)^m = \\sqrt[n] {a^m}\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold4)\\sqrt[n] {-a} = - \\sqrt[n] a\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold5)a^{\\frac{m}{n}} = \\sqrt[n] {a^m}\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold6)\\sqrt[n] a \\cdot \\sqrt[m] b = \\sqrt[n m] {a^m \\cdot b^n}\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold7)\\LARGE\\sqrt[n] {\\frac{a}{b}}\\large = \\LARGE\\frac{\\sqrt[n] a}{\\sqrt[n] b}\\large, (b \\neq 0)\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold8)\\sqrt a = a^{\\frac{1}{2}}, \\sqrt[3] a = a^{\\frac{1}{3}}, \\sqrt[4] a = a^{\\frac{1}{4}} ...\\)");
                            // Started from the fragment, so the new screen opens on top of the
                            // host activity, and the fragment's own startActivity is used for the
                            // launch.
                            startActivity(intent);
                            break;
                        // Logarithms: twelve numbered rules with the same layout, \large for text
                        // and \LARGE for fractions.
                        case 1:
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.properties_logarithms));
                            intent.putExtra("formula", "<br>" +
                                    "\\( \\large \\bold1)log_a b = c \\to  b = a^c \\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold2)log_a b^c = c \\cdot log_a b\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold3)log_a a = 1\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold4)log_a 1 = 0\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold5)log_a b + log_a c = log_a (b \\cdot c)\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold6)log_a b - log_a c = log_a (b \\div c)\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold7)log_{a^c} b = \\LARGE\\frac{1}{c} \\large\\cdot log_a b\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold8)log_a b = \\LARGE\\frac{1}{log_b a}\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold9)a^{log_a b} = b \\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold1\\bold0)log_a b \\cdot log_b a = 1 \\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold1\\bold1)lg \\space a = log_{10} a\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold1\\bold2)log_a b = \\LARGE\\frac{log_c b}{log_c a}\\)");
                            startActivity(intent);
                            break;
                        // Powers: the same BasicFormulaActivity pattern with eleven rules.
                        case 2:
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.properties_powers));
                            intent.putExtra("formula", "<br>" +
                                    "\\( \\large \\bold1)a^0 = 1 \\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold2)a^1 = a\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold3)a^n \\cdot a^m = a^{n + m}\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold4)a^n \\div a^m = a^{n - m}\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold5)(a^n)^m = a^{n \\cdot m}\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold6)a^{-n} = \\LARGE\\frac{1}{a^n}\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold7)a^{\\frac{1}{n}} = \\sqrt[n] a\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold8)\\LARGE(\\frac{1}{a})\\large^{-n} = \\LARGE\\frac{1}{a^{-n}}\\large = a^n\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold9)a^{\\frac{1}{2}} = \\sqrt a, a^{\\frac{1}{3}} = \\sqrt[3] a ...\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold0)(a \\cdot b)^n = a^n \\cdot b^n \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold1)(a \\div b)^n = a^n \\div b^n \\)");
                            startActivity(intent);
                            break;
                        // The quadratic-equations card is the only one that skips
                        // BasicFormulaActivity and passes no extras, so its content comes entirely
                        // from the QuadraticEquations activity.
                        case 3:
                            // Moving this title to another index in titles requires moving this
                            // special case with it; otherwise a BasicFormulaActivity branch would
                            // open for it.
                            intent = new Intent(getActivity(), QuadraticEquations.class);
                            startActivity(intent);
                            break;
                        // Binomial expansions up to the fifth power.
                        case 4:
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.properties_multiplication));
                            // These rules use \scriptsize where most other topics use \large; each
                            // size command applies inside its own \( \) block.
                            intent.putExtra("formula", "<br>" +
                                    "\\( \\scriptsize \\bold1)(a + b)^2 = a^2 + 2ab + b^2 \\)" +
                                    "<br><br> " +
                                    "\\( \\scriptsize \\bold2)(a - b)^2 = a^2 - 2ab + b^2\\)" +
                                    "<br> <br>" +
                                    "\\( \\scriptsize \\bold3) (a + b)^3 = a^3 + 3a^2b + 3ab^2 + b^3\\)" +
                                    "<br><br> " +
                                    "\\( \\scriptsize \\bold4) (a - b)^3 = a^3 - 3a^2b + 3ab^2 - b^3\\)" +
                                    "<br><br> " +
                                    "\\( \\scriptsize \\bold5) (a + b)^4 = a^4 + 4a^3b + 6a^2b^2 + 4ab^3 + b^4\\)" +
                                    "<br><br> " +
                                    "\\( \\scriptsize \\bold6) (a - b)^4 = a^4 - 4a^3b + 6a^2b^2 - 4ab^3 + b^4\\)" +
                                    "<br><br> " +
                                    "\\( \\scriptsize \\bold7) (a + b)^5 = a^5 + 5a^4b + 10a^3b^2 + 10a^2b^3 + 5ab^4 + b^5\\)" +
                                    "<br><br> " +
                                    "\\( \\scriptsize \\bold8) (a - b)^5 = a^5 - 5a^4b + 10a^3b^2 - 10a^2b^3 + 5ab^4 - b^5\\)");
                            startActivity(intent);
                            break;
                        // Derivatives of basic functions: seventeen rules, with fractions switched
                        // to \LARGE and back to \large inside a single rule.
                        case 5:
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.properties_derivatives));
                            intent.putExtra("formula", "<br>" +
                                    "\\( \\large \\bold1) C' = 0 \\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold2) x' = 1\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold3)(x^n)' = nx^{n-1}\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold4) (\\sqrt x)' = \\LARGE\\frac{1}{2\\sqrt x}\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold5)\\LARGE(\\frac{1}{x})\\large' = \\LARGE-\\frac{1}{x^2}\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold6) (log_a x)' = \\LARGE\\frac{1}{x\\ln a}\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold7) (\\ln x)' = \\LARGE\\frac{1}{x}\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold8) (a^x)' = a^x\\ln a\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold9) (e^x)' = e^x\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold0) (\\sin x)' = \\cos x \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold1) (\\cos x)' = -\\sin x \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold2) (\\tan x)' = \\LARGE\\frac{1}{\\cos^2 x} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold3) (\\cot x)' = \\LARGE -\\frac{1}{\\sin^2 x} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold4) (\\arcsin x)' = \\LARGE \\frac{1}{\\sqrt{1 - x^2}} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold5) (\\arccos x)' = \\LARGE -\\frac{1}{\\sqrt{1 - x^2}} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold6) (\\arctan x)' = \\LARGE \\frac{1}{x^2 + 1} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold7) (\\text{arccot}x)' = \\LARGE -\\frac{1}{x^2 + 1} \\)");
                            startActivity(intent);
                            break;
                        // The chain-rule versions of the derivative table, written in u with a u'
                        // factor, in the same order as case 5.
                        case 6:
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.properties_complex_derivatives));
                            intent.putExtra("formula", "<br>" +
                                    "\\( \\large \\bold1) (f(u(x)))' = f'(u(x)) \\cdot u'(x) \\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold2) (u^n)' = nu^{n-1} \\cdot u'\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold3) (u^2)' = 2u \\cdot u'\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold4) (\\sqrt u)' = \\LARGE\\frac{1}{2\\sqrt u} \\large \\cdot u'\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold5)\\LARGE(\\frac{1}{u})\\large' = -\\LARGE\\frac{1}{u^2} \\large \\cdot u'\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold6) (log_a u)' = \\LARGE\\frac{u'}{u\\ln a}\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold7) (\\ln u)' = \\LARGE\\frac{u'}{u}\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold8) (a^u)' = a^u\\ln a \\cdot u'\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold9) (e^u)' = e^u \\cdot u'\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold0) (\\sin u)' = \\cos u \\cdot u' \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold1) (\\cos u)' = -\\sin u \\cdot u' \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold2) (\\tan u)' = \\LARGE\\frac{u'}{\\cos^2 u} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold3) (\\cot u)' = \\LARGE -\\frac{u'}{\\sin^2 u} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold4) (\\arcsin u)' = \\LARGE \\frac{u'}{\\sqrt{1 - u^2}} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold5) (\\arccos u)' = \\LARGE -\\frac{u'}{\\sqrt{1 - u^2}} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold6) (\\arctan u)' = \\LARGE \\frac{u'}{u^2 + 1} \\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold1\\bold7) (\\text{arccot}u)' = \\LARGE -\\frac{u'}{u^2 + 1} \\)");
                            startActivity(intent);
                            break;
                        // Differentiation rules for constant factors, sums, products and
                        // quotients; a short list of four entries.
                        case 7:
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.properties_differentiation));
                            intent.putExtra("formula", "<br>" +
                                    "\\( \\large \\bold1)(c \\cdot f(x))' = c \\cdot f'(x) \\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold2)(u + v)' = u' + v'\\)" +
                                    "<br> <br>" +
                                    "\\( \\large \\bold3) (u \\cdot v)' = u' \\cdot v + u \\cdot v'\\)" +
                                    "<br><br> " +
                                    "\\( \\large \\bold4)\\LARGE (\\frac{u}{v})' \\large = \\LARGE\\frac{u' \\cdot v - u \\cdot v'}{v^2}\\)");
                            startActivity(intent);
                            break;
                        // Indefinite integrals: eighteen rules set in \normalsize with \large
                        // fractions. Some rules close their \) delimiter in a separate
                        // concatenated piece, and the Java + joins these into the same string.
                        case 8:
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.properties_indefinite_integral));
                            // In the last rule the absolute-value bar and the closing delimiter
                            // are split over three literals; they must all stay in this expression
                            // so the TeX block is closed.
                            intent.putExtra("formula", "<br>" +
                                    "\\( \\normalsize \\bold1) \\int x^ndx = \\large\\frac{x^{n + 1}}{n + 1} + C \\)" +
                                    "<br><br> " +
                                    "\\( \\normalsize \\bold2) \\int dx = x + C\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold3) \\int  \\large\\frac{dx}{x}\\normalsize  = \\ln |x| + C\\)" +
                                    "<br><br> " +
                                    "\\( \\normalsize \\bold4) \\int a^xdx = \\large\\frac{a^x}{\\ln a}\\normalsize + C\\)" +
                                    "<br><br> " +
                                    "\\( \\normalsize \\bold5) \\int e^xdx = e^x + C\\)" +
                                    "<br><br> " +
                                    "\\( \\normalsize \\bold6) \\int \\sin xdx = -\\cos x + C\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold7) \\int \\cos xdx = \\sin x + C\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold8) \\int \\large\\frac{dx}{\\cos^2 x}\\normalsize = \\tan x + C\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold9) \\int \\large\\frac{dx}{\\sin^2 x}\\normalsize = -\\cot x + C\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold1\\bold0) \\int \\large\\frac{dx}{\\sqrt {a^2 - x^2}}\\normalsize = \\arcsin \\frac{x}{a} + C " +
                                    "\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold1\\bold1) \\int \\large\\frac{dx}{x^2 + a^2}\\normalsize = \\large\\frac{1}{a}\\normalsize \\arctan \\large\\frac{x}{a}\\normalsize + C " +
                                    "\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold1\\bold2) \\int \\large\\frac{dx}{x^2 - a^2}\\normalsize = \\large\\frac{1}{2a}\\normalsize \\ln\\large \\frac {|x - a|}{|x + a|} + C " +
                                    "\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold1\\bold3) \\int \\large\\frac{dx}{\\sqrt{a^2 + x^2}}\\normalsize = \\ln |x + \\sqrt{a^2 + x^2}| + C " +
                                    "\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold1\\bold4) \\int \\large\\frac{dx}{a^2 - x^2}\\normalsize = \\large\\frac {1}{2a}\\normalsize \\ln\\large \\frac{|a + x|}{|a - x|} + C " +
                                    "\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold1\\bold5) \\int \\large\\frac{dx}{\\sqrt{x^2 - a^2}}\\normalsize = \\ln |x + \\sqrt{x^2 - a ^2}| + C " +
                                    "\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold1\\bold6) \\int \\tan xdx = -\\ln |\\cos x| + C " +
                                    "\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold1\\bold7) \\int \\cot xdx = \\ln |\\sin x| + C "  +
                                    "\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold1\\bold8) \\int \\frac{dx}{\\sqrt{x^2 + a}} = \\ln |x + \\sqrt{x^2 + a}" +
                                    "|" +
                                    " + C \\)");
                            startActivity(intent);
                            break;
                        // Definite integrals: the Newton–Leibniz formula, swapping the limits, and
                        // integration by parts.
                        case 9:
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.properties_definite_integral));
                            // Only three rules; \vert_a^b marks evaluation between the limits.
                            intent.putExtra("formula", "<br>" +
                                    "\\( \\normalsize \\bold1) \\int_a^b f(x)dx = F(x)\\vert_a^b = F(b) - F(a) \\)" +
                                    "<br><br> " +
                                    "\\( \\normalsize \\bold2) \\int_a^b f(x)dx = -\\int_b^a f(x)dx\\)" +
                                    "<br> <br>" +
                                    "\\( \\normalsize \\bold3) \\int_a^b udv = uv\\vert_a^b - \\int_a^b vdu \\)");
                            startActivity(intent);
                            break;
                        // Catches NO_POSITION and any position outside 0 to 9, for example if the
                        // adapter ever holds more titles than there are cases, so such taps do
                        // nothing.
                        default:
                            break;
                    }

                    // Returns false even after starting an activity, so the RecyclerView still
                    // gets the event and its own touch handling is not interrupted.
                    return false;
                }
                // Non-tap events and touches outside any card are also left to the RecyclerView,
                // which keeps scrolling working.
                return false;
            }

            // RecyclerView calls this only after onInterceptTouchEvent returns true. Since that
            // never happens, this method is never reached.
            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent event) {
                // Not used
            }

            // Required by the interface. The listener keeps no gesture state that must be reset
            // when a child blocks interception, because it re-reads the touched view on every
            // event.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // Not used
            }

        });

        // The view returned here is the one the fragment manager places in the container;
        // recyclerView stays set for onStart.
        return rootView;
    }

    /**
     * onStart runs every time the fragment becomes visible, so the animation setting is applied
     * again each time, after onCreateView has set recyclerView.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Reads a static flag on NavigationDrawer at each start. When the flag is false, nothing
        // is set here and any layout animation the list already has is left in place.
        if(NavigationDrawer.animationEnabled) {
            // Loaded with the list's own context. A layout animation plays as the RecyclerView
            // lays out its children, so the cards animate in from the right when the list is
            // drawn.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_from_right);
            recyclerView.setLayoutAnimation(controller);
        }
    }
}
