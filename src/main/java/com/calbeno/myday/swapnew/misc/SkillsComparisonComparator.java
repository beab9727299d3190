/*
 * Orders skill comparisons by who holds each skill, so that a sorted list puts shared skills first
 * and skills only the current user holds ahead of skills only the peer holds. The compare method
 * tests each combination of the two holder flags on both arguments explicitly and returns -1, 1 or
 * 0. SkillsHelper uses it to sort the list it builds when constructed.
 */
package com.calbeno.myday.swapnew.misc;

import com.calbeno.myday.swapnew.data.SkillComparison;

import java.util.Comparator;

public class SkillsComparisonComparator implements Comparator<SkillComparison> {

    /**
     * Reads only isCurrentUserHasSkill and isPeerHasSkill on each argument; the skill itself and
     * its name play no part in the order.
     */
    @Override
    public int compare(SkillComparison skillComparison, SkillComparison anotherSkillComparison) {

        //Both employees has the skill are always first.
        if(skillComparison.isCurrentUserHasSkill() && skillComparison.isPeerHasSkill() &&
                anotherSkillComparison.isCurrentUserHasSkill() && anotherSkillComparison.isPeerHasSkill())
            return 0;
        // A shared skill sorts before any entry that is not shared: this case and the next two
        // cover the current-user-only, peer-only and neither-holds cases on the right.
        if(skillComparison.isCurrentUserHasSkill() && skillComparison.isPeerHasSkill() &&
                anotherSkillComparison.isCurrentUserHasSkill() && !anotherSkillComparison.isPeerHasSkill())
            return -1;
        if(skillComparison.isCurrentUserHasSkill() && skillComparison.isPeerHasSkill() &&
                !anotherSkillComparison.isCurrentUserHasSkill() && anotherSkillComparison.isPeerHasSkill())
            return -1;
        if(skillComparison.isCurrentUserHasSkill() && skillComparison.isPeerHasSkill() &&
                !anotherSkillComparison.isCurrentUserHasSkill() && !anotherSkillComparison.isPeerHasSkill())
            return -1;

        //Skills not shared by both employees come after shared ones.
        if(!skillComparison.isCurrentUserHasSkill() && skillComparison.isPeerHasSkill() &&
                anotherSkillComparison.isCurrentUserHasSkill() && anotherSkillComparison.isPeerHasSkill())
            return 1;
        // Mirror of the earlier shared cases, so a shared skill on the right always wins over a
        // non-shared one on the left.
        if(skillComparison.isCurrentUserHasSkill() && !skillComparison.isPeerHasSkill() &&
                anotherSkillComparison.isCurrentUserHasSkill() && anotherSkillComparison.isPeerHasSkill())
            return 1;
        if(!skillComparison.isCurrentUserHasSkill() && !skillComparison.isPeerHasSkill() &&
                anotherSkillComparison.isCurrentUserHasSkill() && anotherSkillComparison.isPeerHasSkill())
            return 1;

        //Skills has only current employee are before skills has only peer employee.
        if(skillComparison.isCurrentUserHasSkill() && !skillComparison.isPeerHasSkill() &&
                !anotherSkillComparison.isCurrentUserHasSkill() && anotherSkillComparison.isPeerHasSkill()) {
            return -1;
        }
        if(!skillComparison.isCurrentUserHasSkill() && skillComparison.isPeerHasSkill() &&
                anotherSkillComparison.isCurrentUserHasSkill() && !anotherSkillComparison.isPeerHasSkill()) {
            return 1;
        }
        // Entries in the same holder category compare as equal, leaving their relative order to
        // the sort.
        if(skillComparison.isCurrentUserHasSkill() && !skillComparison.isPeerHasSkill() &&
            anotherSkillComparison.isCurrentUserHasSkill() && !anotherSkillComparison.isPeerHasSkill()) {
            return 0;
        }
        if(!skillComparison.isCurrentUserHasSkill() && skillComparison.isPeerHasSkill() &&
            !anotherSkillComparison.isCurrentUserHasSkill() && anotherSkillComparison.isPeerHasSkill()) {
            return 0;
        }
        if(!skillComparison.isCurrentUserHasSkill() && !skillComparison.isPeerHasSkill() &&
                !anotherSkillComparison.isCurrentUserHasSkill() && !anotherSkillComparison.isPeerHasSkill()) {
            return 0;
        }

        // Any pair not matched above, for example a current-user-only skill against one neither
        // employee holds, also compares as equal.
        return 0;
    }
}
