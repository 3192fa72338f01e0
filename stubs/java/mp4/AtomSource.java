// Stand-in for a source of MP4 atoms, named mp4.AtomSource in this code: the app only passes it to a constructor.
package mp4;

public final class AtomSource {
}
