// Stand-in for the media player's media source factory, renamed j2.s_2 in this code: makes a source that reads an item's URI through the data source factory.
package j2;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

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

        private void read(Uri uri, Listener listener) {
            Thread self = Thread.currentThread();
            try (InputStream input = open(uri, self)) {
                listener.opened();
                byte[] buffer = new byte[16 * 1024];
                long start = System.currentTimeMillis();
                long bytes = 0;
                int read;
                while ((read = input.read(buffer)) != -1) {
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

        private void fail(Listener listener, Thread self, Exception error, int code) {
            if (this.reader == self) {
                listener.failed(error, code);
            }
        }

        private InputStream open(Uri uri, Thread owner) throws IOException {
            String scheme = uri == null ? null : uri.getScheme();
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
