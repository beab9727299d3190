/*
 * Lists the smiley moods a view can show, with UNKNOWN available when no mood applies.
 */
package com.calbeno.myday.swapnew.data;

public enum SmileyType
{
    UNKNOWN,
    HAPPY,
    NEUTRAL,
    SAD
}
