// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. The employees' performance scorecards, one per periodicity and period.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Periods are calendar periods in UTC (weeks start on Monday). Each employee with the scorecard
 * privilege has scorecards for the current period and the ones before it; the current month is
 * not scored yet (every KPI has score 0), so the app falls back to the month before.
 */
final class ScorecardStore {
    /** Wire codes of the periodicities (PerformancePeriodicity). */
    enum Periodicity {
        DAY(-272001), WEEK(-272002), MONTH(-272003), QUARTER(-272004), YEAR(-272005);

        final int mCode;

        Periodicity(int code) {
            mCode = code;
        }

        static Periodicity of(int code) {
            for (Periodicity periodicity : values()) {
                if (periodicity.mCode == code) {
                    return periodicity;
                }
            }
            throw ApiException.badRequest("Unknown periodicity " + code);
        }

        /** First day of the period that holds the day. */
        LocalDate start(LocalDate day) {
            switch (this) {
                case DAY:
                    return day;
                case WEEK:
                    return day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                case MONTH:
                    return day.withDayOfMonth(1);
                case QUARTER:
                    return day.with(IsoFields.DAY_OF_QUARTER, 1);
                default:
                    return day.withDayOfYear(1);
            }
        }

        /** First day of the period `count` periods after the one starting at start. */
        LocalDate plus(LocalDate start, int count) {
            switch (this) {
                case DAY:
                    return start.plusDays(count);
                case WEEK:
                    return start.plusWeeks(count);
                case MONTH:
                    return start.plusMonths(count);
                case QUARTER:
                    return start.plusMonths(3L * count);
                default:
                    return start.plusYears(count);
            }
        }
    }

    /** A KPI as seeded: names, display texts per period offset, score and its EDM rows. */
    private static final class KpiSeed {
        final String mKey;
        final String mName;
        final String mGoal;
        final String[] mActuals;
        final int mScore;
        final String mTrend;
        final String[][] mEdms;

        KpiSeed(String key, String name, String goal, String[] actuals, int score, String trend, String[][] edms) {
            mKey = key;
            mName = name;
            mGoal = goal;
            mActuals = actuals;
            mScore = score;
            mTrend = trend;
            mEdms = edms;
        }
    }

    /** How many periods back from the current one are seeded, per periodicity. */
    private static final int DAYS_BACK = 7;
    private static final int PERIODS_BACK = 2;

    private final Store mStore;
    /** employeeId -> periodicity -> first day of the period -> scorecard. */
    private final Map<Integer, Map<Periodicity, Map<LocalDate, JsonObject>>> mScorecards = new LinkedHashMap<>();

    ScorecardStore(Store store) {
        mStore = store;
        LocalDate today = mStore.mToday.atZone(ZoneOffset.UTC).toLocalDate();
        for (Store.Employee employee : mStore.mEmployees.values()) {
            if (!employee.has(Store.KPI_PRIVILEGE)) {
                continue;
            }
            Map<Periodicity, Map<LocalDate, JsonObject>> byPeriodicity = new LinkedHashMap<>();
            for (Periodicity periodicity : Periodicity.values()) {
                Map<LocalDate, JsonObject> byPeriod = new LinkedHashMap<>();
                LocalDate current = periodicity.start(today);
                int back = periodicity == Periodicity.DAY ? DAYS_BACK : PERIODS_BACK;
                for (int offset = -back; offset <= 0; offset++) {
                    LocalDate start = periodicity.plus(current, offset);
                    boolean scored = !(periodicity == Periodicity.MONTH && offset == 0);
                    byPeriod.put(start, scorecard(periodicity, start, -offset, scored));
                }
                byPeriodicity.put(periodicity, byPeriod);
            }
            mScorecards.put(employee.mId, byPeriodicity);
        }
    }

    /** The period before (-1), holding (0) or after (1) the day: {"id","startTimestamp","endTimestamp"}. */
    JsonObject dates(Periodicity periodicity, LocalDate day, int direction) {
        LocalDate start = periodicity.plus(periodicity.start(day), Integer.signum(direction));
        LocalDate next = periodicity.plus(start, 1);
        // The end is the last second of the period's last day, so it formats as that day.
        long end = next.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() - 1000;
        return Json.obj("id", periodId(periodicity, start),
                "startTimestamp", start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                "endTimestamp", end);
    }

    /** The employee's scorecard of the period holding the day; an empty tree when none is kept. */
    JsonObject scorecard(int employeeId, Periodicity periodicity, LocalDate day) {
        LocalDate start = periodicity.start(day);
        Map<Periodicity, Map<LocalDate, JsonObject>> byPeriodicity = mScorecards.get(employeeId);
        JsonObject scorecard = byPeriodicity == null ? null : byPeriodicity.get(periodicity).get(start);
        return scorecard != null ? scorecard.deepCopy()
                : Json.obj("id", periodId(periodicity, start), "tree", List.of());
    }

    private static String periodId(Periodicity periodicity, LocalDate start) {
        return periodicity.name().charAt(0) + start.toString();
    }

