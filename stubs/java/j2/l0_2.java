// Stand-in for the media source event listener, renamed j2.l0_2 in this code: told when a load completes.
package j2;

public interface l0_2 {
    void M(int windowIndex, f0_2 periodId, b0_2 loadEvent);
}
