package com.calbeno.myday.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.app.DaggerComponentManager;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.databinding.ActivityBaseBinding;
import com.calbeno.myday.di.controller.ActivityComponent;
import com.calbeno.myday.di.controller.ActivityModule;
import com.calbeno.myday.fragment.ProgressDialogFragment;
import com.calbeno.myday.listener.IErrorCloseListener;
import com.calbeno.myday.misc.GermanLanguage;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.Utils;
import com.calbeno.verintsdk.CalbenoActivity;
import com.calbeno.verintsdk.dialog.DialogHelper;
import com.calbeno.verintsdk.dialog.TrimmedOnTextEnteredListener;
import com.calbeno.verintsdk.model.response.error.ErrorResponseEntityWrapper;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.util.Logger;

import java.util.Locale;

import javax.inject.Inject;

/**
 * BaseActivity for application to handle different scenarios.
 */
public abstract class BaseActivity extends CalbenoActivity implements BaseActivityViewModel.BaseViewDataListener {

    /**
     * Used as the log tag for progress dialog and language rule messages.
     */
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Results for this request code are handled here and are not passed to super.onActivityResult.
     */
    public static final int UPDATE_EXPIRED_LOGIN_TOKEN_REQUEST = 1;

    // Layouts
    private static final int EMPTY_LAYOUT_RESOURCE = 0;

    // Dagger component manager where components are stored and can be obtained.
    protected DaggerComponentManager mDaggerComponentManager;
    /**
     * Package-private so BaseActivity_MembersInjector, in the same package, can assign it.
     */
    @Inject
    AnalyticsHelper mAnalyticsHelper;
    private boolean mIsControllerComponentUsed;
    private ProgressDialogFragment mProgressDialogFragment;
    private ActivityBaseBinding mBinding;
    private BaseActivityViewModel mViewModel;
    /**
     * Volatile because it is written by lifecycle callbacks and read through isTransactionSafe.
     * False from onSaveInstanceState until onRestoreInstanceState or onResumeFragments.
     */
    private volatile boolean mTransactionSafe;
    private boolean mDestroyed;

