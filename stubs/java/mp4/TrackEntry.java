// Stand-in for an MP4 track, named mp4.TrackEntry in this code: the app only casts to it.
package mp4;

public final class TrackEntry {
}
