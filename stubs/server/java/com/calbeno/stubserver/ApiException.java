// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. An error answer in the body form the app reads.
package com.calbeno.stubserver;

/**
 * Thrown by a handler to answer with an error status. The body is
 * {"errors":[{"status":int,"title":str,"detail":str}]}; the app shows the first detail.
 */
final class ApiException extends RuntimeException {
    final int mStatus;
    final String mTitle;

    ApiException(int status, String title, String detail) {
        super(detail);
        mStatus = status;
        mTitle = title;
    }

    static ApiException badRequest(String detail) {
        return new ApiException(400, "Bad Request", detail);
    }

    static ApiException unauthorized(String detail) {
        return new ApiException(401, "Unauthorized", detail);
    }

    static ApiException notFound(String detail) {
        return new ApiException(404, "Not Found", detail);
    }

    /** A business-rule rejection (the app shows the detail text). */
    static ApiException validation(String detail) {
        return new ApiException(422, "Validation", detail);
    }

    String body() {
        return Json.GSON.toJson(Json.obj("errors", java.util.List.of(
                Json.obj("status", mStatus, "title", mTitle, "detail", getMessage()))));
    }
}