    /**
     * Get Activity component which provides dependencies based on activity context.
     * The component may only be requested once per activity instance.
     */
    protected ActivityComponent getControllerComponent() {
        // onCreate already makes the one permitted call, so any further call on the same instance
        // throws.
        if (mIsControllerComponentUsed) {
            throw new IllegalStateException("must not use ActivityComponent more than once");
        }
        mIsControllerComponentUsed = true;
        // Each call builds a new ActivityComponent bound to this activity.
        return mDaggerComponentManager.getAppComponent().addActivityComponent(new ActivityModule(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the
        // superclass and any restored fragments start.
        mDaggerComponentManager = MyApplication.getInstance().getDaggerComponentManager();
        getControllerComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Mark activity as safe for fragment transactions.
        mTransactionSafe = true;
        // Prevent screenshots and screen recording in privacy mode
        if (BuildConfig.PRIVACY_MODE_ENABLED) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Provide base activity's wrapper layout as content view, specified
        // activity layout will be inflated into that (ui consistency)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // This activity is the view model's listener. It is never null here, so the constructor
        // check passes.
        mViewModel = new BaseActivityViewModel(this);
        mBinding.setBaseViewModel(mViewModel);
        // Inflate toolbar if its layout resource is provided
        View toolbarWidget = mViewModel.initToolbarLayout(this, mBinding.flBaseActivityToolbarContainer, getToolbarLayout());
        if (toolbarWidget != null) {
            // Customize toolbar appearance and behaviour
            customizeToolbar(toolbarWidget);
        }
        // Inflate activity layout if its layout is provided
        mViewModel.initActivityLayout(this, mBinding.flBaseActivityContentContainer, getActivityLayout());
    }

    /**
     * Invoked whenever a started activity finishes with a result.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code other than UPDATE_EXPIRED_LOGIN_TOKEN_REQUEST is passed to the
        // superclass.
        switch (requestCode) {
            case UPDATE_EXPIRED_LOGIN_TOKEN_REQUEST:
                // DO NOT call super.onActivityResult for UPDATE_EXPIRED_LOGIN_TOKEN_REQUEST.
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Get the view inflated from the layout provided via {@link #getActivityLayout()}.
     * Fragments won't be considered.
     *
     * @return View that is active inside current activity and provided via {@link #getActivityLayout()}.
     */
    protected View getContainerContent() {
        // Null when getActivityLayout returns 0, because nothing is added to the content
        // container.
        return mBinding.flBaseActivityContentContainer.getChildAt(0);
    }

    /**
     * Obtain currently active toolbar widget.
     *
     * @return Currently active toolbar widget, usually of type {@link androidx.appcompat.widget.Toolbar} or
     * {@code null} if no toolbar exists.
     */
    @Nullable
    public View getToolbarWidget() {
        // The container holds at most one child, so child 0 is the whole toolbar.
        return mBinding.flBaseActivityToolbarContainer.getChildAt(0);
    }

    /**
     * Replaces current toolbar widget with provided layout resource id.
     *
     * @param newToolbarViewLayout New layout resource id.
     * @return Newly added view.
     */
    public View replaceToolbar(@LayoutRes int newToolbarViewLayout) {
        // With 0, the container is hidden and null is returned. The existing toolbar view stays
        // inside the hidden container.
        return mViewModel.initToolbarLayout(this, mBinding.flBaseActivityToolbarContainer, newToolbarViewLayout);
    }

    /**
     * Replaces current toolbar widget with the provided toolbar view.
     *
     * @param newToolbarView The new view.
     */
    public void replaceToolbar(@NonNull View newToolbarView) {
        mViewModel.replaceToolbarView(this, mBinding.flBaseActivityToolbarContainer, newToolbarView);
    }

    /**
     * Calls whenever {@link Activity} is being stopped, but data is still needed
     * to be saved.
     *
     * @param outState          Bundle where all information needs to be saved.
     * @param outPersistentState Bundle where all information needs to be saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Mark activity as unsafe for fragment transactions.
        mTransactionSafe = false;
        // The flag is cleared before super saves state, so progress changes made during saving
        // already see it as unsafe.
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Calls whenever {@link Activity} is being stopped, but data is still needed
     * to be saved. Typically restored in {@code onCreate} method.
     *
     * @param outState Bundle where all information needs to be saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Mark activity as unsafe for fragment transactions.
        mTransactionSafe = false;
        // Same ordering as the PersistableBundle overload: the flag is cleared before state is
        // saved.
        super.onSaveInstanceState(outState);
    }

    /**
     * Restore data in case of {@link Activity} has been destroyed by the system.
     *
     * @param savedInstanceState Bundle that has been saved previously.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The flag is set only after super has restored state.
        super.onRestoreInstanceState(savedInstanceState);
        // Set activity in ready state for transaction operations
        mTransactionSafe = true;
    }

    /**
     * Restore data in case of {@link Activity} has been destroyed by the system.
     *
     * @param savedInstanceState Bundle that has been saved previously.
     * @param persistentState     Persisted information of the {@link Activity}.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        // Set activity in ready state for transaction operations
        mTransactionSafe = true;
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // Set before super.onDestroy; isDestroyed below reads the platform state, not this field.
        mDestroyed = true;
        super.onDestroy();
    }

    @Override
    protected void onResumeFragments() {
        // Mark this activity as ready state for any fragment transactions
        mTransactionSafe = true;
        // Fragments resumed by super can show or hide progress right away, since the flag is
        // already set.
        super.onResumeFragments();
    }

    /**
     * Calls whenever user clicks the back button.
     */
    @CallSuper
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The view model exists only after onCreate has run, so back presses before that skip
        // analytics.
        if (mViewModel != null) {
            mViewModel.onBackPressed();
        }
    }

    /**
     * Start a progress bar.
     */
    @Override
    public void showProgress() {
        // Cancelable on touch by default.
        showProgress(true);
    }

    /**
     * Start a progress bar, can be touched to close the dialog.
     */
    @Override
    public final void showProgress(boolean cancelableOnTouch) {
        // Do NOT make progress dialog visible if DialogHelper is active.
        if (!isTransactionSafe() || (DialogHelper.getInstance().getAlertDialog() != null && DialogHelper.getInstance().getAlertDialog().isShowing())) {
            Logger.d(TAG, "Progress dialog not shown, transaction isn't safe.");
            return;
        }
        // Only show a progress dialog if none is shown yet
        if (mProgressDialogFragment == null) {
            // cancelableOnTouch takes effect only when a new dialog is created. A call while one
            // is already shown changes nothing, even with a different value.
            mProgressDialogFragment = ProgressDialogFragment.newInstance(cancelableOnTouch);
            mProgressDialogFragment.show(getSupportFragmentManager(), ProgressDialogFragment.TAG);
        }
    }

    /**
     * Stop a progress dialog, if it had been posted previously.
     */
    @Override
    public void hideProgress() {
        // Allows state loss by default, so hiding after onSaveInstanceState does not fail.
        hideProgress(true);
    }

    /**
     * Hide progress dialog while possibly allow state loss.
     */
    @Override
    public final void hideProgress(boolean allowStateLoss) {
        // When the activity is destroyed or finishing, nothing is dismissed and the field keeps
        // its reference.
        if (mProgressDialogFragment != null && !isDestroyed() && !isFinishing()) {
            // After state is saved, a plain dismiss would throw IllegalStateException. With
            // allowStateLoss false, dismiss is still used even then.
            if (allowStateLoss && !isTransactionSafe()) {
                mProgressDialogFragment.dismissAllowingStateLoss();
            } else {
                mProgressDialogFragment.dismiss();
            }
            // Cleared so the next showProgress creates a new dialog.
            mProgressDialogFragment = null;
        }
    }

    public boolean isTransactionSafe() {
        return mTransactionSafe;
    }

    /**
     * Show dialog.
     *
     * @param context Activity context to display dialog.
     * @param message Message to be displayed in a {@link Dialog}
     */
    public void showDialog(final Context context, final String message) {
        // The dialog has no title, is not cancelable on touch outside and has no close callback.
        DialogHelper.getInstance().showDialog(context, null, message, false, null);
    }

    /**
     * Apply additional language specific rules.
     *
     * @param stringBuilder Current name or display value.
     */
    @GermanLanguage
    private void applyGermanLanguageRules(StringBuilder stringBuilder) {
        // A null builder is left untouched.
        if (stringBuilder == null) {
            return;
        }
        // Only one character is replaced, for example "submit to manager" becomes "submit to
        // Manager". The search uses the builder's own casing, so a "Manager" already capitalised
        // gives index -1, and replace throws, which is logged.
        if (stringBuilder.toString().toLowerCase().contains("manager")) {
            int i = stringBuilder.indexOf("manager");
            try {
                stringBuilder.replace(i, i + 1, "M");
            } catch (StringIndexOutOfBoundsException e) {
                Logger.w(TAG, "Failed to apply german specific language rule");
            }
        }
    }

    /**
     * Show dialog allowing the user to provide input (e.g. comment, reason) to action that they wish to perform.
     *
     * @param context    Activity context to display dialog.
     * @param action     Action to be performed (e.g. submit to manager).
     * @param dialogText Input dialog to render after user selects action.
     */
    public void showActionDialog(final Context context, final BaseAction action, final TrimmedOnTextEnteredListener dialogText) {
        // Display correct dialog text per action type.
        if (context != null && action != null && dialogText != null) {
            // The title keeps this original casing; only the message text uses the lower-cased
            // copy.
            String actionCodeName = ResourceMappingUtils.getActionCodeNameFromStatusCode(action);
            StringBuilder actionText = new StringBuilder(actionCodeName.toLowerCase());
            // The German rule applies only to SUBMIT_TO_MANAGER and only when the device language
            // is German.
            if (Utils.isDeviceLanguageEqualsTo(Locale.GERMAN.getLanguage())) {
                if (BaseAction.SUBMIT_TO_MANAGER == action) {
                    applyGermanLanguageRules(actionText);
                }
            }
            String message = context.getString(R.string.are_you_sure_you_want_to_x, actionText.toString());
            DialogHelper.getInstance().showInputDialog(context, actionCodeName, message, null,
                    android.R.string.ok, R.string.cancel, dialogText);
        }
    }

    /**
     * Determine whether activity has been destroyed or not.
     *
     * @return {@code true} if activity has been destroyed
     * {@code false} otherwise.
     */
    @Override
    public boolean isDestroyed() {
        return super.isDestroyed();
    }

    /**
     * An error has occurred. Show proper dialog with error message.
     *
     * @param defaultMessageResource R.string containing the default error message.
     */
    public void showErrorOnFail(final int defaultMessageResource) {
        // Resolves the resource to text, then follows the String overload, which has no Volley
        // error.
        showErrorOnFail(StringUtils.getStringFromRes(defaultMessageResource));
    }

    /**
     * An error has occurred. Show proper dialog with error message.
     *
     * @param defaultMessage Default error message that is to be presented.
     */
    public void showErrorOnFail(final String defaultMessage) {
        showErrorOnFail(null, defaultMessage);
    }

    /**
     * An error has occurred. Show proper dialog with error message.
     *
     * @param error          The Volley error.
     * @param defaultMessage Default error message that is to be presented.
     */
    public void showErrorOnFail(final VolleyError error,
                                final String defaultMessage) {
        showErrorOnFail(error, defaultMessage, null);
    }

    /**
     * An error has occurred. Show proper dialog with error message.
     *
     * @param error          The Volley error.
     * @param defaultMessage Default error message that is to be presented.
     * @param listener       Callback listener, invoke to be triggered once error alert has been closed.
     */
    public void showErrorOnFail(final VolleyError error,
                                final String defaultMessage,
                                final IErrorCloseListener listener) {
        // Used unchanged unless the error has a response body, or the default message is null or
        // empty.
        String errorMessage = defaultMessage;
        // Determine the error message to display.
        if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
            // The response body becomes the message even if it is not JSON. Bytes are decoded with
            // the platform default charset.
            errorMessage = new String(error.networkResponse.data);
            try {
                ErrorResponseEntityWrapper responseWrapper =
                        new Gson().fromJson(errorMessage, ErrorResponseEntityWrapper.class);
                // If parsing yields null, or there is no error entity, the raw body text stays as
                // the message.
                if (responseWrapper != null && responseWrapper.getErrorResponseEntity() != null) {
                    // A null or empty backend message is later replaced by the generic
                    // unknown-error text in getSafeErrorMessage.
                    errorMessage = responseWrapper.getErrorResponseEntity().getErrorMessage();
                }
            } catch (JsonSyntaxException e) {
                // On a JSON syntax error, the raw body text is still shown.
                Logger.w(com.calbeno.verintsdk.util.Utils.getMethodName(), "Failed to parse error");
            }
        } else if (errorMessage == null || errorMessage.length() == 0) {
            // A null or empty default becomes the generic unknown-error text.
            errorMessage = getSafeErrorMessage(errorMessage);
        }
        showErrorOnFail(errorMessage, listener);
    }

