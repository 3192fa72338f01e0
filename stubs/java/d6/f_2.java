// Stand-in for the Play services OnSuccessListener, renamed d6.f_2 in this code.
package d6;

public interface f_2 {
    void b(Object result);
}
