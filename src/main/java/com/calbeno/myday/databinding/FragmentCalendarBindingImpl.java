/*
 * Binding for the calendar fragment layout. It captures the root LinearLayout, the week-day widget
 * and the calendar recycler view, and accepts a CalendarViewModel. setCalendarViewModel only
 * stores the model: it sets no dirty bit, requests no rebind and registers no observation. A field
 * change in slot 0 still sets bit 0x1 and asks for a rebind, but executeBindings only clears the
 * flags, so no view is written from the model here.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two ids fill slots 1 and 2 of the bindings array, which the constructor casts to
        // WeekDayWidget and CalendarRecyclerView.
        sViewsWithIds.put(R.id.wdwCalendarFragmentWeekDayWidget, 1);
        sViewsWithIds.put(R.id.rvCalendarFragmentRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root LinearLayout, 1 the week-day widget and 2 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange maps to the
        // calendar view model.
        super(bindingComponent, root, 1
            , (com.calbeno.actionablecalendar.calendar.CalendarRecyclerView) bindings[2]
            , (com.calbeno.actionablecalendar.weekday.WeekDayWidget) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; executeBindings does not check which bits are
                // set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 38 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (38 == variableId) {
            setCalendarViewModel((com.calbeno.myday.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarViewModel(@Nullable com.calbeno.myday.calendar.CalendarViewModel CalendarViewModel) {
        this.mCalendarViewModel = CalendarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarViewModel((com.calbeno.myday.calendar.CalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarViewModel(com.calbeno.myday.calendar.CalendarViewModel CalendarViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which leads to a rebind pass that only resets
        // the flags.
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
            // Once the flags are cleared, hasPendingBindings returns false until the next
            // invalidateAll or field change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
