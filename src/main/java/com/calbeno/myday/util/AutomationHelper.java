package com.calbeno.myday.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alamkanak.weekview.WeekView;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentCalendarBinding;
import com.calbeno.myday.databinding.FragmentDayScheduleBinding;
import com.calbeno.myday.databinding.FragmentSwapRequestSelectEmployeeBinding;
import com.calbeno.verintsdk.util.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.Locale;

import solar.blaz.date.week.WeekDatePicker;

/**
 * Helper class exposing app functionality to automated tests.
 * The callable methods of this class are private and are invoked by reflection.
 *
 * In order for this class to be operational, BuildConfig's AUTOMATION_SUPPORT_ENABLED flag needs to be true,
 * otherwise constructing it throws.
 *
 * In order to use this class, an instance needs to be created and one of the init() methods run
 * for the screen to be automated.
 *
 * init() adds a container with a text input, an output text field and a submit button to the screen.
 * The command to be executed should be written in the input field, and 'submit' triggered.
 * The command structure is as follows:
 * => method_name(args)
 * => automationWeekViewGoToHour(10)
 * Command will be parsed and executed by reflection, all arguments are parsed as integers.
 * Results and errors can be read back from the output field.
 */
public final class AutomationHelper {

    /**
     * Views are 1dp by 1dp, so they barely take space but stay VISIBLE and reachable by tests.
     */
    private static final String TAG = "AutomationHelper";
    private static final int AUTOMATION_VIEW_HEIGHT_IN_PX = (int) Utils.dpToPx(1);
    private static final int AUTOMATION_VIEW_WIDTH_IN_PX = (int) Utils.dpToPx(1);

    private ViewGroup mViewGroup;
    private LinearLayout mAutomationContainer;

    private EditText mInput;
    private TextView mOutput;
    private Button mSubmitButton;

    /**
     * Every screen passed to an init overload is recorded here; the callable methods check it
     * before touching views.
     */
    private EnumSet<ScreenType> mInitializedSet;

    /**
     * Defines screens on which commands should be accessible
     *
     * If new supported screen is added,
     * 1) define it here
     * 2) define initialization helper method
     */
    private enum ScreenType {

        DAY_SCHEDULE("DaySchedule"),
        CALENDAR("Calendar"),
        SWAP_REQUEST_SELECT_TWO_WAY("SwapRequestSelectTwoWay");

        private ScreenType(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }

        private String mName;

    }

    /**
     * Throws if automation support is not enabled for this build.
     */
    public AutomationHelper() {
        // Checked first, so builds without automation support never create any views or state.
        assertNonProductionReleaseBuild();
        mInitializedSet = EnumSet.noneOf(ScreenType.class);
    }

    public void init(FragmentCalendarBinding binding) {
        init(binding.rvCalendarFragmentRecyclerView);
        // The type is recorded only after the views are built, so a failed init leaves the set
        // unchanged.
        mInitializedSet.add(ScreenType.CALENDAR);
    }

    public void init(FragmentDayScheduleBinding binding) {
        init(binding.flDayScheduleContentContainer);
        mInitializedSet.add(ScreenType.DAY_SCHEDULE);
    }

    public void init(FragmentSwapRequestSelectEmployeeBinding binding) {
        init(binding.containerRoot);
        mInitializedSet.add(ScreenType.SWAP_REQUEST_SELECT_TWO_WAY);
    }

    /**
     * Each call adds a new container. mViewGroup always points to the last container passed in,
     * while the set keeps every screen initialized so far, so lookups for an earlier screen search
     * the latest group.
     */
    private void init(ViewGroup viewGroup) {
        if (viewGroup == null) {
            String exceptionMessage = "Provided " + ViewGroup.class.getSimpleName() + " is null";
            throw new IllegalArgumentException(exceptionMessage);
        }

        mViewGroup = viewGroup;
        // The container must exist first because the other three views are added to it. Their
        // vertical order is input, output, then button.
        setAutomationContainer(mViewGroup.getContext(), viewGroup);
        setAutomationInput(mViewGroup.getContext(), mAutomationContainer);
        setAutomationOutput(mViewGroup.getContext(), mAutomationContainer);
        setAutomationSubmitButton(mViewGroup.getContext(), mAutomationContainer);
    }


