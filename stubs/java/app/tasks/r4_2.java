// Stand-in for an analytics value supplier, renamed app.tasks.r4_2 in this code: the value it holds.
package app.tasks;

public class r4_2 {
    public Object t;
}
