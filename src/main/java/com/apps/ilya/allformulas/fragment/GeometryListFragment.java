/*
 * Shows a list of plane figures as cards and opens a screen describing the one that is tapped.
 * onCreateView builds the list, binds it to the adapter and registers a touch listener. That
 * listener turns a completed single tap into an adapter position, and a switch on the position
 * picks the screen and its extras. onStart later attaches an optional entry animation to the same
 * RecyclerView. The list order and the case numbers must stay in step, because the position is the
 * only link between a card and the screen it opens.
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
import com.apps.ilya.allformulas.activity.others.Triangle;
import com.apps.ilya.allformulas.cards.FormulaCardAdapter;

import java.util.ArrayList;

/**
 * The fields are filled by onCreateView and by the tap listener. selectedView, selectedPosition
 * and intent are overwritten on every tap and carry nothing from one tap to the next.
 */
public class GeometryListFragment extends Fragment {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    View selectedView;
    Intent intent;
    int selectedPosition;
    ArrayList<String> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        View v = inflater.inflate(R.layout.fragment_list, container, false);

        ((NavigationDrawer) getActivity()).setToolbarTitle(getString(R.string.planimetry));

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview);
        // The manager is built from the application context and stacks the cards in a vertical
        // list.
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // These seven entries define the positions the switch below relies on: index 0 is the
        // square and index 6 the triangle. Inserting or reordering an entry shifts every later
        // case.
        items = new ArrayList<>();
        items.add(getString(R.string.planimetry_square));
        items.add(getString(R.string.planimetry_circle));
        items.add(getString(R.string.planimetry_parallelogram));
        items.add(getString(R.string.planimetry_rectangle));
        items.add(getString(R.string.planimetry_rhombus));
        items.add(getString(R.string.planimetry_trapeze));
        items.add(getString(R.string.planimetry_triangle));

        FormulaCardAdapter adapter = new FormulaCardAdapter(items);
        recyclerView.setAdapter(adapter);

        // The listener only watches touches and never claims them, so the list still scrolls and
        // the cards receive their own events.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Because onSingleTapUp returns true, gestureDetector.onTouchEvent returns true only
            // for the up event that ends a single tap. Down, move and fling events return false,
            // so dragging across the list opens nothing.
            final GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                // findChildViewUnder returns null for a touch in a gap or below the last card, and
                // such events are never passed to the gesture detector.
                selectedView = view.findChildViewUnder(event.getX(), event.getY());
                if (selectedView != null && gestureDetector.onTouchEvent(event)) {
                    // If the card is being removed, this can be RecyclerView.NO_POSITION (-1),
                    // which matches no case, so the tap is ignored.
                    selectedPosition = view.getChildAdapterPosition(selectedView);

                    // Cases 0 to 5 share one figure screen and pass a title, an explanation, a
                    // drawable id and a formula under the keys "title", "text", "image" and
                    // "formula". The receiving activity must read exactly these keys.
                    switch (selectedPosition) {
                        case 0:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.planimetry_square));
                            intent.putExtra("text", getResources().getString(R.string.explanation_square));
                            intent.putExtra("image", R.drawable.square);
                            // The backslashes are doubled for Java, so the screen receives
                            // single-backslash TeX commands such as \LARGE and \frac. Each $$…$$
                            // pair is one displayed formula, which makes three here.
                            intent.putExtra("formula", "$$ \\LARGE S = a^2 = \\frac{d^2}{2}$$$$ \\LARGE d = a\\sqrt 2$$$$ \\LARGE P = 4a$$");
                            startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.planimetry_circle));
                            intent.putExtra("text", getResources().getString(R.string.explanation_circle));
                            intent.putExtra("image", R.drawable.circle);
                            intent.putExtra("formula", "$$ \\LARGE S = \\pi R^2$$$$ \\LARGE d = 2R$$$$ \\LARGE c = 2\\pi R$$");
                            startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.planimetry_parallelogram));
                            intent.putExtra("text", getResources().getString(R.string.explanation_parallelogram));
                            intent.putExtra("image", R.drawable.parallelogram);
                            intent.putExtra("formula", "$$ \\LARGE S = ah = ab\\sin\\alpha$$$$ \\LARGE P = 2(a + b)$$");
                            startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.planimetry_rectangle));
                            intent.putExtra("text", getResources().getString(R.string.explanation_rectangle));
                            intent.putExtra("image", R.drawable.rectangle);
                            intent.putExtra("formula", "$$ \\LARGE S = a \\cdot b$$$$ \\LARGE d = \\sqrt{a^2 + b^2}$$$$ \\LARGE P = 2 \\cdot (a + b)$$");
                            startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.planimetry_rhombus));
                            intent.putExtra("text", getResources().getString(R.string.explanation_rhombus));
                            intent.putExtra("image", R.drawable.rhombus);
                            intent.putExtra("formula", "$$ \\LARGE S = \\frac{1}{2} \\cdot d_1 \\cdot d_2$$$$ \\LARGE S = a^2 \\sin \\alpha$$");
                            startActivity(intent);
                            break;
                        case 5:
                            intent = new Intent(getActivity(), BasicGeometryActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.planimetry_trapeze));
                            intent.putExtra("text", getResources().getString(R.string.explanation_trapeze));
                            intent.putExtra("image", R.drawable.trapeze);
                            intent.putExtra("formula", "$$ \\LARGE S = \\frac{1}{2} (a + b) \\cdot h$$$$ \\LARGE m = \\frac{1}{2} (a + b)$$");
                            startActivity(intent);
                            break;
                        case 6:
                            // The triangle has its own activity and is started without extras.
                            Intent triangleIntent = new Intent(getActivity(), Triangle.class);
                            startActivity(triangleIntent);
                            break;
                    }
                }
                // The listener returns false even after starting an activity, so the up event
                // still reaches the RecyclerView and the tapped card.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent event) {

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
        // The static flag on NavigationDrawer is read every time the fragment starts. When it is
        // false, no layout animation is set here. onStart runs after onCreateView, so recyclerView
        // is already assigned.
        if (NavigationDrawer.animationEnabled) {
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_from_right);
            recyclerView.setLayoutAnimation(controller);
        }
    }
}
