/*
 * ViewModelProvider factory that passes stored constructor arguments to a new
 * SkillComparisonViewModel, because that class has no no-argument constructor. Each create call
 * builds a fresh instance, and the provider decides when to call it. Any requested class that
 * SkillComparisonViewModel cannot be assigned to raises IllegalArgumentException.
 */
package com.calbeno.myday.swapnew;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.verintsdk.model.response.employee.Employee;

public class SkillComparisonViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private Employee mCurrentUser;
    private Employee mPeer;
    private final SwapCardSimplifiedSummary mGiveCard;
    private final SwapCardSimplifiedSummary mPickupCard;
    private final boolean mHasSwapErrors;

    public SkillComparisonViewModelFactory(@NonNull final Employee currentUser,
                                           @NonNull final Employee peer,
                                           SwapCardSimplifiedSummary giveCard, SwapCardSimplifiedSummary pickupCard,
                                           final boolean hasSwapErrors) {
        super();
        mCurrentUser = currentUser;
        mPeer = peer;
        mGiveCard = giveCard;
        mPickupCard = pickupCard;
        mHasSwapErrors = hasSwapErrors;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also true when modelClass is a supertype such as ViewModel.
        if (modelClass.isAssignableFrom(SkillComparisonViewModel.class)) {
            return (T) new SkillComparisonViewModel(mCurrentUser, mPeer, mGiveCard, mPickupCard, mHasSwapErrors);
        }
        // Fails fast when the factory is used for an unrelated view model class.
        throw new IllegalArgumentException("Unknown view model class");
    }
}
