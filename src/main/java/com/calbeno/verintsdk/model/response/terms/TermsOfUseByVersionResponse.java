/*
 * Gson-mapped response that carries terms-of-use text. The JSON key termsOfUse fills
 * mTermsOfUseContent, and the remaining fields come from the parent response type.
 */
package com.calbeno.verintsdk.model.response.terms;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class TermsOfUseByVersionResponse extends GenericServerResponse {

    @SerializedName("termsOfUse")
    private String mTermsOfUseContent;

    public String getTermsOfUseContent() {
        return mTermsOfUseContent;
    }

    public void setTermsOfUseContent(String termsOfUseContent) {
        mTermsOfUseContent = termsOfUseContent;
    }

}
