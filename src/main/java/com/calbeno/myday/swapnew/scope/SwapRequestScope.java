/*
 * Holds the state of one shift swap request while it is built: the current and peer employees, the
 * chosen give and pickup card dates, the give-shift flag, and a SwapRequestWrapper with the
 * request fields. Each on… method stores its value and then publishes it on the scope's
 * SwapEventBus, so screens observe changes instead of reading fields. The constructor builds the
 * current employee from login data and organization settings, then registers for greenrobot
 * UserLoginData events, which can later rename that employee. dispose ends the scope: it tears
 * down the repository, bus and wrapper and unregisters from the global EventBus.
 */
package com.calbeno.myday.swapnew.scope;

import android.content.res.Resources;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.manager.SwappableEmployeesManager;
import com.calbeno.myday.swapnew.data.SwapCardSummary;
import com.calbeno.myday.swapnew.data.SwapCardSummaryHelper;
import com.calbeno.myday.swapnew.scope.event.SwapEditEventData;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.login.UserLoginData;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.employee.EffectiveDate;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.employee.Skill;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.swap.SwappableEmployeesResponse;
import com.calbeno.verintsdk.model.response.swap.SwappableEmployeesWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwapRequestScope
{

	private Employee				mPeerEmployee;
	private Employee				mCurrentEmployee;
	private EmployeeRepository		mEmployeeRepository;
	private Date					mCurrentGiveCardDate;
	private Date					mCurrentPickupCardDate;
	private SwapEventBus			mSwapEventBus;
	private SwapRequestWrapper		mSwapRequestWrapper;

	/**
	 * Boxed so that a value never set stays null, and isCurrentEmployeeGiveShift maps that null to
	 * false.
	 */
	private Boolean					mCurrentEmployeeGiveShift;

	private Resources mResources;

	public SwapRequestScope(final Resources resources)
	{
		mResources = resources;

		// The bus must exist before setCurrentEmployee runs, because that method publishes on it.
		// Moving setCurrentEmployee above this block would dereference a null bus.
		mEmployeeRepository = new EmployeeRepository();
		mSwapEventBus = new SwapEventBus();
		mSwapRequestWrapper = new SwapRequestWrapper();

		setCurrentEmployee();

		// Registration comes last, after the current employee exists, so onUserLoginDataReceived
		// finds an employee to rename. dispose must unregister, since the global bus keeps
		// references to its subscribers.
		EventBus.getDefault().register(this);
	}

	/**
	 * Null names become empty strings before formatting, and the resource receives the last name
	 * first. For last name Doe and first name null, the arguments are Doe and an empty string.
	 */
	private String getSafeUserDisplayName(final String userLastName, final String userFirstName)
	{
		final String safeUserFirstName = userFirstName == null ? "" : userFirstName;
		final String safeUserLastName = userLastName == null ? "" : userLastName;

		final String result = mResources.getString(R.string.x_comma_space_x, safeUserLastName, safeUserFirstName);
		return result;
	}

	private void setCurrentEmployee()
	{
		// Integer.parseInt throws NumberFormatException if the organization id is not a plain
		// integer, which would abort the constructor.
		OrgSettings orgSettings = OrganizationSettingsManager.getInstance().getOrganizationSettings();
		mCurrentEmployee = new Employee();
		mCurrentEmployee.setId(Prefs.getUserId());
		String firstName = getUserFirstName();
		mCurrentEmployee.setName(getSafeUserDisplayName(getUserLastName(), firstName));
		mCurrentEmployee.setOrganizationId(Integer.parseInt(orgSettings.getId()));
		mCurrentEmployee.setAllowPartialShiftSwap(orgSettings.getShiftSwap().isAllowPartialShiftSwap());
		mCurrentEmployee.setAllowPartialShiftPickup(orgSettings.getShiftSwap().isAllowPartialShiftPickup());

		// Published once at construction; later it is republished only when login data changes the
		// name.
		mSwapEventBus.getCurrentEmployeeObservable().onEvent(mCurrentEmployee);
	}


	public void onEmployeeChanged(Employee employee)
	{
		mPeerEmployee = employee;
		mSwapEventBus.getPeerEmployeeObservable().onEvent(mPeerEmployee);
	}

	public void onGiveSwapCardDateChanged(Date newDate)
	{
		mCurrentGiveCardDate = newDate;
		mSwapEventBus.getGiveSwapCardDateObservable().onEvent(newDate);
	}

	public void onPickupSwapCardDateChanged(Date newDate)
	{
		mCurrentPickupCardDate = newDate;
		mSwapEventBus.getPickupSwapCardDateObservable().onEvent(newDate);
	}

	public void onCurrentEmployeeGiveShiftChanged(final boolean isGiveShift)
	{
		mCurrentEmployeeGiveShift = isGiveShift;
		mSwapEventBus.getCurrentEmployeeGiveShiftObservable().onEvent(isGiveShift);
	}

	public boolean isCurrentEmployeeGiveShift() {
		return mCurrentEmployeeGiveShift != null && mCurrentEmployeeGiveShift;
	}

	public void onEmployeesLoaded(List<Employee> employeeList)
	{
		mEmployeeRepository.setEmployees(employeeList);
		mSwapEventBus.getEmployeeListObservable().onEvent(null);
	}

	public void onSelectEmployeeClicked()
	{
		mSwapEventBus.getSelectEmployeeObservable().onEvent(null);
	}

	public void onSwapEditClicked(Date periodStart, boolean fromGiveSwapCard)
	{
		getSwapEventBus().getEditSwapObservable().onEvent(new SwapEditEventData(periodStart, fromGiveSwapCard));
	}

	public void onSwapNextClicked()
	{
		getSwapEventBus().getShowSwapConfirmObservable().onEvent(null);
	}

	public void setTwoWaySwapSelected(boolean twoWaySwapSelected)
	{
		// isTwoWaySwapSelected reads the type back from the wrapper, so this class keeps no
		// separate toggle field.
		mSwapRequestWrapper.setSwapType(twoWaySwapSelected ? SwapType.TWO_WAY : SwapType.ONE_WAY);
		getSwapEventBus().getTwoWayToggleObservable().onEvent(twoWaySwapSelected);
	}

	public void setSwapData(final SwapCardSummary giveCardContract, final SwapCardSummary ...pickupContracts)
	{
		// A give card with at least one employee shift makes the request a SHIFT swap; an empty
		// shift list means TIME_OFF.
		ShiftType shiftType = giveCardContract.getEmployeeShifts().size() > 0 ? ShiftType.SHIFT : ShiftType.TIME_OFF;

		// No peer employee selected yet: use 0 as id
		Employee peerEmployee = getPeerEmployee();
		final int peerEmployeeId = peerEmployee != null ? peerEmployee.getId() : 0;


		// Reset wrapper parts before setting new values
		mSwapRequestWrapper.setGiveShift(null);
		mSwapRequestWrapper.setPickupShift(null);

		// Only the first pickup contract is used. A null or empty varargs array leaves the pickup
		// side null.
		final SwapCardSummary pickupContract = pickupContracts != null && pickupContracts.length > 0 ?
				pickupContracts[0] : null;


		// The helper derives both shift periods, the partial flags and the time periods from the
		// two summaries. setGive and setPickup copy these into the wrapper, and a null period
		// there clears the matching dates.
		SwapCardSummaryHelper summaryHelper = new SwapCardSummaryHelper(giveCardContract, pickupContract);
		mSwapRequestWrapper.setGiveShift(summaryHelper.getGiveShift());
		mSwapRequestWrapper.setPickupShift(summaryHelper.getPickupShift());

		//1. Give
		mSwapRequestWrapper.setGive(shiftType, peerEmployeeId, summaryHelper.isPartialGive(), summaryHelper.getGiveTimePeriod());

		//2. Pickup
		mSwapRequestWrapper.setPickup(summaryHelper.isPartialPickup(), summaryHelper.getPickupTimePeriod());
	}

	public void setSwapComment(String comment)
	{
		mSwapRequestWrapper.setComment(comment);
	}

	public void setSwapExpirationDate(Date expirationDate)
	{
		mSwapRequestWrapper.setExpirationDate(expirationDate);
	}

	public void setNegotiation(boolean isNegotiation)
	{
		mSwapRequestWrapper.setNegotiation(isNegotiation);
	}

	public SwapRequestWrapper getSwapRequestWrapper()
	{
		return mSwapRequestWrapper;
	}

	public Employee getPeerEmployee()
	{
		return mPeerEmployee;
	}

	public Employee getCurrentEmployee()
	{
		return mCurrentEmployee;
	}

	public Date getCurrentGiveSwapCardDate()
	{
		return mCurrentGiveCardDate;
	}

	public Date getCurrentPickupSwapCardDate()
	{
		return mCurrentPickupCardDate;
	}

	public SwapEventBus getSwapEventBus()
	{
		return mSwapEventBus;
	}

	public List<Employee> getEmployees()
	{
		// Returns whatever the repository hands back now. The observer below handles the load
		// result and feeds the list through onEmployeesLoaded.
		return mEmployeeRepository.getEmployees(new SwappableEmployeesManager.SwappableEmployeesManagerObserver()
		{
			@Override
			public void onSwappableEmployeesLoaded(SwappableEmployeesResponse response)
			{
				boolean loadSuccess = false;

				if (response != null && response.getSwappableEmployeesWrapper() != null)
				{
					SwappableEmployeesWrapper wrapper = response.getSwappableEmployeesWrapper();

					// Copies the server's skills for the signed-in user onto the locally built
					// current employee.
					if (wrapper.getCurrentUser() != null && mCurrentEmployee != null)
					{
						mCurrentEmployee.setSkills(wrapper.getCurrentUser().getSkills());
					}

					if (wrapper.getEmployeeItems() != null)
					{
						loadSuccess = true;
						onEmployeesLoaded(wrapper.getEmployeeItems());
					}
				}

				// A null response, a null wrapper or a null employee list all count as failure and
				// take the same fallback as a network error.
				if (!loadSuccess)
				{
					onSwappableEmployeesLoadingFailed(new VolleyError("Failed to load employees"));
				}
			}

			// Every failure path ends in onEmployeesLoaded with an empty list, so the
			// employee-list signal fires on failure as well.
			@Override
			public void onSwappableEmployeesLoadingFailed(VolleyError error)
			{
				// Fall back to an empty employee list
				onEmployeesLoaded(Collections.<Employee>emptyList());
			}
		});
	}

	/**
	 * Builds a skill with a single effective date that starts at the beginning of today; no end
	 * date is set here.
	 */
	public Skill getSkill(int skillId, String skillName)
	{
		Skill skill = new Skill();
		skill.setId(skillId);
		skill.setSkillName(skillName);
		EffectiveDate effectiveDate = new EffectiveDate();
		effectiveDate.setStartDate(CalendarUtils.getDateBeginOfDay(new Date()));
		skill.setEffectiveDates(Collections.singletonList(effectiveDate));

		return skill;
	}

	/**
	 * Creates and attaches a new list when the employee has none, then adds the skill.
	 */
	private void addSkill(Employee employee, Skill skill)
	{
		List<Skill> skills = employee.getSkills();
		if (skills == null)
		{
			skills = new ArrayList<>();
			employee.setSkills(skills);
		}

		skills.add(skill);
	}

	public boolean isTwoWaySwapSelected()
	{
		// After dispose the wrapper's swap type is null, so this then returns false.
		return SwapType.TWO_WAY == mSwapRequestWrapper.getSwapType();
	}

	/**
	 * mCurrentEmployee is not cleared here, so getCurrentEmployee still returns it after dispose.
	 */
	public void dispose()
	{
		mEmployeeRepository.dispose();
		mSwapEventBus.dispose();
		mSwapRequestWrapper.dispose();

		mPeerEmployee = null;
		mCurrentGiveCardDate = null;
		mCurrentPickupCardDate = null;
		mCurrentEmployeeGiveShift = null;

		EventBus.getDefault().unregister(this);
	}

	/**
	 * Only a changed name is stored and republished, so repeated login events carrying the same
	 * name do not refire the current-employee channel.
	 */
	private void onUserFirstAndLastNamesReceived(String userDisplayName)
	{
		if (mCurrentEmployee != null
				&& (mCurrentEmployee.getName() == null || !mCurrentEmployee.getName().equals(userDisplayName)))
		{
			mCurrentEmployee.setName(userDisplayName);
			if (mSwapEventBus != null)
				mSwapEventBus.getCurrentEmployeeObservable().onEvent(mCurrentEmployee);
		}
	}

	/**
	 * Delivered on the main thread by greenrobot EventBus for every UserLoginData post while this
	 * scope is registered.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserLoginDataReceived(UserLoginData event)
	{
		final String userDisplayName = getSafeUserDisplayName(event.getUserLastName(), event.getUserFirstName());
		onUserFirstAndLastNamesReceived(userDisplayName);
	}

	/**
	 * A NullPointerException from the login helper is treated like a missing name, and either case
	 * yields an empty string.
	 */
	private String getUserFirstName() {
		String userFirstName;
		try {
			userFirstName = CalbenoLoginHelper.getUserFirstName();
		} catch (NullPointerException e) {
			userFirstName = null;
		}
		return userFirstName == null ? "" : userFirstName;
	}

	/**
	 * Uses the same fallback as getUserFirstName, applied to the last name.
	 */
	private String getUserLastName() {
		String userLastName;
		try {
			userLastName = CalbenoLoginHelper.getUserLastName();
		} catch (NullPointerException e) {
			userLastName = null;
		}
		return userLastName == null ? "" : userLastName;
	}
}
