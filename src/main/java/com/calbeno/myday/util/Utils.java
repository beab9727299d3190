/*
 * Gathers app-wide static helpers: fragment lookup, app restart, screen and unit conversions, date
 * conversions between Calendar and LocalDate, and resource-backed text and colour lookups. Several
 * helpers read resources through the application context from MyApplication, so they need the
 * application to be created before they are called. scheduleEventToWeekViewEvent is the main data
 * path: it copies a ScheduleEvent's times, texts, colour and workplace details onto a
 * WeekViewEvent for the week view.
 */
package com.calbeno.myday.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alamkanak.weekview.WeekViewEvent;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.misc.DensityType;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.WorkplaceType;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * True for both a null list and a list with no elements.
     */
    public static <T> boolean isListNullOrEmpty(final List<T> list) {
        return (list == null) || (list.size() == 0);
    }

    @Nullable
    public static Fragment getFragmentByClass(@Nullable final FragmentManager fm, final Class fragmentClass) {
        if (fm != null) {
            for (final Fragment currFragment : fm.getFragments()) {
                if (fragmentClass.isAssignableFrom(currFragment.getClass())) {
                    return currFragment;
                }
            }
        }

        return null;
    }

    /**
     * Schedules the app's launch intent to fire 100 ms later through AlarmManager and then ends
     * the process, so the app comes back in a fresh process. If no AlarmManager is available, it
     * returns without exiting.
     */
    public static void restartApplicationForce(@NonNull final Context context) {
        final String packageName = context.getPackageName();
        // FLAG_CANCEL_CURRENT replaces any pending intent already registered under this request
        // code, so repeated restarts do not reuse a stale one.
        final PendingIntent mPendingIntent = PendingIntent.getActivity(context, 1000000, context.getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName), PendingIntent.FLAG_CANCEL_CURRENT | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (mgr == null) {
            return;
        }

        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Relaunches the launcher activity in a new task and clears the activities above it, but the
     * process keeps running. It does nothing when the package has no launch intent.
     */
    public static void restartApplicationGraceful(@NonNull final Context context) {
        final String packageName = context.getPackageName();
        final Intent i = context.getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);

        if (i != null) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }
    }

    //x = first item, y = second item
    @NonNull
    public static Pair<Integer, Integer> getScreenWidthAndHeight(final boolean includeStatusBar) {
        final Context context = MyApplication.getContext();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (wm == null) {
            throw new IllegalStateException("Failed to receive reference to " + WindowManager.class.getSimpleName());
        }

        final Display display = wm.getDefaultDisplay();
        final Point size = new Point();

        display.getSize(size);
        final int width = size.x;
        int height = size.y;

        if (!includeStatusBar) {
            height -= getStatusBarHeight(context);
        }

        return new Pair<>(width, height);
    }

    /**
     * Looks up the framework's own "status_bar_height" dimension. getIdentifier returns 0 when it
     * is not found, and the method then returns 0, so the screen height is left unchanged.
     */
    private static int getStatusBarHeight(final Context ctx) {
        int result = 0;
        final int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = ctx.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Writes today's day of month, for example "7", as plain text.
     */
    public static void setDayOfMonthText(@NonNull final TextView dateCalendarTextView) {
        final Calendar todayCalendar = CalendarUtils.getCalendarForToday();
        final int todayDayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH);

        dateCalendarTextView.setText(String.valueOf(todayDayOfMonth));
    }

    /**
     * Builds the week view event from the schedule event's id, activity name, comment and start
     * and end times, then sets its colour. The type id is copied only when an event type is
     * present, and the workplace icon and titles are set only when a workplace type is present.
     */
    public static WeekViewEvent scheduleEventToWeekViewEvent(@NonNull final ScheduleEvent scheduleEvent) {
        final Date startDate = scheduleEvent.getStartTime();
        final Date endDate = scheduleEvent.getEndTime();

        final Calendar startCalendar = CalendarUtils.getCalendarFrom(startDate);
        final Calendar endCalendar = CalendarUtils.getCalendarFrom(endDate);

        final String title = scheduleEvent.getActivityName();
        final long id = scheduleEvent.getPrimaryKey();
        final String comment = scheduleEvent.getComment();
        final int color = toWeekViewEventColor(scheduleEvent);
        final WeekViewEvent result = new WeekViewEvent(WeekViewEvent.EventType.SCHEDULE_EVENT, id, title, comment, startCalendar, endCalendar);
        result.setColor(color);

        if (scheduleEvent.getEventType() != null) {
            //keeps the schedule event type id on the week view event
            result.setScheduleEventTypeId(scheduleEvent.getEventType().getValue());
        }

        final WorkplaceType workplaceType = scheduleEvent.getWorkplaceType();
        if (workplaceType != null) {
            //work place type icon drawable
            result.setWorkplaceDrawableId(ResourceMappingUtils.getWorkplaceIconResourceId(workplaceType));

            //work place type title and detailed title (with office availability in percent)
            final Integer officeAvailabilityInPercentage = scheduleEvent.getOfficeUsage() != null ? ScheduleDataHelper.getOfficeAvailabilityInPercent(scheduleEvent.getOfficeUsage()) : null;
            result.setWorkplaceTitle(ResourceMappingUtils.getWorkplaceTitle(workplaceType, officeAvailabilityInPercentage, false));
            result.setWorkplaceDetailedTitle(ResourceMappingUtils.getWorkplaceTitle(workplaceType, officeAvailabilityInPercentage, true));
        }

        return result;
    }

    @ColorInt
    private static int toWeekViewEventColor(@NonNull final ScheduleEvent scheduleEvent) {
        // A '#' is prepended, so the code is expected without one: "FF0000" becomes "#FF0000",
        // which is opaque red. Color.parseColor throws IllegalArgumentException for text it cannot
        // parse.
        final String colorCode = scheduleEvent.getColorCode();
        final int color = Color.parseColor("#" + colorCode);

        return color;
    }

    /**
     * Starts from the current instant and replaces only year, month and day, so the time of day
     * and time zone stay those of the moment of the call.
     */
    public static Calendar localDateToCalendar(@NonNull final LocalDate localDate) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, localDate.getYear());
        //Month value in Calendar starts from 0 (Jan=0, Feb=1, Mar=2)
        calendar.set(Calendar.MONTH, localDate.getMonthValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, localDate.getDayOfMonth());

        return calendar;
    }

    /**
     * Calendar months are zero-based, so one is added: a Calendar month of 0 (January) gives
     * LocalDate month 1.
     */
    public static LocalDate calendarToLocalDate(@NonNull final Calendar dateCalendar) {
        final int year = dateCalendar.get(Calendar.YEAR);
        final int monthValue = dateCalendar.get(Calendar.MONTH);
        final int dayOfMonth = dateCalendar.get(Calendar.DAY_OF_MONTH);

        return LocalDate.of(year, monthValue + 1, dayOfMonth);
    }

    public static float roundFloat(final float num, final int decimals) {
        // Float.toString gives the short decimal form before rounding half up, so 2.345f with 2
        // decimals becomes "2.345", then 2.35, and not the value one step below that the raw
        // binary float would give.
        return new BigDecimal(Float.toString(num)).setScale(decimals, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Null becomes the shared immutable empty list, so callers can iterate without a null check
     * but must not add to the result.
     */
    public static List safe(final List other) {
        return other == null ? Collections.EMPTY_LIST : other;
    }

    //The device-independent pixel (dp) is equivalent to one pixel on a 160 dpi screen
    public static float dpToPx(final float dp) {
        final Context context = MyApplication.getContext();
        // Scales by densityDpi divided by 160: on a 480 dpi screen the factor is 3, so 10 dp gives
        // 30 px. pxToDp below divides by the same factor.
        final float result = dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);

        return result;
    }

    public static float pxToDp(final float px) {
        final Context context = MyApplication.getContext();
        final float result = px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);

        return result;
    }

    /**
     * Decodes the drawable resource into a new bitmap; this works for bitmap resources such as
     * PNGs.
     */
    public static Bitmap drawableIdToBitmap(@NonNull final Context context, final int drawableId) {
        return BitmapFactory.decodeResource(context.getResources(), drawableId);
    }

    /**
     * Resource id 0 is never a valid resource, so it returns 0 without a lookup. Otherwise the
     * dimension is converted to whole pixels for the current density.
     */
    public static int getDimenPxFromDpResource(@DimenRes final int dimenId) {
        if (dimenId == 0) {
            return 0;
        }

        final Context context = MyApplication.getContext();
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * Id 0 returns colour value 0, which is fully transparent black, instead of failing the
     * lookup.
     */
    public static int getColorValueFromResource(@ColorRes final int colorRes) {
        if (colorRes == 0) {
            return 0;
        }

        final Context context = MyApplication.getContext();
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Maps each request type to its localized label and uses the "unknown" string for any other
     * value. A null argument throws IllegalArgumentException despite the annotation.
     */
    public static String getMyRequestTextFromResources(@NonNull final MyRequestType myRequestType) {
        String result = "";

        if (myRequestType == null) {
            throw new IllegalArgumentException("You must provide proper " + MyRequestType.class.getSimpleName() + " object instead of null");
        }

        switch (myRequestType) {
            case TIME_OFF:
                result = StringUtils.getStringFromRes(R.string.time_off_starts_capital);
                break;
            case SHIFT_BID:
                result = StringUtils.getStringFromRes(R.string.shift_bid_starts_capital);
                break;
            case SWAP_REQUEST:
                result = StringUtils.getStringFromRes(R.string.swap_request_starts_capital);
                break;
            case AUCTION:
                result = StringUtils.getStringFromRes(R.string.auction);
                break;
            case CUSTOM_SHIFT_REQUEST:
                result = StringUtils.getStringFromRes(R.string.shift_and_change_request);
                break;
            default:
                result = StringUtils.getStringFromRes(R.string.unknown);
                break;
        }

        return result;
    }

    /**
     * Wraps the label in the round-bracket format string, giving a result such as a shift-swap
     * label inside brackets. Types other than SHIFT and TIME_OFF get the bracketed "unknown"
     * label.
     */
    public static String getShiftTypeTextFromResources(@NonNull final ShiftType shiftType) {
        String result = "";

        if (shiftType == null) {
            throw new IllegalArgumentException("You must provide proper " + ShiftType.class.getSimpleName() + " object instead of null");
        }

        final String roundBrackets = StringUtils.getStringFromRes(R.string.round_bracket_x_round_bracket);
        switch (shiftType) {
            case SHIFT:
                final String shiftSwap = StringUtils.getStringFromRes(R.string.shift_swap);
                result = StringUtils.getStringFormatted(roundBrackets, shiftSwap);
                break;
            case TIME_OFF:
                final String dayOff = StringUtils.getStringFromRes(R.string.day_off_camel_case);
                result = StringUtils.getStringFormatted(roundBrackets, dayOff);
                break;
            default:
                final String unknown = StringUtils.getStringFromRes(R.string.unknown);
                result = StringUtils.getStringFormatted(roundBrackets, unknown);
                break;
        }

        return result;
    }

    @NonNull
    public static DensityType getDeviceDensity(@NonNull final Context context) {
        // Passes the logical density scale, for example 1.0 at 160 dpi and 3.0 at 480 dpi, to
        // DensityType for mapping.
        return DensityType.fromValue(context.getResources().getDisplayMetrics().density);
    }

    public static boolean isDeviceLanguageEqualsTo(@Nullable final String language) {
        if ((language == null) || (language.length() == 0)) {
            return false;
        }

        final String deviceDefaultLanguage = Locale.getDefault().getLanguage();
        // Building a Locale lowercases the language code, so "EN" matches a default language of
        // "en". Null or empty input always returns false.
        return deviceDefaultLanguage.equals(new Locale(language).getLanguage());
    }

}
