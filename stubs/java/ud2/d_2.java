// Stand-in for the Kotlin Lazy interface, renamed ud2.d_2 in this code: ud2.h_2 implements it.
package ud2;

public interface d_2 {
    Object a();
}
