// Stand-in for the Kotlin Function1 interface, renamed hd.l_2 in this code.
package hd;

public interface l_2 extends kotlin.jvm.functions.Function1 {
}
