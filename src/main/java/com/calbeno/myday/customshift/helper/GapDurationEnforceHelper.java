package com.calbeno.myday.customshift.helper;

import com.calbeno.myday.customshift.fragment.CreateCustomShiftMainFragment;
import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.customshift.ExtensionType;
import com.calbeno.verintsdk.model.response.customshift.GapTimePeriod;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Decides how many minutes of gap to enforce for a new extension. It uses the calendar segment
 * that opened the request and the selected extension type's min and max gap.
 */
public class GapDurationEnforceHelper {

    private final CreateCustomShiftMainFragment.TabType mCurrentTab;
    private final ExtensionType mSelectedExtensionType;
    private final CustomShiftBindable mCustomShiftBindable;
    private final TimePeriod mClickedSegment;
    private final CreateCustomShiftMainFragment.TabType mClickedSegmentTab;

    public GapDurationEnforceHelper(final CreateCustomShiftMainFragment.TabType currentTab,
                                    final ExtensionType selectedExtensionType,
                                    final CustomShiftBindable customShiftBindable,
                                    final TimePeriod clickedSegment) {
        mCurrentTab = currentTab;
        mSelectedExtensionType = selectedExtensionType;
        mCustomShiftBindable = customShiftBindable;
        mClickedSegment = clickedSegment;
        // Fields are assigned first because getShiftTimePeriod and getGaps read
        // mCustomShiftBindable while the tab is derived here.
        mClickedSegmentTab = getTabTypeByClickedSegment(clickedSegment, getShiftTimePeriod());
    }

    /**
     * Lets the caller supply the clicked segment's tab directly instead of deriving it from the
     * shift and gaps.
     */
    public GapDurationEnforceHelper(final CreateCustomShiftMainFragment.TabType currentTab,
                                    final ExtensionType selectedExtensionType,
                                    final CustomShiftBindable customShiftBindable,
                                    final TimePeriod clickedSegment,
                                    final CreateCustomShiftMainFragment.TabType clickedSegmentTab) {
        mCurrentTab = currentTab;
        mSelectedExtensionType = selectedExtensionType;
        mCustomShiftBindable = customShiftBindable;
        mClickedSegment = clickedSegment;
        mClickedSegmentTab = clickedSegmentTab;
    }

    /**
     * Returns null when the segment lacks a start or end, and SHIFT when there is no main shift. A
     * segment only partly overlapping the shift matches no case and also yields null.
     */
    protected CreateCustomShiftMainFragment.TabType getTabTypeByClickedSegment(final TimePeriod clickedSegment,
                                                                               final TimePeriod shift) {
        if (clickedSegment == null || clickedSegment.getStart() == null
                || clickedSegment.getEnd() == null) {
            return null;
        }

        long segmentStart = clickedSegment.getStart().getTime();
        long segmentEnd = clickedSegment.getEnd().getTime();

        if (shift == null) {
            return CreateCustomShiftMainFragment.TabType.SHIFT;
        }

        long shiftStart = shift.getStart().getTime();
        long shiftEnd = shift.getEnd().getTime();

        // Gap containment is checked before the before/after comparisons, so a segment inside a
        // listed gap is EXTENSION_IN_GAP wherever that gap lies.
        if (getGapByClickedSegment(getGaps(), clickedSegment) != null) {
            return CreateCustomShiftMainFragment.TabType.EXTENSION_IN_GAP;
        }

        // Bounds are inclusive: a segment ending exactly at shift start counts as before, and one
        // starting exactly at shift end counts as after.
        if (segmentEnd <= shiftStart) {
            return CreateCustomShiftMainFragment.TabType.EXTENSION_BEFORE;
        } else if (segmentStart >= shiftEnd) {
            return CreateCustomShiftMainFragment.TabType.EXTENSION_AFTER;
        } else if (segmentStart >= shiftStart && segmentEnd <= shiftEnd) {
            return CreateCustomShiftMainFragment.TabType.EXTENSION_IN_GAP;
        }
        return null;
    }

    /**
     * Gets is organization set to enforce the gap duration. If it's not we don't have to check more params.
     */
    protected boolean isOrganizationEnforcesGapDuration() {
        return mCustomShiftBindable.getOrgCustomShiftSettings().isEnforceOvertimeExtensionGap();
    }

    /**
     * @return the segment that was clicked in order to open the request.
     */
    private TimePeriod getClickedSegment() {
        return mClickedSegment;
    }

    /**
     * @return true if the request was opened by clicking a segment.
     */
    protected boolean isOpenedFromSegmentClick() {
        final TimePeriod clickedSegment = getClickedSegment();
        return clickedSegment != null && clickedSegment.getEnd() != null;
    }

    /**
     * True only when the clicked segment's tab equals the current tab. A null clicked tab matches
     * only a null current tab.
     */
    protected boolean isClickedSegmentRelevantForCurrentTab() {
        return CreateCustomShiftMainFragment.TabType.SHIFT != mClickedSegmentTab // Main shift has no gap to check
            && mClickedSegmentTab == mCurrentTab;
    }

