/*
 * Holds one server's connection settings and a list of entries, with helpers to show its timestamp
 * as a day, to test a URL, and to check that three strings all contain text.
 */
package app.xtream.sync;

import java.io.Serializable;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ServerConfig implements Serializable {
    public String name = "";
    public String url = "";
    public String username = "";
    public String password = "";
    public String host = "";
    /**
     * baseUrl is the only field fixed at construction; every other field stays public and
     * writable.
     */
    public final String baseUrl;
    public String timestamp = "";
    public List entries = new ArrayList();

    public ServerConfig(String name, String url, String username, String password, String host, String baseUrl, String timestamp) {
        this.name = name;
        this.url = url;
        this.username = username;
        this.password = password;
        this.host = host;
        this.baseUrl = baseUrl;
        this.timestamp = timestamp;
    }

    /**
     * Returns empty text for null or blank input, and the part before the first T for any value
     * containing T; otherwise it parses an epoch number and formats it as year-month-day in the
     * default locale and time zone.
     */
    public String formatDate() {
        String timestamp = this.timestamp;
        if (timestamp == null || timestamp.trim().isEmpty()) {
            return "";
        }

        try {

            if (timestamp.contains("T")) {
                return timestamp.split("T")[0];
            }

            // A fractional part is dropped first, so 1500.75 parses as 1500, which is then taken
            // as milliseconds because it has four digits.
            String cleanTimestamp = timestamp.contains(".")
                    ? timestamp.split("\\.")[0].trim()
                    : timestamp.trim();
            long millis = Long.parseLong(cleanTimestamp);

            // Ten digits means seconds rather than milliseconds.
            if (cleanTimestamp.length() == 10) {
                millis *= 1000;
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(new Date(millis));

        } catch (Exception e) {
            // Any parse failure returns the stored text unchanged instead of raising an error.
            return timestamp;
        }
    }

    /**
     * Passes only if java.net.URL accepts the protocol and toURI accepts the syntax; null fails as
     * well.
     */
    public static boolean isValidUrl(String url) {
        try {
            new URL(url).toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean areAllNotBlank(String first, String second, String third) {
        return first != null && !first.trim().isEmpty() &&
                second != null && !second.trim().isEmpty() &&
                third != null && !third.trim().isEmpty();
    }
}
