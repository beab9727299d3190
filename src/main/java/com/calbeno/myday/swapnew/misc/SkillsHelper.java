/*
 * Works out which skills a current user and a peer each hold on a given date and rates how well
 * the two match. The constructor filters each employee's skill list down to skills effective on
 * that employee's date. It merges the two lists into one SkillComparison per skill id with holder
 * flags, sorts that with SkillsComparisonComparator, then derives a smiley rating from the result.
 * The effective lists kept by the constructor also feed getSkillsComparison, which rates a list of
 * schedule skills, while getSmileyType with arguments works only from what it is given.
 */
package com.calbeno.myday.swapnew.misc;

import com.calbeno.myday.swapnew.data.SkillComparison;
import com.calbeno.myday.swapnew.data.SmileyType;
import com.calbeno.verintsdk.model.response.employee.EffectiveDate;
import com.calbeno.verintsdk.model.response.employee.Skill;
import com.calbeno.verintsdk.model.response.schedule.ScheduleSkill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SkillsHelper {

    /**
     * Set by initSmileyFromSkillsComparison, so a later public call to that method replaces the
     * rating computed in the constructor.
     */
    private SmileyType mSmileyType;
    private final Date mCurrentEmployeeDateToCheck;
    private final Date mPeerDateToCheck;
    private List<Skill> mPeerSkills;
    private List<Skill> mCurrentUserSkills;
    /**
     * Both effective lists are filled in initAllSkillComparisons and are read later by
     * getSkillsComparison and the getters.
     */
    private List<Skill> mCurrentUserEffectiveSkills;
    private List<Skill> mPeerEffectiveSkills;
    private List<SkillComparison> mSkillComparisons;

    /**
     * Perform a find differences of skills from a current employee to a peer employee.
     * This implementation assumes that the same date is used for checking the effective date.
     * @param userSkills - List of Skills of the user
     * @param peerSkills - List of Skills of the peer
     * @param currentDateToCheck - Date to check for both employees
     */
    public SkillsHelper(final List<Skill> userSkills, final List<Skill> peerSkills, Date currentDateToCheck) {
        // Uses one date for both employees by passing it twice to the four-argument constructor.
        this(userSkills, peerSkills, currentDateToCheck, currentDateToCheck);
    }

    /**
     * Perform a find differences of skills from a current employee to a peer employee.
     * This implementation assumes that diff dates are used for checking the effective date.
     * for each employee.
     * @param userSkills - List of Skills of the user
     * @param peerSkills - List of Skills of the peer
     * @param currentDateToCheck - Date to check of the user
     * @param peerDateToCheck - Date to check of the peer
     */
    public SkillsHelper(final List<Skill> userSkills, final List<Skill> peerSkills, Date currentDateToCheck, Date peerDateToCheck) {

        // The raw lists may be null; getEffectiveSkillsByTimePeriods treats null as having no
        // skills.
        mCurrentUserSkills = userSkills;
        mPeerSkills = peerSkills;
        mCurrentEmployeeDateToCheck = currentDateToCheck;
        mPeerDateToCheck = peerDateToCheck;
        // Must run before the smiley step, because it is what assigns mSkillComparisons.
        initAllSkillComparisons();
        initSmileyFromSkillsComparison(mSkillComparisons);
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in later calls.
     */
    public List<SkillComparison> getSkillComparisons() {
        return mSkillComparisons;
    }

    public SmileyType getSmileyType() {
        return mSmileyType;
    }

    /**
     * Builds a skills comparison for a list of schedule skills, using the effective skills
     * of the current employee and the peer.
     * @param originalSkills - List of schedule skills.
     * @return  List of a skills comparison.
     */
    public List<SkillComparison> getSkillsComparison(List<ScheduleSkill> originalSkills) {
        // Each result holds a new Skill carrying only the schedule skill's id and name, with
        // holder flags looked up by id in the stored effective lists; duplicate schedule skills
        // give duplicate entries.
        List<SkillComparison> skillComparisons = new ArrayList<>();
        for(ScheduleSkill originalSkill : originalSkills) {
            Skill skill = new Skill();
            skill.setId(originalSkill.getId());
            skill.setSkillName(originalSkill.getName());
            skillComparisons.add(new SkillComparison(skill,
                    hasSkill(mCurrentUserEffectiveSkills, originalSkill.getId()),
                    hasSkill(mPeerEffectiveSkills, originalSkill.getId())));
        }
        return skillComparisons;
    }

    /**
     * Sorts in place: entries where isBothHasSkill is true come first and entries where
     * isNoOneHasSkill is true come last. Among the rest, entries the current user holds come first
     * when isCurrentEmployeeSelected is true and last otherwise, and ties are broken by
     * case-sensitive skill name.
     */
    public void sortSkillsComparisons(List<SkillComparison> skillComparisons, final boolean isCurrentEmployeeSelected) {
        Collections.sort(skillComparisons, (skillComparison, anotherSkillComparison) -> {
            //Both employees has the skill
            if (skillComparison.isBothHasSkill() && !anotherSkillComparison.isBothHasSkill()) return -1;
            if (!skillComparison.isBothHasSkill() && anotherSkillComparison.isBothHasSkill())  return 1;

            //No one has this skill
            if (skillComparison.isNoOneHasSkill() && !anotherSkillComparison.isNoOneHasSkill()) return 1;
            if (!skillComparison.isNoOneHasSkill() && anotherSkillComparison.isNoOneHasSkill())  return -1;

            //Skills has only current employee
            if (skillComparison.isCurrentUserHasSkill() && !anotherSkillComparison.isCurrentUserHasSkill())
                return isCurrentEmployeeSelected ? -1 : 1;
            if (!skillComparison.isCurrentUserHasSkill() && anotherSkillComparison.isCurrentUserHasSkill())
                return isCurrentEmployeeSelected ? 1 : -1;

            //Same skill holders, order by name
            return skillComparison.getSkill().getSkillName().compareTo(anotherSkillComparison.getSkill().getSkillName());
        });
    }

    /**
     * Linear scan by id that stops at the first match; a null list counts as holding nothing.
     */
    private boolean hasSkill(List<Skill> skills, int skillId) {
        boolean result = false;
        if (skills != null) {
            for (Skill skill : skills) {
                if (skill.getId() == skillId) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Keeps list order and returns an empty list, never null, when skills is null.
     */
    private List<Skill> getEffectiveSkillsByTimePeriods(List<Skill> skills, Date dateToCheck) {
        List<Skill> effectiveSkills = new ArrayList<>();
        if (skills != null) {
            for (Skill skill : skills) {
                if (isSkillEffectiveOnDate(skill, dateToCheck)) {
                    effectiveSkills.add(skill);
                }
            }
        }
        return effectiveSkills;
    }

    /**
     * Returns the first entry with a matching id, or null when none matches or the list is null.
     */
    private SkillComparison getSkillComparisonBySkillId(List<SkillComparison> list, final int skillId) {
        SkillComparison result = null;
        if (list != null) {
            for (SkillComparison model : list) {
                if (model.getSkill().getId() == skillId) {
                    result = model;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Example: user effective {A, B} and peer effective {B, C} give A (user only), B (both) and C
     * (peer only), which sort to B, A, C.
     */
    private void initAllSkillComparisons() {
        List<SkillComparison> skillComparisons = new ArrayList<>();
        mCurrentUserEffectiveSkills = new ArrayList<>(getEffectiveSkillsByTimePeriods(mCurrentUserSkills, mCurrentEmployeeDateToCheck));
        mPeerEffectiveSkills = new ArrayList<>(getEffectiveSkillsByTimePeriods(mPeerSkills, mPeerDateToCheck));

        // User skills go in first as user-only entries; each peer skill then either marks the
        // matching entry as shared or is appended as peer-only.
        for (Skill currentEmployeeSkill : mCurrentUserEffectiveSkills) {
            skillComparisons.add(new SkillComparison(currentEmployeeSkill, true, false));
        }
        for (Skill peerSkill : mPeerEffectiveSkills) {
            // Only the first entry with the id is updated, so a duplicate id in the user's list
            // leaves a second user-only entry.
            SkillComparison foundSkillComparison = getSkillComparisonBySkillId(skillComparisons, peerSkill.getId());
            if(foundSkillComparison !=null) {
                foundSkillComparison.setPeerHasSkill(true);
            }else {
                skillComparisons.add(new SkillComparison(peerSkill, false, true));
            }
        }
        Collections.sort(skillComparisons, new SkillsComparisonComparator());
        mSkillComparisons = skillComparisons;
    }

    /**
     * A period with both ends covers the half-open range [start, end): with start 10:00 and end
     * 18:00, 18:00 itself is not covered. A missing end means open-ended, a missing start means
     * not effective, and a null dateToCheck throws NullPointerException.
     */
    private boolean isSkillEffectiveOnDate (final EffectiveDate effectiveDate, final Date dateToCheck) {
        boolean result = false;
        if (effectiveDate != null) {
            if (effectiveDate.getStartDate() != null && effectiveDate.getEndDate() != null) {
                if (dateToCheck.getTime() >= effectiveDate.getStartDate().getTime()
                        && dateToCheck.getTime() < effectiveDate.getEndDate().getTime()) {
                    result = true;
                }
            } else if (effectiveDate.getStartDate() != null) {
                if (dateToCheck.getTime() >= effectiveDate.getStartDate().getTime()) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * A skill is effective when any of its effective dates covers the date; a null skill or a null
     * date list gives false.
     */
    private boolean isSkillEffectiveOnDate (final Skill skill, final Date dateToCheck) {
        boolean result = false;
        if (skill != null && skill.getEffectiveDates() != null) {
            for (EffectiveDate effectiveDate : skill.getEffectiveDates()) {
                result = isSkillEffectiveOnDate(effectiveDate, dateToCheck);
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Rates the list: empty gives UNKNOWN, all shared gives HAPPY, some shared gives NEUTRAL and
     * none shared gives SAD. For example, three entries with one shared give NEUTRAL. The result
     * is also stored in mSmileyType.
     */
    public SmileyType initSmileyFromSkillsComparison(final List<SkillComparison> skillComparisons) {
        SmileyType smileyType = SmileyType.UNKNOWN;
        if (skillComparisons.size() > 0) {
            boolean hasCommonSkills = false;
            boolean hasNoneCommonSkills = false;
            for (SkillComparison skillComparison : skillComparisons) {
                if (skillComparison.isCurrentUserHasSkill() && skillComparison.isPeerHasSkill()) {
                    hasCommonSkills = true;
                } else {
                    hasNoneCommonSkills = true;
                }
            }

            if (hasCommonSkills && !hasNoneCommonSkills) {
                smileyType = SmileyType.HAPPY;
            } else if (hasCommonSkills) {
                smileyType = SmileyType.NEUTRAL;
            } else {
                smileyType = SmileyType.SAD;
            }
        }
        mSmileyType = smileyType;
        return smileyType;
    }

    /**
     * Counts the required skills found by id in employeeSkills, with no effective-date filtering:
     * all found gives HAPPY, none found gives SAD, otherwise NEUTRAL. For example, 2 of 3 found
     * gives NEUTRAL, and an empty required list gives UNKNOWN. It leaves mSmileyType unchanged.
     */
    public SmileyType getSmileyType(final List<Skill> employeeSkills, final List<ScheduleSkill> requiredSkills) {
        SmileyType result = SmileyType.UNKNOWN;
        int requiredSkillsCount = requiredSkills.size();
        if (requiredSkillsCount > 0) {
            int hasCount = 0;
            for (ScheduleSkill requiredSkill : requiredSkills) {
                if (hasSkill(employeeSkills, requiredSkill.getId())) {
                    hasCount++;
                }
            }
            if (hasCount == requiredSkillsCount) {
                result = SmileyType.HAPPY;
            } else if (hasCount == 0) {
                result = SmileyType.SAD;
            } else {
                result = SmileyType.NEUTRAL;
            }
        }
        return result;
    }

    /**
     * Holds only the skills that passed the date filter in the constructor.
     */
    public List<Skill> getCurrentUserEffectiveSkills() {
        return mCurrentUserEffectiveSkills;
    }

    public List<Skill> getPeerEffectiveSkills() {
        return mPeerEffectiveSkills;
    }
}
