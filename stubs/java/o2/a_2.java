// Stand-in for the media player's analytics event logger, renamed o2.a_2 in this code: a listener the collector keeps.
package o2;

public final class a_2 {
}
