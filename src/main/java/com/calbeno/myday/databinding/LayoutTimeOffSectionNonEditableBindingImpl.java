/*
 * Binds a StaticTimeOffViewModel to a read-only time-off layout of six text views and two row
 * containers (mboundView4, mboundView6) under a root LinearLayout. Setting the model, or a
 * property-change notification from it, sets bits in mDirtyFlags and calls requestRebind, which
 * leads to executeBindings. executeBindings copies and clears the flags, calls only the getters
 * whose bits are set, and pushes the results into the views. Bit 0x1 stands for the model itself,
 * bits 0x2 to 0x80 each stand for one observed property, and 0x100 is the bit set by
 * invalidateAll. Every view's update mask includes 0x1 and 0x100, so replacing the model or
 * invalidating refreshes every view.
 */
package com.calbeno.myday.databinding;

import android.view.View;

public class LayoutTimeOffSectionNonEditableBindingImpl extends LayoutTimeOffSectionNonEditableBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views that are found only by
     * id, so mapBindings locates every view by its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container whose visibility follows getIsAddToWaitlistPrivilegeGranted.
     */
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Row container that is hidden when the expiration text is empty.
     */
    private final android.widget.RelativeLayout mboundView6;

    public LayoutTimeOffSectionNonEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array, indices 0 to 8, which the private constructor reads
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTimeOffSectionNonEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed object, the view model, registered as local
        // field 0 in setTimeOffViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTimeOffAddToWaitlistValue.setTag(null);
        this.tvTimeOffAroundRequest.setTag(null);
        this.tvTimeOffExpirationDate.setTag(null);
        this.tvTimeOffFromDate.setTag(null);
        this.tvTimeOffToDateTime.setTag(null);
        this.tvTimeOffType.setTag(null);
        // Links this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets the invalidate bit and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value with 0x100;
                // every mask in executeBindings includes 0x100, so all views update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 432 is accepted; any other id returns false and changes nothing.
        if (432 == variableId) {
            setTimeOffViewModel((com.calbeno.myday.timeoff.observable.StaticTimeOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeOffViewModel(com.calbeno.myday.timeoff.observable.StaticTimeOffViewModel TimeOffViewModel) {
        // Registers the model as observed local field 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TimeOffViewModel);
        this.mTimeOffViewModel = TimeOffViewModel;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new model refreshes all six texts and both row
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that variable 432 changed.
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the view model) is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeOffViewModel((com.calbeno.myday.timeoff.observable.StaticTimeOffViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeOffViewModel(com.calbeno.myday.timeoff.observable.StaticTimeOffViewModel TimeOffViewModel, int fieldId) {
        // Field id 0 is handled the same way as a new model: bit 0x1 refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
            // Each remaining id sets one bit: 129 gives 0x2 (from date), 436 gives 0x4 (to date),
            // 300 gives 0x8 (activity name), 158 gives 0x10 (waitlist privilege), 471 gives 0x20
            // (waitlist text), 114 gives 0x40 (expiration) and 82 gives 0x80 (debit type).
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 436) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 471) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toDateTimeOffReadableViewModelGet = null;
        com.calbeno.myday.timeoff.observable.StaticTimeOffViewModel timeOffViewModel = mTimeOffViewModel;
        java.lang.String waitlistEnabledStateReadableViewModelGet = null;
        java.lang.String debitTypeReadableViewModelGet = null;
        java.lang.String fromDateTimeOffReadableViewModelGet = null;
        int timeOffViewModelGetAddToWaitlistPrivilegeGrantedTvTimeOffAddToWaitlistValueAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String expirationDateTimeOffReadableViewModelGet = null;
        int timeOffViewModelExpirationDateTimeOffReadableJavaLangStringIsEmptyMboundView6AndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String requestableActivityNameViewModelGet = null;

        // 0x1ff covers bits 0x1 through 0x100; when none is set, no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, a to-date change sets only 0x4, which matches 0x105 but not 0x103, so
            // only tvTimeOffToDateTime is read again and set.
            if ((dirtyFlags & 0x105L) != 0) {
                    // With a null model the string stays null, and the text view is given null
                    // text.
                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.toDateTime
                        toDateTimeOffReadableViewModelGet = timeOffViewModel.getToDateTime();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.waitlistEnabledStateReadable
                        waitlistEnabledStateReadableViewModelGet = timeOffViewModel.getWaitlistEnabledStateReadable();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.debitTypeReadable
                        debitTypeReadableViewModelGet = timeOffViewModel.getDebitTypeReadable();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.getExpirationDateTime()
                        expirationDateTimeOffReadableViewModelGet = timeOffViewModel.getExpirationDateTime();
                    }

                    // A null expiration string counts as not empty, so the row stays VISIBLE with
                    // null text.
                    boolean expirationDateTimeEmpty = false;
                    if (expirationDateTimeOffReadableViewModelGet != null) {
                        // read timeOffViewModel.getExpirationDateTime().isEmpty()
                        expirationDateTimeEmpty = expirationDateTimeOffReadableViewModelGet.isEmpty();
                    }
                // 0x400 (empty) and 0x200 (not empty) mark the chosen branch in the local copy
                // only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x141L) != 0) {
                    if(expirationDateTimeEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // For example, an expiration text of "" gives GONE and hides mboundView6,
                    // while "2 days" gives VISIBLE.
                    timeOffViewModelExpirationDateTimeOffReadableJavaLangStringIsEmptyMboundView6AndroidViewViewGONEViewVISIBLE = ((expirationDateTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.requestableActivityName
                        requestableActivityNameViewModelGet = timeOffViewModel.getRequestableActivityName();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.fromDateTime
                        fromDateTimeOffReadableViewModelGet = timeOffViewModel.getFromDateTime();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    // Defaults to false, so a null model hides the waitlist row.
                    boolean addToWaitlistPrivilegeGranted = false;
                    if (timeOffViewModel != null) {
                        // read timeOffViewModel.getIsAddToWaitlistPrivilegeGranted()
                        addToWaitlistPrivilegeGranted = timeOffViewModel.getIsAddToWaitlistPrivilegeGranted();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(addToWaitlistPrivilegeGranted) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    timeOffViewModelGetAddToWaitlistPrivilegeGrantedTvTimeOffAddToWaitlistValueAndroidViewViewGONEViewVISIBLE = ((addToWaitlistPrivilegeGranted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Apply phase: each view is written only under the same mask that computed its value
        // above, so no stale local defaults are written.
        if ((dirtyFlags & 0x111L) != 0) {

            // Only the row's visibility is set here; its value text is set under 0x121.
            this.mboundView4.setVisibility(timeOffViewModelGetAddToWaitlistPrivilegeGrantedTvTimeOffAddToWaitlistValueAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView6.setVisibility(timeOffViewModelExpirationDateTimeOffReadableJavaLangStringIsEmptyMboundView6AndroidViewViewGONEViewVISIBLE);
            // The text is set even when the row is GONE, so the view holds the current value if it
            // becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffExpirationDate, expirationDateTimeOffReadableViewModelGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffAddToWaitlistValue, waitlistEnabledStateReadableViewModelGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffAroundRequest, debitTypeReadableViewModelGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffFromDate, fromDateTimeOffReadableViewModelGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffToDateTime, toDateTimeOffReadableViewModelGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOffType, requestableActivityNameViewModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
