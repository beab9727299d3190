/*
 * Binds one CustomShiftExtensionViewModel to a form of spinners, time and duration texts,
 * before/after sections and an overtime switch, and sends the user's input back to it. Each
 * property change on the view model sets one bit in a dirty mask. executeBindings copies and
 * clears that mask, calls only the getters whose bits are set, derives enabled, alpha, colour and
 * visibility values, and writes only the views those values feed. Five callback objects, each
 * tagged with a source id, route spinner selections, switch toggles and clicks to view-model
 * methods, and drop them while no view model is set. Bit 0x100000, set by invalidateAll, is in
 * every mask that guards a view update, so a full rebind refreshes every view and is the only time
 * the listeners are attached.
 */
package com.calbeno.myday.databinding;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel;
import com.calbeno.verintsdk.model.response.customshift.ExtensionType;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;

/**
 * Implements the three callback listener interfaces so each callback object can call back here
 * with its source id, which the _internalCallback methods switch on.
 */
public class FragmentCustomShiftExtensionBindingImpl extends FragmentCustomShiftExtensionBinding implements com.calbeno.myday.generated.callback.OnItemSelected.Listener, com.calbeno.myday.generated.callback.OnCheckedChangeListener.Listener, com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps an id-bearing view that has no binding expression to a slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The overtime container goes to slot 22, which the constructor passes first to the base
        // class.
        sViewsWithIds.put(R.id.containerCustomShiftOvertime, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings scans root into an array of 23 slots, indices 0 to 22, which the private
     * constructor then unpacks; the length must cover the highest slot used, 22.
     */
    public FragmentCustomShiftExtensionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCustomShiftExtensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching slot 0 used by updateRegistration and
        // onFieldChange. The casts fix which array index becomes which named view, so the indices
        // must stay in step with the layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Each collected view has its tag cleared once the array is built; setRootTag then ties
        // the root view to this binding.
        this.imageView3.setTag(null);
        // The mboundView fields hold views that the bindings write to but that have no field in
        // the base type; each suffix is the view's index in the array.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.requestTypeLabelWrapperExtension.setTag(null);
        this.spinnerCustomShiftType.setTag(null);
        this.spinnerExtensionType.setTag(null);
        this.switchCustomShiftExtOvertime.setTag(null);
        this.tvCustomShiftExtDuration.setTag(null);
        this.tvCustomShiftExtEndTime.setTag(null);
        this.tvCustomShiftExtGap.setTag(null);
        this.tvCustomShiftExtStartTime.setTag(null);
        this.tvCustomShiftExtTypeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mActivitySelectedCallback = new com.calbeno.myday.generated.callback.OnItemSelected(this, 4);
        // Source ids here are the ones the callback switches test: 1 extension type spinner, 2
        // duration click, 3 gap text click, 4 activity spinner, 5 overtime switch.
        mOvertimeCheckedCallback = new com.calbeno.myday.generated.callback.OnCheckedChangeListener(this, 5);
        mExtensionTypeSelectedCallback = new com.calbeno.myday.generated.callback.OnItemSelected(this, 1);
        mDurationClickCallback = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mFromTimeClickCallback = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks exist, because the first executeBindings attaches them
        // under bit 0x100000; run earlier, it would attach null listeners to the spinners and the
        // switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100000 alone is enough, since every read and update
                // mask includes it, so any bits already pending are covered.
                mDirtyFlags = 0x100000L;
                mDirtyFlags_1 = 0;
        }
        // Only schedules executeBindings; no view changes during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value in either flag word means a rebind is still queued. The check holds
            // the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 68 belongs to this layout; any other id returns false so the caller can
        // tell the variable was not set here.
        if (68 == variableId) {
            setCustomShiftExtensionViewModel((com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomShiftExtensionViewModel(@Nullable com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel CustomShiftExtensionViewModel) {
        // Moves the observer in slot 0 to the new object, so later property changes on an old view
        // model no longer reach onFieldChange; passing null leaves slot 0 observing nothing.
        updateRegistration(0, CustomShiftExtensionViewModel);
        this.mCustomShiftExtensionViewModel = CustomShiftExtensionViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask that calls a getter or updates a view, so a new or null
            // view model refreshes all bound values. Listener wiring, guarded by 0x100000 alone,
            // is left as it is.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that this variable changed, then defers the
        // view updates to a rebind.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. A true result marks the change as relevant so a
        // rebind follows; any other slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomShiftExtensionViewModel((com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId is the generated id of the changed bindable property of the view model
    private boolean onChangeCustomShiftExtensionViewModel(com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel CustomShiftExtensionViewModel, int fieldId) {
        // Each recognised property id sets its own bit, from 0x2 up to 0x80000, and id 0 sets 0x1
        // just as a new view model does, so every getter is read again. Example: fieldId 132 sets
        // 0x200; apart from the outer 0x1fffff test, only mask 0x100201 contains that bit, so only
        // getGapDuration is called and only tvCustomShiftExtGap is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // An unlisted property id sets no bit and returns false, so it causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost. All later tests use the
        // local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The field is read once, so every getter in this pass goes to the same object; each
        // getter call below first checks this local for null.
        CustomShiftExtensionViewModel customShiftExtensionViewModel = mCustomShiftExtensionViewModel;
        // These locals start unassigned; every path through the branches below assigns each one
        // before it is used.
        boolean allowedRequestsForRegularShiftsExtension;
        boolean regularShiftsExtensionNotAllowed;
        int extensionTypeTitleColor;
        int requestTypeLabelVisibility;
        int mboundView8Color;
        int durationColor;
        int mboundView11Color;
        int gapColor;
        int mboundView17Color;
        String startTime;
        String endTime;
        ArrayAdapter<RequestableActivity> extensionActivityAdapter;
        float extensionTypeAlpha;
        int selectedExtensionTypePosition;
        String duration;
        ArrayAdapter<ExtensionType> extensionTypeAdapter;
        String requestTypeLabel;
        float durationAlpha;
        int extensionAfterVisibility;
        int extensionBeforeVisibility;
        int selectedExtensionActivityPosition;
        boolean controlsEnabled;
        String gapDuration;
        float controlsAlpha;
        boolean extensionTypeEnabled;
        boolean durationEnabled;

        // 0x1fffff covers bits 0x1 through 0x100000. If none is set, the final else assigns
        // defaults, and since every update mask lies inside 0x1fffff, such a pass writes no view.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // 0x1b0001 combines full refresh, a new view model and bits 0x10000, 0x20000 and
            // 0x80000; these inputs decide the overtime switch's checked state further down.
            long regularShiftsFlags = dirtyFlags & 0x1b0001L;
            if (regularShiftsFlags != 0) {
                if (customShiftExtensionViewModel != null) {
                    allowedRequestsForRegularShiftsExtension = customShiftExtensionViewModel.isAllowedRequestsForRegularShiftsExtension();
                } else {
                    allowedRequestsForRegularShiftsExtension = false;
                }
                regularShiftsExtensionNotAllowed = !allowedRequestsForRegularShiftsExtension;
                if (regularShiftsFlags != 0) {
                    if (regularShiftsExtensionNotAllowed) {
                        // Bits above 0x100000 are never set by onChange. They record which branch
                        // a value took, so later steps call a getter only when its result matters.
                        // Here 0x4000000000 asks for isAllowRequestsForOvertimeShiftExtension,
                        // which counts only when regular shift extension is not allowed.
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                // Placeholder defaults: a view update that depends on these values runs only when
                // its mask matched, and in that case the real value was read.
                allowedRequestsForRegularShiftsExtension = false;
                regularShiftsExtensionNotAllowed = false;
            }
            // Null when its bits are clean; that null is never written, because the gap text
            // update is guarded by the same mask, 0x100201.
            gapDuration = (dirtyFlags & 0x100201L) != 0 && customShiftExtensionViewModel != null
                    ? customShiftExtensionViewModel.getGapDuration() : null;
            if ((dirtyFlags & 0x100801L) != 0 && customShiftExtensionViewModel != null) {
                startTime = customShiftExtensionViewModel.getStartTime();
            } else {
                startTime = null;
            }
            if ((dirtyFlags & 0x101001L) != 0 && customShiftExtensionViewModel != null) {
                endTime = customShiftExtensionViewModel.getEndTime();
            } else {
                endTime = null;
            }
            if ((dirtyFlags & 0x104001L) != 0 && customShiftExtensionViewModel != null) {
                extensionActivityAdapter = customShiftExtensionViewModel.getExtensionActivityAdapter();
            } else {
                extensionActivityAdapter = null;
            }
            // The extension type enabled state feeds three outputs: the spinner's enabled and
            // clickable state, the icon alpha of 1.0 or 0.3, and the title colour of black or
            // gray_light.
            long extensionTypeFlags = dirtyFlags & 0x100009L;
            if (extensionTypeFlags != 0) {
                if (customShiftExtensionViewModel != null) {
                    extensionTypeEnabled = customShiftExtensionViewModel.isExtensionTypeEnabled();
                } else {
                    extensionTypeEnabled = false;
                }
                if (extensionTypeFlags != 0) {
                    long enabledFlags;
                    if (extensionTypeEnabled) {
                        enabledFlags = 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        enabledFlags = Long.MIN_VALUE;
                    }
                    dirtyFlags |= enabledFlags;
                }
                if (extensionTypeEnabled) {
                    extensionTypeAlpha = 1.0f;
                } else {
                    extensionTypeAlpha = 0.3f;
                }
                // getColorFromResource resolves the colour resource through the given view.
                extensionTypeTitleColor = extensionTypeEnabled ? getColorFromResource(this.tvCustomShiftExtTypeTitle, R.color.black)
                        : getColorFromResource(this.tvCustomShiftExtTypeTitle, R.color.gray_light);
            } else {
                extensionTypeAlpha = 0;
                extensionTypeTitleColor = 0;
                extensionTypeEnabled = false;
            }
            // The request type label wrapper is VISIBLE when isRequestTypeLabelVisible is true and
            // GONE otherwise, and also GONE when no view model is set.
            long requestTypeLabelFlags = dirtyFlags & 0x100003L;
            if (requestTypeLabelFlags != 0) {
                boolean requestTypeLabelVisible;
                if (customShiftExtensionViewModel != null) {
                    requestTypeLabelVisible = customShiftExtensionViewModel.isRequestTypeLabelVisible();
                } else {
                    requestTypeLabelVisible = false;
                }
                if (requestTypeLabelFlags != 0) {
                    dirtyFlags |= requestTypeLabelVisible ? 0x10000000000L : 0x8000000000L;
                }
                if (!requestTypeLabelVisible) {
                    requestTypeLabelVisibility = View.GONE;
                } else {
                    requestTypeLabelVisibility = View.VISIBLE;
                }
            } else {
                requestTypeLabelVisibility = 0;
            }
            // With no view model the position stays 0, so a full refresh without one applies
            // selection 0.
            if ((dirtyFlags & 0x100021L) != 0 && customShiftExtensionViewModel != null) {
                selectedExtensionTypePosition = customShiftExtensionViewModel.getSelectedExtensionTypePosition();
            } else {
                selectedExtensionTypePosition = 0;
            }
            if ((dirtyFlags & 0x100081L) != 0 && customShiftExtensionViewModel != null) {
                duration = customShiftExtensionViewModel.getDuration();
            } else {
                duration = null;
            }
            if ((dirtyFlags & 0x100011L) != 0 && customShiftExtensionViewModel != null) {
                extensionTypeAdapter = customShiftExtensionViewModel.getExtensionTypeAdapter();
            } else {
                extensionTypeAdapter = null;
            }
            if ((dirtyFlags & 0x100005L) != 0 && customShiftExtensionViewModel != null) {
                requestTypeLabel = customShiftExtensionViewModel.getRequestTypeLabel();
            } else {
                requestTypeLabel = null;
            }
            // The duration text is enabled, black and full opacity only when isDurationEnabled is
            // true; otherwise it is gray_light, its icon drops to alpha 0.3 and its click listener
            // is made unclickable.
            long durationFlags = dirtyFlags & 0x100041L;
            if (durationFlags != 0) {
                if (customShiftExtensionViewModel != null) {
                    durationEnabled = customShiftExtensionViewModel.isDurationEnabled();
                } else {
                    durationEnabled = false;
                }
                if (durationFlags != 0) {
                    if (durationEnabled) {
                        dirtyFlags |= 0x1000000L | 0x4000000L | 0x1000000000000L | 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x2000000L | 0x800000000000L | 0x20000000000000L;
                    }
                }
                mboundView8Color = durationEnabled ? getColorFromResource(this.mboundView8, R.color.black)
                        : getColorFromResource(this.mboundView8, R.color.gray_light);
                durationColor = durationEnabled ? getColorFromResource(this.tvCustomShiftExtDuration, R.color.black)
                        : getColorFromResource(this.tvCustomShiftExtDuration, R.color.gray_light);
                if (durationEnabled) {
                    durationAlpha = 1.0f;
                } else {
                    durationAlpha = 0.3f;
                }
            } else {
                durationAlpha = 0;
                mboundView8Color = 0;
                durationColor = 0;
                durationEnabled = false;
            }
            // The before and after sections exclude each other. isExtensionAfter true shows
            // mboundView14 and hides mboundView12; false, which includes the null view model, does
            // the reverse, so exactly one is visible after an update.
            long extensionAfterFlags = dirtyFlags & 0x100401L;
            if (extensionAfterFlags != 0) {
                boolean extensionAfter;
                if (customShiftExtensionViewModel != null) {
                    extensionAfter = customShiftExtensionViewModel.isExtensionAfter();
                } else {
                    extensionAfter = false;
                }
                if (extensionAfterFlags != 0) {
                    if (extensionAfter) {
                        dirtyFlags |= 0x400000L | 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x200000000L;
                    }
                }
                if (extensionAfter) {
                    extensionAfterVisibility = View.VISIBLE;
                } else {
                    extensionAfterVisibility = View.GONE;
                }
                if (extensionAfter) {
                    extensionBeforeVisibility = View.GONE;
                } else {
                    extensionBeforeVisibility = View.VISIBLE;
                }
            } else {
                extensionAfterVisibility = 0;
                extensionBeforeVisibility = 0;
            }
            // The activity spinner position defaults to 0, like the extension type position.
            if ((dirtyFlags & 0x108001L) != 0 && customShiftExtensionViewModel != null) {
                selectedExtensionActivityPosition = customShiftExtensionViewModel.getSelectedExtensionActivityPosition();
            } else {
                selectedExtensionActivityPosition = 0;
            }
            // 0x172101 collects every output that depends on isControlsEnabled: gap colours,
            // alphas and the gap click (0x100), custom shift spinner visibility (0x2000), overtime
            // row styling (0x10000, 0x20000) and the overtime switch's enabled state (0x40000).
            if ((dirtyFlags & 0x172101L) != 0) {
                if (customShiftExtensionViewModel != null) {
                    controlsEnabled = customShiftExtensionViewModel.isControlsEnabled();
                } else {
                    controlsEnabled = false;
                }
                if ((dirtyFlags & 0x100101L) != 0) {
                    if (controlsEnabled) {
                        dirtyFlags |= 0x1000000000L | 0x40000000000L | 0x10000000000000L | 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L | 0x20000000000L | 0x8000000000000L | 0x200000000000000L;
                    }
                }
                // If controls are disabled, 0x80000000000 asks for isExtensionOfScheduledRequest
                // further down. If they are enabled, the spinner is shown regardless, so that flag
                // is never fetched.
                if ((dirtyFlags & 0x102101L) != 0) {
                    if (controlsEnabled) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // With controls enabled, 0x4000000000000 makes the regular-shift permission be
                // fetched even when its own bits were clean. With them disabled the fetch is
                // skipped, because the result is forced to false anyway.
                if ((dirtyFlags & 0x130101L) != 0) {
                    if (controlsEnabled) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // With controls enabled, 0x100000000000000 asks for the overtime default. With
                // them disabled the switch stays disabled without it.
                if ((dirtyFlags & 0x140101L) != 0) {
                    if (controlsEnabled) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x100101L) != 0) {
                    mboundView11Color = controlsEnabled ? getColorFromResource(this.mboundView11, R.color.black)
                            : getColorFromResource(this.mboundView11, R.color.gray_light);
                    gapColor = controlsEnabled ? getColorFromResource(this.tvCustomShiftExtGap, R.color.black)
                            : getColorFromResource(this.tvCustomShiftExtGap, R.color.gray_light);
                    mboundView17Color = controlsEnabled ? getColorFromResource(this.mboundView17, R.color.black)
                            : getColorFromResource(this.mboundView17, R.color.gray_light);
                    controlsAlpha = controlsEnabled ? 1.0f : 0.3f;
                } else {
                    // Reached when only other control-dependent bits changed; these values go
                    // unused, because their update is guarded by 0x100101 as well.
                    controlsAlpha = 0;
                    mboundView11Color = 0;
                    gapColor = 0;
                    mboundView17Color = 0;
                }
            } else {
                // Control state is not needed in this pass; everything that reads these values has
                // a mask inside 0x172101.
                controlsAlpha = 0;
                controlsEnabled = false;
                mboundView11Color = 0;
                gapColor = 0;
                mboundView17Color = 0;
            }
        } else {
            // Nothing from the view model is dirty. No derived bits get set in this case either,
            // so none of these defaults reaches a view.
            controlsAlpha = 0;
            extensionTypeAlpha = 0;
            durationAlpha = 0;
            gapDuration = null;
            startTime = null;
            endTime = null;
            extensionActivityAdapter = null;
            duration = null;
            extensionTypeAdapter = null;
            requestTypeLabel = null;
            controlsEnabled = false;
            extensionTypeTitleColor = 0;
            requestTypeLabelVisibility = 0;
            mboundView11Color = 0;
            gapColor = 0;
            mboundView8Color = 0;
            durationColor = 0;
            mboundView17Color = 0;
            allowedRequestsForRegularShiftsExtension = false;
            regularShiftsExtensionNotAllowed = false;
            extensionTypeEnabled = false;
            selectedExtensionTypePosition = 0;
            durationEnabled = false;
            extensionAfterVisibility = 0;
            extensionBeforeVisibility = 0;
            selectedExtensionActivityPosition = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x4000000000000L) != 0 && customShiftExtensionViewModel != null) {
            // Example: with controls enabled, only bit 0x100 (fieldId 57) changed. 0x1b0001
            // misses, so the regular-shift flag was left false above, but 0x130101 matched and set
            // 0x4000000000000, so the flag is fetched here before the overtime row is styled.
            allowedRequestsForRegularShiftsExtension = customShiftExtensionViewModel.isAllowedRequestsForRegularShiftsExtension();
        }
        boolean isExtensionOfScheduledRequest;
        // Fetched only when controls are disabled and the custom shift spinner's visibility is
        // dirty.
        if ((dirtyFlags & 0x80000000000L) != 0 && customShiftExtensionViewModel != null) {
            isExtensionOfScheduledRequest = customShiftExtensionViewModel.getIsExtensionOfScheduledRequest();
        } else {
            isExtensionOfScheduledRequest = false;
        }
        boolean allowRequestsForOvertimeShiftExtension;
        // Fetched only when regular shift extension is not allowed, the only case in which this
        // value decides overtimeAllowedForExtension.
        if ((dirtyFlags & 0x4000000000L) != 0 && customShiftExtensionViewModel != null) {
            allowRequestsForOvertimeShiftExtension = customShiftExtensionViewModel.isAllowRequestsForOvertimeShiftExtension();
        } else {
            allowRequestsForOvertimeShiftExtension = false;
        }
        // Fetched only when controls are enabled; with controls disabled the switch is disabled
        // whatever this would return.
        boolean extensionOvertimeEnabledByDefault = (dirtyFlags & 0x100000000000000L) != 0 && customShiftExtensionViewModel != null
                ? customShiftExtensionViewModel.getIsExtensionOvertimeEnabledByDefault() : false;
        long overtimeAllowedFlags = dirtyFlags & 0x1b0001L;
        boolean overtimeAllowedForExtension;
        if (overtimeAllowedFlags != 0) {
            // overtimeAllowedForExtension is true when regular shift extension is not allowed and
            // overtime extension is. Example: regular false and overtime true give true; regular
            // true gives false without looking at the overtime permission.
            if (regularShiftsExtensionNotAllowed) {
                overtimeAllowedForExtension = allowRequestsForOvertimeShiftExtension;
            } else {
                overtimeAllowedForExtension = false;
            }
            if (overtimeAllowedFlags != 0) {
                // When overtime is not forced on, 0x800000000000000 asks for isOvertime further
                // down, and that value then decides the switch.
                dirtyFlags |= overtimeAllowedForExtension ? 0x1000000000000000L : 0x800000000000000L;
            }
        } else {
            overtimeAllowedForExtension = false;
        }
        long customShiftTypeFlags = dirtyFlags & 0x102101L;
        int customShiftTypeVisibility;
        if (customShiftTypeFlags != 0) {
            // The custom shift spinner is visible if controls are enabled or the extension belongs
            // to a scheduled request. Enabled controls give VISIBLE without a fetch; otherwise the
            // fetched flag decides, and a false flag or a missing view model gives GONE.
            if (controlsEnabled) {
                isExtensionOfScheduledRequest = true;
            }
            if (customShiftTypeFlags != 0) {
                dirtyFlags |= isExtensionOfScheduledRequest ? 0x4000000000000000L : 0x2000000000000000L;
            }
            customShiftTypeVisibility = isExtensionOfScheduledRequest ? View.VISIBLE : View.GONE;
        } else {
            customShiftTypeVisibility = 0;
        }
        long regularShiftsEnabledFlags = dirtyFlags & 0x130101L;
        if (regularShiftsEnabledFlags != 0) {
            // The effective regular-shift permission also requires enabled controls. This
            // overwrite affects only the overtime row styling, because overtimeAllowedForExtension
            // was already computed from the value before this step.
            if (!controlsEnabled) {
                allowedRequestsForRegularShiftsExtension = false;
            }
            if (regularShiftsEnabledFlags != 0) {
                // True sets 0x40000000 so the overtime permission is fetched next; the earlier
                // fetch ran only when regular shift extension was not allowed.
                dirtyFlags |= allowedRequestsForRegularShiftsExtension ? 0x40000000L : 0x20000000L;
            }
        } else {
            allowedRequestsForRegularShiftsExtension = false;
        }
        // The switch is enabled only when controls are enabled and
        // isExtensionOvertimeEnabledByDefault is true; with mask 0x140101 clean it is false, and
        // the switch is not touched.
        boolean overtimeSwitchEnabled = (dirtyFlags & 0x140101L) != 0 ? (!controlsEnabled ? false : extensionOvertimeEnabledByDefault) : false;
        if ((dirtyFlags & 0x40000000L) != 0 && customShiftExtensionViewModel != null) {
            allowRequestsForOvertimeShiftExtension = customShiftExtensionViewModel.isAllowRequestsForOvertimeShiftExtension();
        }
        // Read only when overtimeAllowedForExtension has not already forced the switch on.
        boolean overtime = (dirtyFlags & 0x800000000000000L) != 0 && customShiftExtensionViewModel != null
                ? customShiftExtensionViewModel.isOvertime() : false;
        long overtimeEnabledFlags = dirtyFlags & 0x130101L;
        int mboundView20Color;
        float overtimeAlpha;
        if (overtimeEnabledFlags != 0) {
            // The overtime row gets full opacity and black text only when controls are enabled,
            // regular shift extension is allowed and overtime requests are allowed. If any of
            // these is false, imageView3 and mboundView20 get alpha 0.3 and gray_light.
            if (!allowedRequestsForRegularShiftsExtension) {
                allowRequestsForOvertimeShiftExtension = false;
            }
            if (overtimeEnabledFlags != 0) {
                if (allowRequestsForOvertimeShiftExtension) {
                    dirtyFlags |= 0x100000000L | 0x400000000000L;
                } else {
                    dirtyFlags |= 0x80000000L | 0x200000000000L;
                }
            }
            mboundView20Color = allowRequestsForOvertimeShiftExtension ? getColorFromResource(this.mboundView20, R.color.black)
                    : getColorFromResource(this.mboundView20, R.color.gray_light);
            overtimeAlpha = !allowRequestsForOvertimeShiftExtension ? 0.3f : 1.0f;
        } else {
            overtimeAlpha = 0;
            mboundView20Color = 0;
        }
        long overtimeCheckedFlags = dirtyFlags & 0x1b0001L;
        // The switch is checked when overtimeAllowedForExtension or isOvertime is true. Example:
        // regular not allowed and overtime allowed gives checked without calling isOvertime;
        // otherwise the switch follows isOvertime, and it is false with no view model.
        boolean overtimeChecked = overtimeCheckedFlags != 0 ? (overtimeAllowedForExtension ? true : overtime) : false;

        // Each update below uses the same mask as the reads that feed it, so a view is written
        // only when one of its inputs is dirty or on a full refresh.
        if ((dirtyFlags & 0x130101L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {
                    // View.setAlpha exists from API 11 on; on older platforms this step is skipped
                    // and the icon keeps its opacity.
                    this.imageView3.setAlpha(overtimeAlpha);
            }
            this.mboundView20.setTextColor(mboundView20Color);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            // api target 1

            this.mboundView11.setTextColor(mboundView11Color);
            this.mboundView17.setTextColor(mboundView17Color);
            // The spinner's enabled and clickable states follow controlsEnabled; its visibility is
            // set separately, under 0x102101.
            this.spinnerCustomShiftType.setClickable(controlsEnabled);
            this.spinnerCustomShiftType.setEnabled(controlsEnabled);
            this.tvCustomShiftExtGap.setTextColor(gapColor);
            // setOnClick sets the listener and the clickable flag together; with controls disabled
            // the gap text is not clickable, so onFromTimeClick is not reached.
            ViewBindingAdapter.setOnClick(this.tvCustomShiftExtGap, mFromTimeClickCallback, controlsEnabled);
            if (getBuildSdkInt() >= 11) {
                    this.mboundView16.setAlpha(controlsAlpha);
                    this.mboundView9.setAlpha(controlsAlpha);
            }
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(extensionBeforeVisibility);
            // Both visibilities come from one isExtensionAfter value and are written together, so
            // the two sections never show at once.
            this.mboundView14.setVisibility(extensionAfterVisibility);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, requestTypeLabel);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {
                    // The extension type icon dims to 0.3 while the type spinner is disabled.
                    this.mboundView3.setAlpha(extensionTypeAlpha);
            }
            this.spinnerExtensionType.setClickable(extensionTypeEnabled);
            this.spinnerExtensionType.setEnabled(extensionTypeEnabled);
            this.tvCustomShiftExtTypeTitle.setTextColor(extensionTypeTitleColor);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {
                    this.mboundView6.setAlpha(durationAlpha);
            }
            this.mboundView8.setTextColor(mboundView8Color);
            // The duration text's enabled state, colour and clickability all follow
            // isDurationEnabled.
            this.tvCustomShiftExtDuration.setEnabled(durationEnabled);
            this.tvCustomShiftExtDuration.setTextColor(durationColor);
            // When disabled, the listener stays attached but the view is not clickable, so
            // onDurationClick is not called.
            ViewBindingAdapter.setOnClick(this.tvCustomShiftExtDuration, mDurationClickCallback, durationEnabled);
        }
        if ((dirtyFlags & 0x100003L) != 0) {
            // api target 1

            this.requestTypeLabelWrapperExtension.setVisibility(requestTypeLabelVisibility);
        }
        if ((dirtyFlags & 0x102101L) != 0) {
            // api target 1

            this.spinnerCustomShiftType.setVisibility(customShiftTypeVisibility);
        }
        // The adapter is set before the selection in the same pass, so on a full refresh the
        // position is applied to the new adapter's items.
        if ((dirtyFlags & 0x104001L) != 0) {
            // api target 1

            this.spinnerCustomShiftType.setAdapter(extensionActivityAdapter);
        }
        // Reapplied whenever the activity position property, the view model or a full refresh is
        // dirty.
        if ((dirtyFlags & 0x108001L) != 0) {
            // api target 1

            this.spinnerCustomShiftType.setSelection(selectedExtensionActivityPosition);
        }
        // Listeners are attached only when 0x100000 is set, which happens through invalidateAll;
        // setting a view model alone does not reattach them.
        if ((dirtyFlags & 0x100000L) != 0) {
            // api target 1

            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerCustomShiftType, mActivitySelectedCallback, (AdapterViewBindingAdapter.OnNothingSelected)null, (InverseBindingListener)null);
            // The null OnNothingSelected and InverseBindingListener leave the item-selected
            // callback as the only path back to the view model.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerExtensionType, mExtensionTypeSelectedCallback, (AdapterViewBindingAdapter.OnNothingSelected)null, (InverseBindingListener)null);
            // Once this listener is attached, any change to the switch's checked state reaches
            // onOvertimeCheckedChanged.
            CompoundButtonBindingAdapter.setListeners(this.switchCustomShiftExtOvertime, mOvertimeCheckedCallback, (InverseBindingListener)null);
        }
        // The extension type adapter is set before its selection, for the same reason as the
        // activity spinner.
        if ((dirtyFlags & 0x100011L) != 0) {
            // api target 1

            this.spinnerExtensionType.setAdapter(extensionTypeAdapter);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            // api target 1

            this.spinnerExtensionType.setSelection(selectedExtensionTypePosition);
        }
        if ((dirtyFlags & 0x140101L) != 0) {
            // api target 1

            this.switchCustomShiftExtOvertime.setClickable(overtimeSwitchEnabled);
            // The switch's clickable and enabled states follow overtimeSwitchEnabled together.
            this.switchCustomShiftExtOvertime.setEnabled(overtimeSwitchEnabled);
        }
        // Shares mask 0x1b0001 with the checked-state calculation. setChecked writes only when the
        // state differs, and a change written here also reaches onOvertimeCheckedChanged through
        // the listener attached earlier.
        if (overtimeCheckedFlags != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.switchCustomShiftExtOvertime, overtimeChecked);
        }
        // setText skips the write when the text is unchanged, and null leaves the view empty.
        if ((dirtyFlags & 0x100081L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvCustomShiftExtDuration, duration);
        }
        // End time text follows bit 0x1000, the view model bit or a full refresh.
        if ((dirtyFlags & 0x101001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvCustomShiftExtEndTime, endTime);
        }
        // The gap text is both written here and made clickable under 0x100101, so its text and
        // click state can change in different passes.
        if ((dirtyFlags & 0x100201L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvCustomShiftExtGap, gapDuration);
        }
        // Start time text follows bit 0x800, the view model bit or a full refresh.
        if ((dirtyFlags & 0x100801L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvCustomShiftExtStartTime, startTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // customShiftExtensionViewModel != null
        boolean customShiftExtensionViewModelJavaLangObjectNull = false;
        // customShiftExtensionViewModel != null
        boolean customShiftExtensionViewModelJavaLangObjectNull1 = false;
        // customShiftExtensionViewModel
        com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel customShiftExtensionViewModel = mCustomShiftExtensionViewModel;

        // Source id 1 is the extension type spinner and 4 the activity spinner; callbackArg_2 is
        // the selected position passed to the view model.
        switch(sourceId) {
            case 1: {
                // customShiftExtensionViewModel != null
                customShiftExtensionViewModelJavaLangObjectNull = (customShiftExtensionViewModel) != (null);
                if (customShiftExtensionViewModelJavaLangObjectNull) {



                    // A selection made while no view model is bound is dropped.
                    customShiftExtensionViewModel.onExtensionTypeSelected(callbackArg_2);
                }
                break;
            }
            case 4: {
                // customShiftExtensionViewModel != null
                customShiftExtensionViewModelJavaLangObjectNull1 = (customShiftExtensionViewModel) != (null);
                if (customShiftExtensionViewModelJavaLangObjectNull1) {




                    // Activity selections go to onExtensionActivitySelected with the same position
                    // argument.
                    customShiftExtensionViewModel.onExtensionActivitySelected(callbackArg_2);
                }
                break;
            }
        }
    }
    /**
     * Only source id 5 uses this callback, so sourceId is not checked; callbackArg_1 is the
     * switch's new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // customShiftExtensionViewModel != null
        boolean customShiftExtensionViewModelJavaLangObjectNull = false;
        // customShiftExtensionViewModel
        com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel customShiftExtensionViewModel = mCustomShiftExtensionViewModel;
        // customShiftExtensionViewModel != null
        customShiftExtensionViewModelJavaLangObjectNull = (customShiftExtensionViewModel) != (null);
        if (customShiftExtensionViewModelJavaLangObjectNull) {




            // A toggle made while no view model is bound is dropped, and the switch keeps its new
            // state.
            customShiftExtensionViewModel.onOvertimeCheckedChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // customShiftExtensionViewModel != null
        boolean customShiftExtensionViewModelJavaLangObjectNull = false;
        // customShiftExtensionViewModel != null
        boolean customShiftExtensionViewModelJavaLangObjectNull1 = false;
        // customShiftExtensionViewModel
        com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel customShiftExtensionViewModel = mCustomShiftExtensionViewModel;

        // Source id 2 is the duration text and 3 the gap text; only id 3 passes the clicked view
        // on to the view model.
        switch(sourceId) {
            case 2: {
                // customShiftExtensionViewModel != null
                customShiftExtensionViewModelJavaLangObjectNull = (customShiftExtensionViewModel) != (null);
                if (customShiftExtensionViewModelJavaLangObjectNull) {



                    customShiftExtensionViewModel.onDurationClick();
                }
                break;
            }
            case 3: {
                // customShiftExtensionViewModel != null
                customShiftExtensionViewModelJavaLangObjectNull1 = (customShiftExtensionViewModel) != (null);
                if (customShiftExtensionViewModelJavaLangObjectNull1) {



                    // The gap text's click goes to onFromTimeClick, and it only arrives while
                    // controls are enabled, because setOnClick makes the view unclickable
                    // otherwise.
                    customShiftExtensionViewModel.onFromTimeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    private final AdapterViewBindingAdapter.OnItemSelected mActivitySelectedCallback;
    /**
     * Listener fields are final and built once in the constructor, so every pass attaches the same
     * objects.
     */
    private final CompoundButton.OnCheckedChangeListener mOvertimeCheckedCallback;
    private final AdapterViewBindingAdapter.OnItemSelected mExtensionTypeSelectedCallback;
    private final View.OnClickListener mDurationClickCallback;
    private final View.OnClickListener mFromTimeClickCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These all-ones start values are replaced by invalidateAll in the constructor before any pass
     * runs; mDirtyFlags_1 is cleared together with mDirtyFlags and tested by hasPendingBindings.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
