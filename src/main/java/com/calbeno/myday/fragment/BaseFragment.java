/*
 * Base class for app fragments. In onCreate it gets a per-fragment Dagger component to inject the
 * analytics and view helpers. In onCreateView it builds a BaseFragmentViewModel that calls back
 * into the fragment to swap the host activity's toolbar layout, and the new toolbar view is kept
 * in mToolbar and handed out by getAlreadyCreatedToolbar. Progress, error and action dialog
 * requests are forwarded to the host, cast to BaseActivity, and each forward is skipped when the
 * fragment has no activity or is not added.
 */
package com.calbeno.myday.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.di.controller.FragmentComponent;
import com.calbeno.myday.di.controller.FragmentModule;
import com.calbeno.myday.listener.IErrorCloseListener;
import com.calbeno.myday.listener.ToolbarCustomizationCallback;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.dialog.TrimmedOnTextEnteredListener;
import com.calbeno.verintsdk.model.response.request.BaseAction;

import javax.inject.Inject;

/**
 * Base {@link Fragment}.
 */
public abstract class BaseFragment extends Fragment implements BaseFragmentViewModel.BaseFragmentDataListener, ToolbarCustomizationCallback {

    /**
     * Dagger2 specific. Ensure only one {@link FragmentComponent} per {@link Fragment} is used.
     */
    private boolean mIsControllerComponentUsed;

    /**
     * Filled by the component's inject call in onCreate, so it is still null in constructors and
     * field initializers.
     */
    @Inject
    AnalyticsHelper mAnalyticsHelper;

    @Inject
    ViewHelper mViewHelper;

    private BaseFragmentViewModel mViewModel;

    /**
     * Toolbar view returned by the host's replaceToolbar and stored through customizeToolbar; it
     * stays null until a toolbar replacement has run.
     */
    private View mToolbar;

    /**
     * Get dependency injection component.
     *
     * @return The {@link FragmentComponent}
     */
    protected FragmentComponent getControllerComponent() {
        // onCreate already calls this method, so any later call on the same instance, for example
        // from a subclass, ends in this exception.
        if (mIsControllerComponentUsed) {
            throw new IllegalStateException("must not use " + FragmentComponent.class.getSimpleName() + " more than once");
        }

        mIsControllerComponentUsed = true;

        return MyApplication.getInstance()
                .getDaggerComponentManager()
                .getAppComponent()
                .addFragmentComponent(new FragmentModule(this));
    }

    /**
     * Return the toolbar view to reuse it later in another fragment.
     */
    @Override
    public View getAlreadyCreatedToolbar() {
        return mToolbar;
    }

    /**
     * Some specific toolbar customizations maybe implemented by fragments/activities.
     * Needed to reuse custom actionbar layout
     *
     * @param toolbarView already inflated view to customise.
     */
    @Override
    public void customizeToolbar(final View toolbarView) {
        mToolbar = toolbarView;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so subclasses that call super.onCreate first in
        // their own onCreate already see the helper fields set.
        getControllerComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View result = super.onCreateView(inflater, container, savedInstanceState);

        // A fresh view model is made on every view creation, with this fragment as its listener.
        mViewModel = new BaseFragmentViewModel(this);

        if (initToolbarAfterCreation()) {

            final FragmentActivity activity = getLifecycleActivity();

            // Example: a fragment returning a non-zero layout inside a BaseActivity whose
            // getToolbarLayout is also non-zero throws here. If the activity returns 0, the
            // fragment's layout goes on to initToolbar. If the fragment returns 0, initToolbar
            // does nothing.
            if (getToolbarLayout() != 0
                    && activity instanceof BaseActivity
                    && ((BaseActivity) activity).getToolbarLayout() != 0) {
                throw new RuntimeException("Collision! Toolbar layout is defined in "
                        + getLifecycleActivity().getClass().getSimpleName() + " and in its fragment " + this.getClass().getSimpleName());
            }

            // For a non-zero layout this comes back through onReplaceToolbarLayout and ends with
            // customizeToolbar storing the new toolbar view.
            mViewModel.initToolbar(getToolbarLayout());
        }

        return result;
    }

