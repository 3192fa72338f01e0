// Stand-in for an analytics value supplier interface, renamed app.tasks.u4_2 in this code.
package app.tasks;

public interface u4_2 {
    Object a();
}
