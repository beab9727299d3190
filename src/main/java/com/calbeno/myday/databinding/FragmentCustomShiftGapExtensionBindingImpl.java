/*
 * Connects a CustomShiftGapExtensionViewModel to the gap extension screen. It copies period, type,
 * activity, duration and gap values, enabled states and visibilities into the spinners, text
 * views, icons and a Group, and it passes spinner selections and clicks back to the view model.
 * Property changes from the observable view model arrive through onFieldChange, which sets one bit
 * per property in mDirtyFlags. executeBindings later takes and clears those bits under the object
 * lock, reads only the properties whose bits are set, and writes only the affected views. Bit 0x1
 * (view model swapped) and bit 0x40000 (full refresh) force every view to be rewritten, but the
 * spinner listeners are installed only on a full refresh.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.customshift.observable.CustomShiftGapExtensionViewModel;
import com.calbeno.myday.generated.callback.OnClickListener;
import com.calbeno.myday.generated.callback.OnItemSelected;
import com.calbeno.myday.util.BindingUtils;
import com.calbeno.verintsdk.model.response.customshift.ExtensionType;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;

import java.util.List;

/**
 * Acts as the listener for its own spinner and click listener objects. Each of those objects
 * carries a small source id, and the two _internalCallback methods switch on that id to pick which
 * view model method to call.
 */
public class FragmentCustomShiftGapExtensionBindingImpl extends FragmentCustomShiftGapExtensionBinding implements OnItemSelected.Listener, OnClickListener.Listener {

    /**
     * No included layouts are mapped for this layout, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that are referenced but carry
     * no binding expression. Slots 21 to 27 come from this table; slots 0 to 20 are found through
     * view tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must stay in step with the casts passed to the superclass
        // constructor, or the wrong view lands in a field.
        sViewsWithIds.put(R.id.customShiftGapPeriodRequestLabelIcon, 21);
        sViewsWithIds.put(R.id.customShiftGapPeriodRequestLabelBottomDivider, 22);
        sViewsWithIds.put(R.id.customShiftGapPeriodBottomDivider, 23);
        sViewsWithIds.put(R.id.customShiftGapTypeBottomDivider, 24);
        sViewsWithIds.put(R.id.customShiftGapDurationBottomDivider, 25);
        sViewsWithIds.put(R.id.customShiftGapActivityBottomDivider, 26);
        sViewsWithIds.put(R.id.customShiftGapExtGapBottomDivider, 27);
    }
    /**
     * Pending-change bits: 0x1 is the view model reference, 0x2 to 0x20000 are one property each
     * as listed in onChangeViewModel, and 0x40000 is a full refresh. The initial -1 marks
     * everything dirty until invalidateAll narrows it to 0x40000. Every write to it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Its visibility follows requestTypeLabelVisible; as a ConstraintLayout Group it shows or
     * hides all the views it references together.
     */
    @NonNull
    private final Group mboundView1;
    // listeners
    private OnItemSelected mCallback17;
    /**
     * Each listener object is created once in the constructor and reused on every rebind, so the
     * views keep the same listener instance.
     */
    private OnItemSelected mCallback18;
    private OnClickListener mCallback21;
    private OnItemSelected mCallback19;
    private OnClickListener mCallback20;

