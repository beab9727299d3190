package com.calbeno.myday.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The Base activity view data bindable.
 */
public class BaseActivityViewModel extends BaseViewModel {

    // Layouts
    private static final int EMPTY_RESOURCE = 0;

    /**
     * Never null; the constructor rejects a null listener.
     */
    private BaseViewDataListener mListener;

    /**
     * Instantiates a new Base activity view data bindable.
     *
     * @param listener the listener
     */
    public BaseActivityViewModel(BaseViewDataListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Provided listener is null");
        }
        mListener = listener;
    }

    /**
     * Initialize content of the activity by providing layout resource ID,
     * which used by activity internally.
     *
     * @param activity        The activity to initialize.
     * @param container       View container capable of holding activity content
     * @param activityLayout  Activity custom layout resource ID which is not equals zero.
     */
    public void initActivityLayout(AppCompatActivity activity, final ViewGroup container, final int activityLayout) {
        // 0 adds nothing, and the container is left as it was.
        if (activityLayout != EMPTY_RESOURCE) {
            // Activity content initialization
            View containerView = LayoutInflater.from(activity).inflate(activityLayout, container, false);
            if (containerView != null) {
                // Simply add as content view
                container.addView(containerView);
            }
        }
    }

    /**
     * Initialize toolbar by providing a layout resource ID,
     * which used by activity internally.
     *
     * @param activity       The activity to initialize.
     * @param container      Container to be inflated with this layout.
     * @param toolbarLayout  Activity custom layout resource ID which is not equals zero.
     * @return Newly inflated toolbar widget, {@code null} if no layout is provided.
     */
    public View initToolbarLayout(@NonNull final AppCompatActivity activity,
                                  final ViewGroup container, final int toolbarLayout) {
        // Stays null when no toolbar layout is given, which is what the caller checks.
        View containerView = null;
        if (toolbarLayout != EMPTY_RESOURCE) {
            // Activity content initialization
            containerView = LayoutInflater.from(activity).inflate(toolbarLayout, container, false);
            // Make sure that container is visible
            container.setVisibility(View.VISIBLE);
            // Add view to the container
            replaceToolbarView(activity, container, containerView);
        } else {
            // Hide container since it may be not needed
            container.setVisibility(View.GONE);
        }
        // The returned view is also the only child of the container, so getToolbarWidget returns
        // the same view.
        return containerView;
    }

    /**
     * Replace toolbar activeToolbarView.
     *
     * @param activity       The activity holding the toolbar.
     * @param toolbarContainer   ViewGroup container, showing toolbar activeToolbarView and capable of holding only one child.
     * @param newToolbarView The new toolbar activeToolbarView to be presented.
     */
    public void replaceToolbarView(@NonNull AppCompatActivity activity,
                                   final ViewGroup toolbarContainer, @NonNull View newToolbarView) {
        // Make sure only one activeToolbarView is presented within toolbar container (only one toolbar)
        toolbarContainer.removeAllViews();
        // Add activeToolbarView into the container
        toolbarContainer.addView(newToolbarView);
        // Once added, make sure that we can support toolbars as actionbar
        if (newToolbarView instanceof Toolbar) {
            // Only a Toolbar instance becomes the support action bar; its title display is
            // switched off.
            activity.setSupportActionBar((Toolbar) newToolbarView);
            // Make sure that the action bar title is turned off by default
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        } else {
            // Make sure that our activity is cleaned from any set toolbar
            activity.setSupportActionBar(null);
        }
    }

    /**
     * Called by attached activity when back button has been clicked.
     */
    public void onBackPressed() {
        // Report button clicked
        getAnalyticsHelper().reportAnalyticsClickBackButton();
    }

    /**
     * Marker type with no methods. The view model only requires that its listener is non-null.
     */
    protected interface BaseViewDataListener {

    }

}
