/*
 * Runs one of many small deferred actions chosen by type, so one Runnable class can be posted to
 * handlers, executors and threads for all of them. Each case casts target and argument to the
 * classes that case expects, so a type paired with the wrong objects fails with ClassCastException
 * when run() is called. Two cases serve the scheduling classes of this package: type 0 is the
 * thread wrapper made by NamedThreadFactory, and type 1 is the body submitted by SubmitCallable.
 * Types 23 and 24 form a chain: the download step posts a type 24 instance to the handler once the
 * file is complete.
 */
package app.worker;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.favorite.ServerSwitchCallback;
import app.player.TrackOption;
import app.splash.ScreenCallback;
import app.ui.RunnableDispatcher;
import app.ui.adapter.TrackAdapter;
import app.ui2.PlayerSubtitlesRef;

import app.core.a4_2;
import app.core.c4_2;
import app.core.e2_2;
import app.core.g2_2;
import app.core.h4_2;
import app.core.i1_2;
import app.core.m1_2;
import app.core.UpdateProgressRunnable;
import app.core.t1_2;
import app.core.v3_2;
import app.core.y3_2;
import app.core.z2_2;

import c.i0_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.evroza.app.App;
import com.evroza.app.activity.AppUpdateActivity;
import com.evroza.app.activity.PlayerSubtitlesActivity;
import com.evroza.app.activity.subscription.LoginActivity;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.Subtitle;

import d2.q_2;

import h1.k0;

import j2.x0_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import l7.l1;

import n.e3_2;

import org.json.JSONObject;

import p1.l0_2;
import p1.p1_2;
import p1.t_2;

import p2.j0_2;

import q7.x_2;

import app.media.audio.a0_2;

/**
 * All three fields are final, so run() can be called more than once and each call repeats the same
 * action.
 */
public final class DispatchRunnable implements Runnable {
    // selects which of the bundled tasks run() performs
    public final int type;
    /**
     * Primary object of the action, whose class depends on type: for example a NamedThreadFactory
     * for type 0 and a Callable for type 1.
     */
    public final Object target;
    /**
     * Secondary input, also cast per case: the task for type 0, the completer for type 1, another
     * DispatchRunnable for type 16 and the downloaded File for type 24.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, type, argument. Nothing ties type to the classes of the
     * two objects, so a mismatch shows up only when run() casts them.
     */
    public DispatchRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    // the controller argument is not stored
    public DispatchRunnable(g2_2 host, t1_2 controller, Runnable runnable) {
        // Always builds a type 4 task, which checks that host is non-null and then runs the
        // runnable.
        this.type = 4;
        this.target = host;
        this.argument = runnable;
    }

