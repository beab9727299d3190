/*
 * Binds a day-schedule screen's views to a DayScheduleViewModel and to the request object it
 * exposes as mRequest. Setters and change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits in one locked step and updates only
 * the views whose masks intersect them. Two observation slots are kept: slot 1 watches the view
 * model, and slot 0 watches its current request, which is re-registered on every pass so it
 * follows whichever request the model holds. A click on the workplace area comes back through
 * _internalCallbackOnClick to the model.
 */
package com.calbeno.myday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekView;
import com.calbeno.myday.R;
import com.calbeno.myday.generated.callback.OnClickListener;

import solar.blaz.date.week.WeekDatePicker;

public class FragmentDayScheduleBindingImpl extends FragmentDayScheduleBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvDayScheduleBannerRecyclerView, 11);
        sViewsWithIds.put(R.id.net_staffing_toggle, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.view.View mboundView8;

    /**
     * Single click listener created in the constructor with source id 1, and attached to
     * workplaceClickArea only when the full-invalidate bit 0x100 is pending.
     */
    private final android.view.View.OnClickListener mCallback132;

    /**
     * Pending-update bits: 0x1 request replaced or wholly changed, 0x2 view model set or wholly
     * changed, 0x4 to 0x80 one request property each, 0x100 full invalidate. It starts with every
     * bit set until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDayScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views are collected at indices 0 to 12, which must match the positions the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDayScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots: 0 for the request and 1 for the view model.
        super(bindingComponent, root, 2
            , (WeekDatePicker) bindings[1]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (WeekView) bindings[10]
            , (View) bindings[6]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            );
        // Each bound view's tag is reset to null once mapBindings has located the views.
        this.datePicker.setTag(null);
        this.flDayScheduleContentContainer.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDayScheduleBadge.setTag(null);
        this.tvDayScheduleDateHeader.setTag(null);
        this.tvDayScheduleIntervalTimeOfPoolToggle.setTag(null);
        this.weekView.setTag(null);
        this.workplaceClickArea.setTag(null);
        this.workplaceDivider.setTag(null);
        this.workplaceIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        // Must come after every view field is assigned so the first binding pass can use them; it
        // also replaces the all-ones start value with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x100 is in every mask executeBindings tests,
                // so it alone refreshes every view and attaches the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-refresh bit 0x100, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 80 is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 80: dayScheduleViewModel
        if (80 == variableId) {
            setDayScheduleViewModel((com.calbeno.myday.schedule.DayScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayScheduleViewModel(@Nullable com.calbeno.myday.schedule.DayScheduleViewModel DayScheduleViewModel) {
        // Slot 1 is pointed at this model so its change events arrive in onFieldChange with
        // localFieldId 1.
        updateRegistration(1, DayScheduleViewModel);
        this.mDayScheduleViewModel = DayScheduleViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask executeBindings tests except the click-listener one, so the
            // next pass rereads the request and all model-level values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observation slot; true tells the base class a rebind is needed, false
        // means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDayScheduleViewModelMRequest((com.calbeno.myday.schedule.DayScheduleViewModel.DayScheduleRequest) object, fieldId);
            case 1 :
                return onChangeDayScheduleViewModel((com.calbeno.myday.schedule.DayScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayScheduleViewModelMRequest(com.calbeno.myday.schedule.DayScheduleViewModel.DayScheduleRequest DayScheduleViewModelMRequest, int fieldId) {
        // Field id 0 signals that the whole request changed, so bit 0x1, present in every
        // request-derived mask, marks all its views dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headerDate
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // eventWorkplaceVisible
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // eventWorkplaceDrawable
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // intervalTimeOfPoolToggleVisible
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // toggleButtonName
        else if (fieldId == 438) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // intervalTimeOfPoolSegmentsCountOnScreen
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other request property does not affect this layout and triggers no rebind.
        return false;
    }
    private boolean onChangeDayScheduleViewModel(com.calbeno.myday.schedule.DayScheduleViewModel DayScheduleViewModel, int fieldId) {
        // Only a whole-object change of the model is handled, so limited mode and automation
        // support are reread only when 0x2 or 0x100 is pending.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model or request is null: texts and drawable become null,
        // the toggle and workplace views GONE, and limited mode false, so the header views stay
        // VISIBLE.
        int dayScheduleViewModelIsLimitedModeViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable dayScheduleViewModelRequestEventWorkplaceDrawable = null;
        java.lang.String dayScheduleViewModelRequestToggleButtonName = null;
        java.lang.String dayScheduleViewModelRequestEventWorkplaceContentDescription = null;
        java.lang.String dayScheduleViewModelRequestIntervalTimeOfPoolSegmentsCountOnScreen = null;
        int dayScheduleViewModelRequestIsIntervalTimeOfPoolToggleVisibleViewVISIBLEViewGONE = 0;
        com.calbeno.myday.schedule.DayScheduleViewModel dayScheduleViewModel = mDayScheduleViewModel;
        java.lang.String dayScheduleViewModelRequestHeaderDate = null;
        com.calbeno.myday.schedule.DayScheduleViewModel.DayScheduleRequest dayScheduleViewModelRequest = null;
        int dayScheduleViewModelRequestEventWorkplaceVisibleViewGONEViewVISIBLE = 0;
        boolean dayScheduleViewModelIsLimitedMode = false;
        boolean dayScheduleViewModelIsAutomationSupportEnabled = false;
        boolean dayScheduleViewModelRequestIsIntervalTimeOfPoolToggleVisible = false;
        boolean dayScheduleViewModelRequestEventWorkplaceVisible = false;

        // 0x1ff covers bits 0x1 through 0x100, so any pending change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // read dayScheduleViewModel.mRequest
            dayScheduleViewModelRequest = (dayScheduleViewModel != null) ? dayScheduleViewModel.mRequest : null;
            // Re-registering slot 0 on each pass moves the listener to whichever request the model
            // now holds, or clears it when the model or request is null.
            updateRegistration(0, dayScheduleViewModelRequest);

            // 0x103 holds no property bit of its own, so the content description refreshes only
            // when the request or model is replaced, or on a full invalidate. For example, a
            // headerDate change sets only 0x4: 0x4 & 0x103 is 0, so this read is skipped, while
            // 0x4 & 0x107 is non-zero, so the header text is reread.
            if ((dirtyFlags & 0x103L) != 0) {
                // read dayScheduleViewModel.mRequest.eventWorkplaceContentDescription
                dayScheduleViewModelRequestEventWorkplaceContentDescription = (dayScheduleViewModelRequest != null) ? dayScheduleViewModelRequest.getEventWorkplaceContentDescription() : null;
            }
            if ((dirtyFlags & 0x107L) != 0) {
                // read dayScheduleViewModel.mRequest.headerDate
                dayScheduleViewModelRequestHeaderDate = (dayScheduleViewModelRequest != null) ? dayScheduleViewModelRequest.getHeaderDate() : null;
            }
            if ((dirtyFlags & 0x123L) != 0) {
                // read dayScheduleViewModel.mRequest.isIntervalTimeOfPoolToggleVisible()
                dayScheduleViewModelRequestIsIntervalTimeOfPoolToggleVisible = (dayScheduleViewModelRequest != null) ? dayScheduleViewModelRequest.isIntervalTimeOfPoolToggleVisible() : false;
                if((dirtyFlags & 0x123L) != 0) {
                    if(dayScheduleViewModelRequestIsIntervalTimeOfPoolToggleVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read dayScheduleViewModel.mRequest.isIntervalTimeOfPoolToggleVisible() ? View.VISIBLE : View.GONE
                    dayScheduleViewModelRequestIsIntervalTimeOfPoolToggleVisibleViewVISIBLEViewGONE = ((dayScheduleViewModelRequestIsIntervalTimeOfPoolToggleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x183L) != 0) {
                // read dayScheduleViewModel.mRequest.intervalTimeOfPoolSegmentsCountOnScreen
                dayScheduleViewModelRequestIntervalTimeOfPoolSegmentsCountOnScreen = (dayScheduleViewModelRequest != null) ? dayScheduleViewModelRequest.getIntervalTimeOfPoolSegmentsCountOnScreen() : null;
            }
            if ((dirtyFlags & 0x113L) != 0) {
                // read dayScheduleViewModel.mRequest.eventWorkplaceDrawable
                dayScheduleViewModelRequestEventWorkplaceDrawable = (dayScheduleViewModelRequest != null) ? dayScheduleViewModelRequest.getEventWorkplaceDrawable() : null;
            }
            if ((dirtyFlags & 0x10bL) != 0) {
                // read dayScheduleViewModel.mRequest.eventWorkplaceVisible
                dayScheduleViewModelRequestEventWorkplaceVisible = (dayScheduleViewModelRequest != null) ? dayScheduleViewModelRequest.isEventWorkplaceVisible() : false;
                if((dirtyFlags & 0x10bL) != 0) {
                    if(dayScheduleViewModelRequestEventWorkplaceVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read dayScheduleViewModel.mRequest.eventWorkplaceVisible ? View.VISIBLE : View.GONE
                    dayScheduleViewModelRequestEventWorkplaceVisibleViewGONEViewVISIBLE = ((dayScheduleViewModelRequestEventWorkplaceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x143L) != 0) {
                // read dayScheduleViewModel.mRequest.toggleButtonName
                dayScheduleViewModelRequestToggleButtonName = (dayScheduleViewModelRequest != null) ? dayScheduleViewModelRequest.getToggleButtonName() : null;
            }
            // Both values come from the model itself rather than the request, and a null model
            // leaves both false.
            if ((dirtyFlags & 0x102L) != 0) {
                if (dayScheduleViewModel != null) {
                    // read dayScheduleViewModel.isLimitedMode
                    dayScheduleViewModelIsLimitedMode = dayScheduleViewModel.isLimitedMode();
                    // read dayScheduleViewModel.isAutomationSupportEnabled
                    dayScheduleViewModelIsAutomationSupportEnabled = dayScheduleViewModel.getIsAutomationSupportEnabled();
                }
                if((dirtyFlags & 0x102L) != 0) {
                    if(dayScheduleViewModelIsLimitedMode) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read dayScheduleViewModel.isLimitedMode ? View.GONE : View.VISIBLE
                    dayScheduleViewModelIsLimitedModeViewGONEViewVISIBLE = ((dayScheduleViewModelIsLimitedMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // View updates run after all reads, each guarded by the same mask as its read, so a view
        // is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x102L) != 0) {

            this.datePicker.setAutomationSupportEnabled(dayScheduleViewModelIsAutomationSupportEnabled);
            // Limited mode hides this container and the date header; otherwise both are VISIBLE.
            this.mboundView3.setVisibility(dayScheduleViewModelIsLimitedModeViewGONEViewVISIBLE);
            this.tvDayScheduleDateHeader.setVisibility(dayScheduleViewModelIsLimitedModeViewGONEViewVISIBLE);
            this.weekView.setAutomationSupportEnabled(dayScheduleViewModelIsAutomationSupportEnabled);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            // One visibility value drives the toggle, its badge and the view at index 8 together.
            this.mboundView8.setVisibility(dayScheduleViewModelRequestIsIntervalTimeOfPoolToggleVisibleViewVISIBLEViewGONE);
            this.tvDayScheduleBadge.setVisibility(dayScheduleViewModelRequestIsIntervalTimeOfPoolToggleVisibleViewVISIBLEViewGONE);
            this.tvDayScheduleIntervalTimeOfPoolToggle.setVisibility(dayScheduleViewModelRequestIsIntervalTimeOfPoolToggleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayScheduleBadge, dayScheduleViewModelRequestIntervalTimeOfPoolSegmentsCountOnScreen);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayScheduleDateHeader, dayScheduleViewModelRequestHeaderDate);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayScheduleIntervalTimeOfPoolToggle, dayScheduleViewModelRequestToggleButtonName);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The content description is applied only when the reported SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.workplaceClickArea.setContentDescription(dayScheduleViewModelRequestEventWorkplaceContentDescription);
            }
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            this.workplaceClickArea.setVisibility(dayScheduleViewModelRequestEventWorkplaceVisibleViewGONEViewVISIBLE);
            this.workplaceDivider.setVisibility(dayScheduleViewModelRequestEventWorkplaceVisibleViewGONEViewVISIBLE);
            this.workplaceIcon.setVisibility(dayScheduleViewModelRequestEventWorkplaceVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener object never changes, so it is set once per full invalidate and later
            // passes leave it in place.
            this.workplaceClickArea.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.workplaceIcon, dayScheduleViewModelRequestEventWorkplaceDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dayScheduleViewModel
        com.calbeno.myday.schedule.DayScheduleViewModel dayScheduleViewModel = mDayScheduleViewModel;
        // dayScheduleViewModel != null
        boolean dayScheduleViewModelJavaLangObjectNull = false;



        // The field was copied to a local once, so the null check and the call see the same model
        // even if the setter runs meanwhile; with no model the click does nothing.
        dayScheduleViewModelJavaLangObjectNull = (dayScheduleViewModel) != (null);
        if (dayScheduleViewModelJavaLangObjectNull) {




            dayScheduleViewModel.onEventWorkplaceButtonClick();
        }
    }
}
