/*
 * Sends one HTTP call through Volley, turning a request object into a JSON or form-encoded body
 * and parsing the reply with a Gson that has many custom deserializers, into the class given to
 * the constructor. The task type drives most of the behaviour: which headers are added, the body
 * format, the content type, whether a 404 is rewritten, and whether the call is logged. Volley
 * calls getHeaders before the parse methods run, and getHeaders stores the map it builds in
 * mHeaders. Both parse methods then pass that stored map to the API logger. The parsed object
 * reaches the caller through the listener in deliverResponse; failures go to the error listener
 * passed to the superclass.
 */
package com.calbeno.verintsdk.model.request;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calbeno.verintsdk.APILogger;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.manager.WFODataApi.TaskType;
import com.calbeno.verintsdk.manager.HashTokenGenerator;
import com.calbeno.verintsdk.model.deserializer.BaseActionCodeDeserializer;
import com.calbeno.verintsdk.model.deserializer.CustomShiftDeserializer;
import com.calbeno.verintsdk.model.deserializer.DailyScheduleShiftDeserializer;
import com.calbeno.verintsdk.model.deserializer.EmployeeDataWrapperDeserializer;
import com.calbeno.verintsdk.model.deserializer.EntityDeserializer;
import com.calbeno.verintsdk.model.deserializer.EventTypeDeserializer;
import com.calbeno.verintsdk.model.deserializer.LoginMethodDeserializer;
import com.calbeno.verintsdk.model.deserializer.LoginProviderDeserializer;
import com.calbeno.verintsdk.model.deserializer.MessageAttributeDeserializer;
import com.calbeno.verintsdk.model.deserializer.MessageDeserializer;
import com.calbeno.verintsdk.model.deserializer.MyRequestGenericDeserializer;
import com.calbeno.verintsdk.model.deserializer.MyRequestStatusCodeDeserializer;
import com.calbeno.verintsdk.model.deserializer.MyRequestTypeDeserializer;
import com.calbeno.verintsdk.model.deserializer.MyRequestsWrapperDeserializer;
import com.calbeno.verintsdk.model.deserializer.RequestableActivityDeserializer;
import com.calbeno.verintsdk.model.deserializer.RibbonDayDeserializer;
import com.calbeno.verintsdk.model.deserializer.RibbonWrapperDeserializer;
import com.calbeno.verintsdk.model.deserializer.ScheduleEventDeserializer;
import com.calbeno.verintsdk.model.deserializer.ScheduleEventsWithShiftsDataDeserializer;
import com.calbeno.verintsdk.model.deserializer.ScorecardItemDeserializer;
import com.calbeno.verintsdk.model.deserializer.ScorecardItemScoreDeserializer;
import com.calbeno.verintsdk.model.deserializer.ScorecardItemTypeDeserializer;
import com.calbeno.verintsdk.model.deserializer.ScorecardPeerTypeDeserializer;
import com.calbeno.verintsdk.model.deserializer.ScorecardTimestampDateDeserializer;
import com.calbeno.verintsdk.model.deserializer.ScorecardTrendTypeDeserializer;
import com.calbeno.verintsdk.model.deserializer.ShiftTypeDeserializer;
import com.calbeno.verintsdk.model.deserializer.SwapPostingDeserializer;
import com.calbeno.verintsdk.model.deserializer.SwapTypeDeserializer;
import com.calbeno.verintsdk.model.deserializer.TimeOffChoiceAlertDeserializer;
import com.calbeno.verintsdk.model.deserializer.TimeOffDataDeserializer;
import com.calbeno.verintsdk.model.deserializer.TimeOffDebitTimeDeserializer;
import com.calbeno.verintsdk.model.deserializer.TimeOffIntervalCalendarDeserializer;
import com.calbeno.verintsdk.model.deserializer.UserPreferencesDeserializer;
import com.calbeno.verintsdk.model.deserializer.WorkPlaceTypeDeserializer;
import com.calbeno.verintsdk.model.openid.DeviceType;
import com.calbeno.verintsdk.model.response.customshift.CustomShift;
import com.calbeno.verintsdk.model.response.interval.TimeOffIntervalCalendar;
import com.calbeno.verintsdk.model.response.login.LoginMethod;
import com.calbeno.verintsdk.model.response.login.LoginProvider;
import com.calbeno.verintsdk.model.response.login.OpenIdLogOutResponse;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.message.MessageAttributesDto;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.model.response.performance.ScorecardItem;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemScore;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemType;
import com.calbeno.verintsdk.model.response.performance.ScorecardPeerType;
import com.calbeno.verintsdk.model.response.performance.ScorecardTrendType;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.MyRequestsWrapper;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAlert;
import com.calbeno.verintsdk.model.response.request.TimeOffData;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;
import com.calbeno.verintsdk.model.response.request.v2.Entity;
import com.calbeno.verintsdk.model.response.ribbon.RibbonDay;
import com.calbeno.verintsdk.model.response.ribbon.RibbonWrapper;
import com.calbeno.verintsdk.model.response.schedule.EventType;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEventsWithShiftsData;
import com.calbeno.verintsdk.model.response.schedule.WorkplaceType;
import com.calbeno.verintsdk.model.response.subordinate.DailyScheduleShift;
import com.calbeno.verintsdk.model.response.subordinate.EmployeeDataWrapper;
import com.calbeno.verintsdk.model.response.user.UserPreferences;
import com.calbeno.verintsdk.util.DeviceInspectionHelper;
import com.calbeno.verintsdk.util.WFOHelper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * <pre>
 * Volley request whose JSON response is deserialized with GSON
 * into an object of the class passed in the constructor.
 * </pre>
 */

