package app.tasks;

/**
 * A {@link HostedComponent} which must be initialized exactly once before use.
 */
public abstract class InitTracker extends HostedComponent {
  public boolean initialized;

  /**
   * Each construction bumps the host's componentCount, whether or not initialize ever succeeds.
   */
  public InitTracker(ComponentHost host) {
    super(host);
    ((ComponentHost) this.host).componentCount++;
  }

  /**
   * Checks that {@link #initialize} has been called, throwing an exception if it has not. Call this at the beginning
   * of any other methods defined by the subclass that rely on it having been initialized.
   */
  public final void checkInitialized() {
    if (!this.initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  /**
   * Initializes the service. Throws an exception if it has already been initialized.
   */
  public final void initialize() {
    // A true result from onInitialize leaves this uninitialized, so a later initialize call runs
    // onInitialize again.
    if (this.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    } else if (!this.onInitialize()) {
      ((ComponentHost) this.host).initializedCount.incrementAndGet();

      // Set only after initializedCount is incremented, so that count covers successful
      // initializations only.
      this.initialized = true;
    }
  }

  /**
   * <p>Initializes the service.  This is called by {@link #initialize} after it has checked that the service has not
   * already been initialized. The service is only marked as initialized when this returns false.</p>
   */
  public abstract boolean onInitialize();
}
