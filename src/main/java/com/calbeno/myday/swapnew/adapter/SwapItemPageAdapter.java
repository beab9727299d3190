/*
 * Pages one SwapFragment per calendar day. The pages start at the beginning of the day the adapter
 * is built and run one year ahead. getDateByPosition and getItemIndex convert between positions
 * and dates in both directions.
 */
package com.calbeno.myday.swapnew.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.swapnew.fragment.SwapFragment;

import java.util.Calendar;
import java.util.Date;

public class SwapItemPageAdapter extends FragmentStatePagerAdapter {

    private boolean mOneWay;
    private Calendar mStartDate;

    private int mCount;

    public SwapItemPageAdapter(boolean oneWay, FragmentManager supportFragmentManager)
    {
        super(supportFragmentManager);

        mOneWay = oneWay;

        mStartDate = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarForToday());
        Calendar endDate = (Calendar) mStartDate.clone();
        endDate.add(Calendar.YEAR,1);

        // Adding one makes both end dates pages; for example, if the two dates are 365 days apart,
        // there are 366 pages.
        mCount = CalendarUtils.daysBetween(mStartDate,endDate)+1;
    }

    @Override
    public Fragment getItem(int index) {
        return SwapFragment.newInstance(getDateByPosition(index),mOneWay);
    }

    public Date getDateByPosition(final int index)
    {
        // Cloned so that adding days never moves mStartDate; position 3 gives the start date plus
        // three days.
        Calendar calendar = (Calendar)mStartDate.clone();
        calendar.add(Calendar.DATE,index);

        return calendar.getTime();
    }

    @Override
    public int getCount() {
        return mCount;
    }

    public int getItemIndex(final Date date)
    {
        // Dates before the start clamp to the first page, and dates past the last page clamp to
        // getCount()-1.
        if(date.before(mStartDate.getTime()))
            return 0;

        int days = CalendarUtils.daysBetween(mStartDate,CalendarUtils.getCalendarBeginOfDay(date));

        if (days >= getCount())
            return getCount()-1;

        return days;
    }

}
