/*
 * Shows a dialog that lets the user pick one entry from a list of requests supplied by the caller.
 * The list travels in the fragment arguments as a Parcelable ArrayList, is read in onCreate, and
 * is loaded into the adapter in onCreateDialog. A row click goes through the view model back to
 * onItemClick, which reports a valid choice to the host activity and dismisses the dialog. The
 * host receives the result only if it implements MyRequestGenericChooserItemClickListener.
 */
package com.calbeno.myday.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.DialogMyRequestGenericChooserBinding;
import com.calbeno.myday.update.RequestsAndAuctionsAdapter;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;

import java.util.ArrayList;
import java.util.List;

public class MyRequestGenericChooserDialogFragment extends DialogFragment implements MyRequestGenericChooserDialogViewModel.MyRequestGenericChooserDialogDataListener {
	private static final String EXTRA_MY_REQUEST_ITEM_LIST_KEY = "my_request_item_list";
	
	private List<MyRequestGeneric> mData;
	
	private RequestsAndAuctionsAdapter mAdapter;
	private MyRequestGenericChooserDialogViewModel mViewModel;
	
	private DialogMyRequestGenericChooserBinding mBinding;
	private MyRequestGenericChooserItemClickListener mListener;
	
	/**
	 * The caller must pass an ArrayList, because the list is cast for putParcelableArrayList. Any
	 * other List type throws ClassCastException here.
	 */
	public static MyRequestGenericChooserDialogFragment newInstance(List<MyRequestGeneric> myRequestGenericList) {
		MyRequestGenericChooserDialogFragment fragment = new MyRequestGenericChooserDialogFragment();
		
		Bundle args = new Bundle();
		args.putParcelableArrayList(EXTRA_MY_REQUEST_ITEM_LIST_KEY, (ArrayList<MyRequestGeneric>) myRequestGenericList);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof MyRequestGenericChooserItemClickListener) {
			mListener = (MyRequestGenericChooserItemClickListener) context;
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		// Without the list argument the dialog cannot be built, so creation fails immediately.
		if (arguments == null || !arguments.containsKey(EXTRA_MY_REQUEST_ITEM_LIST_KEY)) {
			throw new IllegalStateException("List of " + MyRequestGeneric.class.getSimpleName() + " was not provided");
		}
		
		mData = arguments.getParcelableArrayList(EXTRA_MY_REQUEST_ITEM_LIST_KEY);
	}
	
	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		//noinspection ConstantConditions
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_my_request_generic_chooser, null, false);
		// The view model must be created before initAdapter, which takes its item click listener
		// from it.
		mViewModel = new MyRequestGenericChooserDialogViewModel(getString(R.string.select_item), this);
		
		// Initialize everything
		initAdapter();
		
		// Set click listeners
		mBinding.bMyRequestGenericChooserDialogCloseButton.setOnClickListener(mViewModel.getCloseButtonClickListener());
		
		// Set model
		mBinding.setGenericChooserDialogVM(mViewModel);
		
		Dialog dialog = new AlertDialog.Builder(getLifecycleActivity())
				.setView(mBinding.getRoot())
				.create();
		dialog.setOnKeyListener(mViewModel.getOnKeyListener());
		
		return dialog;
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// getDialog() here is the AlertDialog built in onCreateDialog, so outside-touch
		// cancellation is turned off on it.
		mViewModel.onCreateView(getDialog());
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// There is no null check, so this relies on onCreateDialog having created mViewModel
		// before the fragment resumes.
		mViewModel.onResume();
	}
	
	@Override
	public void onPause() {
		mViewModel.onPause();
		super.onPause();
	}
	
	private void initAdapter() {
		mAdapter = new RequestsAndAuctionsAdapter(CalbenoLoginHelper.getUserId());
		// Draws a vertical divider between rows, using the application context for the divider
		// resources.
		mBinding.rvMyRequestGenericChooserRecyclerView.addItemDecoration(new DividerItemDecoration(getContext().getApplicationContext(), DividerItemDecoration.VERTICAL));
		mBinding.rvMyRequestGenericChooserRecyclerView.setAdapter(mAdapter);
		mAdapter.replaceData(mData);
		mAdapter.setOnItemClickListener(mViewModel.getListItemClickListener());
	}
	
	private MyRequestGeneric getListItem(final int position) {
		if (position >= mAdapter.getItemCount()) {
			throw new ArrayIndexOutOfBoundsException("There is no item for desired position");
		}
		return mAdapter.getListItem(position);
	}
	
	@Override
	public void onDismissDialog() {
		if (isAdded()) {
			dismiss();
		}
	}
	
	@Override
	public void onItemClick(View view, int position) {
		MyRequestGeneric selectedMyRequestGeneric = getListItem(position);
		// An entry with id 0 is not reported to the host. In every case the click still dismisses
		// the dialog.
		if (selectedMyRequestGeneric != null && !(selectedMyRequestGeneric.getId() == 0)) {
			if (mListener != null) {
				mListener.onMyRequestSelectedFromGenericDialog(selectedMyRequestGeneric);
			}
		}
		
		if (isAdded()) {
			dismiss();
		}
	}

	private FragmentActivity getLifecycleActivity() {
		return getActivity();
	}
}
