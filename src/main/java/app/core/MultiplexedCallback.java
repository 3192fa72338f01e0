/*
 * Bundles many small callbacks into one class. Each instance holds a kind tag and two objects,
 * first and payload, and each interface method casts those objects to the types it expects,
 * switching on kind where one method serves several uses. The branches pass session and player
 * values to remote callbacks or to a player, and rebuild parameter objects. Others read events and
 * their metadata rows from SQLite or delete rows, return 1 or 0 for whether a codec entry fits a
 * format, store a fetch outcome and time, run an HTTP fetch with cleanup and reporting, and start
 * activities. Instances hold no state beyond the three final constructor values, and a first or
 * payload of the wrong type fails at its cast with ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.evroza.app.SplashActivity;
import com.evroza.app.activity.GeneralVodActivity;
import com.evroza.app.activity.PlayerEpisodesActivity;
import com.evroza.app.activity.PlayerVodActivity;
import com.evroza.app.activity.SeriesSeasonsActivity;
import com.evroza.app.activity.SingleMovieActivity;
import app.player.PlaylistItem;
import mediaplayer.PlayerActivity;

import app.core.a4_2;
import app.core.d_2;
import app.core.e4_2;
import app.core.f0_2;
import app.core.f1_2;
import app.core.g2_2;
import app.core.g3_2;
import app.core.h4_2;
import app.core.i1_2;
import app.core.m1_2;
import app.core.n1_2;
import app.core.ChainedCallback;
import app.core.q_2;
import app.core.s3_2;
import app.core.t1_2;
import app.core.t3_2;
import app.core.u3_2;
import app.core.u_2;
import app.core.v3_2;
import app.core.w3_2;
import app.core.y2_2;
import app.core.y3_2;
import app.core.z2_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MultiplexedCallback implements f1_2, s1.l_2, m1_2, y2_2, s1.h_2, t3_2, e5.b_2, d5.f_2, z7.d_2, g2.v_2, d6.h_2, d6.a_2, d6.d_2, r2.q_2 {
    /**
     * Picks the branch in the methods that switch; apply_2, b, e, h, y and invoke(Object) ignore
     * it.
     */
    public final int kind;
    /**
     * The runtime types of first and payload depend on kind and on which method is called, and
     * nothing checks them until the casts inside each method.
     */
    public final Object first;
    public final Object payload;

    /**
     * Arguments come in the order first, kind, payload, which differs from the field order.
     */
    public MultiplexedCallback(Object first, int kind, Object payload) {
        this.kind = kind;
        this.first = first;
        this.payload = payload;
    }

    /**
     * Sends one session value to the callback, tagged with session.c and the given seq; kinds 0, 1
     * and 3 have their own branches, and any other kind falls to the Bundle branch.
     */
    @Override
    public void a(q_2 callback, int seq) throws RemoteException {
        switch (this.kind) {
            case 0: {
                i1_2 session = (i1_2) this.first;
                Surface surface = (Surface) this.payload;
                callback.C(session.c, seq, surface);
                return;
            }
            case 1: {
                i1_2 session = (i1_2) this.first;
                p1.l0_2 value = (p1.l0_2) this.payload;
                // Unlike the surface in kind 0, this value is converted with the session's n()
                // result before it is sent.
                callback.F(session.c, seq, value.c(session.n()));
                return;
            }
            case 3: {
                i1_2 session = (i1_2) this.first;
                p1.n1_2 parameters = (p1.n1_2) this.payload;
                callback.n(session.c, seq, parameters.c());
                return;
            }
            default: {
                i1_2 session = (i1_2) this.first;
                p1.s0_2 playbackParameters = (p1.s0_2) this.payload;
                n1_2 stub = session.c;
                // The two floats a and b go under the keys held in p1.s0_2.e and p1.s0_2.f, so the
                // receiving side must read those same keys.
                Bundle bundle = new Bundle();
                bundle.putFloat(p1.s0_2.e, playbackParameters.a);
                bundle.putFloat(p1.s0_2.f, playbackParameters.b);
                callback.Q(stub, seq, bundle);
                return;
            }
        }
    }

    /**
     * Kinds 9 and 11 treat obj as the player, kind 10 ignores obj, and any other kind treats obj
     * as a listener for a load event.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 9: {
                v3_2 stub = (v3_2) this.first;
                p1.n1_2 parameters = (p1.n1_2) this.payload;
                a4_2 player = (a4_2) obj;
                l7.q0_2 overrides = parameters.H;
                // With no overrides the parameters go to the player unchanged; otherwise a builder
                // from parameters.a().c() is refilled one override at a time.
                if (!overrides.isEmpty()) {
                    p1.m1_2 builder = parameters.a().c();
                    Iterator iterator = overrides.e_4().j_3();
                    while (iterator.hasNext()) {
                        p1.j1_2 override = (p1.j1_2) iterator.next();
                        p1.i1_2 group = override.a;
                        // Looks up the group the stub holds under group.b; a missing entry or a
                        // different a value keeps the override exactly as it came.
                        p1.i1_2 currentGroup = (p1.i1_2) stub.g.A.get(group.b);
                        // Re-bind the override to the group instance the session currently knows
                        if (currentGroup != null && override.a.a == currentGroup.a) {
                            builder.a(new p1.j1_2(currentGroup, override.b));
                            continue;
                        }
                        builder.a(override);
                    }
                    // From here parameters refers to the rebuilt object, which is what player.Z
                    // receives.
                    parameters = builder.b();
                }
                player.Z(parameters);
                return;
            }
            case 10: {
                v3_2 stub = (v3_2) this.first;
                t1_2 controller = (t1_2) this.payload;
                // A null from stub.d.get() ends the branch quietly; session.g runs only when
                // session.j() returns false.
                g2_2 session = (g2_2) stub.d.get();
                if (session == null) {
                    return;
                }
                if (!session.j()) {
                    session.g(controller, false);
                    return;
                }
                return;
            }
            case 11: {
                v3_2 stub = (v3_2) this.first;
                Surface surface = (Surface) this.payload;
                a4_2 player = (a4_2) obj;
                ((g2_2) stub.d.get()).getClass();
                // A null surface clears both the player's output and stub.j; a non-null surface is
                // wrapped once in u3_2, and that same wrapper is kept in stub.j and passed to the
                // player.
                if (surface == null) {
                    player.K0(null);
                    stub.j = null;
                    return;
                }
                stub.j = new u3_2(surface);
                player.K0(stub.j);
                return;
            }
            default: {
                a2.o_2 holder = (a2.o_2) this.first;
                j2.b0_2 loadEvent = (j2.b0_2) this.payload;
                j2.l0_2 listener = (j2.l0_2) obj;
                listener.M(holder.t, (j2.f0_2) holder.u, loadEvent);
                return;
            }
        }
    }

    @Override
    public Object apply_2(Object obj) {
        d5.h_2 store = (d5.h_2) this.first;
        w4.i transportContext = (w4.i) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        d5.a_2 config = store.w;
        // Loads the first batch with the context as given; the loop below skips the context's own
        // c value and queries each other priority through transportContext.b(priority).
        ArrayList events = store.p(database, transportContext, config.b);
        // values() walks the priorities in enum declaration order, so earlier priorities fill the
        // batch first.
        for (t4.c_2 priority : t4.c_2.values()) {
            if (priority != transportContext.c) {
                // For example, with config.b of 200 and 150 events so far, the next call to p gets
                // a limit of 50; once the count reaches 200 the loop breaks.
                int remaining = config.b - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.p(database, transportContext.b(priority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a selection such as event_id IN (3,7,9) from the ids in list order, with commas
        // only between ids.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((d5.b_2) events.get(i)).a);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        String selection = sb.append(')').toString();
        // The ids are long values appended straight into the selection text, so no selection
        // arguments are passed to query.
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection, null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups name/value pairs by event id, creating each id's set the first time a row
                // for it appears.
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new d5.g_2(query.getString(1), query.getString(2)));
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is always released.
            query.close();
        }
        // Replaces events in place through the ListIterator; an event with metadata becomes a new
        // d5.b_2 that keeps its id and b, with a c rebuilt from event.c.c() plus every pair, and
        // events without rows stay as fetched.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            d5.b_2 event = (d5.b_2) listIterator.next();
            long eventId = event.a;
            if (hashMap.containsKey(Long.valueOf(eventId))) {
                s1.z_2 builder = event.c.c();
                for (d5.g_2 metadata : (Set<d5.g_2>) hashMap.get(Long.valueOf(eventId))) {
                    builder.a(metadata.a, metadata.b);
                }
                listIterator.set(new d5.b_2(eventId, event.b, builder.b()));
            }
        }
        return events;
    }

    @Override
    public int b(Object obj) {
        Context context = (Context) this.first;
        p1.t_2 format = (p1.t_2) this.payload;
        g2.n_2 codecInfo = (g2.n_2) obj;
        // Returns 1 only when the mime type equals format.o or g2.w_2.c(format), and codecInfo.c
        // and codecInfo.d both accept the format; any failed check gives 0.
        String mimeType = codecInfo.b;
        if ((!mimeType.equals(format.o) && !mimeType.equals(g2.w_2.c(format))) || !codecInfo.c(context, format, false) || !codecInfo.d(format)) {
            return 0;
        }
        return 1;
    }

    @Override
    public Object c(g2_2 session, t1_2 controller, int seq) {
        switch (this.kind) {
            case 12: {
                t3_2 task = (t3_2) this.first;
                g3_2 transform = (g3_2) this.payload;
                // When session.j() is true, the result of t5.e_2.x(new h4_2(-100)) is returned and
                // task.c never runs; otherwise task's result is chained to a ChainedCallback
                // through s1.g0_2.e0.
                if (session.j()) {
                    return t5.e_2.x(new h4_2(-100));
                }
                return s1.g0_2.e0((q7.a0_2) task.c(session, controller, seq), new ChainedCallback(session, controller, transform, 1));
            }
            // Differs from kind 12 only in the transform type and the last ChainedCallback
            // argument, 2 instead of 1.
            default: {
                t3_2 task = (t3_2) this.first;
                s3_2 transform = (s3_2) this.payload;
                if (session.j()) {
                    return t5.e_2.x(new h4_2(-100));
                }
                return s1.g0_2.e0((q7.a0_2) task.c(session, controller, seq), new ChainedCallback(session, controller, transform, 2));
            }
        }
    }

    @Override
    public Object d(d6.s_2 task) {
        // Every branch runs inside this try, so checked exceptions leave through sneakyThrow even
        // though d declares none.
        try {
            switch (this.kind) {
                case 20:
                    return ((h9.h_2) this.first).b(task, 0L, (HashMap) this.payload);
                case 21: {
                    h9.h_2 handler = (h9.h_2) this.first;
                    Date fetchTime = (Date) this.payload;
                    handler.getClass();
                    // Kind 21 writes status -1 and the fetch time on success, 2 when the task's
                    // exception is a g9.f_2, and 1 for any other exception; a failed task with no
                    // exception writes nothing, and the task is returned in every case.
                    if (task.j()) {
                        h9.k_2 metadata = handler.g;
                        synchronized (metadata.b) {
                            metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                        }
                    } else {
                        Exception error = task.g();
                        if (error != null) {
                            if ((error instanceof g9.f_2)) {
                                h9.k_2 metadata = handler.g;
                                synchronized (metadata.b) {
                                    metadata.a.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                h9.k_2 metadata = handler.g;
                                synchronized (metadata.b) {
                                    metadata.a.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return task;
                }
                default: {
                    h9.m_2 client = (h9.m_2) this.first;
                    d6.s_2 connectionTask = (d6.s_2) this.payload;
                    HttpURLConnection httpURLConnection = null;
                    Integer responseCode = null;
                    // Starts at 1 and drops to 0 only when a response code was read and h9.m_2.d
                    // rejects it; it decides whether k stamps the current time and whether g
                    // receives an error.
                    int updateFetchTime = 1;
                    try {
                        // On this path responseCode stays null, so updateFetchTime stays 1: the
                        // time is stamped and client.h() is called after the catch.
                        if (!connectionTask.j()) {
                            Exception error = connectionTask.g();
                            throw new IOException(error);
                        }
                        // client.b is set under the client's lock before the response is read, and
                        // it is reset to false both after the try and in the Throwable handler.
                        synchronized (client) {
                            client.b = true;
                        }
                        httpURLConnection = (HttpURLConnection) connectionTask.h();
                        responseCode = Integer.valueOf(httpURLConnection.getResponseCode());
                        // Only a 200 response sets client.c to 8, calls o.d and reads the body
                        // through client.j(...).e(); other codes go straight to cleanup.
                        if (responseCode.intValue() == HttpURLConnection.HTTP_OK) {
                            synchronized (client) {
                                client.c = 8;
                            }
                            client.o.d(0, h9.k_2.f);
                            client.j(httpURLConnection).e();
                        }
                    } catch (IOException unused) {
                        // Handled below in the same way as a completed request
                    } catch (Throwable error) {
                        // Repeats the cleanup and reporting done after the try, then rethrows the
                        // original error.
                        h9.m_2.b(httpURLConnection);
                        synchronized (client) {
                            client.b = false;
                        }
                        if (responseCode != null && !h9.m_2.d(responseCode.intValue())) {
                            updateFetchTime = 0;
                        }
                        if (updateFetchTime != 0) {
                            client.n.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            client.k(new Date(currentTimeMillis));
                        }
                        if (updateFetchTime == 0 && responseCode.intValue() != HttpURLConnection.HTTP_OK) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                            if (responseCode.intValue() == HttpURLConnection.HTTP_FORBIDDEN) {
                                message = h9.m_2.f(httpURLConnection.getErrorStream());
                            }
                            client.g(new g9.g_2(responseCode.intValue(), 0, message));
                        } else {
                            client.h();
                        }
                        throw error;
                    }
                    h9.m_2.b(httpURLConnection);
                    synchronized (client) {
                        client.b = false;
                    }
                    // For example, a 200 code that d rejects sets updateFetchTime to 0, so no time
                    // is stamped but h() is still called; g gets an error only when
                    // updateFetchTime is 0 and the code is not 200.
                    if (responseCode != null && !h9.m_2.d(responseCode.intValue())) {
                        updateFetchTime = 0;
                    }
                    if (updateFetchTime != 0) {
                        client.n.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        client.k(new Date(currentTimeMillis));
                    }
                    if (updateFetchTime != 0 || responseCode.intValue() == HttpURLConnection.HTTP_OK) {
                        client.h();
                    } else {
                        // The message embeds the status code; for a 403 it is replaced by whatever
                        // h9.m_2.f reads from the error stream.
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (responseCode.intValue() == HttpURLConnection.HTTP_FORBIDDEN) {
                            message = h9.m_2.f(httpURLConnection.getErrorStream());
                        }
                        client.g(new g9.g_2(responseCode.intValue(), 0, message));
                    }
                    return r5.a_2.u(null);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public r2.n_2[] e() {
        j2.s_2 factory = (j2.s_2) this.first;
        p1.t_2 format = (p1.t_2) this.payload;
        // Returns a one-element array holding an o3.h_2 built from factory.c.o(format) when
        // factory.c.e(format) is true, and otherwise a j2.r_2 for the format.
        return new r2.n_2[]{factory.c.e(format) ? new o3.h_2(factory.c.o(format), null) : new j2.r_2(format)};
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 14: {
                c5.f_2 uploader = (c5.f_2) this.first;
                Iterable iterable = (Iterable) this.payload;
                d5.h_2 store = (d5.h_2) uploader.c;
                store.getClass();
                // The SQL is built and executed only when the iterable has at least one element;
                // the text after "in" comes from d5.h_2.J.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + d5.h_2.J(iterable);
                    store.a().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                c5.f_2 uploader = (c5.f_2) this.first;
                // Each entry maps a String key to an Integer count, and each entry leads to one z
                // call with reason INVALID_PAYLOD; uploader.i must pass both the d5.c_2 and the
                // d5.h_2 casts.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    d5.c_2 metricsStore = (d5.c_2) uploader.i;
                    long count = ((Integer) entry.getValue()).intValue();
                    String logSource = (String) entry.getKey();
                    ((d5.h_2) metricsStore).z(count, z4.c_2.INVALID_PAYLOD, logSource);
                }
                return null;
            }
        }
    }

    @Override
    public void f(i1_2 session) {
        switch (this.kind) {
            case 5:
                session.w((y3_2) this.first, (w3_2) this.payload);
                return;
            default: {
                e4_2 sessionCommands = (e4_2) this.first;
                p1.u0_2 playerCommands = (p1.u0_2) this.payload;
                u_2 mediaSession = session.a;
                // Nothing changes unless session.o() is true and at least one incoming command set
                // differs from the stored one; Objects.equals lets either side be null.
                if (session.o()) {
                    boolean samePlayerCommands = Objects.equals(session.w, playerCommands);
                    boolean sameSessionCommands = Objects.equals(session.v, sessionCommands);
                    if (!samePlayerCommands || !sameSessionCommands) {
                        session.v = sessionCommands;
                        boolean playerCommandsChanged;
                        if (!samePlayerCommands) {
                            session.w = playerCommands;
                            // y is recomputed from the new player commands and session.x, and the
                            // change flag compares that recomputed set, so new raw commands that
                            // give the same y count as unchanged.
                            p1.u0_2 previousCommands = session.y;
                            session.y = session.c(playerCommands, session.x);
                            playerCommandsChanged = !session.y.equals(previousCommands);
                        } else {
                            playerCommandsChanged = false;
                        }
                        boolean layoutChanged;
                        boolean buttonsChanged;
                        // Layout t and buttons u are rebuilt only if the session commands or y
                        // changed; u is computed from the new t, so t must be assigned first.
                        if (sameSessionCommands && !playerCommandsChanged) {
                            layoutChanged = false;
                            buttonsChanged = false;
                        } else {
                            l7.a2_2 previousLayout = session.t;
                            l7.a2_2 previousButtons = session.u;
                            session.t = i1_2.D(session.s, session.r, sessionCommands, session.y, session.H);
                            session.u = i1_2.C(session.t, session.r, session.H, sessionCommands, session.y, session.n());
                            layoutChanged = !session.t.equals(previousLayout);
                            buttonsChanged = !session.u.equals(previousButtons);
                        }
                        if (playerCommandsChanged) {
                            session.i.f(13, new f0_2(session, 15));
                        }
                        if (!sameSessionCommands) {
                            mediaSession.getClass();
                            // The same looper comparison against mediaSession.x is passed to
                            // r4.a_2.v for each of the three change flags, in the order session
                            // commands, buttons, layout.
                            r4.a_2.v(Looper.myLooper() == mediaSession.x.getLooper());
                            mediaSession.w.getClass();
                        }
                        if (buttonsChanged) {
                            mediaSession.getClass();
                            r4.a_2.v(Looper.myLooper() == mediaSession.x.getLooper());
                            mediaSession.w.getClass();
                        }
                        if (layoutChanged) {
                            mediaSession.getClass();
                            r4.a_2.v(Looper.myLooper() == mediaSession.x.getLooper());
                            mediaSession.w.getClass();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void g(t1_2 controller) {
        switch (this.kind) {
            case 7: {
                z2_2 stub = (z2_2) this.first;
                ((d_2) this.payload).h(stub.g.t);
                return;
            }
            default: {
                z2_2 stub = (z2_2) this.first;
                String mediaId = ((c4.i) this.payload).t;
                // TextUtils.isEmpty covers both null and empty ids, which are logged through
                // s1.a_2.m and ignored.
                if (TextUtils.isEmpty(mediaId)) {
                    s1.a_2.m("onRemoveQueueItem(): Media ID shouldn't be null");
                    return;
                }
                a4_2 player = stub.g.t;
                // If player.c0(17) is false, the branch logs and returns before t0() is read.
                if (!player.c0(17)) {
                    s1.a_2.m("Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                    return;
                }
                p1.h1_2 timeline = player.t0();
                p1.g1_2 timelineWindow = new p1.g1_2();
                int index = 0;
                // Scans windows from index 0, reusing one timelineWindow, and passes only the
                // first index whose c.a equals the media id to player.x0; with no match the loop
                // ends without calling x0.
                while (true) {
                    if (index >= timeline.o()) {
                        return;
                    }
                    if (!TextUtils.equals(timeline.m(index, timelineWindow, 0L).c.a, mediaId)) {
                        index++;
                    } else {
                        player.x0(index);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public Object h(f8.y_2 container) {
        String name = (String) this.first;
        s7.i extractor = (s7.i) this.payload;
        Context context = (Context) container.a(Context.class);
        // Keeps its initial value when the chosen case sets nothing, so a LibraryVersion is
        // returned in every case.
        String value = "";
        // Case 0 gives targetSdkVersion, case 1 gives minSdkVersion, case 2 gives the device type,
        // and any other value gives the installer package.
        switch (extractor.t) {
            case 0:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    value = String.valueOf(applicationInfo.targetSdkVersion);
                    break;
                }
                break;
            case 1:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 != null) {
                    value = String.valueOf(applicationInfo2.minSdkVersion);
                    break;
                }
                break;
            case 2:
                int sdkInt = Build.VERSION.SDK_INT;
                // The feature checks run in order, so a device reporting both television and watch
                // gets "tv"; the embedded check is only tried on Android O or later.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    value = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    value = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    value = "auto";
                } else if (sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    value = "embedded";
                }
                break;
            default:
                // A null installer name leaves the value unchanged; otherwise the name passes
                // through FirebaseCommonRegistrar.a before use.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    value = FirebaseCommonRegistrar.a(installerPackageName);
                    break;
                }
                break;
        }
        return new app.metadata.LibraryVersion(name, value);
    }

    @Override
    public d6.s_2 y(Object obj) {
        h9.c_2 cache = (h9.c_2) this.first;
        h9.e_2 container = (h9.e_2) this.payload;
        // Stores the task from r5.a_2.u(container) in cache.c under the cache's lock, then returns
        // a separate call to r5.a_2.u with the same container; obj plays no part.
        synchronized (cache) {
            cache.c = r5.a_2.u(container);
        }
        return r5.a_2.u(container);
    }

    @Override
    public void invoke(Object obj) {
        ((p1.w0_2) obj).m((Integer) this.payload, (p1.i0_2) this.first);
    }

    public void launchActivity() {
        switch (this.kind) {
            case 28: {
                SeriesSeasonsActivity seriesSeasonsActivity = (SeriesSeasonsActivity) this.first;
                PlaylistItem mediaTrack = (PlaylistItem) this.payload;
                // Writes the series into the static PlayerEpisodesActivity.currentSeries, which is
                // shared process-wide, before the launch call.
                PlayerEpisodesActivity.currentSeries = seriesSeasonsActivity.series;
                PlayerActivity.launch(seriesSeasonsActivity, PlayerEpisodesActivity.class, mediaTrack, false);
                return;
            }
            default: {
                l3.f_2 holder = (l3.f_2) this.first;
                PlaylistItem mediaTrack2 = (PlaylistItem) this.payload;
                ArrayList arrayList = new ArrayList();
                // holder.u must be a SingleMovieActivity, and it serves both as the source of
                // vodStream and as the context that launches the player.
                SingleMovieActivity singleMovieActivity = (SingleMovieActivity) holder.u;
                arrayList.add(singleMovieActivity.vodStream);
                PlayerActivity.launch(singleMovieActivity, PlayerVodActivity.class, mediaTrack2, false);
                return;
            }
        }
    }

    @Override
    public void k(d6.s_2 task) {
        switch (this.kind) {
            case 23: {
                Activity activity = (GeneralVodActivity) this.first;
                com.google.android.gms.internal.measurement.k4_2 reviewManager = (com.google.android.gms.internal.measurement.k4_2) this.payload;
                if (task.j()) {
                    h7.b_2 reviewInfo = (h7.b_2) task.h();
                    d6.s_2 flowTask;
                    // When reviewInfo.u is true no activity starts and flowTask comes from
                    // r5.a_2.u(null). Otherwise the confirmation intent, the current system UI
                    // visibility and a result receiver tied to the completion source go to
                    // PlayCoreDialogWrapperActivity, and flowTask is that source's task.
                    if (reviewInfo.u) {
                        flowTask = r5.a_2.u(null);
                    } else {
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.t);
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        d6.i completionSource = new d6.i();
                        Handler handler = (Handler) reviewManager.v;
                        intent.putExtra("result_receiver", new d7.e_2(handler, completionSource, 1));
                        activity.startActivity(intent);
                        flowTask = completionSource.a;
                    }
                    flowTask.b(new g3_2(25));
                }
                return;
            }
            case 26: {
                SplashActivity splashActivity = (SplashActivity) this.first;
                g9.c_2 remoteConfig = (g9.c_2) this.payload;
                splashActivity.getClass();
                // Navigation starts only when the task succeeded; a failed task makes this branch
                // do nothing.
                if (task.j()) {
                    ((Boolean) task.h()).booleanValue();
                    splashActivity.startNavigation(remoteConfig);
                    return;
                }
                return;
            }
            default: {
                ma.b_2 listener = (ma.b_2) this.first;
                g9.c_2 remoteConfig = (g9.c_2) this.payload;
                // Unlike kind 26, this starts navigation whatever the task's outcome, through the
                // SplashActivity held in listener.splash.
                SplashActivity splashActivity = listener.splash;
                splashActivity.startNavigation(remoteConfig);
                return;
            }
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased to Throwable,
        // so the original object is thrown unchanged; the return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
