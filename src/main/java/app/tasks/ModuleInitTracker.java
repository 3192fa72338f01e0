package app.tasks;

/**
 * A {@link HostedModule} which must be initialized exactly once before use.
 */
public abstract class ModuleInitTracker extends HostedModule {
  public boolean initialized;

  public ModuleInitTracker(ModuleHost host) {
    super(host);
    // Counted on construction, even if initialize is never called.
    ++ModuleCounters.created;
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
    if (this.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    } else {
      // The result is ignored, so this is marked initialized even when onInitialize returns true.
      // If it throws, neither the counter nor the flag changes.
      this.onInitialize();
      ++ModuleCounters.initialized;
      this.initialized = true;
    }
  }

  /**
   * <p>Initializes the service.  This is called by {@link #initialize} after it has checked that the service has not
   * already been initialized. Its result is ignored.</p>
   */
  public abstract boolean onInitialize();
}
