// Stand-in for a Play services API client, renamed k5.a_2 in this code: never connected, so disconnecting only records why.
package k5;

public class a_2 {
    public String lastDisconnect;

    public void d(String reason) {
        this.lastDisconnect = reason;
    }
}
