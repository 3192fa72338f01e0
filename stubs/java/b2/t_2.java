// Stand-in for the builder of a media item's live configuration, renamed b2.t_2 in this code: target, lowest and highest offsets in ms.
package b2;

public final class t_2 {
    public long a = -9223372036854775807L;
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;
}
