/*
 * SwappableEmployeesWrapper holds a swap-candidate reply: the current user, the candidate
 * employees and the settings of their organisations. The first call to getEmployeeItems, made
 * directly or through toString, copies the partial pickup and swap flags from each organisation's
 * settings onto its employees. After that the list is returned as it is, so later changes to
 * either list are not reconciled.
 */
package com.calbeno.verintsdk.model.response.swap;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.organization.OrganizationSettings;

import java.util.List;

public class SwappableEmployeesWrapper {
    @SerializedName ("id")
    private int mEmployeeId;

    @SerializedName ("currentUser")
    private Employee mCurrentUser;

    @SerializedName ("employees")
    private List<Employee> mEmployeeItems;

    @SerializedName ("orgSettings")
    private List<OrganizationSettings> mOrganizationSettingsItems;

    /**
     * Set once the settings have been applied, so the copy runs only on the first read.
     */
    private boolean mEmployeeOrgSettingsInitialized;

    /**
     * For each pair whose ids match, the settings' partial-shift flags are copied onto the
     * employee. For example, settings with id 7 update every employee in organisation 7. If two
     * settings share an id, the later one in the list wins, and employees matched by no settings
     * keep their current flags.
     */
    private void initEmployeeOrgSettings() {
        if (mOrganizationSettingsItems != null && mEmployeeItems != null) {
            // Init server settings for each employee according to his organization.
            for (OrganizationSettings settings : mOrganizationSettingsItems) {
                for (Employee employee : mEmployeeItems) {
                    if (employee.getOrganizationId() == settings.getId()) {
                        employee.setAllowPartialShiftPickup(settings.isAllowPartialShiftPickup());
                        employee.setAllowPartialShiftSwap(settings.isAllowPartialShiftSwap());
                    }
                }
            }
        }
        // The flag is set even when either list is null, so lists supplied later through the
        // setters are returned without the settings applied.
        mEmployeeOrgSettingsInitialized = true;
    }

    public Employee getCurrentUser() {
        return mCurrentUser;
    }

    public int getEmployeeId() {
        return mEmployeeId;
    }

    /**
     * Reading the employees the first time changes them by applying their organisation's flags.
     */
    public List<Employee> getEmployeeItems() {
        if (!mEmployeeOrgSettingsInitialized) {
            initEmployeeOrgSettings();
        }
        return mEmployeeItems;
    }

    public List<OrganizationSettings> getOrganizationSettingsItems() {
        return mOrganizationSettingsItems;
    }

    public void setCurrentUser(Employee currentUser) {
        mCurrentUser = currentUser;
    }

    public void setEmployeeId(int employeeId) {
        mEmployeeId = employeeId;
    }

    public void setEmployeeItems(List<Employee> employeeItems) {
        mEmployeeItems = employeeItems;
    }

    public void setOrganizationSettingsItems(List<OrganizationSettings> organizationSettingsItems) {
        mOrganizationSettingsItems = organizationSettingsItems;
    }

    @Override
    public String toString() {
        // Uses getEmployeeItems rather than the field, so printing the wrapper also applies the
        // organisation settings if that has not happened yet.
        return "SwappableEmployeesWrapper{" +
               "mEmployeeId=" + mEmployeeId +
               ", mCurrentUser=" + mCurrentUser +
               ", mEmployeeItems=" + getEmployeeItems() +
               ", mOrganizationSettingsItems=" + mOrganizationSettingsItems +
               '}';
    }
}
