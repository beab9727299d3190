/*
 * Shows a dialog that lets the user pick one action for a time-off, custom-shift or shift-bid
 * request and reports the choice to the hosting activity. A factory stores the request's action
 * codes and its resource type in the arguments. onCreate rebuilds the actions and a privilege
 * resolver from them, and onCreateDialog builds the view, view model and adapter and fills the
 * list with titled, permitted actions. A row click is mapped back through the adapter to its
 * action and passed to the activity listener, and the dialog is then dismissed.
 */
package com.calbeno.myday.action;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.DialogActionChooserBinding;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.swap.dialog.ActionChooserDialogViewModel;
import com.calbeno.myday.timeoff.listener.IActionChooserDialogClickListener;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.model.general.GenericActionHelper;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;

import java.util.ArrayList;
import java.util.List;

public class ActionChooserDialogFragment extends DialogFragment implements
        ActionChooserDialogViewModel.ActionChooserDialogDataListener, OnItemClickListener {

    /**
     * Set only when the host activity implements the interface; when it is null, a click still
     * closes the dialog but reports nothing.
     */
    private IActionChooserDialogClickListener mListener;

    /**
     * Argument keys shared by saveExtras and loadExtras; both must be present or onCreate throws.
     */
    private static final String EXTRA_ACTION_ARRAY_KEY = "action_array_key";
    private static final String EXTRA_ACTION_RESOURCE_KEY = "action_resource_key";

    private List<BaseAction> mActionList;
    private GenericActionHelper mActionHelper;

    /**
     * Starts as the list handed to the adapter, then is replaced by a new list of titled actions,
     * whose contents the adapter copies into its own list.
     */
    private List<Pair<BaseAction, String>> mTitleList;
    private ActionChooserAdapter mAdapter;

    private DialogActionChooserBinding mBinding;
    private ActionChooserDialogViewModel mViewModel;

    public static ActionChooserDialogFragment newInstance(final MyTimeOffRequest request) {
        ActionChooserDialogFragment dialog = new ActionChooserDialogFragment();
        Bundle extras = new Bundle();
        // The factories differ only in the resource type they record, which later decides which
        // privilege checks apply.
        saveExtras(extras, ActionResourceType.TIME_OFF_REQUEST, request.getBaseActionList());
        dialog.setArguments(extras);
        return dialog;
    }

    public static ActionChooserDialogFragment newInstance(final CustomShiftRequest request) {
        ActionChooserDialogFragment dialog = new ActionChooserDialogFragment();
        Bundle extras = new Bundle();
        saveExtras(extras, ActionResourceType.CUSTOM_SHIFT_REQUEST, request.getBaseActionList());
        dialog.setArguments(extras);
        return dialog;
    }

    public static ActionChooserDialogFragment newInstance(final MyShiftBidRequest request) {
        ActionChooserDialogFragment dialog = new ActionChooserDialogFragment();
        Bundle extras = new Bundle();
        saveExtras(extras, ActionResourceType.SHIFT_BID_REQUEST, request.getBaseActionList());
        dialog.setArguments(extras);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IActionChooserDialogClickListener) {
            mListener = (IActionChooserDialogClickListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getArguments();
        // Arguments come only from the newInstance factories, so a fragment built any other way
        // fails here when it is created.
        if (extras == null ||
                !extras.containsKey(EXTRA_ACTION_ARRAY_KEY) ||
                !extras.containsKey(EXTRA_ACTION_RESOURCE_KEY)) {
            throw new IllegalArgumentException("You must provide list of " + BaseAction.class.getSimpleName());
        }

        loadExtras(extras);
    }

    private static void saveExtras(final Bundle extras,
                                   final ActionResourceType type,
                                   final List<BaseAction> actionList) {

        // Actions are stored as their integer values so they fit in an integer array list in the
        // Bundle and survive recreation; loadExtras turns them back into actions with
        // BaseAction.fromInt.
        final ArrayList<Integer> actionValues = new ArrayList<>();
        for (BaseAction action : actionList) {
            actionValues.add(action.getValue());
        }

        extras.putIntegerArrayList(EXTRA_ACTION_ARRAY_KEY, actionValues);
        extras.putSerializable(EXTRA_ACTION_RESOURCE_KEY, type);
    }

    private void loadExtras(final Bundle extras) {
        final ActionResourceType type = (ActionResourceType) extras.getSerializable(EXTRA_ACTION_RESOURCE_KEY);
        // A missing type leaves both privileges false. The factories store only the three
        // supported types, so isModifyPrivilegeGrantedByType does not reach its throwing default
        // from here.
        final boolean modifyDecision = type != null && ActionUtils.isModifyPrivilegeGrantedByType(type);
        final boolean escalateDecision = type != null && ActionUtils.isEscalatePrivilegeGrantedByType(type);

        mActionList = new ArrayList<>();
        final List<Integer> actionValues = extras.getIntegerArrayList(EXTRA_ACTION_ARRAY_KEY);
        // A missing array gives an empty action list rather than failing.
        if (actionValues != null) {
            for (int value : actionValues) {
                mActionList.add(BaseAction.fromInt(value));
            }
        }

        final AgentActionPrivilegeResolver resolver = new AgentActionPrivilegeResolver(modifyDecision, escalateDecision);
        // The helper combines the decoded actions, the resolver's enabled checks and the
        // action_items string array to produce the processable actions and the display names that
        // initAvailableActions reads.
        mActionHelper = new GenericActionHelper(resolver, mActionList, R.array.action_items);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getLifecycleActivity()),
                R.layout.dialog_action_chooser, null, false);

        mViewModel = new ActionChooserDialogViewModel(this);
        mBinding.setActionChooserDialogVM(mViewModel);

        AlertDialog dialog = new AlertDialog.Builder(getLifecycleActivity())
                .setView(mBinding.getRoot())
                .create();
        // Key presses are routed to the view model, which may call back into onDismissRequest.
        dialog.setOnKeyListener(mViewModel.getOnKeyListener());

        // Runs after mBinding exists because initAdapter attaches the adapter to the binding's
        // RecyclerView.
        initAdapter();

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Depends on mViewModel created in onCreateDialog, so the dialog must already be built
        // when this runs.
        mViewModel.onCreateView(getDialog());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismissRequest() {
        dismissDialog();
    }

    private void initAdapter() {
        mTitleList = new ArrayList<>();
        // The adapter holds this exact list, so a loader marker added to it appears as a loader
        // row.
        mAdapter = new ActionChooserAdapter(mTitleList);
        mAdapter.setOnItemClickListener(this);
        mBinding.rvActionChooserRecyclerView.setAdapter(mAdapter);

        loadOrganizationSettings();
    }

    private void initAvailableActions() {
        mTitleList = new ArrayList<>();

        // Actions whose name comes back null or empty are skipped, so they never get a row.
        for (BaseAction actionItem : mActionHelper.getProcessableActionList()) {
            final String actionTitle = mActionHelper.getActionName(actionItem);

            if (!TextUtils.isEmpty(actionTitle)) {
                mTitleList.add(new Pair<>(actionItem, actionTitle));
            }
        }
    }

    private void loadOrganizationSettings() {
        // The loader marker is added to and removed from the list the adapter holds, around the
        // settings request; swap then replaces the visible rows.
        addLoaderItem();
        OrganizationSettingsManager.getInstance().getOrganizationSettings();
        removeLoaderItem();

        initAvailableActions();
        mAdapter.swap(mTitleList);
    }

    private void addLoaderItem() {
        // The contains check keeps at most one null marker, so a second call adds no second loader
        // row.
        if (mTitleList != null && !mTitleList.contains(null)) {
            mTitleList.add(null);
        }
    }

    private void removeLoaderItem() {
        if (mTitleList != null) {
            // Removes only the first null, which is the single marker addLoaderItem allows.
            mTitleList.remove(null);
        }
    }

    private void dismissDialog() {
        // The dialog is dismissed only while the fragment is added, so a late key event or click
        // after removal does nothing.
        if (isAdded()) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Guards against a missing position or an adapter not yet created; an entry that is null
        // is not reported.
        if (RecyclerView.NO_POSITION != position && mAdapter != null) {
            final Pair<BaseAction, String> item = mAdapter.getItemForPosition(position);
            if (item != null && mListener != null) {
                mListener.onActionItemClick(item.first);
            }
        }

        // The dialog closes on every click, whether or not an action was reported.
        dismissDialog();
    }

    private FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