    /**
     * Sets layout params of the view matching the type of its parent container.
     *
     * @param view       newly created view
     * @param container  parent the view is added to
     * @param width      view width
     * @param height     view height
     */
    private void setViewDimensions(View view, ViewGroup container, int width, int height) {
        // Parents of any other type get no explicit params, and addView falls back to the parent's
        // defaults.
        if (container instanceof LinearLayout) {
            view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        } else if (container instanceof RelativeLayout) {
            view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        } else if (container instanceof FrameLayout) {
            view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }
    }

    /**
     * Create internal container for our automation view
     * Fulfill boring details such as visibility, content and assignment to specific parent.
     *
     * @param context  please send view context
     * @param viewGroup container to which you want to add new elements
     */
    private void setAutomationContainer(Context context, ViewGroup viewGroup) {
        mAutomationContainer = new LinearLayout(context);
        // sets up automation view id
        mAutomationContainer.setId(R.id.llAutomationContainer);
        // allows to find the view by content description
        mAutomationContainer.setContentDescription(context.getString(R.string.automation_container));
        mAutomationContainer.setVisibility(View.VISIBLE);
        mAutomationContainer.setOrientation(LinearLayout.VERTICAL);

        viewGroup.addView(mAutomationContainer);
    }

    /**
     * Create text input dedicated to be used for command typing by user
     * https://developer.android.com/reference/android/widget/EditText
     *
     * @param context    please send view context
     * @param viewGroup container to which you want to add new elements
     */
    private void setAutomationInput(Context context, ViewGroup viewGroup) {
        mInput = new EditText(context);
        mInput.setId(R.id.etAutomationInput);
        mInput.setContentDescription(context.getString(R.string.automation_input));
        mInput.setVisibility(View.VISIBLE);
        setViewDimensions(mInput, viewGroup, AUTOMATION_VIEW_WIDTH_IN_PX, AUTOMATION_VIEW_HEIGHT_IN_PX);

        viewGroup.addView(mInput);
    }

    public EditText getInput() {
        return mInput;
    }

    public TextView getOutput() {
        return mOutput;
    }

    public Button getSubmitButton() {
        return mSubmitButton;
    }

    /**
     * Use for building text view
     * https://developer.android.com/reference/android/widget/TextView
     *
     * @param context    please send view context
     * @param viewGroup container to which you want to add new elements
     */
    private void setAutomationOutput(Context context, ViewGroup viewGroup) {
        mOutput = new TextView(context);
        mOutput.setId(R.id.tvAutomationOutput);
        mOutput.setContentDescription(context.getString(R.string.automation_output));
        mOutput.setVisibility(View.VISIBLE);
        setViewDimensions(mOutput, viewGroup, AUTOMATION_VIEW_WIDTH_IN_PX, AUTOMATION_VIEW_HEIGHT_IN_PX);

        viewGroup.addView(mOutput);
    }

    /**
     * Creates singular button on the screen, text based approach used
     * https://developer.android.com/reference/android/widget/Button
     *
     * @param context    please send view context
     * @param viewGroup container to which you want to add new elements
     */
    private void setAutomationSubmitButton(Context context, ViewGroup viewGroup) {
        mSubmitButton = new Button(context);
        mSubmitButton.setId(R.id.bAutomationSubmit);
        mSubmitButton.setContentDescription(context.getString(R.string.automation_submit));
        mSubmitButton.setVisibility(View.VISIBLE);
        setViewDimensions(mSubmitButton, viewGroup, AUTOMATION_VIEW_WIDTH_IN_PX, AUTOMATION_VIEW_HEIGHT_IN_PX);

        // clicking the button runs the command typed in the input
        mSubmitButton.setOnClickListener((view) -> parseInput());

        viewGroup.addView(mSubmitButton);
    }

    /**
     * Main method for command parsing
     * Internally calls various methods
     */
    private void parseInput() {
        // get rid of all redundant empty characters
        String rawText = mInput.getText().toString().replace(" ", "");
        // Null when the text lacks "(" or ")"; nothing runs and the output field keeps its
        // previous text.
        String methodName = getMethodName(rawText);
        if (methodName != null) {
            String[] methodArguments = getMethodArguments(rawText);
            invokeMethodViaReflection(methodName, methodArguments);
        }
    }

