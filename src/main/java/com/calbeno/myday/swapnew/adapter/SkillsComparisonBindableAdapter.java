/*
 * Contract for a skill comparison list adapter. setData supplies the items and getIndexByItemId
 * maps an id to a position. The five setters pass in display settings and privilege flags.
 */
package com.calbeno.myday.swapnew.adapter;

import com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment;

public interface SkillsComparisonBindableAdapter<T> {

    int getIndexByItemId(final int id);

    void setData(T item);

    void setCurrentUserPickupsShift(final boolean value);

    void setTabType(SkillsComparisonTabFragment.SkillTab tabType);

    void setViewPersonalSkillsPrivilegeGranted(final boolean granted);

    void setViewEmployeesSkillsPrivilegeGranted(final boolean granted);

    void setSkillComparisonBorderColor(final int skillComparisonBorderColor);
}
