// Stand-in for a media part that loads in steps, renamed j2.h1_2 in this code.
package j2;

public interface h1_2 {
}
