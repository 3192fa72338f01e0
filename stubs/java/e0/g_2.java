// Stand-in for AndroidX FileProvider.SimplePathStrategy, renamed e0.g_2 in this code: the authority (a) and its named roots (b), filled from the provider's paths XML.
package e0;

import java.io.File;
import java.util.HashMap;

public final class g_2 {
    public final String a;
    public final HashMap b = new HashMap();

    public g_2(String authority) {
        this.a = authority;
    }

    /** belongsToRoot: whether the path lies under the root. */
    public static boolean a(String path, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.equals(rootPath) || path.startsWith(root);
    }
}
