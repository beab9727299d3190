package com.calbeno.myday.util;

import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.util.WFOHelper;

import java.util.Iterator;
import java.util.List;

/**
 * Employee name and scope helpers for the swap screens. Provided as an application-scoped instance
 * by HelpersModule.
 */
public class EmployeeHelper {

    /**
     * Upper-cased first letters of the first and last words of the name, e.g. "John Smith" gives
     * "JS" and "Anna" gives "A". Commas count as separators, so "Smith, John" gives "SJ". A null or
     * blank name gives "".
     */
    public String getNameInitials(final String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }

        final String[] words = name.trim().split("[\\s,]+");
        final StringBuilder initials = new StringBuilder();
        initials.append(words[0].charAt(0));
        if (words.length > 1) {
            initials.append(words[words.length - 1].charAt(0));
        }
        return initials.toString().toUpperCase();
    }

    public String getNameInitials(final Employee employee) {
        return getNameInitials(employee.getName());
    }

    /**
     * Removes, in place, the employees of organizations whose schedules the user may not view. As
     * for the swap request menu item, the mobile privilege decides from WFO 15.2.7 on and the web
     * privilege before it. A null list is left alone.
     */
    public void filterOutEmployeesByOrgScope(final List<Employee> employees) {
        if (employees == null) {
            return;
        }

        final boolean orgSchedulesMobilePrivilegeSupported =
                WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_7);

        final Iterator<Employee> iterator = employees.iterator();
        while (iterator.hasNext()) {
            final int organizationId = iterator.next().getOrganizationId();
            final boolean granted = orgSchedulesMobilePrivilegeSupported
                    ? PrivilegeHelper.isViewOrganizationSchedulesForMobileGranted(organizationId)
                    : PrivilegeHelper.isViewOrganizationSchedulesForWebGranted(organizationId);
            if (!granted) {
                iterator.remove();
            }
        }
    }
}
