/*
 * Gathers the data for one swap: the current user, the peer, each side's SwapItemEntity, a one-way
 * flag and a date. It is a mutable holder without a constructor, so every field starts as null or
 * false until its setter is called.
 */
package com.calbeno.myday.swapnew.data;

import com.calbeno.verintsdk.model.response.employee.Employee;

import java.util.Date;

public class SwapEntity
{
    private Employee mCurrentUser;
    private Employee mPeerEmployee;
    /**
     * The current user's side of the swap.
     */
    private SwapItemEntity mMySwapItem;
    /**
     * The peer's side of the swap. A one-way swap may leave this unset.
     */
    private SwapItemEntity mPeerSwapItem;
    /**
     * False by default, so a new instance counts as a two-way swap until it is set.
     */
    private boolean mOneWaySwap;
    private Date mDate;

    public Date getDate()
    {
        return mDate;
    }

    public void setDate(Date date)
    {
        mDate = date;
    }

    public Employee getCurrentUser()
    {
        return mCurrentUser;
    }

    public void setCurrentUser(Employee currentUser)
    {
        this.mCurrentUser = currentUser;
    }

    public Employee getPeerEmployee()
    {
        return mPeerEmployee;
    }

    public void setPeerEmployee(Employee peerEmployee)
    {
        this.mPeerEmployee = peerEmployee;
    }

    public boolean isOneWaySwap()
    {
        return mOneWaySwap;
    }

    public void setOneWaySwap(boolean oneWaySwap)
    {
        mOneWaySwap = oneWaySwap;
    }

    public SwapItemEntity getMySwapItem()
    {
        return mMySwapItem;
    }

    public void setMySwapItem(SwapItemEntity mySwapItem)
    {
        mMySwapItem = mySwapItem;
    }

    public SwapItemEntity getPeerSwapItem()
    {
        return mPeerSwapItem;
    }

    public void setPeerSwapItem(SwapItemEntity peerSwapItem)
    {
        mPeerSwapItem = peerSwapItem;
    }
}
