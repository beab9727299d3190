/*
 * Orders tooltip types by enum declaration order, so earlier declared types sort first.
 */
package com.calbeno.myday.tooltip.comparator;

import com.calbeno.myday.tooltip.TooltipType;

import java.util.Comparator;

/**
 * Custom comparator by enum priority
 */
public final class TooltipComparator implements Comparator<TooltipType>
{
  @Override
  public int compare(final TooltipType tooltipType1, final TooltipType tooltipType2)
  {
    // Ordinals are non-negative, so this subtraction cannot overflow.
    return tooltipType1.ordinal() - tooltipType2.ordinal();
  }
}
