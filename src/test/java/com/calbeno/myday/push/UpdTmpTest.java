package com.calbeno.myday.push;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.main.model.TabSection;

import org.junit.Test;

public class UpdTmpTest extends AppScenario {
    @Test
    public void t() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        main.onSelectTabSafely(TabSection.UPDATES);
        host.pass(1000);
        System.out.println("SCREEN " + host.texts(host.current()));
    }
}
