/*
 * Carries the server's reply to a swap-withdraw posting. The shared reply fields come from
 * GenericServerResponse, and Gson fills the result status from the JSON "result" key.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class SwapWithdrawPostingResponse extends GenericServerResponse {
	
	@SerializedName("result")
	private StatusEntity mResult;

	public SwapWithdrawPostingResponse() {
	}

	public StatusEntity getResult() {
		return mResult;
	}

	public void setResult(StatusEntity mResult) {
		this.mResult = mResult;
	}

	@Override
	public String toString() {
		return "SwapWithdrawPostingResponse{" +
				"mResult=" + mResult +
				'}';
	}
}