public class BaseGsonRequest<T, K> extends Request<T> {

    /**
     * Header names and content types below are the exact strings sent to the server, so renaming a
     * value changes what goes over the network.
     */
    private static final String BUNDLE_ID = "bundleID";
    private static final String DEVICE_TYPE = "deviceType";
    private static final String TENANT_ID = "TenantId";
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String STATUS_CODE = "statusCode";
    private static final String LOG_SOURCE = "logSource";
    private static final String APPLICATION_JSON = "application/json";
    private static final String CONTENT_TYPE_APPLICATION_FORM_URL_ENCODED = "application/x-www-form-urlencoded";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String ACCEPT = "Accept";
    /**
     * Receives the parsed response object once Volley delivers a successful result.
     */
    private final Response.Listener<T> mListener;
    /**
     * Target type for Gson in parseNetworkResponse; it also decides the OpenID logout fallback for
     * unparsable bodies.
     */
    private final Class<T> mClazz;
    /**
     * Null until Volley first calls getHeaders; after that it holds the most recently built map,
     * which the parse methods pass to the logger.
     */
    private Map<String, String> mHeaders;
    /**
     * May be null; getBody works from its toString(), and the logging calls cast it to JSONObject.
     */
    private final K mRequestObject;

    /**
     * Shared Gson with only the swap-type and shift-type adapters, for callers that need just
     * those two without the full per-request set.
     */
    public static final Gson GSON_INSTANCE_FOR_SWAP_POSTING_ENTITY = new GsonBuilder()
            .registerTypeAdapter(SwapType.class, new SwapTypeDeserializer())
            .registerTypeAdapter(ShiftType.class, new ShiftTypeDeserializer())
            .create();

