// Stand-in for Firebase components' ComponentContainer, renamed f8.y_2 in this code.
package f8;

public interface y_2 {
    Object a(Class type);
}
