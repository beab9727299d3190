/*
 * Compound vertical layout that shows a time-off request's status history as a chat-like list of
 * message bubbles under an optional header. setMessages takes the sender of the first history
 * entry as the local user. It then appends one inflated bubble per entry: the right-aligned layout
 * for that sender and the left-aligned one for everyone else. The container and header are looked
 * up only in onFinishInflate, so that must have run before setMessages, addNewMessage or
 * setHeaderVisible is called.
 */
package com.calbeno.myday.timeoff.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbeno.myday.R;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.List;

public class TimeOffMessagesView extends LinearLayout {

    private ViewGroup mContainerMessages;
    private View mHeader;
    private String mMeUsername;

    public TimeOffMessagesView(Context context) {
        super(context);
        init(context);
    }

    public TimeOffMessagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeOffMessagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_time_off_section_messages, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContainerMessages = (ViewGroup) this.findViewById(R.id.llTimeOffSectionContainerMessages);
        mHeader = this.findViewById(R.id.tvTimeOffSectionMessagesHeader);
    }

    /**
     * The list is walked from last to first, so [A, B, C] adds bubbles C, B, A. Existing bubbles
     * are kept, and a second call appends after them. An empty list adds nothing and keeps any
     * earlier mMeUsername.
     */
    public void setMessages(List<StatusHistory> messages) {
        if (messages == null) {
            return;
        }
        if (messages.size() > 0) {
            mMeUsername = messages.get(0).getModifiedBy();
        }

        for (int i = messages.size() - 1; i >= 0; i--) {
            this.addNewMessage(messages.get(i));
        }
    }

    private boolean isMyMessage(StatusHistory message) {
        // TextUtils.equals treats two nulls as equal, so a null modifier matches a null
        // first-entry modifier.
        return TextUtils.equals(mMeUsername, message.getModifiedBy());
    }

    public void setHeaderVisible(boolean visible) {
        mHeader.setVisibility(visible ? VISIBLE : GONE);
    }

    private View viewFromStatusHistory(StatusHistory message) {
        int layoutResId = isMyMessage(message) ?
                R.layout.layout_comment_message_item_right :
                R.layout.layout_comment_message_item_left;
        View rootView = inflate(getContext(), layoutResId, null);
        ((TextView) rootView.findViewById(R.id.tvMessageText)).setText(StringUtils.fromHtmlWithoutTableSupport(message.getComments()));
        ((TextView) rootView.findViewById(R.id.tvMessageDateTime)).setText(DateTimeHelper.getInstance().toDateTime(message.getChangeDate(), DateFormat.MEDIUM, DateFormat.SHORT));
        return rootView;
    }

    public void addNewMessage(StatusHistory message) {
        mContainerMessages.addView(viewFromStatusHistory(message));
    }

}
