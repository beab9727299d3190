/*
 * Shared base for the message screens. It binds the messages toolbar, hands it the subclass's view
 * model, and holds the OnMessageSelectedListener that subclasses use to report selection and back.
 * The containing activity must implement that listener, or attaching fails.
 */
package com.calbeno.myday.message.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.ToolbarMessagesBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.message.model.BaseMessagesFragmentViewModel;

public abstract class BaseMessageFragment<T extends BaseMessagesFragmentViewModel> extends BaseFragment {

    private ToolbarMessagesBinding mToolbarBinding;
    private OnMessageSelectedListener mCallback;

    @Override
    public void customizeToolbar(View toolbar) {
        super.customizeToolbar(toolbar);

        if (toolbar != null) {
            // Kept for onViewCreated, which attaches the view model once the subclass has built
            // it.
            mToolbarBinding = (ToolbarMessagesBinding) DataBindingUtil.bind(toolbar);
        }
    }

    public abstract T getToolbarViewModel();

    public void setOnMessageSelectedListener(final OnMessageSelectedListener callback) {
        mCallback = callback;
    }

    public OnMessageSelectedListener getCallback() {
        return mCallback;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Attaching to an activity that does not implement the listener throws. After attach, the
        // callback is that activity unless the setter later replaces it.
        if (getLifecycleActivity() instanceof OnMessageSelectedListener) {
            mCallback = (OnMessageSelectedListener) getLifecycleActivity();
        } else {
            throw new IllegalStateException("Container Activity must implement "
                    + OnMessageSelectedListener.class.getSimpleName());
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mToolbarBinding != null) {
            // Runs after the subclass's onCreateView, so getToolbarViewModel must return the model
            // created there. A null toolbar binding skips this step.
            mToolbarBinding.setViewModel(getToolbarViewModel());
        }
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_messages;
    }

    public interface OnMessageSelectedListener {
        void onMessageSelected(final int itemId, final boolean fromPush);

        void onBackClicked();
    }
}
