package com.calbeno.verintsdk.model.response.performance;

/**
 * How a KPI owner's "peer" value is to be read. The JSON carries an int code, which
 * ScorecardPeerTypeDeserializer turns into a constant through fromInt.
 */
public enum ScorecardPeerType {
    /**
     * "peer" is a percentage, 0 to 100.
     */
    PERCENTAGE(1),
    /**
     * "peer" is a place in a group of "peerGroupSize" peers, 1 being the first.
     */
    RELATIVE_TO_PEER_GROUP_SIZE(2),
    UNKNOWN(-1);

    private final int mValue;

    ScorecardPeerType(int value) {
        mValue = value;
    }

    /**
     * Any value not listed returns UNKNOWN and never null.
     */
    public static ScorecardPeerType fromInt(int i) {
        for (ScorecardPeerType scorecardPeerType : ScorecardPeerType.values()) {
            if (scorecardPeerType.getValue() == i) {
                return scorecardPeerType;
            }
        }
        return ScorecardPeerType.UNKNOWN;
    }

    public int getValue() {
        return mValue;
    }
}
