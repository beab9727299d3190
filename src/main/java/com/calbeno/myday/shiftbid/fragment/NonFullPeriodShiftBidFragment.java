/*
 * Hosts the shift bid form and drives its toolbar. onCreateView builds the view model with this
 * fragment as its listener, then binds it to the inflated layout. The lifecycle callbacks pass
 * resume, pause and view destruction to the view model for analytics. The toolbar's apply button
 * sends the shared ShiftBidBindable to the callback as either a create or an update, depending on
 * whether the request already has a status code.
 */
package com.calbeno.myday.shiftbid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentNonFullPeriodShiftBidBinding;
import com.calbeno.myday.shiftbid.listener.IBaseShiftBidListener;

public class NonFullPeriodShiftBidFragment extends BaseShiftBidFragment implements IBaseShiftBidListener {

    private NonFullPeriodShiftBidViewModel mViewModel;
    private FragmentNonFullPeriodShiftBidBinding mBinding;

    public static NonFullPeriodShiftBidFragment newInstance() {
        return new NonFullPeriodShiftBidFragment();
    }

    /*Life cycle*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model's constructor calls getShiftBidBindable() on this fragment at once and
        // keeps the result for its whole life, so the bindable must already be available when the
        // view is created.
        mViewModel = new NonFullPeriodShiftBidViewModel(this);
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToParent false, because the fragment framework adds the returned
        // root to the container itself.
        mBinding = FragmentNonFullPeriodShiftBidBinding.inflate(inflater, container, false);
        mBinding.setShiftBidViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a call that comes before onCreateView has created the view model.
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        // The page-view end is reported before super.onPause, so it pairs with the begin that
        // onResume sent after super.onResume.
        if (mViewModel != null) {
            mViewModel.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mViewModel != null) {
            // Add-bid statistics are reported while the view, and so the adapter's option count,
            // still exist, before super tears the view down.
            mViewModel.onDestroyView();
        }
        super.onDestroyView();
    }

    /*Events*/
    private void onCreateShiftBid() {
        // The whole bindable goes to the callback, which also carries the comment, the selected
        // schedule ids and the bonus flag.
        mShiftBidCallback.onExecuteShiftBidCreate(getShiftBidBindable());
    }

    private void onUpdateShiftBid() {
        mShiftBidCallback.onExecuteShiftBidUpdate(getShiftBidBindable());
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_shift_bid;
    }

    @Override
    public void customizeToolbar(View view) {
        super.customizeToolbar(view);
        if (view != null) {
            ImageView ivOk = (ImageView) view.findViewById(R.id.ivShiftBidToolbarApply);
            // INVISIBLE rather than GONE keeps the button's space, so the title does not move when
            // the bid cannot be edited.
            ivOk.setVisibility(getShiftBidBindable().isEditable() ? View.VISIBLE : View.INVISIBLE);
            ivOk.setOnClickListener((View v) -> {
                // A null status code means the request has not been submitted yet, which is the
                // same test as ShiftBidBindable.isNew(). A new bid is created and an existing one
                // is updated.
                if (getShiftBidBindable().getShiftBidRequest().getStatusCode() != null) {
                    onUpdateShiftBid();
                } else {
                    onCreateShiftBid();
                }
            });
            TextView tvTitle = (TextView) view.findViewById(R.id.tvShiftBidToolbarTitle);
            // The title uses the same status-code test as the click handler, so a new bid reads
            // add_bid and a submitted one reads bid_details.
            tvTitle.setText(getShiftBidBindable().getShiftBidRequest().getStatusCode() != null ?
                    R.string.bid_details : R.string.add_bid);
        }
    }
}
