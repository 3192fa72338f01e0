// Stand-in for the Kotlin Function0 interface, renamed hd.a_2 in this code.
package hd;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
