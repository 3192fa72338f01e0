// Stand-in for the analytics OnEventListener, renamed x7.b_2 in this code.
package x7;

public interface b_2 {
}
