package app.xtream.sync;

import java.util.Locale;

/**
 * Decides from a category name alone whether it holds adult content: the panel's own flag is not
 * trusted, so the sync marks such categories and the parental lock asks for the password.
 */
public final class AdultFilter {

    private AdultFilter() {
    }

    /**
     * Case-insensitive substring match on "adult", "sex" or "+18". A null name is not adult.
     */
    public static boolean isAdult(String name) {
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.contains("adult") || lower.contains("sex") || lower.contains("+18");
    }
}
