// Stand-in for DataTransport's guarded critical section, renamed e5.b_2 in this code.
package e5;

public interface b_2 {
    Object execute();
}
