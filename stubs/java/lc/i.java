// Stand-in for the Engine.IO polling transport, renamed lc.i in this code: kc.o_2 keeps its state.
package lc;

import java.util.logging.Logger;

public class i extends kc.o_2 {
    public static final Logger F = Logger.getLogger(i.class.getName());
}