    /**
     * mapBindings walks the inflated root and fills a 28-element array, slots 0 to 27, which the
     * private constructor then casts and stores.
     */
    public FragmentCustomShiftGapExtensionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts passed to super must match the slot numbers; a wrong index gives a
     * ClassCastException or wires a field to the wrong view.
     */
    private FragmentCustomShiftGapExtensionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks, matching the single local field
        // id 0 used for the view model.
        super(bindingComponent, root, 1
            , (Spinner) bindings[16]
            , (View) bindings[26]
            , (ImageView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (View) bindings[25]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (View) bindings[27]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (Spinner) bindings[5]
            , (View) bindings[23]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[22]
            , (ImageView) bindings[21]
            , (TextView) bindings[4]
            , (Spinner) bindings[9]
            , (View) bindings[24]
            , (ImageView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // The tags that marked these views for lookup are cleared once the views are held in
        // fields.
        this.customShiftGapActivity.setTag(null);
        this.customShiftGapActivityIcon.setTag(null);
        this.customShiftGapActivityNone.setTag(null);
        this.customShiftGapActivityTitle.setTag(null);
        this.customShiftGapDuration.setTag(null);
        this.customShiftGapDurationIcon.setTag(null);
        this.customShiftGapDurationTitle.setTag(null);
        this.customShiftGapExtGap.setTag(null);
        this.customShiftGapExtGapIcon.setTag(null);
        this.customShiftGapExtGapTitle.setTag(null);
        this.customShiftGapNone.setTag(null);
        this.customShiftGapPeriod.setTag(null);
        this.customShiftGapPeriodIcon.setTag(null);
        this.customShiftGapPeriodRequestLabel.setTag(null);
        this.customShiftGapPeriodTitle.setTag(null);
        this.customShiftGapType.setTag(null);
        this.customShiftGapTypeIcon.setTag(null);
        this.customShiftGapTypeNone.setTag(null);
        this.customShiftGapTypeTitle.setTag(null);
        // Slot 0 is the root ScrollView and slot 1 the Group; both are kept only as private fields
        // of this class.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnItemSelected(this, 1);
        // These source ids are the ones the callback switches test: 1 period, 2 type, 3 duration,
        // 4 activity, 5 gap. Changing an id here means changing the matching case too.
        mCallback20 = new OnClickListener(this, 5);
        mCallback18 = new OnItemSelected(this, 2);
        mCallback21 = new OnClickListener(this, 3);
        mCallback19 = new OnItemSelected(this, 4);
        // Requests a full refresh so the first executeBindings writes every view and installs the
        // spinner listeners.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x40000 instead of adding to them. Every write block's mask
     * contains that bit, so all views are rewritten on the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Runs after the lock is released; the rebind itself happens later and reads the bits set
        // here.
        requestRebind();
    }

    /**
     * True while any bit is set, which covers both unapplied property changes and a pending full
     * refresh.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (463 == variableId) {
            // 463 is the id this binding uses for viewModel, the same one passed to
            // notifyPropertyChanged. Any other id returns false and changes nothing.
            setViewModel((CustomShiftGapExtensionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then shows each section disabled or hidden, because every value
     * read from the view model keeps its default.
     */
    public void setViewModel(@Nullable CustomShiftGapExtensionViewModel ViewModel) {
        // Drops the listener from the previous view model, if any, and registers on the new one
        // under local field id 0, so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, yet every read and write block also tests 0x1, so a new view
            // model rereads every property. The spinner listeners are not reinstalled because that
            // block tests only 0x40000.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId says which registration
     * fired, and the return value says whether the change made the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one and holds the view model set in setViewModel.
                return onChangeViewModel((CustomShiftGapExtensionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the view model's property id into a dirty bit. Id 0 means the whole object changed and
     * sets 0x1, which every block honours. Example: a change with id 86 (duration) sets 0x1000; in
     * executeBindings 0x1000 & 0x41001 is non-zero while every other mask gives zero, so only the
     * duration text is reread and reset.
     */
    private boolean onChangeViewModel(CustomShiftGapExtensionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // requestTypeLabelVisible
        else if (fieldId == 299) {
            // requestTypeLabelVisible, id 299, maps to 0x2. Each later branch follows the same
            // pattern of one id to one bit, doubling up to 0x20000 for gap.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // requestTypeLabel
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // periodEnabled
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // controlsEnabled
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // gapPeriods
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // selectedPeriodPosition
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // typeEnabled
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // typeVisible
        else if (fieldId == 445) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // types
        else if (fieldId == 446) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // selectedTypePosition
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // durationEnabled
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // duration
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // activityEnabled
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // activityVisible
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // activities
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // selectedActivityPosition
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // gap
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Any other property id is ignored, and no rebind follows from it.
        return false;
    }

    /**
     * Works in two phases: first it reads from the view model each value whose bit is set, then it
     * writes those values to views. A value is read and written only when its own bit, 0x1 or
     * 0x40000 is set, so unrelated views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the shared bits under the lock. Changes that arrive during
        // this pass set fresh bits in mDirtyFlags and are kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot switch objects partway
        // through the pass.
        CustomShiftGapExtensionViewModel viewModel = mViewModel;
        // These defaults are what a null view model leaves in place: false flags, 0 positions, and
        // null lists and strings. The colors, alphas and visibilities derived from those false
        // flags then give gray_light text, 0.3 alpha and hidden type and activity spinners.
        boolean viewModelDurationEnabled = false;
        int customShiftGapDurationTitleColor = 0;
        float viewModelDurationEnabledAlpha = 0;
        int customShiftGapDurationColor = 0;
        java.lang.String viewModelGap = null;
        int viewModelSelectedPeriodPosition = 0;
        int viewModelTypeVisibleVisibility = 0;
        java.lang.String viewModelDuration = null;
        int viewModelSelectedActivityPosition = 0;
        List<RequestableActivity> viewModelActivities = null;
        int viewModelActivityVisibleVisibility = 0;
        int viewModelSelectedTypePosition = 0;
        List<ExtensionType> viewModelTypes = null;
        boolean viewModelControlsEnabled = false;
        int viewModelControlsEnabledVisibility = 0;
        int viewModelControlsDisabledVisibility = 0;
        boolean viewModelPeriodEnabled = false;
        float viewModelPeriodEnabledAlpha = 0;
        int customShiftGapPeriodTitleColor = 0;
        java.lang.String viewModelRequestTypeLabel = null;
        boolean viewModelRequestTypeLabelVisible = false;
        int viewModelRequestTypeLabelVisibleVisibility = 0;
        boolean viewModelActivityEnabled = false;
        int customShiftGapActivityTitleColor = 0;
        float viewModelActivityEnabledAlpha = 0;
        boolean viewModelTypeEnabled = false;
        int customShiftGapExtGapColor = 0;
        float viewModelTypeEnabledAlpha = 0;
        int customShiftGapTypeTitleColor = 0;
        int customShiftGapExtGapTitleColor = 0;
        List<CustomShiftGapExtensionViewModel.GapPeriodWrapper> viewModelGapPeriods = null;

        // 0x7ffff covers all nineteen tracked bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Example for the duration row: mask 0x40801 is full refresh, durationEnabled (0x800)
            // and view model (0x1). With durationEnabled false, the title and value become
            // gray_light and the icon alpha 0.3; with true they are black at alpha 1.0.
            if ((dirtyFlags & 0x40801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationEnabled
                        viewModelDurationEnabled = viewModel.isDurationEnabled();
                    }

                    if((dirtyFlags & 0x40801L) != 0) {
                        if(viewModelDurationEnabled) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                    }


                    // read viewModel.durationEnabled ? @color/black : @color/gray_light
                    customShiftGapDurationTitleColor = viewModelDurationEnabled ? (getColorFromResource(this.customShiftGapDurationTitle, R.color.black)) : (getColorFromResource(this.customShiftGapDurationTitle, R.color.gray_light));
                    // read viewModel.durationEnabled ? 1.0f : 0.3f
                    viewModelDurationEnabledAlpha = viewModelDurationEnabled ? (1.0f) : (0.3f);
                    // read viewModel.durationEnabled ? @color/black : @color/gray_light
                    customShiftGapDurationColor = viewModelDurationEnabled ? (getColorFromResource(this.customShiftGapDuration, R.color.black)) : (getColorFromResource(this.customShiftGapDuration, R.color.gray_light));
            }
            // The gap text has its own bit, 0x20000, while its color and clickability come from
            // typeEnabled in a later block.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gap
                        viewModelGap = viewModel.getGap();
                    }
            }
            // Only the position is read here; the write phase applies it after the period list.
            if ((dirtyFlags & 0x40041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPeriodPosition
                        viewModelSelectedPeriodPosition = viewModel.getSelectedPeriodPosition();
                    }
            }
            // typeVisible maps to View.VISIBLE or View.GONE, so a hidden type spinner takes no
            // layout space.
            if ((dirtyFlags & 0x40101L) != 0) {
                    boolean viewModelTypeVisible = false;

                    if (viewModel != null) {
                        // read viewModel.typeVisible
                        viewModelTypeVisible = viewModel.isTypeVisible();
                    }

                    if((dirtyFlags & 0x40101L) != 0) {
                        if(viewModelTypeVisible) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read viewModel.typeVisible ? View.VISIBLE : View.GONE
                    viewModelTypeVisibleVisibility = viewModelTypeVisible ? (View.VISIBLE) : (View.GONE);
            }
            // The duration string is reread only when its own bit 0x1000 changes, not when
            // durationEnabled does.
            if ((dirtyFlags & 0x41001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
            }
            // selectedActivityPosition (0x10000) and activities (0x8000) have separate bits, so a
            // new list alone does not reapply the position, and a new position alone does not
            // reapply the list.
            if ((dirtyFlags & 0x50001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedActivityPosition
                        viewModelSelectedActivityPosition = viewModel.getSelectedActivityPosition();
                    }
            }
            if ((dirtyFlags & 0x48001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activities
                        viewModelActivities = viewModel.getActivities();
                    }
            }
            // activityVisible hides only the activity spinner; the activity title and icon are not
            // affected by this flag.
            if ((dirtyFlags & 0x44001L) != 0) {
                    boolean viewModelActivityVisible = false;

                    if (viewModel != null) {
                        // read viewModel.activityVisible
                        viewModelActivityVisible = viewModel.isActivityVisible();
                    }

                    if((dirtyFlags & 0x44001L) != 0) {
                        if(viewModelActivityVisible) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                    // read viewModel.activityVisible ? View.VISIBLE : View.GONE
                    viewModelActivityVisibleVisibility = viewModelActivityVisible ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x40401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTypePosition
                        viewModelSelectedTypePosition = viewModel.getSelectedTypePosition();
                    }
            }
            // The ExtensionType list goes to BindingUtils for the type spinner.
            if ((dirtyFlags & 0x40201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.types
                        viewModelTypes = viewModel.getTypes();
                    }
            }
            // controlsEnabled yields two opposite visibilities. True shows the period spinner and
            // hides the three None labels; false does the reverse.
            if ((dirtyFlags & 0x40011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controlsEnabled
                        viewModelControlsEnabled = viewModel.isControlsEnabled();
                    }

                    if((dirtyFlags & 0x40011L) != 0) {
                        if(viewModelControlsEnabled) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                    }


                    // read viewModel.controlsEnabled ? View.VISIBLE : View.GONE
                    viewModelControlsEnabledVisibility = viewModelControlsEnabled ? (View.VISIBLE) : (View.GONE);
                    // read viewModel.controlsEnabled ? View.GONE : View.VISIBLE
                    viewModelControlsDisabledVisibility = viewModelControlsEnabled ? (View.GONE) : (View.VISIBLE);
            }
            // periodEnabled only dims the period icon and recolors the period title. Unlike the
            // other rows, the spinner itself is not enabled or disabled by it.
            if ((dirtyFlags & 0x40009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.periodEnabled
                        viewModelPeriodEnabled = viewModel.isPeriodEnabled();
                    }

                    if((dirtyFlags & 0x40009L) != 0) {
                        if(viewModelPeriodEnabled) {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }


                    // read viewModel.periodEnabled ? 1.0f : 0.3f
                    viewModelPeriodEnabledAlpha = viewModelPeriodEnabled ? (1.0f) : (0.3f);
                    // read viewModel.periodEnabled ? @color/black : @color/gray_light
                    customShiftGapPeriodTitleColor = viewModelPeriodEnabled ? (getColorFromResource(this.customShiftGapPeriodTitle, R.color.black)) : (getColorFromResource(this.customShiftGapPeriodTitle, R.color.gray_light));
            }
            // The request type label text and its visibility have separate bits, 0x4 and 0x2, so
            // they update independently.
            if ((dirtyFlags & 0x40005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestTypeLabel
                        viewModelRequestTypeLabel = viewModel.getRequestTypeLabel();
                    }
            }
            // This visibility drives the Group rather than a single view.
            if ((dirtyFlags & 0x40003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestTypeLabelVisible
                        viewModelRequestTypeLabelVisible = viewModel.isRequestTypeLabelVisible();
                    }

                    if((dirtyFlags & 0x40003L) != 0) {
                        if(viewModelRequestTypeLabelVisible) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read viewModel.requestTypeLabelVisible ? View.VISIBLE : View.GONE
                    viewModelRequestTypeLabelVisibleVisibility = viewModelRequestTypeLabelVisible ? (View.VISIBLE) : (View.GONE);
            }
            // activityEnabled sets the spinner's clickable and enabled state together with its
            // title color and icon alpha.
            if ((dirtyFlags & 0x42001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityEnabled
                        viewModelActivityEnabled = viewModel.isActivityEnabled();
                    }

                    if((dirtyFlags & 0x42001L) != 0) {
                        if(viewModelActivityEnabled) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                    }


                    // read viewModel.activityEnabled ? @color/black : @color/gray_light
                    customShiftGapActivityTitleColor = viewModelActivityEnabled ? (getColorFromResource(this.customShiftGapActivityTitle, R.color.black)) : (getColorFromResource(this.customShiftGapActivityTitle, R.color.gray_light));
                    // read viewModel.activityEnabled ? 1.0f : 0.3f
                    viewModelActivityEnabledAlpha = viewModelActivityEnabled ? (1.0f) : (0.3f);
            }
            // typeEnabled governs two rows at once: the type spinner and the gap text, including
            // their titles, icons and the gap click handler.
            if ((dirtyFlags & 0x40081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeEnabled
                        viewModelTypeEnabled = viewModel.isTypeEnabled();
                    }

                    if((dirtyFlags & 0x40081L) != 0) {
                        if(viewModelTypeEnabled) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                    }


                    // read viewModel.typeEnabled ? @color/black : @color/gray_light
                    customShiftGapExtGapColor = viewModelTypeEnabled ? (getColorFromResource(this.customShiftGapExtGap, R.color.black)) : (getColorFromResource(this.customShiftGapExtGap, R.color.gray_light));
                    // read viewModel.typeEnabled ? 1.0f : 0.3f
                    viewModelTypeEnabledAlpha = viewModelTypeEnabled ? (1.0f) : (0.3f);
                    // read viewModel.typeEnabled ? @color/black : @color/gray_light
                    customShiftGapTypeTitleColor = viewModelTypeEnabled ? (getColorFromResource(this.customShiftGapTypeTitle, R.color.black)) : (getColorFromResource(this.customShiftGapTypeTitle, R.color.gray_light));
                    // read viewModel.typeEnabled ? @color/black : @color/gray_light
                    customShiftGapExtGapTitleColor = viewModelTypeEnabled ? (getColorFromResource(this.customShiftGapExtGapTitle, R.color.black)) : (getColorFromResource(this.customShiftGapExtGapTitle, R.color.gray_light));
            }
            // gapPeriods is a list of GapPeriodWrapper items for the period spinner.
            if ((dirtyFlags & 0x40021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gapPeriods
                        viewModelGapPeriods = viewModel.getGapPeriods();
                    }
            }
        }
        // Write phase: each block repeats the mask of the read block that computed its values, so
        // a view is written only when its inputs were reread in this pass.
        if ((dirtyFlags & 0x42001L) != 0) {

            // Clickable and enabled follow the same flag.
            this.customShiftGapActivity.setClickable(viewModelActivityEnabled);
            this.customShiftGapActivity.setEnabled(viewModelActivityEnabled);
            this.customShiftGapActivityTitle.setTextColor(customShiftGapActivityTitleColor);
            // View.setAlpha exists from API level 11, so on older devices the icon is not dimmed.
            if (getBuildSdkInt() >= 11) {

                    this.customShiftGapActivityIcon.setAlpha(viewModelActivityEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            this.customShiftGapActivity.setVisibility(viewModelActivityVisibleVisibility);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            // Within one pass, the list overload runs before the position overload below. The
            // period and type spinners use the same order.
            BindingUtils.setSpinnerProperties(this.customShiftGapActivity, viewModelActivities);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            BindingUtils.setSpinnerProperties(this.customShiftGapActivity, viewModelSelectedActivityPosition);
        }
        // Runs only on a full refresh, not when the view model is swapped. The callbacks read
        // mViewModel each time they fire, so they keep working after setViewModel.
        if ((dirtyFlags & 0x40000L) != 0) {

            // No nothing-selected handler and no inverse listener are given. Selections reach the
            // view model only through the callbacks, not through two-way binding.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.customShiftGapActivity, mCallback19, (AdapterViewBindingAdapter.OnNothingSelected)null, (InverseBindingListener)null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.customShiftGapPeriod, mCallback17, (AdapterViewBindingAdapter.OnNothingSelected)null, (InverseBindingListener)null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.customShiftGapType, mCallback18, (AdapterViewBindingAdapter.OnNothingSelected)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            // The None labels always take the opposite visibility to the period spinner.
            this.customShiftGapActivityNone.setVisibility(viewModelControlsDisabledVisibility);
            this.customShiftGapNone.setVisibility(viewModelControlsDisabledVisibility);
            this.customShiftGapPeriod.setVisibility(viewModelControlsEnabledVisibility);
            this.customShiftGapTypeNone.setVisibility(viewModelControlsDisabledVisibility);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            TextViewBindingAdapter.setText(this.customShiftGapDuration, viewModelDuration);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            this.customShiftGapDuration.setTextColor(customShiftGapDurationColor);
            this.customShiftGapDuration.setEnabled(viewModelDurationEnabled);
            // Sets the click listener and makes the view clickable only when durationEnabled is
            // true, so taps on a disabled duration field do not reach onDurationClick.
            ViewBindingAdapter.setOnClick(this.customShiftGapDuration, mCallback21, viewModelDurationEnabled);
            this.customShiftGapDurationTitle.setTextColor(customShiftGapDurationTitleColor);
            if (getBuildSdkInt() >= 11) {

                    this.customShiftGapDurationIcon.setAlpha(viewModelDurationEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            this.customShiftGapExtGap.setEnabled(viewModelTypeEnabled);
            this.customShiftGapExtGap.setTextColor(customShiftGapExtGapColor);
            // Uses the same pattern for the gap text, gated by typeEnabled rather than by a
            // gap-specific flag.
            ViewBindingAdapter.setOnClick(this.customShiftGapExtGap, mCallback20, viewModelTypeEnabled);
            this.customShiftGapExtGapTitle.setTextColor(customShiftGapExtGapTitleColor);
            this.customShiftGapType.setClickable(viewModelTypeEnabled);
            this.customShiftGapType.setEnabled(viewModelTypeEnabled);
            this.customShiftGapTypeTitle.setTextColor(customShiftGapTypeTitleColor);
            if (getBuildSdkInt() >= 11) {

                    this.customShiftGapExtGapIcon.setAlpha(viewModelTypeEnabledAlpha);
                    this.customShiftGapTypeIcon.setAlpha(viewModelTypeEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            TextViewBindingAdapter.setText(this.customShiftGapExtGap, viewModelGap);
        }
        // Period list and position follow the same list-then-position order as the activity
        // spinner.
        if ((dirtyFlags & 0x40021L) != 0) {

            BindingUtils.setSpinnerProperties(this.customShiftGapPeriod, viewModelGapPeriods);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            BindingUtils.setSpinnerProperties(this.customShiftGapPeriod, viewModelSelectedPeriodPosition);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            if (getBuildSdkInt() >= 11) {

                    this.customShiftGapPeriodIcon.setAlpha(viewModelPeriodEnabledAlpha);
            }
            this.customShiftGapPeriodTitle.setTextColor(customShiftGapPeriodTitleColor);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            TextViewBindingAdapter.setText(this.customShiftGapPeriodRequestLabel, viewModelRequestTypeLabel);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            this.customShiftGapType.setVisibility(viewModelTypeVisibleVisibility);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            BindingUtils.setSpinnerProperties(this.customShiftGapType, viewModelTypes);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            BindingUtils.setSpinnerProperties(this.customShiftGapType, viewModelSelectedTypePosition);
        }
        if ((dirtyFlags & 0x40003L) != 0) {

            // Hiding the Group hides every view it references, driven by requestTypeLabelVisible.
            this.mboundView1.setVisibility(viewModelRequestTypeLabelVisibleVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemSelected(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Dispatches spinner selections by source id and passes the selected position,
        // callbackArg_2, to the view model. Nothing happens if no view model is set, and ids other
        // than 1, 2 and 4 fall through the switch.
        boolean viewModelNotNull = false;
        // localize variables for thread safety
        CustomShiftGapExtensionViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Id 2 is mCallback18, attached to the type spinner.
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onTypeSelected(callbackArg_2);
                }
                break;
            }
            // Id 1 is mCallback17, attached to the period spinner.
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onPeriodSelected(callbackArg_2);
                }
                break;
            }
            // Id 4 is mCallback19, attached to the activity spinner.
            case 4: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onActivitySelected(callbackArg_2);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches clicks by source id. The clicked view is not passed on; only the matching
        // view model method is called, and a null view model makes the click do nothing.
        boolean viewModelNotNull = false;
        // localize variables for thread safety
        CustomShiftGapExtensionViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Id 3 is mCallback21, the duration text's click listener.
            case 3: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onDurationClick();
                }
                break;
            }
            // Id 5 is mCallback20, the gap text's click listener.
            case 5: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onGapClick();
                }
                break;
            }
        }
    }
}
