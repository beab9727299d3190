package com.calbeno.myday.swap.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.DialogActionChooserBinding;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.swap.callback.ActionChooserDialogClickListener;
import com.calbeno.myday.swap.dialog.adapter.ActionChooserAdapter;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A custom implementation of {@link DialogFragment} with the action items available for a swap request
 */
public class ActionChooserDialogFragment extends DialogFragment implements ActionChooserDialogViewModel.ActionChooserDialogDataListener, OnItemClickListener {
    private static final String TAG = ActionChooserDialogFragment.class.getSimpleName();

    private static final String EXTRA_SWAP_REQUEST_ID_KEY = "swap_request_id";
    /**
     * -1 doubles as the "no swap request" id and as the "no position" value checked in
     * onItemClick.
     */
    private static final int UNKNOWN = -1;

    private DialogActionChooserBinding mBinding;
    private ActionChooserDialogViewModel mViewModel;
    private ActionChooserAdapter mAdapter;

    private List<Pair<SwapRequestAction, String>> mTitleList;

    // swap request entity that we should apply action to
    private SwapRequestEntity mSwapRequestEntity;

    // this listener gets notified when item from adapter is clicked and then sends event to activity or something else
    private ActionChooserDialogClickListener mListener;

    /**
     * Creates new instance of {@link ActionChooserDialogFragment} class
     *
     * @return a new instance of {@link ActionChooserDialogFragment} class
     */
    public static ActionChooserDialogFragment newInstance(final int existingSwapRequestId) {
        // The id travels in the arguments bundle, so it survives the fragment being recreated;
        // onCreate throws if the key is missing.
        ActionChooserDialogFragment actionChooserDialogFragment = new ActionChooserDialogFragment();

        // prepare arguments bundle
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SWAP_REQUEST_ID_KEY, existingSwapRequestId);

        // apply arguments
        actionChooserDialogFragment.setArguments(bundle);

