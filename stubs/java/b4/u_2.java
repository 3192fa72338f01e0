// Stand-in for a player the app starts from its screens, renamed b4.u_2 in this code: play is the one call made through this type.
package b4;

public interface u_2 {
    void V();
}
