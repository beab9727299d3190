/*
 * Drives the information screen. The nested InfoRequest exposes bindable section flags and the
 * summary list. Clicks become InfoState values on LiveData for the fragment to act on. When the
 * tab becomes visible, the view model fetches time-off summaries and the unread message count from
 * DataManager. The summary fetch posts SHOW_SUMMARY_LOADER, stores the filtered list in mRequest
 * and, when done, posts HIDE_SUMMARY_LOADER and hides the section if the list is empty. When the
 * tab is hidden, analytics are logged using view state read through the listener.
 */
package com.calbeno.myday.information;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.calbeno.myday.BR;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.databinding.FragmentInfoBinding;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.NotificationHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.listener.SummaryResponseListener;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.message.MessageStatus;
import com.calbeno.verintsdk.model.response.summarie.Summary;
import com.calbeno.verintsdk.model.response.summarie.SummaryResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InfoViewModel extends BaseViewModel  {

    /**
     * Set once in the constructor, which rejects null.
     */
    private InfoDataListener mListener;

    /**
     * Created lazily by getState, so the fragment and setState share one instance.
     */
    private MutableLiveData<InfoState> mState;

    /**
     * The object the layout binds to; it is created once in the constructor and holds the section
     * flags and summary data.
     */
    public final InfoRequest mRequest;

    /**
     * Stays 0 until the first message load succeeds.
     */
    private int mUnreadMessagesCount;

    /**
     * Bindable holder for the section flags and summary list; each setter notifies only its own BR
     * property.
     */
    public static class InfoRequest extends BaseViewModel {

        private boolean mMessagesSectionVisible;
        private boolean mPersonalTimeOffSummaryVisible;
        private boolean mDebugSectionVisible;
        private List<Summary> mData;


        public InfoRequest(final boolean isMessagesSectionVisible, final boolean isPersonalTimeOffSummaryVisible, final boolean isDebugSectionVisible) {

            mMessagesSectionVisible = isMessagesSectionVisible;
            mPersonalTimeOffSummaryVisible = isPersonalTimeOffSummaryVisible;
            mDebugSectionVisible = isDebugSectionVisible;
        }

        @Bindable
        public boolean getIsMessagesSectionVisible() {
            return mMessagesSectionVisible;
        }

        public void setMessagesSectionVisible(final boolean isVisible) {

            mMessagesSectionVisible = isVisible;
            notifyPropertyChanged(BR.isMessagesSectionVisible);

            // Turning the messages section on or off is also saved to Prefs.
            Prefs.setMessageEnabled(mMessagesSectionVisible);
        }

        @Bindable
        public boolean getIsPersonalTimeOffSummaryVisible() {
            return mPersonalTimeOffSummaryVisible;
        }

        public void setPersonalTimeOffSummaryVisible(boolean isVisible) {

            mPersonalTimeOffSummaryVisible = isVisible;
            notifyPropertyChanged(BR.isPersonalTimeOffSummaryVisible);
        }


        @Bindable
        public boolean getIsDebugSectionVisible() {
            return mDebugSectionVisible;
        }

        public void setDebugSectionVisible(final boolean isVisible) {

            mDebugSectionVisible = isVisible;
            notifyPropertyChanged(BR.isDebugSectionVisible);

            // Reapplies the stored preference under the new debug flag. With debug off and the
            // preference true, the helper is set to false, but notifications are not cancelled
            // because the argument is true.
            setIsAnalyticsViaNotificationsEnabled(Prefs.isShowAnalyticsViaNotificationEnabled());
        }

        @Bindable
        public boolean getIsAnalyticsViaNotificationsEnabled() {
           // True only while the debug section is visible and the helper has notifications
           // enabled.
           return mDebugSectionVisible && getAnalyticsHelper().isNotificationsEnabled();
        }

        public void setIsAnalyticsViaNotificationsEnabled(boolean isEnabled) {

            // The helper gets debug AND isEnabled, so it cannot turn on while debug is hidden.
            // Cancelling depends only on the argument.
            getAnalyticsHelper().setNotificationsEnabled(mDebugSectionVisible && isEnabled);
            notifyPropertyChanged(BR.isAnalyticsViaNotificationsEnabled);

            if(!isEnabled)
                NotificationHelper.getInstance().cancelAllNotifications();
        }

        @Bindable
        public List<Summary> getData() {
            return mData;
        }

        /**
         * Private, but the outer class can still call it because InfoRequest is nested.
         */
        private void setData(List<Summary> apiData) {

            mData = apiData;
            notifyPropertyChanged(BR.data);
        }
    }

    protected interface InfoDataListener {

        FragmentInfoBinding getInfoBinding();
    }

    public InfoViewModel(InfoDataListener listener,
                         final boolean messagesScreenVisible,
                         final boolean timeOffSummaryVisible,
                         final boolean debugSectionVisible) {

        // Fails fast, so later listener checks never see null from construction.
        if(listener == null)
            throw new IllegalArgumentException("Provided listener is null");

        mListener = listener;

        mRequest = new InfoRequest(messagesScreenVisible, timeOffSummaryVisible, debugSectionVisible);
    }

    @SuppressWarnings("WeakerAccess")
    public enum InfoState {
        UNKNOWN,
        PROCEED_TO_LICENSE_AGREEMENT,
        PROCEED_TO_MESSAGES_ACTIVITY,
        PROCEED_TO_WALKTHROUGH_ACTIVITY,
        PROCEED_TO_SIGN_OUT,
        VIBRATE_ON_MAIN_ACTION,
        SHOW_SUMMARY_LOADER,
        HIDE_SUMMARY_LOADER
    }

    /**
     * Lazily created on first call; both the fragment's observer and setState go through here.
     */
    public MutableLiveData<InfoViewModel.InfoState>  getState() {

        if(mState == null)
            mState = new MutableLiveData<>();

        return mState;
    }

    private void setState(InfoViewModel.InfoState state) {
        // LiveData.setValue must run on the main thread, so every caller, including the
        // DataManager callbacks below, has to be on it.
        getState().setValue(state);
    }


    public void onSignOutClick() {

        // Both values are set synchronously, so an active observer sees the vibration before the
        // sign-out.
        setState(InfoState.VIBRATE_ON_MAIN_ACTION);
        setState(InfoState.PROCEED_TO_SIGN_OUT);
    }


    public void onWalkthroughClick() {
        setState(InfoState.PROCEED_TO_WALKTHROUGH_ACTIVITY);
    }

    public void onMessagesClick() {
        setState(InfoState.PROCEED_TO_MESSAGES_ACTIVITY);
    }

    public void onLicenseAgreementClick() {
        setState(InfoState.PROCEED_TO_LICENSE_AGREEMENT);
    }


    public String getMessagesCount() {

       // An unread count of 3 gives "(3)".
       return  "(" + mUnreadMessagesCount + ")";
    }

    /**
     * Counts the unread messages of the list the app keeps. The binding rereads the count only on
     * a whole-object change.
     */
    private void updateMessagesCount() {

        DataManager.getInstance().getMessages(new DataManager.OnDataReceivedListener<Message>() {
            @Override
            public void onSuccess(List<Message> data, Object... extras) {

                // A null list leaves the previous count in place.
                if(data == null)
                    return;

                int count = 0;
                for (Message message : data) {
                    // Any status other than READ counts; for example, statuses READ, READ and one
                    // other give 1.
                    if(message.getStatus() != MessageStatus.READ)
                        count++;
                }

                mUnreadMessagesCount = count;
                notifyChange();
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onDone(boolean allLoaded, boolean fromCache, Exception finalResultIfError) {

            }
        }, false);
    }


    public String getApplicationDetails() {

        final Resources resources = MyApplication.getContext().getResources();
        // Builds version label, version name, two spaces, build label and version code; the
        // default locale decides how the number is written.
        return String.format(Locale.getDefault(), "%s %s  %s %d", resources.getString(R.string.version), BuildConfig.VERSION_NAME,
                resources.getString(R.string.build), BuildConfig.VERSION_CODE);
    }

    protected void onFragmentBecameVisibleFromUserPerspective() {

        // Summaries are fetched only with the privilege, but the message count and the page-view
        // start are always requested.
        if(PrivilegeHelper.isViewPersonalTimeOffSummaryGranted()) {
            updateSummaryData();
        }

        updateMessagesCount();
        reportAnalyticsPageView(true);
    }

    protected void onFragmentBecameInvisibleFromUserPerspective() {

        // Info stats read the fragment's binding, so they are reported before the page-view end.
        if(mListener != null)
            reportAnalyticsInfoStats();

        reportAnalyticsPageView(false);
    }

    private void reportAnalyticsInfoStats() {

        final Map<String, String> params = new HashMap<>();
        // Passing true makes the count 0 whenever the summary wrapper is not visible.
        params.put("NumOfTimeoffSummaryItems", String.valueOf(getTimeOffSummaryCount(true)));
        params.put("IsTimeoffSummaryPresented", getAnalyticsHelper().analyticsValueFromBoolean(isTimeOffSummaryShown()));

        getAnalyticsHelper().logEvent("InfoStats", params, false);
    }


    private void reportAnalyticsPageView(final boolean isBegin) {

        if(isBegin)
            getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewInfo");
        else
            getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewInfo", "1");

    }
    private void updateSummaryData() {

        // The loader is shown before the request so the list shows only the loader row while
        // waiting.
        setState(InfoState.SHOW_SUMMARY_LOADER);

        DataManager.getInstance().getSummary(new SummaryResponseListener() {

            // Drops entries that have both an id and an activity category id; an entry missing
            // either is kept. For example, {id 1, no category} and {id 2, category 5} leave only
            // the first. Null input gives an empty list.
            private List<Summary> removeCategoryChildren(final Collection<Summary> data) {

                final List<Summary> summary = new ArrayList<>();

                if(null != data) {

                    for (Summary s : data) {

                        if(s.getId() != null && s.getActivityCategoryId() != null)
                           continue;

                        summary.add(s);
                    }
                }

                return summary;
            }

            @Override
            public void onResponseReceived(SummaryResponse response) {

                // Any missing link in the chain goes to onErrorReceived, which does nothing, so
                // mData keeps whatever an earlier load stored.
                if(response != null && response.getSummaryWrapper() != null && response.getSummaryWrapper().getTimeOff() != null &&
                   response.getSummaryWrapper().getTimeOff().getSummaryCollection() != null) {

                    final List<Summary> apiData = removeCategoryChildren(response.getSummaryWrapper().getTimeOff().getSummaryCollection());

                    if(mRequest != null) {

                        mRequest.setData(apiData);
                    }

                } else {
                    onErrorReceived(new VolleyError("Received response but it is null or empty"));
                }
            }

            @Override
            public void onErrorReceived(VolleyError error) {


            }

            @Override
            public void onDoneResponse(boolean successful, boolean empty, VolleyError error) {
                // The loader is hidden and visibility recomputed here, tied to completion rather
                // than to a successful parse.
                super.onDoneResponse(successful, empty, error);
                setState(InfoState.HIDE_SUMMARY_LOADER);

                onDataLoaded();
            }
        });
    }


    private boolean isTimeOffSummaryShown() {

        // False when there is no binding or wrapper, so analytics then report the section as not
        // presented.
        boolean isVisible = false;

        if(mListener != null) {
            final FragmentInfoBinding parent = mListener.getInfoBinding();

            if (parent != null && parent.llInfoTimeOffSummaryWrapper != null) {
                isVisible = parent.llInfoTimeOffSummaryWrapper.getVisibility() == View.VISIBLE;
            }
        }

        return isVisible;
    }


    private int getTimeOffSummaryCount(final boolean isVisibleOnly) {

        // A null mRequest or null data counts as 0 items.
        int dataSize = mRequest != null && mRequest.getData() != null ?  mRequest.getData().size() : 0;

        // With isVisibleOnly, 4 items and a hidden wrapper give 0; without it, they give 4.
        return isVisibleOnly ? isTimeOffSummaryShown() ? dataSize : 0 : dataSize;
    }


    private void updateTimeOffSummaryVisibility() {

        // The section is shown only when the stored list has at least one entry; null data hides
        // it.
        boolean isEmpty = getTimeOffSummaryCount(false) == 0;
        mRequest.setPersonalTimeOffSummaryVisible(!isEmpty);
    }

    private void onDataLoaded() {

        updateTimeOffSummaryVisibility();
    }
}
