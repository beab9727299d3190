/*
 * Describes the GET that fetches the swap board for one view type, with a flag for including
 * partial entries. It has no body; its two parameters are fields marked @Mandatory and given wire
 * names through @SerializedName.
 */
package com.calbeno.verintsdk.model.request.swap;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BaseGetRequest;
import com.calbeno.verintsdk.model.request.Mandatory;
import com.calbeno.verintsdk.model.response.request.SwapBoardResponse;
import com.calbeno.verintsdk.model.response.request.SwapBoardViewType;

public class GetSwapBoardRequest extends BaseGetRequest<SwapBoardResponse> {

    @SerializedName("view")
    @Mandatory
    private SwapBoardViewType mSwapBoardViewType;

    @SerializedName("includePartial")
    @Mandatory
    private boolean mIsIncludePartial;

    public GetSwapBoardRequest(SwapBoardViewType somSwapBoardViewType, boolean isIncludePartial) {
        // Chains to the no-argument constructor so the task type and response class are set before
        // the two fields are filled.
        this();
        mSwapBoardViewType = somSwapBoardViewType;
        mIsIncludePartial = isIncludePartial;
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "rm-api", "shiftswap/getSwapBoard");
    }

    public GetSwapBoardRequest() {
        super(WFODataApi.TaskType.GET_SWAP_BOARD, SwapBoardResponse.class);
    }
}
