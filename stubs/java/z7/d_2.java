// Stand-in for Firebase components' ComponentFactory, renamed z7.d_2 in this code.
package z7;

public interface d_2 {
    Object h(f8.y_2 container);
}
