package com.calbeno.myday.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.calbeno.myday.fragment.SinglePageFragment;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.main.listener.TabNavigationFragmentCallback;
import com.calbeno.myday.main.listener.TabPagerFragmentConnector;
import com.calbeno.myday.main.model.TabSection;

/**
 * <p>
 * Base fragment for the tab content. Subclasses have to implement
 * TabPagerBaseFragment#getTabSection() in order to provide the TabSection
 * this fragment instance is connected to; it is already used in
 * TabPagerBaseFragment#onAttach(Context).
 */
public abstract class TabPagerBaseFragment extends SinglePageFragment implements TabNavigationFragmentCallback
{
    /**
     * Set only when the host context implements the connector. It stays null for other hosts and
     * is cleared again in onDetach, so every use is null-checked.
     */
    protected TabPagerFragmentConnector mTabPagerFragmentConnector;

    /**
     * <p>
     * Returns false - the Toolbar is not initialized right after the creation of the fragment.
     */
    @Override
    protected boolean initToolbarAfterCreation()
    {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Only a MainActivity host is told about the created view. Other hosts are skipped.
        if (getLifecycleActivity() instanceof MainActivity)
        {
            // Notifying the Main Activity that the view for the fragment was created
            ((MainActivity) getLifecycleActivity()).onFragmentViewCreated(this);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // So, let's inform the connector about appearing ;-)
        if (context instanceof TabPagerFragmentConnector)
        {
            this.mTabPagerFragmentConnector = (TabPagerFragmentConnector) context;
            // getTabSection() is already called here, during attach, so subclasses must be able to
            // return it before their view exists.
            this.mTabPagerFragmentConnector.onTabFragmentAttached(getTabSection(), this);
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // .. and the connector is informed about the disconnection of this fragment
        if (this.mTabPagerFragmentConnector != null)
        {
            // The connector is told before the reference is cleared below, using the same
            // TabSection that was reported on attach.
            this.mTabPagerFragmentConnector.onTabFragmentDetached(getTabSection(), this);
        }

        // Clearing this makes visibility callbacks that arrive after detach do nothing.
        this.mTabPagerFragmentConnector = null;
    }

    /**
     * The current fragment is connected to the TabPagerFragmentConnector instance,
     * so the connector is notified about the current status.
     */
    @Override
    protected void onPageIsGoingToBeVisible(final boolean visibleFirstTime)
    {
        // Notifying the connector about this event
        if (this.mTabPagerFragmentConnector != null)
        {
            this.mTabPagerFragmentConnector.onTabFragmentIsGoingToBeVisible(getTabSection(), this, isVisibleFirstTime());
        }

        // No super call here, the coordination is left to the connector.
    }

    /**
     * In this case we need to notify also the
     * connector about the event.
     */
    @Override
    public void onResumedForUser(final boolean visibleFirstTime)
    {
        // Base handling runs first, then the connector is told that the tab is in front of the
        // user.
        super.onResumedForUser(visibleFirstTime);

        if (this.mTabPagerFragmentConnector != null)
        {
            this.mTabPagerFragmentConnector.onTabFragmentVisibleToUser(getTabSection(), this);
        }
    }

    @Override // implemented from PageVisibilityListener
    public void onPausedForUser()
    {
        // This method can stay empty...
    }

    /**
     * <p>
     * Returns the concrete TabSection this fragment is connected to.
     */
    protected abstract TabSection getTabSection();
}
