/*
 * Callbacks for the notes list load: start, then finish with success.
 */
package com.calbeno.myday.swap.view;

public interface SwapPostDetailsNotesListener {
    void onSwapPostDetailsNotesDataLoadStarted();
    void onSwapPostDetailsNotesDataLoadFinished(boolean successfully);
}
