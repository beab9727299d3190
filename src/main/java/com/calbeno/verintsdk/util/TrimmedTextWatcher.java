package com.calbeno.verintsdk.util;

import android.text.TextWatcher;

/**
 * Empty before and on change callbacks leave only afterTextChanged for subclasses to implement.
 */
public abstract class TrimmedTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Override if desired
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Override if desired
    }

}
