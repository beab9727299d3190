/*
 * Holds a snapshot's integer counts and a more-section visibility flag, each with its own getter
 * and setter, plus a fluent Builder that gathers the same values and passes them to a new
 * instance. Objects made with the public no-argument constructor start with every count at -1 and
 * the flag false. Objects made through Builder get 0 for any count that was not set, because the
 * Builder's fields keep Java's defaults. The only derived value is the column count overload,
 * which can drop one column.
 */
package com.alamkanak.weekview;

public class WeekViewSnapshotData {

    /**
     * -1 is the starting value only for instances made with the public constructor; a Builder-made
     * instance holds -1 only if -1 is passed in explicitly.
     */
    private int mColumnCount = -1;
    private int mScheduleEventCount = -1;
    private int mSwapPostCount = -1;
    private int mSwapRequestCount = -1;
    private int mTimeOffRequestCount = -1;
    private int mMoreSectionValue = -1;
    private int mCustomShiftRequestCount = -1;
    private boolean mMoreSectionVisible = false;
    private int mTimeOfPoolTimeOffCount = -1;
    private int mTimeOfPoolOvertimeCount = -1;

    public WeekViewSnapshotData() {
    }

    /**
     * Called only from Builder.build(); it routes each value through the public setter, so both
     * ways of building an object store fields the same way.
     */
    private WeekViewSnapshotData(Builder builder) {
        setColumnCount(builder.mColumnCount);
        setScheduleEventCount(builder.mScheduleEventCount);
        setSwapPostCount(builder.mSwapPostCount);
        setSwapRequestCount(builder.mSwapRequestCount);
        setTimeOffRequestCount(builder.mTimeOffRequestCount);
        setMoreSectionVisible(builder.mMoreSectionVisible);
        setMoreSectionValue(builder.mMoreSectionValue);
        setCustomShiftRequestCount(builder.mCustomShiftRequestCount);
        setTimeOfPoolTimeOffCount(builder.mTimeOfPoolTimeOffCount);
        setTimeOfPoolOvertimeCount(builder.mTimeOfPoolOvertimeCount);
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    /**
     * When isWV is true, a positive count is reduced by one (8 gives 7, 1 gives 0); zero and
     * negative values, including the initial -1, come back unchanged, so 0 never turns into -1.
     * When isWV is false, this matches getColumnCount().
     */
    public int getColumnCount(boolean isWV) {
        return isWV ? (mColumnCount > 0 ? mColumnCount - 1 : mColumnCount) : mColumnCount;
    }

    public void setColumnCount(int columnCount) {
        mColumnCount = columnCount;
    }

    public int getScheduleEventCount() {
        return mScheduleEventCount;
    }

    public void setScheduleEventCount(int scheduleEventCount) {
        mScheduleEventCount = scheduleEventCount;
    }

    public int getSwapPostCount() {
        return mSwapPostCount;
    }

    public void setSwapPostCount(int swapPostCount) {
        mSwapPostCount = swapPostCount;
    }

    public int getSwapRequestCount() {
        return mSwapRequestCount;
    }

    public void setSwapRequestCount(int swapRequestCount) {
        mSwapRequestCount = swapRequestCount;
    }

    public void setCustomShiftRequestCount(int customShiftRequestCount) {
        mCustomShiftRequestCount = customShiftRequestCount;
    }

    public int getCustomShiftRequestCount() {
        return mCustomShiftRequestCount;
    }

    public int getTimeOffRequestCount() {
        return mTimeOffRequestCount;
    }

    public void setTimeOffRequestCount(int timeOffRequestCount) {
        mTimeOffRequestCount = timeOffRequestCount;
    }

    public boolean isMoreSectionVisible() {
        return mMoreSectionVisible;
    }

    public void setMoreSectionVisible(boolean moreSectionVisible) {
        mMoreSectionVisible = moreSectionVisible;
    }

    public int getMoreSectionValue() {
        return mMoreSectionValue;
    }

    public void setMoreSectionValue(int moreSectionValue) {
        mMoreSectionValue = moreSectionValue;
    }

    public int getTimeOfPoolTimeOffCount() {
        return mTimeOfPoolTimeOffCount;
    }

    public void setTimeOfPoolTimeOffCount(int timeOfPoolTimeOffCount) {
        this.mTimeOfPoolTimeOffCount = timeOfPoolTimeOffCount;
    }

    public int getTimeOfPoolOvertimeCount() {
        return mTimeOfPoolOvertimeCount;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what assigns the field
     * rather than assigning the parameter to itself.
     */
    public void setTimeOfPoolOvertimeCount(int mTimeOfPoolOvertimeCount) {
        this.mTimeOfPoolOvertimeCount = mTimeOfPoolOvertimeCount;
    }

    /**
     * Each method stores one value and returns this same Builder, so calls can be chained in any
     * order; any value left unset stays 0 or false, unlike the -1 defaults of the public
     * constructor.
     */
    public static final class Builder {

        private int mColumnCount;
        private int mScheduleEventCount;
        private int mSwapPostCount;
        private int mSwapRequestCount;
        private int mCustomShiftRequestCount;
        private int mTimeOffRequestCount;
        private int mMoreSectionValue;
        private boolean mMoreSectionVisible;
        private int mTimeOfPoolTimeOffCount;
        private int mTimeOfPoolOvertimeCount;

        public Builder() {
        }

        public Builder columnCount(int val) {
            mColumnCount = val;
            return this;
        }

        public Builder scheduleEventCount(int val) {
            mScheduleEventCount = val;
            return this;
        }

        public Builder swapPostCount(int val) {
            mSwapPostCount = val;
            return this;
        }

        public Builder swapRequestCount(int val) {
            mSwapRequestCount = val;
            return this;
        }

        public Builder customShiftRequestCount(int val) {
            mCustomShiftRequestCount = val;
            return this;
        }

        public Builder timeOffRequestCount(int val) {
            mTimeOffRequestCount = val;
            return this;
        }

        public Builder moreSectionVisible(boolean val) {
            mMoreSectionVisible = val;
            return this;
        }

        public Builder moreSectionValue(int val) {
            mMoreSectionValue = val;
            return this;
        }

        public Builder timeOfPoolTimeOffCount(int val) {
            mTimeOfPoolTimeOffCount = val;
            return this;
        }

        public Builder timeOfPoolOvertimeCount(int val) {
            mTimeOfPoolOvertimeCount = val;
            return this;
        }

        /**
         * Every call makes a new instance from the Builder's current values, so one Builder can
         * produce several snapshots, and later Builder calls do not change objects already built.
         */
        public WeekViewSnapshotData build() {
            return new WeekViewSnapshotData(this);
        }
    }
}
