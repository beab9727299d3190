package com.calbeno.myday;

/**
 * Empty marker class for data binding.
 */
public class DataBindingTriggerClass {
}
