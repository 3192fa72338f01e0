// Stand-in for Guava's ListenableFuture, renamed q7.a0_2 in this code: it is Guava's own interface.
package q7;

public interface a0_2 extends com.google.common.util.concurrent.ListenableFuture {
}
