package com.calbeno.myday.swapnew.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.employee.Employee;

import java.util.List;

/**
 * swipe adapter for the Swap skills comparison fragment
 *
 */
public class SkillsComparisonTabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Current employee
     */
    private Employee mCurrentEmployee;

    /**
     * Peer
     */
    private Employee mPeer;

    /**
     * list of tabs to show
     */
    private List<SkillsComparisonTabFragment.SkillTab> mTabs;

    /**
     * Passed unchanged to every tab fragment this adapter creates.
     */
    private final boolean mViewPersonalSkillsPrivilegeGranted;
    private final boolean mViewEmployeesSkillsPrivilegeGranted;

    // give card
    private final SwapCardSimplifiedSummary mGiveCard;

    // pickup card
    private final SwapCardSimplifiedSummary mPickupCard;

    /**
     * Constructor
     * @param fragmentManager fragment manager
     * @param behavior Determines the adapter's behavior.
     * @param viewPersonalSkillsPrivilegeGranted true if Personal Skills privilege granted
     * @param viewEmployeesSkillsPrivilegeGranted true if Employee Skills privilege granted
     */
    public SkillsComparisonTabsPagerAdapter(@NonNull final FragmentManager fragmentManager, int behavior,
                                            final Employee currentEmployee, final Employee peer,
                                            final SwapCardSimplifiedSummary giveCard,
                                            final SwapCardSimplifiedSummary pickupCard,
                                            final boolean viewPersonalSkillsPrivilegeGranted,
                                            final boolean viewEmployeesSkillsPrivilegeGranted) {
        super(fragmentManager, behavior);
        mCurrentEmployee = currentEmployee;
        mPeer = peer;
        mGiveCard = giveCard;
        mPickupCard = pickupCard;
        mViewPersonalSkillsPrivilegeGranted = viewPersonalSkillsPrivilegeGranted;
        mViewEmployeesSkillsPrivilegeGranted = viewEmployeesSkillsPrivilegeGranted;
    }

    /**
     * Set tabs for the swipe adapter
     * @param tabs List of tab types
     */
    public void setTabs(final List<SkillsComparisonTabFragment.SkillTab> tabs) {
        // The list is held, not copied, so changing it afterwards without calling setTabs again
        // leaves the pager unaware.
        mTabs  = tabs;
        notifyDataSetChanged();
    }

    /**
     * Returns tab type by the position
     * @param position Tab item position
     * @return Tab type
     */
    private SkillsComparisonTabFragment.SkillTab getTabItem(final int position) {
        // Position must be within the list. getCount keeps the pager in range as long as the list
        // is not changed under it.
        return mTabs.get(position);
    }

    /**
     * Return the title depends on position
     * @param position of the item in the Viewpager
     * @return Title of the view pager item
     */
    @Override
    public CharSequence getPageTitle(int position) {
        SkillsComparisonTabFragment.SkillTab tabItem = getTabItem(position);
        // UNKNOWN falls to the default branch and gets an empty title.
        switch(tabItem) {
            case EMPLOYEES_MATCH:
                return StringUtils.getStringFromRes(R.string.swap_skills_check_tab_employee_match);

            case GIVE_CARD:
                return StringUtils.getStringFromRes(R.string.swap_skills_check_tab_give_away);

            case PICKUP_CARD:
                return StringUtils.getStringFromRes(R.string.swap_skills_check_tab_pickup);

            default:
                return "";
        }
    }

    /**
     * This method should return the Fragment associated with the specified position.
     * @param position position of the item in the ViewPager
     * @return associated Fragment
     */
    @Override
    public Fragment getItem(int position) {
        // Every tab gets the same employees, cards and flags. Only the tab type differs by
        // position.
        return SkillsComparisonTabFragment.newInstance(
                getTabItem(position),
                mCurrentEmployee,
                mPeer,
                mGiveCard,
                mPickupCard,
                mViewPersonalSkillsPrivilegeGranted,
                mViewEmployeesSkillsPrivilegeGranted);
    }

    /**
     * This method should return the number of views available.
     * @return number of the items in the ViewPager (tabs amount)
     */
    @Override
    public int getCount() {
        // Before setTabs is called, or after a null list is passed, the pager shows no pages, so
        // getTabItem is never reached with a null list.
        return mTabs != null? mTabs.size() : 0;
    }
}