    /**
     * Null when the bindable, its wrapper, or either main shift time is missing; callers treat
     * null as having no main shift.
     */
    private TimePeriod getShiftTimePeriod() {
        if (mCustomShiftBindable != null) {
            DetailDataShiftWrapper detailDataShiftWrapper = mCustomShiftBindable.getDetailDataShiftWrapper();
            if (detailDataShiftWrapper != null) {
                if (detailDataShiftWrapper.getMainShiftStartTime() != null && detailDataShiftWrapper.getMainShiftEndTime() != null) {
                    return new TimePeriod(detailDataShiftWrapper.getMainShiftStartTime(),
                            detailDataShiftWrapper.getMainShiftEndTime());
                }
            }
        }
        return null;
    }

    /**
     * Calculates the distance in minutes between the clicked segment and the start of its gap,
     * or between the clicked segment and the main shift.
     */
    protected int getGapRemainderInMinutes(final TimePeriod clickedSegment,
                                           final TimePeriod shift) {
        if (clickedSegment == null || shift == null || clickedSegment.getEnd() == null
                || shift.getEnd() == null) {
            return 0;
        }

        long segmentStart = clickedSegment.getStart().getTime();
        long segmentEnd = clickedSegment.getEnd().getTime();

        long shiftStart = shift.getStart().getTime();
        long shiftEnd = shift.getEnd().getTime();

        long remainderInSegmentMillis = 0;

        // Check if time period is inside a gap.
        TimePeriod gap = getGapByClickedSegment(getGaps(), clickedSegment);
        if (gap != null) {
            if (segmentStart >= gap.getStart().getTime() && segmentEnd <= gap.getEnd().getTime()) {
                remainderInSegmentMillis = segmentStart - gap.getStart().getTime();
            }
        } else if (segmentStart >= shiftEnd) { // Check if creating extension after
            remainderInSegmentMillis = segmentStart - shiftEnd;
        } else if (segmentEnd <= shiftStart) { // Check if creating extension before
            remainderInSegmentMillis = shiftStart - segmentEnd;
        }
        // toMinutes truncates, so 90 seconds becomes 1 minute.
        final int gapRemainderInMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(remainderInSegmentMillis);
        return gapRemainderInMinutes;
    }

    /**
     * Retrieve all gaps from the detailDataShiftWrapper.
     * @return List of GapTimePeriod, or null if there is no detailDataShiftWrapper.
     */
    protected List<GapTimePeriod> getGaps() {
        if (mCustomShiftBindable.getDetailDataShiftWrapper() != null) {
            return mCustomShiftBindable.getDetailDataShiftWrapper().getGaps();
        }
        return null;
    }

    /**
     * Determines what's the duration of the gap in which we would like to place the shift.
     * Returns the given gap limited to the min and max gap of the extension type.
     *
     * @param extensionType the type of the extension.
     * @param gapRemainderInMinutes the initial gap duration to check against the extension type's range.
     */
    protected int getEnforcedGapDuration(final ExtensionType extensionType,
                                         int gapRemainderInMinutes) {
        final int minGap = extensionType.getMinGap();
        final int maxGap = extensionType.getMaxGap();

        if (minGap <= gapRemainderInMinutes && gapRemainderInMinutes <= maxGap) {
            return gapRemainderInMinutes;
        } else if (gapRemainderInMinutes < minGap) {
            return minGap;
        } else if (maxGap < gapRemainderInMinutes) {
            return maxGap;
        }
        // Default to 0
        return 0;
    }

    /**
     * Tries to find the gap that contains the clicked segment.
     * @param overrideIntervals list of gap intervals.
     * @param clickedSegment the segment that contains the date in which shift would be placed.
     */
    protected TimePeriod getGapByClickedSegment(final List<GapTimePeriod> overrideIntervals,
                                                final TimePeriod clickedSegment) {
        if (overrideIntervals == null || clickedSegment == null || clickedSegment.getStart() == null
                || clickedSegment.getEnd() == null) {
            return null;
        }

        for (GapTimePeriod overrideInterval : overrideIntervals) {
            if ((overrideInterval.getStartDate() != null) && (overrideInterval.getEndDate() != null)
                    && (clickedSegment.getStart().getTime() >= overrideInterval.getStartDate().getTime())
                    && (clickedSegment.getEnd().getTime() <= overrideInterval.getEndDate().getTime())) {
                return new TimePeriod(overrideInterval.getStartDate(), overrideInterval.getEndDate());
            }
        }
        return null;
    }

    /**
     * Short-circuit order means the organization setting is read only after a segment click is
     * confirmed.
     */
    public boolean isEnforceGapDurationRequired() {
        return isOpenedFromSegmentClick()
                && isOrganizationEnforcesGapDuration()
                && isClickedSegmentRelevantForCurrentTab();
    }

    /**
     * @return the calculated gap that will be enforced taking into account what segment was clicked in the calendar.
     */
    public int getEnforcedGapDuration() {
        // Whenever enforcement is not required, or the segment or main shift is missing, the
        // extension type's minimum gap is used; mSelectedExtensionType must be set.
        if (isEnforceGapDurationRequired()) {
            final TimePeriod clickedSegment = getClickedSegment();
            final TimePeriod shiftTimePeriod = getShiftTimePeriod();
            if (clickedSegment == null || shiftTimePeriod == null) {
                return mSelectedExtensionType.getMinGap();
            }
            final int gapRemainderInMinutes = getGapRemainderInMinutes(clickedSegment, shiftTimePeriod);
            return getEnforcedGapDuration(mSelectedExtensionType, gapRemainderInMinutes);
        }
        return mSelectedExtensionType.getMinGap();
    }
}
