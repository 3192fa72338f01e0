package app.tasks;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Resolver {

  /**
   * Resolves a string from the two given strings.
   */
  String resolve(String input, String str);
}
