/*
 * Shows a list of scorecard EDM items in a RecyclerView, one row per item. Each bind wraps the
 * item in a new PerformanceEdmViewModel and gives it this adapter as its drawable cache, so icons
 * loaded by resource id are shared by all rows. The list passed to the constructor is kept by
 * reference and read on every count and bind, so the caller must notify the adapter after changing
 * it.
 */
package com.calbeno.myday.performance.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.databinding.LayoutPerformanceItemEdmBinding;
import com.calbeno.myday.util.IDrawableCacheHelper;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdm;

import java.util.List;

public class PerformanceEdmAdapter extends RecyclerView.Adapter<PerformanceEdmAdapter.ScorecardItemEdmViewHolder> implements IDrawableCacheHelper {

    private List<ScorecardItemEdm> mScorecardItemEdms;

    /**
     * Drawables keyed by resource id, held for the life of this adapter instance; entries are only
     * added, so each distinct icon is loaded once and the same Drawable object is handed to every
     * row that asks for it.
     */
    private final SparseArrayCompat<Drawable> mCachedDrawablesByResId = new SparseArrayCompat<>();

    public PerformanceEdmAdapter(List<ScorecardItemEdm> scorecardItemEdms) {
        this.mScorecardItemEdms = scorecardItemEdms;
    }

    @NonNull
    @Override
    public ScorecardItemEdmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are resolved.
        LayoutPerformanceItemEdmBinding binding = LayoutPerformanceItemEdmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScorecardItemEdmViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ScorecardItemEdmViewHolder holder, int position) {
        ScorecardItemEdm scorecardItemEdm = mScorecardItemEdms.get(position);
        // A fresh view model on every bind means nothing from a previous item carries over into a
        // recycled row.
        PerformanceEdmViewModel performanceEdmViewModel = new PerformanceEdmViewModel(scorecardItemEdm);
        performanceEdmViewModel.setDrawableCacheHelper(this);
        holder.getBinding().setPerformanceEdmVM(performanceEdmViewModel);
    }

    @Override
    public int getItemCount() {
        return mScorecardItemEdms.size();
    }

    @Override
    public Drawable getOrCreateCachedDrawable(int resId) {
        // Id 0 means no icon, so it returns null without touching the cache or loading a resource.
        if (resId == 0) return null;

        Drawable drawable = mCachedDrawablesByResId.get(resId);
        // On a miss the drawable is loaded with the application context and stored, so later calls
        // with the same id return that same object.
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(MyApplication.getContext(), resId);
            mCachedDrawablesByResId.put(resId, drawable);
        }
        return drawable;
    }

    public static class ScorecardItemEdmViewHolder extends RecyclerView.ViewHolder {

        private LayoutPerformanceItemEdmBinding mBinding;

        public ScorecardItemEdmViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public LayoutPerformanceItemEdmBinding getBinding() {
            return mBinding;
        }
    }

}
