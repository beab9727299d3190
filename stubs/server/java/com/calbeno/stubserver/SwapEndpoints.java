// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Shift-swap area: the swap board.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/** server-api.md §5.5. */
final class SwapEndpoints implements Router.Endpoints {
    private static final String RM = "wfo/rest/rm-api/";

    private final Store mStore;

    SwapEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.get(RM + "shiftswap/getSwapBoard", this::swapBoard);
    }

    /**
     * Open, unexpired postings, newest first. view: ALL_POSTINGS everyone's, MY_POSTINGS the
     * caller's, POSTING_BY_ORG / POSTING_BY_CAMP the caller's organization (there are no
     * campaigns). includePartial=false leaves out postings of part of a shift.
     */
    private Object swapBoard(Router.Call call) {
        Store.Employee viewer = call.employee();
        String view = call.requiredQuery("view");
        boolean includePartial = call.queryBool("includePartial", false);
        Instant now = mStore.now();
        List<SwapStore.Posting> postings = new ArrayList<>(mStore.mSwaps.mPostings);
        postings.sort((a, b) -> b.mPostingDate.compareTo(a.mPostingDate));
        List<JsonObject> board = new ArrayList<>();
        for (SwapStore.Posting posting : postings) {
            Store.Employee owner = mStore.employee(posting.mEmployeeId);
            boolean inView;
            switch (view) {
                case "ALL_POSTINGS":
                    inView = true;
                    break;
                case "MY_POSTINGS":
                    inView = owner.mId == viewer.mId;
                    break;
                case "POSTING_BY_ORG":
                case "POSTING_BY_CAMP":
                    inView = owner.mOrgId == viewer.mOrgId;
                    break;
                default:
                    throw ApiException.badRequest("Unknown view " + view);
            }
            if (inView && SwapStore.OPEN.equals(posting.mState) && posting.mExpiration.isAfter(now)
                    && (includePartial || !posting.mPartialShift)) {
                board.add(mStore.mSwaps.postingJson(posting, viewer));
            }
        }
        return Json.obj("swapBoard", Json.obj("id", viewer.mId, "postings", board));
    }
}
