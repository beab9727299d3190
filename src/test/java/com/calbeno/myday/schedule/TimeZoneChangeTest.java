package com.calbeno.myday.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.TextView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/** When the device's time zone changes, the toolbar's today icon shows the new zone's day. */
public class TimeZoneChangeTest extends AppScenario {

    @Test
    public void todayIconFollowsTheTimeZone() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        TextView todayDay = (TextView) host.view("tvToolbarTodayDay");
        assertEquals(String.valueOf(dayOfMonth("UTC")), todayDay.getText().toString());

        // of the zones 14 hours ahead and 11 behind, at least one is on another day now
        String zone = dayOfMonth("Pacific/Kiritimati") != dayOfMonth("UTC") ? "Pacific/Kiritimati" : "Pacific/Pago_Pago";
        assertNotEquals(dayOfMonth("UTC"), dayOfMonth(zone));
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        main.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", zone));
        host.idle(0);

        assertEquals(String.valueOf(dayOfMonth(zone)), todayDay.getText().toString());
    }

    private static int dayOfMonth(String zone) {
        return ZonedDateTime.now(ZoneId.of(zone)).getDayOfMonth();
    }
}
