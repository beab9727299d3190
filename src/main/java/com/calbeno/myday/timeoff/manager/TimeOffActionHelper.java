/*
 * Exposes the actions an agent may take on one time-off request by handing every query to a
 * GenericActionHelper. The constructor reads the two request privileges once, so the answers
 * reflect the privileges at construction time. A new helper is needed after those privileges
 * change.
 */
package com.calbeno.myday.timeoff.manager;

import com.calbeno.myday.R;
import com.calbeno.myday.action.AgentActionPrivilegeResolver;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.model.general.GenericActionHelper;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;

import java.util.List;

public class TimeOffActionHelper
{
    private MyTimeOffRequest mTimeOffRequest;

    public TimeOffActionHelper(MyTimeOffRequest timeOffRequest)
    {
        mTimeOffRequest = timeOffRequest;

        // The privilege flags are passed as plain booleans, read now rather than on each query.
        AgentActionPrivilegeResolver resolver = new AgentActionPrivilegeResolver(PrivilegeHelper.isModifyPersonalRequestsGranted(), PrivilegeHelper.isEscalateDeniedTimeOffRequestsGranted());
        // The request's action list and the action_items array resource go to the generic helper,
        // which answers all the queries below.
        mHelper = new GenericActionHelper(resolver, timeOffRequest.getBaseActionList(), R.array.action_items);
    }
    private GenericActionHelper mHelper;

    public List<BaseAction> getProcessableActionList()
    {
        return mHelper.getProcessableActionList();
    }

    public MyTimeOffRequest getTimeOffRequest()
    {
        return mTimeOffRequest;
    }

    public boolean isProcessableAction(BaseAction code)
    {
        return mHelper.isProcessableAction(code);
    }

    public BaseAction getFirstProcessableAction()
    {
        return mHelper.getFirstProcessableAction();
    }

    public boolean isActionAvailable(BaseAction code)
    {
       return mHelper.isActionAvailable(code);
    }

    public String getSingleActionName()
    {
        return mHelper.getSingleActionName();
    }

    public boolean isEditable()
    {
        return mHelper.isEditable();
    }
}