    /**
     * An error has occurred. Display proper message.
     *
     * @param defaultMessage      Default error message that is to be presented.
     * @param cancellableOnTouchOutside Whether custom dialog can be canceled on touch outside dialog, showed on UI.
     * @param positiveListener          Callback listener, invoke to be triggered once error alert has been closed.
     */
    public void showErrorOnFail(final String defaultMessage, final boolean cancellableOnTouchOutside,
                                final IErrorCloseListener positiveListener) {
        // A null title becomes R.string.error, and a null button text becomes android.R.string.ok.
        showErrorOnFail(null, defaultMessage, cancellableOnTouchOutside, null, positiveListener);
    }

    /**
     * An error has occurred. Display proper message.
     *
     * @param defaultMessage Default error message that is to be presented.
     * @param positiveListener     Callback listener, invoke to be triggered once error alert has been closed.
     */
    public void showErrorOnFail(final String defaultMessage, final IErrorCloseListener positiveListener) {
        // Cancelable on touch outside by default.
        showErrorOnFail(defaultMessage, true, positiveListener);
    }

    /**
     * Shows error with the following message.
     *
     * @param volleyError      Exception to be parsed.
     * @param defaultMessage   Default message used in case of failed parsing.
     * @param positiveListener Callback listener, invoke to be triggered once error alert has been closed.
     */
    public void showErrorOnFail(Exception volleyError, String defaultMessage, IErrorCloseListener positiveListener) {
        // Any exception that is not a VolleyError loses its details; only the default message is
        // shown.
        if (volleyError instanceof VolleyError) {
            showErrorOnFail((VolleyError) volleyError, defaultMessage, positiveListener);
        } else {
            showErrorOnFail(defaultMessage, positiveListener);
        }
    }

