package services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.ui.RunnableDispatcher;

/**
 * Started by BootReceiver once the device has booted: opens the app (RunnableDispatcher kind 6)
 * and stops.
 */
public class LauncherService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(6, this));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
