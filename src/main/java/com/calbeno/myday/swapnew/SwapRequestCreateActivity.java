/*
 * Hosts the swap request flow in a single content container. It reads a date and two flags from
 * its start intent, sets up the swap request injection component and shows the request fragment
 * first. Later screens are swapped in as the SwapEventBus from the injected SwapRequestScope emits
 * select-employee, edit and confirm events, and each of these screens is pushed on the back stack.
 * Back presses go first to the top fragment if it implements OnBackPressedListener. On destroy it
 * releases its subscriptions, then the scope, then the component.
 */
package com.calbeno.myday.swapnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivitySwapRequestCreateBinding;
import com.calbeno.myday.listener.OnBackPressedListener;
import com.calbeno.myday.swapnew.fragment.EmployeeSearchFragment;
import com.calbeno.myday.swapnew.fragment.SwapEditFragment;
import com.calbeno.myday.swapnew.fragment.SwapRequestFragment;
import com.calbeno.myday.swapnew.fragment.SwapSubmitFragment;
import com.calbeno.myday.swapnew.scope.SwapEventBus;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.swapnew.scope.event.CompositeEventSubscription;

import java.util.Date;

import javax.inject.Inject;

public class SwapRequestCreateActivity extends BaseActivity
{
    /**
     * Keys shared by newStartIntent, parseExtras and getDateFromExtras; the date travels as epoch
     * milliseconds taken from Date.getTime.
     */
    private static final String EXTRA_DATE_IN_MILLIS = "EXTRA_DATE_IN_MILLIS";
    private static final String EXTRA_STARTED_FROM_MONTH_VIEW = "EXTRA_STARTED_FROM_MONTH_VIEW";
    private static final String EXTRA_ONE_WAY_SWAP_ALLOWED = "EXTRA_ONE_WAY_SWAP_ALLOWED";

    /**
     * Set in initSwapRequestDIComponent; it is not private so
     * SwapRequestCreateActivity_MembersInjector, in the same package, can assign it directly.
     */
    @Inject
    SwapRequestScope mSwapRequestScope;

    private ActivitySwapRequestCreateBinding mBinding;

    /**
     * Start date for the flow: parseExtras sets it to the current time and overwrites it only with
     * a non-zero millisecond extra.
     */
    private Date mDate;
    /**
     * This flag and the next stay false when their extras are missing.
     */
    private boolean mStartedFromMonthView;
    private boolean mOneWaySwapAllowed;

    private SwapRequestCreateActivityViewModel mViewModel;

    /**
     * Collects the three event bus subscriptions made in onCreate so onDestroy can cancel them
     * together.
     */
    private CompositeEventSubscription mCompositeEventSubscription = new CompositeEventSubscription();

    /**
     * The date must be non-null because getTime is called on it.
     */
    public static Intent newStartIntent (Context context, Date date, boolean startedFromMonthView, boolean oneWaySwapAllowed)
    {
        Intent intent = new Intent(context, SwapRequestCreateActivity.class);
        intent.putExtra(EXTRA_DATE_IN_MILLIS, date.getTime());
        intent.putExtra(EXTRA_STARTED_FROM_MONTH_VIEW, startedFromMonthView);
        intent.putExtra(EXTRA_ONE_WAY_SWAP_ALLOWED, oneWaySwapAllowed);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Extras are parsed first so mDate and both flags are ready when the first fragment is
        // built.
        parseExtras(intent);

        // Injection must happen before mSwapRequestScope is read below; otherwise the event bus
        // lookup hits a null field.
        initSwapRequestDIComponent();

        mBinding = DataBindingUtil.setContentView(this, getActivityLayout());
        mViewModel = new SwapRequestCreateActivityViewModel();
        mBinding.setViewModel(mViewModel);

        // The first screen replaces the container without a back stack entry. A back press there
        // that no fragment consumes therefore falls through to the default handling.
        showSwapRequestFragment(mDate, mStartedFromMonthView, mOneWaySwapAllowed);

        // Observe select employee events and show the employee search fragment
        SwapEventBus swapEventBus = mSwapRequestScope.getSwapEventBus();
        // Each subscription drives one screen change, and all of them are held in the composite so
        // they end with the activity.
        mCompositeEventSubscription.addAll(swapEventBus.getSelectEmployeeObservable().
                        subscribe(o ->
                        {
                            showSelectEmployeeFragment();
                        }),

                // Observe change to edit swap state and start edit fragment
                swapEventBus.getEditSwapObservable().
                        subscribe(swapEditEventData ->
                        {
                            // Events without data are ignored and open no edit screen.
                            if (swapEditEventData != null)
                            {
                                showSwapEditFragment(swapEditEventData.getDate(), swapEditEventData.isOneWaySwap());
                            }
                        }),

                // Observe show swap confirm events and show the confirm fragment
                swapEventBus.getShowSwapConfirmObservable().
                        subscribe(o ->
                        {
                            showSwapConfirmFragment();
                        })
        );
    }

    /**
     * The second call reads the component that the first call sets up; onDestroy tears that
     * component down again.
     */
    private void initSwapRequestDIComponent()
    {
        MyApplication.getInstance().getDaggerComponentManager().initSwapRequestComponent();
        MyApplication.getInstance().getDaggerComponentManager().getSwapRequestComponent().inject(this);
    }

