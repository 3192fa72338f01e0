// Stand-in for a decoder's counters, named app.media.decoder.DecoderStats in this code: a stand-in decodes nothing, so they stay 0.
package app.media.decoder;

public final class DecoderStats {
    public int decoderInits;
    public int renderedOutputBuffers;
    public int droppedBuffers;
}
