/*
 * Shows a dialog that lists either the user's auctions or swap posts for one day, chosen by the
 * BannerEntity in the fragment arguments. onCreate reads the day and entity, and onCreateDialog
 * builds the view model, the adapter and the AlertDialog, then starts an asynchronous load through
 * DataManager. Loaded data is filtered, sorted and pushed into the adapter. A list click goes from
 * the adapter to the view model and then to onBannerItemClicked, which passes the item to a host
 * activity callback and dismisses the dialog.
 */
package com.calbeno.myday.schedule.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.DialogBannerChooserBinding;
import com.calbeno.myday.listener.AuctionActivityCallbacks;
import com.calbeno.myday.listener.OnMyRequestGenericDataReceivedListener;
import com.calbeno.myday.listener.OnUIRefreshListener;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.schedule.BannerEntity;
import com.calbeno.myday.update.RequestsAndAuctionsAdapter;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BannerChooserDialogFragment extends DialogFragment implements BannerChooserDialogViewModel.BannerChooserDialogDataListener, OnUIRefreshListener {
	/**
	 * Hosts implement this to open the bid screen for an auction that has no employee requests
	 * yet; onAttach picks it up only if the host activity implements it.
	 */
	public interface BannerChooserDialogCallbacks {
		void onStartShiftBidActivityByMyAuction(final int auctionId);
	}
	
	private static final String TARGET_DAY_EXTRA = "target_day_extra";
	private static final String EXTRA_BANNER_ITEM_STATE_KEY = "extra_banner_item_state_key";
	
	private Date mTargetDay;
	private BannerEntity mBannerEntity;
	
	private AuctionActivityCallbacks mListener;
	private BannerChooserDialogCallbacks mDialogListener;
	
	/**
	 * Shared list adapter. It is created in onCreateDialog, so the loader helpers check it for
	 * null before touching it.
	 */
	private RequestsAndAuctionsAdapter mAdapter;
	
	private BannerChooserDialogViewModel mViewModel;
	private DialogBannerChooserBinding mBinding;
	
	public BannerChooserDialogFragment() {
		// required empty public constructor
	}
	
	/**
	 * Both values are stored as Serializable arguments so they are restored when the fragment is
	 * recreated. onCreate requires the day argument and throws if it is absent.
	 */
	public static BannerChooserDialogFragment newInstance(BannerEntity bannerEntity, Date targetDay) {
		BannerChooserDialogFragment fragment = new BannerChooserDialogFragment();
		
		Bundle args = new Bundle();
		args.putSerializable(TARGET_DAY_EXTRA, targetDay);
		args.putSerializable(EXTRA_BANNER_ITEM_STATE_KEY, bannerEntity);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Each listener is optional. When the host implements neither interface, the clicks that
		// need them still dismiss the dialog but open nothing.
		if (context instanceof AuctionActivityCallbacks) {
			mListener = (AuctionActivityCallbacks) context;
		}
		
		if (context instanceof BannerChooserDialogCallbacks) {
			mDialogListener = (BannerChooserDialogCallbacks) context;
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		if (arguments == null || !arguments.containsKey(TARGET_DAY_EXTRA)) {
			throw new IllegalArgumentException("You must provide day to show auctions for " + MyAuction.class.getSimpleName());
		}
		
		mTargetDay = (Date) arguments.getSerializable(TARGET_DAY_EXTRA);
		// A target of today is replaced with the current instant, so the later expiry and sort
		// checks compare against now rather than the time value that was passed in.
		if ((CalendarUtils.isToday(mTargetDay))) {
			mTargetDay = new Date();
		}
		
		mBannerEntity = (BannerEntity) (arguments.getSerializable(EXTRA_BANNER_ITEM_STATE_KEY));
	}
	
	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		//noinspection ConstantConditions
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_banner_chooser, null, false);
		// The view model must exist before initAdapter, because the adapter's click listener comes
		// from it. The adapter must exist before loadBusinessData, because the loader item is
		// added to it.
		mViewModel = new BannerChooserDialogViewModel(mBannerEntity, this);
		
		//init
		initAdapter();
		
		// Set listeners
		mBinding.bBannerChooserDialogButton.setOnClickListener(mViewModel.getCloseButtonOnClickListener());
		
		// Set data binding
		mBinding.setBannerChooserDialogViewModel(mViewModel);
		
		// Load relevant data
		loadBusinessData();
		
		Dialog dialog = new AlertDialog.Builder(getLifecycleActivity())
				.setView(mBinding.getRoot())
				.create();
		dialog.setOnKeyListener(mViewModel.getOnKeyListener());
		
		return dialog;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs after onCreateDialog has built both the view model and the dialog, so getDialog()
		// refers to the AlertDialog created above.
		mViewModel.onCreateView(getDialog());
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (mViewModel != null) {
			mViewModel.onResume();
		}
	}
	
	@Override
	public void onPause() {
		if (mViewModel != null) {
			mViewModel.onPause();
		}
		super.onPause();
	}
	
	private void initAdapter() {
		// The current user id is handed to the adapter, and the target date is set so its rows can
		// be shown relative to that day.
		mAdapter = new RequestsAndAuctionsAdapter(CalbenoLoginHelper.getUserId());
		mAdapter.setOnItemClickListener(mViewModel.getOnListItemClickListener());
		mAdapter.setTargetDate(mTargetDay);
		mBinding.rvBannerChooserRecyclerView.setAdapter(mAdapter);
	}
	
	private void loadBusinessData() {
		// Any BannerEntity other than AUCTION or SWAP_POST throws. onUIRefreshRequest calls this
		// again to reload.
		switch (mBannerEntity) {
			case AUCTION:
				loadDataForMyAuctions();
				break;
			case SWAP_POST:
				loadDataForSwapPosts();
				break;
			default:
				throw new IllegalStateException("Tried to load data for not supported " + BannerEntity.class.getSimpleName());
		}
		
	}
	
	private void loadDataForMyAuctions() {
		addLoaderItemIfAbsent();
		// The callback can fire after the dialog has closed. Only onUIRefreshRequest guards with
		// isAdded; these handlers do not.
		DataManager.getInstance().getMyAllRequests(new OnMyRequestGenericDataReceivedListener() {
			@Override
			public void onSuccess(List<MyRequestGeneric> genericRequestsExceptAuctions, List<MyAuction> auctionsFromMyAuctionsApiCall, List<MyAuction> auctionsFromMyRequestsApiCall) {
				removeLoaderItemIfPresent();
				onMyAuctionDataLoadingCompleted(genericRequestsExceptAuctions, auctionsFromMyAuctionsApiCall, auctionsFromMyRequestsApiCall);
			}
			
			@Override
			public void onError(Exception error) {
				BannerChooserDialogFragment.this.onDataLoadingError(error);
			}
			
			@Override
			public void onDone(boolean isDataLoadedSuccessfully, boolean hasMoreData, Exception error) {
				BannerChooserDialogFragment.this.onDataLoadingDone(isDataLoadedSuccessfully, hasMoreData, error);
			}
		});
	}
	
	private void loadDataForSwapPosts() {
		addLoaderItemIfAbsent();
		DataManager.getInstance().getSwapPosts(new DataManager.OnDataReceivedListener<SwapPostingEntity>() {
			@Override
			public void onSuccess(List<SwapPostingEntity> swapPostList, Object... params) {
				removeLoaderItemIfPresent();
				onSwapPostDataLoadingCompleted(swapPostList);
			}
			
			@Override
			public void onError(Exception error) {
				BannerChooserDialogFragment.this.onDataLoadingError(error);
			}
			
			@Override
			public void onDone(boolean isDataLoadedSuccessfully, boolean hasMoreData, Exception error) {
				BannerChooserDialogFragment.this.onDataLoadingDone(isDataLoadedSuccessfully, hasMoreData, error);
			}
		});
	}
	
	/**
	 * The generic request list is split to collect shift-bid requests per key for the adapter's
	 * badges. Then the auctions from the auctions call are filtered against a cutoff date, sorted
	 * by priority, and they replace the adapter contents. A null generic list leaves the adapter
	 * unchanged.
	 */
	private void onMyAuctionDataLoadingCompleted(List<MyRequestGeneric> genericRequestsExceptAuctions, List<MyAuction> auctionsFromMyAuctionsApiCall, List<MyAuction> auctionsFromMyRequestsApiCall) {
		if (genericRequestsExceptAuctions != null) {
			HashMap<Integer, List<MyShiftBidRequest>> myShiftBidRequestList = new HashMap<>();
			MyRequestGenericHelper.separateMyRequestGenericListToDescendants(genericRequestsExceptAuctions, null, myShiftBidRequestList, null, -1);
			mAdapter.populateShiftBidsForBadges(myShiftBidRequestList);
			
			// The cutoff is the later of now and the target day. For example, with now at 10:00
			// today and a target of tomorrow, the cutoff moves to the target's time, so auctions
			// expiring before then are removed.
			Date currentDate = new Date();
			if (currentDate.before(mTargetDay)) {
				currentDate.setTime(mTargetDay.getTime());
			}
			
			
			MyRequestGenericHelper.removeExpiredAuctions(auctionsFromMyAuctionsApiCall, currentDate, CalendarUtils.isToday(currentDate));
			MyRequestGenericHelper.setOrderPriorityAndSort(auctionsFromMyAuctionsApiCall);
			mAdapter.replaceData(auctionsFromMyAuctionsApiCall);
		}
	}
	
	private void onSwapPostDataLoadingCompleted(List<SwapPostingEntity> rawSwapPostList) {
		if (rawSwapPostList != null) {
			// remove own Swap Posts
			SwapDataHelper.removeSwapPostsByUserId(rawSwapPostList, CalbenoLoginHelper.getUserId());
			Date currentDate = new Date();
			if (currentDate.before(mTargetDay)) {
				currentDate.setTime(mTargetDay.getTime());
			}
			// Only posts relevant to mTargetDay are kept, after the current user's own posts were
			// removed above.
			List<SwapPostingEntity> swapPostingEntityList = SwapDataHelper.getRelevantForDateSwapPostList(rawSwapPostList, mTargetDay);
			MyRequestGenericHelper.setOrderPriorityAndSort(swapPostingEntityList);
			mAdapter.replaceData(swapPostingEntityList);
		}
	}
	
	private void onDataLoadingError(Exception error) {
		removeLoaderItemIfPresent();
		// VolleyErrorHelper turns the exception into a message, which is shown in a toast.
		ToastUtils.show("Failed to load data for banner: " + new VolleyErrorHelper(error).getMessage());
	}
	
	public void onDataLoadingDone(boolean isDataLoadedSuccessfully, boolean hasMoreData, Exception error) {
		// When the load fails while more data is still expected, no error is shown.
		if (!isDataLoadedSuccessfully && !hasMoreData) {
			onDataLoadingError(error);
		}
		
	}
	
	private void addLoaderItemIfAbsent() {
		if (mAdapter != null) {
			// Appends a null entry to the adapter as the loading placeholder while a request is in
			// flight.
			mAdapter.addItem(null);
		}
	}
	
	private void removeLoaderItemIfPresent() {
		if (mAdapter != null) {
			// Called on success before data is replaced, and on every error, to undo
			// addLoaderItemIfAbsent.
			mAdapter.removeFirstItemByType(0);
		}
	}
	
	private void handleBannerItemSwapPostSelection(SwapPostingEntity selectedSwapPost) {
		FragmentActivity lifecycleActivity = getLifecycleActivity();
		// Only a MainActivity host can open the swap-post pickup flow. With any other host the
		// selection only dismisses the dialog.
		if (lifecycleActivity instanceof MainActivity) {
			((MainActivity) lifecycleActivity).onPickupSwapPostActivityForResult(selectedSwapPost);
		}
	}
	
	private void handleBannerItemMyAuctionSelection(MyAuction selectedMyAuction) {
		int auctionId = selectedMyAuction.getId();
		// An auction with zero employee requests opens the shift-bid screen through
		// mDialogListener. Any other count opens the auction screen through mListener. Each branch
		// also logs its own analytics event.
		if (selectedMyAuction.getEmployeeRequestCount() == 0) {
			// start bid activity
			if (mDialogListener != null) {
				mDialogListener.onStartShiftBidActivityByMyAuction(auctionId);
			}
			
			if (mViewModel != null) {
				mViewModel.onBidlessAuctionClick();
			}
			
		} else {
			if (mListener != null) {
				mListener.onStartAuctionActivityForResult(auctionId);
			}
			
			if (mViewModel != null) {
				mViewModel.onAuctionWithBidsClick();
			}
		}
	}
	
	@Override
	public void onUIRefreshRequest(Bundle bundle) {
		// A refresh can be requested after the fragment is detached, so data is reloaded only
		// while it is attached.
		if (isAdded()) {
			loadBusinessData();
		}
	}
	
	@Override
	public void onBannerItemClicked(int position) {
		MyRequestGeneric listItem = getListItem(position);
		if (listItem != null) {
			// Analytics is reported before the selection is handled. Afterwards the dialog is
			// dismissed for either entity.
			switch (mBannerEntity) {
				case AUCTION:
					handleBannerItemMyAuctionSelection((MyAuction) listItem);
					break;
				
				case SWAP_POST:
					if (mViewModel != null) {
						mViewModel.onSwapPostListItemSelection();
					}
					handleBannerItemSwapPostSelection((SwapPostingEntity) listItem);
					break;
				
				default:
					throw new IllegalStateException("Unsupported item clicked");
			}
			
			if (isAdded()) {
				dismiss();
			}
		}
	}
	
	@Override
	public void onDismissDialog() {
		if (isAdded()) {
			dismiss();
		}
	}
	
	private MyRequestGeneric getListItem(final int position) {
		// A position at or past the adapter's item count throws. If the adapter returns null,
		// onBannerItemClicked does nothing and the dialog stays open.
		if (position >= mAdapter.getItemCount()) {
			throw new ArrayIndexOutOfBoundsException("There is no item for desired position");
		}
		
		return mAdapter.getListItem(position);
	}

	private FragmentActivity getLifecycleActivity() {
		return getActivity();
	}
}
