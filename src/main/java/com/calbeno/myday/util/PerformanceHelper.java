/*
 * Turns scorecard model objects (objectives, KPIs, EDMs and their owners) into Android resource
 * ids and display strings for the performance screens. Objectives carry their own score. KPIs and
 * EDMs are scored through their first owner, and a missing score defaults to UNKNOWN. Each score
 * then goes through a switch to a color, string or drawable id, and scores outside the five graded
 * levels get 0 or a "no value" resource. KPI icons also depend on a private display type, taken
 * first from the owner's roll-up type and then from its KPI type. The date helpers format a
 * scorecard period as either one full date or a start-to-end range joined by a string resource,
 * mostly in UTC; every member is static and no state is kept between calls.
 */
package com.calbeno.myday.util;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.model.response.performance.ScorecardItem;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdm;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdt;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpiRollupType;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpiType;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwner;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerEdm;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerObjective;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemScore;
import com.calbeno.verintsdk.model.response.performance.ScorecardTrendType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PerformanceHelper {

    /**
     * Time zone id passed to TimeZone.getTimeZone so that period dates render in UTC rather than
     * in the device's zone.
     */
    private static final String UTC = "UTC";
    private static final String HEADER_PERIOD_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Pattern for single-day headers: full weekday name, full month name, two-digit day and
     * four-digit year, localized through the default Locale.
     */
    private static final String HEADER_DATE_TIME_FORMAT = "EEEE, MMMM dd, yyyy";

    /**
     * Returns the first owner the objective's owner collection yields, or null when the objective
     * or its owner collection is null or empty; which owner counts as first depends on that
     * collection's iteration order.
     */
    public static ScorecardItemOwnerObjective getOwnerForObjective(final ScorecardItemObjective scorecardItemObjective) {
        if (scorecardItemObjective != null && scorecardItemObjective.getObjectiveOwners() != null && scorecardItemObjective.getObjectiveOwners().size() > 0) {
            return scorecardItemObjective.getObjectiveOwners().iterator().next();
        }
        return null;
    }

    /**
     * Same first-owner rule applied to a KPI's owners; the KPI score, trend and icon lookups in
     * this class all read through the owner returned here.
     */
    public static ScorecardItemOwnerKpi getOwnerForKpi(ScorecardItemKpi kpi) {
        if (kpi != null && kpi.getKpiOwners() != null && kpi.getKpiOwners().size() > 0) {
            return kpi.getKpiOwners().iterator().next();
        }
        return null;
    }

    /**
     * Returns the KPI's first EDT by iteration order, or null when the KPI is null or has no EDTs.
     */
    public static ScorecardItemEdt getEdtForKpi(ScorecardItemKpi kpi) {
        if (kpi != null && kpi.getEdts() != null && kpi.getEdts().size() > 0) {
            return kpi.getEdts().iterator().next();
        }
        return null;
    }

    /**
     * Falls back to UNKNOWN rather than null when the KPI has no owner or the owner has no score,
     * so callers can switch on the result directly.
     */
    public static ScorecardItemScore getScoreForKpi(ScorecardItemKpi kpi) {
        ScorecardItemScore resultScore = ScorecardItemScore.UNKNOWN;
        ScorecardItemOwnerKpi scorecardItemOwnerKpi = getOwnerForKpi(kpi);
        if (scorecardItemOwnerKpi != null && scorecardItemOwnerKpi.getScore() != null) {
            resultScore = scorecardItemOwnerKpi.getScore();
        }
        return resultScore;
    }

    /**
     * EDM counterpart of getScoreForKpi, reading the first owner through getOwnerForEdm and
     * falling back to UNKNOWN the same way.
     */
    public static ScorecardItemScore getScoreForEdm(ScorecardItemEdm edm) {
        ScorecardItemScore resultScore = ScorecardItemScore.UNKNOWN;
        ScorecardItemOwnerEdm scorecardItemOwnerEdm = getOwnerForEdm(edm);
        if (scorecardItemOwnerEdm != null && scorecardItemOwnerEdm.getScore() != null) {
            resultScore = scorecardItemOwnerEdm.getScore();
        }
        return resultScore;
    }

    /**
     * Converts the owner's peer value to a 0–100 percentage according to its peer type; a null
     * peer type, or any type other than the two handled, yields 0. The owner is dereferenced
     * immediately, so it must be non-null.
     */
    public static int getPeerPercentageForKpi(ScorecardItemOwnerKpi scorecardItemOwnerKpi) {
        int result = 0;
        if (scorecardItemOwnerKpi.getPeerType() != null) {
            switch (scorecardItemOwnerKpi.getPeerType()) {
                case PERCENTAGE:
                    // 0-100
                    result = (int) scorecardItemOwnerKpi.getPeer();
                    break;
                case RELATIVE_TO_PEER_GROUP_SIZE:
                    // first place gives 100%, last place gives 0%
                    int place = (int) scorecardItemOwnerKpi.getPeer();
                    int peerSize = scorecardItemOwnerKpi.getPeerGroupSize();
                    // A group of one or fewer would divide by zero, and a place beyond the group
                    // size would give a negative percentage, so both cases leave the result at 0.
                    if (peerSize >1 && place <= peerSize) {
                        int relative = peerSize - place;
                        // Caps places below 1 so the result never exceeds 100: for a group of 5 at
                        // place 0, relative is 5, capped to 4, giving 100.
                        relative = Math.min(relative, peerSize-1);
                        result = (100 * relative) / (peerSize-1);
                    }
                    break;
            }
        }
        return result;
    }

    /**
     * Chooses the status icon by item subtype. Objectives use their own score with objective
     * icons. KPIs use their first owner's score with an icon set chosen by display type. EDMs use
     * their first owner's score with stat icons. Any other item, including null, returns 0.
     */
    public static int getDrawableResStatusForScorecardItem(final ScorecardItem item) {
        int drawableRes = 0;
        // UNKNOWN is the fallback score; for objectives it selects the no-score icon, while the
        // KPI and EDM mappings turn it into 0.
        final ScorecardItemScore scorecardItemStatus = ScorecardItemScore.UNKNOWN;
        if (item instanceof ScorecardItemObjective) {
            final ScorecardItemObjective scorecardItemObjective = (ScorecardItemObjective) item;

            ScorecardItemScore objectiveStatus = scorecardItemObjective.getScore() != null ? scorecardItemObjective.getScore() : scorecardItemStatus;
            drawableRes = getDrawableResForObjective(objectiveStatus);

        } else if (item instanceof ScorecardItemKpi) {

            final ScorecardItemKpi kpi = (ScorecardItemKpi) item;
            ScorecardItemOwnerKpi scorecardItemOwnerKpi = PerformanceHelper.getOwnerForKpi(kpi);
            ScorecardItemScore kpiStatus = scorecardItemOwnerKpi != null && scorecardItemOwnerKpi.getScore() != null ? scorecardItemOwnerKpi.getScore() : scorecardItemStatus;

            // A null owner gives a null display type, which selects the plain person KPI icons.
            final ScorecardDisplayType scorecardDisplayType = getScorecardDisplayType(scorecardItemOwnerKpi);
            drawableRes = getDrawableResForKpi(kpiStatus, scorecardDisplayType);

        } else if (item instanceof ScorecardItemEdm) {

            final ScorecardItemEdm edm = (ScorecardItemEdm) item;
            ScorecardItemScore edmStatus = getScoreForEdm(edm);
            drawableRes = getDrawableResForEdm(edmStatus);
        }

        return drawableRes;
    }

    /**
     * Describes the role of viewer in relation to the item we are checking
     * For example, if we're looking at KPI Supervisor Bad, this means we're a supervisor
     * and our supervisor score is bad.
     * PERSON - see actual (person) score
     * SUPERVISOR - see supervisor score (supervisor rolled up score)
     * ORGANIZATION - see organization (organization wide rollup)
     */
    private enum ScorecardDisplayType {
        PERSON,
        ORGANIZATION,
        SUPERVISOR
    }

    /**
     * The roll-up type takes priority. The KPI type is consulted only when the roll-up type is
     * null or maps to nothing, and null is returned when neither maps.
     */
    private static ScorecardDisplayType getScorecardDisplayType(final ScorecardItemOwnerKpi owner) {
        // if we have no data we use default (e.g. no module or data is null)
        if (owner == null) {
            return null;
        }

        // determine where this KPI was rolled up from
        // if this KPI is rolled up - grab its roll-up type
        ScorecardDisplayType scorecardDisplayType = getScorecardDisplayTypeByKpiRollupType(owner.getKpiRollupType());

        if (scorecardDisplayType == null) {
            // not rolled up - fall back to the KPI type
            scorecardDisplayType = getScorecardDisplayTypeByKpiType(owner.getKpiType());
        }

        return scorecardDisplayType;
    }

    /**
     * Only the two person roll-ups map; any other roll-up value, or null, returns null so that the
     * caller falls back to the KPI type.
     */
    private static ScorecardDisplayType getScorecardDisplayTypeByKpiRollupType(final ScorecardItemKpiRollupType kpiRollupType) {
        ScorecardDisplayType scorecardDisplayType = null;
        if (kpiRollupType != null) {
            switch (kpiRollupType) {
                case PERSON_TO_SUPERVISOR:
                    scorecardDisplayType = ScorecardDisplayType.SUPERVISOR;
                    break;
                case PERSON_TO_ORGANIZATION:
                    scorecardDisplayType = ScorecardDisplayType.ORGANIZATION;
                    break;
            }
        }
        return scorecardDisplayType;
    }

    /**
     * Only ORGANIZATION and PERSON map; any other KPI type, or null, returns null.
     */
    private static ScorecardDisplayType getScorecardDisplayTypeByKpiType(final ScorecardItemKpiType kpiType) {
        ScorecardDisplayType scorecardDisplayType = null;
        if (kpiType != null) {
            switch (kpiType) {
                case ORGANIZATION:
                    scorecardDisplayType = ScorecardDisplayType.ORGANIZATION;
                    break;
                case PERSON:
                    scorecardDisplayType = ScorecardDisplayType.PERSON;
                    break;
            }
        }
        return scorecardDisplayType;
    }


    /**
     * Reads scores for objectives and KPIs the same way getDrawableResStatusForScorecardItem does,
     * but EDMs and any other item (including null) fall to UNKNOWN and therefore get the no-value
     * color.
     */
    public static int getColorResForScorecardItem(final ScorecardItem item) {
        int colorRes = 0;
        final ScorecardItemScore scorecardItemStatus = ScorecardItemScore.UNKNOWN;
        ScorecardItemScore itemScore;


        if (item instanceof ScorecardItemObjective) {
            ScorecardItemObjective scorecardItemObjective = (ScorecardItemObjective)item;
            itemScore = scorecardItemObjective.getScore() != null ? scorecardItemObjective.getScore() : scorecardItemStatus;
        } else if (item instanceof ScorecardItemKpi) {
            ScorecardItemKpi scorecardItemKpi = (ScorecardItemKpi) item;
            // Held as the base owner type because only getScore is needed here.
            final ScorecardItemOwner scorecardItemOwner = PerformanceHelper.getOwnerForKpi(scorecardItemKpi);
            itemScore = scorecardItemOwner != null && scorecardItemOwner.getScore() != null ? scorecardItemOwner.getScore() : scorecardItemStatus;

        } else {
            itemScore = scorecardItemStatus;
        }

        switch (itemScore) {
            case EXCELLENT:
                colorRes = R.color.performance_status_excellent;
                break;
            case GOOD:
                colorRes = R.color.performance_status_good;
                break;
            case AVERAGE:
                colorRes = R.color.performance_status_average;
                break;
            case POOR:
                colorRes = R.color.performance_status_poor;
                break;
            case BAD:
                colorRes = R.color.performance_status_bad;
                break;
            // UNKNOWN and any other ungraded score land here, so this method never returns 0
            // despite the initial value.
            default:
                colorRes = R.color.performance_status_no_value;
        }

        return colorRes;
    }

    /**
     * Periodicity values not listed return 0. Periodicity must be non-null, because a switch on a
     * null enum throws NullPointerException.
     */
    public static int getPeriodicityStringResReadable(final PerformancePeriodicity periodicity) {
        int stringRes = 0;
        switch (periodicity) {
            case DAY:
                stringRes = R.string.periodicity_day;
                break;
            case WEEK:
                stringRes = R.string.periodicity_week;
                break;
            case MONTH:
                stringRes = R.string.periodicity_month;
                break;
            case QUARTER:
                stringRes = R.string.periodicity_quarter;
                break;
            case YEAR:
                stringRes = R.string.periodicity_year;
                break;
        }
        return stringRes;
    }

    /**
     * A null score and an ungraded score both give the no-value string, so the result is never 0.
     */
    public static int getStringResForScore(final ScorecardItemScore scorecardItemScore) {
        // get string from score value
        int scoreRes;
        if(scorecardItemScore == null) {
            return R.string.performance_score_no_value;
        }
        switch (scorecardItemScore) {
            case EXCELLENT:
                scoreRes = R.string.performance_score_excellent;
                break;
            case GOOD:
                scoreRes = R.string.performance_score_good;
                break;
            case AVERAGE:
                scoreRes = R.string.performance_score_average;
                break;
            case POOR:
                scoreRes = R.string.performance_score_poor;
                break;
            case BAD:
                scoreRes = R.string.performance_score_bad;
                break;
            default:
                scoreRes = R.string.performance_score_no_value;
        }
        return scoreRes;
    }

    /**
     * Takes the trend from the KPI's first owner; with no owner the trend stays UNKNOWN and the
     * method returns 0, meaning no icon. Up or down picks the arrow direction, and good or bad
     * picks the positive or negative variant.
     */
    public static int getDrawableResForKpiTrend(final ScorecardItemKpi kpi) {
        int drawableRes;

        ScorecardTrendType trendType = ScorecardTrendType.UNKNOWN;
        final ScorecardItemOwnerKpi scorecardItemOwnerKpi = PerformanceHelper.getOwnerForKpi(kpi);
        if (scorecardItemOwnerKpi != null) {
            trendType = scorecardItemOwnerKpi.getTrend();
        }

        switch (trendType) {
            case GOOD_UP:
                drawableRes = R.drawable.ic_trend_up_positive;
                break;
            case BAD_UP:
                drawableRes = R.drawable.ic_trend_up_negative;
                break;
            case GOOD_DOWN:
                drawableRes = R.drawable.ic_trend_down_positive;
                break;
            case BAD_DOWN:
                drawableRes = R.drawable.ic_trend_down_negative;
                break;
            default:
                drawableRes = 0;
        }

        return drawableRes;
    }

    /**
     * Unlike the KPI and EDM mappings, ungraded scores here get a dedicated no-score icon instead
     * of 0.
     */
    private static int getDrawableResForObjective(final ScorecardItemScore scorecardItemScore) {
        int drawableRes;
        switch (scorecardItemScore) {
            case EXCELLENT:
                drawableRes = R.drawable.si_obj_excellent_sm;
                break;
            case GOOD:
                drawableRes = R.drawable.si_obj_good_sm;
                break;
            case AVERAGE:
                drawableRes = R.drawable.si_obj_average_sm;
                break;
            case POOR:
                drawableRes = R.drawable.si_obj_poor_sm;
                break;
            case BAD:
                drawableRes = R.drawable.si_obj_bad_sm;
                break;
            default:
                drawableRes = R.drawable.si_obj_no_score_sm;
        }

        return drawableRes;
    }

    /**
     * Returns a boxed Integer so that null can signal that no label applies, either because there
     * is no owner or because neither the roll-up nor the KPI type maps. Callers must check for
     * null before using it as a resource id.
     */
    public static Integer getStringResForKpiType(final ScorecardItemOwnerKpi ownerKpi) {
        Integer stringRes = null;

        ScorecardDisplayType scorecardDisplayType = getScorecardDisplayType(ownerKpi);
        if (scorecardDisplayType != null) {
            switch (scorecardDisplayType) {
                case ORGANIZATION:
                    stringRes = R.string.kpi_rollup_type_organization;
                    break;
                case PERSON:
                    stringRes = R.string.kpi_rollup_type_person;
                    break;
                case SUPERVISOR:
                    stringRes = R.string.kpi_rollup_type_supervisor;
                    break;
            }
        }
        return stringRes;
    }

    /**
     * ORGANIZATION and SUPERVISOR get their own icon sets; PERSON and a null type both fall back
     * to the plain KPI icons.
     */
    private static int getDrawableResForKpi(final ScorecardItemScore scorecardItemScore, final ScorecardDisplayType scorecardDisplayType) {
        if (scorecardDisplayType != null) {
            switch (scorecardDisplayType) {
                case ORGANIZATION:
                    return getDrawableResForKpiOrg(scorecardItemScore);
                case SUPERVISOR:
                    return getDrawableResForKpiSupervisor(scorecardItemScore);
                default:
                    return getDrawableResForKpi(scorecardItemScore);
            }
        }

        return getDrawableResForKpi(scorecardItemScore);
    }

    /**
     * Plain (person) KPI icons; ungraded scores give 0.
     */
    private static int getDrawableResForKpi(final ScorecardItemScore scorecardItemScore) {
        int drawableRes;
        switch (scorecardItemScore) {
            case EXCELLENT:
                drawableRes = R.drawable.ic_kpi_excellent;
                break;
            case GOOD:
                drawableRes = R.drawable.ic_kpi_good;
                break;
            case AVERAGE:
                drawableRes = R.drawable.ic_kpi_average;
                break;
            case POOR:
                drawableRes = R.drawable.ic_kpi_poor;
                break;
            case BAD:
                drawableRes = R.drawable.ic_kpi_bad;
                break;
            default:
                drawableRes = 0;
        }

        return drawableRes;
    }

    /**
     * Organization KPI icons for the five graded scores; anything else gives 0.
     */
    private static int getDrawableResForKpiOrg(final ScorecardItemScore scorecardItemScore) {
        int drawableRes;
        switch (scorecardItemScore) {
            case EXCELLENT:
                drawableRes = R.drawable.ic_kpi_org_excellent;
                break;
            case GOOD:
                drawableRes = R.drawable.ic_kpi_org_good;
                break;
            case AVERAGE:
                drawableRes = R.drawable.ic_kpi_org_average;
                break;
            case POOR:
                drawableRes = R.drawable.ic_kpi_org_poor;
                break;
            case BAD:
                drawableRes = R.drawable.ic_kpi_org_bad;
                break;
            default:
                drawableRes = 0;
        }

        return drawableRes;
    }

    /**
     * Supervisor KPI icons for the five graded scores; anything else gives 0.
     */
    private static int getDrawableResForKpiSupervisor(final ScorecardItemScore scorecardItemScore) {
        int drawableRes;
        switch (scorecardItemScore) {

            case EXCELLENT:
                drawableRes = R.drawable.ic_kpi_supervisor_excellent;
                break;
            case GOOD:
                drawableRes = R.drawable.ic_kpi_supervisor_good;
                break;
            case AVERAGE:
                drawableRes = R.drawable.ic_kpi_supervisor_average;
                break;
            case POOR:
                drawableRes = R.drawable.ic_kpi_supervisor_poor;
                break;
            case BAD:
                drawableRes = R.drawable.ic_kpi_supervisor_bad;
                break;
            default:
                drawableRes = 0;
        }

        return drawableRes;
    }

    /**
     * Get scorecard API period in human readable form (for scorecard headers)
     * @param scorecardDates Scorecard dates
     * @param periodicity Scorecard periodicity
     * @param useUTCDateFormatter true to use UTC time formatter
     * @return period in human readable form (day vs period text)
     */
    public static String getSectionPeriodReadable(final ScorecardDates scorecardDates, final PerformancePeriodicity periodicity, final boolean useUTCDateFormatter) {

        // null dates always return empty String
        if (scorecardDates != null) {
            // Both dates must be present even for DAY periodicity, where only the start date is
            // printed; otherwise the method falls through to the empty string.
            final Date startDate = scorecardDates.getStartDate();
            final Date endDate = scorecardDates.getEndDate();
            if (startDate != null && endDate != null) {
                // when data is only for 1 day, we show simple date format
                if (PerformancePeriodicity.DAY == periodicity) {
                    // Uses the full style in the default locale. The UTC zone is applied only when
                    // requested; otherwise the date renders in the device's default time zone,
                    // which can put it on a different calendar day than in UTC.
                    DateFormat df = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
                    if (useUTCDateFormatter) {
                        df.setTimeZone(TimeZone.getTimeZone(UTC));
                    }
                    return df.format(startDate);
                } else {
                    // otherwise we show period date format
                    DateFormat df = DateFormat.getDateInstance();
                    // The range formatter always uses UTC, whatever useUTCDateFormatter says, with
                    // the default locale's default date style from getDateInstance().
                    df.setTimeZone(TimeZone.getTimeZone(UTC));
                    // Start and end are joined through the x_space_hyphen_space_x string resource
                    // via StringUtils.getStringFormatted.
                    return StringUtils.getStringFormatted(R.string.x_space_hyphen_space_x, df.format(startDate), df.format(endDate));
                }
            }
        }
        return "";
    }

    /**
     * Get day Scorecard section period.
     * Format:
     *      period
     * @param scheduleApiDate
     * @return period in human readable form (day vs period text)
     */
    public static String getDaySectionPeriodAlternativeReadable(Date scheduleApiDate) {
        // Stays empty when the date is null.
        String period = "";

        if (scheduleApiDate != null) {
            // Formats with the default locale and the formatter's default (device) time zone, not
            // UTC, unlike the other period helpers.
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
            period = dateFormat.format(scheduleApiDate);
        }

        return period;
    }

    /**
     * Get Scorecard section period in human readable form.
     * Values must be in UTC format for proper calculation.
     * Format:
     *      period
     * @param scorecardDates
     * @return period in human readable form (day vs period text)
     */
    public static String getSectionPeriodReadable(final ScorecardDates scorecardDates) {
        // Returned unchanged, as an empty string, when scorecardDates is null.
        String period = "";
        if (scorecardDates != null) {
            final Date startDate = scorecardDates.getStartDate();
            final Date endDate = scorecardDates.getEndDate();

            // Same Day
            if (CalendarUtils.isSameDay(startDate, endDate)) {
                // Formats with HEADER_DATE_TIME_FORMAT in UTC; the same-day case returns straight
                // away instead of going through the period variable.
                SimpleDateFormat sdf = new SimpleDateFormat(HEADER_DATE_TIME_FORMAT, Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone(UTC));
                return sdf.format(startDate);

            } else {
                // Each end of the range is formatted by DateTimeHelper.toDateUTC and joined with
                // the same string resource as the periodicity-based overload.
                period = StringUtils.getStringFormatted(R.string.x_space_hyphen_space_x,
                        DateTimeHelper.getInstance().toDateUTC(startDate),
                        DateTimeHelper.getInstance().toDateUTC(endDate));
            }
        }

        return period;
    }

    /**
     * EDM version of the first-owner lookup; getScoreForEdm and getDrawableResForEdmTrend both
     * read through it.
     */
    public static ScorecardItemOwnerEdm getOwnerForEdm(final ScorecardItemEdm scorecardItemEdm) {
        if (scorecardItemEdm != null && scorecardItemEdm.getEdmOwners() != null && scorecardItemEdm.getEdmOwners().size() > 0) {
            return scorecardItemEdm.getEdmOwners().iterator().next();
        }
        return null;
    }

    /**
     * Same trend-to-icon mapping as getDrawableResForKpiTrend, read from the EDM's first owner;
     * with no owner the trend stays UNKNOWN and the method returns 0.
     */
    public static int getDrawableResForEdmTrend(ScorecardItemEdm edm) {
        int drawableRes;

        ScorecardTrendType trendType = ScorecardTrendType.UNKNOWN;
        final ScorecardItemOwnerEdm scorecardItemOwnerEdm = PerformanceHelper.getOwnerForEdm(edm);
        if (scorecardItemOwnerEdm != null) {
            trendType = scorecardItemOwnerEdm.getTrend();
        }

        switch (trendType) {
            case GOOD_UP:
                drawableRes = R.drawable.ic_trend_up_positive;
                break;
            case BAD_UP:
                drawableRes = R.drawable.ic_trend_up_negative;
                break;
            case GOOD_DOWN:
                drawableRes = R.drawable.ic_trend_down_positive;
                break;
            case BAD_DOWN:
                drawableRes = R.drawable.ic_trend_down_negative;
                break;
            default:
                drawableRes = 0;
        }

        return drawableRes;
    }

    /**
     * EDM stat icons for the five graded scores; anything else gives 0.
     */
    private static int getDrawableResForEdm(final ScorecardItemScore scorecardItemScore) {
        int drawableRes;
        switch (scorecardItemScore) {
            case EXCELLENT:
                drawableRes = R.drawable.ic_stat_excellent;
                break;
            case GOOD:
                drawableRes = R.drawable.ic_stat_good;
                break;
            case AVERAGE:
                drawableRes = R.drawable.ic_stat_average;
                break;
            case POOR:
                drawableRes = R.drawable.ic_stat_poor;
                break;
            case BAD:
                drawableRes = R.drawable.ic_stat_bad;
                break;
            default:
                drawableRes = 0;
        }

        return drawableRes;
    }

}
