/*
 * A single Runnable type that holds an int kind and an untyped target. When run, it casts target
 * to the type that kind expects and performs one action on it: kinds 0 through 28 each have a
 * case, and any other value shuts down the app instance and finishes the socket activity's task.
 * Actions range from focus, click and text updates on views to lifecycle events, polling for
 * pending loads, building an emoji font repository, recreating an activity and flushing collected
 * metadata. Kinds 17 and 18 delegate to the two private helpers. If kind and target don't match,
 * the cast throws ClassCastException during run.
 */
package app.ui;

import common.RequestCache;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import work.WorkTask;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.evroza.app.App;
import com.evroza.app.SplashActivity;
import com.evroza.app.activity.AppUpdateActivity;
import com.evroza.app.activity.SearchActivity;
import com.evroza.app.activity.SeriesSeasonsActivity;
import com.evroza.app.activity.SettingsActivity;
import com.evroza.app.activity.SingleMovieActivity;
import com.evroza.app.activity.SingleSeriesActivity;
import com.evroza.oneori.R;

import parsing.MetadataParser;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import compat.Holder;

/**
 * Runnable shared by many callers; {@code kind} selects the action run on {@code target}.
 */
public final class RunnableDispatcher implements Runnable
{
    /**
     * Set once in the constructor, so each instance always runs the same case.
     */
    public final int kind;
    public final Object target;

    public RunnableDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Counts down the target CountdownTask while holding its lock. A cancelled task is left
     * unchanged, and a count still above zero just returns. Reaching exactly zero calls finish,
     * still inside the lock, and going below zero stores an IllegalStateException as the task's
     * failure instead of finishing.
     */
    private final void decrementAndDeliver()
    {
        sync.CountdownTask task = (sync.CountdownTask) this.target;
        synchronized (task.lock)
        {
            if (task.cancelled)
            {
                return;
            }
            // Example: with remaining at 2, the first run stores 1 and returns, and the second
            // stores 0 and calls finish; a third run would store -1 and record the failure.
            long remaining = task.remaining - 1;
            task.remaining = remaining;
            if (remaining > 0)
            {
                return;
            }
            if (remaining < 0)
            {
                IllegalStateException illegalStateException = new IllegalStateException();
                // Taking the same lock again succeeds because Java monitors are reentrant.
                synchronized (task.lock)
                {
                    task.failure = illegalStateException;
                }
                return;
            }
            task.finish();
        }
    }

