/*
 * A FrameLayout that plays one media item at a time through a player it builds itself, along with
 * a media session and a controller, and shows the video on an aspect-ratio surface with subtitle
 * and loading views. validateAndFetch checks the item's first URL, stores the item, and sends a
 * ranged probe request whose callback receives the item and an optional subtitle. playContent
 * creates the player if needed, builds the media source and starts playback. releasePlayer tears
 * everything down and sets the player field to null, so the next playContent builds it again.
 * buildTrackLists turns the player's track groups into the three TrackOption lists, and setTrack
 * uses each option's group and track indexes against that same group list. Controls from
 * inflateControls, full screen and the one registered listener all share this view's fields, and
 * the static instances list is shared by every view.
 */
package app.player;

import app.tasks.b0_2;
import app.tasks.d2_2;
import app.tasks.e0_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.g2_2;
import app.core.i4_2;
import app.core.k4_2;
import app.core.ChainedCallback;
import app.core.u_2;
import app.core.v1_2;
import app.core.w_2;

import com.calroria.mediaview.AspectRatioSurfaceView;
import com.calroria.mediaview.MediaView;
import com.calroria.mediaview.MediaViewSeekBar;

import h1.k0;

import j2.n1_2;
import j2.p0_2;

import j4.s0_2;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import l7.a2_2;
import l7.l1;
import l7.n0_2;

import m2.p_2;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import p1.a0_2;
import p1.c0_2;
import p1.h0_2;
import p1.i0_2;
import p1.i1_2;
import p1.j0_2;
import p1.j1_2;
import p1.l0_2;
import p1.m1_2;
import p1.o0_2;
import p1.o1_2;
import p1.p1_2;
import p1.t_2;
import p1.y0_2;
import p1.y_2;

import s1.d0_2;
import s1.g0_2;
import s1.z_2;

import x1.w0_2;
import x1.z0;

import y1.s_2;

public abstract class AbstractMediaView extends FrameLayout implements Cloneable {
    public final        View                   emptyView;
    public final        AspectRatioSurfaceView surfaceView;
    public final        TextView               subtitleView;
    public final        ProgressBar            loadingView;
    /**
     * Starts at 4/3 as a float (1.3333334). setAspectRatio keeps this field and the surface view
     * in step.
     */
    public              float                  aspectRatio;
    public ControlViews playbackViews;
    public boolean fullScreen;
    public Handler hideHandler;
    /**
     * Filled only while entering full screen: each sibling that setFullScreen hid, mapped to the
     * visibility it had, so leaving full screen can put each one back. A new map is made on every
     * entry.
     */
    public HashMap<View, Integer>     hiddenViewVisibilities;
    /**
     * Layout snapshots of this view and of each ancestor below the decor view, taken before
     * setFullScreen forces them to MATCH_PARENT with no margins or padding.
     */
    public HashMap<ViewGroup, LayoutSnapshot> fullScreenParents;
    public LayoutSnapshot                 fullScreenRestorer;
    public MimeTypeAliases                mimeTypeAliases;
    /**
     * Zero until inflateControls sets it to 10. scheduleHide multiplies it by 1000, so before
     * controls are inflated the hide runnable is posted with no delay.
     */
    public int                            hideDelaySeconds;
    /**
     * The three track lists are replaced by buildTrackLists and reset to new empty lists by
     * initPlayer and releasePlayer, so the getters never return lists from an earlier item.
     */
    public ArrayList                      videoTracks;
    public ArrayList                      audioTracks;
    public ArrayList                      textTracks;
    public int            startQuality;
    public PlaylistItem playingContent;
    public CountDownLatch latch;

    /**
     * Static and created lazily by the first constructor, so every view in the process shares it.
     * A view is removed from it only in releasePlayer.
     */
    public static       ArrayList          instances;
    /**
     * Formats millisecond durations and positions as HH:mm:ss. The constructor sets its zone to
     * UTC.
     */
    public final SimpleDateFormat timeFormat;
    /**
     * setMediaViewListener keeps exactly one entry. The notify loops skip null entries, so setting
     * a null listener is allowed.
     */
    public        ArrayList listeners;
    public        n2.g_2  bandwidthMeter;
    public p_2 trackSelector;
    /**
     * Seconds to seek to once the next playContent has set its source. playContent clears it after
     * use, so it applies to one load only.
     */
    public long     pendingSeekSeconds;
    public int      videoHeight         = 0;
    public int      videoWidth          = 0;
    /**
     * Gate for the loading spinner: setLoadingVisible(true) shows it only when this flag is set.
     */
    public boolean  showLoading         = false;
    public String   currentUrl;
    public float    currentFramePerSecond = 0.0F;
    public float    networkSpeed          = 0.0F;
    /**
     * Built with the looper of the thread running the constructor. releasePlayer clears its
     * messages and sets it to null.
     */
    public Handler  uiHandler             = new Handler();
    public v1_2 mediaSession;
    public u_2  mediaController;
    public x1.u_2 exoPlayer;
    public final FrameRateCounter frameRateCounter;
    public final PlayerEventListener playerListener;
    public final lc.h_2 progressUpdater;

