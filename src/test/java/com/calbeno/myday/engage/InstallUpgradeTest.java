package com.calbeno.myday.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.app.BaseApplication;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.verintsdk.manager.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The install hook on a clean install, the upgrade hook once for an older stored version. */
public class InstallUpgradeTest extends AppScenario {

    @Test
    public void installThenUpgradeHookRunsOnce() throws Exception {
        launch();
        MyApplication app = MyApplication.getInstance();
        assertTrue(app.isApplicationInstalled());
        assertFalse(app.isApplicationUpgraded());
        assertEquals("Application installed", ShadowToast.getTextOfLatestToast());

        // The check runs at each process start (onCreate); here it is run again as a restart
        // would, with an older version code stored.
        Method check = BaseApplication.class.getDeclaredMethod("checkIfApplicationInstalledOrUpgraded");
        check.setAccessible(true);
        Prefs.setApplicationVersionCode(990);
        int toasts = ShadowToast.shownToastCount();
        check.invoke(app);
        host.idle(0);
        assertTrue(app.isApplicationUpgraded());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Application upgraded from 990 to 991", ShadowToast.getTextOfLatestToast());

        check.invoke(app);
        host.idle(0);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