    @Override
    public void run() {
        // Only case 24 uses this, to hold the best root found so far. It starts null so that the
        // first root containing the file is taken.
        Map.Entry entry = null;
        switch (this.type) {
            case 0:
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and policy are set on the current thread. For this case that is the
                // thread built by NamedThreadFactory, so they apply to everything the task runs.
                android.os.Process.setThreadPriority(namedThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory.threadPolicy;
                // With no policy, the thread keeps whatever StrictMode policy it already has.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 1:
                Callable callable = (Callable) this.target;
                t.g_2 future = (DelegatedFuture) ((f9.c_2) this.argument).u_3;
                try {
                    // call() runs on this thread. Its value goes to j and any Exception goes to k,
                    // so each run gives the future one outcome. Throwables that are not Exceptions
                    // are not caught and propagate.
                    future.j(callable.call());
                } catch (Exception e) {
                    future.k(e);
                }
                return;
            case 2:
                i1_2 item = (i1_2) this.target;
                m1_2 listener = (m1_2) this.argument;
                // The listener is told only while item.o is false; otherwise the call is skipped.
                if (!item.o) {
                    listener.f(item);
                }
                return;
            case 3:
                g2_2 host = (g2_2) this.target;
                a4_2 player = (a4_2) this.argument;
                // The player and its listener are stored on host before the session call, so
                // host.t and host.u are already set when n runs.
                z2_2 session = host.h;
                host.t = player;
                e2_2 sessionListener = new e2_2(host, player);
                player.I(sessionListener);
                host.u = sessionListener;
                try {
                    // keeps the catch clause below valid for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Passes 0 and the player to session.i.n. A RemoteException is only logged,
                    // and the steps below still run.
                    session.i.n(0, player);
                } catch (RemoteException e) {
                    s1.a_2.d("Exception in using media1 API", e);
                }
                ((c4.o_2) session.m.u_3).a.setActive(true);
                // Snapshot of the player's state. Each value read behind a player.c0 check falls
                // back to a fixed default when c0 returns false for that number, so y3_2 is always
                // built in full.
                host.s = new y3_2(player.j(), 0, player.b(), player.a(), player.a(), 0, player.f(), player.s0(), player.A0(), player.S(), player.v(), 0, player.c0(18) ? player.N() : l0_2.L, player.c0(22) ? player.W() : 1.0f, 1.0f, player.c0(21) ? player.Y() : p1.d_2.i, 0, player.c0(28) ? player.R() : r1.c_2.d, player.e0(), player.c0(23) ? player.k() : 0, player.v0(), player.B(), 1, player.p0(), player.H(), player.O(), player.c(), player.A(), player.S0(), player.o(), player.M(), player.c0(30) ? player.K() : p1_2.b, player.B0());
                host.f(player.u());
                return;
            case 4:
                g2_2 host2 = (g2_2) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                // A null host throws NullPointerException before the runnable runs.
                Objects.requireNonNull(host2);
                runnable2.run();
                return;
            case 5:
                g2_2 host3 = (g2_2) this.target;
                t.h_2 completer = (t.h_2) this.argument;
                // d is set to true before completion is tried. a, b and c are cleared only when b
                // exists and its u.j accepts the result; otherwise the completer keeps its
                // references.
                Boolean result = host3.o();
                completer.d = true;
                t.j safeFuture = completer.b;
                if (safeFuture != null && safeFuture.u.j(result)) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                    return;
                }
                return;
            case 6:
                x_2 commandFuture = (x_2) this.target;
                ResultReceiver resultReceiver = (ResultReceiver) this.argument;
                h4_2 sessionResult;
                try {
                    // keeps the checked catch clauses below valid for the compiler
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Reads the future's stored value t directly; p rejects a null value with the
                    // given message.
                    sessionResult = (h4_2) commandFuture.t;
                    r4.a_2.p(sessionResult, "SessionResult must not be null");
                } catch (CancellationException e) {
                    s1.a_2.n("Custom command cancelled", e);
                    sessionResult = new h4_2(1);
                } catch (ExecutionException | InterruptedException e) {
                    s1.a_2.n("Custom command failed", e);
                    sessionResult = new h4_2(-1);
                }
                // Sends the result's a as the result code and its b as the data.
                resultReceiver.send(sessionResult.a, sessionResult.b);
                return;
            case 7:
                v3_2 service = (v3_2) this.target;
                IInterface callbackInterface = (b4.o_2) this.argument;
                a2.b_2 connections = service.e;
                // Controllers are looked up by the callback's binder. An unknown binder gives
                // null, and then nothing further happens.
                t1_2 controller = connections.s(callbackInterface.asBinder());
                if (controller != null) {
                    connections.H(controller);
                    return;
                }
                return;
            case 8:
                v3_2 service2 = (v3_2) this.target;
                // Passes the controller straight to e.m, with no lookup by binder as in case 7.
                service2.e.m((t1_2) this.argument);
                return;
            case 9:
                c.n_2 componentActivity = (c.n_2) this.target;
                i0_2 backCallback = (i0_2) this.argument;
                // Wraps the back callback and the activity in a new c.h_2 and hands it to the
                // activity's t through a.
                componentActivity.t.a(new c.h_2(backCallback, componentActivity));
                return;
            case 10:
                c2.f_2 reference = (c2.f_2) this.target;
                t_2 format = (t_2) this.argument;
                c2.g_2 manager = reference.w;
                // Acts only while manager.p is nonzero and reference.v is false. requireNonNull
                // then throws if the manager has no looper, rather than passing null to a.
                if (manager.p != 0 && !reference.v) {
                    Looper looper = manager.t;
                    Objects.requireNonNull(looper);
                    reference.u = manager.a(looper, reference.t, format, false);
                    // The reference joins manager.n only after u has been assigned.
                    manager.n.add(reference);
                    return;
                }
                return;
            case 11:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // false is the wantsReschedule flag of JobService.jobFinished, so the system does
                // not retry the finished job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 12:
                q_2 tracker = (q_2) this.target;
                d2.j playlist = (d2.j) this.argument;
                // Bundles are looked up by playlist.F. When none is stored, the case does nothing.
                e2.c_2 bundle = (e2.c_2) ((d2.k_2) tracker.v.u_3).u.w.get(playlist.F);
                if (bundle != null) {
                    e2.c_2.b(bundle, playlist.F, true);
                    return;
                }
                return;
            case 13:
                e2.b_2 loader = (e2.b_2) this.target;
                Uri uri = (Uri) this.argument;
                // C is cleared before c(uri) runs, so c already sees the flag as false.
                loader.C = false;
                loader.c(uri);
                return;
            case 14:
                ((f8.m_2) this.target).c((String) this.argument, Boolean.FALSE);
                return;
            case 15:
                ((g0.b_2) this.target).h((Typeface) this.argument);
                return;
            case 16:
                c4_2 renderHost = (c4_2) this.target;
                DispatchRunnable dispatchRunnable = (DispatchRunnable) this.argument;
                ((g2.l_2) renderHost.y).b();
                // y.b() runs first, outside the lock. b() and the nested task then run together
                // under the monitor of lockHolder.a, so no other block synchronized on that object
                // can interleave with them.
                g2.f_2 lockHolder = (g2.f_2) renderHost.x;
                synchronized (lockHolder.a) {
                    lockHolder.b();
                    dispatchRunnable.run();
                }
                return;
            case 17:
                g2.q_2 renderer = (g2.q_2) this.target;
                k5.b_2 eventSource = (k5.b_2) this.argument;
                // The value that z computes from the event source, renderer.R and 0 replaces the
                // content of X.
                renderer.X.set(renderer.z(eventSource, renderer.R, 0));
                return;
            case 18:
                h.m_2 serialTask = (h.m_2) this.target;
                Runnable runnable3 = (Runnable) this.argument;
                Objects.requireNonNull(serialTask);
                try {
                    // The finally block calls serialTask.a() whether the runnable returns or
                    // throws. An exception still propagates after a() has run.
                    runnable3.run();
                    return;
                } finally {
                    serialTask.a();
                }
            case 19:
                // The string given to h comes from pending.c, and the list comes from argument.
                e3_2 pending = (e3_2) this.target;
                List list = (List) this.argument;
                ((h8.g_2) pending.a).h((String) pending.c, list);
                return;
            case 20:
                ((s1.h_2) this.target).accept(this.argument);
                return;
            case 21:
                ((x0_2) this.target).E((a0_2) this.argument);
                return;
            case 22:
                m8.b_2 uploader = (m8.b_2) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    b5.b_2 runtime = uploader.h;
                    // Requests the transport context at HIGHEST priority and passes it, with 1, to
                    // d.c.
                    t4.c_2 eventPriority = t4.c_2.HIGHEST;
                    w4.i transportContext = ((w4.i) runtime.u).b(eventPriority);
                    w4.p_2.a().d.c(transportContext, 1);
                } catch (Exception e) {
                    // failures are ignored; the latch is released either way
                }
                // Counting down after the try lets a thread waiting on the latch go on whether or
                // not the call failed.
                latch.countDown();
                return;
            case 23:
                AppUpdateActivity appUpdateActivity = (AppUpdateActivity) this.target;
                Handler handler = (Handler) this.argument;
                // FileOutputStream truncates, so each download replaces any earlier update.apk in
                // the cache directory.
                File file = new File(appUpdateActivity.getCacheDir(), "update.apk");
                try {
                    // This case does blocking network and file work, so it has to run off the main
                    // thread. Its results reach the activity only through handler posts.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(appUpdateActivity.downloadUrl).openConnection();
                    httpURLConnection.connect();
                    int contentLength = httpURLConnection.getContentLength();
                    InputStream inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[4096];
                    long downloaded = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read != -1) {
                            downloaded += read;
                            // Without a content length (chunked or empty) no percentage can be told.
                            handler.post(new UpdateProgressRunnable(appUpdateActivity, contentLength > 0 ? (int) ((downloaded * 100) / contentLength) : 0, 2));
                            fileOutputStream.write(buffer, 0, read);
                        } else {
                            fileOutputStream.close();
                            inputStream.close();
                            // The streams are closed before the install step is posted, so case 24
                            // finds the complete file when it runs on the handler's thread.
                            handler.post(new DispatchRunnable(appUpdateActivity, 24, file));
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a bad URL or an I/O error partway through, posts
                    // RunnableDispatcher type 22 instead of the install step.
                    handler.post(new RunnableDispatcher(22, appUpdateActivity));
                    return;
                }
            case 24:
                AppUpdateActivity appUpdateActivity2 = (AppUpdateActivity) this.target;
                File file2 = (File) this.argument;
                // The strategy supplies the root names and their directories in b, and the
                // authority used in the URI in a.
                e0.g_2 pathStrategy = FileProvider.c(appUpdateActivity2, appUpdateActivity2.getPackageName() + ".provider");
                try {
                    // The canonical path is what gets compared with each root. An IOException here
                    // becomes the IllegalArgumentException below.
                    String canonicalPath = file2.getCanonicalPath();
                    // picks the longest configured root that contains the file
                    for (Map.Entry candidate : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
                        String path = ((File) candidate.getValue()).getPath();
                        // Example: roots /data/app and /data/app/cache both contain
                        // /data/app/cache/update.apk, and the second wins because its path is
                        // longer.
                        if (e0.g_2.a(canonicalPath, path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = candidate;
                        }
                    }
                    if (entry != null) {
                        String rootPath = ((File) entry.getValue()).getPath();
                        // Root /data/app/cache with file /data/app/cache/update.apk gives
                        // update.apk, skipping the separator. A root that ends with / is cut
                        // without the extra character.
                        String relativePath = !rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length() + 1) : canonicalPath.substring(rootPath.length());
                        String encodedRoot = Uri.encode((String) entry.getKey());
                        // The root name is fully encoded, while the relative path keeps /
                        // unescaped so that subdirectories stay separate path segments.
                        String encodedRelative = Uri.encode(relativePath, "/");
                        StringBuilder pathBuilder = new StringBuilder(encodedRoot.length() + 1 + encodedRelative.length());
                        pathBuilder.append(encodedRoot);
                        pathBuilder.append("/");
                        pathBuilder.append(encodedRelative);
                        Uri.Builder uriBuilder = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(pathBuilder.toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uriBuilder.build(), "application/vnd.android.package-archive");
                        // The read-grant flag lets the activity that handles the intent open the
                        // content URI. setFlags replaces any flags already on the intent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        appUpdateActivity2.startActivity(intent);
                        appUpdateActivity2.progressText.setText(appUpdateActivity2.getString(R.string.download_complete));
                        return;
                    }
                    // Reached only when no configured root contains the file.
                    throw new IllegalArgumentException(k0.r("Failed to find configured root that contains ", canonicalPath));
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
                }
            case 25:
                ScreenCallback screenCallback = (ScreenCallback) this.target;
                List<Subtitle> list2 = (List) this.argument;
                PlayerSubtitlesActivity playerSubtitlesActivity = (PlayerSubtitlesActivity) screenCallback.target;
                // A null or empty list only shows a toast and leaves the current adapter in place.
                if (list2 == null || list2.isEmpty()) {
                    Toast.makeText(playerSubtitlesActivity, "No tracks for this stream", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList arrayList = new ArrayList();
                try {
                    for (Subtitle subtitle : list2) {
                        TrackOption trackOption = new TrackOption("[Ora Subtitle] " + subtitle.getSubFileName(), subtitle);
                        String languageName = subtitle.getLanguageName();
                        // Keeps the first two characters, so English becomes En. A null name or a
                        // one-character name is kept as it is.
                        trackOption.language = languageName != null && languageName.length() >= 2 ? languageName.substring(0, 2) : languageName;
                        arrayList.add(trackOption);
                    }
                } catch (Exception e) {
                    // a subtitle that cannot be converted ends the list
                }
                // The adapter is installed even if the loop stopped early, holding the options
                // built up to that point.
                playerSubtitlesActivity.oraSubtitleAdapter = new TrackAdapter(arrayList, new PlayerSubtitlesRef(playerSubtitlesActivity, 2));
                playerSubtitlesActivity.oraSubtitleList.setAdapter(playerSubtitlesActivity.oraSubtitleAdapter);
                // Puts the back icon at the start of the title.
                playerSubtitlesActivity.oraSubtitleTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back, 0, 0, 0);
                return;
            case 26:
                ServerSwitchCallback serverSwitchCallback = (ServerSwitchCallback) this.target;
                // Shows the throwable's message in a long toast on the activity held by the
                // callback.
                Toast.makeText((PlayerSubtitlesActivity) serverSwitchCallback.target, ((Throwable) this.argument).getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 27:
                LoginActivity loginActivity = (LoginActivity) this.target;
                Object[] responseArgs = (Object[]) this.argument;
                // Only the first element of the array is used, as the JSON response.
                JSONObject response = (JSONObject) responseArgs[0];
                try {
                    // getString throws when login is missing, and it does so before anything is
                    // written. The catch then shows a toast and finishes the activity with no
                    // preference changed.
                    App.instance.getPrefsStore().preferences.edit().putString("KEY_SSO_RESULT", response.getString("login")).apply();
                    App.instance.getPrefsStore().preferences.edit().putInt("KEY_LOGIN_TYPE", 2).apply();
                    // onLoginSaved runs only after both values have been put and applied.
                    App.instance.onLoginSaved();
                    return;
                } catch (Exception e) {
                    // 1 is the value of Toast.LENGTH_LONG.
                    Toast.makeText(loginActivity, "Invalid response. Please try again.", 1).show();
                    loginActivity.finish();
                    return;
                }
            case 28:
                ((p2.e_2) ((k5.b_2) this.target).v).h.b((p1.t1_2) this.argument);
                return;
            default:
                // Every type outside 0 to 28, including negative values, ends up here.
                l1 listenerHolder = (l1) this.target;
                x1.b_2 event = (x1.b_2) this.argument;
                j0_2 source = (j0_2) listenerHolder.v;
                l1.j(((x1.q_2) source).a.Z, event);
                return;
        }
    }
}
