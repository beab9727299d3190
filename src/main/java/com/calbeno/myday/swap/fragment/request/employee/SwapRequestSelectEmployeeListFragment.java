/*
 * Shows the employees a swap request can be made with for one day, inside a host activity that
 * must supply both the employee-loading engine and the swap request. On attach it reads the
 * optional day argument and registers with the engine it gets from the host. The engine pushes
 * loaded notes and employees through onEmployeesLoadingSucceeded, and onViewCreated pulls them
 * directly when loading has already finished. Data goes into the adapter owned by the view model.
 * Selection, search and empty-view sizing calls from the adapter are answered here, either by
 * delegating to the engine or by reading the RecyclerView layout. onDetach unregisters from the
 * engine and drops both host references.
 */
package com.calbeno.myday.swap.fragment.request.employee;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentSwapRequestSelectEmployeeListBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.fragment.SinglePageFragment;
import com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter;
import com.calbeno.myday.swap.callback.BaseSwapRequestCallback;
import com.calbeno.myday.swap.callback.EmployeeEngineCallback;
import com.calbeno.myday.swap.callback.EmployeesEngineProxyCallback;
import com.calbeno.myday.swap.listener.EmployeesEngineListener;
import com.calbeno.myday.swap.model.EmployeesLoadingState;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.util.Utils;

import java.util.List;

import org.threeten.bp.LocalDate;

