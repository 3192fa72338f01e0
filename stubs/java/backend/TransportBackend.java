// Stand-in for DataTransport's CCT backend as the request sender sees it: read timeout and the JSON encoder holder.
package backend;

public class TransportBackend {
    public int readTimeout = 40000;
    // The encoder holder, wrapping json.writer.WriterSettings.
    public app.media.audio.PlayerEventBridge encoderHolder;
}
