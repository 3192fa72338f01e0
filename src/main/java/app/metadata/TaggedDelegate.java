/*
 * Holds one untyped delegate and an integer tag, and each method casts the delegate to the type it
 * expects, so an instance works only through the methods that match what it was built with.
 * Constructors take a caller-supplied object or, for some tags, create a fresh collection or
 * helper. The tag-1 form keeps an EnumMap from each g2_2 key to a source and serializes it in
 * toString. The SQLite helpers build SQL by string concatenation and swallow errors, returning
 * zero or null. Other methods start sessions and route log messages on tracker objects, merge
 * track groups once all children are ready, apply window insets to a CoordinatorLayout, and resume
 * a continuation from a finished task.
 */
package app.metadata;

import a2.m_2;

import app.tasks.c1_2;
import app.tasks.g2_2;
import app.tasks.h2_2;
import app.tasks.h_2;
import app.tasks.j1_2;
import app.tasks.j2_2;
import app.tasks.m1_2;
import app.tasks.p2_2;
import app.tasks.q1_2;
import app.tasks.r0_2;
import app.tasks.r4_2;
import app.tasks.t0_2;
import app.tasks.u4_2;
import app.tasks.w3_2;

import android.app.ActivityManager;
import android.app.Service;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b2.j;

import d2.k_2;
import d2.q_2;

import d6.d_2;
import d6.i;
import d6.s_2;

import app.category.g_2;

import f8.r_2;

import j2.g1_2;
import j2.h1_2;
import j2.r1_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import l7.n0_2;

import org.json.JSONException;
import org.json.JSONObject;

import p0.p_2;
import p0.t1_2;

import p1.i1_2;

import y0.f_2;
import y0.x_2;

/** Multi-purpose delegate; {@code tag} selects the role and the type held in {@code delegate}. */
public final class TaggedDelegate implements u4_2, d_2, p_2, f_2, m_2, g1_2, d6.f_2, e7.c_2, d8.b_2, e8.a_2, d8.a_2, g_2 {

    /**
     * Shared static slot; volatile so a write from one thread is seen by readers on other threads.
     */
    public static volatile TaggedDelegate instance;

    /**
     * Fixed at construction; h() and toString() branch on it, and the one-argument constructor
     * uses it to pick the delegate.
     */
    public final int tag;

    /**
     * Untyped target; each method casts it to its own expected type, so calling a method that
     * doesn't match how the instance was built throws ClassCastException.
     */
    public Object delegate;

    public TaggedDelegate(int i, Object obj) {
        this.tag = i;
        this.delegate = obj;
    }

    /**
     * Chooses a default delegate by tag; any tag not listed, for example 0, gets an empty HashSet.
     */
    public TaggedDelegate(int i) {
        this.tag = i;
        switch (i) {
            case 1:
                this.delegate = new EnumMap<>(g2_2.class);
                return;
            case 14:
                this.delegate = n0_2.o();
                return;
            case 18:
                this.delegate = new d2.d_2(5, 1.0f, false, 0);
                return;
            case 20:
                this.delegate = new SparseArray<>();
                return;
            case 21:
                // Tag 21 nests a second instance built with tag 23, whose own delegate is a new
                // s_2.
                this.delegate = new TaggedDelegate(23);
                return;
            case 23:
                this.delegate = new s_2();
                return;
            default:
                this.delegate = new HashSet<>();
                return;
        }
    }

    /**
     * Stores only the tag and leaves the delegate null; the boolean is ignored.
     */
    public TaggedDelegate(int i, boolean z) {
        this.tag = i;
    }

    /**
     * Copies the given map into a new EnumMap, so later setSource calls change only this copy and
     * not the caller's map.
     */
    public TaggedDelegate(EnumMap enumMap) {
        this.tag = 1;
        EnumMap enumMap2 = new EnumMap<>(g2_2.class);
        this.delegate = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Each bundle key becomes a parameter holding its raw value; for example, name "x" with bundle
     * a=1 gives {"name":"x","parameters":{"a":1}}.
     */
    public static String buildEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Only a one-character string is mapped through h2_2.e; null, empty or longer input gives
     * UNINITIALIZED, and the result is wrapped with tag 2.
     */
    public static TaggedDelegate parseStatus(String str) {
        j2_2 status;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            status = j2_2.UNINITIALIZED;
        } else {
            status = h2_2.e(str.charAt(0));
        }
        return new TaggedDelegate(2, status);
    }

