// Stand-in for a kotlinx-coroutines Job handle, renamed rd.p0_2 in this code: only a frame field names it.
package rd;

public interface p0_2 {
}
