// Stand-in for the Kotlin suspend-function frame base (ContinuationImpl), renamed ad.c_2 in this code: kotlin-stdlib's does the work.
package ad;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements yc.c_2 {
    public c_2(yc.c_2 completion) {
        super(completion);
    }
}
