// Stand-in for a renamed class R8 named j4.s0_2 in this code that callers use two ways: as the image request's options (c crop to fill, d gravity) and as the allocator handed to the player's load control.
package j4;

public final class s0_2 {
    public boolean c;
    public int d;

    public s0_2() {
    }
}
