/*
 * Keeps one process-wide list of request id and type pairs that callers fill and query.
 * getInstance creates the single instance lazily while holding a lock on the class.
 * replaceRequestIds empties the list and refills it, so after each call every entry carries the
 * same type. Lookups scan the list in order, and getRequests hands out a copy so callers cannot
 * change the stored list through it.
 */
package com.calbeno.verintsdk.pushnotification;

import com.calbeno.verintsdk.model.response.request.MyRequestType;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationDataManager {

    private static PushNotificationDataManager mInstance = null;

    private List<RequestEntity> mRequests;

    private PushNotificationDataManager() {
        mRequests = new ArrayList<>();
    }

    public static PushNotificationDataManager getInstance() {
        synchronized (PushNotificationDataManager.class) {
            if(mInstance == null) {
                mInstance = new PushNotificationDataManager();
            }
        }

        return mInstance;
    }

    private RequestEntity getRequestEntityById(int requestId) {
        for (RequestEntity requestEntity : mRequests) {
            if(requestEntity.getRequestId() == requestId) {
                return requestEntity;
            }
        }
        return null;
    }

    public void clearRequests() {
        mRequests.clear();
    }

    public List<Integer> getRequestIdsByType(MyRequestType myRequestType) {
        List<Integer> requestIds = new ArrayList<>();
        for (RequestEntity requestEntity : mRequests) {
            if(requestEntity.getRequestType() == myRequestType) {
                requestIds.add(requestEntity.getRequestId());
            }
        }
        return requestIds;
    }

    public List<RequestEntity> getRequests() {
        return new ArrayList<>(mRequests);
    }

    public boolean hasRequest(int requestId) {
        return getRequestEntityById(requestId) != null;
    }

    /**
     * Clearing happens first, so a null list throws NullPointerException with the old entries
     * already gone. Duplicate ids are kept: for example, [5, 5] gives two entries, and
     * getRequestIdsByType then returns [5, 5].
     */
    public void replaceRequestIds(MyRequestType myRequestType, List<Integer> requestIds) {
        clearRequests();
        for (Integer requestId : requestIds) {
            mRequests.add(new RequestEntity(requestId, myRequestType));
        }
    }
}
