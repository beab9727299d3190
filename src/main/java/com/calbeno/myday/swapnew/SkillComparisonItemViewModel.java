/*
 * Wraps one SkillComparison for a row in the comparison list. The tab, the pick-up flag, both
 * privilege flags and the border color are fixed at construction. The bindable skill getters read
 * straight from the wrapped comparison on each call. The two icon getters pick a mutual or empty
 * drawable for their own side through getSkillMatchIconResourceId and load it with the application
 * context.
 */
package com.calbeno.myday.swapnew;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.Bindable;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.data.SkillComparison;
import com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment;

/**
 * Represents a single skill in the comparison
 */

public class SkillComparisonItemViewModel extends BaseViewModel {

    /**
     * Must be non-null, and getSkillName also needs its getSkill() to be non-null.
     */
    private SkillComparison mSkillComparison;

    private SkillsComparisonTabFragment.SkillTab mTabType;
    private boolean mCurrentUserPickupsShift;
    private boolean mViewPersonalSkillsPrivilegeGranted;
    private boolean mViewEmployeesSkillsPrivilegeGranted;

    /**
     * Passed through to the binding unchanged; this class does not interpret the value.
     */
    private int mSkillComparisonBorderColor;

    public SkillComparisonItemViewModel(@NonNull final SkillComparison skillComparison,
                                        @NonNull final SkillsComparisonTabFragment.SkillTab tabType,
                                        final boolean currentUserPickupsShift,
                                        final boolean viewPersonalSkillsPrivilegeGranted,
                                        final boolean viewEmployeesSkillsPrivilegeGranted,
                                        int skillComparisonBorderColor) {
        mSkillComparison = skillComparison;
        mTabType = tabType;
        mCurrentUserPickupsShift = currentUserPickupsShift;
        mViewPersonalSkillsPrivilegeGranted = viewPersonalSkillsPrivilegeGranted;
        mViewEmployeesSkillsPrivilegeGranted = viewEmployeesSkillsPrivilegeGranted;
        mSkillComparisonBorderColor = skillComparisonBorderColor;
    }

    @Bindable
    public boolean getPeerHasSkill() {
        return mSkillComparison.isPeerHasSkill();
    }

    @Bindable
    public boolean getCurrentUserHasSkill() {
        return mSkillComparison.isCurrentUserHasSkill();
    }

    @Bindable
    public String getSkillName() {
        return mSkillComparison.getSkill().getSkillName();
    }

    @Bindable
    public SkillsComparisonTabFragment.SkillTab getTabType() {
        return mTabType;
    }

    /**
     * The current user's column is shown only when the personal-skills privilege was granted.
     */
    public boolean getIsCurrentEmployeeItemVisible() {
        return mViewPersonalSkillsPrivilegeGranted;
    }

    /**
     * The peer's column is shown only when the employee-skills privilege was granted.
     */
    public boolean getIsPeerItemVisible() {
        return mViewEmployeesSkillsPrivilegeGranted;
    }

    public Drawable getCurrentUserSkillMatchIcon() {
        int iconResourceId = getSkillMatchIconResourceId(true, getCurrentUserHasSkill(), getPeerHasSkill());
        // Loaded with the application context on every call, so the icon follows the current
        // values in the comparison.
        return AppCompatResources.getDrawable(MyApplication.getContext(), iconResourceId);
    }

    public Drawable getPeerSkillMatchIcon(){
        int resourceId = getSkillMatchIconResourceId(false, getCurrentUserHasSkill(), getPeerHasSkill());
        return AppCompatResources.getDrawable(MyApplication.getContext(), resourceId);
    }

    @Bindable
    public int getSkillComparisonBorderColor() {
        return mSkillComparisonBorderColor;
    }

    @Bindable
    public boolean isCurrentUserPickupsShift(){
        return mCurrentUserPickupsShift;
    }

    @DrawableRes
    protected int getSkillMatchIconResourceId(boolean checkForCurrentUser, boolean currentUserHasSkill, boolean peerHasSkill){
        int iconResourceId;
        // Only the side being checked counts, and the other side's flag is ignored. For example,
        // if the current user has the skill and the peer does not, the current-user icon is mutual
        // and the peer icon is empty.
        if( (currentUserHasSkill && checkForCurrentUser ) || (peerHasSkill && !checkForCurrentUser)) {
            iconResourceId = R.drawable.ic_vector_skill_mutual;
        } else {
            iconResourceId = R.drawable.ic_vector_skill_empty;
        }

        return iconResourceId;
    }
}
