/*
 * Declares no callbacks; implementers have nothing to provide.
 */
package com.calbeno.verintsdk.login.listeners;

public interface CalbenoMainActivityCallbacks {

}
