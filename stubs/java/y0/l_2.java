// Stand-in for a kotlinx flow's body, renamed y0.l_2 in this code: c emits the flow's values into the collector it is given.
package y0;

public interface l_2 {
    void c(ud.c_2 collector);
}
