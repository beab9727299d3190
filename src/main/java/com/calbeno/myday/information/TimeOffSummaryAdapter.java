/*
 * Shows time-off summaries in a RecyclerView, with a null list entry serving as a loader row.
 * getItemViewType maps null to the loader type and anything else to an item, and view creation and
 * binding dispatch on that type. setData replaces the contents, clear empties them, addLoaderItem
 * appends at most one null and removeLoaderItem takes it out. Item rows show the activity name and
 * hours rounded through Utils.roundFloat, and the last row hides its divider line.
 */
package com.calbeno.myday.information;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.message.adapter.BindableAdapter;
import com.calbeno.myday.util.Utils;
import com.calbeno.verintsdk.model.response.summarie.Summary;

import java.util.ArrayList;
import java.util.List;

public class TimeOffSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BindableAdapter<List<Summary>> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADER = 1;
    private static final int FLOAT_ROUND_DECIMAL_PLACE = 1;

    /**
     * May hold one null entry, which stands for the loader row; it is never null itself.
     */
    private List<Summary> mDataList;

    public TimeOffSummaryAdapter() {

        mDataList = new ArrayList<>();
    }

    @Override
    public void setData(List<Summary> data) {

        // A null list is ignored and the current rows stay; a non-null list replaces everything,
        // including any loader row.
        if(data == null)
            return;

        mDataList.clear();
        mDataList.addAll(data);

        notifyDataSetChanged();
    }

    public void clear() {

        mDataList.clear();
        notifyDataSetChanged();
    }

    public void addLoaderItem() {

        // The contains check keeps at most one loader row. No notify happens here; the fragment
        // calls clear, which notifies, just before this.
        if(!mDataList.contains(null))
            mDataList.add(null);
    }

    public void removeLoaderItem() {

        // remove(null) returns true only if a loader row existed, so the list is refreshed only
        // when something changed.
        if(mDataList.remove(null))
            notifyDataSetChanged();
    }

    @Override
    public int getIndexByItemId(int itemId) {
        // Returns 0 for every id.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loader row.
        return getListItem(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADER;
    }

    private Summary getListItem(int position) {

        return mDataList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
        case VIEW_TYPE_ITEM:
            return onCreateItemViewHolder(parent);

        case VIEW_TYPE_LOADER:
            return onCreateLoaderViewHolder(parent);

        default:
            // Unreachable through getItemViewType, which produces only the two types above.
            throw new IllegalArgumentException("Unknown view type found");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatching on the same type that created the holder keeps each cast matching its holder
        // class.
        switch (getItemViewType(position)) {
        case VIEW_TYPE_ITEM:
            onBindItemViewHolder((TimeOffSummaryViewHolder)holder, position);
            break;

        case VIEW_TYPE_LOADER:
            onBindLoaderItemViewHolder((TimeOffSummaryLoaderViewHolder)holder, position);
            break;

        default:
            throw new IllegalArgumentException("Unknown view type found");
        }
    }


    private TimeOffSummaryViewHolder onCreateItemViewHolder(ViewGroup parent) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_of_summary_list_item, parent, false);
        return new TimeOffSummaryViewHolder(itemView);
    }

    private TimeOffSummaryLoaderViewHolder onCreateLoaderViewHolder(ViewGroup parent) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_off_summary_loader_item, parent, false);
        return new TimeOffSummaryLoaderViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }


    private Summary getItem(final int position) {
        return  mDataList.get(position);
    }

    private void onBindItemViewHolder(TimeOffSummaryViewHolder holder, int position) {

        final Summary summary =  getItem(position);
        holder.setItem(summary);
    }


    private void onBindLoaderItemViewHolder(TimeOffSummaryLoaderViewHolder holder, int position) {

    }



    /**
     * An inner, non-static class, so setItem can call the adapter's getItemCount.
     */
    public class TimeOffSummaryViewHolder extends RecyclerView.ViewHolder  {

        private TextView mActivityName;
        private TextView mUsedHour;
        private TextView mTotalHour;
        private View mDecorationLine;

        public TimeOffSummaryViewHolder(View itemView) {
            super(itemView);

            mActivityName = itemView.findViewById(R.id.tvTimeOffSummaryListItemActivityName);
            mUsedHour = itemView.findViewById(R.id.tvTimeOffSummaryListItemActivityUsedHour);
            mTotalHour = itemView.findViewById(R.id.tvTimeOffSummaryListItemActivityTotalHour);

            mDecorationLine = itemView.findViewById(R.id.tvListItemDecorationLine);
        }

        public void setItem(Summary item) {

            mActivityName.setText(item.getActivityName());

            // Both hours are rounded through Utils.roundFloat with FLOAT_ROUND_DECIMAL_PLACE
            // before being turned into text.
            final float usedHour = Utils.roundFloat(item.getUsedHour(), FLOAT_ROUND_DECIMAL_PLACE);
            final float totalHour =  Utils.roundFloat(item.getTotalHour(), FLOAT_ROUND_DECIMAL_PLACE);

            mUsedHour.setText(String.valueOf(usedHour));
            mTotalHour.setText(String.valueOf(totalHour));

            // The last row has no decoration line below it
            final boolean isDecorationVisible = getAdapterPosition() != getItemCount() -1;
            mDecorationLine.setVisibility(isDecorationVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @SuppressWarnings("CanBeFinal")
    public static class TimeOffSummaryLoaderViewHolder extends RecyclerView.ViewHolder {


        /**
         * The loader row only shows its inflated layout; nothing is bound to it.
         */
        public TimeOffSummaryLoaderViewHolder(View itemView) {
            super(itemView);
        }

        public void setItem() {

        }

    }
}
