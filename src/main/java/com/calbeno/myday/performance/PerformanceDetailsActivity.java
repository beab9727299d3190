/*
 * Shows the details of one KPI, which it looks up in the local database using a primary id passed
 * in the launching intent. onCreate binds the layout, creates the view model and the adapter, and
 * then calls processIntent. processIntent loads the KPI, its EDT and its objective and passes them
 * to the view model. The list rows are the EDT's EDMs, leaving out those scored NO_SCORE or
 * UNKNOWN, and they are collected into a list that the adapter shares. onResume and onPause
 * forward to the view model, which reports page-view analytics.
 */
package com.calbeno.myday.performance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityPerformanceDetailsBinding;
import com.calbeno.myday.databinding.ToolbarPerformanceDetailsBinding;
import com.calbeno.myday.performance.adapter.PerformanceEdmAdapter;
import com.calbeno.myday.util.PerformanceHelper;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdm;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdt;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemScore;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.ArrayList;

public class PerformanceDetailsActivity extends BaseActivity {

    public static final String TAG = "PerformanceDetailsActivity";

    
    /**
     * These intent extra keys are written by startNewIntent and read back in processIntent.
     */
    private static final String EXTRA_ITEM_KPI_PRIMARY_ID = "extra_kpi_primary_id";
    private static final String EXTRA_PERIOD = "extra_period";

    private ActivityPerformanceDetailsBinding mBinding;
    private ToolbarPerformanceDetailsBinding mToolbarBinding;
    /**
     * This activity owns the list and shares it with mEdmAdapter by reference, so processIntent
     * fills it in place instead of replacing it.
     */
    private ArrayList<ScorecardItemEdm> mEdmList = new ArrayList<>();
    private PerformanceEdmAdapter mEdmAdapter;
    private PerformanceDetailsViewModel mViewModel;


    /**
     * Only builds the intent; the caller must start it. The period is passed unchanged to the view
     * model.
     */
    public static Intent startNewIntent(Context context, int kpiPrimaryId, String period) {
        Intent intent = new Intent(context, PerformanceDetailsActivity.class);
        intent.putExtra(EXTRA_ITEM_KPI_PRIMARY_ID, kpiPrimaryId);
        intent.putExtra(EXTRA_PERIOD, period);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.bind(getContainerContent());
        // The view model must exist before processIntent runs, because processIntent fills it with
        // the loaded data.
        mViewModel = new PerformanceDetailsViewModel(this);
        mBinding.setPerformanceDetailsViewModel(mViewModel);
        // The adapter receives the list while it is still empty; processIntent fills it before the
        // adapter is attached.
        mEdmAdapter = new PerformanceEdmAdapter(mEdmList);
        processIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page view, which onPause ends.
        mViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_performance_details;
    }

    @Override
    protected void customizeToolbar(View view) {
        mToolbarBinding = ToolbarPerformanceDetailsBinding.bind(view);
        mToolbarBinding.ivToolbarBack.setOnClickListener((v) -> finish());
        ViewHelper.setColorFilterOnImageView(
                ContextCompat.getColor(getApplicationContext(), R.color.blueTextColor),
                mToolbarBinding.ivToolbarBack);
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_performance_details;
    }


    /**
     * Returns null on a database error. processIntent passes that null on to the view model and
     * skips the objective lookup.
     */
    private ScorecardItemKpi getScorecardItemKpi(int kpiPrimaryId) {
        try {
            return DatabaseHelper.getInstance().getScorecardItemKpiDao().daoFindById(kpiPrimaryId);
        } catch (SQLException e) {
            Logger.e(TAG, "Error getting ScorecardItemKpi from DB", e);
            return null;
        }
    }

    private ScorecardItemObjective getScorecardItemObjective(ScorecardItemKpi item) {
        try {
            return DatabaseHelper.getInstance().getScorecardItemObjectiveDao().daoFindByScorecardItemKpi(item);
        } catch (SQLException e) {
            Logger.e(TAG, "Error getting ScorecardItemKpi from DB", e);
            return null;
        }
    }

    private void processIntent(Intent intent) {
        // A missing extra reads as 0, which is then looked up like any other id.
        int kpiPrimaryId = intent.getIntExtra(EXTRA_ITEM_KPI_PRIMARY_ID, 0);
        ScorecardItemKpi scorecardItemKpi = getScorecardItemKpi(kpiPrimaryId);
        ScorecardItemEdt scorecardItemEdt = PerformanceHelper.getEdtForKpi(scorecardItemKpi);


        // Cleared first so the shared list holds only this KPI's rows.
        mEdmList.clear();
        if (scorecardItemEdt != null && scorecardItemEdt.getEdms() != null) {
            for (ScorecardItemEdm scorecardItemEdm : scorecardItemEdt.getEdms()) {
                ScorecardItemScore scorecardItemScore = PerformanceHelper.getScoreForEdm(scorecardItemEdm);
                // EDMs without a usable score are left out of the list, although the view model's
                // EDM count still includes them.
                if (scorecardItemScore == ScorecardItemScore.NO_SCORE || scorecardItemScore == ScorecardItemScore.UNKNOWN) {
                    continue;
                }
                mEdmList.add(scorecardItemEdm);
            }
        }

        ScorecardItemObjective scorecardItemObjective = null;
        // The objective is only looked up when a KPI was found; otherwise it stays null and the
        // view model reports it as not visible.
        if (scorecardItemKpi != null) {
            scorecardItemObjective = getScorecardItemObjective(scorecardItemKpi);
        }

        // This is null when the caller passed no period.
        String period = intent.getStringExtra(EXTRA_PERIOD);

        // setScorecardItemKpi also derives the KPI owner and EDT that most of the view model's
        // getters read.
        mViewModel.setScorecardItemKpi(scorecardItemKpi);
        mViewModel.setScorecardItemObjective(scorecardItemObjective);
        mViewModel.setObjectivePeriod(period);

        // The adapter is attached only after mEdmList is filled, so its first layout already shows
        // the filtered rows.
        mBinding.rvPerformanceEdm.setAdapter(mEdmAdapter);
        mBinding.rvPerformanceEdm.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mBinding.rvPerformanceEdm.addItemDecoration(itemDecoration);
    }
}
