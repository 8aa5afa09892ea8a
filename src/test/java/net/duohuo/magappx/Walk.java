/*
 * Drives the app under Robolectric against a stub server that serves stubs/data, with a faked
 * network location. It goes from the consent dialog through every index tab and then several deep
 * links, saving a PNG and a text dump of each screen. walk() empties target/walk, starts the
 * server and publishes its URL before any activity is built. Every step calls settle() so the main
 * looper and server traffic can go quiet. snap() numbers each output through the shared shot
 * counter. A failure on a single tab or link is printed and skipped so the walk continues, and the
 * server is stopped in finally.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the app from its launcher on the data of stubs/data and walks it as a new user
 * would, writing a screenshot and the texts of each screen to target/walk/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Walk {

    /**
     * Relative to the working directory; its files are deleted at the start of each walk so
     * numbered outputs from an earlier run don't mix in.
     */
    private final File out = new File("target/walk");
    private StubServer server;
    /**
     * Snapshot counter shared by every snap() call; it prefixes file names so the files sort in
     * the order they were taken.
     */
    private int shot;

    @Test
    public void walk() throws Exception {
        out.mkdirs();
        // This runs after mkdirs(), so the folder exists and listFiles() returns an array rather
        // than null.
        for (File old : out.listFiles()) {
            old.delete();
        }
        server = new StubServer(new File("stubs/data"), 0).start();
        // Set before any activity is built, so anything that reads magapp.server at startup sees
        // the stub's URL.
        System.setProperty("magapp.server", server.baseUrl());
        try {
            // A network-provider location stamped with the current time, registered as the last
            // known location so location lookups at startup get an answer.
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(31.23);
            here.setLongitude(121.47);
            here.setTime(System.currentTimeMillis());
            ShadowLocationManager location = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
            location.setLocationEnabled(true);
            location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            location.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
            Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            settle();
            // The launcher is expected to be showing a consent dialog by now; the cast fails with
            // ClassCastException if the latest dialog is not an AlertDialog.
            AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
            snap("consent", consent);
            consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent next = started(launch);
            Activity index = show("index", next);
            ViewGroup tabs = index.findViewById(R.id.tabs);
            // Each tab child is clicked and captured as tab0, tab1 and so on; a throw on one tab
            // is logged and the loop moves on to the next.
            for (int i = 0; i < tabs.getChildCount(); i++) {
                try {
                    tabs.getChildAt(i).performClick();
                    settle();
                    snap("tab" + i, index);
                } catch (Throwable e) {
                    System.out.println("walk: tab" + i + " failed");
                    e.printStackTrace(System.out);
                }
            }
            open("post", index, "magapp://showView?id=1");
            open("fans", index, "magapp://fanslist?user_id=1&fans_count=2");
            open("web", index, server.baseUrl() + "/about.html");
            open("recommendFeedsList", index, "magapp://recommendFeedsList?type=2");
        } finally {
            AppStart.stop(server);
        }
    }

    /**
     * Polls for up to 10 seconds, settling between checks, until the activity has started
     * something. getNextStartedActivity() consumes the intent it returns, so repeated calls see
     * successive starts. Throws AssertionError if nothing was started in time.
     */
    private Intent started(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            settle();
        }
        if (next == null) {
            throw new AssertionError("nothing started from " + from);
        }
        return next;
    }

    private Activity show(String name, Intent intent) throws Exception {
        System.out.println("walk: " + name + " " + intent.getComponent().getClassName() + " " + intent.getExtras());
        // Builds whatever activity class the intent names; asSubclass() throws if that class is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        snap(name, activity);
        return activity;
    }

    /**
     * With a null link it only waits for an activity that was already started. Any Throwable,
     * including the AssertionError from started(), is printed so one broken screen doesn't end the
     * walk.
     */
    private void open(String name, Activity from, String link) {
        try {
            if (link != null) {
                UrlScheme.toUrl(from, link);
            }
            show(name, started(from));
        } catch (Throwable e) {
            System.out.println("walk: " + name + " failed");
            e.printStackTrace(System.out);
        }
    }

    /**
     * Ends after ten rounds in a row see the same server request count. Each round sleeps 50 ms of
     * real time for background threads, then advances the main looper by 100 ms. Because seen
     * starts at -1, the first round always resets quiet, so a settle takes at least eleven rounds:
     * 550 ms of sleep and 1100 ms of looper time.
     */
    private void settle() throws InterruptedException {
        int seen = -1;
        for (int quiet = 0; quiet < 10; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            int now = server.requests().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
    }

    private void snap(String name, Activity activity) throws Exception {
        snap(name, activity.getWindow().getDecorView());
    }

    private void snap(String name, Dialog dialog) throws Exception {
        snap(name, dialog.getWindow().getDecorView());
    }

    private void snap(String name, View view) throws Exception {
        // For example, the third snapshot named tab0 becomes 03-tab0.png and 03-tab0.txt.
        String file = String.format("%02d-%s", ++shot, name);
        // Views that were never laid out, such as a dialog's decor, are measured at most 720x1280
        // pixels, which is the 360x640 dp of the Config qualifiers at xhdpi's 2x density.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap rejects zero sizes, hence the floor of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(new File(out, file + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        StringBuilder texts = new StringBuilder();
        texts(view, texts);
        Files.write(new File(out, file + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        // The count comes from splitting on newlines, so an empty dump still reports 1.
        System.out.println("walk: wrote " + file + " (" + texts.toString().split("\n").length + " texts)");
    }

    /**
     * Depth-first in child order. A view that is not shown is skipped together with its whole
     * subtree. Every non-empty TextView, subclasses included, adds one line with its inner
     * newlines replaced by spaces.
     */
    private static void texts(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
