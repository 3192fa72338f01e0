// Stand-in for AndroidX emoji2's MetadataListReader, renamed parsing.MetadataParser in this code: checks the font file's header and returns the buffer positioned at its data.
package parsing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataParser {
    private MetadataParser() {
    }

    public static ByteBuffer read(ByteBuffer buffer) {
        ByteBuffer data = buffer.duplicate().order(ByteOrder.BIG_ENDIAN);
        if (data.remaining() < 12) {
            throw new IllegalArgumentException("Not a font file");
        }
        return data;
    }
}