public class SwapRequestSelectEmployeeListFragment extends SinglePageFragment
        implements SwapRequestSelectEmployeeListFragmentViewModel.EmployeesVVMListener, EmployeesEngineListener
{

    /**
     * Bundle key under which newInstance(LocalDate) stores the day; onAttach reads it back.
     */
    private static final String ARGUMENT_DATE = "ARGUMENT_DATE";

    private FragmentSwapRequestSelectEmployeeListBinding mBinding;
    private SwapRequestSelectEmployeeListFragmentViewModel mViewModel;
    private EmployeeEngineCallback mEmployeeEngineCallback;
    private BaseSwapRequestCallback mBaseSwapRequestCallback;
    /**
     * Lower bound, in pixels, for every height that calculateEmptyViewHeight derives from an
     * empty-view row.
     */
    private final int mEmptyViewMinHeightPx = Utils.getDimenPxFromDpResource(R.dimen.swap_employee_empty_view_min_height);

    /**
     * Stays null when the fragment is made through the no-argument newInstance; the date checks in
     * the selection callbacks then match only items whose date is also null.
     */
    private LocalDate mDay;

    /**
     * No arguments are set, so mDay stays null for this instance.
     */
    public static BaseFragment newInstance()
    {
        return new SwapRequestSelectEmployeeListFragment();
    }

    public static BaseFragment newInstance(LocalDate day)
    {
        BaseFragment fragment = new SwapRequestSelectEmployeeListFragment();
        Bundle data = new Bundle();
        data.putSerializable(ARGUMENT_DATE, day);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public LocalDate getDay()
    {
        return mDay;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // The day is read here so that it is already set when onCreateView builds the view model
        // with it.
        Bundle data = getArguments();
        if (data != null)
        {
            mDay = (LocalDate)data.getSerializable(ARGUMENT_DATE);
        }

        // The host must implement both callback interfaces, and a missing one throws
        // IllegalArgumentException during attachment. Registering with the engine is what lets it
        // push loading results to this fragment.
        if (context instanceof EmployeesEngineProxyCallback)
        {
            mEmployeeEngineCallback = ((EmployeesEngineProxyCallback)context).getEmployeeEngineCallback();

            if (mEmployeeEngineCallback != null)
            {
                mEmployeeEngineCallback.onEmployeesEngineListenerAttached(this);
            }
        }
        else
        {
            throw new IllegalArgumentException("context should be " + EmployeesEngineProxyCallback.class.getSimpleName() +
                    " in order to correctly work with employees");
        }

        if (context instanceof BaseSwapRequestCallback)
        {
            mBaseSwapRequestCallback = (BaseSwapRequestCallback)context;
        }
        else
        {
            throw new IllegalArgumentException("context should be " + BaseSwapRequestCallback.class.getSimpleName() +
                    " in order to correctly display empty view");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // The fragment unregisters before the reference is cleared, so the engine stops calling
        // into a detached fragment.
        if (mEmployeeEngineCallback != null)
        {
            mEmployeeEngineCallback.onEmployeesEngineListenerDetached(this);
            mEmployeeEngineCallback = null;
        }
        mBaseSwapRequestCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // A new view model is built for each view with the current day, and it restores the
        // overlap flag from savedInstanceState.
        mViewModel = new SwapRequestSelectEmployeeListFragmentViewModel(mDay, this);
        mViewModel.onCreate(savedInstanceState);
        mBinding = FragmentSwapRequestSelectEmployeeListBinding.inflate(inflater, container, false);
        mBinding.setSwapReqSelectEmployeeVM(mViewModel);

        // The view model creates the adapter on first use and returns the same instance
        // afterwards, so later calls reach this adapter.
        mBinding.rvSwappableEmployee.setAdapter(mViewModel.getEmployeeAdapter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvSwappableEmployee.setLayoutManager(layoutManager);
        mBinding.rvSwappableEmployee.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                // An oldBottom of 0 means the first layout pass, which is skipped. After that, any
                // change of the bottom edge asks the adapter to refresh its empty view for the new
                // height.
                if (oldBottom != 0 && oldBottom != bottom)
                {
                    mViewModel.getEmployeeAdapter().updateEmptyViewIfPossible();
                }
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where loading finished before this view existed. The push through
        // onEmployeesLoadingSucceeded would then have found no binding and been dropped by
        // populateSwappableEmployees.
        if (mEmployeeEngineCallback != null &&
                mEmployeeEngineCallback.getEmployeeLoadingState(mDay) == EmployeesLoadingState.INITIALIZED)
        {
            populateSwappableEmployees(mEmployeeEngineCallback.getLoadedNotesForCurrentEmployee(mDay),
                    mEmployeeEngineCallback.getLoadedSwappableEmployees(mDay));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mViewModel.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        mViewModel.onDestroy();
    }

    @Override
    public void onResumedForUser(boolean isVisibleFirstTime)
    {
        super.onResumedForUser(isVisibleFirstTime);
        mViewModel.onViewResumedForUser();
    }

    /**
     * Replaces the adapter's whole content and passes the current overlap filter and the engine's
     * search text, so a reload keeps what the user has set. It does nothing while the fragment is
     * not added or has no view.
     */
    public void populateSwappableEmployees(List<NoteItemWrapper> notesForCurrentEmployee, List<SwappableEmployeeItem> swappableEmployeeItems)
    {
        // reload the whole data set
        if (isAdded() && mBinding != null)
        {
            RecyclerView.Adapter recyclerAdapter = mBinding.rvSwappableEmployee.getAdapter();
            if (recyclerAdapter instanceof EmployeeSwappableAdapter)
            {
                ((EmployeeSwappableAdapter)recyclerAdapter).populateItems(notesForCurrentEmployee, swappableEmployeeItems,
                        mViewModel.isOverlapsCurrentlyDisplayed(), mEmployeeEngineCallback.getCurrentSearchText());
                // The background turns white only once at least one employee is present; an empty
                // list keeps the layout's background, and nothing here resets it.
                if (swappableEmployeeItems != null && swappableEmployeeItems.size() > 0)
                {
                    mBinding.rvSwappableEmployee.setBackgroundResource(R.color.white);
                }
                // Hands the list to the view model, which sends the count analytics once the page
                // has also been resumed for the user.
                mViewModel.onEmployeesPopulated(swappableEmployeeItems);
            }
        }
    }

    @Override
    public void onEmployeesEngineCallbackDetached(EmployeeEngineCallback employeeEngineCallback)
    {
        mEmployeeEngineCallback = null;
    }

    @Override
    public void onEmployeesLoadingSucceeded(List<NoteItemWrapper> notesForCurrentEmployee,
                                            List<SwappableEmployeeItem> swappableEmployeeItems)
    {
        populateSwappableEmployees(notesForCurrentEmployee, swappableEmployeeItems);
    }

    /**
     * A failed load leaves the list unchanged.
     */
    @Override
    public void onEmployeesLoadingFailed(VolleyError volleyError)
    {
    }

    /**
     * Selection state is held by the engine, so the event is forwarded there and dropped if the
     * engine has detached.
     */
    @Override
    public void onEmployeeSelected(SwappableEmployeeItem swappableEmployeeItem)
    {
        if (mEmployeeEngineCallback != null)
        {
            mEmployeeEngineCallback.onEmployeeSelected(swappableEmployeeItem);
        }
    }

    @Override
    public void onEmployeeDeselected(SwappableEmployeeItem swappableEmployeeItem)
    {
        if (mEmployeeEngineCallback != null)
        {
            mEmployeeEngineCallback.onEmployeeDeselected(swappableEmployeeItem);
        }
    }

    @Override
    public SwappableEmployeeItem getSelectedSwappableEmployeeItem()
    {
        if (mEmployeeEngineCallback != null)
        {
            return mEmployeeEngineCallback.getSelectedSwappableEmployeeItem();
        }
        return null;
    }

    @Override
    public void onNewEmployeeSelected(SwappableEmployeeItem newlySelectedEmployee)
    {
        // Only items for this fragment's day are updated: either the dates are equal, or both are
        // null, which the == covers. For example, mDay null with an item date of null passes,
        // while mDay null with any set date returns.
        if (!isAdded() || mBinding == null ||
                !((mDay != null && mDay.equals(newlySelectedEmployee.getDate())) || mDay == newlySelectedEmployee.getDate()))
        {
            return;
        }
        RecyclerView.Adapter recyclerAdapter = mBinding.rvSwappableEmployee.getAdapter();
        if (recyclerAdapter instanceof EmployeeSwappableAdapter)
        {
            ((EmployeeSwappableAdapter)recyclerAdapter).updateItem(newlySelectedEmployee);
        }
    }

    @Override
    public void onOldEmployeeDeselected(SwappableEmployeeItem unselectedEmployee)
    {
        // The same day check as for selection keeps the lists of other days untouched.
        if (!isAdded() || mBinding == null ||
                !((mDay != null && mDay.equals(unselectedEmployee.getDate())) || mDay == unselectedEmployee.getDate()))
        {
            return;
        }
        RecyclerView.Adapter recyclerAdapter = mBinding.rvSwappableEmployee.getAdapter();
        if (recyclerAdapter instanceof EmployeeSwappableAdapter)
        {
            ((EmployeeSwappableAdapter)recyclerAdapter).updateItem(unselectedEmployee);
        }
    }

    @Override
    public SwapRequestWrapper getSwapRequestWrapper()
    {
        return mBaseSwapRequestCallback != null ? mBaseSwapRequestCallback.getSwapRequestWrapper() : null;
    }

    @Override
    public void onSearchChanged(String searchText)
    {
        // The text goes straight to the adapter's search on the items it already holds, with no
        // reload from the engine.
        RecyclerView.Adapter recyclerAdapter = mBinding.rvSwappableEmployee.getAdapter();
        if (recyclerAdapter instanceof EmployeeSwappableAdapter)
        {
            ((EmployeeSwappableAdapter)recyclerAdapter).applySearch(searchText);
        }
    }

    /**
     * Computes the height of the adapter's empty-view row. Without such a row inside the item
     * count, the result is the whole list height. If the row is laid out, the result is the space
     * from its top to the bottom: an 800px list with the row's top at 300 gives 500, raised to the
     * minimum if smaller. If the row is not laid out, the result is the space below the last
     * attached child: a last bottom of 700 gives 100, then the minimum.
     */
    @Override
    public int calculateEmptyViewHeight()
    {
        int emptyViewIndex = mViewModel.getEmployeeAdapter().getEmptyViewIndex();
        // Set the parent's height as default
        int calculatedHeight = mBinding.rvSwappableEmployee.getHeight();

        if (emptyViewIndex != RecyclerView.NO_POSITION && emptyViewIndex < mViewModel.getEmployeeAdapter().getItemCount())
        {
            View emptyView = mBinding.rvSwappableEmployee.getLayoutManager().findViewByPosition(emptyViewIndex);

            if (emptyView != null) {
                calculatedHeight = Math.max(calculatedHeight - emptyView.getTop(), mEmptyViewMinHeightPx);
            } else {
                // empty view is shown below the last visible item, if any
                int lastVisibleBottom = 0;
                // With no attached children, lastVisibleBottom stays 0 and the full list height is
                // used before the minimum is applied.
                int childCount = mBinding.rvSwappableEmployee.getChildCount();
                if (childCount > 0)
                {
                    lastVisibleBottom = mBinding.rvSwappableEmployee.getChildAt(childCount - 1).getBottom();
                }
                calculatedHeight = Math.max(calculatedHeight - lastVisibleBottom, mEmptyViewMinHeightPx);
            }
        }

        return calculatedHeight;
    }
}
