/*
 * Concrete binding for one vertical shift bid row, driven by a MainModel item plus a position, a
 * click listener and a clickable flag. The item is observed through slot 0, so a property change
 * on it lands in onChangeItem, which sets a dirty bit just as the setters do. executeBindings
 * takes the mask and derives the check icon and selected state from item.isChecked, the inner list
 * from item.getItems, and the row's clickability. Column widths and click listeners are applied
 * only on a full refresh. Clicks on the check image and on the inner list both call
 * onItemClickListener with the stored position.
 */
package com.calbeno.myday.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.generated.callback.OnClickListener;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel;
import com.calbeno.myday.shiftbid.model.MainModel;
import com.calbeno.myday.shiftbid.view.FullShiftBidTableInnerRecyclerView;
import com.calbeno.myday.util.DataBindingAdapters;

import java.util.List;

public class FullShiftBidVerticalListItemBindingImpl extends FullShiftBidVerticalListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback66;
    private long mDirtyFlags = -1L;

    public FullShiftBidVerticalListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullShiftBidVerticalListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot, used for the item. The bindings
        // hold the row at index 0, the check image at 1 and the inner list at 2.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (FullShiftBidTableInnerRecyclerView) bindings[2]
            );
        this.ivShiftBidCheck.setTag(null);
        this.rlShiftBidItem.setTag(null);
        this.rvListItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        // Created before invalidateAll so the first full bind can install them.
        mCallback66 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and it is the only bit that applies widths and
                // click listeners.
                mDirtyFlags = 0x40L;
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
        if (226 == variableId) {
            setItem((MainModel) variable);
        }
        else if (291 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException. The same
            // applies to the boolean cast for id 163.
            setPosition((int) variable);
        }
        else if (257 == variableId) {
            setOnItemClickListener((OnItemClickListener) variable);
        }
        else if (163 == variableId) {
            setIsClickable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainModel Item) {
        // Moves the observer from the previous item to this one, so changes on a row's old item no
        // longer touch this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setIsClickable(boolean IsClickable) {
        this.mIsClickable = IsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MainModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item dirty (0x1), which recomputes both the check state and the
     * items. Id 43 dirties just the check state (0x10) and id 227 just the list (0x20). Returning
     * true makes the framework rebind, and any other id is ignored.
     */
    private boolean onChangeItem(MainModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 227) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainModel item = mItem;
        int position = mPosition;
        OnItemClickListener onItemClickListener = mOnItemClickListener;
        boolean isClickable = mIsClickable;
        List itemsItemsList = null;
        boolean isCheckedItemIsChecked = false;
        Drawable ivShiftBidCheckDrawable = null;
        int scrollableHorizontalAreaWidth = 0;
        int nonScrollableHorizontalItemWidth = 0;

        // 0x71 covers the item, its check state, its items and the full refresh. If only the
        // position or the listener changed, nothing here is read.
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // With a null item the check state stays false and the list stays null. The row
                // then shows no icon, is not selected, and the inner list receives null.
                if (item != null) {
                    // read item.isChecked
                    isCheckedItemIsChecked = item.isChecked();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(isCheckedItemIsChecked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read item.isChecked ? @drawable/ic_check : null
                ivShiftBidCheckDrawable = (isCheckedItemIsChecked) ? AppCompatResources.getDrawable(this.ivShiftBidCheck.getContext(), R.drawable.ic_check) : null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.items
                    itemsItemsList = item.getItems();
                }
            }
        }
        // The widths are static values read only here, so later changes to them reach an existing
        // row only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            scrollableHorizontalAreaWidth = FullPeriodShiftBidViewModel.getDynamicScrollableHorizontalAreaWidth();
            nonScrollableHorizontalItemWidth = FullPeriodShiftBidViewModel.getDynamicNonScrollableHorizontalItemWidth();

            DataBindingAdapters.setLayoutWidthDynamic(this.ivShiftBidCheck, nonScrollableHorizontalItemWidth);
            this.ivShiftBidCheck.setOnClickListener(mCallback65);
            DataBindingAdapters.setLayoutWidthDynamic(this.rvListItem, scrollableHorizontalAreaWidth);
            this.rvListItem.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivShiftBidCheck, ivShiftBidCheckDrawable);
            // Selection follows the same flag as the icon: for example, isChecked true gives
            // ic_check and a selected row.
            this.rlShiftBidItem.setSelected(isCheckedItemIsChecked);
        }
        // 0x48 is the clickable bit or the full refresh. setIsClickable alone leaves the mask at
        // 0x8, and only this branch runs.
        if ((dirtyFlags & 0x48L) != 0) {
            this.rlShiftBidItem.setClickable(isClickable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs when the item was replaced (0x1), its items changed (0x20), or a full refresh
            // is pending (0x40).
            this.rvListItem.setItems(itemsItemsList);
        }
    }
    /**
     * The listener and position are copied at click time, so a click reports the position last
     * passed to setPosition. With no listener, the click does nothing.
     */
    private void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean onItemClickListenerJavaLangObjectNull = false;
        OnItemClickListener onItemClickListener = mOnItemClickListener;
        int position = mPosition;

        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(callbackArg_0, position);
        }
    }
    /**
     * Same forwarding as for id 2, used here for the check image.
     */
    private void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean onItemClickListenerJavaLangObjectNull = false;
        OnItemClickListener onItemClickListener = mOnItemClickListener;
        int position = mPosition;

        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(callbackArg_0, position);
        }
    }
    /**
     * Routes by the source id given to each OnClickListener. Any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): isClickable
        flag 4 (0x10L): item.isChecked
        flag 5 (0x20L): item.items
        flag 6 (0x40L): null
        flag 7 (0x80L): item.isChecked ? @drawable/ic_check : null (false)
        flag 8 (0x100L): item.isChecked ? @drawable/ic_check : null (true)
    flag mapping end*/
}
