// Stand-in for Gson's internal tree map, renamed r9.n_2 in this code: only named as a setter's type.
package r9;

import java.util.LinkedHashMap;

public final class n_2 extends LinkedHashMap<String, Object> {
}
