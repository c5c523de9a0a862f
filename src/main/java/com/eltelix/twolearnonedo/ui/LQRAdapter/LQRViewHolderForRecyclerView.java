/*
 * Caches views looked up by id for each row, so convert can chain setText and setViewVisibility
 * without repeated findViewById calls.
 */
package com.eltelix.twolearnonedo.ui.LQRAdapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of LQRAdapterForRecyclerView: finds a row's views by id once and keeps them.
 */
public class LQRViewHolderForRecyclerView extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public LQRViewHolderForRecyclerView(View itemView) {
        super(itemView);
    }

    /** The row's view with that id, or null when the row's layout has none. */
    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // Only found views are cached; a missing id is looked up again on every call and
            // returns null.
            if (view != null) {
                views.put(id, view);
            }
        }
        return view;
    }

    public LQRViewHolderForRecyclerView setText(int id, String text) {
        View view = getView(id);
        // An id that is missing or not a TextView is ignored silently, so a chained call never
        // throws here.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        // Returns this so calls can be chained.
        return this;
    }

    public LQRViewHolderForRecyclerView setViewVisibility(int id, int visibility) {
        View view = getView(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }
}
