/*
 * Lets an observed view say which tooltips apply and when observation stops.
 */
package com.calbeno.myday.tooltip;

import java.util.List;

public interface TooltipObserverCallback {

    boolean shouldRemoveObserverFromView();

    List<TooltipType> getObservedViewTooltips();

}
