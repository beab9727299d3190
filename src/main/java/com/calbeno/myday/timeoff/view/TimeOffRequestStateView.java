/*
 * Badge view that shows a time-off request status as text with a leading icon inside a colored
 * border. The border is one layer of the state_border drawable, fetched once in onFinishInflate.
 * setStatusCode later recolors that layer and fills the text and icon from ResourceMappingUtils
 * lookups.
 */
package com.calbeno.myday.timeoff.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calbeno.myday.R;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;

public class TimeOffRequestStateView extends RelativeLayout {

    private TextView mTvState;
    private GradientDrawable mBorderDrawable;

    public TimeOffRequestStateView(Context context) {
        super(context);
        init(context);
    }

    public TimeOffRequestStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeOffRequestStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_time_off_request_state, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvState = (TextView) findViewById(R.id.tvTimeOffState);
        // mutate() gives this view its own drawable state, so recoloring the border does not
        // change other views that load state_border. The casts require that drawable to be a layer
        // list with a gradient layer whose id is border.
        LayerDrawable backgroundDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.state_border).mutate();
        mBorderDrawable = (GradientDrawable) backgroundDrawable.findDrawableByLayerId(R.id.border);
        setBackground(backgroundDrawable);
    }

    public void setStatusCode(MyRequestStatusCode statusCode) {
        // A null code leaves the previous text, icon and color in place.
        if (statusCode != null) {
            int resId = ResourceMappingUtils.getImageResourceFromStatusCode(statusCode);
            int color = ResourceMappingUtils.getColorFromStatusCode(statusCode);
            String desc = ResourceMappingUtils.getDescriptionFromStatusCode(statusCode);

            mTvState.setText(desc);
            mTvState.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
            mBorderDrawable.setColor(color);
        }
    }
}
