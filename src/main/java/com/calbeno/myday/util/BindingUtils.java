package com.calbeno.myday.util;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.calbeno.actionablecalendar.calendar.EventIndicatorView;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.alert.Alert;
import com.calbeno.myday.customshift.adapter.SelectableAdapter;
import com.calbeno.myday.databinding.LayoutSwapErrorItemBinding;
import com.calbeno.myday.databinding.LayoutSwapScheduleEventItemBinding;
import com.calbeno.myday.message.adapter.BindableAdapter;
import com.calbeno.myday.message.adapter.MessagesAdapter;
import com.calbeno.myday.message.adapter.OnItemClickListener;
import com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel;
import com.calbeno.myday.swapnew.SwapScheduleEventViewModel;
import com.calbeno.myday.swapnew.adapter.SkillsComparisonBindableAdapter;
import com.calbeno.myday.swapnew.data.SkillComparison;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;
import com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;

import java.util.List;

/**
 * Static helpers the BindingImpl classes call for view properties that have no setter of their
 * own: adapter data, selections, listeners, layout params and rows built from lists. Lists are
 * handed to the adapter already set on the view; a view without such an adapter is left as it is.
 */
public class BindingUtils {

    //region RecyclerView

    /**
     * Hands the data to the list's {@link BindableAdapter}.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setRecyclerViewProperties(RecyclerView recyclerView, T data) {
        if (recyclerView.getAdapter() instanceof BindableAdapter) {
            ((BindableAdapter<T>) recyclerView.getAdapter()).setData(data);
        }
    }

    /**
     * Scrolls the list to the selected row.
     */
    public static void setRecyclerViewProperties(RecyclerView recyclerView, int selectedIndex) {
        recyclerView.scrollToPosition(selectedIndex);
    }

    public static void setRecyclerViewProperties(RecyclerView recyclerView, OnItemClickListener listener) {
        if (recyclerView.getAdapter() instanceof MessagesAdapter) {
            ((MessagesAdapter) recyclerView.getAdapter()).setOnListItemClickListener(listener);
        }
    }

    /**
     * The adapter applies its settings to rows at the next setData, so the data goes last.
     */
    @SuppressWarnings("unchecked")
    public static void setRecyclerViewProperties(RecyclerView recyclerView, List<SkillComparison> items,
                                                 SkillsComparisonTabFragment.SkillTab tabType,
                                                 boolean currentUserPickupsShift,
                                                 boolean viewPersonalSkillsPrivilegeGranted,
                                                 boolean viewEmployeesSkillsPrivilegeGranted,
                                                 int skillComparisonBorderColor) {
        if (recyclerView.getAdapter() instanceof SkillsComparisonBindableAdapter) {
            SkillsComparisonBindableAdapter<List<SkillComparison>> adapter =
                    (SkillsComparisonBindableAdapter<List<SkillComparison>>) recyclerView.getAdapter();
            adapter.setTabType(tabType);
            adapter.setCurrentUserPickupsShift(currentUserPickupsShift);
            adapter.setViewPersonalSkillsPrivilegeGranted(viewPersonalSkillsPrivilegeGranted);
            adapter.setViewEmployeesSkillsPrivilegeGranted(viewEmployeesSkillsPrivilegeGranted);
            adapter.setSkillComparisonBorderColor(skillComparisonBorderColor);
            adapter.setData(items);
        }
    }

    //endregion

    //region ViewPager

    /**
     * Hands the pages to the pager's {@link BindableAdapter}.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setViewPagerProperties(ViewPager viewPager, List<T> items) {
        if (viewPager.getAdapter() instanceof BindableAdapter) {
            ((BindableAdapter<List<T>>) viewPager.getAdapter()).setData(items);
        }
    }

    /**
     * Moves the pager to the page of the item with this id; an id not in the adapter moves nothing.
     */
    public static void setViewPagerProperties(ViewPager viewPager, int selectedItemId) {
        if (viewPager.getAdapter() instanceof BindableAdapter) {
            final int index = ((BindableAdapter<?>) viewPager.getAdapter()).getIndexByItemId(selectedItemId);
            if (index != -1) {
                viewPager.setCurrentItem(index);
            }
        }
    }

    /**
     * A listener bound again is not added twice.
     */
    public static void setViewPagerProperties(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        if (listener != null) {
            viewPager.removeOnPageChangeListener(listener);
            viewPager.addOnPageChangeListener(listener);
        }
    }

    public static void setPageTransformerProperties(ViewPager viewPager, ViewPager.PageTransformer pageTransformer) {
        viewPager.setPageTransformer(true, pageTransformer);
    }

    //endregion

    //region Spinner

    /**
     * Replaces the items of the spinner's {@link SelectableAdapter}.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setSpinnerProperties(Spinner spinner, List<T> items) {
        if (spinner.getAdapter() instanceof SelectableAdapter) {
            SelectableAdapter<T> adapter = (SelectableAdapter<T>) spinner.getAdapter();
            adapter.clear();
            if (items != null) {
                adapter.addAll(items);
            }
        }
    }

    /**
     * Selects the position and marks it in the adapter, so its drop-down row is shown bold.
     */
    public static void setSpinnerProperties(Spinner spinner, int selectedPosition) {
        if (spinner.getAdapter() instanceof SelectableAdapter) {
            ((SelectableAdapter<?>) spinner.getAdapter()).setSelectedPosition(selectedPosition);
        }
        spinner.setSelection(selectedPosition);
    }

    //endregion

