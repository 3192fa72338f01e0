// Stand-in for a FLAC stream's metadata, named extractor.StreamMetadata in this code: sample rate and total samples.
package extractor;

public final class StreamMetadata {
    public final long sampleRate;
    public final long totalSamples;

    public StreamMetadata(long sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
