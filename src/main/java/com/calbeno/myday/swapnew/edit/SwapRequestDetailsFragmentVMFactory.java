/*
 * Builds SwapRequestDetailsFragmentVM instances for a ViewModelProvider. It holds the swap
 * request, user id, organisation negotiation limit and alerts flag passed to its constructor, and
 * hands all four to each view model it creates.
 */
package com.calbeno.myday.swapnew.edit;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

public class SwapRequestDetailsFragmentVMFactory extends ViewModelProvider.NewInstanceFactory {

  @NonNull
  private final SwapRequestEntity mSwapRequestEntity;
  private int mUserId;
  private int mOrgMaxNegotiationCount;
  private boolean mAlertsSupported;

  public SwapRequestDetailsFragmentVMFactory(@NonNull SwapRequestEntity swapRequestEntity,
      int userId, int orgMaxNegotiationCount, boolean alertsSupported) {
    mSwapRequestEntity = swapRequestEntity;
    mUserId = userId;
    mOrgMaxNegotiationCount = orgMaxNegotiationCount;
    mAlertsSupported = alertsSupported;
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // isAssignableFrom passes when modelClass equals SwapRequestDetailsFragmentVM or is one of its
    // supertypes, such as ViewModel.class. Any unrelated class is rejected here instead of failing
    // later on the cast.
    if (!modelClass.isAssignableFrom(SwapRequestDetailsFragmentVM.class)) {
      throw new IllegalArgumentException("Unknown view model class");
    }
    return (T) new SwapRequestDetailsFragmentVM(mSwapRequestEntity, mUserId,
        mOrgMaxNegotiationCount, mAlertsSupported);
  }
}
