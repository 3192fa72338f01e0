// Stand-in for the Engine.IO WebSocket transport, renamed lc.b_2 in this code: kc.o_2 keeps its state.
package lc;

public class b_2 extends kc.o_2 {
}
