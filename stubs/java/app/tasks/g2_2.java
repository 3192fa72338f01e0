// Stand-in for the analytics consent types, renamed app.tasks.g2_2 in this code.
package app.tasks;

public enum g2_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