    /**
     * Provides feasibility to call private methods via reflection.
     *
     * @param methodName      Non-obfuscated name of the method.
     * @param methodArguments Arguments to be passed.
     */
    private void invokeMethodViaReflection(String methodName, String[] methodArguments) {
        // Every parameter is typed int, so only methods whose parameters are all int can be
        // matched.
        Class[] parameterTypes = new Class[methodArguments.length];
        Object[] parameters = new Object[methodArguments.length];
        for (int i = 0; i < methodArguments.length; i++) {
            parameterTypes[i] = int.class;
            //ToDo: we assume we always have int, and are parsing it. Improve.
            try {
                parameters[i] = Integer.parseInt(methodArguments[i]);
            } catch (NumberFormatException ex) {
                Logger.w(TAG, NumberFormatException.class.getSimpleName() + " occurred");
                safeSetOutputText("Number format exception");
                return;
            }
        }

        try {
            // Lookup is by source name and exact int signature, so renaming a callable method or
            // changing its parameters changes the command that reaches it.
            Method method = AutomationHelper.class.getDeclaredMethod(methodName, parameterTypes);
            // invoke is called from this class, so its private methods pass the access check. Null
            // is passed for zero arguments, as no-argument methods require.
            method.invoke(this, parameterTypes.length > 0 ? parameters : null);
        } catch (NoSuchMethodException ex) {
            Logger.w(TAG, NoSuchMethodException.class.getSimpleName() + " occurred");
            safeSetOutputText("No such method exception");
        } catch (InvocationTargetException ex) {
            Logger.w(TAG, InvocationTargetException.class.getSimpleName() + " occurred");
            safeSetOutputText("Invocation target exception");
        } catch (IllegalAccessException ex) {
            Logger.w(TAG, IllegalAccessException.class.getSimpleName() + " occurred");
            safeSetOutputText("Illegal access exception");
        }
    }

    /**
     * Extract name of the method to be invoked via reflection
     *
     * @param text Raw text of the command.
     * @return String representing name of method to be invoked via reflection.
     */
    private String getMethodName(String text) {
        String ret = null;

        // Precondition for getMethodArguments: both brackets must be present.
        if (!"".equals(text) && (text.contains("(") && text.contains(")"))) {
            ret = text.substring(0, text.indexOf("("));
        }
        return ret;
    }

    /**
     * Extracts arguments of method to be invoked via reflection
     *
     * @param text Raw text of the command.
     * @return Return array of string representing arguments to be passed to reflection method.
     */
    private String[] getMethodArguments(String text) {
        // Takes the text between the first "(" and the first ")". "(1,2)" gives ["1","2"], "()"
        // gives an empty array, and "(,1)" gives ["","1"], whose empty element fails to parse.
        String rawArguments = text.substring(text.indexOf("(") + 1, text.indexOf(")"));
        return !rawArguments.equalsIgnoreCase("") ? rawArguments.split(",") : new String[]{};
    }

    /////////////////////////////
    /// Actual callable methods
    ////////////////////////////

    /**
     * Use this to prompt scroll in WeekView element to given hour.
     *
     * @param hourOfDay Hour of day for which to scroll in WeekView element.
     */
    private void automationWeekViewGoToHour(int hourOfDay) {
        // Throws if DAY_SCHEDULE was never initialized; the caller reports this only as an
        // invocation error.
        assertInitialized(ScreenType.DAY_SCHEDULE);

        // Searches only the last initialized container; no output is written if the view is
        // missing or of another type.
        View weekView = mViewGroup.findViewById(R.id.weekView);
        if (weekView instanceof WeekView) {
            ((WeekView) weekView).automationGoToHour(hourOfDay);
        }
    }

    /**
     * Sending this command will simulate a click on a WeekView's panes at provided coordinate.
     *
     * @param x X coordinate of click location of the pane.
     * @param y Y coordinate of the click pane location.
     */
    private void automationClickOnWeekViewByCoordinates(int x, int y) {
        assertInitialized(ScreenType.DAY_SCHEDULE);

        View weekView = mViewGroup.findViewById(R.id.weekView);
        if (weekView instanceof WeekView) {
            ((WeekView) weekView).automationClickByCoordinates(x, y);
        }
    }

