/*
 * Shows a swap request's validation results as a list of alerts in a dialog without a title bar,
 * sized to a share of the screen. A swap request comes either as a Parcelable or as an id that is
 * looked up in the database, depending on which getInstance built the fragment. getExtras runs
 * inside onCreateView and fills mAlerts. onViewCreated, which comes after it, hands that list to
 * the adapter. Closing goes through the view model: its state LiveData switches to PROCEED_BACK,
 * and the observer here then dismisses the dialog.
 */
package com.calbeno.myday.swapnew.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.R;
import com.calbeno.myday.alert.Alert;
import com.calbeno.myday.databinding.FragmentRequestAlertsBinding;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.ValidationResult;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AlertsFragment extends DialogFragment
{
    private static final String TAG = "AlertsFragment";
    /**
     * Argument key used when only the database id of the request is passed.
     */
    private static String EXTRA_SWAP_REQUEST_ID = "EXTRA_SWAP_REQUEST_ID";
    /**
     * Argument key used when the whole request object is passed as a Parcelable.
     */
    private static String EXTRA_SWAP_REQUEST = "EXTRA_SWAP_REQUEST";

    /**
     * Filled by getExtras during onCreateView and handed to the adapter in onViewCreated; if the
     * fragment has no arguments it is never assigned.
     */
    private List<Alert> mAlerts;
    private AlertsViewModel mViewModel;
    private FragmentRequestAlertsBinding mBinding;
    private AlertsAdapter mAdapter;

    /**
     * Builds the fragment from a request id; the request is read from the database later, when the
     * view is created.
     */
    public static AlertsFragment getInstance(final int swapRequestId)
    {
        AlertsFragment result = new AlertsFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_SWAP_REQUEST_ID, swapRequestId);
        result.setArguments(args);

        return result;
    }

    /**
     * Builds the fragment from a request object that is already loaded, so no database lookup is
     * needed.
     */
    public static AlertsFragment getInstance(SwapRequestEntity swapRequest)
    {
        AlertsFragment result = new AlertsFragment();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SWAP_REQUEST, swapRequest);
        result.setArguments(args);

        return result;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The window has to drop its title feature before any content is set, which is why this is
        // done while the dialog is created rather than later.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if(window != null)
            window.requestFeature(STYLE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_alerts, container, false);

        // Setup extras
        final Bundle args = getArguments();
        if (args != null)
        {
            getExtras(args);
        }

        // The factory passes the localized title into the view model's constructor, because the
        // provider's default factory cannot supply constructor arguments.
        AlertsViewModelFactory factory = new AlertsViewModelFactory(getString(R.string.alerts));
        mViewModel = new ViewModelProvider(this, factory).get(AlertsViewModel.class);

        // Set binding
        mBinding.setViewModel(mViewModel);

        // Observe state
        mViewModel.getState().observe(this, new Observer<AlertsViewModel.AlertsState>()
        {
            @Override
            public void onChanged(final AlertsViewModel.AlertsState state)
            {
                if (state == null)
                {
                    return;
                }

                switch (state)
                {
                    case PROCEED_BACK:
                        dismiss();
                        break;
                }
            }
        });

        // The adapter starts out with no data; the alerts are filled in once the view exists.
        mAdapter = new AlertsAdapter(null);
        mBinding.list.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    private void getExtras(Bundle bundle)
    {
        mAlerts = new ArrayList<>();
        SwapRequestEntity swapRequest = null;
        // If both keys are present, the Parcelable request takes precedence and the database is
        // not queried.
        if (bundle.containsKey(EXTRA_SWAP_REQUEST))
        {
            swapRequest = getArguments().getParcelable(EXTRA_SWAP_REQUEST);
        }
        else if (bundle.containsKey(EXTRA_SWAP_REQUEST_ID))
        {
            try
            {
                // The DAO looks up the row by primary key. A SQLException is only logged, which
                // leaves swapRequest null and the alert list empty.
                swapRequest = DatabaseHelper.getInstance().getSwapRequestDao().queryForId(getArguments().getInt(EXTRA_SWAP_REQUEST_ID));
            }
            catch (SQLException e)
            {
                Logger.w(TAG, "Failed to load swap request by id from DB");
            }
        }

        // When no request could be resolved, mAlerts stays as an empty list, so the dialog opens
        // with no rows.
        if(swapRequest != null)
        {
            // Each validation result becomes one alert built from its primary key, tooltip and
            // error message, in the order the collection returns them.
            for (ValidationResult validationResult : swapRequest.getValidationResultCollection())
            {
                Alert alert = new Alert(validationResult.getPrimaryKey(), validationResult.getToolTip(), validationResult.getErrorMessage());
                mAlerts.add(alert);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The size is reapplied each time the fragment resumes, when the dialog window already
        // exists, so it follows changes to the display metrics.
        adjustDialogSize();
    }

    private void adjustDialogSize()
    {
        Window window = getDialog().getWindow();
        if (null != window)
        {
            int dh = getResources().getDisplayMetrics().heightPixels;
            int dw = getResources().getDisplayMetrics().widthPixels;
            // Both sides are truncated to whole pixels: a 1080 x 1920 display gives a dialog of
            // 972 x 1344.
            int maxDialogW = (int) (dw * 0.9);
            int maxDialogH = (int) (dh * 0.7);

            window.setLayout(maxDialogW, maxDialogH);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView, so mAlerts has already been filled by getExtras at this
        // point.
        mAdapter.replaceData(mAlerts);
    }
}
