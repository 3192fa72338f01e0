package app.tasks2;

import android.os.Trace;

import app.component.Component;
import app.component.ComponentFactory;
import app.component.runtime.ComponentContainer;

import app.listener.Listener;
import app.listener.ListenerEvent;

import app.media.AudioSettings;
import app.media.EventFlags;
import app.media.MediaEntry;
import app.media.MediaMetadataInfo;
import app.media.PlaybackError;
import app.media.PlaybackParams;
import app.media.PlayerHandle;
import app.media.TimelineInfo;

import app.media.analytics.EventCollector;
import app.media.analytics.EventInfo;
import app.media.analytics.PlaybackListener;

import app.media.decoder.DecoderStats;

import app.media.events.EventDispatcher;

import app.media.util.FlagsEvent;
import app.media.util.ListenerAction;

/**
 * One class serving several callback roles. What first and second must hold depends on which
 * interface method is called and, for invoke, on kind. A mismatch fails with ClassCastException.
 */
public final class TaskDispatcher implements ComponentFactory, FlagsEvent, ListenerAction, Listener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void deliver(Object target, EventFlags flags) {
        // Here first must be an EventCollector and second a PlayerHandle. The flags are paired
        // with the collector's event infos before they reach the listener.
        EventCollector collector = (EventCollector) this.first;
        PlayerHandle player = (PlayerHandle) this.second;
        ((PlaybackListener) target).onEvents(player, new EventDispatcher(flags, collector.eventInfos));
    }

    @Override
    public void onEvent(ListenerEvent listenerEvent) {
        Listener firstListener = (Listener) this.first;
        Listener secondListener = (Listener) this.second;
        // Forwards to first and then to second. If the first listener throws, the second never
        // receives the event.
        firstListener.onEvent(listenerEvent);
        secondListener.onEvent(listenerEvent);
    }

    @Override
    public Object traceCall(ComponentContainer target) {
        String sectionName = (String) this.first;
        Component processor = (Component) this.second;
        // endSection sits in finally so the section is closed even when the factory throws. Begin
        // and end must stay paired on the same thread.
        try {
            Trace.beginSection(sectionName);
            return processor.factory.traceCall(target);
        } finally {
            Trace.endSection();
        }
    }

    public void invoke(Object callback) {
        EventInfo listener;
        // Kind picks the callback, and first is always an EventInfo. Kind 2 and any unlisted kind
        // fall to default, which needs second to be an Exception.
        switch (this.kind) {
            case 1:
                listener = (EventInfo) this.first;
                MediaEntry format = (MediaEntry) this.second;
                ((PlaybackListener) callback).onMediaEntry(listener, format);
                return;
            case 3:
                listener = (EventInfo) this.first;
                AudioSettings audioDecoderCounters = (AudioSettings) this.second;
                ((PlaybackListener) callback).onAudioSettings(listener, audioDecoderCounters);
                return;
            case 4:
                listener = (EventInfo) this.first;
                MediaMetadataInfo format2 = (MediaMetadataInfo) this.second;
                ((PlaybackListener) callback).onMetadata(listener, format2);
                return;
            case 5:
                listener = (EventInfo) this.first;
                PlaybackParams playbackParameters = (PlaybackParams) this.second;
                ((PlaybackListener) callback).onPlaybackParams(listener, playbackParameters);
                return;
            case 6:
                listener = (EventInfo) this.first;
                PlaybackError exoPlaybackException = (PlaybackError) this.second;
                ((PlaybackListener) callback).onPlaybackError(listener, exoPlaybackException);
                return;
            case 7:
                listener = (EventInfo) this.first;
                DecoderStats videoDecoderCounters = (DecoderStats) this.second;
                ((PlaybackListener) callback).onDecoderStats(listener, videoDecoderCounters);
                return;
            case 8:
                listener = (EventInfo) this.first;
                TimelineInfo timeline = (TimelineInfo) this.second;
                ((PlaybackListener) callback).onTimeline(listener, timeline);
                int reason2 = timeline.count;
                return;
            case 9:
                listener = (EventInfo) this.first;
                Object writer = this.second;
                ((PlaybackListener) callback).onOutput(listener, writer);
                return;
            default:
                listener = (EventInfo) this.first;
                Exception reason = (Exception) this.second;
                ((PlaybackListener) callback).onError(listener, reason);
                return;
        }
    }

    /**
     * Fixes kind 9, so invoke routes this instance to onOutput.
     */
    public TaskDispatcher(EventInfo listener, Object output, long timestamp) {
        this.kind = 9;
        this.first = listener;
        this.second = output;
    }
}
