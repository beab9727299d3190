/*
 * Runs a sequence of onboarding tooltips inside a transparent full-screen dialog. For each type in
 * the list it finds the target view in the host activity, puts a copy or an image of it at the
 * same place in the dialog's container, and adds arrow images with message text around it.
 * onActivityCreated measures the status bar and starts the sequence. onGotItClicked, or a failed
 * draw, moves to the next untried type; when none remain through that path, the listener is asked
 * to dismiss. Each view is added first and positioned in a one-shot global layout callback,
 * because placement reads its measured size, so drawing runs icon, then arrow, then text. Screen
 * coordinates become container coordinates through the shared status bar offset, and Prefs flags
 * record which tooltips were shown for later runs.
 */
package com.calbeno.myday.tooltip;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.calbeno.myday.R;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.schedule.BannerEntity;
import com.calbeno.myday.schedule.adapter.BannerAdapter;
import com.calbeno.myday.tooltip.view.TooltipTextView;
import com.calbeno.myday.util.ImageUtils;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.Utils;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.manager.Prefs;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds one run of the tooltip sequence. The tried set is never cleared, so each type in the list
 * is attempted at most once per instance.
 */
public class TooltipViewModel {

    /**
     * Supplies the host activity, the overlay container and the button. They are read again on
     * every step rather than cached, so a null activity or container at any step stops that step
     * from drawing.
     */
    private final TooltipDataListener mListener;
    /**
     * Top of the window's visible display frame in pixels, used as the status bar height. Screen
     * coordinates from getLocationOnScreen are turned into container coordinates by subtracting
     * it. It stays 0 until onActivityCreated measures it.
     */
    private int mWindowStatusBarHeight;
    /**
     * Every type already handed out by getNextTooltipToShow, in order. It only grows, which bounds
     * the sequence to as many steps as there are distinct types in the list.
     */
    private Set<TooltipType> mTooltipsWhereTriedToShow = new LinkedHashSet<>();
    /**
     * Candidate types in display order. The constructor keeps a reference to the caller's list, so
     * later changes to that list affect what getNextTooltipToShow sees.
     */
    private List<TooltipType> mTooltipTypes;
    /**
     * Type chosen by the latest showNextTooltip call that had an activity and container. It is
     * null before the first such call and once the list is exhausted.
     */
    private TooltipType mCurrentTooltip;

    public TooltipViewModel(TooltipDataListener mListener, List<TooltipType> tooltipTypes) {
        this.mTooltipTypes = tooltipTypes;
        this.mListener = mListener;
    }

    public TooltipType getCurrentTooltip() {
        return mCurrentTooltip;
    }

    public void onCreateView() {
    }

    /**
     * Called with the dialog being started: stretches its window and, only for the performance tab
     * tooltip, centers the button. The tab check reads mCurrentTooltip, so it can only match after
     * showNextTooltip has picked that type.
     */
    public void onStart(Dialog dialog) {
        makeDialogFullScreen(dialog);
        if (TooltipType.DAY_SCHEDULE_PERFORMANCE_TAB == mCurrentTooltip) {
            repositionButtonToCenter();
        }
    }

