// Stand-in for Guava's MediaType, named mime.MimeType in this code: only the token character set the app reads.
package mime;

import com.google.common.base.CharMatcher;
import functional.CharFilter;

public final class MimeType {
    /** Characters allowed unquoted in a MIME parameter value (RFC 2045 token). */
    public static final CharFilter TOKEN_MATCHER = new CharFilter(
            CharMatcher.ascii().and(CharMatcher.javaIsoControl().negate()).and(CharMatcher.isNot(' ')).and(CharMatcher.noneOf("()<>@,;:\\\"/[]?=")));

    private MimeType() {
    }
}