    /**
     * Casts this to MediaView for the progress updater, frame-rate counter and player listener, so
     * only a MediaView instance can be constructed without a ClassCastException.
     */
    public AbstractMediaView(Context context, AttributeSet  attrs) {
        super(context, attrs);
        MediaView view;
        progressUpdater = new lc.h_2(13, view = (MediaView) this);
        this.frameRateCounter = new FrameRateCounter(view);
        this.playerListener = new PlayerEventListener(view);
        aspectRatio = 1.3333334F;
        // The shared list is created lazily here rather than in a static initializer. Creation and
        // add are not synchronized, so construction belongs on one thread.
        if (instances == null) {
            instances = new ArrayList<>();
        }
        // Every constructed view is added to the shared static list, until releasePlayer.
        instances.add(this);

        // With UTC, a duration of 5,400,000 ms formats as a Date at 01:30:00. A local zone would
        // add its offset. HH is the hour of day, so 24 hours or more wraps: 90,000,000 ms prints
        // 01:00:00.
        timeFormat = new SimpleDateFormat("HH:mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mimeTypeAliases = new MimeTypeAliases();
        // Inflates the shared layout into this view. The findViewById calls below depend on it
        // having run first.
        LayoutInflater.from(getContext()).inflate(com.evroza.oneori.R.layout.layout_media_view, this);

        FrameLayout  container      = findViewById(com.evroza.oneori.R.id.mediaViewContainer);
        surfaceView                 = findViewById(com.evroza.oneori.R.id.surfaceView);
        emptyView                   = findViewById(com.evroza.oneori.R.id.emptyView);
        subtitleView                = findViewById(com.evroza.oneori.R.id.subtitleView);
        loadingView                 = findViewById(com.evroza.oneori.R.id.loadingView);
        // Runs after loadingView is assigned, since setLoadingVisible dereferences it. At this
        // point playbackViews is still null, so hideControls only walks the listener list.
        setLoadingVisible(false);
        hideControls();
    }

    /**
     * Static and writes straight into the view's three lists, replacing them first. Each accepted
     * track becomes a TrackOption holding its group index i and track index k, which setTrack
     * later uses against the same group list. Group type 1 goes to audioTracks with option type 2,
     * group type 2 to videoTracks with option type 1, and group type 3 to textTracks with option
     * type 3.
     */
    public static void buildTrackLists(MediaView view, p1_2 trackSelectionArray) {
        view.textTracks  = new ArrayList<>();
        view.audioTracks = new ArrayList<>();
        view.videoTracks = new ArrayList<>();
        n0_2 groups = trackSelectionArray.a;
        l7.a_2 groupIterator = groups.listIterator(0);
        while (groupIterator.hasNext()) {
            i1_2 newGroup = ((o1_2) groupIterator.next()).b;
            if (newGroup.c == 2) {
                float videoRatio = newGroup.d[0].z;
            }
        }

        // Walks the groups by index so that i matches the position setTrack later reads with
        // get(groupIndex).
        for (int i = 0; i < groups.size(); i++) {
            o1_2 trackGroup = (o1_2) groups.get(i);
            i1_2 newGroup = trackGroup.b;
            int[] formatSupport = trackGroup.d;
            boolean[] trackSupport = trackGroup.e;
            int type = newGroup.c;
            int supportCount = trackSupport.length;
            for (int k = 0; k < supportCount && !trackSupport[k]; k++) {}
            for (int k = 0; k < formatSupport.length && formatSupport[k] != 4; k++) {}
            // The loop is bounded by trackGroup.a and indexes formatSupport, trackSupport and the
            // group's formats with the same k.
            for (int k = 0; k < trackGroup.a; k++) {
                // Only tracks whose support value equals 4 are listed. Any other value drops the
                // track, so the lists can be shorter than the group.
                if (formatSupport[k] == 4) {
                    boolean isSelected = trackSupport[k];
                    t_2 format = trackGroup.b.d[k];

                    // Group type 1 is the audio branch at the bottom, type 2 the video branch, and
                    // type 3 the text branch. Any other type adds nothing.
                    if (type != 1) {
                        if (type != 2) {
                            // Text tracks whose MIME type is application/cea-608 are left out of
                            // textTracks. A null MIME type would throw here.
                            if (type == 3 && !format.o.equals("application/cea-608")) {
                                // Title fallback: b first, then d when b is null or empty, then a.
                                // For example b "" and d "English" gives "English".
                                String title = format.b;
                                if (title == null || title.isEmpty()) {
                                    title = format.d;
                                }
                                if (title == null || title.isEmpty()) {
                                    title = format.a;
                                }
                                ArrayList textTracks = view.textTracks;
                                // The list position stored is the size before the add. The third
                                // accepted text track gets 2.
                                textTracks.add(new TrackOption(3, i, k, textTracks.size(), title, isSelected));
                            }
                        } else {
                            float ratio = format.z;
                            // The video label is format.w appended to an empty builder with an
                            // empty suffix.
                            String title = k0.j(new StringBuilder(), format.w, "");
                            TrackOption trackOption = new TrackOption(1, i, k, view.videoTracks.size(), title, isSelected);
                            view.videoTracks.add(trackOption);
                        }
                    } else {
                        String title = format.b;
                        if (title == null || title.isEmpty()) {
                            title = format.d;
                        }
                        if (title == null || title.isEmpty()) {
                            title = format.a;
                        }
                        ArrayList audioTracks = view.audioTracks;
                        audioTracks.add(new TrackOption(2, i, k, audioTracks.size(), title, isSelected));
                    }
                }
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null when the chain
     * ends first, for example with a view built from an application context.
     */
    private Activity getActivity() {
        Context current;
        for (current = this.getContext(); current instanceof ContextWrapper; current = ((ContextWrapper)current).getBaseContext()) {
            if (current instanceof Activity) {
                return (Activity)current;
            }
        }
        return null;
    }

    /**
     * Does nothing without an Activity. Otherwise it hides or shows the status and navigation bars
     * for the whole window.
     */
    private void setActivityFullScreen(boolean enabled) {
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        // From API 30 the window insets controller hides or shows both bar types together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (enabled) {
                x1.j.d(activity.getWindow());
                activity.getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            } else {
                x1.j.f(activity.getWindow());
                activity.getWindow().getInsetsController().show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            }
        } else if (enabled) {
            // Before API 30 the deprecated system UI flags are used. IMMERSIVE_STICKY keeps the
            // bars hidden after a swipe, and setting 0 clears every flag.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * Tears down the player, session and handler, then returns the fields to their freshly built
     * state. Any later use of the player must go through playContent or initPlayer again.
     */
    public final void releasePlayer() {
        // Pending posts are cancelled before the handler is set to null, so nothing queued on it
        // runs after release.
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.uiHandler = null;
        // From here on this view is no longer in the shared static list.
        instances.remove(this);
        // Runs while exoPlayer is still set, because resetUi only resets the controls when a
        // player exists.
        this.resetUi();
        x1.u_2 player = this.exoPlayer;
        if (player != null) {
            // Playback is stopped and playerListener detached before the release steps, so the
            // listener gets no events from the teardown.
            player.stop();
            this.exoPlayer.L0(this.playerListener);
            x1.u_2 detached = this.exoPlayer;
            detached.G1();
            detached.x1();
            detached.A1(null);
            detached.v1(0, 0);
            x1.u_2 released = this.exoPlayer;
            released.getClass();
            // Builds one log line from the player's identity hash, a class-level value and the
            // registered-module string read under the class lock below.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(released))).append(" [AndroidXMedia3/1.10.1] [")
                    .append(g0_2.a).append("] [");
            String registeredModules;
            // The module string is read under the same class lock that j0_2 guards it with.
            synchronized (j0_2.class) {
                registeredModules = j0_2.b;
            }
            s1.a_2.h(builder.append(registeredModules).append("]").toString());
            released.G1();
            released.R.c(false);
            released.S.b(false);
            released.T.a(false);
            u.c_2 deviceIdHolder = released.X;
            // Only on API 34 and up. The context is held weakly, so when it has already been
            // collected the unregister step is skipped.
            if (deviceIdHolder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Context deviceContext = (Context)((WeakReference)deviceIdHolder.t).get();
                if (deviceContext != null) {
                    deviceContext.unregisterDeviceIdChangeListener((x1.t_2)deviceIdHolder.u);
                }
            }
            z_2 focusManager = released.W;
            ((d0_2)focusManager.f).a.removeCallbacksAndMessages(null);
            ((x1.u_2)focusManager.a).L0((s1.u_2)focusManager.b);
            x1.d0_2 internalPlayer = released.E;
            boolean releasedInTime;
            // releasedInTime is true when nothing needed waiting on (c0 already set, or the thread
            // no longer alive). Otherwise c0 is set, a message is sent, and the result of the
            // condition wait is used. Only a false result takes the extra branch below.
            if (!internalPlayer.c0 && internalPlayer.C.getThread().isAlive()) {
                internalPlayer.c0 = true;
                s1.g_2 condition = new s1.g_2(internalPlayer.I);
                internalPlayer.A.b(7, condition).b();
                releasedInTime = condition.b(internalPlayer.N);
            } else {
                releasedInTime = true;
            }
            if (!releasedInTime) {
                released.F.f(10, new s7.i(9));
            }
            released.F.d();
            released.C.a.removeCallbacksAndMessages(null);
            // Removes the holder tied to this player's collector from the bandwidth meter's
            // handler list. Removing while iterating is allowed because a CopyOnWriteArrayList
            // iterator walks a snapshot. Each matching holder is also flagged.
            n2.e_2 meter = released.N;
            y1.m_2 analytics = released.L;
            CopyOnWriteArrayList meterHandlers = (CopyOnWriteArrayList) ((n2.g_2) meter).c.u;
            for (n2.c_2 holder : (CopyOnWriteArrayList<n2.c_2>) meterHandlers) {
                if (holder.b == analytics) {
                    holder.c = true;
                    meterHandlers.remove(holder);
                }
            }
            w0_2 playbackInfo = released.F0;
            if (playbackInfo.p) {
                released.F0 = playbackInfo.a();
            }
            w0_2 idleInfo = x1.u_2.s1(released.F0, 1);
            released.F0 = idleInfo;
            w0_2 resetInfo = idleInfo.c(idleInfo.b);
            released.F0 = resetInfo;
            resetInfo.q = resetInfo.s;
            released.F0.r = 0L;
            y1.m_2 analyticsCollector = released.L;
            d0_2 analyticsHandler = analyticsCollector.A;
            analyticsHandler.getClass();
            analyticsHandler.d(new p2.c_2(12, analyticsCollector));
            released.x1();
            // The player's own Surface, if it holds one, is released and its reference cleared.
            Surface surface = released.l0;
            if (surface != null) {
                surface.release();
                released.l0 = null;
            }
            released.u0 = r1.c_2.d;
            released.y0 = true;
            // Setting the field to null makes playContent call initPlayer on its next use, and
            // turns the player-dependent getters into their zero results.
            this.exoPlayer = null;
        }
        // The session id is removed from the static map under its lock, then the session is
        // released. Any exception is ignored so the field reset below still runs.
        v1_2 session = this.mediaSession;
        if (session != null) {
            try {
                synchronized(v1_2.b) {
                    v1_2.c.remove(session.a.i);
                }

                session.a.r();
            } catch (Exception e) {
            }
        }

        // The spinner and controls are hidden, the item dropped and the video size zeroed, so
        // getPlayingContent returns null and getCurrentVideoWidth/Height return 0 until new
        // content plays.
        this.setLoadingVisible(false);
        this.playingContent = null;
        this.hideControls();
        this.videoHeight = 0;
        this.videoWidth = 0;
        // New empty lists, not null, so the track getters and getCurrent*Track return empty
        // results or placeholders.
        this.videoTracks = new ArrayList();
        this.audioTracks = new ArrayList();
        this.textTracks = new ArrayList();
    }

    /**
     * GONE takes the controls out of layout as well as out of sight. With no controls inflated,
     * only the listener list is walked.
     */
    public final void hideControls() {
        ControlViews views = this.playbackViews;
        if (views != null) {
            views.root.setVisibility(View.GONE);
        }

        ArrayList listenerList = this.listeners;
        if (listenerList != null) {
            int index = 0;

            for(int size = listenerList.size(); index < size; ++index) {
                ((MediaViewListener)listenerList.get(index)).getClass();
            }
        }

    }

    /**
     * Object.clone works because the class implements Cloneable, so the catch branch is
     * unreachable. The copy is shallow and shares every referenced object, including the player
     * and views.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * Builds a complete new player with its renderers, load control, track selector, bandwidth
     * meter, session and controller, then binds the surface and listeners. The previous player is
     * stopped but not released.
     */
    public final void initPlayer() {
        x1.u_2 previousPlayer = this.exoPlayer;
        if (previousPlayer != null) {
            previousPlayer.stop();
        }

        this.videoHeight = 0;
        this.videoWidth = 0;
        this.videoTracks = new ArrayList();
        this.audioTracks = new ArrayList();
        this.textTracks = new ArrayList();
        // resetUi sees the previous player here. On the first call exoPlayer is null, so it does
        // nothing.
        this.resetUi();

        Context rendererContext = this.getContext();
        x1.i renderersFactory = new CustomRenderersFactory(rendererContext);
        renderersFactory.d = true;
        renderersFactory.c = 1;

        // Fixed audio attributes passed to the player builder below through playerBuilder.j.
        p1.d_2 audioAttributes = new p1.d_2(3, 0, 1, 1, 0, false, true);
        HashMap targetBufferBytesOverrides = new HashMap<>();
        targetBufferBytesOverrides.put(s_2.c.a, 144179200);
        // Each call pairs a named buffer value with the one it is checked against. The numbers
        // match those given to the load control below (1500, 2500, 10000), so change both places
        // together.
        x1.g_2.a("bufferForPlaybackMs", "0", 1500, 0);
        x1.g_2.a("bufferForPlaybackAfterRebufferMs", "0", 2500, 0);
        x1.g_2.a("minBufferMs", "bufferForPlaybackMs", 2500, 1500);
        x1.g_2.a("minBufferMs", "bufferForPlaybackAfterRebufferMs", 2500, 2500);
        x1.g_2.a("maxBufferMs", "minBufferMs", 10000, 2500);
        s0_2 allocator = new s0_2();
        x1.g_2 loadControl = new x1.g_2(allocator, 2500, 2500, 10000, 10000, 1500, 1500, 2500, 2500, true, targetBufferBytesOverrides);
        Context selectorContext = this.getContext();
        // Stored in a field because setSubtitleEnabled reads and writes its parameters later.
        // Calling that before initPlayer would dereference null.
        p_2 selector = new p_2(selectorContext);
        this.trackSelector = selector;
        m2.k_2 currentParameters = selector.j();

        currentParameters.getClass();
        // Parameters are copied into a builder, changed, and set back as a new object. The same
        // copy-modify-set pattern is used in setSubtitleEnabled and setTrack.
        m2.j parametersBuilder = new m2.j(currentParameters);
        parametersBuilder.m = n0_2.t(new String[]{"video/hevc"});
        parametersBuilder.a = Integer.MAX_VALUE;
        parametersBuilder.b = Integer.MAX_VALUE;
        parametersBuilder.G = false;
        selector.b(new m2.k_2(parametersBuilder));

        Context meterContext = this.getContext();
        // The unset sentinel also used in isPlayable and playContent. It fills every
        // initial-bitrate key except 0, which gets 1,000,000.
        Long defaultBitrate = -9223372036854775807L;
        // The meter is given the application context, or null when this view has no context.
        Context applicationContext = meterContext == null ? null : meterContext.getApplicationContext();
        HashMap initialBitrates = new HashMap<>(8);
        initialBitrates.put(0, 1000000L);
        initialBitrates.put(2, defaultBitrate);
        initialBitrates.put(3, defaultBitrate);
        initialBitrates.put(4, defaultBitrate);
        initialBitrates.put(5, defaultBitrate);
        initialBitrates.put(10, defaultBitrate);
        initialBitrates.put(9, defaultBitrate);
        initialBitrates.put(7, defaultBitrate);

        n2.g_2 meter = this.bandwidthMeter = new n2.g_2(applicationContext, initialBitrates);
        Looper mainLooper = Looper.getMainLooper();
        Handler meterHandler = new Handler(mainLooper);
        r2.j0_2 meterListener = new r2.j0_2(this);
        l3.f_2 meterDispatcher = meter.c;
        meterDispatcher.getClass();
        CopyOnWriteArrayList meterHandlers = (CopyOnWriteArrayList) meterDispatcher.u;
        // Any holder already registered for the same listener object is removed first, so the
        // listener is never added twice. The list is copy-on-write, so removing during iteration
        // is allowed.
        for (n2.c_2 listenerHolder : (CopyOnWriteArrayList<n2.c_2>) meterHandlers) {
            if (listenerHolder.b == meterListener) {
                listenerHolder.c = true;
                meterHandlers.remove(listenerHolder);
            }
        }
        // The new listener is paired with a handler on the main looper.
        meterHandlers.add(new n2.c_2(meterHandler, meterListener));
        x1.m_2 playerBuilder = new x1.m_2(this.getContext());
        // Every setter is preceded by the same check on playerBuilder.B. B is set true just before
        // the player is built, so it must stay the last assignment.
        r4.a_2.v(!playerBuilder.B);
        playerBuilder.c = new j2.p_2(4, renderersFactory);
        r4.a_2.v(!playerBuilder.B);
        playerBuilder.f = new j2.p_2(1, loadControl);
        n2.g_2 builderMeter = this.bandwidthMeter;
        r4.a_2.v(!playerBuilder.B);
        builderMeter.getClass();
        playerBuilder.g = new j2.p_2(2, builderMeter);
        p_2 builderSelector = this.trackSelector;
        r4.a_2.v(!playerBuilder.B);
        builderSelector.getClass();
        playerBuilder.e = new j2.p_2(3, builderSelector);
        r4.a_2.v(!playerBuilder.B);
        playerBuilder.j = audioAttributes;
        playerBuilder.k = true;
        r4.a_2.v(!playerBuilder.B);
        playerBuilder.l = true;
        r4.a_2.v(!playerBuilder.B);
        playerBuilder.B = true;
        this.exoPlayer = new x1.u_2(playerBuilder);

        b4.p1_2 sessionBuilder = new b4.p1_2(this.getContext(), this.exoPlayer);
        // The id is the default Object.toString of a new Random: its class name plus a hash code.
        String sessionId = new Random().toString();
        sessionId.getClass();
        sessionBuilder.c = sessionId;
        r4.a_2.v(!sessionBuilder.m);
        sessionBuilder.m = true;
        Object sessionLock = v1_2.b;
        // Below API 27 the icon size is raised to at least 320 dp in pixels. At density 2.0 that
        // is 640 px, so a base of 512 becomes 640.
        int iconSize = (Integer) g2_2.C.get();
        int sdkInt = Build.VERSION.SDK_INT;
        Context sessionContext = sessionBuilder.a;
        if (sdkInt < Build.VERSION_CODES.O_MR1) {
            iconSize = Math.max(iconSize, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0F, sessionContext.getResources().getDisplayMetrics()));
        }

        // Without a bitmap loader, one is configured from the context and icon size. Otherwise the
        // existing loader is wrapped with the icon size.
        s1.c_2 bitmapLoader = sessionBuilder.g;
        if (bitmapLoader == null) {
            k2.d_2 conf = new k2.d_2();
            conf.c = sessionContext;
            conf.b = -1;
            conf.b = iconSize;
            conf.a = true;
            sessionBuilder.g = new u1.i(conf);
        } else {
            sessionBuilder.g = new k4_2(bitmapLoader, iconSize, 0);
        }

        // Only on API 29. The limits are one sixth of the display size and of the size rotated by
        // the bar insets. With a display of 1080x2280 and a real size of 1080x2400, the rotated
        // size is 2400x960, giving limits max(180,380)=380 and max(400,160)=400.
        if (sdkInt == Build.VERSION_CODES.Q) {
            s1.c_2 wrappedLoader = sessionBuilder.g;
            // Held in a static AtomicReference, so the display is measured once per process and
            // later sessions reuse the result.
            AtomicReference displayLimits = b4.p1_2.n;
            p7.a_2 sizeLimits = (p7.a_2) displayLimits.get();
            if (sizeLimits == null) {
                Display defaultDisplay = sessionContext.getSystemService(WindowManager.class).getDefaultDisplay();
                Point displaySize = new Point();
                defaultDisplay.getSize(displaySize);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realHeight = realSize.y;
                int realWidth = realSize.x;
                int rotatedWidth = realHeight - (realWidth - displaySize.x);
                int rotatedHeight = realWidth - (realHeight - displaySize.y);
                Point rotatedSize = new Point(rotatedWidth, rotatedHeight);
                int maxSize = Math.max(displaySize.x / 6, displaySize.y / 6);
                int maxRotatedSize = Math.max(rotatedSize.x / 6, rotatedSize.y / 6);
                sizeLimits = new p7.a_2(new int[]{maxSize, maxRotatedSize});
                displayLimits.set(sizeLimits);
            }
            sessionBuilder.g = new c4.t_2(wrappedLoader, sizeLimits, 5, false);
        }

        s1.c_2 cachingSource = sessionBuilder.g;
        // Whatever loader the steps above produced is wrapped once more before the session is
        // built.
        sessionBuilder.g = new c4.t_2(cachingSource);
        String id = sessionBuilder.c;
        s1.c_2 sessionBitmapLoader = sessionBuilder.g;
        boolean playIfSuppressed = sessionBuilder.h;
        boolean periodicUpdates = sessionBuilder.l;
        Context builderContext = sessionBuilder.a;
        y0_2 sessionPlayer = sessionBuilder.b;
        a2_2 customLayout = sessionBuilder.i;
        a2_2 mediaButtonPreferences = sessionBuilder.j;
        a2_2 commandButtons = sessionBuilder.k;
        b0_2 sessionCallback = sessionBuilder.d;
        Bundle tokenExtras = sessionBuilder.e;
        Bundle sessionExtras = sessionBuilder.f;
        // The session is built from fields read off the builder. Its id is what releasePlayer
        // later removes from the static map.
        this.mediaSession = new v1_2(builderContext, id, sessionPlayer, customLayout, mediaButtonPreferences, commandButtons, sessionCallback, tokenExtras, sessionExtras, sessionBitmapLoader, playIfSuppressed, periodicUpdates);
        try {
            Context controllerContext = this.getContext();
            i4_2 token = this.mediaSession.a.j;
            controllerContext.getClass();
            token.getClass();
            Bundle connectionHints = Bundle.EMPTY;
            e0_2 controllerListener = new e0_2();
            Looper currentLooper = Looper.myLooper();
            // Uses the caller's looper, or the main looper when the calling thread has none.
            Looper looper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
            w_2 controllerFuture = new w_2(looper);
            token.a.getClass();
            u_2 controller = new u_2(controllerContext, token, controllerListener, looper, controllerFuture);
            g0_2.V(new Handler(looper), new b4.t_2(controllerFuture, controller, 0));

            // The controller is kept as built, without a blocking get: its future completes on this
            // looper, which such a wait would hold up.
            this.mediaController = controller;
        } catch (Exception e) {
            // A failure here leaves mediaController unset but keeps the player and session already
            // built. The method then goes on to bind the surface.
            e.printStackTrace();
        }

        x1.u_2 surfacePlayer = this.exoPlayer;
        surfacePlayer.G1();
        SurfaceView surface = this.surfaceView;
        // Binds the player to the surface view's holder, so video renders there.
        surfacePlayer.K0(surface == null ? null : surface.getHolder());

        x1.u_2 analyticsPlayer = this.exoPlayer;
        o2.a_2 analyticsListener = new o2.a_2();
        y1.m_2 analyticsCollector = analyticsPlayer.L;
        analyticsCollector.getClass();
        // A new analytics listener is added to the player's collector.
        analyticsCollector.y.a(analyticsListener);
        // This is the same listener that releasePlayer removes.
        this.exoPlayer.I(this.playerListener);
        x1.u_2 messagePlayer = this.exoPlayer;
        messagePlayer.G1();
        // Sends frameRateCounter to the player as a message target with type 7. Its setters are
        // guarded the same way as the builder's, so they must come before b() sends it.
        z0 message = messagePlayer.m1(messagePlayer.Q);

        r4.a_2.v(!message.f);
        message.c = 7;
        r4.a_2.v(!message.f);
        message.d = this.frameRateCounter;
        message.b();
        // Every new player starts with the controls hidden.
        this.hideControls();
    }

    /**
     * Needs both a player and inflated controls. It sets the duration text, clears the position
     * text, sizes the seek bar to the duration in ms and refreshes the play/pause buttons.
     */
    public final void updateDuration() {
        x1.u_2 player = this.exoPlayer;
        if (player != null && this.playbackViews != null) {
            // An unknown duration (the unset sentinel, as on a live stream) shows as 0.
            long duration = Math.max(0L, player.getDuration());
            if (this.playbackViews.durationView != null) {
                Date date = new Date(duration);
                String formatted = this.timeFormat.format(date);
                this.playbackViews.durationView.setText(formatted);
                this.playbackViews.positionView.setText("00:00:00");
            }

            ProgressBar progressBar = this.playbackViews.seekBar;
            if (progressBar != null) {
                // The seek bar counts milliseconds as an int. 90 minutes is 5,400,000 and fits.
                // Durations above Integer.MAX_VALUE ms (about 24.8 days) would overflow the cast.
                progressBar.setMax((int) duration);
                this.playbackViews.seekBar.setProgress(0);
            }

            this.updatePlayPauseButtons();
        }

    }

    /**
     * False whenever no controls have been inflated.
     */
    public final boolean isControlsVisible() {
        ControlViews views = this.playbackViews;
        return views != null && views.root.getVisibility() == View.VISIBLE;
    }

    /**
     * Requires a player, a false result from T0(), and a duration that is not the unset sentinel.
     */
    public final boolean isPlayable() {
        d2_2 player = this.exoPlayer;
        return player != null && !player.T0() && this.exoPlayer.getDuration() != -9223372036854775807L;
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    public final ArrayList<TrackOption> getAudioTracks() {
        return this.audioTracks;
    }

    /**
     * Returns the first audio option flagged selected, or the first option when none is flagged.
     * With no list or an empty list it returns a new placeholder of type 2 named "None" that is
     * not part of the list.
     */
    public final TrackOption getCurrentAudioTrack() {
        TrackOption track;
        if (this.audioTracks != null && this.audioTracks.size() > 0) {
            Iterator iterator = this.audioTracks.iterator();

            do {
                if (!iterator.hasNext()) {
                    return (TrackOption)this.audioTracks.get(0);
                }

                track = (TrackOption)iterator.next();
            } while(!track.selected);

            return track;
        } else {
            return new TrackOption(2, "None");
        }
    }

    /**
     * A plain field, written outside this file. Nothing here recalculates it.
     */
    public final float getCurrentFramePerSecond() {
        return this.currentFramePerSecond;
    }

    public final float getCurrentNetworkSpeed() {
        // networkSpeed divided by 1000. A stored 2,500,000 reads back as 2500.0.
        return this.networkSpeed / 1000.0F;
    }

    public final float getCurrentPlaybackSpeed() {
        // Needs a player: after releasePlayer, or before the first initPlayer, this throws a
        // NullPointerException.
        return this.exoPlayer.f().a;
    }

    /**
     * Same selection rule as the audio getter, with a type 3 "None" placeholder when there are no
     * text tracks.
     */
    public final TrackOption getCurrentTextTrack() {
        TrackOption track;
        if (this.textTracks != null && this.textTracks.size() > 0) {
            Iterator iterator = this.textTracks.iterator();

            do {
                if (!iterator.hasNext()) {
                    return (TrackOption)this.textTracks.get(0);
                }

                track = (TrackOption)iterator.next();
            } while(!track.selected);

            return track;
        } else {
            return new TrackOption(3, "None");
        }
    }

    public int getCurrentVideoHeight() {
        return this.videoHeight;
    }

    /**
     * Same selection rule, but the placeholder for an empty video list is type 1 named "Auto".
     */
    public final TrackOption getCurrentVideoTrack() {
        TrackOption track;
        if (this.videoTracks != null && this.videoTracks.size() > 0) {
            Iterator iterator = this.videoTracks.iterator();

            do {
                if (!iterator.hasNext()) {
                    return (TrackOption)this.videoTracks.get(0);
                }

                track = (TrackOption)iterator.next();
            } while(!track.selected);

            return track;
        } else {
            return new TrackOption(1, "Auto");
        }
    }

    public int getCurrentVideoWidth() {
        return this.videoWidth;
    }

    /**
     * Returns the single listener setMediaViewListener stored, or null if it was never called.
     */
    public final MediaViewListener getMediaViewListener() {
        ArrayList listenerList = this.listeners;
        return listenerList == null ? null : (MediaViewListener)listenerList.get(0);
    }

    public final ControlViews getPlaybackViews() {
        return this.playbackViews;
    }

    /**
     * Not a plain getter: before returning, it writes the current progress and length in seconds
     * into the stored item. It returns null when nothing is playing.
     */
    public PlaylistItem getPlayingContent() {
        PlaylistItem content = this.playingContent;
        if (content != null) {
            content.progressSeconds = this.getStreamProgressInSeconds();
            this.playingContent.lengthSeconds = this.getStreamLengthInSeconds();
        }

        return this.playingContent;
    }

    public int getRetryCount() {
        return 0;
    }

    /**
     * Milliseconds divided by 1000, truncating: 125,900 ms gives 125. A non-positive duration,
     * including the negative unset sentinel, gives 0.
     */
    public final long getStreamLengthInSeconds() {
        x1.u_2 player = this.exoPlayer;
        if (player != null && player.getDuration() > 0L) {
            return this.exoPlayer.getDuration() / 1000L;
        }

        return 0L;
    }

    /**
     * Same truncating millisecond-to-second conversion, applied to Q0(). Values of 0 or below give
     * 0.
     */
    public final long getStreamProgressInSeconds() {
        x1.u_2 player = this.exoPlayer;
        if (player != null && player.Q0() > 0L) {
            return this.exoPlayer.Q0() / 1000L;
        }

        return 0L;
    }

    /**
     * Text size in pixels, truncated to int. This matches setSubtitleSize, which sets pixels.
     */
    public final int getSubtitleSize() {
        TextView view = this.subtitleView;
        return view == null ? 0 : (int)view.getTextSize();
    }

    public final ArrayList<TrackOption> getTextTracks() {
        return this.textTracks;
    }

    public final ArrayList<TrackOption> getVideoTracks() {
        return this.videoTracks;
    }

    /**
     * No-op unless the item has a non-empty first URL. A URL that java.net.URL rejects is reported
     * through onError to each non-null listener and stops here. Otherwise listeners are told, the
     * item becomes current, and an async probe request is sent.
     */
    public final void validateAndFetch(PlaylistItem content, h0_2 subtitle) {
        if (content != null && content.getFirstUrl() != null && !content.getFirstUrl().isEmpty()) {
            try {
                // Only parsed, to catch malformed URLs. The URL object is not kept.
                new URL(content.getFirstUrl());
            } catch (Exception e) {
                content.getFirstUrl();
                ArrayList listenerList = this.listeners;
                if (listenerList != null) {
                    int index = 0;

                    for(int size = listenerList.size(); index < size; ++index) {
                        MediaViewListener listener = (MediaViewListener)listenerList.get(index);
                        if (listener != null) {
                            listener.onError("Invalid URL: " + content.getFirstUrl());
                        }
                    }
                }

                return;
            }

            // Listeners are called before playingContent is replaced, so onTrackSelected receives
            // the previous item, with its progress refreshed by getPlayingContent, or null.
            ArrayList listenerList = this.listeners;
            if (listenerList != null) {
                int index = 0;

                for(int size = listenerList.size(); index < size; ++index) {
                    MediaViewListener listener = (MediaViewListener)listenerList.get(index);
                    if (listener != null) {
                        listener.onTrackSelected(this.getPlayingContent());
                    }
                }
            }

            // The item becomes current as soon as the request is sent, before any response
            // arrives.
            this.playingContent = content;
            if (this.mimeTypeAliases == null) {
                this.mimeTypeAliases = new MimeTypeAliases();
            }

            MimeTypeAliases aliases = this.mimeTypeAliases;
            String url = content.getFirstUrl();
            ChainedCallback callback = new ChainedCallback(this, content, subtitle, 14);
            aliases.getClass();
            // Probe the first kilobyte of the stream before starting playback
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // A new client per call with 10 s connect and read timeouts that follows plain and TLS
            // redirects. The Range header bytes=0-1023 asks for the first 1024 bytes inclusive,
            // sent with a fixed User-Agent. enqueue returns at once and the callback runs later,
            // off the calling thread.
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(10L, unit).readTimeout(10L, unit).followRedirects(true).followSslRedirects(true)
                    .build()
                    .newCall(new Request.Builder().url(url).header("User-Agent", "VLC/3.0.20 LibVLC/3.0.20")
                    .header("Range", "bytes=0-1023").build()).enqueue(new l1(aliases, callback, 22, false));
        }

    }

    /**
     * Plays one item. It creates the player if needed, resets it, builds a media item and an
     * HTTP-backed source, optionally merges a side-loaded subtitle, applies any pending seek, sets
     * the text-track state, and starts.
     */
    public final void playContent(PlaylistItem content, String mimeType, h0_2 subtitle) {
        content.getFirstUrl();
        String title = content.title;
        System.currentTimeMillis();
        this.currentUrl = content.getFirstUrl();
        // This is how a player released by releasePlayer gets rebuilt.
        if (this.exoPlayer == null) {
            this.initPlayer();
        }

        this.exoPlayer.stop();
        this.exoPlayer.D();

        p1.k0 metadataBuilder = new p1.k0();
        // Title and artwork go into the metadata only when both title and image URL are non-blank.
        // A parse failure on the image URI is ignored, leaving the title set without artwork.
        if (title != null && !title.trim().isEmpty()) {
            String logoUrl = content.imageUrl;
            if (logoUrl != null && !logoUrl.trim().isEmpty()) {
                metadataBuilder.a = title;
                try {
                    metadataBuilder.n = Uri.parse(content.imageUrl);
                } catch (Exception e) {
                }
            }
        }

        y_2 clippingBuilder = new y_2();
        m4.a_2 drmBuilder = new m4.a_2();
        // The media item gets empty stream keys, no subtitle configurations and default request
        // metadata. Only the URI, MIME type and live settings vary.
        List streamKeys = Collections.EMPTY_LIST;
        a2_2 subtitleConfigurations = a2_2.x;
        p1.e0_2 requestMetadata = p1.e0_2.d;
        String url = content.getFirstUrl();
        Uri uri;
        if (url == null) {
            uri = null;
        } else {
            uri = Uri.parse(url);
        }

        b2.t_2 liveBuilder = new b2.t_2();
        liveBuilder.a = 12000L;
        liveBuilder.b = 5000L;
        liveBuilder.c = 40000L;
        b2.t_2 liveConfiguration = new c0_2(liveBuilder).a();
        l0_2 mediaMetadata = new l0_2(metadataBuilder);
        // A blank or null MIME type is passed on as null.
        String resolvedMimeType = mimeType != null && !mimeType.trim().isEmpty() ? mimeType : null;
        r4.a_2.v((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
        p1.d0_2 localConfiguration;
        // A null first URL gives a media item with no local configuration.
        if (uri != null) {
            localConfiguration = new p1.d0_2(uri, resolvedMimeType, (UUID) drmBuilder.d != null ? new p1.b0_2(drmBuilder) : null, null, streamKeys, null, subtitleConfigurations,
                    -9223372036854775807L);
        } else {
            localConfiguration = null;
        }

        i0_2 mediaItem = new i0_2("", new a0_2(clippingBuilder), localConfiguration, new c0_2(liveConfiguration), mediaMetadata, requestMetadata);
        // A separate HTTP client for playback, with 5 s connect and read timeouts, redirects
        // followed, and RequestInterceptor applied to every request.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        OkHttpClient.Builder timeoutBuilder = clientBuilder.connectTimeout(5000L, unit).readTimeout(5000L, unit)
                .followRedirects(true).followSslRedirects(true);
        timeoutBuilder.addInterceptor(new RequestInterceptor());

        v1.a_2 dataSourceFactory = new v1.a_2(timeoutBuilder.build());
        j2.a_2 mediaSource = new j2.s_2(dataSourceFactory, new r2.l_2()).a(mediaItem);
        // With a subtitle, the main source and a single subtitle source are combined, so the
        // side-loaded text plays alongside the stream.
        if (subtitle != null) {
            e0_2 subtitleListener = new e0_2();
            n1_2 subtitleSource = new n1_2(subtitle, dataSourceFactory, subtitleListener);
            mediaSource = new p0_2(mediaSource, subtitleSource);
        }

        x1.u_2 player = this.exoPlayer;
        player.G1();
        List sources = Collections.singletonList(mediaSource);
        player.G1();
        player.G1();
        // Replaces the player's sources with this single source.
        player.z1(sources, -1, -9223372036854775807L, true);
        this.exoPlayer.d();
        // The pending seek is applied after the source is set: 95 seconds becomes a seek to 95,000
        // ms in the current window. Clearing it afterward keeps a later item from reusing it.
        long seekSeconds = this.pendingSeekSeconds;
        if (seekSeconds > 0L) {
            x1.u_2 seekingPlayer = this.exoPlayer;
            seekingPlayer.getClass();
            seekingPlayer.c1(seekingPlayer.b0(), seekSeconds * 1000L, false);
            this.pendingSeekSeconds = 0L;
        }

        // Each new item starts with text tracks disabled, unless a side-loaded subtitle was chosen
        // for it (setExternalTextTrack reloads the item with it).
        this.setSubtitleEnabled(subtitle != null);
        this.exoPlayer.V();
    }

    /**
     * Needs both a player and controls. It zeroes both time texts and the seek bar and refreshes
     * the buttons.
     */
    public final void resetUi() {
        if (this.exoPlayer != null && this.playbackViews != null) {
            if (this.playbackViews.durationView != null) {
                this.playbackViews.durationView.setText("00:00:00");
                this.playbackViews.positionView.setText("00:00:00");
            }

            if (this.playbackViews.seekBar != null) {
                this.playbackViews.seekBar.setMax(0);
                this.playbackViews.seekBar.setProgress(0);
            }

            this.updatePlayPauseButtons();
        }
    }

    /**
     * Cancels any pending hide by dropping the old handler, then posts FocusRunnable with code 2
     * after hideDelaySeconds.
     */
    public final void scheduleHide() {
        Handler handler = this.hideHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.hideHandler = null;
        }

        // new Handler() binds to the calling thread's looper, so this must run on a thread with a
        // looper, such as the UI thread.
        this.hideHandler = new Handler();
        this.hideHandler.postDelayed(new FocusRunnable(this, 2), this.hideDelaySeconds * 1000);
    }

    /**
     * Inflates a controls layout, makes each control found in it focusable, adds it on top of the
     * video, and wires the click, seek and focus listeners to this MediaView. Controls missing
     * from the layout are skipped.
     */
    public final void inflateControls(int layoutId) {
        ControlViews views = new ControlViews();
        // Inflating with a null parent means the layout root's own layout attributes are not
        // applied. addView below gives it the frame's default parameters.
        View root = LayoutInflater.from(this.getContext()).inflate(layoutId, null);
        views.root = root;
        views.seekBar = (MediaViewSeekBar)root.findViewById(com.evroza.oneori.R.id.mv_seekbar);
        if (views.seekBar != null) {
            // Focusable so that showControls can move focus to a button or the root.
            views.seekBar.setFocusable(true);
        }

        views.playButton = root.findViewById(com.evroza.oneori.R.id.mv_play);
        if (views.playButton != null) {
            views.playButton.setFocusable(true);
        }

        views.pauseButton = root.findViewById(com.evroza.oneori.R.id.mv_pause);
        if (views.pauseButton != null) {
            views.pauseButton.setFocusable(true);
        }

        views.forwardButton = root.findViewById(com.evroza.oneori.R.id.mv_ff);
        if (views.forwardButton != null) {
            views.forwardButton.setFocusable(true);
        }

        views.rewindButton = root.findViewById(com.evroza.oneori.R.id.mv_rew);
        if (views.rewindButton != null) {
            views.rewindButton.setFocusable(true);
        }

        views.positionView = (TextView)root.findViewById(com.evroza.oneori.R.id.mv_position);
        if (views.positionView != null) {
            views.positionView.setFocusable(true);
        }

        views.durationView = (TextView)root.findViewById(com.evroza.oneori.R.id.mv_duration);
        if (views.durationView != null) {
            views.durationView.setFocusable(true);
        }

        // Each call adds another root. playbackViews then points at the latest set, which is what
        // every other method uses.
        this.addView(root);
        this.playbackViews = views;
        this.hideDelaySeconds = 10;
        MediaView mediaView;
        // The global focus listener sees focus changes anywhere in this view's tree, not only
        // within the controls.
        this.getViewTreeObserver().addOnGlobalFocusChangeListener(new FocusChangeListener(mediaView = (MediaView) this));
        if (this.playbackViews.playButton != null) {
            // Codes passed to ControlClickListener: 1 play, 2 pause, 3 forward, 0 rewind.
            this.playbackViews.playButton.setOnClickListener(new ControlClickListener(mediaView, 1));
        }

        if (this.playbackViews.pauseButton != null) {
            this.playbackViews.pauseButton.setOnClickListener(new ControlClickListener(mediaView, 2));
        }

        if (this.playbackViews.forwardButton != null) {
            this.playbackViews.forwardButton.setOnClickListener(new ControlClickListener(mediaView, 3));
        }

        if (this.playbackViews.rewindButton != null) {
            this.playbackViews.rewindButton.setOnClickListener(new ControlClickListener(mediaView, 0));
        }

        SeekBar seekBar = this.playbackViews.seekBar;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new app.player.ui.PlayerSeekListener(mediaView, 1));
        }

        // Fills the new controls from the current player, if there is one.
        this.updateDuration();
    }

    /**
     * The hide timer is restarted on every show, so repeated calls keep the controls visible for
     * another hideDelaySeconds.
     */
    public final void showControls() {
        this.scheduleHide();
        ControlViews views = this.playbackViews;
        if (views != null) {
            views.root.setVisibility(View.VISIBLE);
            // Focus goes to whichever of play or pause is visible, and to the controls root when
            // neither is.
            if (this.playbackViews.playButton != null && this.playbackViews.playButton.getVisibility() == View.VISIBLE) {
                this.playbackViews.playButton.requestFocus();
            } else if (this.playbackViews.pauseButton != null && this.playbackViews.pauseButton.getVisibility() == View.VISIBLE) {
                this.playbackViews.pauseButton.requestFocus();
            } else {
                this.playbackViews.root.requestFocus();
            }

            ArrayList listenerList = this.listeners;
            if (listenerList != null) {
                int index = 0;

                for(int size = listenerList.size(); index < size; ++index) {
                    ((MediaViewListener)listenerList.get(index)).getClass();
                }
            }
        }

    }

    /**
     * Any call with false, or with showLoading off, hides the spinner.
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible && this.showLoading) {
            this.loadingView.setVisibility(View.VISIBLE);
        } else {
            this.loadingView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows pause when B() is true and H() is not 4. Otherwise shows play. Needs both buttons, so
     * layouts lacking either keep their buttons as inflated.
     */
    public final void updatePlayPauseButtons() {
        x1.u_2 player = this.exoPlayer;
        if (player != null) {
            ControlViews views = this.playbackViews;
            if (views != null && views.playButton != null && views.pauseButton != null) {
                if (player.B() && this.exoPlayer.H() != 4) {
                    if (this.playbackViews.playButton.hasFocus()) {
                        // Focus is on the button about to be hidden, so FocusRunnable code 1 is
                        // posted 100 ms later to move focus to the one being shown. Code 0 does
                        // the reverse below.
                        this.playbackViews.pauseButton.postDelayed(new FocusRunnable(this, 1), 100L);
                    }

                    this.playbackViews.playButton.setVisibility(View.GONE);
                    this.playbackViews.pauseButton.setVisibility(View.VISIBLE);
                    return;
                }

                if (this.playbackViews.pauseButton.hasFocus()) {
                    this.playbackViews.playButton.postDelayed(new FocusRunnable(this, 0), 100L);
                }

                this.playbackViews.playButton.setVisibility(View.VISIBLE);
                this.playbackViews.pauseButton.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Any resize, including the one setFullScreen causes, hides the controls.
     */
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.hideControls();
    }

    /**
     * Toggles the controls: hides them when visible, shows them otherwise. When the listener list
     * holds a null entry, nothing changes either way. A null list counts as all set.
     */
    public final void updateControlsVisibility() {
        boolean allListenersSet = true;
        ArrayList listenerList;
        if (this.isControlsVisible()) {
            listenerList = this.listeners;
            if (listenerList != null) {
                int size = listenerList.size();
                for (int index = 0; index < size; index++) {
                    MediaViewListener listener = (MediaViewListener)listenerList.get(index);
                    if (listener == null) {
                        allListenersSet = false;
                    }
                }
            }

            if (allListenersSet) {
                this.hideControls();
            }
        } else {
            listenerList = this.listeners;
            if (listenerList != null) {
                int size = listenerList.size();
                for (int index = 0; index < size; index++) {
                    MediaViewListener listener = (MediaViewListener)listenerList.get(index);
                    if (listener == null) {
                        allListenersSet = false;
                    }
                }
            }

            if (allListenersSet) {
                this.showControls();
            }
        }

    }

    /**
     * The ratio goes to the surface view for its measuring, and is also kept for getAspectRatio.
     */
    public final void setAspectRatio(float ratio) {
        this.surfaceView.setAspectRatio(ratio);
        this.aspectRatio = ratio;
    }

    /**
     * Runs only when the track has a URI, a non-blank name and a non-blank language, and needs a
     * current item. The item is reloaded through validateAndFetch with a WebVTT subtitle and
     * resumes at the current position.
     */
    public final void setExternalTextTrack(TrackOption track) {
        if (track.uri != null && track.getName() != null && !track.getName().trim().isEmpty() && track.language != null && !track.language.trim().isEmpty()) {
            Uri uri = track.uri;
            p1.g0_2 subtitleBuilder = new p1.g0_2(uri);
            // The subtitle is declared as text/vtt, tagged with the fixed language "custom-lang"
            // and labelled with the track name.
            subtitleBuilder.a = o0_2.n("text/vtt");
            subtitleBuilder.c = 128;
            subtitleBuilder.b = 1;
            subtitleBuilder.e = "custom-lang";
            subtitleBuilder.f = track.getName();
            h0_2 subtitle = new h0_2(subtitleBuilder);
            PlaylistItem current = this.playingContent;
            String id = current.id;
            String title = current.title;
            String url = current.getFirstUrl();
            // A new item with only id, title and URL, so the reload does not carry over other
            // fields of the current item.
            PlaylistItem reloaded = new PlaylistItem(id, title, url);
            // The position, for example 95 seconds, is stored both on the new item and in
            // pendingSeekSeconds, so the playContent that follows seeks back to 95 s.
            this.pendingSeekSeconds = reloaded.progressSeconds = this.getStreamProgressInSeconds();
            this.validateAndFetch(reloaded, subtitle);
            this.getContext();
            // The parameters builder is given the same "custom-lang" tag, so the side-loaded track
            // matches it.
            m1_2 parametersBuilder = new m1_2(this.exoPlayer.B0());
            parametersBuilder.f("custom-lang");
            parametersBuilder.g();
            p1.n1_2 parameters = parametersBuilder.b();
            this.exoPlayer.Z(parameters);
        }

    }

    /**
     * Entering hides every sibling of this view and of each ancestor up to the decor view, and
     * stretches this view and those ancestors to fill their parents. Leaving restores visibilities
     * and layouts from the stored maps. A repeated call in the same state only re-applies the
     * system bars and notifies listeners.
     */
    public final void setFullScreen(boolean enabled) {
        if (enabled && !this.fullScreen) {
            this.hiddenViewVisibilities = new HashMap<>();
            this.fullScreenParents = new HashMap<>();
            this.fullScreenRestorer = new LayoutSnapshot(this);
            // Needs an Activity, and needs this view to sit below its decor view. Otherwise
            // getActivity returns null, or the walk reaches a null parent.
            ViewGroup decorView = (ViewGroup)this.getActivity().getWindow().getDecorView();
            ViewGroup group = this;

            // The walk starts with this view. With this -> LinearLayout -> content -> ... ->
            // decor, the first pass hides this view's siblings, the second the LinearLayout's
            // siblings, and so on until the parent reached is the decor view.
            do {
                ViewGroup parent = (ViewGroup)group.getParent();

                for(int index = 0; index < parent.getChildCount(); ++index) {
                    View child = parent.getChildAt(index);
                    // The view on the path is skipped so it stays visible. Every other child is
                    // hidden with its old visibility saved.
                    if (child != this && child != group) {
                        this.hiddenViewVisibilities.put(child, child.getVisibility());
                        child.setVisibility(View.GONE);
                    }
                }

                // The snapshot is taken before the params are changed. The first pass snapshots
                // this view too.
                this.fullScreenParents.put(group, new LayoutSnapshot(group));
                // The cast requires every view on the path to use MarginLayoutParams.
                ViewGroup.MarginLayoutParams groupParams = (ViewGroup.MarginLayoutParams)group.getLayoutParams();
                groupParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                groupParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                groupParams.setMargins(0, 0, 0, 0);
                groupParams.setMarginStart(0);
                groupParams.setMarginEnd(0);
                group.setLayoutParams(groupParams);
                group.setPadding(0, 0, 0, 0);
                group = (ViewGroup)group.getParent();
            } while(group != decorView);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
            this.setLayoutParams(layoutParams);
            this.fullScreen = true;
        } else if (!enabled && this.fullScreen) {
            // Each hidden sibling gets back the exact visibility it had, VISIBLE or INVISIBLE.
            for (View hidden : this.hiddenViewVisibilities.keySet()) {
                hidden.setVisibility(this.hiddenViewVisibilities.get(hidden));
            }

            for (ViewGroup parent : this.fullScreenParents.keySet()) {
                this.fullScreenParents.get(parent).applyTo(parent);
            }

            // Applied last, so this view ends with the snapshot taken at entry, over the entry
            // that fullScreenParents also holds for it.
            this.fullScreenRestorer.applyTo(this);
            this.fullScreen = false;
        }

        // The bars are toggled on every call, then each non-null listener receives the resulting
        // flag.
        this.setActivityFullScreen(enabled);
        ArrayList listenerList = this.listeners;
        if (listenerList != null) {
            int index = 0;

            for(int size = listenerList.size(); index < size; ++index) {
                MediaViewListener listener = (MediaViewListener)listenerList.get(index);
                if (listener != null) {
                    listener.onFullScreenChanged(this.fullScreen);
                }
            }
        }

    }

    /**
     * Replaces any earlier listener, so the list always holds exactly this one, null included.
     */
    public final void setMediaViewListener(MediaViewListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }

        this.listeners.clear();
        this.listeners.add(listener);
    }

    /**
     * Silently ignored while there is no player.
     */
    public final void setPlaybackSpeed(float speed) {
        d2_2 player = this.exoPlayer;
        if (player == null) {
            return;
        }

        player.g(speed);
    }

    public final void setShowLoading(boolean show) {
        this.showLoading = show;
    }

    public final void setStartQuality(int quality) {
        this.startQuality = quality;
    }

    /**
     * Needs initPlayer to have run, since it reads trackSelector. Disabling marks renderer 3 as
     * disabled and adds type 3 to the set I. Enabling undoes both. The result is set back as new
     * parameters.
     */
    public final void setSubtitleEnabled(boolean enabled) {
        m2.k_2 currentParameters = this.trackSelector.j();
        currentParameters.getClass();
        m2.j parametersBuilder = new m2.j(currentParameters);
        // Renderer and track type 3 is text
        SparseBooleanArray disabledRenderers = parametersBuilder.R;
        // The renderer flag is changed only when it differs from the wanted state. Disabling from
        // false: false != true, so 3 is put as true. A second disable finds true == true and
        // skips.
        if (disabledRenderers.get(3) != !enabled) {
            if (!enabled) {
                disabledRenderers.put(3, true);
            } else {
                disabledRenderers.delete(3);
            }
        }
        Integer textType = 3;
        if (!enabled) {
            parametersBuilder.I.add(textType);
        } else {
            parametersBuilder.I.remove(textType);
        }
        this.trackSelector.b(new m2.k_2(parametersBuilder));
    }

    /**
     * The size is in raw pixels, matching what getSubtitleSize returns.
     */
    public final void setSubtitleSize(int size) {
        TextView view = this.subtitleView;
        if (view == null) {
            return;
        }

        // Using COMPLEX_UNIT_PX makes setSubtitleSize(getSubtitleSize()) a round trip.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Forces one track within one group. The option's groupIndex and trackIndex must come from
     * buildTrackLists on the player's current groups, so a list from an earlier item can point at
     * the wrong group.
     */
    public final void setTrack(TrackOption track) {
        if (track != null) {
            int groupIndex = track.groupIndex;
            // Placeholder options and any option with a negative group index are ignored.
            if (groupIndex >= 0) {
                x1.u_2 player = this.exoPlayer;
                if (player != null && !player.K().a.isEmpty() && !this.exoPlayer.K().a.isEmpty()) {
                    x1.u_2 selectingPlayer = this.exoPlayer;
                    m2.k_2 currentParameters = (m2.k_2)selectingPlayer.B0();
                    currentParameters.getClass();
                    m2.j parametersBuilder = new m2.j(currentParameters);
                    // The override names the group at groupIndex and only the single track
                    // trackIndex.
                    j1_2 override = new j1_2(((o1_2)this.exoPlayer.K().a.get(groupIndex)).b, n0_2.w(track.trackIndex));
                    i1_2 group = override.a;
                    int trackType = group.c;
                    // Any existing override whose group has the same type is removed first, so at
                    // most one override per track type remains. Picking a new audio track drops
                    // the old audio override.
                    Iterator iterator = parametersBuilder.H.values().iterator();

                    while(iterator.hasNext()) {
                        if (((j1_2)iterator.next()).a.c == trackType) {
                            iterator.remove();
                        }
                    }

                    parametersBuilder.H.put(group, override);
                    // The new parameters are set on the player itself, not through the
                    // trackSelector field.
                    selectingPlayer.Z(new m2.k_2(parametersBuilder));
                }
            }
        }

    }
}