    /**
     * Makes the window match its parent in both directions with a transparent background, so the
     * container spans the screen below the status bar. Views placed at screen coordinates minus
     * that offset then line up with the activity beneath. A null dialog or window leaves
     * everything untouched.
     */
    private void makeDialogFullScreen(Dialog dialog) {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    /**
     * Reads the persisted flag for the scorecard-without-EDM tooltip. drawText sets this flag
     * whenever a with-EDM text is placed, so the result can change during a run.
     */
    private boolean isPerformanceScorecardWithoutEdmWasShown() {
        return Prefs.isTooltipShown(TooltipType.PERFORMANCE_SCORECARD_WITHOUT_EDM.getValue());
    }

    /**
     * Variant for targets looked up by id in the activity's decor view. Nothing is drawn
     * immediately: the icon is added on the next global layout pass of the root view, when the
     * origin's position and size are settled. This variant always goes to drawIcon and never to
     * drawTextView, and a missing origin view draws nothing.
     */
    private void drawTooltip(final TooltipType tooltipType, Activity activity, final RelativeLayout dialogContainer, final @IdRes int originViewId, final @StringRes int message, final int gravity, final @DrawableRes int arrowDrawableResourceId, final float xDiff, final float yDiff, final float arrowxDiff, final float arrowYDiff, final float rotationAngle) {

        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        if (rootView == null || dialogContainer == null) {
            return;
        }
        final View originView = rootView.findViewById(originViewId);

        if (originView != null) {
            // The callback removes itself on its first call, so the icon is drawn once rather than
            // on every later layout.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewHelper.removeSafelyOnGlobalLayoutListener(originView, this);
                    drawIcon(tooltipType, dialogContainer, originView, message, gravity, arrowDrawableResourceId, xDiff, yDiff, arrowxDiff, arrowYDiff, rotationAngle);
                }
            });
        }
    }

    /**
     * Variant for an origin view the caller already found; it draws right away from the origin's
     * current position and size. Net staffing is the only type that clones a text view; every
     * other type gets an image through drawIcon.
     */
    private void drawTooltip(final TooltipType tooltipType, Activity activity, final RelativeLayout dialogContainer, View originView, final @StringRes int message, final int gravity, final @DrawableRes int arrowDrawableResourceId, final float xDiff, final float yDiff, final float arrowxDiff, final float arrowYDiff, final float rotationAngle) {

        if (originView == null || dialogContainer == null) {
            return;
        }
        if (TooltipType.DAY_SCHEDULE_ADVANCED_NET_STAFFING == tooltipType) {
            drawTextView(tooltipType, dialogContainer, originView, message, gravity, arrowDrawableResourceId, xDiff, yDiff, arrowxDiff, arrowYDiff, rotationAngle);
        } else {
            drawIcon(tooltipType, dialogContainer, originView, message, gravity, arrowDrawableResourceId, xDiff, yDiff, arrowxDiff, arrowYDiff, rotationAngle);
        }
    }

    /**
     * Puts a copy of the origin TextView at the same spot in the overlay. Once the copy is
     * measured, this adds an arrow with text to its left, the overtime and time-off bar images,
     * and a listener that mirrors the first text change. originView must be a TextView for the
     * cast to succeed. The badge is drawn at once with its first-draw adjustment.
     */
    private void drawTextView(final TooltipType tooltipType, final RelativeLayout dialogContainer, final View originView, final @StringRes int message, final int gravity, final @DrawableRes int arrowDrawableResourceId, final float xDiff, final float yDiff, final float arrowxDiff, final float arrowYDiff, final float rotationAngle) {

        final TextView tooltipTextView = new TextView(dialogContainer.getContext());
        tooltipTextView.setId(ViewHelper.generateViewId());
        TextView originTextView = (TextView) originView;

        if (originTextView == null) {
            return;
        }
        // The clone takes a snapshot of the text. Later changes reach it only through the
        // text-change listener registered below.
        tooltipTextView.setText(originTextView.getText().toString());
        int width = originTextView.getWidth();
        int height = originTextView.getHeight();
        // Same pixel size as the origin, so copying the origin's gravity lays the text out like
        // the original.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

        int[] originViewCoordinates = new int[2];
        originTextView.getLocationOnScreen(originViewCoordinates);
        int x = originViewCoordinates[0];
        // Example: an origin at screen y 300 with a 24 px status bar lands at y 276 in the
        // container, which starts under the status bar.
        int y = originViewCoordinates[1] - mWindowStatusBarHeight;
        tooltipTextView.setX(x);
        tooltipTextView.setY(y);
        tooltipTextView.setGravity(originTextView.getGravity());
        Resources resources = dialogContainer.getContext().getResources();
        // Size given in pixels because getDimension already returns pixels; an SP unit here would
        // scale the value a second time.
        tooltipTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_small));
        tooltipTextView.setMinHeight((int) Utils.pxToDp(resources.getDimension(R.dimen.day_schedule_time_off_pool_interval_banner_width)));
        tooltipTextView.setPadding((int) resources.getDimension(R.dimen.day_schedule_interval_time_of_pool_toggle_margin_double), 0, (int) resources.getDimension(R.dimen.day_schedule_interval_time_of_pool_toggle_margin), 0);
        dialogContainer.addView(tooltipTextView, params);
        tooltipTextView.requestLayout();
        // Waits until the clone is laid out, since drawArrow and drawNetStaffingIcons read its
        // width, height and screen location.
        tooltipTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                ViewHelper.removeSafelyOnGlobalLayoutListener(tooltipTextView, this);
                float arrowRotationAngle = Utils.dpToPx(5.0f);
                float xDiffInText = Utils.dpToPx(-30.0f);
                float yDiffInText = Utils.dpToPx(0.0f);
                // The arrow goes to the clone's left. By position, the 5 dp value becomes the
                // arrow's x offset, 0 its y offset and 100 its rotation, while the -30 dp and 0
                // values move the text. All of these pass through Utils.dpToPx once more when they
                // are applied.
                drawArrow(tooltipType, dialogContainer, tooltipTextView, R.string.tooltip_text_net_staffing_button, Gravity.LEFT, R.drawable.arw_month_view_1, xDiffInText, yDiffInText, arrowRotationAngle, 0, 100.0f);
                // The bars are positioned from the clone's measured location, so this call has to
                // stay inside this callback.
                drawNetStaffingIcons(tooltipTextView, dialogContainer);

                // This listener stays attached until the origin's text differs from the clone's,
                // ignoring case, or until the clone leaves the window. It then detaches, so only
                // the first real change is mirrored into
                // the clone and the badge. Changes that only alter case never trigger it.
                final ViewTreeObserver.OnGlobalLayoutListener textChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        String oldText = tooltipTextView.getText().toString();
                        String newText = ((TextView) originView).getText().toString();

                        if (!newText.equalsIgnoreCase(oldText)) {
                            ViewHelper.removeSafelyOnGlobalLayoutListener(originView, this);

                            tooltipTextView.setText(((TextView) originView).getText().toString());
                            tooltipTextView.requestLayout();
                            drawBadge(dialogContainer, originView, true);
                        }
                    }
                };
                // Registered on the origin, not on the clone, because it compares the origin's
                // live text with the clone's copy.
                originView.getViewTreeObserver().addOnGlobalLayoutListener(textChangeListener);
                // When the clone leaves the window, for example when showNextTooltip clears the
                // container, the text listener is removed from the origin so it stops firing for a
                // clone that is no longer shown.
                tooltipTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        ViewHelper.removeSafelyOnGlobalLayoutListener(originView, textChangeListener);
                    }
                });
            }
        });
        // Runs before the layout callback above fires. The badge is therefore created here with
        // refresh false, and is only re-used, with refresh true, by the text-change listener.
        drawBadge(dialogContainer, originView, false);
    }

    /**
     * Shows a badge with "3" whose bottom edge lines up with the origin's bottom-left corner. It
     * is found by the fixed id tvBadge, so a second call repositions the existing badge instead of
     * stacking another. Example: origin at screen y 300, status bar 24, origin height 40, badge
     * height 16. The first draw sets 276 + 40 - 0 = 316, because a new view has height 0, and the
     * layout callback moves it to 300. A refresh computes 276 + 40 - 16 = 300 directly.
     */
    private void drawBadge(final RelativeLayout dialogContainer, final View originView, final boolean refresh) {
        int[] originViewCoordinates = new int[2];
        originView.getLocationOnScreen(originViewCoordinates);
        int x = originViewCoordinates[0];
        int y = originViewCoordinates[1] - mWindowStatusBarHeight;
        final TextView tooltipBadge;
        boolean addToParent = true;
        // The lookup is limited to the container, which showNextTooltip clears, so each new
        // tooltip starts without a badge.
        View badgeView = dialogContainer.findViewById(R.id.tvBadge);
        if (badgeView == null) {
            tooltipBadge = new TextView(dialogContainer.getContext());
            tooltipBadge.setId(R.id.tvBadge);
        } else {
            tooltipBadge = (TextView) badgeView;
            addToParent = false;
        }

        tooltipBadge.setText("3");
        tooltipBadge.setBackgroundResource(R.drawable.pool_badge_bg);
        tooltipBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tooltipBadge.setTypeface(Typeface.DEFAULT_BOLD);
        tooltipBadge.setGravity(Gravity.CENTER);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        tooltipBadge.setX(x);
        // getHeight is 0 for a newly created badge, so this term matters only on refresh; the
        // first draw is corrected in the layout callback.
        tooltipBadge.setY(y + originView.getHeight() - tooltipBadge.getHeight());
        tooltipBadge.setLayoutParams(params);
        // A 2 dp elevation draws the badge above siblings without elevation, such as the clone it
        // overlaps.
        tooltipBadge.setElevation(Utils.dpToPx(2));

        // A re-used badge already has this parent, and adding a view that already has a parent
        // throws IllegalStateException.
        if (addToParent) {
            dialogContainer.addView(tooltipBadge);
        }
        tooltipBadge.requestLayout();
        tooltipBadge.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewHelper.removeSafelyOnGlobalLayoutListener(tooltipBadge, this);
                // On refresh the height was already known when y was computed, so shifting again
                // would move the badge one height too high.
                if (!refresh) {
                    // on first draw the badge is shifted up by its measured height
                    tooltipBadge.setY(tooltipBadge.getY() - tooltipBadge.getHeight());
                }
                tooltipBadge.requestLayout();
            }
        });
    }

    /**
     * Adds the overtime and time-off bar images a third of the clone's width in from its left
     * edge. Once each image is measured, an arrow with text is added to its left. Vertical spacing
     * is a fraction of the container height: with a 1400 px container, the overtime bar sits 200
     * px below the clone's top and the time-off bar a further 280 px down.
     */
    private void drawNetStaffingIcons(TextView tooltipTextView, final RelativeLayout dialogContainer) {

        final ImageView overtimeImageView = new ImageView(dialogContainer.getContext());
        overtimeImageView.setId(ViewHelper.generateViewId());
        overtimeImageView.setImageBitmap(Utils.drawableIdToBitmap(dialogContainer.getContext(), R.drawable.overtime_bar));

        final ImageView timeOffImageView = new ImageView(dialogContainer.getContext());
        timeOffImageView.setId(ViewHelper.generateViewId());
        timeOffImageView.setImageBitmap(Utils.drawableIdToBitmap(dialogContainer.getContext(), R.drawable.timeoff_bar));

        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        int[] textViewCoordinates = new int[2];
        tooltipTextView.getLocationOnScreen(textViewCoordinates);
        // Uses the clone's own screen position, which matches the origin's because the clone was
        // placed at it.
        int x = textViewCoordinates[0] + tooltipTextView.getWidth() / 3;
        int y = textViewCoordinates[1] - mWindowStatusBarHeight;

        overtimeImageView.setX(x);
        overtimeImageView.setY(y + dialogContainer.getHeight() / 7);

        timeOffImageView.setX(x);
        timeOffImageView.setY(overtimeImageView.getY() + dialogContainer.getHeight() / 5);

        dialogContainer.addView(overtimeImageView, params);
        overtimeImageView.requestLayout();
        dialogContainer.addView(timeOffImageView, params);
        timeOffImageView.requestLayout();
        // Both bars share these arrow and text offsets, except that the time-off text is lowered
        // by 20 dp instead of 10.
        final float arrowRotationAngle = Utils.dpToPx(5.0f);
        final float xDiffInText = Utils.dpToPx(-30.0f);
        final float yDiffInText = Utils.dpToPx(10);

        // Each bar gets its own one-shot listener, because its arrow can only be placed once the
        // bar has a size.
        overtimeImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewHelper.removeSafelyOnGlobalLayoutListener(overtimeImageView, this);
                drawArrow(TooltipType.DAY_SCHEDULE_ADVANCED_NET_STAFFING, dialogContainer, overtimeImageView, R.string.tooltip_text_net_staffing_overtime, Gravity.LEFT, R.drawable.arw_month_view_1, xDiffInText, yDiffInText, arrowRotationAngle, 0, 100.0f);
            }

        });

        timeOffImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewHelper.removeSafelyOnGlobalLayoutListener(timeOffImageView, this);
                drawArrow(TooltipType.DAY_SCHEDULE_ADVANCED_NET_STAFFING, dialogContainer, timeOffImageView, R.string.tooltip_text_net_staffing_time_off, Gravity.LEFT, R.drawable.arw_month_view_1, xDiffInText, Utils.dpToPx(20), arrowRotationAngle, 0, 100.0f);
            }
        });
    }

    /**
     * Adds an ImageView over the origin and, once it is laid out, the arrows and texts for the
     * type. The image is a fixed drawable for five types and a snapshot of the origin view for the
     * rest. A null bitmap ends the method with nothing added to the container.
     */
    private void drawIcon(final TooltipType tooltipType, final RelativeLayout dialogContainer, View originView, final @StringRes int message, final int gravity, final @DrawableRes int arrowDrawableResourceId, final float xDiff, final float yDiff, final float arrowxDiff, final float arrowYDiff, final float rotationAngle) {

        final ImageView iconView = new ImageView(dialogContainer.getContext());
        iconView.setId(ViewHelper.generateViewId());
        Bitmap bitmap;

        switch (tooltipType) {
            case PERFORMANCE_SCORECARD_WITHOUT_EDM:
                bitmap = Utils.drawableIdToBitmap(dialogContainer.getContext(), R.drawable.im_tooltip_performance_no_edm);
                break;
            case PERFORMANCE_SCORECARD_WITH_EDM:
                bitmap = Utils.drawableIdToBitmap(dialogContainer.getContext(), R.drawable.im_tooltip_performance_with_edm);
                break;
            case DAY_SCHEDULE_PERFORMANCE_TAB:
                bitmap = Utils.drawableIdToBitmap(dialogContainer.getContext(), R.drawable.im_tooltip_performance_tab);
                break;
            case CALENDAR_BASIC_SHIFT_INDICATORS:
                bitmap = Utils.drawableIdToBitmap(dialogContainer.getContext(), R.drawable.calandar_circle);
                break;
            case DAY_SCHEDULE_ADVANCED_INTERVAL_TIME_OF_POOL:
                bitmap = Utils.drawableIdToBitmap(dialogContainer.getContext(), R.drawable.ic_addto_wht_reg_cropped);
                break;
            // Other types show a bitmap of the origin view itself, so the overlay holds a copy of
            // the target at its place.
            default:
                bitmap = ViewHelper.getBitmapFromView(originView);
        }

        if (bitmap == null) {
            return;
        }

        iconView.setImageBitmap(bitmap);
        int width;
        int height;

        switch (tooltipType) {
            case DAY_SCHEDULE_PERFORMANCE_TAB:
                Pair<Integer, Integer> imageHeightAndWidth = ImageUtils.getHeightAndWidthByDrawableResourceId(R.drawable.im_tooltip_performance_tab);
                // If the drawable's size cannot be read, this case falls through to the
                // WRAP_CONTENT branch below.
                if (imageHeightAndWidth != null) {
                    height = imageHeightAndWidth.first;
                    width = imageHeightAndWidth.second;
                    break;
                }
            case PERFORMANCE_SCORECARD_WITHOUT_EDM:
            case PERFORMANCE_SCORECARD_WITH_EDM:
            case DAY_SCHEDULE_ADVANCED_NET_STAFFING:
            case CALENDAR_BASIC_SHIFT_INDICATORS:
            case DAY_SCHEDULE_ADVANCED_INTERVAL_TIME_OF_POOL:
                width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                break;
            // Types drawn from an origin snapshot keep the origin's own pixel size, so the copy
            // matches it.
            default:
                width = originView.getWidth();
                height = originView.getHeight();
                break;
        }
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

        int[] originViewCoordinates = new int[2];
        originView.getLocationOnScreen(originViewCoordinates);

        int x;
        int y;

        switch (tooltipType) {
            case PERFORMANCE_SCORECARD_WITH_EDM:
            case PERFORMANCE_SCORECARD_WITHOUT_EDM:
            case CALENDAR_BASIC_SHIFT_INDICATORS:
                // Scorecard and calendar images get a CENTER_IN_PARENT rule, and x and y are set
                // to half the container's width and height.
                x = dialogContainer.getWidth() / 2;
                y = dialogContainer.getHeight() / 2;
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                break;
            case DAY_SCHEDULE_PERFORMANCE_TAB:
                // Centers the larger image horizontally on the tab and lines up their bottom
                // edges. Example: a 300 x 150 px image over a 200 x 100 tab at screen (500, 1800)
                // with a 24 px status bar gives x = 500 - 50 = 450 and y = 1800 - 24 - 50 = 1726.
                x = originViewCoordinates[0] - ((width - originView.getWidth()) / 2);
                y = originViewCoordinates[1] - mWindowStatusBarHeight - (height - originView.getHeight());
                break;
            // All other types sit on the origin's top-left corner, moved into container
            // coordinates.
            default:
                x = originViewCoordinates[0];
                y = originViewCoordinates[1] - mWindowStatusBarHeight;
                break;
        }

        iconView.setX(x);
        iconView.setY(y);
        dialogContainer.addView(iconView, params);
        iconView.requestLayout();
        // Arrows are anchored to iconView, so they wait until its size is known.
        iconView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                ViewHelper.removeSafelyOnGlobalLayoutListener(iconView, this);

                // Scorecard types ignore the message, gravity and arrow arguments, for which their
                // callers pass 0. Instead they draw their own set of labelled arrows around the
                // image, each using optionalTextGravity to center its text horizontally above or
                // below the arrow.
                if (TooltipType.PERFORMANCE_SCORECARD_WITHOUT_EDM == tooltipType || TooltipType.PERFORMANCE_SCORECARD_WITH_EDM == tooltipType) {

                    float arrowVerticalDiffWithTrend = Utils.dpToPx(2);
                    float arrowVerticalDiffWithEdm = Utils.dpToPx(-4);
                    float arrowHorizontalKpiDiff = Utils.dpToPx(8);
                    float arrowHorizontalTrendDiff = Utils.dpToPx(7);

                    float arrowHorizontalEdmDiff = Utils.dpToPx(-18);
                    float arrowVerticalKpiDiff = Utils.dpToPx(-10);

                    float xDiffInText = Utils.dpToPx(5);
                    float yDiffInText = Utils.dpToPx(-4);
                    // Without EDM there are three arrows: kpi at top-left, trend at top-right and
                    // peer at bottom-right.
                    if (TooltipType.PERFORMANCE_SCORECARD_WITHOUT_EDM == tooltipType) {
                        drawArrow(tooltipType, dialogContainer, iconView, R.string.tooltip_text_performance_kpi, Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, R.drawable.im_performance_top_left_arrow, xDiff, yDiff, 0, arrowHorizontalKpiDiff, rotationAngle);
                        drawArrow(tooltipType, dialogContainer, iconView, R.string.tooltip_text_performance_trend, Gravity.TOP | Gravity.RIGHT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, R.drawable.calendar_circle_arrow, xDiff, yDiffInText, arrowVerticalDiffWithTrend, arrowHorizontalTrendDiff, rotationAngle);
                        drawArrow(tooltipType, dialogContainer, iconView, R.string.tooltip_text_performance_peer, Gravity.RIGHT | Gravity.BOTTOM, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, R.drawable.im_performance_bottom_right_arrow, xDiff, yDiff, arrowVerticalDiffWithEdm, arrowVerticalKpiDiff, rotationAngle);
                    } else {
                        drawArrow(tooltipType, dialogContainer, iconView, R.string.tooltip_text_performance_edm, Gravity.LEFT | Gravity.BOTTOM, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, R.drawable.im_performance_bottom_left_arrow, xDiffInText, yDiff, 0, arrowHorizontalEdmDiff, rotationAngle);
                        // With EDM, the EDM arrow is always added at bottom-left, and the other
                        // three only while the without-EDM flag is unset. drawText of this type
                        // sets that flag, so a later with-EDM run shows only the EDM arrow.
                        if (!isPerformanceScorecardWithoutEdmWasShown()) {
                            drawArrow(tooltipType, dialogContainer, iconView, R.string.tooltip_text_performance_kpi, Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, R.drawable.im_performance_top_left_arrow, xDiff, yDiff, 0, arrowHorizontalKpiDiff, rotationAngle);
                            drawArrow(tooltipType, dialogContainer, iconView, R.string.tooltip_text_performance_trend, Gravity.TOP | Gravity.RIGHT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, R.drawable.calendar_circle_arrow, xDiff, yDiffInText, arrowVerticalDiffWithTrend, arrowHorizontalTrendDiff, rotationAngle);
                            drawArrow(tooltipType, dialogContainer, iconView, R.string.tooltip_text_performance_peer, Gravity.RIGHT | Gravity.BOTTOM, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, R.drawable.im_performance_bottom_right_arrow, xDiff, yDiff, arrowVerticalDiffWithEdm, arrowVerticalKpiDiff, rotationAngle);
                        }
                    }
                } else {
                    // Every other type draws a single arrow with the caller's settings.
                    drawArrow(tooltipType, dialogContainer, iconView, message, gravity, arrowDrawableResourceId, xDiff, yDiff, arrowxDiff, arrowYDiff, rotationAngle);
                }
            }
        });
    }

    /**
     * Adds an arrow image and, after it is measured, places it against anchorView using
     * arrowGravity and the arrow offsets and rotation. It then adds the message text against the
     * arrow. The text uses optionalTextGravity unless that is 0, in which case it takes the
     * arrow's gravity. Its own arrow offsets and rotation are 0, so only xDiff and yDiff move it.
     */
    private void drawArrow(final TooltipType tooltipType, final RelativeLayout dialogContainer, final View anchorView, final @StringRes int message, final int arrowGravity, final int optionalTextGravity, final @DrawableRes int arrowDrawableResourceId, final float xDiff, final float yDiff, final float arrowxDiff, final float arrowYDiff, final float rotationAngle) {
        final ImageView arrow = new ImageView(dialogContainer.getContext());
        arrow.setId(ViewHelper.generateViewId());
        arrow.setImageResource(arrowDrawableResourceId);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The arrow is added unpositioned first, because placeViewRelativelyToAnother needs its
        // measured width and height, which exist only after a layout pass.
        dialogContainer.addView(arrow, params);
        arrow.requestLayout();
        arrow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewHelper.removeSafelyOnGlobalLayoutListener(arrow, this);
                placeViewRelativelyToAnother(tooltipType, anchorView, arrow, arrowGravity, xDiff, yDiff, arrowxDiff, arrowYDiff, rotationAngle);
                drawText(tooltipType, dialogContainer, arrow, message, optionalTextGravity == 0 ? arrowGravity : optionalTextGravity, xDiff, yDiff, 0, 0, 0);
            }
        });
    }

    /**
     * Shortcut where the text takes the same gravity as the arrow.
     */
    private void drawArrow(final TooltipType tooltipType, final RelativeLayout dialogContainer, final View anchorView, final @StringRes int message, final int arrowGravity, final @DrawableRes int arrowDrawableResourceId, final float xDiff, final float yDiff, final float arrowxDiff, final float arrowYDiff, final float rotationAngle) {
        drawArrow(tooltipType, dialogContainer, anchorView, message, arrowGravity, 0, arrowDrawableResourceId, xDiff, yDiff, arrowxDiff, arrowYDiff, rotationAngle);
    }

    /**
     * Adds the message text, sized by type, and places it against anchorView after it is measured.
     * Types not listed in the switch keep the view's default text size.
     */
    private void drawText(final TooltipType tooltipType, final RelativeLayout dialogContainer, final View anchorView, final @StringRes int message, final int gravity, final float xDiff, final float yDiff, final float arrowxDiff, final float arrowYDiff, final float rotationAngle) {
        final TooltipTextView text = new TooltipTextView(dialogContainer.getContext());
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        text.setId(ViewHelper.generateViewId());
        text.setText(message);
        // Limits the text to about seven ems wide, so longer messages wrap onto more lines.
        text.setMaxEms(7);

        switch (tooltipType) {
            case PERFORMANCE_SCORECARD_WITH_EDM:
            case PERFORMANCE_SCORECARD_WITHOUT_EDM:
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                break;
            case DAY_SCHEDULE_ADVANCED_NET_STAFFING:
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                break;
            case DAY_SCHEDULE_BASIC_TOOLBAR:
            case DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP:
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                break;
        }

        dialogContainer.addView(text, params);
        text.requestLayout();
        text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewHelper.removeSafelyOnGlobalLayoutListener(text, this);
                placeViewRelativelyToAnother(tooltipType, anchorView, text, gravity, xDiff, yDiff, arrowxDiff, arrowYDiff, rotationAngle);
                // Runs for every with-EDM text placed, up to four per run, and sets the same flag
                // each time.
                if (TooltipType.PERFORMANCE_SCORECARD_WITH_EDM == tooltipType) {
                    disableTooltipForFutureRuns(TooltipType.PERFORMANCE_SCORECARD_WITHOUT_EDM);
                }
            }
        });
    }

    /**
     * Sets viewForPlacement's x and y from sourceView's screen position and size according to
     * gravity, then nudges it. Image views move by xOffset and yOffset and rotate, while text
     * views move by xDiffInDp and yDiffInDp; each offset passes through Utils.dpToPx. Both views
     * must already be laid out, because their sizes are read here. A gravity that is not listed,
     * such as Gravity.RIGHT alone, throws IllegalArgumentException.
     */
    private void placeViewRelativelyToAnother(TooltipType tooltipType, View sourceView, View viewForPlacement, int gravity, float xDiffInDp, float yDiffInDp, float xOffset, float yOffset, float rotationAngle) {

        int[] viewWithIconCoordinates = new int[2];
        sourceView.getLocationOnScreen(viewWithIconCoordinates);

        float coordinateX;
        float coordinateY;

        switch (gravity) {
            case Gravity.TOP | Gravity.LEFT:
                coordinateX = viewWithIconCoordinates[0];
                // Example for the top variants: a source at screen y 600 with height 80 and a 24
                // px status bar gives y = 600 + 24 - 80 = 544.
                coordinateY = viewWithIconCoordinates[1] + mWindowStatusBarHeight - sourceView.getHeight();
                break;
            case Gravity.TOP:
            case Gravity.TOP | Gravity.CENTER_HORIZONTAL:
                coordinateX = viewWithIconCoordinates[0] + sourceView.getWidth() / 2 - viewForPlacement.getWidth() / 2;
                coordinateY = viewWithIconCoordinates[1] + mWindowStatusBarHeight - sourceView.getHeight();
                break;
            case Gravity.TOP | Gravity.RIGHT:
                coordinateX = viewWithIconCoordinates[0] + sourceView.getWidth() - viewForPlacement.getWidth();
                coordinateY = viewWithIconCoordinates[1] + mWindowStatusBarHeight - sourceView.getHeight();
                break;
            // Bottom variants start the view right under the source in container coordinates: a
            // source at y 600 with height 80 and a 24 px status bar gives y = 656.
            case Gravity.BOTTOM | Gravity.LEFT:
                coordinateX = viewWithIconCoordinates[0];
                coordinateY = viewWithIconCoordinates[1] - mWindowStatusBarHeight + sourceView.getHeight();
                break;
            case Gravity.BOTTOM:
            case Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL:
                coordinateX = viewWithIconCoordinates[0] + sourceView.getWidth() / 2 - viewForPlacement.getWidth() / 2;
                coordinateY = viewWithIconCoordinates[1] - mWindowStatusBarHeight + sourceView.getHeight();
                break;
            case Gravity.BOTTOM | Gravity.RIGHT:
                coordinateX = viewWithIconCoordinates[0] + sourceView.getWidth() - viewForPlacement.getWidth();
                coordinateY = viewWithIconCoordinates[1] - mWindowStatusBarHeight + sourceView.getHeight();
                break;

            // Places the view to the left of the source, centered on it vertically. Example:
            // source at (400, 600) with height 80, a 120 x 40 view and a 24 px status bar give x =
            // 280 and y = 576 + 20 = 596.
            case Gravity.LEFT:

                coordinateX = viewWithIconCoordinates[0] - viewForPlacement.getWidth();
                coordinateY = viewWithIconCoordinates[1] - mWindowStatusBarHeight + (sourceView.getHeight() - viewForPlacement.getHeight()) / 2;
                break;
            // Centers the view horizontally and ends it at the source's top screen edge; this case
            // does not subtract the status bar.
            case Gravity.CENTER:
                coordinateX = viewWithIconCoordinates[0] + sourceView.getWidth() / 2 - viewForPlacement.getWidth() / 2;
                coordinateY = viewWithIconCoordinates[1] - viewForPlacement.getHeight();
                break;

            default:
                throw new IllegalArgumentException("This gravity is currently not supported, you need added implementation");
        }

        viewForPlacement.setX(coordinateX);
        viewForPlacement.setY(coordinateY);

        // A view that is neither an ImageView nor a TextView keeps the position above with no
        // offsets.
        if (viewForPlacement instanceof ImageView) {
            addHorizontalCoordinateOffset(viewForPlacement, xOffset);
            addVerticalCoordinateOffset(viewForPlacement, yOffset);
            addRotationOffset(viewForPlacement, rotationAngle);
        }

        if (viewForPlacement instanceof TextView) {
            addHorizontalCoordinateOffset(viewForPlacement, xDiffInDp);
            addVerticalCoordinateOffset(viewForPlacement, yDiffInDp);
        }
    }

    /**
     * Adds Utils.dpToPx(xDiffInDp) to the current x, so it must run after setX. A zero offset or a
     * null view leaves x unchanged.
     */
    private void addHorizontalCoordinateOffset(View view, final float xDiffInDp) {
        if (view != null && xDiffInDp != 0) {
            view.setX(view.getX() + Utils.dpToPx(xDiffInDp));
        }
    }

    /**
     * Adds Utils.dpToPx(yDiffInDp) to the current y, with the same zero and null handling as the
     * horizontal helper.
     */
    private void addVerticalCoordinateOffset(View view, final float yDiffInDp) {
        if (view != null && yDiffInDp != 0) {
            view.setY(view.getY() + Utils.dpToPx(yDiffInDp));
        }
    }

    /**
     * Rotation is delegated to ViewHelper.addViewRotation, and an angle of 0 skips the call.
     */
    private void addRotationOffset(View view, final float rotationAngle) {
        if (view != null && rotationAngle != 0) {
            ViewHelper.addViewRotation(view, rotationAngle);
        }
    }

    /**
     * Starts the sequence by measuring the status bar and then showing the first tooltip. The
     * measurement needs both the activity and the container from the listener; without them the
     * offset stays 0. The return value of showNextTooltip is ignored here, so an empty list leaves
     * the dialog open, while a failed draw of a picked type still advances through onGotItClicked.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        if (mListener.getDialogActivity() != null && mListener.getDialogContainer() != null) {
            View rootWindowView = mListener.getDialogActivity().getWindow().getDecorView();

            if (rootWindowView != null) {
                Rect rect = new Rect();
                // rect.top is how far the visible frame starts below the top of the screen; it is
                // 0 when nothing covers the top.
                rootWindowView.getWindowVisibleDisplayFrame(rect);
                mWindowStatusBarHeight = rect.top;
            }
        }
        showNextTooltip();
    }

    /**
     * Picks the next untried type, records it as current, clears the container and draws it. It
     * returns whether a type was picked, not whether it was drawn. A failed draw advances on its
     * own through onGotItClicked, which calls back into this method until a type draws or the list
     * runs out.
     */
    private boolean showNextTooltip() {
        TooltipType tooltipToShow = null;
        // Without an activity or container, nothing is picked or marked as tried, and
        // mCurrentTooltip keeps its previous value.
        if (mListener.getDialogActivity() != null && mListener.getDialogContainer() != null) {
            tooltipToShow = getNextTooltipToShow(mTooltipTypes);
            this.mCurrentTooltip = tooltipToShow;
            if (tooltipToShow != null) {
                // Clearing detaches the previous tooltip's views, which also lets the net staffing
                // clone remove its text listener.
                mListener.getDialogContainer().removeAllViews();
                selectTooltipDrawerAndDraw(mListener.getDialogActivity(), mListener.getDialogContainer(), tooltipToShow);
            }
        }
        return tooltipToShow != null;
    }

    /**
     * Returns the first type in list order that is not yet in the tried set, and adds it to the
     * set. Example: the list [A, B, A] yields A, then B, then null. An empty list yields null at
     * once.
     */
    private TooltipType getNextTooltipToShow(List<TooltipType> tooltipTypes) {
        TooltipType tooltipToShow = null;

        for (TooltipType t : tooltipTypes) {
            if (!mTooltipsWhereTriedToShow.contains(t)) {
                mTooltipsWhereTriedToShow.add(t);
                tooltipToShow = t;
                break;
            }
        }
        return tooltipToShow;
    }

    /**
     * Dispatches to the drawer for the type. A drawer returns false when its target view is
     * absent, and onGotItClicked then moves to the next type or dismisses. A type with no case
     * here throws IllegalStateException.
     */
    private void selectTooltipDrawerAndDraw(Activity activity, RelativeLayout dialogContainer, TooltipType tooltipToShow) {
        boolean tooltipWasShown;
        switch (tooltipToShow) {
            case PERFORMANCE_SCORECARD_WITH_EDM:
                tooltipWasShown = drawPerformanceScorecardWithEdmTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case PERFORMANCE_SCORECARD_WITHOUT_EDM:
                tooltipWasShown = drawPerformanceScorecardWithoutEdmTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case CALENDAR_BASIC_SHIFT_INDICATORS:
                tooltipWasShown = drawCalendarTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case DAY_SCHEDULE_PERFORMANCE_TAB:
                tooltipWasShown = drawPerformanceTabTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case DAY_SCHEDULE_ADVANCED_INTERVAL_TIME_OF_POOL:
                tooltipWasShown = drawITOPTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case DAY_SCHEDULE_ADVANCED_NET_STAFFING:
                tooltipWasShown = drawNetStaffingTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case DAY_SCHEDULE_BASIC_TOOLBAR:
            case DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP:
                tooltipWasShown = drawToolbarTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_DEADLINE_BADGE:
                tooltipWasShown = drawDeadlineTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_WITH_BIDS:
                // Counted as shown without drawing anything, so the cleared container stays empty
                // for this step.
                tooltipWasShown = true;
                break;
            case DAY_SCHEDULE_ADVANCED_BANNER_NEW_AUCTION:
                tooltipWasShown = drawNewAuctionTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case AUCTION_DETAILS_BASIC_DRAG_AND_DROP:
                tooltipWasShown = drawDragAndDropTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_STACKED:
                tooltipWasShown = drawStackedAuctionTooltip(tooltipToShow, activity, dialogContainer);
                break;
            case DAY_SCHEDULE_ADVANCED_BANNER_SWAP_POST:
                tooltipWasShown = drawBannerSwapPostTooltip(tooltipToShow, activity, dialogContainer);
                break;
            default:
                throw new IllegalStateException("Unknown " + TooltipType.class.getSimpleName() + " item found");
        }

        // Recursion depth is bounded by the number of distinct types in the list, since every step
        // adds one more type to the tried set.
        if (!tooltipWasShown) {
            onGotItClicked();
        }
    }

    /**
     * Persists the shown flag under the type's value in Prefs. For the without-EDM type, the flag
     * also changes which arrows the with-EDM drawing adds.
     */
    private void disableTooltipForFutureRuns(TooltipType tooltip) {
        Prefs.setTooltipShown(tooltip.getValue(), true);
    }

    /**
     * Draws up to three arrows in one step: the month/day switch and today icons for BASIC_TOOLBAR
     * only, and the add icon for both toolbar types, each only if its view exists. Returns true if
     * any of them was drawn.
     */
    private boolean drawToolbarTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        boolean result = false;
        boolean tempResult;
        // The numbers are dp offsets applied through Utils.dpToPx during placement: 45 dp right
        // for the text, 5 dp right for the arrow, and -10 passed as rotation.
        if (tooltipType == TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR && activity.findViewById(R.id.ivToolbarMonthDayViewIcon) != null) {
            tempResult = true;
            drawTooltip(tooltipType, activity, dialogContainer, R.id.ivToolbarMonthDayViewIcon, R.string.switch_to_monthly_view, Gravity.BOTTOM, R.drawable.arw_day_basic_1, 45.0f, 0.0f, 5.0f, 0.0f, -10.0f);
            result = tempResult;
        }

        if (tooltipType == TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR && activity.findViewById(R.id.iToolbarDayViewIcon) != null) {
            tempResult = true;
            drawTooltip(tooltipType, activity, dialogContainer, R.id.iToolbarDayViewIcon, R.string.go_to_today, Gravity.BOTTOM, R.drawable.arw_day_basic_2, -5.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            result = tempResult;
        }

        // The add icon's message and text offsets depend on the shift-swap type: -75 and -10 dp
        // for it, -45 and 10 dp for BASIC_TOOLBAR.
        if (activity.findViewById(R.id.ivToolbarAdd) != null) {
            result = true;
            drawTooltip(tooltipType, activity, dialogContainer, R.id.ivToolbarAdd, tooltipType == TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP ? R.string.tooltip_new_shift_swap : R.string.tooltip_add_requests, Gravity.BOTTOM, R.drawable.arw_day_basic_3, tooltipType == TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP ? -75 : -45, tooltipType == TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP ? -10 : 10, 0.0f, 0.0f, 25.0f);
            // Drawing the add icon for either type marks the shift-swap tooltip as shown in Prefs.
            disableTooltipForFutureRuns(TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP);
        }

        // BASIC_TOOLBAR is marked shown only if at least one of its views was found.
        if (result && tooltipType == TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR) {
            disableTooltipForFutureRuns(tooltipType);
        }

        return result;
    }

    /**
     * Finds the tab whose title equals TabSection.PERFORMANCE's text, ignoring case, and draws
     * over that tab's view. The tab view is taken as the child at the same index in the
     * TabLayout's first child. Any missing piece makes the method return false.
     */
    private boolean drawPerformanceTabTooltip(TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        LinearLayout tabActivityWrapper = activity.findViewById(R.id.llTabActivityWrapper);
        if (tabActivityWrapper != null) {
            TabLayout scheduleTabs = tabActivityWrapper.findViewById(R.id.tlTabActivityTabs);
            if (scheduleTabs != null) {
                int tabSectionIndex = -1;
                for (int i = 0; i < scheduleTabs.getTabCount(); i++) {
                    TabLayout.Tab tab = scheduleTabs.getTabAt(i);
                    if (tab != null && tab.getText() != null) {
                        String tabSectionName = tab.getText().toString();
                        if (TabSection.PERFORMANCE.toString().equalsIgnoreCase(tabSectionName)) {
                            tabSectionIndex = i;
                            break;
                        }
                    }
                }
                if (tabSectionIndex != -1) {
                    // The cast assumes the TabLayout's first child is a LinearLayout holding one
                    // view per tab, in tab order.
                    LinearLayout tabStrip = (LinearLayout) scheduleTabs.getChildAt(0);
                    if (tabStrip != null) {
                        View tabSection = tabStrip.getChildAt(tabSectionIndex);
                        if (tabSection != null) {
                            disableTooltipForFutureRuns(tooltipType);
                            // When the swap privilege is granted, this also marks the shift-swap
                            // add-icon tooltip as shown.
                            if (PrivilegeHelper.isModifyPersonalSwapRequestsGranted() && !Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP.getValue())) {
                                Prefs.setTooltipShown(TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP.getValue(), true);
                            }
                            // These offsets are converted with Utils.dpToPx here, and
                            // placeViewRelativelyToAnother applies Utils.dpToPx to them again.
                            drawTooltip(tooltipType, activity, dialogContainer, tabSection, R.string.tooltip_text_performance_tab, Gravity.TOP, R.drawable.arw_month_view_2, Utils.dpToPx(9), Utils.dpToPx(-5), Utils.dpToPx(11), Utils.dpToPx(-10), 0);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The flag is saved before drawing. drawIcon adds the scorecard's arrows on its own, so every
     * numeric argument here is 0.
     */
    private boolean drawPerformanceScorecardWithEdmTooltip(TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        RecyclerView rvPerformanceContent = activity.findViewById(R.id.rvPerformanceContent);
        if (rvPerformanceContent != null) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, rvPerformanceContent, 0, 0, 0, 0, 0, 0, 0, 0);
            return true;
        }
        return false;
    }

    /**
     * Same lookup as the with-EDM drawer; only the type differs, and drawIcon uses it to pick the
     * image and the arrow set.
     */
    private boolean drawPerformanceScorecardWithoutEdmTooltip(TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        RecyclerView rvPerformanceContent = activity.findViewById(R.id.rvPerformanceContent);
        if (rvPerformanceContent != null) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, rvPerformanceContent, 0, 0, 0, 0, 0, 0, 0, 0);
            return true;
        }
        return false;
    }

    /**
     * The deadline, new auction, stacked auction and swap post drawers share this shape. Each
     * finds the first banner bound to the type, marks the type shown and draws a bottom arrow;
     * they differ only in message and offsets.
     */
    private boolean drawDeadlineTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        final RecyclerView bannerContainer = activity.findViewById(R.id.rvDayScheduleBannerRecyclerView);
        View bannerView = getBannerViewByBannerTooltipType(bannerContainer, tooltipType);
        if (bannerView != null) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, bannerView, R.string.tooltip_text_deadline, Gravity.BOTTOM, R.drawable.arw_day_basic_3, 75.0f, 0.0f, 10.0f, 0.0f, 0);
            return true;
        }
        return false;
    }

    private boolean drawNewAuctionTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        final RecyclerView bannerContainer = activity.findViewById(R.id.rvDayScheduleBannerRecyclerView);
        View bannerView = getBannerViewByBannerTooltipType(bannerContainer, tooltipType);
        if (bannerView != null) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, bannerView, R.string.tooltip_text_new_auction, Gravity.BOTTOM, R.drawable.arw_day_basic_3, 75.0f, 0.0f, 5, 0.0f, 0);
            return true;
        }
        return false;
    }

    /**
     * The interval time-off pool toggle must exist and be visible; an invisible or gone toggle
     * counts as not found.
     */
    private boolean drawITOPTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        View itopView = activity.findViewById(R.id.tvDayScheduleIntervalTimeOfPoolToggle);
        if (itopView != null && itopView.getVisibility() == View.VISIBLE) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, itopView, R.string.tooltip_text_itop, Gravity.BOTTOM, R.drawable.arw_day_basic_4, -80.0f, 0.0f, 0, 5, 0);
            return true;
        }
        return false;
    }

    /**
     * Targets the same toggle view as the ITOP drawer. drawTooltip sends this type to
     * drawTextView, which needs that view to be a TextView.
     */
    private boolean drawNetStaffingTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        View itopView = activity.findViewById(R.id.tvDayScheduleIntervalTimeOfPoolToggle);
        if (itopView != null && itopView.getVisibility() == View.VISIBLE) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, itopView, 0, 0, 0, 0, 0, 0, 0, 0);
            return true;
        }
        return false;
    }

    private boolean drawStackedAuctionTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        final RecyclerView bannerContainer = activity.findViewById(R.id.rvDayScheduleBannerRecyclerView);
        View bannerView = getBannerViewByBannerTooltipType(bannerContainer, tooltipType);
        if (bannerView != null) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, bannerView, R.string.tooltip_text_stacked_auction, Gravity.BOTTOM, R.drawable.arw_day_basic_3, 75.0f, 0.0f, 5.0f, 0.0f, 0);
            return true;
        }
        return false;
    }

    private boolean drawAuctionWithBidsTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        final RecyclerView bannerContainer = activity.findViewById(R.id.rvDayScheduleBannerRecyclerView);
        View bannerView = getBannerViewByBannerTooltipType(bannerContainer, tooltipType);
        if (bannerView != null) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, bannerView, R.string.view_all_of_the_bids_you_have_submitted, Gravity.BOTTOM, R.drawable.arw_day_basic_3, 80.0f, 0.0f, 0.0f, 0.0f, 0);
            return true;
        }
        return false;
    }

    private boolean drawBannerSwapPostTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        final RecyclerView bannerContainer = activity.findViewById(R.id.rvDayScheduleBannerRecyclerView);
        View bannerView = getBannerViewByBannerTooltipType(bannerContainer, tooltipType);
        if (bannerView != null) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, bannerView, R.string.tooltip_text_swap_post, Gravity.BOTTOM, R.drawable.arw_day_basic_3, 80.0f, 0.0f, 0.0f, 0.0f, 0);
            return true;
        }
        return false;
    }

    /**
     * Draws the calendar circle image in the middle of the container with a CENTER-gravity arrow.
     * The arrow moves 20 dp right and 80 dp down, and the text moves 30 dp up.
     */
    private boolean drawCalendarTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        RecyclerView rvCalendarFragmentRecyclerView = activity.findViewById(R.id.rvCalendarFragmentRecyclerView);
        if (rvCalendarFragmentRecyclerView != null) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, rvCalendarFragmentRecyclerView, R.string.the_underline_indicates_you_have_scheduled_activities, Gravity.CENTER, R.drawable.arw_month_view_2, 0f, -30f, 20f, 80f, 0f);
            return true;
        }
        return false;
    }

    /**
     * Needs the bid list to have an adapter with at least one item and to be idle; an empty or
     * scrolling list returns false.
     */
    private boolean drawDragAndDropTooltip(final TooltipType tooltipType, Activity activity, RelativeLayout dialogContainer) {
        RecyclerView rvAuctionBidsShiftBidsList = activity.findViewById(R.id.rvAuctionBidsShiftBidsList);
        if (rvAuctionBidsShiftBidsList == null || rvAuctionBidsShiftBidsList.getAdapter() == null || rvAuctionBidsShiftBidsList.getAdapter().getItemCount() <= 0 || rvAuctionBidsShiftBidsList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return false;
        }

        RecyclerView.LayoutManager layoutManager = rvAuctionBidsShiftBidsList.getLayoutManager();
        int firstVisibleItemPosition;
        int lastVisibleItemPosistion;
        View dragHandle = null;
        // Only LinearLayoutManager is handled; with any other manager, dragHandle stays null and
        // the method returns false.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            lastVisibleItemPosistion = linearLayoutManager.findLastCompletelyVisibleItemPosition();


            // Scans the fully visible rows from the top and stops at the first one whose ivDrag
            // handle is visible. A row without a visible handle resets dragHandle, so an invisible
            // handle from the last row checked is never used.
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosistion; i++) {

                View view = layoutManager.findViewByPosition(i);
                if (view == null) {
                    continue;
                }
                dragHandle = view.findViewById(R.id.ivDrag);
                if (dragHandle != null && dragHandle.getVisibility() == View.VISIBLE) {
                    break;
                }
                dragHandle = null;
            }
        }

        if (dragHandle != null) {
            disableTooltipForFutureRuns(tooltipType);
            drawTooltip(tooltipType, activity, dialogContainer, dragHandle, R.string.to_reorder_the_list_drag_a_bid_up_or_down, Gravity.LEFT, R.drawable.ic_drag, -10f, 0f, -10f, 0f, 0f);
            return true;
        }
        return false;
    }

    private View getBannerViewByBannerTooltipType(RecyclerView bannerContainer, TooltipType bannerTooltipType) {

        // TooltipManager supplies the set of banner details that match the type. An empty set or a
        // missing banner list returns null.
        Set<BannerEntity.DetailedInfo> detailedInfos = TooltipManager.getInstance().getBannerTypeInfoByTooltipBannerType(bannerTooltipType);

        if (detailedInfos.size() > 0 && bannerContainer != null) {
            // Assumes the adapter is a BannerAdapter; the cast throws ClassCastException for any
            // other adapter.
            BannerAdapter bannerAdapter = (BannerAdapter) bannerContainer.getAdapter();
            if (bannerAdapter != null) {
                for (int i = 0; i < bannerAdapter.getItemCount(); i++) {
                    BannerEntity.DetailedInfo myAuctionTypeInfo = bannerAdapter.getMyAuctionTypeInfoByPosition(i);
                    // Takes the first adapter position that matches the set. If that position has
                    // no bound view holder, for example because it is off screen, null is returned
                    // even when a later position also matches.
                    if (myAuctionTypeInfo != null && detailedInfos.contains(myAuctionTypeInfo)) {
                        RecyclerView.ViewHolder holder = bannerContainer.findViewHolderForAdapterPosition(i);
                        return holder != null ? holder.itemView : null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Centers the button in its FrameLayout parent and clears its margins. A null listener, a null
     * button or any other layout params type leaves the button unchanged.
     */
    private void repositionButtonToCenter() {
        if (this.mListener == null) {
            return;
        }
        Button button = this.mListener.getButton();
        if (button == null) {
            return;
        }
        ViewGroup.LayoutParams existedlayoutParams = button.getLayoutParams();
        if (existedlayoutParams instanceof FrameLayout.LayoutParams == false) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) existedlayoutParams;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(0, 0, 0, 0);
        button.setLayoutParams(layoutParams);
        button.requestLayout();
    }

    /**
     * Called for each confirmation and after a failed draw. It shows the next type, or asks the
     * listener to dismiss when none is left or no activity or container is available.
     */
    public void onGotItClicked() {
        if (!showNextTooltip()) {
            if (this.mListener != null) {
                this.mListener.onDismissDialogRequest();
            }
        }
    }

    /**
     * Callbacks the host dialog provides. getDialogActivity and getDialogContainer are queried on
     * every step and may return null, in which case showNextTooltip draws nothing.
     */
    protected interface TooltipDataListener {
        Activity getDialogActivity();

        RelativeLayout getDialogContainer();

        void onDismissDialogRequest();

        Button getButton();
    }
}
