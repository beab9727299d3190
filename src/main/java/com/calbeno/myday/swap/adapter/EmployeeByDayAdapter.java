/*
 * Pages through consecutive days from a fixed start date, with one
 * SwapRequestSelectEmployeeListFragment per day, so page N shows the start date plus N days. The
 * page count is set afterwards through setNumberDays, which refreshes the pager.
 */
package com.calbeno.myday.swap.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeListFragment;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class EmployeeByDayAdapter extends FragmentStatePagerAdapter {
    private final LocalDate mStartDate;

    /**
     * Zero until setNumberDays is called, so the pager starts with no pages.
     */
    private int mNumberDays = 0;


    public EmployeeByDayAdapter(final FragmentManager fm, LocalDate startDate) {
        super(fm);
        this.mStartDate = startDate;
    }

    public void setNumberDays(final int numberDays) {
        mNumberDays = numberDays;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return SwapRequestSelectEmployeeListFragment.newInstance(mStartDate.plusDays(position));
    }

    public LocalDate getLocalDateByPosition(int position) {
        return mStartDate.plusDays(position);
    }

    /**
     * Gives an existing day fragment its offset in days from the start, so a fragment for the
     * start plus 3 days reports position 3 after a refresh. Other objects, and fragments without a
     * day, get the default answer.
     */
    @Override
    public int getItemPosition(Object object) {
        if (object instanceof SwapRequestSelectEmployeeListFragment) {
            LocalDate dayOfFrag = ((SwapRequestSelectEmployeeListFragment) object).getDay();
            if (null != dayOfFrag) {
                return (int)mStartDate.until(dayOfFrag, ChronoUnit.DAYS);
            }
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return mNumberDays;
    }
}
