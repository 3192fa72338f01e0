/*
 * OkHttp interceptor that prints the status, method, redacted URL and a body preview of each
 * response to standard output, then returns the response unchanged.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoggingInterceptor implements Interceptor {
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);
    String content;
    try {
      // peekBody copies up to 1 MiB without consuming the body, so the caller can still read the
      // full response.
      ResponseBody body = response.peekBody(1048576L);
      content = body.string();
      // An unknown length is reported as -1, so only a declared length over the limit adds the
      // marker.
      if (response.body().contentLength() > 1048576L) {
        content = content + "... [truncated]";
      }
    } catch (Exception unused) {
      // A failure to read is logged as a placeholder instead of failing the request.
      content = "[unable to read preview]";
    }

    // the query carries the account credentials, so only the redacted URL is printed
    System.out.println(
        "HTTP "
            + response.code()
            + " "
            + request.method()
            + " "
            + request.url().redact()
            + "\nPreview: "
            + content);
    return response;
  }
}
