/*
 * Packs two objects and a kind into one callback that can act as a component factory, a
 * flags-event deliverer, a listener action or a listener, depending on which interface the caller
 * uses. Each method casts first and second to the types it needs, so an instance only works
 * through the interface it was built for. deliver, onEvent and traceCall ignore kind. invoke
 * switches on kind to pick the PlaybackListener method that receives the event info and its
 * payload.
 */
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

public final class TaskDispatcher implements ComponentFactory, FlagsEvent, ListenerAction, Listener {
    /**
     * Read only by invoke. Kinds 1 and 3 to 9 each select a specific callback; every other value,
     * including 0 and 2, falls to the error callback.
     */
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
        // first must be an EventCollector, whose eventInfos are combined with the flags into an
        // EventDispatcher. second must be the PlayerHandle passed to onEvents.
        EventCollector collector = (EventCollector) this.first;
        PlayerHandle player = (PlayerHandle) this.second;
        ((PlaybackListener) target).onEvents(player, new EventDispatcher(flags, collector.eventInfos));
    }

    @Override
    public void onEvent(ListenerEvent listenerEvent) {
        // Fans one event out to both listeners, first then second. If the first listener throws,
        // the second never sees the event.
        Listener firstListener = (Listener) this.first;
        Listener secondListener = (Listener) this.second;
        firstListener.onEvent(listenerEvent);
        secondListener.onEvent(listenerEvent);
    }

    @Override
    public Object traceCall(ComponentContainer target) {
        String sectionName = (String) this.first;
        Component processor = (Component) this.second;
        // endSection runs in finally, so the section opened here is closed even when the delegated
        // traceCall throws. This keeps begin and end calls balanced on the calling thread.
        try {
            Trace.beginSection(sectionName);
            return processor.factory.traceCall(target);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Calls the PlaybackListener method that matches kind, with first as the EventInfo and second
     * as that method's payload. The callback passed in must be a PlaybackListener.
     */
    public void invoke(Object callback) {
        EventInfo eventInfo;
        switch (this.kind) {
            case 1:
                eventInfo = (EventInfo) this.first;
                MediaEntry mediaEntry = (MediaEntry) this.second;
                ((PlaybackListener) callback).onMediaEntry(eventInfo, mediaEntry);
                return;
            case 3:
                eventInfo = (EventInfo) this.first;
                AudioSettings audioSettings = (AudioSettings) this.second;
                ((PlaybackListener) callback).onAudioSettings(eventInfo, audioSettings);
                return;
            case 4:
                eventInfo = (EventInfo) this.first;
                MediaMetadataInfo metadata = (MediaMetadataInfo) this.second;
                ((PlaybackListener) callback).onMetadata(eventInfo, metadata);
                return;
            case 5:
                eventInfo = (EventInfo) this.first;
                PlaybackParams playbackParameters = (PlaybackParams) this.second;
                ((PlaybackListener) callback).onPlaybackParams(eventInfo, playbackParameters);
                return;
            case 6:
                eventInfo = (EventInfo) this.first;
                PlaybackError playbackError = (PlaybackError) this.second;
                ((PlaybackListener) callback).onPlaybackError(eventInfo, playbackError);
                return;
            case 7:
                eventInfo = (EventInfo) this.first;
                DecoderStats decoderStats = (DecoderStats) this.second;
                ((PlaybackListener) callback).onDecoderStats(eventInfo, decoderStats);
                return;
            case 8:
                eventInfo = (EventInfo) this.first;
                TimelineInfo timeline = (TimelineInfo) this.second;
                ((PlaybackListener) callback).onTimeline(eventInfo, timeline);
                int reason2 = timeline.count;
                return;
            case 9:
                eventInfo = (EventInfo) this.first;
                // The output is passed on as a plain Object, with no cast.
                Object writer = this.second;
                ((PlaybackListener) callback).onOutput(eventInfo, writer);
                return;
            default:
                // second must be an Exception here, so an unlisted kind with any other payload
                // throws ClassCastException.
                eventInfo = (EventInfo) this.first;
                Exception reason = (Exception) this.second;
                ((PlaybackListener) callback).onError(eventInfo, reason);
                return;
        }
    }

    /**
     * Fixes kind 9 so that invoke routes output to onOutput; only eventInfo and output are kept.
     */
    public TaskDispatcher(EventInfo eventInfo, Object output, long timestamp) {
        this.kind = 9;
        this.first = eventInfo;
        this.second = output;
    }
}
