// Stand-in for the media player's video frame metadata listener, renamed p2.w_2 in this code: told of each frame about to be shown (a stand-in shows none).
package p2;

import android.media.MediaFormat;

public interface w_2 {
    void a(long presentationTimeUs, long releaseTimeNs, p1.t_2 format, MediaFormat mediaFormat);
}
