package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.terms.TermsOfUseAcceptanceResponse;

/**
 * Receives the {@link TermsOfUseAcceptanceResponse} of a terms of use acceptance request.
 */
public abstract class TermsOfUseAcceptanceResponseListener extends SimpleGenericResponseListener<TermsOfUseAcceptanceResponse> {
}
