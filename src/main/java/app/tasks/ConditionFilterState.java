/*
 * Accumulates per-filter evaluation results for one app, keyed by the filter id taken from each
 * outcome. Boolean results go into two BitSets, start times keep the latest value in seconds, and
 * event times collect into per-filter lists of seconds. A state is either built empty or rebuilt
 * from cached bitsets and maps. When it is rebuilt, each cached single timestamp becomes a
 * one-element list that later apply calls can extend or replace.
 */
package app.tasks;

import collection.CompactMap;
import collection.IndexedMap;
import collection.KeyView;

import com.google.android.gms.internal.measurement.v7_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class ConditionFilterState {
    public final FilterEvaluator owner;
    /**
     * Bit n holds the boolean result for filter id n; only outcomes with a non-null value change
     * it.
     */
    public final BitSet boolValueBits;
    public final String appId;
    /**
     * Bit n holds the hasValue result for filter id n, set or cleared by apply.
     */
    public final BitSet hasValueBits;
    /**
     * True only for a state built by the fresh constructor.
     */
    public final boolean initialized;
    /**
     * Maps a filter id to a start time in whole seconds; apply only ever raises an entry.
     */
    public final IndexedMap startTimestamps;
    /**
     * Maps a filter id to a list of event times in whole seconds.
     */
    public final IndexedMap timestampLists;
    public com.google.android.gms.internal.measurement.p3_2 sourceFilter;

    // Fresh-state constructor
    public ConditionFilterState(FilterEvaluator owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.initialized = true;
        this.boolValueBits = new BitSet();
        this.hasValueBits = new BitSet();
        this.startTimestamps = new IndexedMap();
        this.timestampLists = new IndexedMap();
    }

    // Cached-state constructor
    public ConditionFilterState(FilterEvaluator owner, String appId, com.google.android.gms.internal.measurement.p3_2 sourceFilter, BitSet boolValueBits, BitSet hasValueBits, IndexedMap startTimestamps, IndexedMap cachedTimestamps) {
        this.owner = owner;
        this.appId = appId;
        this.boolValueBits = boolValueBits;
        this.hasValueBits = hasValueBits;
        this.startTimestamps = startTimestamps;
        this.timestampLists = new IndexedMap();
        // The cached map holds one Long per filter; each is wrapped in a new mutable list so that
        // apply can add to it or clear it.
        for (Integer key : (Iterable<Integer>) (KeyView) cachedTimestamps.keySet()) {
            ArrayList list = new ArrayList();
            list.add((Long) cachedTimestamps.getOrDefault(key, null));
            this.timestampLists.put(key, list);
        }
        this.initialized = false;
        this.sourceFilter = sourceFilter;
    }

    public final void apply(FilterOutcome outcome) {
        MeasurementService service = (MeasurementService) this.owner.service;
        int filterId;
        switch (outcome.kind) {
            case 0:
                // Kind 0 reads the id through r(); every other kind reads it through n().
                filterId = ((com.google.android.gms.internal.measurement.v1_2) outcome.filter).r();
                break;
            default:
                filterId = ((com.google.android.gms.internal.measurement.b2_2) outcome.filter).n();
                break;
        }
        Boolean hasValue = outcome.hasValue;
        if (hasValue != null) {
            this.hasValueBits.set(filterId, hasValue.booleanValue());
        }
        Boolean boolValue = outcome.boolValue;
        if (boolValue != null) {
            this.boolValueBits.set(filterId, boolValue.booleanValue());
        }
        if (outcome.startTimestamp != null) {
            CompactMap starts = this.startTimestamps;
            Long previous = (Long) starts.getOrDefault(Integer.valueOf(filterId), null);
            // Milliseconds are truncated to seconds before the comparison. For example, a previous
            // value of 1700 and a new value of 1700500 ms both give 1700, which is not greater, so
            // the entry stays as it is.
            long startSeconds = outcome.startTimestamp.longValue() / 1000;
            if (previous == null || startSeconds > previous.longValue()) {
                starts.put(Integer.valueOf(filterId), Long.valueOf(startSeconds));
            }
        }
        if (outcome.eventTimestamp != null) {
            CompactMap lists = this.timestampLists;
            List timestamps = (List) lists.getOrDefault(Integer.valueOf(filterId), null);
            if (timestamps == null) {
                timestamps = new ArrayList();
                lists.put(Integer.valueOf(filterId), timestamps);
            }
            // For non-zero kinds the list is cleared before each add, so it keeps only the latest
            // event time; for kind 0 the list grows.
            boolean replaceAll;
            switch (outcome.kind) {
                case 0:
                    replaceAll = false;
                    break;
                default:
                    replaceAll = true;
                    break;
            }
            if (replaceAll) {
                timestamps.clear();
            }
            v7_2.a();
            Config config = service.config;
            Flag dedupeFlag = Flags.TIMESTAMP_DEDUPE;
            String filterAppId = this.appId;
            // With the dedupe flag on, a kind 0 outcome whose filter returns true from z() also
            // starts its list afresh.
            if (config.isFlagEnabled(filterAppId, dedupeFlag)) {
                boolean clearFirst;
                switch (outcome.kind) {
                    case 0:
                        clearFirst = ((com.google.android.gms.internal.measurement.v1_2) outcome.filter).z();
                        break;
                    default:
                        clearFirst = false;
                        break;
                }
                if (clearFirst) {
                    timestamps.clear();
                }
            }
            v7_2.a();
            // With the flag on, a time is added only if that second is not already listed. For
            // example, 5000 ms and 5999 ms both map to 5, so after both calls the list holds one
            // entry. With the flag off, duplicates accumulate.
            if (service.config.isFlagEnabled(filterAppId, dedupeFlag)) {
                long eventSeconds = outcome.eventTimestamp.longValue() / 1000;
                if (!timestamps.contains(Long.valueOf(eventSeconds))) {
                    timestamps.add(Long.valueOf(eventSeconds));
                    return;
                }
            } else {
                timestamps.add(Long.valueOf(outcome.eventTimestamp.longValue() / 1000));
            }
        }
    }
}
