package com.calbeno.myday.schedule;

/**
 * Entities that should be visualized in the upper banner.
 */
public enum BannerEntity {

    /**
     * Represents details of the auctions
     */
    AUCTION,

    /**
     * Represents details of the swap posts
     */
    SWAP_POST,

    /**
     * Indicates that the type of the banner entity is not known.
     */
    UNKNOWN;

    /**
     * Represents detailed information about the presenting shown schedule entity.
     */
    public enum DetailedInfo {

        /**
         * Shows details of the auction, which is going to finish in a few minutes
         */
        AUCTION_DEADLINE_BADGE,

        /**
         * Shows details of a new auction
         */
        AUCTION_NEW_BADGE,

        /**
         * Shows details of multiple auctions
         */
        AUCTION_STACKED,

        /**
         * Shows details of the auction, which has bids
         */
        AUCTION_WITH_BIDS,

        /**
         * Shows details of the swap posts
         */
        SWAP_POST_SINGLE,

        /**
         * Shows stacked details of swap posts
         */
        SWAP_POST_STACKED
    }
}
