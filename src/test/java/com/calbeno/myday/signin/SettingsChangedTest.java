package com.calbeno.myday.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.util.PrivilegeHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Privileges changed on the server show the "employee settings changed" dialog at the next relogin; OK reloads the app. */
public class SettingsChangedTest extends AppScenario {

    @Test
    public void privilegesChanged() {
        signInAsAnna();
        assertEquals(4, tabCount());

        server.revokePrivilege("anna", "ADV.MYSCORECARDMOBILE");
        host.home();
        host.reopen();
        host.await(() -> host.dialogTexts().contains("Your employee settings have changed."), 10000);
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.pass(1500);
        host.awaitActivity(MainActivity.class, 10000);
        // reloaded without the performance tab
        assertFalse(PrivilegeHelper.isViewPersonalKPIsGranted());
        assertEquals(3, tabCount());
    }

    private int tabCount() {
        return ((TabLayout) host.current().findViewById(R.id.tlTabActivityTabs)).getTabCount();
    }
}
