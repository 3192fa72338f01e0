// Shared HTTP plumbing of the two replacement servers (for the maker's backend and the IPTV panel): neither is the real thing.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DateTimeException;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads a JSON data file once, binds an HttpServer on the loopback address and sends every request
 * path to the subclass's serve. Exceptions thrown by serve become JSON error replies: parse,
 * state, number, unsupported-operation and date-time errors answer 400, and anything else is
 * printed and answers 500. The static helpers split and decode the query string, read the body as
 * UTF-8 text or JSON, and write replies with a content type and length. run prints the address and
 * then blocks the calling thread.
 */
public abstract class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final HttpServer http;
    final JsonObject data;
    // Files named in the data file are read relative to it.
    final Path dir;

    StubServer(int port, Path dataFile) throws IOException {
        // The file must hold a JSON object; anything else throws IllegalStateException here,
        // outside the request handler.
        this.data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        this.dir = dataFile.toAbsolutePath().getParent();
        // Port 0 lets the system pick a free port, which port() then reports.
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // No executor: one dispatcher thread answers every request, so the state needs no locks.
        this.http.createContext("/", exchange -> {
            try {
                serve(exchange);
            } catch (JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException
                    | DateTimeException e) {
                // For example, a body of "{" makes jsonBody throw JsonParseException and gets 400;
                // str on an object member throws and also gets 400.
                error(exchange, 400, "Bad request: " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                error(exchange, 500, String.valueOf(e));
            }
        });
    }

    abstract void serve(HttpExchange exchange) throws IOException;

    public final int port() {
        return this.http.getAddress().getPort();
    }

    public final String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public final void stop() {
        this.http.stop(0);
    }

    static void run(StubServer server, String name, String dataFile) throws InterruptedException {
        System.out.println(name + " listening on " + server.baseUrl() + " (data: " + dataFile + ")");
        // A thread joining itself never returns unless interrupted, so this keeps the process
        // alive.
        Thread.currentThread().join();
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            // Splitting before decoding keeps %26 and %3D inside values: "a=1%262&b" gives a to
            // "1&2" and b to the empty string; a repeated key keeps its last value.
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String body(HttpExchange exchange) throws IOException {
        // The whole body is read into memory before it is used.
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static JsonElement jsonBody(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(body(exchange));
    }

    // A missing or JSON-null member reads as null; numbers read as their text.
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean blank(String s) {
        // Whitespace-only text counts as blank, as does null.
        return s == null || s.isBlank();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A length of -1 declares that no body follows; 0 would mean a chunked body of unknown
        // length.
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        // Closing the stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void json(HttpExchange exchange, int code, Object value) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    // The app reads an error body's "message" (ErrorResponse).
    static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject o = new JsonObject();
        // For example, error(exchange, 404, "Not found") replies {"message":"Not found"}.
        o.addProperty("message", message);
        json(exchange, code, o);
    }
}
