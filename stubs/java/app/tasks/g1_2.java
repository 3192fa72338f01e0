// Stand-in for an analytics upload engine part, renamed app.tasks.g1_2 in this code.
package app.tasks;

public class g1_2 {
    public g1_2(j4_2 service) {
    }
}
