/*
 * Runs the app headless for a manual look. main runs the nested Screen test through JUnitCore,
 * prints each failure's trace to stderr, and exits 0 only when the run passed. Screen stores the
 * exam link preference, builds MainActivity through setup, and prints the action bar title and
 * every shown non-empty TextView depth-first. It then draws the decor view into a PNG.
 */
package com.jalnevex.karsada;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric as a launcher would, prints the visible texts and saves the
 * window to target/screen.png. -Dexam.url=... sets the exam link (default: port 8080 here).
 */
public final class AppLauncher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Screen {
        @Test
        public void show() throws Exception {
            // commit writes synchronously, so the link is stored before the activity is built
            // below; the exam.url system property overrides the local default.
            RuntimeEnvironment.getApplication().getSharedPreferences("EXAM_JSON_STATS", Context.MODE_PRIVATE).edit()
                    .putString("exam_url", System.getProperty("exam.url", "http://127.0.0.1:8080/exam.json")).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("Title: " + activity.getActionBar().getTitle());
            print(root);
            // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour and
            // alpha for the PNG.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen.png");
        }

        private static void print(View view) {
            // Returning on a view that is not shown also skips its children, which cannot be
            // visible either.
            if (!view.isShown()) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                // Recurses child by child, so texts print in layout order, parents before
                // children.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
