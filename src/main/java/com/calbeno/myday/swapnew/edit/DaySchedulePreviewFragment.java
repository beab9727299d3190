package com.calbeno.myday.swapnew.edit;

import android.os.Bundle;

import com.calbeno.myday.schedule.DayScheduleFragment;

import java.util.Date;

/**
 * Day schedule in limited mode: the same day view and date picker, without event clicks, long
 * presses or the interval time-off pool.
 */
public class DaySchedulePreviewFragment extends DayScheduleFragment {

    public DaySchedulePreviewFragment() {
    }

    /**
     * The date goes into the arguments under the key DayScheduleFragment reads in onCreate.
     */
    public static DaySchedulePreviewFragment newInstance(Date date) {
        DaySchedulePreviewFragment fragment = new DaySchedulePreviewFragment();

        Bundle args = new Bundle();
        args.putSerializable(DATE_EXTRA_KEY, date);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean isLimitedMode() {
        return true;
    }
}
