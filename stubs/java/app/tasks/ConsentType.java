// Stand-in for the analytics consent types.
package app.tasks;

public enum ConsentType {
    ANALYTICS_STORAGE
}
