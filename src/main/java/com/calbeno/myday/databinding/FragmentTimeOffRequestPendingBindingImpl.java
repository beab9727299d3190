/*
 * Binds a pending time-off request screen: a scroll view holding a linear layout that includes an
 * editable time-off section, plus a messages view and a state view. Setting the view model
 * registers it as an observable, sets dirty bits and requests a rebind. Observer callbacks from
 * the view model, the request object it exposes and the included binding set bits in the one
 * shared mDirtyFlags long. executeBindings takes and clears those bits under the object's lock and
 * pushes only the values whose bits are set into the child views. It then runs the included
 * binding's own pending work.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.fragment.PendingTimeOffViewModel;

public class FragmentTimeOffRequestPendingBindingImpl extends FragmentTimeOffRequestPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root scroll view, 1 the linear layout, 2 the
        // state view, 3 the messages view and 4 the binding of the section that
        // layout_time_off_section_editable inflates into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_time_off_section_editable"},
            new int[] {4},
            new int[] {R.layout.layout_time_off_section_editable});
        // No views are mapped by id, so all five slots come from the tagged views and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTimeOffRequestPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTimeOffRequestPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching local field ids 0 to 3
        // handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.calbeno.myday.databinding.LayoutTimeOffSectionEditableBinding) bindings[4]
            , (com.calbeno.myday.timeoff.view.TimeOffMessagesView) bindings[3]
            , (com.calbeno.myday.timeoff.view.TimeOffRequestStateView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the included section to this binding so its changes and rebinds pass through this
        // one.
        setContainedBinding(this.timeOffEditable);
        this.viewTimeOffMessages.setTag(null);
        this.viewTimeOffState.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Every value mask in executeBindings includes 0x40, so this first pass pushes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough because 0x40 alone opens every branch in
                // executeBindings; the included binding is invalidated separately below.
                mDirtyFlags = 0x40L;
        }
        timeOffEditable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included section also counts, because executeBindings runs that
        // section through executeBindingsOn.
        if (timeOffEditable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 432 is accepted, and its value is cast to PendingTimeOffViewModel, so an object
        // of another type under that id throws ClassCastException; any other id returns false and
        // changes nothing.
        if (432 == variableId) {
            setTimeOffViewModel((PendingTimeOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeOffViewModel(@Nullable PendingTimeOffViewModel TimeOffViewModel) {
        // Observes the new view model in registration slot 0 in place of any earlier one; a null
        // value leaves the slot unobserved.
        updateRegistration(0, TimeOffViewModel);
        this.mTimeOffViewModel = TimeOffViewModel;
        synchronized(this) {
            // Flag 0x1 is in every mask in executeBindings, so a new view model refreshes the
            // editable section, the messages and the status code.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeOffEditable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the registration slot it came from; returning true asks the library
        // for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeOffViewModel((PendingTimeOffViewModel) object, fieldId);
            case 1 :
                return onChangeTimeOffEditable((com.calbeno.myday.databinding.LayoutTimeOffSectionEditableBinding) object, fieldId);
            case 2 :
                return onChangeEditableTimeOffViewModel((com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel) object, fieldId);
            case 3 :
                return onChangeTimeOffRequestBindable((com.calbeno.myday.timeoff.model.TimeOffRequestBindable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeOffViewModel(PendingTimeOffViewModel TimeOffViewModel, int fieldId) {
        // Field id 0 marks the whole view model; field id 430 sets only 0x8, which re-reads the
        // request object and both its values but skips the editable section because 0x8 lies
        // outside mask 0x45.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeOffEditable(com.calbeno.myday.databinding.LayoutTimeOffSectionEditableBinding TimeOffEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditableTimeOffViewModel(com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel EditableTimeOffViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeOffRequestBindable(com.calbeno.myday.timeoff.model.TimeOffRequestBindable TimeOffRequestBindable, int fieldId) {
        // Field 387 sets 0x10, which passes mask 0x59 but not 0x69, so only the status code is
        // re-read; field 394 sets 0x20, which passes 0x69 only, so only the history list is; field
        // id 0 sets 0x8, which refreshes both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 394) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read once so the whole pass uses one view model even if the setter runs meanwhile.
        PendingTimeOffViewModel timeOffViewModel = mTimeOffViewModel;
        java.util.List timeOffRequestBindableStatusHistoryList = null;
        com.calbeno.verintsdk.model.response.request.MyRequestStatusCode timeOffRequestBindableStatusCode = null;
        com.calbeno.myday.timeoff.model.TimeOffRequestBindable timeOffRequestBindable = null;

        // Copying and zeroing under the lock means a change reported during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7d holds every flag but 0x2, and each inner mask below is a subset of it.
        if ((dirtyFlags & 0x7dL) != 0) {

                if ((dirtyFlags & 0x45L) != 0) {
                    // the view model is also observed as the editable section's view model
                    updateRegistration(2, timeOffViewModel);
                }
                if ((dirtyFlags & 0x79L) != 0) {

                        // With a null view model the request object stays null, so slot 3 is left
                        // unobserved and both child views receive null.
                        if (timeOffViewModel != null) {
                            // read timeOffViewModel.timeOffRequestBindable
                            timeOffRequestBindable = timeOffViewModel.getTimeOffRequestBindable();
                        }
                    // Re-registered on each such pass so observation follows whatever request
                    // object the view model returns now.
                    updateRegistration(3, timeOffRequestBindable);


                    // Example: flags 0x20 alone give 0x20 & 0x69 = 0x20 and 0x20 & 0x59 = 0, so
                    // only the history list is read and only the messages view is updated.
                    if ((dirtyFlags & 0x69L) != 0) {
                            if (timeOffRequestBindable != null) {
                                // read timeOffRequestBindable.statusHistoryList
                                timeOffRequestBindableStatusHistoryList = timeOffRequestBindable.getStatusHistoryList();
                            }
                    }
                    if ((dirtyFlags & 0x59L) != 0) {
                            if (timeOffRequestBindable != null) {
                                // read timeOffRequestBindable.statusCode
                                timeOffRequestBindableStatusCode = timeOffRequestBindable.getStatusCode();
                            }
                    }
                }
        }
        // Mask 0x45 is flags 0, 2 and 6, so the section gets the view model only when the view
        // model itself changed or everything was invalidated.
        if ((dirtyFlags & 0x45L) != 0) {
            this.timeOffEditable.setTimeOffViewModel(timeOffViewModel);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.viewTimeOffMessages.setMessages(timeOffRequestBindableStatusHistoryList);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            this.viewTimeOffState.setStatusCode(timeOffRequestBindableStatusCode);
        }
        // Runs the included section's pending bindings after its view model was set above, so it
        // binds in the same pass.
        executeBindingsOn(timeOffEditable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeOffViewModel
        flag 1 (0x2L): timeOffEditable
        flag 2 (0x4L): timeOffViewModel as EditableTimeOffViewModel
        flag 3 (0x8L): timeOffViewModel.timeOffRequestBindable
        flag 4 (0x10L): timeOffRequestBindable.statusCode
        flag 5 (0x20L): timeOffRequestBindable.statusHistoryList
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
