// Stand-in for the dependency-injection Provider of the analytics data transport, renamed y4.b_2 in this code.
package y4;

public interface b_2 {
    Object get();
}