    /**
     * Built once per request instance; it parses responses and, for form-encoded requests, also
     * reads the request object into a map, and each listed class is read through its own
     * deserializer.
     */
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapter(MyRequestGeneric.class, new MyRequestGenericDeserializer())
            .registerTypeAdapter(MyRequestsWrapper.class, new MyRequestsWrapperDeserializer())
            .registerTypeAdapter(MyRequestStatusCode.class, new MyRequestStatusCodeDeserializer())
            .registerTypeAdapter(MyRequestType.class, new MyRequestTypeDeserializer())
            .registerTypeAdapter(ScheduleEvent.class, new ScheduleEventDeserializer())
            .registerTypeAdapter(ScheduleEventsWithShiftsData.class, new ScheduleEventsWithShiftsDataDeserializer())
            .registerTypeAdapter(TimeOffData.class, new TimeOffDataDeserializer())
            .registerTypeAdapter(TimeOffDebitType.class, new TimeOffDebitTimeDeserializer())
            .registerTypeAdapter(BaseAction.class, new BaseActionCodeDeserializer())
            .registerTypeAdapter(LoginMethod.class, new LoginMethodDeserializer())
            .registerTypeAdapter(LoginProvider.class, new LoginProviderDeserializer())
            .registerTypeAdapter(SwapType.class, new SwapTypeDeserializer())
            .registerTypeAdapter(ShiftType.class, new ShiftTypeDeserializer())
            .registerTypeAdapter(SwapPostingEntity.class, new SwapPostingDeserializer())
            .registerTypeAdapter(ScorecardItem.class, new ScorecardItemDeserializer())
            .registerTypeAdapter(ScorecardDates.class, new ScorecardTimestampDateDeserializer())
            .registerTypeAdapter(ScorecardItemScore.class, new ScorecardItemScoreDeserializer())
            .registerTypeAdapter(ScorecardItemType.class, new ScorecardItemTypeDeserializer())
            .registerTypeAdapter(ScorecardPeerType.class, new ScorecardPeerTypeDeserializer())
            .registerTypeAdapter(ScorecardTrendType.class, new ScorecardTrendTypeDeserializer())
            .registerTypeAdapter(TimeOffIntervalCalendar.class, new TimeOffIntervalCalendarDeserializer())
            .registerTypeAdapter(UserPreferences.class, new UserPreferencesDeserializer())
            .registerTypeAdapter(RibbonDay.class, new RibbonDayDeserializer())
            .registerTypeAdapter(RibbonWrapper.class, new RibbonWrapperDeserializer())
            .registerTypeAdapter(RequestableActivity.class, new RequestableActivityDeserializer())
            .registerTypeAdapter(DailyScheduleShift.class, new DailyScheduleShiftDeserializer())
            .registerTypeAdapter(TimeOffChoiceAlert.class, new TimeOffChoiceAlertDeserializer())
            .registerTypeAdapter(MessageAttributesDto.class, new MessageAttributeDeserializer())
            .registerTypeAdapter(Message.class, new MessageDeserializer())
            .registerTypeAdapter(Entity.class, new EntityDeserializer())
            .registerTypeAdapter(EmployeeDataWrapper.class, new EmployeeDataWrapperDeserializer())
            .registerTypeAdapter(EventType.class, new EventTypeDeserializer())
            .registerTypeAdapter(WorkplaceType.class, new WorkPlaceTypeDeserializer())
            .registerTypeAdapter(CustomShift.class, new CustomShiftDeserializer())
            .create();

    /**
     * Returned to Volley from getPriority; it stays NORMAL unless setPriority is called.
     */
    private Request.Priority mPriority = Request.Priority.NORMAL;
    /**
     * Chooses the header set, the body format, the content type, the 404 handling and whether the
     * request is logged.
     */
    private final TaskType mTaskType;

    /**
     * The retry policy is set here, so every request carries the caller's timeout and retry
     * settings from the start.
     */
    public BaseGsonRequest(int method, TaskType taskType, String url, K object, Class<T> clazz,
                           Response.Listener<T> listener, Response.ErrorListener errorListener,
                           RetryPolicy retryPolicy) {

        super(method, url, errorListener);
        mTaskType = taskType;
        mClazz = clazz;
        mListener = listener;
        mRequestObject = object;
        setRetryPolicy(retryPolicy);
    }

    /**
     * Picks the identity-provider token for the accessToken header; it throws
     * IllegalStateException unless the stored login method is OpenID. Non-Azure providers always
     * get the ID token. With Azure AD, a login gets the ID token, and a relogin gets the ID token
     * on servers at or above 15.2.5 but the access token below that. Any other task with Azure AD
     * throws IllegalArgumentException.
     */
    private String getAccessOrIdTokenByWfoVersion(TaskType taskType) {

        if (LoginMethod.OPEN_ID != Prefs.getLoginMethod()) {
            throw new IllegalStateException("You must use this method only for OpenID authentication");
        }

        String token;

        if (LoginProvider.AZURE_AD != Prefs.getLoginProvider()) {
            token = Prefs.getIDPIdToken();
        } else if (TaskType.IDP_LOGIN_TASK == taskType) {
            token = Prefs.getIDPIdToken();
        } else if (TaskType.IDP_RELOGIN_TASK == taskType) {
            // Older WFO versions expect the access token on relogin with Azure AD
            token = WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_5) ?
                    Prefs.getIDPIdToken() :
                    Prefs.getIDPAccessToken();
        } else {
            throw new IllegalArgumentException("You must use this method only for login/ relogin tasks");
        }

