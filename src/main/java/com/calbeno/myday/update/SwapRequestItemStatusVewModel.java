/*
 * View model for one swap request row that exposes bindable icon, badge, title, status color, the
 * partner's name and give and pick-up shift texts. The constructor runs initData once, which sorts
 * the request's swap items by the logged-in user's id and stores the partner name and shift
 * periods in fields. The text getters later format those fields through resources. Icon, badge,
 * color and status description come from ResourceMappingUtils, keyed by the entity or its status
 * code.
 */
package com.calbeno.myday.update;

import androidx.databinding.Bindable;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.SwapRequestDataHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;
import java.util.List;

/**
 * Swap request item model that also contains the swap request status and displays it`s badge
 */
public class SwapRequestItemStatusVewModel extends BaseViewModel
{

  //Holds swap request entity
  private SwapRequestEntity mSwapRequestEntity;

  //Holds swapping employee name
  private String mSwappableEmployeeName;

  /**
   * Either period stays null when initData finds no matching case, and the matching getter then
   * returns null.
   */
  private TimePeriod mGiveTimePeriod;
  private TimePeriod mPickUpTimePeriod;

  /**
   * initData runs here, before members injection can reach the instance, so it relies only on
   * static helpers.
   */
  public SwapRequestItemStatusVewModel(SwapRequestEntity swapRequestEntity)
  {
    this.mSwapRequestEntity = swapRequestEntity;
    initData();
  }

  /**
   * Icon resource depending on swap request type
   */
  @Bindable
  public Integer getIcon()
  {
    return ResourceMappingUtils.getImageResourceFromRequestGeneric(mSwapRequestEntity);
  }

  /**
   * Badge resource depending on swap request status
   */
  @Bindable
  public Integer getBadge()
  {
    return ResourceMappingUtils.getBadgeResourceFromStatusCode(mSwapRequestEntity.getRequestStatusCode());
  }

  @Bindable
  public String getTitle()
  {
    // Joins the swap request label and the status description through the x_space_hyphen_space_x
    // format string.
    return getResources().getString(
        R.string.x_space_hyphen_space_x,
        getResources().getString(R.string.swap_request),
        ResourceMappingUtils.getDescriptionFromStatusCode(mSwapRequestEntity.getRequestStatusCode()));
  }

  @Bindable
  public String getSwappableEmployee()
  {
    // Null when initData returned early because there were fewer than two swap items.
    return mSwappableEmployeeName != null ?
        getResources().getString(R.string.swap_with, mSwappableEmployeeName) :
        null;
  }

  @Bindable
  public String getGiveShift()
  {
    return mGiveTimePeriod != null ?
        getResources().getString(R.string.give, getDateTimeInterval(mGiveTimePeriod.getStart(), mGiveTimePeriod.getEnd())) :
        null;
  }

  @Bindable
  public String getPickUpShift()
  {
    return mPickUpTimePeriod != null ?
        getResources().getString(R.string.pick_up, getDateTimeInterval(mPickUpTimePeriod.getStart(), mPickUpTimePeriod.getEnd())) :
        null;
  }

  /**
   * Status color
   */
  @Bindable
  public int getStatusColor()
  {
    return ResourceMappingUtils.getColorFromStatusCode(mSwapRequestEntity.getRequestStatusCode());
  }

  /**
   * Formats date Interval for given dates
   */
  private String getDateTimeInterval(Date startDate, Date endDate)
  {
    DateTimeHelper dateHelper = DateTimeHelper.getInstance();

    // Only the start date's day is printed, followed by the time range from start to end.
    return dateHelper.toDate(startDate) + ", " + dateHelper.toTimeInterval(startDate, endDate);
  }

  private void initData()
  {
    // The code treats index 0 as the logged-in user's item and index 1 as the partner's.
    List<ShiftSwapItemEntity> sortedShiftSwapItems = SwapRequestDataHelper.getSortedShiftSwapItemsByUserId(CalbenoLoginHelper.getUserId(), mSwapRequestEntity);

    // With fewer than two items, the partner name and both periods stay null.
    if (sortedShiftSwapItems.size() < 2)
    {
      return;
    }

    ShiftSwapItemEntity employeeSwapItem = sortedShiftSwapItems.get(0);
    ShiftSwapItemEntity swappableEmployeeSwapItem = sortedShiftSwapItems.get(1);

    mSwappableEmployeeName = swappableEmployeeSwapItem.getEmployeeName();

    // One-way swap sets exactly one period: the user's own item as give when it is a shift,
    // otherwise the partner's item as pick-up.
    if (mSwapRequestEntity.getSwapType() == SwapType.ONE_WAY)
    {
      if (employeeSwapItem.getShiftType() == ShiftType.SHIFT)
      {
        mGiveTimePeriod = new TimePeriod(employeeSwapItem.getStartDate(), employeeSwapItem.getEndDate());
      }
      else
      {
        mPickUpTimePeriod = new TimePeriod(swappableEmployeeSwapItem.getStartDate(), swappableEmployeeSwapItem.getEndDate());
      }
    }
    else
    {
      // When the partner's item is not a shift, both periods stay null and neither shift line is
      // shown.
      if (swappableEmployeeSwapItem.getShiftType() == ShiftType.SHIFT)
      {
        //two-way swap: employee gives own shift and picks up the swappable employee's shift
        mGiveTimePeriod = new TimePeriod(employeeSwapItem.getStartDate(), employeeSwapItem.getEndDate());

        mPickUpTimePeriod = new TimePeriod(swappableEmployeeSwapItem.getStartDate(), swappableEmployeeSwapItem.getEndDate());
      }
    }
  }
}
