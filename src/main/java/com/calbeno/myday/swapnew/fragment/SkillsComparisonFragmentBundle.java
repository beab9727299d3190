package com.calbeno.myday.swapnew.fragment;

import android.os.Bundle;

import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.verintsdk.model.response.employee.Employee;

/**
 * Arguments holder for the skills comparison screen
 *
 */
public class SkillsComparisonFragmentBundle {
    /**
     * Keys shared by the Bundle constructor and toBundle. Renaming one on only one side makes the
     * reading constructor get null or false for that value.
     */
    public static final String EXTRA_CURRENT_USER_OBJECT = "EXTRA_CURRENT_USER_OBJECT";
    public static final String EXTRA_PEER_OBJECT = "EXTRA_PEER_OBJECT";
    public static final String EXTRA_GIVE_CARD_SUMMARY = "EXTRA_GIVE_CARD_SUMMARY";
    public static final String EXTRA_PICKUP_CARD_SUMMARY = "EXTRA_PICKUP_CARD_SUMMARY";
    public static final String EXTRA_HAS_SWAP_ERROR = "EXTRA_HAS_SWAP_ERROR";

    /**
     * Current employee
     */
    private Employee mCurrentEmployee;
    /**
     * Peer
     */
    private Employee mPeer;
    /**
     * True if there was a swap error
     */
    private boolean mHasSwapError;
    /**
     * give card
     */
    private SwapCardSimplifiedSummary mGiveCard;
    /**
     * pickup card
     */
    private SwapCardSimplifiedSummary mPickupCard;

    /**
     * Constructor
     * @param currentEmployee Employee
     * @param peer Employee
     * @param giveCard SwapCardSimplifiedSummary
     * @param pickupCard SwapCardSimplifiedSummary
     * @param hasSwapError true if there was a swap error
     */
    public SkillsComparisonFragmentBundle(Employee currentEmployee, Employee peer,
                                          SwapCardSimplifiedSummary giveCard,
                                          SwapCardSimplifiedSummary pickupCard, final boolean hasSwapError) {
        mCurrentEmployee = currentEmployee;
        mPeer = peer;
        mGiveCard = giveCard;
        mPickupCard = pickupCard;
        mHasSwapError = hasSwapError;
    }

    /**
     * Constructor
     * @param bundle Bundle
     */
    public SkillsComparisonFragmentBundle(final Bundle bundle) {
        // The bundle must not be null. A missing key yields null for the employees and cards and
        // false for the swap error flag.
        mCurrentEmployee = bundle.getParcelable(EXTRA_CURRENT_USER_OBJECT);
        mPeer = bundle.getParcelable(EXTRA_PEER_OBJECT);
        // Cards travel as Serializable and employees as Parcelable. The cast fails if another type
        // is stored under these keys.
        mGiveCard = (SwapCardSimplifiedSummary) bundle.getSerializable(
                EXTRA_GIVE_CARD_SUMMARY);
        mPickupCard = (SwapCardSimplifiedSummary) bundle.getSerializable(
                EXTRA_PICKUP_CARD_SUMMARY);
        mHasSwapError = bundle.getBoolean(EXTRA_HAS_SWAP_ERROR);
    }

    /**
     * Bundle for this entity
     * @return new bundle holding this entity's values
     */
    public Bundle toBundle() {
        // Each call builds a fresh Bundle. Keys and types written here must mirror the Bundle
        // constructor so a round trip gives back the same values.
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CURRENT_USER_OBJECT, mCurrentEmployee);
        bundle.putParcelable(EXTRA_PEER_OBJECT, mPeer);
        bundle.putSerializable(EXTRA_GIVE_CARD_SUMMARY, mGiveCard);
        bundle.putSerializable(EXTRA_PICKUP_CARD_SUMMARY, mPickupCard);
        bundle.putBoolean(EXTRA_HAS_SWAP_ERROR, mHasSwapError);

        return bundle;
    }

    /**
     * Getter current employee
     * @return Employee
     */
    public Employee getCurrentUser() {
        return mCurrentEmployee;
    }

    /**
     * Getter peer employee
     * @return Employee
     */
    public Employee getPeer() {
        return mPeer;
    }

    /**
     * Returns true if there was a swap error
     * @return current state
     */
    public boolean hasSwapError () {
        return mHasSwapError;
    }

    /**
     * Getter for give away card
     * @return give away card
     */
    public SwapCardSimplifiedSummary getGiveCard() {
        return mGiveCard;
    }

    /**
     * Getter for pick up card
     * @return pick up card
     */
    public SwapCardSimplifiedSummary getPickupCard() {
        return mPickupCard;
    }
}