    /**
     * Selects provided date in the WeekDatePicker.
     * The current date can be obtained via corresponding automation command {@link #automationGetWeekDatePickerDate()}.
     *
     * @param day   Day integer value of new date to select.
     * @param month Month integer value of new date to select.
     * @param year  Year integer value of new date to select.
     */
    private void automationSetWeekDatePickerDate(int day, int month, int year) {
        // Passes if either of the two screens has been initialized.
        assertInitialized(ScreenType.DAY_SCHEDULE, ScreenType.SWAP_REQUEST_SELECT_TWO_WAY);

        View weekPickerView = mViewGroup.findViewById(R.id.datePicker);
        if (weekPickerView instanceof WeekDatePicker) {
            ((WeekDatePicker) weekPickerView).automationSelectDay(day, month, year);
        }
    }

    /**
     * Prompts WeekDatePicker to scroll in forward direction.
     */
    private void automationScrollWeekDatePickerForward() {
        assertInitialized(ScreenType.DAY_SCHEDULE, ScreenType.SWAP_REQUEST_SELECT_TWO_WAY);

        View weekPickerView = mViewGroup.findViewById(R.id.datePicker);
        if (weekPickerView instanceof WeekDatePicker) {
            ((WeekDatePicker) weekPickerView).automationScrollWeekDatePicker(true);
        }
    }

    /**
     * Prompts WeekDatePicker to scroll in backward direction.
     */
    private void automationScrollWeekDatePickerBackward() {
        assertInitialized(ScreenType.DAY_SCHEDULE, ScreenType.SWAP_REQUEST_SELECT_TWO_WAY);

        View weekPickerView = mViewGroup.findViewById(R.id.datePicker);
        if (weekPickerView instanceof WeekDatePicker) {
            ((WeekDatePicker) weekPickerView).automationScrollWeekDatePicker(false);
        }
    }

    /**
     * Prompts WeekDatePicker to scroll in provided direction.
     *
     * @param forward Boolean flag indicating if scroll action should be performed in forward direction.
     */
    private void automationScrollWeekDatePicker(boolean forward) {
        assertInitialized(ScreenType.DAY_SCHEDULE, ScreenType.SWAP_REQUEST_SELECT_TWO_WAY);

        View weekPickerView = mViewGroup.findViewById(R.id.datePicker);
        if (weekPickerView instanceof WeekDatePicker) {
            ((WeekDatePicker) weekPickerView).automationScrollWeekDatePicker(forward);
        }
    }

    /**
     * Collects components of currently selected date within WeekDatePicker and
     * outputs them in format day/month/year.
     */
    private void automationGetWeekDatePickerDate() {
        assertInitialized(ScreenType.DAY_SCHEDULE, ScreenType.SWAP_REQUEST_SELECT_TWO_WAY);

        View weekPickerView = mViewGroup.findViewById(R.id.datePicker);
        if (weekPickerView instanceof WeekDatePicker) {
            WeekDatePicker utilAPi = (WeekDatePicker) weekPickerView;

            int day = utilAPi.automationGetDay();
            int month = utilAPi.automationGetMonth();
            int year = utilAPi.automationGetYear();

            // No zero padding, and digits follow the default locale; day 5, month 3, year 7 gives
            // "5/3/7".
            String ret = String.format(Locale.getDefault(), "%d/%d/%d", day, month, year);
            safeSetOutputText(ret);
        }
    }

    /**
     * Collects shown events within WeekView and outputs them in Json representation.
     */
    private void automationGetWeekViewScheduleAsJson() {
        assertInitialized(ScreenType.DAY_SCHEDULE);

        View weekView = mViewGroup.findViewById(R.id.weekView);
        if (weekView instanceof WeekView) {
            safeSetOutputText(((WeekView) weekView).automationGetShownEventListAsJson());
        }
    }

