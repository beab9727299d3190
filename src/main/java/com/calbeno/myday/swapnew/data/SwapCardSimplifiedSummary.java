/*
 * Holds a compact description of one swap card: the user's shift, the peer's shift, the card type,
 * a date and an optional custom period. It implements Serializable so that it can be written into
 * a Bundle or an Intent extra; that works only if the Shift, SwapCardType, Date and TimePeriod
 * values it holds can be serialized too. All fields are mutable through setters, and toString
 * lists every field for logging.
 */
package com.calbeno.myday.swapnew.data;

import com.calbeno.myday.swapnew.SwapCardType;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.io.Serializable;
import java.util.Date;

public class SwapCardSimplifiedSummary implements Serializable
{
    private Shift mUserShift;
    private Shift mPeerShift;
    private SwapCardType mCardType;
    private Date mDate;
    /**
     * The constructor does not set this, so it stays null until setCustomPeriod is called.
     */
    private TimePeriod mCustomPeriod;

    /**
     * Either shift may be null if that side has nothing to swap; the class does not check for it.
     */
    public SwapCardSimplifiedSummary(final Shift userShift, final Shift peerShift, final SwapCardType cardType, final Date date)
    {
        mUserShift = userShift;
        mPeerShift = peerShift;
        mCardType = cardType;
        mDate = date;
    }

    public Shift getUserShift()
    {
        return mUserShift;
    }

    public void setUserShift(Shift userShift)
    {
        mUserShift = userShift;
    }

    public Shift getPeerShift()
    {
        return mPeerShift;
    }

    public void setPeerShift(Shift peerShift)
    {
        mPeerShift = peerShift;
    }

    public SwapCardType getCardType()
    {
        return mCardType;
    }

    public void setCardType(SwapCardType cardType)
    {
        mCardType = cardType;
    }

    public Date getDate()
    {
        return mDate;
    }

    public void setDate(Date date)
    {
        mDate = date;
    }

    public TimePeriod getCustomPeriod()
    {
        return mCustomPeriod;
    }

    public void setCustomPeriod(TimePeriod customPeriod)
    {
        mCustomPeriod = customPeriod;
    }

    /**
     * Prints the shifts and the period through their own toString, so the output depends on how
     * those classes format themselves.
     */
    @Override
    public String toString()
    {
        return "SwapCardSimplifiedSummary{" +
                "mUserShift=" + mUserShift +
                ", mPeerShift=" + mPeerShift +
                ", mCardType=" + mCardType +
                ", mDate=" + mDate +
                ", mCustomPeriod=" + mCustomPeriod +
                '}';
    }
}
