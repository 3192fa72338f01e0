// Stand-in for the Play services task Continuation, renamed d6.a_2 in this code.
package d6;

public interface a_2 {
    Object d(s_2 task);
}
