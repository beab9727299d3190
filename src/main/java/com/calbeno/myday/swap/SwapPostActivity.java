/*
 * Screen for creating, editing or withdrawing a shift swap posting. The static newStartIntent
 * factories pack optional extras. onCreate binds the layout, builds the view model and calls
 * processIntent. If the intent carries an existing post, as an entity or as an id looked up in the
 * local database, processIntent shows the update fragment. Otherwise it shows the create fragment,
 * with a fresh bindable built from the flags and dates. Fragments use SwapPostCallback to read
 * that shared bindable and to start create, update or withdraw. Each request shows progress;
 * success hides it and finishes with RESULT_OK, while failure shows the error and keeps the screen
 * open. Both outcomes report the HTTP status to the view model for analytics.
 */
package com.calbeno.myday.swap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityShiftSwapBinding;
import com.calbeno.myday.swap.fragment.BaseSwapPostFragment;
import com.calbeno.myday.swap.fragment.CreateSwapPostFragment;
import com.calbeno.myday.swap.fragment.UpdateSwapPostFragment;
import com.calbeno.myday.swap.helper.SwapHelper;
import com.calbeno.myday.swap.model.SwapPostBindable;
import com.calbeno.myday.timeoff.fragment.BaseTimeOffRequestFragment;
import com.calbeno.myday.util.TimeOffRequestHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SwapPostingResponseListener;
import com.calbeno.verintsdk.listener.SwapWithdrawPostingResponseListener;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapPostingResponse;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.request.SwapWithdrawPostingResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.sql.SQLException;
import java.util.Date;

