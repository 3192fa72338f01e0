package app.tasks;

/**
 * Supplies a value.
 */
public interface ValueSupplier {
  /**
   * FlagCache treats an IllegalStateException or SecurityException from this as no value.
   */
  Object get();
}
