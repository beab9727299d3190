/*
 * Shows one tab of the swap skills comparison. newInstance packs the tab type, both employees,
 * both swap cards and two privilege flags into the fragment arguments. onCreate unpacks them
 * through parseExtra and hands them to SkillsComparisonTabViewModelFactory to obtain the view
 * model, and the view then binds to that view model. The tab type travels as its enum ordinal and
 * is turned back by SkillTab.fromOrdinal, so both sides depend on the constant order in SkillTab.
 * The view model must exist before onCreateView runs, which the fragment lifecycle ensures because
 * onCreate comes first.
 */
package com.calbeno.myday.swapnew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.databinding.FragmentSkillsComparisonTabBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swapnew.SkillsComparisonTabViewModel;
import com.calbeno.myday.swapnew.adapter.SkillComparisonAdapter;
import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.verintsdk.model.response.employee.Employee;

/**
 * Fragment for the Swap skills comparison - contains tab content
 *
 */
public class SkillsComparisonTabFragment extends BaseFragment {

    /**
     * Keys for this fragment's own argument bundle, separate from the EXTRA_ keys of
     * SkillsComparisonFragmentBundle; each is read back only in parseExtra, so a key changed here
     * must also match there.
     */
    private static final String TAB_TYPE_PARAM = "tab_type_param";
    private static final String CURRENT_EMPLOYEE_PARAM = "current_employee_param";
    private static final String PEER_PARAM = "peer_param";
    private static final String GIVE_CARD_PARAM = "give_card_param";
    private static final String PICKUP_CARD_PARAM = "pickup_card_param";
    private static final String VIEW_PERSONAL_SKILLS_PARAM = "view_personal_skills_param";
    private static final String VIEW_EMPLOYEE_SKILLS_PARAM = "view_employee_skills_param";

    /**
     * data binding
     */
    private FragmentSkillsComparisonTabBinding mBinding;

    /**
     * view model
     */
    private SkillsComparisonTabViewModel mViewModel;

    /**
     * tab type
     */
    private SkillTab mTabType;

    /**
     * Current employee
     */
    private Employee mCurrentEmployee;

    /**
     * Peer
     */
    private Employee mPeer;


    /**
     * give card
     */
    private SwapCardSimplifiedSummary mGiveCard;

    /**
     * pickup card
     */
    private SwapCardSimplifiedSummary mPickupCard;

    /**
     *  true if employee has View Personal Skills privilege
     */
    private boolean mViewPersonalSkillsPrivilegeGranted;

    /**
     *  true if employee has View Employee Skills privilege
     */
    private boolean mViewEmployeesSkillsPrivilegeGranted;


    /**
     * @param tabType Skills comparison tab type
     * @param currentEmployee Current employee
     * @param peer Peer
     * @param viewEmployeesSkillsPrivilegeGranted  true if employee has "View Employee Skills" privilege
     * @param giveCard Give away card
     * @param pickupCard Pick up card
     * @param viewPersonalSkillsPrivilegeGranted true if employee has "View Personal Skills" privilege
     * @return SkillsComparisonTabFragment instance
     */
    public static SkillsComparisonTabFragment newInstance(final SkillTab tabType,
                   final Employee currentEmployee, final Employee peer, SwapCardSimplifiedSummary giveCard,
                   final SwapCardSimplifiedSummary pickupCard,
                    final boolean viewPersonalSkillsPrivilegeGranted, boolean viewEmployeesSkillsPrivilegeGranted) {
        SkillsComparisonTabFragment fragment = new SkillsComparisonTabFragment();
        Bundle args = new Bundle();
        // Stored as an ordinal int rather than the enum itself; parseExtra maps it back with
        // fromOrdinal, so reordering the SkillTab constants changes which tab a stored value
        // means.
        args.putInt(TAB_TYPE_PARAM, tabType.ordinal());
        args.putSerializable(GIVE_CARD_PARAM, giveCard);
        args.putSerializable(PICKUP_CARD_PARAM, pickupCard);
        args.putParcelable(CURRENT_EMPLOYEE_PARAM, currentEmployee);
        args.putParcelable(PEER_PARAM, peer);
        args.putBoolean(VIEW_PERSONAL_SKILLS_PARAM, viewPersonalSkillsPrivilegeGranted);
        args.putBoolean(VIEW_EMPLOYEE_SKILLS_PARAM, viewEmployeesSkillsPrivilegeGranted);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the factory is built, because the factory copies the field values at
        // construction; without arguments the fields stay null and false and are passed on as
        // such.
        parseExtra();

        SkillsComparisonTabViewModelFactory factory =
                new SkillsComparisonTabViewModelFactory(mCurrentEmployee, mPeer, mGiveCard, mPickupCard,
                        mViewPersonalSkillsPrivilegeGranted, mViewEmployeesSkillsPrivilegeGranted, mTabType);
        // The provider reuses a view model already held for this fragment, so the factory is only
        // asked to create one when none exists yet, and the captured values are used only then.
        mViewModel = new ViewModelProvider(this, factory)
                .get(SkillsComparisonTabViewModel.class);
        mViewModel.getLoadingError().observe(this,
                errorModel -> {
                });
    }

    private void parseExtra() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key reads as 0, which is the ordinal of UNKNOWN, so a bundle without a tab
            // type yields UNKNOWN instead of failing.
            mTabType = SkillTab.fromOrdinal(getArguments().getInt(TAB_TYPE_PARAM));
            mCurrentEmployee = args.getParcelable(CURRENT_EMPLOYEE_PARAM);
            mPeer = args.getParcelable(PEER_PARAM);
            mGiveCard = (SwapCardSimplifiedSummary) args.getSerializable(GIVE_CARD_PARAM);
            mPickupCard = (SwapCardSimplifiedSummary) args.getSerializable(PICKUP_CARD_PARAM);
            mViewPersonalSkillsPrivilegeGranted = args.getBoolean(VIEW_PERSONAL_SKILLS_PARAM);
            mViewEmployeesSkillsPrivilegeGranted = args.getBoolean(VIEW_EMPLOYEE_SKILLS_PARAM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root; the view model bound next was already created in onCreate.
        mBinding = FragmentSkillsComparisonTabBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh adapter is set each time the view is created, so a recreated view never reuses
        // the previous view's adapter.
        mBinding.skillsComparison.setAdapter(new SkillComparisonAdapter());
    }

    /**
     * Enum for the skills tab
     */
    public enum SkillTab {
        /**
         * Unknown tab
         */
        UNKNOWN,
        /**
         * Employees match tab
         */
        EMPLOYEES_MATCH,
        /**
         * Pick up tab
         */
        PICKUP_CARD,
        /**
         * Give away tab
         */
        GIVE_CARD;

        /**
         * Scans all constants for a matching ordinal, for example 2 gives PICKUP_CARD; any value
         * outside 0 to 3, such as -1 or 4, falls through to UNKNOWN rather than throwing as
         * values()[tabOrdinal] would.
         */
        public static SkillTab fromOrdinal(final int tabOrdinal) {
            for (SkillTab type : SkillTab.values()) {
                if (type.ordinal() == tabOrdinal) {
                    return type;
                }
            }
            return UNKNOWN;
        }

    }

}
