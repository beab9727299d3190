/*
 * Copies the values of a PerformanceDetailsViewModel into the KPI item views and keeps them
 * current. The constructor maps the layout's views into a 16-slot array, clears their tags and
 * calls invalidateAll. setPerformanceDetailsViewModel and change callbacks from the observed model
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and writes just the views they cover. Bit 0x1 means the model was replaced or reported all
 * properties changed, 0x2 means a change with field id 91, and 0x4 means a full invalidation;
 * every access to mDirtyFlags is synchronized on the binding.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.calbeno.myday.R;

public class LayoutPerformanceItemKpiBindingImpl extends LayoutPerformanceItemKpiBinding  {

    /**
     * Null, so mapBindings creates no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 12 to 15 of the bindings array; these views take part in no
     * binding expression, while the views in slots 0 to 11 carry tags that the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.tvKpiActualTitle, 13);
        sViewsWithIds.put(R.id.tvKpiGoalTitle, 14);
        sViewsWithIds.put(R.id.tvKpiPeerTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * The 16 passed to mapBindings is the size of the bindings array, one slot for each index 0 to
     * 15 used below.
     */
    public LayoutPerformanceItemKpiBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutPerformanceItemKpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, and slot 0 holds the view model registered in
        // setPerformanceDetailsViewModel; each array index must match the layout's numbering
        // because every element is cast to a fixed view type.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags the mapping step read from these views.
        this.containerKpiActual.setTag(null);
        this.containerKpiGoal.setTag(null);
        this.containerKpiPeer.setTag(null);
        this.llPerformanceScorecardContainerEdmDecoration.setTag(null);
        this.llPerformanceScorecardWithEdmContainer.setTag(null);
        // mboundView1 to mboundView4 receive the header colour, KPI icon, title and trend icon in
        // executeBindings but have no public field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBarSession.setTag(null);
        this.tvKpiActualValue.setTag(null);
        this.tvKpiGoalValue.setTag(null);
        // Stores this binding on the root view, so a later bind call on that root finds it instead
        // of building a new one.
        setRootTag(root);
        // Schedules the first binding pass with the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks in executeBindings, so the next pass
                // rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags, including the initial all-ones value, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 274, so the caller can tell that the variable does not
     * belong to this layout; an object of another type passed with id 274 makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 274: id of the performanceDetailsViewModel variable
        if (274 == variableId) {
            setPerformanceDetailsViewModel((com.calbeno.myday.performance.PerformanceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerformanceDetailsViewModel(@Nullable com.calbeno.myday.performance.PerformanceDetailsViewModel PerformanceDetailsViewModel) {
        // Moves the slot-0 listener from the previous model to this one, so change callbacks from
        // the old model stop reaching onFieldChange.
        updateRegistration(0, PerformanceDetailsViewModel);
        this.mPerformanceDetailsViewModel = PerformanceDetailsViewModel;
        synchronized(this) {
            // Only marks the 0x1 bit; the views change later, when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 274 changed.
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false; a true result
        // makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePerformanceDetailsViewModel((com.calbeno.myday.performance.PerformanceDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePerformanceDetailsViewModel(com.calbeno.myday.performance.PerformanceDetailsViewModel PerformanceDetailsViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // Field id 91 sets only 0x2, which the 0x5 blocks in executeBindings skip, so just
            // isEdmExist is read again and the decoration visibility rewritten; any other id
            // returns false and triggers nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the pending bits and resets mDirtyFlags in one synchronized step, so a change that
        // arrives while the views are being written sets fresh bits for a later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model is null: the texts are null and so
        // count as empty, the actual, goal and peer containers become INVISIBLE, the trend icon
        // becomes GONE, the header colour is 0 (transparent) and the seek bar progress is 0.
        int kpiHeaderColor = 0;
        android.graphics.drawable.Drawable iconDrawable2 = null;
        java.lang.String goalValue = null;
        boolean EdmExist = false;
        java.lang.String actualValue = null;
        java.lang.String title = null;
        android.graphics.drawable.Drawable trendIconDrawable3 = null;
        int peerPercentage = 0;
        int actualValueView8Visibility = 0;
        int goalValueView10Visibility = 0;
        int edmDecorationVisibility = 0;
        boolean PeerVisible = false;
        boolean actualValueTvKpiActualValueIsEmpty = false;
        int trendIconVisibility = 0;
        com.calbeno.myday.performance.PerformanceDetailsViewModel performanceDetailsViewModel = mPerformanceDetailsViewModel;
        boolean goalValueTvKpiGoalValueIsEmpty = false;
        int containerKpiPeerandroidVisibilityVISIBLEandroidVisibilityINVISIBLE = 0;
        boolean trendIconDrawableNull = false;

        // 0x7 covers all three dirty bits. For example, invalidateAll leaves 0x4, and 0x4 & 0x5 =
        // 0x4, so every value is read; a field-91 change leaves 0x2, and 0x2 & 0x5 = 0, so only
        // isEdmExist is read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // The eight model values are read together here; the visibilities derived below
                // are computed even when the model is null, from the defaults.
                if (performanceDetailsViewModel != null) {
                    // read performanceDetailsViewModel.kpiHeaderColor
                    kpiHeaderColor = performanceDetailsViewModel.getKpiHeaderColor();
                    // read performanceDetailsViewModel.title
                    title = performanceDetailsViewModel.getTitle();
                    // read performanceDetailsViewModel.goalValue
                    goalValue = performanceDetailsViewModel.getGoalValue();
                    // read performanceDetailsViewModel.kpiIconDrawable
                    iconDrawable2 = performanceDetailsViewModel.getKpiIconDrawable();
                    // read performanceDetailsViewModel.isPeerVisible()
                    PeerVisible = performanceDetailsViewModel.isPeerVisible();
                    // read performanceDetailsViewModel.actualValue
                    actualValue = performanceDetailsViewModel.getActualValue();
                    // read performanceDetailsViewModel.kpiTrendIconDrawable
                    trendIconDrawable3 = performanceDetailsViewModel.getKpiTrendIconDrawable();
                    // read performanceDetailsViewModel.peerPercentage
                    peerPercentage = performanceDetailsViewModel.getPeerPercentage();
                }
            // Bits set on the local copy record which branch was chosen and are not written back
            // to mDirtyFlags.
            if ((dirtyFlags & 0x5L) != 0) {
                if(PeerVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(goalValue)
                goalValueTvKpiGoalValueIsEmpty = android.text.TextUtils.isEmpty(goalValue);
                // read performanceDetailsViewModel.isPeerVisible() ? View.VISIBLE : View.INVISIBLE
                containerKpiPeerandroidVisibilityVISIBLEandroidVisibilityINVISIBLE = ((PeerVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read TextUtils.isEmpty(actualValue)
                actualValueTvKpiActualValueIsEmpty = android.text.TextUtils.isEmpty(actualValue);
                // read trendIconDrawable3 == null
                trendIconDrawableNull = (trendIconDrawable3) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if(goalValueTvKpiGoalValueIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(actualValueTvKpiActualValueIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(trendIconDrawableNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(goalValue) ? View.INVISIBLE : View.VISIBLE
                goalValueView10Visibility = ((goalValueTvKpiGoalValueIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(actualValue) ? View.INVISIBLE : View.VISIBLE
                actualValueView8Visibility = ((actualValueTvKpiActualValueIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read trendIconDrawable3 == null ? View.GONE : View.VISIBLE
                trendIconVisibility = ((trendIconDrawableNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Read outside the 0x5 block so that a lone 0x2 change still refreshes this value;
                // with a null model EdmExist stays false.
                if (performanceDetailsViewModel != null) {
                    // read performanceDetailsViewModel.isEdmExist()
                    EdmExist = performanceDetailsViewModel.isEdmExist();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(EdmExist) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read performanceDetailsViewModel.isEdmExist() ? View.VISIBLE : View.INVISIBLE
                edmDecorationVisibility = ((EdmExist) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Uses the same 0x5 mask as the reads above, so these views are written only when their
        // values were recomputed; a 0x2-only pass leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.containerKpiActual.setVisibility(actualValueView8Visibility);
            this.containerKpiGoal.setVisibility(goalValueView10Visibility);
            this.containerKpiPeer.setVisibility(containerKpiPeerandroidVisibilityVISIBLEandroidVisibilityINVISIBLE);
            // convertColorToDrawable wraps the int in a ColorDrawable, so a colour of 0 gives a
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(kpiHeaderColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, iconDrawable2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, trendIconDrawable3);
            // The drawable is set even when it is null; GONE then removes the icon from layout
            // instead of leaving an empty space.
            this.mboundView4.setVisibility(trendIconVisibility);
            // peerPercentage is applied directly as progress, and the SeekBar clamps values
            // outside its range.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBarSession, peerPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiActualValue, actualValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiGoalValue, goalValue);
        }
        // Runs for any dirty bit, including 0x2 alone, so the decoration visibility follows
        // isEdmExist.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llPerformanceScorecardContainerEdmDecoration.setVisibility(edmDecorationVisibility);
        }
    }
}
