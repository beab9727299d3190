/*
 * Pages a list of Employee objects for a view pager, with one EmployeeFragment per employee. The
 * list is held in the adapter's own ArrayList. The constructor fills it, and setData replaces it
 * and then tells the pager to refresh. getItemId and getIndexByItemId tie pages to employee ids
 * rather than to positions.
 */
package com.calbeno.myday.swapnew.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbeno.myday.message.adapter.BindableAdapter;
import com.calbeno.myday.swapnew.fragment.EmployeeFragment;
import com.calbeno.verintsdk.model.response.employee.Employee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmployeePageAdapter extends FragmentPagerAdapter implements BindableAdapter<List<Employee>> {

    private List<Employee> mItems;

    public EmployeePageAdapter(List<Employee> employees, FragmentManager supportFragmentManager) {

        super(supportFragmentManager);
        // A null list becomes an empty one, and the entries are copied into a new list, so later
        // changes to the caller's list do not alter the pages.
        mItems = new ArrayList<>(employees == null ? Collections.<Employee>emptyList() : employees);
    }

    public EmployeePageAdapter(FragmentManager supportFragmentManager)
    {
        this(null,supportFragmentManager);
    }

    @Override
    public Fragment getItem(int index) {
        // Builds a new fragment on each call for the employee at that index; an index outside
        // 0..getCount()-1 throws.
        return EmployeeFragment.newInstance(mItems.get(index));
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public void setData(final List<Employee> item) {

        // Null is treated as an empty list, and the old entries are dropped before the new ones
        // are added.
        mItems.clear();
        mItems.addAll(item == null ? Collections.<Employee>emptyList() : item);
        notifyDataSetChanged();
    }

    @Override
    public int getIndexByItemId(final int id) {

        // Linear scan that returns the first position whose employee id equals id, or -1 when the
        // list is empty or no employee matches.
        int count = getCount();

        if (count == 0) {

            return -1;
        } else {

            for (int i = 0; i < count; i++) {
                if (getListItem(i).getId() == id) {

                    return i;
                }
            }

            return -1;
        }
    }

    private Employee getListItem(final int position) {

        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The employee id, widened to long, serves as the page id, so a page keeps its id when its
        // position changes.
        return mItems.get(position).getId();
    }

    @Override
    public int getItemPosition(Object object) {

        // Only Employee objects are looked up by id. Any other object, such as a page fragment,
        // reports its page as gone so the pager rebuilds it from the current list by item id.
        if (object instanceof Employee) {

            Employee item = (Employee) object;
            int position = getIndexByItemId(item.getId());

            return position;
        }

        return POSITION_NONE;
    }
}
