// Stand-in for the reader of SEI captions in a transport stream, named tsreader.SeiTrackReader in this code: its caption outputs.
package tsreader;

public final class SeiTrackReader {
    public final Object[] outputs;

    public SeiTrackReader(Object[] outputs) {
        this.outputs = outputs;
    }
}
