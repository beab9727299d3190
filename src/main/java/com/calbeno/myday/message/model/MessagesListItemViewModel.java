/*
 * Adapts one Message to a list row for data binding: author, text, subject, a relative sent date,
 * a priority icon and a read flag. A click on the row reports the message id. Replacing the
 * message announces every bindable property, so a reused row refreshes fully.
 */
package com.calbeno.myday.message.model;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.message.adapter.OnItemClickListener;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.message.MessageStatus;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class MessagesListItemViewModel extends BaseObservable {

    private Message mMessage;
    private OnItemClickListener mListener;

    public MessagesListItemViewModel(Message message, OnItemClickListener listener) {
        setMessage(message);
        mListener = listener;
    }

    public void setMessage(Message message) {
        mMessage = message;

        // Every derived property is announced, because all of them are read from this single
        // message field.
        notifyPropertyChanged(BR.author);
        notifyPropertyChanged(BR.text);
        notifyPropertyChanged(BR.subject);
        notifyPropertyChanged(BR.sentDate);
        notifyPropertyChanged(BR.priorityIcon);
        notifyPropertyChanged(BR.messageRead);
    }

    @Bindable
    public String getAuthor() {
        return mMessage.getSourceName();
    }

    @Bindable
    public String getText() {
        return mMessage.getMessageText();
    }

    @Bindable
    public String getSubject() {
        return mMessage.getSubject();
    }

    @Bindable
    public String getSentDate() {
        return getDate(mMessage.getDateSent());
    }

    @Bindable
    public Drawable getPriorityIcon() {
        if (mMessage != null) {
            // No icon is returned for a null message, or for a priority that the mapping has no
            // resource for.
            Integer iconResourceId = ResourceMappingUtils.getIconFromMessagePriority(mMessage.getPriority());

            if (iconResourceId != null) {
                return ContextCompat.getDrawable(MyApplication.getContext(), iconResourceId);
            }
        }

        return null;
    }

    @Bindable
    public boolean isMessageRead() {
        return mMessage != null && mMessage.getStatus() == MessageStatus.READ;
    }

    private String getDate(Date sendDate) {
        // The checks run in order. A missing date gives the unknown label, then today and
        // yesterday are tried, and anything older falls back to the locale's short date format.
        if (sendDate == null) {
            return StringUtils.getStringFromRes(R.string.unknown);
        }

        if (DateUtils.isToday(sendDate.getTime())) {
            return StringUtils.getStringFromRes(R.string.today);
        } else if (isYesterday(sendDate)) {
            return StringUtils.getStringFromRes(R.string.yesterday);
        } else {
            return DateFormat.getDateInstance(DateFormat.SHORT).format(sendDate);
        }
    }

    private boolean isYesterday(final Date date) {
        // The yesterday window runs from S, the start-of-day instant that DateTimeHelper gives for
        // now, back one calendar day. For now on the 10th at 15:00, S is the 10th 00:00 and the
        // lower bound is the 9th 00:00. The 9th 08:00 counts, the 9th 00:00 counts through the
        // equals test, and the 10th 00:00 does not.
        Calendar startCalendar = Calendar.getInstance();
        Date now = new Date();
        Date startOfDay = DateTimeHelper.getInstance().getBeginningOfTheDay(now);
        startCalendar.setTime(startOfDay);
        Calendar endCalendar = (Calendar) startCalendar.clone();
        endCalendar.add(Calendar.DAY_OF_YEAR, -1);

        return (date.before(startCalendar.getTime()) && date.after(endCalendar.getTime())) || date.equals(endCalendar.getTime());
    }

    public void onClick(View view) {
        // The click is ignored when there is no listener or no message.
        if (mListener != null && mMessage != null) {
            mListener.onItemClicked(mMessage.getId());
        }
    }
}
