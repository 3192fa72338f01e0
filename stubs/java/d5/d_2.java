// Stand-in for DataTransport's EventStore, renamed d5.d_2 in this code.
package d5;

public interface d_2 {
}
