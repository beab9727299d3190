/*
 * Shows one service-not-found error dialog at a time over the current activity, and logs out when
 * it is closed on a live activity. An atomic flag guards it: the public entry point tries to flip
 * the flag from false to true, and only the call that wins builds the dialog. Closing the dialog,
 * or finding no live activity, flips the flag back so a later error can show it again.
 */
package com.calbeno.verintsdk.manager;

import android.app.Activity;

import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.dialog.DialogHelper;
import com.calbeno.verintsdk.dialog.InputDialogInterface;
import com.calbeno.verintsdk.login.LogoutHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class ErrorManager {
    //Utility class. Should be singleton.

    private static ErrorManager sInstance;

    private AtomicBoolean mShowServiceNotFoundDialog = new AtomicBoolean(false);

    private ErrorManager() { }

    public static ErrorManager getInstance() {
        if (sInstance == null) {
            synchronized (ErrorManager.class) {
                if (sInstance == null) {
                    sInstance = new ErrorManager();
                }
            }
        }
        return sInstance;
    }

    private void setShowServiceNotFoundDialog(boolean show){
        // compareAndSet(!show, show) succeeds only when the flag actually changes, so a show
        // request while a dialog is already up does nothing, and a repeated clear is a no-op.
        if(mShowServiceNotFoundDialog.compareAndSet(!show, show)){
            if(show){
                showServiceNotFoundDialog(Calbeno.getCurrentActivity());
            }
        }
    }

    public void showServiceNotFoundDialog(){
        setShowServiceNotFoundDialog(true);
    }

    private void showServiceNotFoundDialog(final Activity activity) {
        if(activity != null && !activity.isFinishing()){
            String okText = activity.getString(android.R.string.ok);
            String errorText = InternalResponseCode.SERVER_IS_REACHABLE_BUT_SERVICE_NOT_FOUND.getMessage(true);
            DialogHelper.getInstance().showDialog(activity, null, errorText, false, okText, new InputDialogInterface.OnDialogClosedListener() {
                @Override
                public void onDialogClosed() {
                    // Closing clears the flag first, also when the activity is finishing, so a
                    // later error can show the dialog again; on a live activity it then logs out.
                    setShowServiceNotFoundDialog(false);
                    if (activity != null && !activity.isFinishing()) {
                        LogoutHelper.getInstance().logout(Calbeno.getCurrentActivity());
                    }
                }
            });
        } else {
            // Without a live activity the flag is reset at once, because otherwise it would stay
            // true and block every later dialog.
            setShowServiceNotFoundDialog(false);
        }
    }

}
