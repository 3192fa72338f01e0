// Stand-in for a Play services API connection manager, renamed l5.j in this code: its client; there is nothing to connect.
package l5;

public class j {
    public k5.a_2 e = new k5.a_2();

    public void e() {
    }
}
