/*
 * Backs a skill-comparison dialog between the current user and a peer. The constructor injects
 * from the app component and stores both employees, two optional swap cards and an error flag. The
 * tab list is built once, on the first getTabs call. It always contains EMPLOYEES_MATCH, and adds
 * the give and pickup tabs only when the server version check passes, both privileges are granted,
 * there are no swap errors and the matching card is non-null. onOkClicked emits PROCEED_TO_FINISH
 * to close the dialog.
 */
package com.calbeno.myday.swapnew;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment;
import com.calbeno.myday.util.EmployeeHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.util.WFOHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SkillComparisonViewModel extends BaseViewModel {

    public enum State {
        UNKNOWN,
        PROCEED_TO_FINISH
    }

    @Inject
    EmployeeHelper mEmployeeHelper;

    private final Employee mCurrentUser;
    private final Employee mPeer;

    private final SwapCardSimplifiedSummary mGiveCard;
    private final SwapCardSimplifiedSummary mPickupCard;
    /**
     * Any swap error limits the tabs to EMPLOYEES_MATCH.
     */
    private boolean mHasSwapErrors;

    /**
     * Null until getTabs runs; getIsTabLayoutVisible dereferences it, so getTabs must be called
     * first.
     */
    private List<SkillsComparisonTabFragment.SkillTab> mTabs;

    private MutableLiveData<State> mState;

    public SkillComparisonViewModel(@NonNull final Employee currentUser,
                                    @NonNull final Employee peer,
                                    SwapCardSimplifiedSummary giveCard, SwapCardSimplifiedSummary pickupCard,
                                    final boolean hasSwapErrors) {
        mGiveCard = giveCard;
        mPickupCard = pickupCard;

        // Uses the app component, not the swap-request component, and must run before the initials
        // getters use mEmployeeHelper.
        mDaggerComponentManager.getAppComponent().inject(this);
        mCurrentUser = currentUser;
        mPeer = peer;

        mHasSwapErrors = hasSwapErrors;
    }

    public MutableLiveData<State> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    private void setState(@NonNull final State state) {
        getState().setValue(state);
    }

    @Bindable
    public String getPeerInitials() {
        // Guards against null even though the constructor parameter is marked @NonNull.
        return mPeer != null ? mEmployeeHelper.getNameInitials(mPeer) : "";
    }

    @Bindable
    public String getCurrentUserInitials() {
        return mCurrentUser != null ? mEmployeeHelper.getNameInitials(mCurrentUser) : "";
    }

    private void dismissDialog() {
        setState(State.PROCEED_TO_FINISH);
    }

    public void onOkClicked() {
        dismissDialog();
    }

    private boolean isActivitySkillsAPISupportedByWFO() {

        // Gates the give and pickup tabs on the server meeting the minimum version named by the
        // enum constant.
        return WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_8_1468);
    }

    private void initTabLayout(boolean isActivitySkillsAPISupportedByWFO,
                               boolean viewPersonalSkillsPrivilegeGranted,
                               boolean viewEmployeesSkillsPrivilegeGranted,
                               boolean hasSwapErrors,
                               SwapCardSimplifiedSummary giveCard,
                               SwapCardSimplifiedSummary pickupCard) {

        // Clearing first keeps the result the same if this runs again on the same list.
        mTabs.clear();
        mTabs.add(SkillsComparisonTabFragment.SkillTab.EMPLOYEES_MATCH);
        if (isActivitySkillsAPISupportedByWFO) {
            // Example: both privileges granted, no errors, a give card and no pickup card give
            // [EMPLOYEES_MATCH, GIVE_CARD], so the tab layout is visible. With hasSwapErrors true,
            // only EMPLOYEES_MATCH remains.
            if ((viewPersonalSkillsPrivilegeGranted) && !hasSwapErrors && viewEmployeesSkillsPrivilegeGranted) {
                if (giveCard != null) {
                    mTabs.add(SkillsComparisonTabFragment.SkillTab.GIVE_CARD);
                }
                if (pickupCard != null) {
                    mTabs.add(SkillsComparisonTabFragment.SkillTab.PICKUP_CARD);
                }
            }
        }
    }

    public boolean getIsTabLayoutVisible() {
        // A single tab hides the tab layout.
        return mTabs.size() > 1;
    }

    public List<SkillsComparisonTabFragment.SkillTab> getTabs() {
        // The version and privileges are read only here, on first access; later changes do not
        // rebuild the tabs.
        if (mTabs == null) {
            mTabs = new ArrayList<>();
            initTabLayout(
                    isActivitySkillsAPISupportedByWFO(),
                    PrivilegeHelper.isViewPersonalSkillsForMobileGranted(),
                    mPeer != null ? PrivilegeHelper.isViewEmployeeSkillsForMobileGranted(mPeer.getOrganizationId()) : false,
                    mHasSwapErrors,
                    mGiveCard,
                    mPickupCard);
        }
        return mTabs;
    }
}
