// Stand-in for the analytics background-transition task, renamed app.tasks.z3_2 in this code: its receiver and times.
package app.tasks;

public class z3_2 {
    public Object v;
    public long t;
    public long u;
}
