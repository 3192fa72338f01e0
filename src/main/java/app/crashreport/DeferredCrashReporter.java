/*
 * Stands in for a delegate that the connector supplies later: it answers with defaults until then
 * and forwards every call afterwards.
 */
package app.crashreport;

import java.util.concurrent.atomic.AtomicReference;

import z7.n_2;

public final class DeferredCrashReporter {
  public static final ProcessInfoProvider NOOP_REPORTER = new ProcessInfoProvider();

  public final n_2 connector;
  public final AtomicReference delegate = new AtomicReference<>(null);

  public DeferredCrashReporter(n_2 connector) {
    this.connector = connector;
    // The callback may run later and on another thread, so the delegate is held in an
    // AtomicReference and read once per call.
    connector.a((accessor) -> {
      DeferredCrashReporter reporter = (DeferredCrashReporter) accessor.get();
      delegate.set(reporter);
    });
  }

  public final boolean isLoggable(String str) {
    DeferredCrashReporter reporter = (DeferredCrashReporter) delegate.get();
    // Until a delegate exists, isLoggable and isEnabled return false and getLogger returns the
    // shared NOOP_REPORTER, so callers never need a null check.
    return reporter != null && reporter.isLoggable(str);
  }

  public final ProcessInfoProvider getLogger(String str) {
    DeferredCrashReporter reporter = (DeferredCrashReporter) delegate.get();
    return reporter == null
        ? NOOP_REPORTER
        : reporter
            .getLogger(str);
  }

  public final boolean isEnabled() {
    DeferredCrashReporter reporter = (DeferredCrashReporter) delegate.get();
    return reporter == null ? false : reporter.isEnabled();
  }
}
