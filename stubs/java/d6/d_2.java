// Stand-in for the Play services OnCompleteListener, renamed d6.d_2 in this code.
package d6;

public interface d_2 {
    void k(s_2 task);
}
