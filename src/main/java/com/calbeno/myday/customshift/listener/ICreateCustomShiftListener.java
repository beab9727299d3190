/*
 * Adds nothing of its own; create screens get every editable listener callback.
 */
package com.calbeno.myday.customshift.listener;

public interface ICreateCustomShiftListener extends IEditableCustomShiftListener {
}
