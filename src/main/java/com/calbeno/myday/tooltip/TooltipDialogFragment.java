/*
 * Non-cancelable full-screen dialog that presents a list of tooltips through a TooltipViewModel
 * and closes when that model asks it to. The tooltip list travels in the fragment arguments and is
 * read back in onCreate. It is then handed to the model created in onCreateView, which also
 * receives the onActivityCreated and onStart callbacks. The model reaches the dialog's activity,
 * container and button through the TooltipDataListener methods. A static flag, raised in onResume
 * and cleared in onPause, tells TooltipManager whether a tooltip dialog is already on screen.
 */
package com.calbeno.myday.tooltip;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.DialogTooltipBinding;
import com.calbeno.verintsdk.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class TooltipDialogFragment extends DialogFragment implements TooltipViewModel.TooltipDataListener {

    private static final String TOOLTIP_TYPE_EXTRA_KEY = "tooltip_type_extra";
    private List<TooltipType> mTooltipTypes;
    private DialogTooltipBinding mBinding;
    private TooltipViewModel mViewModel;

    /**
     * Static, so it is shared by every instance and read by TooltipManager before opening a new
     * dialog.
     */
    private static boolean sIsTooltipDialogVisible = false;


    public static TooltipDialogFragment newInstance(List<TooltipType> tooltipTypes) {
        TooltipDialogFragment fragment = new TooltipDialogFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable value;
        // enum constants serialize by name.
        args.putSerializable(TOOLTIP_TYPE_EXTRA_KEY, new ArrayList<>(tooltipTypes));
        fragment.setArguments(args);
        // Back presses and outside touches do not close the dialog.
        fragment.setCancelable(false);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);

        Bundle arguments = getArguments();
        // Arguments survive fragment recreation, so the same list is recovered after a
        // configuration change. A missing key is treated as a programming error.
        if (arguments != null && arguments.containsKey(TOOLTIP_TYPE_EXTRA_KEY)) {
            mTooltipTypes = (ArrayList<TooltipType>) arguments.getSerializable(TOOLTIP_TYPE_EXTRA_KEY);
        } else {
            throw new IllegalStateException("You must provide " + TooltipType.class.getSimpleName() + " type argument");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_tooltip, container, false);
        // mViewModel is created here, so onActivityCreated and onStart depend on onCreateView
        // having run first.
        mViewModel = new TooltipViewModel(this, mTooltipTypes);
        mBinding.setTooltipViewModel(mViewModel);
        mViewModel.onCreateView();
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        mViewModel.onStart(getDialog());
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (null != window) {
            // Setting both dimensions to MATCH_PARENT makes the dialog window fill the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        return dialog;
    }


    @Override
    public void onResume() {
        super.onResume();
        setTooltipDialogVisible(true);
    }


    @Override
    public void onPause() {
        super.onPause();
        setTooltipDialogVisible(false);
    }


    public static boolean isTooltipDialogVisible() {
        return sIsTooltipDialogVisible;
    }


    public static void setTooltipDialogVisible(final boolean isVisible) {
        if (sIsTooltipDialogVisible != isVisible) {
            sIsTooltipDialogVisible = isVisible;
        }
    }


    @Override
    public Activity getDialogActivity() {
        return getLifecycleActivity();
    }


    @Override
    public RelativeLayout getDialogContainer() {
        // Returns null until onCreateView has bound the layout.
        return (null != mBinding) ? mBinding.rlTooltipDialogFragmentContainer : null;
    }


    @Override
    public Button getButton() {
        return (null != mBinding) ? mBinding.bTooltipDialogFragmentGotItButton : null;
    }


    private void safeDialogDismiss() {
        try {
            // dismiss() throws if the host's state has already been saved;
            // dismissAllowingStateLoss then closes the dialog without committing to saved state.
            dismiss();
        } catch (Exception exception) {
            dismissAllowingStateLoss();
        }
    }


    @Override
    public void onDismissDialogRequest() {
        vibrateOnMainAction();
        safeDialogDismiss();
    }


    private void vibrateOnMainAction() {
        if (null != mBinding) {
            Utils.vibrateViewLong(mBinding.bTooltipDialogFragmentGotItButton);
        }
    }

    private FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
