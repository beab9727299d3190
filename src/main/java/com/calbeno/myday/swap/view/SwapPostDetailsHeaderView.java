/*
 * Vertical LinearLayout that inflates the swap post details header layout into itself and binds a
 * SwapPostDetailsHeaderViewModel to it. Every constructor inflates through init, so the binding
 * exists before setViewModel can be called, and a model set later is pushed into the binding at
 * that point.
 */
package com.calbeno.myday.swap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.LayoutSwapPostDetailsHeaderViewBinding;

public class SwapPostDetailsHeaderView extends LinearLayout {
    private SwapPostDetailsHeaderViewModel mViewModel;
    private LayoutSwapPostDetailsHeaderViewBinding mBinding;

    public SwapPostDetailsHeaderView(Context context) {
        super(context);
        init(context);
    }

    public SwapPostDetailsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwapPostDetailsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this layout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_swap_post_details_header_view, this, true);

        // mViewModel is still null during construction, so the binding starts without a model
        // until setViewModel supplies one.
        mBinding.setVmSwapPostDetails(mViewModel);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setViewModel(SwapPostDetailsHeaderViewModel viewModel) {
        mViewModel = viewModel;

        if (mBinding != null) {
            mBinding.setVmSwapPostDetails(mViewModel);
        }
    }
}
