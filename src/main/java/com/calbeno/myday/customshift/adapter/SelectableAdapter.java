package com.calbeno.myday.customshift.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Custom ArrayAdapter implementation for selectable spinner items.
 * <p/>
 * This class finds the Selected item inside spinner items list and styling it
 * bold or not bold depend on this property
 */
public class SelectableAdapter<T> extends ArrayAdapter<T> {

    /**
     * Constant to specify a default selected item's position not set.
     */
    private static final int DEFAULT_SELECTION = -1;

    /**
     * Default state for Selected item.
     */
    private int mSelectedPosition = DEFAULT_SELECTION;

    /**
     * The constructors only pass through to ArrayAdapter; no row is selected until
     * setSelectedPosition is called.
     */
    public SelectableAdapter(Context context, int resource) {
        super(context, resource);
    }

    public SelectableAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public SelectableAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public SelectableAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public SelectableAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    public SelectableAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    /**
     * Only rows built after this call use the new position; rows already shown are not refreshed
     * here.
     */
    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Rows may be recycled, so the style is applied on every call, not only for the selected
        // row.
        View view = super.getDropDownView(position, convertView, parent);
        // With the default -1 no row matches, because positions start at 0.
        this.changeTextStyle(view, position == this.mSelectedPosition);
        return view;
    }

    private void changeTextStyle(final View idItemViewComponent, final boolean isBoldEnabled) {
        if (null != idItemViewComponent) {
            // The row layout must use android.R.id.text1 for the text; without it the row keeps
            // its style.
            TextView textView = (TextView) idItemViewComponent.findViewById(android.R.id.text1);
            if (null != textView) {
                textView.setTypeface(Typeface.create(textView.getTypeface(), isBoldEnabled ? Typeface.BOLD : Typeface.NORMAL));
            }
        }
    }
}
