// Stand-in for DataTransport's CCT batched log request.
package logbatch;

public class LogBatch {
}
