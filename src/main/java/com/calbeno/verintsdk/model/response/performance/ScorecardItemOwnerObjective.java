/*
 * Owner row of an objective, stored in scorecard_objective_owner with a cascading foreign key to
 * its ScorecardItemObjective.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ScorecardItemOwnerObjective.TABLE_NAME)
public class ScorecardItemOwnerObjective extends ScorecardItemOwner {

    public static final String TABLE_NAME = "scorecard_objective_owner";

    public static final String COLUMN_NAME_FOREIGN_KEY_OBJECTIVE = "foreign_key_objective";

    /**
     * Set through setObjective. Deleting the parent objective row removes this owner where SQLite
     * enforces foreign keys.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_OBJECTIVE, foreign = true, columnDefinition =
            "integer references scorecard_objective(primary_key_id) on delete cascade")
    private ScorecardItemObjective mObjective;

    public void setObjective(ScorecardItemObjective objective) {
        this.mObjective = objective;
    }

    @Override
    public String toString() {
        // The objective's toString prints only the owner count, so printing it here does not loop
        // back.
        return "ScorecardItemOwnerObjective{" +
                "mObjective=" + mObjective +
                '}';
    }
}
