/*
 * Shows a flat list of scorecard items in which objectives are followed by their KPIs, using one
 * of two row layouts chosen by each item's runtime class. populateData replaces the whole list and
 * stores the section's dates, which a KPI row reads when a tap opens the details screen. Objective
 * rows set their fields straight on the binding, while KPI rows get a PerformanceDetailsViewModel
 * that uses this adapter as its drawable cache.
 */
package com.calbeno.myday.performance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.databinding.LayoutPerformanceGridItemKpiBinding;
import com.calbeno.myday.databinding.LayoutPerformanceGridItemObjectiveBinding;
import com.calbeno.myday.performance.PerformanceDetailsActivity;
import com.calbeno.myday.performance.PerformanceDetailsViewModel;
import com.calbeno.myday.swap.holder.BindingViewHolder;
import com.calbeno.myday.util.IDrawableCacheHelper;
import com.calbeno.myday.util.PerformanceHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.Utils;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.model.response.performance.ScorecardItem;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceSectionGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDrawableCacheHelper {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; the two
     * values must stay distinct.
     */
    private static final int VIEW_TYPE_KPI = 1;
    public static final int VIEW_TYPE_OBJECTIVE = 0;

    /**
     * Static, so drawables loaded through one adapter instance are reused by every other instance;
     * this class only adds entries and never removes them.
     */
    private static final Map<Integer, Drawable> sCachedDrawablesByResId = new HashMap<>();
    private final List<ScorecardItem> mData;
    /**
     * Set by populateData and read only when a KPI row is tapped, so a tap uses the dates from the
     * latest populate call, not those in place when the row was bound.
     */
    private ScorecardDates mScorecardDates;

    public PerformanceSectionGridAdapter() {

        mData = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Would stay null for an unhandled view type, but getItemViewType only ever returns the
        // two handled ids or throws.
        RecyclerView.ViewHolder holder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case VIEW_TYPE_OBJECTIVE:
                LayoutPerformanceGridItemObjectiveBinding objectiveBinding = LayoutPerformanceGridItemObjectiveBinding.inflate(inflater, parent, false);
                holder =  new ObjectiveViewHolder(objectiveBinding);
                break;
            case VIEW_TYPE_KPI:
                LayoutPerformanceGridItemKpiBinding kpiBinding = LayoutPerformanceGridItemKpiBinding.inflate(inflater, parent, false);
                holder = new KpiViewHolder(kpiBinding);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ScorecardItem item = mData.get(position);


        // The cast holds because getItemViewType picked the holder type from the class of the same
        // item at this position.
        if (holder instanceof ObjectiveViewHolder) {
            ((ObjectiveViewHolder) holder).onBind((ScorecardItemObjective) item);
        }
        else if (holder instanceof KpiViewHolder) {
            ((KpiViewHolder) holder).onBind((ScorecardItemKpi) item);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        int viewType;

        ScorecardItem item = mData.get(position);

        if (item instanceof ScorecardItemObjective) {
            viewType = VIEW_TYPE_OBJECTIVE;
        }
        else if (item instanceof ScorecardItemKpi) {
            viewType = VIEW_TYPE_KPI;
        }
        else {
            // Any other ScorecardItem subtype, or a null item, stops with an exception instead of
            // being drawn; for null the message ends with an empty class name.
            throw new IllegalArgumentException("Unknown view type for object: " + (item != null ? item.getClass().getSimpleName() : ""));
        }
        return viewType;
    }

    /**
     * Obtains index in current objective to which "itemPos" belongs to.
     * @param itemPos index of the item in this adapter.
     * @return number corresponding to index in objective to which itemPos belongs to.
     *         Objective is always index 0, so if we got itemPos = 1, we are at first KPI
     *         in an objective so method will return 1, if we got itemPos = 2, that would mean
     *         we are at second KPI in an objective, so method will return 2, etc.
     */
    public int getIndexInObjective(int itemPos) {

        int indexInObjective = 0;

        // Walks back from itemPos to the nearest objective, counting steps. For [Objective, KPI,
        // KPI], itemPos 2 passes positions 2 and 1 and stops at 0, returning 2; itemPos 0 returns
        // 0. With no objective before it, the loop runs to -1 and returns itemPos + 1, for example
        // 3 for itemPos 2.
        while (itemPos >= 0 && !(mData.get(itemPos) instanceof ScorecardItemObjective)) {
            itemPos--;
            indexInObjective++;
        }

        return indexInObjective;
    }

    public void populateData(final ScorecardDates scorecardDates, List<ScorecardItem> items) {
        mScorecardDates = scorecardDates;

        // The old size is captured before clearing because the removal notification needs it.
        int currentItemCount = mData.size();

        mData.clear();

        // Removal of the old range is reported before anything new is added, so the view sees a
        // remove followed by an insert.
        if (currentItemCount > 0) {
            notifyItemRangeRemoved(0, currentItemCount);
        }

        // New items are added when the new list is non-empty, or when it is empty but the old list
        // was not. Example: old 3, new 5 gives removed(0,3) then inserted(0,5); old 3, new empty
        // gives removed(0,3) then inserted(0,0). A null list, or both lists empty, falls through
        // to notifyDataSetChanged.
        if (items != null && (items.size() != 0 || currentItemCount != 0)) {
            mData.addAll(items);
            notifyItemRangeInserted(0, mData.size());
        }
        else {
            notifyDataSetChanged();
        }
    }

    @Override
    public Drawable getOrCreateCachedDrawable(int resId) {

        // Id 0 means no icon; it returns null and is never stored in the shared map.
        if (resId == 0) return null;

        Drawable drawable = sCachedDrawablesByResId.get(resId);
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(MyApplication.getContext(), resId);
            sCachedDrawablesByResId.put(resId, drawable);
        }
        return drawable;
    }

    /**
     * An inner class so onBind can call the enclosing adapter's getOrCreateCachedDrawable
     * directly.
     */
    private class ObjectiveViewHolder extends BindingViewHolder<ScorecardItemObjective, LayoutPerformanceGridItemObjectiveBinding> {

        public ObjectiveViewHolder(LayoutPerformanceGridItemObjectiveBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(ScorecardItemObjective item) {
            // Icon and colour are derived by PerformanceHelper from the whole objective, while the
            // status text comes from its score alone.
            getBinding().setObjectiveStatusIcon(getOrCreateCachedDrawable(PerformanceHelper.getDrawableResStatusForScorecardItem(item)));
            getBinding().setStatus(StringUtils.getStringFromRes(PerformanceHelper.getStringResForScore(item.getScore())));
            getBinding().setStatusColor(Utils.getColorValueFromResource(PerformanceHelper.getColorResForScorecardItem(item)));
            getBinding().setTitle(item.getTitle());
        }

    }

    /**
     * An inner class, so each holder reaches the adapter's drawable cache and mScorecardDates
     * through its enclosing instance.
     */
    public class KpiViewHolder extends BindingViewHolder<ScorecardItemKpi, LayoutPerformanceGridItemKpiBinding> {

        /**
         * Kept so callers can ask which KPI this row currently shows through getItem.
         */
        private ScorecardItemKpi mItem;

        public KpiViewHolder(LayoutPerformanceGridItemKpiBinding binding) {

            super(binding);
        }

        @Override
        public void onBind(final ScorecardItemKpi item) {

            mItem = item;

            // A new view model is created on every bind, built with the application context.
            PerformanceDetailsViewModel performanceDetailsViewModel = new PerformanceDetailsViewModel(MyApplication.getContext());
            performanceDetailsViewModel.setScorecardItemKpi(item);
            performanceDetailsViewModel.setDrawableCacheHelper(PerformanceSectionGridAdapter.this);
            getBinding().setPerformanceDetailsViewModel(performanceDetailsViewModel);

            // The listener captures this bind's item and view model; each rebind replaces it, so a
            // tap acts on the item bound most recently.
            getBinding().cvPerformance.setOnClickListener(v -> {
                // A null item from onBind leaves the row with a listener that does nothing.
                if (item != null) {
                    performanceDetailsViewModel.reportKpiItemClick();
                    startPerformanceDetailsActivity(v.getContext(), item);
                }
            });
        }

        public ScorecardItemKpi getItem() {
            return mItem;
        }

        private void startPerformanceDetailsActivity(Context context, final ScorecardItemKpi item) {
            // The details screen gets the KPI's primary key id and a readable period built from
            // the adapter's dates at the moment of the tap.
            context.startActivity(PerformanceDetailsActivity.startNewIntent(context, item.getPrimaryKeyId(), PerformanceHelper.getSectionPeriodReadable(mScorecardDates)));
        }

    }

}
