// Stand-in for an encoded subtitle sample, named subtitle.SubtitleSample in this code: its time and bytes.
package subtitle;

public final class SubtitleSample {
    public final long timeUs;
    public final byte[] data;

    public SubtitleSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
