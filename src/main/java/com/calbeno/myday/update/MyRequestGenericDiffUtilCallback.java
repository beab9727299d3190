package com.calbeno.myday.update;

import androidx.recyclerview.widget.DiffUtil;

import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;

import java.util.List;

/**
 * This class takes two lists of requests (old and new) and based on that decides if the items
 * at the given positions are the same item and if their contents are the same.
 */
public class MyRequestGenericDiffUtilCallback<T extends MyRequestGeneric> extends DiffUtil.Callback
{

  /**
   * Both lists are kept by reference, not copied. Changing them while a diff runs gives wrong
   * sizes or positions.
   */
  private List<T> mOldData, mNewData;

  public MyRequestGenericDiffUtilCallback(List<T> oldData, List<T> newData)
  {
    this.mOldData = oldData;
    this.mNewData = newData;
  }

  @Override
  public int getOldListSize()
  {
    return mOldData.size();
  }

  @Override
  public int getNewListSize()
  {
    return mNewData.size();
  }

  /**
   * Get old request from list at current position
   */
  private T getOldItem(final int position)
  {
    return mOldData.get(position);
  }

  /**
   * Get new request from list at current position
   */
  private T getNewItem(final int position)
  {
    return mNewData.get(position);
  }

  /**
   * check if two items are the same
   */
  @Override
  public boolean areItemsTheSame(int positionOld, int positionNew)
  {
    // The class is compared as well as the id, so two request kinds with equal ids are not taken
    // as one item.
    return getOldItem(positionOld).getClass() == getNewItem(positionNew).getClass() && getOldItem(positionOld).getId() == getNewItem(positionNew).getId();
  }

  /**
   * check if contents of two items are the same
   */
  @Override
  public boolean areContentsTheSame(int positionOld, int positionNew)
  {
    // DiffUtil calls this only after areItemsTheSame returned true. A false result rebinds the row
    // instead of moving it.
    return !MyRequestGenericHelper.isRequestContentDiffer(getOldItem(positionOld), getNewItem(positionNew));
  }

}
