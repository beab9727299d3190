/*
 * Single-method callback that hands a clicked BannerEntity, a list of MyRequestGeneric requests
 * and an int value to its implementer.
 */
package com.calbeno.myday.schedule.listener;

import com.calbeno.myday.schedule.BannerEntity;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;

import java.util.List;

public interface OnBannerListItemClickListener {
  void onBannerListItemClick(BannerEntity item, List<MyRequestGeneric> relatedToRequestsList, int actionsToBeExecutedDependingOnRequestType);
}
