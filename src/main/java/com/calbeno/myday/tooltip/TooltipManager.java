/*
 * Process-wide coordinator that decides when tooltip dialogs open and which tooltips are still
 * pending. Fragments register a global-layout listener through initViewTreeObserver. On each
 * layout pass the listener asks a TooltipObserverCallback which tooltips apply and calls
 * showTooltip, which opens a TooltipDialogFragment only while that fragment's static visibility
 * flag is down. Whether a tooltip was already seen is read from Prefs, keyed by
 * TooltipType.getValue. A static group map fixes the order in which a group's tooltips are
 * considered.
 */
package com.calbeno.myday.tooltip;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.schedule.BannerEntity;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.manager.Prefs;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TooltipManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile TooltipManager sInstance;
    private static final Map<TooltipGroup, TooltipType[]> TOOLTIP_GROUP_TOOLTIPS_MAP;

    private TooltipManager() {
        // Empty constructor.
    }

    public static TooltipManager getInstance() {
        if (null == sInstance) {
            synchronized (TooltipManager.class) {
                if (null == sInstance) {
                    sInstance = new TooltipManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Stops at the first type recorded as shown in Prefs. UNKNOWN is skipped, so only real
     * tooltips count.
     */
    public boolean isAnyTooltipWasSeen() {
        boolean is = false;

        for (TooltipType tooltipType : TooltipType.values()) {
            if (TooltipType.UNKNOWN != tooltipType) {
                if (Prefs.isTooltipShown(tooltipType.getValue())) {
                    is = true;
                    break;
                }
            }
        }

        return is;
    }


    public void showTooltip(final BaseFragment baseFragment,
                            final TooltipGroup tooltipGroup,
                            final List<TooltipType> tooltipTypeList) {
        // The flag is raised here, before show(), because the dialog itself raises it only in
        // onResume. Without this, layout passes in between could open a second dialog.
        if (!TooltipDialogFragment.isTooltipDialogVisible()) {
            // showTooltip process can be executed, because tooltip dialog is not visible.
            TooltipDialogFragment.setTooltipDialogVisible(true);
            FragmentManager fragmentManager = baseFragment.getFragmentManager();
            TooltipDialogFragment
                    .newInstance(tooltipTypeList)
                    .show(fragmentManager, TooltipDialogFragment.class.getSimpleName());
        }
    }


    @Nullable
    private TooltipType getNextTooltipToShow(final TooltipGroup tooltipGroup, final List<TooltipType> tooltipTypeList) {
        TooltipType nextTooltipToShow = null;
        // Array order in the map is priority order. For example, take SCHEDULE with
        // DAY_SCHEDULE_BASIC_TOOLBAR already shown and a list holding it and
        // DAY_SCHEDULE_ADVANCED_NET_STAFFING: the loop skips the toolbar and returns net staffing.
        // A group with no map entry, such as AUCTION, gives null.
        TooltipType[] tooltipTypes = TOOLTIP_GROUP_TOOLTIPS_MAP.get(tooltipGroup);

        if (null != tooltipTypes) {
            for (TooltipType tooltipType : tooltipTypes) {
                if (!Prefs.isTooltipShown(tooltipType.getValue()) && tooltipTypeList.contains(tooltipType)) {
                    nextTooltipToShow = tooltipType;
                    break;
                }
            }
        }

        return nextTooltipToShow;
    }


    public Set<BannerEntity.DetailedInfo> getBannerTypeInfoByTooltipBannerType(TooltipType tooltipBannerType) {
        Set<BannerEntity.DetailedInfo> detailedInfoSet = new HashSet<>();

        // Switching on the enum requires a non-null argument. The swap-post tooltip covers both
        // single and stacked swap banners, and types with no case give an empty set.
        switch (tooltipBannerType) {
            case DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_DEADLINE_BADGE:
                detailedInfoSet.add(BannerEntity.DetailedInfo.AUCTION_DEADLINE_BADGE);
                break;
            case DAY_SCHEDULE_ADVANCED_BANNER_NEW_AUCTION:
                detailedInfoSet.add(BannerEntity.DetailedInfo.AUCTION_NEW_BADGE);
                break;
            case DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_STACKED:
                detailedInfoSet.add(BannerEntity.DetailedInfo.AUCTION_STACKED);
                break;
            case DAY_SCHEDULE_ADVANCED_BANNER_SWAP_POST:
                detailedInfoSet.add(BannerEntity.DetailedInfo.SWAP_POST_SINGLE);
                detailedInfoSet.add(BannerEntity.DetailedInfo.SWAP_POST_STACKED);
                break;
            default:
                // Do nothing.
                break;
        }

        return detailedInfoSet;
    }


    static {
        // Only SCHEDULE, CALENDAR and PERFORMANCE get entries, and each array's order decides
        // which pending tooltip comes first.
        TOOLTIP_GROUP_TOOLTIPS_MAP = new HashMap<>();
        TOOLTIP_GROUP_TOOLTIPS_MAP.put(
                TooltipGroup.SCHEDULE, new TooltipType[] {
                        TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR,
                        TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP,
                        TooltipType.DAY_SCHEDULE_PERFORMANCE_TAB,

                        TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_DEADLINE_BADGE,
                        TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_NEW_AUCTION,

                        TooltipType.DAY_SCHEDULE_ADVANCED_NET_STAFFING,
                        TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_STACKED,
                        TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_SWAP_POST
                }
        );
        TOOLTIP_GROUP_TOOLTIPS_MAP.put(TooltipGroup.CALENDAR, new TooltipType[] {TooltipType.CALENDAR_BASIC_SHIFT_INDICATORS});
        TOOLTIP_GROUP_TOOLTIPS_MAP.put(
                TooltipGroup.PERFORMANCE, new TooltipType[] {
                        TooltipType.PERFORMANCE_SCORECARD_WITH_EDM,
                        TooltipType.PERFORMANCE_SCORECARD_WITHOUT_EDM
                }
        );
    }


    public static ViewTreeObserver.OnGlobalLayoutListener initViewTreeObserver(final BaseFragment fragment,
                                                                               final View view,
                                                                               final TooltipGroup group,
                                                                               final TooltipObserverCallback callback) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself when there is no callback or the callback asks for
                // removal, yet still runs the show step below in the same pass.
                if (null == callback || callback.shouldRemoveObserverFromView()) {
                    ViewHelper.removeSafelyOnGlobalLayoutListener(view, this);
                }

                // Nothing is shown without a callback, a fragment or a tooltip list. showTooltip
                // itself ignores the call while a tooltip dialog is visible.
                if (null != callback) {
                    if (null != fragment) {
                        List<TooltipType> tooltipTypeList = callback.getObservedViewTooltips();

                        if (null != tooltipTypeList) {
                            TooltipManager.getInstance().showTooltip(fragment, group, tooltipTypeList);
                        }
                    }
                }
            }
        };
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);

        // Returned so the caller can unregister the listener later.
        return onGlobalLayoutListener;
    }
}
