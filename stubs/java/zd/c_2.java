// Stand-in for the kotlinx-coroutines Mutex, renamed zd.c_2 in this code: the app only keeps and compares it.
package zd;

public class c_2 {
}
