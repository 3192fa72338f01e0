// Stand-in for the audio output's capabilities, named app.audio.OutputCapabilities in this code: read from an HDMI audio plug broadcast.
package app.audio;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class OutputCapabilities {
    /** Encodings the output takes, and its largest channel count. */
    public final int[] encodings;
    public final int maxChannels;
    public final List devices;

    public OutputCapabilities(int[] encodings, int maxChannels, List devices) {
        this.encodings = encodings;
        this.maxChannels = maxChannels;
        this.devices = devices;
    }

    /** From the broadcast's encodings and channel count; plain stereo PCM when it has none. */
    public static OutputCapabilities from(Context context, Intent intent, Object attributes, Object routedDevice, List devices) {
        int[] encodings = intent == null ? null : intent.getIntArrayExtra("android.media.extra.ENCODINGS");
        int channels = intent == null ? 0 : intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 0);
        if (encodings == null || encodings.length == 0) {
            // 2: 16-bit PCM.
            encodings = new int[] {2};
        }
        return new OutputCapabilities(encodings, channels > 0 ? channels : 2, devices == null ? new ArrayList() : devices);
    }
}
