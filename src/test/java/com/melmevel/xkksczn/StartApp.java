/*
 * Starts the app from SplashActivity and follows each explicit activity intent it fires. It then
 * prints the visible text of the screen it ends on and, when Robolectric runs in native graphics
 * mode, saves that screen as screen.png. A showing dialog is dumped in place of its activity, and
 * print walks the view tree depth-first.
 */
package com.melmevel.xkksczn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmevel.xkksczn.activity.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): launches the manifest's launcher activity the way Android does,
 * follows the activities it starts, then prints the visible text of the screen it reaches and, where
 * Robolectric's native graphics load, writes it to screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 300 steps of idle plus a 10 ms sleep give about 3 seconds of real time, so work on other
        // threads can post back to the main looper, which idle alone does not wait for.
        for (int step = 0; step < 300; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // Only the current activity's next started intent is read, and only intents naming a
            // component are followed; implicit ones are passed over.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The previous activity is not finished; only the reference moves to the new
                // screen.
                activity = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is dumped instead of the activity because it covers it.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getSimpleName() + (root != activity.getWindow().getDecorView() ? " + dialog" : "") + " ===");
        print(root);
        // Drawing into a Bitmap needs native graphics, and a zero-width root is not laid out, so
        // createBitmap would throw.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream("screen.png")) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== written to screen.png ===");
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so text prints in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
