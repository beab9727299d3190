/*
 * Adapter for the week-days header row of the full-period bid table, showing each date as
 * day-of-month title and abbreviated weekday label. Cells take the same shared width as the inner
 * shift rows, so header columns line up with the shift cells below. Dates are formatted in the
 * device locale read when the adapter is built.
 */
package com.calbeno.myday.shiftbid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FullShiftBidHorizontalWeekDaysListItemBinding;
import com.calbeno.myday.shiftbid.controller.SyncScrollController;
import com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FullShiftBidTableHorizontalWeekDaysRecyclerViewAdapter extends RecyclerView.Adapter<FullShiftBidTableHorizontalWeekDaysRecyclerViewAdapter.ItemViewHolder> {

    private SyncScrollController mSyncScrollController;

    private List<Date> mItems = new ArrayList<>();

    /**
     * For a date that is Monday the 5th, these give "5" and "Mon" in an English locale. "d" has no
     * leading zero.
     */
    SimpleDateFormat mDayOfMonthSimpleFormat = new SimpleDateFormat("d", Locale.getDefault());
    SimpleDateFormat mDayOfWeekSimpleFormat = new SimpleDateFormat("EEE", Locale.getDefault());

    public FullShiftBidTableHorizontalWeekDaysRecyclerViewAdapter() {

        super();
    }

    public FullShiftBidTableHorizontalWeekDaysRecyclerViewAdapter(List<Date> items) {

        super();

        // The given list is held, not copied, so a later populateItems clears and refills that
        // same list object.
        mItems = items;
    }

    public void setSyncScrollController(SyncScrollController syncScrollController) {

        mSyncScrollController = syncScrollController;
    }

    public SyncScrollController getSyncScrollController() {

        return mSyncScrollController;
    }

    public void populateItems(List<Date> items) {

        // With the no-argument constructor this works on the adapter's own empty list. With the
        // list constructor it changes the caller's list.
        mItems.clear();

        mItems.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public FullShiftBidTableHorizontalWeekDaysRecyclerViewAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.full_shift_bid_horizontal_week_days_list_item, parent, false);

        ItemViewHolder itemViewHolder = new ItemViewHolder(view);

        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        Date date = mItems.get(position);

        holder.getBinding().setTitle(mDayOfMonthSimpleFormat.format(date));
        holder.getBinding().setLabel(mDayOfWeekSimpleFormat.format(date));
    }

    @Override
    public int getItemCount() {

        return mItems.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private FullShiftBidHorizontalWeekDaysListItemBinding mBinding;

        public ItemViewHolder(View root) {

            super(root);

            mBinding = DataBindingUtil.bind(root);

            // Uses the same static width as the inner adapter's cells, which keeps the header and
            // shift columns aligned.
            mBinding.containerHorizontalWeekDaysListItem.getLayoutParams().width = FullPeriodShiftBidViewModel.getDynamicScrollableHorizontalItemWidth();
        }

        public FullShiftBidHorizontalWeekDaysListItemBinding getBinding() {

            return mBinding;
        }
    }
}
