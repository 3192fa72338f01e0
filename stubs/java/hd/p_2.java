// Stand-in for the Kotlin Function2 interface, renamed hd.p_2 in this code.
package hd;

public interface p_2 extends kotlin.jvm.functions.Function2 {
}
