// Stand-in for the media player's media source factory, renamed j2.s_2 in this code: makes a source that reads an item's URI through the data source factory (an HLS playlist's text tells its tracks and length).
package j2;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every item here gets one Source that reads its URI's bytes to the end without extracting or
 * decoding anything. Media3's DefaultMediaSourceFactory instead picks a progressive, HLS, DASH or
 * other source for each item and decodes through it. The extractors factory passed in is kept but
 * never used.
 */
public final class s_2 {
    public final v1.a_2 a;
    public final Object b;
    /** Which subtitle formats get a parser. */
    public final o3.ParserFactory c = new o3.ParserFactory();

    public s_2(v1.a_2 dataSourceFactory, Object extractorsFactory) {
        this.a = dataSourceFactory;
        this.b = extractorsFactory;
    }

    public a_2 a(p1.i0_2 item) {
        return new Source(item, this.a);
    }

    /** Reads the item's data to its end, decoding nothing. */
    static final class Source extends a_2 {
        private final p1.i0_2 item;
        private final v1.a_2 dataSourceFactory;
        private volatile Thread reader;
        private volatile List<p1.i1_2> groups = new ArrayList<>();
        private volatile long duration = -9223372036854775807L;

        Source(p1.i0_2 item, v1.a_2 dataSourceFactory) {
            this.item = item;
            this.dataSourceFactory = dataSourceFactory;
        }

        @Override
        public p1.i0_2 getMediaItem() {
            return this.item;
        }

        @Override
        public void prepareSource(Listener listener) {
            releaseSource();
            Uri uri = this.item.b == null ? null : this.item.b.a;
            Thread thread = new Thread(() -> read(uri, listener), "media-source");
            thread.setDaemon(true);
            this.reader = thread;
            thread.start();
        }

        @Override
        public void releaseSource() {
            Thread thread = this.reader;
            this.reader = null;
            if (thread != null) {
                thread.interrupt();
                this.dataSourceFactory.cancel(thread);
            }
        }

        @Override
        public void addTrackGroups(List<p1.i1_2> groups) {
            groups.addAll(this.groups);
        }

        @Override
        public long durationMs() {
            return this.duration;
        }

        private void read(Uri uri, Listener listener) {
            Thread self = Thread.currentThread();
            try (InputStream input = open(uri, self)) {
                byte[] buffer = new byte[16 * 1024];
                long start = System.currentTimeMillis();
                int read = input.read(buffer);
                long bytes = Math.max(read, 0);
                // Media3 tells HLS from the URI's extension or MIME type, but this stub checks the
                // first seven bytes for the playlist tag instead, and it never fetches the
                // playlist's segments.
                if (read >= 7 && new String(buffer, 0, 7, StandardCharsets.US_ASCII).equals("#EXTM3U")) {
                    // An HLS playlist is text that names the media's tracks and length: read whole before ready.
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    do {
                        text.write(buffer, 0, read);
                    } while ((read = input.read(buffer)) != -1);
                    bytes = text.size();
                    readPlaylist(text.toString("UTF-8"));
                }
                listener.opened();
                while (read != -1 && (read = input.read(buffer)) != -1) {
                    if (this.reader != self) {
                        return;
                    }
                    bytes += read;
                }
                listener.transferred(bytes, System.currentTimeMillis() - start);
                listener.ended();
            } catch (v1.a_2.HttpStatusException e) {
                // 2004: the server answered with an error status.
                fail(listener, self, e, 2004);
            } catch (IOException e) {
                // 2005 for a missing file, 2001 for a failed connection.
                fail(listener, self, e, uri != null && "file".equals(uri.getScheme()) ? 2005 : 2001);
            } catch (RuntimeException e) {
                // 1000: any other failure.
                fail(listener, self, e, 1000);
            }
        }

        /** Variants (one video group), audio and subtitle renditions, and the length of a complete media playlist. */
        private void readPlaylist(String text) {
            List<p1.i1_2> found = new ArrayList<>();
            List<p1.t_2> variants = new ArrayList<>();
            long length = 0L;
            for (String line : text.split("\\r?\\n")) {
                if (line.startsWith("#EXTINF:")) {
                    length += (long) (Double.parseDouble(line.substring(8).split(",")[0].trim()) * 1000);
                } else if (line.startsWith("#EXT-X-ENDLIST")) {
                    this.duration = length;
                } else if (line.startsWith("#EXT-X-STREAM-INF:")) {
                    p1.t_2 format = new p1.t_2();
                    format.a = "video:" + variants.size();
                    format.w = attribute(line, "RESOLUTION");
                    if (format.w != null && format.w.contains("x")) {
                        format.width = Integer.parseInt(format.w.split("x")[0]);
                        format.height = Integer.parseInt(format.w.split("x")[1]);
                    }
                    variants.add(format);
                } else if (line.startsWith("#EXT-X-MEDIA:") && Arrays.asList("AUDIO", "SUBTITLES").contains(attribute(line, "TYPE"))) {
                    p1.t_2 format = new p1.t_2();
                    format.a = attribute(line, "GROUP-ID") + ":" + attribute(line, "NAME");
                    format.b = attribute(line, "NAME");
                    format.d = attribute(line, "LANGUAGE");
                    format.e = "YES".equals(attribute(line, "DEFAULT")) ? 1 : 0;
                    boolean subtitles = "SUBTITLES".equals(attribute(line, "TYPE"));
                    format.o = subtitles ? "text/vtt" : "audio/mp4a-latm";
                    // 1: audio, 3: text.
                    found.add(new p1.i1_2(format.a, subtitles ? 3 : 1, format));
                }
            }
            if (!variants.isEmpty()) {
                // 2: video; the variants are one group.
                found.add(0, new p1.i1_2("video", 2, variants.toArray(new p1.t_2[0])));
            }
            this.groups = found;
        }

        private static String attribute(String line, String name) {
            Matcher matcher = Pattern.compile("[:,]" + name + "=(\"([^\"]*)\"|[^,]*)").matcher(line);
            return !matcher.find() ? null : matcher.group(2) != null ? matcher.group(2) : matcher.group(1);
        }

        private void fail(Listener listener, Thread self, Exception error, int code) {
            if (this.reader == self) {
                listener.failed(error, code);
            }
        }

        private InputStream open(Uri uri, Thread owner) throws IOException {
            String scheme = uri == null ? null : uri.getScheme();
            // Media3 reads every URI through the given data source factory. Here only http and
            // https go through it, file URIs are opened directly, and any other scheme fails.
            if ("http".equals(scheme) || "https".equals(scheme)) {
                return this.dataSourceFactory.open(uri, owner);
            }
            if ("file".equals(scheme)) {
                return new FileInputStream(uri.getPath());
            }
            throw new IOException("Unsupported media URI: " + uri);
        }
    }
}
