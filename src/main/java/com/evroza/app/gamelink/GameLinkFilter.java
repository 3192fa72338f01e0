/*
 * Narrows a list of live streams to those whose names match the GAMELINK_QUERY extra of an
 * activity's intent. filter returns the list as given when any input, or the query itself, is
 * missing or blank. Otherwise it builds a new list of matching SimpleLiveStream items. matches
 * normalizes both strings and applies the first brand rule the query hits, then falls back to
 * substring matching in both directions.
 */
package com.evroza.app.gamelink;

import android.app.Activity;
import android.content.Intent;

import com.calroria.xtream.api.model.SimpleLiveStream;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameLinkFilter {

    public static List filter(Activity activity, List allStreams) {
        if (activity == null || allStreams == null) return allStreams;

        Intent intent = activity.getIntent();
        if (intent == null) return allStreams;

        String query = intent.getStringExtra("GAMELINK_QUERY");
        if (query == null) return allStreams;

        query = query.trim();
        if (query.isEmpty()) return allStreams;

        ArrayList filtered = new ArrayList();

        for (Object item : allStreams) {
            // Items of any other type are dropped, not kept.
            if (!(item instanceof SimpleLiveStream)) continue;

            SimpleLiveStream stream = (SimpleLiveStream) item;
            String name = stream.getName();

            if (matches(name, query)) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    private static boolean matches(String streamName, String query) {
        String channel = normalize(streamName);
        String game = normalize(query);

        // A null name normalizes to an empty string and stops here, so the raw streamName.contains
        // below never sees null.
        if (channel.isEmpty() || game.isEmpty()) return false;

        // normalize strips '+', so the check uses the raw strings: query 'Disney+' matches
        // 'Disney+ 2' but not 'Disney Channel', which only a plain 'Disney' query reaches through
        // the later DISNEY rule.
        if (game.contains("DISNEY") && (query.contains("+") || game.contains("DISNEYPLUS"))) {
            return streamName.contains("+") || channel.contains("DISNEYPLUS");
        }

        // News channels are rejected first, and 'GB SP' normalizes to 'GBSP', which matches by its
        // prefix.
        if (game.contains("GLOBO")) {
            if (channel.contains("NEWS") || channel.contains("GNEWS")) return false;
            return channel.contains("GLOBO") || channel.startsWith("GB");
        }

        // A query spelled SPORV is also accepted, but the channel must contain SPORTV.
        if (game.contains("SPORTV") || game.contains("SPORV")) {
            return channel.contains("SPORTV");
        }

        if (game.contains("PREMIERE")) {
            return channel.contains("PREMIERE");
        }

        if (game.contains("DISNEY")) {
            return channel.contains("DISNEY");
        }

        if (game.contains("PARAMOUNT")) {
            return channel.contains("PARAMOUNT");
        }

        if (game.contains("CAZE")) {
            return channel.contains("CAZE");
        }

        if (game.contains("ONEFOOTBALL")) {
            return channel.contains("ONEFOOTBALL");
        }

        if (game.contains("XSPORTS")) {
            return channel.contains("XSPORTS");
        }

        if (game.contains("SPORTYNET")) {
            return channel.contains("SPORTYNET");
        }

        // The reverse check needs at least 4 characters: channel 'ESPN' matches query 'ESPN 2'
        // ('ESPN2'), while 'TNT' does not match 'TNT Sports'.
        return channel.contains(game) || (game.contains(channel) && channel.length() >= 4);
    }

    private static String normalize(String value) {
        if (value == null) return "";

        // Example: 'São Paulo-1' becomes 'SÃO PAULO-1', NFD splits off the tilde, and the two
        // replacements leave 'SAOPAULO1'.
        value = Normalizer.normalize(value.toUpperCase(Locale.ROOT), Normalizer.Form.NFD);
        value = value.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        value = value.replaceAll("[^A-Z0-9]", "");

        return value;
    }
}
