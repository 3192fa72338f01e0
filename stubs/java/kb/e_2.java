// Stand-in for the RxJava Emitter, renamed kb.e_2 in this code: the app only passes it along.
package kb;

public interface e_2 {
}
