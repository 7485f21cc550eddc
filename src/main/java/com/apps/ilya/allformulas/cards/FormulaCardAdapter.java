/*
 * Binds a list of strings to RecyclerView cards, one card per entry, putting each entry in the
 * card's TextView with id text.
 */
package com.apps.ilya.allformulas.cards;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.ilya.allformulas.R;

import java.util.ArrayList;

public class FormulaCardAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list object itself, so the item count and bound text follow its current
     * contents.
     */
    ArrayList<String> formulas;
    /**
     * Overwritten by each createHolder call, so it keeps only the last inflated card.
     */
    View cardView;

    public FormulaCardAdapter(ArrayList<String> formulaList) {

        formulas = formulaList;

    }

    @Override
    public int getItemCount() {

        return formulas.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);

    }

    public FormulaHolder createHolder(ViewGroup parent, int viewType) {

        cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_item, parent, false);

        return new FormulaHolder(cardView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder always returns a FormulaHolder; viewType is
        // ignored, so every card uses one layout.
        bindHolder((FormulaHolder) holder, position);

    }

    public void bindHolder(FormulaHolder holder, int position) {

        holder.title.setText(formulas.get(position));

    }

    public class FormulaHolder extends RecyclerView.ViewHolder {

        TextView title;

        public FormulaHolder(View card) {
            super(card);

            title = (TextView) card.findViewById(R.id.text);

        }

    }
}
