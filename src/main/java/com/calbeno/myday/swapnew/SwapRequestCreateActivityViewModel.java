/*
 * Empty view model that SwapRequestCreateActivity binds to its layout.
 */
package com.calbeno.myday.swapnew;

import com.calbeno.myday.base.BaseViewModel;

public class SwapRequestCreateActivityViewModel extends BaseViewModel
{
    public SwapRequestCreateActivityViewModel()
    {
    }
}
