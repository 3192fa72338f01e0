/*
 * Bundles many small callbacks into one class: each instance holds an integer mode and a target
 * object, and each callback method casts the target to the type it needs and, where it switches,
 * picks a branch by mode. Mode and target are fixed at construction, so an instance must be built
 * with the target type expected by the method it will be called through, or the cast throws
 * ClassCastException. The roles cover caption sample parsing, reflective object creation, HTTP
 * event listeners, timestamp-to-sample scaling, playback listener events, subtitle cues, content
 * commits from an input method, gzip JSON POSTs of log batches, list selection on catalogue
 * screens and track results from a picker.
 */
package app.ui2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.evroza.app.App;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlayerCatchupActivity;
import com.evroza.app.activity.PlaylistHomeActivity;
import com.evroza.app.activity.SeriesSeasonsActivity;
import com.evroza.app.activity.SingleMovieActivity;
import com.evroza.app.activity.SingleSeriesActivity;
import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.VodStream;

import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.StringPair;
import backend.TransportBackend;
import components.ValueFactory;
import container.ComponentLookup;
import contentinfo.ContentInfoBuilder;
import contentinfo.LegacyContentInfoBuilder;
import contentinfo.ViewSupport;
import creation.InstanceFactory;
import creation.ObjectAllocator;
import cues.CueSerializer;
import encoding.EncodingFailure;
import engine.PlayerHost;
import extractor.CaptionUtil;
import app.media.audio.PlayerEventBridge;
import extractor.SampleDataSink;
import extractor.StreamMetadata;
import inputcontent.ContentInfoWrapper;
import json.writer.JsonValueWriter;
import json.writer.WriterSettings;
import app.ui.base.ItemAdapter;
import logbatch.BackendReply;
import logbatch.LogBatch;
import logging.Logger2;
import mediacommon.ListenerEvent;
import mediacommon.MediaUtil;
import mediacommon.ObjectConsumer;
import mediacommon.ParsableBytes;
import mediaplayer.PlayerActivity;
import platform.PlatformContentInfoBuilder;
import playback.PlaybackListener;
import playback.PlaybackSettings;
import playback.PlayerTracks;
import app.player.TrackOption;
import records.RecordAccess;
import reflection.ReflectionSupport;
import response.BackendResponse;
import result.LaunchResult;
import result.LaunchResultCallback;
import seeking.TimestampConverter;
import subtitle.SubtitleSample;
import subtitle.SubtitleSampleExtractor;
import subtitle.TimedCues;
import text.CueBundle;
import textinput.ContentEditText;
import texttrack.CueHandler;
import transport.TransportRequest;
import tsreader.SeiTrackReader;
import widget.ItemSelectionListener;
import widget.SelectableListView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class CompositeCallback implements LaunchResultCallback, ItemSelectionListener, ListenerEvent, EventListener.Factory, InstanceFactory, SampleDataSink, ObjectConsumer, TimestampConverter, ValueFactory {
    /**
     * Selects the branch in each method that switches on it; the numbers are only compared within
     * one method, so the same value can mean different things in different methods, and methods
     * without a switch ignore it.
     */
    public final int mode;
    /**
     * Cast at call time to whatever type the invoked method expects; it is never null-checked
     * here.
     */
    public final Object target;

    public CompositeCallback(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public void writeSampleData(long timeUs, ParsableBytes data) {
        // Mode 20 parses the payload as SEI messages and any other mode reads it as closed-caption
        // data; both write into the outputs of the SeiTrackReader target.
        switch (this.mode) {
            case 20:
                CaptionUtil.readSeiMessages(timeUs, data, ((SeiTrackReader) this.target).outputs);
                return;
            default:
                CaptionUtil.readCcData(timeUs, data, ((SeiTrackReader) this.target).outputs);
                return;
        }
    }

    @Override
    public Object createInstance() {
        // Mode 10 treats the target as a no-argument Constructor; any other mode treats it as a
        // Class and hands it to ObjectAllocator.DEFAULT.
        switch (this.mode) {
            case 10:
                Constructor constructor = (Constructor) this.target;
                try {
                    return constructor.newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The InvocationTargetException is unwrapped so that the exception thrown
                    // inside the constructor becomes the cause.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    RecordAccess recordAccess = ReflectionSupport.RECORD_ACCESS;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                Class cls = (Class) this.target;
                try {
                    return ObjectAllocator.DEFAULT.allocate(cls);
                } catch (Exception e) {
                    // Any exception from the allocator is wrapped in a RuntimeException naming the
                    // class.
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override
    public EventListener create(Call call) {
        // Wraps the single EventListener target in a factory that returns that same listener for
        // any call, then asks it for this call's listener.
        return Util.asFactory((EventListener) this.target).create(call);
    }

    @Override
    public long scaleTimestamp(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        // Converts microseconds to a sample index as timeUs * sampleRate / 1,000,000, clamped to
        // 0..totalSamples - 1; e.g. 2,500,000 us at 44100 Hz gives 110250, and a negative time
        // gives 0.
        return MediaUtil.clamp((timeUs * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1);
    }

    @Override
    public void invoke(Object obj) {
        // The argument is the listener and the target is the payload: 15 sends a cue group, 16 the
        // player's metadata, 17 playback settings, any other mode the track list.
        switch (this.mode) {
            case 15:
                CueBundle cueBundle = (CueBundle) this.target;
                ((PlaybackListener) obj).onCueGroup(cueBundle);
                return;
            case 16:
                PlayerHost playerHost = (PlayerHost) this.target;
                ((PlaybackListener) obj).onMetadataChanged(playerHost.player.metadata);
                return;
            case 17:
                PlaybackSettings settings = (PlaybackSettings) this.target;
                ((PlaybackListener) obj).onPlaybackSettingsChanged(settings);
                return;
            default:
                PlayerTracks tracks = (PlayerTracks) this.target;
                ((PlaybackListener) obj).onTracksUpdated(tracks);
                return;
        }
    }

    @Override
    public Object getValue(ComponentLookup lookup) {
        // Returns the stored target for every lookup, ignoring both the lookup and the mode.
        return this.target;
    }

    @Override
    public void accept(Object obj) {
        // Mode 6 turns timed cues into an encoded subtitle sample; any other mode passes the cues
        // unchanged to the CueHandler target.
        switch (this.mode) {
            case 6:
                SubtitleSampleExtractor sampleExtractor = (SubtitleSampleExtractor) this.target;
                TimedCues timedCues = (TimedCues) obj;
                SubtitleSample sample = new SubtitleSample(timedCues.startTimeUs, CueSerializer.encode(timedCues.cues, timedCues.durationUs));
                // Every sample is added to the extractor's list, whether or not it is written
                // below.
                sampleExtractor.samples.add(sample);
                // E.g. with a seek at 5,000,000 us, cues ending at 4,000,000 are only stored,
                // while cues ending at 5,000,000 or later are also written.
                long seekTimeUs = sampleExtractor.seekTimeUs;
                // -9223372036854775807L marks an unset seek position
                if (seekTimeUs == -9223372036854775807L || timedCues.endTimeUs >= seekTimeUs) {
                    sampleExtractor.writeSample(sample);
                    return;
                }
                return;
            default:
                ((CueHandler) this.target).handleCues((TimedCues) obj);
                return;
        }
    }

    /**
     * Hands content committed by an input method to the edit text; returns true when
     * performReceiveContent reports nothing left unconsumed (null), and false if it returns
     * leftover content or the permission request throws.
     */
    public boolean commitContent(PlayerEventBridge contentHolder, int flags, Bundle bundle) {
        ContentEditText editText = (ContentEditText) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Bit 1 asks for read permission on the committed content URI
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((ContentInfoWrapper) contentHolder.obj).requestPermission();
            } catch (Exception ignored) {
                // A failed permission request refuses the commit without passing anything to the
                // view.
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoWrapper) contentHolder.obj).unwrap();
            // The caller's bundle is copied, never changed; null becomes a new empty bundle, and
            // the wrapped platform object is stored under the androidx key.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoWrapper contentInfo = (ContentInfoWrapper) contentHolder.obj;
        // The clip holds the content description and a single item with the content URI.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoBuilder builder;
        // From Android S the platform builder is used; earlier versions fill the legacy builder's
        // fields directly, with the same source value 2 on both paths.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new PlatformContentInfoBuilder(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        return ViewSupport.performReceiveContent(editText, builder.build()) == null;
    }

    /**
     * POSTs a gzip-compressed JSON log batch and maps the outcome to a BackendResponse: 500 when
     * the host cannot be reached while writing, 400 on encoding or other write failures, the bare
     * status for other non-200 codes, the Location URL for 301/302/307, and for 200 the
     * next-request delay parsed from the body.
     */
    public BackendResponse sendRequest(TransportRequest request) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        URL url = (URL) request.url;
        if (Log.isLoggable(Logger2.formatTag("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 s; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are returned to the caller
        // with their Location instead.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Only opening and writing the gzip body maps to 500/400; later failures propagate
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            PlayerEventBridge encoderHolder = backend.encoderHolder;
            LogBatch batch = (LogBatch) request.body;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            WriterSettings settings = (WriterSettings) encoderHolder.obj;
            // The writer is built from the backend's encoder settings: per-type object and value
            // encoders, a fallback encoder and the ignore-nulls flag.
            JsonValueWriter jsonValueWriter = new JsonValueWriter(bufferedWriter, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNulls);
            jsonValueWriter.writeValue(batch);
            jsonValueWriter.checkActive();
            // Flushing pushes the buffered JSON into the gzip stream before try-with-resources
            // closes it, which closes gzip first and then the connection stream.
            jsonValueWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Log.isLoggable(Logger2.formatTag("CctTransportBackend"), Log.ERROR);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingFailure | IOException e) {
            Log.isLoggable(Logger2.formatTag("CctTransportBackend"), Log.ERROR);
            return new BackendResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer statusCode = Integer.valueOf(responseCode);
        if (Log.isLoggable(Logger2.formatTag("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", statusCode);
        }
        Logger2.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logger2.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // E.g. 204 gives (204, null, 0), and 200 goes on to read the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new BackendResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                long nextRequestDelay = BackendReply.parse(new BufferedReader(new InputStreamReader(bodyStream))).nextRequestDelayMillis;
                return new BackendResponse(responseCode, null, nextRequestDelay);
            }
        }
        String headerField = httpURLConnection.getHeaderField("Location");
        // A redirect without a Location header makes new URL(null) throw MalformedURLException, an
        // IOException that reaches the caller.
        return new BackendResponse(responseCode, new URL(headerField), 0L);
    }

    @Override
    public void onItemSelected(SelectableListView listView, int position) {
        Object obj = this.target;
        // Mode picks the screen: 2 playlist home, 3 season list, 4 movie details, any other value
        // series details; every branch returns quietly when the list has no adapter.
        switch (this.mode) {
            case 2:
                PlaylistHomeActivity playlistHomeActivity = (PlaylistHomeActivity) obj;
                // The item at position decides whether to go on, but the item opened is read from
                // getSelectedItem.
                if (listView.getAdapter() == null || !(listView.getAdapter().getItem(position) instanceof IBaseStream)) {
                    return;
                }
                Object selectedItem = listView.getSelectedItem();
                if (selectedItem == null) {
                    playlistHomeActivity.showToast("invalid stream");
                    return;
                }
                // Types are checked as live, then VOD, then series; anything else is ignored.
                if (selectedItem instanceof SimpleLiveStream) {
                    SimpleLiveStream liveStream = (LiveStream) selectedItem;
                    // The category and stream id reach LiveStreamsActivity through App.instance
                    // fields, not through the intent.
                    App.instance.pendingCategoryId = liveStream.getCategoryId();
                    // App.instance is a process-wide singleton, so these two fields stay set after
                    // the new activity starts.
                    App.instance.selectedStreamId = liveStream.getStreamId();
                    playlistHomeActivity.startActivity(new Intent(playlistHomeActivity, LiveStreamsActivity.class));
                    return;
                }
                if (selectedItem instanceof SimpleVodStream) {
                    SingleMovieActivity.start(playlistHomeActivity, (VodStream) selectedItem);
                    return;
                } else if (selectedItem instanceof SimpleSeries) {
                    SingleSeriesActivity.start(playlistHomeActivity, (Series) selectedItem);
                    return;
                }
                return;
            case 3:
                SeriesSeasonsActivity seriesSeasonsActivity = (SeriesSeasonsActivity) obj;
                HashMap pendingSeasons = SeriesSeasonsActivity.pendingSeasons;
                if (listView.getAdapter() == null) {
                    return;
                }
                // The item's code is the key into seasons; the first selection builds the episode
                // adapter from a copy of that season's list, and later selections swap the items
                // into the existing adapter.
                String str = ((StringPair) listView.getAdapter().getItem(position)).code;
                List list = (List) seriesSeasonsActivity.seasons.get(str);
                ItemAdapter currentAdapter = seriesSeasonsActivity.episodeAdapter;
                if (currentAdapter == null) {
                    EpisodeAdapter episodeAdapter = new EpisodeAdapter(seriesSeasonsActivity, new ArrayList<>(list));
                    seriesSeasonsActivity.episodeAdapter = episodeAdapter;
                    seriesSeasonsActivity.episodesList.setAdapter(episodeAdapter);
                } else {
                    currentAdapter.setItems(list);
                }
                seriesSeasonsActivity.selectedSeason = str;
                // The progress is kept by season, so it is asked for once a season is shown.
                seriesSeasonsActivity.loadSeriesHistory();
                return;
            case 4:
                SingleMovieActivity singleMovieActivity = (SingleMovieActivity) obj;
                if (listView.getAdapter() == null) {
                    return;
                }
                Object item = listView.getAdapter().getItem(position);
                if (item instanceof IBaseStream) {
                    // A related movie opens a new movie screen on top of the current one.
                    SingleMovieActivity.start(singleMovieActivity, (VodStream) item);
                    return;
                }
                return;
            default:
                SingleSeriesActivity singleSeriesActivity = (SingleSeriesActivity) obj;
                if (listView.getAdapter() == null) {
                    return;
                }
                Object item2 = listView.getAdapter().getItem(position);
                if (item2 instanceof IBaseStream) {
                    // A related series opens a new series screen on top of the current one.
                    SingleSeriesActivity.start(singleSeriesActivity, (Series) item2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onTrackSelected(Object obj) {
        Object obj2 = this.target;
        // Both modes read the audio and video TrackOption extras from a RESULT_OK result; an extra
        // that is missing or cannot be read becomes null, and a null data intent also gives nulls
        // because the exception is caught.
        switch (this.mode) {
            case 0:
                LiveStreamsActivity liveStreamsActivity = (LiveStreamsActivity) obj2;
                LaunchResult result = (LaunchResult) obj;
                // Any other result leaves the tracks unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    Intent intent = result.data;
                    TrackOption trackOption = null;
                    try {
                        trackOption = (TrackOption) intent.getParcelableExtra("SELECTED_AUDIO_TRACK");
                    } catch (Exception ignored) {
                    }
                    TrackOption trackOption2 = null;
                    try {
                        trackOption2 = (TrackOption) intent.getParcelableExtra("SELECTED_VIDEO_TRACK");
                    } catch (Exception ignored) {
                    }
                    // The live screen gets both options, nulls included, with null as the first
                    // argument.
                    liveStreamsActivity.applyTracks(null, trackOption, trackOption2);
                    return;
                }
                return;
            default:
                PlayerActivity playerActivity = (PlayerCatchupActivity) obj2;
                LaunchResult result2 = (LaunchResult) obj;
                if (result2.resultCode == Activity.RESULT_OK) {
                    Intent intent2 = result2.data;
                    TrackOption trackOption3 = null;
                    try {
                        trackOption3 = (TrackOption) intent2.getParcelableExtra("SELECTED_AUDIO_TRACK");
                    } catch (Exception ignored) {
                    }
                    TrackOption trackOption4 = null;
                    try {
                        trackOption4 = (TrackOption) intent2.getParcelableExtra("SELECTED_VIDEO_TRACK");
                    } catch (Exception ignored) {
                    }
                    // The catch-up player applies only the options that are present, audio first
                    // and then video.
                    if (trackOption3 != null) {
                        playerActivity.mediaView.setTrack(trackOption3);
                    }
                    if (trackOption4 != null) {
                        playerActivity.mediaView.setTrack(trackOption4);
                    }
                    return;
                }
                return;
        }
    }
}
