/*
 * Query parameters for a schedule-events GET request, kept in SerializedName fields that
 * BaseGetRequest reads by reflection. Times are formatted for the server, and optional flags stay
 * null so they are left out of the query.
 */
package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEventsResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

public abstract class BaseGetScheduleEventsRequest extends BaseGetRequest<ScheduleEventsResponse> {

	@SerializedName("organizationId")
	private Integer mOrganizationId;
	@SerializedName("employeeId")
	private Integer mEmployeeId;

	/**
	 * startTime, endTime and includeUsage must be non-null when the URL is built, or
	 * BaseGetRequest throws IllegalArgumentException.
	 */
	@Mandatory
	@SerializedName("startTime")
	private Date mStartTime;
	@Mandatory
	@SerializedName("endTime")
	private Date mEndTime;
	@Mandatory
	@SerializedName("includeUsage")
	private Boolean mIncludeUsage;

	@SerializedName("includeSkills")
	private Boolean mIncludeSkills;
	@SerializedName("includeUnderlyingEvents")
	private Boolean mIncludeUnderlyingEvents;

	public BaseGetScheduleEventsRequest(Integer organizationId, Integer employeeId, Date fromDate, Date toDate) {
		this(organizationId, employeeId, fromDate, toDate, false, false);
	}

	public BaseGetScheduleEventsRequest(Integer organizationId, Integer employeeId, Date fromDate, Date toDate,
			boolean includeSkills, boolean includeUnderlyingEvents) {
		super(WFODataApi.TaskType.GET_SCHEDULE_EVENTS, ScheduleEventsResponse.class);

		mOrganizationId = organizationId;
		mEmployeeId = employeeId;
		mStartTime = fromDate;
		mEndTime = toDate;
		// includeUsage always starts true, while the two include flags become null when false so
		// they are omitted rather than sent.
		mIncludeUsage = true;
		mIncludeSkills = includeSkills ? true : null;
		mIncludeUnderlyingEvents = includeUnderlyingEvents ? true : null;

		// Both ids null throws here, whereas null dates only fail later, when the parameters are
		// built.
		if (mOrganizationId == null && mEmployeeId == null) {
			throw new IllegalArgumentException("OrganizationId or EmployeeId should be initialized");
		}
	}

	@Override
	protected String serializeUrlParameter(String name, Object value) {
		String result;
		switch (name) {
			case "startTime":
			case "endTime":
				// Both times use DateTimeHelper's UTC server format; other values fall back to
				// String.valueOf.
				result = DateTimeHelper.getInstance().toUTCServerWithDSTDateTime((Date) value, false);
				break;
			default:
				result = super.serializeUrlParameter(name, value);
				break;
		}
		return result;
	}

	/**
	 * Passing false stores false, so includeSkills=false then appears in the query.
	 */
	public void setIncludeSkills(boolean includeSkills) {
		mIncludeSkills = includeSkills;
	}

	public void setIncludeUnderlyingEvents(boolean includeUnderlyingEvents) {
		this.mIncludeUnderlyingEvents = includeUnderlyingEvents;
	}

	/**
	 * Passing null makes the mandatory includeUsage fail when the URL is built.
	 */
	public void setIncludeUsage(Boolean includeUsage) {
		mIncludeUsage = includeUsage;
	}
}
