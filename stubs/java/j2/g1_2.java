// Stand-in for the callback of a media part that loads in steps, renamed j2.g1_2 in this code: it wants to load more.
package j2;

public interface g1_2 {
    void p(h1_2 source);
}
