// Stand-in for the Play services OnCanceledListener, renamed d6.c_2 in this code.
package d6;

public interface c_2 {
    void a();
}
