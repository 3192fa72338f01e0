// Stand-in for the image loader's stats, renamed jb.d0_2 in this code: counts cache hits, misses and downloads.
package jb;

public final class d0_2 {
    public final memory.MemoryCache cache;
    public int hits;
    public int misses;
    public int downloads;

    public d0_2(memory.MemoryCache cache) {
        this.cache = cache;
    }
}
