// Stand-in for Firebase Sessions' SessionEvent as its encoder sees it.
package sessionevents;

public class SessionEventData {
}
