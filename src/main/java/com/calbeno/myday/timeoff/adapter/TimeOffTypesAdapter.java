/*
 * Supplies the spinner of requestable time-off activities. It is an ArrayAdapter that renders each
 * RequestableActivityWrapper with the spinner_item_time_off_type layout and keeps its own
 * reference to the list it was given, so callers can read the same items back.
 */
package com.calbeno.myday.timeoff.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.manager.RequestableActivityWrapper;

import java.util.List;

public class TimeOffTypesAdapter extends ArrayAdapter<RequestableActivityWrapper>
{
    private List<RequestableActivityWrapper> mItems;

    public TimeOffTypesAdapter(Context context, List<RequestableActivityWrapper> items)
    {
        super(context, R.layout.spinner_item_time_off_type, items);
        mItems = items;
    }

    public List<RequestableActivityWrapper> getItems()
    {
        return mItems;
    }

    @Override
    public boolean isEmpty()
    {
        // A null list is reported as empty, and so is a list of size zero.
        return mItems == null || mItems.size() == 0;
    }
}
