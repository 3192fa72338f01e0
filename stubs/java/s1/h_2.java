// Stand-in for the media player's consumer callback, renamed s1.h_2 in this code.
package s1;

public interface h_2 {
    void accept(Object value);
}
