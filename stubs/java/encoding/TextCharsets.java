// Stand-in for the library's charset constants (Kotlin's Charsets), named encoding.TextCharsets in this code.
package encoding;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
