package com.calbeno.myday.swapnew.alert;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.alert.Alert;

import java.util.List;

/**
 * One row per alert, showing the alert's long message in the same row layout as the alerts
 * section of a swap request. A null list shows no rows.
 */
public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.AlertViewHolder>
{
    private List<Alert> mAlerts;

    public AlertsAdapter(final List<Alert> alerts)
    {
        mAlerts = alerts;
    }

    @NonNull
    @Override
    public AlertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request_alert, parent, false);
        return new AlertViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlertViewHolder holder, int position)
    {
        holder.bind(mAlerts.get(position));
    }

    @Override
    public int getItemCount()
    {
        return mAlerts != null ? mAlerts.size() : 0;
    }

    /**
     * The list is kept, not copied, and every row is redrawn.
     */
    public void replaceData(final List<Alert> alerts)
    {
        mAlerts = alerts;
        notifyDataSetChanged();
    }

    static class AlertViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView mMessageView;

        AlertViewHolder(final TextView itemView)
        {
            super(itemView);
            mMessageView = itemView;
        }

        void bind(final Alert alert)
        {
            mMessageView.setText(alert.getLongMessage());
        }
    }
}