    /**
     * An error has occurred. Display proper message.
     *
     * @param dialogTitle               Error dialog's title.
     * @param dialogMessage             Error dialog's message to be presented.
     * @param cancellableOnTouchOutside Whether custom dialog can be canceled on touch outside dialog, showed on UI.
     * @param positiveButtonText        Positive button text for the error dialog's message or {@code null} if unknown.
     * @param positiveListener          Callback listener, invoke to be triggered once error alert has been closed.
     */
    public void showErrorOnFail(String dialogTitle, String dialogMessage, final boolean cancellableOnTouchOutside, Integer positiveButtonText, final IErrorCloseListener positiveListener) {
        // Clears the progress dialog first, with state loss allowed, so it does not stay over the
        // error dialog.
        hideProgress();
        DialogHelper.getInstance().showDialog(this, getSafeErrorTitle(dialogTitle),
                getSafeErrorMessage(dialogMessage), cancellableOnTouchOutside,
                getString(getSafePositiveButtonText(positiveButtonText)), () -> {
                    // The close callback is optional; a null listener makes closing a no-op.
                    if (positiveListener != null) {
                        positiveListener.onErrorClosed();
                    }
                });
    }

    /**
     * Get error message that is safe to be presented to user.
     *
     * @param errorMessage The error message as received from the backend (or null).
     * @return The error message that is safe to be presented to user.
     */
    private String getSafeErrorMessage(@Nullable String errorMessage) {
        // Null or "" gives the generic unknown-error text. "Timeout" is returned as is.
        return (errorMessage != null && errorMessage.length() > 0)
                ? errorMessage : getString(R.string.unknown_error_contact_system_administrator);
    }

