// Stand-in for the analytics consent status, renamed app.tasks.j2_2 in this code.
package app.tasks;

public enum j2_2 {
    UNINITIALIZED,
    GRANTED,
    DENIED
}
