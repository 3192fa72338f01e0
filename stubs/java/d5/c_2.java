// Stand-in for DataTransport's client health metrics store, renamed d5.c_2 in this code.
package d5;

public interface c_2 {
}
