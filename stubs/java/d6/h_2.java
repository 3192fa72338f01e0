// Stand-in for the Play services SuccessContinuation, renamed d6.h_2 in this code.
package d6;

public interface h_2 {
    s_2 y(Object result);
}