    /**
     * Clicks the Interval time of pool toggle of the day schedule screen, if it is visible.
     */
    private void automationToggleIntervalTimeOfPool() {
        assertInitialized(ScreenType.DAY_SCHEDULE);

        View weekView = mViewGroup.findViewById(R.id.tvDayScheduleIntervalTimeOfPoolToggle);
        // Null when the current container has no such view, which is reported in the output
        // instead of thrown.
        if (weekView != null) {
            if (weekView.getVisibility() == View.VISIBLE) {
                weekView.performClick();
            } else {
                safeSetOutputText("Interval time of pool is currently invisible");
            }
        } else {
            safeSetOutputText("Failed to get reference to Interval time of pool view");
        }
    }

    /**
     * Collects shown events of Interval time of pool pane within WeekView and
     * outputs them in Json representation.
     */
    private void automationGetIntervalTimeOfPoolSummaryAsJson() {
        assertInitialized(ScreenType.DAY_SCHEDULE);

        View weekView = mViewGroup.findViewById(R.id.weekView);
        if (weekView instanceof WeekView) {

            safeSetOutputText(((WeekView) weekView).automationGetShownIntervalTimeOffPoolListAsJson());
        }
    }

    /**
     * Checks if interval time of pool button is visible.
     */
    private void automationIsIntervalTimeOfPoolButtonVisible() {
        assertInitialized(ScreenType.DAY_SCHEDULE);

        View weekView = mViewGroup.findViewById(R.id.tvDayScheduleIntervalTimeOfPoolToggle);
        if (weekView != null) {
            String isVisible = weekView.getVisibility() == View.VISIBLE ? "true" : "false";
            safeSetOutputText(isVisible);
        } else {
            safeSetOutputText("Failed to get reference to Interval time of pool view");
        }
    }

    /**
     * Checks if interval time of pool drawer within WeekView is visible (expanded).
     */
    private void automationIsIntervalTimeOfPoolDrawerVisible() {
        assertInitialized(ScreenType.DAY_SCHEDULE);

        View weekView = mViewGroup.findViewById(R.id.weekView);
        if (weekView instanceof WeekView) {

            String isExpanded = ((WeekView) weekView).isIntervalTimeOfPoolPaneVisible() ? "true" : "false";
            safeSetOutputText(isExpanded);
        } else {
            safeSetOutputText("Failed to get reference to Interval time of pool view");
        }
    }

    /////////////////////////////
    ///// Local helpers
    ////////////////////////////

    /**
     * Sets the text of outputs text field.
     *
     * @param text Text to set in output field.
     */
    private void safeSetOutputText(String text) {
        // Before init there is no output view, but the text is still logged.
        if (mOutput != null) {
            mOutput.setText(text);
        }
        Logger.i(TAG, text);
    }

    /**
     * Clears the the text of textfield used for commands input.
     */
    private void safeClearInput() {
        if (mInput != null) {
            mInput.setText("");
        }
    }

    ///////////////////
    ///// Assertions
    ///////////////////

    /**
     * Throws exception if automation support is not enabled for this build.
     */
    private void assertNonProductionReleaseBuild() {
        if (!BuildConfig.AUTOMATION_SUPPORT_ENABLED) {
            String message = AutomationHelper.class.getSimpleName() + " should not be constructed in production release mode";
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws exception if helper is not initialized for any screen. {@link #init(FragmentDayScheduleBinding)}.
     */
    private void assertInitialized() {
        // A null required type means that any initialized screen passes.
        assertInitialized(null);
    }

    /**
     * Throws exception if helper is not initialized with provided screens. {@link #init(FragmentDayScheduleBinding)}.
     *
     * @param requiredType  Type of screen to be initialized.
     * @param requiredTypes Optional variadic array of additional types of screen, initialized instance of which is needed.
     */
    private void assertInitialized(ScreenType requiredType, ScreenType... requiredTypes) {
        if (requiredType != null) {

            // Passes if the first type or any of the additional types is initialized, but the
            // error names only the first.
            if (!mInitializedSet.contains(requiredType)) {
                if (requiredTypes != null) {
                    for (ScreenType type : requiredTypes) {
                        if (mInitializedSet.contains(type)) {
                            return;
                        }
                    }
                }
                throw new IllegalStateException("You did not initialized " + requiredType.getName());
            }
        } else {
            // Reached only for a null first type; additional types are ignored in that case.
            if (mInitializedSet.isEmpty()) {
                throw new IllegalStateException("You did not initialized helper, make sure you run init");
            }
        }
    }

}
