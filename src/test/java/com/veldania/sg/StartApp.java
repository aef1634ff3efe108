/*
 * A Robolectric run used as a launch command. It starts the backend, optionally signs a store in
 * and builds the launcher activity. It then builds the activity the launcher started, passing the
 * launcher's intent. After the main looper has run for three seconds so pending answers can arrive
 * and render, it prints that screen's visible texts depth-first and draws its decor view into a
 * PNG.
 */
package com.veldania.sg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldania.sg.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test; see README): starts the backend stand-in on this machine and the
 * launcher under Robolectric, prints the first screen's visible text and saves a screenshot as
 * target/start.png. -Dside=store signs a store in first (-Dmobile=... picks the phone number).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
public class StartApp {
    @Test
    public void start() throws IOException {
        // Started before any activity, so the app's first requests already find a server.
        TestBackend.get();
        if ("store".equals(System.getProperty("side"))) {
            TestBackend.signIn(System.getProperty("mobile", "13800000001"), false);
        }
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher only hands over; its started intent names the activity to build next, which
        // receives that intent and its extras.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        long end = System.currentTimeMillis() + 3000;
        // Each await call with an already-true condition idles the looper once and returns, so
        // this loop keeps the main looper turning for three wall-clock seconds.
        while (System.currentTimeMillis() < end) {
            TestBackend.await(() -> true);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        printText(root);
        // The bitmap takes the decor view's laid-out size, which the w400dp-h780dp qualifiers set;
        // drawing relies on the native graphics mode declared above.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked exception, so the command stops at this point.
            throw new IllegalStateException(e);
        }
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so the output lists only the words on screen; a hidden view's
        // children are skipped as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
