/*
 * Defines the swap-request child graph. SwapRequestModule bindings are kept once per instance of
 * this subcomponent, and these methods field-inject the swap screens' view models and the create
 * activity.
 */
package com.calbeno.myday.di.app;

import com.calbeno.myday.swapnew.EmployeeSearchViewModel;
import com.calbeno.myday.swapnew.FragmentEmployeeVM;
import com.calbeno.myday.swapnew.SkillComparisonViewModel;
import com.calbeno.myday.swapnew.SkillsComparisonTabViewModel;
import com.calbeno.myday.swapnew.SwapEditViewModel;
import com.calbeno.myday.swapnew.SwapItemViewModel;
import com.calbeno.myday.swapnew.SwapRequestCreateActivity;
import com.calbeno.myday.swapnew.SwapRequestViewModel;
import com.calbeno.myday.swapnew.SwapSubmitViewModel;
import com.calbeno.myday.swapnew.SwapViewModel;

import dagger.Subcomponent;

@Subcomponent(modules = SwapRequestModule.class)
@SwapRequestDIScope
public interface SwapRequestComponent {
    void inject(FragmentEmployeeVM object);
    void inject(SwapRequestViewModel object);
    void inject(SwapSubmitViewModel object);
    void inject(SwapRequestCreateActivity object);
    void inject(SwapViewModel object);
    void inject(SwapItemViewModel object);
    void inject(EmployeeSearchViewModel object);
    /**
     * These two are also declared on AppComponent. Only injection through this component can
     * supply SwapRequestScope or ShiftRepository.
     */
    void inject(SkillsComparisonTabViewModel object);
    void inject(SkillComparisonViewModel object);
    void inject(SwapEditViewModel object);
}
