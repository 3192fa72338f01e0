// A replacement for the maker's backend (devices, playlists, favourites, history, categories, products, subtitles), not the real server: sign-in never grants a subscription and nothing is ever paid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the app's backend HTTP calls from per-device state kept in maps, plus fixed content
 * (login template, products, offers, subtitles, files) read from the loaded data and its folder.
 * serve handles the public routes (sign-in, device flow, subtitle search and extraction, update
 * download) and checks the bearer token on every api/end-users/ route before endUser hands the
 * call to the server, list, category or password handler. Sign-in has to come first, because it
 * creates or finds the Device by serial and issues the token that later calls present. Deleting a
 * server also drops every history, favourite and category list stored under its id.
 */
public final class BackendServer extends StubServer {
    /**
     * The update file is served at this path, and sign-in advertises it as updateUrl whenever the
     * data names an update_file.
     */
    private static final String UPDATE_PATH = "files/update.apk";
    // The app reads dates with six fraction digits and a literal Z.
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);
    /**
     * Both maps point at the same Device objects: sign-in looks a device up by its serial, and
     * every end-user call looks it up by token.
     */
    private final Map<String, Device> bySerial = new HashMap<>();
    private final Map<String, Device> byToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Everything kept for one signed-in device. */
    private static final class Device {
        /**
         * Issued once, when the device is created; signing in again with the same serial returns
         * the same token.
         */
        String token;
        /**
         * Numbered from 1000001 in order of first sign-in, and also sent as panelToken.
         */
        String deviceId;
        String pin;
        /**
         * The first sign-in time in the app's date format; sign-in reports it as the expiry date.
         */
        String since;
        /**
         * Sent back at every sign-in until a PATCH devices/parent-password replaces it.
         */
        String parentPassword = "0000";
        /**
         * Only ever incremented, so the id of a deleted server is never handed out again.
         */
        int nextServerId = 1;
        /**
         * Keyed by server id and kept in insertion order, which is the order GET servers/v2
         * returns them in.
         */
        final Map<Integer, JsonObject> servers = new LinkedHashMap<>();
        // "history|vod-streams|<server id>" -> entries by stream or series id, oldest first.
        final Map<String, LinkedHashMap<String, Entry>> lists = new HashMap<>();
        // "<server id>|<type>" -> sorted categories.
        final Map<String, List<JsonObject>> categories = new HashMap<>();
    }

    /**
     * at is the time of the last write in milliseconds; clearHistory compares it with its window.
     */
    private record Entry(JsonObject body, long at) {
    }

    /**
     * The server starts listening as soon as it is constructed; the port and data file come from
     * the two command-line arguments in main.
     */
    public BackendServer(int port, Path dataFile) throws IOException {
        super(port, dataFile);
        this.http.start();
    }

    public static void main(String[] args) throws Exception {
        run(new BackendServer(Integer.parseInt(args[0]), Path.of(args[1])), "Backend replacement", args[1]);
    }

    @Override
    void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        // Leading and trailing slashes are stripped, so "/api/subtitles/search/" and
        // "api/subtitles/search" take the same case.
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> q = query(ex);
        switch (method + " " + path) {
            case "POST api/end-users/authenticate" -> authenticate(ex);
            case "POST api/google/start-device-flow" -> deviceFlow(ex);
            case "GET api/subtitles/search" -> subtitles(ex, q);
            case "GET api/subtitles/extract-vtt" -> {
                // gzUrl is looked up as a key in the data's vtt object, whose value is a file name
                // inside the data folder.
                String file = str(this.data.getAsJsonObject("vtt"), q.getOrDefault("gzUrl", ""));
                if (file == null) {
                    error(ex, 404, "Subtitle not found");
                } else {
                    send(ex, 200, "text/vtt; charset=utf-8", Files.readAllBytes(this.dir.resolve(file)));
                }
            }
            case "GET " + UPDATE_PATH -> {
                String file = str(this.data, "update_file");
                if (file == null) {
                    error(ex, 404, "No update");
                } else {
                    send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(this.dir.resolve(file)));
                }
            }
            default -> {
                // Only api/end-users/ routes fall through to the token check; any other unmatched
                // route is a 404 with no authentication at all.
                if (!path.startsWith("api/end-users/")) {
                    error(ex, 404, "Not found");
                    return;
                }
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                // The token is whatever follows the seven characters of "Bearer ", trimmed; a
                // missing header, another scheme or an unknown token gives 401.
                Device device = auth == null || !auth.startsWith("Bearer ") ? null : this.byToken.get(auth.substring(7).trim());
                if (device == null) {
                    error(ex, 401, "Unauthorized");
                    return;
                }
                // The rest of the path is split into segments; for example
                // favorites/servers/3/live becomes ["favorites","servers","3","live"].
                endUser(ex, device, method, path.substring("api/end-users/".length()).split("/"), q);
            }
        }
    }

    private void endUser(HttpExchange ex, Device d, String method, String[] s, Map<String, String> q) throws IOException {
        switch (method + " " + String.join("/", s)) {
            case "GET servers/v2" -> json(ex, 200, d.servers.values());
            case "POST servers" -> {
                JsonObject server = jsonBody(ex).getAsJsonObject();
                // Both fields are needed later: addExpiry builds the panel URL from domain and
                // username.
                if (blank(str(server, "domain")) || blank(str(server, "username"))) {
                    error(ex, 400, "domain and username are required");
                    return;
                }
                // The id is assigned by the server and overwrites any id the client sent.
                server.addProperty("id", d.nextServerId++);
                addExpiry(server);
                d.servers.put(server.get("id").getAsInt(), server);
                json(ex, 200, server);
            }
            case "PATCH servers" -> {
                JsonObject change = jsonBody(ex).getAsJsonObject();
                // The body's id picks the server; every other field in the body then overwrites
                // the stored one, and the expiry is worked out again from the result.
                JsonObject server = change.has("id") ? d.servers.get(change.get("id").getAsInt()) : null;
                if (server == null) {
                    error(ex, 404, "Server not found");
                    return;
                }
                change.entrySet().forEach(e -> server.add(e.getKey(), e.getValue()));
                addExpiry(server);
                json(ex, 200, server);
            }
            case "PATCH devices/parent-password" -> {
                // The new password is the raw request body, not JSON.
                String password = body(ex).trim();
                if (password.isEmpty()) {
                    error(ex, 400, "Password is required");
                    return;
                }
                d.parentPassword = password;
                json(ex, 200, new JsonObject());
            }
            case "GET products" -> json(ex, 200, array("products"));
            case "GET products/offers" -> json(ex, 200, array("offers"));
            case "GET white-labels/background" -> {
                String file = str(this.data, "white_label_background");
                if (file == null) {
                    error(ex, 404, "No background");
                    return;
                }
                JsonObject bg = new JsonObject();
                bg.addProperty("content", Base64.getEncoder().encodeToString(Files.readAllBytes(this.dir.resolve(file))));
                json(ex, 200, bg);
            }
            case "GET sorted-categories", "POST sorted-categories", "PUT sorted-categories" -> categories(ex, d, method, q);
            default -> {
                // history|favorites / servers / {serverId} / {type} [/ {streamId}]
                if (method.equals("DELETE") && s.length == 2 && s[0].equals("servers")) {
                    deleteServer(ex, d, s[1]);
                } else if (s.length < 4 || !s[0].matches("history|favorites") || !s[1].equals("servers")) {
                    error(ex, 404, "Not found");
                } else if (!d.servers.containsKey(Integer.parseInt(s[2]))) {
                    error(ex, 404, "Server not found");
                } else if (s[0].equals("history") && s[3].equals("clear") && method.equals("DELETE")) {
                    clearHistory(ex, d, s[2], q);
                } else {
                    list(ex, d, method, s);
                }
            }
        }
    }

    // A playlist's expiry is its account's on the panel (user_info.exp_date, unix seconds); only a
    // panel on this machine is asked.
    private static void addExpiry(JsonObject server) {
        try {
            // A trailing slash is added so that resolve appends player_api.php to the domain's
            // path instead of replacing its last segment.
            URI panel = URI.create(str(server, "domain").replaceAll("/*$", "/"));
            if (!"127.0.0.1".equals(panel.getHost())) {
                return;
            }
            URLConnection connection = panel.resolve("player_api.php?username=" + URLEncoder.encode(str(server, "username"), StandardCharsets.UTF_8)
                    + "&password=" + URLEncoder.encode(str(server, "password"), StandardCharsets.UTF_8)).toURL().openConnection();
            // Five-second connect and read limits stop a silent panel from holding the request for
            // long.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                String exp = str(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("user_info"), "exp_date");
                // Only an all-digit exp_date is taken as unix seconds; anything else leaves
                // expiryDate as it was.
                if (exp != null && exp.matches("\\d+")) {
                    server.addProperty("expiryDate", DATE.format(Instant.ofEpochSecond(Long.parseLong(exp))));
                }
            }
        } catch (IOException | RuntimeException e) {
            // No expiry for an account the panel does not answer for.
        }
    }

    private static void deleteServer(HttpExchange ex, Device d, String id) throws IOException {
        // The id is parsed to find the server, but the list and category keys below are matched on
        // the id string as given.
        if (d.servers.remove(Integer.parseInt(id)) == null) {
            error(ex, 404, "Server not found");
            return;
        }
        // List keys end in "|<server id>" and category keys start with "<server id>|", so a key
        // for server 11 is not removed when server 1 is deleted.
        d.lists.keySet().removeIf(k -> k.endsWith("|" + id));
        d.categories.keySet().removeIf(k -> k.startsWith(id + "|"));
        json(ex, 200, new JsonObject());
    }

    private JsonArray array(String key) {
        // The data's own array is returned as it is; a missing key gives an empty array.
        return this.data.has(key) ? this.data.getAsJsonArray(key) : new JsonArray();
    }

    // LIVE / live-streams, VOD / vod-streams, SERIES / series name the same list.
    private static String type(String t) {
        // A prefix match on the lowercased name maps, for example, "LIVE" to live-streams and
        // "movie" to vod-streams, and anything else (including null) to null.
        t = t == null ? "" : t.toLowerCase();
        return t.startsWith("live") ? "live-streams" : t.startsWith("vod") || t.startsWith("movie") ? "vod-streams"
                : t.startsWith("series") ? "series" : null;
    }

    private void list(HttpExchange ex, Device d, String method, String[] s) throws IOException {
        String type = type(s[3]);
        // The stream id is required for DELETE and not allowed otherwise:
        // favorites/servers/3/live/42 is valid only with DELETE, and more than five segments are
        // always refused.
        if (type == null || (s.length == 5) != method.equals("DELETE") || s.length > 5) {
            error(ex, 404, "Not found");
            return;
        }
        String idKey = type.equals("series") ? "series_id" : "stream_id";
        // The key has the form "favorites|live-streams|3". A GET on a list that does not exist
        // creates an empty one.
        LinkedHashMap<String, Entry> items = d.lists.computeIfAbsent(s[0] + "|" + type + "|" + s[2], k -> new LinkedHashMap<>());
        switch (method) {
            case "GET" -> {
                // Newest first.
                List<JsonObject> out = new ArrayList<>();
                // Inserting each entry at the front reverses insertion order, and because a write
                // removes and re-adds its entry, the most recently written item comes first.
                items.values().forEach(e -> out.add(0, e.body()));
                json(ex, 200, out);
            }
            case "POST" -> {
                // The id-list post answers the stored entries among the ids, keyed by id; an empty
                // list (the app's favourites load) answers them all.
                JsonObject out = new JsonObject();
                JsonArray ids = jsonBody(ex).getAsJsonArray();
                // An empty list takes every stored entry; a non-empty one takes only the ids that
                // are stored and skips the rest.
                if (ids.isEmpty()) {
                    items.forEach((id, e) -> out.add(id, e.body()));
                }
                for (JsonElement id : ids) {
                    Entry e = items.get(id.getAsString());
                    if (e != null) {
                        out.add(id.getAsString(), e.body());
                    }
                }
                json(ex, 200, out);
            }
            case "PUT", "PATCH" -> {
                // History accepts only PUT and favourites only PATCH; the other pairing gives 405.
                if (method.equals("PUT") != s[0].equals("history")) {
                    error(ex, 405, "Method not allowed");
                    return;
                }
                JsonObject item = jsonBody(ex).getAsJsonObject();
                String id = str(item, idKey);
                if (blank(id)) {
                    error(ex, 400, idKey + " is required");
                    return;
                }
                // Removing before putting moves a rewritten item to the end of the insertion order
                // and gives it a new timestamp.
                Entry old = items.remove(id);
                // For series history, the episode lists are merged instead of replaced, so
                // watching one episode does not lose the others already reported.
                if (old != null && type.equals("series") && s[0].equals("history")) {
                    item.add("episodes", mergeEpisodes(old.body().getAsJsonArray("episodes"), item.getAsJsonArray("episodes")));
                }
                items.put(id, new Entry(item, System.currentTimeMillis()));
                json(ex, 200, new JsonObject());
            }
            case "DELETE" -> {
                // Only favourites can be deleted one item at a time; history items are removed
                // through the clear route instead.
                if (!s[0].equals("favorites") || items.remove(s[4]) == null) {
                    error(ex, 404, "Not found");
                    return;
                }
                json(ex, 200, new JsonObject());
            }
            default -> error(ex, 405, "Method not allowed");
        }
    }

    // A series history entry keeps one row per season and episode; the newest report wins.
    private static JsonArray mergeEpisodes(JsonArray old, JsonArray added) {
        // Rows are keyed by "<season>x<episode>". An existing key keeps its position but takes the
        // newer row, and new keys are added at the end. For example, old [1x1, 1x2] merged with
        // [1x2, 1x3] gives [1x1, the newer 1x2, 1x3]. If the new item has no episodes, the old
        // ones are kept.
        Map<String, JsonElement> byEpisode = new LinkedHashMap<>();
        for (JsonArray list : new JsonArray[]{old, added}) {
            if (list != null) {
                for (JsonElement e : list) {
                    JsonObject o = e.getAsJsonObject();
                    byEpisode.put(str(o, "seasonNumber") + "x" + str(o, "episodeNumber"), o);
                }
            }
        }
        JsonArray out = new JsonArray();
        byEpisode.values().forEach(out::add);
        return out;
    }

    private void clearHistory(HttpExchange ex, Device d, String serverId, Map<String, String> q) throws IOException {
        String type = type(q.get("streamType"));
        // The window covers the most recent writes: LAST_HOUR removes entries written in the last
        // 3,600,000 ms, and ALL removes every entry whatever its time.
        Long window = switch (q.getOrDefault("duration", "")) {
            case "LAST_HOUR" -> 3_600_000L;
            case "LAST_DAY" -> 86_400_000L;
            case "LAST_WEEK" -> 604_800_000L;
            case "ALL" -> Long.MAX_VALUE;
            default -> null;
        };
        if (type == null || window == null) {
            error(ex, 400, "duration and streamType are required");
            return;
        }
        long since = System.currentTimeMillis() - window;
        // Without a stored list there is nothing to remove, and the call still answers 200.
        LinkedHashMap<String, Entry> items = d.lists.get("history|" + type + "|" + serverId);
        if (items != null) {
            items.values().removeIf(e -> window == Long.MAX_VALUE || e.at() >= since);
        }
        json(ex, 200, new JsonObject());
    }

    private void categories(HttpExchange ex, Device d, String method, Map<String, String> q) throws IOException {
        String serverId = q.get("server_id");
        String type = type(q.get("stream_type"));
        // blank is checked before parseInt, so a missing server_id is rejected before any parsing.
        if (type == null || blank(serverId) || !d.servers.containsKey(Integer.parseInt(serverId))) {
            error(ex, 400, "server_id and stream_type must name a saved server and a stream type");
            return;
        }
        String key = serverId + "|" + type;
        List<JsonObject> stored = d.categories.getOrDefault(key, List.of());
        if (method.equals("GET")) {
            List<JsonObject> out = new ArrayList<>(stored);
            // The sort works on a copy and is stable, so categories with equal or missing order
            // (missing counts as 0) stay in their stored order.
            out.sort(Comparator.comparingInt(c -> c.has("categoryOrder") ? c.get("categoryOrder").getAsInt() : 0));
            json(ex, 200, out);
            return;
        }
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        stored.forEach(c -> byId.put(str(c, "categoryId"), c));
        // POST (after a panel sync) sets which categories exist, keeping the order and hidden
        // flag already saved for each; PUT saves the hidden flag of the ones it names, and their
        // order as the list gives it (the app sends the rows in the user's order, unnumbered).
        Map<String, JsonObject> next = method.equals("PUT") ? byId : new LinkedHashMap<>();
        JsonArray body = jsonBody(ex).getAsJsonArray();
        for (int i = 0; i < body.size(); i++) {
            JsonObject c = body.get(i).getAsJsonObject();
            String id = str(c, "categoryId");
            if (blank(id)) {
                error(ex, 400, "categoryId is required");
                // The stored list is replaced only after the loop, so a row without an id leaves
                // the saved categories unchanged.
                return;
            }
            JsonObject old = byId.get(id);
            if (method.equals("POST") && old != null) {
                c.add("categoryOrder", old.get("categoryOrder"));
                c.add("hidden", old.get("hidden"));
            } else if (method.equals("PUT")) {
                c.addProperty("categoryOrder", i);
            }
            next.put(id, c);
        }
        // A POST keeps only the categories it names; any it leaves out disappear from the stored
        // list.
        d.categories.put(key, new ArrayList<>(next.values()));
        json(ex, 200, new JsonObject());
    }

    private void authenticate(HttpExchange ex) throws IOException {
        JsonObject info = jsonBody(ex).getAsJsonObject();
        // The mac field stands in when serial is blank; one of the two has to be present.
        String serial = blank(str(info, "serial")) ? str(info, "mac") : str(info, "serial");
        if (blank(serial)) {
            error(ex, 400, "serial is required");
            return;
        }
        Device d = this.bySerial.computeIfAbsent(serial, k -> {
            Device n = new Device();
            n.token = UUID.randomUUID().toString();
            // Device ids count up with the number of devices already known: the first device is
            // 1000001, the second 1000002.
            n.deviceId = String.valueOf(1_000_001 + this.bySerial.size());
            // The PIN is a random number below 1,000,000, zero-padded to six digits, so 42 becomes
            // "000042".
            n.pin = String.format("%06d", this.random.nextInt(1_000_000));
            n.since = DATE.format(Instant.now());
            return n;
        });
        this.byToken.put(d.token, d);
        // The template is deep-copied so that adding the per-device fields below never changes the
        // loaded data.
        JsonObject out = this.data.has("login") ? this.data.getAsJsonObject("login").deepCopy() : new JsonObject();
        // A licence server always refuses: the package is never the login-only one, never
        // subscribed, and expired since the device first signed in.
        String packageId = str(out, "packageId");
        // A blank package id or one ending in LOGIN_ONLY is reported as "trial"; any other
        // configured id is passed through.
        out.addProperty("packageId", blank(packageId) || packageId.endsWith("LOGIN_ONLY") ? "trial" : packageId);
        out.addProperty("expired", true);
        out.addProperty("subscribed", false);
        out.addProperty("remainingDays", 0);
        out.addProperty("expiryDate", d.since);
        out.addProperty("jwtToken", d.token);
        out.addProperty("deviceId", d.deviceId);
        out.addProperty("devicePin", d.pin);
        out.addProperty("panelToken", d.deviceId);
        out.addProperty("parentPassword", d.parentPassword);
        out.addProperty("serversCount", d.servers.size());
        boolean update = this.data.has("update_file");
        // An optional update is reported only when an update file exists and optional_update is
        // set to true.
        out.addProperty("optionalUpdateExists", update && this.data.has("optional_update") && this.data.get("optional_update").getAsBoolean());
        if (update) {
            out.addProperty("updateUrl", baseUrl() + UPDATE_PATH);
        }
        json(ex, 200, out);
    }

    // The device flow starts and never completes: no socket event ever follows.
    private void deviceFlow(HttpExchange ex) throws IOException {
        JsonObject info = jsonBody(ex).getAsJsonObject();
        String letters = "BCDFGHJKLMNPQRSTVWXZ";
        StringBuilder code = new StringBuilder();
        // Eight letters drawn from 20 consonants, with a dash before the fifth, give a code shaped
        // like XXXX-XXXX.
        for (int i = 0; i < 8; i++) {
            code.append(i == 4 ? "-" : "").append(letters.charAt(this.random.nextInt(letters.length())));
        }
        JsonObject out = new JsonObject();
        out.addProperty("createdDate", DATE.format(Instant.now()));
        out.addProperty("device_code", UUID.randomUUID().toString());
        // The code lasts 1800 seconds and the app is told to poll every 5 seconds.
        out.addProperty("expires_in", 1800);
        out.addProperty("interval", 5);
        out.addProperty("serial", str(info, "serial"));
        out.addProperty("user_code", code.toString());
        out.addProperty("verification_url", this.data.has("verification_url") ? str(this.data, "verification_url") : baseUrl() + "device");
        json(ex, 200, out);
    }

    private void subtitles(HttpExchange ex, Map<String, String> q) throws IOException {
        String language = q.getOrDefault("languages", "");
        String search = q.getOrDefault("search_query", "").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : array("subtitles")) {
            JsonObject s = e.getAsJsonObject();
            String names = (str(s, "movieName") + " " + str(s, "movieNameEng")).toLowerCase();
            // The language has to equal subLanguageID, ignoring case; a blank search returns every
            // subtitle in that language, and otherwise the lowercased query must occur in either
            // movie name.
            if (language.equalsIgnoreCase(str(s, "subLanguageID")) && (search.isBlank() || names.contains(search))) {
                out.add(s);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }
}
