// Stand-in for Gson's writer over an Appendable, renamed stream.BuilderWriter in this code.
package stream;

import java.io.Writer;

public final class BuilderWriter extends Writer {
    private final StringBuilder builder;

    public BuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        this.builder.append(chars, offset, length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
