/*
 * Describes one server call by its task type and response class, with subclasses giving the URL,
 * usually by joining segments through buildUrl.
 */
package com.calbeno.verintsdk.model.request;

import com.calbeno.verintsdk.manager.WFODataApi.TaskType;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public abstract class BaseWFORequest<T extends GenericServerResponse> {

    protected TaskType mTaskType;
    Class<T> mResponseType;

    public BaseWFORequest(TaskType taskType, Class<T> responseType) {
        mTaskType = taskType;
        mResponseType = responseType;
    }

    /**
     * Null or empty parts are skipped, and a slash follows each kept part that is not in the last
     * position, so buildUrl("api", null, "v1", "users") gives api/v1/users.
     */
    protected String buildUrl(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (int i=0; i<parts.length; i++) {
            final String part  = parts[i];
            if (part == null || part.length() == 0) {
                continue;
            }
            builder.append(part);
            if (i<parts.length-1) {
                builder.append("/");
            }
        }

        return builder.toString();
    }

    public Class<T> getResponseType() {
        return mResponseType;
    }

    public abstract String getUrl();

    public TaskType getTaskType() {
        return mTaskType;
    }
}
