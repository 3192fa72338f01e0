// Stand-in for DataTransport's dropped-event reason, renamed z4.c_2 in this code.
package z4;

public enum c_2 {
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD
}
