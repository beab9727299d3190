/*
 * Binds a ScheduleDetailsViewModel to the activity_schedule_details views. setViewModel registers
 * the model in observer slot 0, and onChangeViewModel turns each reported property id into one bit
 * of mDirtyFlags. executeBindings copies and clears that mask under the lock. It then calls only
 * the getters whose property bit, the model bit 0x1 or the initial bit 0x4000 is set, and pushes
 * the results to text, background, drawable and visibility setters guarded by the same masks.
 * Visibility values come from three booleans: isSameDay, commentVisible and workplaceVisible.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.schedule.ScheduleDetailsViewModel;

public class ActivityScheduleDetailsBindingImpl extends ActivityScheduleDetailsBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the seven views reached only by id to
     * binding slots 15 to 21, after the fifteen tagged views in slots 0 to 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_start, 15);
        sViewsWithIds.put(R.id.guideLineEnd, 16);
        sViewsWithIds.put(R.id.schedule_Details_bottom_decoration, 17);
        sViewsWithIds.put(R.id.schedule_details_over_night_date_container, 18);
        sViewsWithIds.put(R.id.schedule_details_from_title, 19);
        sViewsWithIds.put(R.id.schedule_details_to_title, 20);
        sViewsWithIds.put(R.id.schedule_details_comment_title, 21);
    }
    /**
     * These views are bound by tag but have no public field: the root ConstraintLayout, a view
     * whose background takes color, and three LinearLayouts whose visibility follows isSameDay.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ActivityScheduleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count: 15 tagged views plus 7 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model is observed. Each cast picks the slot
        // for its field; for example, guideLineEnd comes from slot 16 and guideLineStart from slot
        // 15, as sViewsWithIds records.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on each tagged view. The id-only views in slots 15 to 21 carry no
        // such tag and are skipped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.scheduleDetailsBackgroundDecorationStart.setTag(null);
        this.scheduleDetailsCommentContainer.setTag(null);
        this.scheduleDetailsCommentValue.setTag(null);
        this.scheduleDetailsDate.setTag(null);
        this.scheduleDetailsDescription.setTag(null);
        this.scheduleDetailsFromValue.setTag(null);
        this.scheduleDetailsTime.setTag(null);
        this.scheduleDetailsToValue.setTag(null);
        this.scheduleWorkplaceIcon.setTag(null);
        this.scheduleWorkplaceTitle.setTag(null);
        // Marks the root with this binding, then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the initial flag, flag 14. Every guard in executeBindings includes it,
                // so the first pass calls every getter and sets every bound view even if no
                // property has fired.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit (initial, model or property) is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 463 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (463 == variableId) {
            setViewModel((ScheduleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleDetailsViewModel ViewModel) {
        // updateRegistration moves the property listener from the previous model to this one, or
        // drops it when the argument is null. Later changes then arrive in onFieldChange with slot
        // 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every guard, so a new model, or null, refreshes all views on the
            // next pass. notifyPropertyChanged(463) tells observers of this binding's viewModel
            // property, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ScheduleDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ScheduleDetailsViewModel ViewModel, int fieldId) {
        // field id 0 stands for any property of the view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) { // borderColor
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) { // color
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) { // description
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 205) { // isSameDay
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 382) { // startTime
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) { // endTime
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 76) { // date
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 429) { // time
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 49) { // commentVisible
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 46) { // comment
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 479) { // workplaceDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 481) { // workplaceVisible
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 480) { // workplaceTitle
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Ids not listed above set no bit. Returning false means the base class does not request a
        // rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. A property change that arrives during the
        // pass sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These locals hold defaults (null, 0, false) that remain when viewModel is null. They
            // reach a view only inside the guard that matches the block that computed them.
            java.lang.String viewModelComment = null;
            java.lang.String viewModelWorkplaceTitle = null;
            int viewModelColor = 0;
            java.lang.String viewModelStartTime = null;
            boolean viewModelCommentVisible = false;
            int viewModelCommentVisibleVGONE = 0;
            int viewModelWorkplaceVisibleVGONE = 0;
            android.graphics.drawable.Drawable viewModelWorkplaceDrawable = null;
            int viewModelIsSameDayBooleanViewVISIBLEViewGONE = 0;
            java.lang.String viewModelTime = null;
            java.lang.String viewModelEndTime = null;
            int viewModelWorkplaceVisibleVISIBLEViewGONE = 0;
            java.lang.String viewModelDate = null;
            boolean viewModelIsSameDay = false;
            int viewModelBorderColor = 0;
            int viewModelIsSameDayBooleanViewGONEViewVISIBLE = 0;
            boolean viewModelWorkplaceVisible = false;
            // Reads the field once, so the whole pass works with one model even if setViewModel
            // runs meanwhile.
            com.calbeno.myday.schedule.ScheduleDetailsViewModel viewModel = mViewModel;
            java.lang.String viewModelDescription = null;

        // 0x7fff covers flags 0 to 14. If none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x4011 combines the initial bit 0x4000, the isSameDay bit 0x10 and the model bit
            // 0x1. Each block below follows the same pattern with its own property bit.
            if ((dirtyFlags & 0x4011L) != 0) {

                    // read viewModel.isSameDay
                    viewModelIsSameDay = false;
                if ((dirtyFlags & 0x4011L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isSameDay
                        viewModelIsSameDay = viewModel.getIsSameDay();
                    }
                    if((dirtyFlags & 0x4011L) != 0) {
                        // Flags 15 to 18 only record which branch was taken. No guard in this
                        // method tests them.
                        if(viewModelIsSameDay) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                // When isSameDay is false, which is also the value used for a null
                                // model, the opposite pair of branch flags is set.
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }


                    // read viewModel.isSameDay ? View.VISIBLE : View.GONE
                    viewModelIsSameDayBooleanViewVISIBLEViewGONE = ((viewModelIsSameDay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isSameDay ? View.GONE : View.VISIBLE
                    viewModelIsSameDayBooleanViewGONEViewVISIBLE = ((viewModelIsSameDay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The workplace title block needs bit 0x2000, or the model or initial bit.
            if ((dirtyFlags & 0x6001L) != 0) {


                    // read viewModel.workplaceTitle
                    viewModelWorkplaceTitle = null;
                if ((dirtyFlags & 0x6001L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.workplaceTitle
                        viewModelWorkplaceTitle = viewModel.getWorkplaceTitle();
                    }
                }
            }
            // startTime is bit 0x20. Its value fills the "from" text view further down.
            if ((dirtyFlags & 0x4021L) != 0) {


                    // read viewModel.startTime
                    viewModelStartTime = null;
                if ((dirtyFlags & 0x4021L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                }
            }
            // The drawable is read under bit 0x800, which is separate from the workplaceVisible
            // bit 0x1000. A visibility change therefore does not call getWorkplaceDrawable again.
            if ((dirtyFlags & 0x4801L) != 0) {


                    // read viewModel.workplaceDrawable
                    viewModelWorkplaceDrawable = null;
                if ((dirtyFlags & 0x4801L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.workplaceDrawable
                        viewModelWorkplaceDrawable = viewModel.getWorkplaceDrawable();
                    }
                }
            }
            // time, bit 0x100, fills scheduleDetailsTime, a separate view from date, which uses
            // bit 0x80.
            if ((dirtyFlags & 0x4101L) != 0) {


                    // read viewModel.time
                    viewModelTime = null;
                if ((dirtyFlags & 0x4101L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                }
            }
            // workplaceVisible yields two equal values, one for the icon and one for the title, so
            // both views are always VISIBLE or GONE together.
            if ((dirtyFlags & 0x5001L) != 0) {


                    // read viewModel.workplaceVisible
                    viewModelWorkplaceVisible = false;
                if ((dirtyFlags & 0x5001L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.workplaceVisible
                        viewModelWorkplaceVisible = viewModel.isWorkplaceVisible();
                    }
                    // Flags 19 and 20 only record the branch; nothing tests them later.
                    if((dirtyFlags & 0x5001L) != 0) {
                        if(viewModelWorkplaceVisible) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }


                    // read viewModel.workplaceVisible ? View.VISIBLE : View.GONE
                    viewModelWorkplaceVisibleVISIBLEViewGONE = ((viewModelWorkplaceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.workplaceVisible ? View.VISIBLE : View.GONE
                    viewModelWorkplaceVisibleVGONE = ((viewModelWorkplaceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // color, bit 0x4, becomes mboundView2's background. borderColor, bit 0x2, becomes the
            // start decoration's background.
            if ((dirtyFlags & 0x4005L) != 0) {


                    // read viewModel.color
                    viewModelColor = 0;
                if ((dirtyFlags & 0x4005L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                }
            }
            // A false commentVisible, or a null model, yields GONE for the comment container.
            if ((dirtyFlags & 0x4201L) != 0) {


                    // read viewModel.commentVisible
                    viewModelCommentVisible = false;
                if ((dirtyFlags & 0x4201L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.commentVisible
                        viewModelCommentVisible = viewModel.isCommentVisible();
                    }
                    // Flags 21 and 22 only record the branch taken.
                    if((dirtyFlags & 0x4201L) != 0) {
                        if(viewModelCommentVisible) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }


                    // read viewModel.commentVisible ? View.VISIBLE : View.GONE
                    viewModelCommentVisibleVGONE = ((viewModelCommentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model leaves borderColor at 0.
            if ((dirtyFlags & 0x4003L) != 0) {


                    // read viewModel.borderColor
                    viewModelBorderColor = 0;
                if ((dirtyFlags & 0x4003L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.borderColor
                        viewModelBorderColor = viewModel.getBorderColor();
                    }
                }
            }
            // comment, bit 0x400, sets only the value text view. The comment title is an id-only
            // view and is never written here.
            if ((dirtyFlags & 0x4401L) != 0) {


                    // read viewModel.comment
                    viewModelComment = null;
                if ((dirtyFlags & 0x4401L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                }
            }
            // endTime, bit 0x40, fills the "to" text view.
            if ((dirtyFlags & 0x4041L) != 0) {


                    // read viewModel.endTime
                    viewModelEndTime = null;
                if ((dirtyFlags & 0x4041L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                }
            }
            // date, bit 0x80, fills scheduleDetailsDate.
            if ((dirtyFlags & 0x4081L) != 0) {


                    // read viewModel.date
                    viewModelDate = null;
                if ((dirtyFlags & 0x4081L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                }
            }
            // description, bit 0x8, fills scheduleDetailsDescription.
            if ((dirtyFlags & 0x4009L) != 0) {


                    // read viewModel.description
                    viewModelDescription = null;
                if ((dirtyFlags & 0x4009L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                }
            }
        }
        // convertColorToDrawable wraps the int in a ColorDrawable. With a null model the colour
        // stays 0, whose alpha is 0, giving a transparent background.
        if ((dirtyFlags & 0x4005L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor));
        }
        // isSameDay true shows mboundView8 and hides mboundView4 and mboundView6. False, including
        // a null model, shows mboundView4 and mboundView6 and hides mboundView8.
        if ((dirtyFlags & 0x4011L) != 0) {

            this.mboundView4.setVisibility(viewModelIsSameDayBooleanViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsSameDayBooleanViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsSameDayBooleanViewVISIBLEViewGONE);
        }
        // Applies borderColor to the start decoration view in the same way as color above.
        if ((dirtyFlags & 0x4003L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scheduleDetailsBackgroundDecorationStart, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBorderColor));
        }
        // Only this container's visibility follows commentVisible. The value text inside it is set
        // separately under 0x4401.
        if ((dirtyFlags & 0x4201L) != 0) {

            this.scheduleDetailsCommentContainer.setVisibility(viewModelCommentVisibleVGONE);
        }
        // Each text setter runs only under its own guard. TextViewBindingAdapter.setText leaves
        // the view alone when the new text equals the current one.
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDetailsCommentValue, viewModelComment);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDetailsDate, viewModelDate);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDetailsDescription, viewModelDescription);
        }
        // startTime goes to the "from" value, and endTime goes to the "to" value below.
        if ((dirtyFlags & 0x4021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDetailsFromValue, viewModelStartTime);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDetailsTime, viewModelTime);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDetailsToValue, viewModelEndTime);
        }
        // A null drawable, including one from a null model, clears the icon image.
        if ((dirtyFlags & 0x4801L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.scheduleWorkplaceIcon, viewModelWorkplaceDrawable);
        }
        // Under 0x5001 the icon and the title share one visibility, which is GONE when the model
        // is null.
        if ((dirtyFlags & 0x5001L) != 0) {

            this.scheduleWorkplaceIcon.setVisibility(viewModelWorkplaceVisibleVISIBLEViewGONE);
            this.scheduleWorkplaceTitle.setVisibility(viewModelWorkplaceVisibleVGONE);
        }
        // The title text is set under 0x2000, independently of its visibility under 0x1000.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleWorkplaceTitle, viewModelWorkplaceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.borderColor
        flag 2 (0x4L): viewModel.color
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.isSameDay
        flag 5 (0x20L): viewModel.startTime
        flag 6 (0x40L): viewModel.endTime
        flag 7 (0x80L): viewModel.date
        flag 8 (0x100L): viewModel.time
        flag 9 (0x200L): viewModel.commentVisible
        flag 10 (0x400L): viewModel.comment
        flag 11 (0x800L): viewModel.workplaceDrawable
        flag 12 (0x1000L): viewModel.workplaceVisible
        flag 13 (0x2000L): viewModel.workplaceTitle
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.isSameDay ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isSameDay ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isSameDay ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.isSameDay ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): viewModel.workplaceVisible ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.workplaceVisible ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.commentVisible ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.commentVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
