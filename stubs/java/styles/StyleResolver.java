// Stand-in for the switch map R8 made for KProgressHUD's Style enum, renamed styles.StyleResolver in this code: a style number (1 spinner, 2 pie, 3 annular, 4 bar) to its case (0..3).
package styles;

public final class StyleResolver {
    private StyleResolver() {
    }

    public static int resolve(int style) {
        return style >= 1 && style <= 4 ? style - 1 : -1;
    }
}