    /**
     * Fragments may override toolbars by themselves.
     *
     * @param toolbarLayoutId layout to replace in the underlying toolbar container.
     */
    @Override
    public void onReplaceToolbarLayout(final int toolbarLayoutId) {
        final FragmentActivity activity = getLifecycleActivity();

        // A host that is not a BaseActivity, or a null activity while detached, leaves both the
        // toolbar and mToolbar unchanged.
        if (activity instanceof BaseActivity) {
            customizeToolbar(((BaseActivity) activity).replaceToolbar(toolbarLayoutId));
        }
    }

    /**
     * The host activity, or null while the fragment is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Shows base progress bar.
     *
     * @see #getLifecycleActivity()
     */
    public void showBaseProgressBar() {
        showBaseProgressBar(false);
    }

    /**
     * Hides base progress bar.
     *
     * @see #getLifecycleActivity()
     */
    public void hideBaseProgressBar() {
        hideBaseProgressBar(false);
    }

    public void showBaseProgressBar(final boolean cancelableOnTouch) {
        // The host must be a BaseActivity for this cast to work; the null check only skips the
        // call while detached.
        if (getLifecycleActivity() != null) {
            ((BaseActivity) getLifecycleActivity()).showProgress(cancelableOnTouch);
        }
    }

    public void hideBaseProgressBar(final boolean allowStateLoss) {
        if (getLifecycleActivity() != null) {
            ((BaseActivity) getLifecycleActivity()).hideProgress(allowStateLoss);
        }
    }

    public void showActionDialog(final Context context, final BaseAction action, final TrimmedOnTextEnteredListener listener) {
        // isAdded is false before attach and after removal, so a dialog requested by a late
        // callback is dropped without notice.
        if (isAdded()) {
            ((BaseActivity) getLifecycleActivity()).showActionDialog(context, action, listener);
        }
    }

    public void showErrorOnFail(final String errorMessage) {
        if (isAdded()) {
            ((BaseActivity) getLifecycleActivity()).showErrorOnFail(errorMessage);
        }
    }

    public void showErrorOnFail(final int errorMessageStringResourceId) {
        // The resource id is resolved to text here and sent with a null close listener.
        if (isAdded()) {
            ((BaseActivity) getLifecycleActivity()).showErrorOnFail(getString(errorMessageStringResourceId), null);
        }
    }

    public void showErrorOnFail(final VolleyError volleyError, final String defaultMessage) {
        if (isAdded()) {
            ((BaseActivity) getLifecycleActivity()).showErrorOnFail(volleyError, defaultMessage);
        }
    }

    public void showErrorOnFail(final VolleyError volleyError, final String defaultMessage,
                                final IErrorCloseListener listener) {
        if (isAdded()) {
            ((BaseActivity) getLifecycleActivity()).showErrorOnFail(volleyError, defaultMessage, listener);
        }
    }

    public void showErrorOnFail(final String errorMessage, final IErrorCloseListener listener) {
        if (isAdded()) {
            ((BaseActivity) getLifecycleActivity()).showErrorOnFail(errorMessage, listener);
        }
    }

    public void showErrorOnFail(final String errorMessage, final boolean cancellableOnTouchOutside, final IErrorCloseListener listener) {
        if (isAdded()) {
            ((BaseActivity) getLifecycleActivity()).showErrorOnFail(errorMessage, cancellableOnTouchOutside, listener);
        }
    }

    public void showErrorOnFail(final Exception exception, final String defaultMessage, final IErrorCloseListener listener) {
        // A null or non-Volley exception falls through to the message overload, so only
        // defaultMessage is shown; a VolleyError goes to the overload that receives the error
        // itself.
        if (exception instanceof VolleyError) {
            showErrorOnFail((VolleyError) exception, defaultMessage, listener);
        } else {
            showErrorOnFail(defaultMessage, listener);
        }
    }

    protected AnalyticsHelper getAnalyticsHelper() {
        return mAnalyticsHelper;
    }

    protected ViewHelper getViewHelper() {
        return mViewHelper;
    }

    @Override
    @LayoutRes
    public int getToolbarLayout() {
        // 0 means the fragment has no toolbar of its own. A subclass returns a layout resource to
        // replace the host's toolbar, and onCreateView rejects this if the host defines one too.
        return 0;
    }

    /**
     * Returning false skips both the collision check and the toolbar replacement in onCreateView.
     */
    protected boolean initToolbarAfterCreation() {
        return true;
    }
}