    /**
     * Counts the rows of table str, filtered by str2 as a WHERE clause when it is non-blank; a
     * null or blank filter counts every row, and any failure returns 0.
     */
    public int countRows(String str, String str2) {
        if (str2 == null || str2.trim().isEmpty()) {
            str2 = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("WHERE ");
            sb.append(str2);
            str2 = sb.toString();
        }
        int i = 0;
        try {
            Cursor rawQuery = ((SQLiteDatabase) this.delegate).rawQuery("SELECT COUNT(*) FROM " + str + " " + str2, null);
            try {
                // An empty cursor leaves the count at 0.
                if (rawQuery.moveToFirst()) {
                    i = rawQuery.getInt(0);
                }
            } finally {
                if (rawQuery != null) {
                    rawQuery.close();
                }
            }
        } catch (Exception e) {
        }
        return i;
    }

    /** Called when a child period is prepared; once all are, merges their track groups. */
    public void onChildPrepared() {
        k_2 period = (k_2) this.delegate;
        // K counts children still pending; each call decrements it, and only the call that brings
        // it to zero merges, so with three children only the third call proceeds.
        if (--period.K > 0) {
            return;
        }
        q_2[] children = period.M;
        // The first pass sizes the array by summing each child's group count; children with 2 and
        // 3 groups give 5.
        int total = 0;
        for (q_2 child : children) {
            child.e();
            total += child.b0.a;
        }
        i1_2[] groups = new i1_2[total];
        q_2[] children2 = period.M;
        // index runs across all children, so groups are stored back to back in child order: the
        // first child's at 0-1, the second's at 2-4.
        int index = 0;
        for (q_2 child : children2) {
            child.e();
            int count = child.b0.a;
            int groupIndex = 0;
            while (groupIndex < count) {
                child.e();
                groups[index] = child.b0.a(groupIndex);
                groupIndex++;
                index++;
            }
        }
        // The merged groups are set on L before J is notified, so the notified object already sees
        // them.
        period.L = new r1_2(groups);
        period.J.t(period);
    }

