/*
 * Feeds a ViewPager one detail page per message. setData swaps the backing list and notifies the
 * pager, getCount and getItem read from that list, and getIndexByItemId maps a message id back to
 * its page index. Each page fragment is created from the message id alone, not the whole message.
 */
package com.calbeno.myday.message.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbeno.myday.message.view.MessagePageFragment;
import com.calbeno.verintsdk.model.response.message.Message;

import java.util.ArrayList;
import java.util.List;

public class MessagePagerAdapter extends FragmentStatePagerAdapter implements BindableAdapter<List<Message>>{

    private List<Message> mItems;

    public MessagePagerAdapter(FragmentManager fm) {
        super(fm);
        mItems = new ArrayList<>();
    }

    public void setData(List<Message> items) {
        // The caller's list is kept by reference, not copied, so later changes the caller makes to
        // it show up in getCount and getItem.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getIndexByItemId(final int itemId) {
        // Linear scan from position 0 that returns the first page whose message id matches, or -1
        // when the list is empty or nothing matches; for example, ids [7, 3, 9] and itemId 9 give
        // 2.
        final int count = getCount();
        if (count == 0) {
            return -1;
        }

        int index = 0;
        Message item;
        while (index < count) {
            item = getListItem(index);
            if (item.getId() == itemId) {
                return index;
            }
            index++;
        }

        return -1;
    }

    private Message getListItem(final int position) {
        return mItems.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return MessagePageFragment.newInstance(getListItem(position).getId());
    }

    public List<Message> getData() {
        return mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }
}
