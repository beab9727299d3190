/*
 * Records whether the current user and a peer each have a given skill, with helpers that derive
 * whether both have it or neither does. It implements Parcelable so that it can be passed in
 * Bundles or Intents. CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads the fields back in the exact order writeToParcel wrote them.
 */
package com.calbeno.myday.swapnew.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeno.verintsdk.model.response.employee.Skill;

public class SkillComparison implements Parcelable
{
    public static final Creator<SkillComparison> CREATOR = new Creator<SkillComparison>()
    {
        @Override
        public SkillComparison createFromParcel(Parcel source) { return new SkillComparison(source); }

        @Override
        public SkillComparison[] newArray(int size) { return new SkillComparison[size]; }
    };

    private Skill mSkill;
    private boolean mCurrentUserHasSkill;
    private boolean mPeerHasSkill;

    public SkillComparison(final Skill skill, boolean currentUserHasSkill, boolean peerHasSkill)
    {
        mSkill = skill;
        mCurrentUserHasSkill = currentUserHasSkill;
        mPeerHasSkill = peerHasSkill;
    }

    public Skill getSkill()
    {
        return mSkill;
    }

    public void setSkill(Skill skill)
    {
        mSkill = skill;
    }

    public boolean isCurrentUserHasSkill()
    {
        return mCurrentUserHasSkill;
    }

    public void setCurrentUserHasSkill(boolean currentUserHasSkill)
    {
        mCurrentUserHasSkill = currentUserHasSkill;
    }

    public boolean isPeerHasSkill()
    {
        return mPeerHasSkill;
    }

    public void setPeerHasSkill(boolean peerHasSkill)
    {
        mPeerHasSkill = peerHasSkill;
    }

    /**
     * Example: user true and peer false gives false here and false from isNoOneHasSkill, so a
     * mixed case matches neither helper.
     */
    public boolean isBothHasSkill()
    {
        return mCurrentUserHasSkill && mPeerHasSkill;
    }
    /**
     * True only when both flags are false.
     */
    public boolean isNoOneHasSkill()
    {
        return !mCurrentUserHasSkill && !mPeerHasSkill;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, skill then user flag then peer flag, must match the read order in the
        // Parcel constructor; if the two are reordered, the fields are restored swapped.
        dest.writeParcelable(this.mSkill, flags);
        // Booleans are stored as one byte each, 1 for true and 0 for false; on reading, any
        // non-zero byte counts as true.
        dest.writeByte(this.mCurrentUserHasSkill ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mPeerHasSkill ? (byte) 1 : (byte) 0);
    }

    protected SkillComparison(Parcel in) {
        // The Skill class loader is needed so the nested Parcelable can be recreated.
        this.mSkill = in.readParcelable(Skill.class.getClassLoader());
        this.mCurrentUserHasSkill = in.readByte() != 0;
        this.mPeerHasSkill = in.readByte() != 0;
    }
}
