// Stand-in for DataTransport's CCT HTTP request: URL, API key and log batch.
package transport;

public class TransportRequest {
    public Object url;
    public Object apiKey;
    public Object body;
}
