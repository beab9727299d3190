/*
 * The host's spinner selection, for Robolectric only: a shadow registered in
 * robolectric.properties in place of Robolectric's own, which calls the item-selected listener at
 * once on every setSelection, even for the position already selected. A device tells the listener
 * only on the next layout and only when the position changed; with this shadow the real
 * AbsSpinner code runs and does just that (an observer that selects the spinner from the
 * listener's own update would otherwise call itself without end).
 */
package com.calbeno.host;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

@Implements(AbsSpinner.class)
public class ShadowSpinnerSelection extends ShadowAdapterView {
}
