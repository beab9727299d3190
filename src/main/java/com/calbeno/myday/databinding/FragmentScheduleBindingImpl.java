/*
 * Binds the schedule layout, a FrameLayout root holding two FrameLayout containers, to a
 * ScheduleViewModel variable. setScheduleViewModel only stores the reference: it registers no
 * observer and requests no pass. executeBindings merely zeroes the dirty bits, so a binding pass
 * changes no view. The two containers are located by id and handed to the superclass.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The containers land in slots 1 and 2; the constructor passes slot 2 before slot 1 to
        // match the superclass parameter order.
        sViewsWithIds.put(R.id.flMainActivityDayScheduleFragmentContainer, 1);
        sViewsWithIds.put(R.id.flMainActivityCalendarFragmentContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped containers at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass. Because that pass only clears the flags, its sole
        // effect is that hasPendingBindings turns false afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of scheduleViewModel
        if (313 == variableId) {
            setScheduleViewModel((com.calbeno.myday.schedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleViewModel(@Nullable com.calbeno.myday.schedule.ScheduleViewModel ScheduleViewModel) {
        // Stores the reference only, so nothing about the model is observed or written to a view
        // here.
        this.mScheduleViewModel = ScheduleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleViewModel((com.calbeno.myday.schedule.ScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleViewModel(com.calbeno.myday.schedule.ScheduleViewModel ScheduleViewModel, int fieldId) {
        // 0 is the id for a change of the whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, so no view is touched and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
