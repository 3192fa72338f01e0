// Stand-in for the Kotlin coroutine Continuation, renamed yc.c_2 in this code: it is kotlin-stdlib's own.
package yc;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
