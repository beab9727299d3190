// The project's stand-in server (test scope only): the real server cannot be had, so this small
// working replacement serves the app under Robolectric. No canned answers: every answer is worked
// out from an in-memory store seeded relative to today (UTC) each time the server starts.
package com.calbeno.stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

/**
 * Listens on 127.0.0.1; the app's server URL is then http://127.0.0.1:&lt;port&gt;. Requests are
 * handled one at a time against the store. Each area registers its routes through its own
 * {@link Router.Endpoints} class (see {@link #areas}).
 */
public final class StubServer {
    private HttpServer mServer;
    private ExecutorService mExecutor;
    private Store mStore;
    private Router mRouter;
    private boolean mLogRequests = Boolean.getBoolean("stub.log");
    private volatile long mAnswerDelayMillis;

    /** Starts on the port (0 = any free port) with freshly seeded data; returns the bound port. */
    public int start(int port) throws IOException {
        mStore = new Store();
        mRouter = new Router();
        for (Router.Endpoints area : areas(mStore)) {
            area.register(mRouter);
        }
        // A request not read within 5 s (e.g. the app's https attempt on this plain-http port) is
        // dropped, as a server does; the JDK server reads this once, before its first start.
        System.setProperty("sun.net.httpserver.maxReqTime", "5");
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mExecutor = Executors.newFixedThreadPool(4);
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        mServer.start();
        return mServer.getAddress().getPort();
    }

    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mExecutor.shutdownNow();
            mServer = null;
        }
    }

    /** For tests: each answer comes this much later, as over a slow network (0 = at once). */
    public void setAnswerDelay(long millis) {
        mAnswerDelayMillis = millis;
    }

    /** For tests: ends every web session, as the server's session timeout does (login tokens still relog). */
    public void endWebSessions() {
        synchronized (mStore) {
            mStore.endWebSessions();
        }
    }

    /** For tests: ends every login: session and login tokens are refused from now on. */
    public void endSessions() {
        synchronized (mStore) {
            mStore.endSessions();
        }
    }

    /** For tests: an administrator takes a privilege from the employee with this user name. */
    public void revokePrivilege(String userName, String privilege) {
        synchronized (mStore) {
            mStore.employeeByUserName(userName).mPrivileges.remove(privilege);
        }
    }

    /** For tests: whether the server takes this session token on a data call. */
    public boolean acceptsSession(String sessionToken) {
        synchronized (mStore) {
            try {
                mStore.authenticate(sessionToken);
                return true;
            } catch (ApiException e) {
                return false;
            }
        }
    }

    /** For tests: whether the login answer lets the app report usage analytics (enableUBA). */
    public void setUsageAnalyticsEnabled(boolean enabled) {
        synchronized (mStore) {
            mStore.mEnableUba = enabled;
        }
    }

    /** For tests: the ids of the employee's time-off requests the server holds, oldest first. */
    public List<Integer> timeOffRequestIds(int employeeId) {
        synchronized (mStore) {
            List<Integer> ids = new java.util.ArrayList<>();
            for (TimeOffStore.TimeOffRequest request : mStore.mTimeOff.mRequests) {
                if (request.mEmployeeId == employeeId) {
                    ids.add(request.mId);
                }
            }
            return ids;
        }
    }

    /** For tests: the status code (server-api.md §6) the server holds for a time-off request. */
    public int timeOffStatus(int requestId) {
        synchronized (mStore) {
            return mStore.mTimeOff.request(requestId).mStatus;
        }
    }

    /** For tests: the comment the server holds for a time-off request. */
    public String timeOffComment(int requestId) {
        synchronized (mStore) {
            return mStore.mTimeOff.request(requestId).mComment;
        }
    }

    /** For tests: the id of the shift-bidding auction with this name. */
    public int auctionId(String name) {
        synchronized (mStore) {
            for (ShiftBidStore.Auction auction : mStore.mShiftBids.mAuctions) {
                if (auction.mName.equals(name)) {
                    return auction.mId;
                }
            }
            throw new IllegalArgumentException("No auction " + name);
        }
    }

    /** For tests: the ids of the employee's bids on the auction, withdrawn ones too, in preference order. */
    public List<Integer> shiftBidIds(int employeeId, int auctionId) {
        synchronized (mStore) {
            List<ShiftBidStore.ShiftBid> bids = new java.util.ArrayList<>();
            for (ShiftBidStore.ShiftBid bid : mStore.mShiftBids.mBids) {
                if (bid.mEmployeeId == employeeId && bid.mAuctionId == auctionId) {
                    bids.add(bid);
                }
            }
            bids.sort((a, b) -> Integer.compare(a.mPreference, b.mPreference));
            List<Integer> ids = new java.util.ArrayList<>();
            for (ShiftBidStore.ShiftBid bid : bids) {
                ids.add(bid.mId);
            }
            return ids;
        }
    }

    /** For tests: the names of the schedules a shift bid is on. */
    public List<String> shiftBidSchedules(int bidId) {
        synchronized (mStore) {
            ShiftBidStore.ShiftBid bid = mStore.mShiftBids.bid(bidId);
            List<String> names = new java.util.ArrayList<>();
            for (int scheduleId : bid.mScheduleIds) {
                names.add(mStore.mShiftBids.auction(bid.mAuctionId).schedule(scheduleId).mName);
            }
            return names;
        }
    }

    /** For tests: the status code (server-api.md §6) the server holds for a shift bid. */
    public int shiftBidStatus(int bidId) {
        synchronized (mStore) {
            return mStore.mShiftBids.bid(bidId).mStatus;
        }
    }

    /** For tests: the comment the server holds for a shift bid. */
    public String shiftBidComment(int bidId) {
        synchronized (mStore) {
            return mStore.mShiftBids.bid(bidId).mComment;
        }
    }

    /** The organization turns shift swapping on or off (its settings, as later sign-ins read them). */
    public void setShiftSwapEnabled(boolean enabled) {
        synchronized (mStore) {
            mStore.mOrgSettings.getAsJsonObject("shiftSwap").addProperty("enableShiftSwap", enabled);
        }
    }

    /** A manager approves the time-off request (as the web client would). */
    public void approveTimeOff(int requestId) {
        synchronized (mStore) {
            mStore.mTimeOff.approve(mStore.mTimeOff.request(requestId), mStore.now());
        }
    }

    /** The time-off balances summary/get answers the employee (its JSON). */
    public String timeOffSummary(int employeeId) {
        synchronized (mStore) {
            return mStore.mTimeOff.summaryJson(mStore.employee(employeeId)).toString();
        }
    }

    /** Every area's endpoints; a new area adds its class here. */
    private static List<Router.Endpoints> areas(Store store) {
        OpenIdProviderEndpoints openIdProvider = new OpenIdProviderEndpoints(store);
        return List.of(
                new SignInEndpoints(store, openIdProvider),
                openIdProvider,
                new ScheduleEndpoints(store),
                new MyRequestsEndpoints(store),
                new TimeOffEndpoints(store),
                new ShiftBidEndpoints(store),
                new SwapEndpoints(store),
                new ScorecardEndpoints(store),
                new NotificationEndpoints(store),
                new CustomShiftEndpoints(store));
    }

    /** For tests: the status ("SENT", "READ") the server holds for a message. */
    public String messageStatus(int messageId) {
        synchronized (mStore) {
            return mStore.mMessages.message(messageId).mStatus;
        }
    }

    /** For tests: the id of the employee's message with this subject. */
    public int messageId(int employeeId, String subject) {
        synchronized (mStore) {
            return mStore.mMessages.messageId(employeeId, subject);
        }
    }

    /** For tests: the device registration (device/register body) held for the push token, or null. */
    public String deviceRegistration(String pushToken) {
        synchronized (mStore) {
            for (com.google.gson.JsonObject registration : mStore.mDevices.values()) {
                if (pushToken.equals(Json.str(registration, "devicePushToken", null))) {
                    return registration.toString();
                }
            }
            return null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String body;
        String method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        // "//wfo/..." (a server URL typed with a trailing slash) parses as authority "wfo".
        String rawPath = uri.getRawAuthority() != null && uri.getScheme() == null
                ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        String path = Router.normalize(rawPath == null ? "/" : rawPath);
        try {
            LockSupport.parkNanos(mAnswerDelayMillis * 1000000L);
            String requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Router.Call call = new Router.Call(method, path, Router.parseQuery(uri.getRawQuery()),
                    exchange.getRequestHeaders(), requestBody);
            Object result;
            synchronized (mStore) {
                Router.Route route = mRouter.find(call);
                if (route.mNeedsSession) {
                    call.mSession = mStore.authenticate(call.header(SignInEndpoints.SESSION_HEADER));
                }
                result = route.mHandler.handle(call);
            }
            if (result instanceof Router.Reply) {
                Router.Reply reply = (Router.Reply) result;
                status = reply.mStatus;
                if (reply.mLocation != null) {
                    exchange.getResponseHeaders().set("Location", reply.mLocation);
                }
                body = reply.mBody == null ? null : Json.GSON.toJson(reply.mBody);
            } else {
                status = 200;
                body = result == null ? null : Json.GSON.toJson((JsonElement) result);
            }
        } catch (ApiException e) {
            status = e.mStatus;
            body = e.body();
        } catch (RuntimeException e) {
            e.printStackTrace();
            ApiException error = new ApiException(500, "Internal Server Error", String.valueOf(e));
            status = error.mStatus;
            body = error.body();
        }
        if (mLogRequests) {
            System.out.println(method + " " + path + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) + " -> " + status);
        }
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** For tests: the employee's custom shift requests as "my requests" lists them (JSON), newest first. */
    public List<String> customShiftRequests(int employeeId) {
        synchronized (mStore) {
            List<String> requests = new java.util.ArrayList<>();
            for (CustomShiftStore.CustomShiftRequest request : mStore.mCustomShifts.mRequests) {
                if (request.involves(employeeId)) {
                    requests.add(0, request.toJson(mStore, employeeId).toString());
                }
            }
            return requests;
        }
    }

    /** Runs until killed, on the port of the system property stub.port (default 8089). */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        server.mLogRequests = true;
        int port = server.start(Integer.parseInt(System.getProperty("stub.port", "8089")));
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
