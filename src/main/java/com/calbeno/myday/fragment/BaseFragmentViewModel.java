/*
 * Forwards a toolbar layout id to the listener given at construction, but only when the id is not
 * 0, which stands for no layout.
 */
package com.calbeno.myday.fragment;

import androidx.annotation.LayoutRes;

public class BaseFragmentViewModel {

    private static final int EMPTY_RESOURCE = 0;

    private BaseFragmentDataListener mListener;

    public BaseFragmentViewModel(final BaseFragmentDataListener listener) {

        if (listener == null) {
            // Rejecting null here means mListener is never null afterwards.
            throw new IllegalArgumentException("Provided listener is null");
        }

        mListener = listener;
    }

    public void initToolbar(final int toolbarLayoutId) {
        // Example: initToolbar(0) returns without a call, while any other id reaches
        // onReplaceToolbarLayout.
        if (toolbarLayoutId != EMPTY_RESOURCE
                && mListener != null) {
            mListener.onReplaceToolbarLayout(toolbarLayoutId);
        }
    }

    protected interface BaseFragmentDataListener {

        /**
         * Fragments may override toolbars by themselves.
         *
         * @param layoutId layout to replace in the underlying toolbar container.
         */
        void onReplaceToolbarLayout(@LayoutRes int layoutId);
    }
}