public class SwapPostActivity extends BaseActivity implements
        SwapPostViewModel.ShiftSwapDataListener, BaseSwapPostFragment.SwapPostCallback {

    /**
     * Intent extra keys written by the newStartIntent factories.
     */
    private static final String EXTRA_IS_DAY_SELECTED_KEY = "is_day_selected";

    private static final String EXTRA_SELECTED_DAY_KEY = "selected_day";

    /**
     * An existing post can be named in two ways: by the whole parcelable entity, or by its id for
     * a database lookup. When both are present, processIntent uses the entity.
     */
    private static final String EXTRA_SWAP_POST_OBJECT_KEY = "swap_post_object_key";
    private static final String EXTRA_SWAP_POST_ID_KEY = "swap_post_id_key";
    private static final String EXTRA_IS_ALL_DAY_SELECTED_KEY = "is_all_day_selected_key";
    private static final String EXTRA_IS_TWO_WAY_SELECTED_KEY = "is_two_way_selected_key";
    private static final String EXTRA_IS_ALLOW_PARTIAL_PICKUP_SELECTED_KEY = "is_allow_partial_pickup_selected_key";
    private static final String EXTRA_IS_CONFIRMATION_SELECTED_KEY = "is_confirmation_selected_key";

    private static final String EXTRA_START_DATE_KEY = "start_date_key";
    private static final String EXTRA_END_DATE_KEY = "end_date_key";


    private ActivityShiftSwapBinding mBinding;

    private SwapPostViewModel mViewModel;
    private SwapPostBindable mSwapPostBindable;

    /**
     * Default for the id extra. An id equal to -1 reads as "no id passed", so processIntent falls
     * through to create mode.
     */
    private static final int UNKNOWN = -1;

    /**
     * Opens with no extras, so processIntent uses the current moment as the selected day, treats
     * all day as true, and takes the all-day start and end times computed for now.
     */
    public static Intent newStartIntent(final Context context) {
        return new Intent(context, SwapPostActivity.class);
    }

    /**
     * Presets for a date range: all day off, two way on, partial pickup off, confirmation on. Of
     * these, processIntent reads the all-day flag and the two dates.
     */
    public static Intent newStartIntent(final Context context, final boolean isSelectedDate, final Date selectedDate, final Date startDate, final Date endDate) {
        return newStartIntent(context, isSelectedDate, selectedDate, startDate, endDate, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE);
    }

    /**
     * Like the range version, but with no end date and with all day on. Because endDate is null,
     * initSwapPostNew ignores the time part of startDate and uses the all-day bounds computed for
     * it.
     */
    public static Intent newStartIntent(final Context context, final boolean isSelectedDate, final Date selectedDate, final Date startDate) {
        return newStartIntent(context, isSelectedDate, selectedDate, startDate, null, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.TRUE);
    }

    /**
     * Opens in update mode for the given entity, which travels as a parcelable extra.
     */
    public static Intent newStartIntent(final Context context, final SwapPostingEntity existingSwapPost) {
        final Intent intent = new Intent(context, SwapPostActivity.class);
        intent.putExtra(EXTRA_SWAP_POST_OBJECT_KEY, existingSwapPost);
        return intent;
    }

    /**
     * Opens in update mode by id, and processIntent then loads the entity through the swap post
     * DAO. An id of -1 equals UNKNOWN and opens create mode instead.
     */
    public static Intent newStartIntent(final Context context, final int existingSwapPostId) {
        final Intent intent = new Intent(context, SwapPostActivity.class);
        intent.putExtra(EXTRA_SWAP_POST_ID_KEY, existingSwapPostId);
        return intent;
    }

    /**
     * Writes each non-null argument as an extra. A null argument leaves its key absent, so the
     * reader's default applies; for the all-day flag that default is true.
     */
    private static Intent newStartIntent(final Context context, final Boolean isSelectedDate, final Date selectedDate, final Date startDate, final Date endDate,
                                         final Boolean allDayEnabled, final Boolean twoWayEnabled, final Boolean allowPartialPickupEnabled, final Boolean confirmationEnabled) {
        final Intent intent = new Intent(context, SwapPostActivity.class);
        if (null != isSelectedDate) {
            intent.putExtra(EXTRA_IS_DAY_SELECTED_KEY, isSelectedDate);
        }
        if (null != selectedDate) {
            intent.putExtra(EXTRA_SELECTED_DAY_KEY, selectedDate);
        }
        if (null != allDayEnabled) {
            intent.putExtra(EXTRA_IS_ALL_DAY_SELECTED_KEY, allDayEnabled);
        }
        if (null != twoWayEnabled) {
            intent.putExtra(EXTRA_IS_TWO_WAY_SELECTED_KEY, twoWayEnabled);
        }
        if (null != allowPartialPickupEnabled) {
            intent.putExtra(EXTRA_IS_ALLOW_PARTIAL_PICKUP_SELECTED_KEY, allowPartialPickupEnabled);
        }
        if (null != confirmationEnabled) {
            intent.putExtra(EXTRA_IS_CONFIRMATION_SELECTED_KEY, confirmationEnabled);
        }
        if (null != startDate) {
            intent.putExtra(EXTRA_START_DATE_KEY, startDate);
        }
        if (null != endDate) {
            intent.putExtra(EXTRA_END_DATE_KEY, endDate);
        }
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The binding and the view model must exist before processIntent runs, because it sets the
        // view model on the binding and relies on both.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.bind(getContainerContent());
        mViewModel = new SwapPostViewModel(this);
        mViewModel.onCreate(savedInstanceState);
        processIntent(getIntent());
    }

    @Override
    public void onBackPressed() {
        // The view model logs its analytics before the default back handling closes the screen.
        // onCancel also routes through here.
        if (null != mViewModel) {
            mViewModel.onBackPressed();
        }
        super.onBackPressed();
    }

    private void processIntent(final Intent intent) {
        // Skips all work once the activity is destroyed, since the fragment transaction at the end
        // would otherwise target a dead activity.
        if (isDestroyed()) {
            return;
        }
        BaseSwapPostFragment fragment = null;

        Date selectedDate = (Date) intent.getSerializableExtra(EXTRA_SELECTED_DAY_KEY);
        final Date today = new Date();

        // A missing or past selected day is clamped to now. before() compares full timestamps, so
        // a date next week is kept, while yesterday or even earlier today becomes the current
        // moment.
        if (null == selectedDate || selectedDate.before(today)) {
            selectedDate = today;
        }

        final SwapPostingEntity swapPostingEntity = intent.getParcelableExtra(EXTRA_SWAP_POST_OBJECT_KEY);
        final int swapPostingEntityId = intent.getIntExtra(EXTRA_SWAP_POST_ID_KEY, UNKNOWN);

        // Defaults to true when the extra is absent, as with the bare intent and the entity-based
        // and id-based intents.
        final boolean isAllDaySelected = intent.getBooleanExtra(EXTRA_IS_ALL_DAY_SELECTED_KEY, true);

        final Date startDate = (Date) intent.getSerializableExtra(EXTRA_START_DATE_KEY);
        final Date endDate = (Date) intent.getSerializableExtra(EXTRA_END_DATE_KEY);

        SwapPostingEntity existingSwapPostToEdit = swapPostingEntity;

        // Resolution order is parcelable entity, then database lookup by id, then nothing. A
        // SQLException is logged and treated as no post, which leads to create mode; so does a
        // null lookup result.
        if (null == swapPostingEntity) {
            if (UNKNOWN != swapPostingEntityId) {
                try {
                    existingSwapPostToEdit = DatabaseHelper.getInstance().getSwapPostDao().daoFindById(swapPostingEntityId);
                } catch (SQLException exception) {
                    Logger.w(Utils.getMethodName(), "Failed to get data from DB");
                    existingSwapPostToEdit = null;
                }
            } else {
                existingSwapPostToEdit = null;
            }
        }

        // With no post, create mode gets a new bindable built from the flags and dates. Otherwise
        // the bindable wraps the existing entity and the update fragment is shown. In both
        // branches mSwapPostBindable is set before the fragment is attached, so
        // getShiftSwapBindable already has a value.
        if (null == existingSwapPostToEdit) {
            fragment = CreateSwapPostFragment.newInstance(selectedDate);
            mSwapPostBindable = initSwapPostNew(isAllDaySelected, startDate, endDate);
        } else {
            mSwapPostBindable = initSwapPostUpdate(existingSwapPostToEdit);
            fragment = UpdateSwapPostFragment.newInstance();
        }

        mBinding.setSwapPostViewModel(mViewModel);

        initContentFragment(fragment);
    }

    /**
     * Uses the given range only when both ends are present. Otherwise it takes startDate, or now
     * if that is null, and derives both bounds from the all-day start and end times that
     * TimeOffRequestHelper computes for it. For example, startDate set and endDate null gives both
     * bounds from startDate, ignoring its time.
     */
    private SwapPostBindable initSwapPostNew(final boolean allDaySelected, final Date startDate, final Date endDate) {
        final SwapPostBindable swapPostBindable = new SwapPostBindable();
        final Date personStartDate;
        final Date personEndDate;
        if (startDate == null || endDate == null) {
            final Date currentDate = (startDate != null) ? (startDate) : (new Date());
            personStartDate = TimeOffRequestHelper.getAllDayStartTime(currentDate);
            personEndDate = TimeOffRequestHelper.getAllDayEndTime(currentDate);
        } else {
            personStartDate = startDate;
            personEndDate = endDate;
        }
        swapPostBindable.setStartDate(personStartDate);
        swapPostBindable.setEndDate(personEndDate);
        swapPostBindable.setIsEntireDay(allDaySelected);
        return swapPostBindable;
    }

    private SwapPostBindable initSwapPostUpdate(final SwapPostingEntity existingSwapPostToEdit) {
        return new SwapPostBindable(existingSwapPostToEdit);
    }


    private SwapPostingEntity getSwapPostingEntityFromIntent(final Intent intent) {
        SwapPostingEntity swapPostingEntity = intent.getParcelableExtra(EXTRA_SWAP_POST_OBJECT_KEY);

        if (null == swapPostingEntity) {
            swapPostingEntity = getSwapPostEntity();
        }

        return swapPostingEntity;
    }

    /**
     * Builds a default posting for the current user. Start and end are the all-day bounds for now;
     * posting and expiration are now. Negotiation, partial pickup, skill viewing and partial shift
     * are all false, the comment is empty, and it is a whole-shift two-way swap. Each new Date()
     * is separate, so the values may come from slightly different instants.
     */
    public SwapPostingEntity getSwapPostEntity() {
        return new SwapPostingEntity.Builder()
                .mStartDate(TimeOffRequestHelper.getAllDayStartTime(new Date()))
                .mEndDate(TimeOffRequestHelper.getAllDayEndTime(new Date()))
                .mPostingDate(new Date())
                .mExpirationDate(new Date())
                .mNegotiation(false)
                .mAllowPartialPickup(false)
                .mAllowViewSkills(false)
                .mComment("")
                .mEmployeeID(Prefs.getUserId())
                .mPartialShift(false)
                .mShiftType(ShiftType.SHIFT)
                .mSwapType(SwapType.TWO_WAY)
                .build();
    }

    /**
     * Replaces whatever the content container holds. commitAllowingStateLoss lets the transaction
     * run even after state was saved, at the cost of losing it if the activity is later restored.
     */
    private void initContentFragment(final BaseSwapPostFragment fragment) {
        if (null != fragment) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            if (null != fragmentManager) {
                fragmentManager.beginTransaction()
                        .replace(R.id.flContainerSwapContent, fragment, BaseTimeOffRequestFragment.getFragmentManagerTag())
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * In this class, only handleSuccessfulResponse calls this, so RESULT_OK tells the caller the
     * server accepted the request.
     */
    protected void finishWithResult() {
        setResult(Activity.RESULT_OK);

        finish();
    }

    @Override
    public SwapPostBindable getShiftSwapBindable() {
        return mSwapPostBindable;
    }

    @Override
    public void onCancel() {
        onBackPressed();
    }

    /**
     * Runs before the view model logs the result, so analytics is reported after finish() has been
     * requested.
     */
    private void handleSuccessfulResponse() {
        hideProgress(true);
        finishWithResult();
    }

    /**
     * Shows the message that VolleyErrorHelper derives from the error; the screen stays open.
     */
    private void handleUnsuccessfulResponse(final VolleyError error) {
        hideProgress(true);
        final VolleyErrorHelper volleyErrorHelper = new VolleyErrorHelper(error);
        showErrorOnFail(volleyErrorHelper.getMessage());
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_shift_swap;
    }

    @Override
    public void onExecuteSwapPostCreate(final SwapPostBindable bindable) {

        showProgress();

        final Pair<Date, Date> dates = SwapHelper.getInstance().getSwapPostCreateDatePairForShiftType(bindable.getShiftType(), bindable.getStartDate(), bindable.getEndDate());

        CalbenoWFOHelper.createSwapPosting(bindable.getIsAllowPartialPickup(),
                bindable.getComment(), dates.first, dates.second,
                bindable.getExpirationDate(), bindable.getIsConfirmation(),
                bindable.getIsEntireDay() == false, bindable.getShiftType(),
                bindable.getSwapType(), new SwapPostingResponseListener() {
                    @Override
                    public void onResponseReceived(SwapPostingResponse response) {
                        // Success is always logged with status 200.
                        handleSuccessfulResponse();

                        if (null != mViewModel) {
                            mViewModel.onSwapPostCreateResponseResult(bindable, 200);
                        }
                    }

                    @Override
                    public void onErrorReceived(VolleyError error) {
                        // On failure the error is shown first, then the status that
                        // VolleyErrorHelper maps from the error is logged.
                        handleUnsuccessfulResponse(error);

                        if (null != mViewModel) {
                            final VolleyErrorHelper helper = new VolleyErrorHelper(error);
                            mViewModel.onSwapPostCreateResponseResult(bindable, helper.toHttpsStatus());
                        }
                    }
                });
    }

    @Override
    public void onExecuteSwapPostUpdate(final SwapPostBindable bindable) {

        showProgress();

        CalbenoWFOHelper.editSwapPosting(bindable.getSwapPostingEntity().getId(),
                bindable.getIsAllowPartialPickup(), bindable.getComment(),
                bindable.getExpirationDate(), bindable.getIsConfirmation(),
                new SwapPostingResponseListener() {
                    @Override
                    public void onResponseReceived(SwapPostingResponse response) {
                        handleSuccessfulResponse();

                        if (null != mViewModel) {
                            mViewModel.onSwapPostUpdateResponseResult(bindable, 200);
                        }
                    }

                    @Override
                    public void onErrorReceived(VolleyError error) {
                        handleUnsuccessfulResponse(error);

                        if (null != mViewModel) {
                            final VolleyErrorHelper helper = new VolleyErrorHelper(error);
                            mViewModel.onSwapPostUpdateResponseResult(bindable, helper.toHttpsStatus());
                        }
                    }
                });
    }

    @Override
    public void onExecuteSwapPostWithdraw(final SwapPostBindable bindable) {
        showProgress();

        CalbenoWFOHelper.withdrawSwapPosting(bindable.getSwapPostingEntity().getId(),
                new SwapWithdrawPostingResponseListener() {
                    @Override
                    public void onResponseReceived(SwapWithdrawPostingResponse response) {
                        handleSuccessfulResponse();

                        if (null != mViewModel) {
                            mViewModel.onSwapPostUpdateResponseResult(bindable, 200);
                        }
                    }

                    @Override
                    public void onErrorReceived(VolleyError error) {
                        handleUnsuccessfulResponse(error);

                        if (null != mViewModel) {
                            final VolleyErrorHelper helper = new VolleyErrorHelper(error);
                            mViewModel.onSwapPostUpdateResponseResult(bindable, helper.toHttpsStatus());
                        }
                    }
                });
    }


    /**
     * The view model calls this on back press to decide whether to also log a cancelled new post.
     */
    @Override
    public boolean isNewSwapPostCreation() {
        // Reads the post held by the bindable. A missing post or an id of 0 counts as a new post.
        return (null == mSwapPostBindable) || (null == mSwapPostBindable.getSwapPostingEntity())
                || (mSwapPostBindable.getSwapPostingEntity().getId() == 0);
    }
}
