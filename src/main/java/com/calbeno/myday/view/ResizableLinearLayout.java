/*
 * A LinearLayout that judges whether the soft keyboard is shown by comparing each proposed height
 * with the first laid-out height. The first measure after the view has a positive height stores
 * that height. Any later measure offering less reports shown, and any other reports hidden, to
 * every registered listener.
 */
package com.calbeno.myday.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ResizableLinearLayout extends LinearLayout {

    public interface OnSoftKeyboardListener {

        /**
         * Listener for software (virtual) keyboard state changes
         */
        public void onSoftwareKeyboardStateChanged(final boolean shown);
    }

    /**
     * Stays -1 until a measure runs after the view has a nonzero height.
     */
    private int mFullScreenHeight = -1;

    private final List<OnSoftKeyboardListener> mOnSoftKeyboardVisibilityChangedListeners = new ArrayList<>();

    public ResizableLinearLayout(Context context) {
        super(context);
    }

    public ResizableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnSoftKeyboardVisibilityChangedListener(OnSoftKeyboardListener onSoftKeyboardVisibilityChangedListener) {
        mOnSoftKeyboardVisibilityChangedListeners.add(onSoftKeyboardVisibilityChangedListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int proposedheight = MeasureSpec.getSize(heightMeasureSpec);

        final int actualHeight = getHeight();

        // Recorded only once; later changes in the view's size never update it.
        if(mFullScreenHeight == -1 && actualHeight > 0)
        {
            mFullScreenHeight = actualHeight;
        }

        // E.g. a stored 1920 and a proposed 1100 reports shown; while the value is still -1 this
        // always reports hidden.
        if(mFullScreenHeight > proposedheight)
        {
            // Listeners are called on every measure, not only on a change, so they can receive the
            // same state many times.
            notifyListeners(true);
        }
        else
        {
            notifyListeners(false);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void notifyListeners(boolean opened) {

        for (OnSoftKeyboardListener listener : mOnSoftKeyboardVisibilityChangedListeners){
            listener.onSoftwareKeyboardStateChanged(opened);
        }
    }
}
