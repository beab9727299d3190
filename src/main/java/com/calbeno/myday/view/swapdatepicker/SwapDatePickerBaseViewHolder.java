/*
 * Common holder type, so the adapter can keep item rows and loader rows in one RecyclerView.
 */
package com.calbeno.myday.view.swapdatepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwapDatePickerBaseViewHolder extends RecyclerView.ViewHolder {

    public SwapDatePickerBaseViewHolder(View itemView) {
        super(itemView);
    }

}
