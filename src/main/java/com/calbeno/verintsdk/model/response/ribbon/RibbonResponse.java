/*
 * Server response whose JSON "ribbon" object Gson binds to a RibbonWrapper, alongside what
 * GenericServerResponse carries; the wrapper has a getter but no setter.
 */
package com.calbeno.verintsdk.model.response.ribbon;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * This class holds ribbon data needed.
 */

@SuppressWarnings("unused")
public class RibbonResponse extends GenericServerResponse {

    @SerializedName("ribbon")
    private RibbonWrapper mWrapper;

    public RibbonWrapper getWrapper() {
        return mWrapper;
    }

    @Override
    public String toString() {
        return "RibbonResponse{" +
                "mWrapper=" + mWrapper +
                '}';
    }
}
