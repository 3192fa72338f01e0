// Stand-in for the media player, renamed x1.u_2 in this code. It decodes and renders nothing: it reads the media it is
// given through the data source it was handed (ready when the data opens, ended when the data runs out while playing
// and the position reaches the length the data told, if any; an error when it cannot be read), keeps what it is told
// (play / pause, position and seeks, speed, tracks and their selection) and reports it back, and tells its listeners
// of each change.
package x1;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import p1.i1_2;
import p1.o1_2;
import p1.p1_2;
import p1.r0_2;
import p1.s0_2;
import p1.w0_2;

public final class u_2 extends app.tasks.d2_2 implements playback.PlayerController, b4.u_2 {
    static final long TIME_UNSET = -9223372036854775807L;

    /** Listeners; the events they get are called on the player's thread. */
    public final s1.ListenerSet F = new s1.ListenerSet();
    /** Handler of the player's thread. */
    public final s1.d0_2 C;
    public final d0_2 E;
    public final PlayerLocks R = new PlayerLocks();
    public final PlayerLocks S = new PlayerLocks();
    public final PlayerLocks T = new PlayerLocks();
    public final s1.z_2 W;
    /** Device id listener registration; none is made. */
    public u.c_2 X;
    public final n2.e_2 N;
    public final y1.m_2 L;
    public final q_2 Q;
    public x1.w0_2 F0;
    public Surface l0;
    public r1.c_2 u0 = r1.c_2.d;
    public boolean t0;
    public Object Z;
    /** Set once released. */
    public boolean y0;
    public p2.w_2 frameMetadataListener;

    private final m2.p_2 trackSelector;
    private final ArrayList renderers;
    private final List<j2.a_2> sources = new ArrayList<>();
    private int itemIndex;
    private int state = 1;
    private boolean playWhenReady;
    private long positionMs;
    private long positionSetAt = SystemClock.elapsedRealtime();
    private long durationMs = TIME_UNSET;
    private boolean inputEnded;
    private boolean firstOutput;
    private s0_2 parameters = s0_2.d;
    private p1_2 tracks = p1_2.b;
    private int generation;
    private SurfaceHolder surfaceHolder;

