package app.tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpReader extends InitTracker {
  public HttpReader(ComponentHost host) {
    super(host);
  }

  /**
   * Reads the raw bytes of the response of the given connection.
   *
   * @param conn the connection to read
   * @return the raw bytes
   */
  public static byte[] readBytes(HttpURLConnection conn) throws IOException {
    InputStream input = null;
    try {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      input = conn.getInputStream();
      byte[] temp = new byte[1024];

      // Stops at the -1 end-of-stream result, and also on a 0 result.
      for (int bytes = 0; (bytes = input.read(temp)) > 0;) {
        buffer.write(temp, 0, bytes);
      }

      return buffer.toByteArray();
    } finally {
      // input stays null if getInputStream throws, so only an opened stream is closed.
      if (input != null) {
        input.close();
      }
    }
  }

  @Override
  public final boolean onInitialize() {
    // Returning false lets the first initialize call mark this initialized.
    return false;
  }
}
