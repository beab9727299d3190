package com.calbeno.verintsdk.model.response.request;

/**
 * This class represents an auction request.
 */
public class MyAuctionRequest {
}
