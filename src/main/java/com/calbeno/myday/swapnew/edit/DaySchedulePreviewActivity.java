/*
 * Shows a day schedule for a date given in the start intent, inside a fragment built from that
 * date. onCreate reads the date from the extras and passes it to a factory that builds the
 * activity view model. It then binds the layout, wires the toolbar close button to the view model,
 * and adds the fragment only on first creation. The view model's state LiveData drives closing:
 * when it reports finish, the activity calls finish().
 */
package com.calbeno.myday.swapnew.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityDaySchedulePreviewBinding;

import java.util.Date;

public class DaySchedulePreviewActivity extends BaseActivity {

    private static final String INITIAL_DATE_EXTRA = "initial_date_extra";

    private DaySchedulePreviewActivityVM mViewModel;
    private ActivityDaySchedulePreviewBinding mBinding;

    /**
     * Stores the date as a Serializable extra; getInitialDateFromExtras reads it back under the
     * same key.
     */
    public static Intent newStartIntent(Context context, final Date initialDate) {
        Intent intent = new Intent(context, DaySchedulePreviewActivity.class);
        intent.putExtra(INITIAL_DATE_EXTRA, initialDate);
        return intent;
    }

    /**
     * Throws IllegalStateException when the intent, its extras or the key is missing, so starting
     * this activity without the extra fails in onCreate.
     */
    private Date getInitialDateFromExtras(Intent intent) {
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey(INITIAL_DATE_EXTRA)) {
            return (Date) intent.getExtras().getSerializable(INITIAL_DATE_EXTRA);
        }
        throw new IllegalStateException("Initial date must be provided");
    }

    private void setUpToolbar() {
        Toolbar toolbar = mBinding.daySchedulePreviewToolbarLayout.toolbar;
        toolbar.setTitle(R.string.tab_navigation_tab_schedule);
        toolbar.setNavigationIcon(R.drawable.ic_vector_close);
        toolbar.setNavigationContentDescription(R.string.close);
        toolbar.setNavigationOnClickListener(v -> mViewModel.onBackClicked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before the binding and setUpToolbar, because both reference
        // mViewModel.
        DaySchedulePreviewActivityVMFactory viewModelFactory = new DaySchedulePreviewActivityVMFactory(getInitialDateFromExtras(getIntent()));
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(DaySchedulePreviewActivityVM.class);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_day_schedule_preview);
        mBinding.setViewModel(mViewModel);

        setUpToolbar();

        // After recreation the fragment manager restores the fragment by itself, and adding it
        // again would put a second copy into fragment_container.
        if (savedInstanceState == null) {
            initFragment();
        }

        // Place any viewModel state observing here
        mViewModel.getState().observe(this, localViewModelState -> {
            // Only ON_PROCEED_TO_FINISH has an effect; UNKNOWN and a null value are ignored.
            if (DaySchedulePreviewActivityVM.ViewModelState.ON_PROCEED_TO_FINISH == localViewModelState) {
                finish();
            }
        });
    }

    private void initFragment() {
        // The date comes from the view model, which outlives configuration changes, rather than
        // from the intent.
        DaySchedulePreviewFragment fragment = DaySchedulePreviewFragment.newInstance(mViewModel.getInitialDate());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, DaySchedulePreviewFragment.class.getSimpleName())
                .commit();
    }
}
