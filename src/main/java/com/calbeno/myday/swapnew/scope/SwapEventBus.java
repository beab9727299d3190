/*
 * Groups the publish-subscribe channels for one swap request flow, each an EventObservable typed
 * by the value it carries. SwapRequestScope owns one instance and publishes into it through the
 * getters whenever its own state changes. When the scope ends it calls dispose, which tears every
 * channel down together. Channels typed Object carry no payload, and the scope publishes null on
 * them as a bare signal.
 */
package com.calbeno.myday.swapnew.scope;

import com.calbeno.myday.swapnew.data.SwapCardSummary;
import com.calbeno.myday.swapnew.error.SwapRequestErrorInspector;
import com.calbeno.myday.swapnew.scope.event.EventObservable;
import com.calbeno.myday.swapnew.scope.event.LoadedPeriodEventData;
import com.calbeno.myday.swapnew.scope.event.SwapEditEventData;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.Date;
import java.util.List;

public class SwapEventBus
{
	/**
	 * Carries the give card date and is exposed through getGiveSwapCardDateObservable, not under a
	 * one-way name.
	 */
	private EventObservable<Date>								mOneWayDateObservable = new EventObservable<>();
	/**
	 * Carries the pickup card date and is exposed through getPickupSwapCardDateObservable.
	 */
	private EventObservable<Date>								mTwoWayDateObservable = new EventObservable<>();
	private EventObservable<Boolean>							mTwoWayToggleObservable = new EventObservable<>();
	private EventObservable<Employee>							mPeerEmployeeObservable = new EventObservable<>();
	private EventObservable<Employee>							mCurrentEmployeeObservable = new EventObservable<>();
	/**
	 * Signal-only: the scope publishes null after storing a new employee list. The event carries
	 * nothing, and the list itself stays in the scope's repository.
	 */
	private EventObservable<Object>								mEmployeeListObservable = new EventObservable<>();
	/**
	 * Signal-only, fired with null from onSelectEmployeeClicked.
	 */
	private EventObservable<Object>								mSelectEmployeeObservable = new EventObservable<>();
	private EventObservable<SwapEditEventData>					mEditSwapObservable = new EventObservable<>();
	/**
	 * Signal-only, fired with null from onSwapNextClicked.
	 */
	private EventObservable<Object>								mShowSwapConfirmObservable = new EventObservable<>();

	/**
	 * Reachable only inside this class, and dispose still tears it down with the others.
	 */
	private EventObservable<LoadedPeriodEventData>              mShiftLoadedPeriodEventObservable = new EventObservable<>();
	private EventObservable<LoadedPeriodEventData>              mScheduleEventLoadedPeriodEventObservable = new EventObservable<>();

	private EventObservable<Integer>							mShiftObservable = new EventObservable<>();
	private EventObservable<Boolean>							mCurrentEmployeeGiveShiftObservable = new EventObservable<>();
	private EventObservable<Shift>								mCustomPeriodChangedEventObservable = new EventObservable<>();
	private EventObservable<SwapCardSummary>					mVisibleSwapCardInitializedObservable = new EventObservable<>();
	private EventObservable<List<SwapRequestErrorInspector.Error>>	mErrorsObservable = new EventObservable<>();

	public EventObservable<Boolean> getCurrentEmployeeGiveShiftObservable() {
		return mCurrentEmployeeGiveShiftObservable;
	}

	public EventObservable<Date> getGiveSwapCardDateObservable()
	{
		return mOneWayDateObservable;
	}

	public EventObservable<Boolean> getTwoWayToggleObservable()
	{
		return mTwoWayToggleObservable;
	}

	public EventObservable<Date> getPickupSwapCardDateObservable()
	{
		return mTwoWayDateObservable;
	}

	public EventObservable<Employee> getPeerEmployeeObservable()
	{
		return mPeerEmployeeObservable;
	}

	public EventObservable<Employee> getCurrentEmployeeObservable()
	{
		return mCurrentEmployeeObservable;
	}

	public EventObservable<Object> getEmployeeListObservable()
	{
		return mEmployeeListObservable;
	}

	public EventObservable<Object> getSelectEmployeeObservable()
	{
		return mSelectEmployeeObservable;
	}

	public EventObservable<SwapEditEventData> getEditSwapObservable()
	{
		return mEditSwapObservable;
	}

	public EventObservable<Object> getShowSwapConfirmObservable()
	{
		return mShowSwapConfirmObservable;
	}

	public EventObservable<Shift> getCustomPeriodChangedEventObservable()
	{
		return mCustomPeriodChangedEventObservable;
	}

	public EventObservable<SwapCardSummary> getVisibleSwapCardInitializedObservable()
	{
		return mVisibleSwapCardInitializedObservable;
	}

	public EventObservable<List<SwapRequestErrorInspector.Error>> getErrorsObservable() {
		return mErrorsObservable;
	}

	/**
	 * Package-private so that only code in this package, such as the scope, can end the bus. All
	 * sixteen channels are disposed here, including those without getters. A newly added field
	 * must be disposed here too, or it is left out of the teardown.
	 */
	void dispose()
	{
		mOneWayDateObservable.dispose();
		mTwoWayDateObservable.dispose();
		mTwoWayToggleObservable.dispose();
		mPeerEmployeeObservable.dispose();
		mCurrentEmployeeObservable.dispose();
		mShiftLoadedPeriodEventObservable.dispose();
		mScheduleEventLoadedPeriodEventObservable.dispose();
		mEmployeeListObservable.dispose();
		mSelectEmployeeObservable.dispose();
		mEditSwapObservable.dispose();
		mShowSwapConfirmObservable.dispose();
		mShiftObservable.dispose();
		mCurrentEmployeeGiveShiftObservable.dispose();
		mCustomPeriodChangedEventObservable.dispose();
		mVisibleSwapCardInitializedObservable.dispose();
		mErrorsObservable.dispose();
	}
}
