// Stand-in for DataTransport's event Priority, renamed t4.c_2 in this code.
package t4;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
