/*
 * Mutable pair of a request id and its MyRequestType, stored by PushNotificationDataManager; the
 * one-argument constructor sets the type to MyRequestType.UNKNOWN. Equality is not overridden, and
 * the manager matches entries by comparing ids directly.
 */
package com.calbeno.verintsdk.pushnotification;

import com.calbeno.verintsdk.model.response.request.MyRequestType;

public class RequestEntity {
    private int mRequestId;
    private MyRequestType mRequestType;

    public RequestEntity(int requestId) {
        this(requestId, MyRequestType.UNKNOWN);
    }

    public RequestEntity(int requestId, MyRequestType myRequestType) {
        this.mRequestId = requestId;
        this.mRequestType = myRequestType;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public MyRequestType getRequestType() {
        return mRequestType;
    }

    public void setRequestId(int mRequestId) {
        this.mRequestId = mRequestId;
    }

    public void setRequestType(MyRequestType mRequestType) {
        this.mRequestType = mRequestType;
    }
}
