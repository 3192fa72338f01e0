// Stand-in for the Kotlin function-reference base class, renamed id.h_2 in this code: the app only casts it to hd.a_2.
package id;

public abstract class h_2 {
}
