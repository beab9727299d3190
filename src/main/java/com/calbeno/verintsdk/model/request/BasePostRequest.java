/*
 * Base for POST request descriptions: it adds an abstract body of type B to the task type,
 * response class and URL that BaseWFORequest holds.
 */
package com.calbeno.verintsdk.model.request;

import com.calbeno.verintsdk.manager.WFODataApi.TaskType;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public abstract class BasePostRequest<B, T extends GenericServerResponse> extends BaseWFORequest<T> {

    public BasePostRequest(TaskType taskType, Class<T> responseType) {
        super(taskType, responseType);
    }

    public abstract B getBody();
}
