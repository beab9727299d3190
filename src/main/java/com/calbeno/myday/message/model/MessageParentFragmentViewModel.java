/*
 * Backs the swipeable message pager. The item list is fetched lazily the first time a bound view
 * reads it. Each successful fetch replaces the list and then either announces the selected message
 * id again or navigates back when that message is absent. The page transformer is installed only
 * on that selection, and each page change shows a toast with the 1-based page number and the total
 * count. When the pager is opened from a push, the fetch shows a loading state and passes that
 * flag on to DataManager.
 */
package com.calbeno.myday.message.model;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.calbeno.myday.BR;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.message.adapter.DepthPageTransformer;
import com.calbeno.myday.message.navigator.Navigator;
import com.calbeno.myday.swapnew.misc.TrimmedOnPageChangeListener;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class MessageParentFragmentViewModel extends BaseMessagesFragmentViewModel {

    public static final String TAG = MessagePageFragmentViewModel.class.getSimpleName();

    private List<Message> mItems;
    private int mSelectedItemId;
    /**
     * String resource that is formatted with the 1-based page number and the total message count
     * for the page toast.
     */
    private final int mMessageResourceId;
    private boolean mLoading;
    private ViewPager.OnPageChangeListener mListener;
    private ViewPager.PageTransformer mPageTransformer;
    private boolean mFromPush;

    public MessageParentFragmentViewModel(Navigator navigator, String title, final int selectedItemId, final int messageResourceId, final boolean fromPush) {
        super(navigator, title);
        mSelectedItemId = selectedItemId;
        mMessageResourceId = messageResourceId;
        mFromPush = fromPush;
    }

    private void setItems(List<Message> items) {
        mItems = items;
        notifyPropertyChanged(BR.items);
    }

    @Bindable
    public List<Message> getItems() {
        // The first read returns an empty list at once and starts a fetch; the result arrives
        // later through setItems and a BR.items notification.
        if (mItems == null) {
            mItems = new ArrayList<>();
            updateData();
        }
        return mItems;
    }

    @Bindable
    public int getSelectedItemId() {
        return mSelectedItemId;
    }

    public void setSelectedItemId(final int id) {
        mSelectedItemId = id;
        notifyPropertyChanged(BR.selectedItemId);
        // Each selection installs a new DepthPageTransformer, so the pager has no transformer
        // until a fetch finds the selected message.
        setPageTransformer(new DepthPageTransformer());
    }

    private void setLoading(boolean loading) {
        mLoading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public boolean isLoading() {
        return mLoading;
    }

    @Bindable
    public ViewPager.PageTransformer getPageTransformer() {
        return mPageTransformer;
    }

    private void setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        mPageTransformer = pageTransformer;
        notifyPropertyChanged(BR.pageTransformer);
    }

    private void updateData() {
        // Only a pager opened from a push shows loading; onDone clears it under the same
        // condition.
        if (mFromPush) {
            setLoading(true);
        }

        DataManager.getInstance().getMessages(new DataManager.OnDataReceivedListener<Message>() {
            @Override
            public void onSuccess(List<Message> items, Object... params) {
                if (items == null) {
                    onError(new VolleyError("Received response but it is null"));
                    return;
                }

                setItems(items);

                // When the selected message is not in the fetched list, the screen leaves through
                // navigateBack.
                if (isSelectedItemExists()) {
                    setSelectedItemId(mSelectedItemId);
                } else {
                    onBackClick(null);
                }
            }

            @Override
            public void onError(Exception exception) {
                Logger.e(TAG, "UpdateData onError", exception);
            }

            @Override
            public void onDone(boolean success, boolean hasCachedData, Exception exception) {
                if (mFromPush) {
                    setLoading(false);
                }
            }
        }, mFromPush);
    }

    private boolean isSelectedItemExists() {
        // True only when the current list holds a message with mSelectedItemId; a null or empty
        // list counts as missing.
        if (mItems != null && mItems.size() > 0) {
            for (Message message : mItems) {
                if (message.getId() == mSelectedItemId) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onBackClick(View view) {
        if (getNavigator() != null) {
            getNavigator().navigateBack();
        }
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        if (mListener == null) {
            // Created once and reused, so repeated bindings get the same listener instance.
            mListener = new TrimmedOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // ViewPager positions start at 0 but the toast counts from 1, so position 2 of
                    // 5 messages reads as 3 of 5.
                    showPositionToast(position + 1);
                }
            };
        }
        return mListener;
    }

    private String getPageToastMessageText(final int position, final int totalItems) {
        return StringUtils.getStringFromRes(mMessageResourceId, position, totalItems);
    }

    private void showPositionToast(final int position) {
        if (mItems != null) {
            String messageText = getPageToastMessageText(position, mItems.size());
            // A null string from StringUtils means no toast is shown.
            if (messageText != null) {
                ToastUtils.show(messageText);
            }
        }
    }
}
