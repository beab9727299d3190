/*
 * Binds the info screen's views to an InfoViewModel and its InfoRequest, tracking what needs
 * refreshing in the bit set mDirtyFlags. Setting the model, a property change reported by either
 * observed object, or invalidateAll each set bits and request a rebind. executeBindings then takes
 * and clears the bits under a lock and refreshes only the views whose mask matches. Four click
 * listeners route into _internalCallbackOnClick by numeric id and forward to the model, and an
 * inverse listener copies the analytics switch state back into the request. The request is
 * observed as local field 0 and the model as local field 1; executeBindings re-registers the
 * request on each pass, so a replaced request is picked up.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class FragmentInfoBindingImpl extends FragmentInfoBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 14 to 21 have ids but no expressions, so they are reached only through
        // this id-to-index table; mapBindings sizes its array at 22 to hold indices 0 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlInfoTimeOffSummaryTitleWrapper, 14);
        sViewsWithIds.put(R.id.tvInfoTimeOffSummaryTitle, 15);
        sViewsWithIds.put(R.id.tvInfoTimeOffSummaryTotal, 16);
        sViewsWithIds.put(R.id.tvInfoMessages, 17);
        sViewsWithIds.put(R.id.tvMessagesShow, 18);
        sViewsWithIds.put(R.id.tvWalkthroughShow, 19);
        sViewsWithIds.put(R.id.tvSignOut, 20);
        sViewsWithIds.put(R.id.tvLicenseShow, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback74;
    @NonNull
    private final android.view.View.OnClickListener mCallback72;
    @NonNull
    private final android.view.View.OnClickListener mCallback73;
    @NonNull
    private final android.view.View.OnClickListener mCallback71;
    @NonNull
    private androidx.databinding.InverseBindingListener scInfoAnalyticsSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInfoViewModel.mRequest.isAnalyticsViaNotificationsEnabled
            boolean isAnalyticsViaNotificationsEnabled = scInfoAnalyticsSwitch.isChecked();
            // Reads the outer binding's field at call time, so a model set after the listener was
            // installed still receives the value.
            com.calbeno.myday.information.InfoViewModel mInfoViewModel = FragmentInfoBindingImpl.this.mInfoViewModel;
            if (mInfoViewModel != null) {
                // mInfoViewModel.mRequest
                com.calbeno.myday.information.InfoViewModel.InfoRequest mInfoViewModelMRequest = mInfoViewModel.mRequest;
                if (mInfoViewModelMRequest != null) {
                    mInfoViewModelMRequest.setIsAnalyticsViaNotificationsEnabled(isAnalyticsViaNotificationsEnabled);
                }
            }
        }
    };

    // State
    private long mDirtyFlags = -1L;

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 22 slots: bound views at indices 0 to 13 and the
        // id-only views from sViewsWithIds at 14 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the request and the model. Each bindings
        // index is cast to the type the parent constructor expects; for example, index 13 becomes
        // scInfoAnalyticsSwitch.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // The bound views' tags are cleared once their references are held; setRootTag then
        // records this binding on the root so later lookups by view can find it.
        this.flAnalyticsWrapper.setTag(null);
        this.flInfoLicensetWrapper.setTag(null);
        this.flInfoWalkthroughWrapper.setTag(null);
        this.llInfoTimeOffSummaryWrapper.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlMessagesWrapper.setTag(null);
        this.rlSignOutWrapper.setTag(null);
        this.rvInfoTimeOffSummaryRecyclerView.setTag(null);
        this.scInfoAnalyticsSwitch.setTag(null);
        this.tvInfoMessagesCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 messages, 2
        // walkthrough, 3 sign out, 4 license. The listeners are attached only when bit 0x80 is
        // set.
        mCallback72 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Sets only 0x80, which every mask in executeBindings includes, so the first pass
        // refreshes every view and attaches the listeners; this replaces the initial all-ones
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x80 alone already selects
                // every branch of executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is waiting for executeBindings, which resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153 is the same id setInfoViewModel passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (153 == variableId) {
            setInfoViewModel((com.calbeno.myday.information.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoViewModel(@Nullable com.calbeno.myday.information.InfoViewModel InfoViewModel) {
        // Moves the local-field-1 observer from the previous model to this one before storing it,
        // so an abandoned model's changes stop marking this binding dirty.
        updateRegistration(1, InfoViewModel);
        this.mInfoViewModel = InfoViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask except the listener-only 0x80 check, so a new model
            // refreshes all values; the request is re-read from it in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 for the request, 1 for the
        // model. Returning true tells the base class to schedule a rebind; false means nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoViewModelMRequest((com.calbeno.myday.information.InfoViewModel.InfoRequest) object, fieldId);
            case 1 :
                return onChangeInfoViewModel((com.calbeno.myday.information.InfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoViewModelMRequest(com.calbeno.myday.information.InfoViewModel.InfoRequest InfoViewModelMRequest, int fieldId) {
        // fieldId 0 means the whole request reported a change, so it sets bit 0x1, which all five
        // request masks contain. Each other id sets one bit used by one mask; for example, 202
        // sets 0x4, matched only by 0x87 (plus the shared bits), so just the time-off summary
        // visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Ids not listed here are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeInfoViewModel(com.calbeno.myday.information.InfoViewModel InfoViewModel, int fieldId) {
        // Only a whole-model change is handled. Bit 0x2 makes the next pass re-read the request,
        // the application details and the message count.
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
            // Copying and zeroing under the lock means a change arriving during binding sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or request is null: false flags become View.GONE,
        // the text and the list stay null, and the switch is set unchecked.
        int infoViewModelTimeOffSummaryVisibility = 0;
        java.lang.String infoViewModelApplicationDetails = null;
        java.lang.String infoViewModelMessagesCount = null;
        com.calbeno.myday.information.InfoViewModel.InfoRequest InfoViewModelMRequest = null;
        int infoViewModelMessagesSectionVisibility = 0;
        java.util.List infoViewModelData = null;
        boolean infoViewModelIsDebugSectionVisible = false;
        int infoViewModelDebugSectionVisibility = 0;
        boolean infoViewModelIsAnalyticsViaNotificationsEnabled = false;
        boolean infoViewModelIsPersonalTimeOffSummaryVisible = false;
        boolean infoViewModelIsMessagesSectionVisible = false;
        com.calbeno.myday.information.InfoViewModel infoViewModel = mInfoViewModel;

        if ((dirtyFlags & 0xffL) != 0) {

            if (infoViewModel != null) {
                // read infoViewModel.mRequest
                InfoViewModelMRequest = infoViewModel.mRequest;
            }
            // Re-registering here follows the model's current request, so a request swapped in
            // since the last pass becomes the observed one; a null request drops the observer.
            updateRegistration(0, InfoViewModelMRequest);

            // 0x93 combines the request-wide bit 0x1, the model bit 0x2, the full-invalidate bit
            // 0x80 and the messages-section bit 0x10.
            if ((dirtyFlags & 0x93L) != 0) {

                if (InfoViewModelMRequest != null) {
                    // read infoViewModel.mRequest.isMessagesSectionVisible
                    infoViewModelIsMessagesSectionVisible = InfoViewModelMRequest.getIsMessagesSectionVisible();
                }
                if((dirtyFlags & 0x93L) != 0) {
                    if(infoViewModelIsMessagesSectionVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read infoViewModel.mRequest.isMessagesSectionVisible ? View.VISIBLE : View.GONE
                    infoViewModelMessagesSectionVisibility = ((infoViewModelIsMessagesSectionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc3 adds bit 0x40 to the shared bits; the switch value is read here and applied at
            // the end of the method.
            if ((dirtyFlags & 0xc3L) != 0) {

                if (InfoViewModelMRequest != null) {
                    // read infoViewModel.mRequest.isAnalyticsViaNotificationsEnabled
                    infoViewModelIsAnalyticsViaNotificationsEnabled = InfoViewModelMRequest.getIsAnalyticsViaNotificationsEnabled();
                }
            }
            // 0x87 adds bit 0x4; the resulting visibility is applied to
            // llInfoTimeOffSummaryWrapper.
            if ((dirtyFlags & 0x87L) != 0) {

                if (InfoViewModelMRequest != null) {
                    // read infoViewModel.mRequest.isPersonalTimeOffSummaryVisible
                    infoViewModelIsPersonalTimeOffSummaryVisible = InfoViewModelMRequest.getIsPersonalTimeOffSummaryVisible();
                }
                if((dirtyFlags & 0x87L) != 0) {
                    if(infoViewModelIsPersonalTimeOffSummaryVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read infoViewModel.mRequest.isPersonalTimeOffSummaryVisible ? View.VISIBLE : View.GONE
                    infoViewModelTimeOffSummaryVisibility = ((infoViewModelIsPersonalTimeOffSummaryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x8b adds bit 0x8; with no request the list stays null, and that null is still
            // passed to BindingUtils.setRecyclerViewProperties.
            if ((dirtyFlags & 0x8bL) != 0) {

                if (InfoViewModelMRequest != null) {
                    // read infoViewModel.mRequest.data
                    infoViewModelData = InfoViewModelMRequest.getData();
                }
            }
            // 0xa3 adds bit 0x20; one visibility value drives both the analytics wrapper and
            // mboundView11.
            if ((dirtyFlags & 0xa3L) != 0) {

                if (InfoViewModelMRequest != null) {
                    // read infoViewModel.mRequest.isDebugSectionVisible
                    infoViewModelIsDebugSectionVisible = InfoViewModelMRequest.getIsDebugSectionVisible();
                }
                if((dirtyFlags & 0xa3L) != 0) {
                    if(infoViewModelIsDebugSectionVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read infoViewModel.mRequest.isDebugSectionVisible ? View.VISIBLE : View.GONE
                    infoViewModelDebugSectionVisibility = ((infoViewModelIsDebugSectionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x82 leaves out the request bit 0x1, so these two values refresh only on a model
            // change or a full invalidation, not when the request reports changes.
            if ((dirtyFlags & 0x82L) != 0) {

                if (infoViewModel != null) {
                    // read infoViewModel.getApplicationDetails()
                    infoViewModelApplicationDetails = infoViewModel.getApplicationDetails();
                    // read infoViewModel.messagesCount
                    infoViewModelMessagesCount = infoViewModel.getMessagesCount();
                }
            }
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            this.flAnalyticsWrapper.setVisibility(infoViewModelDebugSectionVisibility);
            this.mboundView11.setVisibility(infoViewModelDebugSectionVisibility);
        }
        // Only a full invalidation attaches listeners, and the listener objects are fixed, so
        // attaching them once is enough. The switch gets no plain check listener, only the inverse
        // one.
        if ((dirtyFlags & 0x80L) != 0) {
            this.flInfoLicensetWrapper.setOnClickListener(mCallback74);
            this.flInfoWalkthroughWrapper.setOnClickListener(mCallback72);
            this.rlMessagesWrapper.setOnClickListener(mCallback71);
            this.rlSignOutWrapper.setOnClickListener(mCallback73);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scInfoAnalyticsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, scInfoAnalyticsSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            this.llInfoTimeOffSummaryWrapper.setVisibility(infoViewModelTimeOffSummaryVisibility);
        }
        // mboundView4 and rlMessagesWrapper share the messages-section visibility.
        if ((dirtyFlags & 0x93L) != 0) {
            this.mboundView4.setVisibility(infoViewModelMessagesSectionVisibility);
            this.rlMessagesWrapper.setVisibility(infoViewModelMessagesSectionVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoViewModelApplicationDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoMessagesCount, infoViewModelMessagesCount);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            com.calbeno.myday.util.BindingUtils.setRecyclerViewProperties(this.rvInfoTimeOffSummaryRecyclerView, infoViewModelData);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs, so the write-back through the inverse listener does not start a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scInfoAnalyticsSwitch, infoViewModelIsAnalyticsViaNotificationsEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. The model is read at click time,
        // and clicks made while no model is set do nothing.
        switch(sourceId) {
            case 1: {
                com.calbeno.myday.information.InfoViewModel infoViewModel = mInfoViewModel;
                if (infoViewModel != null) {
                    infoViewModel.onMessagesClick();
                }
                break;
            }
            case 2: {
                com.calbeno.myday.information.InfoViewModel infoViewModel = mInfoViewModel;
                if (infoViewModel != null) {
                    infoViewModel.onWalkthroughClick();
                }
                break;
            }
            case 3: {
                com.calbeno.myday.information.InfoViewModel infoViewModel = mInfoViewModel;
                if (infoViewModel != null) {
                    infoViewModel.onSignOutClick();
                }
                break;
            }
            case 4: {
                com.calbeno.myday.information.InfoViewModel infoViewModel = mInfoViewModel;
                if (infoViewModel != null) {
                    infoViewModel.onLicenseAgreementClick();
                }
                break;
            }
        }
    }
}
