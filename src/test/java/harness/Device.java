package harness;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;
import stubserver.PanelServer;

/**
 * What a device gives the app under Robolectric: the two replacement servers on this machine (the
 * app's backend setting points at one), Retrofit callbacks on the main thread, and a main looper
 * that runs while network calls finish.
 */
public final class Device {
    public static BackendServer backend;
    public static PanelServer panel;

    /** Starts the servers once for the run, before the app is created (in @BeforeClass). */
    public static void start() throws Exception {
        if (backend == null) {
            backend = new BackendServer(0, Paths.get("stubs/server/data/backend.json"));
            panel = new PanelServer(0, Paths.get("stubs/server/data/panel.json"));
        }
        System.setProperty("backend.url", backend.baseUrl());
    }

    /**
     * Once the main looper exists (in a test, not before the class): the device's id, and Retrofit
     * as on a device.
     */
    public static void boot() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // On a device Retrofit hands its callbacks to the main thread; it does so when the VM is Dalvik.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until done holds, or 10 s pass; returns whether it holds. */
    public static boolean settle(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the app starts an activity (10 s at most) and returns its intent. */
    public static Intent nextActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return next[0];
    }
}
