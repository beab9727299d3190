/*
 * Loading dialog. newInstance packs the cancelable flag and an optional message into the
 * arguments, and onCreate reads them back. onCreateView binds the message to a data-bound layout
 * through ProgressDialogViewModel and tints the spinner white. Because the settings live in the
 * arguments, a fragment recreated by the system reads the same values.
 */
package com.calbeno.myday.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentProgressDialogBinding;

public class ProgressDialogFragment extends DialogFragment {

    public static final String TAG = "ProgressDialogFragment";

    private static final String CANCELABLE_ON_TOUCH_EXTRA_KEY = "cancelable_on_touch";
    private static final String MESSAGE_EXTRA_KEY = "message";

    private FragmentProgressDialogBinding mBinding;
    private ProgressDialogViewModel mModel;

    private String mMessage;

    public static ProgressDialogFragment newInstance() {
        // Defaults to cancelable with no message, so the text falls back to the loading string.
        return newInstance(true, null);
    }

    public static ProgressDialogFragment newInstance(final boolean cancelableOnTouch) {
        return newInstance(cancelableOnTouch, null);
    }

    public static ProgressDialogFragment newInstance(final boolean cancelableOnTouch,
                                                     final String message) {
        final ProgressDialogFragment fragment = new ProgressDialogFragment();

        final Bundle args = new Bundle();
        args.putString(MESSAGE_EXTRA_KEY, message);
        args.putBoolean(CANCELABLE_ON_TOUCH_EXTRA_KEY, cancelableOnTouch);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();

        // Every newInstance overload sets this key, so this only throws for an instance built some
        // other way.
        if (args == null
                || !args.containsKey(CANCELABLE_ON_TOUCH_EXTRA_KEY)) {
            throw new IllegalStateException("Received bundle is null or empty");
        }

        // With false, neither the back key nor a touch outside can dismiss the dialog.
        setCancelable(args.getBoolean(CANCELABLE_ON_TOUCH_EXTRA_KEY));

        // A null message, which is the newInstance default, is replaced by the loading string
        // resource.
        mMessage = args.getString(MESSAGE_EXTRA_KEY) != null ?
                args.getString(MESSAGE_EXTRA_KEY) :
                getString(R.string.loading);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog result = super.onCreateDialog(savedInstanceState);

        final Window window = result.getWindow();

        if (window != null) {
            // requestFeature must run before any content is set on the window, which is why it is
            // called here, as the dialog is created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress_dialog, container, false);

        mModel = new ProgressDialogViewModel(new ProgressDialogViewModel.ProgressDialogRequest(mMessage));

        mBinding.setProgressDialogFragmentViewModel(mModel);

        colorizeProgressBar();

        return mBinding.getRoot();
    }

    private void colorizeProgressBar() {
        // Skipped when the progress bar has no indeterminate drawable; SRC_IN keeps the drawable's
        // shape and paints it white.
        if (mBinding.pbFragmentLoaderProgressBar.getIndeterminateDrawable() == null) {
            return;
        }

        mBinding.pbFragmentLoaderProgressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        // Committing after the manager has saved its state throws IllegalStateException, so the
        // dialog is not shown then, nor when the manager is null or destroyed.
        if (manager != null
                && !manager.isDestroyed()
                && !manager.isStateSaved()) {
            super.show(manager, tag);
        }
    }
}
