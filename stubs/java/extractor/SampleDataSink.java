// Stand-in for a sink of sample data, named extractor.SampleDataSink in this code.
package extractor;

import mediacommon.ParsableBytes;

public interface SampleDataSink {
    void writeSampleData(long timeUs, ParsableBytes data);
}
