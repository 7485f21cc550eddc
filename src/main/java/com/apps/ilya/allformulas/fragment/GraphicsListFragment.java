/*
 * Shows a list of elementary function graphs as cards and opens a graph screen for the one that is
 * tapped. onCreateView fills the list and registers a touch listener. That listener turns a
 * completed single tap into an adapter position, and a switch on the position picks the target
 * activity and its extras. Functions shown in two variants go to SecondGraphicsActivity with
 * numbered formula and image extras. The others go to FirstGraphicsActivity with one formula and
 * one image. onStart optionally attaches an entry animation to the same RecyclerView, and the list
 * order and the case numbers are tied together only by position.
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
import com.apps.ilya.allformulas.activity.basic_activity.FirstGraphicsActivity;
import com.apps.ilya.allformulas.activity.basic_activity.SecondGraphicsActivity;
import com.apps.ilya.allformulas.cards.FormulaCardAdapter;

import java.util.ArrayList;

/**
 * The fields are written by onCreateView and by the tap listener. selectedView, selectedPosition
 * and intent are overwritten on every tap, so no value from an earlier tap is reused.
 */
public class GraphicsListFragment extends Fragment {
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

        ((NavigationDrawer) getActivity()).setToolbarTitle(getString(R.string.drawer_item_algebra_graphics));

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview);
        // The manager is created with the application context and lays the cards out in a single
        // vertical column.
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // There are eleven entries, at positions 0 to 10, and each one maps to the case with the
        // same number below. Adding, removing or moving an entry changes which screen every later
        // card opens.
        items = new ArrayList<>();
        items.add(getString(R.string.graphics_line));
        items.add(getString(R.string.graphics_parabola));
        items.add(getString(R.string.graphics_cubic_parabola));
        // This entry is a literal formula rather than a string resource, so it is the same in
        // every locale. Case 3 passes the same literal as the title, so the card and the screen
        // heading match.
        items.add("y = √x");
        items.add(getString(R.string.graphics_hyperbola));
        items.add(getString(R.string.graphics_exponential));
        items.add(getString(R.string.graphics_logarithmic));
        items.add(getString(R.string.graphics_sine_wave));
        items.add(getString(R.string.graphics_cosine_wave));
        items.add(getString(R.string.graphics_tangent_wave));
        items.add(getString(R.string.graphics_cotangent_wave));

        FormulaCardAdapter adapter = new FormulaCardAdapter(items);
        recyclerView.setAdapter(adapter);

        // The listener only observes touches: it never intercepts, so scrolling and the cards' own
        // touch handling stay unchanged.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Because onSingleTapUp returns true, the detector reports true only for the up event
            // that ends a single tap. Presses, drags and flings report false, so scrolling the
            // list never opens a graph.
            final GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                // A touch that lands between cards or past the last one gives null here and is not
                // passed to the detector.
                selectedView = view.findChildViewUnder(event.getX(), event.getY());
                if (selectedView != null && gestureDetector.onTouchEvent(event)) {
                    // A card that is being removed can report RecyclerView.NO_POSITION (-1), which
                    // falls through every case, so nothing is launched.
                    selectedPosition = view.getChildAdapterPosition(selectedView);

                    // Two screens take different extras. SecondGraphicsActivity reads "title",
                    // "formula_1", "formula_2", "image_1" and "image_2", and FirstGraphicsActivity
                    // reads "title", "formula" and "image". Changing a case from one screen to the
                    // other means changing its keys as well.
                    switch (selectedPosition) {
                        case 0:
                            // The line has two variants: y = kx through the origin and y = kx + b
                            // with an offset. formula_1 goes with image_1 and formula_2 with
                            // image_2, so the pairs must keep the same suffix.
                            intent = new Intent(getActivity(), SecondGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_line));
                            // Each string is one TeX display block between $$ delimiters, with
                            // backslashes doubled for Java, so the screen receives \LARGE as a
                            // single-backslash command.
                            intent.putExtra("formula_1", "$$ \\LARGE y = kx$$");
                            intent.putExtra("formula_2", "$$ \\LARGE y = kx + b$$");
                            intent.putExtra("image_1", R.drawable.line_graph_1);
                            intent.putExtra("image_2", R.drawable.line_graph_2);
                            startActivity(intent);
                            break;
                        case 1:
                            // Single-variant functions send one formula and one drawable id. Cases
                            // 1 to 4 and 7 to 10 follow this same pattern.
                            intent = new Intent(getActivity(), FirstGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_parabola));
                            intent.putExtra("formula", "$$ \\LARGE y = x^2$$");
                            intent.putExtra("image", R.drawable.parabola_graph);
                            startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(getActivity(), FirstGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_cubic_parabola));
                            intent.putExtra("formula", "$$ \\LARGE y = x^3$$");
                            intent.putExtra("image", R.drawable.cubic_parabola_graph);
                            startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(getActivity(), FirstGraphicsActivity.class);
                            intent.putExtra("title", "y = √x");
                            intent.putExtra("formula", "$$ \\LARGE y = \\sqrt x$$");
                            intent.putExtra("image", R.drawable.root_of_x_graph);
                            startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(getActivity(), FirstGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_hyperbola));
                            intent.putExtra("formula", "$$ \\LARGE y = \\frac{1}{x}$$");
                            intent.putExtra("image", R.drawable.hyperbola_graph);
                            startActivity(intent);
                            break;
                        case 5:
                            // The exponential is shown for the exponents x and -x. The second
                            // exponent is wrapped in braces so that TeX raises both characters
                            // rather than only the minus sign.
                            intent = new Intent(getActivity(), SecondGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_exponential));
                            intent.putExtra("formula_1", "$$ \\LARGE y = e^x$$");
                            intent.putExtra("formula_2", "$$ \\LARGE y = e^{-x}$$");
                            intent.putExtra("image_1", R.drawable.exponential_graph_1);
                            intent.putExtra("image_2", R.drawable.exponential_graph_2);
                            startActivity(intent);
                            break;
                        case 6:
                            intent = new Intent(getActivity(), SecondGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_logarithmic));
                            // The two logarithm variants differ only in the base condition written
                            // inside the formula: a > 1 for the first image and 0 < a < 1 for the
                            // second.
                            intent.putExtra("formula_1", "$$ \\LARGE y = log_a x (a > 1)$$");
                            intent.putExtra("formula_2", "$$ \\LARGE y = log_a x (0 < a < 1)$$");
                            intent.putExtra("image_1", R.drawable.logarithmic_graph_1);
                            intent.putExtra("image_2", R.drawable.logarithmic_graph_2);
                            startActivity(intent);
                            break;
                        // The four trigonometric cases, 7 to 10, differ only in the resource
                        // title, the function command and the drawable id.
                        case 7:
                            intent = new Intent(getActivity(), FirstGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_sine_wave));
                            intent.putExtra("formula", "$$ \\LARGE y = \\sin x$$");
                            intent.putExtra("image", R.drawable.sine_wave_graph);
                            startActivity(intent);
                            break;
                        case 8:
                            intent = new Intent(getActivity(), FirstGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_cosine_wave));
                            intent.putExtra("formula", "$$ \\LARGE y = \\cos x$$");
                            intent.putExtra("image", R.drawable.cosine_wave_graph);
                            startActivity(intent);
                            break;
                        case 9:
                            intent = new Intent(getActivity(), FirstGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_tangent_wave));
                            intent.putExtra("formula", "$$ \\LARGE y = \\tan x$$");
                            intent.putExtra("image", R.drawable.tangent_wave_graph);
                            startActivity(intent);
                            break;
                        case 10:
                            intent = new Intent(getActivity(), FirstGraphicsActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.graphics_cotangent_wave));
                            intent.putExtra("formula", "$$ \\LARGE y = \\cot x$$");
                            intent.putExtra("image", R.drawable.cotangent_wave_graph);
                            startActivity(intent);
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
        // The static NavigationDrawer flag is checked on every start. When it is off, no animation
        // is attached here, so the list keeps whatever layout animation it already had.
        // recyclerView is set by this point because onCreateView runs before onStart.
        if (NavigationDrawer.animationEnabled) {
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_from_right);
            recyclerView.setLayoutAnimation(controller);
        }
    }
}
