// Stand-in for the Kotlin lambda base class, renamed id.j in this code: kotlin-stdlib's Lambda does the work.
package id;

public abstract class j extends kotlin.jvm.internal.Lambda {
    public j(int arity) {
        super(arity);
    }
}
