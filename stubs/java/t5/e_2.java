// Stand-in for merged library helpers, renamed t5.e_2 in this code: Guava's immediateFuture and RxJava's throwIfFatal.
package t5;

public final class e_2 {
    private e_2() {
    }

    /** A future that already holds the value. */
    public static q7.a0_2 x(Object value) {
        q7.x_2 future = new q7.x_2();
        future.set(value);
        return future;
    }

    /** Rethrows errors no caller should swallow (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void K(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
