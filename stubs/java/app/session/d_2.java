// Stand-in for Firebase Sessions' subscriber name, renamed app.session.d_2 in this code.
package app.session;

public enum d_2 {
    CRASHLYTICS,
    PERFORMANCE
}