    /**
     * A null intent or missing keys leave mDate at the current time and the flags at their current
     * values, which are false on a fresh instance.
     */
    private void parseExtras(Intent intent)
    {
        if (mDate == null)
        {
            mDate = new Date();
        }
        if (intent != null)
        {
            if (intent.hasExtra(EXTRA_DATE_IN_MILLIS))
            {
                long dateInMillis = intent.getLongExtra(EXTRA_DATE_IN_MILLIS, 0);
                // Zero is the getLongExtra default, so it is read as no date and the current time
                // stays; a real date of 0 ms cannot be passed.
                if (dateInMillis != 0)
                {
                    mDate.setTime(dateInMillis);
                }
            }
            if (intent.hasExtra(EXTRA_STARTED_FROM_MONTH_VIEW))
            {
                mStartedFromMonthView = intent.getBooleanExtra(EXTRA_STARTED_FROM_MONTH_VIEW, false);
            }
            if (intent.hasExtra(EXTRA_ONE_WAY_SWAP_ALLOWED))
            {
                mOneWaySwapAllowed = intent.getBooleanExtra(EXTRA_ONE_WAY_SWAP_ALLOWED, false);
            }
        }
    }

    /**
     * Extract the date from the intent that started this activity.
     * @param intent The intent.
     * @return The date.
     */
    private Date getDateFromExtras(Intent intent)
    {
        Date date = new Date();
        if (intent != null)
        {
            if (intent.hasExtra(EXTRA_DATE_IN_MILLIS))
            {
                long dateInMillis = intent.getLongExtra(EXTRA_DATE_IN_MILLIS, 0);
                // As in parseExtras, 0 means no date, and the result falls back to the time this
                // method was called.
                if (dateInMillis != 0)
                {
                    date.setTime(dateInMillis);
                }
            }
        }
        return date;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Subscriptions are cancelled before the scope that supplied their bus is disposed. The
        // component is then destroyed, so a later launch sets it up again in
        // initSwapRequestDIComponent.
        mCompositeEventSubscription.unsubscribe();
        mSwapRequestScope.dispose();
        mDaggerComponentManager.destroySwapRequestComponent();
    }

    @Override
    public void onBackPressed()
    {
        // Only the fragment currently shown in the container is asked. processed ends true only
        // when that fragment consumed the press.
        boolean processed = false;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.containerContentFragment);
        if (fragment instanceof OnBackPressedListener)
        {
            OnBackPressedListener onBackPressedListener = (OnBackPressedListener) fragment;
            // The listener returns false when it has consumed the back press
            processed = !onBackPressedListener.onBackPressed();
        }

        // Otherwise the default handling pops the top back stack entry or, if there is none,
        // closes the activity.
        if (!processed)
        {
            super.onBackPressed();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getActivityLayout()
    {
        return R.layout.activity_swap_request_create;
    }

    /**
     * Add fade animations to a fragment transaction, if there is one.
     * @param transaction The transaction.
     */
    private void setCustomAnimations(FragmentTransaction transaction)
    {
        // Null transactions are skipped. The four fades cover enter, exit, pop enter and pop exit,
        // so going back fades as well.
        if (transaction != null)
        {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Show the initial request fragment, replacing the current content.
     */
    private void showSwapRequestFragment(Date initialDate, boolean startedFromMonthView, boolean oneWaySwapAllowed)
    {
        SwapRequestFragment swapRequestFragment = SwapRequestFragment.newInstance(initialDate, startedFromMonthView, oneWaySwapAllowed);

        getSupportFragmentManager().beginTransaction().
                replace(R.id.containerContentFragment, swapRequestFragment).
                commit();
    }

    /**
     * Show a new select employee fragment.
     */
    private void showSelectEmployeeFragment()
    {
        FragmentManager fm = getSupportFragmentManager();
        Fragment mainFragment = fm.findFragmentById(R.id.containerContentFragment);

        EmployeeSearchFragment employeeSearchFragment = EmployeeSearchFragment.newInstance();

        String tagFragment = SwapEditFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        setCustomAnimations(ft);
        // Replaces the current screen and records the step on the back stack, so back brings the
        // previous fragment back with the reverse fade.
        ft.replace(R.id.containerContentFragment, employeeSearchFragment, tagFragment)
                .addToBackStack(tagFragment)
                .commit();
    }

    /**
     * Show the swap edit fragment.
     *
     * @param date The initial date of the change.
     * @param oneWaySwap flag to enable guided one way swap flow.
     */
    private void showSwapEditFragment(Date date, boolean oneWaySwap)
    {
        FragmentManager fm = getSupportFragmentManager();
        Fragment mainFragment = fm.findFragmentById(R.id.containerContentFragment);

        SwapEditFragment swapEditFragment = SwapEditFragment.newInstance(date, oneWaySwap);

        String tagFragment = SwapEditFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        setCustomAnimations(ft);
        // Uses add rather than replace, so the previous fragment keeps its place in the container
        // under the edit screen. The edit fragment becomes the one findFragmentById returns to
        // onBackPressed until back pops this entry.
        ft.add(R.id.containerContentFragment, swapEditFragment, tagFragment)
                .addToBackStack(tagFragment)
                .commit();
    }

    /**
     * Show the swap confirm fragment.
     */
    private void showSwapConfirmFragment()
    {
        SwapSubmitFragment swapSubmitFragment = SwapSubmitFragment.newInstance();

        String tagFragment = SwapSubmitFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        setCustomAnimations(ft);
        // Replaces whatever is on top, including an added edit screen, and records a back stack
        // entry so back returns to it.
        ft.replace(R.id.containerContentFragment, swapSubmitFragment, tagFragment)
                .addToBackStack(tagFragment)
                .commit();
    }
}
