/*
 * Connects the schedule screen's toolbar to whichever schedule page the host currently shows. The
 * listener supplies the current fragment and the add and today icon views, and each action is
 * routed by checking whether that fragment is a DayScheduleFragment or a CalendarFragment. The
 * today icon moves that page to the current date. The add icon opens a popup menu that
 * prepareMainPopupMenu must have built beforehand; until then a click shows nothing. Menu items
 * are removed according to MenuHelper settings, selections go to page-specific handlers, and
 * clicks and dismissals are reported to analytics under a page name derived from the page type.
 */
package com.calbeno.myday.schedule;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.calendar.CalendarFragment;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.util.Utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ScheduleViewModel extends BaseViewModel {

    /**
     * Implemented by the host; any getter may return null, and every caller here checks the result
     * before using it.
     */
    interface ScheduleDataListener {
        Fragment getFragment();

        View getAddIconView();

        View getTodayIconView();
    }

    private ScheduleDataListener mListener;
    /**
     * Assigned only in prepareMainPopupMenu; while it is null, clicks on the add icon show
     * nothing.
     */
    private MenuPopupHelper mMenuHelper;
    /**
     * Reset when the popup opens and set when an item is chosen, so the dismiss listener can tell
     * a plain close from a close caused by a selection and report only the plain close.
     */
    private boolean isPopupClosedByItemClick;

    public ScheduleViewModel(ScheduleDataListener listener) {
        mListener = listener;
    }

    public View.OnClickListener getOnTodayToolbarViewClickListener() {
        return view -> {
            if (mListener != null) {
                Fragment fragment = mListener.getFragment();
                // Stays -1 when the fragment is neither schedule page, including null, in which
                // case the click changes nothing and reports nothing.
                int position = -1;
                if (fragment instanceof DayScheduleFragment) {
                    // On the day page the date moves to today and the view scrolls to the current
                    // hour, e.g. hour 14 at 2:30 pm; the month page instead scrolls back to the
                    // current month.
                    Calendar today = CalendarUtils.getCalendarForToday();
                    ((DayScheduleFragment) fragment).onDatePickerDaySelected(today);
                    ((DayScheduleFragment) fragment).onWeekViewDayHourChange(today.get(Calendar.HOUR_OF_DAY));
                    // Same index scheme as getNestedFragmentIndex: 1 for the day page, 0 for the
                    // month page.
                    position = 1;
                } else if (fragment instanceof CalendarFragment) {
                    ((CalendarFragment) fragment).onScrollToCurrentMonthPosition();
                    position = 0;
                }

                // The guard is needed because getPageNameForAnalytics throws for any index other
                // than 0 or 1.
                if (-1 != position) {
                    reportAnalyticsTodayIconClicked(position);
                }
            }
        };
    }

    private void showMainPopupMenu(View anchorView) {
        // The anchor is only null-checked here; the helper already holds the anchor view it was
        // built with.
        if (mMenuHelper != null && anchorView != null) {
            isPopupClosedByItemClick = false;
            mMenuHelper.show();
            getAnalyticsHelper().reportAnalyticsMenuPlusClick();
        }
    }

    /**
     * helper method for {@link PopupMenu} {@link MenuItem} case {@code R.id.menu_time_off_item}
     */
    private void handleMainMenuCreateTimeOffItemClick() {
        if (mListener != null) {
            Fragment fragment = mListener.getFragment();
            if (fragment instanceof DayScheduleFragment) {
                ((DayScheduleFragment) fragment).onProceedToTimeOffCreate();
            } else if (fragment instanceof CalendarFragment) {
                ((CalendarFragment) fragment).onProceedToTimeOffCreate();
            }
        }
    }

    /**
     * helper method for {@link PopupMenu} {@link MenuItem} case {@code R.id.menu_shift_swap_request_item}
     */
    private void handleMainMenuShiftSwapRequestClick() {
        if (mListener != null) {
            Fragment fragment = mListener.getFragment();
            if (fragment instanceof DayScheduleFragment) {
                ((DayScheduleFragment) fragment).onProceedToSwapRequestCreate();
            } else if (fragment instanceof CalendarFragment) {
                ((CalendarFragment) fragment).onProceedToSwapRequestCreate();
            }
        }
    }

    /**
     * helper method for {@link PopupMenu} {@link MenuItem} case {@code R.id.menu_shift_swap_post_item}
     */
    private void handleMainMenuShiftSwapPostClick() {
        if (mListener != null) {
            Fragment fragment = mListener.getFragment();
            if (fragment instanceof DayScheduleFragment) {
                ((DayScheduleFragment) fragment).onProceedToSwapPostCreate();
            } else if (fragment instanceof CalendarFragment) {
                ((CalendarFragment) fragment).onProceedToSwapPostCreate(true);
            }
        }
    }

    /**
     * Unlike the other three item handlers, its caller sends no analytics event after this action.
     */
    private void handleMainMenuCustomShiftRequestClick() {
        if (mListener != null) {
            Fragment fragment = mListener.getFragment();
            if (fragment instanceof DayScheduleFragment) {
                ((DayScheduleFragment) fragment).onProceedToCustomShiftRequestCreate();
            } else if (fragment instanceof CalendarFragment) {
                ((CalendarFragment) fragment).onProceedToCustomShiftRequestCreate();
            }
        }
    }

    /**
     * return listener for add icon click events: show {@link PopupMenu} if views are valid
     */
    protected View.OnClickListener getOnAddIconClickListener() {
        return view -> {
            if (mListener != null) {
                View addIcon = mListener.getAddIconView();
                if (view != null && addIcon != null) {
                    showMainPopupMenu(addIcon);
                }
            }
        };
    }

    /**
     * method prepare main {@link PopupMenu} with custom items and config
     */
    protected void prepareMainPopupMenu() {
        // Builds the popup once per call, replacing any earlier helper, and does nothing unless
        // the fragment and the add icon view are both available.
        if (mListener != null) {
            Fragment fragment = mListener.getFragment();
            if (fragment != null) {
                View addIcon = mListener.getAddIconView();
                if (addIcon != null) {
                    PopupMenu popupMenu = new PopupMenu(fragment.getContext(), addIcon);
                    popupMenu.inflate(R.menu.main_popup);
                    // Items are removed before the helper wraps the menu, so the popup that is
                    // shown never contains them.
                    removeNonGrantedItemsFromMenu(popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(getPopupMenuOnMenuItemClickListener());
                    // The popup is shown through MenuPopupHelper rather than PopupMenu so that
                    // setForceShowIcon can make item icons visible; the cast relies on the
                    // PopupMenu's menu being a MenuBuilder.
                    mMenuHelper = new MenuPopupHelper(fragment.getContext(), (MenuBuilder) popupMenu.getMenu(), addIcon);
                    mMenuHelper.setForceShowIcon(true);
                    mMenuHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Only closes without a selection, such as tapping outside, are
                            // reported.
                            if(!isPopupClosedByItemClick) {
                                reportPopupMenuClosed();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * remove not allowed for current config options before showing {@link PopupMenu}
     */
    private void removeNonGrantedItemsFromMenu(Menu menu) {
        // Each check is independent, so any combination of the four items may remain, including
        // none.
        if (!MenuHelper.getInstance().isTimeOffItemVisible()) {
            menu.removeItem(R.id.menu_time_off_item);
        }
        if (!MenuHelper.getInstance().isSwapPostItemVisible()) {
            menu.removeItem(R.id.menu_shift_swap_post_item);
        }
        if (!MenuHelper.getInstance().isSwapRequestItemVisible()) {
            menu.removeItem(R.id.menu_shift_swap_request_item);
        }
        if (!MenuHelper.getInstance().isCustomShiftItemVisible()) {
            menu.removeItem(R.id.menu_custom_shift_request_item);
        }
    }

    /**
     * return listener for {@link PopupMenu} option click events
     */
    private PopupMenu.OnMenuItemClickListener getPopupMenuOnMenuItemClickListener() {
        return new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Set before dispatching so the dismissal that follows a selection is not logged
                // as a plain close.
                isPopupClosedByItemClick = true;
                // A value of -1 means the page is unknown, and the report for the chosen item is
                // then skipped.
                int nestedFragmentIndex = getNestedFragmentIndex();
                switch (item.getItemId()) {
                    case R.id.menu_time_off_item:
                        handleMainMenuCreateTimeOffItemClick();
                        if (nestedFragmentIndex != -1) {
                            reportAnalyticsTimeOffClick(nestedFragmentIndex);
                        }
                        break;
                    case R.id.menu_shift_swap_request_item:
                        handleMainMenuShiftSwapRequestClick();
                        if (nestedFragmentIndex != -1) {
                            reportAnalyticsSwapRequestCreateClick(nestedFragmentIndex);
                        }
                        break;
                    case R.id.menu_shift_swap_post_item:
                        handleMainMenuShiftSwapPostClick();
                        if (nestedFragmentIndex != -1) {
                            reportAnalyticsSwapPostCreateClick(nestedFragmentIndex);
                        }
                        break;
                    case R.id.menu_custom_shift_request_item:
                        handleMainMenuCustomShiftRequestClick();
                        break;
                    default:
                        // An item id with no case here, for example one added to the main_popup
                        // menu without a handler, throws.
                        throw new IllegalStateException("Unknown " + MenuItem.class.getSimpleName() + " case found");
                }
                return false;
            }
        };
    }

    /**
     * Maps the current page to the analytics index: 1 for the day page, 0 for the month page, -1
     * for anything else or when there is no listener.
     */
    private int getNestedFragmentIndex() {
        if (mListener != null) {
            Fragment fragment = mListener.getFragment();
            if (fragment instanceof DayScheduleFragment) {
                return 1;
            } else if (fragment instanceof CalendarFragment) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Index 0 maps to MonthSchedule and 1 to DaySchedule; any other value throws, so callers must
     * filter out -1 first.
     */
    private String getPageNameForAnalytics(int currentFragmentIndex) {
        String pageName;
        switch (currentFragmentIndex) {
            case 0:
                pageName = "MonthSchedule";
                break;
            case 1:
                pageName = "DaySchedule";
                break;
            default:
                throw new IllegalStateException("Unknown fragment found");
        }
        return pageName;
    }

    private void reportAnalyticsTodayIconClicked(int currentFragmentIndex) {
        Map<String, String> properties = new HashMap<>();
        properties.put("PageName", getPageNameForAnalytics(currentFragmentIndex));
        // Sends the ClickToday event with a single PageName property.
        getAnalyticsHelper().logEvent("ClickToday", properties, false);
    }

    private void reportAnalyticsTimeOffClick(int currentFragmentIndex) {
        getAnalyticsHelper().reportAnalyticsGenericClick("ClickTimeoffRequest", getPageNameForAnalytics(currentFragmentIndex), "ControlActionBar");
    }

    private void reportAnalyticsSwapPostCreateClick(int currentFragmentIndex) {
        getAnalyticsHelper().reportAnalyticsGenericClick("ClickSwapPost", getPageNameForAnalytics(currentFragmentIndex), "ControlActionBar");
    }

    private void reportAnalyticsSwapRequestCreateClick(int nestedFragmentIndex) {
        // Uses the dedicated swap-request reporter with the same page name and control name as the
        // other menu events, passing null for its two remaining arguments.
        getAnalyticsHelper().reportAnalyticsSwapRequestClick(getPageNameForAnalytics(nestedFragmentIndex), "ControlActionBar", null, null);
    }

    private void reportPopupMenuClosed() {
        getAnalyticsHelper().logEvent("MenuPlusClosed", null, false);
    }

    /**
     * Refreshes the day-of-month text on the today icon, which only happens when the host supplies
     * that icon as a TextView.
     */
    public void onDateTimeZoneChanged() {
        if (mListener != null) {
            View todayIcon = mListener.getTodayIconView();
            if (todayIcon instanceof TextView) {
                Utils.setDayOfMonthText((TextView) todayIcon);
            }
        }
    }
}
