/*
 * Binds the views of the custom shift layout to a StaticCustomShiftViewModel, and passes that
 * model's alerts and histories sub-models to two included layouts. Setting the model, or a change
 * notice from the model, a sub-model or an included binding, ORs a bit into mDirtyFlags under
 * synchronized(this) and asks for a rebind. executeBindings then takes a snapshot of the word and
 * clears it, reads only the properties whose bits are set, and writes text and visibility into the
 * matching views. After that it runs the two included bindings. The constructor maps the views and
 * calls invalidateAll before anything else, so the first pass writes every view.
 */
package com.calbeno.myday.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calbeno.myday.R;
import com.calbeno.myday.alert.AlertsViewModel;
import com.calbeno.myday.customshift.observable.StaticCustomShiftViewModel;
import com.calbeno.myday.history.StatusHistoriesViewModel;

/**
 * Each observed source has its own dirty bit: 0x1 and 0x8 for the two included bindings, 0x2 and
 * 0x10 for the histories and alerts sub-models, 0x4 for the whole model, 0x20 through 0x200000000
 * for single model properties, 0x400000000 and 0x800000000 for two alerts properties, and
 * 0x1000000000 for a full refresh. Higher bits are set only on the local copy inside
 * executeBindings, to record which way a condition went.
 */
public class FragmentCustomShiftStaticBindingImpl extends FragmentCustomShiftStaticBinding  {

