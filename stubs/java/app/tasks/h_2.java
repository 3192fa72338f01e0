// Stand-in for the analytics consent sources, renamed app.tasks.h_2 in this code: each with its one-letter code.
package app.tasks;

public enum h_2 {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    TCF('4');

    public final char t;

    h_2(char t) {
        this.t = t;
    }
}
