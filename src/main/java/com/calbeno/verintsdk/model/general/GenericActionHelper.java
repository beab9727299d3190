/*
 * Filters a list of BaseAction values down to those a privilege resolver allows, then answers
 * questions about that list and maps actions to display names. Each constructor sets the resolver,
 * filters the list through it, and takes names from a string array resource or a given array.
 * EDIT, UNKNOWN and VIEW_DETAIL can stay in the allowed list but are never processable, so the
 * first-action and single-action queries skip them.
 */
package com.calbeno.verintsdk.model.general;

import android.content.res.Resources;

import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GenericActionHelper {

	private static final String TAG = GenericActionHelper.class.getSimpleName();

	private ActionPrivilegeResolver mActionPrivilegeResolver;
	private List<BaseAction> mActions;
	/**
	 * Display names indexed by BaseAction.getValue(), so the array order must match those values.
	 */
	private String[] mActionNames;

	public GenericActionHelper(boolean modifyPrivilegeEnabled, boolean escalatePrivilegeEnabled, List<BaseAction> availableActions, int actionNamesArrayId) {
		this(new DefaultActionPrivilegeResolver(modifyPrivilegeEnabled, escalatePrivilegeEnabled), availableActions, actionNamesArrayId);
	}

	public GenericActionHelper(boolean modifyPrivilegeEnabled, boolean escalatePrivilegeEnabled, List<BaseAction> availableActions, String[] actionNames) {
		mActionPrivilegeResolver = new DefaultActionPrivilegeResolver(modifyPrivilegeEnabled, escalatePrivilegeEnabled);
		mActions = getAllowedActions(availableActions);
		mActionNames = actionNames;
	}

	/**
	 * The resolver must be assigned before getAllowedActions runs, because filtering calls it.
	 */
	public GenericActionHelper(ActionPrivilegeResolver actionPrivilegeResolver, List<BaseAction> availableActions, int actionNamesArrayId) {
		mActionPrivilegeResolver = actionPrivilegeResolver;
		mActions = getAllowedActions(availableActions);
		mActionNames = getActionNames(actionNamesArrayId);
	}

	/**
	 * A missing resource is logged and rethrown, so construction fails instead of leaving the
	 * names unset.
	 */
	private String[] getActionNames(int actionNamesArrayId) {
		try {
			return mActionNames = Calbeno.getContext().getApplicationContext().getResources().getStringArray(actionNamesArrayId);
		} catch (Resources.NotFoundException e) {
			Logger.e(TAG, "Failed to init names from resources");
			throw e;
		}
	}

	/**
	 * Removes disallowed actions from the caller's list in place and returns that same list, so
	 * the passed list must support Iterator.remove and is changed for the caller.
	 */
	private List<BaseAction> getAllowedActions(List<BaseAction> allowedRequestActions) {
		Iterator<BaseAction> actionIter = allowedRequestActions.iterator();
		while (actionIter.hasNext()) {
			BaseAction action = actionIter.next();
			if (!mActionPrivilegeResolver.isActionEnabled(action)) {
				actionIter.remove();
			}
		}
		return allowedRequestActions;
	}

	/**
	 * Returns null for UNKNOWN or for a value past the end of the names array; for example, with
	 * three names a value of 3 gives null.
	 */
	public String getActionName(BaseAction action) {
		if (action != BaseAction.UNKNOWN &&
				action.getValue() < mActionNames.length) {
			//names should be in the same order as BaseAction values
			return mActionNames[action.getValue()];
		} else {
			return null;
		}
	}

	public BaseAction getFirstProcessableAction() {
		List<BaseAction> processableActionList = getProcessableActionList();
		return processableActionList.size() > 0 ? processableActionList.get(0) : null;
	}

	public List<BaseAction> getProcessableActionList() {
		List<BaseAction> processableActionList = new ArrayList<>();
		if (mActions != null) {
			for (BaseAction action : mActions) {
				if (isProcessableAction(action)) {
					processableActionList.add(action);
				}
			}
		}
		return processableActionList;
	}

	/**
	 * Non-null only when exactly one processable action is allowed; for example, an allowed list
	 * of [EDIT, ESCALATE] gives ESCALATE's name.
	 */
	public String getSingleActionName() {
		return isContainsSingleAction() ? getActionName(getFirstProcessableAction()) : null;
	}

	public boolean isActionAvailable(BaseAction action) {
		for (BaseAction anAction : mActions) {
			if (action == anAction) {
				return true;
			}
		}
		return false;
	}

	public boolean isContainsSingleAction() {
		return getProcessableActionList().size() == 1;
	}

	public boolean isEditable() {
		for (BaseAction action : mActions) {
			if (BaseAction.EDIT == action) {
				return true;
			}
		}
		return false;
	}

	public boolean isProcessableAction(BaseAction action) {
		switch (action) {
		case EDIT:
		case UNKNOWN:
		case VIEW_DETAIL:
			return false;
		default:
			return true;
		}
	}

	private static class DefaultActionPrivilegeResolver
			implements ActionPrivilegeResolver {

		private final boolean mModifyPrivilegeGranted;
		private final boolean mEscalatePrivilegeGranted;

		public DefaultActionPrivilegeResolver(boolean modifyPrivilegeGranted, boolean escalatePrivilegeGranted) {
			mModifyPrivilegeGranted = modifyPrivilegeGranted;
			mEscalatePrivilegeGranted = escalatePrivilegeGranted;
		}

		@Override
		public boolean isActionEnabled(BaseAction action) {
			// ESCALATE needs only the escalate privilege; every other action, including EDIT and
			// VIEW_DETAIL, needs the modify privilege.
			if (BaseAction.ESCALATE == action) {
				return mEscalatePrivilegeGranted;
			}
			return mModifyPrivilegeGranted;
		}
	}
}
