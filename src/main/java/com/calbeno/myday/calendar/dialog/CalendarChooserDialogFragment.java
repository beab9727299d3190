/*
 * Shows a dialog of up to four actions for one calendar date and passes the chosen action, with a
 * date, to the hosting activity. newInstance stores the date in the fragment arguments, and
 * onCreate requires it back, throwing if it is absent. onCreateDialog builds the view model with
 * visibility flags from MenuHelper, hiding swap post and swap request when the date is in the
 * past. The view model calls back into this fragment; each handler notifies the activity if it
 * implements the callbacks, then dismisses.
 */
package com.calbeno.myday.calendar.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.DialogCalendarChooserBinding;
import com.calbeno.myday.main.helper.MenuHelper;

import java.util.Date;

public class CalendarChooserDialogFragment extends DialogFragment implements CalendarChooserDialogViewModel.CalendarChooserDialogDataListener {

    /**
     * Implemented by the host activity; each method receives the dialog's date, or the current
     * time when that date is past and the action does not accept past dates.
     */
    public interface CalendarChooserDialogCallbacks {

        void onCalendarChooserTimeOffSelected(final Date date);

        void onCalendarChooserSwapPostSelected(final Date date);

        void onCalendarChooserSwapRequestSelected(final Date date);

        void onCalendarChooserCustomShiftRequestSelected(final Date date);
    }

    /**
     * Argument key under which newInstance stores the Date and onCreate reads it back.
     */
    private final static String EXTRA_DATE_KEY = "extra_date_key";

    private CalendarChooserDialogViewModel mViewModel;
    private DialogCalendarChooserBinding mBinding;
    /**
     * Stays null when the host context does not implement the callbacks; selections then only
     * dismiss the dialog.
     */
    private CalendarChooserDialogCallbacks mListener;

    private Date mDate;

    /**
     * The date goes into the arguments Bundle rather than a field, so it is still there when the
     * framework recreates the fragment and onCreate runs again.
     */
    public static CalendarChooserDialogFragment newInstance(final Date date) {
        final CalendarChooserDialogFragment fragment = new CalendarChooserDialogFragment();

        final Bundle args = new Bundle();
        args.putSerializable(EXTRA_DATE_KEY, date);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof CalendarChooserDialogCallbacks) {
            mListener = (CalendarChooserDialogCallbacks) context;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        // The instanceof check also fails for a null value, so a missing key, a null date or a
        // non-Date value all end in the exception below.
        if ((null != arguments) && arguments.containsKey(EXTRA_DATE_KEY) && (arguments.getSerializable(EXTRA_DATE_KEY) instanceof Date)) {
            mDate = (Date) arguments.getSerializable(EXTRA_DATE_KEY);
        } else {
            throw new IllegalArgumentException("You must provide " + Date.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final LayoutInflater inflater = LayoutInflater.from(getLifecycleActivity());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_calendar_chooser, null, false);
        // Time off and custom shift depend only on MenuHelper, while swap post and swap request
        // are also hidden for past dates.
        final boolean inThePast = CalendarUtils.isInThePast(mDate, false);
        mViewModel = new CalendarChooserDialogViewModel(this,
                MenuHelper.getInstance().isTimeOffItemVisible(),
                !inThePast && MenuHelper.getInstance().isSwapPostItemVisible(),
                !inThePast && MenuHelper.getInstance().isSwapRequestItemVisible(),
                MenuHelper.getInstance().isCustomShiftItemVisible());
        mBinding.setCalendarChooserDialogVM(mViewModel);

        final Dialog dialog = new AlertDialog.Builder(getLifecycleActivity())
                .setView(mBinding.getRoot())
                .create();
        // Back presses are reported through the view model's listener, which leaves the event
        // unconsumed so the dialog still closes as usual.
        dialog.setOnKeyListener(mViewModel.getOnKeyListener());
        return dialog;
    }

    @Override
    public void onTimeOffSelected() {
        if (null != mListener) {
            // Time off accepts past dates, so the dialog's date is passed unchanged.
            mListener.onCalendarChooserTimeOffSelected(getSelectedDate(true));
        }
        dismiss();
    }

    @Override
    public void onSwapPostSelected() {
        if (null != mListener) {
            // Swap posts do not accept past dates: a date before now is replaced by the current
            // time.
            mListener.onCalendarChooserSwapPostSelected(getSelectedDate(false));
        }
        dismiss();
    }

    @Override
    public void onSwapRequestSelected() {
        if (null != mListener) {
            // Swap requests accept past dates, like time off.
            mListener.onCalendarChooserSwapRequestSelected(getSelectedDate(true));
        }
        dismiss();
    }

    @Override
    public void onCustomShiftRequestSelected() {
        if (null != mListener) {
            // Custom shift requests get the current time instead of a past date, like swap posts.
            mListener.onCalendarChooserCustomShiftRequestSelected(getSelectedDate(false));
        }
        dismiss();
    }

    @Override
    public void onCloseSelected() {
        dismiss();
    }

    // Falls back to now when the chosen date is in the past and past dates are not allowed
    private Date getSelectedDate(final boolean isPastDateAllowed) {
        Date date = new Date();
        // Example: with mDate yesterday and isPastDateAllowed false, mDate.before(now) is true, so
        // the method returns now; a future mDate, or any mDate when past dates are allowed, is
        // returned as is.
        if (!mDate.before(date) || isPastDateAllowed) {
            date = mDate;
        }
        return date;
    }

    private FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