    /**
     * Two objectives with two KPIs each; "CSAT score" has its EDM rows (through one EDT).
     * periodsAgo picks the actual texts, so each period shows its own values.
     */
    private JsonObject scorecard(Periodicity periodicity, LocalDate start, int periodsAgo, boolean scored) {
        KpiSeed[] customer = {
                new KpiSeed("csat", "CSAT score", "85%", new String[]{"87%", "83%", "81%"}, 2, "good_up",
                        new String[][]{{"Survey responses", "40", "42"}, {"Promoter share", "60%", "61%"}}),
                new KpiSeed("fcr", "First call resolution", "80%", new String[]{"78%", "76%", "79%"}, 3, "bad_down", null)};
        KpiSeed[] efficiency = {
                new KpiSeed("aht", "Average handle time", "6:00", new String[]{"5:40", "6:10", "5:55"}, 1, "good_down", null),
                new KpiSeed("adh", "Schedule adherence", "95%", new String[]{"93%", "96%", "94%"}, 4, "bad_down", null)};
        String prefix = periodId(periodicity, start) + "-";
        List<JsonObject> tree = new ArrayList<>();
        tree.add(objective(prefix, "cust", "Customer experience", customer, periodsAgo, scored));
        tree.add(objective(prefix, "eff", "Efficiency", efficiency, periodsAgo, scored));
        return Json.obj("id", periodId(periodicity, start), "tree", tree);
    }

    private JsonObject objective(String prefix, String key, String title, KpiSeed[] kpis, int periodsAgo, boolean scored) {
        List<JsonObject> children = new ArrayList<>();
        int worst = 0;
        for (KpiSeed kpi : kpis) {
            children.add(kpi(prefix, kpi, periodsAgo, scored));
            worst = Math.max(worst, kpi.mScore);
        }
        JsonObject objective = item(prefix + key, key, "objective", children.isEmpty(), scored ? worst : 0);
        objective.addProperty("title", title);
        objective.add("owners", Json.of(List.of(item(prefix + key + "-o", key, "employee", true, scored ? worst : 0))));
        objective.add("children", Json.of(children));
        return objective;
    }

    private JsonObject kpi(String prefix, KpiSeed seed, int periodsAgo, boolean scored) {
        String actual = seed.mActuals[Math.min(periodsAgo, seed.mActuals.length - 1)];
        JsonObject kpi = item(prefix + seed.mKey, seed.mKey, "kpi", seed.mEdms == null, scored ? seed.mScore : 0);
        JsonObject owner = item(prefix + seed.mKey + "-o", seed.mKey, "employee", true, scored ? seed.mScore : 0);
        owner.addProperty("kpiName", seed.mName);
        owner.addProperty("kpiType", -266001);
        // peerType 1: the peer value is a percentage of the peer group.
        owner.addProperty("peerType", 1);
        owner.addProperty("peer", 70);
        owner.addProperty("peerGroupSize", 12);
        display(owner, seed.mGoal, actual, seed.mTrend);
        kpi.add("owners", Json.of(List.of(owner)));
        List<JsonObject> edts = new ArrayList<>();
        if (seed.mEdms != null) {
            List<JsonObject> edms = new ArrayList<>();
            for (int i = 0; i < seed.mEdms.length; i++) {
                String[] row = seed.mEdms[i];
                String edmKey = seed.mKey + "-edm" + i;
                JsonObject edm = item(prefix + edmKey, edmKey, "edm", true, scored ? seed.mScore : 0);
                edm.addProperty("title", row[0]);
                JsonObject edmOwner = item(prefix + edmKey + "-o", edmKey, "employee", true, scored ? seed.mScore : 0);
                display(edmOwner, row[1], row[2], seed.mTrend);
                edm.add("owners", Json.of(List.of(edmOwner)));
                edms.add(edm);
            }
            JsonObject edt = item(prefix + seed.mKey + "-edt", seed.mKey + "-edt", "edt", false, scored ? seed.mScore : 0);
            edt.add("children", Json.of(edms));
            edts.add(edt);
        }
        kpi.add("children", Json.of(edts));
        return kpi;
    }

    private static JsonObject item(String id, String mainId, String type, boolean leaf, int score) {
        return Json.obj("id", id, "mainId", mainId, "dimId", type + "-dim", "leaf", leaf, "type", type,
                "score", score, "kpiRollupType", -40000);
    }

    /** The shown texts and their raw numbers (percent as its number, m:ss as seconds). */
    private static void display(JsonObject owner, String goal, String actual, String trend) {
        owner.addProperty("goal", raw(goal));
        owner.addProperty("goalDisplay", goal);
        owner.addProperty("actual", raw(actual));
        owner.addProperty("actualDisplay", actual);
        owner.addProperty("trend", trend);
    }

    private static String raw(String display) {
        String[] minutesSeconds = display.split(":");
        return minutesSeconds.length == 2
                ? String.valueOf(Integer.parseInt(minutesSeconds[0]) * 60 + Integer.parseInt(minutesSeconds[1]))
                : display.replace("%", "");
    }
}
