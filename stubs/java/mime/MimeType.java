// Stand-in for Guava's MediaType, named mime.MimeType in this code: only the token character set the app reads (private in Guava).
package mime;

import com.google.common.base.CharMatcher;

public final class MimeType {
    /** Characters allowed unquoted in a MIME parameter value (RFC 2045 token). */
    public static final CharMatcher TOKEN_MATCHER =
            CharMatcher.ascii().and(CharMatcher.javaIsoControl().negate()).and(CharMatcher.isNot(' ')).and(CharMatcher.noneOf("()<>@,;:\\\"/[]?="));

    private MimeType() {
    }
}