    /**
     * Gets error title resource.
     *
     * @param errorTitle The error message as received from the backend (or null).
     * @return The error title resource (if errorTitle parameter was null).
     */
    private String getSafeErrorTitle(@Nullable String errorTitle) {
        // Null or "" gives the generic error title.
        return (errorTitle != null && errorTitle.length() > 0) ? errorTitle : getString(R.string.error);
    }

    /**
     * Gets error positive button resource.
     *
     * @param positiveButtonResId The positive button text R.string resource ID.
     * @return The error position button text.
     */
    private int getSafePositiveButtonText(@Nullable Integer positiveButtonResId) {
        // Null gives android.R.string.ok. Any non-null resource ID is used as given.
        return positiveButtonResId != null ? positiveButtonResId : android.R.string.ok;
    }

    public AnalyticsHelper getAnalyticsHelper() {
        return mAnalyticsHelper;
    }

    /**
     * Callback being invoked whenever toolbar was added to screen and can be customized
     * by derived class.
     *
     * @param activityToolbarView View container, showing toolbar activeToolbarView.
     */
    protected void customizeToolbar(View activityToolbarView) {
        // Currently nothing implemented..
    }

    protected @LayoutRes
    int getActivityLayout() {
        // 0 means no activity layout: the content container stays empty.
        return EMPTY_LAYOUT_RESOURCE;
    }

    /**
     * Get the toolbar layout resource to inflate.
     *
     * @return The toolbar layout resource to inflate.
     */
    public @LayoutRes
    int getToolbarLayout() {
        // 0 means no toolbar: the toolbar container is hidden and customizeToolbar is not called.
        return EMPTY_LAYOUT_RESOURCE;
    }

}
