// Stand-in for the analytics log-level switch map, renamed app.tasks.m1_2 in this code.
package app.tasks;

public class m1_2 {
    public static final int[] a = {1, 2, 3, 4, 5};
}