        return actionChooserDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is set only when the host context implements the callback; otherwise clicks
        // just dismiss the dialog.
        if (context instanceof ActionChooserDialogClickListener) {
            // save the reference to callback interface and then use it to inform about item click events
            mListener = (ActionChooserDialogClickListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // use the arguments here
        Bundle bundle = getArguments();

        // argument is mandatory
        if (null == bundle || !bundle.containsKey(EXTRA_SWAP_REQUEST_ID_KEY)) {
            throw new IllegalArgumentException("You must provide " + SwapRequestEntity.class.getSimpleName() + " id");
        }

        // preload the swap request entity from database
        preloadSwapRequest(bundle.getInt(EXTRA_SWAP_REQUEST_ID_KEY));
    }

    /**
     * The entity stays null when the id is -1 or the DAO throws SQLException; the failure is only
     * logged.
     */
    private void preloadSwapRequest(final int swapRequestId) {
        // validate swap request id first
        if (UNKNOWN == swapRequestId) return;

        try {
            // find desired swap request entity
            mSwapRequestEntity = DatabaseHelper.getInstance().getSwapRequestDao().daoFindById(swapRequestId);
        } catch (SQLException e) {
            Logger.w(TAG, "Failed to get swap request by id from DB");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Null parent with attachToRoot false, because the AlertDialog attaches the root through
        // setView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getLifecycleActivity()), R.layout.dialog_action_chooser, null, false);
        // The view model is created here, and onCreateView relies on it; DialogFragment builds the
        // dialog before it calls onCreateView.
        mViewModel = new ActionChooserDialogViewModel(this);
        mBinding.setActionChooserDialogVM(mViewModel);

        // create dialog itself
        Dialog dialog = new AlertDialog.Builder(getLifecycleActivity())
                .setView(mBinding.getRoot())
                .create();

        // set custom key listener for onBackPress behavior
        dialog.setOnKeyListener(mViewModel.getOnKeyListener());

        // initialize adapter for the first time
        initAdapter();

        // return that scary dialog :D
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // notify view model
        mViewModel.onCreateView(getDialog());

        // The dialog content comes from setView, so the default (null) view from super is returned
        // unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismissRequest() {
        // hide dialog in a safe way
        dismissDialog();
    }

    /**
     * Creates the instance of {@link ActionChooserAdapter} class and set this class as RecyclerView adapter
     */
    private void initAdapter() {
        // The adapter keeps this exact list instance, and later swap calls refill it in place.
        mTitleList = new ArrayList<>();

        // instantiate adapter class
        mAdapter = new ActionChooserAdapter(mTitleList);

        // set listener
        mAdapter.setOnItemClickListener(this);

        // set it here
        mBinding.rvActionChooserRecyclerView.setAdapter(mAdapter);

        // show loader first
        loadOrganizationSettings();
    }

    /**
     * Adds all available actions to title list
     */
    private void initAvailableActions() {
        // This is a fresh list; swap copies its contents into the adapter's list, so after loading
        // mTitleList and the adapter's list are different objects.
        mTitleList = new ArrayList<>();

        // without a swap request entity there are no actions to offer
        if (null == mSwapRequestEntity) return;

        // gather all swap request item action titles
        final String[] itemTitles = getResources().getStringArray(R.array.action_items);

        // go through all of them and check if some specific action is available for this swap request
        for (final SwapRequestAction action : mSwapRequestEntity.getActionCollection()) {
            switch (action.getId()) {
                case EDIT:
                case ACCEPT_WITHDRAW:
                case ADD_TO_WAIT_LIST:
                case APPROVE:
                case CANCEL_WITHDRAW:
                case DENY:
                case ESCALATE:
                case MANUALLY_ADD_TO_WAIT_LIST:
                case REJECT_WITHDRAW:
                case SUBMIT_TO_MANAGER:
                case TENTATIVE_APPROVE:
                case WITHDRAW:
                    // add the item to list
                    mTitleList.add(new Pair<>(action, itemTitles[action.getId().getValue()]));
                    break;
                // Action ids not listed above are left out of the dialog.
                default:
                    // unknown action
                    break;
            }
        }
    }

    /**
     * Everything here runs synchronously, so the null loader row is added and removed before swap
     * notifies the adapter.
     */
    private void loadOrganizationSettings() {
        // show loader animation
        addLoaderItem();

        // get necessary settings
        final int shiftSwapMaxNegotiationUpdates = OrganizationSettingsManager.getInstance().getOrganizationSettings().getShiftSwap().getShiftSwapMaxNegotiationUpdates();

        // get shift swap item that has response from current user in it,
        final ShiftSwapItemEntity alternativeShiftSwapItemEntity = SwapDataHelper.getShiftSwapItemEntityByUserId(CalbenoLoginHelper.getUserId(), mSwapRequestEntity);

        // get negotiation count for this response
        final int currentResponseCount = null != alternativeShiftSwapItemEntity ? alternativeShiftSwapItemEntity.getNegotiationCount() : 0;

        // apply variables to adapter
        mAdapter.setMaxResponseValue(shiftSwapMaxNegotiationUpdates);
        // Both values must be set before swap, because view holders copy them when created and
        // never read them again.
        mAdapter.setCurrentResponseCount(currentResponseCount);

        // populate recycler view
        removeLoaderItem();
        initAvailableActions();
        mAdapter.swap(mTitleList);
    }

    /**
     * Adds the {@code null} object to data set
     */
    private void addLoaderItem() {
        // Null is the loader marker; the contains check keeps at most one null in the list.
        if (null != mTitleList && !mTitleList.contains(null)) {
            mTitleList.add(null);
        }
    }

    /**
     * Removes the {@code null} object from data set
     */
    private void removeLoaderItem() {
        if (null != mTitleList) {
            // remove(Object) drops only the first null, which is enough because at most one is
            // ever added.
            mTitleList.remove(null);
        }
    }

    /**
     * Hides the dialog safely
     */
    private void dismissDialog() {
        // dismiss() needs the fragment attached to a FragmentManager, so a detached fragment is
        // skipped.
        if (!isAdded()) {
            return;
        }

        // hide that ugly dialog
        dismiss();
    }

    // region Protected interface

    @Override
    public void onItemClick(final View view, final int position) {
        // in case if we don't have position just leave
        if (UNKNOWN != position) {
            if (null != mAdapter) {
                // get our item from target position
                final Pair<SwapRequestAction, String> item = mAdapter.getItemForPosition(position);
                // A null item is the loader row and is never reported to the listener.
                if (null != item && null != mListener) {
                    // let's inform others about event
                    mListener.onActionItemClick(item.first);
                }

            }
        }

        // don't forget to release that dialog
        dismissDialog();
    }

    // endregion

    private FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
