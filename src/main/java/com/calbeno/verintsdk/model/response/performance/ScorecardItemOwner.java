/*
 * Shared base type for the objective, KPI and EDM owner row classes; it adds nothing to
 * ScorecardItem.
 */
package com.calbeno.verintsdk.model.response.performance;

public class ScorecardItemOwner extends ScorecardItem {
}
