package com.melmevel.xkksczn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.StubBackend;

import com.leon.base.utils.Const;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

/** Starts a stub backend on 127.0.0.1 for each test and points Const.BASE_URL at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // a fresh default EventBus, so activities left by an earlier test in this JVM get no events
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // AppSPUtils keeps the first test's preferences in static fields: drop them
        for (String f : new String[]{"sp", "editor"}) {
            java.lang.reflect.Field field = com.melmevel.xkksczn.utils.AppSPUtils.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, null);
        }
        // ButterKnife's click debouncer is static: an earlier test may have left it disabled
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        backend = StubBackend.start(0);
        Const.BASE_URL = backend.url();
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        backend.stop();
    }

    protected final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts an activity that is destroyed after the test. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