        return token;
    }

    /**
     * Builds a stand-alone 404 error whose body is the UTF-8 text of the "service not found"
     * internal code, or an empty array if that message is null; it is flagged not-modified, with
     * zero network time and no headers.
     */
    private VolleyError newServiceNotFoundError() {

        InternalResponseCode internalResponseCode = InternalResponseCode.SERVER_IS_REACHABLE_BUT_SERVICE_NOT_FOUND;
        String message = internalResponseCode.getMessage(true);
        byte[] statusCodeWfo404 = message == null ?
                new byte[0] :
                message.getBytes(StandardCharsets.UTF_8);

        return new VolleyError(new NetworkResponse(404, statusCodeWfo404, true, 0, null));
    }

    /**
     * Create and setup a header map for all requests
     */
    public Map<String, String> createAuthHeaders() {
        // Every request gets Accept and the session token; the switch then adds headers for the
        // task type, and task types it does not list get only those two.
        Map<String, String> headers = new ArrayMap<>();

        headers.put(ACCEPT, APPLICATION_JSON);
        headers.put("Impact360AuthToken", Prefs.getSessionToken());

        switch (mTaskType) {

            case IDP_LOGIN_TASK:
            case IDP_RELOGIN_TASK:
                headers.put(BUNDLE_ID, Calbeno.getBundleId());
                headers.put(DEVICE_TYPE, DeviceType.MOBILE.getValue());
                headers.put("deviceID", DeviceInspectionHelper.getDeviceUDID());
                headers.put("deviceOS", DeviceInspectionHelper.getDeviceOS(true));
                headers.put("provider", Prefs.getLoginProvider().getValue());
                headers.put(TENANT_ID, Prefs.getWfoTenantId());
                // Needs the stored login method to be OpenID, otherwise the token lookup throws
                // while headers are being built.
                headers.put(ACCESS_TOKEN, getAccessOrIdTokenByWfoVersion(mTaskType));
                break;
            case GET_LOGIN_METHOD_TASK:
                headers.put("userName", CalbenoLoginHelper.getEnteredUserName());
                headers.put("PassToken", HashTokenGenerator.getInstance().getPassToken());
                headers.put("PassTokenV2", HashTokenGenerator.getInstance().getTimeBasedToken());
                break;
            case LOGIN_TASK:
            case RELOGIN_TASK:
                headers.put("deviceOS", DeviceInspectionHelper.getDeviceOS(true));
                break;
            case LOG_CLIENT_ERROR_TASK:
                // These headers describe the task whose data the logger is sending, not this
                // request's own task type.
                final TaskType requestingTaskType = APILogger.getInstance().getSendingDataType();
                final InternalResponseCode code = APILogger.getInstance().getInternalResponseCode(requestingTaskType);

                headers.put(STATUS_CODE, "" + code.getValue());
                headers.put(LOG_SOURCE, APILogger.getLogSource(requestingTaskType).getValue());
                headers.put(CONTENT_TYPE, APPLICATION_JSON);
                headers.put("bundleID", Calbeno.getBundleId());
                headers.put("PassTokenV2", HashTokenGenerator.getInstance().getTimeBasedToken());
                break;

            case LOGOUT_TASK:
                // The value takes the form device type;bundle ID;device OS, joined with
                // semicolons.
                String calbenoUserAgentUserID =
                        DeviceType.MOBILE.getValue() + ";" + Calbeno.getBundleId() + ";" +
                        DeviceInspectionHelper.getDeviceOS(true);
                headers.put("Calbeno-User-Agent", calbenoUserAgentUserID);
                break;
            default:
                break;
        }

        return headers;
    }

    @Override
    protected void deliverResponse(T response) {
        // Called by Volley with the object returned from parseNetworkResponse.
        mListener.onResponse(response);
    }

    /**
     * Sends the request object either as JSON or as a form-url-encoded body
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        // A null request object, or one whose toString() is empty, means the request is sent with
        // no body.
        if (null == mRequestObject) {
            return null;
        }

        if (TextUtils.isEmpty(mRequestObject.toString())) {
            return null;
        }

        String requestObjectAsString;
        // Only OPEN_ID_TOKEN_TASK reaches this branch, through getBodyContentType. The object's
        // text must be a JSON object of string values; it is read into a map and joined as
        // key=value pairs in map iteration order, with values appended as they are. For example,
        // {"a":"1","b":"2"} becomes a=1&b=2.
        if (CONTENT_TYPE_APPLICATION_FORM_URL_ENCODED.equalsIgnoreCase(getBodyContentType())) {
            Type mapType = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> map = mGson.fromJson(mRequestObject.toString(), mapType);
            StringBuilder sb = new StringBuilder();
            int size = map.size();
            int i = 0;
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                i++;
                sb.append(key).append("=").append(map.get(key));
                // The counter puts "&" only between pairs: with two entries it is added after the
                // first one and not after the second.
                if (i < size) {
                    sb.append("&");
                }
            }
            requestObjectAsString = sb.toString();
        } else {
            // Login bodies are always sent unchanged; other JSON bodies have every backslash
            // removed when the server is older than 15.2.7, so text a\/b is sent as a/b.
            if (TaskType.LOGIN_TASK == mTaskType) {
                requestObjectAsString = mRequestObject.toString();
            } else {
                if (WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_7)) {
                    requestObjectAsString = mRequestObject.toString();
                } else {
                    requestObjectAsString = mRequestObject.toString().replace("\\", "");
                }
            }
        }

        // Encoded as UTF-8 whatever path built the string.
        return requestObjectAsString.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        // Only the OpenID token task is form-encoded; every other task type sends JSON, and
        // getBody reads this value to pick its format.
        return (TaskType.OPEN_ID_TOKEN_TASK != mTaskType) ?
                APPLICATION_JSON :
                CONTENT_TYPE_APPLICATION_FORM_URL_ENCODED;

    }

    public Class<T> getClazz() {
        return mClazz;
    }

    /**
     * Exposes the fully configured per-request Gson so other code can parse with the same
     * deserializers.
     */
    public Gson getGson() {
        return mGson;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The map is rebuilt on each call, so session and time-based tokens reflect current
        // preferences; it is stored for the logging in the parse methods.
        mHeaders = createAuthHeaders();
        return mHeaders;
    }

    /**
     * Returns the map from the last getHeaders call, or null if Volley has not requested headers
     * yet.
     */
    public Map<String, String> getHeadersMap() {
        return mHeaders;
    }

    @Override
    public Priority getPriority() {
        return mPriority;
    }

    public K getRequestObject() {
        return mRequestObject;
    }

    public Response.Listener<T> getResponseListener() {
        return mListener;
    }

    /**
     * Logging for loggable task types uses the original error, before any 404 substitution, along
     * with the headers last sent.
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {

        if ((APILogger.isLoggableTaskType(mTaskType))) {
            APILogger.getInstance().setRequestDetails(mTaskType, getUrl(), mHeaders, (JSONObject) mRequestObject);
            APILogger.getInstance().setResponse(mTaskType, volleyError);
        }

        if (null != volleyError.networkResponse) {
            byte[] data = volleyError.networkResponse.data;
        }

        // A 404 is replaced with a 'service not found' error, except for login tasks
        if (!WFODataApi.isLoginError(mTaskType) &&
            null != volleyError.networkResponse &&
            404 == volleyError.networkResponse.statusCode) {

            // For task types that WFODataApi.isLoginError rejects, a server 404 is swapped for the
            // built "service not found" error; login tasks keep the server's own 404 response.
            volleyError = newServiceNotFoundError();
        }

        return super.parseNetworkError(volleyError);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // Runs on Volley's worker thread; the request is logged before decoding, so details are
        // recorded even when parsing fails.
        boolean isLoggable = APILogger.isLoggableTaskType(mTaskType);

        if (isLoggable) {
            APILogger.getInstance().setRequestDetails(mTaskType, getUrl(), mHeaders, (JSONObject) mRequestObject);
        }

        final String jsonString;
        try {
            // The charset comes from the Content-Type header, falling back to UTF-8 when none is
            // named.
            jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, StandardCharsets.UTF_8.name()));

            if (isLoggable) {
                APILogger.getInstance().setResponse(mTaskType, jsonString);
            }

            // The cache entry is derived from the response headers, and the parsed object is
            // handed to deliverResponse.
            return Response.success(mGson.fromJson(jsonString, mClazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            ParseError parseError = new ParseError(e);

            if (isLoggable) {
                APILogger.getInstance().setResponse(mTaskType, parseError);
            }

            return Response.error(parseError);
        } catch (JsonSyntaxException e) {
            // An unparsable OpenID logout response is treated as an empty one
            if (mClazz.isAssignableFrom(OpenIdLogOutResponse.class)) {
                // When mClazz is OpenIdLogOutResponse or one of its supertypes, a malformed body
                // counts as success with an object parsed from an empty JSON object, so its fields
                // keep their defaults.
                return Response.success(mGson.fromJson("{}", mClazz), HttpHeaderParser.parseCacheHeaders(response));
            }

            ParseError parseError = new ParseError(e);

            if (isLoggable) {
                APILogger.getInstance().setResponse(mTaskType, parseError);
            }

            return Response.error(parseError);
        }
    }

    /**
     * Sets the value returned by getPriority to Volley's queue.
     */
    public void setPriority(Priority priority) {
        mPriority = priority;
    }
}
