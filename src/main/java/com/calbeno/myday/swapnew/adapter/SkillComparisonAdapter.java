/*
 * Lists skill comparisons in a RecyclerView. Each SkillComparison is wrapped in a
 * SkillComparisonItemViewModel and bound by SkillComparisonViewHolder. The setters only store the
 * tab type, border color, pickup flag and the two privilege flags. setData reads these values when
 * it builds the item view models, so they must be set before setData is called. Changing one later
 * has no effect on the rows already shown until setData runs again.
 */
package com.calbeno.myday.swapnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SkillComparisonItemViewModel;
import com.calbeno.myday.swapnew.adapter.viewholder.SkillComparisonViewHolder;
import com.calbeno.myday.swapnew.data.SkillComparison;
import com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment;

import java.util.ArrayList;
import java.util.List;

public class SkillComparisonAdapter extends RecyclerView.Adapter<SkillComparisonViewHolder>
                                    implements SkillsComparisonBindableAdapter<List<SkillComparison>> {

    /**
     * Holds the wrapped view models, not the raw SkillComparison objects passed to setData.
     */
    private List<SkillComparisonItemViewModel> mItems = new ArrayList<>();

    private SkillsComparisonTabFragment.SkillTab mTabType;
    private int mSkillComparisonBorderColor;
    private boolean mCurrentUserPickupsShift;
    private boolean mViewPersonalSkillsPrivilegeGranted;
    private boolean mViewEmployeesSkillsPrivilegeGranted;

    @Override
    public SkillComparisonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.skill_comparison_item,parent,false);

        return new SkillComparisonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SkillComparisonViewHolder holder, int position) {

        // The second argument tells the holder whether this is the last row; with three items,
        // only position 2 gets true.
        holder.bind(mItems.get(position),position == mItems.size()-1);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void setTabType(SkillsComparisonTabFragment.SkillTab tabType)
    {
        mTabType = tabType;
    }

    @Override
    public void setSkillComparisonBorderColor(final int skillComparisonBorderColor) {
        mSkillComparisonBorderColor = skillComparisonBorderColor;
    }

    @Override
    public void setCurrentUserPickupsShift(final boolean value)
    {
        mCurrentUserPickupsShift = value;
    }

    @Override
    public int getIndexByItemId(int id) {
        // No lookup is done; the id is returned unchanged as the index.
        return id;
    }

    @Override
    public void setViewPersonalSkillsPrivilegeGranted(final boolean granted)
    {
        mViewPersonalSkillsPrivilegeGranted = granted;
    }

    @Override
    public void setViewEmployeesSkillsPrivilegeGranted(boolean granted)
    {
        mViewEmployeesSkillsPrivilegeGranted = granted;
    }

    @Override
    public void setData(final List<SkillComparison> item) {

        mItems.clear();

        // A null list leaves the adapter empty, and each entry gets a view model built from the
        // setting values stored at this moment.
        if(item != null)
            for(SkillComparison skillComparison : item) {
                SkillComparisonItemViewModel itemViewModel = new SkillComparisonItemViewModel(skillComparison,mTabType,mCurrentUserPickupsShift,
                        mViewPersonalSkillsPrivilegeGranted, mViewEmployeesSkillsPrivilegeGranted, mSkillComparisonBorderColor);
                mItems.add(itemViewModel);
            }

        // Notified once after the whole rebuild, so every row rebinds.
        this.notifyDataSetChanged();
    }
}
