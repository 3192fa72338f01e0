// Stand-in for the media player's cue encoder, named cues.CueSerializer in this code: cue texts and their duration as bytes.
package cues;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public final class CueSerializer {
    /** The duration, the cue count and each cue's text. */
    public static byte[] encode(List cues, long durationUs) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            out.writeInt(cues.size());
            for (Object cue : cues) {
                CharSequence text = cue instanceof r1.b_2 ? ((r1.b_2) cue).a : String.valueOf(cue);
                out.writeUTF(text == null ? "" : text.toString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
