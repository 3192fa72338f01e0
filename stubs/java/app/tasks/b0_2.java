// Stand-in for the media session's callback, renamed app.tasks.b0_2 in this code: the app gives none, so the session accepts controllers with its defaults.
package app.tasks;

public class b0_2 {
}
