// Stand-in for the kotlinx flow terminal operators first() / first(predicate), renamed ud.n_2 in this code.
package ud;

import java.util.NoSuchElementException;

public final class n_2 {
    private n_2() {
    }

    /** first(predicate): the first value of the flow that the predicate accepts. */
    public static Object a(Object flow, Object predicate, yc.c_2 continuation) {
        if (flow == null && continuation instanceof e_2) {
            // Resumed frame: the value was stored before the flow suspended.
            return ((e_2) continuation).t.t;
        }
        e_2 frame = new e_2(continuation);
        i collector = new i((hd.p_2) predicate);
        frame.t = collector.result;
        return finish(((b_2) flow).h(collector, frame), collector);
    }

    /** first(): the first value of the flow. */
    public static Object b(Object flow, yc.c_2 continuation) {
        if (flow == null && continuation instanceof j) {
            return ((j) continuation).t.t;
        }
        j frame = new j(continuation);
        i collector = new i(null);
        frame.t = collector.result;
        return finish(((b_2) flow).h(collector, frame), collector);
    }

    private static Object finish(Object outcome, i collector) {
        if (outcome == zc.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        if (!collector.found) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return collector.result.t;
    }
}
