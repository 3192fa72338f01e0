package app.ui.adapter;

/**
 * An entry of a picker list: its code (a language code, a settings section key), its icon and
 * the name shown.
 */
public final class LanguageItem {
    public final String code;
    public final int flagRes;
    public final String name;

    public LanguageItem(String code, int flagRes, String name) {
        this.code = code;
        this.flagRes = flagRes;
        this.name = name;
    }
}
