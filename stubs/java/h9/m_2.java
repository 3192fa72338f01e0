// Stand-in for Remote Config's realtime client, renamed h9.m_2 in this code: it never connects, nothing leaves the machine.
package h9;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public class m_2 {
    public ScheduledExecutorService f;
    public Object i;
    public k_2 o;
    public Object n = new Object();
    public boolean b;
    public int c;
    public Date lastFetch;
    public Exception lastError;

    // Whether a realtime connection may start; the stand-in never starts one.
    public boolean a() {
        return false;
    }

    public void h() {
    }

    // The listener on an open connection; it has nothing to listen to.
    public m_2 j(HttpURLConnection connection) {
        return this;
    }

    public void e() {
    }

    public void k(Date date) {
        this.lastFetch = date;
    }

    public void g(Exception error) {
        this.lastError = error;
    }

    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    // Codes worth retrying.
    public static boolean d(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public static String f(InputStream in) {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; stream != null && (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "Unable to connect to the server.";
        }
    }
}
