/*
 * Shows either a new shift bid for an auction or an existing shift bid request, choosing an
 * editable or read-only fragment and sending create, update and act-on requests to the server. A
 * start intent carries either an auction id or a shift bid id. onCreate uses it to load the
 * auction and the bid request from the local database or the network, and only after that data is
 * in place does processIntent build the view model and the content fragment. mAuction and
 * mShiftBidBindable are shared by the loaders, the fragment callbacks and the network listeners.
 * Each create, update or act-on call shows progress, reports a status code to the view model, and
 * leads to finishWithResult on success.
 */
package com.calbeno.myday.shiftbid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.action.ActionChooserDialogFragment;
import com.calbeno.myday.action.AgentActionPrivilegeResolver;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityShiftBidBinding;
import com.calbeno.myday.listener.OnDoneListener;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.shiftbid.fragment.BaseShiftBidFragment;
import com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidFragment;
import com.calbeno.myday.shiftbid.fragment.NonEditableShiftBidFragment;
import com.calbeno.myday.shiftbid.fragment.NonFullPeriodShiftBidFragment;
import com.calbeno.myday.shiftbid.listener.IActOnShiftBidListener;
import com.calbeno.myday.shiftbid.model.ShiftBidBindable;
import com.calbeno.myday.timeoff.listener.IActionChooserDialogClickListener;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.dialog.TrimmedOnTextEnteredListener;
import com.calbeno.verintsdk.listener.BiddableSchedulesListener;
import com.calbeno.verintsdk.listener.MyRequestsResponseListener;
import com.calbeno.verintsdk.listener.ShiftBidRequestResponseListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.GenericActionHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.BiddableSchedulesResponse;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.shiftbid.ShiftBidRequestResponse;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class ShiftBidActivity extends BaseActivity
    implements IActOnShiftBidListener, BaseShiftBidFragment.IShiftBidCallback,
    IActionChooserDialogClickListener {

  private static final String TAG = ShiftBidActivity.class.getSimpleName();
  /**
   * Intent extra keys. Each factory method sets exactly one of them, and which one is present
   * decides the loading path in loadNetworkDataIfNeeded and whether processIntent does anything.
   */
  private static final String EXTRA_AUCTION_REQUEST_ID = "com.calbeno.myday.auctionId";
  private static final String EXTRA_SHIFT_BID_REQUEST_ID = "com.calbeno.myday.shiftBidId";

  /**
   * Auction the bid belongs to. It is null until it is loaded from the database or the server, and
   * processIntent only insists on it when the bid is new.
   */
  private MyAuction mAuction;
  /**
   * Wraps the loaded shift bid request. processIntent builds nothing while it is null.
   */
  private ShiftBidBindable mShiftBidBindable;
  private ActivityShiftBidBinding mBinding;
  /**
   * Created in processIntent and released in onDestroy. The network listeners check it for null
   * before reporting results to it.
   */
  private ShiftBidViewModel mViewModel;

  public ShiftBidActivity() {
  }

  /**
   * Opens the screen for a new bid in the given auction. The id is later sent as a string to fetch
   * the biddable schedules.
   */
  public static Intent newStartIntent(Context context, int auctionId) {
    Intent newStartIntent = new Intent(context, ShiftBidActivity.class);
    newStartIntent.putExtra(EXTRA_AUCTION_REQUEST_ID, auctionId);
    return newStartIntent;
  }

  /**
   * Opens the screen for an existing shift bid request, which is looked up by id in the local
   * database.
   */
  public static Intent newStartIntentForShiftBid(Context context, int shiftBidId) {
    Intent newStartIntent = new Intent(context, ShiftBidActivity.class);
    newStartIntent.putExtra(EXTRA_SHIFT_BID_REQUEST_ID, shiftBidId);
    return newStartIntent;
  }

  @Override
  protected int getActivityLayout() {
    return R.layout.activity_shift_bid;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mBinding must exist before processIntent runs, because processIntent sets the view model on
    // it.
    mBinding = DataBindingUtil.bind(getContainerContent());

    // When a load has been started, processIntent runs later from its callbacks. Otherwise it runs
    // now, and if neither extra is present it shows nothing.
    if (!loadNetworkDataIfNeeded()) {
      processIntent(getIntent());
    }
  }

  @Override
  protected void onDestroy() {
    // The view model exists only if processIntent got far enough to create it.
    if (mViewModel != null) {
      mViewModel.onDestroy();
    }
    super.onDestroy();
  }

  /**
   * Starts loading for whichever extra is present and returns true if it did, so onCreate does not
   * call processIntent itself. For a shift bid id it returns true even when the database has no
   * such row, and in that case no content is built.
   */
  private boolean loadNetworkDataIfNeeded() {
    if (getIntent().hasExtra(EXTRA_AUCTION_REQUEST_ID)) {
      final int auctionId = getIntent().getIntExtra(EXTRA_AUCTION_REQUEST_ID, 0);
      // The local auction may be null; it is attached to the bindable as it is.
      mAuction = getAuctionByIdFromDatabase(auctionId);

      showProgress(false);
      // processIntent is called from onDoneResponse rather than from onResponseReceived. If only
      // the error path has run, mShiftBidBindable is still null, so processIntent builds nothing
      // while the error dialog finishes the activity.
      CalbenoWFOHelper.getBiddableSchedules(String.valueOf(auctionId),
          new BiddableSchedulesListener() {
            @Override
            public void onResponseReceived(BiddableSchedulesResponse response) {
              MyShiftBidRequest shiftBidRequest = response.getShiftBidRequest();
              mShiftBidBindable = new ShiftBidBindable(shiftBidRequest);
              mShiftBidBindable.setAuction(mAuction);
            }

            @Override
            public void onErrorReceived(VolleyError error) {
              VolleyErrorHelper errorHelper = new VolleyErrorHelper(error);

              showErrorOnFail(errorHelper.getMessage(), () -> finish());
            }

            @Override
            public void onDoneResponse(boolean isSuccess, boolean showDebugStatusCode,
                VolleyError error) {

              processIntent(getIntent());
              hideProgress();
            }
          });

      return true;
    } else if (getIntent().hasExtra(EXTRA_SHIFT_BID_REQUEST_ID)) {
      int shiftBidId = getIntent().getIntExtra(EXTRA_SHIFT_BID_REQUEST_ID, 0);
      final MyShiftBidRequest shiftBidRequest = getShiftBidRequestByIdFromDatabase(shiftBidId);

      if (shiftBidRequest != null) {
        mShiftBidBindable = new ShiftBidBindable(shiftBidRequest);
        mAuction = getAuctionByIdFromDatabase(shiftBidRequest.getAuctionId());

        // A cached auction lets the screen be built at once. Otherwise the full request list is
        // fetched from the server to find it.
        if (mAuction != null) {
          processAuction();
        } else {
          showProgress(false);
          CalbenoWFOHelper.getMyRequests(new MyRequestsResponseListener() {

            @Override
            public void onResponseReceived(MyRequestsResponse response) {
              // Takes the first MyAuction whose id equals the bid's auction id. If none matches,
              // mAuction stays null and processAuction shows the error and finishes.
              Collection<MyRequestGeneric> auctionCollection =
                  response.getMyRequestsWrapper().getAuctionCollection();
              if (auctionCollection != null) {
                for (MyRequestGeneric myRequestGeneric : auctionCollection) {
                  if (myRequestGeneric instanceof MyAuction) {
                    MyAuction auction = (MyAuction) myRequestGeneric;
                    if (auction.getId() == shiftBidRequest.getAuctionId()) {
                      mAuction = auction;
                      break;
                    }
                  }
                }
              }

              processAuction();
              hideProgress();
            }

            @Override
            public void onErrorReceived(VolleyError error) {
              hideProgress();
              String shiftBidNotAvailableError = "Auction is not available";
              // Because error is a VolleyError, showErrorAndFinish displays the VolleyErrorHelper
              // message instead of this text.
              showErrorAndFinish(error, shiftBidNotAvailableError);
            }
          });
        }

      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Runs once the auction lookup is over. A missing auction ends the activity with an error
   * instead of building content.
   */
  private void processAuction() {
    if (mAuction != null) {
      mShiftBidBindable.setAuction(mAuction);
      processIntent(getIntent());
    } else {
      String message = "Auction is not available";
      showErrorAndFinish(new RuntimeException(), message);
    }
  }

  /**
   * Uses the VolleyErrorHelper message for a VolleyError and the given text for any other
   * exception. It then shows the message with finish as the callback.
   */
  private void showErrorAndFinish(Exception exception, String nonVolleyErrorMesage) {
    String errorMesage = nonVolleyErrorMesage;
    if (exception instanceof VolleyError) {
      VolleyError error = (VolleyError) exception;
      VolleyErrorHelper errorHelper = new VolleyErrorHelper(error);
      errorMesage = errorHelper.getMessage();
    }

    String finalErrorMesage = errorMesage;
    showErrorOnFail(finalErrorMesage, () -> finish());
  }

  /**
   * Builds the screen from mShiftBidBindable and mAuction. It needs one of the two extras and a
   * loaded bindable, and otherwise returns without doing anything.
   */
  private void processIntent(Intent intent) {
    if (intent.hasExtra(EXTRA_AUCTION_REQUEST_ID) || intent.hasExtra(
        EXTRA_SHIFT_BID_REQUEST_ID)) {

      if (mShiftBidBindable != null) {

        BaseShiftBidFragment contentFragment;
        // A new bid is editable and needs the auction to choose between the full-period and
        // non-full-period layouts. An existing bid is shown read-only and does not check for the
        // auction.
        if (mShiftBidBindable.isNew()) {

          if (mAuction == null) {
            showErrorAndFinish(new RuntimeException(), "Auction is not available");
            return;
          }

          if (mAuction.isFullPeriodSchedule()) {
            contentFragment = FullPeriodShiftBidFragment.newInstance();
          } else {
            contentFragment = NonFullPeriodShiftBidFragment.newInstance();
          }
        } else {
          contentFragment = NonEditableShiftBidFragment.newInstance();
        }

        // mAuction can still be null here when the bid is not new.
        mViewModel = new ShiftBidViewModel(mAuction, this);

        // The action helper receives the request's action list, the agent's modify and escalate
        // privilege flags, and the action_items array.
        if (mShiftBidBindable.getShiftBidRequest() != null) {
          boolean modifyGranted = PrivilegeHelper.isModifyPersonalShiftBidsGranted();
          boolean escalateGranted = PrivilegeHelper.isEscalateDeniedShiftBidsGranted();

          GenericActionHelper actionHelper = new GenericActionHelper(
              new AgentActionPrivilegeResolver(modifyGranted, escalateGranted),
              mShiftBidBindable.getShiftBidRequest().getBaseActionList(), R.array.action_items);

          mViewModel.setActionHelper(actionHelper);
        }

        mBinding.setShiftBidViewModel(mViewModel);
        initContentFragment(contentFragment);
      }
    }
  }

  /**
   * Replaces whatever fragment is in the container. State loss is allowed because this can run
   * from a network callback after the activity's state has been saved.
   */
  private void initContentFragment(BaseShiftBidFragment fragment) {
    if (fragment != null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container_shift_bid_content, fragment,
              BaseShiftBidFragment.getFragmentManagerTag())
          .commitAllowingStateLoss();
    }
  }

  /**
   * Names the next bid after the auction; for example, an auction named Summer with 2 employee
   * requests gives Summer-Bid3. mAuction must be non-null.
   */
  private String getShiftBidName() {
    int requestCount = mAuction.getEmployeeRequestCount();
    String shiftBidName = mAuction.getName() + "-" + "Bid" + (requestCount + 1);
    return shiftBidName;
  }

  /**
   * Returns null if the database read throws SQLException, so callers must handle a null auction.
   */
  private MyAuction getAuctionByIdFromDatabase(int auctionId) {
    MyAuction auction = null;
    try {
      auction = DatabaseHelper.getInstance().getMyAuctionDao().daoFindById(auctionId);
    } catch (SQLException e) {
      Logger.w(TAG, "Failed to load auction by id from DB");
    }
    return auction;
  }

  /**
   * Returns null if the database read throws SQLException. The caller then builds no content.
   */
  private MyShiftBidRequest getShiftBidRequestByIdFromDatabase(int shiftBidId) {
    MyShiftBidRequest shiftBidRequest = null;
    try {
      shiftBidRequest =
          DatabaseHelper.getInstance().getMyShiftBidRequestDao().daoFindById(shiftBidId);
    } catch (SQLException e) {
      Logger.w(TAG, "Failed to load shift bid by id from DB");
    }
    return shiftBidRequest;
  }

  /**
   * Sends a new bid only when the auction is loaded and at least one schedule is selected;
   * otherwise nothing happens and no progress is shown. The bonus flag and the schedule ids come
   * from mShiftBidBindable, while the comment comes from the passed bindable.
   */
  @Override
  public void onExecuteShiftBidCreate(ShiftBidBindable bindable) {
    if (mAuction != null) {
      int selectedBidder = mAuction.getShiftBidderID();
      boolean isBonus = mShiftBidBindable.isBonusUsed();
      String note = bindable.getComment();

      List<Integer> selectedIndexesList = mShiftBidBindable.getScheduleIdList();
      if (selectedIndexesList.size() > 0) {
        String bidName = getShiftBidName();
        // Each create request sends a single bid.
        int nrOfBids = 1;

        showProgress(false);
        CalbenoWFOHelper.createShiftBid(mAuction.getId(), isBonus, bidName, nrOfBids,
            selectedIndexesList, selectedBidder, note, new ShiftBidRequestResponseListener() {
              @Override
              public void onResponseReceived(ShiftBidRequestResponse response) {
                // On success the returned request is saved locally before the auctions are
                // refreshed. The activity finishes only when that refresh reports done.
                if (response != null && response.getShiftBidRequest() != null) {
                  try {
                    // Rows are keyed by the server id, as the my-requests parser keys them.
                    response.getShiftBidRequest().getRequest().setPrimaryKeyId(response.getShiftBidRequest().getRequest().getId());
                    DatabaseHelper.getInstance().getMyShiftBidRequestDao()
                        .daoCreateOrUpdate(response.getShiftBidRequest().getRequest());
                  } catch (SQLException exception) {
                    Logger.e(TAG, "Saving MyShiftBidRequest", exception);
                  }
                  updateMyAuctionsWithinDataManager();

                  if (mViewModel != null) {
                    mViewModel.onCreateShiftBidRequestResponse(200);
                  }
                } else {
                  onErrorReceived(
                      new VolleyError("Received response but it is null"));
                }
              }

              @Override
              public void onErrorReceived(VolleyError error) {
                // The user sees the helper's message, and the view model gets the status code that
                // the helper maps from the error.
                showErrorOnFail(new VolleyErrorHelper(error).getMessage());

                if (mViewModel != null) {
                  VolleyErrorHelper errorHelper = new VolleyErrorHelper(error);
                  int httpsStatus = errorHelper.toHttpsStatus();
                  mViewModel.onCreateShiftBidRequestResponse(httpsStatus);
                }
              }

              @Override
              public void onDoneResponse(boolean isSuccess, boolean showDebugStatusCode,
                  VolleyError error) {

              }
            });
      }
    }
  }

  /**
   * Refreshes the cached auctions and waits for the refresh to call onDone before it finishes with
   * RESULT_OK and hides progress.
   */
  private void updateMyAuctionsWithinDataManager() {
    DataManager.getInstance().updateMyAuctions(new OnDoneListener() {
      @Override
      public void onDone() {
        finishWithResult();
        hideProgress(true);
      }
    });
  }

  /**
   * Updates an existing bid on the server. The request id comes from the activity's own bindable,
   * and the bonus flag, name and comment come from the passed one.
   */
  @Override
  public void onExecuteShiftBidUpdate(ShiftBidBindable bindable) {
    showProgress(false);

    boolean isBonus = bindable.isBonusUsed();
    String bidName = bindable.getShiftBidRequest().getName();
    // The bid keeps its own place in the preference list.
    int nrOfBids = bindable.getShiftBidRequest().getPreference();
    String note = bindable.getComment();

    CalbenoWFOHelper.updateShiftBid(getShiftBidBindable().getShiftBidRequest().getId(), isBonus,
        bidName, nrOfBids, note,
        new ShiftBidRequestResponseListener() {
          @Override
          public void onResponseReceived(ShiftBidRequestResponse response) {
            if (response != null && response.getShiftBidRequest() != null) {
              // finish() only schedules the close, so the view model is still told about the 200
              // status after this call.
              finishWithResult();

              if (mViewModel != null) {
                mViewModel.onUpdateShiftBidRequestResponse(200);
              }
            } else {
              onErrorReceived(
                  new VolleyError("Received response but it is null"));
            }
          }

          @Override
          public void onErrorReceived(VolleyError error) {
            // The user sees the helper's message, and the view model gets the mapped status code.
            showErrorOnFail(new VolleyErrorHelper(error).getMessage());

            if (mViewModel != null) {
              VolleyErrorHelper errorHelper = new VolleyErrorHelper(error);
              int httpsStatus = errorHelper.toHttpsStatus();
              mViewModel.onUpdateShiftBidRequestResponse(httpsStatus);
            }
          }

          @Override
          public void onDoneResponse(boolean isSuccess, boolean showDebugStatusCode,
              VolleyError error) {
            // Progress is hidden here rather than in the success or error branch.
            hideProgress(true);
          }
        });
  }

  /**
   * RESULT_OK is set before finish so that the starting activity receives it.
   */
  private void finishWithResult() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  /**
   * Opens an action dialog and sends the act-on request only after the trimmed text has been
   * entered, with that text as the request's note.
   */
  @Override
  public void onExecuteShiftBidActOn(final ShiftBidBindable bindable, final BaseAction actionCode) {
    showActionDialog(this, actionCode, new TrimmedOnTextEnteredListener() {
      @Override
      public void onTextInputDone(String text) {
        processActOnRequest(bindable, actionCode, text);
      }
    });
  }

  /**
   * Shows the action chooser only when a request is loaded. Without one, the call does nothing.
   */
  @Override
  public void onShowActionsDialog() {
    MyShiftBidRequest shiftBidRequest = mShiftBidBindable.getShiftBidRequest();

    if (shiftBidRequest != null) {

      ActionChooserDialogFragment actionChooserDialogFragment =
          ActionChooserDialogFragment.newInstance(shiftBidRequest);
      String tag = ActionChooserDialogFragment.class.getSimpleName();
      actionChooserDialogFragment.show(getSupportFragmentManager(), tag);
    }
  }

  @Override
  public void onActionItemClick(BaseAction clickedAction) {
    // A chosen action always applies to the activity's current bindable, and it goes through the
    // same text dialog as a direct act-on.
    onExecuteShiftBidActOn(mShiftBidBindable, clickedAction);
  }

  /**
   * Sends the chosen action and the entered text for the request. The view model gets the action
   * with 200 on success, or with the mapped status code on error.
   */
  private void processActOnRequest(final ShiftBidBindable bindable, final BaseAction actionCode,
      String text) {
    showProgress(false);
    CalbenoWFOHelper.actOnShiftBid(bindable.getShiftBidRequest().getId(), actionCode, text,
        new ShiftBidRequestResponseListener() {
          @Override
          public void onResponseReceived(ShiftBidRequestResponse response) {
            if (response != null && response.getShiftBidRequest() != null) {
              // finish() only schedules the close, so the view model is still notified after this
              // call.
              finishWithResult();

              if (mViewModel != null) {
                mViewModel.onClickSubmitViewBidResponse(actionCode, 200);
              }
            } else {
              onErrorReceived(
                  new VolleyError("Received response but it is null"));
            }
          }

          @Override
          public void onErrorReceived(VolleyError error) {
            showErrorOnFail(new VolleyErrorHelper(error).getMessage());

            if (mViewModel != null) {
              VolleyErrorHelper errorHelper = new VolleyErrorHelper(error);
              int httpsStatus = errorHelper.toHttpsStatus();
              mViewModel.onClickSubmitViewBidResponse(actionCode, httpsStatus);
            }
          }

          @Override
          public void onDoneResponse(boolean isSuccess, boolean showDebugStatusCode,
              VolleyError error) {
            hideProgress(true);
          }
        });
  }

  @Override
  public ShiftBidBindable getShiftBidBindable() {
    return mShiftBidBindable;
  }

  @Override
  public void onCancel() {
    // Cancelling behaves exactly like pressing back.
    this.onBackPressed();
  }
}
