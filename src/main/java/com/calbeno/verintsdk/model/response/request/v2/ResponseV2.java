/*
 * Contract for v2 responses that expose their data as a typed entity list.
 */
package com.calbeno.verintsdk.model.response.request.v2;

import java.util.List;

public interface ResponseV2<T extends Entity> {
    List<T> getData();
}
