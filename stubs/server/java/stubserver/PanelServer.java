// A replacement for the IPTV panel (player_api.php, stream, catch-up and EPG URLs), not a real panel: it serves the account, catalogue and EPG of its data file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers player_api.php actions, EPG requests, and stream, catch-up and media URLs from the JSON
 * data file loaded by StubServer, and starts its HTTP server only after the user record and time
 * zone are read. serve splits the path and routes each request either to api or to media. Both
 * check the query or path credentials against user_info, and both look up streams, movies, series
 * and episodes by id in the data file's arrays. EPG times are stored as panel-local strings and
 * are turned into Unix seconds with the server_info time zone, which defaults to UTC.
 */
public final class PanelServer extends StubServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final JsonObject user;
    private final ZoneId zone;

    public PanelServer(int port, Path dataFile) throws IOException {
        super(port, dataFile);
        this.user = this.data.getAsJsonObject("user_info");
        String tz = str(this.data.getAsJsonObject("server_info"), "timezone");
        this.zone = ZoneId.of(blank(tz) ? "UTC" : tz);
        this.http.start();
    }

    public static void main(String[] args) throws Exception {
        run(new PanelServer(Integer.parseInt(args[0]), Path.of(args[1])), "Panel replacement", args[1]);
    }

    private boolean authorized(String username, String password) {
        return username != null && username.equals(str(this.user, "username")) && password != null
                && password.equals(str(this.user, "password"));
    }

    @Override
    void serve(HttpExchange ex) throws IOException {
        List<String> s = Arrays.stream(ex.getRequestURI().getPath().split("/")).filter(x -> !x.isEmpty()).toList();
        Map<String, String> q = query(ex);
        String last = s.isEmpty() ? "" : s.get(s.size() - 1);
        if (last.equals("player_api.php")) {
            api(ex, q);
        } else if (last.equals("timeshift.php")) {
            // streaming/timeshift.php?username=&password=&stream=<id>.<ext>&start=&duration=
            String stream = q.getOrDefault("stream", "");
            media(ex, "timeshift", q.get("username"), q.get("password"), stream, null);
        } else if (s.size() >= 6 && s.get(s.size() - 6).equals("timeshift")) {
            // timeshift/U/P/<minutes>/<yyyy-MM-dd:HH-mm>/<id>.ts
            LocalDateTime.parse(s.get(s.size() - 2), DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm"));
            media(ex, "timeshift", s.get(s.size() - 5), s.get(s.size() - 4), last, null);
        } else if (s.size() >= 3) {
            // [live|movie|series/]U/P/<id>[.<ext>]
            String kind = s.size() >= 4 && Set.of("live", "movie", "series").contains(s.get(s.size() - 4)) ? s.get(s.size() - 4) : "live";
            media(ex, kind, s.get(s.size() - 3), s.get(s.size() - 2), last, ex.getRequestHeaders().getFirst("Range"));
        } else {
            error(ex, 404, "Not found");
        }
    }

    private void api(HttpExchange ex, Map<String, String> q) throws IOException {
        if (!authorized(q.get("username"), q.get("password"))) {
            // What a panel answers to wrong credentials, on every action.
            JsonObject denied = new JsonObject();
            denied.add("user_info", new JsonObject());
            denied.getAsJsonObject("user_info").addProperty("auth", 0);
            json(ex, 200, denied);
            return;
        }
        String category = q.get("category_id");
        switch (q.getOrDefault("action", "")) {
            case "" -> json(ex, 200, status());
            case "get_live_categories" -> json(ex, 200, array("live_categories"));
            case "get_vod_categories" -> json(ex, 200, array("vod_categories"));
            case "get_series_categories" -> json(ex, 200, array("series_categories"));
            case "get_live_streams" -> json(ex, 200, inCategory("live_streams", category));
            case "get_vod_streams" -> json(ex, 200, inCategory("vod_streams", category));
            case "get_series" -> json(ex, 200, inCategory("series", category));
            case "get_vod_info" -> vodInfo(ex, q.get("vod_id"));
            case "get_series_info" -> seriesInfo(ex, q.get("series_id"));
            case "get_simple_data_table", "get_short_epg" -> epg(ex, q);
            default -> error(ex, 400, "Unknown action");
        }
    }

    private JsonObject status() {
        JsonObject info = this.user.deepCopy();
        info.addProperty("auth", 1);
        String exp = str(info, "exp_date");
        long now = System.currentTimeMillis() / 1000;
        if (exp != null && exp.matches("\\d+") && Long.parseLong(exp) < now) {
            info.addProperty("status", "Expired");
        } else if (!info.has("status")) {
            info.addProperty("status", "Active");
        }
        if (!info.has("allowed_output_formats")) {
            JsonArray formats = new JsonArray();
            formats.add("m3u8");
            formats.add("ts");
            info.add("allowed_output_formats", formats);
        }
        JsonObject server = this.data.has("server_info") ? this.data.getAsJsonObject("server_info").deepCopy() : new JsonObject();
        server.addProperty("url", "127.0.0.1");
        server.addProperty("port", String.valueOf(port()));
        server.addProperty("server_protocol", "http");
        server.addProperty("timezone", this.zone.getId());
        server.addProperty("timestamp_now", now);
        server.addProperty("time_now", LocalDateTime.now(this.zone).format(TIME));
        server.addProperty("process", true);
        JsonObject out = new JsonObject();
        out.add("user_info", info);
        out.add("server_info", server);
        return out;
    }

    private JsonArray array(String key) {
        return this.data.has(key) ? this.data.getAsJsonArray(key) : new JsonArray();
    }

    private JsonArray inCategory(String key, String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(key)) {
            if (blank(category) || category.equals(str(e.getAsJsonObject(), "category_id"))) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject find(String key, String idKey, String id) {
        for (JsonElement e : array(key)) {
            if (id != null && id.equals(str(e.getAsJsonObject(), idKey))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray categoryIds(JsonObject item) {
        JsonArray ids = new JsonArray();
        String category = str(item, "category_id");
        if (category != null && category.matches("\\d+")) {
            ids.add(Integer.parseInt(category));
        }
        return ids;
    }

    private void vodInfo(HttpExchange ex, String id) throws IOException {
        JsonObject stream = find("vod_streams", "stream_id", id);
        if (stream == null) {
            error(ex, 404, "Movie not found");
            return;
        }
        JsonObject extra = this.data.has("vod_info") ? this.data.getAsJsonObject("vod_info").getAsJsonObject(id) : null;
        JsonObject info = extra == null ? new JsonObject() : extra.deepCopy();
        if (!info.has("name")) {
            info.add("name", stream.get("name"));
        }
        if (!info.has("movie_image") && stream.has("stream_icon")) {
            info.add("movie_image", stream.get("stream_icon"));
        }
        JsonObject movie = new JsonObject();
        for (String key : List.of("stream_id", "name", "added", "category_id", "container_extension", "custom_sid", "direct_source")) {
            if (stream.has(key)) {
                movie.add(key, stream.get(key));
            }
        }
        movie.add("category_ids", categoryIds(stream));
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("movie_data", movie);
        json(ex, 200, out);
    }

    private void seriesInfo(HttpExchange ex, String id) throws IOException {
        JsonObject series = find("series", "series_id", id);
        if (series == null) {
            error(ex, 404, "Series not found");
            return;
        }
        JsonObject info = series.deepCopy();
        info.remove("num");
        info.remove("series_id");
        info.add("category_ids", categoryIds(series));
        JsonObject episodes = this.data.has("episodes") ? this.data.getAsJsonObject("episodes").getAsJsonObject(id) : null;
        JsonObject out = new JsonObject();
        // seasons is always an empty array in this stub, whatever the data file holds. Only
        // episodes comes from the data file, keyed by series id, and it falls back to an empty
        // object.
        out.add("seasons", new JsonArray());
        out.add("info", info);
        out.add("episodes", episodes == null ? new JsonObject() : episodes);
        json(ex, 200, out);
    }

    private long epoch(String time) {
        return LocalDateTime.parse(time, TIME).atZone(this.zone).toEpochSecond();
    }

    // The data file holds plain titles and panel-local times; a panel sends Base64 text and
    // Unix timestamps, with now-playing and archive flags worked out against the clock.
    private void epg(HttpExchange ex, Map<String, String> q) throws IOException {
        String id = q.get("stream_id");
        JsonObject stream = find("live_streams", "stream_id", id);
        JsonObject table = this.data.getAsJsonObject("epg");
        JsonArray programmes = stream == null || table == null || !table.has(id) ? new JsonArray() : table.getAsJsonArray(id);
        boolean shortEpg = "get_short_epg".equals(q.get("action"));
        int limit = blank(q.get("limit")) ? (shortEpg ? 4 : Integer.MAX_VALUE) : Integer.parseInt(q.get("limit"));
        long now = System.currentTimeMillis() / 1000;
        String archiveDays = str(stream, "tv_archive_duration");
        List<JsonObject> listings = new ArrayList<>();
        for (JsonElement e : programmes) {
            JsonObject p = e.getAsJsonObject();
            long start = epoch(str(p, "start"));
            long stop = epoch(str(p, "end"));
            if (shortEpg && stop < now) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", id + "-" + start);
            // epg_id is the fixed "1" for every listing here. id is built from the stream id and
            // the start second, not read from the data file.
            o.addProperty("epg_id", "1");
            o.addProperty("title", base64(str(p, "title")));
            o.addProperty("lang", blank(str(p, "lang")) ? "en" : str(p, "lang"));
            o.addProperty("start", str(p, "start"));
            o.addProperty("end", str(p, "end"));
            o.addProperty("description", base64(str(p, "description")));
            o.addProperty("channel_id", str(stream, "epg_channel_id"));
            o.addProperty("start_timestamp", String.valueOf(start));
            o.addProperty("stop_timestamp", String.valueOf(stop));
            o.addProperty("now_playing", start <= now && now <= stop ? 1 : 0);
            boolean archived = hasArchive(stream) && stop < now
                    && now - start <= 86_400L * (archiveDays == null ? 0 : Long.parseLong(archiveDays));
            o.addProperty("has_archive", archived ? 1 : 0);
            listings.add(o);
        }
        listings.sort(Comparator.comparing(o -> Long.parseLong(str(o, "start_timestamp"))));
        JsonObject out = new JsonObject();
        out.add("epg_listings", GSON.toJsonTree(listings.subList(0, Math.min(limit, listings.size()))));
        json(ex, 200, out);
    }

    private static boolean hasArchive(JsonObject live) {
        String archive = str(live, "tv_archive");
        return archive != null && !archive.equals("0");
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
    }

    // Every stream, movie, episode and catch-up URL plays the data file's one small media file.
    private void media(HttpExchange ex, String kind, String username, String password, String file, String range) throws IOException {
        if (!authorized(username, password)) {
            error(ex, 401, "Unauthorized");
            return;
        }
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        JsonObject live = find("live_streams", "stream_id", id);
        boolean known = switch (kind) {
            case "movie" -> find("vod_streams", "stream_id", id) != null;
            case "series" -> episode(id) != null;
            case "timeshift" -> hasArchive(live);
            default -> live != null;
        };
        if (!known) {
            error(ex, 404, "Stream not found");
            return;
        }
        if (ext.equals("m3u8")) {
            // A movie or an episode lasts as long as its info says; anything else 10 s.
            JsonObject info = kind.equals("series") ? episode(id).getAsJsonObject("info")
                    : kind.equals("movie") && this.data.has("vod_info") ? this.data.getAsJsonObject("vod_info").getAsJsonObject(id) : null;
            String length = blank(str(info, "duration_secs")) ? "10" : str(info, "duration_secs");
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + length + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:" + length + ".0,\n"
                    + id + ".ts\n#EXT-X-ENDLIST\n";
            send(ex, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = Files.readAllBytes(this.dir.resolve(str(this.data, "media_file")));
        String type = switch (ext) {
            case "mp4" -> "video/mp4";
            case "mkv" -> "video/x-matroska";
            default -> "video/mp2t";
        };
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) {
            send(ex, 200, type, bytes);
            return;
        }
        // One range: "a-b", "a-" or the last "-n" bytes.
        String[] r = range.substring(6).split("-", 2);
        int n = bytes.length;
        int from = r[0].isEmpty() ? Math.max(0, n - Integer.parseInt(r[1])) : Integer.parseInt(r[0]);
        int to = r[0].isEmpty() || r[1].isEmpty() ? n - 1 : Math.min(Integer.parseInt(r[1]), n - 1);
        if (from >= n || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + n);
            send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + n);
        send(ex, 206, type, Arrays.copyOfRange(bytes, from, to + 1));
    }

    private JsonObject episode(String id) {
        JsonObject all = this.data.getAsJsonObject("episodes");
        for (Map.Entry<String, JsonElement> series : all == null ? Set.<Map.Entry<String, JsonElement>>of() : all.entrySet()) {
            for (Map.Entry<String, JsonElement> season : series.getValue().getAsJsonObject().entrySet()) {
                for (JsonElement episode : season.getValue().getAsJsonArray()) {
                    if (id.equals(str(episode.getAsJsonObject(), "id"))) {
                        return episode.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }
}
