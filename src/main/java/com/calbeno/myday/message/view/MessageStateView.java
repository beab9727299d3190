/*
 * Compact badge that shows a message priority as text, with an optional leading icon, over a
 * layered border background. Every constructor inflates the layout into the view itself.
 * onFinishInflate then looks up the text view and the border layer, and setMessagePriority fills
 * them.
 */
package com.calbeno.myday.message.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calbeno.myday.R;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.verintsdk.model.response.message.MessagePriority;

public class MessageStateView extends RelativeLayout {

    private TextView mTvState;
    private GradientDrawable mBorderDrawable;

    public MessageStateView(Context context) {
        super(context);
        init(context);
    }

    public MessageStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessageStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        inflate(context, R.layout.layout_time_off_request_state, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvState = (TextView) findViewById(R.id.tvTimeOffState);

        // The border layer is kept so its fill colour can change later without replacing the
        // background.
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.state_border);
        mBorderDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.border);

        setBackground(layerDrawable);
    }

    public void setMessagePriority(final MessagePriority messagePriority) {
        // A null priority leaves the view unchanged. This relies on onFinishInflate having run,
        // since that sets both fields.
        if (messagePriority != null) {
            Integer iconId = ResourceMappingUtils.getIconFromMessagePriority(messagePriority);
            String description = ResourceMappingUtils.getDescriptionFromMessagePriority(messagePriority);

            mTvState.setText(description);
            // The icon is placed on the start side only when the priority maps to a resource;
            // otherwise any earlier icon stays.
            if (iconId != null) {
                mTvState.setCompoundDrawablesWithIntrinsicBounds(
                        iconId, 0, 0, 0);
            }

            // The colour is the same for every priority.
            mBorderDrawable.setColor(ContextCompat.getColor(getContext(), R.color.bright_blue));
        }
    }
}
