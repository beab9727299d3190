/*
 * Builds AuctionViewModel with the auction id given to the factory, because the inherited factory
 * can only call no-argument constructors. Any class not assignable from AuctionViewModel is
 * rejected with IllegalArgumentException.
 */
package com.calbeno.myday.auction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class AuctionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private int mAuctionId;
        public AuctionViewModelFactory(final int auctionId) {
            mAuctionId = auctionId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass.isAssignableFrom(AuctionViewModel.class)) {
                    return (T) new AuctionViewModel(mAuctionId);
                }
                throw new IllegalArgumentException("Unknown view model class");
            }
        }