    /**
     * When prefs.n1 returns true for the current time, sets flag F and, if the process is
     * currently foreground, starts a session at once.
     */
    public void checkForegroundSession() {
        w3_2 tracker = (w3_2) this.delegate;
        tracker.i1();
        c1_2 prefs = tracker.g1();
        if (prefs.n1(System.currentTimeMillis())) {
            tracker.g1().F.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the supplied info with this process's state, including the
            // importance checked next.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                tracker.h().G.b("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Picks a logger from the level, mapped through m1_2.a, and for levels 2 and 3 by z first,
     * then z2; then forwards the message with up to three arguments.
     */
    public void log(int i, String str, List list, boolean z, boolean z2) {
        j1_2 host = (j1_2) this.delegate;
        t0_2 logger;
        switch (m1_2.a[u.f_2.d(i)]) {
            case 1:
                logger = host.h().F;
                break;
            case 2:
                if (z) {
                    logger = host.h().z;
                    break;
                } else if (!z2) {
                    logger = host.h().A;
                    break;
                } else {
                    logger = host.h().y;
                    break;
                }
            case 3:
                if (z) {
                    logger = host.h().C;
                    break;
                } else if (!z2) {
                    logger = host.h().D;
                    break;
                } else {
                    logger = host.h().B;
                    break;
                }
            case 4:
                logger = host.h().G;
                break;
            default:
                logger = host.h().E;
                break;
        }
        // Zero or more than three arguments fall to the default, which logs only the message; the
        // one-argument form passes the argument before the message.
        switch (list.size()) {
            case 1:
                logger.a(list.get(0), str);
                return;
            case 2:
                logger.c(str, list.get(0), list.get(1));
                return;
            case 3:
                logger.d(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                logger.b(str);
                return;
        }
    }

    /**
     * Records the timestamp in J, then starts a session whenever flag F is set, whether it was
     * already set or was just set because n1 returned true.
     */
    public void updateSession(long timestamp) {
        w3_2 tracker = (w3_2) this.delegate;
        tracker.i1();
        tracker.p1();
        if (tracker.g1().n1(timestamp)) {
            tracker.g1().F.a(true);
            ((q1_2) tracker.t).m().r1();
        }
        tracker.g1().J.h(timestamp);
        if (tracker.g1().F.b()) {
            startSession(timestamp);
        }
    }

    /**
     * Maps codes to sources: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION, anything
     * else UNSET, so code 10 stores UNSET. Needs the tag-1 EnumMap delegate.
     */
    public void setSourceFromCode(g2_2 type, int code) {
        h_2 source;
        switch (code) {
            case -30:
                source = h_2.TCF;
                break;
            case -20:
                source = h_2.API;
                break;
            case -10:
                source = h_2.MANIFEST;
                break;
            case 0:
                source = h_2.API;
                break;
            case 30:
                source = h_2.INITIALIZATION;
                break;
            default:
                source = h_2.UNSET;
                break;
        }
        ((EnumMap) this.delegate).put(type, source);
    }

    /**
     * Overwrites any earlier source for the type; needs the EnumMap delegate.
     */
    public void setSource(g2_2 type, h_2 source) {
        ((EnumMap) this.delegate).put(type, source);
    }

    public void startSession(long timestamp) {
        w3_2 tracker = (w3_2) this.delegate;
        tracker.i1();
        q1_2 measurement = (q1_2) tracker.t;
        // Nothing is recorded unless measurement.g() returns true.
        if (measurement.g()) {
            tracker.g1().J.h(timestamp);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            tracker.h().G.a(elapsedRealtime, "Session started, time");
            // The session id is the timestamp in whole seconds, truncated; 5,250 ms gives 5.
            long sessionId = timestamp / 1000L;
            tracker.j1().q1(timestamp, Long.valueOf(sessionId), "auto", "_sid");
            tracker.g1().K.h(sessionId);
            // Clearing F after storing the id in K means a later updateSession doesn't start the
            // same session again unless F is set anew.
            tracker.g1().F.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            tracker.j1().p1(timestamp, bundle, "auto", "_s");
            // An _ssr event carrying the stored P value is logged only when that value is
            // non-empty.
            String referrer = tracker.g1().P.h();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                tracker.j1().p1(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Gets a q1_2 for the service delegate, passes its logger B to q1_2.f, then returns that
     * logger.
     */
    public r0_2 getServiceLogger() {
        r0_2 logger = q1_2.c((Service) this.delegate, null, null).B;
        q1_2.f(logger);
        return logger;
    }

    @Override
    public Object a() {
        return ((r4_2) this.delegate).t;
    }

    /**
     * Ignores the result and calls n() on field a of the nested instance's i delegate, so the
     * delegate must be another TaggedDelegate.
     */
    @Override
    public void b(Object result) {
        ((i) ((TaggedDelegate) this.delegate).delegate).a.n();
    }

    @Override
    public long c(long l) {
        return 0L;
    }

    @Override
    public long d(long l, long l2) {
        return 0L;
    }

    @Override
    public long e(long l, long l2) {
        return l2;
    }

    /**
     * Replaces the delegate with the listener that u() later reads; the isLoggable result is
     * discarded.
     */
    @Override
    public void f(f8.p_2 listener) {
        this.delegate = listener;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Updates the layout only when the insets differ from those stored in G, and returns the given
     * insets unchanged in every case.
     */
    @Override
    public t1_2 g(View view, t1_2 insets) {
        p0.r1_2 impl = insets.a;
        CoordinatorLayout layout = (CoordinatorLayout) this.delegate;
        if (!Objects.equals(layout.G, insets)) {
            layout.G = insets;
            // H records whether d() is positive; the layout skips drawing only when it has neither
            // insets nor a background.
            boolean hasInsets = insets.d() > 0;
            layout.H = hasInsets;
            layout.setWillNotDraw(!hasInsets && layout.getBackground() == null);
            if (!impl.m()) {
                int childCount = layout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    if (child.getFitsSystemWindows() && ((b0.d_2) child.getLayoutParams()).a != null && impl.m()) {
                        break;
                    }
                }
            }
            // Requests a new layout pass so the children are measured again after the insets
            // change.
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public void h() {
        // Tag 28 treats the delegate as db.a_2; every other tag treats it as db.c_2.
        switch (this.tag) {
            case 28:
                ((db.a_2) this.delegate).e.m();
                return;
            default: {
                db.c_2 target = (db.c_2) this.delegate;
                db.h_2.b(target.f, target.e);
                return;
            }
        }
    }

    @Override
    public long i(long l, long l2) {
        return 0L;
    }

    @Override
    public Object j(hd.p_2 transform, ad.c_2 continuation) {
        // Wraps the transform in a b1.c_2 and forwards it with the continuation to the x_2
        // delegate.
        return ((x_2) this.delegate).j(new b1.c_2(transform, null, 0), continuation);
    }

    @Override
    public void k(s_2 task) {
        // A failed task resumes the continuation with the wrapped exception; otherwise d set calls
        // m(null), and anything else resumes with the task's result.
        Exception exception = task.g();
        if (exception == null) {
            if (task.d) {
                ((rd.h_2) this.delegate).m(null);
                return;
            }
            ((rd.h_2) this.delegate).resumeWith(task.h());
            return;
        }
        ((rd.h_2) this.delegate).resumeWith(android.support.v4.media.session.b_2.k(exception));
    }

    @Override
    public long l(long l, long l2) {
        return -9223372036854775807L;
    }

    /**
     * Any non-empty str throws; otherwise the bundle is logged as an _err event with origin auto,
     * stamped with the current time.
     */
    @Override
    public void m(String str, String str2, Bundle bundle) {
        p2_2 scion = (p2_2) this.delegate;
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        scion.B1("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public j n(long l) {
        // Returns the delegate cast to j, whatever the argument.
        return (j) this.delegate;
    }

    @Override
    public boolean o() {
        return true;
    }

    @Override
    public void p(h1_2 source) {
        k_2 period = (k_2) this.delegate;
        // Passes the period itself, not the source, to J.p.
        period.J.p(period);
    }

    @Override
    public void q(Bundle bundle) {
        ((w7.c_2) this.delegate).a("clx", "_ae", bundle);
    }

    @Override
    public long r() {
        return 0L;
    }

    @Override
    public ud.b_2 s() {
        return ((x_2) this.delegate).v;
    }

    /**
     * For tag 1, returns "1" followed by each g2_2 value's source t in declaration order, with
     * missing entries written as UNSET's t; other tags use Object.toString.
     */
    public String toString() {
        if (this.tag != 1) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("1");
        g2_2[] values = g2_2.values();
        for (g2_2 type : values) {
            h_2 source = (h_2) ((EnumMap) this.delegate).get(type);
            if (source == null) {
                source = h_2.UNSET;
            }
            sb.append(source.t);
        }
        return sb.toString();
    }

    @Override
    public void u(String str, Bundle bundle) {
        f8.p_2 listener = (f8.p_2) this.delegate;
        // Does nothing until f() has set a listener. A JSON error drops the event; otherwise it
        // queues an f8.q_2 carrying the elapsed time since controller.d.
        if (listener != null) {
            try {
                String message = "$A$:" + buildEventJson(str, bundle);
                r_2 controller = listener.a;
                long elapsed = System.currentTimeMillis() - controller.d;
                controller.o.a.a(new f8.q_2(controller, elapsed, message, 0));
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public long v(long l) {
        return 1L;
    }

    /** Creates the table if missing and adds any of the given columns it lacks. */
    public void createOrUpdateTable(String str, String[] strArr) {
        try {
            // Entries are full column definitions joined by commas, so {"a TEXT","b INT"} gives
            // CREATE TABLE IF NOT EXISTS t (a TEXT,b INT).
            String sql = "CREATE TABLE IF NOT EXISTS " + str + " (";
            for (int index = 0; index < strArr.length; index++) {
                sql = sql + strArr[index];
                if (index < strArr.length - 1) {
                    sql = sql + ",";
                }
            }
            execSql(sql + ")");
            Cursor cursor = rawQuery("PRAGMA table_info(" + str + ")");
            ArrayList list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndex("name")));
            }
            cursor.close();
            for (String column : strArr) {
                // Only the first word of each definition is compared; "b INT" checks for column b
                // and adds it if absent.
                if (!list.contains(column.split(" ")[0])) {
                    execSql("ALTER TABLE " + str + " ADD COLUMN " + column);
                }
            }
        } catch (Exception e) {
            // Any failure, including a null cursor from rawQuery, ends the update after printing
            // the trace; statements already run stay applied.
            e.printStackTrace();
        }
    }

    @Override
    public long x(long l, long l2) {
        return 1L;
    }

    /**
     * Runs the SQL on the database delegate; a failure is swallowed, so the caller gets no sign of
     * it.
     */
    public void execSql(String str) {
        try {
            ((SQLiteDatabase) this.delegate).execSQL(str);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns null when the query throws, so callers must handle a null cursor.
     */
    public Cursor rawQuery(String str) {
        try {
            return ((SQLiteDatabase) this.delegate).rawQuery(str, null);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
