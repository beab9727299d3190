package com.calbeno.myday.schedule.listener;

/**
 * Tells whether the implementer works in limited mode or not
 */
public interface ModeConfigurable {
  /**
   * Implementers decide for themselves when limited mode applies.
   */
  boolean isLimitedMode();
}
