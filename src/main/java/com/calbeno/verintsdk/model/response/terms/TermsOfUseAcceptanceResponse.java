/*
 * Response model that adds no fields of its own to the inherited server response.
 */
package com.calbeno.verintsdk.model.response.terms;

import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class TermsOfUseAcceptanceResponse extends GenericServerResponse {

}
