package com.calbeno.myday.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner that tells its listeners whether a selection was made after the user opened the popup.
 */
public class SelectSpinner extends AppCompatSpinner {

    /**
     * Listen when user wish to open the spinner popup
     */
    public static interface OnSelectSpinnerListener {

        /**
         * Called when an item is selected.
         *
         * @param fromUser true if the selection follows the user opening the popup
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id, boolean fromUser);

        /**
         * Called when user press spinner button.
         */
        public void onOpenSelectMenu();

    }

    /**
     * The caller's listener is kept here because the superclass slot holds the internal
     * dispatching listener.
     */
    private AdapterView.OnItemSelectedListener mOnItemSelectedListener;
    private boolean mIsUserOpen;
    private int mPositionOnOpen;
    private List<OnSelectSpinnerListener> mOnSelectSpinnerListeners;

    private void registerEvents() {
        // super bypasses the override below, so the internal listener is the one actually
        // installed.
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The plain listener receives every selection, whatever triggered it.
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(parent, view, position, id);
                }
                if (mOnSelectSpinnerListeners != null) {
                    if (mIsUserOpen) {
                        for (OnSelectSpinnerListener listener : mOnSelectSpinnerListeners) {
                            listener.onItemSelected(parent, view, position, id, true);
                        }
                        // Only the first selection after an open counts as from the user; later
                        // ones report false until the popup is opened again.
                        mIsUserOpen = false;
                    } else {
                        for (OnSelectSpinnerListener listener : mOnSelectSpinnerListeners) {
                            listener.onItemSelected(parent, view, position, id, false);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onNothingSelected(parent);
                }
            }
        });
    }

    public SelectSpinner(Context context) {
        super(context);
        registerEvents();
    }

    public SelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerEvents();
    }

    public SelectSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerEvents();
    }

    @Override
    public boolean performClick() {
        // Must be set before super.performClick opens the popup.
        mIsUserOpen = true; // Signal to onItemSelected() that a new selection will be done by user
        mPositionOnOpen = getSelectedItemPosition();
        if (mOnSelectSpinnerListeners != null) {
            for (OnSelectSpinnerListener listener : mOnSelectSpinnerListeners) {
                listener.onOpenSelectMenu();
            }
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The popup has closed. If the user left the selection as it was (dismissed or picked the
        // same item) no selection event follows, so the next one is not from the user.
        if (hasWindowFocus && getSelectedItemPosition() == mPositionOnOpen) {
            mIsUserOpen = false;
        }
    }

    /**
     * @param listener Receives the selection events forwarded by this spinner
     */
    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        // Does not call super, so the internal dispatcher stays installed; a second call replaces
        // the first listener.
        mOnItemSelectedListener = listener;
    }

    public void addOnSelectSpinnerListener(OnSelectSpinnerListener listener) {
        // Created on first add; a null list means no listener was ever added.
        if (mOnSelectSpinnerListeners == null) {
            mOnSelectSpinnerListeners = new ArrayList<>();
        }
        mOnSelectSpinnerListeners.add(listener);
    }
}
