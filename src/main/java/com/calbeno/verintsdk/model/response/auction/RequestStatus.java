/*
 * Enum with no constants, so no RequestStatus value can exist.
 */
package com.calbeno.verintsdk.model.response.auction;

public enum RequestStatus {
    ;
}
