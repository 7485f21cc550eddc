/*
 * Shows five trigonometry topics and opens a different screen for each tapped row. onCreateView
 * builds the titles, gives them to FormulaCardAdapter and attaches a touch listener that turns a
 * completed single tap into a startActivity call chosen by the row's adapter position. Rows 0 and
 * 3 pass a title and a formula string to generic formula activities, while rows 1, 2 and 4 open
 * dedicated screens with no extras. The title order and the switch cases must stay in step, and
 * onStart may add a slide-in animation to the list made in onCreateView.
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
import com.apps.ilya.allformulas.activity.basic_activity.FirstGraphicsActivity;
import com.apps.ilya.allformulas.activity.others.ReductionFormulas;
import com.apps.ilya.allformulas.activity.others.TrigonometricSigns;
import com.apps.ilya.allformulas.activity.others.TrigonometricTable;
import com.apps.ilya.allformulas.cards.FormulaCardAdapter;

import java.util.ArrayList;

public class TrigonometryFragment extends Fragment {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<String> titles;
    Intent intent;
    View selectedView;
    /**
     * intent, selectedView and selectedPosition are overwritten by every touch inside the listener
     * and hold no state between taps.
     */
    int selectedPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        // Inflated unattached because the fragment manager inserts the returned view; the toolbar
        // call after this casts the host to NavigationDrawer, so another host activity would throw
        // ClassCastException.
        View v = inflater.inflate(R.layout.fragment_list,container,false);
        ((NavigationDrawer) getActivity()).setToolbarTitle(getString(R.string.drawer_item_algebra_trigonometry));

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // Positions follow this order: geometric interpretation 0, signs 1, table 2, formulas 3,
        // reduction formulas 4; the switch in the touch listener uses the same numbers.
        titles = new ArrayList<>();
        titles.add(getString(R.string.trigonometry_geometric_interpretation));
        titles.add(getString(R.string.trigonometry_signs));
        titles.add(getString(R.string.trigonometry_table));
        titles.add(getString(R.string.trigonometry_formulas));
        titles.add(getString(R.string.trigonometry_reduction_formulas));

        FormulaCardAdapter adapter = new FormulaCardAdapter(titles);
        recyclerView.setAdapter(adapter);


        // Observes touches without consuming them, leaving scrolling and row handling to the
        // RecyclerView.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // Only onSingleTapUp reports true, so the detector returns true just on the up event
            // ending a single tap; down, scroll and fling events return false and open nothing.
            final GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                selectedView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // Because of the short-circuit, only events over a row reach the detector, so a
                // gesture starting in empty space under the cards does not count as a tap.
                if(selectedView!=null && gestureDetector.onTouchEvent(motionEvent)){
                    // NO_POSITION (-1) appears while rows are being rebound or removed; it hits no
                    // case and the tap is dropped.
                    selectedPosition = recyclerView.getChildAdapterPosition(selectedView);
                    switch (selectedPosition){
                        case 0:
                            // Unlike the geometry screens this sends no "text" extra, only
                            // "title", "formula" and "image", which is an int drawable id.
                            intent = new Intent(getActivity(), FirstGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.trigonometry_geometric_interpretation));
                            // The string mixes HTML <br> breaks with inline \( ... \) TeX, one
                            // numbered relation per block, and the numbering 1 to 4 is typed into
                            // the text rather than generated.
                            intent.putExtra("formula","<br><br>\\( \\large \\bold1) \\sin\\alpha = \\LARGE\\frac{BC}{AB} = \\frac{a}{c}\\)" +
                                    "<br><br><br> \\( \\large \\bold2) \\cos\\alpha = \\LARGE\\frac{AC}{AB} = \\frac{b}{c}\\)" +
                                    "<br> <br><br>\\( \\large \\bold3) \\tan\\alpha = \\LARGE\\frac{\\sin\\alpha}{\\cos\\alpha} = \\frac{BC}{AC} = \\frac{a}{b}\\)" +
                                    "<br><br><br>\\( \\large \\bold4) \\cot\\alpha = \\LARGE\\frac{\\cos\\alpha}{\\sin\\alpha} = \\frac{AC}{BC} = \\frac{b}{a}\\)");
                            intent.putExtra("image",R.drawable.trigonometric_triangle);
                            startActivity(intent);
                            break;
                        case 1:
                            // Rows 1, 2 and 4 use their own local Intent and send no extras, so
                            // the intent field keeps whatever the last row 0 or 3 tap put there.
                            Intent signsIntent = new Intent(getActivity(), TrigonometricSigns.class);
                            startActivity(signsIntent);
                            break;
                        case 2:
                            Intent tableIntent = new Intent(getActivity(), TrigonometricTable.class);
                            startActivity(tableIntent);
                            break;
                        case 3:
                            // Goes to BasicFormulaActivity with only "title" and "formula"; no
                            // image is sent for this row.
                            intent = new Intent(getActivity(), BasicFormulaActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.trigonometry_formulas));
                            // Holds 29 identities, each numbered by hand in a \( ... \) block with
                            // <br> spacing; two-digit numbers are written digit by digit, so entry
                            // 10 is \bold1\bold0 and a new entry 30 would be \bold3\bold0.
                            intent.putExtra("formula","<br>\\( \\large \\bold1) \\sin^2\\alpha + \\cos^2\\alpha = 1 \\)" +
                                    "<br><br> \\( \\large \\bold2) \\tan\\alpha \\cdot \\cot\\alpha = 1 \\)" +
                                    "<br><br> \\( \\large \\bold3) \\tan\\alpha = \\LARGE\\frac{\\sin\\alpha}{\\cos\\alpha}\\)" +
                                    "<br> <br>\\( \\large \\bold4) \\cot\\alpha = \\LARGE\\frac{\\cos\\alpha}{\\sin\\alpha}\\)" +
                                    "<br><br> \\( \\large \\bold5) \\sin\\alpha = \\normalsize_-^+\\large\\sqrt{1 - \\cos^2\\alpha}\\)" +
                                    "<br><br> \\( \\large \\bold6) \\cos\\alpha = \\normalsize_-^+\\large\\sqrt{1 - \\sin^2\\alpha}\\)" +
                                    "<br> <br>\\( \\large \\bold7) \\tan^2\\alpha + 1 = \\LARGE \\frac{1}{\\cos^2\\alpha} \\)" +
                                    "<br> <br>\\( \\large \\bold8) \\cot^2\\alpha + 1 = \\LARGE \\frac{1}{\\sin^2\\alpha} \\)" +
                                    "<br><br> \\( \\large \\bold9) \\sin^2\\alpha = 1 - \\cos^2\\alpha\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold0) \\sin^2\\alpha = \\LARGE \\frac{1 - \\cos2\\alpha}{2}\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold1) \\cos^2\\alpha = 1 - \\sin^2\\alpha\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold2) \\cos^2\\alpha = \\LARGE \\frac{1 + \\cos2\\alpha}{2}\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold3) \\tan^2\\alpha = \\LARGE \\frac{1 - \\cos2\\alpha}{1 + \\cos2\\alpha}\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold4) \\cot^2\\alpha = \\LARGE \\frac{1 + \\cos2\\alpha}{1 - \\cos2\\alpha}\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold5) \\sin2\\alpha = 2\\sin\\alpha\\cos\\alpha\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold6) \\cos2\\alpha = \\cos^2\\alpha - \\sin^2\\alpha\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold7) \\cos2\\alpha = 1 - 2\\sin^2\\alpha\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold8) \\cos2\\alpha = 2\\cos^2\\alpha - 1\\)" +
                                    "<br> <br>\\( \\large \\bold1\\bold9) \\tan2\\alpha = \\LARGE \\frac{2\\tan\\alpha}{1 - \\tan^2\\alpha}\\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold0) \\cot2\\alpha = \\LARGE \\frac{\\cot^2\\alpha - 1}{2\\cot\\alpha}\\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold1) \\cot2\\alpha = \\LARGE \\frac{\\cot\\alpha - \\tan\\alpha}{2} \\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold2) \\sin^3\\alpha = \\LARGE \\frac{3\\sin\\alpha - \\sin3\\alpha}{4} \\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold3) \\cos^3\\alpha = \\LARGE \\frac{3\\cos\\alpha + \\cos3\\alpha}{4} \\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold4) \\tan^3\\alpha = \\LARGE \\frac{3\\sin\\alpha - \\sin3\\alpha}{3\\cos\\alpha + \\cos3\\alpha} \\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold5) \\cot^3\\alpha = \\LARGE \\frac{3\\cos\\alpha + \\cos3\\alpha}{3\\sin\\alpha - \\sin3\\alpha} \\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold6) \\sin3\\alpha = 3\\sin\\alpha - 4\\sin^3\\alpha \\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold7) \\cos3\\alpha = 4\\cos^3\\alpha - 3\\cos\\alpha \\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold8) \\tan3\\alpha = \\LARGE \\frac{3\\tan\\alpha - \\tan^3\\alpha}{1 - 3\\tan^2\\alpha} \\)" +
                                    "<br> <br>\\( \\large \\bold2\\bold9) \\cot3\\alpha = \\LARGE \\frac{\\cot^3\\alpha - 3\\cot\\alpha}{3\\cot^2\\alpha - 1} \\)");
                            startActivity(intent);
                            break;
                        case 4:
                            Intent reductionIntent = new Intent(getActivity(), ReductionFormulas.class);
                            startActivity(reductionIntent);
                            break;
                    }
                }
                // Returning false keeps the gesture with the RecyclerView so the list still
                // scrolls; true would send the rest of it to the empty onTouchEvent below.
                return false;
            }
            // Reached only after an intercept, which this listener never makes, so there is
            // nothing to handle.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            // The listener keeps no per-gesture state, so a child's request to stop interception
            // needs no action here.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The static flag is read on every start, so a change in NavigationDrawer applies the next
        // time this fragment starts.
        if(NavigationDrawer.animationEnabled) {
            // The loaded controller takes effect on the RecyclerView's next layout pass, so after
            // onCreateView the cards slide in from the right as the list first lays out.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_from_right);
            recyclerView.setLayoutAnimation(controller);
        }
    }

}
