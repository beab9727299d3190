/*
 * Callback that receives the id of the message a user tapped.
 */
package com.calbeno.myday.message.adapter;

public interface OnItemClickListener {
    void onItemClicked(final int itemId);
}