    //region Containers filled from lists

    /**
     * One LayoutSwapScheduleEventItemBinding row per event.
     */
    public static void setScheduleEventsContainerData(LinearLayout container, List<ScheduleEvent> scheduleEvents) {
        container.removeAllViews();
        if (scheduleEvents == null) {
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (ScheduleEvent scheduleEvent : scheduleEvents) {
            LayoutSwapScheduleEventItemBinding binding = LayoutSwapScheduleEventItemBinding.inflate(inflater, container, true);
            binding.setViewModel(new SwapScheduleEventViewModel(scheduleEvent));
        }
    }

    /**
     * One LayoutSwapErrorItemBinding row per error message.
     */
    public static void setErrorContainerData(LinearLayout container, List<String> errors) {
        container.removeAllViews();
        if (errors == null) {
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (String error : errors) {
            LayoutSwapErrorItemBinding binding = LayoutSwapErrorItemBinding.inflate(inflater, container, true);
            binding.setError(error);
        }
    }

    /**
     * One text row per alert showing its long message. The row layout, whose root is a TextView,
     * is item_request_alert unless another one is given.
     */
    public static void setAlertsContainerData(LinearLayout container, List<Alert> alerts, Integer itemLayoutResourceId) {
        container.removeAllViews();
        if (alerts == null) {
            return;
        }

        final int layoutResourceId = itemLayoutResourceId != null ? itemLayoutResourceId : R.layout.item_request_alert;
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (Alert alert : alerts) {
            TextView alertView = (TextView) inflater.inflate(layoutResourceId, container, false);
            alertView.setText(alert.getLongMessage());
            container.addView(alertView);
        }
    }

    /**
     * One bound row per history entry, with the last row marked as such. The row layout is
     * item_request_status_history unless another one with a viewModel variable is given.
     */
    public static void setStatusHistoryContainerData(LinearLayout container, List<StatusHistory> statusHistories, Integer itemLayoutResourceId) {
        container.removeAllViews();
        if (statusHistories == null) {
            return;
        }

        final int layoutResourceId = itemLayoutResourceId != null ? itemLayoutResourceId : R.layout.item_request_status_history;
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        final int count = statusHistories.size();
        for (int i = 0; i < count; i++) {
            StatusHistoryViewModel viewModel = new StatusHistoryViewModel(statusHistories.get(i));
            viewModel.setLastItem(i == count - 1);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResourceId, container, true);
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    //endregion

    //region Layout swapped at run time

    /**
     * Replaces the container's content with the given layout; 0 leaves it empty.
     */
    public static void setLayout(FrameLayout container, int layoutResourceId) {
        container.removeAllViews();
        if (layoutResourceId != 0) {
            DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutResourceId, container, true);
        }
    }

    /**
     * Sets the view model on the binding of the layout that setLayout put in the container. The
     * status is what picks that layout, so the model is set again whenever it changes.
     */
    public static void setVariable(FrameLayout container, SwapRequestDetailsFragmentVM viewModel, MyRequestStatusCode status) {
        if (container.getChildCount() == 0) {
            return;
        }

        ViewDataBinding binding = DataBindingUtil.getBinding(container.getChildAt(0));
        if (binding != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    //endregion

    //region Layout params

    public static void setLayoutMarginTop(Space space, float marginTop) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) space.getLayoutParams();
        params.topMargin = (int) marginTop;
        space.setLayoutParams(params);
    }

    public static void setLayoutWidth(Button button, int width) {
        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.width = width;
        button.setLayoutParams(params);
    }

    /**
     * Keeps a wrap_content button inside its constraints while it shares the row.
     */
    public static void setConstrainedWidth(Button button, boolean constrained) {
        if (button.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) button.getLayoutParams();
            params.constrainedWidth = constrained;
            button.setLayoutParams(params);
        }
    }

    /**
     * Adds the system window insets of the chosen sides to the view's own padding, e.g. the bottom
     * one so the content stays above the keyboard and the navigation bar.
     */
    public static void applySystemWindows(ConstraintLayout view, Boolean applyLeft, Boolean applyTop, Boolean applyRight, boolean applyBottom) {
        final int paddingLeft = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(paddingLeft + (Boolean.TRUE.equals(applyLeft) ? insets.getSystemWindowInsetLeft() : 0),
                    paddingTop + (Boolean.TRUE.equals(applyTop) ? insets.getSystemWindowInsetTop() : 0),
                    paddingRight + (Boolean.TRUE.equals(applyRight) ? insets.getSystemWindowInsetRight() : 0),
                    paddingBottom + (applyBottom ? insets.getSystemWindowInsetBottom() : 0));
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    //endregion

    //region Other view properties

    public static void setEditTextProperties(EditText editText, TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public static void setEditTextProperties(EditText editText, TextWatcher textWatcher) {
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    public static void setSwipeRefreshLayoutProperties(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public static void setEventIndicatorViewBadge(EventIndicatorView eventIndicatorView, int badgeResourceId) {
        eventIndicatorView.setBadge(badgeResourceId);
    }

    public static void setEventIndicatorViewImage(EventIndicatorView eventIndicatorView, int imageResourceId) {
        eventIndicatorView.setImage(imageResourceId);
    }

    /**
     * Tints the border image with a color resource; 0 (no view model) clears the tint.
     */
    public static void setBorderColor(ImageView imageView, int colorResourceId) {
        if (colorResourceId == 0) {
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorResourceId));
        }
    }

    //endregion
}