    /**
     * Clears pendingWrite, then, under the cache's monitor, takes a snapshot of the entry values
     * only when the entries reference is marked. The write happens after the monitor is released,
     * using writeTarget's first element as the MetadataWriter and its third as the String
     * argument.
     */
    private final void dispatchCollectedMetadata()
    {
        RequestCache requestCache = (RequestCache) this.target;
        requestCache.pendingWrite.set(null);
        Map map = null;
        synchronized (requestCache)
        {
            if (requestCache.entries.isMarked())
            {
                cache.CacheEntry reference = (cache.CacheEntry) requestCache.entries.getReference();
                synchronized (reference)
                {
                    // The copy is made under the entry's own lock and wrapped read-only, so later
                    // changes to values don't reach the map being written.
                    map = Collections.unmodifiableMap(new HashMap(reference.values));
                }
                AtomicMarkableReference atomicMarkableReference = requestCache.entries;
                // Keeps the same entry but clears its mark, so these values are not written again
                // until something marks the reference anew.
                atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
            }
        }
        // map stays null when the reference was not marked, and then no write happens.
        if (map != null)
        {
            Holder holder = requestCache.writeTarget;
            ((cache.MetadataWriter) holder.first).write((String) holder.third, map, requestCache.options);
        }
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                ((ContentService) this.target).setIconVisible(true);
                return;
            }
            case 1:
            {
                DropdownController dropdown = (DropdownController) this.target;
                boolean isPopupShowing = dropdown.autoCompleteView.isPopupShowing();
                // Reads the popup's actual state and copies it into both the icon's checked state
                // and popupShowing, so the two stay in agreement.
                dropdown.setIconChecked(isPopupShowing);
                dropdown.popupShowing = isPopupShowing;
                return;
            }
            case 2:
            {
                ((TextInputLayout) this.target).w.requestLayout();
                return;
            }
            case 3:
            {
                androidx.lifecycle.d0_2 owner = (androidx.lifecycle.d0_2) this.target;
                androidx.lifecycle.w_2 registry = owner.y;
                // ON_STOP requires t to be zero and v to be set; when u is zero the first branch
                // sets v, so one run can send ON_PAUSE and then ON_STOP, in that order.
                if (owner.u == 0)
                {
                    owner.v = true;
                    registry.d(androidx.lifecycle.o_2.ON_PAUSE);
                }
                if (owner.t == 0 && owner.v)
                {
                    registry.d(androidx.lifecycle.o_2.ON_STOP);
                    owner.w = true;
                    return;
                }
                return;
            }
            case 4:
            {
                ((work.WorkUnit) this.target).complete();
                return;
            }
            case 5:
            {
                ((WorkTask) this.target).finish();
                return;
            }
            case 6:
            {
                Context context = (services.LauncherService) this.target;
                Intent intent = new Intent(context, SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                // from a non-activity context such as this service.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            case 7:
            {
                app.xtream.sync.XtreamRepository loader = (app.xtream.sync.XtreamRepository) this.target;
                try
                {
                    // Polls once a second on whatever thread runs this, blocking it until
                    // hasPendingCalls returns false; an interrupt ends the wait without sending
                    // the broadcast.
                    while (loader.hasPendingCalls())
                    {
                        Thread.sleep(1000L);
                    }
                    loader.context.sendBroadcast(new Intent("ACTION_ALL_STREAM_LOAD_COMPLETE"));
                }
                catch (InterruptedException ignored)
                {
                }
                return;
            }
            case 8:
            {
                host.DrawnReporter reporter = (host.DrawnReporter) this.target;
                // The runnable runs at most once, because the field is cleared after it runs; if
                // it throws, the field keeps its value.
                Runnable runnable = reporter.pendingRunnable;
                if (runnable != null)
                {
                    runnable.run();
                    reporter.pendingRunnable = null;
                    return;
                }
                return;
            }
            case 9:
            {
                host.DeferredAction.execute((host.DeferredAction) this.target);
                return;
            }
            case 10:
            {
                emoji.FontLoader loader = (emoji.FontLoader) this.target;
                synchronized (loader.lock)
                {
                    // Returns early when no callback is set, before any font is fetched.
                    if (loader.callback == null)
                    {
                        return;
                    }
                }
                Throwable failure;
                try
                {
                    fonts.FontInfo font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2)
                    {
                        synchronized (loader.lock)
                        {
                        }
                    }
                    // Every nonzero code, 2 included, throws here and is reported through the
                    // failure path below.
                    if (resultCode != 0)
                    {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    shared.DataHolder repo;
                    try
                    {
                        // The trace sections are nested, with the inner one covering only
                        // repository creation; both close in finally blocks, so a throw still ends
                        // them.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = fontutil.TypefaceHelper.impl.createFromFonts(loader.context, new fonts.FontInfo[]{font}, 0);
                        MappedByteBuffer buffer = android.support.v4.media.session.b_2.w(loader.context, font.uri);
                        // Either a missing buffer or a missing typeface fails the whole load.
                        if (buffer == null || typeface == null)
                        {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try
                        {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new shared.DataHolder(typeface, MetadataParser.read(buffer));
                        }
                        finally
                        {
                            Trace.endSection();
                        }
                    }
                    finally
                    {
                        Trace.endSection();
                    }
                    synchronized (loader.lock)
                    {
                        // callback is read again under the lock rather than reusing the value seen
                        // at the start; repo goes to y only when it is non-null.
                        android.support.v4.media.session.b_2 callback = loader.callback;
                        if (callback != null)
                        {
                            callback.y(repo);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
                catch (Throwable th)
                {
                    // Any Throwable from fetching, building or delivery lands here, is passed to
                    // callback.x, and is followed by cleanUp, just like the success path.
                    failure = th;
                }
                synchronized (loader.lock)
                {
                    android.support.v4.media.session.b_2 callback = loader.callback;
                    if (callback != null)
                    {
                        callback.x(failure);
                    }
                }
                loader.cleanUp();
                return;
            }
            case 11:
            {
                listeners.Subscription subscription = (listeners.Subscription) this.target;
                // The removed flag means only the first run does anything. The callback, when
                // present, is notified before the subscription leaves the registry's collection.
                if (!subscription.removed)
                {
                    listeners.Callback callback = subscription.callback;
                    if (callback != null)
                    {
                        callback.onRemoved(subscription.value);
                    }
                    subscription.registry.subscriptions.remove(subscription);
                    subscription.removed = true;
                }
                return;
            }
            case 12:
            {
                ((listeners.PendingResult) this.target).complete(null);
                return;
            }
            case 13:
            {
                shared.DataHolder holder = (shared.DataHolder) this.target;
                execution.TaskExecutor executor = (execution.TaskExecutor) holder.queue;
                // Doesn't act directly: it queues a new ActionRunnable with code 15 and the same
                // holder on the holder's TaskExecutor.
                executor.submit(new ActionRunnable(15, holder));
                return;
            }
            case 14:
            {
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            }
            case 15:
            {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone. On API 28 and above a plain recreate is
                // used; below that, reflection is tried, and any missing piece falls back to
                // recreate.
                if (!activity.isFinishing())
                {
                    Handler handler = recreation.RecreateCompat.mainHandler;
                    Method method = recreation.RecreateCompat.relaunchMethod;
                    if (Build.VERSION.SDK_INT >= 28)
                    {
                        activity.recreate();
                        return;
                    }
                    else
                    {
                        // API 26 and 27 need the relaunch method; otherwise fall back to a plain recreate().
                        if ((Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) || method != null)
                        {
                            // With neither stop method found there is nothing to drive through
                            // reflection, so recreate is used directly.
                            if (recreation.RecreateCompat.stopMethod == null && recreation.RecreateCompat.stopMethodCompat == null)
                            {
                                activity.recreate();
                                return;
                            }
                            try
                            {
                                // A null token or a null thread from the reflected fields also
                                // falls back to recreate.
                                Object token = recreation.RecreateCompat.tokenField.get(activity);
                                if (token == null)
                                {
                                    activity.recreate();
                                    return;
                                }
                                Object thread = recreation.RecreateCompat.threadField.get(activity);
                                if (thread == null)
                                {
                                    activity.recreate();
                                    return;
                                }
                                Application application = activity.getApplication();
                                recreation.LifecycleCallbacks callbacks = new recreation.LifecycleCallbacks(activity);
                                // The callbacks are registered, and a runnable carrying the token
                                // is posted, before the relaunch attempt.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new runners.ArgRunnable(callbacks, 15, token));
                                // Example: on API 27 with the method found, invoke runs on the
                                // thread with the token; on API 25 this is false and recreate runs
                                // between the two posts.
                                boolean relaunch = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                                try
                                {
                                    if (relaunch)
                                    {
                                        method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    }
                                    else
                                    {
                                        activity.recreate();
                                    }
                                }
                                catch (Throwable th5)
                                {
                                    // The runnable with code 16 is posted before rethrowing, so it
                                    // is queued after both success and failure; the outer catch
                                    // then catches the rethrown error and calls recreate.
                                    handler.post(new runners.ArgRunnable(application, 16, callbacks));
                                    throw th5;
                                }
                                handler.post(new runners.ArgRunnable(application, 16, callbacks));
                                return;
                            }
                            catch (Throwable ignored)
                            {
                                activity.recreate();
                                return;
                            }
                        }
                        else
                        {
                            activity.recreate();
                            return;
                        }
                    }
                }
                return;
            }
            case 16:
            {
                ((refresh.RefreshTask) this.target).start();
                return;
            }
            case 17:
            {
                decrementAndDeliver();
                return;
            }
            case 18:
            {
                dispatchCollectedMetadata();
                return;
            }
            case 19:
            {
                ((CarouselLayoutManager) this.target).s0();
                return;
            }
            case 20:
            {
                ((state.StateHolder) this.target).update();
                return;
            }
            case 21:
            {
                SplashActivity.continueStartup((SplashActivity) this.target);
                return;
            }
            case 22:
            {
                AppUpdateActivity appUpdateActivity = (AppUpdateActivity) this.target;
                appUpdateActivity.progressText.setText(appUpdateActivity.getString(R.string.download_failed));
                return;
            }
            case 23:
            {
                ((app.ui2.ListResultCallback) this.target).activity.streamList.requestFocus();
                return;
            }
            case 24:
            {
                // The target is the search handler, and the activity is reached through its owner
                // field.
                SearchActivity searchActivity = (SearchActivity) ((handlers.SearchHandler) this.target).owner;
                searchActivity.search();
                return;
            }
            case 25:
            {
                ((SeriesSeasonsActivity) this.target).seasonsGrid.performClickAt(null, 0, 0L);
                return;
            }
            case 26:
            {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Focus is requested before the simulated click on the first section, so the grid
                // holds focus when the click is handled.
                settingsActivity.sectionsGrid.requestFocus();
                settingsActivity.sectionsGrid.performClickAt(null, 0, 0L);
                return;
            }
            case 27:
            {
                ((SingleMovieActivity) this.target).watchButton.requestFocus();
                return;
            }
            case 28:
            {
                ((SingleSeriesActivity) this.target).watchButton.requestFocus();
                return;
            }
            default:
            {
                app.subscription.ui.SocketActivity socketActivity = (app.subscription.ui.SocketActivity) this.target;
                // Shuts down App.instance before finishing every activity in this task's
                // affinity.
                App.instance.shutdown();
                socketActivity.finishAffinity();
                return;
            }
        }
    }
}
