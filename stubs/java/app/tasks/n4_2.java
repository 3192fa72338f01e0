// Stand-in for the analytics app info record, renamed app.tasks.n4_2 in this code.
package app.tasks;

public class n4_2 {
}
