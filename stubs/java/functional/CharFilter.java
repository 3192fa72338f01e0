// Stand-in for Guava's CharMatcher, named functional.CharFilter in this code: a real Guava CharMatcher does the work.
package functional;

import com.google.common.base.CharMatcher;

public final class CharFilter {
    public final CharMatcher matcher;

    public CharFilter(CharMatcher matcher) {
        this.matcher = matcher;
    }

    public boolean matches(char c) {
        return this.matcher.matches(c);
    }
}
