// Stand-in for Remote Config's ConfigUpdateListener, renamed g9.a_2 in this code.
package g9;

public interface a_2 {
    void a(e_2 update);

    void b();
}
