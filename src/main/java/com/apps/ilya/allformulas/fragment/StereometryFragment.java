/*
 * Shows a list of seven solid shapes and, on a tap, opens a detail screen for the chosen shape.
 * onCreateView builds the titles from string resources, hands them to FormulaCardAdapter, and
 * attaches a touch listener that maps the tapped row's adapter position to a fixed set of extras
 * for BasicGeometryActivity. That mapping holds only while the title list and the switch cases use
 * the same order. onStart then may attach a slide-in layout animation, which relies on
 * recyclerView having been set in onCreateView.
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
import com.apps.ilya.allformulas.activity.basic_activity.BasicGeometryActivity;
import com.apps.ilya.allformulas.cards.FormulaCardAdapter;

import java.util.ArrayList;

public class StereometryFragment extends Fragment {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<String> titles;
    /**
     * intent, selectedView and selectedPosition are scratch values rewritten on each touch inside
     * the listener; nothing carries over between taps.
     */
    Intent intent;
    View selectedView;
    int selectedPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        // Passes false so the inflater does not attach the view, since the fragment manager adds
        // the returned view to container itself; the next line casts the host to NavigationDrawer,
        // so any other host activity throws ClassCastException.
        View v = inflater.inflate(R.layout.fragment_list,container,false);
        ((NavigationDrawer) getActivity()).setToolbarTitle(getString(R.string.stereometry));

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // The add order fixes each row's adapter position, which the switch below reads: cone is
        // 0, cube 1, and so on to cylinder at 6; reordering a title means moving its case too.
        titles = new ArrayList<>();
        titles.add(getString(R.string.stereometry_cone));
        titles.add(getString(R.string.stereometry_cube));
        titles.add(getString(R.string.stereometry_parallelepiped));
        titles.add(getString(R.string.stereometry_pyramid));
        titles.add(getString(R.string.stereometry_prism));
        titles.add(getString(R.string.stereometry_sphere));
        titles.add(getString(R.string.stereometry_cylinder));

        FormulaCardAdapter adapter = new FormulaCardAdapter(titles);
        recyclerView.setAdapter(adapter);

        // The listener only watches touches and never claims them, so the RecyclerView keeps
        // scrolling normally.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // With only onSingleTapUp returning true, gestureDetector.onTouchEvent returns true on
            // the up event that completes a single tap, while down, scroll and fling events return
            // false, so dragging the list opens nothing.
            final GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                selectedView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // The && short-circuits, so the detector sees only events that land on a row; a
                // gesture whose down event hits empty space below the last card is not counted as
                // a tap.
                if(selectedView!=null && gestureDetector.onTouchEvent(motionEvent)){
                    // While rows are being removed or rebound this can be RecyclerView.NO_POSITION
                    // (-1), which matches no case, so the tap is ignored.
                    selectedPosition = recyclerView.getChildAdapterPosition(selectedView);
                    switch (selectedPosition){
                        case 0:
                            // Each case sends the same four keys: "title" and "text" as strings,
                            // "image" as an int drawable id, and "formula" as TeX with every
                            // formula in its own $$ ... $$ block.
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title",getResources().getString(R.string.stereometry_cone));
                            intent.putExtra("text",getResources().getString(R.string.explanation_cone));
                            intent.putExtra("image",R.drawable.cone);
                            intent.putExtra("formula", "$$ \\LARGE S_1 = \\pi RL$$$$ \\LARGE S_2 = \\pi R (R + L)$$$$ \\LARGE V = \\frac{1}{3} \\pi R^2h$$");
                            startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title",getResources().getString(R.string.stereometry_cube));
                            intent.putExtra("text",getResources().getString(R.string.explanation_cube));
                            intent.putExtra("image",R.drawable.cube);
                            intent.putExtra("formula", "$$ \\LARGE S = 6a^2$$$$ \\LARGE d = a \\sqrt3 $$$$ \\LARGE V = a^3 $$");
                            startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title",getResources().getString(R.string.stereometry_parallelepiped));
                            intent.putExtra("text",getResources().getString(R.string.explanation_parallelepiped));
                            intent.putExtra("image",R.drawable.parallelepiped);
                            intent.putExtra("formula", "$$ \\LARGE S = 2 (ab + bc + ac)$$$$ \\LARGE d = \\sqrt{a^2 + b^2 + c^2}$$$$ \\LARGE V = abc$$");
                            startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title",getResources().getString(R.string.stereometry_pyramid));
                            intent.putExtra("text",getResources().getString(R.string.explanation_pyramid));
                            intent.putExtra("image",R.drawable.pyramid);
                            intent.putExtra("formula", "$$ \\LARGE S_1 = \\frac{1}{2}PL$$$$ \\LARGE S_3 = S_1 + S_2$$$$ \\LARGE V = \\frac{1}{3}S_2h$$");
                            startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title",getResources().getString(R.string.stereometry_prism));
                            intent.putExtra("text",getResources().getString(R.string.explanation_prism));
                            intent.putExtra("image",R.drawable.prism);
                            intent.putExtra("formula", "$$ \\LARGE S_1 = ah$$$$ \\LARGE S_2 = \\frac{3\\sqrt3}{2}a^2$$$$ \\LARGE S_3 = 6S_1 + 2S_2$$$$ \\LARGE V = S_2h$$");
                            startActivity(intent);
                            break;
                        case 5:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title",getResources().getString(R.string.stereometry_sphere));
                            intent.putExtra("text",getResources().getString(R.string.explanation_sphere));
                            intent.putExtra("image",R.drawable.sphere);
                            intent.putExtra("formula", "$$ \\LARGE S = 4\\pi R^2 = \\pi D^2$$$$ \\LARGE V = \\frac{4}{3} \\pi R^3$$");
                            startActivity(intent);
                            break;
                        case 6:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title",getResources().getString(R.string.stereometry_cylinder));
                            intent.putExtra("text",getResources().getString(R.string.explanation_cylinder));
                            intent.putExtra("image",R.drawable.cylinder);
                            intent.putExtra("formula", "$$ \\LARGE S_1 = 2\\pi Rh$$$$ \\LARGE S_2 = 2\\pi R (R + h)$$$$ \\LARGE V = \\pi R^2h$$");
                            startActivity(intent);
                            break;
                    }
                }
                // False leaves the whole gesture with the RecyclerView; returning true would send
                // the rest of it to the empty onTouchEvent below instead of scrolling.
                return false;
            }
            // Called only for gestures this listener intercepts, which never happens, so it stays
            // empty.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        return v;
    }


    @Override
    public void onStart() {
        super.onStart();

        if(NavigationDrawer.animationEnabled) {
            // The animation runs on the RecyclerView's next layout pass, so after onCreateView the
            // cards slide in as they first appear; when the flag is off no controller is set here.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_from_right);
            recyclerView.setLayoutAnimation(controller);
        }
    }
}
