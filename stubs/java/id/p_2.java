// Stand-in for the Kotlin Ref.ObjectRef holder, renamed id.p_2 in this code: one mutable slot.
package id;

public final class p_2 {
    public Object t;
}