    /**
     * Layout description shared by every instance: 34 binding slots, where slot 1, a LinearLayout,
     * holds two included layouts stored in slots 31 and 32.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; the only one is tvSubmittedLabel, in
     * slot 33.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count; it must match the count passed to mapBindings in the public
        // constructor and cover the highest index cast below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The name, slot and layout arrays run in parallel: entry 0 of each describes the alerts
        // include and entry 1 the history include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_shift_request_alerts", "layout_custom_shift_request_history"},
            new int[] {31, 32},
            new int[] {R.layout.layout_custom_shift_request_alerts, R.layout.layout_custom_shift_request_history});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSubmittedLabel, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The LinearLayout in slot 1, which hosts both included layouts according to sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Views 10 to 13 receive the before-extension duration, type, activity and overtime texts.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Row whose visibility follows shiftExtensionBeforeGap > 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Section whose visibility follows isExtensionAfterVisible; views 17 to 20 receive the
     * after-extension texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Receives shiftOverallDurationReadable, driven by bit 0x20.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Row whose visibility follows shiftExtensionAfterGap > 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Section whose visibility follows isExtensionInGapVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Gets both its text and its visibility, each from a separate property bit.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Receives submittedOnReadable, driven by bit 0x40.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Section shown or hidden by isShiftVisible; views 5 to 8 receive the shift's duration, type,
     * activity and overtime texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Section whose visibility follows isExtensionBeforeVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root and collects the tagged views, the view listed by id and the two
     * included bindings into a 34-element array, which the private constructor unpacks. The root
     * must come from the matching layout, because every slot is cast to a fixed view or binding
     * type.
     */
    public FragmentCustomShiftStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentCustomShiftStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding uses, local field ids 0 to 4 as routed
        // in onFieldChange; slots 29 to 33 go to the base class's view fields.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (com.calbeno.myday.databinding.LayoutCustomShiftRequestAlertsBinding) bindings[31]
            , (com.calbeno.myday.databinding.LayoutCustomShiftRequestHistoryBinding) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tag that mapBindings used to find the view, leaving the view's tag free for
        // other use.
        this.alertsHistoryDividerCollapsed.setTag(null);
        this.alertsHistoryDividerExpanded.setTag(null);
        // Links each included binding to this one, so a rebind request from the child goes through
        // this binding's scheduling.
        setContainedBinding(this.alertsParentContainer);
        setContainedBinding(this.historyParentContainer);
        // Each mboundViewN comes from slot N of the array, so the index must match the layout's
        // binding tag for that view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first executeBindings write every view, because the full-refresh bit is in
        // every mask there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any narrower bits, which the full-refresh bit
                // covers anyway.
                mDirtyFlags = 0x1000000000L;
                mDirtyFlags_1 = 0x0L; 
        }
        // The children are invalidated too, since their dirty flags are separate from this
        // binding's.
        alertsParentContainer.invalidateAll();
        historyParentContainer.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations close
        // together lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (alertsParentContainer.hasPendingBindings()) {
            return true;
        }
        if (historyParentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setCustomShiftModel((StaticCustomShiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomShiftModel(@Nullable StaticCustomShiftViewModel CustomShiftModel) {
        updateRegistration(2, CustomShiftModel);
        this.mCustomShiftModel = CustomShiftModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's own property listeners that variable 69 changed, separate from the
        // rebind requested next.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.alertsParentContainer.setLifecycleOwner(lifecycleOwner);
        this.historyParentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryParentContainer((com.calbeno.myday.databinding.LayoutCustomShiftRequestHistoryBinding) object, fieldId);
            case 1 :
                return onChangeCustomShiftModelHistoriesViewModel((com.calbeno.myday.history.StatusHistoriesViewModel) object, fieldId);
            case 2 :
                return onChangeCustomShiftModel((com.calbeno.myday.customshift.observable.StaticCustomShiftViewModel) object, fieldId);
            case 3 :
                return onChangeAlertsParentContainer((com.calbeno.myday.databinding.LayoutCustomShiftRequestAlertsBinding) object, fieldId);
            case 4 :
                return onChangeCustomShiftModelAlertsViewModel((com.calbeno.myday.alert.AlertsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryParentContainer(com.calbeno.myday.databinding.LayoutCustomShiftRequestHistoryBinding HistoryParentContainer, int fieldId) {
        // fieldId 0 signals that the whole object changed. Bit 0x1 is left out of the 0x1ffffffff6
        // read mask and every view mask, so on its own it reads no property; the pass only runs
        // the children's bindings at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomShiftModelHistoriesViewModel(com.calbeno.myday.history.StatusHistoriesViewModel CustomShiftModelHistoriesViewModel, int fieldId) {
        // A whole-object change sets 0x2, the same bit as model property 145, so the histories
        // sub-model is read again, registered again in slot 1 and passed to the history include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated BR ids of the observed properties
    private boolean onChangeCustomShiftModel(StaticCustomShiftViewModel CustomShiftModel, int fieldId) {
        // Each property id gets its own bit, which selects one read and one view write in
        // executeBindings. Trace: id 366 sets 0x20, and only mask 0x1000000024 then matches among
        // the property masks, so only shiftOverallDurationReadable is read again and written to
        // mboundView2. Id 0 sets 0x4, which matches every mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 347) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 363) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Ids not listed are properties this layout doesn't show, so no rebind is requested.
        return false;
    }
    private boolean onChangeAlertsParentContainer(com.calbeno.myday.databinding.LayoutCustomShiftRequestAlertsBinding AlertsParentContainer, int fieldId) {
        // Like 0x1 for the history include, bit 0x8 is in no mask of executeBindings; the pass it
        // causes ends with executeBindingsOn on the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomShiftModelAlertsViewModel(com.calbeno.myday.alert.AlertsViewModel CustomShiftModelAlertsViewModel, int fieldId) {
        // Bit 0x10 fetches alertsViewModel again. Ids 15 and 16 set 0x400000000 and 0x800000000,
        // which besides the outer read guard appear only in mask 0x1c00000014, so they recompute
        // just the alerts flags and the two divider visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
            mDirtyFlags_1 = 0x0L;
        }
        // When a block is skipped or the model is null, texts stay null and visibility ints stay
        // 0, which is VISIBLE. Each view write below uses the same mask as the block that computes
        // its value, and each such mask lies inside 0x1ffffffff6, so a default is never written
        // without first being assigned.
        java.lang.String shiftInGapExtensionDurationReadable = null;
        java.lang.String isExtensionBeforeOvertimeReadable = null;
        java.lang.String shiftExtensionBeforeDurationReadable = null;
        int shiftInGapExtensionTypeVisibility = 0;
        java.lang.String shiftExtensionBeforeTypeReadable = null;
        java.lang.String shiftInGapExtensionTypeReadable = null;
        int isExtensionInGapVisibility = 0;
        com.calbeno.myday.history.StatusHistoriesViewModel historiesViewModel = null;
        java.lang.String shiftExtensionBeforeActivityReadable = null;
        java.lang.String shiftExtensionBeforeGapReadable = null;
        com.calbeno.myday.alert.AlertsViewModel alertsViewModel = null;
        boolean isAlertsEnabled = false;
        java.lang.String shiftExtensionAfterDurationReadable = null;
        java.lang.String shiftExtensionAfterTypeReadable = null;
        java.lang.String shiftExtensionAfterActivityReadable = null;
        java.lang.String shiftOverallDurationReadable = null;
        java.lang.String isExtensionAfterOvertimeReadable = null;
        java.lang.String shiftExtensionAfterGapReadable = null;
        int extensionAfterGapVisibility = 0;
        java.lang.String shiftInGapExtensionActivityReadable = null;
        int extensionBeforeGapVisibility = 0;
        java.lang.String shiftInGapExtensionReadable = null;
        java.lang.String submittedOnReadable = null;
        int shiftVisibility = 0;
        java.lang.String shiftDurationReadable = null;
        int shiftTypeVisibility = 0;
        java.lang.String shiftTypeReadable = null;
        int extensionBeforeVisibility = 0;
        int shiftInGapExtensionActivityVisibility = 0;
        int extensionAfterVisibility = 0;
        java.lang.String shiftActivityReadable = null;
        int shiftActivityVisibility = 0;
        int shiftInGapExtensionGapVisibility = 0;
        java.lang.String isOvertimeReadable = null;

        // Reading the field once gives the whole pass one model, even if setCustomShiftModel runs
        // meanwhile.
        com.calbeno.myday.customshift.observable.StaticCustomShiftViewModel customShiftModel = mCustomShiftModel;

        // Skips all property reads when no bit is set other than 0x1 or 0x8, the two include bits;
        // then only the children's bindings run.
        if ((dirtyFlags & 0x1ffffffff6L) != 0) {


            if ((dirtyFlags & 0x1000080004L) != 0) {
                boolean isExtensionAfterVisible = false;
                    if (customShiftModel != null) {
                        // read customShiftModel.isExtensionAfterVisible
                        isExtensionAfterVisible = customShiftModel.getIsExtensionAfterVisible();
                    }
                    if(isExtensionAfterVisible) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }

                // A null model reads as false, so the after-extension section mboundView16 is
                // hidden.
                extensionAfterVisibility = isExtensionAfterVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x1010000004L) != 0) {
                boolean isShiftInGapExtensionTypeVisible = false;
                    if (customShiftModel != null) {
                        // read customShiftModel.isShiftInGapExtensionTypeVisible
                        isShiftInGapExtensionTypeVisible = customShiftModel.isShiftInGapExtensionTypeVisible();
                    }
                    if(isShiftInGapExtensionTypeVisible) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }

                // True shows the in-gap type view mboundView25, false removes it from layout with
                // GONE.
                shiftInGapExtensionTypeVisibility = isShiftInGapExtensionTypeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x1000400004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftExtensionAfterActivityReadable
                        shiftExtensionAfterActivityReadable = customShiftModel.getShiftExtensionAfterActivityReadable();
                    }
            }
            if ((dirtyFlags & 0x1000200004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftExtensionAfterTypeReadable
                        shiftExtensionAfterTypeReadable = customShiftModel.getShiftExtensionAfterTypeReadable();
                    }
            }
            if ((dirtyFlags & 0x1000008004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftExtensionBeforeActivityReadable
                        shiftExtensionBeforeActivityReadable = customShiftModel.getShiftExtensionBeforeActivityReadable();
                    }
            }
            if ((dirtyFlags & 0x1000020004L) != 0) {
                int shiftExtensionBeforeGap = 0;
                if (customShiftModel != null) {
                    // read customShiftModel.shiftExtensionBeforeGap
                    shiftExtensionBeforeGap = customShiftModel.getShiftExtensionBeforeGap();
                }

                // read customShiftModel.shiftExtensionBeforeGap > 0
                boolean hasExtensionBeforeGap = shiftExtensionBeforeGap > 0;
                    if(hasExtensionBeforeGap) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }

                // Example: a gap of 30 shows row mboundView14; a gap of 0, a negative gap or a
                // null model (read as 0) hides it.
                extensionBeforeGapVisibility = hasExtensionBeforeGap ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1008000004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftInGapExtensionDurationReadable
                        shiftInGapExtensionDurationReadable = customShiftModel.getShiftInGapExtensionDurationReadable();
                    }
            }
            if ((dirtyFlags & 0x1000004004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftExtensionBeforeTypeReadable
                        shiftExtensionBeforeTypeReadable = customShiftModel.getShiftExtensionBeforeTypeReadable();
                    }
            }
            if ((dirtyFlags & 0x1000000104L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftDurationReadable
                        shiftDurationReadable = customShiftModel.getShiftDurationReadable();
                    }
            }
            if ((dirtyFlags & 0x1020000004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftInGapExtensionTypeReadable
                        shiftInGapExtensionTypeReadable = customShiftModel.getShiftInGapExtensionTypeReadable();
                    }
            }
            if ((dirtyFlags & 0x1004000004L) != 0) {
                boolean isExtensionInGapVisible = false;
                if (customShiftModel != null) {
                    // read customShiftModel.isExtensionInGapVisible
                    isExtensionInGapVisible = customShiftModel.getIsExtensionInGapVisible();
                }
                    if(isExtensionInGapVisible) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }

                // A null model reads as false, which hides the in-gap section mboundView23.
                isExtensionInGapVisibility = isExtensionInGapVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1002000004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftExtensionAfterGapReadable
                        shiftExtensionAfterGapReadable = customShiftModel.getShiftExtensionAfterGapReadable();
                    }
            }
            if ((dirtyFlags & 0x1000000006L) != 0) {


                    if (customShiftModel != null) {
                        // read customShiftModel.historiesViewModel
                        historiesViewModel = customShiftModel.getHistoriesViewModel();
                    }
                    // Moves the slot 1 listener to the current histories sub-model, or removes it
                    // when that is null, so notices from a replaced sub-model stop arriving.
                    updateRegistration(1, historiesViewModel);
            }
            if ((dirtyFlags & 0x1000040004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftExtensionBeforeGapReadable
                        shiftExtensionBeforeGapReadable = customShiftModel.getShiftExtensionBeforeGapReadable();
                    }
            }
            if ((dirtyFlags & 0x1000000044L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.submittedOnReadable
                        submittedOnReadable = customShiftModel.getSubmittedOnReadable();
                    }
            }
            if ((dirtyFlags & 0x1000000084L) != 0) {
                boolean isShiftVisible = false;
                if (customShiftModel != null) {
                    // read customShiftModel.isShiftVisible
                    isShiftVisible = customShiftModel.getIsShiftVisible();
                }
                    if(isShiftVisible) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }

                // Controls the whole shift section mboundView4; a null model hides it.
                shiftVisibility = isShiftVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1000100004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftExtensionAfterDurationReadable
                        shiftExtensionAfterDurationReadable = customShiftModel.getShiftExtensionAfterDurationReadable();
                    }
            }
            if ((dirtyFlags & 0x1000000404L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftActivityReadable
                        shiftActivityReadable = customShiftModel.getShiftActivityReadable();
                    }


                // read TextUtils.isEmpty(customShiftModel.shiftActivityReadable)
                boolean shiftActivityReadableEmpty = TextUtils.isEmpty(shiftActivityReadable);
                    // TextUtils.isEmpty treats null and "" alike, so a null model or a blank
                    // activity both hide mboundView7.
                    if(shiftActivityReadableEmpty) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }


                    // hidden when there is no activity text
                    shiftActivityVisibility = shiftActivityReadableEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1100000004L) != 0) {
                int shiftInGapExtensionGap = 0;
                if (customShiftModel != null) {
                    // read customShiftModel.shiftInGapExtensionGap
                    shiftInGapExtensionGap = customShiftModel.getShiftInGapExtensionGap();
                }

                // read customShiftModel.shiftInGapExtensionGap > 0
                boolean hasShiftInGapExtensionGap = shiftInGapExtensionGap > 0;
                    if(hasShiftInGapExtensionGap) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }

                // Example: a gap of 15 shows row mboundView27; 0 hides it.
                shiftInGapExtensionGapVisibility = hasShiftInGapExtensionGap ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Text and visibility of mboundView6 come from this one property, so bit 0x200 always
            // updates both together.
            if ((dirtyFlags & 0x1000000204L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftTypeReadable
                        shiftTypeReadable = customShiftModel.getShiftTypeReadable();
                    }


                    // hidden when there is no type text
                    shiftTypeVisibility = TextUtils.isEmpty(shiftTypeReadable) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1000000804L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.isOvertimeReadable
                        isOvertimeReadable = customShiftModel.getIsOvertimeReadable();
                    }
            }
            if ((dirtyFlags & 0x1000001004L) != 0) {
                boolean isExtensionBeforeVisible = false;
                if (customShiftModel != null) {
                    // read customShiftModel.isExtensionBeforeVisible
                    isExtensionBeforeVisible = customShiftModel.getIsExtensionBeforeVisible();
                }
                    if(isExtensionBeforeVisible) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }

                // A null model reads as false, which hides the before-extension section
                // mboundView9.
                extensionBeforeVisibility = isExtensionBeforeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1080000004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftInGapExtensionActivityReadable
                        shiftInGapExtensionActivityReadable = customShiftModel.getShiftInGapExtensionActivityReadable();
                    }
            }
            if ((dirtyFlags & 0x1000800004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.isExtensionAfterOvertimeReadable
                        isExtensionAfterOvertimeReadable = customShiftModel.getIsExtensionAfterOvertimeReadable();
                    }
            }
            if ((dirtyFlags & 0x1000010004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.isExtensionBeforeOvertimeReadable
                        isExtensionBeforeOvertimeReadable = customShiftModel.getIsExtensionBeforeOvertimeReadable();
                    }
            }
            if ((dirtyFlags & 0x1000002004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftExtensionBeforeDurationReadable
                        shiftExtensionBeforeDurationReadable = customShiftModel.getShiftExtensionBeforeDurationReadable();
                    }
            }
            if ((dirtyFlags & 0x1000000024L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftOverallDurationReadable
                        shiftOverallDurationReadable = customShiftModel.getShiftOverallDurationReadable();
                    }
            }
            if ((dirtyFlags & 0x1c00000014L) != 0) {


                    if (customShiftModel != null) {
                        // read customShiftModel.alertsViewModel
                        alertsViewModel = customShiftModel.getAlertsViewModel();
                    }
                    // Moves the slot 4 listener to the current alerts sub-model, so its ids 15 and
                    // 16 reach onChangeCustomShiftModelAlertsViewModel.
                    updateRegistration(4, alertsViewModel);


                    // With no alerts sub-model, isAlertsEnabled stays false and both dividers end
                    // up GONE.
                    if (alertsViewModel != null) {
                        // read alertsViewModel.isAlertsEnabled
                        isAlertsEnabled = alertsViewModel.isAlertsEnabled();
                    }
                    // these flags decide below whether isAlertsExpanded is read
                    if(isAlertsEnabled) {
                            dirtyFlags |= 0x40000000000L | 0x400000000000L;
                    }
                    else {
                            // The disabled branch sets only bits outside 0x440000000000, so
                            // isAlertsExpanded is never asked for and both derived flags stay
                            // false.
                            dirtyFlags |= 0x20000000000L | 0x200000000000L;
                    }
            }
            if ((dirtyFlags & 0x1040000004L) != 0) {
                boolean isShiftInGapExtensionActivityVisible = false;
                if (customShiftModel != null) {
                    // read customShiftModel.isShiftInGapExtensionActivityVisible
                    isShiftInGapExtensionActivityVisible = customShiftModel.isShiftInGapExtensionActivityVisible();
                }
                    if (isShiftInGapExtensionActivityVisible) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }

                // True shows the in-gap activity view mboundView26, false hides it.
                shiftInGapExtensionActivityVisibility = isShiftInGapExtensionActivityVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1001000004L) != 0) {
                int shiftExtensionAfterGap = 0;
                if (customShiftModel != null) {
                    // read customShiftModel.shiftExtensionAfterGap
                    shiftExtensionAfterGap = customShiftModel.getShiftExtensionAfterGap();
                }

                // read customShiftModel.shiftExtensionAfterGap > 0
                boolean hasExtensionAfterGap = shiftExtensionAfterGap > 0;
                    if(!hasExtensionAfterGap) {
                            dirtyFlags |= 0x8000000000000000L;
                    }

                // Same > 0 rule as the before gap: a gap of 20 shows row mboundView21, and 0 hides
                // it.
                extensionAfterGapVisibility = hasExtensionAfterGap ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1200000004L) != 0) {
                    if (customShiftModel != null) {
                        // read customShiftModel.shiftInGapExtensionReadable
                        shiftInGapExtensionReadable = customShiftModel.getShiftInGapExtensionReadable();
                    }
            }
        }

        // Evaluated after the main block because it depends on the branch bits that the alerts
        // block just recorded in the local copy.
        boolean isAlertsExpanded = false;
        boolean isAlertsCollapsed = false;
        // Entered only when alerts were found enabled in this pass; isAlertsCollapsed is the
        // negation, so exactly one of the two is true here.
        if ((dirtyFlags & 0x440000000000L) != 0) {
            if (alertsViewModel != null) {
                // read alertsViewModel.isAlertsExpanded
                isAlertsExpanded = alertsViewModel.isAlertsExpanded();
            }
            if((dirtyFlags & 0x400000000000L) != 0) {
                    // read !(alertsViewModel.isAlertsExpanded)
                    isAlertsCollapsed = !isAlertsExpanded;
            }
        }
        int alertsDividerCollapsedVisibility = 0;
        int alertsDividerExpandedVisibility = 0;
        // Same mask as the alerts read, so the dividers are recomputed when the alerts model, its
        // ids 15 or 16, the whole model or the full-refresh bit changes.
        if ((dirtyFlags & 0x1c00000014L) != 0) {

                // both dividers stay hidden while alerts are disabled
                if (!isAlertsEnabled) {
                    isAlertsExpanded = false;
                    isAlertsCollapsed = false;
                }
                    if(isAlertsExpanded) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    if(isAlertsCollapsed) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }


                // Outcomes: enabled and expanded shows only the expanded divider; enabled and not
                // expanded shows only the collapsed one; disabled or no alerts model hides both.
                alertsDividerExpandedVisibility = isAlertsExpanded ? android.view.View.VISIBLE : android.view.View.GONE;
                alertsDividerCollapsedVisibility = isAlertsCollapsed ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x1c00000014L) != 0) {
            // Both dividers are written together, and at most one of their flags is true, so they
            // never show at once.
            this.alertsHistoryDividerCollapsed.setVisibility(alertsDividerCollapsedVisibility);
            this.alertsHistoryDividerExpanded.setVisibility(alertsDividerExpandedVisibility);
        }
        if ((dirtyFlags & 0x1000000014L) != 0) {
            // The included bindings get their sub-models here; they write their own views later,
            // in executeBindingsOn.
            this.alertsParentContainer.setViewModel(alertsViewModel);
        }
        if ((dirtyFlags & 0x1000000006L) != 0) {
            this.historyParentContainer.setViewModel(historiesViewModel);
        }
        if ((dirtyFlags & 0x1000002004L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged; a
            // null value clears the text.
            TextViewBindingAdapter.setText(this.mboundView10, shiftExtensionBeforeDurationReadable);
        }
        if ((dirtyFlags & 0x1000004004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, shiftExtensionBeforeTypeReadable);
        }
        if ((dirtyFlags & 0x1000008004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, shiftExtensionBeforeActivityReadable);
        }
        if ((dirtyFlags & 0x1000010004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, isExtensionBeforeOvertimeReadable);
        }
        if ((dirtyFlags & 0x1000020004L) != 0) {
            this.mboundView14.setVisibility(extensionBeforeGapVisibility);
        }
        if ((dirtyFlags & 0x1000040004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, shiftExtensionBeforeGapReadable);
        }
        if ((dirtyFlags & 0x1000080004L) != 0) {
            this.mboundView16.setVisibility(extensionAfterVisibility);
        }
        if ((dirtyFlags & 0x1000100004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, shiftExtensionAfterDurationReadable);
        }
        if ((dirtyFlags & 0x1000200004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, shiftExtensionAfterTypeReadable);
        }
        if ((dirtyFlags & 0x1000400004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, shiftExtensionAfterActivityReadable);
        }
        if ((dirtyFlags & 0x1000000024L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, shiftOverallDurationReadable);
        }
        if ((dirtyFlags & 0x1000800004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, isExtensionAfterOvertimeReadable);
        }
        if ((dirtyFlags & 0x1001000004L) != 0) {
            this.mboundView21.setVisibility(extensionAfterGapVisibility);
        }
        if ((dirtyFlags & 0x1002000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, shiftExtensionAfterGapReadable);
        }
        if ((dirtyFlags & 0x1004000004L) != 0) {
            this.mboundView23.setVisibility(isExtensionInGapVisibility);
        }
        if ((dirtyFlags & 0x1008000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, shiftInGapExtensionDurationReadable);
        }
        if ((dirtyFlags & 0x1010000004L) != 0) {
            // Visibility and text of mboundView25 come from two properties with bits 0x10000000
            // and 0x20000000, so either can update without the other.
            this.mboundView25.setVisibility(shiftInGapExtensionTypeVisibility);
        }
        if ((dirtyFlags & 0x1020000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, shiftInGapExtensionTypeReadable);
        }
        if ((dirtyFlags & 0x1040000004L) != 0) {
            this.mboundView26.setVisibility(shiftInGapExtensionActivityVisibility);
        }
        if ((dirtyFlags & 0x1080000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, shiftInGapExtensionActivityReadable);
        }
        if ((dirtyFlags & 0x1100000004L) != 0) {
            this.mboundView27.setVisibility(shiftInGapExtensionGapVisibility);
        }
        if ((dirtyFlags & 0x1200000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, shiftInGapExtensionReadable);
        }
        if ((dirtyFlags & 0x1000000044L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, submittedOnReadable);
        }
        if ((dirtyFlags & 0x1000000084L) != 0) {
            this.mboundView4.setVisibility(shiftVisibility);
        }
        if ((dirtyFlags & 0x1000000104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, shiftDurationReadable);
        }
        if ((dirtyFlags & 0x1000000204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, shiftTypeReadable);
            this.mboundView6.setVisibility(shiftTypeVisibility);
        }
        if ((dirtyFlags & 0x1000000404L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, shiftActivityReadable);
            this.mboundView7.setVisibility(shiftActivityVisibility);
        }
        if ((dirtyFlags & 0x1000000804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, isOvertimeReadable);
        }
        if ((dirtyFlags & 0x1000001004L) != 0) {
            this.mboundView9.setVisibility(extensionBeforeVisibility);
        }
        // The children run last so they see the sub-models just set; their own dirty flags decide
        // what they write.
        executeBindingsOn(alertsParentContainer);
        executeBindingsOn(historyParentContainer);
    }
    // dirty flag
    private   long mDirtyFlags = -1L;
    /**
     * Second flag word, starting at -1 like mDirtyFlags; invalidateAll and executeBindings set it
     * to 0, and hasPendingBindings checks it.
     */
    private   long mDirtyFlags_1 = -1L;
}
