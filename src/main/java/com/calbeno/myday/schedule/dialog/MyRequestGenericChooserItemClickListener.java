/*
 * Host activities implement this to receive the request chosen in the generic chooser dialog.
 */
package com.calbeno.myday.schedule.dialog;

import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;

public interface MyRequestGenericChooserItemClickListener {
	void onMyRequestSelectedFromGenericDialog(final MyRequestGeneric selectedRequest);
}
