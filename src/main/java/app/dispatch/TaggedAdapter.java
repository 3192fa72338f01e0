/*
 * Holds several callback behaviours in one class: the final int kind, fixed at construction,
 * selects which branch apply, createExtractors, onApplyInsets and create run. apply converts its
 * argument according to kind, and the default branch builds an immutable bag from a collection.
 * evaluate, accept and onResult ignore kind entirely. Because every branch casts its argument
 * without checking it, a caller must pair each kind with the interface method and argument type
 * that branch expects, or a ClassCastException results.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.evroza.app.activity.subscription.SubscriptionExpiredActivity;

import callback.ResultHandler;

import collections.Bag;
import collections.BagEntry;
import collections.CountMap;
import collections.HashedImmutableBag;
import collections.ImmutableBag;
import collections.ImmutableBagBuilder;
import collections.ImmutableItems;
import collections.ImmutableSequence;
import collections.SequenceIterator;

import content.ContentService;

import depend.DependencyContainer;

import kotlin.text.Charsets;

import extraction.MediaExtractor;
import extraction.MediaExtractorFactory;

import com.google.common.base.CharMatcher;
import com.google.common.base.Function;

import graphics.InsetValues;

import inject.DependencyFactory;

import insets.InsetsListener;
import insets.WindowInsetsState;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import measurement.MeasurementService;

import mime.MimeType;

import mp4.AtomSource;
import mp4.IsoMediaExtractor;
import mp4.TrackEntry;

import mpeg.MpegAudioExtractor;

import com.google.common.base.Preconditions;

import reports.CrashReport;

import sessionevents.SessionEventCodec;
import sessionevents.SessionEventData;

import subtitles.CueParserFactory;
import subtitles.TimedCues;

import tags.TagFrameFilter;

import tracks.TrackSet;

public final class TaggedAdapter implements TagFrameFilter, Function, MediaExtractorFactory, DependencyFactory, ContentService, ResultHandler, InsetsListener {

    /**
     * Never changes after construction, so a given instance always takes the same branch in every
     * switch below.
     */
    public final int kind;

    public TaggedAdapter(int kind) {
        this.kind = kind;
    }

    // Accepts COMM and MLLT frames; in major version 2 only the first three characters are compared.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Because && binds tighter than ||, the version 2 relaxation applies to each of the two
        // IDs separately, and only the fourth character is ignored.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    /**
     * Ignores kind and casts its argument to ExecutorService. Any other argument type throws
     * ClassCastException before shutdown is called.
     */
    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * Dispatches on kind, and any kind not listed falls through to the bag-building default.
     * allMatch and index are declared outside the switch because the string-quoting case and the
     * default case each read them as their starting state.
     */
    @Override
    public Object apply(Object obj) {
        boolean allMatch = true;
        // Must start at zero, because the escaping loop in case 26 and the count-map walk in the
        // default case both begin from this value.
        int index = 0;
        switch (kind) {
            case 7:
                // The long start time is returned boxed as a Long, with no adjustment for an unset
                // value; case 25 is the branch that maps that value to zero.
                return ((TimedCues) obj).startTimeUs;
            case 8:
                return ((TimedCues) obj).durationUs;
            case 9:
                // This returns the same object unchanged, so its only effect is a
                // ClassCastException when the argument is not a TrackEntry.
                return (TrackEntry) obj;
            case 11:
                {
                    SessionEventData event = (SessionEventData) obj;
                    String encoded = SessionEventCodec.ENCODER.encode(event);
                    // The encoder produces a String, and its UTF-8 bytes are the result.
                    byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                    return bytes;
                }
            case 19:
                {
                    TrackSet trackSet = (TrackSet) obj;
                    Bundle bundle = new Bundle();
                    String key = TrackSet.KEY_GROUPS;
                    ImmutableSequence groups = trackSet.groups;
                    int count = groups.count;
                    // Presized to the group count, so adding one Bundle per group never has to
                    // grow the list.
                    ArrayList list = new ArrayList<>(count);
                    SequenceIterator iterator = groups.listIterator(0);
                    while (iterator.hasNext()) {
                        // Each group is cast to MeasurementService and converted to its own
                        // Bundle, keeping the order of the sequence.
                        list.add(((MeasurementService) iterator.next()).toBundle());
                    }
                    bundle.putParcelableArrayList(key, list);
                    return bundle;
                }
            case 21:
                {
                    CrashReport report = (CrashReport) obj;
                    // Charset.forName("UTF-8") resolves to the same charset as the Charsets.UTF_8
                    // used in case 11.
                    return ReportJsonTransform.REPORT_ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
                }
            case 25:
                {
                    // An unset start time counts as zero.
                    long startTimeUs = ((TimedCues) obj).startTimeUs;
                    // Any other start time is returned as is, so 5000 stays 5000.
                    return startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
                }
            case 26:
                {
                    String str = (String) obj;
                    CharMatcher tokenChars = MimeType.TOKEN_MATCHER;
                    // The scan runs from the end and stops at the first non-token character. An
                    // empty string never enters the loop and keeps allMatch true, so it is caught
                    // by the isEmpty check below.
                    for (int i = str.length() - 1; i >= 0; i--) {
                        if (!tokenChars.matches(str.charAt(i))) {
                            allMatch = false;
                            break;
                        }
                    }
                    // Values that are empty or hold non-token characters are quoted and escaped.
                    if (!allMatch || str.isEmpty()) {
                        // The extra 16 chars leave room for the two quotes and a few escapes
                        // before the builder has to grow.
                        int capacity = str.length() + 16;
                        StringBuilder builder = new StringBuilder(capacity);
                        builder.append('"');
                        for (; index < str.length(); index++) {
                            char charAt = str.charAt(index);
                            // Only CR, backslash and double quote get a backslash in front. Once
                            // quoting applies, a\b becomes "a\\b" and the empty string becomes "".
                            if (charAt == '\r' || charAt == '\\' || charAt == '"') {
                                builder.append('\\');
                            }
                            builder.append(charAt);
                        }
                        str = builder.append('"').toString();
                    }
                    return str;
                }
            default:
                {
                    // A non-Collection argument throws ClassCastException here.
                    Iterable iterable = (Collection) obj;
                    int initialCapacity = ImmutableBag.INITIAL_CAPACITY;
                    ImmutableBag result;
                    // An argument that is already an ImmutableBag is returned itself, with nothing
                    // copied.
                    if (iterable instanceof ImmutableBag) {
                        result = (ImmutableBag) iterable;
                    } else {
                        boolean isBag = iterable instanceof Bag;
                        // Sizes the new count map: a bag supplies its number of distinct elements,
                        // and anything else gets a fixed hint of 11.
                        int distinct = isBag ? ((ImmutableItems) ((HashedImmutableBag) (Bag) iterable).elementSet()).size() : 11;
                        ImmutableBagBuilder builder = new ImmutableBagBuilder();
                        // The builder stays unfinished until the counts are wrapped at the end.
                        builder.built = false;
                        CountMap counts = new CountMap();
                        counts.init(distinct);
                        builder.counts = counts;
                        if (isBag) {
                            Bag bag = (Bag) iterable;
                            CountMap source;
                            if (bag instanceof HashedImmutableBag) {
                                source = ((HashedImmutableBag) bag).counts;
                            } else {
                                source = null;
                            }
                            if (source != null) {
                                // Grows the target once to the larger of the two sizes, so copying
                                // the slots does not resize it repeatedly.
                                counts.ensureCapacity(Math.max(counts.size, source.size));
                                // An empty source sets index to -1 at once, so the walk below
                                // never runs.
                                if (source.size == 0) {
                                    index = -1;
                                }
                                // Walks slots 0 to size-1 and uses -1 as the stop signal. For a
                                // size of 2 it copies slots 0 and 1, then index reaches 2 and is
                                // reset to -1.
                                while (index >= 0) {
                                    Preconditions.checkElementIndex(index, source.size);
                                    Object element = source.keys[index];
                                    Preconditions.checkElementIndex(index, source.size);
                                    // Each element is added with its stored count, so
                                    // multiplicities carry over without adding one copy at a time.
                                    builder.addCopies(source.values[index], element);
                                    index++;
                                    if (index < source.size) {
                                        continue;
                                    }
                                    index = -1;
                                }
                            } else {
                                ImmutableBag other = (ImmutableBag) bag;
                                Set set = other.entrySet();
                                CountMap target = builder.counts;
                                target.ensureCapacity(Math.max(target.size, set.size()));
                                // Each entry adds its element with its count, so the result keeps
                                // the same multiplicities as the source.
                                for (BagEntry entry : (Iterable<BagEntry>) other.entrySet()) {
                                    Object element = entry.element;
                                    builder.addCopies(entry.getCount(), element);
                                }
                            }
                        } else {
                            for (Object item : iterable) {
                                // Each item adds one copy, and a duplicate raises the count of its
                                // element.
                                builder.add(item);
                            }
                        }
                        Objects.requireNonNull(builder.counts);
                        if (builder.counts.size == 0) {
                            // An empty result reuses the shared EMPTY instance instead of
                            // allocating a new bag.
                            result = HashedImmutableBag.EMPTY;
                        } else {
                            // Marked finished before its counts are handed to the new bag.
                            builder.built = true;
                            result = new HashedImmutableBag(builder.counts);
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Deliberately does nothing with the result, whatever the kind.
     */
    @Override
    public void onResult(Object obj) {
    }

    @Override
    public MediaExtractor[] createExtractors() {
        switch (kind) {
            case 10:
                // Kind 10 yields a single ISO extractor created with the unsupported cue parser
                // factory. Every other kind falls to the default case below.
                return new MediaExtractor[]{new IsoMediaExtractor(CueParserFactory.UNSUPPORTED, 16)};
            default:
                // Every kind other than 10 gets one MPEG audio extractor.
                return new MediaExtractor[]{new MpegAudioExtractor()};
        }
    }

    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        switch (kind) {
            case 24:
                {
                    // Takes the insets for mask 7 and applies them as the view's padding, side for
                    // side.
                    InsetValues values = insets.impl.getInsets(7);
                    view.setPadding(values.left, values.top, values.right, values.bottom);
                    // The insets object that came in is returned unchanged.
                    return insets;
                }
            default:
                {
                    int flag = SubscriptionExpiredActivity.DEFAULT_MODE;
                    InsetValues values = insets.impl.getInsets(7);
                    view.setPadding(values.left, values.top, values.right, values.bottom);
                    return insets;
                }
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        // Kinds 13 to 17 each map to their own static factory on FirebaseSessionsRegistrar, and
        // every other kind goes to b.
        switch (kind) {
            case 13:
                return FirebaseSessionsRegistrar.f(container);
            case 14:
                return FirebaseSessionsRegistrar.e(container);
            case 15:
                return FirebaseSessionsRegistrar.d(container);
            case 16:
                return FirebaseSessionsRegistrar.c(container);
            case 17:
                return FirebaseSessionsRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    // Always the session event encoding variant.
    public TaggedAdapter(AtomSource source) {
        // The AtomSource argument is not read.
        kind = 11;
    }
}
