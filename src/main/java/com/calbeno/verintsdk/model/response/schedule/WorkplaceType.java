/*
 * Names where work takes place and maps server text to one of these values.
 */
package com.calbeno.verintsdk.model.response.schedule;

public enum WorkplaceType {
    OFFICE, HOME, OFFICE_HOME, UNKNOWN;

    private static class Constants {
        private static final String OFFICE = "office";
        private static final String HOME = "home";
    }

    /**
     * Matches "home" or "office" regardless of case. Null or any other text, such as
     * "office_home", gives UNKNOWN, so this method never returns OFFICE_HOME.
     */
    public static WorkplaceType toWorkPlaceType(String workplaceType) {
        WorkplaceType name = UNKNOWN;

        if (workplaceType != null) {
            if (Constants.HOME.equalsIgnoreCase(workplaceType)) {
                name = HOME;
            } else if (Constants.OFFICE.equalsIgnoreCase(workplaceType)) {
                name = OFFICE;
            }
        }
        return name;
    }
}
