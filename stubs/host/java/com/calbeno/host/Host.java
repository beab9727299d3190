/*
 * The host's part of running the app under Robolectric: what a device's activity manager does
 * (start the launcher, start the activities the app asks for, deliver results, go back) and what
 * a user does (look at the screen, tap, type). Used by the start command and by the tests.
 */
package com.calbeno.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class Host {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        int requestCode = -1;
        boolean stopped;
        /** Results of activities it started, each with its request code, kept until it comes back to the front. */
        final List<Object[]> results = new ArrayList<>();

        Entry(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }
    }

    private final List<Entry> mStack = new ArrayList<>();
    private final java.util.ArrayDeque<ShadowActivity.IntentForResult> mPendingStarts = new java.util.ArrayDeque<>();
    private final List<Intent> mOutside = new ArrayList<>();
    /** Another app (the browser) shows over the app until the app is brought back (start, reopen). */
    private boolean mBrowsing;

    /** A browser app is installed on the device: it takes http and https links (see {@link #browse}). */
    public void installBrowser() {
        android.content.pm.PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        shadowOf(packageManager).addActivityIfNotPresent(browser);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(packageManager).addIntentFilterForActivity(browser, filter);
    }

    /** Starts the app the way a launcher does: the manifest's MAIN/LAUNCHER activity. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * Starts an activity for the given intent on top of the stack, as the system would; an intent
     * without a component goes to the app's activity whose intent filter takes it. As the launch
     * mode says (manifest or FLAG_ACTIVITY_SINGLE_TOP), a singleTop activity on top or a singleTask
     * one in the stack (the ones above it finish) comes to the front and gets it through onNewIntent.
     */
    public Activity start(Intent intent) {
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        mBrowsing = false;
        int launchMode = launchMode(intent.getComponent());
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        for (int i = mStack.size() - 1; i >= 0; i--) {
            Entry e = mStack.get(i);
            if (e.controller.get().getClass().getName().equals(intent.getComponent().getClassName()) && !e.controller.get().isFinishing()) {
                if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || singleTop && e == top()) {
                    return toFront(e, intent);
                }
                break;
            }
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Entry top = top();
            Entry entry = new Entry(Robolectric.buildActivity(cls, intent));
            cover(top, entry);
            idle(0);
            return settle();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user leaves the app (Home): its top activity stops and the process drops out of the foreground. */
    public void home() {
        Entry top = top();
        top.controller.pause().stop();
        top.stopped = true;
        setForeground(false);
        idle(0);
    }

    /**
     * The user taps a notification: the system sends the intent its PendingIntent holds now (the
     * newest notification's), which brings the app to the front (see start).
     */
    public Activity open(PendingIntent pendingIntent) {
        setForeground(true);
        return start(shadowOf(pendingIntent).getSavedIntent());
    }

    /** The activity comes to the front with a new intent; the ones above it finish. */
    private Activity toFront(Entry entry, Intent intent) {
        while (top() != entry) {
            Entry above = mStack.remove(mStack.size() - 1);
            above.controller.get().finish();
            if (!above.stopped) {
                above.controller.pause().stop();
            }
            above.controller.destroy();
        }
        if (entry.stopped) {
            entry.controller.restart();
            entry.stopped = false;
            deliverResults(entry);
        } else {
            entry.controller.pause();
        }
        entry.controller.newIntent(intent).resume();
        idle(0);
        return settle();
    }

    private static int launchMode(ComponentName component) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setForeground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = android.os.Process.myPid();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(List.of(process));
    }

    /** Hands an intent to the running activity as the system does for singleTop/singleTask. */
    public Activity newIntent(Intent intent) {
        top().controller.newIntent(intent);
        return settle();
    }

    /**
     * Runs the main looper for the given time (the app's delayed work), lets scrolling views move
     * on after each step as a device's frames do (a pager scrolling to a tapped tab) and follows
     * navigation.
     */
    public Activity idle(long millis) {
        long step = 50;
        long done = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, Math.max(millis - done, 0))));
            shadowOf(Looper.getMainLooper()).idle();
            frame();
            done += step;
        } while (done < millis);
        return mStack.isEmpty() ? null : settle();
    }

    /**
     * What a display frame does for views that animate their own scrolling (a ViewPager moving to
     * another page, scrollers): the host draws nothing, so each view of the screen gets the
     * computeScroll call its draw pass would make.
     */
    private void frame() {
        Activity activity = current();
        if (activity != null && activity.getWindow() != null) {
            computeScroll(activity.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void computeScroll(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                computeScroll(g.getChildAt(i));
            }
        }
    }

    /**
     * Lets the given time pass as it does for a user: the app's clock moves on and its background
     * threads (network) get that much real time to answer.
     */
    public Activity pass(long millis) {
        // The app's clock follows the real one, also on a busy machine where each round is slow.
        long start = System.currentTimeMillis();
        long passed = 0;
        while (passed < millis) {
            long step = Math.min(System.currentTimeMillis() - start, millis) - passed;
            idle(step);
            passed += step;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return idle(0);
    }

    /**
     * Waits for work on other threads (network) that posts back to the main looper, until the
     * condition holds or the time runs out.
     */
    public Activity await(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle(0);
            if (condition.getAsBoolean()) {
                return current();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle(0);
        if (!condition.getAsBoolean()) {
            throw new AssertionError("Timed out; screen: " + current().getClass().getSimpleName() + " " + texts(current()));
        }
        return current();
    }

    /**
     * Waits until the app asks to start an activity and takes that start back instead of starting
     * it: for a screen a test only needs to see asked for, with its extras.
     */
    public Intent takeStartedActivity(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("No activity was started; screen: " + texts(current()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(current()).getNextStartedActivityForResult();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the top activity is of the given class. */
    public <T extends Activity> T awaitActivity(Class<T> cls, long timeoutMillis) {
        await(() -> cls.isInstance(current()), timeoutMillis);
        return cls.cast(current());
    }

    /** Presses back: a popup that is up (a menu, a spinner's drop-down) closes, else the top activity gets it. */
    public Activity back() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        } else {
            top().controller.get().onBackPressed();
        }
        idle(0);
        return settle();
    }

    /** The user comes back to the app (recent apps, back from the browser): its top screen restarts and resumes. */
    public Activity reopen() {
        mBrowsing = false;
        Entry top = top();
        setForeground(true);
        top.controller.restart();
        deliverResults(top);
        top.controller.resume();
        top.stopped = false;
        idle(0);
        return settle();
    }

    public Activity current() {
        Entry top = top();
        return top == null ? null : top.controller.get();
    }

    private Entry top() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
    }

    /**
     * Follows what the top activity asked for: starts the activities it started, and when
     * activities finish, takes them off the stack, delivers their result and resumes the one below.
     */
    private Activity settle() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Entry top = top();
            if (top == null) {
                return null;
            }
            Activity activity = top.controller.get();
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.IntentForResult forResult = nextStart(shadow);
            while (forResult != null && forResult.intent.getComponent() == null) {
                // an intent for another app (browser, mail, store): nothing to start here; when an
                // installed app (the browser) takes it, it shows and the app's screen pauses and stops
                mOutside.add(forResult.intent);
                if (!top.stopped && installedFor(forResult.intent)) {
                    top.controller.pause().stop();
                    top.stopped = true;
                    mBrowsing = true;
                }
                forResult = nextStart(shadow);
            }
            Intent next = forResult != null ? forResult.intent : null;
            if (next != null) {
                Entry entry = newEntry(next);
                entry.requestCode = forResult.requestCode;
                cover(top, entry);
                shadowOf(Looper.getMainLooper()).idle();
                changed = true;
                continue;
            }
            for (int i = mStack.size() - 1; i >= 0; i--) {
                Entry e = mStack.get(i);
                if (e.controller.get().isFinishing()) {
                    finish(i);
                    changed = true;
                    break;
                }
            }
        }
        return current();
    }

    private void finish(int index) {
        Entry e = mStack.remove(index);
        Activity finished = e.controller.get();
        ShadowActivity shadow = shadowOf(finished);
        boolean wasTop = index == mStack.size() && !mBrowsing;
        // as on a device: the finishing one pauses, the one below gets the result and comes
        // back, then the finishing one stops (so the app never looks sent to the background)
        if (!e.stopped) {
            e.controller.pause();
        }
        if (index > 0 && e.requestCode >= 0) {
            // by the request code it was started with (a later start of the same activity has its own)
            Entry below = mStack.get(index - 1);
            below.results.add(new Object[]{e.requestCode, shadow.getResultCode(), shadow.getResultIntent()});
            if (!below.stopped) {
                deliverResults(below);
            }
        }
        // the next one that is not finishing itself comes back
        for (int i = mStack.size() - 1; wasTop && i >= 0; i--) {
            Entry below = mStack.get(i);
            if (!below.controller.get().isFinishing()) {
                if (below.stopped) {
                    below.controller.restart();
                    deliverResults(below);
                    below.controller.resume();
                    below.stopped = false;
                }
                break;
            }
        }
        if (!e.stopped) {
            e.controller.stop();
        }
        e.controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As on a device, the results kept for an activity reach it when it comes back, before it resumes. */
    private static void deliverResults(Entry entry) {
        for (Object[] result : entry.results) {
            shadowOf(entry.controller.get()).callOnActivityResult((Integer) result[0], (Integer) result[1], (Intent) result[2]);
        }
        entry.results.clear();
    }

    /**
     * As on a device: the one below pauses, the new one comes up, then the one below stops.
     * FLAG_ACTIVITY_CLEAR_TASK then finishes every activity that was in the task.
     */
    private void cover(Entry below, Entry entry) {
        boolean hide = below != null && !below.stopped && !below.controller.get().isFinishing();
        if (hide) {
            below.controller.pause();
        }
        List<Entry> cleared = new ArrayList<>();
        if ((entry.controller.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            cleared.addAll(mStack);
            mStack.clear();
        }
        mStack.add(entry);
        entry.controller.setup();
        if (hide) {
            below.controller.stop();
            below.stopped = true;
        }
        for (int i = cleared.size() - 1; i >= 0; i--) {
            Entry e = cleared.get(i);
            e.controller.get().finish();
            if (!e.stopped) {
                e.controller.pause().stop();
            }
            e.controller.destroy();
        }
    }

    /**
     * The next activity start the app asked for, oldest first. Robolectric logs each start
     * (startActivity too, with request code -1) in two lists, newest first: the for-result list is
     * taken whole into the queue and the other one dropped, so no start is made twice.
     */
    private ShadowActivity.IntentForResult nextStart(ShadowActivity shadow) {
        List<ShadowActivity.IntentForResult> newest = new ArrayList<>();
        for (ShadowActivity.IntentForResult f = shadow.getNextStartedActivityForResult(); f != null;
                f = shadow.getNextStartedActivityForResult()) {
            newest.add(0, f);
        }
        mPendingStarts.addAll(newest);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return mPendingStarts.poll();
    }

    /**
     * The device's browser: opens the web page of an intent the app sent out (a chooser is
     * answered with its browser intent) and follows the page's redirects; returns the address it
     * is sent to that is no web page (an app's redirect URI), for the test to hand to the app
     * with start(new Intent(Intent.ACTION_VIEW, uri)), as the browser does. Meanwhile the app's
     * screen is stopped (it stopped when the browser opened).
     */
    public android.net.Uri browse(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        String url = intent.getDataString();
        try {
            for (int hops = 0; hops < 10 && url.startsWith("http"); hops++) {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                connection.setInstanceFollowRedirects(false);
                int status = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (status / 100 != 3 || location == null) {
                    throw new AssertionError("The page " + url + " answered " + status + ", no redirect");
                }
                url = location;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return android.net.Uri.parse(url);
    }

    /** Whether an app installed on the device takes the intent (for a chooser, the one it offers). */
    private static boolean installedFor(Intent intent) {
        Intent target = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        return target != null && RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(target, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    /** The intents the app sent to other apps (browser, mail, store), oldest first. */
    public List<Intent> outsideIntents() {
        return mOutside;
    }

    private Entry newEntry(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            return new Entry(Robolectric.buildActivity(cls, intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- what a user does ----

    /**
     * The view with the given id name in the top activity, or in its top dialog fragment. When
     * several views have the id (pages of a pager), the one on screen.
     */
    public View view(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> found = new ArrayList<>();
        if (id != 0) {
            findAll(root(), id, found);
        }
        if (found.isEmpty()) {
            throw new AssertionError("No view " + idName + " on " + current().getClass().getSimpleName() + ": " + texts(current()));
        }
        int width = root().getWidth();
        for (View v : found) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.isShown() && at[0] + v.getWidth() > 0 && at[0] < width) {
                return v;
            }
        }
        return found.get(0);
    }

    private static void findAll(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findAll(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The text the view with the given id name shows (a spinner: its selected item's). */
    public String text(String idName) {
        View v = view(idName);
        if (v instanceof android.widget.AdapterView) {
            Object item = ((android.widget.AdapterView<?>) v).getSelectedItem();
            return item == null ? "" : item.toString();
        }
        return String.valueOf(((TextView) v).getText());
    }

    /** Sets the showing time picker dialog to hour:minute and confirms it. */
    public Activity pickTime(int hour, int minute) {
        ((android.app.TimePickerDialog) dialog()).updateTime(hour, minute);
        return dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    public Activity click(String idName) {
        view(idName).performClick();
        idle(0);
        return settle();
    }

    /** Taps the first visible view that shows exactly this text (or its nearest clickable parent). */
    public Activity clickText(String text) {
        textTarget(text).performClick();
        idle(0);
        return settle();
    }

    /** Taps the view and takes back the activity start it asks for (see takeStartedActivity). */
    public Intent clickForStart(String idName) {
        view(idName).performClick();
        return takeStartedActivity(5000);
    }

    /** Taps the text as clickText does and takes back the activity start it asks for. */
    public Intent clickTextForStart(String text) {
        textTarget(text).performClick();
        return takeStartedActivity(5000);
    }

    /** Taps the first visible view under scope that shows exactly this text (or its nearest clickable parent). */
    public Activity clickText(View scope, String text) {
        textTarget(scope, text).performClick();
        idle(0);
        return settle();
    }

    private View textTarget(String text) {
        return textTarget(root(), text);
    }

    private View textTarget(View scope, String text) {
        View v = findText(scope, text);
        if (v == null) {
            throw new AssertionError("No text '" + text + "' on screen: " + texts(current()));
        }
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The latest dialog that still shows (an alert, a date or time picker, a dialog fragment's), else null. */
    public android.app.Dialog dialog() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The texts the showing plain dialog shows, joined with " | " ("" when none shows). */
    public String dialogTexts() {
        List<String> out = new ArrayList<>();
        if (dialog() != null) {
            collect(dialog().getWindow().getDecorView(), out);
        }
        return String.join(" | ", out);
    }

    /** Taps a button of the showing plain dialog: DialogInterface.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL. */
    public Activity dialogButton(int which) {
        android.app.Dialog d = dialog();
        View button = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which)
                : d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which) : null;
        if (button == null) {
            throw new AssertionError("No dialog button " + which + " showing: " + dialogTexts());
        }
        button.performClick();
        idle(0);
        return settle();
    }

    /** Puts a finger on the view's centre, moves it dy pixels down (up if negative) in small steps and lifts it. */
    public Activity drag(View v, int dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // while the finger is down, frames come only as the clock moves on, as on a device: a list
        // that scrolls on every frame while a row is held past its edge would keep idle from returning
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            for (int step = 1; step <= 10; step++) {
                idle(20);
                window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
            }
            idle(20);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
        idle(500);
        return settle();
    }

    /** Sets the showing date picker dialog to the day (month 1-12) and confirms it. */
    public Activity pickDate(int year, int month, int day) {
        ((android.app.DatePickerDialog) dialog()).updateDate(year, month - 1, day);
        return dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps the item showing this text in the popup menu that is open (e.g. a toolbar's "+" menu). */
    public Activity clickPopupItem(String text) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing() || !(popup.getContentView() instanceof android.widget.ListView)) {
            throw new AssertionError("No popup menu open on " + current().getClass().getSimpleName());
        }
        android.widget.ListView list = (android.widget.ListView) popup.getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                idle(0);
                return settle();
            }
        }
        throw new AssertionError("No item '" + text + "' in the popup menu");
    }

    /** Picks the item showing this text in a spinner, as a user does from its drop-down. */
    public Activity select(String idName, String text) {
        android.widget.AdapterView<?> spinner = (android.widget.AdapterView<?>) view(idName);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                idle(0);
                return settle();
            }
        }
        throw new AssertionError("No item '" + text + "' in " + idName);
    }

    public Activity type(String idName, String text) {
        View v = view(idName);
        ((EditText) v).setText(text);
        idle(0);
        return current();
    }

    /** Drags the view's content down from its top and lets go, as a user pulls a list to refresh it. */
    public Activity pullDown(String idName) {
        View v = view(idName);
        float x = v.getWidth() / 2f;
        long start = SystemClock.uptimeMillis();
        touch(v, start, MotionEvent.ACTION_DOWN, x, 1);
        for (int step = 1; step <= 10; step++) {
            touch(v, start + step * 16L, MotionEvent.ACTION_MOVE, x, 1 + step * 60);
        }
        touch(v, start + 176, MotionEvent.ACTION_UP, x, 601);
        // The view's children animate back into place. Robolectric runs such an animation to its
        // end but skips the end call a device's draw pass makes on the view (View.onAnimationEnd),
        // which is where a pull-to-refresh view tells its listener: make that call.
        List<View> animated = new ArrayList<>();
        List<android.view.animation.Animation> animations = new ArrayList<>();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (child.getAnimation() != null) {
                animated.add(child);
                animations.add(child.getAnimation());
            }
        }
        idle(1000);
        for (int i = 0; i < animated.size(); i++) {
            if (animations.get(i).hasEnded()) {
                try {
                    java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(animated.get(i));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return idle(0);
    }

    private static void touch(View v, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps the tab (of a TabLayout) that shows this text and lets its page slide in. */
    public Activity selectTab(String text) {
        TabLayout.Tab tab = findTab(root(), text);
        if (tab == null) {
            throw new AssertionError("No tab '" + text + "' on screen: " + texts(current()));
        }
        tab.select();
        for (int frame = 0; frame < 40; frame++) {
            idle(16);
            computeScroll(root());
        }
        return idle(0);
    }

    private static TabLayout.Tab findTab(View v, String text) {
        if (v instanceof TabLayout) {
            TabLayout tabs = (TabLayout) v;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (text.contentEquals(String.valueOf(tabs.getTabAt(i).getText()))) {
                    return tabs.getTabAt(i);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TabLayout.Tab found = findTab(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The texts of the popup list shown last (a popup menu, a spinner's drop-down), in order;
     * empty when no popup list shows.
     */
    public List<String> popupItems() {
        List<String> out = new ArrayList<>();
        ListView list = popupList();
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            out.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return out;
    }

    /** Taps the popup item as clickPopupItem does and takes back the activity start it asks for. */
    public Intent clickPopupItemForStart(String text) {
        tapPopupItem(text);
        return takeStartedActivity(5000);
    }

    private void tapPopupItem(String text) {
        int position = popupItems().indexOf(text);
        if (position < 0) {
            throw new AssertionError("No popup item '" + text + "': " + popupItems());
        }
        ListView list = popupList();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getAdapter().getItemId(position));
    }

    private static ListView popupList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            return null;
        }
        View content = popup.getContentView();
        return content instanceof ListView ? (ListView) content : content == null ? null : findList(content);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The window the user sees: the top dialog fragment's, else the activity's. */
    public View root() {
        Activity a = current();
        if (a instanceof FragmentActivity) {
            View dialog = topDialog(((FragmentActivity) a).getSupportFragmentManager().getFragments());
            if (dialog != null) {
                return dialog;
            }
        }
        return a.getWindow().getDecorView();
    }

    private static View topDialog(List<Fragment> fragments) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            View inner = topDialog(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the screen shows, in layout order, joined with " | ". */
    public String texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity == current() ? root() : activity.getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    /** The texts one part of the screen shows (a view and what it holds), joined with " | ". */
    public String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
                out.add("[" + ((EditText) v).getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /**
     * Draws the screen into a PNG file: the activity's window and over it the dialog and the popup
     * (a menu, a spinner's drop-down) that are up (needs @GraphicsMode(NATIVE) on the running class).
     */
    public void screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog() != null) {
            drawWindow(canvas, dialog().getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            drawWindow(canvas, popup.getContentView().getRootView());
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Draws a window over the screen where it shows, dimming what is below when it asks for that. */
    private static void drawWindow(Canvas canvas, View window) {
        android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
        if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            canvas.drawColor(android.graphics.Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
        }
        // where the window manager puts it: by the window's gravity and offsets
        android.graphics.Rect at = new android.graphics.Rect();
        android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                new android.graphics.Rect(0, 0, canvas.getWidth(), canvas.getHeight()), params.x, params.y, at, window.getLayoutDirection());
        canvas.save();
        canvas.translate(at.left, at.top);
        window.draw(canvas);
        canvas.restore();
    }
}