    public u_2(m_2 builder) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        this.C = new s1.d0_2(handler, null);
        this.E = new d0_2(this, looper);
        this.Q = new q_2(this);
        this.W = new s1.z_2(this, new s1.u_2(), this.C);
        this.N = builder.g == null ? new n2.g_2(builder.a, new java.util.HashMap()) : (n2.e_2) builder.g.get();
        this.trackSelector = builder.e == null ? new m2.p_2(builder.a) : (m2.p_2) builder.e.get();
        this.trackSelector.setInvalidationListener(this::onParametersChanged);
        i factory = builder.c == null ? new i(builder.a) : (i) builder.c.get();
        this.renderers = factory.create(handler, this.Q);
        this.L = new y1.m_2(this.C);
        if (this.N instanceof n2.g_2) {
            ((java.util.List) ((n2.g_2) this.N).c.u).add(new n2.c_2(handler, this.L));
        }
        this.F0 = new x1.w0_2(1, null, 0L);
    }

    /** The player is used from the thread it was made on. */
    public void G1() {
    }

    public void I(w0_2 listener) {
        this.F.a(listener);
    }

    public void L0(w0_2 listener) {
        this.F.b(listener);
    }

    /** Replaces the media with the given sources, starting at the index and position (TIME_UNSET for the start). */
    public void z1(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        cancelLoading();
        this.sources.clear();
        this.sources.addAll(sources);
        this.itemIndex = Math.max(0, Math.min(startIndex, sources.size() - 1));
        this.positionMs = startPositionMs == TIME_UNSET ? 0L : startPositionMs;
        this.positionSetAt = SystemClock.elapsedRealtime();
        this.durationMs = TIME_UNSET;
        setTracks(p1_2.b);
        if (!this.sources.isEmpty()) {
            p1.i0_2 item = this.sources.get(this.itemIndex).getMediaItem();
            // 3: the playlist changed.
            this.F.f(1, listener -> ((w0_2) listener).m(3, item));
        }
        if (this.state != 1) {
            startLoading();
        }
    }

    /** Removes every item. */
    public void D() {
        cancelLoading();
        this.sources.clear();
        this.itemIndex = 0;
        this.positionMs = 0L;
        this.durationMs = TIME_UNSET;
        setTracks(p1_2.b);
        if (this.state != 1 && this.state != 4) {
            boolean wasPlaying = isPlaying();
            setState(4);
            notifyPlaying(wasPlaying);
        }
    }

    @Override
    public void d() {
        if (this.state != 1) {
            return;
        }
        if (this.sources.isEmpty()) {
            setState(4);
            return;
        }
        startLoading();
    }

    @Override
    public void stop() {
        cancelLoading();
        if (this.state == 1) {
            return;
        }
        boolean wasPlaying = isPlaying();
        rebase();
        setState(1);
        notifyPlaying(wasPlaying);
    }

    @Override
    public void V() {
        l(true);
    }

    @Override
    public void l0() {
        l(false);
    }

    @Override
    public void l(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        rebase();
        this.playWhenReady = playWhenReady;
        notifyPlaying(wasPlaying);
        checkEnded();
    }

    @Override
    public boolean B() {
        return this.playWhenReady;
    }

    @Override
    public int H() {
        return this.state;
    }

    @Override
    public void c1(int itemIndex, long positionMs, boolean repeatingCurrentItem) {
        if (itemIndex != this.itemIndex && itemIndex >= 0 && itemIndex < this.sources.size()) {
            this.itemIndex = itemIndex;
            this.durationMs = TIME_UNSET;
            p1.i0_2 item = this.sources.get(itemIndex).getMediaItem();
            // 2: a seek moved to another item.
            this.F.f(1, listener -> ((w0_2) listener).m(2, item));
            if (this.state != 1) {
                startLoading();
            }
        }
        long target = Math.max(0L, positionMs);
        if (this.durationMs != TIME_UNSET) {
            target = Math.min(target, this.durationMs);
        }
        this.positionMs = target;
        this.positionSetAt = SystemClock.elapsedRealtime();
        if (this.state == 4 && this.durationMs != TIME_UNSET && target < this.durationMs) {
            setState(3);
            notifyPlaying(false);
            checkEnded();
        } else if (this.state == 3) {
            // The end moves with the position.
            checkEnded();
        }
    }

    @Override
    public void X() {
        c1(this.itemIndex, 0L, false);
    }

    @Override
    public int b0() {
        return this.itemIndex;
    }

    @Override
    public int getCurrentWindowIndex() {
        return b0();
    }

    @Override
    public void seekTo(int windowIndex, long positionMs, boolean repeatingCurrentItem) {
        c1(windowIndex, positionMs, repeatingCurrentItem);
    }

    @Override
    public long Q0() {
        long position = this.positionMs;
        if (isPlaying()) {
            position += (long) ((SystemClock.elapsedRealtime() - this.positionSetAt) * this.parameters.a);
        }
        return this.durationMs == TIME_UNSET ? position : Math.min(position, this.durationMs);
    }

    /** The duration in ms: unknown (TIME_UNSET) until the media has been played to its end. */
    @Override
    public long getDuration() {
        return this.durationMs;
    }

    /** No item is known to be live: a player that decodes nothing sees no live window. */
    @Override
    public boolean T0() {
        return false;
    }

    @Override
    public s0_2 f() {
        return this.parameters;
    }

    @Override
    public void g(float speed) {
        if (speed == this.parameters.a) {
            return;
        }
        rebase();
        s0_2 changed = new s0_2(speed, this.parameters.b);
        this.parameters = changed;
        this.F.f(12, listener -> ((w0_2) listener).U(changed));
        checkEnded();
    }

    @Override
    public p1_2 K() {
        return this.tracks;
    }

    @Override
    public p1.n1_2 B0() {
        return this.trackSelector.j();
    }

    @Override
    public void Z(p1.n1_2 parameters) {
        this.trackSelector.b(parameters);
    }

    /** Shows video on the holder's surface; null detaches it. Nothing is drawn. */
    public void K0(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        this.l0 = holder == null ? null : holder.getSurface();
    }

    /** Stops following the surface holder. */
    public void x1() {
        this.surfaceHolder = null;
    }

    /** Sets where video goes; null clears it. */
    public void A1(Object output) {
        this.l0 = output instanceof Surface ? (Surface) output : null;
    }

    /** The size of the video surface changed. */
    public void v1(int width, int height) {
    }

    /** A message to the player's own component. */
    public z0 m1(Object target) {
        return new z0(this.Q);
    }

    /** The playback info with the given state. */
    public static x1.w0_2 s1(x1.w0_2 info, int state) {
        x1.w0_2 changed = new x1.w0_2(state, info.b, info.s);
        changed.q = info.q;
        changed.r = info.r;
        changed.p = info.p;
        return changed;
    }

    /** The renderers the player was built with. */
    public List renderers() {
        return Collections.unmodifiableList(this.renderers);
    }

    boolean isPlaying() {
        return this.playWhenReady && this.state == 3;
    }

    void stopLoading() {
        cancelLoading();
    }

    private void rebase() {
        this.positionMs = Q0();
        this.positionSetAt = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        this.F0 = s1(this.F0, state);
        this.F.f(4, listener -> ((w0_2) listener).D(state));
    }

    private void notifyPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            this.F.f(7, listener -> ((w0_2) listener).W(playing));
        }
        if (playing && !this.firstOutput) {
            this.firstOutput = true;
            this.F.f(26, listener -> ((w0_2) listener).s());
        }
    }

    private void setTracks(p1_2 tracks) {
        if (tracks.equals(this.tracks)) {
            return;
        }
        this.tracks = tracks;
        this.F.f(2, listener -> ((w0_2) listener).p(tracks));
    }

    /**
     * Playback ends when the data has run out while playing and the position has reached a known duration (checked
     * again then); with none, the duration is the position reached.
     */
    private void checkEnded() {
        long remaining = this.durationMs == TIME_UNSET ? 0L : this.durationMs - Q0();
        if (this.inputEnded && isPlaying() && remaining > 0) {
            int loading = this.generation;
            this.C.a.postDelayed(() -> {
                if (loading == this.generation && !this.y0) {
                    checkEnded();
                }
            }, (long) Math.ceil(remaining / this.parameters.a));
        } else if (this.inputEnded && isPlaying()) {
            rebase();
            this.durationMs = this.positionMs;
            setState(4);
            notifyPlaying(true);
        }
    }

    private void startLoading() {
        cancelLoading();
        boolean wasPlaying = isPlaying();
        this.inputEnded = false;
        this.firstOutput = false;
        setState(2);
        notifyPlaying(wasPlaying);
        int loading = ++this.generation;
        j2.a_2 source = this.sources.get(this.itemIndex);
        source.prepareSource(new j2.a_2.Listener() {
            @Override
            public void opened() {
                post(loading, u_2.this::onOpened);
            }

            @Override
            public void ended() {
                post(loading, u_2.this::onInputEnded);
            }

            @Override
            public void failed(Exception error, int errorCode) {
                post(loading, () -> onFailed(error, errorCode));
            }

            @Override
            public void transferred(long bytes, long elapsedMs) {
                if (u_2.this.N instanceof n2.g_2) {
                    ((n2.g_2) u_2.this.N).onTransfer(bytes, elapsedMs);
                }
            }
        });
    }

    private void post(int loading, Runnable action) {
        this.C.a.post(() -> {
            if (loading == this.generation && !this.y0) {
                action.run();
            }
        });
    }

    private void cancelLoading() {
        this.generation++;
        for (j2.a_2 source : this.sources) {
            source.releaseSource();
        }
    }

    private void onOpened() {
        if (this.state != 2) {
            return;
        }
        long length = this.sources.get(this.itemIndex).durationMs();
        if (length != TIME_UNSET) {
            this.durationMs = length;
        }
        setTracks(selectTracks());
        setState(3);
        notifyPlaying(false);
        checkEnded();
    }

    private void onInputEnded() {
        this.inputEnded = true;
        checkEnded();
    }

    private void onFailed(Exception error, int errorCode) {
        cancelLoading();
        boolean wasPlaying = isPlaying();
        rebase();
        setState(1);
        notifyPlaying(wasPlaying);
        r0_2 playbackError = new r0_2(error.getMessage(), error, errorCode);
        this.F.f(10, listener -> ((w0_2) listener).P(playbackError));
    }

    /** The track selector's parameters changed: listeners hear of it and the selection is made again. */
    private void onParametersChanged() {
        p1.n1_2 changed = this.trackSelector.j();
        this.F.f(19, listener -> ((w0_2) listener).T(changed));
        if (this.state == 3 || this.state == 4) {
            setTracks(selectTracks());
        }
    }

    /** The tracks the current source knows of, each selected as the parameters ask. */
    private p1_2 selectTracks() {
        List<i1_2> groups = new ArrayList<>();
        this.sources.get(this.itemIndex).addTrackGroups(groups);
        p1.n1_2 parameters = this.trackSelector.j();
        // One group of each type plays: an override's, else the first one chosen.
        java.util.Set<Integer> chosenTypes = new java.util.HashSet<>();
        for (Object overridden : parameters.overrides.keySet()) {
            if (groups.contains(overridden)) {
                chosenTypes.add(((i1_2) overridden).c);
            }
        }
        o1_2[] result = new o1_2[groups.size()];
        for (int g = 0; g < groups.size(); g++) {
            i1_2 group = groups.get(g);
            int[] support = new int[group.a];
            boolean[] selected = new boolean[group.a];
            p1.j1_2 override = (p1.j1_2) parameters.overrides.get(group);
            boolean chosen = override == null && chosenTypes.contains(group.c);
            for (int k = 0; k < group.a; k++) {
                // 4: the track can be played.
                support[k] = 4;
                if (!parameters.isTypeEnabled(group.c) || chosen) {
                    continue;
                }
                if (override != null) {
                    selected[k] = override.b.contains(k);
                } else {
                    p1.t_2 format = group.d[k];
                    selected[k] = group.c != 3 || (format.e & 1) != 0 || parameters.preferredTextLanguages.contains(format.d);
                    chosen = selected[k];
                    if (chosen) {
                        chosenTypes.add(group.c);
                    }
                }
            }
            result[g] = new o1_2(group, support, selected);
        }
        return new p1_2(result);
    }
}
